/*
 * Connects InputPersonalInfo2Activity's annotated fields to its layout, covering contact,
 * emergency-contact, work and letter fields, and sends clicks on ten of the views to the
 * activity's onClick. The constructor resolves each id under a root view and checks that it is the
 * expected widget type. It writes the result into the activity and, for clickable views only, also
 * keeps the view here with a debouncing listener attached. unbind nulls every field in the
 * activity, then detaches and releases those ten listeners. It may run only once.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;

public class InputPersonalInfo2Activity_ViewBinding implements Unbinder {
  private InputPersonalInfo2Activity target;

  /**
   * One field for each view given a click listener; unbind needs them because the activity's own
   * fields are nulled before the listeners are removed.
   */
  private View returnPublicView;

  private View selectBornCityView;

  private View saveInfoBtnView;

  private View returnBtnView;

  private View nextBtnView;

  private View spinnerWorkingLifeView;

  private View motivationLetterTextView;

  private View motivationLetterEnTextView;

  private View applyReasonTextView;

  private View applyReasonEnTextView;

  /**
   * Falls back to the decor view of the activity's window as the lookup root.
   */
  @UiThread
  public InputPersonalInfo2Activity_ViewBinding(InputPersonalInfo2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required view missing from source, or one of the wrong class, throws during construction, so
   * no field is ever left half-bound.
   */
  @UiThread
  public InputPersonalInfo2Activity_ViewBinding(final InputPersonalInfo2Activity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are found, cast into the activity's field and remembered locally, in that
    // order, before their listener is attached.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The listener forwards the clicked view, so the activity's single onClick must tell apart all
    // ten click sources by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    // selectBornCity is a TextView used as a clickable selector rather than an EditText, which is
    // why it gets a listener.
    view = Utils.findRequiredView(source, R.id.selectBornCity, "field 'selectBornCity' and method 'onClick'");
    target.selectBornCity = Utils.castView(view, R.id.selectBornCity, "field 'selectBornCity'", TextView.class);
    selectBornCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The plain text inputs from here to urgentContactEmail have no listeners, so they are only
    // found and cast, and nothing extra is kept for unbind.
    target.weiXingText = Utils.findRequiredViewAsType(source, R.id.weiXingText, "field 'weiXingText'", EditText.class);
    target.qqText = Utils.findRequiredViewAsType(source, R.id.qqText, "field 'qqText'", EditText.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.emailText, "field 'emailText'", EditText.class);
    target.urgentContactName = Utils.findRequiredViewAsType(source, R.id.urgentContactName, "field 'urgentContactName'", EditText.class);
    target.urgentContactNameEn = Utils.findRequiredViewAsType(source, R.id.urgentContactNameEn, "field 'urgentContactNameEn'", EditText.class);
    target.urgentContactRelationship = Utils.findRequiredViewAsType(source, R.id.urgentContactRelationship, "field 'urgentContactRelationship'", EditText.class);
    target.urgentContactRelationshipEn = Utils.findRequiredViewAsType(source, R.id.urgentContactRelationshipEn, "field 'urgentContactRelationshipEn'", EditText.class);
    target.urgentContactMobile = Utils.findRequiredViewAsType(source, R.id.urgentContactMobile, "field 'urgentContactMobile'", EditText.class);
    target.urgentContactEmail = Utils.findRequiredViewAsType(source, R.id.urgentContactEmail, "field 'urgentContactEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saveInfoBtn, "field 'saveInfoBtn' and method 'onClick'");
    target.saveInfoBtn = Utils.castView(view, R.id.saveInfoBtn, "field 'saveInfoBtn'", Button.class);
    saveInfoBtnView = view;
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
    // menuBtn is bound as an ImageView with no click handler here, so taps on it reach the
    // activity only through a listener set elsewhere.
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    // Despite its name, spinnerWorkingLife must be a TextView in the layout; castView rejects any
    // other class.
    view = Utils.findRequiredView(source, R.id.spinnerWorkingLife, "field 'spinnerWorkingLife' and method 'onClick'");
    target.spinnerWorkingLife = Utils.castView(view, R.id.spinnerWorkingLife, "field 'spinnerWorkingLife'", TextView.class);
    spinnerWorkingLifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The industry and position fields, in Chinese and English, are plain EditTexts without
    // listeners.
    target.industryText = Utils.findRequiredViewAsType(source, R.id.industryText, "field 'industryText'", EditText.class);
    target.industryEnText = Utils.findRequiredViewAsType(source, R.id.industryEnText, "field 'industryEnText'", EditText.class);
    target.positionText = Utils.findRequiredViewAsType(source, R.id.positionText, "field 'positionText'", EditText.class);
    target.positionEnText = Utils.findRequiredViewAsType(source, R.id.positionEnText, "field 'positionEnText'", EditText.class);
    // The four letter and reason fields are clickable TextViews, not EditTexts. Their text cannot
    // be typed in place, and a tap goes to the activity's onClick.
    view = Utils.findRequiredView(source, R.id.motivationLetterText, "field 'motivationLetterText' and method 'onClick'");
    target.motivationLetterText = Utils.castView(view, R.id.motivationLetterText, "field 'motivationLetterText'", TextView.class);
    motivationLetterTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.motivationLetterEnText, "field 'motivationLetterEnText' and method 'onClick'");
    target.motivationLetterEnText = Utils.castView(view, R.id.motivationLetterEnText, "field 'motivationLetterEnText'", TextView.class);
    motivationLetterEnTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyReasonText, "field 'applyReasonText' and method 'onClick'");
    target.applyReasonText = Utils.castView(view, R.id.applyReasonText, "field 'applyReasonText'", TextView.class);
    applyReasonTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyReasonEnText, "field 'applyReasonEnText' and method 'onClick'");
    target.applyReasonEnText = Utils.castView(view, R.id.applyReasonEnText, "field 'applyReasonEnText'", TextView.class);
    applyReasonEnTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPersonalInfo2Activity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated call fail at the guard instead of
    // running the rest a second time.
    this.target = null;

    // Every field set in the constructor is nulled, including the ones without listeners, so the
    // activity holds no views after unbind.
    target.returnPublic = null;
    target.titlePublic = null;
    target.selectBornCity = null;
    target.weiXingText = null;
    target.qqText = null;
    target.emailText = null;
    target.urgentContactName = null;
    target.urgentContactNameEn = null;
    target.urgentContactRelationship = null;
    target.urgentContactRelationshipEn = null;
    target.urgentContactMobile = null;
    target.urgentContactEmail = null;
    target.saveInfoBtn = null;
    target.returnBtn = null;
    target.nextBtn = null;
    target.menuBtn = null;
    target.spinnerWorkingLife = null;
    target.industryText = null;
    target.industryEnText = null;
    target.positionText = null;
    target.positionEnText = null;
    target.motivationLetterText = null;
    target.motivationLetterEnText = null;
    target.applyReasonText = null;
    target.applyReasonEnText = null;

    // Listeners are removed through the views kept here because the activity's fields have just
    // been nulled. Each one is detached and then released, so neither side keeps the other
    // reachable.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    selectBornCityView.setOnClickListener(null);
    selectBornCityView = null;
    saveInfoBtnView.setOnClickListener(null);
    saveInfoBtnView = null;
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    spinnerWorkingLifeView.setOnClickListener(null);
    spinnerWorkingLifeView = null;
    motivationLetterTextView.setOnClickListener(null);
    motivationLetterTextView = null;
    motivationLetterEnTextView.setOnClickListener(null);
    motivationLetterEnTextView = null;
    applyReasonTextView.setOnClickListener(null);
    applyReasonTextView = null;
    applyReasonEnTextView.setOnClickListener(null);
    applyReasonEnTextView = null;
  }
}
