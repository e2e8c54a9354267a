/*
 * Looks up each field of InfoModifyActivity by id in the given root view, and Utils fails the
 * binding if a view is missing or has the wrong type. The two clickable views are also kept in
 * fields of their own. unbind then clears the activity's references and uses those saved views to
 * detach their listeners.
 */
package com.example.totomohiro.hnstudy.ui.my.info.modify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

/**
 * Binds InfoModifyActivity's views and routes clicks on returnPublic and saveBtn to onViewClicked.
 */
public class InfoModifyActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind then throws.
   */
  private InfoModifyActivity target;

  private View viewReturnPublic;

  private View viewSaveBtn;

  @UiThread
  public InfoModifyActivity_ViewBinding(InfoModifyActivity target) {
    // The window's decor view is used as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoModifyActivity_ViewBinding(final InfoModifyActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    viewReturnPublic = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap on save does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", EditText.class);
    target.sexGroup = Utils.findRequiredViewAsType(source, R.id.sexGroup, "field 'sexGroup'", RadioGroup.class);
    target.manBtn = Utils.findRequiredViewAsType(source, R.id.manBtn, "field 'manBtn'", RadioButton.class);
    target.womanBtn = Utils.findRequiredViewAsType(source, R.id.womanBtn, "field 'womanBtn'", RadioButton.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.emailEdit, "field 'emailEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    // The view is kept here because unbind nulls target.saveBtn before removing the listener.
    viewSaveBtn = view;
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
    InfoModifyActivity target = this.target;
    // Guards against a double unbind: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.nameEdit = null;
    target.sexGroup = null;
    target.manBtn = null;
    target.womanBtn = null;
    target.emailEdit = null;
    target.saveBtn = null;

    // The listeners are removed through the saved views, since the activity's fields were already
    // set to null above.
    viewReturnPublic.setOnClickListener(null);
    viewReturnPublic = null;
    viewSaveBtn.setOnClickListener(null);
    viewSaveBtn = null;
  }
}
