/*
 * Links LoginActivity's annotated fields and its onClick handler to the views found under a given
 * root. The constructor assigns thirteen fields by id. The six clickable views are also saved
 * privately and given debouncing listeners that pass the tapped view to target.onClick. unbind,
 * allowed once, clears all thirteen fields on the activity and then removes the six listeners
 * through the saved views.
 */
package com.example.totomohiro.hnstudy.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set while the bindings are live; unbind clears it, which lets a second call be detected.
     */
    private LoginActivity target;

    /**
     * These views are saved only so unbind can remove their listeners after the activity fields
     * are nulled.
     */
    private View returnPublicView;
    private View codeLoginView;
    private View retrievePwdView;
    private View registerUserView;
    private View privacyView;
    private View showPasswordView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches from the decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // These three are bound as fields only. loginBtn gets its listener from
        // LoginActivity.initView, not from here.
        target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.userNameEdit, "field 'userNameEdit'", EditText.class);
        target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
        target.loginBtn = Utils.findRequiredViewAsType(source, R.id.loginBtn, "field 'loginBtn'", Button.class);
        view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
        target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
        returnPublicView = view;
        // Debouncing drops a quick second tap, and the tap that is accepted goes to onClick, which
        // dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.onClick(clicked);
            }
        });
        target.logoLogin = Utils.findRequiredViewAsType(source, R.id.logoLogin, "field 'logoLogin'", ImageView.class);
        target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
        target.logoName = Utils.findRequiredViewAsType(source, R.id.logoName, "field 'logoName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.codeLogin, "field 'codeLogin' and method 'onClick'");
        target.codeLogin = Utils.castView(view, R.id.codeLogin, "field 'codeLogin'", TextView.class);
        codeLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.retrievePwd, "field 'retrievePwd' and method 'onClick'");
        target.retrievePwd = Utils.castView(view, R.id.retrievePwd, "field 'retrievePwd'", TextView.class);
        retrievePwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.registerUser, "field 'registerUser' and method 'onClick'");
        target.registerUser = Utils.castView(view, R.id.registerUser, "field 'registerUser'", TextView.class);
        registerUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'onClick'");
        target.privacy = Utils.castView(view, R.id.privacy, "field 'privacy'", TextView.class);
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.onClick(clicked);
            }
        });
        // showPassword both fills its field and routes taps to onClick, where the password
        // transformation is toggled.
        view = Utils.findRequiredView(source, R.id.showPassword, "field 'showPassword' and method 'onClick'");
        target.showPassword = Utils.castView(view, R.id.showPassword, "field 'showPassword'", ImageView.class);
        showPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.onClick(clicked);
            }
        });
        // loginLayout is bound last and gets no listener; if this view is missing or has the wrong
        // type, the lookup still throws.
        target.loginLayout = Utils.findRequiredViewAsType(source, R.id.loginLayout, "field 'loginLayout'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userNameEdit = null;
        target.passwordEdit = null;
        target.loginBtn = null;
        target.returnPublic = null;
        target.logoLogin = null;
        target.titlePublic = null;
        target.logoName = null;
        target.codeLogin = null;
        target.retrievePwd = null;
        target.registerUser = null;
        target.privacy = null;
        target.showPassword = null;
        target.loginLayout = null;

        // Listeners are detached through the saved views, because the matching activity fields are
        // already null.
        returnPublicView.setOnClickListener(null);
        returnPublicView = null;
        codeLoginView.setOnClickListener(null);
        codeLoginView = null;
        retrievePwdView.setOnClickListener(null);
        retrievePwdView = null;
        registerUserView.setOnClickListener(null);
        registerUserView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        showPasswordView.setOnClickListener(null);
        showPasswordView = null;
    }
}
