/*
 * Shows a user's study statistics: a block of summary numbers and four line charts for watch time,
 * study days, live-viewing count and finished courses. initView builds the presenter and wires the
 * radio groups. initData then sends one summary request and four chart requests, each chart
 * starting on a default period. Results come back through the StudySituationView callbacks, which
 * either fill text views or turn the returned series into chart values through initLineChart. Each
 * radio group re-requests only its own chart with the chosen period string, and only the summary
 * callbacks close the progress dialog.
 */
package com.example.totomohiro.hnstudy.ui.my.study.situation;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.study.studyData.LearnSituationTimeDataBean;
import com.example.totomohiro.hnstudy.entity.study.studyData.LearnStituationBean;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.ProgressUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.lineChart.LineChartView2;

import java.util.ArrayList;
import java.util.List;

public class StudySituationActivity extends BaseActivity implements StudySituationView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.studyTimeLine)
    LineChartView2 studyTimeLine;
    @BindView(R.id.timeDayBtn)
    RadioButton timeDayBtn;
    @BindView(R.id.timeMonthBtn)
    RadioButton timeMonthBtn;
    @BindView(R.id.timeYearBtn)
    RadioButton timeYearBtn;
    @BindView(R.id.radioTime)
    RadioGroup radioTime;
    @BindView(R.id.totalLearnTimeHText)
    TextView totalLearnTimeHText;
    @BindView(R.id.totalLearnTimeMText)
    TextView totalLearnTimeMText;
    @BindView(R.id.continuousLearnDaysText)
    TextView continuousLearnDaysText;
    @BindView(R.id.learnTotalDaysText)
    TextView learnTotalDaysText;
    @BindView(R.id.watchLiveTimesText)
    TextView watchLiveTimesText;
    @BindView(R.id.finishCourseNumText)
    TextView finishCourseNumText;
    @BindView(R.id.finishBXCourseNumText)
    TextView finishBXCourseNumText;
    @BindView(R.id.finishXXCourseNumText)
    TextView finishXXCourseNumText;
    @BindView(R.id.bxFinishRateText)
    TextView bxFinishRateText;
    @BindView(R.id.todayWatchTimeText)
    TextView todayWatchTimeText;
    @BindView(R.id.learnDaysAanalysisMonthBtn)
    RadioButton learnDaysAanalysisMonthBtn;
    @BindView(R.id.learnDaysAanalysisYearBtn)
    RadioButton learnDaysAanalysisYearBtn;
    @BindView(R.id.learnDaysAanalysisGroup)
    RadioGroup learnDaysAanalysisGroup;
    @BindView(R.id.learnDaysAanalysisLine)
    LineChartView2 learnDaysAanalysisLine;
    @BindView(R.id.watchLiveTimesAanalysisMonthBtn)
    RadioButton watchLiveTimesAanalysisMonthBtn;
    @BindView(R.id.watchLiveTimesAanalysisYearBtn)
    RadioButton watchLiveTimesAanalysisYearBtn;
    @BindView(R.id.watchLiveTimesAanalysisGroup)
    RadioGroup watchLiveTimesAanalysisGroup;
    @BindView(R.id.watchLiveTimesAanalysisLine)
    LineChartView2 watchLiveTimesAanalysisLine;
    @BindView(R.id.finishNumAanalysisMonthBtn)
    RadioButton finishNumAanalysisMonthBtn;
    @BindView(R.id.finishNumAanalysisYearBtn)
    RadioButton finishNumAanalysisYearBtn;
    @BindView(R.id.finishNumAanalysisGroup)
    RadioGroup finishNumAanalysisGroup;
    @BindView(R.id.finishNumAanalysisLine)
    LineChartView2 finishNumAanalysisLine;

    /**
     * Created in initView and used by initData and every radio listener, so initView must run
     * before either of them.
     */
    private StudySituationPersenter studySituationPersenter;

    //请求的天天参数
    private String day = "daily";

    //请求周周参数
    private String week = "weekly";

    //请求月月参数
    private String month = "monthly";

    //请求年年参数
    private String year = "yearly";

    //加载进度框
    private Dialog dialog;

    //阴影渐变集合
    List<Integer> listShadeColors = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_situation;
    }

    @Override
    protected void initView() {
        titlePublic.setText("学习情况");
        // The dialog is created here but only shown at the end of initData, after all five
        // requests have been sent.
        dialog = ProgressUtils.showMyProgress(this);
        // The presenter gets this activity as its view, so its results arrive through the
        // get...Success and get...Error methods below.
        studySituationPersenter = new StudySituationPersenter(new StudySituationInteractor(), this);
        // Listeners are attached after the presenter exists because every listener calls it.
        setListener();

        // Seven shade colours, all with alpha 100: four identical blue entries, one lighter blue,
        // then two white entries, used as the fill under each chart.
        listShadeColors.add(Color.argb(100, 71, 155, 255));
        listShadeColors.add(Color.argb(100, 71, 155, 255));
        listShadeColors.add(Color.argb(100, 71, 155, 255));
        listShadeColors.add(Color.argb(100, 71, 155, 255));
        listShadeColors.add(Color.argb(100, 150, 200, 255));
        listShadeColors.add(Color.argb(100, 255, 255, 255));
        listShadeColors.add(Color.argb(100, 255, 255, 255));

        // All four charts receive this one list, so they share the same shading.
        studyTimeLine.setShadeColors(listShadeColors);
        learnDaysAanalysisLine.setShadeColors(listShadeColors);
        watchLiveTimesAanalysisLine.setShadeColors(listShadeColors);
        finishNumAanalysisLine.setShadeColors(listShadeColors);

    }

    @Override
    protected void initData() {
        //获取整体数据
        studySituationPersenter.getLearnSituationTimeData();
        //获取首页时间分析图表数据(先显示天)
        studySituationPersenter.getWatchTimeAanalysis(day);
        //获取累计学习天数分析图表数据(默认显示月)
        studySituationPersenter.getLearnDaysAanalysis(month);
        //观看直播次数分析(默认显示月)
        studySituationPersenter.getWatchLiveTimesAanalysis(month);
        //学习累计课程分析(默认显示月)
        studySituationPersenter.getFinishNumAanalysis(month);

        // Shown after the requests are sent; only getLearnSituationTimeDataSuccess and
        // getLearnSituationTimeDataError dismiss it, so the chart callbacks never close it.
        dialog.show();
    }

    /**
     * 初始化折线图
     * @param listY 纵轴数值
     * @param listX 横轴日期
     * @param maxData 纵轴最大值
     * @param valueText 数值单位
     * @param lineChartView2 目标折线图
     */
    private void initLineChart(List<Integer> listY,List<String> listX,int maxData,String valueText,LineChartView2 lineChartView2) {
        // The y axis runs from 0 to maxData, so an empty series or one with all-zero values puts
        // both ends of the axis at 0. listY and listX are built in step by the success callbacks,
        // with one date label per value.
        lineChartView2.setValues(listY);
        lineChartView2.setInterpolator(new DecelerateInterpolator());
        lineChartView2.setAxisMinValue(0);
        lineChartView2.setAxisMaxValue(maxData);
        lineChartView2.setValueText(valueText);
        lineChartView2.setTextSize(5.0f);
        // The start and end labels are fixed strings and do not depend on the selected period or
        // on the dates passed in.
        lineChartView2.setStartTime("1");
        lineChartView2.setEndTime("12月");
        lineChartView2.setDateList(listX);
        // Starts the drawing animation; the requestLayout and invalidate calls that follow make
        // the view measure and redraw with the new values.
        lineChartView2.startAnim(2500);
        lineChartView2.requestLayout();
        lineChartView2.invalidate();
    }

    //设置全部点击事件
    private void setListener() {
        // Each group's listener maps the checked button to a period string and re-requests only
        // that chart; the summary block is not reloaded. A checked id that no case names sends no
        // request.
        radioTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.timeDayBtn:
                        studySituationPersenter.getWatchTimeAanalysis(day);
                        break;
                    case R.id.timeMonthBtn:
                        studySituationPersenter.getWatchTimeAanalysis(month);
                         break;
                    case R.id.timeYearBtn:
                        studySituationPersenter.getWatchTimeAanalysis(year);
                        break;
                }
            }
        });

        // The study-days chart offers only month and year; this group has no day option.
        learnDaysAanalysisGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.learnDaysAanalysisMonthBtn:
                        studySituationPersenter.getLearnDaysAanalysis(month);
                        break;
                    case R.id.learnDaysAanalysisYearBtn:
                        studySituationPersenter.getLearnDaysAanalysis(year);
                        break;
                }
            }
        });

        watchLiveTimesAanalysisGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.watchLiveTimesAanalysisMonthBtn:
                        studySituationPersenter.getWatchLiveTimesAanalysis(month);
                        break;
                    case R.id.watchLiveTimesAanalysisYearBtn:
                        studySituationPersenter.getWatchLiveTimesAanalysis(year);
                        break;
                }
            }
        });

        finishNumAanalysisGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.finishNumAanalysisMonthBtn:
                        studySituationPersenter.getFinishNumAanalysis(month);
                        break;
                    case R.id.finishNumAanalysisYearBtn:
                        studySituationPersenter.getFinishNumAanalysis(year);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.returnPublic, R.id.titlePublic})
    public void onViewClicked(View view) {
        // Only the back arrow acts, and it closes the activity. A click on the title reaches an
        // empty case and does nothing.
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.titlePublic:
                break;
        }
    }

    @Override
    public void getLearnSituationTimeDataSuccess(LearnSituationTimeDataBean learnSituationTimeDataBean) {
        // The dialog is dismissed before any field of the response is read.
        dialog.dismiss();
        // The response must carry a data object, because every field below is read from it.
        LearnSituationTimeDataBean.DataBean learnSituationTime = learnSituationTimeDataBean.getData();
        // Numbers are concatenated with "" so that TextView receives a string; a bare int would
        // make setText treat it as a resource id.
        continuousLearnDaysText.setText(learnSituationTime.getContinuousLearnDays() + ""); //连续学习天数
        watchLiveTimesText.setText(learnSituationTime.getWatchLiveTimes() + "");   //累计观看直播次数
        // The rate is scaled by 100.0 and printed as a double, so a rate of 0.75 shows as "75.0%".
        bxFinishRateText.setText(((learnSituationTime.getBxFinishRate())*100.0) + "%");  //必修课完成率
        finishCourseNumText.setText(learnSituationTime.getFinishCourseNum() + "");  //累计学习课程数
        // 累计学习时长时，分
        String hour = DateUtils.MillisecondForHour(learnSituationTime.getTotalLearnTime());
        // The helper's result is expected in "hours,minutes" form: element 0 fills the hour view
        // and element 1 the minute view. A string with no comma would make the [1] lookup throw
        // ArrayIndexOutOfBoundsException.
        totalLearnTimeHText.setText(hour.split(",")[0]); //累计学习时长时
        totalLearnTimeMText.setText(hour.split(",")[1]); //累计学习时长分钟
        finishBXCourseNumText.setText(learnSituationTime.getFinishBXCourseNum() + "");  //累计学习必修课程数
        learnTotalDaysText.setText(learnSituationTime.getLearnTotalDays() + "");  //累计学习天数(含今天)
        finishXXCourseNumText.setText(learnSituationTime.getFinishXXCourseNum() + "");  //累计学习选修课程数
        // Today's time goes through a different DateUtils formatter and is shown as one formatted
        // string.
        todayWatchTimeText.setText(DateUtils.generateTime(learnSituationTime.getTodayWatchTime()));  //今日累计学习时长(带格式的)
    }

    @Override
    public void getLearnSituationTimeDataError(String errorMsg) {
        // Closes the dialog and shows the error message; the summary views keep whatever they held
        // before.
        dialog.dismiss();
        ToastUtil.showMessage(this,errorMsg);
    }

    @Override
    public void getWatchTimeAanalysisSuccess(LearnStituationBean learnStituationBean) {
        // Builds two parallel lists in response order, one value and one date label per entry,
        // while tracking the largest value for the top of the axis. For example, converted times
        // 3, 7 and 5 give listY [3, 7, 5] and maxData 7.
        List<LearnStituationBean.DataBean> listData = learnStituationBean.getData();
        List<String> listDate = new ArrayList<>();
        List<Integer> listY = new ArrayList<>();
        int maxData = 0;
        for (int i = 0; i < listData.size(); i++) {
            LearnStituationBean.DataBean dataBean = listData.get(i);
            // Total watch time goes through DateUtils.generateTime1 before it is charted, and the
            // chart is labelled in "分".
            int y = DateUtils.generateTime1(dataBean.getTotalWatchTime());
            listY.add(y);
            listDate.add(dataBean.getDate());
            //如果data里面数据大于maxData就进行替换
            if (maxData < y) {
                maxData = y;
            }
        }
        initLineChart(listY,listDate,maxData,"分",studyTimeLine);
    }

    @Override
    public void getWatchTimeAanalysisError(String errorMsg) {
        // Only a toast is shown; the chart keeps its previous values even though the radio button
        // has already moved to the newly chosen period.
        ToastUtil.showMessage(this,errorMsg);
    }

    @Override
    public void getLearnDaysAanalysisSuccess(LearnStituationBean learnStituationBean) {
        // Same loop as the watch-time chart, but the values are the raw day counts with unit "天".
        List<LearnStituationBean.DataBean> listData = learnStituationBean.getData();
        List<String> listDate = new ArrayList<>();
        List<Integer> listY = new ArrayList<>();
        int maxData = 0;
        for (int i = 0; i < listData.size(); i++) {
            LearnStituationBean.DataBean dataBean = listData.get(i);
            int y = dataBean.getDays();
            listY.add(y);
            listDate.add(dataBean.getDate());
            //如果data里面数据大于maxData就进行替换
            if (maxData < y) {
                maxData = y;
            }
        }
        initLineChart(listY,listDate,maxData,"天",learnDaysAanalysisLine);
    }

    @Override
    public void getLearnDaysAanalysisError(String errorMsg) {
        ToastUtil.showMessage(this,errorMsg);
    }

    @Override
    public void getWatchLiveTimesAanalysisSuccess(LearnStituationBean learnStituationBean) {
        // Same loop, using the times field with unit "次".
        List<LearnStituationBean.DataBean> listData = learnStituationBean.getData();
        List<String> listDate = new ArrayList<>();
        List<Integer> listY = new ArrayList<>();
        int maxData = 0;
        for (int i = 0; i < listData.size(); i++) {
            LearnStituationBean.DataBean dataBean = listData.get(i);
            int y = dataBean.getTimes();
            listY.add(y);
            listDate.add(dataBean.getDate());
            //如果data里面数据大于maxData就进行替换
            if (maxData < y) {
                maxData = y;
            }
        }
        initLineChart(listY,listDate,maxData,"次",watchLiveTimesAanalysisLine);
    }

    @Override
    public void getWatchLiveTimesAanalysisError(String errorMsg) {
        ToastUtil.showMessage(this,errorMsg);
    }

    @Override
    public void getFinishNumAanalysisSuccess(LearnStituationBean learnStituationBean) {
        // Same loop, using the finishNum field with unit "科".
        List<LearnStituationBean.DataBean> listData = learnStituationBean.getData();
        List<String> listDate = new ArrayList<>();
        List<Integer> listY = new ArrayList<>();
        int maxData = 0;
        for (int i = 0; i < listData.size(); i++) {
            LearnStituationBean.DataBean dataBean = listData.get(i);
            int y = dataBean.getFinishNum();
            listY.add(y);
            listDate.add(dataBean.getDate());
            //如果data里面数据大于maxData就进行替换
            if (maxData < y) {
                maxData = y;
            }
        }
        initLineChart(listY,listDate,maxData,"科",finishNumAanalysisLine);
    }

    @Override
    public void getFinishNumAanalysisError(String errorMsg) {
        ToastUtil.showMessage(this,errorMsg);
    }
}
