/*
 * Connects ModifyPhone2Activity's annotated views and onViewClicked handler to its layout, and
 * releases them. The one-argument constructor looks views up from the window's decor view, so the
 * content view must already be set. Back, send-code and next get debounced click listeners that
 * all forward to the same onViewClicked. The other views are only looked up and cast. unbind
 * clears every field and listener and throws on a second call.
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

public class ModifyPhone2Activity_ViewBinding implements Unbinder {
  /**
   * Null once unbound, and checked to reject repeat unbinds.
   */
  private ModifyPhone2Activity target;

  /**
   * Each clickable view is kept so unbind can detach its listener.
   */
  private View returnPublicView;

  private View sendCodeView;

  private View nextBtnView;

  @UiThread
  public ModifyPhone2Activity_ViewBinding(ModifyPhone2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhone2Activity_ViewBinding(final ModifyPhone2Activity target, View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException quoting this description if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The debounce drops a click that follows too quickly after an accepted one, so a double tap
    // on send cannot fire two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobileText, "field 'mobileText'", TextView.class);
    // Throws if the view found under the id is not of the given class; here codeEdit must be an
    // EditText.
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.codeEdit, "field 'codeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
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
    ModifyPhone2Activity target = this.target;
    // Rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.mobileText = null;
    target.codeEdit = null;
    target.sendCode = null;
    target.nextBtn = null;

    // Detaching the listeners breaks the path from the views back to the activity.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
