/*
 * Shows the completed courses in a pull-to-refresh list, fifteen per page. Refresh and load-more
 * set the page counter num and call load, which asks the presenter for that page. onSuccess
 * replaces or appends the rows, toggles the empty layout, then requests the video log of every
 * row. onVideoLogSuccess copies the progress figures into the matching row by position, and
 * tapping a row opens that course's details by its id.
 */
package com.example.totomohiro.hnstudy.ui.my.shopRecord.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.MyCurriculumAdapter;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.entity.course.VideoLogBean;
import com.example.totomohiro.hnstudy.entity.course.WeekLatelyCourseBean;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.ShopRecordActivity;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.ShopRecordInteraction;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.ShopRecordPersenter;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.ShopRecordView;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Description 已完成的课程 Fragment: as StudyingCourseFragment, with status "1".
 */
public class CompleteCourseFragment extends BaseFragment implements ShopRecordView {

    @BindView(R.id.recyclerMyCourse)
    XRecyclerView recyclerMyCourse;
    @BindView(R.id.nullLayout)
    AutoLinearLayout nullLayout;
    private FragmentActivity activity;
    private ShopRecordPersenter shopRecordPersenter;
    /**
     * The same list object is handed to the adapter. It is only cleared and refilled, never
     * replaced, and notifyDataSetChanged follows each change.
     */
    private List<HomeListBean.DataBean.ContentBean> listData = new ArrayList<>();
    private MyCurriculumAdapter myCurriculumAdapter;
    /** 1-based page; refresh resets it, load-more raises it. */
    private int num = 1;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_studying_course;
    }

    @Override
    public void setBundle(Bundle args) {
    }

    @Override
    protected void initView(View view) {
        activity = getActivity();
        shopRecordPersenter = new ShopRecordPersenter(this, new ShopRecordInteraction());
        // The source filter is read from ShopRecordActivity's static field here and again on every
        // load.
        myCurriculumAdapter = new MyCurriculumAdapter(activity, listData, ShopRecordActivity.courseSource);
        recyclerMyCourse.setLayoutManager(new LinearLayoutManager(activity));
        recyclerMyCourse.setAdapter(myCurriculumAdapter);
        myCurriculumAdapter.setOnSelectListener(new MyCurriculumAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int pos) {
                CurriculumDetailsActivity.actionAcitvity(listData.get(pos).getCourseId() + "", activity);
            }
        });
        recyclerMyCourse.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes onSuccess clear the old rows before adding the new
                // ones.
                num = 1;
                load();
            }

            @Override
            public void onLoadMore() {
                // The counter rises before the request is sent, so onSuccess sees a value above 1
                // and appends instead of replacing.
                num++;
                load();
            }
        });
    }

    @Override
    protected void initData() {
        load();
    }

    private void load() {
        try {
            // Only the page number varies between calls. The page size "15" and the status "1" are
            // fixed.
            shopRecordPersenter.getData(num + "", "15", ShopRecordActivity.courseSource, "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(HomeListBean homeListBean) {
        // Both loading indicators are stopped, whichever action started the request.
        recyclerMyCourse.refreshComplete();
        recyclerMyCourse.loadMoreComplete();
        // Page 1 replaces the rows and any later page appends. For example, after pages 1 and 2 of
        // 15 rows each, listData holds 30 rows.
        if (num == 1) {
            listData.clear();
        }
        listData.addAll(homeListBean.getData().getContent());
        myCurriculumAdapter.notifyDataSetChanged();
        // Emptiness is judged on the whole list, not on the last page, so an empty later page
        // keeps the list visible.
        if (listData.size() == 0) {
            recyclerMyCourse.setVisibility(View.GONE);
            nullLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerMyCourse.setVisibility(View.VISIBLE);
            nullLayout.setVisibility(View.GONE);
        }
        SharedPreferences userSharedPreferences = SP_Utils.getSp(App.mBaseActivity, "user");
        String userId = userSharedPreferences.getString("userId", "");
        // Every row gets a new video-log request, not only the rows of the new page, and each
        // request is tagged with its index i. After page 2, for example, all 30 rows are requested
        // again.
        for (int i = 0; i < listData.size(); i++) {
            HomeListBean.DataBean.ContentBean contentBean = listData.get(i);
            try {
                shopRecordPersenter.getVideoLog(i, "1", "15", contentBean.getCourseId(), contentBean.getCourseType(), userId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAddSuccess(HomeListBean homeListBean) {
    }

    @Override
    public void onError(int errorCode, String msg) {
        recyclerMyCourse.refreshComplete();
        recyclerMyCourse.loadMoreComplete();
        // A failed load-more asks for the same page next time.
        if (num > 1) {
            num--;
        }
        ToastUtil.showMessage(activity, msg);
    }

    @Override
    public void onVideoLogSuccess(int position, VideoLogBean videoLogBean) {
        List<VideoLogBean.DataBean.ContentBean> content = videoLogBean.getData().getContent();
        // The position check drops a reply whose row no longer exists, for example after a refresh
        // shrank the list. Only the first log entry is used.
        if (content.size() > 0 && position < listData.size()) {
            VideoLogBean.DataBean.ContentBean contentBean = content.get(0);
            // The log's last_time is stored as the row's finish time.
            listData.get(position).setFinish_time(contentBean.getLast_time());
            listData.get(position).setFinish_count(contentBean.getFinish_count());
            listData.get(position).setSum_time(contentBean.getSum_time());
            listData.get(position).setTotal_count(contentBean.getTotal_count());
            myCurriculumAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A failed progress request leaves that row's earlier figures as they were.
     */
    @Override
    public void onVideoLogError(String msg) {
    }

    @Override
    public void onWeekLatelyCoursesSuccess(WeekLatelyCourseBean weekLatelyCourseBean) {
    }

    @Override
    public void onWeekLatelyCoursesError(String msg) {
    }
}
