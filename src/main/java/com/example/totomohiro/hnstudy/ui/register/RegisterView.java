package com.example.totomohiro.hnstudy.ui.register;

/**
 * Register and reset password: the code was sent, the account was saved, or a message to show.
 */
public interface RegisterView {
    void onSendCodeSuccess(String msg);

    void onSuccess(String msg);

    void onError(String msg);
}
