/*
 * Attaches the views of one FindRecyclerAdapter.Myholder row to the holder's fields. The
 * constructor finds five required views under source and assigns them to the holder. unbind sets
 * the same fields to null again. Between the two calls the holder is kept in target, and clearing
 * that reference lets a repeated unbind be detected.
 */
package com.example.totomohiro.hnstudy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.zhy.autolayout.AutoLinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

/**
 * Binds FindRecyclerAdapter.Myholder's fields.
 */
public class FindRecyclerAdapter$Myholder_ViewBinding implements Unbinder {
  /**
   * Is non-null from construction until the first unbind.
   */
  private FindRecyclerAdapter.Myholder target;

  @UiThread
  public FindRecyclerAdapter$Myholder_ViewBinding(FindRecyclerAdapter.Myholder target, View source) {
    this.target = target;

    // If an id is absent or its view is not the requested class, the lookup throws at once and
    // names the quoted field, instead of leaving a null field.
    target.imageCurriculum = Utils.findRequiredViewAsType(source, R.id.imageCurriculum, "field 'imageCurriculum'", ImageView.class);
    target.courseTime = Utils.findRequiredViewAsType(source, R.id.courseTime, "field 'courseTime'", TextView.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.courseTitle, "field 'courseTitle'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.findLayout = Utils.findRequiredViewAsType(source, R.id.findLayout, "field 'findLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindRecyclerAdapter.Myholder target = this.target;
    // Calling unbind twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCurriculum = null;
    target.courseTime = null;
    target.courseTitle = null;
    target.describe = null;
    target.findLayout = null;
  }
}
