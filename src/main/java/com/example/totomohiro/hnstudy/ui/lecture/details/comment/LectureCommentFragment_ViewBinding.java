/*
 * Connects the fragment's three view fields to the views with matching ids in the inflated layout,
 * and sets them to null again on unbind. Each lookup requires the id to be present and of the
 * field's type. The quoted field name identifies the field in the resulting error. unbind works
 * once; a second call throws IllegalStateException.
 */
package com.example.totomohiro.hnstudy.ui.lecture.details.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class LectureCommentFragment_ViewBinding implements Unbinder {
  private LectureCommentFragment target;

  @UiThread
  public LectureCommentFragment_ViewBinding(LectureCommentFragment target, View source) {
    this.target = target;

    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recyclerComment, "field 'recyclerComment'", RecyclerView.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.commentLayout, "field 'commentLayout'", AutoLinearLayout.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.nullLayout, "field 'nullLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are set to null, so any later call sees null and
    // throws instead of repeating the work.
    this.target = null;

    target.recyclerComment = null;
    target.commentLayout = null;
    target.nullLayout = null;
  }
}
