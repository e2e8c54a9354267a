/*
 * Connects AddLanguageActivity's layout to its @BindView fields and routes clicks on the five
 * views in its @OnClick list to onViewClicked. Each view is found once in the source. The
 * clickable ones also get a debouncing listener and are remembered so unbind can detach it. unbind
 * clears every field and listener and may run only once.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

/**
 * Binds AddLanguageActivity's views and routes its clicks to onViewClicked.
 */
public class AddLanguageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private AddLanguageActivity target;

  /**
   * One field per clickable view: the return button, the three picker rows and the save button.
   */
  private View returnPublicView;

  private View industryTextView;

  private View testTypeTextView;

  private View levelTextView;

  private View saveBtnView;

  @UiThread
  public AddLanguageActivity_ViewBinding(AddLanguageActivity target) {
    // Looks views up from the decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLanguageActivity_ViewBinding(final AddLanguageActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error mentioning this description when the id is absent; castView adds a check
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // Debouncing keeps a quick double tap from reaching onViewClicked twice, which could otherwise
    // open two pick dialogs or send the save request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Title, menu and score edit take no clicks, so they are only cast and assigned.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    // The picker rows are plain TextViews; setting this listener also makes them clickable.
    view = Utils.findRequiredView(source, R.id.industryText, "field 'industryText' and method 'onViewClicked'");
    target.industryText = Utils.castView(view, R.id.industryText, "field 'industryText'", TextView.class);
    industryTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.testTypeText, "field 'testTypeText' and method 'onViewClicked'");
    target.testTypeText = Utils.castView(view, R.id.testTypeText, "field 'testTypeText'", TextView.class);
    testTypeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.levelText, "field 'levelText' and method 'onViewClicked'");
    target.levelText = Utils.castView(view, R.id.levelText, "field 'levelText'", TextView.class);
    levelTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.scoreEdit = Utils.findRequiredViewAsType(source, R.id.scoreEdit, "field 'scoreEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLanguageActivity target = this.target;
    // Calling unbind twice throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.industryText = null;
    target.testTypeText = null;
    target.levelText = null;
    target.scoreEdit = null;
    target.saveBtn = null;

    // Detaching the listeners removes the path from these views back to the activity through the
    // captured target.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    industryTextView.setOnClickListener(null);
    industryTextView = null;
    testTypeTextView.setOnClickListener(null);
    testTypeTextView = null;
    levelTextView.setOnClickListener(null);
    levelTextView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
