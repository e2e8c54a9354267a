/*
 * Connects CodeLoginActivity's annotated fields and its onClick handler to the views in a layout
 * hierarchy. The constructor looks up each view by id and assigns it to the matching field. For
 * the five clickable views it also keeps the view in a private field and installs a debouncing
 * listener that forwards to target.onClick. unbind reverses this: it refuses a second call, nulls
 * every bound field on the activity, and removes the listeners through the saved views.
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
import com.example.totomohiro.hnstudy.view.NumberFormatEditText;

public class CodeLoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    private CodeLoginActivity target;

    /**
     * These views are kept only so unbind can detach their click listeners after the activity's
     * fields are cleared.
     */
    private View returnPublicView;
    private View loginBtnView;
    private View registerUserView;
    private View sendCodeView;
    private View privacyView;

    @UiThread
    public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and this description string names the
        // field and the method in that error. castView then checks that the view has the field's
        // type.
        view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
        target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
        returnPublicView = view;
        // DebouncingOnClickListener drops a tap that follows another too quickly. doClick then
        // passes the tapped view to onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.onClick(clicked);
            }
        });
        // Views with no click handler are found and type-checked in one call, and no reference to
        // them is kept here.
        target.logoLogin = Utils.findRequiredViewAsType(source, R.id.logoLogin, "field 'logoLogin'", ImageView.class);
        target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
        target.logoName = Utils.findRequiredViewAsType(source, R.id.logoName, "field 'logoName'", TextView.class);
        target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", NumberFormatEditText.class);
        target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.userNameEdit, "field 'userNameEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onClick'");
        target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", Button.class);
        loginBtnView = view;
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
        view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onClick'");
        target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", TextView.class);
        sendCodeView = view;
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
    }

    @Override
    @CallSuper
    public void unbind() {
        CodeLoginActivity target = this.target;
        // Guard against a second unbind: the target reference is the only state showing that the
        // binding is live.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views, so any later use of
        // them after unbind throws a NullPointerException.
        target.returnPublic = null;
        target.logoLogin = null;
        target.titlePublic = null;
        target.logoName = null;
        target.mobileEdit = null;
        target.userNameEdit = null;
        target.loginBtn = null;
        target.registerUser = null;
        target.sendCode = null;
        target.privacy = null;

        // Each listener is removed through the saved view, because the activity fields that
        // pointed to it were already cleared above.
        returnPublicView.setOnClickListener(null);
        returnPublicView = null;
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        registerUserView.setOnClickListener(null);
        registerUserView = null;
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
    }
}
