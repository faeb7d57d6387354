// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.shaixuan.yinhang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of Shaixuan_yinhangActivity's layout into 23 fields of the activity and routes
 * ten clickable ones to onViewClicked(View). The activity keeps this Unbinder and calls unbind
 * once its views go away.
 */
public class Shaixuan_yinhangActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private Shaixuan_yinhangActivity target;

  /**
   * Each of these ten fields keeps one clickable view so that unbind can clear its listener. Views
   * bound without a listener get no field here, because nothing is attached to them.
   */
  private View view2131230882;

  private View view2131230883;

  private View view2131230884;

  private View view2131230885;

  private View view2131230877;

  private View view2131230904;

  private View view2131230903;

  private View view2131230878;

  private View view2131230879;

  private View view2131230880;

  /**
   * Binds against the activity's own window, so it must run after setContentView, when the decor
   * view already holds the layout.
   */
  @UiThread
  public Shaixuan_yinhangActivity_ViewBinding(Shaixuan_yinhangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source. A missing id, or a view of another class, makes Utils throw
   * IllegalStateException. A layout change that drops or retypes one of these ids therefore fails
   * here at bind time, not later with a null field.
   */
  @UiThread
  public Shaixuan_yinhangActivity_ViewBinding(final Shaixuan_yinhangActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message, which names the field and the
    // method that needed this view.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view2131230882 = view;
    // DebouncingOnClickListener drops a further click that arrives before it re-enables itself on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the activity's single onViewClicked tells the ten
        // views apart by their ids.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    view2131230883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv1 to tv4 share the same wiring, and each keeps its own field so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only, with no listener. They are not kept in a view field
    // here and need no cleanup beyond being nulled.
    target.linearlayoutShaixuan = Utils.findRequiredViewAsType(source, R.id.linearlayout_shaixuan, "field 'linearlayoutShaixuan'", LinearLayout.class);
    target.listviewSimple = Utils.findRequiredViewAsType(source, R.id.listview_simple, "field 'listviewSimple'", ListView.class);
    target.multshaixuan = Utils.findRequiredViewAsType(source, R.id.multshaixuan, "field 'multshaixuan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.queding, "field 'queding' and method 'onViewClicked'");
    target.queding = Utils.castView(view, R.id.queding, "field 'queding'", TextView.class);
    view2131230904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chongzhi, "field 'chongzhi' and method 'onViewClicked'");
    target.chongzhi = Utils.castView(view, R.id.chongzhi, "field 'chongzhi'", TextView.class);
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // The id tv_search fills the camel-case field tvSearch, so the activity's field name, not the
    // id, must match what is written here.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gongsi, "field 'btnGongsi' and method 'onViewClicked'");
    target.btnGongsi = Utils.castView(view, R.id.btn_gongsi, "field 'btnGongsi'", TextView.class);
    view2131230879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chanpin, "field 'btnChanpin' and method 'onViewClicked'");
    target.btnChanpin = Utils.castView(view, R.id.btn_chanpin, "field 'btnChanpin'", TextView.class);
    view2131230880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The eight MyGridView panels are found by id and cast in one step. The activity reaches them
    // only through its fields.
    target.gridviewFengxiandengji = Utils.findRequiredViewAsType(source, R.id.gridview_fengxiandengji, "field 'gridviewFengxiandengji'", MyGridView.class);
    target.gridviewJigouleibie = Utils.findRequiredViewAsType(source, R.id.gridview_jigouleibie, "field 'gridviewJigouleibie'", MyGridView.class);
    target.gridviewMujibizhong = Utils.findRequiredViewAsType(source, R.id.gridview_mujibizhong, "field 'gridviewMujibizhong'", MyGridView.class);
    target.gridviewMujifangshi = Utils.findRequiredViewAsType(source, R.id.gridview_mujifangshi, "field 'gridviewMujifangshi'", MyGridView.class);
    target.gridviewQixianleixing = Utils.findRequiredViewAsType(source, R.id.gridview_qixianleixing, "field 'gridviewQixianleixing'", MyGridView.class);
    target.gridviewTouzixingzhi = Utils.findRequiredViewAsType(source, R.id.gridview_touzixingzhi, "field 'gridviewTouzixingzhi'", MyGridView.class);
    target.gridviewXiaoshouquyu = Utils.findRequiredViewAsType(source, R.id.gridview_xiaoshouquyu, "field 'gridviewXiaoshouquyu'", MyGridView.class);
    target.gridviewYunzuomoshi = Utils.findRequiredViewAsType(source, R.id.gridview_yunzuomoshi, "field 'gridviewYunzuomoshi'", MyGridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Call at most once, on the UI thread. It nulls all 23 bound fields of the activity, so code
   * that touches them afterwards throws NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    Shaixuan_yinhangActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the guard above holds even if a later step throws.
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.toback = null;
    target.linearlayoutShaixuan = null;
    target.listviewSimple = null;
    target.multshaixuan = null;
    target.queding = null;
    target.chongzhi = null;
    target.listview = null;
    target.tvSearch = null;
    target.btnGongsi = null;
    target.btnChanpin = null;
    target.gridviewFengxiandengji = null;
    target.gridviewJigouleibie = null;
    target.gridviewMujibizhong = null;
    target.gridviewMujifangshi = null;
    target.gridviewQixianleixing = null;
    target.gridviewTouzixingzhi = null;
    target.gridviewXiaoshouquyu = null;
    target.gridviewYunzuomoshi = null;
    target.refreshLayout = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so a view
    // that outlives this binding no longer keeps the activity reachable.
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131230883.setOnClickListener(null);
    view2131230883 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
    view2131230879.setOnClickListener(null);
    view2131230879 = null;
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
  }
}
