package com.example.totomohiro.hnstudy.ui.main.my;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.StudyLogBean;
import com.example.totomohiro.hnstudy.entity.study.AchievementInfoBean;

import org.json.JSONException;

public class MyInformationPersenter implements MyInformationInteractor.OnMyInformationListener {
    private MyInformationView myInformationView;
    private MyInformationInteractor myInformationInteractor;

    public MyInformationPersenter(MyInformationView myInformationView, MyInformationInteractor myInformationInteractor) {
        this.myInformationView = myInformationView;
        this.myInformationInteractor = myInformationInteractor;
    }

    //未读消息数
    public void getMessageNum() {
        myInformationInteractor.getMessageNum(this);
    }

    //学习记录(beginDate至endDate)
    public void getStudyLog(String beginDate, String endDate) throws JSONException {
        myInformationInteractor.getStudyLog(beginDate, endDate, this);
    }

    //累计学习时长
    public void getAchievementInfo() {
        myInformationInteractor.getAchievementInfo(this);
    }

    @Override
    public void onGetMessageNumSuccess(PublicBean publicBean) {
        myInformationView.onGetMessageNumSuccess(publicBean);
    }

    @Override
    public void getStudyLogSuccess(StudyLogBean studyLogBean) {
        myInformationView.getStudyLogSuccess(studyLogBean);
    }

    @Override
    public void getStudyLogError(String error) {
        myInformationView.getStudyLogError(error);
    }

    @Override
    public void getAchievementInfoSuccess(AchievementInfoBean achievementInfoBean) {
        myInformationView.getAchievementInfoSuccess(achievementInfoBean);
    }
}
