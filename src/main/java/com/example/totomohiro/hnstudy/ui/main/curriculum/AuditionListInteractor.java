/*
 * Posts the page number, page size and line type, all as strings, to the online list endpoint and
 * reports to an OnOnlineListListener. A reply code of 1000 delivers the bean. Another code, a
 * network error or a failure delivers a message.
 */
package com.example.totomohiro.hnstudy.ui.main.curriculum;

import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Online micro-lessons of one line type (1 web live, 2 video, 3 audition).
 */
public class AuditionListInteractor {

    interface OnOnlineListListener {
        void onOnlineListSuccess(LiveDataBean bean);

        void onOnlineListError(String s);
    }

    //在线微课列表
    public void getOnlineList(String pageNum, String pageSize, String lineType, final OnOnlineListListener listener) {
        JSONObject param = new JSONObject();
        try {
            param.put("pageNum", pageNum);
            param.put("pageSize", pageSize);
            param.put("lineType", lineType);
        } catch (JSONException e) {
            // A put failure is only printed, and the request still goes out.
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/videoOnline/getOnlineList", param, new NetWorkCallBack<LiveDataBean>() {
            @Override
            public void onSuccess(LiveDataBean bean) {
                // Success depends on the code in the reply body, not only on the transport
                // succeeding.
                if (bean.getCode() == 1000) {
                    listener.onOnlineListSuccess(bean);
                } else {
                    listener.onOnlineListError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                // The HTTP code is not passed on, only the message.
                listener.onOnlineListError(error);
            }

            @Override
            public void onFail(String fail) {
                listener.onOnlineListError(fail);
            }
        });
    }
}
