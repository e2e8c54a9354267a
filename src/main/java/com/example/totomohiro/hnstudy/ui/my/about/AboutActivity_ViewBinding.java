/*
 * Connects AboutActivity's layout to its fields. Eight views are found under a root view and cast
 * to their field types. Six of them get a debouncing click listener that calls the activity's
 * onClick. Each clickable view is also stored in a field here, because unbind removes those
 * listeners after it has nulled the activity's own references. This instance holds the activity
 * only until unbind, which clears it and makes any further unbind throw.
 */
package com.example.totomohiro.hnstudy.ui.my.about;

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

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private AboutActivity target;

  /**
   * These per-view references exist only so unbind can detach their listeners; each is set in the
   * constructor next to its matching target field.
   */
  private View returnPublicView;

  private View versionView;

  private View privacyAboutView;

  private View weiboAboutView;

  private View versionAboutView;

  private View weixingAboutView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, which requires the activity's content view
    // to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the onClick method, and it appears in the exception
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, then calls doClick, which forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // titlePublic and versionTitle are only displayed, so each is found and cast in one call and
    // gets no listener.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.versionTitle = Utils.findRequiredViewAsType(source, R.id.versionTitle, "field 'versionTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.version, "field 'version' and method 'onClick'");
    target.version = Utils.castView(view, R.id.version, "field 'version'", TextView.class);
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.weiboAbout, "field 'weiboAbout' and method 'onClick'");
    target.weiboAbout = Utils.castView(view, R.id.weiboAbout, "field 'weiboAbout'", AutoLinearLayout.class);
    weiboAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyAbout, "field 'privacyAbout' and method 'onClick'");
    target.privacyAbout = Utils.castView(view, R.id.privacyAbout, "field 'privacyAbout'", AutoLinearLayout.class);
    privacyAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixingAbout, "field 'weixingAbout' and method 'onClick'");
    target.weixingAbout = Utils.castView(view, R.id.weixingAbout, "field 'weixingAbout'", AutoLinearLayout.class);
    weixingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.versionAbout, "field 'versionAbout' and method 'onClick'");
    target.versionAbout = Utils.castView(view, R.id.versionAbout, "field 'versionAbout'", AutoLinearLayout.class);
    versionAboutView = view;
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
    AboutActivity target = this.target;
    // Checking before nulling makes a second unbind fail at once instead of dereferencing listener
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.versionTitle = null;
    target.version = null;
    target.weiboAbout = null;
    target.privacyAbout = null;
    target.weixingAbout = null;
    target.versionAbout = null;

    // Each of the six stored views has its listener removed, so no callback still points at the
    // activity after unbinding.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    versionView.setOnClickListener(null);
    versionView = null;
    weiboAboutView.setOnClickListener(null);
    weiboAboutView = null;
    privacyAboutView.setOnClickListener(null);
    privacyAboutView = null;
    weixingAboutView.setOnClickListener(null);
    weixingAboutView = null;
    versionAboutView.setOnClickListener(null);
    versionAboutView = null;
  }
}
