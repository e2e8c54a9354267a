/*
 * Requests the major list from the server with an empty JSON body and hands the parsed MyMajorBean
 * to the listener passed to getListData. The listener hears only about responses that reach
 * onSuccess: code 1000 goes to success, any other code goes to error with the bean's code and
 * message. Transport errors and failures show a toast through App.mBaseActivity and do not call
 * the listener.
 */
package com.example.totomohiro.hnstudy.ui.my.major;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.entity.MyMajorBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONObject;

public class MajorInteractor {

    /**
     * Callback pair for getListData; each onSuccess call triggers exactly one of these two.
     */
    public interface OnMajorInteractorLisenter {
        void success(MyMajorBean majorBean);
        void error(int code, String msg);
    }

    //拉取专业列表
    public void getListData(final OnMajorInteractorLisenter onMajorInteractorLisenter){
        JSONObject param = new JSONObject();

        HttpFactory.createOK().postJson2000("https://service.example/haip-biz/major/list", param,new NetWorkCallBack<MyMajorBean>() {
            @Override
            public void onSuccess(MyMajorBean majorBean) {
                // A delivered response is not a success by itself: a bean carrying code 1001, for
                // example, ends up as error(1001, message).
                if(majorBean.getCode()==1000){
                    onMajorInteractorLisenter.success(majorBean);
                }else {
                    onMajorInteractorLisenter.error(majorBean.getCode(),majorBean.getMessage());
                }

            }
            @Override
            public void onError(int errorCode, String errorInfo) {
                // Both failure paths show only a generic string resource, so errorCode, errorInfo
                // and msg are not passed on.
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
            }
        });
    }
}
