/*
 * Connects InputLanguageInfoActivity's annotated fields to the views of its layout and sends
 * clicks on five of them to the activity's onClick. The constructor looks each id up under a root
 * view, checks its type and stores it in the activity. It also keeps its own reference to every
 * clickable view so that unbind can remove those listeners later. unbind may be called only once.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;

public class InputLanguageInfoActivity_ViewBinding implements Unbinder {
  private InputLanguageInfoActivity target;

  private View returnPublicView;

  private View saveBtnView;

  private View addNewEducationView;

  private View returnBtnView;

  private View nextBtnView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's whole hierarchy can be
   * found.
   */
  @UiThread
  public InputLanguageInfoActivity_ViewBinding(InputLanguageInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputLanguageInfoActivity_ViewBinding(final InputLanguageInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup that fails because the id is missing under source throws instead of
    // leaving the field null; castView then checks that the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // Butter Knife's debouncing listener forwards the clicked view itself, so the activity's
    // single onClick tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These two views have no click handler, so they are found and cast in one call, and no extra
    // reference is kept for unbind.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.recyclerLanguage = Utils.findRequiredViewAsType(source, R.id.recyclerLanguage, "field 'recyclerLanguage'", ExpandRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addNewEducation, "field 'addNewEducation' and method 'onClick'");
    target.addNewEducation = Utils.castView(view, R.id.addNewEducation, "field 'addNewEducation'", Button.class);
    addNewEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnBtn, "field 'returnBtn' and method 'onClick'");
    target.returnBtn = Utils.castView(view, R.id.returnBtn, "field 'returnBtn'", Button.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputLanguageInfoActivity target = this.target;
    // A second unbind fails loudly rather than working on a target that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind attempt hits the guard above.
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.recyclerLanguage = null;
    target.saveBtn = null;
    target.addNewEducation = null;
    target.returnBtn = null;
    target.nextBtn = null;

    // Removing each listener drops the inner class's reference to the activity, so the views no
    // longer keep it alive.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    addNewEducationView.setOnClickListener(null);
    addNewEducationView = null;
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
