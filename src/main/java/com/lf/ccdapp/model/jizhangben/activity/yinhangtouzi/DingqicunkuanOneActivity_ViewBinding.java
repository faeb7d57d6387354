/*
 * ButterKnife view binding for DingqicunkuanOneActivity. The two-argument constructor finds each
 * annotated view under the given root, assigns it to the activity's field, and wires toback and
 * gengduo to onViewClicked through debounced listeners. The one-argument form uses the window's
 * decor view as the root. unbind clears every field and both listeners, and it may run only once.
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

public class DingqicunkuanOneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private DingqicunkuanOneActivity target;

  /**
   * Keeps the toback view so unbind can detach its click listener.
   */
  private View view2131297108;

  /**
   * Keeps the gengduo view so unbind can detach its click listener.
   */
  private View view2131296554;

  @UiThread
  public DingqicunkuanOneActivity_ViewBinding(DingqicunkuanOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingqicunkuanOneActivity_ViewBinding(final DingqicunkuanOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is not in the layout, so a renamed
    // or removed view fails at bind time.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131297108 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before its reset runs on the
    // main thread, so quick double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gengduo, "field 'gengduo' and method 'onViewClicked'");
    target.gengduo = Utils.castView(view, R.id.gengduo, "field 'gengduo'", TextView.class);
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so each is found and cast in one step; a view of the
    // wrong type throws.
    target.yinhangmingcheng = Utils.findRequiredViewAsType(source, R.id.yinhangmingcheng, "field 'yinhangmingcheng'", TextView.class);
    target.shouyileixing = Utils.findRequiredViewAsType(source, R.id.shouyileixing, "field 'shouyileixing'", TextView.class);
    target.dingqiqixian = Utils.findRequiredViewAsType(source, R.id.dingqiqixian, "field 'dingqiqixian'", TextView.class);
    target.huobileixing = Utils.findRequiredViewAsType(source, R.id.huobileixing, "field 'huobileixing'", TextView.class);
    target.touzibenjin = Utils.findRequiredViewAsType(source, R.id.touzibenjin, "field 'touzibenjin'", TextView.class);
    target.shouyilv = Utils.findRequiredViewAsType(source, R.id.shouyilv, "field 'shouyilv'", TextView.class);
    target.yujishouyi = Utils.findRequiredViewAsType(source, R.id.yujishouyi, "field 'yujishouyi'", TextView.class);
    target.cunruriqi = Utils.findRequiredViewAsType(source, R.id.cunruriqi, "field 'cunruriqi'", TextView.class);
    target.daoqiriqi = Utils.findRequiredViewAsType(source, R.id.daoqiriqi, "field 'daoqiriqi'", TextView.class);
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
    DingqicunkuanOneActivity target = this.target;
    // Makes unbind one-shot: target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views so they do not outlive the unbinding.
    target.toback = null;
    target.gengduo = null;
    target.yinhangmingcheng = null;
    target.shouyileixing = null;
    target.dingqiqixian = null;
    target.huobileixing = null;
    target.touzibenjin = null;
    target.shouyilv = null;
    target.yujishouyi = null;
    target.cunruriqi = null;
    target.daoqiriqi = null;
    target.huikuanyinhang = null;
    target.yinhangzhanghao = null;
    target.guwenxingming = null;
    target.lianxidianhua = null;
    target.yinhangquancheng = null;
    target.guanwang = null;
    target.kefu = null;

    // Listeners are removed while the views are still reachable, because after nulling there is no
    // way to reach them from here.
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
  }
}
