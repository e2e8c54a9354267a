/*
 * Receives the certificate list or the error message of its request.
 */
package com.example.totomohiro.hnstudy.ui.my.certificate;

import com.example.totomohiro.hnstudy.entity.study.CertListBean;

public interface MyCertificateListView {
    void onCertListSuccess(CertListBean certListBean);

    void onCertListError(String message);
}
