package com.example.totomohiro.hnstudy.ui.main.personal;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;
import com.example.totomohiro.hnstudy.entity.user.AgentInfoBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalInteractor {

    public  void getData(String pageNo,String pageSize,final  OnPersonalrListener onPersonalrListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum",pageNo);
        jsonObject.put("pageSize",pageSize);
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/course/list", jsonObject, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onError(int errno, String msg) {
                onPersonalrListener.onError(msg);
            }

            @Override
            public void onFail(String msg) {
                onPersonalrListener.onError(msg);
            }

            @Override
            public void onSuccess(HomeListBean response) {
                if (response.getCode()==1000) {
                    onPersonalrListener.onSuccess(response);
                } else {
                    onPersonalrListener.onError(response.getMessage());
                }
            }
        });
    }

    public  void getAddData(String pageNo,String pageSize,final  OnPersonalrListener onPersonalrListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum",pageNo);
        jsonObject.put("pageSize",pageSize);
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/course/list", jsonObject, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onError(int errno, String msg) {
                onPersonalrListener.onError(msg);
            }

            @Override
            public void onFail(String msg) {
                onPersonalrListener.onError(msg);
            }

            @Override
            public void onSuccess(HomeListBean response) {
                if (response.getCode()==1000) {
                    onPersonalrListener.onAddSuccess(response);
                } else {
                    onPersonalrListener.onError(response.getMessage());
                }
            }
        });
    }

    public  void isBindClass(final Activity mActivity, final Class<?> activityClass){
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/user-student/is-bind", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onError(int errno, String msg) {
                ToastUtil.showMessage(mActivity, msg);
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showMessage(mActivity, msg);
            }

            @Override
            public void onSuccess(PublicBean response) {
                if (response.getCode()==1000) {
                    // "1" means the student is already bound to a class
                    if (response.getData().equals("1")){
                        IntentUtil.showIntent(mActivity,activityClass,null,null);
                    }else {
                        IntentUtil.showIntent(mActivity, BinDingClassActivity.class,null, null);
                    }
                }
            }
        });
    }

 public  void getMessageNum(final  OnPersonalrListener onPersonalrListener){
     HttpFactory.createOK().getToken("https://service.learning.example/haip-biz//notice/getUnReadNumber", null, new NetWorkCallBack<PublicBean>() {
         @Override
         public void onError(int errno, String msg) {

         }

         @Override
         public void onFail(String msg) {

         }

         @Override
         public void onSuccess(PublicBean response) {
             if (response.getCode() == 1000) {
              onPersonalrListener.onGetMessageNumSuccess(response);
             }
         }
     });
 }
   public static void getAgentInfo(String channelCode){
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson("https://service.learning.example/haip-auth-server/dept/agentInfo?channelCode="+channelCode, jsonObject, new NetWorkCallBack<AgentInfoBean>() {
            @Override
            public void onError(int errno, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }

            @Override
            public void onSuccess(AgentInfoBean response) {

                if (response.getCode() == 1000) {
                    Log.e("getAgentInfo","获取渠道成功");

                    AgentInfoBean.DataBean dataBean = response.getData();
                    SharedPreferences sp= SP_Utils.getSp(App.mBaseActivity,"agent");
                    sp.edit().putString("logo",dataBean.getLogo()).putString("name",dataBean.getName()).apply();
                }else{
                    Log.e("getAgentInfo",response.getMessage());
                }

            }
        });
    }




    interface OnPersonalrListener {
        void onSuccess(HomeListBean bean);
        void onAddSuccess(HomeListBean bean);
        void onError(String msg);
        void onGetMessageNumSuccess(PublicBean bean);
    }
}
