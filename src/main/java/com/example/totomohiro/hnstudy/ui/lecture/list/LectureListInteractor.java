/*
 * Posts the caller's JSON body to the lecture list endpoint and maps the three NetWorkCallBack
 * outcomes onto OnLectureListListener: success, server error and failure.
 */
package com.example.totomohiro.hnstudy.ui.lecture.list;

import com.example.totomohiro.hnstudy.entity.main.home.VideoLectureListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONObject;

/**
 * Fetches one page of video lectures. Each request ends in exactly one success or one error
 * callback.
 */
public class LectureListInteractor {
    /**
     * Package-private, so only types in this package, such as LectureListPersenter, can implement
     * it.
     */
    interface OnLectureListListener {
        void onVideoLectureListSuccess(VideoLectureListBean bean);

        void onVideoLectureListError(String s);
    }

    //获取大咖讲堂列表
    public void getLectureList(JSONObject jsonObject, final OnLectureListListener onLectureListListener) {
        HttpFactory.createOK().postJson("https://api.example/haip-biz/videoLecture/getLectureList", jsonObject, new NetWorkCallBack<VideoLectureListBean>() {
            @Override
            public void onSuccess(VideoLectureListBean videoLectureListBean) {
                // A parsed reply counts as success only when its code is 1000. Any other code
                // sends the reply's own message to the error callback instead of passing on the
                // bean.
                if (videoLectureListBean.getCode() == 1000) {
                    onLectureListListener.onVideoLectureListSuccess(videoLectureListBean);
                } else {
                    onLectureListListener.onVideoLectureListError(videoLectureListBean.getMessage());
                }
            }

            // onError carries a code and onFail only text. Both reach the same error callback with
            // the text alone, so the listener cannot tell them apart.
            @Override
            public void onError(int code, String message) {
                onLectureListListener.onVideoLectureListError(message);
            }

            @Override
            public void onFail(String msg) {
                onLectureListListener.onVideoLectureListError(msg);
            }
        });
    }
}
