/*
 * Connects simuchanpingOneActivity's annotated view fields and its onViewClicked method to the
 * views under a root view. The constructor looks up each id and casts it to the field's type. It
 * also gives toback, gengduo and touhoubaogao click listeners that forward to onViewClicked. Those
 * three views are kept in fields so that unbind, which may run once, can remove the listeners and
 * null every bound field.
 */
package com.lf.ccdapp.model.jizhangben.activity.jijintouzi;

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

public class simuchanpingOneActivity_ViewBinding implements Unbinder {
  private simuchanpingOneActivity target;

  /**
   * Holds the toback view so unbind can clear its listener; the next two fields do the same for
   * gengduo and touhoubaogao.
   */
  private View view2131297108;

  private View view2131296554;

  private View view2131297119;

  @UiThread
  public simuchanpingOneActivity_ViewBinding(simuchanpingOneActivity target) {
    // Uses the activity's window decor view as the root, so it only finds the views after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public simuchanpingOneActivity_ViewBinding(final simuchanpingOneActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if the layout lacks this id, instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131297108 = view;
    // A debouncing listener suppresses repeated clicks in quick succession before forwarding to
    // onViewClicked.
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
    // Views without a click handler are found and cast in one step and are not kept for unbinding.
    target.simumingcheng = Utils.findRequiredViewAsType(source, R.id.simumingcheng, "field 'simumingcheng'", TextView.class);
    target.shouyileixing = Utils.findRequiredViewAsType(source, R.id.shouyileixing, "field 'shouyileixing'", TextView.class);
    target.chanpingmingcheng = Utils.findRequiredViewAsType(source, R.id.chanpingmingcheng, "field 'chanpingmingcheng'", TextView.class);
    target.touzibenjin = Utils.findRequiredViewAsType(source, R.id.touzibenjin, "field 'touzibenjin'", TextView.class);
    target.touziqixian = Utils.findRequiredViewAsType(source, R.id.touziqixian, "field 'touziqixian'", TextView.class);
    target.shouyilv = Utils.findRequiredViewAsType(source, R.id.shouyilv, "field 'shouyilv'", TextView.class);
    target.yujishouyi = Utils.findRequiredViewAsType(source, R.id.yujishouyi, "field 'yujishouyi'", TextView.class);
    target.qishiriqi = Utils.findRequiredViewAsType(source, R.id.qishiriqi, "field 'qishiriqi'", TextView.class);
    target.daoqiriqi = Utils.findRequiredViewAsType(source, R.id.daoqiriqi, "field 'daoqiriqi'", TextView.class);
    target.huikuanyinhang = Utils.findRequiredViewAsType(source, R.id.huikuanyinhang, "field 'huikuanyinhang'", TextView.class);
    target.yinhangzhanghao = Utils.findRequiredViewAsType(source, R.id.yinhangzhanghao, "field 'yinhangzhanghao'", TextView.class);
    target.kehujingli = Utils.findRequiredViewAsType(source, R.id.kehujingli, "field 'kehujingli'", TextView.class);
    target.lianxidianhua = Utils.findRequiredViewAsType(source, R.id.lianxidianhua, "field 'lianxidianhua'", TextView.class);
    target.yinhangquancheng = Utils.findRequiredViewAsType(source, R.id.yinhangquancheng, "field 'yinhangquancheng'", TextView.class);
    target.guanwang = Utils.findRequiredViewAsType(source, R.id.guanwang, "field 'guanwang'", TextView.class);
    target.kefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", TextView.class);
    target.bianhao = Utils.findRequiredViewAsType(source, R.id.bianhao, "field 'bianhao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.touhoubaogao, "field 'touhoubaogao' and method 'onViewClicked'");
    target.touhoubaogao = Utils.castView(view, R.id.touhoubaogao, "field 'touhoubaogao'", ImageView.class);
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cankaowendang = Utils.findRequiredViewAsType(source, R.id.cankaowendang, "field 'cankaowendang'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    simuchanpingOneActivity target = this.target;
    // A second call throws because target was cleared on the first, which also makes the method
    // usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.toback = null;
    target.gengduo = null;
    target.simumingcheng = null;
    target.shouyileixing = null;
    target.chanpingmingcheng = null;
    target.touzibenjin = null;
    target.touziqixian = null;
    target.shouyilv = null;
    target.yujishouyi = null;
    target.qishiriqi = null;
    target.daoqiriqi = null;
    target.huikuanyinhang = null;
    target.yinhangzhanghao = null;
    target.kehujingli = null;
    target.lianxidianhua = null;
    target.yinhangquancheng = null;
    target.guanwang = null;
    target.kefu = null;
    target.bianhao = null;
    target.touhoubaogao = null;
    target.cankaowendang = null;

    // Removing the listeners stops the kept views from referencing target through their listener
    // objects.
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
  }
}
