/*
 * Connects MainActivity's annotated view fields to views found under a source view, and sends
 * clicks on closeBtn and lastPlayLayout to onViewClicked. The one-argument constructor uses the
 * window's decor view as that source. unbind nulls every bound field and detaches both click
 * listeners; it can run only once, and a second call throws.
 */
package com.example.totomohiro.hnstudy.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View closeBtnView;

  private View lastPlayLayoutView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view holds the whole content view, so every id set through setContentView can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType raises an error if the id is missing or the view has a different
    // type. A layout change that drops one of these ids therefore fails at bind time, not later.
    target.realtabcontent = Utils.findRequiredViewAsType(source, R.id.realtabcontent, "field 'realtabcontent'", FrameLayout.class);
    target.tabcontent = Utils.findRequiredViewAsType(source, android.R.id.tabcontent, "field 'tabcontent'", FrameLayout.class);
    target.mTabHost = Utils.findRequiredViewAsType(source, R.id.tabhost, "field 'mTabHost'", FragmentTabHost.class);
    target.chatBtn = Utils.findRequiredViewAsType(source, R.id.chatBtn, "field 'chatBtn'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.closeBtn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = Utils.castView(view, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
    // The clickable views are kept so that unbind can detach their listeners.
    closeBtnView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one already handled,
    // which limits duplicate navigation from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lastPlayLayout, "field 'lastPlayLayout' and method 'onViewClicked'");
    target.lastPlayLayout = Utils.castView(view, R.id.lastPlayLayout, "field 'lastPlayLayout'", AutoLinearLayout.class);
    lastPlayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.courseImg = Utils.findRequiredViewAsType(source, R.id.courseImg, "field 'courseImg'", ImageView.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.courseTitle, "field 'courseTitle'", TextView.class);
    target.courseTime = Utils.findRequiredViewAsType(source, R.id.courseTime, "field 'courseTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is set to null below, so a second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.realtabcontent = null;
    target.tabcontent = null;
    target.mTabHost = null;
    target.chatBtn = null;
    target.closeBtn = null;
    target.lastPlayLayout = null;
    target.courseImg = null;
    target.courseTitle = null;
    target.courseTime = null;

    // Detaching the listeners stops views that outlive the binding from keeping the activity
    // reachable through these callbacks.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    lastPlayLayoutView.setOnClickListener(null);
    lastPlayLayoutView = null;
  }
}
