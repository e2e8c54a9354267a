/*
 * Connects LectureDetailsActivity's annotated fields to views found by id under a root view.
 * Clicks on the back and menu views are sent to onViewClicked. unbind clears every field, detaches
 * both listeners, and may be called only once.
 */
package com.example.totomohiro.hnstudy.ui.lecture.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.ui.video.MyJzvdStd2;
import com.zhy.autolayout.AutoLinearLayout;

public class LectureDetailsActivity_ViewBinding implements Unbinder {
  private LectureDetailsActivity target;

  private View returnPublicView;

  private View menuBtnView;

  @UiThread
  public LectureDetailsActivity_ViewBinding(LectureDetailsActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureDetailsActivity_ViewBinding(final LectureDetailsActivity target, View source) {
    this.target = target;

    View view;
    // returnPublic and menuBtn are each found, cast and given a debouncing listener that calls
    // onViewClicked; the cast throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    // Stored so that unbind can detach the click listener later, after the target field has been
    // cleared.
    returnPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menuBtn, "field 'menuBtn' and method 'onViewClicked'");
    target.menuBtn = Utils.castView(view, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    menuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining fields need only typed lookups, since no click handler is bound to them; each
    // lookup throws if its id is absent or has the wrong type.
    target.certificateText = Utils.findRequiredViewAsType(source, R.id.certificateText, "field 'certificateText'", ImageView.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", MyJzvdStd2.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", AutoLinearLayout.class);
    target.tablayoutDetails = Utils.findRequiredViewAsType(source, R.id.tablayoutDetails, "field 'tablayoutDetails'", TabLayout.class);
    target.pagerPersonalDetails = Utils.findRequiredViewAsType(source, R.id.pagerPersonalDetails, "field 'pagerPersonalDetails'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureDetailsActivity target = this.target;
    // Guards against a second unbind, which finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.certificateText = null;
    target.videoplayer = null;
    target.topLayout = null;
    target.tablayoutDetails = null;
    target.pagerPersonalDetails = null;

    // Listeners are removed so the views no longer hold callbacks into the released activity.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    menuBtnView.setOnClickListener(null);
    menuBtnView = null;
  }
}
