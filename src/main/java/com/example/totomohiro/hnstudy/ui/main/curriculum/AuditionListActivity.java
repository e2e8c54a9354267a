/*
 * Shows, in one list, the online lessons of the line type passed in the "lineType" string extra.
 * initView builds the adapter over listData before initData asks AuditionListPersenter for page 1
 * with up to 100 items. A success replaces the list contents and shows the empty text when nothing
 * came back; an error only shows a toast.
 */
package com.example.totomohiro.hnstudy.ui.main.curriculum;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.VideoHomeListAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 试听课程: the online lessons of the "lineType" extra ("3" auditions). A tap plays the lesson
 * (VideoHomeListAdapter picks the web live page or the player by line type).
 */
public class AuditionListActivity extends BaseActivity implements AuditionListView {

    ImageView returnPublic;
    TextView titlePublic;
    RecyclerView cmsRecycler;
    TextView nullText;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<LiveDataBean.DataBean.ContentBean> listData = new ArrayList<>();
    private VideoHomeListAdapter videoHomeListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cms_list;
    }

    @Override
    protected void initView() {
        returnPublic = findViewById(R.id.returnPublic);
        titlePublic = findViewById(R.id.titlePublic);
        cmsRecycler = findViewById(R.id.cmsRecycler);
        nullText = findViewById(R.id.nullText);
        titlePublic.setText("试听课程");
        videoHomeListAdapter = new VideoHomeListAdapter(this, listData);
        cmsRecycler.setLayoutManager(new LinearLayoutManager(this));
        cmsRecycler.setAdapter(videoHomeListAdapter);
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Only one request is made, for page "1" of size "100", with no further paging. Lessons
        // beyond the first 100 are therefore not shown.
        new AuditionListPersenter(new AuditionListInteractor(), this).getOnlineList("1", "100", getIntent().getStringExtra("lineType"));
    }

    @Override
    public void onOnlineListSuccess(LiveDataBean bean) {
        listData.clear();
        listData.addAll(bean.getData().getContent());
        videoHomeListAdapter.notifyDataSetChanged();
        nullText.setVisibility(listData.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onOnlineListError(String s) {
        // The previous rows and the empty text stay as they were.
        ToastUtil.showMessage(this, s);
    }
}
