/*
 * Attaches the views of one CourseListAdapter.Myholder row to the holder's fields. The constructor
 * looks up five required views inside the source view and stores each one in the matching field.
 * unbind later sets those fields back to null. The binding keeps the holder in target between
 * those two calls, and unbind can succeed only once.
 */
package com.example.totomohiro.hnstudy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds Myholder's fields from an item_hot_course row.
 */
public class CourseListAdapter$Myholder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, which sets it to null so that a repeated unbind can be
   * detected.
   */
  private CourseListAdapter.Myholder target;

  @UiThread
  public CourseListAdapter$Myholder_ViewBinding(CourseListAdapter.Myholder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class. The quoted text names the field in that error.
    target.imageCurriculum = Utils.findRequiredViewAsType(source, R.id.imageCurriculum, "field 'imageCurriculum'", ImageView.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.videoTime, "field 'videoTime'", TextView.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.courseTitle, "field 'courseTitle'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.findLayout = Utils.findRequiredViewAsType(source, R.id.findLayout, "field 'findLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListAdapter.Myholder target = this.target;
    // A second call finds target already cleared and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCurriculum = null;
    target.videoTime = null;
    target.courseTitle = null;
    target.describe = null;
    target.findLayout = null;
  }
}
