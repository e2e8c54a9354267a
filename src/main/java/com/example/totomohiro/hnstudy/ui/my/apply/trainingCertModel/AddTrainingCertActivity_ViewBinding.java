/*
 * Connects AddTrainingCertActivity's annotated fields to views found by id in a source view, and
 * sends clicks on the back button, date text and save button to onViewClicked. The clickable views
 * are kept in fields so unbind can remove their listeners; unbind clears everything and may run
 * only once.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel;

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

/**
 * Binds AddTrainingCertActivity's views and routes its clicks to onViewClicked.
 */
public class AddTrainingCertActivity_ViewBinding implements Unbinder {
  private AddTrainingCertActivity target;

  private View returnPublicView;

  private View certDateTextView;

  private View saveBtnView;

  @UiThread
  public AddTrainingCertActivity_ViewBinding(AddTrainingCertActivity target) {
    // The activity's decor view is the search root, so every id must exist in its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTrainingCertActivity_ViewBinding(final AddTrainingCertActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's handling
    // has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are only looked up and cast to their declared types.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    target.certNameEdit = Utils.findRequiredViewAsType(source, R.id.certNameEdit, "field 'certNameEdit'", EditText.class);
    target.certOrgEdit = Utils.findRequiredViewAsType(source, R.id.certOrgEdit, "field 'certOrgEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.certDateText, "field 'certDateText' and method 'onViewClicked'");
    target.certDateText = Utils.castView(view, R.id.certDateText, "field 'certDateText'", TextView.class);
    certDateTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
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
    AddTrainingCertActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.certNameEdit = null;
    target.certOrgEdit = null;
    target.certDateText = null;
    target.saveBtn = null;

    // Removing the listeners drops the anonymous classes that refer to the activity.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    certDateTextView.setOnClickListener(null);
    certDateTextView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
