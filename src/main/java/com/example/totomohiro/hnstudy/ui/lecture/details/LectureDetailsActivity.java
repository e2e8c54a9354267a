/*
 * Plays a lecture video and shows two tabs beneath it, a text page and a comment page. initView
 * must run before initData: it reads the intent, creates the progress dialog, the presenter and
 * the tab adapter, and sizes the tabs. initData then asks the presenter for the lecture whose id
 * came in the intent, shows the dialog, and fills the fragment and title lists given to the
 * adapter. The presenter answers through the view callbacks; success sets the title and the
 * player, and either outcome dismisses the dialog. Videos are released when the activity pauses or
 * is destroyed.
 */
package com.example.totomohiro.hnstudy.ui.lecture.details;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.GrabViewPagerAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.course.lecture.LectureCommentListBean;
import com.example.totomohiro.hnstudy.entity.course.lecture.LectureDetailsBean;
import com.example.totomohiro.hnstudy.ui.lecture.details.comment.LectureCommentFragment;
import com.example.totomohiro.hnstudy.ui.lecture.details.written.LectureWrittenFragment;
import com.example.totomohiro.hnstudy.ui.video.JZMediaExo;
import com.example.totomohiro.hnstudy.ui.video.MyJzvdStd2;
import com.example.totomohiro.hnstudy.utils.ProgressUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class LectureDetailsActivity extends BaseActivity implements LectureDetailsView {


    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.certificateText)
    ImageView certificateText;
    @BindView(R.id.videoplayer)
    MyJzvdStd2 videoplayer;
    @BindView(R.id.topLayout)
    AutoLinearLayout topLayout;
    @BindView(R.id.tablayoutDetails)
    TabLayout tablayoutDetails;
    @BindView(R.id.pagerPersonalDetails)
    ViewPager pagerPersonalDetails;

    private List<String> listString = new ArrayList<>();
    List<Fragment> listFragment = new ArrayList<>();
    private GrabViewPagerAdapter grabViewPagerAdapter;
    private Dialog dialog;
    private Intent intent;
    private LectureDetailsPresenter lectureDetailsPresenter;
    /**
     * Static so it can be read without an instance; each initData overwrites it, and it is 0 when
     * the intent has no lectureId.
     */
    public static int lectureId;


    @Override
    protected void initData() {
        lectureId = intent.getIntExtra("lectureId",0);
        lectureDetailsPresenter.getLectureDetails(lectureId);
        dialog.show();

        // Fragments and titles are added in matching order, index 0 for text and index 1 for
        // comments, so each tab gets the right label; the adapter only shows them after
        // notifyDataSetChanged.
        listFragment.add(new LectureWrittenFragment());
        listFragment.add(new LectureCommentFragment());
        listString.add("文字");
        listString.add("评论");
        grabViewPagerAdapter.notifyDataSetChanged();
    }


    @Override
    protected void initView() {
        intent = getIntent();
        dialog = ProgressUtils.showMyProgress(this);
        // setTabWidth posts its work, so the resizing runs after the current main-thread work
        // rather than at once.
        setTabWidth(tablayoutDetails, 130);
        lectureDetailsPresenter = new LectureDetailsPresenter(new LectureDetailsInteractor(),this);
        setAdapter();
        setListener();
    }

    private void setAdapter() {
        grabViewPagerAdapter = new GrabViewPagerAdapter(listFragment, listString, getSupportFragmentManager());

        pagerPersonalDetails.setAdapter(grabViewPagerAdapter);
        tablayoutDetails.setupWithViewPager(pagerPersonalDetails);

        // ViewPager treats a limit below 1 as its default of 1, so one neighbouring page is still
        // kept alive.
        pagerPersonalDetails.setOffscreenPageLimit(0);

    }


    /**
     * Other screens open the lecture through this method; the lectureId extra put here is the one
     * initData reads.
     */
    public static void actionActivity(Activity activity, int lectureId) {
        Intent intent = new Intent(activity, LectureDetailsActivity.class);
        intent.putExtra("lectureId", lectureId);
        activity.startActivity(intent);
    }

    private void setListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecture_details;
    }

    @Override
    public void onGetLectureDetailsSuccess(LectureDetailsBean lectureDetailsBean) {
        // Assumes getData is non-null. The player URL is a fixed base address with lectureUrl
        // appended, and JZMediaExo is used as the media engine.
        LectureDetailsBean.DataBean data = lectureDetailsBean.getData();
        titlePublic.setText(data.getLectureName());
        String lectureUrl = data.getLectureUrl();
        videoplayer.setUp("https://media.lecture-host.example/" + lectureUrl, data.getLectureName(), Jzvd.SCREEN_NORMAL, JZMediaExo.class);
        dialog.dismiss();

    }

    @Override
    public void onGetLectureDetailsError(String msg) {
        dialog.dismiss();
        ToastUtil.showMessage(this,msg);
    }

    /**
     * The comment-related callbacks below do nothing in this activity.
     */
    @Override
    public void onGetCommentListSuccess(LectureCommentListBean lectureCommentListBean) {

    }

    @Override
    public void onGetCommentListError(String msg) {

    }

    @Override
    public void onCommentAddSuccess(PublicBean publicBean) {

    }

    @Override
    public void onCommentAddError(String msg) {

    }

    @Override
    public void onCommentDiggSuccess(PublicBean publicBean) {

    }

    @Override
    public void onCommentDiggError(String msg) {

    }

    @Override
    public void onCommentDeleteSuccess(PublicBean publicBean) {

    }

    @Override
    public void onCommentDeleteError(String msg) {

    }

    @OnClick({R.id.returnPublic, R.id.menuBtn})
    public void onViewClicked(View view) {
        // menuBtn is routed here too but has no case, so its clicks are ignored.
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;

        }
    }

    /**
     * Sizes each tab to its text width plus a margin on both sides. For example, an 80px label with
     * margin 130 takes 80 + 260 = 340px. It reads the private field mTextView by reflection. If
     * that field is absent, it only prints the stack trace.
     */
    public static void setTabWidth(final TabLayout tabLayout, final int margin) {
        tabLayout.post(new Runnable() {

            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is cleared so that the tab's width comes only from the text
                        // width and the margins.
                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // A width of 0 means the text has not been laid out yet; measure(0, 0)
                        // passes unspecified specs, so the text reports its natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        // Setting the params again makes the strip lay the tab out with the new
                        // width and margins.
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

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the player when the screen leaves the foreground, so playback does not go on
        // behind other screens.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }
}
