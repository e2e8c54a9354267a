/*
 * Sends three JSON POST requests for the course screen through HttpFactory and turns each reply
 * into a call on one OnCourseDetailsListener. A reply body counts as success only when its code is
 * 1000; any other code passes the body's message on as an error. getDetails reports failures
 * through onDetailsError with fixed localized strings. getList and getVideoTiem pass the raw HTTP
 * error or failure text to onError.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.details;

import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.entity.VideoPositionBean;
import com.example.totomohiro.hnstudy.entity.course.CourseDetailsBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseDetailsInteractor {

    /** Course details: name, type, source, progress and the last watched video. */
    public void getDetails(int courseId, final OnCourseDetailsListener listener) {
        JSONObject jsonObject = new JSONObject();
        // put throws only for a null key, so with this fixed key the catch never runs and the
        // request is always sent.
        try {
            jsonObject.put("courseId", courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/course/getDetails", jsonObject, new NetWorkCallBack<CourseDetailsBean>() {
            @Override
            public void onSuccess(CourseDetailsBean bean) {
                // An HTTP 2xx reply can still carry a failure code in its body; any code other
                // than 1000 reaches the listener as the body's message.
                if (bean.getCode() == 1000) {
                    listener.onDetailsSuccess(bean);
                } else {
                    listener.onDetailsError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                // The status code and the server text are dropped, and the user sees only the
                // netWorkError string. The string is read through App.mBaseActivity, so that field
                // must be set when the reply arrives.
                listener.onDetailsError(App.mBaseActivity.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String fail) {
                // The cause of the failure is dropped, and the netWorkFail string is shown
                // instead.
                listener.onDetailsError(App.mBaseActivity.getString(R.string.netWorkFail));
            }
        });
    }

    /** A page of the course's videos. */
    public void getList(String pageNum, String pageSize, String courseId, String type,
                        final OnCourseDetailsListener listener) throws JSONException {
        // All four values are sent as JSON strings, e.g. pageNum "1" rather than 1, because they
        // arrive as Strings.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("courseId", courseId);
        jsonObject.put("type", type);
        // Results of this request go to onSuccess and onError, not to the details callbacks, so
        // the listener can tell a list failure from a details failure.
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/course-video/getList", jsonObject, new NetWorkCallBack<VideoBean>() {
            @Override
            public void onSuccess(VideoBean bean) {
                if (bean.getCode() == 1000) {
                    listener.onSuccess(bean);
                } else {
                    listener.onError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                // Unlike getDetails, the raw HTTP error text is passed on unchanged.
                listener.onError(error);
            }

            @Override
            public void onFail(String fail) {
                listener.onError(fail);
            }
        });
    }

    /** Saved positions of the given videos. */
    public void getVideoTiem(List<VideoBean.DataBean.ContentBean> list, final OnCourseDetailsListener listener) throws JSONException {
        // Ids are sent in list order. An empty list sends an empty array, and the request is still
        // made.
        JSONArray ids = new JSONArray();
        for (VideoBean.DataBean.ContentBean bean : list) {
            ids.put(bean.getCourseVideoId());
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseVideoIds", ids);
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/course-video-log/getVideoTiem", jsonObject, new NetWorkCallBack<VideoPositionBean>() {
            @Override
            public void onSuccess(VideoPositionBean bean) {
                if (bean.getCode() == 1000) {
                    listener.onVideoPosition(bean);
                } else {
                    listener.onError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                listener.onError(error);
            }

            @Override
            public void onFail(String fail) {
                listener.onError(fail);
            }
        });
    }

    /**
     * Package-private, so only classes in this package can implement it. One instance receives the
     * results of all three requests.
     */
    interface OnCourseDetailsListener {
        void onDetailsSuccess(CourseDetailsBean bean);

        void onDetailsError(String msg);

        void onSuccess(VideoBean bean);

        void onError(String msg);

        void onVideoPosition(VideoPositionBean bean);
    }
}
