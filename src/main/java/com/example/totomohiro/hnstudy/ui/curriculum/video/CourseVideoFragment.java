/*
 * Shows the current course's videos and their watched shares inside CurriculumDetailsActivity,
 * talking to that activity both directly and through the default EventBus. initView registers for
 * events and builds the presenter and adapter over listData. initData then requests the video list
 * for the static courseId. onSuccess fills listData and asks for saved positions, which
 * onVideoPosition merges back into the rows. Events of type 100 repeat the position request, types
 * 200 and 300 move the highlighted row, and a row tap both updates the activity's fields and posts
 * a type 200 event.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.video;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.entity.VideoPositionBean;
import com.example.totomohiro.hnstudy.entity.course.CourseDetailsBean;
import com.example.totomohiro.hnstudy.entity.event.HomeEventBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.curriculum.details.CourseDetailsInteractor;
import com.example.totomohiro.hnstudy.ui.curriculum.details.CourseDetailsPersenter;
import com.example.totomohiro.hnstudy.ui.curriculum.details.CourseDetailsView;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Description 课程视频 tab: the course's videos with the watched share. A tap plays the video in
 * CurriculumDetailsActivity (HomeEventBean 200); each saved progress (HomeEventBean 100) refreshes
 * the shares.
 */
public class CourseVideoFragment extends BaseFragment implements CourseDetailsView {

    @BindView(R.id.recyclerVideo)
    RecyclerView recyclerVideo;
    @BindView(R.id.nullLayout)
    AutoLinearLayout nullLayout;

    private CourseDetailsPersenter courseDetailsPersenter;
    /**
     * One list shared with the adapter. It is cleared and refilled in place, never replaced, so
     * the adapter keeps seeing the current rows.
     */
    private List<VideoBean.DataBean.ContentBean> listData = new ArrayList<>();
    private CourseVideoAdapter courseVideoAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_course_video;
    }

    @Override
    public void setBundle(Bundle bundle) {
    }

    @Override
    protected void initView(View view) {
        // The check stops a repeated initView on the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initData, onEvent and onSuccess all call the presenter, so it is created here, together
        // with the adapter that shares listData.
        courseDetailsPersenter = new CourseDetailsPersenter(new CourseDetailsInteractor(), this);
        courseVideoAdapter = new CourseVideoAdapter(getActivity(), listData);
        recyclerVideo.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerVideo.setAdapter(courseVideoAdapter);
        courseVideoAdapter.setOnSelectListener(new CourseVideoAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // position comes from the adapter's bind of this same listData, so it indexes the
                // tapped video.
                VideoBean.DataBean.ContentBean bean = listData.get(position);
                CurriculumDetailsActivity activity = (CurriculumDetailsActivity) getActivity();
                // The flag and the static selectPosition are set before the post, so they already
                // hold the new values when subscribers receive the event.
                activity.isAutoStart = true;
                CurriculumDetailsActivity.selectPosition = position;
                // Numeric fields become strings through + "". This fragment is itself subscribed,
                // so its onEvent also receives this type 200 event and highlights the tapped row.
                EventBus.getDefault().post(new HomeEventBean(200, bean.getVideoUrl(), bean.getVideoCoverUrl(),
                        bean.getLastCurrentTime() + "", bean.getCourseVideoId() + "", bean.getVideoTitle(),
                        bean.getViewRatio() + "", bean.getTotalTime() + ""));
            }
        });
    }

    @Override
    protected void initData() {
        try {
            // Sends fixed string arguments plus the static courseId from
            // CurriculumDetailsActivity; the result arrives in onSuccess or onError.
            courseDetailsPersenter.getList("1", "1000", CurriculumDetailsActivity.courseId, "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeEventBean homeEventBean) {
        // Type 100 reloads positions only once the list has rows; before the first onSuccess there
        // is nothing to match them against.
        if (homeEventBean.getType() == 100 && listData.size() > 0) {
            try {
                courseDetailsPersenter.getVideoTiem(listData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ((homeEventBean.getType() == 200 || homeEventBean.getType() == 300) && homeEventBean.getCourseVideoId() != null) {
            courseVideoAdapter.selectVideoId = Integer.parseInt(homeEventBean.getCourseVideoId());
            courseVideoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so the destroyed fragment receives no further
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccess(VideoBean bean) {
        // Replaces the rows in place, then shows nullLayout only when the response held no videos.
        listData.clear();
        listData.addAll(bean.getData().getContent());
        courseVideoAdapter.notifyDataSetChanged();
        nullLayout.setVisibility(listData.size() == 0 ? View.VISIBLE : View.GONE);
        // Saved positions are requested only after the rows exist, because onVideoPosition matches
        // against listData.
        if (listData.size() > 0) {
            try {
                courseDetailsPersenter.getVideoTiem(listData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAddSuccess(VideoBean bean) {
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(getActivity(), msg);
    }

    /** Saved positions, matched to the rows by courseVideoId. */
    @Override
    public void onVideoPosition(VideoPositionBean bean) {
        // A null data list leaves the rows untouched and skips the refresh.
        if (bean.getData() == null) {
            return;
        }
        // Every position entry updates every row with the same courseVideoId. If the response has
        // two entries for one id, the later entry's values are the ones kept.
        for (VideoPositionBean.DataBean position : bean.getData()) {
            for (VideoBean.DataBean.ContentBean video : listData) {
                if (video.getCourseVideoId() == position.getCourseVideoId()) {
                    video.setCurrentTime(position.getCurrentTime());
                    video.setLastCurrentTime(position.getLastCurrentTime());
                    video.setTotalTime(position.getTotalTime());
                    video.setViewRatio(position.getViewRatio());
                }
            }
        }
        // A single full refresh runs after all merges rather than one per row.
        courseVideoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDetailsSuccess(CourseDetailsBean bean) {
    }

    @Override
    public void onDetailsError(String msg) {
    }
}
