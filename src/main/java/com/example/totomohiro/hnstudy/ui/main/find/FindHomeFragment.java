/*
 * Builds the home discovery screen from several presenter requests and fills its lists, banners
 * and sections from the replies. initData depends on the activity field that initView sets. It
 * wires every adapter to a list field, attaches the listeners, creates FindPersenter and sends the
 * first requests. It chooses the guest or logged-in home request by whether a "token" is stored in
 * the "user" preferences. Replies come back through the FindView callbacks, which refill the lists
 * in place, notify the adapters, show or hide sections and restart the banners. onBannerSuccess
 * chains to getAdList, onHomeInfoSuccess may chain to getMyCourse, and both follow replies and
 * EventBus events of type 400 ask for home info again.
 */
package com.example.totomohiro.hnstudy.ui.main.find;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Outline;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.FindRecyclerAdapter;
import com.example.totomohiro.hnstudy.adapter.home.ActiveVideoAdapter;
import com.example.totomohiro.hnstudy.adapter.home.ActivityRecyclerAdapter;
import com.example.totomohiro.hnstudy.adapter.home.HomeAuditionBannerAdapter;
import com.example.totomohiro.hnstudy.adapter.home.HomeLectureAdapter;
import com.example.totomohiro.hnstudy.adapter.home.HomeListAdapter;
import com.example.totomohiro.hnstudy.adapter.home.HomeVideoBannerAdapter;
import com.example.totomohiro.hnstudy.adapter.home.NewsRecyclerAdapter;
import com.example.totomohiro.hnstudy.adapter.home.ShareRecyclerAdapter;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.ShareListBean;
import com.example.totomohiro.hnstudy.entity.event.HomeEventBean;
import com.example.totomohiro.hnstudy.entity.home.AdListBean;
import com.example.totomohiro.hnstudy.entity.home.BannerBean;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.entity.main.home.HomePageInfoBean;
import com.example.totomohiro.hnstudy.entity.main.home.VideoLectureListBean;
import com.example.totomohiro.hnstudy.entity.news.CmsListBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.hnstudy.ui.lecture.details.LectureDetailsActivity;
import com.example.totomohiro.hnstudy.ui.lecture.list.LectureListActivity;
import com.example.totomohiro.hnstudy.ui.live.LiveListActivity;
import com.example.totomohiro.hnstudy.ui.live.details.LiveDetailsActivity;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.main.curriculum.AuditionListActivity;
import com.example.totomohiro.hnstudy.ui.main.find.cms.CMSListActivity;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.ShopRecordActivity;
import com.example.totomohiro.hnstudy.ui.scanCode.ScanCodeActivity;
import com.example.totomohiro.hnstudy.ui.search.SearchActivity;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.GlideImageLoader;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.ExpandListView;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class FindHomeFragment extends BaseFragment implements FindView {
    @BindView(R.id.list1)
    ExpandListView list1;
    @BindView(R.id.bannerHome)
    Banner bannerHome;
    @BindView(R.id.swipeHome)
    SwipeRefreshLayout swipeHome;
    @BindView(R.id.saoyisaoBtn)
    ImageView saoyisaoBtn;
    @BindView(R.id.newsBtn)
    TextView newsBtn;
    @BindView(R.id.shareBtn)
    ImageView shareBtn;
    @BindView(R.id.activityBtn)
    ImageView activityBtn;
    @BindView(R.id.videoBtn)
    TextView videoBtn;
    @BindView(R.id.recyclerNews)
    ExpandRecyclerView recyclerNews;
    @BindView(R.id.recyclerFind)
    RecyclerView recyclerFind;
    @BindView(R.id.recyclerActivity)
    ExpandRecyclerView recyclerActivity;
    @BindView(R.id.recyclerShare)
    ExpandRecyclerView recyclerShare;
    @BindView(R.id.recyclerActiveVideo)
    RecyclerView recyclerActiveVideo;
    @BindView(R.id.courseTitleText)
    TextView courseTitleText;
    @BindView(R.id.searchLayout)
    AutoRelativeLayout searchLayout;
    @BindView(R.id.liveLayout)
    AutoLinearLayout liveLayout;
    @BindView(R.id.liveImg)
    ImageView liveImg;
    @BindView(R.id.liveTitleText)
    TextView liveTitleText;
    @BindView(R.id.liveTimeText)
    TextView liveTimeText;
    @BindView(R.id.videoTitleText)
    TextView videoTitleText;
    @BindView(R.id.weekLatelyCourseCountText)
    TextView weekLatelyCourseCountText;
    @BindView(R.id.moreBtn4)
    TextView moreBtn4;
    @BindView(R.id.liveNumText)
    TextView liveNumText;
    @BindView(R.id.liveFollowBtn)
    Button liveFollowBtn;
    @BindView(R.id.teacherName)
    TextView teacherName;
    @BindView(R.id.liveViewLayout)
    AutoLinearLayout liveViewLayout;
    @BindView(R.id.bannerVideo)
    MZBannerView bannerVideo;
    @BindView(R.id.bannerAudition)
    MZBannerView bannerAudition;
    @BindView(R.id.auditionAll)
    TextView auditionAll;
    @BindView(R.id.courseAll)
    TextView courseAll;
    @BindView(R.id.liveAllBtn)
    TextView liveAllBtn;
    @BindView(R.id.learningCoursesLayout)
    AutoLinearLayout learningCoursesLayout;
    @BindView(R.id.lectureLayout)
    AutoLinearLayout lectureLayout;
    @BindView(R.id.auditionLayout)
    AutoLinearLayout auditionLayout;
    @BindView(R.id.lectureRecycler)
    RecyclerView lectureRecycler;
    @BindView(R.id.lectureAll)
    TextView lectureAll;
    /**
     * Each list field below is handed to its adapter in setAdapter and later cleared and refilled
     * in place, so the adapter keeps reading the same list object; videoAudition and bbsVideos are
     * the exception, being replaced by the lists from each home-info reply.
     */
    private List<HomeListBean.DataBean.ContentBean> listData = new ArrayList<>();
    private List<HomePageInfoBean.DataBean.NewsBean> listCmsData = new ArrayList<>();
    private List<CmsListBean.DataBean.ContentBean> listActivityData = new ArrayList<>();
    private List<ShareListBean.DataBean.ContentBean> listShareData = new ArrayList<>();
    private List<LiveDataBean.DataBean.ContentBean> listActiveVideo = new ArrayList<>();
    private List<HomePageInfoBean.DataBean.WeekLatelyCoursesBean> listLately = new ArrayList<>();
    private List<VideoLectureListBean.DataBean.ContentBean> listLecture = new ArrayList<>();
    private Activity activity;
    private FindRecyclerAdapter findRecyclerAdapter;
    private NewsRecyclerAdapter newsRecyclerAdapter;
    private FindPersenter findPersenter;
    private HomeListAdapter homeListLatelyAdapter;
    private HomeLectureAdapter homeLectureAdapter;
    private ShareRecyclerAdapter shareRecyclerAdapter;
    private ActivityRecyclerAdapter activityRecyclerAdapter;
    private ActiveVideoAdapter activeVideoAdapter;
    /**
     * Parallel lists: the image URL at index i in bannerList and the click data at index i in
     * bannerDateList describe the same slide, because OnBannerClick looks up bannerDateList by the
     * position of the tapped image; every write to one list is mirrored in the other.
     */
    ArrayList<String> bannerList = new ArrayList<>();
    ArrayList<BannerBean.DataBean.ContentBean> bannerDateList = new ArrayList<>();
    private List<HomePageInfoBean.DataBean.VideoAuditionBean> videoAudition = new ArrayList<>();
    /**
     * Cached "user" preferences; the scan and search listeners reread them on each tap, but the
     * follow button uses whatever copy was last stored here.
     */
    private SharedPreferences user;
    /**
     * Course id of the first live course from the latest home info; it stays 0 until
     * onHomeInfoSuccess sets it and is the id sent by setFocus.
     */
    private int onlineId;
    /**
     * Kept as a field so the page listener added in onHomeInfoSuccess reads whichever list the
     * latest reply stored.
     */
    private List<HomePageInfoBean.DataBean.BbsVideosBean> bbsVideos;
    /**
     * Latest home-info payload; the live card click reads its first live course, so it is null
     * until onHomeInfoSuccess has run once.
     */
    private HomePageInfoBean.DataBean data;


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_find_home;
    }

    @Override
    protected void initData() {
        // The pull-to-refresh spinner stops 200 pixels from the top, without scaling.
        swipeHome.setProgressViewEndTarget(false, 200);
        // EventBus refuses to register the same subscriber twice, so this check lets initData run
        // again on this instance without failing; onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //加载adapter
        setAdapter();
        //设置监听
        setListener();

        // The presenter is built before any request so that every reply can reach this fragment
        // through its FindView methods.
        findPersenter = new FindPersenter(new FindInteractor(), this);
        //初始化首页数据
        try {
            //最新 动态
            findPersenter.getNewsList("1", "3","1");
            //出镜主播
            findPersenter.getVideoLectureList();
            //banner
            findPersenter.getBanner();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Rounds the banner corners with a radius of 10 pixels, using the view's current width and
        // height each time the outline is asked for.
        bannerHome.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10);
            }
        });
//设置是否裁剪轮廓外的图像
        bannerHome.setClipToOutline(true);

        // A missing or empty token takes the guest path: guest home info, both course sections
        // hidden, and a "关注" label on a grey background. onVideoLectureListSuccess can still show
        // lectureLayout again once lectures arrive.
        user = SP_Utils.getSp(activity, "user");
        if (TextUtils.isEmpty(user.getString("token",""))){
            findPersenter.getNotLoginHomeInfo();
            learningCoursesLayout.setVisibility(View.GONE);
            lectureLayout.setVisibility(View.GONE);
            liveFollowBtn.setText("关注");
            liveFollowBtn.setBackground(activity.getDrawable(R.mipmap.grey_button_back));
        } else {
            // With a token both sections start visible; the home-info and lecture replies hide
            // them again when their lists come back empty.
            findPersenter.getHomeInfo();
            learningCoursesLayout.setVisibility(View.VISIBLE);
            lectureLayout.setVisibility(View.VISIBLE);

        }
    }
    @Override
    protected void initView(View view) {
        activity = getActivity();
    }


    /**
     * Binds each list field to its adapter. The news, activity, share and active-video lists
     * scroll vertically, while the course and lecture lists scroll horizontally. list1 takes its
     * adapter directly with no layout manager.
     */
    private void setAdapter() {
        newsRecyclerAdapter = new NewsRecyclerAdapter(activity, listCmsData);
        LinearLayoutManager newsLayoutManager = new LinearLayoutManager(activity);
        recyclerNews.setLayoutManager(newsLayoutManager);
        recyclerNews.setAdapter(newsRecyclerAdapter);

        findRecyclerAdapter = new FindRecyclerAdapter(activity, listData);
        LinearLayoutManager findLayoutManager = new LinearLayoutManager(activity);
        findLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerFind.setLayoutManager(findLayoutManager);
        recyclerFind.setAdapter(findRecyclerAdapter);

        activityRecyclerAdapter = new ActivityRecyclerAdapter(activity, listActivityData);
        LinearLayoutManager activityLayoutManager = new LinearLayoutManager(activity);
        recyclerActivity.setLayoutManager(activityLayoutManager);
        recyclerActivity.setAdapter(activityRecyclerAdapter);

        shareRecyclerAdapter = new ShareRecyclerAdapter(activity, listShareData, 0);
        LinearLayoutManager shareLayoutManager = new LinearLayoutManager(activity);
        recyclerShare.setLayoutManager(shareLayoutManager);
        recyclerShare.setAdapter(shareRecyclerAdapter);

        activeVideoAdapter = new ActiveVideoAdapter(activity, listActiveVideo);
        LinearLayoutManager activeVideoLayoutManager = new LinearLayoutManager(activity);
        recyclerActiveVideo.setLayoutManager(activeVideoLayoutManager);
        recyclerActiveVideo.setAdapter(activeVideoAdapter);

        homeListLatelyAdapter = new HomeListAdapter(activity, listLately);
        list1.setAdapter(homeListLatelyAdapter);

        homeLectureAdapter = new HomeLectureAdapter(activity, listLecture);
        LinearLayoutManager lectureLayoutManager = new LinearLayoutManager(activity);
        lectureLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lectureRecycler.setLayoutManager(lectureLayoutManager);
        lectureRecycler.setAdapter(homeLectureAdapter);
    }

    /**
     * Attaches every click, refresh and item listener; several handlers index the list fields by
     * position, so they depend on those lists matching what the adapters show.
     */
    private void setListener() {

        saoyisaoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scan and search reread the preferences on each tap so that a login made after
                // the screen was built is seen; without a token they open LoginActivity instead.
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token",""))){
                    IntentUtil.showIntent(activity, ScanCodeActivity.class, null, null);
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
            }
        });
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token",""))){
                    IntentUtil.showIntent(activity, SearchActivity.class, null, null);
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
            }
        });

        liveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only when SP_Utils.isSign passes does this read the first live course from data.
                // Status "w" opens LiveDetailsActivity, and any other status opens
                // CurriculumDetailsActivity with the id as a string.
                if (SP_Utils.isSign(activity)) {
                    //直播课程
                    HomePageInfoBean.DataBean.VideoOnlinesBean videoOnlinesBean = data.getVideoOnlines().get(0);
                    int courseId = videoOnlinesBean.getCourseId();
                    if (videoOnlinesBean.getLiveStatus().equals("w")) {
                        LiveDetailsActivity.actionActivity(courseId, activity);
                    } else {
                        CurriculumDetailsActivity.actionAcitvity(courseId + "", activity);
                    }
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
            }

        });

        courseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ShopRecordActivity with the extra courseSource set to "0", passed as
                // parallel key and value arrays.
                String[] keys = {"courseSource"};
                String[] values = {"0"};
                IntentUtil.showIntent(activity, ShopRecordActivity.class, keys, values);
            }
        });

        liveAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SP_Utils.isSign(activity)){
                    IntentUtil.showIntent(activity, LiveListActivity.class, null, null);
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }

            }
        });

        auditionAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // auditionAll and moreBtn4 both open AuditionListActivity with lineType "3", so
                // the two buttons lead to the same list.
                String[] keys = {"lineType"};
                String[] values = {"3"};
                IntentUtil.showIntent(activity, AuditionListActivity.class,keys,values);
            }
        });

        moreBtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] keys = {"lineType"};
                String[] values = {"3"};
                IntentUtil.showIntent(activity, AuditionListActivity.class,keys,values);
            }
        });

        bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The tapped position indexes bannerDateList, which matches bannerList slide for
                // slide. A slide with an empty link ignores the tap and records no click;
                // otherwise the click is counted by id and the link opens in WebViewActivity under
                // the key "url".
                BannerBean.DataBean.ContentBean contentBean = bannerDateList.get(position);
                String link = contentBean.getLink();
                if (!TextUtils.isEmpty(link)) {
                    //添加统计
                    FindInteractor.addAdClicks(contentBean.getId());
                    String[] keys = {"url"};
                    String[] values = {link};
                    IntentUtil.showIntent(activity, WebViewActivity.class, keys, values);
                }
            }
        });
        findRecyclerAdapter.setOnSelectListener(new FindRecyclerAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // Passes five course fields as string extras; appending "" turns the int id into
                // text, and it turns a null title into the text "null".
                HomeListBean.DataBean.ContentBean dataBean = listData.get(position);
                int courseId = dataBean.getCourseId();
                String courseTitle = dataBean.getCourseTitle();
                String courseDesc = dataBean.getCourseDesc();
                String courseDetail = dataBean.getCourseDetail();
                String courseCoverUrl = dataBean.getCourseCoverUrl();

                String[] keys = {"courseId", "title", "content", "courseCoverUrl", "courseDetail"};
                String[] values = {courseId + "", courseTitle + "", courseDesc, courseCoverUrl, courseDetail};
                IntentUtil.showIntent(activity, CurriculumDetailsActivity.class, keys, values);
            }
        });


        // A refresh asks for the home info (the guest one without a token) plus banners, news and
        // lectures. The spinner is stopped in onHomeInfoSuccess and onBannerSuccess.
        swipeHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {


                try {
                    // Unlike initData, this decides between the two home requests with
                    // SP_Utils.isSign rather than the token, and it leaves section visibility to
                    // the replies.
                    if (SP_Utils.isSign(activity)) {
                        findPersenter.getHomeInfo();
                    } else {
                        findPersenter.getNotLoginHomeInfo();
                    }
                    findPersenter.getBanner();
                    findPersenter.getNewsList("1", "3","1");
                    findPersenter.getVideoLectureList();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        shareRecyclerAdapter.setOnSelectListener(new ShareRecyclerAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {

            }

            @Override
            public void itemClickLongListener(View view, int position) {

            }
        });

        newsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // newsBtn sends flag "1", activityBtn sends "3", and shareBtn and videoBtn both
                // send "2", so the last two open the same CMS list.
                String[] keys = {"flag"};
                String[] values = {"1"};
                IntentUtil.showIntent(activity, CMSListActivity.class, keys, values);
            }
        });

        activityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] keys = {"flag"};
                String[] values = {"3"};
                IntentUtil.showIntent(activity, CMSListActivity.class, keys, values);
            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] keys = {"flag"};
                String[] values = {"2"};
                IntentUtil.showIntent(activity, CMSListActivity.class, keys, values);
            }
        });

        videoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] keys = {"flag"};
                String[] values = {"2"};
                IntentUtil.showIntent(activity, CMSListActivity.class, keys, values);
            }
        });

        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions map straight onto listLately, which every course callback refills in
                // display order before notifying homeListLatelyAdapter.
                CurriculumDetailsActivity.actionAcitvity(listLately.get(position).getCourseId() + "", activity);
            }
        });
        liveFollowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the trimmed label is exactly "关注". With a token it sends
                // setFocus for onlineId and switches the label and background at once, before any
                // reply; the follow callbacks then reload home info, which redraws the button from
                // getIsFocus. A tap on "已关注" does nothing.
                if (liveFollowBtn.getText().toString().trim().equals("关注")){
                    if (!TextUtils.isEmpty(user.getString("token",""))){
                        findPersenter.setFocus(onlineId);
                        liveFollowBtn.setText("已关注");
                        liveFollowBtn.setBackground(null);
                    } else {
                        IntentUtil.showIntent(activity, LoginActivity.class);
                    }
                }
            }
        });
        homeLectureAdapter.setOnSelectListener(new HomeLectureAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // Opens the lecture's details by the lectureId of the entry at the tapped position
                // in listLecture.
                VideoLectureListBean.DataBean.ContentBean contentBean = listLecture.get(position);
                LectureDetailsActivity.actionActivity(activity,contentBean.getLectureId());
            }
        });

        lectureAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.showIntent(activity, LectureListActivity.class);
            }
        });
    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    /**
     * Reports a failed home-info request as a log line and a toast; the sections keep whatever
     * they last showed.
     */
    @Override
    public void onHomeInfoError(String msg) {
        Log.e("onHomeInfoSuccess", "onHomeInfoError");
        ToastUtil.showMessage(activity, msg);
    }

    /**
     * Reloads home info so the follower count and button state shown come from the server after a
     * follow.
     */
    @Override
    public void onFocusSuccess(PublicBean beanData) {
        findPersenter.getHomeInfo();

        ToastUtil.showMessage(activity, beanData.getMessage());
    }

    @Override
    public void onFocusError(String msg) {
        // Also reloads home info, so the label that the click set early is replaced by the
        // server's isFocus value.
        findPersenter.getHomeInfo();
        ToastUtil.showMessage(activity, msg);
    }

    /**
     * Reached only when home info carried neither weekLatelyCourses nor learningCourses and
     * onHomeInfoSuccess asked for getMyCourse instead.
     */
    @Override
    public void onMyCourseListSuccess(HomeListBean dataBean) {
        HomeListBean.DataBean data = dataBean.getData();
        // With data, the title becomes "全部课程" and the count shows totalPages. Without data, the
        // course section is hidden.
        if (data != null) {
            courseTitleText.setText("全部课程");
            int totalPages = data.getTotalPages();
            weekLatelyCourseCountText.setText("共" + totalPages + "门课程");
            List<HomeListBean.DataBean.ContentBean> listContent = data.getContent();
//        将数据放到最近在学中
            listLately.clear();
            // Copies each course into a WeekLatelyCoursesBean so it can share listLately and
            // homeListLatelyAdapter. Both progress counts go into a fresh ProgressData, and
            // totalCnt takes total_count. For example, finish 2 and total 5 give totalCnt 5 and
            // progress 2 of 5.
            for (int i = 0; i < listContent.size(); i++) {
                HomeListBean.DataBean.ContentBean bean = listContent.get(i);
                HomePageInfoBean.DataBean.WeekLatelyCoursesBean weekLatelyCoursesBean = new HomePageInfoBean.DataBean.WeekLatelyCoursesBean();
                weekLatelyCoursesBean.setCourseId(bean.getCourseId());
                weekLatelyCoursesBean.setCourseCoverUrl(bean.getCourseCoverUrl());
                weekLatelyCoursesBean.setCourseTitle(bean.getCourseTitle());
                weekLatelyCoursesBean.setProfessor(bean.getProfessor());
                weekLatelyCoursesBean.setTotalCnt(bean.getProgressData().getTotal_count());
                HomePageInfoBean.DataBean.WeekLatelyCoursesBean.ProgressData progressData = new HomePageInfoBean.DataBean.WeekLatelyCoursesBean.ProgressData();
                progressData.setFinish_count(bean.getProgressData().getFinish_count());
                progressData.setTotal_count(bean.getProgressData().getTotal_count());
                weekLatelyCoursesBean.setProgressData(progressData);
                listLately.add(weekLatelyCoursesBean);
            }
            homeListLatelyAdapter.notifyDataSetChanged();
        } else {
            learningCoursesLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMyCourseListError(String msg) {
        // On failure the course section is hidden instead of showing an empty list.
        learningCoursesLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRecommendNewSuccess(CmsListBean dataBean) {

    }

    @Override
    public void onRecommendNewError(String msg) {

    }

    /**
     * Replaces listLecture's contents and then sets lectureLayout by emptiness. An empty list
     * hides it, and a non-empty one shows it even for guests, whose layout initData had hidden.
     */
    @Override
    public void onVideoLectureListSuccess(VideoLectureListBean dataBean) {
        VideoLectureListBean.DataBean data = dataBean.getData();
        List<VideoLectureListBean.DataBean.ContentBean> content = data.getContent();
        listLecture.clear();
        listLecture.addAll(content);
        homeLectureAdapter.notifyDataSetChanged();
        if (content.size() == 0) {
            lectureLayout.setVisibility(View.GONE);
        } else {
            lectureLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onVideoLectureListError(String msg) {

    }

    /**
     * Each ad is inserted at index 0 of both banner lists, so the ads come before the existing
     * banners in reverse order. Ads [A, B] with banners [X, Y] give [B, A, X, Y] in both lists,
     * which keeps taps aligned. The ad id is stored as the banner id so addAdClicks counts it.
     */
    @Override
    public void onGetAdListSuccess(AdListBean beanData) {
        List<AdListBean.DataBean> data = beanData.getData();
        for (int i = 0; i < data.size(); i++) {
            AdListBean.DataBean adlistBean = data.get(i);
            bannerList.add(0, "https://media.studyapp.example/" + adlistBean.getMobileImgUrl());
            BannerBean.DataBean.ContentBean bean = new BannerBean.DataBean.ContentBean();
            bean.setLink(adlistBean.getLink());
            bean.setId(adlistBean.getAdId());
            bannerDateList.add(0, bean);
        }
        // Restarts the banner with the same loader, indicator and 5000 ms delay as
        // onBannerSuccess, because the image list has changed.
        bannerHome.setImageLoader(new GlideImageLoader());
        bannerHome.setImages(bannerList);
        bannerHome.setIndicatorGravity(BannerConfig.RIGHT);
        bannerHome.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        bannerHome.setDelayTime(5000);
        bannerHome.start();

    }

    @Override
    public void onGetAdListError(String msg) {

    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity, msg);
    }

    @Override
    public void onNewsSuccess(CmsListBean beanData) {


    }

    @Override
    public void onNewsError(String msg) {
        ToastUtil.showMessage(activity, msg);
    }

    /**
     * Fills the live card, the course section, the audition banner, the video banner and the news
     * list, in that order, from one payload, and stores the payload in data for the live card
     * click.
     */
    @Override
    public void onHomeInfoSuccess(HomePageInfoBean bean) {
        Log.e("onHomeInfoSuccess", "onHomeInfoSuccess");
        //互联网数据回复之后，复制给本地数据
        data = bean.getData();
        //直播课程信息
        List<HomePageInfoBean.DataBean.VideoOnlinesBean> videoOnlines = data.getVideoOnlines();
        // Only the first live course is shown; a missing or empty list hides liveViewLayout.
        if (videoOnlines != null) {
            if (videoOnlines.size() > 0) {
                liveViewLayout.setVisibility(View.VISIBLE);
                HomePageInfoBean.DataBean.VideoOnlinesBean videoOnlinesBean = videoOnlines.get(0);
                onlineId = videoOnlinesBean.getCourseId();
                ShowImageUtils.showImageView3(activity, videoOnlinesBean.getCourseCoverUrl(), liveImg);
                liveTitleText.setText(videoOnlinesBean.getCourseTitle());
                teacherName.setText(videoOnlinesBean.getProfessor());
                liveNumText.setText(videoOnlinesBean.getFocus()+"人已关注");
                // isFocus "0" sets the label "关注"; any other value shows "已关注" with no background.
                if (videoOnlinesBean.getIsFocus().equals("0")){
                    liveFollowBtn.setText("关注");
                } else {
                    liveFollowBtn.setText("已关注");
                    liveFollowBtn.setBackground(null);
                }
                String liveStatus = videoOnlinesBean.getLiveStatus();
                // Status "o" and "e" show fixed texts, and "w" shows the begin time formatted by
                // DateUtils followed by "开播". Any other status leaves the previous text in place.
                if (liveStatus.equals("o")) {
                    liveTimeText.setText("直播中");
                } else if (liveStatus.equals("w")) {
                    String millisecondDate = DateUtils.getMillisecondDate(videoOnlinesBean.getBeginTime());
                    liveTimeText.setText(millisecondDate + " 开播");
                } else if (liveStatus.equals("e")) {
                    liveTimeText.setText("观看回放");
                }
            } else {
                liveViewLayout.setVisibility(View.GONE);
            }
        } else {
            liveViewLayout.setVisibility(View.GONE);
        }

        //本周最近直播课程
        List<HomePageInfoBean.DataBean.WeekLatelyCoursesBean> weekLatelyCourses = data.getWeekLatelyCourses();
        if (weekLatelyCourses != null) {
            courseTitleText.setText("最近在学");
            int weekLatelyCourseCount = data.getWeekLatelyCourseCount();
            weekLatelyCourseCountText.setText("共" + weekLatelyCourseCount + "门课程");
            listLately.clear();
            listLately.addAll(weekLatelyCourses);
            homeListLatelyAdapter.notifyDataSetChanged();
            if (weekLatelyCourses.size() == 0) {
                learningCoursesLayout.setVisibility(View.GONE);
            } else {
                learningCoursesLayout.setVisibility(View.VISIBLE);
            }
        } else {
            List<HomePageInfoBean.DataBean.LearningCoursesBean> learningCourses = data.getLearningCourses();
            if (learningCourses != null) {
                courseTitleText.setText("学习中");
                int learningCourseCount = data.getLearningCourseCount();
                weekLatelyCourseCountText.setText("共" + learningCourseCount + "门课程");
                listLately.clear();
                for (int i = 0; i < learningCourses.size(); i++) {
                    HomePageInfoBean.DataBean.LearningCoursesBean learningCourse = learningCourses.get(i);
                    HomePageInfoBean.DataBean.WeekLatelyCoursesBean weekLatelyCoursesBean = new HomePageInfoBean.DataBean.WeekLatelyCoursesBean();
                    weekLatelyCoursesBean.setCourseId(learningCourse.getCourseId());
                    weekLatelyCoursesBean.setCourseCoverUrl(learningCourse.getCourseCoverUrl());
                    weekLatelyCoursesBean.setCourseTitle(learningCourse.getCourseTitle());
                    weekLatelyCoursesBean.setProfessor(learningCourse.getProfessor());
                    weekLatelyCoursesBean.setTotalCnt(learningCourse.getProgressData().getTotal_count());
                    HomePageInfoBean.DataBean.WeekLatelyCoursesBean.ProgressData progressData = new HomePageInfoBean.DataBean.WeekLatelyCoursesBean.ProgressData();
                    progressData.setFinish_count(learningCourse.getProgressData().getFinish_count());
                    progressData.setTotal_count(learningCourse.getProgressData().getTotal_count());
                    weekLatelyCoursesBean.setProgressData(progressData);
                    listLately.add(weekLatelyCoursesBean);
                }
                homeListLatelyAdapter.notifyDataSetChanged();
            } else {
                findPersenter.getMyCourse();
            }
        }

        //试听课程
        videoAudition = data.getVideoAudition();
        if (videoAudition.size()==0){

            auditionLayout.setVisibility(View.GONE);
        } else {
            auditionLayout.setVisibility(View.VISIBLE);
            bannerAudition.setPages(videoAudition, new MZHolderCreator<HomeAuditionBannerAdapter>() {
                @Override
                public HomeAuditionBannerAdapter createViewHolder() {
                    return new HomeAuditionBannerAdapter();
                }
            });
            bannerAudition.setIndicatorVisible(false);
            bannerAudition.setDelayedTime(5000);
            bannerAudition.start();
        }

        //视频banner
        bbsVideos = data.getBbsVideos();
        if (bbsVideos.size() > 0) {
            videoTitleText.setText(bbsVideos.get(0).getTitle());
        }
        bannerVideo.setPages(bbsVideos, new MZHolderCreator<HomeVideoBannerAdapter>() {
            @Override
            public HomeVideoBannerAdapter createViewHolder() {
                return new HomeVideoBannerAdapter();
            }
        });
        bannerVideo.setIndicatorVisible(true);
        // As the user swipes, the title follows the position that onPageScrolled reports, looked
        // up in the bbsVideos field.
        bannerVideo.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                HomePageInfoBean.DataBean.BbsVideosBean bbsVideosBean = bbsVideos.get(position);
                String title = bbsVideosBean.getTitle();
                videoTitleText.setText(title);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        //最新动态
        List<HomePageInfoBean.DataBean.NewsBean> listNews = data.getNews();
        // Together with onBannerSuccess, this ends the refresh spinner, whichever of the two
        // replies comes first.
        swipeHome.setRefreshing(false);
        listCmsData.clear();
        listCmsData.addAll(listNews);
        newsRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces both banner lists in the same order, so the image at index i pairs with the content
     * at index i. The banner is then restarted and the ad list is requested, whose reply prepends
     * ads to these freshly cleared lists.
     */
    @Override
    public void onBannerSuccess(BannerBean bean) {
        //获取banner数据
        swipeHome.setRefreshing(false);
        bannerList.clear();
        bannerDateList.clear();
        List<BannerBean.DataBean.ContentBean> content = bean.getData().getContent();


        bannerDateList.addAll(content);
        for (int i = 0; i < content.size(); i++) {
            String value = content.get(i).getValue();
            // The image address is a fixed base path followed by each content item's value.
            bannerList.add("https://media.studyapp.example/" + value);
        }
        bannerHome.setImageLoader(new GlideImageLoader());
        bannerHome.setImages(bannerList);
        bannerHome.setIndicatorGravity(BannerConfig.RIGHT);
        bannerHome.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        bannerHome.setDelayTime(5000);
        bannerHome.start();
        findPersenter.getAdList();
    }



    /**
     * Hands the pause to the Jzvd player so video playback follows the fragment's lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    /**
     * Releases every Jzvd video and ends the EventBus registration that initData made.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; only events of type 400 reload the logged-in home info, and
     * every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeEventBean bean) {
        if (bean.getType() == 400) {
            findPersenter.getHomeInfo();
        }
    }
}
