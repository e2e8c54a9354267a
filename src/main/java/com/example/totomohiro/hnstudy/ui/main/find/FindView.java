/*
 * Callbacks the home screen implements for FindPersenter. Most requests have a success and an
 * error method here; the banner has only onBannerSuccess, and its failures arrive in onError.
 */
package com.example.totomohiro.hnstudy.ui.main.find;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.home.AdListBean;
import com.example.totomohiro.hnstudy.entity.home.BannerBean;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;
import com.example.totomohiro.hnstudy.entity.main.home.HomePageInfoBean;
import com.example.totomohiro.hnstudy.entity.main.home.VideoLectureListBean;
import com.example.totomohiro.hnstudy.entity.news.CmsListBean;

/**
 * The home tab's callbacks from FindPersenter.
 */
public interface FindView {
    /**
     * Called for both the logged-in and the not-logged-in home requests.
     */
    void onHomeInfoSuccess(HomePageInfoBean bean);

    void onHomeInfoError(String msg);

    void onFocusSuccess(PublicBean beanData);

    void onFocusError(String msg);

    void onMyCourseListSuccess(HomeListBean dataBean);

    void onMyCourseListError(String msg);

    void onRecommendNewSuccess(CmsListBean dataBean);

    void onRecommendNewError(String msg);

    void onVideoLectureListSuccess(VideoLectureListBean dataBean);

    void onVideoLectureListError(String msg);

    void onGetAdListSuccess(AdListBean beanData);

    void onGetAdListError(String msg);

    /**
     * Receives the banner's refusals and network failures.
     */
    void onError(String msg);

    void onNewsSuccess(CmsListBean beanData);

    void onNewsError(String msg);

    /**
     * Called only when the banner reply has code 1000; its data is not checked for null.
     */
    void onBannerSuccess(BannerBean bean);
}
