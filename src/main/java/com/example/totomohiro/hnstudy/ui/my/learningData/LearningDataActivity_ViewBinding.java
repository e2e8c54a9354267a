/*
 * Connects the learning-data screen's annotated fields to views found under a root view and routes
 * taps on the back icon to onViewClicked. The one-argument constructor takes the window's decor
 * view as that root. Each lookup throws if its id is missing or the view has the wrong type, so
 * the layout must hold every bound id. unbind nulls all ten bound fields, detaches the back icon's
 * listener, and throws IllegalStateException on a second call.
 */
package com.example.totomohiro.hnstudy.ui.my.learningData;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.lineChart.LineChartView;

public class LearningDataActivity_ViewBinding implements Unbinder {
  private LearningDataActivity target;

  /**
   * Held only so unbind can remove the click listener it set on the back icon.
   */
  private View returnPublicView;

  @UiThread
  public LearningDataActivity_ViewBinding(LearningDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningDataActivity_ViewBinding(final LearningDataActivity target, View source) {
    this.target = target;

    View view;
    target.mLineChartView = Utils.findRequiredViewAsType(source, R.id.lcv, "field 'mLineChartView'", LineChartView.class);
    target.minuteText = Utils.findRequiredViewAsType(source, R.id.minuteText, "field 'minuteText'", TextView.class);
    // One lookup serves both the returnPublic field and its click hookup, and castView checks that
    // it is an ImageView.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The debouncing listener ignores taps that follow too closely on an earlier one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    target.dayText = Utils.findRequiredViewAsType(source, R.id.dayText, "field 'dayText'", TextView.class);
    target.videoNoteCountText = Utils.findRequiredViewAsType(source, R.id.videoNoteCountText, "field 'videoNoteCountText'", TextView.class);
    target.learnCourseNumText = Utils.findRequiredViewAsType(source, R.id.learnCourseNumText, "field 'learnCourseNumText'", TextView.class);
    target.learnVideoNumText = Utils.findRequiredViewAsType(source, R.id.learnVideoNumText, "field 'learnVideoNumText'", TextView.class);
    target.learnDaysText = Utils.findRequiredViewAsType(source, R.id.learnDaysText, "field 'learnDaysText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningDataActivity target = this.target;
    // Clearing target first makes any later unbind fail at this check instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineChartView = null;
    target.minuteText = null;
    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.dayText = null;
    target.videoNoteCountText = null;
    target.learnCourseNumText = null;
    target.learnVideoNumText = null;
    target.learnDaysText = null;

    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
  }
}
