/*
 * Connects the six annotated view fields of a LectureListAdater.MyHolder to the views with
 * matching ids in a row, and clears them again on unbind. The constructor fails if a view is
 * missing or of the wrong type. unbind nulls each field and throws if called a second time.
 */
package com.example.totomohiro.hnstudy.adapter.lecture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class LectureListAdater$MyHolder_ViewBinding implements Unbinder {
  private LectureListAdater.MyHolder target;

  @UiThread
  public LectureListAdater$MyHolder_ViewBinding(LectureListAdater.MyHolder target, View source) {
    // The target is kept so that unbind clears the same holder it filled.
    this.target = target;

    // Throws if the id is not found in source or the view is not of the given class.
    target.videoImage = Utils.findRequiredViewAsType(source, R.id.videoImage, "field 'videoImage'", ImageView.class);
    target.renIcon = Utils.findRequiredViewAsType(source, R.id.renIcon, "field 'renIcon'", ImageView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitle'", TextView.class);
    target.videoAddress = Utils.findRequiredViewAsType(source, R.id.videoAddress, "field 'videoAddress'", TextView.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.videoTime, "field 'videoTime'", TextView.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureListAdater.MyHolder target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.videoImage = null;
    target.renIcon = null;
    target.videoTitle = null;
    target.videoAddress = null;
    target.videoTime = null;
    target.videoLayout = null;
  }
}
