/*
 * Looks up eight views of a CurriculumDetailsActivity by resource id and stores each one in the
 * matching field of that activity, then sets those fields back to null on unbind. The one-argument
 * constructor searches from the window's decor view, so the activity's content view must already
 * be set when it runs. Each lookup throws if the id is missing from the layout or the view has a
 * different class, and the message names the field.
 */
package com.example.totomohiro.hnstudy.ui.curriculum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.ui.video.MyJzvdStd;
import com.zhy.autolayout.AutoLinearLayout;

public class CurriculumDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private CurriculumDetailsActivity target;

  @UiThread
  public CurriculumDetailsActivity_ViewBinding(CurriculumDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurriculumDetailsActivity_ViewBinding(CurriculumDetailsActivity target, View source) {
    this.target = target;

    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", MyJzvdStd.class);
    target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    target.tablayoutDetails2 = Utils.findRequiredViewAsType(source, R.id.tablayoutDetails2, "field 'tablayoutDetails2'", TabLayout.class);
    target.pagerPersonalDetails = Utils.findRequiredViewAsType(source, R.id.pagerPersonalDetails, "field 'pagerPersonalDetails'", ViewPager.class);
    target.tablayoutDetails = Utils.findRequiredViewAsType(source, R.id.tablayoutDetails, "field 'tablayoutDetails'", TabLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", AutoLinearLayout.class);
    target.certificateText = Utils.findRequiredViewAsType(source, R.id.certificateText, "field 'certificateText'", ImageView.class);
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumDetailsActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so afterwards this binding no longer holds the activity.
    this.target = null;

    target.videoplayer = null;
    target.returnPublic = null;
    target.tablayoutDetails2 = null;
    target.pagerPersonalDetails = null;
    target.tablayoutDetails = null;
    target.topLayout = null;
    target.certificateText = null;
    target.titlePublic = null;
  }
}
