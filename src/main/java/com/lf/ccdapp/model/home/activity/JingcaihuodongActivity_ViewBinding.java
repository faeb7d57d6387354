// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds JingcaihuodongActivity's back button, RecyclerView and SmartRefreshLayout, and routes a
 * back-button click to the activity's no-argument onViewClicked(). Only the back button has a
 * listener, so only it is kept in a field of this binding for unbind to detach. unbind clears the
 * activity's three fields and may run only once.
 */
public class JingcaihuodongActivity_ViewBinding implements Unbinder {
  private JingcaihuodongActivity target;

  private View view2131230877;

  @UiThread
  public JingcaihuodongActivity_ViewBinding(JingcaihuodongActivity target) {
    // Looks views up in the window's decor view, so it needs the activity's content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JingcaihuodongActivity_ViewBinding(final JingcaihuodongActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    // The click is debounced, and the clicked view is not forwarded because onViewClicked is
    // called with no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The list and refresh layout get no listener, so unbind only nulls their fields.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JingcaihuodongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.recycleview = null;
    target.refreshLayout = null;

    // Detaching the listener releases the anonymous listener's reference to the activity.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
  }
}
