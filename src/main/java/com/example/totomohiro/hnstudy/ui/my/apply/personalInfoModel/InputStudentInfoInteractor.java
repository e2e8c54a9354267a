/*
 * Wraps the student-application endpoints: it reads, creates and updates the applicant's record
 * and loads the lookup lists the form picks from (areas, countries, education, working life,
 * majors, channel codes). Every method posts JSON to HOST plus a path and reports through the
 * InputStudentInfoView passed with that call, so the interactor holds no state between requests. A
 * reply counts as success only when its code is 1000. Any other code passes the server's message
 * on, to an error callback or a toast. Network errors and failures show one of two localized
 * strings instead of the details they carry.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel;

import android.text.TextUtils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.hnstudy.entity.city.CityBean;
import com.example.totomohiro.hnstudy.entity.home.BannerBean;
import com.example.totomohiro.hnstudy.entity.home.BannerBean2;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Student application record (get, create, update) and the dictionaries of its forms.
 */
public class InputStudentInfoInteractor {

    /**
     * Common prefix of every request URL in this class; each method appends the path that selects
     * the operation.
     */
    private static final String HOST = "https://service.example/haip-biz/";

    /**
     * Text for onError; the code and error text handed to onError are never shown, and
     * App.mBaseActivity must be non-null whenever a callback runs.
     */
    private static String netWorkError() {
        return App.mBaseActivity.getString(R.string.netWorkError);
    }

    /**
     * Text for onFail, read through App.mBaseActivity in the same way.
     */
    private static String netWorkFail() {
        return App.mBaseActivity.getString(R.string.netWorkFail);
    }

    //学员信息 (data is null while nothing is saved)
    public void getStudentInfo(final InputStudentInfoView view) {
        // Sends an empty JSON object; the request carries no student id.
        HttpFactory.createOK().postJson(HOST + "student/getStudentInfo", new JSONObject(), new NetWorkCallBack<StudentInfoBean>() {
            @Override
            public void onSuccess(StudentInfoBean bean) {
                if (bean.getCode() == 1000) {
                    view.getStudentInfoSuccess(bean);
                } else {
                    view.getStudentInfoError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                view.getStudentInfoError(netWorkError());
            }

            @Override
            public void onFail(String fail) {
                view.getStudentInfoError(netWorkFail());
            }
        });
    }

    /**
     * Adds the optional ids to the caller's own JSONObject, so after the call json also holds
     * whichever of studentId, nameImg and nameEnImg were non-empty; null and "" are both skipped.
     */
    public void saveStudentInfo(JSONObject json, String studentId, String nameImg, String nameEnImg, final InputStudentInfoView view) {
        try {
            if (!TextUtils.isEmpty(studentId)) {
                json.put("studentId", studentId);
            }
            if (!TextUtils.isEmpty(nameImg)) {
                json.put("nameImg", nameImg);
            }
            if (!TextUtils.isEmpty(nameEnImg)) {
                json.put("nameEnImg", nameEnImg);
            }
        } catch (JSONException e) {
            // A failed put is only printed; the request is still sent with whatever keys were
            // added.
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson(HOST + "student/saveStudentInfo", json, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == 1000) {
                    view.onSaveSuccess(bean.getMessage());
                } else {
                    view.onSaveError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                view.onSaveError(netWorkError());
            }

            @Override
            public void onFail(String fail) {
                view.onSaveError(netWorkFail());
            }
        });
    }

    public void updataStudentInfo(JSONObject json, final InputStudentInfoView view) {
        // Sends json unchanged; nothing is added here, so the caller supplies every key the update
        // needs.
        HttpFactory.createOK().postJson(HOST + "student/updataStudentInfo", json, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == 1000) {
                    view.onUpdataSuccess(bean.getMessage());
                } else {
                    view.onUpdataError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                view.onUpdataError(netWorkError());
            }

            @Override
            public void onFail(String fail) {
                view.onUpdataError(netWorkFail());
            }
        });
    }

    /**
     * action "getProvince" (parentId ""), "getCity" or "getCounty": the areas under parentId.
     */
    public void getCityList(final String action, String parentId, final InputStudentInfoView view) {
        // parentId is put even when empty, as for the province level.
        JSONObject param = new JSONObject();
        try {
            param.put("parentId", parentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson(HOST + "dict/" + action, param, new NetWorkCallBack<CityBean>() {
            @Override
            public void onSuccess(CityBean bean) {
                // On a non-1000 code the view gets no callback; the message is only toasted on
                // App.mBaseActivity.
                if (bean.getCode() != 1000) {
                    ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                } else if (action.equals("getProvince")) {
                    view.getProvinceSuccess(bean);
                } else if (action.equals("getCity")) {
                    view.getCitySuccess(bean);
                } else {
                    // Any action other than getProvince and getCity, not just getCounty, lands
                    // here.
                    view.getCountySuccess(bean);
                }
            }

            @Override
            public void onError(int code, String error) {
                // Area failures only toast; there is no area error callback on the view.
                ToastUtil.showMessage(App.mBaseActivity, netWorkError());
            }

            @Override
            public void onFail(String fail) {
                ToastUtil.showMessage(App.mBaseActivity, netWorkFail());
            }
        });
    }

    /**
     * action "getCountry", "getEducation", "getWorkingLife" or "getMajorList"; each answers its own callback.
     */
    public void getDictionary(final String action, final InputStudentInfoView view) {
        // No parameters are needed: action alone picks the dictionary endpoint and, on success,
        // the callback.
        HttpFactory.createOK().postJson(HOST + "dict/" + action, new JSONObject(), new NetWorkCallBack<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bean) {
                if (bean.getCode() != 1000) {
                    error(bean.getMessage());
                } else if (action.equals("getCountry")) {
                    view.getCountrySuccess(bean);
                } else if (action.equals("getEducation")) {
                    view.getEducationSuccess(bean);
                } else if (action.equals("getWorkingLife")) {
                    view.getWorkingLifeSuccess(bean);
                } else {
                    // Every action that is not one of the first three falls through to
                    // getMajorListSuccess.
                    view.getMajorListSuccess(bean);
                }
            }

            @Override
            public void onError(int code, String error) {
                error(netWorkError());
            }

            @Override
            public void onFail(String fail) {
                error(netWorkFail());
            }

            // Routes failures: the major list has its own error callback, while the other
            // dictionaries only toast. Example: getEducation failing through onFail shows the
            // netWorkFail string as a toast.
            private void error(String message) {
                if (action.equals("getMajorList")) {
                    view.getMajorListError(message);
                } else {
                    ToastUtil.showMessage(App.mBaseActivity, message);
                }
            }
        });
    }

    //渠道码
    public void getChannelCode(final InputStudentInfoView view) {
        // Uses BannerBean2 rather than BannerBean, and unlike the other dictionaries reports both
        // kinds of failure through getChannelCodeError.
        HttpFactory.createOK().postJson(HOST + "dict/getChannelCode", new JSONObject(), new NetWorkCallBack<BannerBean2>() {
            @Override
            public void onSuccess(BannerBean2 bean) {
                if (bean.getCode() == 1000) {
                    view.getChannelCodeSuccess(bean);
                } else {
                    view.getChannelCodeError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                view.getChannelCodeError(netWorkError());
            }

            @Override
            public void onFail(String fail) {
                view.getChannelCodeError(netWorkFail());
            }
        });
    }
}
