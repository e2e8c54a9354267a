/*
 * ButterKnife binding for Video3Activity. The constructor finds R.id.videoplayer as a MyJzvdStd
 * under the given root view, by default the window's decor view, and stores it in the activity's
 * videoplayer field; unbind clears that field and drops the activity reference.
 */
package com.example.totomohiro.hnstudy.ui.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class Video3Activity_ViewBinding implements Unbinder {
  private Video3Activity target;

  @UiThread
  public Video3Activity_ViewBinding(Video3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Video3Activity_ViewBinding(Video3Activity target, View source) {
    this.target = target;

    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", MyJzvdStd.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Video3Activity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoplayer = null;
  }
}
