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

/**
 * Finds every bound view in the activity window, assigns it to the matching target field, and
 * sends clicks from thirteen of them to target.onClick. Each clicked view is kept in its own field
 * so unbind can detach the listener.
 */
public class InputImageInfoActivity_ViewBinding implements Unbinder {
  private InputImageInfoActivity target;

  private View view2131297133;

  private View view2131296718;

  private View view2131296719;

  private View view2131296722;

  private View view2131296723;

  private View view2131296720;

  private View view2131296721;

  private View view2131296724;

  private View view2131296725;

  private View view2131296727;

  private View view2131297149;

  private View view2131297132;

  private View view2131296977;

  @UiThread
  public InputImageInfoActivity_ViewBinding(InputImageInfoActivity target) {
    // Uses the window's decor view as the root, so any id inside the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputImageInfoActivity_ViewBinding(final InputImageInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout lacks the id. castView then checks the view
    // type, so a layout/field mismatch surfaces when the activity is bound, not on first use.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    view2131297133 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so one tap cannot open the image
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // titlePublic and menuBtn get no listener, so no view is kept for them and unbind has nothing
    // to detach.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgIdCardFront, "field 'imgIdCardFront' and method 'onClick'");
    target.imgIdCardFront = Utils.castView(view, R.id.imgIdCardFront, "field 'imgIdCardFront'", ImageButton.class);
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgIdCardOther, "field 'imgIdCardOther' and method 'onClick'");
    target.imgIdCardOther = Utils.castView(view, R.id.imgIdCardOther, "field 'imgIdCardOther'", ImageButton.class);
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNameCardFront, "field 'imgNameCardFront' and method 'onClick'");
    target.imgNameCardFront = Utils.castView(view, R.id.imgNameCardFront, "field 'imgNameCardFront'", ImageButton.class);
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNameCardOther, "field 'imgNameCardOther' and method 'onClick'");
    target.imgNameCardOther = Utils.castView(view, R.id.imgNameCardOther, "field 'imgNameCardOther'", ImageButton.class);
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNameCardEnFront, "field 'imgNameCardEnFront' and method 'onClick'");
    target.imgNameCardEnFront = Utils.castView(view, R.id.imgNameCardEnFront, "field 'imgNameCardEnFront'", ImageButton.class);
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNameCardEnOther, "field 'imgNameCardEnOther' and method 'onClick'");
    target.imgNameCardEnOther = Utils.castView(view, R.id.imgNameCardEnOther, "field 'imgNameCardEnOther'", ImageButton.class);
    view2131296721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRecommendLetterFront, "field 'imgRecommendLetterFront' and method 'onClick'");
    target.imgRecommendLetterFront = Utils.castView(view, R.id.imgRecommendLetterFront, "field 'imgRecommendLetterFront'", ImageButton.class);
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRecommendLetterOther, "field 'imgRecommendLetterOther' and method 'onClick'");
    target.imgRecommendLetterOther = Utils.castView(view, R.id.imgRecommendLetterOther, "field 'imgRecommendLetterOther'", ImageButton.class);
    view2131296725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgStudentImg, "field 'imgStudentImg' and method 'onClick'");
    target.imgStudentImg = Utils.castView(view, R.id.imgStudentImg, "field 'imgStudentImg'", ImageButton.class);
    view2131296727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    view2131297149 = view;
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
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
  }

  /**
   * Can run only once; a second call throws because target has already been cleared. Clearing the
   * target's view fields and every listener means neither the activity nor this binding stays
   * reachable through the views after the screen ends.
   */
  @Override
  @CallSuper
  public void unbind() {
    InputImageInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The listeners hold a reference to target, so they are removed as well as the stored views
    // being dropped.
    view2131297133.setOnClickListener(null);
    view2131297133 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131296725.setOnClickListener(null);
    view2131296725 = null;
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131297149.setOnClickListener(null);
    view2131297149 = null;
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131296977.setOnClickListener(null);
    view2131296977 = null;
  }
}
