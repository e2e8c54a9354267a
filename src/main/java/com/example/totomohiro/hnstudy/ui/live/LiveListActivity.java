/*
 * Runs the live list screen: three radio tabs (not started, live now, ended), a banner for one
 * highlighted course, and a list below. initData fires all three list requests at once. Each
 * success callback writes its own count into its tab label and dismisses the shared dialog. The
 * not-started result always replaces the list and fills the banner from its first item. The ended
 * result fills the banner only when totalPages, set by the not-started result and 0 until then, is
 * 0, and it also decides whether the banner area is shown. The ended and live-now results replace
 * the list only after tabChosen has been set to 1. Items and the banner both open live details
 * when their status is "w" and course details otherwise.
 */
package com.example.totomohiro.hnstudy.ui.live;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.live.LiveListAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.live.details.LiveDetailsActivity;
import com.example.totomohiro.hnstudy.ui.search.SearchActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ProgressUtils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class LiveListActivity extends BaseActivity implements LiveView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.groupLive)
    RadioGroup groupLive;
    @BindView(R.id.searchLayout)
    AutoRelativeLayout searchLayout;
    @BindView(R.id.recyclerLive)
    RecyclerView recyclerLive;
    @BindView(R.id.bannerImg)
    ImageView bannerImg;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.focusBtn)
    Button focusBtn;
    @BindView(R.id.focusNumText)
    TextView focusNumText;
    @BindView(R.id.liveBanner)
    AutoRelativeLayout liveBanner;
    @BindView(R.id.liveLayout)
    AutoLinearLayout liveLayout;
    @BindView(R.id.liveNotStarted)
    RadioButton liveNotStarted;
    @BindView(R.id.liveEnd)
    RadioButton liveEnd;
    @BindView(R.id.liveIng)
    RadioButton liveIng;
    private List<HomeListBean.DataBean.ContentBean> listData = new ArrayList<>();
    private LiveListAdapter liveListAdapter;
    private Dialog dialog;
    private LiveListPresenter liveListPresenter;
    /**
     * courseId, isFocus and liveStatus describe the course now in the banner. They are written
     * only when a result fills the banner, and the banner clicks read them.
     */
    private int courseId;
    private int isFocus;
    /**
     * The not-started total page count. It stays 0 until onLiveNotSuccess runs, and
     * onLiveEndSuccess reads it.
     */
    private int totalPages;
    private String liveStatus;
    /**
     * Starts at 0. Picking the live-now or ended tab sets it to 1, and from then on those results
     * replace the list. Nothing here sets it back to 0.
     */
    private int tabChosen = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_list;
    }

    @Override
    protected void initData() {
        // One dialog covers all three requests, and each callback dismisses it, so it closes when
        // the first response arrives.
        dialog.show();
        liveListPresenter.getNotLiveList(1, 200, 1, 1);
        liveListPresenter.getEndLiveList(1, 200, 1, 2);
        liveListPresenter.getLiveIngList(1, 200, 1, 0);
    }

    @Override
    protected void initView() {
        titlePublic.setText("直播列表");
        dialog = ProgressUtils.showMyProgress(this);
        liveListPresenter = new LiveListPresenter(new LiveListInteractor(), this);
        setAdapter();
        setListener();

    }

    private void setListener() {
        groupLive.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Each tab selection shows the dialog and asks for its list again. The not-started
                // case leaves tabChosen alone, because onLiveNotSuccess replaces the list without
                // checking it.
                switch (checkedId) {
                    case R.id.liveNotStarted:
                        dialog.show();
                        liveListPresenter.getNotLiveList(1, 200, 1, 1);
                        break;
                    case R.id.liveIng:
                        dialog.show();
                        tabChosen = 1;
                        liveListPresenter.getLiveIngList(1, 200, 1, 0);
                        break;
                    case R.id.liveEnd:
                        dialog.show();
                        tabChosen = 1;
                        liveListPresenter.getEndLiveList(1, 200, 1, 2);
                        break;
                }
            }
        });
        liveListAdapter.setOnSelectListener(new LiveListAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // position indexes straight into listData, the same list the adapter was given, so
                // the two must stay in step through notifyDataSetChanged.
                HomeListBean.DataBean.ContentBean bean = listData.get(position);
                int itemCourseId = bean.getCourseId();
                // Status "w" opens LiveDetailsActivity with the int id. Any other status opens
                // CurriculumDetailsActivity with the id turned into a string.
                if (bean.getLiveStatus().equals("w")) {
                    LiveDetailsActivity.actionActivity(itemCourseId, LiveListActivity.this);
                } else {
                    CurriculumDetailsActivity.actionAcitvity(itemCourseId + "", LiveListActivity.this);
                }
            }

            @Override
            public void focusClickListener(View view, int position) {
                liveListPresenter.setFocus(listData.get(position).getCourseId());
                // The item is marked as followed right away, without waiting for onFocusSuccess,
                // and the adapter is redrawn to show it.
                listData.get(position).setIsFocus(1);
                liveListAdapter.notifyDataSetChanged();

            }
        });


    }

    private void setAdapter() {
        liveListAdapter = new LiveListAdapter(this, listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerLive.setLayoutManager(linearLayoutManager);
        recyclerLive.setAdapter(liveListAdapter);
    }

    @Override
    public void onLiveNotSuccess(HomeListBean bean) {
        // Stored for onLiveEndSuccess, which fills the banner from the ended list only while this
        // is 0.
        totalPages = bean.getData().getTotalPages();
        dialog.dismiss();
        List<HomeListBean.DataBean.ContentBean> content = bean.getData().getContent();
        // The tab label counts the lives on the one page of 200.
        liveNotStarted.setText("直播预告(" + content.size() + ")");
        // Replaces the list whatever tab is selected, since this result is also the one loaded
        // first.
        listData.clear();
        listData.addAll(content);
        liveListAdapter.notifyDataSetChanged();
        // The banner is refilled only from a non-empty result. With an empty one, the banner
        // fields keep whatever was there before.
        if (content.size() > 0) {
            HomeListBean.DataBean.ContentBean contentBean = content.get(0);
            ShowImageUtils.showImageView(this, contentBean.getCourseCoverUrl(), bannerImg);
            titleText.setText(contentBean.getCourseName());
            focusNumText.setText(contentBean.getFocus() + "人已预约");
            isFocus = contentBean.getIsFocus();
            courseId = contentBean.getCourseId();
            liveStatus = contentBean.getLiveStatus();
            // isFocus 0 shows the follow label. Any other value shows the followed label and
            // removes the button background.
            if (isFocus == 0) {
                focusBtn.setText("关注");
            } else {
                focusBtn.setText("已关注");
                focusBtn.setBackground(null);
            }
        }


    }

    @Override
    public void onLiveEndSuccess(HomeListBean bean, int type) {
        dialog.dismiss();
        int endTotalPages = bean.getData().getTotalPages();
        liveEnd.setText("直播回放(" + bean.getData().getContent().size() + ")");

        // The ended list is the fallback for the banner. With totalPages 0 and 3 ended lives, for
        // example, the banner shows the first ended life. With totalPages 2 the banner is left as
        // the not-started result set it.
        if (totalPages == 0 && bean.getData().getContent().size() > 0) {
            List<HomeListBean.DataBean.ContentBean> content = bean.getData().getContent();
            if (content.size() > 0) {
                HomeListBean.DataBean.ContentBean liveEndBean = content.get(0);
                ShowImageUtils.showImageView(LiveListActivity.this, liveEndBean.getCourseCoverUrl(), bannerImg);
                titleText.setText(liveEndBean.getCourseName());
                focusNumText.setText(liveEndBean.getFocus() + "人已预约");
                isFocus = liveEndBean.getIsFocus();
                courseId = liveEndBean.getCourseId();
                liveStatus = liveEndBean.getLiveStatus();
                if (isFocus == 0) {
                    focusBtn.setText("关注");
                } else {
                    focusBtn.setText("已关注");
                    focusBtn.setBackground(null);
                }
            }
        }
        // Hides the banner area when both the upcoming and the ended totals are 0.
        if (endTotalPages == 0 && totalPages == 0) {
            liveLayout.setVisibility(View.GONE);
        } else {
            liveLayout.setVisibility(View.VISIBLE);
        }
        // The ended list takes over the list only after the live-now or ended tab has been picked,
        // as tracked by tabChosen.
        if (tabChosen == 1) {
            listData.clear();
            listData.addAll(bean.getData().getContent());
            liveListAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onLiveIngSuccess(HomeListBean bean, int type) {
        dialog.dismiss();
        // The label count is the size of this one response's content list.
        liveIng.setText("直播中(" + bean.getData().getContent().size() + ")");
        if (tabChosen == 1) {
            listData.clear();
            listData.addAll(bean.getData().getContent());
            liveListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLiveError(String s) {
        // All three list requests share this error callback, so a failure only shows the message
        // and leaves the list and labels as they were.
        dialog.dismiss();
        ToastUtil.showMessage(this, s);


    }

    @Override
    public void onFocusSuccess(PublicBean bean) {
        dialog.dismiss();
        // Shows the message from the follow response. The followed state was already set locally
        // when the click was handled.
        ToastUtil.showMessage(this, bean.getMessage());
    }

    @Override
    public void onFocusError(String s) {
        dialog.dismiss();
        ToastUtil.showMessage(this, s);
    }


    @OnClick({R.id.bannerImg, R.id.searchLayout, R.id.focusBtn, R.id.returnPublic})
    public void onViewClicked(View view) {
        // Handles the four views named in @OnClick, choosing the action by the clicked view's id.
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.searchLayout:
                IntentUtil.showIntent(this, SearchActivity.class, null, null);
                break;
            case R.id.bannerImg:
                // The banner uses the same status routing as list items, with the course set by
                // the last banner fill. Before any fill there is nothing to open.
                if (liveStatus == null) {
                    break;
                }
                if (liveStatus.equals("w")) {
                    LiveDetailsActivity.actionActivity(courseId, this);
                } else {
                    CurriculumDetailsActivity.actionAcitvity(courseId + "", this);
                }
                break;
            case R.id.focusBtn:
                // Follows only when the banner course is not followed yet. Later taps do nothing,
                // because isFocus is set to 1 right away and nothing here sets it back to 0.
                if (isFocus == 0) {
                    liveListPresenter.setFocus(courseId);
                    isFocus = 1;
                    focusBtn.setText("已关注");
                    focusBtn.setBackground(null);
                }
                break;
        }
    }
}
