/*
 * Sends the requests behind the personal-information screen: unread count, study log for a date
 * range, achievement totals, user profile and profile edit. Each goes through
 * HttpFactory.createOK() and reports back to one OnMyInformationListener passed per call. Only a
 * response whose code is 1000 reaches a success callback. Study log, profile and profile edit also
 * forward non-1000 messages and network errors to matching error callbacks, while the unread count
 * and achievements drop every failure silently. No state is kept between calls.
 */
package com.example.totomohiro.hnstudy.ui.main.my;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.StudyLogBean;
import com.example.totomohiro.hnstudy.entity.study.AchievementInfoBean;
import com.example.totomohiro.hnstudy.entity.user.GetUserInfrBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class MyInformationInteractor {

    /**
     * Implemented by MyInformationPersenter. Each response triggers at most one of these from the
     * NetWorkCallBack the HTTP layer invokes.
     */
    interface OnMyInformationListener {
        void onGetMessageNumSuccess(PublicBean publicBean);

        void getStudyLogSuccess(StudyLogBean studyLogBean);

        void getStudyLogError(String error);

        void getAchievementInfoSuccess(AchievementInfoBean achievementInfoBean);

        void getInfoSuccess(GetUserInfrBean getUserInfrBean);

        void getInfoError(String error);

        void modifyUserInfoSuccess(PublicBean publicBean);

        void modifyUserInfoError(String error);
    }

    /**
     * 未读消息数，data 为数量字符串。失败不提示。
     */
    public void getMessageNum(final OnMyInformationListener listener) {
        // Uses getToken with null params, unlike the other calls here, which post a JSON body. The
        // data string is handed on unparsed.
        HttpFactory.createOK().getToken("https://service.learning.example/haip-biz//notice/getUnReadNumber", null, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean response) {
                // Any other code is ignored, so a failed count leaves whatever mark the view
                // already shows.
                if (response.getCode() == 1000) {
                    listener.onGetMessageNumSuccess(response);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * 学习记录：日期范围内每天的观看时长
     */
    public void getStudyLog(String beginDate, String endDate, final OnMyInformationListener listener) throws JSONException {
        // The body is {"beginDate", "endDate"} with the strings as given. The fragment sends
        // yyyy-MM-dd values six days apart, so the window covers seven days.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("beginDate", beginDate);
        jsonObject.put("endDate", endDate);
        HttpFactory.createOK().postJson("https://service.learnapp.example/haip-biz/study/getStudyLog", jsonObject, new NetWorkCallBack<StudyLogBean>() {
            @Override
            public void onSuccess(StudyLogBean bean) {
                if (bean.getCode() == 1000) {
                    listener.getStudyLogSuccess(bean);
                } else {
                    // A non-1000 code still reaches the view, as the server's message text.
                    listener.getStudyLogError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The numeric code is dropped, so the view gets only the text, the same as for
                // onFail.
                listener.getStudyLogError(msg);
            }

            @Override
            public void onFail(String msg) {
                listener.getStudyLogError(msg);
            }
        });
    }

    /**
     * 成就信息(累计学习时长)。没有错误回调，失败时不提示。
     */
    public void getAchievementInfo(final OnMyInformationListener listener) {
        // No parameters are needed; an empty JSON object is posted as the body.
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson("https://service.learnapp.example/haip-biz/study/getAchievementInfo", jsonObject, new NetWorkCallBack<AchievementInfoBean>() {
            @Override
            public void onSuccess(AchievementInfoBean bean) {
                if (bean.getCode() == 1000) {
                    listener.getAchievementInfoSuccess(bean);
                }
            }

            // Both failure paths are empty, so a failed request leaves the totals the view already
            // shows.
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * Posts an empty body. Unlike getAchievementInfo, every kind of failure reaches getInfoError.
     */
    public void getInfo(final OnMyInformationListener listener) {
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/user/getUserInfo", new JSONObject(), new NetWorkCallBack<GetUserInfrBean>() {
            @Override
            public void onSuccess(GetUserInfrBean bean) {
                if (bean.getCode() == 1000) {
                    listener.getInfoSuccess(bean);
                } else {
                    listener.getInfoError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                listener.getInfoError(message);
            }

            @Override
            public void onFail(String message) {
                listener.getInfoError(message);
            }
        });
    }

    /**
     * The caller's JSON is posted unchanged. Success and failure are reported the same way as in
     * getInfo.
     */
    public void modifyUserInfo(JSONObject jsonObject, final OnMyInformationListener listener) {
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/user/modifyUserInfo", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == 1000) {
                    listener.modifyUserInfoSuccess(bean);
                } else {
                    listener.modifyUserInfoError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                listener.modifyUserInfoError(message);
            }

            @Override
            public void onFail(String message) {
                listener.modifyUserInfoError(message);
            }
        });
    }
}
