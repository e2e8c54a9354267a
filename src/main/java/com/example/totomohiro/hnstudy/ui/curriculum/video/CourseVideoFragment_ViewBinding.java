/*
 * Assigns CourseVideoFragment's list and empty-state views from a given root view, and nulls them
 * on unbind. Only the two-argument constructor exists, so the caller must supply source. A second
 * unbind throws.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CourseVideoFragment_ViewBinding implements Unbinder {
  private CourseVideoFragment target;

  @UiThread
  public CourseVideoFragment_ViewBinding(CourseVideoFragment target, View source) {
    this.target = target;

    // Both ids must be present in source with the expected classes; otherwise binding throws here,
    // before the fragment uses either field.
    target.recyclerVideo = Utils.findRequiredViewAsType(source, R.id.recyclerVideo, "field 'recyclerVideo'", RecyclerView.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.nullLayout, "field 'nullLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerVideo = null;
    target.nullLayout = null;
  }
}
