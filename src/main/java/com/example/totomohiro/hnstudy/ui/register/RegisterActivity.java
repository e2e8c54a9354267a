/*
 * Runs the registration form. The send-code button checks the phone number, starts a 60-second
 * countdown on the button and asks for a code. The submit button checks that all four fields are
 * filled and that the two passwords match before submitting. Both network steps go through
 * sendCode and submit, which a subclass can override to reuse the form for another flow. Replies
 * arrive through the RegisterView callbacks, which show the message and, on success, close the
 * screen.
 */
package com.example.totomohiro.hnstudy.ui.register;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.CountDownTimerUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;

/**
 * 注册：手机号、短信验证码、两次密码。成功后回到登录页。
 */
public class RegisterActivity extends BaseActivity implements RegisterView {

    ImageView returnPublic;
    TextView titlePublic;
    ImageView menuBtn;
    EditText mobileEdit;
    EditText codeEdit;
    TextView sendCode;
    EditText passwordEdit;
    EditText password1Edit;
    Button submitBtn;
    /**
     * Protected so that a subclass's own sendCode and submit can call other presenter methods.
     */
    protected RegisterPersenter registerPersenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        returnPublic = findViewById(R.id.returnPublic);
        titlePublic = findViewById(R.id.titlePublic);
        menuBtn = findViewById(R.id.menuBtn);
        mobileEdit = findViewById(R.id.mobileEdit);
        codeEdit = findViewById(R.id.codeEdit);
        sendCode = findViewById(R.id.sendCode);
        passwordEdit = findViewById(R.id.passwordEdit);
        password1Edit = findViewById(R.id.password1Edit);
        submitBtn = findViewById(R.id.submitBtn);
        menuBtn.setVisibility(View.GONE);
        titlePublic.setText(getString(R.string.main_register_title));
        submitBtn.setText(getString(R.string.main_register));
        // Built after the views are found and before any click can reach sendCode or submit.
        registerPersenter = new RegisterPersenter(new RegisterInteractor(), this);

        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is trimmed, then it must be non-empty and exactly 11 characters long.
                // Its characters themselves are not checked.
                String phone = mobileEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showMessage(RegisterActivity.this, getString(R.string.phonenull));
                    return;
                }
                if (phone.length() != 11) {
                    ToastUtil.showMessage(RegisterActivity.this, "请输入正确的手机号");
                    return;
                }
                // Runs 60000 ms in total with a tick every 1000 ms. It starts before the request
                // is sent, whatever the result turns out to be.
                new CountDownTimerUtils(sendCode, 60000, 1000).start();
                try {
                    sendCode(phone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mobileEdit.getText().toString().trim();
                String code = codeEdit.getText().toString().trim();
                String pwd = passwordEdit.getText().toString().trim();
                String pwd1 = password1Edit.getText().toString().trim();
                // All four fields are trimmed first, so a field holding only spaces counts as
                // empty.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwd1)) {
                    ToastUtil.showMessage(RegisterActivity.this, getString(R.string.infornull));
                    return;
                }
                // The comparison happens after trimming, so "abc " and "abc" match.
                if (!pwd.equals(pwd1)) {
                    ToastUtil.showMessage(RegisterActivity.this, "两次输入的密码不一致");
                    return;
                }
                try {
                    submit(phone, code, pwd, pwd1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * The code request is a separate method so that RetrievePwdActivity can override it and ask
     * for a reset code instead.
     */
    protected void sendCode(String phone) throws JSONException {
        registerPersenter.sendRegisterCode(phone);
    }

    /**
     * Both passwords are passed on, even though they were already found equal.
     */
    protected void submit(String phone, String code, String pwd, String pwd1) throws JSONException {
        registerPersenter.register(phone, code, pwd, pwd1);
    }

    @Override
    public void onSendCodeSuccess(String msg) {
        ToastUtil.showMessage(this, msg);
    }

    @Override
    public void onSuccess(String msg) {
        ToastUtil.showMessage(this, msg);
        // On success the screen closes, which returns to the screen that opened it.
        finish();
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(this, msg);
    }
}
