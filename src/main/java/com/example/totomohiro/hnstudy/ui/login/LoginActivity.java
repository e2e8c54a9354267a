/*
 * Runs the password login screen. initData fills the mobile field from the "phone" shared
 * preferences. initView builds the presenter and wires the login button by hand, while onClick
 * handles the annotated navigation links and the password-visibility toggle. A ProgressDialog is
 * shown when credentials are submitted; setUsernameError, setPasswordError and navigateToHome
 * dismiss it. On success the entered name is saved back to the same preference so the next visit
 * fills it in, the class-binding check runs, and a HomeEventBean is posted on the default
 * EventBus.
 */
package com.example.totomohiro.hnstudy.ui.login;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.event.HomeEventBean;
import com.example.totomohiro.hnstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassInteractor;
import com.example.totomohiro.hnstudy.ui.register.RegisterActivity;
import com.example.totomohiro.hnstudy.ui.register.RetrievePwdActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.UserUtils;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements LoginView {
    @BindView(R.id.logoLogin)
    ImageView logoLogin;
    @BindView(R.id.logoName)
    TextView logoName;
    @BindView(R.id.loginLayout)
    AutoLinearLayout loginLayout;
    @BindView(R.id.userNameEdit)
    EditText userNameEdit;
    @BindView(R.id.passwordEdit)
    EditText passwordEdit;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.codeLogin)
    TextView codeLogin;
    @BindView(R.id.retrievePwd)
    TextView retrievePwd;
    @BindView(R.id.registerUser)
    TextView registerUser;
    @BindView(R.id.privacy)
    TextView privacy;

    @BindView(R.id.showPassword)
    ImageView showPassword;

    /**
     * Tracks whether the password is currently shown as clear text; it starts false, which matches
     * the masked state.
     */
    boolean canSee = false;

    private LoginPresenter loginPresenter;
    private ProgressDialog dialog;
    /**
     * Preference file named "phone" that holds the last successful login name under the key
     * "phone". initData reads it and navigateToHome writes it.
     */
    private SharedPreferences phoneSp;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        // userNameEdit must already be bound at this point. A missing key yields the empty
        // default, so the field is left as the layout defines it.
        phoneSp = SP_Utils.getSp(this, "phone");

        String phone = phoneSp.getString("phone", "");
        if (!TextUtils.isEmpty(phone)) {
            userNameEdit.setText(phone);
        }
    }


    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在登录");
        titlePublic.setText("登录");
        loginPresenter = new LoginPresenter(this, new LoginInteractor());
        // loginBtn is not in the @OnClick list, so this listener is its only click handler. Both
        // fields are trimmed before validation, and the dialog is shown right after the presenter
        // call.
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = userNameEdit.getText().toString().trim();
                String pwd = passwordEdit.getText().toString().trim();
                loginPresenter.validateCredentials(mobile, pwd);
                dialog.show();
            }
        });

        UserUtils.showAgentLogo(logoLogin, this);
        UserUtils.showAgentName(logoName, this);
    }


    /**
     * Window y position of the target view, captured on the first layout pass with the keyboard
     * open; 0 means it has not been measured yet.
     */
    private int btnY = 0;

    /**
     * Scrolls root so that scrollToView sits just above the soft keyboard whenever a global layout
     * pass shows that the visible frame has shrunk.
     */
    private void controlKeyboardLayout(final View root, final View scrollToView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        root.getWindowVisibleDisplayFrame(rect);
                        // Height of the root view that lies below the bottom edge of the visible
                        // frame. More than 100 px is read as an open keyboard; a smaller gap
                        // counts as closed.
                        int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
                        if (rootInvisibleHeight > 100) {
                            // 键盘弹出，把视图滚动到键盘上方
                            int[] location = new int[2];
                            scrollToView.getLocationInWindow(location);
                            // The first measurement is cached because scrolling root moves the
                            // view's window position. Measuring again on each pass would shrink
                            // the scroll every time.
                            if (btnY == 0) {
                                btnY = location[1];
                            }
                            // Example: btnY 1500, a view height of 120 and a visible bottom of
                            // 1400 give a scroll of 220. That puts the view's bottom edge on the
                            // keyboard's top.
                            int scrollHeight = (btnY + scrollToView.getHeight()) - rect.bottom;
                            root.scrollTo(0, scrollHeight);
                        } else {
                            // 键盘隐藏
                            root.scrollTo(0, 0);
                        }
                    }
                });
    }

    @Override
    public void setUsernameError() {
        dialog.dismiss();
        Toast.makeText(this, "用户名错误", Toast.LENGTH_LONG).show();

    }

    @Override
    public void setPasswordError() {
        dialog.dismiss();
        Toast.makeText(this, "密码错误", Toast.LENGTH_LONG).show();
    }

    @Override
    public void navigateToHome() {
        dialog.dismiss();
        finish();
        // finish() only schedules the close, so the rest of this method still runs. The trimmed
        // login name saved here is what initData fills in next time, and apply writes it in the
        // background.
        SharedPreferences.Editor editor = phoneSp.edit();
        editor.putString("phone", userNameEdit.getText().toString().trim());
        editor.apply();
        Toast.makeText(this, "登录成功", Toast.LENGTH_LONG).show();
        BinDingClassInteractor.isBindClass(this);
        // A HomeEventBean carrying 400 is posted to the default EventBus for any subscriber
        // registered for it.
        EventBus.getDefault().post(new HomeEventBean(400));
    }

    @Override
    public void codeError() {

    }


    @OnClick({R.id.returnPublic, R.id.codeLogin, R.id.retrievePwd,
            R.id.registerUser, R.id.privacy, R.id.showPassword})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.returnPublic:
                finish();
                break;
            case R.id.codeLogin:
                IntentUtil.showIntent(this, CodeLoginActivity.class, null, null);
                break;
            case R.id.retrievePwd:
                IntentUtil.showIntent(this, RetrievePwdActivity.class, null, null);
                break;
            case R.id.registerUser:
                IntentUtil.showIntent(this, RegisterActivity.class, null, null);
                break;
            case R.id.privacy:
                IntentUtil.showIntent(this, WebViewActivity.class, new String[]{"url"}, new String[]{"https://user.appvendor.example/privacyPolicy"});
                break;
            case R.id.showPassword:

                // Switches between the masking transformation and one that shows the characters in
                // clear. The eye icon and the flag change together so the three stay in step.
                if (canSee) {
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    showPassword.setImageResource(R.drawable.eye_close);
                    canSee = false;
                } else {
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    showPassword.setImageResource(R.drawable.eye_open);
                    canSee = true;
                }
                break;
            default:
                break;

        }

    }
}
