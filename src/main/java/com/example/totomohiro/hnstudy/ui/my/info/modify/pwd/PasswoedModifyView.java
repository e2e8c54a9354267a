/*
 * Receives the outcome of a password change: the server reply on success, or an error message.
 */
package com.example.totomohiro.hnstudy.ui.my.info.modify.pwd;

import com.example.totomohiro.hnstudy.entity.PublicBean;

/**
 * The password-change screen.
 */
public interface PasswoedModifyView {

    void onSuccess(PublicBean publicBean);

    void onError(String error);
}
