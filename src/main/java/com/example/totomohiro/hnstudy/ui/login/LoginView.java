/*
 * Outcomes the login presenter shows: field errors, code error, navigation home.
 */
package com.example.totomohiro.hnstudy.ui.login;

public interface LoginView {

    void setUsernameError();

    void setPasswordError();

    void navigateToHome();

    void codeError();
}
