/*
 * Connects LectureListActivity's view fields to views in its layout and wires the back arrow's
 * click to onViewClicked. The one-argument constructor binds against the window's decor view. The
 * two-argument constructor looks up all five views and attaches a debouncing listener to
 * returnPublic. unbind reverses this: it nulls each field, removes the listener and drops the held
 * view. It can run only once.
 */
package com.example.totomohiro.hnstudy.ui.lecture.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class LectureListActivity_ViewBinding implements Unbinder {
  private LectureListActivity target;

  /**
   * Kept separately from target.returnPublic so unbind can still remove the click listener after
   * the target's fields have been cleared.
   */
  private View returnPublicView;

  @UiThread
  public LectureListActivity_ViewBinding(LectureListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureListActivity_ViewBinding(final LectureListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // DebouncingOnClickListener ignores clicks that come in right after one it has just handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    target.lectureRecycler = Utils.findRequiredViewAsType(source, R.id.lectureRecycler, "field 'lectureRecycler'", XRecyclerView.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.nullLayout, "field 'nullLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureListActivity target = this.target;
    // A second unbind throws, because target was cleared to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.lectureRecycler = null;
    target.nullLayout = null;

    // Removing the listener breaks the reference from the view back to the activity through the
    // anonymous listener.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
  }
}
