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
 * Binds the fragment's seven lookup-only views and three clickable TextViews under one root view;
 * unbind clears them again, and it can run only once.
 */
public class BaoxianFragment_ViewBinding implements Unbinder {
  private BaoxianFragment target;

  private View view2131231045;

  private View view2131231046;

  private View view2131231047;

  /**
   * There is no activity-style constructor here: the caller must pass the fragment's inflated root
   * as source, and every lookup searches only under it.
   */
  @UiThread
  public BaoxianFragment_ViewBinding(final BaoxianFragment target, View source) {
    this.target = target;

    View view;
    // If tv1 is missing or is not a TextView, the IllegalStateException names this field and
    // method, and no later views are bound.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view2131231045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tv1, tv2 and tv3 share this handler; the clicked view is passed so the handler can see
        // which tab was tapped.
        target.onViewClicked(p0);
      }
    });
    // view is reassigned for each clickable view, which is why each one is first copied into its
    // own field.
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
    // Each remaining lookup also throws if its id is absent under source or has a different type.
    target.listviewSimple = Utils.findRequiredViewAsType(source, R.id.listview_simple, "field 'listviewSimple'", ListView.class);
    target.mullistviewLeft = Utils.findRequiredViewAsType(source, R.id.mullistview_left, "field 'mullistviewLeft'", ListView.class);
    target.mullinearlayout = Utils.findRequiredViewAsType(source, R.id.mullinearlayout, "field 'mullinearlayout'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.linearlayoutShaixuan = Utils.findRequiredViewAsType(source, R.id.linearlayout_shaixuan, "field 'linearlayoutShaixuan'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mullistviewRight = Utils.findRequiredViewAsType(source, R.id.mullistview_right, "field 'mullistviewRight'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoxianFragment target = this.target;
    // Calling unbind twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views that will be discarded.
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.listviewSimple = null;
    target.mullistviewLeft = null;
    target.mullinearlayout = null;
    target.listview = null;
    target.linearlayoutShaixuan = null;
    target.refreshLayout = null;
    target.mullistviewRight = null;

    // Without detaching, the anonymous listeners would keep the fragment reachable through the
    // views.
    view2131231045.setOnClickListener(null);
    view2131231045 = null;
    view2131231046.setOnClickListener(null);
    view2131231046 = null;
    view2131231047.setOnClickListener(null);
    view2131231047 = null;
  }
}
