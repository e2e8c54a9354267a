/*
 * Connects FeedBackActivity's annotated fields and click handler to views found by id in its
 * layout, and later disconnects them. The constructor stores each view on the activity and sends
 * back-arrow clicks to onClick. unbind undoes this and may run only once.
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

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    /**
     * Held here so unbind can still remove the click listener after the activity's field has been
     * set to null.
     */
    private View returnPublicView;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        // Looks views up under the window's decor view, so the layout must already be set on the
        // activity, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        // Required lookup: if the layout has no view with this id, binding stops with an error
        // that names the field and method in this text.
        view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
        target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
        returnPublicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
        target.modifyTitle = Utils.findRequiredViewAsType(source, R.id.modifyTitle, "field 'modifyTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackActivity target = this.target;
        // target is nulled right after this check, so a second unbind call throws instead of
        // touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnPublic = null;
        target.titlePublic = null;
        target.modifyTitle = null;

        returnPublicView.setOnClickListener(null);
        returnPublicView = null;
    }
}
