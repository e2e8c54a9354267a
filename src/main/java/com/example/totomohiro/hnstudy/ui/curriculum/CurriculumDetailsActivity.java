/*
 * Runs one course's screen: a video player above a pager whose tabs show details, videos and, for
 * courseSource 0, homework. initView reads the courseId extra and requests the course;
 * onDetailsSuccess builds the tabs, reads last-watched info and requests the video list; onSuccess
 * stores that list, and onVideoPosition merges saved positions into it and posts a type-200
 * HomeEventBean, which onEvent turns into a loaded player. Player callbacks, onPause and onDestroy
 * share fields such as courseVideoId, duration, currentTime and videoLogJson to upload progress
 * and write video logs. The certificate button appears only after progress reaches 90 percent and,
 * for course types 1 and 3, the homework check passes.
 */
package com.example.totomohiro.hnstudy.ui.curriculum;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.GrabViewPagerAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.entity.VideoPositionBean;
import com.example.totomohiro.hnstudy.entity.course.CourseDetailsBean;
import com.example.totomohiro.hnstudy.entity.event.HomeEventBean;
import com.example.totomohiro.hnstudy.entity.homework.HomeWorkListBean;
import com.example.totomohiro.hnstudy.ui.curriculum.certificate.CertificateActivity;
import com.example.totomohiro.hnstudy.ui.curriculum.details.CourseDetailsFragment;
import com.example.totomohiro.hnstudy.ui.curriculum.details.CourseDetailsInteractor;
import com.example.totomohiro.hnstudy.ui.curriculum.details.CourseDetailsPersenter;
import com.example.totomohiro.hnstudy.ui.curriculum.details.CourseDetailsView;
import com.example.totomohiro.hnstudy.ui.curriculum.homework.HomeWorkFragment;
import com.example.totomohiro.hnstudy.ui.curriculum.list.SelectCourseActivity;
import com.example.totomohiro.hnstudy.ui.curriculum.video.CourseVideoFragment;
import com.example.totomohiro.hnstudy.ui.main.homework.HomeworkInteractor;
import com.example.totomohiro.hnstudy.ui.main.homework.HomeworkPersenter;
import com.example.totomohiro.hnstudy.ui.main.homework.HomeworkView;
import com.example.totomohiro.hnstudy.ui.video.JZMediaExo;
import com.example.totomohiro.hnstudy.ui.video.MyJzvdStd;
import com.example.totomohiro.hnstudy.ui.video.VideoInteractor;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.NumberUtils;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.utils.UserUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:课程详情
 */
public class CurriculumDetailsActivity extends BaseActivity
        implements CourseDetailsView, HomeworkView {
    @BindView(R.id.videoplayer)
    MyJzvdStd videoplayer;
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.tablayoutDetails2)
    TabLayout tablayoutDetails2;
    @BindView(R.id.pagerPersonalDetails)
    ViewPager pagerPersonalDetails;
    @BindView(R.id.tablayoutDetails)
    TabLayout tablayoutDetails;
    @BindView(R.id.topLayout)
    AutoLinearLayout topLayout;
    @BindView(R.id.certificateText)
    ImageView certificateText;
    @BindView(R.id.titlePublic)
    TextView titlePublic;

    /**
     * Tab titles, kept index-aligned with listFragment so title i labels fragment i; both start
     * empty and are only filled in onDetailsSuccess.
     */
    private List<String> listString = new ArrayList<>();
    List<Fragment> listFragment = new ArrayList<>();
    private GrabViewPagerAdapter grabViewPagerAdapter; //viewPager适配

    /**
     * 参数
     */
    public static int selectPosition = 0;
    /**
     * Created in initView; its callbacks arrive through the CourseDetailsView methods below
     * (onDetailsSuccess, onSuccess, onVideoPosition).
     */
    private CourseDetailsPersenter courseDetailsPersenter;
    /**
     * Static, so it is shared by every instance; set from the intent in initView and read again by
     * the course picker, the homework request and onDestroy.
     */
    public static String courseId;
    /**
     * Player position read in saveProgress just before uploading.
     */
    private long currentPositionWhenPlaying = 0;//当前视频播放进度 毫秒
    /**
     * Set by onStateAutoComplete so saveProgress reports the full duration as the position;
     * cleared again by startVideo and by the auto-advance path.
     */
    boolean isComplete = false;

    /**
     * Videos of this course in playback order; selectPosition indexes into it and auto-advance
     * walks it forward.
     */
    List<VideoBean.DataBean.ContentBean> listData = new ArrayList<>();
    /**
     * Resume or current position: onEvent loads it from the event (clamped to 0 when at or past
     * the end), seeks update it, and the logs use it for the isFirst flag.
     */
    private long currentTime; //视频当前播放到哪里
    /**
     * From the course details; 0 enables progress saving on pause, error and video switch, adds
     * the homework tab and keeps the server viewRatio, any other value forces viewRatio to 1.
     */
    private int courseSource; //课程来源
    private int courseVideoId;//视频Id用于播完版传输
    /**
     * Stays 0 when the details carry no last-watch info, which makes onVideoPosition load the
     * first video.
     */
    private int lastCourseVideoId;//最近观看课程
    public String lastTime;//最近观看分钟秒
    /**
     * False at first so the initially loaded video waits for the user; auto-advance sets it true
     * so later type-200 events start playback at once.
     */
    public boolean isAutoStart = false;

    /**
     * Video length in the same units as the player position, since onEvent compares it directly
     * with currentTime.
     */
    private long duration = 0;//视频的时长
    /**
     * One shared object reused for every log entry: each callback overwrites the same keys, and
     * courseId, put once in onDetailsSuccess, rides along in all later entries.
     */
    JSONObject videoLogJson = new JSONObject();
    /**
     * Set in onPause as wall-clock time since startVideoTime and clamped to at least 0 in
     * saveProgress.
     */
    private long watchTime;
    /**
     * Recorded only on the first startVideo callback, so watchTime counts from the first start and
     * not from later resumes or videos.
     */
    private long startVideoTime = 0;
    private String videoTitle; //视频标题
    private String courseCoverUrl; //课程封面
    /**
     * Sent to the certificate screen under the key lastTime.
     */
    private long finishTime = 0;//结课时间

    private HomeworkPersenter homeworkPersenter;

    /**
     * Hides the navigation bar, makes the status bar transparent and registers for HomeEventBean
     * events, guarded so a second call does not register twice. Integer.parseInt throws if the
     * courseId extra is missing or not numeric.
     */
    @Override
    protected void initView() {
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        getWindow().setAttributes(attributes);
        BarUtils.setStatusBarFullTransparent(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        courseId = getIntent().getStringExtra("courseId");

        courseDetailsPersenter = new CourseDetailsPersenter(new CourseDetailsInteractor(), this);
        courseDetailsPersenter.getDetails(Integer.parseInt(courseId));

        // Used only by onDetailsSuccess, and only when progress and courseSource allow the
        // homework check.
        homeworkPersenter = new HomeworkPersenter(new HomeworkInteractor(), this);
    }

    @Override
    protected void initData() {
        // Only the first tab layout gets the text-width tabs; tablayoutDetails2 keeps its default
        // widths.
        setTabWidth(tablayoutDetails, 80);

        // The adapter receives the two lists that onDetailsSuccess later fills before calling
        // notifyDataSetChanged.
        grabViewPagerAdapter = new GrabViewPagerAdapter(listFragment, listString, getSupportFragmentManager());
        pagerPersonalDetails.setAdapter(grabViewPagerAdapter);
        // Both tab layouts are bound to the same pager, so selecting a tab in either one moves the
        // same pages.
        tablayoutDetails.setupWithViewPager(pagerPersonalDetails);
        tablayoutDetails2.setupWithViewPager(pagerPersonalDetails);
        pagerPersonalDetails.setOffscreenPageLimit(0);

        setListener();
    }


    /**
     * Counts handled type-200 and qualifying type-300 events; while it is still 1 no earlier video
     * exists, so onEvent skips saving progress.
     */
    int click = 1;

    private void setListener() {
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        /** 证书 */
        certificateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The certificate screen gets the course title as courseName and finishTime,
                // turned into a string, as lastTime.
                String[] keys = {"courseName", "lastTime"};
                String[] values = {title, finishTime + ""};
                Log.e("courseName", finishTime + "");
                IntentUtil.showIntent(CurriculumDetailsActivity.this, CertificateActivity.class, keys, values);

            }
        });


        //添加viewPager的事件
        pagerPersonalDetails.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        /** 监听视频 */
        videoplayer.setOnVideoListener(new MyJzvdStd.OnVideoListener() {

            // Listener-local state: pauseTime marks when a pause began, firstSpeetTime when the
            // last speed was chosen, startTrackingTouchTime the position before a seek.
            boolean isPause = false;
            long pauseTime;
            long firstSpeetTime;
            long startTrackingTouchTime = 0;
            boolean isFirstSpeet = false;

            @Override
            public void startVideo() {
                // Only the first start is stamped, so resumes and later videos keep the original
                // start time.
                if (startVideoTime == 0) {
                    startVideoTime = System.currentTimeMillis();
                }
                Log.e("currenenPlaying", "记录开始时间" + startVideoTime);
                isComplete = false;
                Log.e("setListener", "开始");
            }

            @Override
            public void onStatePause() throws JSONException {
                Log.e("setListener", "暂停");
                if (courseSource == 0) {
                    saveProgress();
                }
                isPause = true;
                pauseTime = System.currentTimeMillis();
            }

            @Override
            public void onStatePlaying() throws JSONException {
                Log.e("setListener", "开始播放");
                // Only a resume after a pause writes a log; the first play logs nothing.
                // operateType 1 carries the pause length, e.g. paused at wall time 10,000 ms and
                // resumed at 13,500 ms gives watchTime 3500.
                if (isPause) {
                    long endTime = System.currentTimeMillis();
                    long currentPositionWhenPlaying = videoplayer.getCurrentPositionWhenPlaying();
                    currentTime = currentPositionWhenPlaying;

                    videoLogJson.put("courseVideoId", courseVideoId);
                    videoLogJson.put("currentTime", currentPositionWhenPlaying);
                    videoLogJson.put("fastSpeed", "");
                    videoLogJson.put("operateType", 1);
                    videoLogJson.put("skipTime", "");
                    videoLogJson.put("totalTime", duration);
                    videoLogJson.put("watchTime", endTime - pauseTime);
                    // isFirst is 0 when the position is exactly 0 and 1 otherwise; the same rule
                    // is used by the seek and speed logs.
                    if (currentTime == 0) {
                        videoLogJson.put("isFirst", 0);
                    } else {
                        videoLogJson.put("isFirst", 1);
                    }
                    Log.e("setListener", "暂停信息:" + videoLogJson.toString());

                    // Resetting pauseTime keeps a later pause-resume pair from measuring from an
                    // old stamp.
                    pauseTime = System.currentTimeMillis();
                    UserUtils.insertVideooLog(videoLogJson);
                    isPause = false;
                }
            }

            @Override
            public void onStartTrackingTouch() {
                // Remembers where the seek started and saves progress before the jump, without the
                // courseSource check the pause path uses.
                startTrackingTouchTime = videoplayer.getCurrentPositionWhenPlaying();
                Log.e("setListener", "准备快进:" + startTrackingTouchTime);
                saveProgress();
            }

            @Override
            public void onStopTrackingTouch(long skipTime) throws JSONException {
                Log.e("setListener", "快进到了:" + skipTime);
                currentTime = skipTime;
                long currentPositionWhenPlaying = videoplayer.getCurrentPositionWhenPlaying();
                videoLogJson.put("courseVideoId", courseVideoId);
                videoLogJson.put("currentTime", currentPositionWhenPlaying);
                videoLogJson.put("fastSpeed", "");
                videoLogJson.put("operateType", 3);
                videoLogJson.put("skipTime", skipTime);
                videoLogJson.put("totalTime", duration);
                videoLogJson.put("watchTime", skipTime - startTrackingTouchTime);
                if (currentTime == 0) {
                    videoLogJson.put("isFirst", 0);
                } else {
                    videoLogJson.put("isFirst", 1);
                }
                Log.e("setListener", "跳转信息:" + videoLogJson.toString());
                UserUtils.insertVideooLog(videoLogJson);
            }

            @Override
            public void onStateError() {
                Log.e("setListener", "失败");
                if (courseSource == 0) {
                    saveProgress();
                }
            }

            @Override
            public void onStateAutoComplete() {
                Log.e("setListener", "完成");
                isComplete = true;
                saveProgress();

                // Advances only when a later video exists. It posts a 200 event to load the next
                // video, then a bare 300 event that carries no video, which onEvent leaves alone.
                // Both are posted only when the next item has a cover URL.
                if (selectPosition != listData.size() - 1) {
                    Log.e("currenenPlaying", "播放下一个视频");
                    // Clearing isComplete and setting isAutoStart makes the next video start
                    // playing as soon as onEvent loads it.
                    isComplete = false;
                    isAutoStart = true;
                    selectPosition++;
                    VideoBean.DataBean.ContentBean bean = listData.get(selectPosition);
                    double viewRatio = bean.getViewRatio();
                    String videoUrl = bean.getVideoUrl();
                    String videoCoverUrl = bean.getVideoCoverUrl();
                    long lastCurrentTime = bean.getLastCurrentTime();
                    int courseVideoId = bean.getCourseVideoId();
                    String videoTitle = bean.getVideoTitle();
                    long totalTime = bean.getTotalTime();
                    if (!TextUtils.isEmpty(videoCoverUrl)) {
                        HomeEventBean homeEventBean = new HomeEventBean(200, videoUrl, videoCoverUrl, lastCurrentTime + "", courseVideoId + "", videoTitle, viewRatio + "", totalTime + "");
                        EventBus.getDefault().post(homeEventBean);
                        HomeEventBean homeEventBeanFinish = new HomeEventBean(300);
                        EventBus.getDefault().post(homeEventBeanFinish);
                    }
                }
            }

            @Override
            public void onSelectSpeed(int selectSpeed) throws JSONException {
                if (isFirstSpeet) {
                    long endTime = System.currentTimeMillis();
                    long currentPositionWhenPlaying = videoplayer.getCurrentPositionWhenPlaying();
                    Log.e("setListener", "快进");
                    videoLogJson.put("totalTime", duration);
                    videoLogJson.put("courseVideoId", courseVideoId);
                    videoLogJson.put("operateType", 2);
                    videoLogJson.put("fastSpeed", selectSpeed);
                    videoLogJson.put("currentTime", currentPositionWhenPlaying);
                    videoLogJson.put("skipTime", "");
                    videoLogJson.put("watchTime", endTime - firstSpeetTime);
                    if (currentTime == 0) {
                        videoLogJson.put("isFirst", 0);
                    } else {
                        videoLogJson.put("isFirst", 1);
                    }
                    Log.e("setListener", "快进信息:" + videoLogJson.toString());

                    firstSpeetTime = System.currentTimeMillis();
                    UserUtils.insertVideooLog(videoLogJson);
                } else {
                    firstSpeetTime = System.currentTimeMillis();
                }
                isFirstSpeet = true;
            }
        });


        /** 选择课程 */
        videoplayer.liebiaoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectCourseActivity.actionActivity(courseId, title, courseVideoId, listData
                        , CurriculumDetailsActivity.this);
            }
        });


    }

    /**
     * 动态设置TabLayout中Tab的宽度
     *
     * @param tabLayout  tab
     * @param leftDimens 长度
     */
    public static void setTabWidth(final TabLayout tabLayout, final int leftDimens) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The tab layout's first child is the strip that holds one view per tab.
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        //字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // Before layout the text view reports width 0; measure(0, 0) passes
                        // unspecified specs, so the measured width is the text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //设置tab左右间距  注意这里不能使用Padding 因为线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = leftDimens;
                        params.rightMargin = leftDimens;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 课程切换
     *
     * @param homeEventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeEventBean homeEventBean) {
        // Handles course and video switches. videoTitle is overwritten before the type check, so
        // it takes the title of every event. Type 200 loads a video and starts it only when
        // isAutoStart is set; type 300 with a video id loads in screen mode 1 and always starts;
        // other events, including the type 100 posted by saveProgress, change nothing else.
        int type = homeEventBean.getType();
        Log.e("onEventxx", type + ",开始播放");
        videoTitle = homeEventBean.getTitle();
        if (type == 200) {
            // Saves the outgoing video's progress only when a video was already loaded and the
            // course is courseSource 0.
            if (click != 1) {
                if (courseSource == 0) {
                    saveProgress();
                }
            }
            click++;
            String videoUrl = homeEventBean.getUrl();
            String imgurl = homeEventBean.getImgUrl();
            courseVideoId = Integer.parseInt(homeEventBean.getCourseVideoId());
            currentTime = Integer.parseInt(homeEventBean.getCurrentTime());
            String title = homeEventBean.getTitle();
            double viewRatio = Double.parseDouble(homeEventBean.getViewRatio());
            duration = Integer.parseInt(homeEventBean.getTotalTime());

            Log.e("onEventxx", courseVideoId + "," + currentTime + "," + duration);

            // A finished video restarts from the beginning: lastCurrentTime 600,000 with totalTime
            // 600,000 resets the resume point to 0.
            if (currentTime >= duration) {
                currentTime = 0;
            }
            videoplayer.setUp("https://media.courses.example/" + videoUrl, title,
                    Jzvd.SCREEN_NORMAL, JZMediaExo.class);

            if (!TextUtils.isEmpty(imgurl)) {
                ShowImageUtils.showImageView(this, imgurl, videoplayer.thumbImageView);
            }

            // Computed as duration times viewRatio and truncated, e.g. 600,000 × 0.5 gives
            // 300,000; for courseSource other than 0 the ratio is 1, so it equals the duration.
            videoplayer.currentPositionWhenMax = (long) (duration * viewRatio);
            videoplayer.seekToInAdvance = currentTime;

            if (isAutoStart) {
                videoplayer.startVideo();
            }
            // With no known duration the player is asked for it.
            if (duration == 0) {
                videoplayer.getDuration();
            }

        } else if (type == 300 && homeEventBean.getCourseVideoId() != null) {
            if (click != 1) {
                if (courseSource == 0) {
                    saveProgress();
                }
            }
            click++;
            String videoUrl = homeEventBean.getUrl();
            String imgurl = homeEventBean.getImgUrl();
            courseVideoId = Integer.parseInt(homeEventBean.getCourseVideoId());
            currentTime = Integer.parseInt(homeEventBean.getCurrentTime());
            String title = homeEventBean.getTitle();
            double viewRatio = Double.parseDouble(homeEventBean.getViewRatio());
            duration = Integer.parseInt(homeEventBean.getTotalTime());
            if (currentTime >= duration) {
                currentTime = 0;
            }
            videoplayer.setUp("https://media.courses.example/" + videoUrl, title,
                    1, JZMediaExo.class);

            if (!TextUtils.isEmpty(imgurl)) {
                ShowImageUtils.showImageView(this, imgurl, videoplayer.thumbImageView);
            }

            videoplayer.currentPositionWhenMax = (long) (duration * viewRatio);
            videoplayer.seekToInAdvance = currentTime;
            videoplayer.startVideo();
            if (duration == 0) {
                videoplayer.getDuration();
            }
        }
    }


    /**
     * 保存进度
     */
    public void saveProgress() {
        // Uploads the current position through VideoInteractor. When complete, duration is sent as
        // both position and length (e.g. "600000", "600000"); otherwise nothing is sent unless
        // both position and duration are positive. The type-100 event is posted in every case,
        // even after a JSONException.
        try {
            currentPositionWhenPlaying = videoplayer.getCurrentPositionWhenPlaying();
            if (watchTime < 0) {
                watchTime = 0;
            }

            if (isComplete) {
                VideoInteractor.upVideoCurrentTime(courseVideoId + "", duration + "", duration + "", watchTime + "");
            } else {
                if (currentPositionWhenPlaying > 0 && duration > 0) {
                    VideoInteractor.upVideoCurrentTime(courseVideoId + "", currentPositionWhenPlaying + "", duration + "", watchTime + "");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Tells other subscribers which video's progress changed; onEvent here receives it too but
        // only updates videoTitle.
        HomeEventBean homeEventBean = new HomeEventBean(100);
        homeEventBean.setCourseVideoId(courseVideoId + "");
        EventBus.getDefault().post(homeEventBean);
    }


    /**
     * Launch helper; the courseId extra it sets is the one initView parses.
     */
    public static void actionAcitvity(String courseId, Activity activity) {
        IntentUtil.showIntent(activity, CurriculumDetailsActivity.class,
                new String[]{"courseId"}, new String[]{courseId});
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_curriculum_details;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Computed before saveProgress so the upload carries the time since the first start; this
        // save is not gated by courseSource.
        watchTime = System.currentTimeMillis() - startVideoTime;
        saveProgress();
    }

    @Override
    protected void onDestroy() {
        // Releases all players, stops event delivery and stores this course as the last one viewed
        // in the "course" preferences; apply writes asynchronously.
        super.onDestroy();
        Jzvd.releaseAllVideos();
        EventBus.getDefault().unregister(this);
        EventBus.clearCaches();
        SP_Utils.getSp(this, "course")
                .edit()
                .putString("courseId", courseId)
                .putString("courseName", title)
                .putString("videoName", videoTitle)
                .putString("courseCoverUrl", courseCoverUrl)
                .apply();
        Log.e("上次观看", "courseId" + ":" + courseId + "," + "courseName:" + title + "," + "videoName:" + videoTitle);
    }


    public String courseDetail;
    public String title;

    @Override
    public void onAddSuccess(VideoBean bean) {

    }

    /**
     * 课程视频列表
     *
     * @param bean 课程视频列表
     */
    @Override
    public void onSuccess(VideoBean bean) {
        // Replaces rather than appends, so a repeated callback cannot duplicate videos; the same
        // items are then handed to getVideoTiem.
        listData.clear();
        listData.addAll(bean.getData().getContent());
        try {
            courseDetailsPersenter.getVideoTiem(bean.getData().getContent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String msg) {
    }


    /**
     * 视频播放
     *
     * @param bean 知道播放哪门课程
     */
    @Override
    public void onVideoPosition(VideoPositionBean bean) {
        // Copies saved positions into listData by matching courseVideoId, comparing every returned
        // entry with every list item. For courseSource other than 0 the view ratio is forced to 1.
        List<VideoPositionBean.DataBean> data = bean.getData();
        if (data != null) {
            for (int j = 0; j < bean.getData().size(); j++) {
                VideoPositionBean.DataBean dataBean = data.get(j);
                for (int i = 0; i < listData.size(); i++) {
                    if (data.get(j).getCourseVideoId() == listData.get(i).getCourseVideoId()) {
                        if (courseSource == 0) {
                            listData.get(i).setCurrentTime(dataBean.getCurrentTime());
                            listData.get(i).setTotalTime(dataBean.getTotalTime());
                            listData.get(i).setViewRatio(dataBean.getViewRatio());
                            listData.get(i).setLastCurrentTime(dataBean.getLastCurrentTime());
                        } else {
                            listData.get(i).setCurrentTime(dataBean.getCurrentTime());
                            listData.get(i).setTotalTime(dataBean.getTotalTime());
                            listData.get(i).setViewRatio(1);
                            listData.get(i).setLastCurrentTime(dataBean.getLastCurrentTime());
                        }
                    }
                }
            }
        }


        // With no last-watched video, the first one is loaded and becomes selectPosition.
        // Otherwise the matching one is loaded and becomes selectPosition. If none matches, no
        // video is loaded.
        if (listData.size() > 0) {
            if (lastCourseVideoId == 0) {
                VideoBean.DataBean.ContentBean contentBean = listData.get(0);
                contentBean.getCourseVideoId();
                double viewRatio = contentBean.getViewRatio();
                long totalTime = contentBean.getTotalTime();
                HomeEventBean homeEventBean = new HomeEventBean(200,
                        contentBean.getVideoUrl(), contentBean.getVideoCoverUrl(), contentBean.getLastCurrentTime() + "",
                        contentBean.getCourseVideoId() + "", contentBean.getVideoTitle(), viewRatio + "", totalTime + "");
                EventBus.getDefault().post(homeEventBean);
                selectPosition = 0;
            } else {
                // Every matching item posts its own type-200 event, so with repeated ids
                // selectPosition ends on the last match.
                for (int i = 0; i < listData.size(); i++) {
                    VideoBean.DataBean.ContentBean contentBean = listData.get(i);
                    Log.e("onEventss", contentBean.getCourseVideoId() + "," + lastCourseVideoId);
                    int courseVideoId = contentBean.getCourseVideoId();
                    double viewRatio = contentBean.getViewRatio();
                    long totalTime = contentBean.getTotalTime();
                    if (courseVideoId == lastCourseVideoId) {
                        HomeEventBean homeEventBean = new HomeEventBean(200, contentBean.getVideoUrl(), contentBean.getVideoCoverUrl()
                                , contentBean.getLastCurrentTime() + "", contentBean.getCourseVideoId() + "", contentBean.getVideoTitle(), viewRatio + "", totalTime + "");
                        EventBus.getDefault().post(homeEventBean);
                        selectPosition = i;
                    }
                }

            }
        }
    }


    @Override
    public void onDetailsSuccess(CourseDetailsBean bean) {
        try {
            CourseDetailsBean.DataBean data = bean.getData();
            title = data.getCourseName();
            int courseType = data.getCourseType();
            courseSource = data.getCourseSource();

            courseDetail = data.getCourseDetail();
            courseCoverUrl = data.getCourseCoverUrl();
            finishTime = data.getProgressData().getFinish_time();
            CourseDetailsBean.DataBean.LastWatchInfoBean lastWatchInfo = data.getLastWatchInfo();
            if (lastWatchInfo != null) {
                lastCourseVideoId = lastWatchInfo.getCourseVideoId();
                lastTime = lastWatchInfo.getCurrentTime() + "";
            }

            // Details and video tabs are always added; the homework tab is added third and only
            // for courseSource 0, matching its title.
            listFragment.add(new CourseDetailsFragment());
            listFragment.add(new CourseVideoFragment());

            listString.add("详情");
            listString.add("视频");
            if (courseSource == 0) {
                listString.add("作业");
                listFragment.add(new HomeWorkFragment());
            }
            grabViewPagerAdapter.notifyDataSetChanged();

            CourseDetailsBean.DataBean.ProgressData progressData = data.getProgressData();
            int total_count = progressData.getTotal_count();
            int finish_count = progressData.getFinish_count();

            // No certificate check runs until at least one item is finished; the percentage from
            // NumberUtils is compared against 90.
            if (finish_count > 0) {
                double percentage = NumberUtils.percentageDown2(finish_count, total_count);
                // Course types 1 and 3 request the homework list (page 1, size 1000) and leave the
                // decision to onGetHomeWorkSuccess; type 2 shows the certificate button directly.
                if (courseType == 1) {
                    //视频 作业
                    if (percentage >= 90 && courseSource == 0) {
                        //获取作业列表
                        try {
                            JSONObject object = new JSONObject();
                            object.put("pageNum", 1);
                            object.put("pageSize", "1000");
                            object.put("courseId", courseId);
                            homeworkPersenter.getHomeWorkList(this, object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                } else if (courseType == 2) {
                    //直播 进度
                    if (percentage >= 90 && courseSource == 0) {
                        certificateText.setVisibility(View.VISIBLE);
                    }

                } else if (courseType == 3) {
                    //录播 直播 作业
                    if (percentage >= 90 && courseSource == 0) {
                        try {
                            JSONObject object = new JSONObject();
                            object.put("pageNum", 1);
                            object.put("pageSize", "1000");
                            object.put("courseId", courseId);
                            homeworkPersenter.getHomeWorkList(this, object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            Log.e("onDetailsSuccess", lastCourseVideoId + "," + lastTime);
            // Long titles are cut to 10 characters plus "...", e.g. a 12-character name shows its
            // first 10 characters and the ellipsis.
            if (!TextUtils.isEmpty(title)) {
                if (title.length() > 10) {
                    String substring = title.substring(0, 10);
                    titlePublic.setText(substring + "...");
                } else {
                    titlePublic.setText(title);
                }
            }

            //获取视频列表
            try {
                // Requests up to 1000 videos of this course in one page.
                courseDetailsPersenter.getList("1", "1000", courseId, "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Stored once here so every later log entry built from videoLogJson includes the
            // course id.
            videoLogJson.put("courseId", courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDetailsError(String msg) {
        // Detail failures only show a toast; no tabs or video list are loaded.
        ToastUtil.showMessage(CurriculumDetailsActivity.this, msg);
    }


    /** 作业 */
    @Override
    public void onGetHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> list) {
        // An empty list shows the certificate at once; otherwise it is shown only when every item
        // has answerState 1, and once one item fails the flag stays false.
        if (list.size() == 0) {
            certificateText.setVisibility(View.VISIBLE);
        } else {
            boolean isHomeWorkFinish = true;
            for (int i = 0; i < list.size(); i++) {
                HomeWorkListBean.DataBean.ContentBean contentBean = list.get(i);
                if (isHomeWorkFinish) {
                    if (contentBean.getAnswerState() == 1) {
                        isHomeWorkFinish = true;
                    } else {
                        isHomeWorkFinish = false;
                    }
                }
            }
            if (isHomeWorkFinish) certificateText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetHomeWorkError(String msg) {

    }

    @Override
    public void onGetAddHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> list) {

    }

}
