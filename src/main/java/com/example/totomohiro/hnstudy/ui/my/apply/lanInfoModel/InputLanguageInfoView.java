/*
 * Callbacks through which InputLanguageInfoInteractor reports the language requests; each message
 * is either the server's text or a localized network-error text.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel;

import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.LanguageInfoListBean;

/**
 * Language entries of a student and the dictionaries of the entry form.
 */
public interface InputLanguageInfoView {

    void onSaveSuccess(String message);

    void onSaveError(String message);

    void getLanguageInfoSuccess(LanguageInfoListBean bean);

    void getLanguageInfoError(String message);

    /**
     * The industry, test-type and level lists share IndustryListBean; the method called tells
     * which list arrived.
     */
    void onIndustrySuccess(IndustryListBean industryListBean);

    void onForeignTestTypSuccess(IndustryListBean industryListBean);

    void onLevelSuccess(IndustryListBean industryListBean);

    void onDeleteSuccess(String message);

    void onDeleteError(String message);

    void onUpdataSuccess(String message);

    void onUpdataError(String message);
}
