// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ZhuxiaoActivity's back icon and two text views, and sends all three clicks to
 * onViewClicked(View). That method must tell the three apart by the view it is passed.
 */
public class ZhuxiaoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a second unbind then fails on it.
   */
  private ZhuxiaoActivity target;

  /**
   * Stored clicked views, one per listener, so unbind can detach each listener after the
   * activity's fields are nulled.
   */
  private View view2131230877;

  private View view2131230978;

  private View view2131230979;

  @UiThread
  public ZhuxiaoActivity_ViewBinding(ZhuxiaoActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set first. Otherwise
    // the lookups below throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuxiaoActivity_ViewBinding(final ZhuxiaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    // Debounced, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuxiaotixing, "field 'zhuxiaotixing' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view with this id is not a TextView.
    target.zhuxiaotixing = Utils.castView(view, R.id.zhuxiaotixing, "field 'zhuxiaotixing'", TextView.class);
    view2131230978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongyizhuxiao, "field 'tongyizhuxiao' and method 'onViewClicked'");
    target.tongyizhuxiao = Utils.castView(view, R.id.tongyizhuxiao, "field 'tongyizhuxiao'", TextView.class);
    view2131230979 = view;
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
    ZhuxiaoActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.zhuxiaotixing = null;
    target.tongyizhuxiao = null;

    // Each stored view loses its listener and is then dropped, in the same order it was bound.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131230979.setOnClickListener(null);
    view2131230979 = null;
  }
}
