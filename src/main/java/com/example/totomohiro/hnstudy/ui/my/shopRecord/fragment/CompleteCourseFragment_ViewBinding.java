/*
 * Binds a CompleteCourseFragment to its view: the constructor sets the fragment's course list and
 * empty-state layout, and unbind clears those fields and drops the fragment reference.
 */
package com.example.totomohiro.hnstudy.ui.my.shopRecord.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class CompleteCourseFragment_ViewBinding implements Unbinder {
  private CompleteCourseFragment target;

  @UiThread
  public CompleteCourseFragment_ViewBinding(CompleteCourseFragment target, View source) {
    this.target = target;

    // Throws if either id is absent or its view has another type.
    target.recyclerMyCourse = Utils.findRequiredViewAsType(source, R.id.recyclerMyCourse, "field 'recyclerMyCourse'", XRecyclerView.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.nullLayout, "field 'nullLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteCourseFragment target = this.target;
    // A second unbind fails here, since the first nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerMyCourse = null;
    target.nullLayout = null;
  }
}
