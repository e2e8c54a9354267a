package com.example.totomohiro.hnstudy.ui.my.info.modify.info;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.user.GetUserInfrBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONObject;

/**
 * Loads the signed-in user's info and saves the edited profile fields. Only code 1000 in a reply
 * counts as success.
 */
public class InfoModifyInteractor {

    interface OnInfoModifyListener {

        void getInfoSuccess(GetUserInfrBean bean);

        void getInfoError(String massage);

        void modifyUserInfoSuccess(PublicBean bean);

        void modifyUserInfoError(String massage);
    }

    public void getInfo(final OnInfoModifyListener onInfoModifyListener) {
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/user/getUserInfo", new JSONObject(), new NetWorkCallBack<GetUserInfrBean>() {
            @Override
            public void onSuccess(GetUserInfrBean bean) {
                if (bean.getCode() == 1000) {
                    onInfoModifyListener.getInfoSuccess(bean);
                } else {
                    onInfoModifyListener.getInfoError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                onInfoModifyListener.getInfoError(message);
            }

            @Override
            public void onFail(String message) {
                onInfoModifyListener.getInfoError(message);
            }
        });
    }

    public void modifyUserInfo(JSONObject jsonObject, final OnInfoModifyListener onInfoModifyListener) {
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/user/modifyUserInfo", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == 1000) {
                    onInfoModifyListener.modifyUserInfoSuccess(bean);
                } else {
                    onInfoModifyListener.modifyUserInfoError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                onInfoModifyListener.modifyUserInfoError(message);
            }

            @Override
            public void onFail(String message) {
                onInfoModifyListener.modifyUserInfoError(message);
            }
        });
    }
}
