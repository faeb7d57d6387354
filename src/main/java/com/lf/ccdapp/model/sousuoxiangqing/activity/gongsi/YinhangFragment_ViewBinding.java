// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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
 * Binds a YinhangFragment's lists, refresh layout, eight MyGridView fields, two LinearLayouts and
 * five clickable TextViews whose taps all go to one onViewClicked(View); unbind reverses every
 * field and listener.
 */
public class YinhangFragment_ViewBinding implements Unbinder {
  private YinhangFragment target;

  /**
   * There is one stored view per clickable TextView (tv1, tv2, tv3, chongzhi, queding, in that
   * order), kept so unbind can detach each listener.
   */
  private View view2131231045;

  private View view2131231046;

  private View view2131231047;

  private View view2131231110;

  private View view2131231111;

  @UiThread
  public YinhangFragment_ViewBinding(final YinhangFragment target, View source) {
    this.target = target;

    View view;
    // listview is looked up first, so a layout without R.id.listview fails before any listener is
    // attached.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view2131231045 = view;
    // Debouncing drops a tap that arrives while an earlier one is still being handled, and p0
    // carries the tapped view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    view2131231046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    view2131231047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // chongzhi and queding are wired exactly like tv1 to tv3 and go to the same handler.
    view = Utils.findRequiredView(source, R.id.chongzhi, "field 'chongzhi' and method 'onViewClicked'");
    target.chongzhi = Utils.castView(view, R.id.chongzhi, "field 'chongzhi'", TextView.class);
    view2131231110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.queding, "field 'queding' and method 'onViewClicked'");
    target.queding = Utils.castView(view, R.id.queding, "field 'queding'", TextView.class);
    view2131231111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on every view is bound without a listener, so none of them needs a stored view for
    // unbind.
    target.listviewSimple = Utils.findRequiredViewAsType(source, R.id.listview_simple, "field 'listviewSimple'", ListView.class);
    target.linearlayoutShaixuan = Utils.findRequiredViewAsType(source, R.id.linearlayout_shaixuan, "field 'linearlayoutShaixuan'", LinearLayout.class);
    // Each gridview id must be a MyGridView in the layout; otherwise the cast inside this lookup
    // throws.
    target.gridviewJigouleibie = Utils.findRequiredViewAsType(source, R.id.gridview_jigouleibie, "field 'gridviewJigouleibie'", MyGridView.class);
    target.gridviewMujifangshi = Utils.findRequiredViewAsType(source, R.id.gridview_mujifangshi, "field 'gridviewMujifangshi'", MyGridView.class);
    target.gridviewYunzuomoshi = Utils.findRequiredViewAsType(source, R.id.gridview_yunzuomoshi, "field 'gridviewYunzuomoshi'", MyGridView.class);
    target.gridviewTouzixingzhi = Utils.findRequiredViewAsType(source, R.id.gridview_touzixingzhi, "field 'gridviewTouzixingzhi'", MyGridView.class);
    target.gridviewFengxiandengji = Utils.findRequiredViewAsType(source, R.id.gridview_fengxiandengji, "field 'gridviewFengxiandengji'", MyGridView.class);
    target.gridviewQixianleixing = Utils.findRequiredViewAsType(source, R.id.gridview_qixianleixing, "field 'gridviewQixianleixing'", MyGridView.class);
    target.gridviewMujibizhong = Utils.findRequiredViewAsType(source, R.id.gridview_mujibizhong, "field 'gridviewMujibizhong'", MyGridView.class);
    target.gridviewXiaoshouquyu = Utils.findRequiredViewAsType(source, R.id.gridview_xiaoshouquyu, "field 'gridviewXiaoshouquyu'", MyGridView.class);
    target.multlinearlayout = Utils.findRequiredViewAsType(source, R.id.multlinearlayout, "field 'multlinearlayout'", LinearLayout.class);
    target.multshaixuan = Utils.findRequiredViewAsType(source, R.id.multshaixuan, "field 'multshaixuan'", LinearLayout.class);
    // refreshLayout is bound last, so it stays null if any earlier lookup throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinhangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    // All nineteen fields are nulled, so the fragment no longer points at these views after
    // unbind.
    target.listview = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.chongzhi = null;
    target.queding = null;
    target.listviewSimple = null;
    target.linearlayoutShaixuan = null;
    target.gridviewJigouleibie = null;
    target.gridviewMujifangshi = null;
    target.gridviewYunzuomoshi = null;
    target.gridviewTouzixingzhi = null;
    target.gridviewFengxiandengji = null;
    target.gridviewQixianleixing = null;
    target.gridviewMujibizhong = null;
    target.gridviewXiaoshouquyu = null;
    target.multlinearlayout = null;
    target.multshaixuan = null;
    target.refreshLayout = null;

    // Each of the five listeners is removed and its stored view dropped, so no view keeps the
    // fragment reachable through an anonymous listener.
    view2131231045.setOnClickListener(null);
    view2131231045 = null;
    view2131231046.setOnClickListener(null);
    view2131231046 = null;
    view2131231047.setOnClickListener(null);
    view2131231047 = null;
    view2131231110.setOnClickListener(null);
    view2131231110 = null;
    view2131231111.setOnClickListener(null);
    view2131231111 = null;
  }
}
