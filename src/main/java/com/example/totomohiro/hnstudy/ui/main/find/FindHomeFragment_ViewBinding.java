/*
 * Looks up the views of a FindHomeFragment layout, stores them in the fragment's fields and clears
 * them again on unbind. The constructor runs each lookup in turn against the given root view.
 * unbind sets the same fields to null and drops its own target reference, so it can succeed only
 * once per binding. A layout must contain every listed id with a matching view type, because each
 * lookup is required.
 */
package com.example.totomohiro.hnstudy.ui.main.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.example.totomohiro.hnstudy.view.ExpandListView;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;
import com.youth.banner.Banner;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

/**
 * Binds FindHomeFragment's fields.
 */
public class FindHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, which treats null as
   * the already-unbound marker.
   */
  private FindHomeFragment target;

  /**
   * Must run on the main thread after the fragment's layout is inflated, with source as its root
   * view. Each Utils.findRequiredViewAsType call finds the id under source and casts it to the
   * given class. It throws IllegalStateException, naming the quoted field, if the view is missing
   * or of another type. One absent id therefore stops the binding at that line and leaves the
   * later fields unset.
   */
  @UiThread
  public FindHomeFragment_ViewBinding(FindHomeFragment target, View source) {
    this.target = target;

    // list1 is an ExpandListView. The news, activity and share lists use ExpandRecyclerView, while
    // the find, active video and lecture lists use a plain RecyclerView. The class given here must
    // match both the view in the layout and the fragment field's type.
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", ExpandListView.class);
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.bannerHome, "field 'bannerHome'", Banner.class);
    target.swipeHome = Utils.findRequiredViewAsType(source, R.id.swipeHome, "field 'swipeHome'", SwipeRefreshLayout.class);
    target.saoyisaoBtn = Utils.findRequiredViewAsType(source, R.id.saoyisaoBtn, "field 'saoyisaoBtn'", ImageView.class);
    target.newsBtn = Utils.findRequiredViewAsType(source, R.id.newsBtn, "field 'newsBtn'", TextView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.shareBtn, "field 'shareBtn'", ImageView.class);
    target.activityBtn = Utils.findRequiredViewAsType(source, R.id.activityBtn, "field 'activityBtn'", ImageView.class);
    target.videoBtn = Utils.findRequiredViewAsType(source, R.id.videoBtn, "field 'videoBtn'", TextView.class);
    target.recyclerNews = Utils.findRequiredViewAsType(source, R.id.recyclerNews, "field 'recyclerNews'", ExpandRecyclerView.class);
    target.recyclerFind = Utils.findRequiredViewAsType(source, R.id.recyclerFind, "field 'recyclerFind'", RecyclerView.class);
    target.recyclerActivity = Utils.findRequiredViewAsType(source, R.id.recyclerActivity, "field 'recyclerActivity'", ExpandRecyclerView.class);
    target.recyclerShare = Utils.findRequiredViewAsType(source, R.id.recyclerShare, "field 'recyclerShare'", ExpandRecyclerView.class);
    target.recyclerActiveVideo = Utils.findRequiredViewAsType(source, R.id.recyclerActiveVideo, "field 'recyclerActiveVideo'", RecyclerView.class);
    target.courseTitleText = Utils.findRequiredViewAsType(source, R.id.courseTitleText, "field 'courseTitleText'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", AutoRelativeLayout.class);
    target.liveLayout = Utils.findRequiredViewAsType(source, R.id.liveLayout, "field 'liveLayout'", AutoLinearLayout.class);
    target.liveImg = Utils.findRequiredViewAsType(source, R.id.liveImg, "field 'liveImg'", ImageView.class);
    target.liveTitleText = Utils.findRequiredViewAsType(source, R.id.liveTitleText, "field 'liveTitleText'", TextView.class);
    target.liveTimeText = Utils.findRequiredViewAsType(source, R.id.liveTimeText, "field 'liveTimeText'", TextView.class);
    target.videoTitleText = Utils.findRequiredViewAsType(source, R.id.videoTitleText, "field 'videoTitleText'", TextView.class);
    target.weekLatelyCourseCountText = Utils.findRequiredViewAsType(source, R.id.weekLatelyCourseCountText, "field 'weekLatelyCourseCountText'", TextView.class);
    target.moreBtn4 = Utils.findRequiredViewAsType(source, R.id.moreBtn4, "field 'moreBtn4'", TextView.class);
    target.liveNumText = Utils.findRequiredViewAsType(source, R.id.liveNumText, "field 'liveNumText'", TextView.class);
    target.liveFollowBtn = Utils.findRequiredViewAsType(source, R.id.liveFollowBtn, "field 'liveFollowBtn'", Button.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
    target.liveViewLayout = Utils.findRequiredViewAsType(source, R.id.liveViewLayout, "field 'liveViewLayout'", AutoLinearLayout.class);
    // The video and audition banners are MZBannerView, while bannerHome is a different Banner
    // class, so each field keeps its own type.
    target.bannerVideo = Utils.findRequiredViewAsType(source, R.id.bannerVideo, "field 'bannerVideo'", MZBannerView.class);
    target.bannerAudition = Utils.findRequiredViewAsType(source, R.id.bannerAudition, "field 'bannerAudition'", MZBannerView.class);
    target.auditionAll = Utils.findRequiredViewAsType(source, R.id.auditionAll, "field 'auditionAll'", TextView.class);
    target.courseAll = Utils.findRequiredViewAsType(source, R.id.courseAll, "field 'courseAll'", TextView.class);
    target.liveAllBtn = Utils.findRequiredViewAsType(source, R.id.liveAllBtn, "field 'liveAllBtn'", TextView.class);
    target.learningCoursesLayout = Utils.findRequiredViewAsType(source, R.id.learningCoursesLayout, "field 'learningCoursesLayout'", AutoLinearLayout.class);
    target.lectureLayout = Utils.findRequiredViewAsType(source, R.id.lectureLayout, "field 'lectureLayout'", AutoLinearLayout.class);
    target.auditionLayout = Utils.findRequiredViewAsType(source, R.id.auditionLayout, "field 'auditionLayout'", AutoLinearLayout.class);
    target.lectureRecycler = Utils.findRequiredViewAsType(source, R.id.lectureRecycler, "field 'lectureRecycler'", RecyclerView.class);
    target.lectureAll = Utils.findRequiredViewAsType(source, R.id.lectureAll, "field 'lectureAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be nulled first, while the local still reaches the
    // fragment's fields below.
    FindHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset here in the same order. A field added to or
    // removed from one list must be changed in the other too.
    target.list1 = null;
    target.bannerHome = null;
    target.swipeHome = null;
    target.saoyisaoBtn = null;
    target.newsBtn = null;
    target.shareBtn = null;
    target.activityBtn = null;
    target.videoBtn = null;
    target.recyclerNews = null;
    target.recyclerFind = null;
    target.recyclerActivity = null;
    target.recyclerShare = null;
    target.recyclerActiveVideo = null;
    target.courseTitleText = null;
    target.searchLayout = null;
    target.liveLayout = null;
    target.liveImg = null;
    target.liveTitleText = null;
    target.liveTimeText = null;
    target.videoTitleText = null;
    target.weekLatelyCourseCountText = null;
    target.moreBtn4 = null;
    target.liveNumText = null;
    target.liveFollowBtn = null;
    target.teacherName = null;
    target.liveViewLayout = null;
    target.bannerVideo = null;
    target.bannerAudition = null;
    target.auditionAll = null;
    target.courseAll = null;
    target.liveAllBtn = null;
    target.learningCoursesLayout = null;
    target.lectureLayout = null;
    target.auditionLayout = null;
    target.lectureRecycler = null;
    target.lectureAll = null;
  }
}
