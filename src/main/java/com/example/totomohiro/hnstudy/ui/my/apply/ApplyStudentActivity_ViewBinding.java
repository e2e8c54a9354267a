/*
 * Binds ApplyStudentActivity's annotated views from its layout and sends clicks on the back icon,
 * the eight section rows and the training certificate row to onViewClicked, each through a
 * debouncing listener. Every clicked view is also kept in a private field so unbind can remove its
 * listener. Title and menu are bound as fields only, and the training certificate row as a
 * listener only. unbind may run once: it clears the target first, then the fields, then the
 * listeners.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ApplyStudentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  private ApplyStudentActivity target;

  /**
   * One field per view that has a click listener, held only so unbind can detach it.
   */
  private View returnPublicView;

  private View infoEssentialView;

  private View infoOtherView;

  private View infoImageView;

  private View infoEducationView;

  private View infoWorkView;

  private View infoLanguageView;

  private View infoHonorView;

  private View agreementView;

  private View trainingCertView;

  @UiThread
  public ApplyStudentActivity_ViewBinding(ApplyStudentActivity target) {
    // Searches from the window's decor view, so every id in the activity's content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyStudentActivity_ViewBinding(final ApplyStudentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception quoting the description string if the id is
    // missing from the layout, rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The debouncing listener drops a click that arrives before its re-enable post has run on the
    // main thread, so a quick double tap does not launch a section screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title has no click handler, so it is bound by type in one step and needs no saved view.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.InfoEssential, "field 'InfoEssential' and method 'onViewClicked'");
    target.InfoEssential = Utils.castView(view, R.id.InfoEssential, "field 'InfoEssential'", AutoRelativeLayout.class);
    infoEssentialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoOther, "field 'infoOther' and method 'onViewClicked'");
    target.infoOther = Utils.castView(view, R.id.infoOther, "field 'infoOther'", AutoRelativeLayout.class);
    infoOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoImage, "field 'infoImage' and method 'onViewClicked'");
    target.infoImage = Utils.castView(view, R.id.infoImage, "field 'infoImage'", AutoRelativeLayout.class);
    infoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoEducation, "field 'infoEducation' and method 'onViewClicked'");
    target.infoEducation = Utils.castView(view, R.id.infoEducation, "field 'infoEducation'", AutoRelativeLayout.class);
    infoEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoWork, "field 'infoWork' and method 'onViewClicked'");
    target.infoWork = Utils.castView(view, R.id.infoWork, "field 'infoWork'", AutoRelativeLayout.class);
    infoWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoLanguage, "field 'infoLanguage' and method 'onViewClicked'");
    target.infoLanguage = Utils.castView(view, R.id.infoLanguage, "field 'infoLanguage'", AutoRelativeLayout.class);
    infoLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoHonor, "field 'infoHonor' and method 'onViewClicked'");
    target.infoHonor = Utils.castView(view, R.id.infoHonor, "field 'infoHonor'", AutoRelativeLayout.class);
    infoHonorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", AutoRelativeLayout.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Menu is bound as a field only; the activity hides it in initView.
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    // The training certificate row has no field in the activity, only a click target, so it is
    // found untyped and kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.trainingCert, "method 'onViewClicked'");
    trainingCertView = view;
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
    ApplyStudentActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the state check above catches any later call.
    this.target = null;

    // Eleven view fields are nulled; trainingCert is absent here because it was never assigned to
    // a field.
    target.returnPublic = null;
    target.titlePublic = null;
    target.InfoEssential = null;
    target.infoOther = null;
    target.infoImage = null;
    target.infoEducation = null;
    target.infoWork = null;
    target.infoLanguage = null;
    target.infoHonor = null;
    target.agreement = null;
    target.menuBtn = null;

    // All ten saved click views lose their listener, which drops the anonymous listeners'
    // references to the activity.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    infoEssentialView.setOnClickListener(null);
    infoEssentialView = null;
    infoOtherView.setOnClickListener(null);
    infoOtherView = null;
    infoImageView.setOnClickListener(null);
    infoImageView = null;
    infoEducationView.setOnClickListener(null);
    infoEducationView = null;
    infoWorkView.setOnClickListener(null);
    infoWorkView = null;
    infoLanguageView.setOnClickListener(null);
    infoLanguageView = null;
    infoHonorView.setOnClickListener(null);
    infoHonorView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    trainingCertView.setOnClickListener(null);
    trainingCertView = null;
  }
}
