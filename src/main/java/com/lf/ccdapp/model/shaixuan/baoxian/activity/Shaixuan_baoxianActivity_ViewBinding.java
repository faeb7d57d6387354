// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.shaixuan.baoxian.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of a Shaixuan_baoxianActivity. Each id is looked up under one root view, cast
 * and stored in the activity's matching field. Eight of the views also get a click listener that
 * forwards to the activity's onViewClicked, and unbind undoes both steps, once per instance.
 */
public class Shaixuan_baoxianActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind sets this to null, and that null is how a repeated unbind call
   * is detected.
   */
  private Shaixuan_baoxianActivity target;

  /**
   * This field and the seven like it below hold the views that received a listener. They are kept
   * apart from the activity's fields so that unbind can still reach them after those fields are
   * nulled.
   */
  private View view2131230877;

  private View view2131230879;

  private View view2131230880;

  private View view2131230882;

  private View view2131230883;

  private View view2131230884;

  private View view2131230885;

  private View view2131230878;

  @UiThread
  public Shaixuan_baoxianActivity_ViewBinding(Shaixuan_baoxianActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // if it is not, the first required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Shaixuan_baoxianActivity_ViewBinding(final Shaixuan_baoxianActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when no view with the
    // id exists under source, so a layout missing toback fails at bind time instead of with a
    // later NullPointerException.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not an ImageView, which keeps the
    // field type and the layout in step.
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    // After a click, DebouncingOnClickListener ignores further clicks on any such listener until a
    // re-enable task it posts to the main thread has run, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method and pass only the clicked view, so any
        // per-button behaviour can only be chosen from p0.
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
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so they need no stored reference
    // and unbind only nulls their fields.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The required-lookup rule still holds: any of these last ids that is missing or of the wrong
    // type throws, and the fields assigned before it stay set.
    target.listviewSimple = Utils.findRequiredViewAsType(source, R.id.listview_simple, "field 'listviewSimple'", ListView.class);
    target.linearlayoutShaixuan = Utils.findRequiredViewAsType(source, R.id.linearlayout_shaixuan, "field 'linearlayoutShaixuan'", LinearLayout.class);
    target.mullistviewLeft = Utils.findRequiredViewAsType(source, R.id.mullistview_left, "field 'mullistviewLeft'", ListView.class);
    target.mullistviewRight = Utils.findRequiredViewAsType(source, R.id.mullistview_right, "field 'mullistviewRight'", ListView.class);
    target.mullinearlayout = Utils.findRequiredViewAsType(source, R.id.mullinearlayout, "field 'mullinearlayout'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Shaixuan_baoxianActivity target = this.target;
    // A second call finds target already null and throws, so each binding instance can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.btnGongsi = null;
    target.btnChanpin = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.refreshLayout = null;
    target.tvSearch = null;
    target.listviewSimple = null;
    target.linearlayoutShaixuan = null;
    target.mullistviewLeft = null;
    target.mullistviewRight = null;
    target.mullinearlayout = null;
    target.listview = null;

    // Listeners are removed through the stored references because the activity's fields are
    // already null; this also drops the anonymous listeners, each of which captured the activity.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230879.setOnClickListener(null);
    view2131230879 = null;
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131230883.setOnClickListener(null);
    view2131230883 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
  }
}
