package com.example.totomohiro.hnstudy.ui.main.im.utils;

import android.app.Activity;
import android.content.SharedPreferences;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.SP_Utils;

import org.json.JSONObject;

/**
 * Fetches the chat (IM) token of a student bound to a class and keeps it as "user"/"imToken";
 * the chat button opens the chat only when it is there.
 */
public class IsRegisterIM {

    public static void getImToken(Activity activity) {
        final SharedPreferences.Editor user = SP_Utils.getSp(activity, "user").edit();
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/im/getImToken", new JSONObject(), new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean data) {
                if (data.getCode() == 1000) {
                    user.putString("imToken", data.getData());
                    user.apply();
                }
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String fail) {

            }
        });
    }
}
