/*
 * Callbacks a screen implements to receive the personal-information results.
 * MyInformationPersenter calls eight of them: the study log, profile, profile edit, unread count
 * and achievement callbacks. PersonalHome2Fragment leaves the class, major, school, bind-info and
 * isBind callbacks empty.
 */
package com.example.totomohiro.hnstudy.ui.main.my;

import com.example.totomohiro.hnstudy.entity.MyClassBean;
import com.example.totomohiro.hnstudy.entity.MyMajorBean;
import com.example.totomohiro.hnstudy.entity.MySchoolBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.StudyLogBean;
import com.example.totomohiro.hnstudy.entity.study.AchievementInfoBean;
import com.example.totomohiro.hnstudy.entity.user.BindUserInfoBean;
import com.example.totomohiro.hnstudy.entity.user.GetUserInfrBean;

/**
 * The user's own information: study log, achievements, profile, class/major/school and the unread count.
 */
public interface MyInformationView {
    void getStudyLogSuccess(StudyLogBean studyLogBean);

    void getStudyLogError(String error);

    void getClassSuccess(MyClassBean myClassBean);

    void getClassError(String error);

    void getMajorSuccess(MyMajorBean myMajorBean);

    void getMajorError(String error);

    void getSchoolSuccess(MySchoolBean mySchoolBean);

    void getSchoolError(String error);

    void getInfoSuccess(GetUserInfrBean getUserInfrBean);

    void getInfoError(String error);

    void modifyUserInfoSuccess(PublicBean publicBean);

    void modifyUserInfoError(String error);

    void getInfoBindSuccess(BindUserInfoBean bindUserInfoBean);

    void getInfoBindError(String error);

    /**
     * Has the same signature as PersonalView.onGetMessageNumSuccess, so a class implementing both
     * interfaces serves both with one method.
     */
    void onGetMessageNumSuccess(PublicBean publicBean);

    void isBind(PublicBean publicBean);

    void getAchievementInfoSuccess(AchievementInfoBean achievementInfoBean);
}
