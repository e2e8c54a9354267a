/*
 * Sends password and SMS-code login requests to the auth server and reports outcomes through
 * OnLoginListener or through toasts. Both login paths build a form map with grant_type and scope,
 * post it through HttpFactory, and on success store the access and refresh tokens in the "user"
 * SharedPreferences before calling UserUtils.getUserInfo and then the listener's onSuccess.
 * Network errors and failures are shown as toasts on App.mBaseActivity, so that field must hold a
 * usable activity whenever a response arrives. The two SMS methods post the same JSON body, with a
 * single mobile field, to the same endpoint and only toast the server's reply.
 */
package com.example.totomohiro.hnstudy.ui.login;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.entity.LoginBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginInteractor {

    /**
     * Password login. An empty username or password ends in onUserError without any request being
     * sent; otherwise the OAuth password-grant fields are posted.
     */
    public void login(final String username, final String password,
                      final OnLoginListener onLoginListener) {

        // TextUtils.isEmpty is true for both null and "", so null input also ends here.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {

            onLoginListener.onUserError();

            return;
        }

        Map<String, String> loginMap = new HashMap<>();
        // The password grant with read scope; codeLogin sends the mobile grant instead.
        loginMap.put("grant_type", "password");
        loginMap.put("scope", "read");
        loginMap.put("username", username);
        loginMap.put("password", password);

        // The callback ends in one of three ways: onSuccess with the parsed LoginBean, onError
        // with a code and message, or onFail with a message.
        HttpFactory.createOK().postJsonFrome("https://service.learning.example/haip-auth-server/oauth/token",
                loginMap, new NetWorkCallBack<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean loginBean) {

                        // Tokens are stored under "token" and "refresh_token"; MainActivity reads
                        // "token" back to decide where its chat button leads. apply() updates the
                        // in-memory preferences at once and writes to disk later.
                        SharedPreferences.Editor sp = SP_Utils.getSp(App.mBaseActivity, "user").edit();
                        sp.putString("token", loginBean.getAccess_token());
                        sp.putString("refresh_token", loginBean.getRefresh_token());
                        sp.apply();
                        UserUtils.getUserInfo(App.mBaseActivity);

                        // The listener hears of success only after the tokens are stored.
                        onLoginListener.onSuccess();

                    }

                    @Override
                    public void onError(int code, String error) {
                        // A network error is only toasted; the listener gets no callback, so the
                        // caller must not wait on one here.
                        ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
                    }

                    @Override
                    public void onFail(String fail) {

                        // Any failure reply is treated as wrong credentials and reported as
                        // onPasswordError.
                        onLoginListener.onPasswordError();
                    }
                });

    }


    /**
     * 发送手机短信
     */
    public void sendCode(String phone, final OnLoginListener onLoginListener) throws JSONException {
        // The phone number must be exactly 11 characters. Null, empty or wrong-length input
        // returns silently, with no toast and no listener call.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            return;
        }

        // JSONObject.put can throw JSONException, which this method passes on to its caller.
        JSONObject param = new JSONObject();
        param.put("mobile", phone);

        HttpFactory.createOK().postNotHeaderJson("https://service.learning.example/haip-auth-server/sms/send-login-code", param, new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean bean) {
                        // The server's message is shown as sent; the listener is not called on any
                        // path of this request.
                        ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());

                    }

                    @Override
                    public void onError(int code, String error) {
                        ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));

                    }

                    @Override
                    public void onFail(String fail) {
                        ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));

                    }
                });

    }

    /**
     * 发送手机短信
     */
    public void sendCodeLogin(String phone, final OnLoginListener onLoginListener) throws JSONException {
        // The same 11-character check as sendCode; nothing is reported when it fails.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            return;
        }

        JSONObject param = new JSONObject();
        param.put("mobile", phone);

        HttpFactory.createOK().postNotHeaderJson("https://service.learning.example/haip-auth-server/sms/send-login-code", param, new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean bean) {
                        // Only the server's message is toasted; onLoginListener is not used.
                        ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());

                    }

                    @Override
                    public void onError(int code, String error) {
                        ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
                    }

                    @Override
                    public void onFail(String fail) {
                        ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));

                    }
                });

    }

    /**
     * 手机验证码登录
     *
     * @param phone           手机号
     * @param mobileCode      验证码
     */
    public void codeLogin(String phone, final String mobileCode, final OnLoginListener onLoginListener) throws JSONException {
        // An empty phone or code returns with no callback. A non-empty phone of the wrong length
        // reaches onUserError instead; for example "1380013" (7 characters) gets onUserError.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(mobileCode)) {

            return;
        }
        if (phone.length() != 11) {
            onLoginListener.onUserError();
            return;
        }

        Map<String, String> loginMap = new HashMap<>();
        // The mobile grant carries the phone and its SMS code in place of a username and password.
        loginMap.put("grant_type", "mobile");
        loginMap.put("scope", "read");
        loginMap.put("mobile", phone);
        loginMap.put("mobileCode", mobileCode);

        // This form is sent with postBody, whereas password login uses postJsonFrome.
        HttpFactory.createOK().postBody("https://service.learning.example/haip-auth-server/sms-login",
                loginMap, new NetWorkCallBack<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        // A success reply is accepted only if it carries a non-empty access token.
                        // Otherwise the server's message is toasted and the listener is not
                        // called.
                        if (!TextUtils.isEmpty(loginBean.getAccess_token())) {
                            SharedPreferences.Editor sp = SP_Utils.getSp(App.mBaseActivity, "user").edit();
                            sp.putString("token", loginBean.getAccess_token());
                            sp.putString("refresh_token", loginBean.getRefresh_token());
                            sp.apply();
                            UserUtils.getUserInfo(App.mBaseActivity);

                            onLoginListener.onSuccess();
                        } else {
                            // The listener receives no callback on this branch.
                            ToastUtil.showMessage(App.mBaseActivity, loginBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String error) {

                        ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
                    }

                    @Override
                    public void onFail(String fail) {

                        ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
                    }
                });

    }

    /**
     * Callbacks supplied by the caller. The interface is package-private, so only classes in the
     * login package can implement it.
     */
    interface OnLoginListener {

        void onUserError();

        void onPasswordError();

        void onCodeError();

        void onSuccess();
    }
}
