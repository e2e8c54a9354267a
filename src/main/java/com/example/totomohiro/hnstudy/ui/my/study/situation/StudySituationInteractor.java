package com.example.totomohiro.hnstudy.ui.my.study.situation;

import com.example.totomohiro.hnstudy.entity.study.studyData.LearnSituationTimeDataBean;
import com.example.totomohiro.hnstudy.entity.study.studyData.LearnStituationBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Issues the study-situation POST requests and reports each outcome through the given listener;
 * every failure path goes to that endpoint's error callback.
 */
public class StudySituationInteractor {


    /**
     * One success/error pair per endpoint; the error side receives either the server's message or
     * the transport message.
     */
    interface OnStudySituationListener {
        void getLearnSituationTimeDataSuccess(LearnSituationTimeDataBean bean);

        void getLearnSituationTimeDataError(String error);

        void getWatchTimeAanalysisSuccess(LearnStituationBean levelDTO);

        void getWatchTimeAanalysisError(String error);

        void getLearnDaysAanalysisSuccess(LearnStituationBean levelDTO);

        void getLearnDaysAanalysisError(String error);

        void getWatchLiveTimesAanalysisSuccess(LearnStituationBean levelDTO);

        void getWatchLiveTimesAanalysisError(String error);

        void getFinishNumAanalysisSuccess(LearnStituationBean levelDTO);

        void getFinishNumAanalysisError(String error);
    }

    /**
     * 获取学习时间数据
     */
    public void getLearnSituationTimeData(final OnStudySituationListener listener) {


        // This endpoint takes no parameters, so an empty JSON object is posted.
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson("https://service.learnapp.example/haip-biz/app/learnSituation/timeData", jsonObject, new NetWorkCallBack<LearnSituationTimeDataBean>() {
            @Override
            public void onSuccess(LearnSituationTimeDataBean levelDTO) {
                // Only code 1000 counts as success; any other code means a parsed response is
                // still reported as an error carrying the server message.
                if (levelDTO.getCode() == 1000) {
                    listener.getLearnSituationTimeDataSuccess(levelDTO);
                } else {
                    listener.getLearnSituationTimeDataError(levelDTO.getMessage());
                }
            }

            // The HTTP code is dropped, so the listener cannot tell a server error from a
            // transport failure.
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
        // The key is a literal and the value a String, so put is not expected to throw here.
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson("https://service.learnapp.example/haip-biz/app/watchTimeAanalysis", jsonObject, new NetWorkCallBack<LearnStituationBean>() {
            @Override
            public void onSuccess(LearnStituationBean levelDTO) {
                // Same success rule as the other requests: code 1000 or the error callback.
                if (levelDTO.getCode() == 1000) {
                    listener.getWatchTimeAanalysisSuccess(levelDTO);
                } else {
                    listener.getWatchTimeAanalysisError(levelDTO.getMessage());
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
        HttpFactory.createOK().postJson("https://service.learnapp.example/haip-biz/app/learnDaysAanalysis", jsonObject, new NetWorkCallBack<LearnStituationBean>() {
            @Override
            public void onSuccess(LearnStituationBean levelDTO) {
                if (levelDTO.getCode() == 1000) {
                    listener.getLearnDaysAanalysisSuccess(levelDTO);
                } else {
                    listener.getLearnDaysAanalysisError(levelDTO.getMessage());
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
        HttpFactory.createOK().postJson("https://service.learnapp.example/haip-biz/app/watchLiveTimesAanalysis", jsonObject, new NetWorkCallBack<LearnStituationBean>() {
            @Override
            public void onSuccess(LearnStituationBean levelDTO) {
                if (levelDTO.getCode() == 1000) {
                    listener.getWatchLiveTimesAanalysisSuccess(levelDTO);
                } else {
                    listener.getWatchLiveTimesAanalysisError(levelDTO.getMessage());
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
        HttpFactory.createOK().postJson("https://service.learnapp.example/haip-biz/app/finishNumAanalysis", jsonObject, new NetWorkCallBack<LearnStituationBean>() {
            @Override
            public void onSuccess(LearnStituationBean levelDTO) {
                if (levelDTO.getCode() == 1000) {
                    listener.getFinishNumAanalysisSuccess(levelDTO);
                } else {
                    listener.getFinishNumAanalysisError(levelDTO.getMessage());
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
