/*
 * Connects LearningDataView to LearningDataInteractor. getLearningData starts the request with the
 * presenter itself as listener, and both results are forwarded unchanged to the view. Nothing is
 * cached, so each call makes a new request.
 */
package com.example.totomohiro.hnstudy.ui.my.learningData;

import com.example.totomohiro.hnstudy.entity.study.LearnInfoBean;

public class LearningDataPersenter implements LearningDataInteractor.OnLearningDataListener {
    private LearningDataInteractor learningDataInteractor;
    private LearningDataView learningDataView;

    public LearningDataPersenter(LearningDataInteractor learningDataInteractor, LearningDataView learningDataView) {
        this.learningDataInteractor = learningDataInteractor;
        this.learningDataView = learningDataView;
    }

    public void getLearningData() {
        learningDataInteractor.getLearningData(this);
    }

    @Override
    public void onLearningDataSuccess(LearnInfoBean learnInfoBean) {
        learningDataView.onLearningDataSuccess(learnInfoBean);
    }

    @Override
    public void onLearningDataError(String error) {
        learningDataView.onLearningDataError(error);
    }
}
