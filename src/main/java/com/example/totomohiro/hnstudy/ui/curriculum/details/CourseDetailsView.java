/*
 * Callbacks the course-details screen implements to receive details, video pages, saved positions
 * and error messages from CourseDetailsPersenter.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.details;

import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.entity.VideoPositionBean;
import com.example.totomohiro.hnstudy.entity.course.CourseDetailsBean;

public interface CourseDetailsView {

    void onDetailsSuccess(CourseDetailsBean bean);

    void onDetailsError(String msg);

    /**
     * Receives a page of videos whose body code was 1000.
     */
    void onSuccess(VideoBean bean);

    void onAddSuccess(VideoBean bean);

    void onError(String msg);

    void onVideoPosition(VideoPositionBean bean);
}
