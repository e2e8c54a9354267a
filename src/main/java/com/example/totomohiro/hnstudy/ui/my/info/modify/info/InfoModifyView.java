package com.example.totomohiro.hnstudy.ui.my.info.modify.info;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.user.GetUserInfrBean;

/**
 * The profile edit screen: loading the user info and saving the edited fields.
 */
public interface InfoModifyView {

    void getInfoSuccess(GetUserInfrBean bean);

    void getInfoError(String massage);

    void modifyUserInfoSuccess(PublicBean bean);

    void modifyUserInfoError(String massage);
}
