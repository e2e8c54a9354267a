/*
 * Shows the courses the user is studying as a paged pull-to-refresh list, then fills in each row's
 * viewing progress. initView must run before initData, because it creates the presenter and
 * adapter that every later step uses. Requests go through ShopRecordPersenter, which reports back
 * to this fragment as its ShopRecordView through onSuccess, onError and onVideoLogSuccess. The
 * page counter num is shared by the first load, refresh, load-more and the error handler, and
 * onSuccess reads it to decide whether to replace or extend the list. The filter is chosen from
 * the static ShopRecordActivity.allCourse and courseSource values at the moment each request is
 * made.
 */
package com.example.totomohiro.hnstudy.ui.my.shopRecord.fragment;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
 * Description 正在学习的课程 Fragment
 * @ClassName StudyingCourseFragment
 */

public class StudyingCourseFragment extends BaseFragment implements ShopRecordView {

    @BindView(R.id.recyclerMyCourse)
    XRecyclerView recyclerMyCourse;
    @BindView(R.id.nullLayout)
    AutoLinearLayout nullLayout;
    /**
     * Set in initView; it is used as the context for the adapter, dialogs, toasts and opening
     * details.
     */
    private FragmentActivity activity;
    private ShopRecordPersenter shopRecordPersenter;
    /**
     * The same list object is handed to the adapter, so the fragment only changes it in place and
     * calls notifyDataSetChanged after each change.
     */
    private List<HomeListBean.DataBean.ContentBean> listData = new ArrayList<>();
    private MyCurriculumAdapter myCurriculumAdapter;
    /**
     * One-based page number; onSuccess clears the list only when it is 1.
     */
    private int num = 1;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_studying_course;
    }

    @Override
    public void setBundle(Bundle args) {

    }

    @Override
    protected void initData() {
        // A non-empty allCourse requests the page with empty source and type filters; otherwise it
        // filters by courseSource with "0". The page size is always "15", sent as a string.
        try {
            if (!TextUtils.isEmpty(ShopRecordActivity.allCourse)) {
                shopRecordPersenter.getData(num + "", "15", "", "");
            } else {
                shopRecordPersenter.getData(num + "", "15", ShopRecordActivity.courseSource, "0");
            }

        } catch (JSONException e) {
            // A request that cannot be built leaves the list as it was.
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(View view) {
        activity = getActivity();
        // The presenter is given this fragment as its view, so all results come back through the
        // callbacks below.
        shopRecordPersenter = new ShopRecordPersenter(this, new ShopRecordInteraction());
        setAdapter();
        setListener();

    }

    private void setListener() {
        myCurriculumAdapter.setOnSelectListener(new MyCurriculumAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int pos) {
                // pos indexes listData directly, and the course id is passed on as a string.
                CurriculumDetailsActivity.actionAcitvity(listData.get(pos).getCourseId() + "", activity);
            }
        });
        recyclerMyCourse.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes onSuccess replace the list instead of appending to
                // it.
                num = 1;
                try {
                    if (!TextUtils.isEmpty(ShopRecordActivity.allCourse)) {
                        shopRecordPersenter.getData(num + "", "15", "", "");
                    } else {
                        shopRecordPersenter.getData(num + "", "15", ShopRecordActivity.courseSource, "0");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore() {
                // The counter is advanced before the request; onError steps it back if the request
                // fails.
                num++;
                try {
                    if (!TextUtils.isEmpty(ShopRecordActivity.allCourse)) {
                        shopRecordPersenter.getData(num + "", "15", "", "");
                    } else {
                        shopRecordPersenter.getData(num + "", "15", ShopRecordActivity.courseSource, "0");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        // The adapter gets courseSource as it stands when the view is built.
        myCurriculumAdapter = new MyCurriculumAdapter(activity, listData, ShopRecordActivity.courseSource);
        recyclerMyCourse.setLayoutManager(linearLayoutManager);
        recyclerMyCourse.setAdapter(myCurriculumAdapter);
    }

    @Override
    public void onSuccess(HomeListBean homeListBean) {
        // Both indicators are stopped because the same callback answers the first load, refresh
        // and load-more.
        recyclerMyCourse.refreshComplete();
        recyclerMyCourse.loadMoreComplete();
        // For example, after a refresh num is 1, so the list is cleared and then holds up to 15
        // rows. After one load-more num is 2, and the new rows are appended, giving up to 30.
        if (num == 1) {
            listData.clear();
        }
        listData.addAll(homeListBean.getData().getContent());
        myCurriculumAdapter.notifyDataSetChanged();
        // Switches to the empty-state layout when nothing has been loaded at all.
        if (listData.size() == 0) {
            recyclerMyCourse.setVisibility(View.GONE);
            nullLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerMyCourse.setVisibility(View.VISIBLE);
            nullLayout.setVisibility(View.GONE);
        }


        SharedPreferences userSharedPreferences = SP_Utils.getSp(App.mBaseActivity, "user");

        // Falls back to an empty id when none is stored.
        String userId = userSharedPreferences.getString("userId", "");
        // Progress is requested for every row in the list, not just the new page. After page 2
        // this sends up to 30 requests, each tagged with its row index i so onVideoLogSuccess can
        // find the row.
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
        // Error 2001 shows a dialog built from the stored name and teacher values; every other
        // error only shows msg as a toast.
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
        // Only the first log entry is used. An empty result leaves the row's progress unchanged.
        List<VideoLogBean.DataBean.ContentBean> content = videoLogBean.getData().getContent();
        if (content.size() > 0) {
            VideoLogBean.DataBean.ContentBean contentBean = content.get(0);
            // The row's finish time is taken from the log's last time.
            listData.get(position).setFinish_time(contentBean.getLast_time());
            listData.get(position).setFinish_count(contentBean.getFinish_count());
            listData.get(position).setSum_time(contentBean.getSum_time());
            listData.get(position).setTotal_count(contentBean.getTotal_count());
            myCurriculumAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Video log failures are ignored, and the row keeps the values it had.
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
