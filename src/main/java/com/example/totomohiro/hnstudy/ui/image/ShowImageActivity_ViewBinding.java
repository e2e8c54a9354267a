/*
 * Connects ShowImageActivity's annotated fields to views found by id under a root view, and routes
 * clicks on the download view to the activity's onClick. The one-argument constructor uses the
 * window's decor view as the root. unbind reverses both steps and may be called only once.
 */
package com.example.totomohiro.hnstudy.ui.image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class ShowImageActivity_ViewBinding implements Unbinder {
  private ShowImageActivity target;

  private View downloadImageView;

  @UiThread
  public ShowImageActivity_ViewBinding(ShowImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowImageActivity_ViewBinding(final ShowImageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and names the
    // field in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.downloadImage, "field 'downloadImage' and method 'onClick'");
    target.downloadImage = Utils.castView(view, R.id.downloadImage, "field 'downloadImage'", TextView.class);
    // Kept so that unbind can detach the listener after the target's field has been cleared.
    downloadImageView = view;
    // Clicks pass through ButterKnife's debouncing listener before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // returnShowImage gets no listener here; the activity sets its click handler in initData.
    target.returnShowImage = Utils.findRequiredViewAsType(source, R.id.returnShowImage, "field 'returnShowImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImageActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvNum = null;
    target.downloadImage = null;
    target.returnShowImage = null;

    downloadImageView.setOnClickListener(null);
    downloadImageView = null;
  }
}
