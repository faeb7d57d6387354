// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the fragment's ListView and a TextView from the root view the caller supplies; it wires no
 * click listeners.
 */
public class FenzhijigouFragment_ViewBinding implements Unbinder {
  private FenzhijigouFragment target;

  /**
   * source must be the fragment's inflated root, because lookups search only below it.
   */
  @UiThread
  public FenzhijigouFragment_ViewBinding(FenzhijigouFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing under source or the view has
    // another type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.zanwuxinxi = Utils.findRequiredViewAsType(source, R.id.zanwuxinxi, "field 'zanwuxinxi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenzhijigouFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields need clearing, because this binding attaches no listeners.
    target.listview = null;
    target.zanwuxinxi = null;
  }
}
