// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.yingyong.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class YingyongFragment_ViewBinding implements Unbinder {
  private YingyongFragment target;

  @UiThread
  public YingyongFragment_ViewBinding(YingyongFragment target, View source) {
    this.target = target;

    // Looks up R.id.gridview in source and casts it to GridView. Butter Knife's
    // findRequiredViewAsType throws when the view is missing, and its message names field
    // 'gridview'.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YingyongFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of passing silently. The local
    // copy still lets the gridview field be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview = null;
  }
}
