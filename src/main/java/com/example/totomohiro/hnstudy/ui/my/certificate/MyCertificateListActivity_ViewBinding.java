/*
 * Connects MyCertificateListActivity to its inflated views. The constructor looks up each bound id
 * in the source view, checks its type and stores it in the matching activity field. It also
 * attaches click listeners on returnPublic and img that forward to onViewClicked. unbind reverses
 * this by nulling the fields and detaching the listeners, and it may run only once per binding.
 */
package com.example.totomohiro.hnstudy.ui.my.certificate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.RoundImageView;

public class MyCertificateListActivity_ViewBinding implements Unbinder {
  private MyCertificateListActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's field has been cleared.
   */
  private View returnPublicView;

  private View imgView;

  @UiThread
  public MyCertificateListActivity_ViewBinding(MyCertificateListActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCertificateListActivity_ViewBinding(final MyCertificateListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source; the description string names the field and method in
    // the error message.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // Repeated clicks fired in quick succession are filtered before the call reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // titlePublic, menuBtn, name and gridCerti get fields only, with no click handling.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", RoundImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.gridCerti = Utils.findRequiredViewAsType(source, R.id.gridCerti, "field 'gridCerti'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCertificateListActivity target = this.target;
    // A second unbind call lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.img = null;
    target.name = null;
    target.gridCerti = null;

    // The saved view reference is used because target.returnPublic was already nulled above.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    imgView.setOnClickListener(null);
    imgView = null;
  }
}
