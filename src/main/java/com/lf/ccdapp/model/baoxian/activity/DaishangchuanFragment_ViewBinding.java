// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.baoxian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.lf.ccdapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * A binder with no click handling. It only fills four view fields of DaishangchuanFragment, so
 * unbind has no listeners to remove.
 */
public class DaishangchuanFragment_ViewBinding implements Unbinder {
  private DaishangchuanFragment target;

  /**
   * Every field is required. An id missing from source makes findRequiredViewAsType throw, and so
   * does a view of another type; in both cases the message names the field.
   */
  @UiThread
  public DaishangchuanFragment_ViewBinding(DaishangchuanFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SwipeMenuListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaishangchuanFragment target = this.target;
    // Unbind can run only once. The null target marks the bindings as cleared, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are null after this call. Code that runs later must not touch listview,
    // refreshLayout, nodata or l1 until the fragment is bound again.
    target.listview = null;
    target.refreshLayout = null;
    target.nodata = null;
    target.l1 = null;
  }
}
