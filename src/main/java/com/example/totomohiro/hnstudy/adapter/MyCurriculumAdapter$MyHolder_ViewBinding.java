/*
 * Connects each view field of MyCurriculumAdapter.MyHolder to its view in a row, and later
 * releases them. The constructor looks up nine ids in the row view and assigns them to the
 * holder's fields. unbind sets those same fields back to null and drops the holder. Only one
 * unbind is allowed: a second call finds target already null and throws IllegalStateException.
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

public class MyCurriculumAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyCurriculumAdapter.MyHolder target;

  @UiThread
  public MyCurriculumAdapter$MyHolder_ViewBinding(MyCurriculumAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing from the row or the
    // view is not of the given class. The row layout must therefore contain all nine views with
    // these types.
    target.findLayout = Utils.findRequiredViewAsType(source, R.id.findLayout, "field 'findLayout'", AutoLinearLayout.class);
    target.percentageLayout = Utils.findRequiredViewAsType(source, R.id.percentageLayout, "field 'percentageLayout'", AutoLinearLayout.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.courseTitle, "field 'courseTitle'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", TextView.class);
    target.imageCurriculum = Utils.findRequiredViewAsType(source, R.id.imageCurriculum, "field 'imageCurriculum'", ImageView.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", TextView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.closeImg, "field 'closeImg'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCurriculumAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that a repeated call is caught by the check above.
    this.target = null;

    target.findLayout = null;
    target.percentageLayout = null;
    target.courseTitle = null;
    target.describe = null;
    target.totalCount = null;
    target.imageCurriculum = null;
    target.percentage = null;
    target.teacherName = null;
    target.closeImg = null;
  }
}
