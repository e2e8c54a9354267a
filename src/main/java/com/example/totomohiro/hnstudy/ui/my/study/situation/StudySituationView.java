/*
 * Callbacks for a study-statistics screen: one success and one error method for the totals and for
 * each of four charts, ten methods in all. The totals arrive as a LearnSituationTimeDataBean, the
 * four charts all share LearnStituationBean, and every error is a message string.
 */
package com.example.totomohiro.hnstudy.ui.my.study.situation;

import com.example.totomohiro.hnstudy.entity.study.studyData.LearnSituationTimeDataBean;
import com.example.totomohiro.hnstudy.entity.study.studyData.LearnStituationBean;

/**
 * Study-situation screen: the totals and the four charts, one success/error pair each.
 */
public interface StudySituationView {
    void getLearnSituationTimeDataSuccess(LearnSituationTimeDataBean learnSituationTimeDataBean);

    void getLearnSituationTimeDataError(String errorMsg);

    void getWatchTimeAanalysisSuccess(LearnStituationBean learnStituationBean);

    void getWatchTimeAanalysisError(String errorMsg);

    void getLearnDaysAanalysisSuccess(LearnStituationBean learnStituationBean);

    void getLearnDaysAanalysisError(String errorMsg);

    void getWatchLiveTimesAanalysisSuccess(LearnStituationBean learnStituationBean);

    void getWatchLiveTimesAanalysisError(String errorMsg);

    void getFinishNumAanalysisSuccess(LearnStituationBean learnStituationBean);

    void getFinishNumAanalysisError(String errorMsg);
}
