/*
 * Sends five POST requests to the study-statistics service and reports each outcome through a
 * listener. Each public method builds a JSON body, which is empty for the time data and otherwise
 * holds a single "type" field. It posts the body with HttpFactory.createOK().postJson and maps the
 * three network callbacks onto that request's own pair of listener methods. A response counts as a
 * success only when its code equals 1000. Any other code sends the server message to the error
 * method, and onError and onFail pass their msg straight through. No state is kept between calls,
 * so the methods can be called in any order.
 */
package com.example.totomohiro.hnstudy.ui.my.study.situation;

import com.example.totomohiro.hnstudy.entity.study.studyData.LearnSituationTimeDataBean;
import com.example.totomohiro.hnstudy.entity.study.studyData.LearnStituationBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class StudySituationInteractor {


    /**
     * Each request method calls only its own success/error pair, so several requests can share one
     * listener without their results mixing. The interface is package-private, so only classes in
     * this package can implement it.
     */
    interface OnStudySituationListener {
        void getLearnSituationTimeDataSuccess(LearnSituationTimeDataBean bean);

        void getLearnSituationTimeDataError(String error);

        void getWatchTimeAanalysisSuccess(LearnStituationBean bean);

        void getWatchTimeAanalysisError(String error);

        void getLearnDaysAanalysisSuccess(LearnStituationBean bean);

        void getLearnDaysAanalysisError(String error);

        void getWatchLiveTimesAanalysisSuccess(LearnStituationBean bean);

        void getWatchLiveTimesAanalysisError(String error);

        void getFinishNumAanalysisSuccess(LearnStituationBean bean);

        void getFinishNumAanalysisError(String error);
    }

    /**
     * 获取学习时间数据
     */
    public void getLearnSituationTimeData(final OnStudySituationListener listener) {


        // The request goes out with an empty object body, "{}", and no parameters.
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson("https://service.learnapp.example/haip-biz/app/learnSituation/timeData", jsonObject, new NetWorkCallBack<LearnSituationTimeDataBean>() {
            @Override
            public void onSuccess(LearnSituationTimeDataBean bean) {
                // 1000 is the only accepted code; for example, a response with code 1001 reaches
                // the error callback with its message, and the bean itself is not delivered.
                if (bean.getCode() == 1000) {
                    listener.getLearnSituationTimeDataSuccess(bean);
                } else {
                    listener.getLearnSituationTimeDataError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                listener.getLearnSituationTimeDataError(msg);

            }

            @Override
            public void onFail(String msg) {
                listener.getLearnSituationTimeDataError(msg);
            }
        });

    }

    /**
     * 获取学习情况
     */
    public void getWatchTimeAanalysis(String type, final OnStudySituationListener listener) {


        JSONObject jsonObject = new JSONObject();
        // org.json removes a key whose value is null, so a null type posts "{}". If put throws,
        // the trace is printed and the request is still sent.
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The outcome mapping is the same as in getLearnSituationTimeData, but it goes to the
        // watch-time listener pair.
        HttpFactory.createOK().postJson("https://service.learnapp.example/haip-biz/app/watchTimeAanalysis", jsonObject, new NetWorkCallBack<LearnStituationBean>() {
            @Override
            public void onSuccess(LearnStituationBean bean) {
                if (bean.getCode() == 1000) {
                    listener.getWatchTimeAanalysisSuccess(bean);
                } else {
                    listener.getWatchTimeAanalysisError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                listener.getWatchTimeAanalysisError(msg);

            }

            @Override
            public void onFail(String msg) {
                listener.getWatchTimeAanalysisError(msg);
            }
        });

    }

    /**
     * 获取学习情况
     */
    public void getLearnDaysAanalysis(String type, final OnStudySituationListener listener) {


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body and outcome mapping are the same as in getWatchTimeAanalysis; only the endpoint
        // and the listener pair differ.
        HttpFactory.createOK().postJson("https://service.learnapp.example/haip-biz/app/learnDaysAanalysis", jsonObject, new NetWorkCallBack<LearnStituationBean>() {
            @Override
            public void onSuccess(LearnStituationBean bean) {
                if (bean.getCode() == 1000) {
                    listener.getLearnDaysAanalysisSuccess(bean);
                } else {
                    listener.getLearnDaysAanalysisError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                listener.getLearnDaysAanalysisError(msg);

            }

            @Override
            public void onFail(String msg) {
                listener.getLearnDaysAanalysisError(msg);
            }
        });

    }

    /**
     * 获取学习情况
     */
    public void getWatchLiveTimesAanalysis(String type, final OnStudySituationListener listener) {


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body and outcome mapping are the same as in getWatchTimeAanalysis; only the endpoint
        // and the listener pair differ.
        HttpFactory.createOK().postJson("https://service.learnapp.example/haip-biz/app/watchLiveTimesAanalysis", jsonObject, new NetWorkCallBack<LearnStituationBean>() {
            @Override
            public void onSuccess(LearnStituationBean bean) {
                if (bean.getCode() == 1000) {
                    listener.getWatchLiveTimesAanalysisSuccess(bean);
                } else {
                    listener.getWatchLiveTimesAanalysisError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                listener.getWatchLiveTimesAanalysisError(msg);

            }

            @Override
            public void onFail(String msg) {
                listener.getWatchLiveTimesAanalysisError(msg);
            }
        });

    }

    /**
     * 获取学习情况
     */
    public void getFinishNumAanalysis(String type, final OnStudySituationListener listener) {


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body and outcome mapping are the same as in getWatchTimeAanalysis; only the endpoint
        // and the listener pair differ.
        HttpFactory.createOK().postJson("https://service.learnapp.example/haip-biz/app/finishNumAanalysis", jsonObject, new NetWorkCallBack<LearnStituationBean>() {
            @Override
            public void onSuccess(LearnStituationBean bean) {
                if (bean.getCode() == 1000) {
                    listener.getFinishNumAanalysisSuccess(bean);
                } else {
                    listener.getFinishNumAanalysisError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                listener.getFinishNumAanalysisError(msg);

            }

            @Override
            public void onFail(String msg) {
                listener.getFinishNumAanalysisError(msg);
            }
        });

    }
}
