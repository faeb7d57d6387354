/*
 * Connects a BudongchanDetailActivity to its layout: two clickable views, toback and gengduo, and
 * nineteen text views are looked up under a root view and written into the activity's fields. Both
 * clickable views pass the clicked view to the same onViewClicked(View), which tells them apart by
 * id. The two clickable views are also kept here, so that unbind can remove their listeners after
 * nulling every bound field; unbind works only once per binding.
 */
package com.lf.ccdapp.model.jizhangben.activity.budongchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;

public class BudongchanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private BudongchanDetailActivity target;

  /**
   * Held only so unbind can detach the listener set on the toback view.
   */
  private View viewToback;

  /**
   * Same role for the gengduo view.
   */
  private View viewGengduo;

  @UiThread
  public BudongchanDetailActivity_ViewBinding(BudongchanDetailActivity target) {
    // Searches the window decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BudongchanDetailActivity_ViewBinding(final BudongchanDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing,
    // and castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    viewToback = view;
    // The debouncing listener drops a click that arrives before its posted re-enable runs, so
    // rapid repeat taps are not all delivered to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gengduo, "field 'gengduo' and method 'onViewClicked'");
    target.gengduo = Utils.castView(view, R.id.gengduo, "field 'gengduo'", TextView.class);
    viewGengduo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These nineteen text views get no click handling; a missing id or a view of another type
    // throws during binding.
    target.xiaoqumingcheng = Utils.findRequiredViewAsType(source, R.id.xiaoqumingcheng, "field 'xiaoqumingcheng'", TextView.class);
    target.leixing = Utils.findRequiredViewAsType(source, R.id.leixing, "field 'leixing'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.huobileixing = Utils.findRequiredViewAsType(source, R.id.huobileixing, "field 'huobileixing'", TextView.class);
    target.touzibenjin = Utils.findRequiredViewAsType(source, R.id.touzibenjin, "field 'touzibenjin'", TextView.class);
    target.fangwumianji = Utils.findRequiredViewAsType(source, R.id.fangwumianji, "field 'fangwumianji'", TextView.class);
    target.goumairiqi = Utils.findRequiredViewAsType(source, R.id.goumairiqi, "field 'goumairiqi'", TextView.class);
    target.louceng = Utils.findRequiredViewAsType(source, R.id.louceng, "field 'louceng'", TextView.class);
    target.fangxing = Utils.findRequiredViewAsType(source, R.id.fangxing, "field 'fangxing'", TextView.class);
    target.chaoxiang = Utils.findRequiredViewAsType(source, R.id.chaoxiang, "field 'chaoxiang'", TextView.class);
    target.shengyudaikuanjine = Utils.findRequiredViewAsType(source, R.id.shengyudaikuanjine, "field 'shengyudaikuanjine'", TextView.class);
    target.meiyunhuankuanjine = Utils.findRequiredViewAsType(source, R.id.meiyunhuankuanjine, "field 'meiyunhuankuanjine'", TextView.class);
    target.huankuanfangshi = Utils.findRequiredViewAsType(source, R.id.huankuanfangshi, "field 'huankuanfangshi'", TextView.class);
    target.guwenxingming = Utils.findRequiredViewAsType(source, R.id.guwenxingming, "field 'guwenxingming'", TextView.class);
    target.lianxidianhua = Utils.findRequiredViewAsType(source, R.id.lianxidianhua, "field 'lianxidianhua'", TextView.class);
    target.cankaojunjia = Utils.findRequiredViewAsType(source, R.id.cankaojunjia, "field 'cankaojunjia'", TextView.class);
    target.jianzhuniandai = Utils.findRequiredViewAsType(source, R.id.jianzhuniandai, "field 'jianzhuniandai'", TextView.class);
    target.loudongzongshu = Utils.findRequiredViewAsType(source, R.id.loudongzongshu, "field 'loudongzongshu'", TextView.class);
    target.fangwuzongshu = Utils.findRequiredViewAsType(source, R.id.fangwuzongshu, "field 'fangwuzongshu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BudongchanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.gengduo = null;
    target.xiaoqumingcheng = null;
    target.leixing = null;
    target.address = null;
    target.huobileixing = null;
    target.touzibenjin = null;
    target.fangwumianji = null;
    target.goumairiqi = null;
    target.louceng = null;
    target.fangxing = null;
    target.chaoxiang = null;
    target.shengyudaikuanjine = null;
    target.meiyunhuankuanjine = null;
    target.huankuanfangshi = null;
    target.guwenxingming = null;
    target.lianxidianhua = null;
    target.cankaojunjia = null;
    target.jianzhuniandai = null;
    target.loudongzongshu = null;
    target.fangwuzongshu = null;

    // Listeners are removed after the fields are nulled, so the views no longer reach the activity
    // through the click handlers, which captured target.
    viewToback.setOnClickListener(null);
    viewToback = null;
    viewGengduo.setOnClickListener(null);
    viewGengduo = null;
  }
}
