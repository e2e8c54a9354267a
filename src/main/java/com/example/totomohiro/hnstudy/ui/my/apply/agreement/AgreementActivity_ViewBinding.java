/*
 * Connects AgreementActivity's layout to its fields and sends clicks on four views to its
 * onViewClicked. The constructor looks up each view once and assigns the activity's field. For
 * each clickable view it also attaches a debouncing listener and keeps that View. unbind reverses
 * this and can run only once per binding.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.agreement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

/**
 * Binds AgreementActivity's views and routes its clicks to onViewClicked.
 */
public class AgreementActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private AgreementActivity target;

  /**
   * These four View fields hold only the clickable views, so unbind can still detach their
   * listeners after the activity's own fields are cleared.
   */
  private View returnPublicView;

  private View imgNameView;

  private View imgNameEnView;

  private View submitBtnView;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // With no source given, lookups run against the window's decor view, so the activity's content
    // view must already be set or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the layout has no view with this id;
    // castView likewise fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap reaches onViewClicked once; the clicked view is passed on so the activity can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are only looked up and cast; no View reference is kept for them,
    // since unbind has no listener to remove from them.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    target.declarantEdit = Utils.findRequiredViewAsType(source, R.id.declarantEdit, "field 'declarantEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgName, "field 'imgName' and method 'onViewClicked'");
    target.imgName = Utils.castView(view, R.id.imgName, "field 'imgName'", ImageButton.class);
    imgNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNameEn, "field 'imgNameEn' and method 'onViewClicked'");
    target.imgNameEn = Utils.castView(view, R.id.imgNameEn, "field 'imgNameEn'", ImageButton.class);
    imgNameEnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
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
    AgreementActivity target = this.target;
    // A second unbind throws instead of running again, because the View fields are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.declarantEdit = null;
    target.imgName = null;
    target.imgNameEn = null;
    target.submitBtn = null;

    // Removing the listeners drops the reference to the activity that the anonymous listeners hold
    // through the captured final target parameter.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    imgNameView.setOnClickListener(null);
    imgNameView = null;
    imgNameEnView.setOnClickListener(null);
    imgNameEnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
