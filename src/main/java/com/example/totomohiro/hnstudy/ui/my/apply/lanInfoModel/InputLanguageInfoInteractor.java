/*
 * Sends the language screens' requests through HttpFactory.createOK() to paths under HOST and
 * turns each reply into a call on InputLanguageInfoView. A reply counts as success only when its
 * code is 1000. Other codes pass the server's message to the error callback, and transport errors
 * or failures pass a localized text read through App.mBaseActivity. Dictionary requests differ:
 * their failures are shown as toasts, and the view hears only about successes.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.LanguageInfoListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Language entries (list, create, update, delete) and the industry, test-type and level lists.
 */
public class InputLanguageInfoInteractor {

    /**
     * Each endpoint below is this prefix plus a relative path such as "student/getLanguageInfo".
     */
    private static final String HOST = "https://service.example/haip-biz/";

    /**
     * Both helpers read resources through App.mBaseActivity, so an activity must be set there when
     * an error arrives.
     */
    private static String netWorkError() {
        return App.mBaseActivity.getString(R.string.netWorkError);
    }

    private static String netWorkFail() {
        return App.mBaseActivity.getString(R.string.netWorkFail);
    }

    /**
     * Declares JSONException because putting studentId into the request body is not caught here.
     */
    public void getLanguageInfo(String studentId, final InputLanguageInfoView view) throws JSONException {
        JSONObject param = new JSONObject();
        param.put("studentId", studentId);
        HttpFactory.createOK().postJson(HOST + "student/getLanguageInfo", param, new NetWorkCallBack<LanguageInfoListBean>() {
            @Override
            public void onSuccess(LanguageInfoListBean bean) {
                if (bean.getCode() == 1000) {
                    view.getLanguageInfoSuccess(bean);
                } else {
                    view.getLanguageInfoError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                view.getLanguageInfoError(netWorkError());
            }

            @Override
            public void onFail(String fail) {
                view.getLanguageInfoError(netWorkFail());
            }
        });
    }

    /**
     * The map, for example {"studentLanId": id}, is sent with postHeader rather than as a JSON
     * body.
     */
    public void delLanguageInfo(Map<String, String> map, final InputLanguageInfoView view) {
        HttpFactory.createOK().postHeader(HOST + "student/delLanguageInfo", map, new NetWorkCallBack<PublicBean>() {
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

    /** update true changes the entry named by "studentLanId"; false creates one for "studentId". */
    public void saveLanguageInfo(JSONObject json, final boolean update, final InputLanguageInfoView view) {
        // One method serves both create and update: the flag picks the path here and the callback
        // pair in result.
        HttpFactory.createOK().postJson(HOST + (update ? "student/updataLanguageInfo" : "student/saveLanguageInfo"), json, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == 1000) {
                    result(true, bean.getMessage());
                } else {
                    result(false, bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                result(false, netWorkError());
            }

            @Override
            public void onFail(String fail) {
                result(false, netWorkFail());
            }

            // Folds the four outcomes into one place. For example, update true with code 1000
            // calls onUpdataSuccess, while update false after onFail calls onSaveError with the
            // netWorkFail text.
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

    /** action "getIndustry", "getForeignTestType" or "getLevel" (under parentId); each answers its own callback. */
    public void getDictionary(final String action, String parentId, final InputLanguageInfoView view) {
        JSONObject param = new JSONObject();
        try {
            // Industry and test-type requests pass an empty parentId, and level requests pass the
            // chosen test type's id; a JSONException is only logged and the request is sent
            // anyway.
            param.put("parentId", parentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson(HOST + "dict/" + action, param, new NetWorkCallBack<IndustryListBean>() {
            @Override
            public void onSuccess(IndustryListBean bean) {
                // A non-1000 code is shown as a toast and no view callback runs, so the pick list
                // does not open.
                if (bean.getCode() != 1000) {
                    ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                } else if (action.equals("getIndustry")) {
                    view.onIndustrySuccess(bean);
                } else if (action.equals("getForeignTestType")) {
                    view.onForeignTestTypSuccess(bean);
                } else {
                    view.onLevelSuccess(bean);
                }
            }

            @Override
            public void onError(int code, String error) {
                ToastUtil.showMessage(App.mBaseActivity, netWorkError());
            }

            @Override
            public void onFail(String fail) {
                ToastUtil.showMessage(App.mBaseActivity, netWorkFail());
            }
        });
    }
}
