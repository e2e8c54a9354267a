package com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone;

import com.example.totomohiro.hnstudy.entity.PublicBean;

import org.json.JSONObject;

/**
 * Passes the phone-change requests to ModifyPhoneInteractor and its replies back to the view.
 */
public class ModifyPhonePersenter implements ModifyPhoneInteractor.OnModifyPhoneListener {

    private final ModifyPhoneInteractor modifyPhoneInteractor;
    private final ModifyPhoneView modifyPhoneView;

    public ModifyPhonePersenter(ModifyPhoneInteractor modifyPhoneInteractor, ModifyPhoneView modifyPhoneView) {
        this.modifyPhoneInteractor = modifyPhoneInteractor;
        this.modifyPhoneView = modifyPhoneView;
    }

    /** Code to the current number, body {mobile}. */
    public void sendCodeOld(JSONObject jsonObject) {
        modifyPhoneInteractor.senCodeOld(jsonObject, this);
    }

    /** Checks the code of the current number, body {mobile, mobileCode}. */
    public void verifyCode(JSONObject jsonObject) {
        modifyPhoneInteractor.verifyCode(jsonObject, this);
    }

    /** Code to the new number, body {mobile}. */
    public void sendCodeNew(JSONObject jsonObject) {
        modifyPhoneInteractor.sendCodeNew(jsonObject, this);
    }

    /** Moves the account to the new number, body {account, mobile, mobileCode}. */
    public void upDateMobile(JSONObject jsonObject) {
        modifyPhoneInteractor.upDateMobile(jsonObject, this);
    }

    @Override
    public void sendCodeOldSuccess(PublicBean bean) {
        modifyPhoneView.sendCodeOldSuccess(bean);
    }

    @Override
    public void sendCodeOldError(String message) {
        modifyPhoneView.sendCodeOldError(message);
    }

    @Override
    public void verifyCodeSuccess(PublicBean bean) {
        modifyPhoneView.verifyCodeSuccess(bean);
    }

    @Override
    public void verifyCodeError(String message) {
        modifyPhoneView.verifyCodeError(message);
    }

    @Override
    public void sendCodeNewSuccess(PublicBean bean) {
        modifyPhoneView.sendCodeNewSuccess(bean);
    }

    @Override
    public void sendCodeNewError(String message) {
        modifyPhoneView.sendCodeNewError(message);
    }

    @Override
    public void updateMobileSuccess(PublicBean bean) {
        modifyPhoneView.updateMobileSuccess(bean);
    }

    @Override
    public void updateMobileError(String message) {
        modifyPhoneView.updateMobileError(message);
    }
}
