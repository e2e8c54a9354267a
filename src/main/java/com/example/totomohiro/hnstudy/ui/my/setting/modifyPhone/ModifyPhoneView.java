/*
 * Outcomes of the four phone-change requests, in flow order: the code to the current number, its
 * check, the code to the new number, and the number update.
 */
package com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone;

import com.example.totomohiro.hnstudy.entity.PublicBean;

/**
 * Screens of the phone change: one success/error pair per request.
 */
public interface ModifyPhoneView {

    void sendCodeOldSuccess(PublicBean bean);

    void sendCodeOldError(String message);

    void verifyCodeSuccess(PublicBean bean);

    void verifyCodeError(String message);

    void sendCodeNewSuccess(PublicBean bean);

    void sendCodeNewError(String message);

    void updateMobileSuccess(PublicBean bean);

    void updateMobileError(String message);
}
