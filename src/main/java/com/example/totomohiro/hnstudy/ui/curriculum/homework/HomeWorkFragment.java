/*
 * Shows the course's homework in an XRecyclerView, loaded 15 items a page through
 * HomeworkPersenter for the id in CurriculumDetailsActivity.courseId. The first load and
 * pull-to-refresh ask for page 1 and replace the list. Load-more asks for the next page and
 * appends it. Both read the shared counter num through page(). The adapter reads listData
 * directly, so each change to the list is followed by showList. showList notifies the adapter and
 * switches between the list and the empty-state layout.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.homework;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.entity.homework.HomeWorkListBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.main.homework.HomeworkInteractor;
import com.example.totomohiro.hnstudy.ui.main.homework.HomeworkPersenter;
import com.example.totomohiro.hnstudy.ui.main.homework.HomeworkView;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description 课程作业 tab: the course's homework, 15 a page, with pull-to-refresh and load-more.
 */
public class HomeWorkFragment extends BaseFragment implements HomeworkView {

    @BindView(R.id.recyclerHomeWork)
    XRecyclerView recyclerHomeWork;
    @BindView(R.id.nullLayout)
    AutoLinearLayout nullLayout;

    /**
     * Created in initView, so initView must run before initData or any refresh.
     */
    private HomeworkPersenter homeworkPersenter;
    /**
     * Backs the adapter. A refresh replaces its contents and load-more appends to it.
     */
    private List<HomeWorkListBean.DataBean.ContentBean> listData = new ArrayList<>();
    private HomeWorkAdapter homeWorkAdapter;
    /** 1-based page; refresh resets it, load-more raises it. */
    private int num = 1;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home_work;
    }

    @Override
    public void setBundle(Bundle bundle) {
    }

    @Override
    protected void initView(View view) {
        homeworkPersenter = new HomeworkPersenter(new HomeworkInteractor(), this);
        homeWorkAdapter = new HomeWorkAdapter();
        recyclerHomeWork.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerHomeWork.setAdapter(homeWorkAdapter);
        recyclerHomeWork.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Reset before the request body is built, so page() sends pageNum 1.
                num = 1;
                homeworkPersenter.getHomeWorkList(getActivity(), page());
            }

            @Override
            public void onLoadMore() {
                // Raised first, so page() asks for the following page; e.g. after pages 1 and 2
                // are shown, load-more asks for 3.
                num++;
                homeworkPersenter.getAddHomeWorkList(getActivity(), page());
            }
        });
    }

    @Override
    protected void initData() {
        // Starting from page 1 means the first load replaces the list with the first 15 items,
        // whatever num held before.
        num = 1;
        homeworkPersenter.getHomeWorkList(getActivity(), page());
    }

    /**
     * Builds the request body from the current num, the string "15" and the activity's static
     * courseId. put throws only for a null key, so the catch does not run here. A null courseId
     * just leaves that key out.
     */
    private JSONObject page() {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", num);
            object.put("pageSize", "15");
            object.put("courseId", CurriculumDetailsActivity.courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void onGetHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> list) {
        // Stops the pull-to-refresh indicator before the list is replaced.
        recyclerHomeWork.refreshComplete();
        listData.clear();
        listData.addAll(list);
        showList();
    }

    @Override
    public void onGetAddHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> list) {
        // Ends the footer's loading state; e.g. with 30 items shown and 15 arriving for page 3,
        // the list grows to 45.
        recyclerHomeWork.loadMoreComplete();
        // An empty page means the end: the page number goes back so the next try asks again.
        if (list.size() == 0) {
            num--;
        }
        listData.addAll(list);
        showList();
    }

    @Override
    public void onGetHomeWorkError(String msg) {
        // Either request can fail, so both the refresh and the load-more indicators are stopped.
        recyclerHomeWork.refreshComplete();
        recyclerHomeWork.loadMoreComplete();
        ToastUtil.showMessage(getActivity(), msg);
    }

    private void showList() {
        homeWorkAdapter.notifyDataSetChanged();
        // An empty list shows nullLayout and hides the recycler, and a non-empty one does the
        // reverse; e.g. a refresh that returns 0 items shows the empty layout.
        nullLayout.setVisibility(listData.size() == 0 ? View.VISIBLE : View.GONE);
        recyclerHomeWork.setVisibility(listData.size() == 0 ? View.GONE : View.VISIBLE);
    }

    /** One row: the title and whether it was answered. */
    class HomeWorkAdapter extends RecyclerView.Adapter<HomeWorkAdapter.MyHolder> {

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_home_work, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            // position is always below listData.size(), because getItemCount returns that size.
            HomeWorkListBean.DataBean.ContentBean bean = listData.get(position);
            holder.homeWorkTitle.setText(bean.getTitle());
            // Only answerState 1 counts as answered. Any other value, such as 0, shows the to-do
            // text in the light color.
            boolean done = bean.getAnswerState() == 1;
            holder.homeWorkState.setText(done ? R.string.course_homework_done : R.string.course_homework_todo);
            holder.homeWorkState.setTextColor(ContextCompat.getColor(getActivity(),
                    done ? R.color.course_selected : R.color.course_text_light));
        }

        @Override
        public int getItemCount() {
            return listData.size();
        }

        /**
         * Looks up its two views once when it is created, so each bind only sets the text and the
         * color.
         */
        class MyHolder extends RecyclerView.ViewHolder {
            TextView homeWorkTitle;
            TextView homeWorkState;

            MyHolder(View view) {
                super(view);
                homeWorkTitle = view.findViewById(R.id.homeWorkTitle);
                homeWorkState = view.findViewById(R.id.homeWorkState);
            }
        }
    }
}
