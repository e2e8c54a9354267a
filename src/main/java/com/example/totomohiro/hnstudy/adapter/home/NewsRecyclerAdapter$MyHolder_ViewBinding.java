/*
 * Attaches the views of one NewsRecyclerAdapter.MyHolder row to the holder's fields. The
 * constructor finds four required views, an image, two texts and the item layout. unbind sets each
 * of them back to null. The holder stays in target until unbind, which can succeed only once.
 */
package com.example.totomohiro.hnstudy.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds MyHolder's fields from an item_news_list row.
 */
public class NewsRecyclerAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Is cleared by unbind, so a repeated unbind can be detected.
   */
  private NewsRecyclerAdapter.MyHolder target;

  @UiThread
  public NewsRecyclerAdapter$MyHolder_ViewBinding(NewsRecyclerAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view has another class. The quoted
    // text names the field.
    target.newsImage = Utils.findRequiredViewAsType(source, R.id.newsImage, "field 'newsImage'", ImageView.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.newsTitle, "field 'newsTitle'", TextView.class);
    target.newsContent = Utils.findRequiredViewAsType(source, R.id.newsContent, "field 'newsContent'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsRecyclerAdapter.MyHolder target = this.target;
    // Any second unbind reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsImage = null;
    target.newsTitle = null;
    target.newsContent = null;
    target.item = null;
  }
}
