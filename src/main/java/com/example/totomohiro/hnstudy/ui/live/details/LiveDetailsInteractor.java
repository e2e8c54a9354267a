/*
 * Posts two requests about one live course: the details lookup and the follow request. Each body
 * holds only courseId and is built by courseParam. Inside the network callback, a reply code of
 * 1000 goes to the listener's success method. Any other code, a network error or a failure goes to
 * its error method with a message.
 */
package com.example.totomohiro.hnstudy.ui.live.details;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.live.LiveDetailsBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One live course's details, and following it (the same call as the live list's).
 */
public class LiveDetailsInteractor {

    /**
     * Implemented by LiveDetailsPresenter, which forwards each method unchanged to its view.
     */
    interface OnLiveDetailsListener {
        void onDetailsSuccess(LiveDetailsBean bean);

        void onDetailsError(String s);

        void onFocusSuccess(PublicBean bean);

        void onFocusError(String s);
    }

    //直播详情
    public void getDetails(int courseId, final OnLiveDetailsListener listener) {
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/live/getLiveDetails", courseParam(courseId), new NetWorkCallBack<LiveDetailsBean>() {
            @Override
            public void onSuccess(LiveDetailsBean bean) {
                // Success depends on the code in the reply body, not only on the transport
                // succeeding.
                if (bean.getCode() == 1000) {
                    listener.onDetailsSuccess(bean);
                } else {
                    listener.onDetailsError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                // Only the message is passed on; the HTTP code is dropped.
                listener.onDetailsError(error);
            }

            @Override
            public void onFail(String fail) {
                listener.onDetailsError(fail);
            }
        });
    }

    //关注
    public void setFocus(int courseId, final OnLiveDetailsListener listener) {
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/live/setFocus", courseParam(courseId), new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == 1000) {
                    listener.onFocusSuccess(bean);
                } else {
                    listener.onFocusError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                listener.onFocusError(error);
            }

            @Override
            public void onFail(String fail) {
                listener.onFocusError(fail);
            }
        });
    }

    /**
     * Builds a body with the single key courseId. A JSONException is only printed, and the object
     * is returned as built so far.
     */
    private static JSONObject courseParam(int courseId) {
        JSONObject param = new JSONObject();
        try {
            param.put("courseId", courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }
}
