// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Sets the fragment's recycler, text and refresh layout fields from its layout and clears them on
 * unbind. The constructor binds; unbind must be called once at most.
 */
public class XinyanzhengquanFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views. Null after unbind, which the guard relies on.
   */
  private XinyanzhengquanFragment target;

  @UiThread
  public XinyanzhengquanFragment_ViewBinding(XinyanzhengquanFragment target, View source) {
    this.target = target;

    // Binds text before refreshLayout, unlike its sibling bindings. The order has no effect, since
    // each lookup is independent and fails on its own if the id or type does not match.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XinyanzhengquanFragment target = this.target;
    // Repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields frees the references to the old views.
    target.recycleview = null;
    target.text = null;
    target.refreshLayout = null;
  }
}
