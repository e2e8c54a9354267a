/*
 * Connects the password screen's annotated fields to views found under a root view and routes taps
 * on the modify button to the activity's onClick. The one-argument constructor uses the window's
 * decor view as that root. unbind clears every bound field and the button listener and may run
 * only once; a second call throws IllegalStateException.
 */
package com.example.totomohiro.hnstudy.ui.my.info.modify;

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

public class PasswordModifyActivity_ViewBinding implements Unbinder {
  private PasswordModifyActivity target;

  /**
   * Kept so unbind can detach the click listener from the button after the activity's fields are
   * nulled.
   */
  private View modifyBtnView;

  @UiThread
  public PasswordModifyActivity_ViewBinding(PasswordModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordModifyActivity_ViewBinding(final PasswordModifyActivity target, View source) {
    this.target = target;

    View view;
    target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", EditText.class);
    target.mobileEditto = Utils.findRequiredViewAsType(source, R.id.mobileEditto, "field 'mobileEditto'", EditText.class);
    target.mobileEditOld = Utils.findRequiredViewAsType(source, R.id.mobileEditOld, "field 'mobileEditOld'", EditText.class);
    // The same looked-up view serves both the modifyBtn field and the click hookup; a missing id
    // throws with this description.
    view = Utils.findRequiredView(source, R.id.modifyBtn, "field 'modifyBtn' and method 'onClick'");
    target.modifyBtn = Utils.castView(view, R.id.modifyBtn, "field 'modifyBtn'", Button.class);
    modifyBtnView = view;
    // The debouncing listener ignores taps that follow too closely on an earlier one, which limits
    // duplicate password requests from a double tap.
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
    PasswordModifyActivity target = this.target;
    // Clearing target first makes any later unbind fail at this check instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.mobileEdit = null;
    target.mobileEditto = null;
    target.mobileEditOld = null;
    target.modifyBtn = null;

    modifyBtnView.setOnClickListener(null);
    modifyBtnView = null;
  }
}
