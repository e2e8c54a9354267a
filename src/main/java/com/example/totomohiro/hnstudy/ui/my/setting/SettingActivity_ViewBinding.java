/*
 * Binds SettingActivity to its layout and later releases it. The constructor finds each annotated
 * view by id and stores it on the activity. The back arrow, clear-cache, security, sign-out and
 * about rows each get a debouncing listener that forwards to onViewClicked, where the tapped
 * view's id selects the action. unbind may run once: it nulls every field on the activity, then
 * detaches each listener through the view reference saved in this object.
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

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * These five references point to the same views as the matching target fields; they exist so
     * unbind can remove the listeners after those fields are nulled.
     */
    private View returnPublicView;

    private View aboutLayoutView;

    private View securityLayoutView;

    private View clearBtnView;

    private View signOutBtnView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Views are searched under the window's decor view, so the activity's layout must be set
        // before this constructor runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Required lookup: a layout without this id stops binding with an error that quotes the
        // field and method named here.
        view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
        target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
        returnPublicView = view;
        // The debouncing listener ignores clicks that come too fast after one another, so a double
        // tap on a row runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // titlePublic, menuBtn and clearText are fetched already typed and get no listener,
        // because no click handler is declared for them.
        target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
        target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
        target.clearText = Utils.findRequiredViewAsType(source, R.id.clearText, "field 'clearText'", TextView.class);
        // The four clickable rows below repeat the back-arrow steps: required lookup and cast,
        // save the view for unbind, attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.clearBtn, "field 'clearBtn' and method 'onViewClicked'");
        target.clearBtn = Utils.castView(view, R.id.clearBtn, "field 'clearBtn'", AutoRelativeLayout.class);
        clearBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.securityLayout, "field 'securityLayout' and method 'onViewClicked'");
        target.securityLayout = Utils.castView(view, R.id.securityLayout, "field 'securityLayout'", AutoRelativeLayout.class);
        securityLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.signOutBtn, "field 'signOutBtn' and method 'onViewClicked'");
        target.signOutBtn = Utils.castView(view, R.id.signOutBtn, "field 'signOutBtn'", AutoRelativeLayout.class);
        signOutBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.aboutLayout, "field 'aboutLayout' and method 'onViewClicked'");
        target.aboutLayout = Utils.castView(view, R.id.aboutLayout, "field 'aboutLayout'", AutoRelativeLayout.class);
        aboutLayoutView = view;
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
        SettingActivity target = this.target;
        // The first unbind sets target to null, so any later call throws here before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnPublic = null;
        target.titlePublic = null;
        target.menuBtn = null;
        target.clearText = null;
        target.clearBtn = null;
        target.securityLayout = null;
        target.signOutBtn = null;
        target.aboutLayout = null;

        // Each detach is independent, so the order here need not match the order in which the
        // listeners were attached.
        returnPublicView.setOnClickListener(null);
        returnPublicView = null;
        aboutLayoutView.setOnClickListener(null);
        aboutLayoutView = null;
        securityLayoutView.setOnClickListener(null);
        securityLayoutView = null;
        clearBtnView.setOnClickListener(null);
        clearBtnView = null;
        signOutBtnView.setOnClickListener(null);
        signOutBtnView = null;
    }
}
