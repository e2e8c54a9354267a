/*
 * Sends the training-certificate requests for one student: listing, deleting, and creating or
 * updating an entry, each answered through the InputTrainingCertView given with the call. Success
 * is a reply code of 1000. Other codes pass the server message on, and network errors pass one of
 * two localized strings. Create and update share one method whose update flag picks both the
 * endpoint and the pair of callbacks.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.apply.TrainingCertListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Training certificates (list, create, update, delete).
 */
public class InputTrainingCertInteractor {

    /**
     * Common prefix of every request URL here.
     */
    private static final String HOST = "https://service.example/haip-biz/";

    private static String netWorkError() {
        return App.mBaseActivity.getString(R.string.netWorkError);
    }

    private static String netWorkFail() {
        return App.mBaseActivity.getString(R.string.netWorkFail);
    }

    /**
     * Unlike the other methods, a JSONException from building the parameters is thrown to the
     * caller instead of being printed.
     */
    public void getTrainingCertList(String studentId, final InputTrainingCertView view) throws JSONException {
        JSONObject param = new JSONObject();
        param.put("studentId", studentId);
        HttpFactory.createOK().postJson(HOST + "student/getTrainingCertList", param, new NetWorkCallBack<TrainingCertListBean>() {
            @Override
            public void onSuccess(TrainingCertListBean bean) {
                if (bean.getCode() == 1000) {
                    view.onGetTrainingCertListSuccess(bean);
                } else {
                    view.onGetTrainingCertListError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                view.onGetTrainingCertListError(netWorkError());
            }

            @Override
            public void onFail(String fail) {
                view.onGetTrainingCertListError(netWorkFail());
            }
        });
    }

    public void deleteTrainingCert(Map<String, String> map, final InputTrainingCertView view) {
        // The map goes to postHeader rather than as a JSON body; its keys are whatever the caller
        // put in it.
        HttpFactory.createOK().postHeader(HOST + "student/deleteEducation", map, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == 1000) {
                    view.onDeleteSuccess(bean.getMessage());
                } else {
                    view.onDeleteError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                view.onDeleteError(netWorkError());
            }

            @Override
            public void onFail(String fail) {
                view.onDeleteError(netWorkFail());
            }
        });
    }

    /** update true changes the entry named by "studentTrainingCertId"; false creates one for "studentId". */
    public void saveTrainingCert(JSONObject json, final boolean update, final InputTrainingCertView view) {
        // update picks the path; json must already carry the id key that path expects.
        HttpFactory.createOK().postJson(HOST + (update ? "student/updataTrainingCert" : "student/saveTrainingCert"), json, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                // Any reply that arrives reaches onSuccess, but only code 1000 counts as ok.
                result(bean.getCode() == 1000, bean.getMessage());
            }

            @Override
            public void onError(int code, String error) {
                result(false, netWorkError());
            }

            @Override
            public void onFail(String fail) {
                result(false, netWorkFail());
            }

            // Maps the outcome to one of four callbacks. Example: update true with a reply code
            // other than 1000 gives ok false, so onUpdataError gets the server message; update
            // false with code 1000 calls onSaveSuccess.
            private void result(boolean ok, String message) {
                if (update && ok) {
                    view.onUpdataSuccess(message);
                } else if (update) {
                    view.onUpdataError(message);
                } else if (ok) {
                    view.onSaveSuccess(message);
                } else {
                    view.onSaveError(message);
                }
            }
        });
    }
}
