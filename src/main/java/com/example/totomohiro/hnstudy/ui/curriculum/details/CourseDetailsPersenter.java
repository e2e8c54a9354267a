/*
 * Sits between a CourseDetailsView and CourseDetailsInteractor. Each request method hands this
 * presenter to the interactor as its listener. Each listener callback is passed unchanged to the
 * view method of the same name. It keeps no state besides the two collaborators and does no
 * filtering, so each reply, errors included, goes straight to the view.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.details;

import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.entity.VideoPositionBean;
import com.example.totomohiro.hnstudy.entity.course.CourseDetailsBean;

import java.util.List;

import org.json.JSONException;

public class CourseDetailsPersenter implements CourseDetailsInteractor.OnCourseDetailsListener {
    private CourseDetailsInteractor courseDetailsInteractor;
    private CourseDetailsView courseDetailsView;

    public CourseDetailsPersenter(CourseDetailsInteractor courseDetailsInteractor, CourseDetailsView courseDetailsView) {
        this.courseDetailsInteractor = courseDetailsInteractor;
        this.courseDetailsView = courseDetailsView;
    }

    public void getDetails(int courseId) {
        courseDetailsInteractor.getDetails(courseId, this);
    }

    /**
     * A JSONException from building the request body is not caught here; the caller must handle
     * it.
     */
    public void getList(String pageNum, String pageSize, String courseId, String type) throws JSONException {
        courseDetailsInteractor.getList(pageNum, pageSize, courseId, type, this);
    }

    public void getVideoTiem(List<VideoBean.DataBean.ContentBean> list) throws JSONException {
        // Same as getList: a JSONException propagates to the caller.
        courseDetailsInteractor.getVideoTiem(list, this);
    }

    @Override
    public void onDetailsSuccess(CourseDetailsBean bean) {
        courseDetailsView.onDetailsSuccess(bean);
    }

    @Override
    public void onDetailsError(String msg) {
        courseDetailsView.onDetailsError(msg);
    }

    @Override
    public void onSuccess(VideoBean bean) {
        courseDetailsView.onSuccess(bean);
    }

    @Override
    public void onError(String msg) {
        // Failures from both getList and getVideoTiem arrive here, so the view cannot tell them
        // apart.
        courseDetailsView.onError(msg);
    }

    @Override
    public void onVideoPosition(VideoPositionBean bean) {
        courseDetailsView.onVideoPosition(bean);
    }
}
