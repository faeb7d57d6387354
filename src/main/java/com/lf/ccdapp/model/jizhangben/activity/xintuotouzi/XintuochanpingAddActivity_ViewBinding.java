// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.jizhangben.activity.xintuotouzi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires XintuochanpingAddActivity's 17 annotated fields to views found by id and routes taps on 8
 * of them to onViewClicked. unbind undoes both.
 */
public class XintuochanpingAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private XintuochanpingAddActivity target;

  /**
   * Each view field below keeps one clickable view so that unbind can remove its listener. Views
   * that only hold text are not stored here.
   */
  private View view2131230877;

  private View view2131230901;

  private View view2131230878;

  private View view2131230879;

  private View view2131230880;

  private View view2131231009;

  private View view2131230913;

  private View view2131230897;

  @UiThread
  public XintuochanpingAddActivity_ViewBinding(XintuochanpingAddActivity target) {
    // Searches the window's decor view, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XintuochanpingAddActivity_ViewBinding(final XintuochanpingAddActivity target,
      View source) {
    // Every lookup below searches source, which for the one-argument constructor is the decor
    // view.
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and castView throws if the view is
    // not an ImageView. A layout without these views therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick. doClick forwards
    // the view so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call and are not kept in a
    // field.
    target.chanpinmingcheng = Utils.findRequiredViewAsType(source, R.id.chanpinmingcheng, "field 'chanpinmingcheng'", EditText.class);
    target.hetongbianhao = Utils.findRequiredViewAsType(source, R.id.hetongbianhao, "field 'hetongbianhao'", EditText.class);
    // huobileixing is a TextView with a click handler, so it takes the findRequiredView, castView
    // and stored-listener path rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.huobileixing, "field 'huobileixing' and method 'onViewClicked'");
    target.huobileixing = Utils.castView(view, R.id.huobileixing, "field 'huobileixing'", TextView.class);
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.touzibenjin = Utils.findRequiredViewAsType(source, R.id.touzibenjin, "field 'touzibenjin'", EditText.class);
    // tv1, tv2 and tv3 each get their own listener, but all forward to the same onViewClicked,
    // which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    view2131230879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    view2131230880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.touziqixian = Utils.findRequiredViewAsType(source, R.id.touziqixian, "field 'touziqixian'", EditText.class);
    // Both date views get listeners that lead to the same handler, which picks a date into
    // whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.qishiriqi, "field 'qishiriqi' and method 'onViewClicked'");
    target.qishiriqi = Utils.castView(view, R.id.qishiriqi, "field 'qishiriqi'", TextView.class);
    view2131231009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daoqiriqi, "field 'daoqiriqi' and method 'onViewClicked'");
    target.daoqiriqi = Utils.castView(view, R.id.daoqiriqi, "field 'daoqiriqi'", TextView.class);
    view2131230913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shouyilv = Utils.findRequiredViewAsType(source, R.id.shouyilv, "field 'shouyilv'", EditText.class);
    target.huikuanyinhang = Utils.findRequiredViewAsType(source, R.id.huikuanyinhang, "field 'huikuanyinhang'", EditText.class);
    target.yinhangkahao = Utils.findRequiredViewAsType(source, R.id.yinhangkahao, "field 'yinhangkahao'", EditText.class);
    target.kehujingli = Utils.findRequiredViewAsType(source, R.id.kehujingli, "field 'kehujingli'", EditText.class);
    target.lianxidianhua = Utils.findRequiredViewAsType(source, R.id.lianxidianhua, "field 'lianxidianhua'", EditText.class);
    // Bound last; a tap here leads through onViewClicked to commitData.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131230897 = view;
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
    XintuochanpingAddActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer holds the activity.
    this.target = null;

    // Nulls every bound field so the activity stops referencing its views.
    target.toback = null;
    target.chanpinmingcheng = null;
    target.hetongbianhao = null;
    target.huobileixing = null;
    target.touzibenjin = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.touziqixian = null;
    target.qishiriqi = null;
    target.daoqiriqi = null;
    target.shouyilv = null;
    target.huikuanyinhang = null;
    target.yinhangkahao = null;
    target.kehujingli = null;
    target.lianxidianhua = null;
    target.commit = null;

    // Removing each listener drops the anonymous class and, with it, the reference to target that
    // it captured.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
    view2131230879.setOnClickListener(null);
    view2131230879 = null;
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131231009.setOnClickListener(null);
    view2131231009 = null;
    view2131230913.setOnClickListener(null);
    view2131230913 = null;
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
  }
}
