/*
 * Third step: takes a new phone number and a code sent to it, then asks the server to move the
 * account to that number. initData builds the update request with the old stored number under
 * "account". The send button checks the new number, starts a 60-second countdown and requests a
 * code for it. The modify button adds the new number and code to that same object and submits it.
 * On success, the stored number is replaced from that object and the app returns home.
 */
package com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.utils.CountDownTimerUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.NumberFormatEditText;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改手机号   第三步  替换新手机号信息
 */
public class ModifyPhone3Activity extends BaseActivity implements ModifyPhoneView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.newMobileEdit)
    NumberFormatEditText newMobileEdit;
    @BindView(R.id.codeEdit)
    EditText codeEdit;
    @BindView(R.id.sendCode)
    TextView sendCode;
    @BindView(R.id.modifyBtn)
    Button modifyBtn;

    private ModifyPhonePersenter modifyPhonePersenter;
    private CountDownTimerUtils countDownTimerUtils;
    /**
     * The shared update request. initData adds "account", each modify tap overwrites "mobile" and
     * "mobileCode", and updateMobileSuccess reads "mobile" back. initData must have set it before
     * any modify tap.
     */
    private JSONObject jsonObject;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_phone3;
    }

    @Override
    protected void initData() {
        SharedPreferences sp = SP_Utils.getSp(this, "phone");
        String phone = sp.getString("phone", "");
         jsonObject = new JSONObject();
        try {
            jsonObject.put("account", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initView() {
        titlePublic.setText("更换手机号");

        modifyPhonePersenter = new ModifyPhonePersenter(new ModifyPhoneInteractor(), this);
    }


    @OnClick({R.id.sendCode, R.id.modifyBtn, R.id.returnPublic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sendCode:

                // The value checked and sent is what getRealNumber returns, not the field's
                // displayed text.
                String testPhone = newMobileEdit.getRealNumber();

                // Empty input shows the phonenull string. A non-empty value of any other length,
                // for example 10 digits, shows the wrong-number toast. Only exactly 11 characters
                // reach the request.
                if (!TextUtils.isEmpty(testPhone)) {
                    if (testPhone.length() == 11) {

                        try {
                            // The countdown starts before the request is built, so it runs even if
                            // the request is not sent.
                            countDownTimerUtils = new CountDownTimerUtils(sendCode, 60000L, 1000L);
                            countDownTimerUtils.start();
                            // A fresh local object that shadows the field, so the code request
                            // carries only "mobile" and the update request is untouched.
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("mobile", testPhone);
                            modifyPhonePersenter.sendCodeNew(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtil.showMessage(this, "请输入正确的手机号");
                    }
                } else {
                    ToastUtil.showMessage(this, getString(R.string.phonenull));
                }
                break;

            case R.id.modifyBtn:

                // Unlike the send branch, no empty or length check runs here, and the values are
                // sent as read.
                String phone = newMobileEdit.getRealNumber();
                String code = codeEdit.getText().toString().trim();

                try {
                    // put replaces earlier values, so a repeat tap resends the latest number and
                    // code with the same account.
                    jsonObject.put("mobile", phone);
                    jsonObject.put("mobileCode", code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                modifyPhonePersenter.upDateMobile(jsonObject);
                break;

            case R.id.returnPublic:
                finish();
                break;
        }
    }

    /**
     * The old-number and verify callbacks serve step two and do nothing here.
     */
    @Override
    public void sendCodeOldSuccess(PublicBean bean) {

    }

    @Override
    public void sendCodeOldError(String message) {

    }

    @Override
    public void verifyCodeSuccess(PublicBean bean) {

    }

    @Override
    public void verifyCodeError(String message) {

    }

    @Override
    public void sendCodeNewSuccess(PublicBean bean) {
        ToastUtil.showMessage(this,bean.getMessage());
    }

    @Override
    public void sendCodeNewError(String message) {
        ToastUtil.showMessage(this,message);
    }

    @Override
    public void updateMobileSuccess(PublicBean bean) {
        ToastUtil.showMessage(this,bean.getMessage());
        // The stored login number follows the account to the new number.
        SP_Utils.getSp(this, "phone").edit().putString("phone", jsonObject.optString("mobile")).apply();

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // later reads already see the new number.
        IntentUtil.backHome(this);
    }

    @Override
    public void updateMobileError(String message) {
        ToastUtil.showMessage(this,message);
    }
}
