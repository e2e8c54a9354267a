/*
 * Fetches the user's certificate list with an empty JSON body and reports it to an
 * OnCertListListener. A code-1000 reply is passed on whole; a different code, an HTTP error or a
 * transport failure all become one error call carrying only a message string.
 */
package com.example.totomohiro.hnstudy.ui.my.certificate;

import com.example.totomohiro.hnstudy.entity.study.CertListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONObject;

public class MyCertificateListInteractor {

    interface OnCertListListener {
        void onCertListSuccess(CertListBean certListBean);

        void onCertListError(String message);
    }

    /**
     * 我的证书：已完成的课程
     */
    public void getCertList(final OnCertListListener listener) {
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson("https://service.learnapp.example/haip-biz/cert/getCertList", jsonObject, new NetWorkCallBack<CertListBean>() {
            @Override
            public void onSuccess(CertListBean bean) {
                // Other codes are errors; the listener gets the server's message and never sees
                // the code.
                if (bean.getCode() == 1000) {
                    listener.onCertListSuccess(bean);
                } else {
                    listener.onCertListError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                listener.onCertListError(msg);
            }

            @Override
            public void onFail(String msg) {
                listener.onCertListError(msg);
            }
        });
    }
}
