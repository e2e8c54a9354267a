/*
 * Assigns ShopRecordActivity's four view fields from the root view by id and type, and nulls them
 * again in unbind. No click listeners are bound here; the back button's listener is set in the
 * activity's initView.
 */
package com.example.totomohiro.hnstudy.ui.my.shopRecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class ShopRecordActivity_ViewBinding implements Unbinder {
  private ShopRecordActivity target;

  @UiThread
  public ShopRecordActivity_ViewBinding(ShopRecordActivity target) {
    // The decor view is used as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopRecordActivity_ViewBinding(ShopRecordActivity target, View source) {
    this.target = target;

    target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopRecordActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.tabLayout = null;
    target.pager = null;
  }
}
