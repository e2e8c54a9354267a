package com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Passes the forms' requests to the interactor; the interactor answers the view directly.
 */
public class InputStudentPersenter {

    private final InputStudentInfoInteractor interactor;
    private final InputStudentInfoView view;

    public InputStudentPersenter(InputStudentInfoInteractor interactor, InputStudentInfoView view) {
        this.interactor = interactor;
        this.view = view;
    }

    public void getStudentInfo(Activity activity) {
        interactor.getStudentInfo(view);
    }

    /**
     * Creates the record. studentId, nameImg and nameEnImg (the agreement signatures) are sent only
     * when not empty.
     */
    public void saveStudentInfo(Activity activity, JSONObject jsonObject, String studentId, String nameImg, String nameEnImg) {
        interactor.saveStudentInfo(jsonObject, studentId, nameImg, nameEnImg, view);
    }

    /** Changes only the fields present in jsonObject, which must hold "studentId". */
    public void updataStudentInfo(Activity activity, JSONObject jsonObject) {
        interactor.updataStudentInfo(jsonObject, view);
    }

    public void getProvince() {
        interactor.getCityList("getProvince", "", view);
    }

    public void getCity(String provinceId) {
        interactor.getCityList("getCity", provinceId, view);
    }

    public void getCounty(String cityId) {
        interactor.getCityList("getCounty", cityId, view);
    }

    public void getCountry() {
        interactor.getDictionary("getCountry", view);
    }

    public void getEducation() {
        interactor.getDictionary("getEducation", view);
    }

    public void getWorkingLife() {
        interactor.getDictionary("getWorkingLife", view);
    }

    public void getMajorList() {
        interactor.getDictionary("getMajorList", view);
    }

    public void getChannelCode() {
        interactor.getChannelCode(view);
    }
}
