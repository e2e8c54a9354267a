/*
 * Callback contract for a lecture screen. LectureDetailsPresenter forwards the outcome of each of
 * its five requests here: a success with the parsed bean, or an error with message text. Add, digg
 * and delete all report a PublicBean, so the implementer tells them apart only by which method
 * fires.
 */
package com.example.totomohiro.hnstudy.ui.lecture.details;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.course.lecture.LectureCommentListBean;
import com.example.totomohiro.hnstudy.entity.course.lecture.LectureDetailsBean;

/**
 * Results of the lecture detail and comment requests, one pair per request.
 */
public interface LectureDetailsView {
    void onGetLectureDetailsSuccess(LectureDetailsBean bean);

    void onGetLectureDetailsError(String message);

    void onGetCommentListSuccess(LectureCommentListBean bean);

    void onGetCommentListError(String message);

    void onCommentAddSuccess(PublicBean bean);

    void onCommentAddError(String message);

    void onCommentDiggSuccess(PublicBean bean);

    void onCommentDiggError(String message);

    void onCommentDeleteSuccess(PublicBean bean);

    void onCommentDeleteError(String message);
}
