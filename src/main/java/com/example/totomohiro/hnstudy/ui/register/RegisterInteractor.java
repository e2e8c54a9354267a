/*
 * Performs the auth-server calls behind registration and password reset. The two code requests
 * share sendCode and the two account requests share submit. Each builds a JSON body, posts it with
 * postNotHeaderJson and turns the reply into one listener call. A reply with code 1000 goes to
 * onSendCodeSuccess or onSuccess with the server's message. Any other code, an error reply or a
 * failed call goes to onError.
 */
package com.example.totomohiro.hnstudy.ui.register;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Register (code to an unregistered number) and reset password (login code to a registered
 * number), both on the auth server.
 */
public class RegisterInteractor {

    /**
     * Package-private, so only classes in this package can implement it. Each reply handler below
     * calls exactly one of these methods.
     */
    interface OnRegisterListener {
        void onSendCodeSuccess(String msg);

        void onSuccess(String msg);

        void onError(String msg);
    }

    //注册验证码
    public void sendRegisterCode(String mobile, OnRegisterListener listener) throws JSONException {
        sendCode("https://service.learning.example/haip-auth-server/sms/send-register-code", mobile, listener);
    }

    //找回密码验证码(与短信登录同一验证码)
    public void sendResetCode(String mobile, OnRegisterListener listener) throws JSONException {
        sendCode("https://service.learning.example/haip-auth-server/sms/send-login-code", mobile, listener);
    }

    /**
     * The body is just the mobile field, put in as given. The length check happens only in
     * RegisterActivity.
     */
    private void sendCode(String url, String mobile, final OnRegisterListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", mobile);
        HttpFactory.createOK().postNotHeaderJson(url, jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                // A completed call is not enough: the body's code must be 1000, otherwise the
                // server's message is reported as an error.
                if (bean.getCode() == 1000) {
                    listener.onSendCodeSuccess(bean.getMessage());
                } else {
                    listener.onError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                // The numeric code is dropped, and only the text reaches the listener.
                listener.onError(error);
            }

            @Override
            public void onFail(String fail) {
                listener.onError(fail);
            }
        });
    }

    //注册
    public void register(String mobile, String mobileCode, String password, String password1, OnRegisterListener listener) throws JSONException {
        submit("https://service.learning.example/haip-auth-server/oapi/register", mobile, mobileCode, password, password1, listener);
    }

    //重置密码
    public void resetPassword(String mobile, String mobileCode, String password, String password1, OnRegisterListener listener) throws JSONException {
        submit("https://service.learning.example/haip-auth-server/oapi/reset-password", mobile, mobileCode, password, password1, listener);
    }

    /**
     * Register and reset send the same body shape, with both passwords under password and
     * password1 exactly as typed.
     */
    private void submit(String url, String mobile, String mobileCode, String password, String password1, final OnRegisterListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", mobile);
        jsonObject.put("mobileCode", mobileCode);
        jsonObject.put("password", password);
        jsonObject.put("password1", password1);
        HttpFactory.createOK().postNotHeaderJson(url, jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == 1000) {
                    // Unlike sendCode, success here reports through onSuccess, which closes the
                    // form in RegisterActivity.
                    listener.onSuccess(bean.getMessage());
                } else {
                    listener.onError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                listener.onError(error);
            }

            @Override
            public void onFail(String fail) {
                listener.onError(fail);
            }
        });
    }
}
