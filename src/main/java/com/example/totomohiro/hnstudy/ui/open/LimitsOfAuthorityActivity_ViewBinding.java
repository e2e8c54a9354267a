/*
 * Connects LimitsOfAuthorityActivity's six fields to views looked up by id. It attaches a click
 * listener to privacy, privacy2 and nextBtn, and each listener forwards the tapped view to
 * onViewClicked. The three header views are only assigned and get no handler. unbind clears every
 * field, then removes the three listeners through views it kept itself. A second call to unbind
 * throws IllegalStateException.
 */
package com.example.totomohiro.hnstudy.ui.open;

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

public class LimitsOfAuthorityActivity_ViewBinding implements Unbinder {
  private LimitsOfAuthorityActivity target;

  private View privacyView;

  private View privacy2View;

  private View nextBtnView;

  @UiThread
  public LimitsOfAuthorityActivity_ViewBinding(LimitsOfAuthorityActivity target) {
    // With the default source, the lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitsOfAuthorityActivity_ViewBinding(final LimitsOfAuthorityActivity target,
      View source) {
    this.target = target;

    View view;
    // The header fields need only assignment, because the activity hides them in initView.
    target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    // Each clickable view is found, cast, stored in a private field and given a listener. Passing
    // the clicked view through lets the single onViewClicked switch on its id.
    view = Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'onViewClicked'");
    target.privacy = Utils.castView(view, R.id.privacy, "field 'privacy'", TextView.class);
    // The view reference is kept here so unbind can still remove its listener once target.privacy
    // has been set to null.
    privacyView = view;
    // Debouncing drops rapid repeat taps, so one quick double tap opens the web page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy2, "field 'privacy2' and method 'onViewClicked'");
    target.privacy2 = Utils.castView(view, R.id.privacy2, "field 'privacy2'", TextView.class);
    privacy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // nextBtn is bound the same way as the two links and reaches the same onViewClicked, where its
    // id selects the MainActivity branch.
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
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
    LimitsOfAuthorityActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of reaching the
    // listener-removal lines with null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.privacy = null;
    target.privacy2 = null;
    target.nextBtn = null;

    // Removing the listeners drops each anonymous listener's hold on the activity, so the views no
    // longer call into it.
    privacyView.setOnClickListener(null);
    privacyView = null;
    privacy2View.setOnClickListener(null);
    privacy2View = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
