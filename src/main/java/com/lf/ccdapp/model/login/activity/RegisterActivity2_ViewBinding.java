// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.login.activity;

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
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.DelEditText;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Puts eight views of a RegisterActivity2 into its fields and sends clicks on five of them (eye,
 * btnRegister, toback, tvHaveyaoqingma, imgHaveyaoqingma) to its single onViewClicked(View);
 * unbind undoes both steps.
 */
public class RegisterActivity2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here means the bindings are already
   * cleared, so a second unbind throws.
   */
  private RegisterActivity2 target;

  /**
   * Holds the clicked view so unbind can take its click listener off again. The other four View
   * fields below serve the same purpose.
   */
  private View view2131296436;

  private View view2131296795;

  private View view2131296413;

  private View view2131296792;

  private View view2131296793;

  @UiThread
  public RegisterActivity2_ViewBinding(RegisterActivity2 target) {
    // Finds the views in the activity's whole window decor view, so the activity's content has to
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity2_ViewBinding(final RegisterActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not found under source instead of returning null. The
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.eye, "field 'eye' and method 'onViewClicked'");
    target.eye = Utils.castView(view, R.id.eye, "field 'eye'", ImageView.class);
    view2131296436 = view;
    // The clicked view is passed on as p0, so one handler on the activity serves all five
    // clickable views and tells them apart by that view. The debouncing listener drops a click
    // that comes right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // password and password2 are only stored in fields and get no listener.
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", DelEditText.class);
    target.password2 = Utils.findRequiredViewAsType(source, R.id.password2, "field 'password2'", DelEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_haveyaoqingma, "field 'tvHaveyaoqingma' and method 'onViewClicked'");
    target.tvHaveyaoqingma = Utils.castView(view, R.id.tv_haveyaoqingma, "field 'tvHaveyaoqingma'", TextView.class);
    view2131296792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_haveyaoqingma, "field 'imgHaveyaoqingma' and method 'onViewClicked'");
    target.imgHaveyaoqingma = Utils.castView(view, R.id.img_haveyaoqingma, "field 'imgHaveyaoqingma'", ImageView.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etYaoqingma is stored in a field without a click listener.
    target.etYaoqingma = Utils.findRequiredViewAsType(source, R.id.et_yaoqingma, "field 'etYaoqingma'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity2 target = this.target;
    // Calling unbind a second time throws here rather than running into null views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the check above catch any later call.
    this.target = null;

    target.eye = null;
    target.password = null;
    target.password2 = null;
    target.btnRegister = null;
    target.toback = null;
    target.tvHaveyaoqingma = null;
    target.imgHaveyaoqingma = null;
    target.etYaoqingma = null;

    // Each listener comes off before the view reference is dropped, so after unbind a tap no
    // longer reaches the activity.
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
  }
}
