/*
 * Sends the keyword and paging values as a JSON body to the course search endpoint and folds the
 * HTTP callback's three outcomes into the two OnSearchListener calls. Only a reply with code 1000
 * counts as a result; any other code passes the server's message on as an error.
 */
package com.example.totomohiro.hnstudy.ui.search;

import com.example.totomohiro.hnstudy.entity.home.HomeListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Course search by keyword (name, title or teacher).
 */
public class SearchInteractor {

    /**
     * Package-private, so only classes in this package, such as the presenter, can receive search
     * results.
     */
    interface OnSearchListener {
        void onSearchSuccess(HomeListBean bean);

        void onSearchError(String s);
    }

    //搜索课程
    public void search(String keyword, int pageNum, int pageSize, final OnSearchListener listener) {
        // pageNum and pageSize are sent as given, with no range check here.
        JSONObject param = new JSONObject();
        try {
            param.put("keyword", keyword);
            param.put("pageNum", pageNum);
            param.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/course/search", param, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean bean) {
                // A reply that arrives but carries another code is still reported as an error,
                // with the server's own message text.
                if (bean.getCode() == 1000) {
                    listener.onSearchSuccess(bean);
                } else {
                    listener.onSearchError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                // Transport errors and failures both end up in the same error callback, so the
                // listener sees only their text.
                listener.onSearchError(error);
            }

            @Override
            public void onFail(String fail) {
                listener.onSearchError(fail);
            }
        });
    }
}
