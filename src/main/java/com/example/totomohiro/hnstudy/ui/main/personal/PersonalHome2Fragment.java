/*
 * Builds the personal tab. On each resume it either blanks every field for a signed-out user, or
 * shows the stored name and fires four requests: profile, unread count, achievement totals and a
 * seven-day study log. Their callbacks fill the header, the unread mark, the totals and the line
 * chart. It is the view for two presenters: PersonalPersenter handles the unread count and the
 * bind check, and MyInformationPersenter handles the rest. Both are created in initView, so
 * onResume relies on that having run first. onNoDoubleClick sends signed-out users to login,
 * except from the about row, and otherwise opens the screen matching the tapped view.
 */
package com.example.totomohiro.hnstudy.ui.main.personal;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.entity.MyClassBean;
import com.example.totomohiro.hnstudy.entity.MyMajorBean;
import com.example.totomohiro.hnstudy.entity.MySchoolBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.StudyLogBean;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;
import com.example.totomohiro.hnstudy.entity.study.AchievementInfoBean;
import com.example.totomohiro.hnstudy.entity.user.BindUserInfoBean;
import com.example.totomohiro.hnstudy.entity.user.GetUserInfrBean;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.main.my.MyInformationInteractor;
import com.example.totomohiro.hnstudy.ui.main.my.MyInformationPersenter;
import com.example.totomohiro.hnstudy.ui.main.my.MyInformationView;
import com.example.totomohiro.hnstudy.ui.message.list.MessageListActivity;
import com.example.totomohiro.hnstudy.ui.my.about.AboutActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.ApplyStudentActivity;
import com.example.totomohiro.hnstudy.ui.my.certificate.MyCertificateListActivity;
import com.example.totomohiro.hnstudy.ui.my.info.MyInfoActivity;
import com.example.totomohiro.hnstudy.ui.my.info.modify.PasswordModifyActivity;
import com.example.totomohiro.hnstudy.ui.my.learningData.LearningDataActivity;
import com.example.totomohiro.hnstudy.ui.my.setting.SettingActivity;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.ShopRecordActivity;
import com.example.totomohiro.hnstudy.ui.my.study.situation.StudySituationActivity;
import com.example.totomohiro.hnstudy.ui.scanCode.ScanCodeActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

import org.json.JSONException;

/**
 * 我的: the user's profile, the last 7 days of study as a chart, the totals, the unread mark and
 * the rows that open the personal screens (login first when signed out).
 */
public class PersonalHome2Fragment extends BaseFragment implements PersonalView, MyInformationView {
    @BindView(R.id.myPortrait)
    RoundImageView myPortrait;
    @BindView(R.id.line_chart)
    LineChartView lineChart;
    @BindView(R.id.goStudy)
    Button goStudy;
    @BindView(R.id.schoolName)
    TextView schoolName;
    @BindView(R.id.studentNo)
    TextView studentNo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.schoolLayout)
    AutoLinearLayout schoolLayout;
    @BindView(R.id.majorName)
    TextView majorName;
    @BindView(R.id.majorLayout)
    AutoLinearLayout majorLayout;
    @BindView(R.id.studySituationBtn)
    AutoLinearLayout studySituationBtn;
    @BindView(R.id.className)
    TextView className;
    @BindView(R.id.minuteText)
    TextView minuteText;
    @BindView(R.id.dayText)
    TextView dayText;
    @BindView(R.id.totalLearnTimeText)
    TextView totalLearnTimeText;
    @BindView(R.id.certNumText)
    TextView certNumText;
    @BindView(R.id.classLayout)
    AutoLinearLayout classLayout;
    @BindView(R.id.applyLayout)
    AutoLinearLayout applyLayout;
    @BindView(R.id.passwordLayout)
    AutoLinearLayout passwordLayout;
    @BindView(R.id.aboutLayout)
    AutoLinearLayout aboutLayout;
    @BindView(R.id.learningDataLayout)
    AutoLinearLayout learningDataLayout;
    @BindView(R.id.certificateLayout)
    AutoLinearLayout certificateLayout;
    @BindView(R.id.studyReportLayout)
    AutoLinearLayout studyReportLayout;
    @BindView(R.id.studyRouteBtn)
    AutoLinearLayout studyRouteBtn;
    @BindView(R.id.settingBtn)
    ImageView settingBtn;
    @BindView(R.id.readIcon)
    ImageView readIcon;
    @BindView(R.id.saoyisaoBtn)
    ImageView saoyisaoBtn;
    @BindView(R.id.messageBtn)
    ImageView messageBtn;

    /**
     * The host activity, used as the Context for SharedPreferences, toasts, image loading and
     * every screen launch.
     */
    private Activity activity;
    private PersonalPersenter personalPersenter;
    private MyInformationPersenter myInformationPersenter;
    /**
     * Portrait URL from the last profile response. It is kept as "" rather than null so it can
     * always be passed as a string extra to the certificate screen, and it stays "" until
     * getInfoSuccess sets it.
     */
    private String headPic = "";

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_personal_home2;
    }

    @Override
    protected void initView(View view) {
        activity = getActivity();
        // Both presenters get this fragment as their view; onResume and onNoDoubleClick call into
        // them.
        personalPersenter = new PersonalPersenter(new PersonalInteractor(), this);
        myInformationPersenter = new MyInformationPersenter(this, new MyInformationInteractor());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    /**
     * Runs on every return to this tab (tab switch, back from login or a row's screen).
     */
    @Override
    public void onResume() {
        super.onResume();
        // Signed out: every field is reset rather than left showing a previous user, the unread
        // mark is hidden, the chart gets empty data, and no request is sent.
        if (!SP_Utils.isSign(activity)) {
            name.setText(getString(R.string.main_not_login));
            studentNo.setText("");
            schoolName.setText("");
            majorName.setText("");
            className.setText("");
            minuteText.setText("0");
            dayText.setText("0");
            totalLearnTimeText.setText("0");
            certNumText.setText("0");
            readIcon.setVisibility(View.GONE);
            lineChart.setLineChartData(new LineChartData());
            return;
        }
        // The name stored under "user"/"name" is shown at once so the header isn't blank while
        // getInfo is in flight. getInfoSuccess later overwrites it.
        name.setText(SP_Utils.getSp(activity, "user").getString("name", ""));
        myInformationPersenter.getInfo();
        // The unread count goes through PersonalPersenter rather than MyInformationPersenter.
        // onGetMessageNumSuccess below implements the method for both view interfaces.
        personalPersenter.getMessageNum();
        myInformationPersenter.getAchievementInfo();
        // Dates are formatted in the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        long now = System.currentTimeMillis();
        try {
            // beginDate is 6 × 24 × 3600 × 1000 = 518,400,000 ms before now and endDate is now,
            // giving seven calendar days inclusive; on the 10th of a month the range is the 4th to
            // the 10th. The int part, 518,400, cannot overflow before the trailing L makes the
            // product long.
            myInformationPersenter.getStudyLog(format.format(new Date(now - 6 * 24 * 3600 * 1000L)), format.format(new Date(now)));
        } catch (JSONException e) {
            // If building the body fails, the error is only logged and the chart keeps its
            // previous data.
            e.printStackTrace();
        }
    }

    /**
     * Shared click handler: the view id picks the destination, and ids not listed below do
     * nothing.
     */
    public void onNoDoubleClick(View view) {
        // Signed out, every row but "about" asks for login first.
        if (!SP_Utils.isSign(activity) && view.getId() != R.id.aboutLayout) {
            IntentUtil.showIntent(activity, LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.myPortrait:
            case R.id.name:
                IntentUtil.showIntent(activity, MyInfoActivity.class);
                break;
            case R.id.goStudy:
            case R.id.studyRouteBtn:
                // Both open ShopRecordActivity with the string extra courseSource = "0".
                IntentUtil.showIntent(activity, ShopRecordActivity.class, new String[]{"courseSource"}, new String[]{"0"});
                break;
            case R.id.schoolLayout:
            case R.id.majorLayout:
            case R.id.classLayout:
                // Bound students see their info; the others are sent to bind a class.
                personalPersenter.isBind(activity, MyInfoActivity.class);
                break;
            case R.id.studySituationBtn:
            case R.id.studyReportLayout:
                IntentUtil.showIntent(activity, StudySituationActivity.class);
                break;
            case R.id.learningDataLayout:
                IntentUtil.showIntent(activity, LearningDataActivity.class);
                break;
            case R.id.certificateLayout:
                // Passes the name currently on screen and headPic. Before getInfoSuccess has run,
                // these are the stored name and "".
                IntentUtil.showIntent(activity, MyCertificateListActivity.class, new String[]{"name", "img"},
                        new String[]{name.getText().toString(), headPic});
                break;
            case R.id.applyLayout:
                IntentUtil.showIntent(activity, ApplyStudentActivity.class);
                break;
            case R.id.passwordLayout:
                IntentUtil.showIntent(activity, PasswordModifyActivity.class);
                break;
            case R.id.aboutLayout:
                IntentUtil.showIntent(activity, AboutActivity.class);
                break;
            case R.id.settingBtn:
                IntentUtil.showIntent(activity, SettingActivity.class);
                break;
            case R.id.saoyisaoBtn:
                IntentUtil.showIntent(activity, ScanCodeActivity.class);
                break;
            case R.id.messageBtn:
                IntentUtil.showIntent(activity, MessageListActivity.class);
                break;
        }
    }

    @Override
    public void onSuccess(HomeListBean bean) {

    }

    @Override
    public void onAddSuccess(HomeListBean bean) {

    }

    @Override
    public void onError(String msg) {
        // Errors from PersonalPersenter are shown as a toast with the message as given.
        ToastUtil.showMessage(activity, msg);
    }

    @Override
    public void onGetMessageNumSuccess(PublicBean bean) {
        // "0" hides the mark.
        if ("0".equals(bean.getData()) || TextUtils.isEmpty(bean.getData())) {
            // Reached for "0", null or "" (TextUtils.isEmpty treats null as empty). Any other
            // string, such as "3", shows the mark without being parsed as a number.
            readIcon.setVisibility(View.GONE);
        } else {
            readIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getStudyLogSuccess(StudyLogBean studyLogBean) {
        // data and its date list are used without null checks, so the response must carry both.
        StudyLogBean.DataBean data = studyLogBean.getData();
        List<StudyLogBean.DataBean.DateListBean> dateList = data.getDateList();
        List<PointValue> values = new ArrayList<>();
        List<AxisValue> axisValues = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.CHINA);
        long todayMinutes = 0;
        // Point i and axis label i share an index, giving one MM-dd label per day, taken from each
        // entry's stateDate.
        for (int i = 0; i < dateList.size(); i++) {
            StudyLogBean.DataBean.DateListBean bean = dateList.get(i);
            // Integer division truncates: 150,000 becomes 2, and anything under 60,000 plots as 0.
            long minutes = bean.getWatchTime() / 60000;
            values.add(new PointValue(i, minutes));
            axisValues.add(new AxisValue(i).setLabel(format.format(new Date(bean.getStateDate()))));
            // Overwritten on each pass, so it ends as the last entry's minutes; an empty list
            // leaves 0.
            todayMinutes = minutes;
        }
        // A single filled, smoothed series in a fixed blue. The bottom axis carries the date
        // labels and the left axis draws grid lines.
        Line line = new Line(values).setColor(Color.parseColor("#2F7BFF")).setCubic(true).setFilled(true);
        List<Line> lines = new ArrayList<>();
        lines.add(line);
        LineChartData chartData = new LineChartData(lines);
        chartData.setAxisXBottom(new Axis(axisValues));
        chartData.setAxisYLeft(new Axis().setHasLines(true));
        lineChart.setLineChartData(chartData);
        // The list ends today, so its last day is today's study time.
        minuteText.setText(String.valueOf(todayMinutes));
        // learnDays comes from the response, not from counting entries in the list.
        dayText.setText(String.valueOf(data.getLearnDays()));
    }

    /**
     * A failed study log leaves the chart and today's minutes as they were.
     */
    @Override
    public void getStudyLogError(String error) {

    }

    @Override
    public void getAchievementInfoSuccess(AchievementInfoBean achievementInfoBean) {
        AchievementInfoBean.DataBean data = achievementInfoBean.getData();
        // Dividing by 3,600,000.0 and formatting with one decimal turns 5,400,000 into "1.5".
        totalLearnTimeText.setText(String.format(Locale.CHINA, "%.1f", data.getTotalLearnTime() / 3600000.0));
        certNumText.setText(String.valueOf(data.getCertNum()));
    }

    @Override
    public void getInfoSuccess(GetUserInfrBean bean) {
        GetUserInfrBean.DataBean data = bean.getData();
        // Nothing is shown if the response has no data or the fragment is no longer attached,
        // since the reply can arrive after the user has left the tab.
        if (data == null || !isAdded()) {
            return;
        }
        name.setText(data.getName());
        studentNo.setText(data.getStudentNo());
        schoolName.setText(data.getSchoolName());
        majorName.setText(data.getMajorName());
        className.setText(data.getClassName());
        // A null picture becomes "" so the field never holds null. An empty URL keeps whatever
        // portrait the view already has.
        headPic = data.getHeadPic() == null ? "" : data.getHeadPic();
        if (!TextUtils.isEmpty(headPic)) {
            ShowImageUtils.showImageView(activity, headPic, myPortrait);
        }
    }

    /**
     * Profile failures are ignored; the header keeps the stored name set in onResume.
     */
    @Override
    public void getInfoError(String msg) {

    }

    /**
     * This and the remaining MyInformationView callbacks are left empty here, so the screen shows
     * nothing for them.
     */
    @Override
    public void getInfoBindSuccess(BindUserInfoBean data) {

    }

    @Override
    public void getInfoBindError(String msg) {

    }

    @Override
    public void getClassSuccess(MyClassBean data) {

    }

    @Override
    public void getClassError(String msg) {

    }

    @Override
    public void getMajorSuccess(MyMajorBean data) {

    }

    @Override
    public void getMajorError(String msg) {

    }

    @Override
    public void getSchoolSuccess(MySchoolBean data) {

    }

    @Override
    public void getSchoolError(String msg) {

    }

    @Override
    public void modifyUserInfoSuccess(PublicBean data) {

    }

    @Override
    public void modifyUserInfoError(String msg) {

    }

    @Override
    public void isBind(PublicBean data) {

    }
}
