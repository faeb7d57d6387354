/*
 * Connects a SuccesszhuxiaoActivity to its layout views. The constructor looks up five views by
 * id, stores them in the activity's fields, and sends clicks on three of them to the activity's
 * single onViewClicked handler. unbind undoes this by clearing the fields and removing the
 * listeners, and it may be called only once.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;

public class SuccesszhuxiaoActivity_ViewBinding implements Unbinder {
  private SuccesszhuxiaoActivity target;

  /**
   * These are kept so unbind can remove the listeners from the same three views after the
   * activity's fields are cleared.
   */
  private View tobackView;
  private View codeFasongView;
  private View querenzhuxiaoView;

  @UiThread
  public SuccesszhuxiaoActivity_ViewBinding(SuccesszhuxiaoActivity target) {
    // The window's decor view is the search root, so all five ids must be in the content already
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccesszhuxiaoActivity_ViewBinding(final SuccesszhuxiaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this description text appears in that
    // error.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    tobackView = view;
    // A debouncing listener ignores a click that follows too closely on another. All three views
    // share onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shoujihao = Utils.findRequiredViewAsType(source, R.id.shoujihao, "field 'shoujihao'", TextView.class);
    target.yanzhengma = Utils.findRequiredViewAsType(source, R.id.yanzhengma, "field 'yanzhengma'", TextView.class);
    view = Utils.findRequiredView(source, R.id.code_fasong, "field 'codeFasong' and method 'onViewClicked'");
    target.codeFasong = Utils.castView(view, R.id.code_fasong, "field 'codeFasong'", TextView.class);
    codeFasongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.querenzhuxiao, "field 'querenzhuxiao' and method 'onViewClicked'");
    target.querenzhuxiao = Utils.castView(view, R.id.querenzhuxiao, "field 'querenzhuxiao'", TextView.class);
    querenzhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccesszhuxiaoActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.shoujihao = null;
    target.yanzhengma = null;
    target.codeFasong = null;
    target.querenzhuxiao = null;

    tobackView.setOnClickListener(null);
    tobackView = null;
    codeFasongView.setOnClickListener(null);
    codeFasongView = null;
    querenzhuxiaoView.setOnClickListener(null);
    querenzhuxiaoView = null;
  }
}
