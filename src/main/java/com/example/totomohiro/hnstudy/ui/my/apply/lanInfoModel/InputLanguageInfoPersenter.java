/*
 * Forwards each request from the language screens to InputLanguageInfoInteractor, together with
 * the view given at construction, which receives every answer. Save and update share one
 * interactor method, told apart by its boolean. The three dictionary getters fix the action name
 * and the parent id.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel;

import android.app.Activity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes the language screens' requests to the interactor, which answers the view.
 */
public class InputLanguageInfoPersenter {

    /**
     * Both fields are set once in the constructor, so every call reports to this same view.
     */
    private final InputLanguageInfoInteractor interactor;
    private final InputLanguageInfoView view;

    public InputLanguageInfoPersenter(InputLanguageInfoInteractor interactor, InputLanguageInfoView view) {
        this.interactor = interactor;
        this.view = view;
    }

    public void getLanguageInfo(Activity activity, String studentId) throws JSONException {
        interactor.getLanguageInfo(studentId, view);
    }

    /** map: {"studentLanId": id} */
    public void delLanguageInfo(Activity activity, Map<String, String> map) {
        interactor.delLanguageInfo(map, view);
    }

    public void saveLanguageInfo(Activity activity, JSONObject jsonObject) {
        // The JSON must carry studentId, as AddLanguageActivity.saveData puts it in add mode.
        interactor.saveLanguageInfo(jsonObject, false, view);
    }

    public void updataLanguageInfo(Activity activity, JSONObject jsonObject) {
        interactor.saveLanguageInfo(jsonObject, true, view);
    }

    public void getIndustry(Activity activity) {
        interactor.getDictionary("getIndustry", "", view);
    }

    public void getForeignTestType(Activity activity) {
        interactor.getDictionary("getForeignTestType", "", view);
    }

    /** The levels of one foreign test type. */
    public void getLevel(Activity activity, String foreignTestTypeId) {
        interactor.getDictionary("getLevel", foreignTestTypeId, view);
    }
}
