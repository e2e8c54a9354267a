/*
 * Fetches the class list with an empty JSON request and passes the resulting MyClassBean to the
 * caller's listener, sorted by the code inside the response. A code of 1000 reaches success, and
 * every other code reaches error together with the bean's message. When the request itself errors
 * or fails, a toast is shown on App.mBaseActivity and the listener is left uncalled.
 */
package com.example.totomohiro.hnstudy.ui.my.myclass;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.entity.MyClassBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONObject;

public class ClassesInteractor {

    /**
     * Receives the outcome of getListData; each onSuccess call leads to exactly one of these two
     * methods.
     */
    public interface OnClassesInteractorLisenter {
        void success(MyClassBean classBean);
        void error(int code, String msg);
    }

    //拉取班级列表
    public void getListData(final OnClassesInteractorLisenter onClassesInteractorLisenter){
        JSONObject param = new JSONObject();

        HttpFactory.createOK().postJson2000("https://service.example/haip-biz/classes/list", param,new NetWorkCallBack<MyClassBean>() {
            @Override
            public void onSuccess(MyClassBean classBean) {
                // The check rests only on the body's code: a reply with code 500 goes to
                // error(500, message), not to success.
                if(classBean.getCode()==1000){
                    onClassesInteractorLisenter.success(classBean);
                }else {
                    onClassesInteractorLisenter.error(classBean.getCode(),classBean.getMessage());
                }

            }
            @Override
            public void onError(int errorCode, String errorInfo) {
                // Neither toast path forwards its arguments; callers cannot tell a network error
                // from a failure.
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
            }
        });
    }
}
