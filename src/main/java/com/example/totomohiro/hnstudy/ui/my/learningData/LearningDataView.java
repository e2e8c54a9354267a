/*
 * Receives the learning-data reply, or the error message of its request.
 */
package com.example.totomohiro.hnstudy.ui.my.learningData;

import com.example.totomohiro.hnstudy.entity.study.LearnInfoBean;

/**
 * Learning-data totals (days, videos, courses, notes).
 */
public interface LearningDataView {
    void onLearningDataSuccess(LearnInfoBean learnInfoBean);

    void onLearningDataError(String error);
}
