package com.example.totomohiro.hnstudy.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.user.GetUserInfrBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.ui.main.personal.PersonalInteractor;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUtils {

    /**
     * After sign-in: stores the profile's userId, name and teacher (the class teacher's phone) in
     * "user", then fetches the agent (channel) logo and name for the login screens.
     */
    public static void getUserInfo(final Activity activity) {
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/user/getUserInfo", new JSONObject(), new NetWorkCallBack<GetUserInfrBean>() {
            @Override
            public void onSuccess(GetUserInfrBean bean) {
                if (bean.getCode() == 1000 && bean.getData() != null) {
                    GetUserInfrBean.DataBean data = bean.getData();
                    SharedPreferences.Editor user = SP_Utils.getSp(activity, "user").edit();
                    user.putString("userId", data.getUserId());
                    user.putString("name", data.getName());
                    user.putString("teacher", data.getTeacher());
                    user.apply();
                    if (!TextUtils.isEmpty(data.getChannelCode())) {
                        PersonalInteractor.getAgentInfo(data.getChannelCode());
                    }
                } else {
                    Log.e("getUserInfo", String.valueOf(bean.getMessage()));
                }
            }

            @Override
            public void onError(int code, String error) {
                Log.e("getUserInfo", error);
            }

            @Override
            public void onFail(String fail) {
                Log.e("getUserInfo", fail);
            }
        });
    }

    /**
     * Records that the signed-in user opened the app.
     */
    public static void insertLoginLog() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("source", "Android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/user/insertLoginLog", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                Log.e("insertLoginLog", String.valueOf(bean.getMessage()));
            }

            @Override
            public void onError(int code, String error) {
                Log.e("insertLoginLog", error);
            }

            @Override
            public void onFail(String fail) {
                Log.e("insertLoginLog", fail);
            }
        });
    }

    /**
     * Posts one playback operation (resume after pause, speed change or seek) as built by the
     * course screen; the object is sent as it is now, so the caller may reuse it.
     */
    public static void insertVideooLog(JSONObject videoLog) {
        HttpFactory.createOK().postJson2000("https://service.videohost.example/haip-biz/course-video-log/insertVideooLog", videoLog, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                Log.e("insertVideooLog", String.valueOf(bean.getMessage()));
            }

            @Override
            public void onError(int code, String error) {
                Log.e("insertVideooLog", error);
            }

            @Override
            public void onFail(String fail) {
                Log.e("insertVideooLog", fail);
            }
        });
    }

    /**
     * The agent logo stored by PersonalInteractor.getAgentInfo; without one the layout's image stays.
     */
    public static void showAgentLogo(ImageView imageView, Activity activity) {
        String logo = SP_Utils.getSp(activity, "agent").getString("logo", "");
        if (!TextUtils.isEmpty(logo)) {
            ShowImageUtils.showImageView(activity, logo, imageView);
        }
    }

    /**
     * The agent name; without one the layout's text stays.
     */
    public static void showAgentName(TextView textView, Activity activity) {
        String name = SP_Utils.getSp(activity, "agent").getString("name", "");
        if (!TextUtils.isEmpty(name)) {
            textView.setText(name);
        }
    }
}
