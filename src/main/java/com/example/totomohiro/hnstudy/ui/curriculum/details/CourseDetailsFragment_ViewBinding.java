/*
 * Looks up the two text views of CourseDetailsFragment in the fragment's inflated view and stores
 * them in its fields. Unbind sets them back to null and throws if it is called a second time. If
 * an id is missing or the view has the wrong class, the lookup fails right away and names the
 * field.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class CourseDetailsFragment_ViewBinding implements Unbinder {
  private CourseDetailsFragment target;

  @UiThread
  public CourseDetailsFragment_ViewBinding(CourseDetailsFragment target, View source) {
    this.target = target;

    target.courseNameText = Utils.findRequiredViewAsType(source, R.id.courseNameText, "field 'courseNameText'", TextView.class);
    target.courseDetailText = Utils.findRequiredViewAsType(source, R.id.courseDetailText, "field 'courseDetailText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared.
    this.target = null;

    target.courseNameText = null;
    target.courseDetailText = null;
  }
}
