/*
 * Binds YqDeatailActivity's annotated fields to views looked up by id in a source view, and routes
 * clicks on the back and mark-all buttons to the activity's onViewClicked. unbind clears those
 * fields and detaches the click listeners, and it can run only once.
 */
package com.lf.ccdapp.model.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;
import com.lf.ccdapp.view.MyListView;

public class YqDeatailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private YqDeatailActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View tobackView;

  private View yijianyiduView;

  @UiThread
  public YqDeatailActivity_ViewBinding(YqDeatailActivity target) {
    // Uses the window's decor view as the source, so ids are searched in the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YqDeatailActivity_ViewBinding(final YqDeatailActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception that names the field and method when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    tobackView = view;
    // ButterKnife's debouncing listener ignores clicks that follow each other too quickly before
    // passing one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyname = Utils.findRequiredViewAsType(source, R.id.companyname, "field 'companyname'", TextView.class);
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
    target.numToday = Utils.findRequiredViewAsType(source, R.id.num_today, "field 'numToday'", TextView.class);
    target.lyToday = Utils.findRequiredViewAsType(source, R.id.ly_today, "field 'lyToday'", LinearLayout.class);
    target.listviewToday = Utils.findRequiredViewAsType(source, R.id.listview_today, "field 'listviewToday'", MyListView.class);
    target.numHistory = Utils.findRequiredViewAsType(source, R.id.num_history, "field 'numHistory'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.time_line, "field 'recyclerView'", RecyclerView.class);
    target.lyHistory = Utils.findRequiredViewAsType(source, R.id.ly_history, "field 'lyHistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.yijianyidu, "field 'yijianyidu' and method 'onViewClicked'");
    target.yijianyidu = Utils.castView(view, R.id.yijianyidu, "field 'yijianyidu'", ImageView.class);
    yijianyiduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YqDeatailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.companyname = null;
    target.data = null;
    target.numToday = null;
    target.lyToday = null;
    target.listviewToday = null;
    target.numHistory = null;
    target.recyclerView = null;
    target.lyHistory = null;
    target.yijianyidu = null;

    // Detached so the views no longer call into the unbound activity.
    tobackView.setOnClickListener(null);
    tobackView = null;
    yijianyiduView.setOnClickListener(null);
    yijianyiduView = null;
  }
}
