// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Sets the fragment's list view when constructed and clears it in unbind.
 */
public class ZhuyaorenyuanFragment_ViewBinding implements Unbinder {
  private ZhuyaorenyuanFragment target;

  @UiThread
  public ZhuyaorenyuanFragment_ViewBinding(ZhuyaorenyuanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks R.id.listview or that view is not a
    // ListView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuyaorenyuanFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field drops the fragment's hold on the view once unbound.
    target.listview = null;
  }
}
