/*
 * Second step of changing the phone number: proves ownership of the stored number with a code sent
 * to it. initData reads the number from the "phone" preferences. The send button starts a
 * 60-second countdown and asks ModifyPhonePersenter for a code. The next button sends the number
 * with the typed code for checking. Results come back through the ModifyPhoneView callbacks, and
 * only the old-number and verify callbacks act here. A verified code opens ModifyPhone3Activity
 * and finishes this screen.
 */
package com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone;

import android.content.Intent;
import android.content.SharedPreferences;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改手机号  第二步  验证原手机号
 */
public class ModifyPhone2Activity extends BaseActivity implements ModifyPhoneView {


    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.mobileText)
    TextView mobileText;
    @BindView(R.id.codeEdit)
    EditText codeEdit;
    @BindView(R.id.sendCode)
    TextView sendCode;
    @BindView(R.id.nextBtn)
    Button nextBtn;

    /**
     * The unmasked stored number, set in initData and sent by both requests.
     */
    private String phone;
    private CountDownTimerUtils countDownTimerUtils;
    private ModifyPhonePersenter modifyPhonePersenter;
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_phone2;
    }

    @Override
    protected void initData() {
        SharedPreferences sp = SP_Utils.getSp(this, "phone");
        phone = sp.getString("phone", "");
        StringBuffer sbBuffer = new StringBuffer(phone);
        // Same masking as step one: characters 3 to 6 become ****, so 12345678901 shows as
        // 123****8901.
        sbBuffer.replace(3, 7, "****");
        mobileText.setText("通过+86 " + sbBuffer.toString() + " 验证");
    }

    @Override
    protected void initView() {

        titlePublic.setText("安全监测");

        // The presenter is given this activity as its view, so its results arrive through the
        // callbacks below.
        modifyPhonePersenter = new ModifyPhonePersenter(new ModifyPhoneInteractor(),this);
    }


    @OnClick({R.id.sendCode, R.id.nextBtn, R.id.returnPublic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sendCode:
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("mobile", phone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Each tap builds a new timer on sendCode with a 60000 ms span and a 1000 ms
                // interval. It starts before the request, whatever the request's outcome.
                countDownTimerUtils =new CountDownTimerUtils(sendCode,60000L,1000L);
                countDownTimerUtils.start();
                modifyPhonePersenter.sendCodeOld(jsonObject);
                break;
            case R.id.nextBtn:
                // The typed code is trimmed but otherwise sent as entered, even when empty.
                String code = codeEdit.getText().toString().trim();
                JSONObject jsonData = new JSONObject();
                try {
                    jsonData.put("mobile", phone);
                    jsonData.put("mobileCode", code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                modifyPhonePersenter.verifyCode(jsonData);
                break;
            case R.id.returnPublic:
                finish();
                break;
        }
    }

    @Override
    public void sendCodeOldSuccess(PublicBean bean) {
        // Shows the server's message from the response.
        ToastUtil.showMessage(this,bean.getMessage());
    }

    @Override
    public void sendCodeOldError(String message) {
        ToastUtil.showMessage(this,message);
    }

    @Override
    public void verifyCodeSuccess(PublicBean bean) {
        ToastUtil.showMessage(this,bean.getMessage());
        // Finishing after starting step three keeps step two off the back stack.
        IntentUtil.showIntent(this, ModifyPhone3Activity.class);
        finish();

    }

    @Override
    public void verifyCodeError(String message) {
        ToastUtil.showMessage(this,message);
    }

    /**
     * The new-number and update callbacks serve step three and do nothing here.
     */
    @Override
    public void sendCodeNewSuccess(PublicBean bean) {

    }

    @Override
    public void sendCodeNewError(String message) {

    }

    @Override
    public void updateMobileSuccess(PublicBean bean) {

    }

    @Override
    public void updateMobileError(String message) {

    }
}
