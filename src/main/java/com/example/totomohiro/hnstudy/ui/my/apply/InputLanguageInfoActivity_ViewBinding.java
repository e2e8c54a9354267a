package com.example.totomohiro.hnstudy.ui.my.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;

/**
 * Binds the activity's annotated views and routes their clicks to its onClick method. unbind
 * undoes both.
 */
public class InputLanguageInfoActivity_ViewBinding implements Unbinder {
  private InputLanguageInfoActivity target;

  private View view2131297133;

  private View view2131297149;

  private View view2131296335;

  private View view2131297132;

  private View view2131296977;

  /**
   * The window's decor view is the lookup root, so the layout must already be set when this runs.
   */
  @UiThread
  public InputLanguageInfoActivity_ViewBinding(InputLanguageInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputLanguageInfoActivity_ViewBinding(final InputLanguageInfoActivity target, View source) {
    this.target = target;

    View view;
    // This throws if returnPublic is missing from the layout, and castView throws if it is not an
    // ImageView. A layout mismatch therefore fails at bind time instead of showing up later as a
    // null.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    // The view is kept only so unbind can detach its listener again.
    view2131297133 = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in a single step.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.recyclerLanguage = Utils.findRequiredViewAsType(source, R.id.recyclerLanguage, "field 'recyclerLanguage'", ExpandRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    view2131297149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addNewEducation, "field 'addNewEducation' and method 'onClick'");
    target.addNewEducation = Utils.castView(view, R.id.addNewEducation, "field 'addNewEducation'", Button.class);
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnBtn, "field 'returnBtn' and method 'onClick'");
    target.returnBtn = Utils.castView(view, R.id.returnBtn, "field 'returnBtn'", Button.class);
    view2131297132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    view2131296977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local first, so the fields can still be cleared after the member is
    // nulled.
    InputLanguageInfoActivity target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.recyclerLanguage = null;
    target.saveBtn = null;
    target.addNewEducation = null;
    target.returnBtn = null;
    target.nextBtn = null;

    // Detaching the listeners removes the views' references back to the activity.
    view2131297133.setOnClickListener(null);
    view2131297133 = null;
    view2131297149.setOnClickListener(null);
    view2131297149 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131296977.setOnClickListener(null);
    view2131296977 = null;
  }
}
