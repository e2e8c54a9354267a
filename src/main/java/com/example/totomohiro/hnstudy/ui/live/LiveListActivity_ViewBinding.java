/*
 * Fills fifteen view fields of LiveListActivity by id from a source view. Four of those views,
 * including the back icon and follow button, are wired to the single onViewClicked, which receives
 * the tapped view so it can tell them apart. Each clickable view is also kept in a private field,
 * so unbind can detach its listener after nulling every target field. The one-argument constructor
 * searches the window's decor view, and a second unbind throws.
 */
package com.example.totomohiro.hnstudy.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds the live list views and sends the back, search, banner and follow taps to onViewClicked.
 */
public class LiveListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; checking it is what makes a second unbind fail instead of clearing again.
   */
  private LiveListActivity target;

  /**
   * One field per clickable view. They are held so unbind can still reach these views after the
   * matching target fields have been nulled.
   */
  private View returnPublicView;
  private View searchLayoutView;
  private View bannerImgView;
  private View focusBtnView;

  @UiThread
  public LiveListActivity_ViewBinding(LiveListActivity target) {
    // Searches the decor view, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveListActivity_ViewBinding(final LiveListActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing returnPublic id reports that
    // both bindings depend on it.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The debounce flag is shared by every DebouncingOnClickListener, so a tap on one of the four
    // views also blocks a near-simultaneous tap on the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    // groupLive, menuBtn and the three radio buttons below get fields only; any listener on them
    // has to be set by the activity itself.
    target.groupLive = Utils.findRequiredViewAsType(source, R.id.groupLive, "field 'groupLive'", RadioGroup.class);
    // searchLayout is a layout, not a button, but it gets the same click wiring and the same
    // onViewClicked target.
    view = Utils.findRequiredView(source, R.id.searchLayout, "field 'searchLayout' and method 'onViewClicked'");
    target.searchLayout = Utils.castView(view, R.id.searchLayout, "field 'searchLayout'", AutoRelativeLayout.class);
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no listener use the combined lookup, which checks that the id is present and the
    // class matches in one call.
    target.recyclerLive = Utils.findRequiredViewAsType(source, R.id.recyclerLive, "field 'recyclerLive'", RecyclerView.class);
    // The banner image is typed ImageView. Its tap goes to onViewClicked like the back icon's.
    view = Utils.findRequiredView(source, R.id.bannerImg, "field 'bannerImg' and method 'onViewClicked'");
    target.bannerImg = Utils.castView(view, R.id.bannerImg, "field 'bannerImg'", ImageView.class);
    bannerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    // The follow button must be a Button in the layout; castView throws if the id maps to another
    // class.
    view = Utils.findRequiredView(source, R.id.focusBtn, "field 'focusBtn' and method 'onViewClicked'");
    target.focusBtn = Utils.castView(view, R.id.focusBtn, "field 'focusBtn'", Button.class);
    focusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.focusNumText = Utils.findRequiredViewAsType(source, R.id.focusNumText, "field 'focusNumText'", TextView.class);
    target.liveBanner = Utils.findRequiredViewAsType(source, R.id.liveBanner, "field 'liveBanner'", AutoRelativeLayout.class);
    target.liveLayout = Utils.findRequiredViewAsType(source, R.id.liveLayout, "field 'liveLayout'", AutoLinearLayout.class);
    // All three ids must exist as RadioButtons, or binding throws here before the activity can use
    // any of them.
    target.liveNotStarted = Utils.findRequiredViewAsType(source, R.id.liveNotStarted, "field 'liveNotStarted'", RadioButton.class);
    target.liveEnd = Utils.findRequiredViewAsType(source, R.id.liveEnd, "field 'liveEnd'", RadioButton.class);
    target.liveIng = Utils.findRequiredViewAsType(source, R.id.liveIng, "field 'liveIng'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, fifteen in all, so none keeps a view
    // after unbind.
    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.groupLive = null;
    target.searchLayout = null;
    target.recyclerLive = null;
    target.bannerImg = null;
    target.titleText = null;
    target.focusBtn = null;
    target.focusNumText = null;
    target.liveBanner = null;
    target.liveLayout = null;
    target.liveNotStarted = null;
    target.liveEnd = null;
    target.liveIng = null;

    // Each listener is detached and its view field cleared, which releases the anonymous classes'
    // hold on target; all four follow the same pattern.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    bannerImgView.setOnClickListener(null);
    bannerImgView = null;
    focusBtnView.setOnClickListener(null);
    focusBtnView = null;
  }
}
