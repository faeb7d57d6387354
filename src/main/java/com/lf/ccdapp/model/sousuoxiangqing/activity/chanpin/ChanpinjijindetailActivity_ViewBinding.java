/*
 * Binds ChanpinjijindetailActivity's fields to views under a root view and routes six clickable
 * views (l1, r_fengxiantishi, toback, share, guanzhu and zhankai) to the single
 * target.onViewClicked(View), passing the clicked view. The one-argument constructor binds against
 * the window's decor view. The two-argument constructor does the lookups, and every id must exist
 * with the declared type or construction throws IllegalStateException. unbind may run only once:
 * it clears the twenty-six target fields and then detaches the six listeners. The target must have
 * set its content view before binding, or the lookups fail.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;
import com.lf.ccdapp.view.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChanpinjijindetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there to reject a second call.
   */
  private ChanpinjijindetailActivity target;

  /**
   * Each of these six fields keeps one clickable view so unbind can remove its listener;
   * non-clickable views are held only through the target's fields.
   */
  private View l1View;

  private View rFengxiantishiView;

  private View tobackView;

  private View shareView;

  private View guanzhuView;

  private View zhankaiView;

  @UiThread
  public ChanpinjijindetailActivity_ViewBinding(ChanpinjijindetailActivity target) {
    // getDecorView reaches the layout installed by setContentView, so this must run after that
    // call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChanpinjijindetailActivity_ViewBinding(final ChanpinjijindetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable lookup, and each of the six repeats the same
    // steps: find, cast, keep, then attach a listener.
    view = Utils.findRequiredView(source, R.id.l1, "field 'l1' and method 'onViewClicked'");
    target.l1 = Utils.castView(view, R.id.l1, "field 'l1'", LinearLayout.class);
    l1View = view;
    // Every listener passes p0, the clicked view, to the one shared handler, so a new clickable
    // view needs no new method here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tebietishi is bound between the two clickable views, in the same order as the declarations;
    // the order has no effect on behaviour because each lookup is independent.
    target.tebietishi = Utils.findRequiredViewAsType(source, R.id.tebietishi, "field 'tebietishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.r_fengxiantishi, "field 'rFengxiantishi' and method 'onViewClicked'");
    target.rFengxiantishi = Utils.castView(view, R.id.r_fengxiantishi, "field 'rFengxiantishi'", RelativeLayout.class);
    rFengxiantishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // MyListView comes from the app's own view package; the type check requires the layout to use
    // that class or a subclass for this id.
    target.listviewTouzizheguanzhu = Utils.findRequiredViewAsType(source, R.id.listview_touzizheguanzhu, "field 'listviewTouzizheguanzhu'", MyListView.class);
    target.listviewYuqingzixun = Utils.findRequiredViewAsType(source, R.id.listview_yuqingzixun, "field 'listviewYuqingzixun'", MyListView.class);
    // SmartRefreshLayout is a third-party view, and the layout must declare that same class for
    // this id or the cast check throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The field name suggests a relative layout, but the view is cast to LinearLayout, so the
    // layout's view with this id must be a LinearLayout or a subclass.
    target.relativelayoutYuqingzixun = Utils.findRequiredViewAsType(source, R.id.relativelayout_yuqingzixun, "field 'relativelayoutYuqingzixun'", LinearLayout.class);
    target.jijinmingcheng = Utils.findRequiredViewAsType(source, R.id.jijinmingcheng, "field 'jijinmingcheng'", TextView.class);
    // The field names tv_leixing1 and tv_leixing2 differ from the ids leixing1 and leixing2, so
    // renaming either side requires a matching change here.
    target.tv_leixing1 = Utils.findRequiredViewAsType(source, R.id.leixing1, "field 'tv_leixing1'", TextView.class);
    target.tv_leixing2 = Utils.findRequiredViewAsType(source, R.id.leixing2, "field 'tv_leixing2'", TextView.class);
    target.zuihougengxinshijian = Utils.findRequiredViewAsType(source, R.id.zuihougengxinshijian, "field 'zuihougengxinshijian'", TextView.class);
    target.mujiguimo = Utils.findRequiredViewAsType(source, R.id.mujiguimo, "field 'mujiguimo'", TextView.class);
    target.touziqixian = Utils.findRequiredViewAsType(source, R.id.touziqixian, "field 'touziqixian'", TextView.class);
    target.touzimenkan = Utils.findRequiredViewAsType(source, R.id.touzimenkan, "field 'touzimenkan'", TextView.class);
    target.fuxifangshi = Utils.findRequiredViewAsType(source, R.id.fuxifangshi, "field 'fuxifangshi'", TextView.class);
    target.feiyongbiaozhun = Utils.findRequiredViewAsType(source, R.id.feiyongbiaozhun, "field 'feiyongbiaozhun'", TextView.class);
    target.touzifanwei = Utils.findRequiredViewAsType(source, R.id.touzifanwei, "field 'touzifanwei'", TextView.class);
    // gotobeianxinxi and, further down, gotofengxiantishi are bound as plain ImageViews, and no
    // listener is attached to them here.
    target.gotobeianxinxi = Utils.findRequiredViewAsType(source, R.id.gotobeianxinxi, "field 'gotobeianxinxi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    tobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanzhu, "field 'guanzhu' and method 'onViewClicked'");
    target.guanzhu = Utils.castView(view, R.id.guanzhu, "field 'guanzhu'", ImageView.class);
    guanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fengxiantishi = Utils.findRequiredViewAsType(source, R.id.fengxiantishi, "field 'fengxiantishi'", TextView.class);
    target.gotofengxiantishi = Utils.findRequiredViewAsType(source, R.id.gotofengxiantishi, "field 'gotofengxiantishi'", ImageView.class);
    // This is the support-library RecyclerView, and the layout must use that class for the id.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.zhankai, "field 'zhankai' and method 'onViewClicked'");
    target.zhankai = Utils.castView(view, R.id.zhankai, "field 'zhankai'", ImageView.class);
    zhankaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linearlayout is the last lookup; construction completes only if every earlier lookup
    // succeeded, so a partly failed bind leaves some fields set and others null.
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ChanpinjijindetailActivity target = this.target;
    // Rejects a repeated unbind with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, so it is easy to check that every bound
    // field is cleared.
    target.l1 = null;
    target.tebietishi = null;
    target.rFengxiantishi = null;
    target.listviewTouzizheguanzhu = null;
    target.listviewYuqingzixun = null;
    target.refreshLayout = null;
    target.relativelayoutYuqingzixun = null;
    target.jijinmingcheng = null;
    target.tv_leixing1 = null;
    target.tv_leixing2 = null;
    target.zuihougengxinshijian = null;
    target.mujiguimo = null;
    target.touziqixian = null;
    target.touzimenkan = null;
    target.fuxifangshi = null;
    target.feiyongbiaozhun = null;
    target.touzifanwei = null;
    target.gotobeianxinxi = null;
    target.toback = null;
    target.share = null;
    target.guanzhu = null;
    target.fengxiantishi = null;
    target.gotofengxiantishi = null;
    target.recycleview = null;
    target.zhankai = null;
    target.linearlayout = null;

    // Removing each listener drops the anonymous class's reference to the target, and then the
    // stored view is released.
    l1View.setOnClickListener(null);
    l1View = null;
    rFengxiantishiView.setOnClickListener(null);
    rFengxiantishiView = null;
    tobackView.setOnClickListener(null);
    tobackView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    guanzhuView.setOnClickListener(null);
    guanzhuView = null;
    zhankaiView.setOnClickListener(null);
    zhankaiView = null;
  }
}
