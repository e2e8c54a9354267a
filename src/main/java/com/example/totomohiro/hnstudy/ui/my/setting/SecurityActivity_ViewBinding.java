/*
 * Wires SecurityActivity to its layout: each bound field is filled with a view found by id, and
 * the back arrow and both rows get a listener that forwards to onViewClicked, where the view's id
 * picks the action. titlePublic and menuBtn are fetched already typed and get no listener. unbind
 * nulls the activity's fields first and then removes the listeners through view references kept in
 * this object.
 */
package com.example.totomohiro.hnstudy.ui.my.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SecurityActivity_ViewBinding implements Unbinder {
    private SecurityActivity target;

    /**
     * These three references are the same objects as the matching target fields; they are kept so
     * unbind can detach the listeners after those fields are cleared.
     */
    private View returnPublicView;

    private View modifyLayoutView;

    private View modifyPwdView;

    @UiThread
    public SecurityActivity_ViewBinding(SecurityActivity target) {
        // Searches the window's decor view, so the activity's layout must be set before binding,
        // or each required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
        this.target = target;

        View view;
        // If this id is absent from the layout, binding stops with an error that quotes the field
        // and method named in this text.
        view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
        target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
        returnPublicView = view;
        // The debouncing listener drops clicks that follow too quickly, so a double tap runs
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
        target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
        // The phone row follows the same steps as the back arrow: required lookup, cast, keep the
        // view, attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.modifyLayout, "field 'modifyLayout' and method 'onViewClicked'");
        target.modifyLayout = Utils.castView(view, R.id.modifyLayout, "field 'modifyLayout'", AutoRelativeLayout.class);
        modifyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.modifyPwd, "field 'modifyPwd' and method 'onViewClicked'");
        target.modifyPwd = Utils.castView(view, R.id.modifyPwd, "field 'modifyPwd'", AutoRelativeLayout.class);
        modifyPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SecurityActivity target = this.target;
        // The first call sets target to null, so calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnPublic = null;
        target.titlePublic = null;
        target.menuBtn = null;
        target.modifyLayout = null;
        target.modifyPwd = null;

        // Listeners are removed only after the fields are nulled, which is why the separate view
        // references are needed.
        returnPublicView.setOnClickListener(null);
        returnPublicView = null;
        modifyLayoutView.setOnClickListener(null);
        modifyLayoutView = null;
        modifyPwdView.setOnClickListener(null);
        modifyPwdView = null;
    }
}
