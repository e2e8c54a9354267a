/*
 * Reuses the register form for password reset. After the parent's setup it changes the title and
 * button text. The overridden sendCode and submit send the same validated input to the presenter's
 * reset methods instead of the register ones.
 */
package com.example.totomohiro.hnstudy.ui.register;

import com.example.totomohiro.hnstudy.R;

import org.json.JSONException;

/**
 * 找回密码：与注册同一表单，验证码发到已注册的手机号，成功后用新密码登录。
 */
public class RetrievePwdActivity extends RegisterActivity {

    @Override
    protected void initView() {
        super.initView();
        titlePublic.setText(getString(R.string.main_retrieve_title));
        submitBtn.setText(getString(R.string.main_reset_pwd));
    }

    @Override
    protected void sendCode(String phone) throws JSONException {
        registerPersenter.sendResetCode(phone);
    }

    @Override
    protected void submit(String phone, String code, String pwd, String pwd1) throws JSONException {
        registerPersenter.resetPassword(phone, code, pwd, pwd1);
    }
}
