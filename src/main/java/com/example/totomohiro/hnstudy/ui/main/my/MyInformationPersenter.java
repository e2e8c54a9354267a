/*
 * Sits between MyInformationView and MyInformationInteractor. Each public request method passes
 * the presenter itself as the listener, and each listener callback hands its argument unchanged to
 * the view method of the same name. It adds no checks, caching or state beyond the two
 * collaborators, so the view must be ready for a result whenever a response comes back.
 */
package com.example.totomohiro.hnstudy.ui.main.my;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.StudyLogBean;
import com.example.totomohiro.hnstudy.entity.study.AchievementInfoBean;
import com.example.totomohiro.hnstudy.entity.user.GetUserInfrBean;

import org.json.JSONException;
import org.json.JSONObject;

public class MyInformationPersenter implements MyInformationInteractor.OnMyInformationListener {
    private MyInformationView myInformationView;
    private MyInformationInteractor myInformationInteractor;

    /**
     * Argument order is view first, then interactor, which is the reverse of
     * MessageListPersenter's constructor.
     */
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
        // A JSONException from building the request body is not caught here; it propagates to the
        // caller, which must handle it.
        myInformationInteractor.getStudyLog(beginDate, endDate, this);
    }

    //累计学习时长
    public void getAchievementInfo() {
        myInformationInteractor.getAchievementInfo(this);
    }

    //用户信息
    public void getInfo() {
        myInformationInteractor.getInfo(this);
    }

    //修改用户信息 {name, sex, email}
    public void modifyUserInfo(JSONObject jsonObject) {
        // The object is sent as-is; nothing here checks that the listed keys are present.
        myInformationInteractor.modifyUserInfo(jsonObject, this);
    }

    @Override
    public void onGetMessageNumSuccess(PublicBean publicBean) {
        // This and every override below forward to the same-named view method with the argument
        // unchanged and no null check.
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

    @Override
    public void getInfoSuccess(GetUserInfrBean getUserInfrBean) {
        myInformationView.getInfoSuccess(getUserInfrBean);
    }

    @Override
    public void getInfoError(String error) {
        myInformationView.getInfoError(error);
    }

    @Override
    public void modifyUserInfoSuccess(PublicBean publicBean) {
        myInformationView.modifyUserInfoSuccess(publicBean);
    }

    @Override
    public void modifyUserInfoError(String error) {
        myInformationView.modifyUserInfoError(error);
    }
}
