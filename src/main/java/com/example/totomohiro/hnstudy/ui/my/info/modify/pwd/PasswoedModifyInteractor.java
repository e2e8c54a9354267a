/*
 * Sends a password change to the auth service as a JSON body and reports the outcome through
 * OnPasswoedModifyListener. On a success response it also closes the given activity and posts a
 * token-deletion request for the stored phone number. A response counts as success only when its
 * code is 1000; any other code, an HTTP error or a transport failure reaches onError as a message
 * string. The token-deletion reply is ignored in every case.
 */
package com.example.totomohiro.hnstudy.ui.my.info.modify.pwd;

import android.app.Activity;

import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.SP_Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswoedModifyInteractor {

    public void modifyPwd(final Activity activity,String oldPwd,String pwd,final String confirmPwd, final OnPasswoedModifyListener onPasswoedModifyListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The three values go out unchanged under these keys; no local check compares the new and
        // confirmation values here.
        jsonObject.put("oldPassword",oldPwd);
        jsonObject.put("password",pwd);
        jsonObject.put("password1",confirmPwd);
        HttpFactory.createOK().postJson2000("https://service.learning.example/haip-auth-server/oapi/update-password", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean result) {
                // For example, a reply with code 1001 passes its message to onError, and neither
                // finish nor delToken runs.
                if (result.getCode() == 1000) {
                    // The activity is finished before the listener is told, and delToken runs
                    // last.
                    activity.finish();
                    onPasswoedModifyListener.onSuccess(result);
                    delToken();
                } else {
                    onPasswoedModifyListener.onError(result.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                onPasswoedModifyListener.onError(error);
            }

            @Override
            public void onFail(String error) {
                onPasswoedModifyListener.onError(error);
            }
        });
    }

    interface OnPasswoedModifyListener {
        void onSuccess(PublicBean publicBean);
        void onError(String error);
    }

    public void delToken(){
        // Reads key phone from the preferences named phone; with nothing stored, an empty mobile
        // is sent.
        String phone = SP_Utils.getSp(App.mBaseActivity,"phone").getString("phone","");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clientId","YOUR_CLIENT_ID");
            jsonObject.put("mobile",phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson("https://service.learning.example/haip-auth-server/oapi/delToken", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean result) {

            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    
}
