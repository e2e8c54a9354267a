/*
 * Posts a caller-built body to the homework list and routes the reply by isAdd: false goes to
 * onGetHomeWorkSuccess and true goes to onGetAddHomeWorkSuccess, both receiving the content list.
 * Non-1000 codes report the server message. Transport errors and failures report strings from the
 * app's resources instead, so the context is read when the reply arrives.
 */
package com.example.totomohiro.hnstudy.ui.main.homework;

import android.content.Context;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.homework.HomeWorkListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import java.util.List;

import org.json.JSONObject;

public class HomeworkInteractor {

    /**
     * The body is sent exactly as given; paging keys are the caller's responsibility.
     */
    public void getHomeWorkList(final Context context, JSONObject object, final boolean isAdd, final OnHomeworkListener listener) {
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/homework/getHomeWorkList", object, new NetWorkCallBack<HomeWorkListBean>() {
            @Override
            public void onSuccess(HomeWorkListBean bean) {
                // Returns early, so neither success callback fires for a refused request.
                if (bean.getCode() != 1000) {
                    listener.onGetHomeWorkError(bean.getMessage());
                    return;
                }
                // The content list is passed on without a null or empty check.
                List<HomeWorkListBean.DataBean.ContentBean> list = bean.getData().getContent();
                if (isAdd) {
                    listener.onGetAddHomeWorkSuccess(list);
                } else {
                    listener.onGetHomeWorkSuccess(list);
                }
            }

            @Override
            public void onError(int code, String error) {
                // The server's error text and code are replaced by the netWorkError resource
                // string.
                listener.onGetHomeWorkError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String fail) {
                // Failures use the separate netWorkFail resource string.
                listener.onGetHomeWorkError(context.getString(R.string.netWorkFail));
            }
        });
    }

    interface OnHomeworkListener {
        void onGetHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> list);

        void onGetHomeWorkError(String msg);

        void onGetAddHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> list);
    }
}
