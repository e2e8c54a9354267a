/*
 * Binds the fragment's lectureDesc field to the TextView found in the given root view, and clears
 * that field again on unbind.
 */
package com.example.totomohiro.hnstudy.ui.lecture.details.written;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class LectureWrittenFragment_ViewBinding implements Unbinder {
  private LectureWrittenFragment target;

  @UiThread
  public LectureWrittenFragment_ViewBinding(LectureWrittenFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is not a
    // TextView.
    target.lectureDesc = Utils.findRequiredViewAsType(source, R.id.lectureDesc, "field 'lectureDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureWrittenFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lectureDesc = null;
  }
}
