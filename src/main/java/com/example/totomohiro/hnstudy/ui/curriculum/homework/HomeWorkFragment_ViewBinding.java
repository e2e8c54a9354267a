/*
 * Finds HomeWorkFragment's recycler and empty-state layout in the fragment's view and stores them
 * in its fields. Unbind sets both back to null and throws if the binding was already cleared. A
 * missing id or a wrong view class fails at lookup time, and the message names the field.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class HomeWorkFragment_ViewBinding implements Unbinder {
  private HomeWorkFragment target;

  @UiThread
  public HomeWorkFragment_ViewBinding(HomeWorkFragment target, View source) {
    this.target = target;

    target.recyclerHomeWork = Utils.findRequiredViewAsType(source, R.id.recyclerHomeWork, "field 'recyclerHomeWork'", XRecyclerView.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.nullLayout, "field 'nullLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated unbind be detected.
    this.target = null;

    target.recyclerHomeWork = null;
    target.nullLayout = null;
  }
}
