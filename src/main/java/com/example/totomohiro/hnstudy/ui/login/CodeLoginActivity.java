/*
 * Runs the SMS-code login screen: the user enters a mobile number, requests a code, then submits
 * the number and the code. initView builds a LoginPresenter that holds this activity as its
 * LoginView along with a new LoginInteractor. onClick sends taps on the bound views either to that
 * presenter (sendCode, codeLogin) or to other screens. navigateToHome is the success path: it
 * opens MainActivity and closes this screen.
 */
package com.example.totomohiro.hnstudy.ui.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.hnstudy.ui.main.MainActivity;
import com.example.totomohiro.hnstudy.ui.register.RegisterActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.CountDownTimerUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.utils.UserUtils;
import com.example.totomohiro.hnstudy.view.NumberFormatEditText;

import org.json.JSONException;

public class CodeLoginActivity extends BaseActivity implements LoginView {
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.logoName)
    TextView logoName;
    @BindView(R.id.userNameEdit)
    EditText userNameEdit;
    @BindView(R.id.mobileEdit)
    NumberFormatEditText mobileEdit;
    @BindView(R.id.sendCode)
    TextView sendCode;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.registerUser)
    TextView registerUser;
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.logoLogin)
    ImageView logoLogin;
    @BindView(R.id.privacy)
    TextView privacy;
    /**
     * Replaced by a new timer on every send-code tap that passes the length check.
     */
    private CountDownTimerUtils countDownTimerUtils;
    private LoginPresenter loginPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_login;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
        titlePublic.setText("短信快捷登录");
        // The presenter is created only here, so no click that calls it can be handled before
        // initView has run.
        loginPresenter = new LoginPresenter(this, new LoginInteractor());

        UserUtils.showAgentLogo(logoLogin,this);
        UserUtils.showAgentName(logoName,this);
    }


    @Override
    public void setUsernameError() {

    }

    @Override
    public void setPasswordError() {

    }

    @Override
    public void navigateToHome() {
        Toast.makeText(this, "登录成功", Toast.LENGTH_LONG).show();
        // Starts MainActivity with no extras, then finish() takes this screen off the back stack.
        IntentUtil.showIntent(this, MainActivity.class, null, null);
        finish();
    }

    @Override
    public void codeError() {

    }


    @OnClick({R.id.privacy, R.id.loginBtn, R.id.registerUser, R.id.returnPublic, R.id.sendCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.privacy:
                IntentUtil.showIntent(this, WebViewActivity.class, new String[]{"url"}, new String[]{"https://user.appvendor.example/privacyPolicy"});
                break;
            case R.id.loginBtn:
                // On this screen userNameEdit holds the verification code, and the number comes
                // from getRealNumber, not from the displayed text. Any number whose length is not
                // exactly 11 ends the handler with no message; for example, a 10-character number
                // never reaches the presenter.
                String mobile = mobileEdit.getRealNumber();
                String code = userNameEdit.getText().toString().trim();
                if (mobile == null || code == null || mobile.length() != 11) {
                    return;
                }
                try {
                    // A JSONException raised while the request is built is printed and goes no
                    // further.
                    loginPresenter.codeLogin(mobile, code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.registerUser:
                IntentUtil.showIntent(this, RegisterActivity.class, null, null);
                break;
            case R.id.returnPublic:
                finish();
                break;
            case R.id.sendCode:
                String phone = mobileEdit.getRealNumber();
                // There are three outcomes. An empty number shows the phonenull string. A length
                // other than 11 shows an invalid-number toast. Only an 11-character number starts
                // the countdown and the request.
                if (!TextUtils.isEmpty(phone)) {
                    if (phone.length() != 11) {
                        ToastUtil.showMessage(this, "请输入正确的手机号");
                        return;
                    }
                    try {
                        // A total of 60000 ms in 1000 ms steps gives 60 one-second ticks over the
                        // sendCode view. The timer starts before sendCode is called, so it keeps
                        // running even if that call throws.
                        countDownTimerUtils = new CountDownTimerUtils(sendCode, 60000, 1000);
                        countDownTimerUtils.start();
                        loginPresenter.sendCode(phone);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showMessage(this, getString(R.string.phonenull));
                }
                break;
            default:
                break;
        }
    }
}
