/*
 * Binds MessageDetailsActivity's layout to its fields and sends clicks on the back icon, the menu
 * icon and the files text to its onViewClicked method. The constructor finds each view by id under
 * a root view and casts it to the field's type. For the three clickable views it also keeps the
 * view in a field of its own, so unbind can later remove the listener. unbind nulls the activity's
 * bound fields and those listeners, and a second call throws.
 */
package com.example.totomohiro.hnstudy.ui.message.details;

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

public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  private View returnPublicView;

  private View menuBtnView;

  private View filesBtnView;

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    // Uses the activity window's decor view as the search root, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailsActivity_ViewBinding(final MessageDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and this description names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // All three click listeners forward to the same onViewClicked, which must tell them apart by
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menuBtn, "field 'menuBtn' and method 'onViewClicked'");
    target.menuBtn = Utils.castView(view, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    menuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filesBtn, "field 'filesBtn' and method 'onViewClicked'");
    target.filesBtn = Utils.castView(view, R.id.filesBtn, "field 'filesBtn'", TextView.class);
    filesBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsActivity target = this.target;
    // target doubles as the already-cleared marker: it is nulled right after this check, so a
    // repeat call stops here instead of reaching the nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.timeText = null;
    target.titleText = null;
    target.filesBtn = null;
    target.webView = null;

    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    menuBtnView.setOnClickListener(null);
    menuBtnView = null;
    filesBtnView.setOnClickListener(null);
    filesBtnView = null;
  }
}
