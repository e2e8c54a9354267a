/*
 * Links the register form to RegisterInteractor. The four request methods pass their arguments on
 * with this object as listener, and the three callbacks hand each message to the RegisterView.
 * Register and reset share these callbacks, so the view cannot tell which flow a message came
 * from.
 */
package com.example.totomohiro.hnstudy.ui.register;

import org.json.JSONException;

public class RegisterPersenter implements RegisterInteractor.OnRegisterListener {
    private RegisterInteractor registerInteractor;
    private RegisterView registerView;

    public RegisterPersenter(RegisterInteractor registerInteractor, RegisterView registerView) {
        this.registerInteractor = registerInteractor;
        this.registerView = registerView;
    }

    public void sendRegisterCode(String mobile) throws JSONException {
        registerInteractor.sendRegisterCode(mobile, this);
    }

    /**
     * Called by RetrievePwdActivity. RegisterActivity itself calls only sendRegisterCode and
     * register.
     */
    public void sendResetCode(String mobile) throws JSONException {
        registerInteractor.sendResetCode(mobile, this);
    }

    public void register(String mobile, String mobileCode, String password, String password1) throws JSONException {
        registerInteractor.register(mobile, mobileCode, password, password1, this);
    }

    public void resetPassword(String mobile, String mobileCode, String password, String password1) throws JSONException {
        registerInteractor.resetPassword(mobile, mobileCode, password, password1, this);
    }

    @Override
    public void onSendCodeSuccess(String msg) {
        registerView.onSendCodeSuccess(msg);
    }

    @Override
    public void onSuccess(String msg) {
        registerView.onSuccess(msg);
    }

    @Override
    public void onError(String msg) {
        registerView.onError(msg);
    }
}
