// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.xinxipilou.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Points Frag03's fields, including the brand strip's label, RecyclerView and container, at the
 * views under source, and sends clearall taps to onViewClicked; unbind reverses both, once.
 */
public class Frag03_ViewBinding implements Unbinder {
  private Frag03 target;

  /**
   * The clearall view, kept only so unbind can remove its listener.
   */
  private View view2131230956;

  @UiThread
  public Frag03_ViewBinding(final Frag03 target, View source) {
    // target is a final parameter so the anonymous click listener below can capture it.
    this.target = target;

    View view;
    // Looked up untyped first, so one instance serves as the clear field and as the listener's
    // host.
    view = Utils.findRequiredView(source, R.id.clearall, "field 'clear' and method 'onViewClicked'");
    target.clear = Utils.castView(view, R.id.clearall, "field 'clear'", LinearLayout.class);
    view2131230956 = view;
    // Debouncing drops extra taps that come before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Every required lookup throws IllegalStateException naming the field if the layout lacks the
    // id or has another view type there, so layout mismatches fail at bind time.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvXiangmupinpai = Utils.findRequiredViewAsType(source, R.id.tv_xiangmupinpai, "field 'tvXiangmupinpai'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.recycleviewXiangmupinpai = Utils.findRequiredViewAsType(source, R.id.recycleview_xiangmupinpai, "field 'recycleviewXiangmupinpai'", RecyclerView.class);
    target.linearlayoutXiangmupinpai = Utils.findRequiredViewAsType(source, R.id.linearlayout_xiangmupinpai, "field 'linearlayoutXiangmupinpai'", LinearLayout.class);
    target.linearlayoutHead = Utils.findRequiredViewAsType(source, R.id.linearlayout_head, "field 'linearlayoutHead'", LinearLayout.class);
    target.listview_lishijilu = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview_lishijilu'", ListView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv, "field 'listView'", ListView.class);
    target.flowLayout_hot = Utils.findRequiredViewAsType(source, R.id.flowlayout_hot, "field 'flowLayout_hot'", FlowLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frag03 target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the fragment from holding its old views after they are gone.
    target.clear = null;
    target.linearLayout = null;
    target.refreshLayout = null;
    target.tvXiangmupinpai = null;
    target.num = null;
    target.recycleviewXiangmupinpai = null;
    target.linearlayoutXiangmupinpai = null;
    target.linearlayoutHead = null;
    target.listview_lishijilu = null;
    target.listView = null;
    target.flowLayout_hot = null;
    target.rl = null;

    // The listener is removed too, because it captures target and would keep the fragment
    // reachable through the view.
    view2131230956.setOnClickListener(null);
    view2131230956 = null;
  }
}
