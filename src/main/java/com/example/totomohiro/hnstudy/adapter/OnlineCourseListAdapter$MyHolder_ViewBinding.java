/*
 * Connects the ten view fields of OnlineCourseListAdapter.MyHolder, including numImg, to views in
 * an item_home_list row, and releases them again. The constructor resolves every id in the row and
 * stores the matching view in the holder. unbind nulls those same fields and the holder reference.
 * unbind works once: after the first call target is null, and a repeat throws
 * IllegalStateException.
 */
package com.example.totomohiro.hnstudy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class OnlineCourseListAdapter$MyHolder_ViewBinding implements Unbinder {
  private OnlineCourseListAdapter.MyHolder target;

  @UiThread
  public OnlineCourseListAdapter$MyHolder_ViewBinding(OnlineCourseListAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another class. A
    // row missing numImg, for example, cannot be bound for this holder.
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.courseTitle, "field 'courseTitle'", TextView.class);
    target.imageCurriculum = Utils.findRequiredViewAsType(source, R.id.imageCurriculum, "field 'imageCurriculum'", ImageView.class);
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.closeImg, "field 'closeImg'", ImageButton.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", TextView.class);
    target.percentageLayout = Utils.findRequiredViewAsType(source, R.id.percentageLayout, "field 'percentageLayout'", AutoLinearLayout.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
    target.numImg = Utils.findRequiredViewAsType(source, R.id.numImg, "field 'numImg'", ImageView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", TextView.class);
    target.findLayout = Utils.findRequiredViewAsType(source, R.id.findLayout, "field 'findLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineCourseListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the check above instead of clearing the
    // fields twice.
    this.target = null;

    target.courseTitle = null;
    target.imageCurriculum = null;
    target.closeImg = null;
    target.percentage = null;
    target.percentageLayout = null;
    target.describe = null;
    target.teacherName = null;
    target.numImg = null;
    target.totalCount = null;
    target.findLayout = null;
  }
}
