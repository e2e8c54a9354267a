/*
 * Connects MyInfoActivity to its inflated views. The constructor handles four clickable ids (back
 * and the three settings rows): it finds each required view, casts it to the field's type, stores
 * it in the activity, and attaches a click listener that calls onClick. titlePublic is only
 * stored. unbind nulls every field and detaches each listener through the saved view references,
 * and it throws if called twice.
 */
package com.example.totomohiro.hnstudy.ui.my.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  /**
   * Each clickable view is kept here so unbind can still reach it after the activity's fields are
   * nulled.
   */
  private View returnPublicView;

  private View modifyPhoneView;

  private View modifyPwdView;

  private View modifyInfoView;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Uses the window's decor view as the lookup root, which requires the layout to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message when the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // Quick repeat clicks are filtered before they reach onClick, so a double tap does not launch
    // a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound without a listener, since titlePublic is not one of the click ids.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.modifyPhone, "field 'modifyPhone' and method 'onClick'");
    target.modifyPhone = Utils.castView(view, R.id.modifyPhone, "field 'modifyPhone'", AutoLinearLayout.class);
    modifyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyPwd, "field 'modifyPwd' and method 'onClick'");
    target.modifyPwd = Utils.castView(view, R.id.modifyPwd, "field 'modifyPwd'", AutoLinearLayout.class);
    modifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyInfo, "field 'modifyInfo' and method 'onClick'");
    target.modifyInfo = Utils.castView(view, R.id.modifyInfo, "field 'modifyInfo'", AutoLinearLayout.class);
    modifyInfoView = view;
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
    MyInfoActivity target = this.target;
    // Guards against a second unbind: target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.modifyPhone = null;
    target.modifyPwd = null;
    target.modifyInfo = null;

    // Listeners must be detached here, because the activity no longer holds these views once its
    // fields are nulled.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    modifyPhoneView.setOnClickListener(null);
    modifyPhoneView = null;
    modifyPwdView.setOnClickListener(null);
    modifyPwdView = null;
    modifyInfoView.setOnClickListener(null);
    modifyInfoView = null;
  }
}
