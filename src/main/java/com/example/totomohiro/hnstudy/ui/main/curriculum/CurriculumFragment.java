/*
 * Lists the signed-in user's courses in a pull-to-refresh, load-more list, fetching 15 per page
 * through PersonalPersenter and receiving PersonalView results. loadFirstPage resets the page
 * counter num to 1 and then either clears the list when signed out or requests page 1. onSuccess
 * replaces the list, onAddSuccess appends the next page, and onError stops both spinners. A tap
 * opens CurriculumDetailsActivity with the tapped course's fields as string extras.
 */
package com.example.totomohiro.hnstudy.ui.main.curriculum;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.OnlineCourseListAdapter;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.main.personal.PersonalInteractor;
import com.example.totomohiro.hnstudy.ui.main.personal.PersonalPersenter;
import com.example.totomohiro.hnstudy.ui.main.personal.PersonalView;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 课程知识: the courses of the user's class, page by page (course/list through PersonalPersenter);
 * a tap opens the course details. Signed out, the list stays empty.
 */
public class CurriculumFragment extends BaseFragment implements PersonalView {

    XRecyclerView recyclerCourse;
    TextView nullText;
    private Activity activity;
    /**
     * Shared with the adapter, so it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private List<HomeListBean.DataBean.ContentBean> listData = new ArrayList<>();
    private OnlineCourseListAdapter adapter;
    private PersonalPersenter personalPersenter;
    /**
     * Page number of the last request. loadFirstPage resets it to 1, and it rises by one before
     * each load-more request.
     */
    private int num = 1;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_curriculum;
    }

    @Override
    protected void initView(View view) {
        activity = getActivity();
        recyclerCourse = view.findViewById(R.id.recyclerCourse);
        nullText = view.findViewById(R.id.nullText);
        personalPersenter = new PersonalPersenter(new PersonalInteractor(), this);
        adapter = new OnlineCourseListAdapter(activity, listData);
        recyclerCourse.setLayoutManager(new LinearLayoutManager(activity));
        recyclerCourse.setAdapter(adapter);
        adapter.setOnSelectListener(new OnlineCourseListAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                HomeListBean.DataBean.ContentBean bean = listData.get(position);
                // Keys and values are listed in matching order. courseSource and showCertificate
                // are "0", lastTime and courseVideoId are empty, and the course id and title are
                // turned into strings by appending "".
                IntentUtil.showIntent(activity, CurriculumDetailsActivity.class,
                        new String[]{"courseSource", "courseId", "title", "content", "courseCoverUrl", "courseDetail", "showCertificate", "lastTime", "courseVideoId"},
                        new String[]{"0", bean.getCourseId() + "", bean.getCourseTitle() + "", bean.getCourseDesc(), bean.getCourseCoverUrl(), bean.getCourseDetail(), "0", "", ""});
            }
        });
        recyclerCourse.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }

            @Override
            public void onLoadMore() {
                // The counter advances before the call. For example, after the first page num
                // becomes 2, and page "2" of size "15" is requested.
                num += 1;
                try {
                    personalPersenter.getAddList(num + "", "15");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadFirstPage();
    }

    private void loadFirstPage() {
        num = 1;
        // When signed out, no request is made: the spinner is stopped, the list is emptied and the
        // empty text is shown.
        if (!SP_Utils.isSign(activity)) {
            recyclerCourse.refreshComplete();
            listData.clear();
            adapter.notifyDataSetChanged();
            nullText.setVisibility(View.VISIBLE);
            return;
        }
        try {
            personalPersenter.getList(num + "", "15");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    @Override
    public void onSuccess(HomeListBean bean) {
        // A refresh replaces rather than appends, so reloading page 1 drops any later pages that
        // were loaded.
        recyclerCourse.refreshComplete();
        listData.clear();
        listData.addAll(bean.getData().getContent());
        adapter.notifyDataSetChanged();
        nullText.setVisibility(listData.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAddSuccess(HomeListBean bean) {
        // Appends without touching nullText, so an empty extra page leaves the current list as it
        // was.
        recyclerCourse.loadMoreComplete();
        listData.addAll(bean.getData().getContent());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {
        // Both spinners are stopped because the error may come from either a refresh or a
        // load-more. The list keeps its rows, and the empty text shows only if there are none.
        recyclerCourse.refreshComplete();
        recyclerCourse.loadMoreComplete();
        nullText.setVisibility(listData.size() == 0 ? View.VISIBLE : View.GONE);
        ToastUtil.showMessage(activity, msg);
    }

    /**
     * Message counts are not used on this screen.
     */
    @Override
    public void onGetMessageNumSuccess(PublicBean bean) {

    }
}
