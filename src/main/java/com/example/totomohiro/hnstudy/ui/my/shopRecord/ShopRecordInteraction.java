/*
 * Makes the three course requests behind the my-courses screens and reports every result to one
 * OnShopRecordListener. Each request posts a JSON body through the shared HTTP factory and treats
 * code 1000 as success, while other codes pass on the server's message. HTTP errors and transport
 * failures get texts from the app's string resources, read through App.mBaseActivity. getData
 * picks one of two success callbacks for paging, and getVideoLog echoes the caller's position.
 */
package com.example.totomohiro.hnstudy.ui.my.shopRecord;

import android.text.TextUtils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.entity.course.VideoLogBean;
import com.example.totomohiro.hnstudy.entity.course.WeekLatelyCourseBean;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopRecordInteraction {

    /** A page of the user's courses; empty filters are left out. isAdd sends it to onAddSuccess. */
    public void getData(String pageNum, String pageSize, String courseSource, String status, final boolean isAdd,
                        final OnShopRecordListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        // TextUtils.isEmpty is true for both null and "", so either leaves the field out;
        // courseSource "0", for example, is sent, while null is not.
        if (!TextUtils.isEmpty(courseSource)) {
            jsonObject.put("courseSource", courseSource);
        }
        if (!TextUtils.isEmpty(status)) {
            jsonObject.put("status", status);
        }
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/course/list", jsonObject, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean bean) {
                // The code is checked first, so an isAdd request that gets a server error still
                // goes to onError, not onAddSuccess.
                if (bean.getCode() != 1000) {
                    listener.onError(bean.getCode(), bean.getMessage());
                } else if (isAdd) {
                    listener.onAddSuccess(bean);
                } else {
                    listener.onSuccess(bean);
                }
            }

            @Override
            public void onError(int code, String error) {
                // The HTTP code is passed on, but the server text is replaced by the netWorkError
                // string, read through App.mBaseActivity when the callback runs.
                listener.onError(code, App.mBaseActivity.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String fail) {
                // A transport failure has no code, so 0 is sent along with the netWorkFail string.
                listener.onError(0, App.mBaseActivity.getString(R.string.netWorkFail));
            }
        });
    }

    /** Study totals of one course; position is handed back unchanged. */
    public void getVideoLog(final int position, String pageNum, String pageSize, int courseId, int courseType, String userId,
                            final OnShopRecordListener listener) throws JSONException {
        // pageNum and pageSize go out as JSON strings, while courseId and courseType go out as
        // numbers.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("courseId", courseId);
        jsonObject.put("courseType", courseType);
        jsonObject.put("userId", userId);
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/course-video-log/getVideoLog", jsonObject, new NetWorkCallBack<VideoLogBean>() {
            @Override
            public void onSuccess(VideoLogBean bean) {
                if (bean.getCode() == 1000) {
                    // position is never sent to the server; the final parameter is captured, so
                    // each reply is applied to the row that asked for it, even when replies arrive
                    // out of order.
                    listener.onVideoLogSuccess(position, bean);
                } else {
                    listener.onVideoLogError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                listener.onVideoLogError(App.mBaseActivity.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String fail) {
                listener.onVideoLogError(App.mBaseActivity.getString(R.string.netWorkFail));
            }
        });
    }

    /** Courses studied in the last week. */
    public void getWeekCourse(final OnShopRecordListener listener) {
        // This request has no paging or filters; its body is an empty JSON object.
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/course/getWeekCourse", new JSONObject(), new NetWorkCallBack<WeekLatelyCourseBean>() {
            @Override
            public void onSuccess(WeekLatelyCourseBean bean) {
                if (bean.getCode() == 1000) {
                    listener.onWeekLatelyCoursesSuccess(bean);
                } else {
                    listener.onWeekLatelyCoursesError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                listener.onWeekLatelyCoursesError(App.mBaseActivity.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String fail) {
                listener.onWeekLatelyCoursesError(App.mBaseActivity.getString(R.string.netWorkFail));
            }
        });
    }

    /**
     * One listener serves all three requests, each with its own methods: onSuccess, onAddSuccess
     * and onError for getData, the video-log pair for getVideoLog and the week-course pair for
     * getWeekCourse.
     */
    interface OnShopRecordListener {
        void onSuccess(HomeListBean homeListBean);

        void onAddSuccess(HomeListBean homeListBean);

        void onError(int errorCode, String msg);

        void onVideoLogSuccess(int position, VideoLogBean videoLogBean);

        void onVideoLogError(String msg);

        void onWeekLatelyCoursesSuccess(WeekLatelyCourseBean weekLatelyCourseBean);

        void onWeekLatelyCoursesError(String msg);
    }
}
