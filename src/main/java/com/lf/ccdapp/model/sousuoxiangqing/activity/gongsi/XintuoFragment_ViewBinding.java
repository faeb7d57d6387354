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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a XintuoFragment's listview, listviewSimple, refreshLayout, linearlayoutShaixuan and the
 * three TextViews tv1 to tv3, whose taps all go to one onViewClicked(View).
 */
public class XintuoFragment_ViewBinding implements Unbinder {
  private XintuoFragment target;

  /**
   * These three views are stored only so that unbind can detach the listeners of tv1, tv2 and tv3.
   */
  private View view2131231045;

  private View view2131231046;

  private View view2131231047;

  @UiThread
  public XintuoFragment_ViewBinding(final XintuoFragment target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view2131231045 = view;
    // Debouncing drops a tap that comes while an earlier one is still being handled, and p0 lets
    // onViewClicked tell tv1, tv2 and tv3 apart by id.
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
    // linearlayoutShaixuan, refreshLayout and listviewSimple get no listener, so unbind only has
    // to null them.
    target.linearlayoutShaixuan = Utils.findRequiredViewAsType(source, R.id.linearlayout_shaixuan, "field 'linearlayoutShaixuan'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listviewSimple = Utils.findRequiredViewAsType(source, R.id.listview_simple, "field 'listviewSimple'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XintuoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind throws at the check above.
    this.target = null;

    target.listview = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.linearlayoutShaixuan = null;
    target.refreshLayout = null;
    target.listviewSimple = null;

    // Removing the three listeners stops tv1 to tv3 from keeping the fragment alive through them.
    view2131231045.setOnClickListener(null);
    view2131231045 = null;
    view2131231046.setOnClickListener(null);
    view2131231046 = null;
    view2131231047.setOnClickListener(null);
    view2131231047 = null;
  }
}
