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
 * Binds MyFragment's views inside a root view that the caller passes in, and undoes that in
 * unbind. Because unbind reads target and then nulls it, an instance can be unbound only once; a
 * second call throws.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so it also serves as the flag that
   * says whether the bindings are still live.
   */
  private MyFragment target;

  /**
   * Each of these fields holds one clickable ly_ row that has no field in MyFragment. Keeping it
   * here lets unbind still reach the row to remove its listener.
   */
  private View view2131231017;

  private View view2131231019;

  private View view2131231020;

  private View view2131231021;

  private View view2131231024;

  private View view2131231025;

  private View view2131231026;

  private View view2131231022;

  private View view2131231027;

  private View view2131231028;

  private View view2131231030;

  /**
   * Only the two-argument form exists, so the caller supplies the fragment's inflated root and
   * every lookup searches that view's tree. Each required lookup throws IllegalStateException
   * naming the quoted field or method when the id is absent. Binding therefore stops at the first
   * missing view, and the views before it stay assigned.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the class. If the layout changes head to something other
    // than an ImageView, binding fails here rather than at first use.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    // pointXiaoxi is kept as a plain View, so a widget of any type with that id is accepted.
    target.pointXiaoxi = Utils.findRequiredView(source, R.id.point_xiaoxi, "field 'pointXiaoxi'");
    target.fengxian = Utils.findRequiredViewAsType(source, R.id.fengxian, "field 'fengxian'", TextView.class);
    target.youxiang = Utils.findRequiredViewAsType(source, R.id.youxiang, "field 'youxiang'", TextView.class);
    // The eleven ly_ rows from here on only get listeners; none of them fills a field of the
    // fragment.
    view = Utils.findRequiredView(source, R.id.ly_xiaoxi, "method 'onViewClicked'");
    view2131231017 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has finished
    // with the previous debounced click, so a fast double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row calls the same onViewClicked with the clicked view, so the fragment must tell
        // the rows apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_rili, "method 'onViewClicked'");
    view2131231019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_guwen, "method 'onViewClicked'");
    view2131231020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_guanzhu, "method 'onViewClicked'");
    view2131231021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_fenxiang, "method 'onViewClicked'");
    view2131231024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_leiji, "method 'onViewClicked'");
    view2131231025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_yaoqingma, "method 'onViewClicked'");
    view2131231026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_fengxian, "method 'onViewClicked'");
    view2131231022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_mima, "method 'onViewClicked'");
    view2131231027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_youxiang, "method 'onViewClicked'");
    view2131231028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_shezhi, "method 'onViewClicked'");
    view2131231030 = view;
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
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the old views while the fragment
    // itself lives on.
    target.head = null;
    target.nickname = null;
    target.mobile = null;
    target.pointXiaoxi = null;
    target.fengxian = null;
    target.youxiang = null;

    // Removing each listener breaks the link from the view back to the fragment, which the
    // anonymous listener captured. The order of the rows does not matter here.
    view2131231017.setOnClickListener(null);
    view2131231017 = null;
    view2131231019.setOnClickListener(null);
    view2131231019 = null;
    view2131231020.setOnClickListener(null);
    view2131231020 = null;
    view2131231021.setOnClickListener(null);
    view2131231021 = null;
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
    view2131231025.setOnClickListener(null);
    view2131231025 = null;
    view2131231026.setOnClickListener(null);
    view2131231026 = null;
    view2131231022.setOnClickListener(null);
    view2131231022 = null;
    view2131231027.setOnClickListener(null);
    view2131231027 = null;
    view2131231028.setOnClickListener(null);
    view2131231028 = null;
    view2131231030.setOnClickListener(null);
    view2131231030 = null;
  }
}
