/*
 * Serves one study-statistics screen: one totals request and four chart requests, each forwarded
 * to the StudySituationInteractor with this object as listener. The totals request takes no
 * argument, while each chart request passes its period type through unchanged, so the view chooses
 * the period. Each success and error callback below pairs with the view method of the same name.
 */
package com.example.totomohiro.hnstudy.ui.my.study.situation;

import com.example.totomohiro.hnstudy.entity.study.studyData.LearnSituationTimeDataBean;
import com.example.totomohiro.hnstudy.entity.study.studyData.LearnStituationBean;

/**
 * Sends the study-situation requests and hands each result to the view unchanged.
 */
public class StudySituationPersenter implements StudySituationInteractor.OnStudySituationListener {
    private StudySituationInteractor studySituationInteractor;
    private StudySituationView studySituationView;

    /**
     * Takes the interactor first and the view second, the reverse of the argument order in
     * ShopRecordPersenter.
     */
    public StudySituationPersenter(StudySituationInteractor studySituationInteractor, StudySituationView studySituationView) {
        this.studySituationInteractor = studySituationInteractor;
        this.studySituationView = studySituationView;
    }

    public void getLearnSituationTimeData() {
        // The reply arrives through getLearnSituationTimeDataSuccess or
        // getLearnSituationTimeDataError.
        studySituationInteractor.getLearnSituationTimeData(this);
    }

    //type: daily, monthly or yearly
    public void getWatchTimeAanalysis(String type) {
        studySituationInteractor.getWatchTimeAanalysis(type, this);
    }

    public void getLearnDaysAanalysis(String type) {
        // Takes the period type string and passes it on as given. The result comes back as a
        // LearnStituationBean, like the other charts.
        studySituationInteractor.getLearnDaysAanalysis(type, this);
    }

    public void getWatchLiveTimesAanalysis(String type) {
        studySituationInteractor.getWatchLiveTimesAanalysis(type, this);
    }

    public void getFinishNumAanalysis(String type) {
        // Same shape as the other chart requests, answered through getFinishNumAanalysisSuccess or
        // getFinishNumAanalysisError.
        studySituationInteractor.getFinishNumAanalysis(type, this);
    }

    /**
     * Each callback maps one to one onto a StudySituationView method. A new chart therefore needs
     * a method in the interactor's listener, here and in the view.
     */
    @Override
    public void getLearnSituationTimeDataSuccess(LearnSituationTimeDataBean bean) {
        studySituationView.getLearnSituationTimeDataSuccess(bean);
    }

    @Override
    public void getLearnSituationTimeDataError(String error) {
        studySituationView.getLearnSituationTimeDataError(error);
    }

    @Override
    public void getWatchTimeAanalysisSuccess(LearnStituationBean bean) {
        studySituationView.getWatchTimeAanalysisSuccess(bean);
    }

    @Override
    public void getWatchTimeAanalysisError(String error) {
        studySituationView.getWatchTimeAanalysisError(error);
    }

    @Override
    public void getLearnDaysAanalysisSuccess(LearnStituationBean bean) {
        studySituationView.getLearnDaysAanalysisSuccess(bean);
    }

    @Override
    public void getLearnDaysAanalysisError(String error) {
        studySituationView.getLearnDaysAanalysisError(error);
    }

    @Override
    public void getWatchLiveTimesAanalysisSuccess(LearnStituationBean bean) {
        studySituationView.getWatchLiveTimesAanalysisSuccess(bean);
    }

    @Override
    public void getWatchLiveTimesAanalysisError(String error) {
        studySituationView.getWatchLiveTimesAanalysisError(error);
    }

    @Override
    public void getFinishNumAanalysisSuccess(LearnStituationBean bean) {
        studySituationView.getFinishNumAanalysisSuccess(bean);
    }

    @Override
    public void getFinishNumAanalysisError(String error) {
        studySituationView.getFinishNumAanalysisError(error);
    }
}
