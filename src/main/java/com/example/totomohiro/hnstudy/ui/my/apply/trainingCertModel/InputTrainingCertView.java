/*
 * Callbacks for the training-certificate requests; every request has a success and an error
 * method, each carrying a message or the fetched list.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel;

import com.example.totomohiro.hnstudy.entity.apply.TrainingCertListBean;

/**
 * Training and certification entries of a student.
 */
public interface InputTrainingCertView {

    void onSaveSuccess(String s);

    void onSaveError(String s);

    void onGetTrainingCertListSuccess(TrainingCertListBean trainingCertListBean);

    void onGetTrainingCertListError(String s);

    void onDeleteSuccess(String s);

    void onDeleteError(String s);

    void onUpdataSuccess(String s);

    void onUpdataError(String s);
}
