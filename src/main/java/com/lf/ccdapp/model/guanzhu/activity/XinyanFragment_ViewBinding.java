// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.guanzhu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds three views found under the given source view to fields of XinyanFragment when
 * constructed, and nulls those fields in unbind. No click listeners are set, so unbind only drops
 * references. It must run once, because it clears target first and a second call throws.
 */
public class XinyanFragment_ViewBinding implements Unbinder {
  private XinyanFragment target;

  @UiThread
  public XinyanFragment_ViewBinding(XinyanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing
    // under source or the view has another class.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.ly = Utils.findRequiredViewAsType(source, R.id.ly, "field 'ly'", LinearLayout.class);
    target.go = Utils.findRequiredViewAsType(source, R.id.go, "field 'go'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XinyanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.ly = null;
    target.go = null;
  }
}
