/*
 * Finds the views of an InputPersonalInfoActivity layout, stores them in the activity's fields and
 * sends clicks on twelve of them to the activity's onClick method. The constructor looks up each
 * view by id under a source view, casts it to the field's type and assigns it to the target. For
 * each clickable view it also keeps its own reference, so unbind can later detach the listener it
 * set. unbind clears the target's fields and then the listeners. It may run only once per binding,
 * because a second call finds target already null and throws.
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

public class InputPersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as released, and
   * unbind relies on that to reject a repeat call.
   */
  private InputPersonalInfoActivity target;

  /**
   * Each View field from here on is held only so unbind can remove the click listener placed on
   * that view. Display-only views have no such field.
   */
  private View returnPublicView;

  private View spinnerCountryView;

  private View spinnerEducationView;

  private View savePersonal1View;

  private View nextPersonal1View;

  private View spinnerSexView;

  private View channelCodeTextView;

  private View highSchoolGraduationYearTextView;

  private View birthTextView;

  private View statementDateTextView;

  private View selectBornCityView;

  private View selectLiveCityView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise every required lookup below fails and throws.
   */
  @UiThread
  public InputPersonalInfoActivity_ViewBinding(InputPersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id, or a view of another class, makes Utils throw with the
   * quoted description. The layout ids and the activity's field types must therefore stay in step.
   * target is final so the anonymous listeners below can capture it.
   */
  @UiThread
  public InputPersonalInfoActivity_ViewBinding(final InputPersonalInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // A clickable view is first fetched as a plain View and then cast. The same instance then
    // fills the activity's field, is kept for unbind, and receives the listener.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onClick once. The clicked view is passed on so onClick
    // can tell the twelve sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views that only show or take text are found and cast in one call and get no listener, so
    // unbind only has to null their fields.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.studentNoText = Utils.findRequiredViewAsType(source, R.id.studentNoText, "field 'studentNoText'", TextView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", TextView.class);
    target.studentXin = Utils.findRequiredViewAsType(source, R.id.studentXin, "field 'studentXin'", EditText.class);
    target.studentMin = Utils.findRequiredViewAsType(source, R.id.studentMin, "field 'studentMin'", EditText.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobileText, "field 'mobileText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.spinnerCountry, "field 'spinnerCountry' and method 'onClick'");
    target.spinnerCountry = Utils.castView(view, R.id.spinnerCountry, "field 'spinnerCountry'", TextView.class);
    spinnerCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.studentIdCard = Utils.findRequiredViewAsType(source, R.id.studentIdCard, "field 'studentIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.spinnerEducation, "field 'spinnerEducation' and method 'onClick'");
    target.spinnerEducation = Utils.castView(view, R.id.spinnerEducation, "field 'spinnerEducation'", TextView.class);
    spinnerEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.savePersonal1, "field 'savePersonal1' and method 'onClick'");
    target.savePersonal1 = Utils.castView(view, R.id.savePersonal1, "field 'savePersonal1'", Button.class);
    savePersonal1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextPersonal1, "field 'nextPersonal1' and method 'onClick'");
    target.nextPersonal1 = Utils.castView(view, R.id.nextPersonal1, "field 'nextPersonal1'", Button.class);
    nextPersonal1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // menuBtn is bound to a field but, unlike the buttons around it, gets no click listener here.
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.spinnerSex, "field 'spinnerSex' and method 'onClick'");
    target.spinnerSex = Utils.castView(view, R.id.spinnerSex, "field 'spinnerSex'", TextView.class);
    spinnerSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // From here to the end the remaining clickable text views follow the same pattern: cast, keep
    // the reference, attach a listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.channelCodeText, "field 'channelCodeText' and method 'onClick'");
    target.channelCodeText = Utils.castView(view, R.id.channelCodeText, "field 'channelCodeText'", TextView.class);
    channelCodeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.highSchoolGraduationYearText, "field 'highSchoolGraduationYearText' and method 'onClick'");
    target.highSchoolGraduationYearText = Utils.castView(view, R.id.highSchoolGraduationYearText, "field 'highSchoolGraduationYearText'", TextView.class);
    highSchoolGraduationYearTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthText, "field 'birthText' and method 'onClick'");
    target.birthText = Utils.castView(view, R.id.birthText, "field 'birthText'", TextView.class);
    birthTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.contactAddressText = Utils.findRequiredViewAsType(source, R.id.contactAddressText, "field 'contactAddressText'", EditText.class);
    target.contactAddressEnText = Utils.findRequiredViewAsType(source, R.id.contactAddressEnText, "field 'contactAddressEnText'", EditText.class);
    target.declarantText = Utils.findRequiredViewAsType(source, R.id.declarantText, "field 'declarantText'", EditText.class);
    target.declarantEnText = Utils.findRequiredViewAsType(source, R.id.declarantEnText, "field 'declarantEnText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.statementDateText, "field 'statementDateText' and method 'onClick'");
    target.statementDateText = Utils.castView(view, R.id.statementDateText, "field 'statementDateText'", TextView.class);
    statementDateTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectBornCity, "field 'selectBornCity' and method 'onClick'");
    target.selectBornCity = Utils.castView(view, R.id.selectBornCity, "field 'selectBornCity'", TextView.class);
    selectBornCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectLiveCity, "field 'selectLiveCity' and method 'onClick'");
    target.selectLiveCity = Utils.castView(view, R.id.selectLiveCity, "field 'selectLiveCity'", TextView.class);
    selectLiveCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Order matters. The guard runs first, so a second call throws before anything is touched. Then
   * the activity's fields are cleared, then the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    InputPersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any other field is cleared, so the binding counts as released even
    // if a later step throws.
    this.target = null;

    // From here on the activity's bound fields read null. Code in the activity must not touch them
    // once unbind has run.
    target.returnPublic = null;
    target.titlePublic = null;
    target.studentNoText = null;
    target.studentName = null;
    target.studentXin = null;
    target.studentMin = null;
    target.mobileText = null;
    target.spinnerCountry = null;
    target.studentIdCard = null;
    target.spinnerEducation = null;
    target.savePersonal1 = null;
    target.nextPersonal1 = null;
    target.menuBtn = null;
    target.spinnerSex = null;
    target.channelCodeText = null;
    target.highSchoolGraduationYearText = null;
    target.birthText = null;
    target.contactAddressText = null;
    target.contactAddressEnText = null;
    target.declarantText = null;
    target.declarantEnText = null;
    target.statementDateText = null;
    target.selectBornCity = null;
    target.selectLiveCity = null;

    // Removing each listener means the view no longer holds the anonymous listener, and through it
    // the activity. Nulling the field then drops this object's own reference to the view.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    spinnerCountryView.setOnClickListener(null);
    spinnerCountryView = null;
    spinnerEducationView.setOnClickListener(null);
    spinnerEducationView = null;
    savePersonal1View.setOnClickListener(null);
    savePersonal1View = null;
    nextPersonal1View.setOnClickListener(null);
    nextPersonal1View = null;
    spinnerSexView.setOnClickListener(null);
    spinnerSexView = null;
    channelCodeTextView.setOnClickListener(null);
    channelCodeTextView = null;
    highSchoolGraduationYearTextView.setOnClickListener(null);
    highSchoolGraduationYearTextView = null;
    birthTextView.setOnClickListener(null);
    birthTextView = null;
    statementDateTextView.setOnClickListener(null);
    statementDateTextView = null;
    selectBornCityView.setOnClickListener(null);
    selectBornCityView = null;
    selectLiveCityView.setOnClickListener(null);
    selectLiveCityView = null;
  }
}
