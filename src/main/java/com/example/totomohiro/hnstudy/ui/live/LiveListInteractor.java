/*
 * Fetches one page of live courses for a given live status and sends the follow request for a
 * course, reporting each outcome to an OnLiveListListener. Both calls build a JSON body and post
 * it through HttpFactory.createOK().postJson. Inside the network callback, only a reply code of
 * 1000 counts as success. Any other code, a network error or a failure goes to the matching error
 * method with a message.
 */
package com.example.totomohiro.hnstudy.ui.live;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Live course lists by status, and following a live course.
 */
public class LiveListInteractor {

    /**
     * Callbacks for both requests. The list success carries the request's live status back, so one
     * listener can tell the three lists apart.
     */
    interface OnLiveListListener {
        void onLiveListSuccess(HomeListBean bean, int type);

        void onLiveError(String s);

        void onFocusSuccess(PublicBean bean);

        void onFocusError(String s);
    }

    //直播列表 liveStatus: 1 预告, 0 直播中, 2 回放
    public void getLiveList(int pageNum, int pageSize, int courseType, final int liveStatus, final OnLiveListListener listener) {
        // The status picks the endpoint: 1 maps to getNotLiveList and 2 to getEndLiveList.
        // Anything else, including 0 or an unknown value, maps to getLiveIngList.
        String action = liveStatus == 1 ? "getNotLiveList" : liveStatus == 2 ? "getEndLiveList" : "getLiveIngList";
        JSONObject param = new JSONObject();
        try {
            param.put("pageNum", pageNum);
            param.put("pageSize", pageSize);
            param.put("courseType", courseType);
            param.put("liveStatus", liveStatus);
        } catch (JSONException e) {
            // A put failure is only printed, and the request still goes out with whatever fields
            // were set.
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/live/" + action, param, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean bean) {
                if (bean.getCode() == 1000) {
                    // liveStatus is declared final so the anonymous callback can echo it back as
                    // the type.
                    listener.onLiveListSuccess(bean, liveStatus);
                } else {
                    listener.onLiveError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                // The HTTP code is dropped; only the message reaches the listener, the same way as
                // for a non-1000 reply.
                listener.onLiveError(error);
            }

            @Override
            public void onFail(String fail) {
                listener.onLiveError(fail);
            }
        });
    }

    //关注直播课程
    public void setFocus(int courseId, final OnLiveListListener listener) {
        JSONObject param = new JSONObject();
        try {
            param.put("courseId", courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/live/setFocus", param, new NetWorkCallBack<PublicBean>() {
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
}
