/*
 * Connects FindView to FindInteractor. Each request method forwards its arguments to the
 * interactor and passes this presenter as the OnFindListener. Each callback is then relayed
 * unchanged to the view, so replies reach the view in whatever order the network delivers them.
 * Methods declared to throw JSONException let the interactor's exception through to the caller.
 */
package com.example.totomohiro.hnstudy.ui.main.find;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.home.AdListBean;
import com.example.totomohiro.hnstudy.entity.home.BannerBean;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;
import com.example.totomohiro.hnstudy.entity.main.home.HomePageInfoBean;
import com.example.totomohiro.hnstudy.entity.main.home.VideoLectureListBean;
import com.example.totomohiro.hnstudy.entity.news.CmsListBean;

import org.json.JSONException;

/**
 * Holds only the two references given to the constructor; it keeps no request state of its own.
 */
public class FindPersenter implements FindInteractor.OnFindListener {
    private FindInteractor findInteractor;
    private FindView findView;

    public FindPersenter(FindInteractor findInteractor, FindView findView) {
        this.findInteractor = findInteractor;
        this.findView = findView;
    }

    //最新动态 (pageNum, pageSize, type)
    public void getNewsList(String pageNum, String pageSize, String type) throws JSONException {
        // The string arguments are forwarded untouched and end up as JSON strings in the request
        // body.
        findInteractor.getNewsList(pageNum, pageSize, type, this);
    }

    //大咖讲堂
    public void getVideoLectureList() throws JSONException {
        findInteractor.getVideoLectureList(this);
    }

    public void getBanner() throws JSONException {
        // A banner failure comes back through onError, not through a banner-specific method.
        findInteractor.getBanner(this);
    }

    //未登录首页数据
    public void getNotLoginHomeInfo() {
        // Both this and getHomeInfo report to onHomeInfoSuccess and onHomeInfoError.
        findInteractor.getNotLoginHomeInfo(this);
    }

    public void getHomeInfo() {
        findInteractor.getHomeInfo(this);
    }

    //我的课程
    public void getMyCourse() {
        findInteractor.getMyCourse(this);
    }

    public void getAdList() {
        findInteractor.getAdList(this);
    }

    //关注直播课程
    public void setFocus(int courseId) {
        // The result comes back through onFocusSuccess or onFocusError.
        findInteractor.setFocus(courseId, this);
    }

    @Override
    public void onHomeInfoSuccess(HomePageInfoBean bean) {
        // The same bean instance the interactor received is handed to the view.
        findView.onHomeInfoSuccess(bean);
    }

    @Override
    public void onHomeInfoError(String msg) {
        findView.onHomeInfoError(msg);
    }

    @Override
    public void onFocusSuccess(PublicBean bean) {
        findView.onFocusSuccess(bean);
    }

    @Override
    public void onFocusError(String msg) {
        findView.onFocusError(msg);
    }

    @Override
    public void onMyCourseListSuccess(HomeListBean bean) {
        findView.onMyCourseListSuccess(bean);
    }

    @Override
    public void onMyCourseListError(String msg) {
        findView.onMyCourseListError(msg);
    }

    @Override
    public void onVideoLectureListSuccess(VideoLectureListBean bean) {
        findView.onVideoLectureListSuccess(bean);
    }

    @Override
    public void onVideoLectureListError(String msg) {
        findView.onVideoLectureListError(msg);
    }

    @Override
    public void onGetAdListSuccess(AdListBean bean) {
        findView.onGetAdListSuccess(bean);
    }

    @Override
    public void onGetAdListError(String msg) {
        findView.onGetAdListError(msg);
    }

    @Override
    public void onNewsSuccess(CmsListBean bean) {
        findView.onNewsSuccess(bean);
    }

    @Override
    public void onNewsError(String msg) {
        findView.onNewsError(msg);
    }

    @Override
    public void onBannerSuccess(BannerBean bean) {
        findView.onBannerSuccess(bean);
    }

    @Override
    public void onError(String msg) {
        // Reached only by banner failures, through FindInteractor.getBanner.
        findView.onError(msg);
    }
}
