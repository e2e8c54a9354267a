/*
 * Links WebTextActivity's three view fields to views found by id and sends back-icon taps to its
 * onClick. The clickable view is also kept in a private field so unbind can detach its listener
 * after clearing the fields. unbind throws if the bindings were already cleared.
 */
package com.example.totomohiro.hnstudy.ui.h5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class WebTextActivity_ViewBinding implements Unbinder {
  private WebTextActivity target;

  /**
   * Kept separately because target's own field is nulled first, while the listener must still be
   * removed from this same view.
   */
  private View returnPublicView;

  @UiThread
  public WebTextActivity_ViewBinding(WebTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebTextActivity_ViewBinding(final WebTextActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and type check are split so that the one view found here can both fill the field and
    // receive the listener. The message names both uses.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The debouncing listener ignores a second tap that arrives in quick succession, so a fast
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.webView = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps the activity reachable.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
  }
}
