/*
 * Callbacks a course-record screen implements to receive list pages, per-course video progress and
 * the week's recent courses. The list requests share onError, while each of the other two requests
 * has its own error callback carrying only a message.
 */
package com.example.totomohiro.hnstudy.ui.my.shopRecord;

import com.example.totomohiro.hnstudy.entity.course.VideoLogBean;
import com.example.totomohiro.hnstudy.entity.course.WeekLatelyCourseBean;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;

public interface ShopRecordView {

    void onSuccess(HomeListBean homeListBean);

    void onAddSuccess(HomeListBean homeListBean);

    /** code 2001: a new student not yet put in a class. */
    void onError(int errorCode, String msg);

    void onVideoLogSuccess(int position, VideoLogBean videoLogBean);

    void onVideoLogError(String msg);

    void onWeekLatelyCoursesSuccess(WeekLatelyCourseBean weekLatelyCourseBean);

    void onWeekLatelyCoursesError(String msg);
}
