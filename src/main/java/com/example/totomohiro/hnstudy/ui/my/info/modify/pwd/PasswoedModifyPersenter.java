/*
 * Bridges the password-change screen and PasswoedModifyInteractor. upPwd hands the activity and
 * all three password strings to the interactor, with the presenter itself as the listener. The two
 * listener callbacks forward the outcome unchanged to the view. The presenter itself checks none
 * of the strings.
 */
package com.example.totomohiro.hnstudy.ui.my.info.modify.pwd;

import android.app.Activity;

import com.example.totomohiro.hnstudy.entity.PublicBean;

import org.json.JSONException;

/**
 * Passes the password change to PasswoedModifyInteractor and its reply back to the view.
 */
public class PasswoedModifyPersenter implements PasswoedModifyInteractor.OnPasswoedModifyListener {

    private final PasswoedModifyInteractor passwoedModifyInteractor;
    private final PasswoedModifyView passwoedModifyView;

    public PasswoedModifyPersenter(PasswoedModifyInteractor passwoedModifyInteractor, PasswoedModifyView passwoedModifyView) {
        this.passwoedModifyInteractor = passwoedModifyInteractor;
        this.passwoedModifyView = passwoedModifyView;
    }

    /**
     * JSONException is declared, not caught, so the caller must handle it; such an exception never
     * reaches the view's onError.
     */
    public void upPwd(Activity activity, String oldPwd, String newPwd, String confirmPwd) throws JSONException {
        passwoedModifyInteractor.modifyPwd(activity, oldPwd, newPwd, confirmPwd, this);
    }

    @Override
    public void onSuccess(PublicBean publicBean) {
        passwoedModifyView.onSuccess(publicBean);
    }

    @Override
    public void onError(String error) {
        passwoedModifyView.onError(error);
    }
}
