/*
 * Sits between a lecture screen and LectureDetailsInteractor. Each of the five request methods
 * passes the interactor this presenter as listener, along with one id or one JSON body. Each
 * listener callback forwards its argument unchanged to the LectureDetailsView method with the same
 * signature. Beyond the two references set in the constructor the presenter keeps no state, so
 * requests can be made in any order. Results are delivered in whatever order the interactor
 * reports them.
 */
package com.example.totomohiro.hnstudy.ui.lecture.details;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.course.lecture.LectureCommentListBean;
import com.example.totomohiro.hnstudy.entity.course.lecture.LectureDetailsBean;

import org.json.JSONObject;

/**
 * Passes the view's requests to LectureDetailsInteractor and each result to the view method of
 * the same name.
 */
public class LectureDetailsPresenter implements LectureDetailsInteractor.OnLectureDetailsListener {
    /**
     * Both references are fixed in the constructor. The view is called directly from every
     * callback, so it must stay usable for as long as requests are pending.
     */
    private LectureDetailsInteractor lectureDetailsInteractor;
    private LectureDetailsView lectureDetailsView;

    public LectureDetailsPresenter(LectureDetailsInteractor lectureDetailsInteractor, LectureDetailsView lectureDetailsView) {
        this.lectureDetailsInteractor = lectureDetailsInteractor;
        this.lectureDetailsView = lectureDetailsView;
    }

    /**
     * Details and comment list take the lecture id, while digg and delete take a comment id;
     * mixing the two kinds of id is not caught here.
     */
    public void getLectureDetails(int lectureId) {
        lectureDetailsInteractor.getLectureDetails(this, lectureId);
    }

    public void getCommentList(int lectureId) {
        lectureDetailsInteractor.getCommentList(this, lectureId);
    }

    public void diggComment(int commentId) {
        lectureDetailsInteractor.diggComment(this, commentId);
    }

    public void deleteComment(int commentId) {
        lectureDetailsInteractor.deleteComment(this, commentId);
    }

    /**
     * The JSON body goes to the interactor exactly as the caller built it; the presenter adds no
     * fields.
     */
    public void addComment(JSONObject jsonObject) {
        lectureDetailsInteractor.addComment(this, jsonObject);
    }

    /**
     * Callbacks reach the view on whatever thread the interactor invokes them; this class does no
     * thread switching of its own.
     */
    @Override
    public void onGetLectureDetailsSuccess(LectureDetailsBean bean) {
        lectureDetailsView.onGetLectureDetailsSuccess(bean);
    }

    @Override
    public void onGetLectureDetailsError(String message) {
        lectureDetailsView.onGetLectureDetailsError(message);
    }

    @Override
    public void onGetCommentListSuccess(LectureCommentListBean bean) {
        lectureDetailsView.onGetCommentListSuccess(bean);
    }

    @Override
    public void onGetCommentListError(String message) {
        lectureDetailsView.onGetCommentListError(message);
    }

    @Override
    public void onCommentDiggSuccess(PublicBean bean) {
        lectureDetailsView.onCommentDiggSuccess(bean);
    }

    @Override
    public void onCommentDiggError(String message) {
        lectureDetailsView.onCommentDiggError(message);
    }

    @Override
    public void onCommentDeleteSuccess(PublicBean bean) {
        lectureDetailsView.onCommentDeleteSuccess(bean);
    }

    @Override
    public void onCommentDeleteError(String message) {
        lectureDetailsView.onCommentDeleteError(message);
    }

    @Override
    public void onCommentAddSuccess(PublicBean bean) {
        lectureDetailsView.onCommentAddSuccess(bean);
    }

    @Override
    public void onCommentAddError(String message) {
        lectureDetailsView.onCommentAddError(message);
    }
}
