/*
 * Passes the login screen's password login, code sending and code login to LoginInteractor, with
 * itself as the listener. It maps each listener outcome to one LoginView call: user and password
 * errors become field errors, a code error becomes codeError, and success navigates home.
 */
package com.example.totomohiro.hnstudy.ui.login;

import org.json.JSONException;

public class LoginPresenter implements LoginInteractor.OnLoginListener {

    private final LoginView loginView;
    private final LoginInteractor loginInteractor;

    public LoginPresenter(LoginView loginView, LoginInteractor loginInteractor) {
        this.loginView = loginView;
        this.loginInteractor = loginInteractor;
    }

    public void validateCredentials(String mobile, String pwd) {
        loginInteractor.login(mobile, pwd, this);
    }

    /**
     * Any JSONException propagates to the caller.
     */
    public void sendCode(String phone) throws JSONException {
        loginInteractor.sendCode(phone, this);
    }

    public void codeLogin(String mobile, String code) throws JSONException {
        loginInteractor.codeLogin(mobile, code, this);
    }

    @Override
    public void onUserError() {
        loginView.setUsernameError();
    }

    @Override
    public void onPasswordError() {
        loginView.setPasswordError();
    }

    @Override
    public void onCodeError() {
        loginView.codeError();
    }

    @Override
    public void onSuccess() {
        loginView.navigateToHome();
    }
}
