// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.lf.ccdapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds views from XiaoxiActivity's layout into its fields and sends clicks on the back and set
 * icons to onViewClicked(View). unbind reverses both steps, so the activity no longer holds the
 * views or their listeners.
 */
public class XiaoxiActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as already released.
   */
  private XiaoxiActivity target;

  /**
   * Keeps the toback view so unbind can still remove its click listener after the activity's field
   * has been cleared.
   */
  private View view2131230877;

  /**
   * Same for the set view.
   */
  private View view2131230973;

  @UiThread
  public XiaoxiActivity_ViewBinding(XiaoxiActivity target) {
    // Searches the activity's whole window, so setContentView must already have run. Any view
    // missing from the layout makes findRequiredView throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoxiActivity_ViewBinding(final XiaoxiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    // The debouncing listener drops a repeat tap that arrives before the first has been handled.
    // Both icons call the same method, which tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set, "field 'set' and method 'onViewClicked'");
    target.set = Utils.castView(view, R.id.set, "field 'set'", ImageView.class);
    view2131230973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no listener, so unbind only has to null them.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SwipeMenuListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noinformation = Utils.findRequiredViewAsType(source, R.id.noinformation, "field 'noinformation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoxiActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.set = null;
    target.listview = null;
    target.refreshLayout = null;
    target.noinformation = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null at this point.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230973.setOnClickListener(null);
    view2131230973 = null;
  }
}
