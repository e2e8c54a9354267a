/*
 * Finds the views of an InputTrainingCertInfoActivity layout, stores them in the activity's fields
 * and sends clicks on five buttons to the activity's onViewClicked. The constructor looks up and
 * casts each view, and keeps a reference to each clickable one. unbind later uses those references
 * to clear the listeners. unbind works once per binding; a second call throws because target is
 * already null.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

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
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;

public class InputTrainingCertInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. unbind checks this to refuse a repeat call.
   */
  private InputTrainingCertInfoActivity target;

  /**
   * These five View fields exist only so unbind can detach the click listeners set on those views.
   */
  private View returnPublicView;

  private View returnBtnView;

  private View saveBtnView;

  private View addNewEducationView;

  private View submitBtnView;

  /**
   * Uses the window's decor view, so the activity must have set its content view first or the
   * required lookups throw.
   */
  @UiThread
  public InputTrainingCertInfoActivity_ViewBinding(InputTrainingCertInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes Utils throw with the quoted text, so the
   * layout must match the activity's field types.
   */
  @UiThread
  public InputTrainingCertInfoActivity_ViewBinding(final InputTrainingCertInfoActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The debouncing listener lets only one of several rapid clicks through. It passes the view on
    // so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // titlePublic, menuBtn and recyclerHonor are bound without listeners, so only their fields
    // need clearing later.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    target.recyclerHonor = Utils.findRequiredViewAsType(source, R.id.recyclerHonor, "field 'recyclerHonor'", ExpandRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.returnBtn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.returnBtn, "field 'returnBtn'", Button.class);
    returnBtnView = view;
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
    view = Utils.findRequiredView(source, R.id.addNewEducation, "field 'addNewEducation' and method 'onViewClicked'");
    target.addNewEducation = Utils.castView(view, R.id.addNewEducation, "field 'addNewEducation'", Button.class);
    addNewEducationView = view;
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

  /**
   * The guard runs first so a repeat call fails before any state changes. The activity's fields
   * are cleared next, then the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    InputTrainingCertInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.recyclerHonor = null;
    target.returnBtn = null;
    target.saveBtn = null;
    target.addNewEducation = null;
    target.submitBtn = null;

    // Clearing each listener removes the view's hold on the anonymous listener and so on the
    // activity. Nulling the field then releases this object's reference to the view.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    addNewEducationView.setOnClickListener(null);
    addNewEducationView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
