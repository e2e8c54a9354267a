/*
 * Connects ModifyPhone3Activity's annotated views and onViewClicked handler to its layout, and
 * releases them. The one-argument constructor searches the window's decor view, so the content
 * view must be set first. Back, send-code and modify get debounced listeners that forward to
 * onViewClicked. The title, new-number and code fields are only found and cast. unbind clears all
 * six fields and three listeners, and may run only once.
 */
package com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone;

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
import com.example.totomohiro.hnstudy.view.NumberFormatEditText;

public class ModifyPhone3Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeat call is detected.
   */
  private ModifyPhone3Activity target;

  private View returnPublicView;

  /**
   * Held only so unbind can clear this listener.
   */
  private View sendCodeView;

  private View modifyBtnView;

  @UiThread
  public ModifyPhone3Activity_ViewBinding(ModifyPhone3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhone3Activity_ViewBinding(final ModifyPhone3Activity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description when the id is missing.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    // The cast must succeed as NumberFormatEditText, since onViewClicked calls getRealNumber on
    // it.
    target.newMobileEdit = Utils.findRequiredViewAsType(source, R.id.newMobileEdit, "field 'newMobileEdit'", NumberFormatEditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.codeEdit, "field 'codeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", TextView.class);
    sendCodeView = view;
    // Debouncing drops a click that follows too quickly after an accepted one, so a double tap
    // starts one countdown and one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    ModifyPhone3Activity target = this.target;
    // A second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.newMobileEdit = null;
    target.codeEdit = null;
    target.sendCode = null;
    target.modifyBtn = null;

    // The listeners hold the activity, so clearing them lets it be collected along with its views.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    modifyBtnView.setOnClickListener(null);
    modifyBtnView = null;
  }
}
