/*
 * Connects LiveDetailsActivity to LiveDetailsInteractor. getDetails and setFocus pass the course
 * id on with this presenter as the listener, and each listener method forwards its bean or message
 * unchanged to the view.
 */
package com.example.totomohiro.hnstudy.ui.live.details;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.live.LiveDetailsBean;

/**
 * Loads one live course and follows it.
 */
public class LiveDetailsPresenter implements LiveDetailsInteractor.OnLiveDetailsListener {
    /**
     * Both references are set once in the constructor and nothing here clears them, so the view
     * stays referenced while requests are pending.
     */
    private LiveDetailsInteractor liveDetailsInteractor;
    private LiveDetailsView liveDetailsView;

    public LiveDetailsPresenter(LiveDetailsInteractor liveDetailsInteractor, LiveDetailsView liveDetailsView) {
        this.liveDetailsInteractor = liveDetailsInteractor;
        this.liveDetailsView = liveDetailsView;
    }

    public void getDetails(int courseId) {
        liveDetailsInteractor.getDetails(courseId, this);
    }

    public void setFocus(int courseId) {
        liveDetailsInteractor.setFocus(courseId, this);
    }

    @Override
    public void onDetailsSuccess(LiveDetailsBean bean) {
        liveDetailsView.onDetailsSuccess(bean);
    }

    @Override
    public void onDetailsError(String s) {
        liveDetailsView.onDetailsError(s);
    }

    @Override
    public void onFocusSuccess(PublicBean bean) {
        liveDetailsView.onFocusSuccess(bean);
    }

    @Override
    public void onFocusError(String s) {
        liveDetailsView.onFocusError(s);
    }
}
