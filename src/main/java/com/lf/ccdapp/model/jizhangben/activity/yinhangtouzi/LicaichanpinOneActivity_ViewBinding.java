/*
 * Links LicaichanpinOneActivity to its layout through ButterKnife. The constructor looks up each
 * required view by id in the source view, which defaults to the window's decor view, and stores it
 * in the matching activity field. The toback and gengduo views also get click listeners that
 * forward to onViewClicked. unbind nulls those fields and detaches the two listeners, and it may
 * run only once.
 */
package com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;

public class LicaichanpinOneActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which makes a second unbind call throw.
   */
  private LicaichanpinOneActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View viewToback;

  private View viewGengduo;

  @UiThread
  public LicaichanpinOneActivity_ViewBinding(LicaichanpinOneActivity target) {
    // Uses the decor view as the root, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LicaichanpinOneActivity_ViewBinding(final LicaichanpinOneActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    viewToback = view;
    // A debouncing listener drops rapid repeated clicks before forwarding the click to
    // onViewClicked.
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
    // These views only display data, so they are found and cast with no listeners.
    target.yinhangmingcheng = Utils.findRequiredViewAsType(source, R.id.yinhangmingcheng, "field 'yinhangmingcheng'", TextView.class);
    target.shouyileixing = Utils.findRequiredViewAsType(source, R.id.shouyileixing, "field 'shouyileixing'", TextView.class);
    target.chanpingmingcheng = Utils.findRequiredViewAsType(source, R.id.chanpingmingcheng, "field 'chanpingmingcheng'", TextView.class);
    target.dengjibianma = Utils.findRequiredViewAsType(source, R.id.dengjibianma, "field 'dengjibianma'", TextView.class);
    target.huobileixing = Utils.findRequiredViewAsType(source, R.id.huobileixing, "field 'huobileixing'", TextView.class);
    target.touzibenjin = Utils.findRequiredViewAsType(source, R.id.touzibenjin, "field 'touzibenjin'", TextView.class);
    target.touziqixian = Utils.findRequiredViewAsType(source, R.id.touziqixian, "field 'touziqixian'", TextView.class);
    target.shouyilv = Utils.findRequiredViewAsType(source, R.id.shouyilv, "field 'shouyilv'", TextView.class);
    target.yujishouyi = Utils.findRequiredViewAsType(source, R.id.yujishouyi, "field 'yujishouyi'", TextView.class);
    target.qishiriqi = Utils.findRequiredViewAsType(source, R.id.qishiriqi, "field 'qishiriqi'", TextView.class);
    target.daoqiriqi = Utils.findRequiredViewAsType(source, R.id.daoqiriqi, "field 'daoqiriqi'", TextView.class);
    target.touzixingzhi = Utils.findRequiredViewAsType(source, R.id.touzixingzhi, "field 'touzixingzhi'", TextView.class);
    target.qixianleixing = Utils.findRequiredViewAsType(source, R.id.qixianleixing, "field 'qixianleixing'", TextView.class);
    target.yunzuomoshi = Utils.findRequiredViewAsType(source, R.id.yunzuomoshi, "field 'yunzuomoshi'", TextView.class);
    target.huikuanyinhang = Utils.findRequiredViewAsType(source, R.id.huikuanyinhang, "field 'huikuanyinhang'", TextView.class);
    target.yinhangzhanghao = Utils.findRequiredViewAsType(source, R.id.yinhangzhanghao, "field 'yinhangzhanghao'", TextView.class);
    target.guwenxingming = Utils.findRequiredViewAsType(source, R.id.guwenxingming, "field 'guwenxingming'", TextView.class);
    target.lianxidianhua = Utils.findRequiredViewAsType(source, R.id.lianxidianhua, "field 'lianxidianhua'", TextView.class);
    target.yinhangquancheng = Utils.findRequiredViewAsType(source, R.id.yinhangquancheng, "field 'yinhangquancheng'", TextView.class);
    target.guanwang = Utils.findRequiredViewAsType(source, R.id.guanwang, "field 'guanwang'", TextView.class);
    target.kefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LicaichanpinOneActivity target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.gengduo = null;
    target.yinhangmingcheng = null;
    target.shouyileixing = null;
    target.chanpingmingcheng = null;
    target.dengjibianma = null;
    target.huobileixing = null;
    target.touzibenjin = null;
    target.touziqixian = null;
    target.shouyilv = null;
    target.yujishouyi = null;
    target.qishiriqi = null;
    target.daoqiriqi = null;
    target.touzixingzhi = null;
    target.qixianleixing = null;
    target.yunzuomoshi = null;
    target.huikuanyinhang = null;
    target.yinhangzhanghao = null;
    target.guwenxingming = null;
    target.lianxidianhua = null;
    target.yinhangquancheng = null;
    target.guanwang = null;
    target.kefu = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    viewToback.setOnClickListener(null);
    viewToback = null;
    viewGengduo.setOnClickListener(null);
    viewGengduo = null;
  }
}
