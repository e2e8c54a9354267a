/*
 * Finds FirstOpenActivity's pager and button by id inside a source view, assigns them to the
 * activity's fields, and routes taps on the button to onViewClicked. unbind reverses this by
 * clearing both fields and the button's click listener. A second call to unbind throws
 * IllegalStateException.
 */
package com.example.totomohiro.hnstudy.ui.open;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class FirstOpenActivity_ViewBinding implements Unbinder {
  private FirstOpenActivity target;

  private View openBtnView;

  @UiThread
  public FirstOpenActivity_ViewBinding(FirstOpenActivity target) {
    // When no source is given, the ids are searched in the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstOpenActivity_ViewBinding(final FirstOpenActivity target, View source) {
    this.target = target;

    View view;
    target.pagerFirst = Utils.findRequiredViewAsType(source, R.id.pagerFirst, "field 'pagerFirst'", ViewPager.class);
    // A required lookup fails at bind time when the id is missing, so the field never stays
    // silently null.
    view = Utils.findRequiredView(source, R.id.openBtn, "field 'openBtn' and method 'onViewClicked'");
    target.openBtn = Utils.castView(view, R.id.openBtn, "field 'openBtn'", ImageButton.class);
    // The button is kept here so unbind can detach its listener after the activity's field has
    // been cleared.
    openBtnView = view;
    // The debouncing listener ignores repeat taps in quick succession, so a double tap does not
    // open MainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstOpenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerFirst = null;
    target.openBtn = null;

    openBtnView.setOnClickListener(null);
    openBtnView = null;
  }
}
