/*
 * Callbacks through which InputStudentInfoInteractor returns results to the application form; each
 * request has a success method and, where it reports failures, an error method carrying a
 * ready-to-show message.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel;

import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.hnstudy.entity.city.CityBean;
import com.example.totomohiro.hnstudy.entity.home.BannerBean;
import com.example.totomohiro.hnstudy.entity.home.BannerBean2;

/**
 * Student application record and the dictionaries its forms pick from.
 */
public interface InputStudentInfoView {

    void getStudentInfoSuccess(StudentInfoBean studentInfoBean);

    void getStudentInfoError(String error);

    void onSaveSuccess(String message);

    void onSaveError(String message);

    void onUpdataSuccess(String message);

    void onUpdataError(String message);

    /**
     * The three area levels share CityBean; none of them has an error callback.
     */
    void getProvinceSuccess(CityBean provinceBean);

    void getCitySuccess(CityBean cityBean);

    void getCountySuccess(CityBean countyBean);

    void getCountrySuccess(BannerBean countryBean);

    void getEducationSuccess(BannerBean educationBean);

    void getWorkingLifeSuccess(BannerBean workingLifeBean);

    void getMajorListSuccess(BannerBean majorListBean);

    /**
     * The only dictionary error callback; other dictionary failures are toasted by the interactor.
     */
    void getMajorListError(String error);

    void getChannelCodeSuccess(BannerBean2 channelCodeBean);

    void getChannelCodeError(String error);
}
