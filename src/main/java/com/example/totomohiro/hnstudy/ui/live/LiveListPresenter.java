package com.example.totomohiro.hnstudy.ui.live;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;

/**
 * Asks LiveListInteractor for the live lists and the follow call, and hands the results to the
 * view. The last argument of each list call is the live status: 1 upcoming, 0 live, 2 ended.
 */
public class LiveListPresenter implements LiveListInteractor.OnLiveListListener {
    private LiveListInteractor liveListInteractor;
    private LiveView liveView;

    public LiveListPresenter(LiveListInteractor liveListInteractor, LiveView liveView) {
        this.liveListInteractor = liveListInteractor;
        this.liveView = liveView;
    }

    public void getNotLiveList(int pageNum, int pageSize, int courseType, int liveStatus) {
        liveListInteractor.getLiveList(pageNum, pageSize, courseType, liveStatus, this);
    }

    public void getEndLiveList(int pageNum, int pageSize, int courseType, int liveStatus) {
        liveListInteractor.getLiveList(pageNum, pageSize, courseType, liveStatus, this);
    }

    public void getLiveIngList(int pageNum, int pageSize, int courseType, int liveStatus) {
        liveListInteractor.getLiveList(pageNum, pageSize, courseType, liveStatus, this);
    }

    public void setFocus(int courseId) {
        liveListInteractor.setFocus(courseId, this);
    }

    @Override
    public void onLiveListSuccess(HomeListBean bean, int type) {
        // The status echoes back and picks the view callback.
        if (type == 1) {
            liveView.onLiveNotSuccess(bean);
        } else if (type == 2) {
            liveView.onLiveEndSuccess(bean, type);
        } else {
            liveView.onLiveIngSuccess(bean, type);
        }
    }

    @Override
    public void onLiveError(String s) {
        liveView.onLiveError(s);
    }

    @Override
    public void onFocusSuccess(PublicBean bean) {
        liveView.onFocusSuccess(bean);
    }

    @Override
    public void onFocusError(String s) {
        liveView.onFocusError(s);
    }
}
