/*
 * First and later pages arrive through separate methods, so the screen can tell them apart; errors
 * from both share one method.
 */
package com.example.totomohiro.hnstudy.ui.main.homework;

import com.example.totomohiro.hnstudy.entity.homework.HomeWorkListBean;

import java.util.List;

public interface HomeworkView {

    void onGetHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> list);

    void onGetHomeWorkError(String msg);

    void onGetAddHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> list);
}
