/*
 * Shows the courses from the recent-week request as one unpaged list, and then fills in each row's
 * viewing progress. initView creates the presenter and adapter, and initData then calls
 * getWeekCourse. The result arrives in onWeekLatelyCoursesSuccess, which turns each week entry
 * into a HomeListBean row so that the shared MyCurriculumAdapter can show it. After that it sends
 * one video log request per row, and the answers are merged in by onVideoLogSuccess. The
 * pull-to-refresh and load-more gestures only stop their indicators and never fetch again.
 */
package com.example.totomohiro.hnstudy.ui.my.shopRecord.fragment;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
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
 * Description 近一周课程 Fragment
 * @ClassName WeekCourseFragment
 */

public class WeekCourseFragment extends BaseFragment implements ShopRecordView {

    @BindView(R.id.recyclerMyCourse)
    XRecyclerView recyclerMyCourse;
    @BindView(R.id.nullLayout)
    AutoLinearLayout nullLayout;
    private FragmentActivity activity;
    private ShopRecordPersenter shopRecordPersenter;
    /**
     * The same list object is held by the adapter, so it is only cleared and refilled in place.
     */
    private List<HomeListBean.DataBean.ContentBean> listData = new ArrayList<>();
    private MyCurriculumAdapter myCurriculumAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_week_course;
    }

    @Override
    public void setBundle(Bundle args) {

    }

    @Override
    protected void initData() {
        // The whole week list is fetched once, with no page number.
        shopRecordPersenter.getWeekCourse();

    }

    @Override
    protected void initView(View view) {
        activity = getActivity();
        shopRecordPersenter = new ShopRecordPersenter(this, new ShopRecordInteraction());
        setAdapter();
        setListener();

    }

    private void setListener() {
        myCurriculumAdapter.setOnSelectListener(new MyCurriculumAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int pos) {
                CurriculumDetailsActivity.actionAcitvity(listData.get(pos).getCourseId() + "", activity);
            }
        });
        recyclerMyCourse.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh ends at once without reloading, so the list changes only when the
                // fragment loads its data again.
                recyclerMyCourse.refreshComplete();

            }

            @Override
            public void onLoadMore() {
                // There are no further pages, so load-more only stops its indicator.
                recyclerMyCourse.loadMoreComplete();
            }
        });
    }

    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        myCurriculumAdapter = new MyCurriculumAdapter(activity, listData,ShopRecordActivity.courseSource);
        recyclerMyCourse.setLayoutManager(linearLayoutManager);
        recyclerMyCourse.setAdapter(myCurriculumAdapter);
    }

    /**
     * Paged course results are not used by this fragment.
     */
    @Override
    public void onSuccess(HomeListBean homeListBean) {

    }

    @Override
    public void onAddSuccess(HomeListBean homeListBean) {

    }

    @Override
    public void onError(int errorCode, String msg) {
        recyclerMyCourse.loadMoreComplete();
        recyclerMyCourse.refreshComplete();
        // Error 2001 shows the same dialog as the studying list, with the stored name and teacher
        // values; any other error is shown as a toast.
        if (errorCode == 2001) {
            SharedPreferences sharedPreferences = SP_Utils.getSp(activity, "user");
            String name = sharedPreferences.getString("name", "");
            String teacher = sharedPreferences.getString("teacher", "");
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(getString(R.string.tips))
                    .setMessage(name + "学员您好，您是新录取学员，还没有分班，不能查看班级课程，请联系教学部老师进行分配班级，电话：" + teacher + "\n" +
                            "      或请耐心等候，教学部会统一分配班级，给你造成的不便，敬请谅解。")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog alertDialog = builder.create();


            alertDialog.show();

        } else {
            ToastUtil.showMessage(activity, msg);

        }
    }

    @Override
    public void onVideoLogSuccess(int position, VideoLogBean videoLogBean) {
        // Only the first log entry is used, and an empty result leaves the row unchanged.
        List<VideoLogBean.DataBean.ContentBean> content = videoLogBean.getData().getContent();
        if (content.size() > 0) {
            VideoLogBean.DataBean.ContentBean contentBean = content.get(0);
            listData.get(position).setFinish_time(contentBean.getLast_time());
            listData.get(position).setFinish_count(contentBean.getFinish_count());
            listData.get(position).setSum_time(contentBean.getSum_time());
            listData.get(position).setTotal_count(contentBean.getTotal_count());
            // Unlike the studying list, a row with progress also has its begin_enable flag set to
            // 1.
            listData.get(position).setBegin_enable(1);
            myCurriculumAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onVideoLogError(String msg) {

    }

    @Override
    public void onWeekLatelyCoursesSuccess(WeekLatelyCourseBean weekLatelyCourseBean) {
        // Only the refresh indicator is stopped here, because load-more never sends a request.
        recyclerMyCourse.refreshComplete();
        // Every successful response replaces the whole list.
        listData.clear();
        List<WeekLatelyCourseBean.DataBean.WeekLatelyCoursesBean> weekCourses = weekLatelyCourseBean.getData().getWeekLatelyCourses();
        for (int i = 0; i < weekCourses.size(); i++) {
            WeekLatelyCourseBean.DataBean.WeekLatelyCoursesBean weekCourse = weekCourses.get(i);
            // Only the fields set below are copied into the new row. The total count comes from
            // getTotalCnt, and the progress fields are filled in later by onVideoLogSuccess.
            HomeListBean.DataBean.ContentBean contentBean = new HomeListBean.DataBean.ContentBean();
            contentBean.setCourseCoverUrl(weekCourse.getCourseCoverUrl());
            contentBean.setCourseId(weekCourse.getCourseId());
            contentBean.setCourseTitle(weekCourse.getCourseTitle());
            contentBean.setCourseName(weekCourse.getCourseName());
            contentBean.setProfessor(weekCourse.getProfessor());
            contentBean.setTotal_count(weekCourse.getTotalCnt());
            contentBean.setCourseSource(weekCourse.getCourseSource());
            listData.add(contentBean);
        }
        myCurriculumAdapter.notifyDataSetChanged();


        if (listData.size() == 0) {
            recyclerMyCourse.setVisibility(View.GONE);
            nullLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerMyCourse.setVisibility(View.VISIBLE);
            nullLayout.setVisibility(View.GONE);
        }
        SharedPreferences userSharedPreferences = SP_Utils.getSp(App.mBaseActivity, "user");
        String userId = userSharedPreferences.getString("userId", "");
        // Each row's index i goes along with its request, so that the answer can be written back
        // to the same row.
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
    public void onWeekLatelyCoursesError(String msg) {
        // A failed week request only shows a toast; the list and the empty-state view stay as they
        // were.
        ToastUtil.showMessage(activity, msg);

    }
}
