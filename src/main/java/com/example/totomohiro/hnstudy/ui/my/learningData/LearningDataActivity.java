/*
 * Shows the user's learning statistics: a chart of daily watch time over recent days, total learn
 * time, and counts of learning days, videos, courses and notes. initView builds two presenters,
 * the chart shading and the progress dialog. initData then shows the dialog and fires three
 * requests in turn (study log for a date range, learning data, and achievement info), and their
 * replies arrive through the view callbacks below. initData relies on the presenters and dialog
 * already being set by initView. The other MyInformationView callbacks are left empty; this screen
 * acts only on the study-log, achievement and learning-data replies.
 */
package com.example.totomohiro.hnstudy.ui.my.learningData;

import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.MyClassBean;
import com.example.totomohiro.hnstudy.entity.MyMajorBean;
import com.example.totomohiro.hnstudy.entity.MySchoolBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.StudyLogBean;
import com.example.totomohiro.hnstudy.entity.study.AchievementInfoBean;
import com.example.totomohiro.hnstudy.entity.study.LearnInfoBean;
import com.example.totomohiro.hnstudy.entity.user.BindUserInfoBean;
import com.example.totomohiro.hnstudy.entity.user.GetUserInfrBean;
import com.example.totomohiro.hnstudy.ui.main.my.MyInformationInteractor;
import com.example.totomohiro.hnstudy.ui.main.my.MyInformationPersenter;
import com.example.totomohiro.hnstudy.ui.main.my.MyInformationView;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.ProgressUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.lineChart.LineChartView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class LearningDataActivity extends BaseActivity implements MyInformationView,LearningDataView {
    @BindView(R.id.lcv)
    LineChartView mLineChartView;
    @BindView(R.id.minuteText)
    TextView minuteText;
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    /**
     * Date labels for the chart; entry i here and entry i in score describe the same day.
     */
    private List<String> date = new ArrayList<>();
    private List<Integer> score = new ArrayList<>();
    /**
     * A second chart series that getStudyLogSuccess fills with seven zeros.
     */
    private List<Integer> score2 = new ArrayList<>();
    private MyInformationPersenter myInformationPersenter;
    @BindView(R.id.dayText)
    TextView dayText;
    @BindView(R.id.videoNoteCountText)
    TextView videoNoteCountText;
    @BindView(R.id.learnCourseNumText)
    TextView learnCourseNumText;
    @BindView(R.id.learnVideoNumText)
    TextView learnVideoNumText;
    @BindView(R.id.learnDaysText)
    TextView learnDaysText;
    private LearningDataPersenter learningDataPersenter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_learning_data;
    }

    @Override
    protected void initData() {
        // Offsets 6 and 0 give the bounds of the study-log request, and both are logged before
        // use.
        String beginDate = DateUtils.getPastDate(6);
        String endDate = DateUtils.getPastDate(0);

        Log.e("beginDate",beginDate+","+endDate);
        try {
            // The dialog opened here is closed only by the learning-data callbacks, not by the
            // study-log or achievement replies.
            dialog.show();
            myInformationPersenter.getStudyLog(beginDate,endDate);
        learningDataPersenter.getLearningData();
        myInformationPersenter.getAchievementInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    private Dialog dialog;
    @Override
    protected void initView() {
        titlePublic.setText("学习数据");
        myInformationPersenter = new MyInformationPersenter(this,new MyInformationInteractor());
        learningDataPersenter = new LearningDataPersenter(new LearningDataInteractor(),this);
       List<Integer> list = new ArrayList<>();
       // Seven shade colours, all at alpha 100: three of (71,155,255), one of (150,200,255) and
       // three white.
       list.add(Color.argb(100,71,155,255));
       list.add(Color.argb(100,71,155,255));
       list.add(Color.argb(100,71,155,255));
       list.add(Color.argb(100,150,200,255));
       list.add(Color.argb(100,255,255,255));
        list.add(Color.argb(100,255,255,255));
        list.add(Color.argb(100,255,255,255));
        mLineChartView.setShadeColors(list);
        dialog = ProgressUtils.showMyProgress(this);
    }

    @Override
    public void getStudyLogSuccess(StudyLogBean studyLogBean) {
        StudyLogBean.DataBean data = studyLogBean.getData();

        //获取前7天日期
        ArrayList<String> test = DateUtils.test(7);
        for (int i=0;i<test.size();i++) {
            date.add(test.get(i));
            score.add(0);
        }
        List<StudyLogBean.DataBean.DateListBean> dateList = data.getDateList();
        // Each log entry's stateDate, formatted by getMillisecondDate3, is compared with every
        // label. On a match, its watch time, converted by generateTime and parsed as an int,
        // replaces that day's score. For example, an entry whose formatted date equals date.get(4)
        // sets score[4]; if two entries match one day, the later one wins. A non-numeric
        // generateTime result makes parseInt throw NumberFormatException.
        for (int i = 0;i<dateList.size();i++) {
            for (int j=0;j< date.size();j++) {
                if (DateUtils.getMillisecondDate3(dateList.get(i).getStateDate()).equals(date.get(j))) {
                    score.set(j,Integer.parseInt(DateUtils.generateTime(dateList.get(i).getWatchTime())));
                    Log.e("时长x",String.valueOf(score.get(j)));
                } else {
                    if (score.get(j) == 0) {
                        score.set(j,Integer.parseInt("0"));
                    }
                }
            }
        }
        score2.add(0);
        score2.add(0);
        score2.add(0);
        score2.add(0);
        score2.add(0);
        score2.add(0);
        score2.add(0);
        //获取集合中最大值
        float max = 0;
        for (int i = 0; i < score.size(); ++i) {
            if (score.get(i) > max) {
                max = score.get(i);
            }
        }
        if (max == 0) {
            max = 100;
        }
        mLineChartView.setValues(score,score2);
        mLineChartView.setInterpolator(new DecelerateInterpolator());
        mLineChartView.setAxisMinValue(0);
        mLineChartView.setAxisMaxValue((int) max);
        mLineChartView.setTextSize(5);
        // date.get(0) and the last index assume DateUtils.test returned at least one date.
        mLineChartView.setStartTime(date.get(0));
        mLineChartView.setEndTime(date.get(date.size()-1));
        mLineChartView.setDateList(date);
        mLineChartView.startAnim(2500);

        // onLearningDataSuccess also writes dayText, so whichever reply arrives last decides what
        // is shown.
        int learnDays = data.getLearnDays(); //学习天数
        dayText.setText(""+learnDays);

    }

    /**
     * Study-log errors leave the chart values unset and show nothing to the user.
     */
    @Override
    public void getStudyLogError(String error) {

    }

    @Override
    public void getClassSuccess(MyClassBean myClassBean) {

    }

    @Override
    public void getClassError(String error) {

    }

    @Override
    public void getMajorSuccess(MyMajorBean myMajorBean) {

    }

    @Override
    public void getMajorError(String error) {

    }

    @Override
    public void getSchoolSuccess(MySchoolBean mySchoolBean) {

    }

    @Override
    public void getSchoolError(String error) {

    }

    @Override
    public void getInfoSuccess(GetUserInfrBean getUserInfrBean) {

    }

    @Override
    public void getInfoError(String error) {

    }

    @Override
    public void modifyUserInfoSuccess(PublicBean publicBean) {

    }

    @Override
    public void modifyUserInfoError(String error) {

    }

    @Override
    public void getInfoBindSuccess(BindUserInfoBean bindUserInfoBean) {

    }

    @Override
    public void getInfoBindError(String error) {

    }

    @Override
    public void onGetMessageNumSuccess(PublicBean publicBean) {

    }

    @Override
    public void isBind(PublicBean publicBean) {

    }

    @Override
    public void getAchievementInfoSuccess(AchievementInfoBean achievementInfoBean) {
        AchievementInfoBean.DataBean data = achievementInfoBean.getData();

        long totalLearnTime = data.getTotalLearnTime();
        // The threshold is 60000*60 = 3,600,000 ms. Exactly one hour or less shows the fixed
        // under-one text, while 5,400,000 ms goes through generateTime2.
        if (totalLearnTime > 60000*60) {//大于1小时 单位ms
            minuteText.setText(""+ DateUtils.generateTime2(totalLearnTime));
        } else {
            minuteText.setText("小于1");
        }
    }

    @OnClick(R.id.returnPublic)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
        }
    }

    @Override
    public void onLearningDataSuccess(LearnInfoBean learnInfoBean) {
        // Dismisses the progress dialog opened in initData, then fills four counters from the
        // reply.
        dialog.dismiss();
        LearnInfoBean.DataBean data = learnInfoBean.getData();

        dayText.setText(""+data.getLearnDays());
        learnVideoNumText.setText(""+data.getLearnVideoNum());
        learnCourseNumText.setText(""+data.getLearnCourseNum());
        videoNoteCountText.setText(""+data.getVideoNoteCount());
    }

    /**
     * Also dismisses the dialog, so a failed learning-data request still clears it, then shows the
     * message.
     */
    @Override
    public void onLearningDataError(String error) {
        dialog.dismiss();
        ToastUtil.showMessage(this,error);
    }
}
