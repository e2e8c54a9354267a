/*
 * Forwards each training-certificate request to the interactor together with the stored view,
 * holding no state besides those two references.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes the training-certificate screens' requests to the interactor, which answers the view.
 */
public class InputTrainingCertPersenter {

    private final InputTrainingCertInteractor interactor;
    private final InputTrainingCertView view;

    public InputTrainingCertPersenter(InputTrainingCertInteractor interactor, InputTrainingCertView view) {
        this.interactor = interactor;
        this.view = view;
    }

    /**
     * Passes on the JSONException the interactor may throw while building its parameters.
     */
    public void getTrainingCertList(String studentId) throws JSONException {
        interactor.getTrainingCertList(studentId, view);
    }

    /** Deletes a certificate; map: {"studentLanId": studentTrainingCertId}. */
    public void deleteEducation(Map<String, String> map) {
        interactor.deleteTrainingCert(map, view);
    }

    /**
     * Creating and updating share one interactor method; the boolean, false here and true below,
     * picks the endpoint and the callbacks.
     */
    public void saveTrainingCert(JSONObject jsonObject) {
        interactor.saveTrainingCert(jsonObject, false, view);
    }

    public void updataTrainingCert(JSONObject jsonObject) {
        interactor.saveTrainingCert(jsonObject, true, view);
    }
}
