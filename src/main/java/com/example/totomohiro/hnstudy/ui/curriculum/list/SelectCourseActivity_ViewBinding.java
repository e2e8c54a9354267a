/*
 * Connects SelectCourseActivity's back icon, title and course list fields to views found by id,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view,
 * so the activity's layout must already be set when it runs. Unbind can succeed only once: a
 * second call finds target already null and throws.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class SelectCourseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private SelectCourseActivity target;

  @UiThread
  public SelectCourseActivity_ViewBinding(SelectCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCourseActivity_ViewBinding(SelectCourseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class, so the layout must hold all three ids with these types.
    target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.recyclerSelectCourse = Utils.findRequiredViewAsType(source, R.id.recyclerSelectCourse, "field 'recyclerSelectCourse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.recyclerSelectCourse = null;
  }
}
