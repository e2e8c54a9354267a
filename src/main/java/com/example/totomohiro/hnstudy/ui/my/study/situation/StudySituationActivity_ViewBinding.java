/*
 * Connects StudySituationActivity to its layout. Each annotated field is looked up by id in a root
 * view and cast to its declared type, and the back arrow and title get click listeners that call
 * onViewClicked. When no root is given, the window's decor view is searched. unbind reverses all
 * of this, nulling each field and removing both click listeners, and may run only once.
 */
package com.example.totomohiro.hnstudy.ui.my.study.situation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.lineChart.LineChartView2;

public class StudySituationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it first so that a second unbind can detect that the bindings
   * are already cleared.
   */
  private StudySituationActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners; the other views need no
   * such reference.
   */
  private View returnPublicView;

  private View titlePublicView;

  @UiThread
  public StudySituationActivity_ViewBinding(StudySituationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudySituationActivity_ViewBinding(final StudySituationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView reports an error naming this field and method if the id is not in the
    // layout, so a missing view is caught at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and names the field in the error
    // otherwise.
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The debouncing listener forwards to onViewClicked and passes the clicked view, whose id
    // selects the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern for the title: look up the view, cast it to TextView, keep the reference and
    // forward clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.titlePublic, "field 'titlePublic' and method 'onViewClicked'");
    target.titlePublic = Utils.castView(view, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    titlePublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining fields need only a lookup and a type check in one call. None of them gets a
    // listener here; the activity attaches the radio-group listeners itself in setListener.
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    target.studyTimeLine = Utils.findRequiredViewAsType(source, R.id.studyTimeLine, "field 'studyTimeLine'", LineChartView2.class);
    target.timeDayBtn = Utils.findRequiredViewAsType(source, R.id.timeDayBtn, "field 'timeDayBtn'", RadioButton.class);
    target.timeMonthBtn = Utils.findRequiredViewAsType(source, R.id.timeMonthBtn, "field 'timeMonthBtn'", RadioButton.class);
    target.timeYearBtn = Utils.findRequiredViewAsType(source, R.id.timeYearBtn, "field 'timeYearBtn'", RadioButton.class);
    target.radioTime = Utils.findRequiredViewAsType(source, R.id.radioTime, "field 'radioTime'", RadioGroup.class);
    target.totalLearnTimeHText = Utils.findRequiredViewAsType(source, R.id.totalLearnTimeHText, "field 'totalLearnTimeHText'", TextView.class);
    target.totalLearnTimeMText = Utils.findRequiredViewAsType(source, R.id.totalLearnTimeMText, "field 'totalLearnTimeMText'", TextView.class);
    target.continuousLearnDaysText = Utils.findRequiredViewAsType(source, R.id.continuousLearnDaysText, "field 'continuousLearnDaysText'", TextView.class);
    target.learnTotalDaysText = Utils.findRequiredViewAsType(source, R.id.learnTotalDaysText, "field 'learnTotalDaysText'", TextView.class);
    target.watchLiveTimesText = Utils.findRequiredViewAsType(source, R.id.watchLiveTimesText, "field 'watchLiveTimesText'", TextView.class);
    target.finishCourseNumText = Utils.findRequiredViewAsType(source, R.id.finishCourseNumText, "field 'finishCourseNumText'", TextView.class);
    target.finishBXCourseNumText = Utils.findRequiredViewAsType(source, R.id.finishBXCourseNumText, "field 'finishBXCourseNumText'", TextView.class);
    target.finishXXCourseNumText = Utils.findRequiredViewAsType(source, R.id.finishXXCourseNumText, "field 'finishXXCourseNumText'", TextView.class);
    target.bxFinishRateText = Utils.findRequiredViewAsType(source, R.id.bxFinishRateText, "field 'bxFinishRateText'", TextView.class);
    target.todayWatchTimeText = Utils.findRequiredViewAsType(source, R.id.todayWatchTimeText, "field 'todayWatchTimeText'", TextView.class);
    target.learnDaysAanalysisMonthBtn = Utils.findRequiredViewAsType(source, R.id.learnDaysAanalysisMonthBtn, "field 'learnDaysAanalysisMonthBtn'", RadioButton.class);
    target.learnDaysAanalysisYearBtn = Utils.findRequiredViewAsType(source, R.id.learnDaysAanalysisYearBtn, "field 'learnDaysAanalysisYearBtn'", RadioButton.class);
    target.learnDaysAanalysisGroup = Utils.findRequiredViewAsType(source, R.id.learnDaysAanalysisGroup, "field 'learnDaysAanalysisGroup'", RadioGroup.class);
    target.learnDaysAanalysisLine = Utils.findRequiredViewAsType(source, R.id.learnDaysAanalysisLine, "field 'learnDaysAanalysisLine'", LineChartView2.class);
    target.watchLiveTimesAanalysisMonthBtn = Utils.findRequiredViewAsType(source, R.id.watchLiveTimesAanalysisMonthBtn, "field 'watchLiveTimesAanalysisMonthBtn'", RadioButton.class);
    target.watchLiveTimesAanalysisYearBtn = Utils.findRequiredViewAsType(source, R.id.watchLiveTimesAanalysisYearBtn, "field 'watchLiveTimesAanalysisYearBtn'", RadioButton.class);
    target.watchLiveTimesAanalysisGroup = Utils.findRequiredViewAsType(source, R.id.watchLiveTimesAanalysisGroup, "field 'watchLiveTimesAanalysisGroup'", RadioGroup.class);
    target.watchLiveTimesAanalysisLine = Utils.findRequiredViewAsType(source, R.id.watchLiveTimesAanalysisLine, "field 'watchLiveTimesAanalysisLine'", LineChartView2.class);
    target.finishNumAanalysisMonthBtn = Utils.findRequiredViewAsType(source, R.id.finishNumAanalysisMonthBtn, "field 'finishNumAanalysisMonthBtn'", RadioButton.class);
    target.finishNumAanalysisYearBtn = Utils.findRequiredViewAsType(source, R.id.finishNumAanalysisYearBtn, "field 'finishNumAanalysisYearBtn'", RadioButton.class);
    target.finishNumAanalysisGroup = Utils.findRequiredViewAsType(source, R.id.finishNumAanalysisGroup, "field 'finishNumAanalysisGroup'", RadioGroup.class);
    target.finishNumAanalysisLine = Utils.findRequiredViewAsType(source, R.id.finishNumAanalysisLine, "field 'finishNumAanalysisLine'", LineChartView2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudySituationActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, which use the local copy, so the binding keeps no reference
    // to the activity afterwards.
    this.target = null;

    // Nulling each field releases the views from the activity; any activity code that touches them
    // afterwards would hit null.
    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.studyTimeLine = null;
    target.timeDayBtn = null;
    target.timeMonthBtn = null;
    target.timeYearBtn = null;
    target.radioTime = null;
    target.totalLearnTimeHText = null;
    target.totalLearnTimeMText = null;
    target.continuousLearnDaysText = null;
    target.learnTotalDaysText = null;
    target.watchLiveTimesText = null;
    target.finishCourseNumText = null;
    target.finishBXCourseNumText = null;
    target.finishXXCourseNumText = null;
    target.bxFinishRateText = null;
    target.todayWatchTimeText = null;
    target.learnDaysAanalysisMonthBtn = null;
    target.learnDaysAanalysisYearBtn = null;
    target.learnDaysAanalysisGroup = null;
    target.learnDaysAanalysisLine = null;
    target.watchLiveTimesAanalysisMonthBtn = null;
    target.watchLiveTimesAanalysisYearBtn = null;
    target.watchLiveTimesAanalysisGroup = null;
    target.watchLiveTimesAanalysisLine = null;
    target.finishNumAanalysisMonthBtn = null;
    target.finishNumAanalysisYearBtn = null;
    target.finishNumAanalysisGroup = null;
    target.finishNumAanalysisLine = null;

    // Listeners are removed before the references are dropped, so these views stop calling
    // onViewClicked on the unbound activity.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    titlePublicView.setOnClickListener(null);
    titlePublicView = null;
  }
}
