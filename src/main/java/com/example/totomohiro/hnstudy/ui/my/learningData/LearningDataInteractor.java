/*
 * Requests the user's learning totals with an empty JSON body and delivers them to an
 * OnLearningDataListener. A code-1000 reply goes to the success callback. Any other code sends the
 * server's message to the one error callback, and HTTP errors and transport failures send their
 * own message strings there too.
 */
package com.example.totomohiro.hnstudy.ui.my.learningData;

import com.example.totomohiro.hnstudy.entity.study.LearnInfoBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONObject;

public class LearningDataInteractor {

    interface OnLearningDataListener {
        void onLearningDataSuccess(LearnInfoBean learnInfoBean);

        void onLearningDataError(String error);
    }

    /**
     * 获取学习数据(学习天数、视频数、课程数、笔记数)
     */
    public void getLearningData(final OnLearningDataListener listener) {
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson("https://service.learnapp.example/haip-biz/study/getLearningData", jsonObject, new NetWorkCallBack<LearnInfoBean>() {
            @Override
            public void onSuccess(LearnInfoBean bean) {
                // Only code 1000 counts as success; the bean is passed on without checking its
                // fields.
                if (bean.getCode() == 1000) {
                    listener.onLearningDataSuccess(bean);
                } else {
                    listener.onLearningDataError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                listener.onLearningDataError(msg);
            }

            @Override
            public void onFail(String msg) {
                listener.onLearningDataError(msg);
            }
        });
    }
}
