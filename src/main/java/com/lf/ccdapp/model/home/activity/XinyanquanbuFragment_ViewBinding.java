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
 * Fills three view fields of the fragment from its layout and empties them on unbind. Construct it
 * after the layout is inflated; unbind only once.
 */
public class XinyanquanbuFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Set to null by unbind so a repeat call is detected.
   */
  private XinyanquanbuFragment target;

  @UiThread
  public XinyanquanbuFragment_ViewBinding(XinyanquanbuFragment target, View source) {
    this.target = target;

    // Each view is found by id within source and type-checked. If one is absent or of another
    // class, binding fails with a message naming the field.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XinyanquanbuFragment target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the fragment's references to the old views.
    target.recycleview = null;
    target.refreshLayout = null;
    target.text = null;
  }
}
