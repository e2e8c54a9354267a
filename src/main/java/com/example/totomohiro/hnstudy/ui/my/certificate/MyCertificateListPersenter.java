/*
 * Relays the certificate-list request from the view to the interactor, acting as the interactor's
 * listener itself, and forwards both outcomes unchanged to the view. getCertList must be called to
 * start a request; the presenter keeps no result of its own.
 */
package com.example.totomohiro.hnstudy.ui.my.certificate;

import com.example.totomohiro.hnstudy.entity.study.CertListBean;

public class MyCertificateListPersenter implements MyCertificateListInteractor.OnCertListListener {
    private MyCertificateListInteractor myCertificateListInteractor;
    private MyCertificateListView myCertificateListView;

    public MyCertificateListPersenter(MyCertificateListInteractor myCertificateListInteractor, MyCertificateListView myCertificateListView) {
        this.myCertificateListInteractor = myCertificateListInteractor;
        this.myCertificateListView = myCertificateListView;
    }

    public void getCertList() {
        myCertificateListInteractor.getCertList(this);
    }

    @Override
    public void onCertListSuccess(CertListBean certListBean) {
        myCertificateListView.onCertListSuccess(certListBean);
    }

    @Override
    public void onCertListError(String message) {
        myCertificateListView.onCertListError(message);
    }
}
