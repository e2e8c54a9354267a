/*
 * Attaches the views of one VideoHomeListAdapter.MyHolder row to the holder's fields. The
 * constructor finds five required views, a layout, an image and three texts, and assigns them.
 * unbind releases them by setting each field to null. The binding keeps the holder in target until
 * unbind, and unbind succeeds only once.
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
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds MyHolder's fields from an item_video_home row.
 */
public class VideoHomeListAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Is set by the constructor and cleared by unbind, which lets a repeated unbind be detected.
   */
  private VideoHomeListAdapter.MyHolder target;

  @UiThread
  public VideoHomeListAdapter$MyHolder_ViewBinding(VideoHomeListAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not the requested class.
    // The quoted text identifies the field in the error.
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", AutoRelativeLayout.class);
    target.videoImage = Utils.findRequiredViewAsType(source, R.id.videoImage, "field 'videoImage'", ImageView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitle'", TextView.class);
    target.videoAddress = Utils.findRequiredViewAsType(source, R.id.videoAddress, "field 'videoAddress'", TextView.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.videoTime, "field 'videoTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoHomeListAdapter.MyHolder target = this.target;
    // Once target has been cleared, any further unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoLayout = null;
    target.videoImage = null;
    target.videoTitle = null;
    target.videoAddress = null;
    target.videoTime = null;
  }
}
