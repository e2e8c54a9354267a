/*
 * Connects AppletsActivity's annotated fields to views in its layout and routes clicks on the back
 * icon to onViewClicked. unbind reverses this once, clearing the fields and the listener.
 */
package com.example.totomohiro.hnstudy.ui.my.applets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class AppletsActivity_ViewBinding implements Unbinder {
  private AppletsActivity target;

  private View returnPublicView;

  @UiThread
  public AppletsActivity_ViewBinding(AppletsActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppletsActivity_ViewBinding(final AppletsActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is both a field and a click target, so its view is kept in returnPublicView
    // for unbind to detach the listener.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    target.smallProgram = Utils.findRequiredViewAsType(source, R.id.smallProgram, "field 'smallProgram'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppletsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.smallProgram = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
  }
}
