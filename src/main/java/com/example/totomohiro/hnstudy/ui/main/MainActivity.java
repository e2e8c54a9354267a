/*
 * Hosts the four-tab home screen, a chat button, and a banner that reopens the last played course.
 * The binding class fills the annotated view fields. initView builds the tabs and the chat button.
 * initData checks for updates, requests permissions, asks the server whether the user is bound to
 * a class, and fills the banner from the "course" SharedPreferences. Each onResume asks
 * MyInformationPersenter for the unread-message count, which comes back through
 * onGetMessageNumSuccess to a badge on the last tab; every other MyInformationView callback is
 * empty. The "user" preferences written by the login code decide where the chat button leads.
 */
package com.example.totomohiro.hnstudy.ui.main;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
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
import com.example.totomohiro.hnstudy.entity.user.BindUserInfoBean;
import com.example.totomohiro.hnstudy.entity.user.GetUserInfrBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.main.curriculum.CurriculumFragment;
import com.example.totomohiro.hnstudy.ui.main.find.FindHomeFragment;
import com.example.totomohiro.hnstudy.ui.main.im.IMActivity;
import com.example.totomohiro.hnstudy.ui.main.im.utils.IsRegisterIM;
import com.example.totomohiro.hnstudy.ui.main.my.MyInformationInteractor;
import com.example.totomohiro.hnstudy.ui.main.my.MyInformationPersenter;
import com.example.totomohiro.hnstudy.ui.main.my.MyInformationView;
import com.example.totomohiro.hnstudy.ui.main.personal.PersonalHome2Fragment;
import com.example.totomohiro.hnstudy.ui.main.resources.ResourcesHomeFragment;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.PopupUtils;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.utils.UpDataUtils;
import com.example.totomohiro.hnstudy.utils.UserUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONObject;

/**
 * Implements MyInformationView only to receive the unread-message count; the remaining view
 * callbacks do nothing.
 */
public class MainActivity extends BaseActivity implements MyInformationView {
    @BindView(R.id.realtabcontent)
    FrameLayout realtabcontent;
    @BindView(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @BindView(R.id.tabhost)
    FragmentTabHost mTabHost;
    @BindView(R.id.chatBtn)
    ImageView chatBtn;
    @BindView(R.id.closeBtn)
    ImageView closeBtn;
    @BindView(R.id.lastPlayLayout)
    AutoLinearLayout lastPlayLayout;
    @BindView(R.id.courseImg)
    ImageView courseImg;
    @BindView(R.id.courseTitle)
    TextView courseTitle;
    @BindView(R.id.courseTime)
    TextView courseTime;
    private LayoutInflater mLayoutInflater;
    /**
     * mFragmentArray, mImageArray and mTextArray are read in parallel by index, one entry per tab.
     * initView loops over mFragmentArray.length, so the other two arrays must be at least as long.
     */
    private Class mFragmentArray[] = {FindHomeFragment.class, ResourcesHomeFragment.class, CurriculumFragment.class, PersonalHome2Fragment.class};      //Fragment数组界面
    private int mImageArray[] = {R.drawable.find_hone, R.drawable.live_home, R.drawable.user_home, R.drawable.friend_home};      //tab图标
    private String mTextArray[] = {"首页", "学习计划", "课程知识", "我的"};      //tab图标下面的文字
    /**
     * A Handler created without a looper uses the creating thread's looper, so the delayed popup
     * runs on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * The unread badge inside the last tab's item view. getTabItemView(3) sets it; it stays null
     * until then.
     */
    private TextView readHome;
    private SharedPreferences course;
    /**
     * Read once in initData and reused by the banner click, so later changes to the preference are
     * not seen until initData runs again.
     */
    private String courseId;
    private MyInformationPersenter myInformationPersenter;

    /**
     * Starts true, so the first signed-in onResume writes a login log and then clears the flag.
     * onTrimMemory sets it back to true, so the next signed-in resume logs again. The sequence
     * start, resume, resume gives one log; adding a trim and then a resume gives a second.
     */
    private boolean onTrimMemory = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {

        // Any exception from the update check is printed and swallowed, so startup continues.
        try {
            UpDataUtils.inspectUpData(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Dangerous permissions must be requested at runtime from API 23 (M); older devices grant
        // them at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
        }
        mTabHost.getTabWidget().setDividerDrawable(android.R.color.transparent);

        isBindClass();

        // The "course" preferences hold the last played course, read here for the banner and again
        // when it is clicked.
        course = SP_Utils.getSp(this, "course");
        courseId = course.getString("courseId", "");

        // The banner is shown only when the user is signed in and a course id is stored. Otherwise
        // it keeps the visibility set in the layout.
        if (SP_Utils.isSign(MainActivity.this) && !TextUtils.isEmpty(courseId)) {
            lastPlayLayout.setVisibility(View.VISIBLE);
            String courseName = course.getString("courseName", "");
            String videoName = course.getString("videoName", "");
            String courseCoverUrl = course.getString("courseCoverUrl", "");

            courseTitle.setText(courseName);
            courseTime.setText(videoName);

            ShowImageUtils.showImageView(this, courseCoverUrl, courseImg);
        }

        // The festival popup is shown 1500 ms after initData runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PopupUtils.showFestivalPopup(MainActivity.this);
            }
        }, 1500);
        // onResume calls this presenter, so initData must run before the first onResume or that
        // call fails on null.
        myInformationPersenter = new MyInformationPersenter(this, new MyInformationInteractor());


    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);

        mLayoutInflater = LayoutInflater.from(this);
        // setup must come before any addTab. realtabcontent is the container that receives each
        // tab's fragment.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        int count = mFragmentArray.length;
        for (int i = 0; i < count; i++) {
            // The tab label doubles as the tab's tag.
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(mTextArray[i]).setIndicator(getTabItemView(i));
            mTabHost.addTab(tabSpec, mFragmentArray[i], null);
            // getChildAt(i) is the indicator just added, because the tabs are added in index
            // order.
            mTabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.drawable.selector_tab_background);        // 设置Tab按钮的背景
        }

        chatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The chat button tries three targets in order. With an imToken it opens
                // IMActivity. With only a login token it opens BinDingClassActivity. With neither
                // it opens LoginActivity.
                SharedPreferences user = SP_Utils.getSp(MainActivity.this, "user");
                String imToken = user.getString("imToken", "");
                String token = user.getString("token", "");

                if (!TextUtils.isEmpty(imToken)) {
                    IntentUtil.showIntent(MainActivity.this, IMActivity.class, null, null);
                } else if (!TextUtils.isEmpty(token)) {
                    IntentUtil.showIntent(MainActivity.this, BinDingClassActivity.class, null, null);
                } else {
                    IntentUtil.showIntent(MainActivity.this, LoginActivity.class, null, null);
                }

            }
        });
    }

    /**
     * 给Tab按钮设置图标和文字
     */
    private View getTabItemView(int index) {
        // Inflated with a null parent, because TabSpec.setIndicator attaches the view itself.
        View view = mLayoutInflater.inflate(R.layout.tab_item_view, null);
        ImageView imageView = view.findViewById(R.id.home_icon);
        imageView.setImageResource(mImageArray[index]);

        TextView textView = view.findViewById(R.id.home_text);
        textView.setText(mTextArray[index]);

        // Index 3 is the last tab, whose item view holds the unread badge.
        if (index == 3) {
            readHome = view.findViewById(R.id.readHome);
        }

        return view;
    }

    /**
     * Posts an empty JSON body and stores the result as "isBind" in the "user" preferences. A
     * reply with code 1000 and data "1" stores "1" and fetches the IM token; any other reply
     * stores "0".
     */
    public void isBindClass() {

        JSONObject jsonObject = new JSONObject();
        // The editor is created before the request and applied only inside onSuccess. On error or
        // failure the earlier "isBind" value stays unchanged.
        final SharedPreferences.Editor user = SP_Utils.getSp(this, "user").edit();
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/user-student/is-bind", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean data) {

                if (data.getCode() == 1000) {
                    if (data.getData().equals("1")) {
                        user.putString("isBind", "1");

                        // The IM token is requested only for users bound to a class; the chat
                        // button reads it later as "imToken".
                        IsRegisterIM.getImToken(MainActivity.this);

                    } else {
                        user.putString("isBind", "0");
                    }
                } else {
                    user.putString("isBind", "0");

                }
                user.apply();

            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // The unread count is refreshed on every resume, so the badge tracks messages read on
        // other screens.
        myInformationPersenter.getMessageNum();

        // Login logs are written only for signed-in users, and only while the trim flag is set.
        if (SP_Utils.isSign(this)) {
            if (onTrimMemory) {
                UserUtils.insertLoginLog();
            }
            onTrimMemory = false;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void getStudyLogSuccess(StudyLogBean data) {

    }

    @Override
    public void getStudyLogError(String msg) {

    }

    @Override
    public void getAchievementInfoSuccess(AchievementInfoBean data) {

    }

    @Override
    public void getInfoSuccess(GetUserInfrBean data) {

    }

    @Override
    public void getInfoError(String msg) {

    }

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

    @Override
    public void onGetMessageNumSuccess(PublicBean data) {
        // The badge is updated only when the user is signed in and the last tab's view exists. "0"
        // hides it; any other value, such as "5", is shown as its text.
        if (SP_Utils.isSign(this)) {
            if (readHome != null) {
                String messageNum = data.getData();
                if (messageNum.equals("0")) {
                    readHome.setVisibility(View.GONE);
                } else {
                    readHome.setVisibility(View.VISIBLE);
                    readHome.setText(messageNum);
                }
            }
        }
    }

    /**
     * Both views are wired to this handler by the binding class.
     */
    @OnClick({R.id.closeBtn, R.id.lastPlayLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeBtn:
                lastPlayLayout.setVisibility(View.GONE);
                // Storing null removes the "courseId" key, so the next initData finds no course
                // and keeps the banner hidden. The courseId field still holds the old value.
                course.edit().putString("courseId", null).apply();

                break;
            case R.id.lastPlayLayout:
                String title = course.getString("title", "");

                String content = course.getString("content", "");
                String courseCoverUrl = course.getString("courseCoverUrl", "");
                String courseDetail = course.getString("courseDetail", "");

                // Keys and values are paired by position. courseSource and showCertificate are
                // "0", while lastTime and courseVideoId are empty.
                IntentUtil.showIntent(MainActivity.this, CurriculumDetailsActivity.class, new String[]{"courseSource", "courseId", "title", "content", "courseCoverUrl", "courseDetail", "showCertificate", "lastTime", "courseVideoId"}, new String[]{"0", courseId + "", title + "", content, courseCoverUrl, courseDetail, "0", "", ""});
                lastPlayLayout.setVisibility(View.GONE);

                break;
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // This re-arms the login log for the next signed-in onResume.
        onTrimMemory = true;
    }
}
