/*
 * Binds the views of a jinjiaosuochanpinOneActivity layout to the activity's fields through
 * ButterKnife and wires click handling for three of them. The constructor looks up each view by
 * resource id under a root view, casts it to the declared widget type and writes it into the
 * activity. toback, gengduo and touhoubaogao also get a debouncing click listener that forwards to
 * the activity's onViewClicked. unbind reverses all of this once: it nulls every field and
 * detaches the three listeners, so it must follow construction and throws if called a second time.
 */
package com.lf.ccdapp.model.jizhangben.activity.jinjiaosuo;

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

public class jinjiaosuochanpinOneActivity_ViewBinding implements Unbinder {
  private jinjiaosuochanpinOneActivity target;

  /**
   * Each of these three fields keeps a view that was given a click listener, so that unbind can
   * remove that listener later; the display-only fields need no such copy.
   */
  private View view2131230857;

  private View view2131231101;

  private View view2131230824;

  /**
   * Binds against the whole activity window by using its decor view as the lookup root, so the
   * content layout must already be set or the required views will not be found.
   */
  @UiThread
  public jinjiaosuochanpinOneActivity_ViewBinding(jinjiaosuochanpinOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public jinjiaosuochanpinOneActivity_ViewBinding(final jinjiaosuochanpinOneActivity target,
      View source) {
    // target is stored first so unbind can reach the activity. A missing id or a view of the wrong
    // widget class makes the lookup helpers throw, and every field after that point stays
    // unassigned.
    this.target = target;

    View view;
    // The description string is used only in the exception message when R.id.toback is absent
    // under source.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230857 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views forward to the same onViewClicked and pass the clicked view,
        // so the handler can see which one fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gengduo, "field 'gengduo' and method 'onViewClicked'");
    target.gengduo = Utils.castView(view, R.id.gengduo, "field 'gengduo'", TextView.class);
    view2131231101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields are looked up and cast in one step and get no listener, so unbind only has to
    // null them.
    target.beianjigou = Utils.findRequiredViewAsType(source, R.id.beianjigou, "field 'beianjigou'", TextView.class);
    target.chanpinleixing = Utils.findRequiredViewAsType(source, R.id.chanpinleixing, "field 'chanpinleixing'", TextView.class);
    target.chanpingmingcheng = Utils.findRequiredViewAsType(source, R.id.chanpingmingcheng, "field 'chanpingmingcheng'", TextView.class);
    target.hetongbianhao = Utils.findRequiredViewAsType(source, R.id.hetongbianhao, "field 'hetongbianhao'", TextView.class);
    target.touzibenjin = Utils.findRequiredViewAsType(source, R.id.touzibenjin, "field 'touzibenjin'", TextView.class);
    target.touziqixian = Utils.findRequiredViewAsType(source, R.id.touziqixian, "field 'touziqixian'", TextView.class);
    target.shouyilv = Utils.findRequiredViewAsType(source, R.id.shouyilv, "field 'shouyilv'", TextView.class);
    target.yujishouyi = Utils.findRequiredViewAsType(source, R.id.yujishouyi, "field 'yujishouyi'", TextView.class);
    target.faxingren = Utils.findRequiredViewAsType(source, R.id.faxingren, "field 'faxingren'", TextView.class);
    target.shoutuoguanliren = Utils.findRequiredViewAsType(source, R.id.shoutuoguanliren, "field 'shoutuoguanliren'", TextView.class);
    target.qishiriqi = Utils.findRequiredViewAsType(source, R.id.qishiriqi, "field 'qishiriqi'", TextView.class);
    target.daoqiriqi = Utils.findRequiredViewAsType(source, R.id.daoqiriqi, "field 'daoqiriqi'", TextView.class);
    target.huikuanyinhang = Utils.findRequiredViewAsType(source, R.id.huikuanyinhang, "field 'huikuanyinhang'", TextView.class);
    target.yinhangzhanghao = Utils.findRequiredViewAsType(source, R.id.yinhangzhanghao, "field 'yinhangzhanghao'", TextView.class);
    target.kehujingli = Utils.findRequiredViewAsType(source, R.id.kehujingli, "field 'kehujingli'", TextView.class);
    target.lianxidianhua = Utils.findRequiredViewAsType(source, R.id.lianxidianhua, "field 'lianxidianhua'", TextView.class);
    view = Utils.findRequiredView(source, R.id.touhoubaogao, "field 'touhoubaogao' and method 'onViewClicked'");
    target.touhoubaogao = Utils.castView(view, R.id.touhoubaogao, "field 'touhoubaogao'", ImageView.class);
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cankaowendang is bound as a LinearLayout, unlike the TextView and ImageView fields above, so
    // the layout element with this id must be a LinearLayout or a subclass.
    target.cankaowendang = Utils.findRequiredViewAsType(source, R.id.cankaowendang, "field 'cankaowendang'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and the field is nulled before anything else is cleared, so a
    // second call reaches the check below and throws IllegalStateException.
    jinjiaosuochanpinOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to this layout's views.
    target.toback = null;
    target.gengduo = null;
    target.beianjigou = null;
    target.chanpinleixing = null;
    target.chanpingmingcheng = null;
    target.hetongbianhao = null;
    target.touzibenjin = null;
    target.touziqixian = null;
    target.shouyilv = null;
    target.yujishouyi = null;
    target.faxingren = null;
    target.shoutuoguanliren = null;
    target.qishiriqi = null;
    target.daoqiriqi = null;
    target.huikuanyinhang = null;
    target.yinhangzhanghao = null;
    target.kehujingli = null;
    target.lianxidianhua = null;
    target.touhoubaogao = null;
    target.cankaowendang = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // captures target; the stored view reference is then cleared too.
    view2131230857.setOnClickListener(null);
    view2131230857 = null;
    view2131231101.setOnClickListener(null);
    view2131231101 = null;
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
  }
}
