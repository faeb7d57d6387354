/*
 * Binds the views of a FenxiangActivity layout to the activity's fields and sends clicks on six of
 * them to its onViewClicked. unbind undoes all of this. The constructor finds each view by id in
 * the source hierarchy and casts it to the field's type. For each clickable view it also keeps a
 * private reference, so unbind can detach that view's listener after the activity's fields are
 * nulled. unbind may run only once; a second call throws.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;

public class FenxiangActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private FenxiangActivity target;

  /**
   * These six fields keep the clickable views reachable after the target's own fields are nulled,
   * so their listeners can still be removed.
   */
  private View view2131297108;

  private View view2131296891;

  private View view2131297216;

  private View view2131296920;

  private View view2131296440;

  private View view2131296468;

  @UiThread
  public FenxiangActivity_ViewBinding(FenxiangActivity target) {
    // With only the activity given, the window's decor view is the root, so every id is looked up
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenxiangActivity_ViewBinding(final FenxiangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent; the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131297108 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession. All six
    // listeners call the same onViewClicked, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgCode and yaoqingma get no listener, so they are looked up and cast in one call and no
    // reference to them is kept.
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    target.yaoqingma = Utils.findRequiredViewAsType(source, R.id.yaoqingma, "field 'yaoqingma'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wechat, "field 'wechat' and method 'onViewClicked'");
    target.wechat = Utils.castView(view, R.id.wechat, "field 'wechat'", ImageView.class);
    view2131297216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pengyouquan, "field 'pengyouquan' and method 'onViewClicked'");
    target.pengyouquan = Utils.castView(view, R.id.pengyouquan, "field 'pengyouquan'", ImageView.class);
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "field 'qq' and method 'onViewClicked'");
    target.qq = Utils.castView(view, R.id.qq, "field 'qq'", ImageView.class);
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.details, "field 'details' and method 'onViewClicked'");
    target.details = Utils.castView(view, R.id.details, "field 'details'", ImageView.class);
    view2131296468 = view;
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
    FenxiangActivity target = this.target;
    // Guards against a second unbind, which would otherwise find a null target and fail later with
    // a less clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references.
    target.toback = null;
    target.imgCode = null;
    target.yaoqingma = null;
    target.wechat = null;
    target.pengyouquan = null;
    target.qq = null;
    target.linearlayout = null;
    target.copy = null;
    target.details = null;

    // Each anonymous listener captures target, so it is removed from its view before the reference
    // to that view is dropped.
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131297216.setOnClickListener(null);
    view2131297216 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
  }
}
