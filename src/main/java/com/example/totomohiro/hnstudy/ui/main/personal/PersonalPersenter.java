package com.example.totomohiro.hnstudy.ui.main.personal;

import android.app.Activity;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;

import org.json.JSONException;

public class PersonalPersenter implements PersonalInteractor.OnPersonalrListener {
    private  PersonalInteractor personalInteractor ;
    private  PersonalView personalView;

    public   PersonalPersenter(PersonalInteractor personalInteractor,PersonalView personalView){

        this.personalInteractor=personalInteractor;
        this.personalView=personalView;

    }
    public void getList(String pageNo,String pageSize) throws JSONException {
        personalInteractor.getData(pageNo,pageSize,this);
    }
    public void getAddList(String pageNo,String pageSize) throws JSONException {
        personalInteractor.getAddData(pageNo,pageSize,this);
    }

    public void isBind(Activity activity,Class<?> activityClass){
        personalInteractor.isBindClass(activity,activityClass);
    }
    public void getMessageNum(){
        personalInteractor.getMessageNum(this);
    }
    @Override
    public void onSuccess(HomeListBean bean) {
        personalView.onSuccess(bean);

     }

    @Override
    public void onAddSuccess(HomeListBean bean) {
        personalView.onAddSuccess(bean);

    }

    @Override
    public void onError(String msg) {
        personalView.onError(msg);

    }

    @Override
    public void onGetMessageNumSuccess(PublicBean bean) {
        personalView.onGetMessageNumSuccess(bean);
    }
}
