/*
 * Binds the fragment's view fields to views found by id under a given root, attaches one click
 * handler, and undoes both in unbind. The constructor fills each field in turn and keeps the
 * clicked view in its own field so unbind can detach the listener after the fragment's fields are
 * cleared. unbind may run only once; afterwards this object no longer refers to the fragment.
 */
package com.lf.ccdapp.model.yuqingyujing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiankongFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private JiankongFragment target;

  private View view2131296719;

  /**
   * Each lookup throws if source has no view with that id or the view is not of the requested
   * class, and the quoted text names the field in that error, so the layout must contain every id
   * bound here.
   */
  @UiThread
  public JiankongFragment_ViewBinding(final JiankongFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ly = Utils.findRequiredViewAsType(source, R.id.ly, "field 'ly'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.l1, "field 'l1' and method 'onViewClicked'");
    target.l1 = Utils.castView(view, R.id.l1, "field 'l1'", LinearLayout.class);
    // Kept separately because unbind nulls target.l1 before it removes the listener.
    view2131296719 = view;
    // The anonymous listener captures target, and the debouncing base class ignores clicks that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.totalnum = Utils.findRequiredViewAsType(source, R.id.totalnum, "field 'totalnum'", TextView.class);
    target.linearlayout1 = Utils.findRequiredViewAsType(source, R.id.linearlayout1, "field 'linearlayout1'", LinearLayout.class);
    target.linearlayout2 = Utils.findRequiredViewAsType(source, R.id.linearlayout2, "field 'linearlayout2'", LinearLayout.class);
    target.linearlayout3 = Utils.findRequiredViewAsType(source, R.id.linearlayout3, "field 'linearlayout3'", LinearLayout.class);
    target.linearlayout4 = Utils.findRequiredViewAsType(source, R.id.linearlayout4, "field 'linearlayout4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiankongFragment target = this.target;
    // A second call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.ly = null;
    target.l1 = null;
    target.totalnum = null;
    target.linearlayout1 = null;
    target.linearlayout2 = null;
    target.linearlayout3 = null;
    target.linearlayout4 = null;

    // Clearing the listener drops the view's last hold on the captured fragment.
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
  }
}
