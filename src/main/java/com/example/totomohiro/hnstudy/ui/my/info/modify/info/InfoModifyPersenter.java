package com.example.totomohiro.hnstudy.ui.my.info.modify.info;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.user.GetUserInfrBean;

import org.json.JSONObject;

/**
 * Passes the profile requests to InfoModifyInteractor and its replies back to the view.
 */
public class InfoModifyPersenter implements InfoModifyInteractor.OnInfoModifyListener {

    private final InfoModifyInteractor infoModifyInteractor;
    private final InfoModifyView infoModifyView;

    public InfoModifyPersenter(InfoModifyInteractor infoModifyInteractor, InfoModifyView infoModifyView) {
        this.infoModifyInteractor = infoModifyInteractor;
        this.infoModifyView = infoModifyView;
    }

    public void getInfo() {
        infoModifyInteractor.getInfo(this);
    }

    /** Body {name, sex, email}. */
    public void modifyUserInfo(JSONObject jsonObject) {
        infoModifyInteractor.modifyUserInfo(jsonObject, this);
    }

    @Override
    public void getInfoSuccess(GetUserInfrBean bean) {
        infoModifyView.getInfoSuccess(bean);
    }

    @Override
    public void getInfoError(String massage) {
        infoModifyView.getInfoError(massage);
    }

    @Override
    public void modifyUserInfoSuccess(PublicBean bean) {
        infoModifyView.modifyUserInfoSuccess(bean);
    }

    @Override
    public void modifyUserInfoError(String massage) {
        infoModifyView.modifyUserInfoError(massage);
    }
}
