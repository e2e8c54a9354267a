/*
 * Connects InputImageInfoActivity's views to its fields and sends their clicks to its onClick. The
 * constructor looks up each required view under source, casts it to the field's type and stores it
 * in the target. For the thirteen clickable views it also keeps the View privately and sets a
 * DebouncingOnClickListener that forwards to target.onClick. titlePublic and menuBtn are bound as
 * fields only. unbind undoes all of this and may run only once.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class InputImageInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private InputImageInfoActivity target;

  /**
   * This and the view fields below are kept only so unbind can remove the click listeners it set.
   */
  private View returnPublicView;

  private View imgIdCardFrontView;

  private View imgIdCardOtherView;

  private View imgNameCardFrontView;

  private View imgNameCardOtherView;

  private View imgNameCardEnFrontView;

  private View imgNameCardEnOtherView;

  private View imgRecommendLetterFrontView;

  private View imgRecommendLetterOtherView;

  private View imgStudentImgView;

  private View saveBtnView;

  private View returnBtnView;

  private View nextBtnView;

  @UiThread
  public InputImageInfoActivity_ViewBinding(InputImageInfoActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout. That
    // layout must already be in place, because findRequiredView fails when an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputImageInfoActivity_ViewBinding(final InputImageInfoActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view: it is looked up, cast into the target field,
    // stored here, then given its listener.
    View view;
    // The description string only goes into the error raised when the id cannot be found.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // cannot open two pickers or run saveData twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // titlePublic has no click handler, so it is looked up and cast in one step and no View is
    // kept for it.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgIdCardFront, "field 'imgIdCardFront' and method 'onClick'");
    target.imgIdCardFront = Utils.castView(view, R.id.imgIdCardFront, "field 'imgIdCardFront'", ImageButton.class);
    imgIdCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgIdCardOther, "field 'imgIdCardOther' and method 'onClick'");
    target.imgIdCardOther = Utils.castView(view, R.id.imgIdCardOther, "field 'imgIdCardOther'", ImageButton.class);
    imgIdCardOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNameCardFront, "field 'imgNameCardFront' and method 'onClick'");
    target.imgNameCardFront = Utils.castView(view, R.id.imgNameCardFront, "field 'imgNameCardFront'", ImageButton.class);
    imgNameCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNameCardOther, "field 'imgNameCardOther' and method 'onClick'");
    target.imgNameCardOther = Utils.castView(view, R.id.imgNameCardOther, "field 'imgNameCardOther'", ImageButton.class);
    imgNameCardOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNameCardEnFront, "field 'imgNameCardEnFront' and method 'onClick'");
    target.imgNameCardEnFront = Utils.castView(view, R.id.imgNameCardEnFront, "field 'imgNameCardEnFront'", ImageButton.class);
    imgNameCardEnFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNameCardEnOther, "field 'imgNameCardEnOther' and method 'onClick'");
    target.imgNameCardEnOther = Utils.castView(view, R.id.imgNameCardEnOther, "field 'imgNameCardEnOther'", ImageButton.class);
    imgNameCardEnOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRecommendLetterFront, "field 'imgRecommendLetterFront' and method 'onClick'");
    target.imgRecommendLetterFront = Utils.castView(view, R.id.imgRecommendLetterFront, "field 'imgRecommendLetterFront'", ImageButton.class);
    imgRecommendLetterFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRecommendLetterOther, "field 'imgRecommendLetterOther' and method 'onClick'");
    target.imgRecommendLetterOther = Utils.castView(view, R.id.imgRecommendLetterOther, "field 'imgRecommendLetterOther'", ImageButton.class);
    imgRecommendLetterOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgStudentImg, "field 'imgStudentImg' and method 'onClick'");
    target.imgStudentImg = Utils.castView(view, R.id.imgStudentImg, "field 'imgStudentImg'", ImageButton.class);
    imgStudentImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // saveBtn and nextBtn get identical listeners, and the target's onClick switch sends both to
    // saveData.
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnBtn, "field 'returnBtn' and method 'onClick'");
    target.returnBtn = Utils.castView(view, R.id.returnBtn, "field 'returnBtn'", Button.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // menuBtn is bound as a field only, so initView can hide it.
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputImageInfoActivity target = this.target;
    // A second call fails here instead of calling methods on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above also catches a repeated call.
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.returnPublic = null;
    target.titlePublic = null;
    target.imgIdCardFront = null;
    target.imgIdCardOther = null;
    target.imgNameCardFront = null;
    target.imgNameCardOther = null;
    target.imgNameCardEnFront = null;
    target.imgNameCardEnOther = null;
    target.imgRecommendLetterFront = null;
    target.imgRecommendLetterOther = null;
    target.imgStudentImg = null;
    target.saveBtn = null;
    target.returnBtn = null;
    target.nextBtn = null;
    target.menuBtn = null;

    // Each listener is removed before its reference is dropped, so the views can no longer call
    // target.onClick.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    imgIdCardFrontView.setOnClickListener(null);
    imgIdCardFrontView = null;
    imgIdCardOtherView.setOnClickListener(null);
    imgIdCardOtherView = null;
    imgNameCardFrontView.setOnClickListener(null);
    imgNameCardFrontView = null;
    imgNameCardOtherView.setOnClickListener(null);
    imgNameCardOtherView = null;
    imgNameCardEnFrontView.setOnClickListener(null);
    imgNameCardEnFrontView = null;
    imgNameCardEnOtherView.setOnClickListener(null);
    imgNameCardEnOtherView = null;
    imgRecommendLetterFrontView.setOnClickListener(null);
    imgRecommendLetterFrontView = null;
    imgRecommendLetterOtherView.setOnClickListener(null);
    imgRecommendLetterOtherView = null;
    imgStudentImgView.setOnClickListener(null);
    imgStudentImgView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
