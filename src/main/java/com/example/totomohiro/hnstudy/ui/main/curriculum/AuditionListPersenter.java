/*
 * Forwards getOnlineList to AuditionListInteractor with itself as the listener, and passes each
 * result, bean or message, unchanged to the AuditionListView.
 */
package com.example.totomohiro.hnstudy.ui.main.curriculum;

import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;

/**
 * Asks AuditionListInteractor for the online lessons of a line type and hands them to the view.
 */
public class AuditionListPersenter implements AuditionListInteractor.OnOnlineListListener {
    /**
     * Both references are set once in the constructor. AuditionListActivity creates a new
     * presenter for its load and keeps no reference to it.
     */
    private AuditionListInteractor auditionListInteractor;
    private AuditionListView auditionListView;

    public AuditionListPersenter(AuditionListInteractor auditionListInteractor, AuditionListView auditionListView) {
        this.auditionListInteractor = auditionListInteractor;
        this.auditionListView = auditionListView;
    }

    public void getOnlineList(String pageNum, String pageSize, String lineType) {
        auditionListInteractor.getOnlineList(pageNum, pageSize, lineType, this);
    }

    @Override
    public void onOnlineListSuccess(LiveDataBean bean) {
        auditionListView.onOnlineListSuccess(bean);
    }

    @Override
    public void onOnlineListError(String s) {
        auditionListView.onOnlineListError(s);
    }
}
