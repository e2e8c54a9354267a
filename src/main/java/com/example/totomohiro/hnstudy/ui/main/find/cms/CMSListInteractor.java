/*
 * Posts pageNum, pageSize and type to the CMS news list with postJson and reports exactly one
 * outcome per request to OnCmsListListener. A code of 1000 counts as success without checking
 * data. Other codes send the server message, and transport errors send their text.
 */
package com.example.totomohiro.hnstudy.ui.main.find.cms;

import com.example.totomohiro.hnstudy.entity.news.CmsListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CMS articles of one type: "1" news, "2" share/video, "3" activities.
 */
public class CMSListInteractor {

    interface OnCmsListListener {
        void onCmsListSuccess(CmsListBean bean);

        void onCmsListError(String s);
    }

    //资讯列表
    public void getCmsList(String pageNum, String pageSize, String type, final OnCmsListListener listener) {
        // All three values are strings and go out as JSON strings.
        JSONObject param = new JSONObject();
        try {
            param.put("pageNum", pageNum);
            param.put("pageSize", pageSize);
            param.put("type", type);
        } catch (JSONException e) {
            // The request is still sent with whichever keys were put before the exception.
            e.printStackTrace();
        }
        // Same endpoint as FindInteractor.getNewsList, but sent with postJson instead of
        // postNotHeaderJson.
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/cms/getNewsList", param, new NetWorkCallBack<CmsListBean>() {
            @Override
            public void onSuccess(CmsListBean bean) {
                if (bean.getCode() == 1000) {
                    listener.onCmsListSuccess(bean);
                } else {
                    listener.onCmsListError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                // The numeric error code is discarded.
                listener.onCmsListError(error);
            }

            @Override
            public void onFail(String fail) {
                listener.onCmsListError(fail);
            }
        });
    }
}
