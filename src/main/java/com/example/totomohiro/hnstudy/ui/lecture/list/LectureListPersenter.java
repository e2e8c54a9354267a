/*
 * Registers itself as the interactor's listener for each page request and relays success or error
 * to LectureListView unchanged, holding no state between calls.
 */
package com.example.totomohiro.hnstudy.ui.lecture.list;

import com.example.totomohiro.hnstudy.entity.main.home.VideoLectureListBean;

import org.json.JSONObject;

/**
 * Asks LectureListInteractor for one page of lectures and hands the result to the view.
 */
public class LectureListPersenter implements LectureListInteractor.OnLectureListListener {
    private LectureListInteractor lectureListInteractor;
    /**
     * Fixed at construction and called from both callbacks, so it must outlive any pending
     * request.
     */
    private LectureListView lectureListView;

    public LectureListPersenter(LectureListInteractor lectureListInteractor, LectureListView lectureListView) {
        this.lectureListInteractor = lectureListInteractor;
        this.lectureListView = lectureListView;
    }

    /**
     * jsonObject holds pageNum and pageSize.
     */
    public void getLectureList(JSONObject jsonObject) {
        // Nothing here blocks a second call while one is pending; each request reports back
        // through this same presenter.
        lectureListInteractor.getLectureList(jsonObject, this);
    }

    @Override
    public void onVideoLectureListSuccess(VideoLectureListBean bean) {
        lectureListView.onVideoLectureListSuccess(bean);
    }

    @Override
    public void onVideoLectureListError(String s) {
        lectureListView.onVideoLectureListError(s);
    }
}
