/*
 * Connects ModifyPhone1Activity's annotated fields and its onViewClicked handler to views in its
 * layout, and releases them again. The one-argument constructor looks views up from the activity
 * window's decor view, so the content view must be set first. The two clickable views get
 * debounced listeners that forward to onViewClicked. unbind nulls every field and listener and may
 * be called only once.
 */
package com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone;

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

public class ModifyPhone1Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also marks the binding as already cleared.
   */
  private ModifyPhone1Activity target;

  /**
   * Kept only so unbind can remove the listener.
   */
  private View modifyBtnView;

  private View returnPublicView;

  @UiThread
  public ModifyPhone1Activity_ViewBinding(ModifyPhone1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhone1Activity_ViewBinding(final ModifyPhone1Activity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // DebouncingOnClickListener ignores a click that follows too quickly after an accepted one, so
    // one burst of taps cannot start two navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click binding are found and cast in one step.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobileText, "field 'mobileText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.modifyBtn, "field 'modifyBtn' and method 'onViewClicked'");
    target.modifyBtn = Utils.castView(view, R.id.modifyBtn, "field 'modifyBtn'", Button.class);
    modifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPhone1Activity target = this.target;
    // A second unbind fails here instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.mobileText = null;
    target.modifyBtn = null;

    // Removing the listeners drops the anonymous classes' references back to the activity.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    modifyBtnView.setOnClickListener(null);
    modifyBtnView = null;
  }
}
