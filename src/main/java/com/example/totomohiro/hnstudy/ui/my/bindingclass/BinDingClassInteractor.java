/*
 * Asks the server whether the student is bound to a class and sends a request that binds the
 * student to one. Both requests post a JSON body through the shared HTTP factory and treat reply
 * code 1000 as success. The is-bind check writes its answer into the "user" preferences. The
 * binding request hands every outcome to an OnBindClassListener.
 */
package com.example.totomohiro.hnstudy.ui.my.bindingclass;

import android.app.Activity;
import android.content.SharedPreferences;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.ui.main.im.utils.IsRegisterIM;
import com.example.totomohiro.hnstudy.utils.SP_Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binding the student to a class, and the is-bind check that stores "user"/"isBind".
 */
public class BinDingClassInteractor {

    /**
     * Every path through bindClass's callback ends in one of these two calls: success, a server
     * code other than 1000, an HTTP error or a transport failure.
     */
    interface OnBindClassListener {
        void onBindSuccess(PublicBean bean);

        void onBindError(String s);
    }

    /**
     * Stores "isBind" "1" or "0"; a bound student then gets the IM token.
     */
    public static void isBindClass(final Activity activity) {
        // The editor is taken before the request so the callback can write into it; nothing is
        // stored until apply() runs in onSuccess.
        final SharedPreferences.Editor editor = SP_Utils.getSp(activity, "user").edit();
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/user-student/is-bind", new JSONObject(), new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                // Both checks are needed: a code-1000 reply whose data is anything but "1", for
                // example "0" or null, is stored as "0".
                if (bean.getCode() == 1000 && "1".equals(bean.getData())) {
                    editor.putString("isBind", "1");
                    IsRegisterIM.getImToken(activity);
                } else {
                    editor.putString("isBind", "0");
                }
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background, so a later read of "isBind" sees the new value.
                editor.apply();
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }

    //绑定班级
    public void bindClass(int classId, final OnBindClassListener listener) {
        JSONObject param = new JSONObject();
        try {
            param.put("classId", classId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/user-student/bind", param, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                // Any code other than 1000 is passed on as an error carrying the server's message,
                // not the code.
                if (bean.getCode() == 1000) {
                    listener.onBindSuccess(bean);
                } else {
                    listener.onBindError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                listener.onBindError(error);
            }

            @Override
            public void onFail(String fail) {
                listener.onBindError(fail);
            }
        });
    }
}
