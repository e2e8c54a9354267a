/*
 * Shows lectures as a paged list with pull-to-refresh and load-more, asking the presenter for 15
 * items per page. initView creates the presenter, the progress dialog and the adapter, and
 * initData then uses them, so initView must run first. Every request carries the shared pageNum.
 * Refresh resets it to 1 and load-more raises it. The success callback then either replaces or
 * extends listData and switches between the list and the empty layout. On error, pageNum is
 * stepped back so the failed page is asked for again next time.
 */
package com.example.totomohiro.hnstudy.ui.lecture.list;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.lecture.LectureListAdater;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.main.home.VideoLectureListBean;
import com.example.totomohiro.hnstudy.utils.ProgressUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LectureListActivity extends BaseActivity implements LectureListView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.lectureRecycler)
    XRecyclerView lectureRecycler;
    @BindView(R.id.nullLayout)
    AutoLinearLayout nullLayout;
    /**
     * Handed to the adapter in setAdapter, and every change to it is followed by
     * notifyDataSetChanged so the list view matches.
     */
    private List<VideoLectureListBean.DataBean.ContentBean> listData = new ArrayList<>();
    private LectureListAdater lectureListAdater;
    private LectureListPersenter lectureListPersenter;
    private Dialog dialog;
    /**
     * A 1-based page index. The success callback reads it to decide between replacing the list and
     * appending to it.
     */
    private int pageNum=1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecture_list;
    }

    @Override
    protected void initData() {
        // The first request body is {"pageNum":1,"pageSize":15}. A JSONException from put is only
        // printed, and the request is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", 15);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        lectureListPersenter.getLectureList(jsonObject);
        // Only this first load shows the dialog. Refresh and load-more rely on the list's own
        // indicators, and both callbacks dismiss the dialog anyway.
        dialog.show();

    }

    @Override
    protected void initView() {
        titlePublic.setText("大咖讲堂");
        lectureListPersenter = new LectureListPersenter(new LectureListInteractor(), this);
        dialog = ProgressUtils.showMyProgress(this);
        setAdapter();
        setListener();
    }

    private void setAdapter() {
        lectureListAdater = new LectureListAdater(this, listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        lectureRecycler.setLayoutManager(linearLayoutManager);
        lectureRecycler.setAdapter(lectureListAdater);
    }

    private void setListener() {
        lectureRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Setting the page back to 1 before the request makes the success callback clear
                // the old rows rather than append to them.
                pageNum=1;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("pageNum", pageNum);
                    jsonObject.put("pageSize", 15);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                lectureListPersenter.getLectureList(jsonObject);
            }

            @Override
            public void onLoadMore() {
                // After page 1, a load-more asks for page 2, then page 3, and so on. The error
                // callback undoes this raise.
                pageNum++;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("pageNum", pageNum);
                    jsonObject.put("pageSize",15);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                lectureListPersenter.getLectureList(jsonObject);

            }
        });
    }

    @Override
    public void onVideoLectureListSuccess(VideoLectureListBean bean) {
        // Both indicators are stopped because the callback cannot tell whether refresh or
        // load-more started the request.
        lectureRecycler.refreshComplete();
        lectureRecycler.loadMoreComplete();
        // pageNum is read when the response arrives, so a page-1 result replaces listData and any
        // later page is appended.
        if (pageNum==1){
            listData.clear();
        }

        List<VideoLectureListBean.DataBean.ContentBean> content = bean.getData().getContent();
        dialog.dismiss();
        listData.addAll(content);
        lectureListAdater.notifyDataSetChanged();
        // The empty check is on the whole list, so an empty later page still keeps the earlier
        // rows visible.
        if (listData.size()==0){
            lectureRecycler.setVisibility(View.GONE);
            nullLayout.setVisibility(View.VISIBLE);
        }else {
            lectureRecycler.setVisibility(View.VISIBLE);
            nullLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onVideoLectureListError(String s) {
        dialog.dismiss();
        lectureRecycler.refreshComplete();
        lectureRecycler.loadMoreComplete();
        // A failed load-more asks for the same page next time, and rows already shown stay.
        if (pageNum > 1) {
            pageNum--;
        }
        // The empty layout appears on error only when no rows have loaded yet. Otherwise the
        // current list is left as it is.
        if (listData.size() == 0) {
            lectureRecycler.setVisibility(View.GONE);
            nullLayout.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.returnPublic)
    public void onViewClicked() {
        finish();
    }
}
