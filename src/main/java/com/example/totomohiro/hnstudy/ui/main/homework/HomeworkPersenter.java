/*
 * Both request methods use the same interactor call and differ only in the isAdd flag. That flag
 * decides which view method receives the list. All three callbacks are relayed to the view
 * unchanged.
 */
package com.example.totomohiro.hnstudy.ui.main.homework;

import android.content.Context;

import com.example.totomohiro.hnstudy.entity.homework.HomeWorkListBean;

import java.util.List;

import org.json.JSONObject;

public class HomeworkPersenter implements HomeworkInteractor.OnHomeworkListener {
    private HomeworkInteractor homeworkInteractor;
    private HomeworkView homeworkView;

    public HomeworkPersenter(HomeworkInteractor homeworkInteractor, HomeworkView homeworkView) {
        this.homeworkInteractor = homeworkInteractor;
        this.homeworkView = homeworkView;
    }

    /** First page: {pageNum, pageSize, courseId}. */
    public void getHomeWorkList(Context context, JSONObject object) {
        // isAdd false, so the reply arrives in onGetHomeWorkSuccess.
        homeworkInteractor.getHomeWorkList(context, object, false, this);
    }

    /** A later page, appended by the caller. */
    public void getAddHomeWorkList(Context context, JSONObject object) {
        // isAdd true, so the reply arrives in onGetAddHomeWorkSuccess.
        homeworkInteractor.getHomeWorkList(context, object, true, this);
    }

    @Override
    public void onGetHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> list) {
        homeworkView.onGetHomeWorkSuccess(list);
    }

    @Override
    public void onGetHomeWorkError(String msg) {
        homeworkView.onGetHomeWorkError(msg);
    }

    @Override
    public void onGetAddHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> list) {
        homeworkView.onGetAddHomeWorkSuccess(list);
    }
}
