/*
 * Sends the four phone-change requests and turns each response into a success or error callback on
 * an OnModifyPhoneListener. Each method posts the given JSON body through HttpFactory.createOK()
 * with a NetWorkCallBack that receives the result. A parsed response counts as success only when
 * its code is 1000. Any other code, an onError or an onFail goes to the matching error callback
 * with a message string. Each method reports only to its own pair of callbacks.
 */
package com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONObject;

public class ModifyPhoneInteractor {

    /**
     * One success and one error callback for each of the four requests. Errors carry only a
     * message.
     */
    interface OnModifyPhoneListener {

        void sendCodeOldSuccess(PublicBean bean);

        void sendCodeOldError(String message);

        void verifyCodeSuccess(PublicBean bean);

        void verifyCodeError(String message);

        void sendCodeNewSuccess(PublicBean bean);

        void sendCodeNewError(String message);

        void updateMobileSuccess(PublicBean bean);

        void updateMobileError(String message);

    }

    /**
     * Requests a code for the number in the body, posted with postJson.
     */
    public void senCodeOld(JSONObject jsonObject, final OnModifyPhoneListener onModifyPhoneListener) {

        HttpFactory.createOK().postJson("https://service.example/haip-auth-server/sms/send-mmobile-code", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                // 1000 is the only code treated as success. Any other code sends the server's
                // message to the error callback.
                if (bean.getCode() == 1000) {
                    onModifyPhoneListener.sendCodeOldSuccess(bean);
                } else {
                    onModifyPhoneListener.sendCodeOldError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {

                onModifyPhoneListener.sendCodeOldError(message);
            }

            @Override
            public void onFail(String message) {
                onModifyPhoneListener.sendCodeOldError(message);
            }
        });

    }


    public void verifyCode(JSONObject jsonObject, final OnModifyPhoneListener onModifyPhoneListener) {

        // Unlike the other three requests, this one goes through postNotHeaderJson. The 1000 rule
        // and error routing are unchanged.
        HttpFactory.createOK().postNotHeaderJson("https://service.example/haip-auth-server/sms/verify-code", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == 1000) {
                    onModifyPhoneListener.verifyCodeSuccess(bean);
                } else {
                    onModifyPhoneListener.verifyCodeError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {

                onModifyPhoneListener.verifyCodeError(message);
            }

            @Override
            public void onFail(String message) {
                onModifyPhoneListener.verifyCodeError(message);
            }
        });


    }


    public void sendCodeNew(JSONObject jsonObject, final OnModifyPhoneListener onModifyPhoneListener) {

        // Same 1000 rule and error routing as senCodeOld, sent to a different endpoint.
        HttpFactory.createOK().postJson("https://service.example/haip-auth-server/sms/send-identity-code", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == 1000) {
                    onModifyPhoneListener.sendCodeNewSuccess(bean);
                } else {
                    onModifyPhoneListener.sendCodeNewError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {

                onModifyPhoneListener.sendCodeNewError(message);
            }

            @Override
            public void onFail(String message) {
                onModifyPhoneListener.sendCodeNewError(message);
            }
        });
    }


    public void upDateMobile(JSONObject jsonObject, final OnModifyPhoneListener onModifyPhoneListener) {

        // Uses postJson2000, unlike the others, yet success is still tested against code 1000.
        HttpFactory.createOK().postJson2000("https://service.example/haip-auth-server/oapi/update-mobile", jsonObject, new NetWorkCallBack<PublicBean>() {

            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode()==1000){
                    onModifyPhoneListener.updateMobileSuccess(bean);
                }else {
                    onModifyPhoneListener.updateMobileError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                onModifyPhoneListener.updateMobileError(message);
            }

            @Override
            public void onFail(String message) {

                // Failures with no parsed response also arrive as updateMobileError, so the
                // listener sees them the same way as a rejected request.
                onModifyPhoneListener.updateMobileError(message);
            }
        });
    }

}
