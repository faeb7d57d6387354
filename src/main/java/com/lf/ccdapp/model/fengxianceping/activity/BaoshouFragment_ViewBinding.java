// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.fengxianceping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class BaoshouFragment_ViewBinding implements Unbinder {
  private BaoshouFragment target;

  @UiThread
  public BaoshouFragment_ViewBinding(BaoshouFragment target, View source) {
    this.target = target;

    // Throws when the layout has no view1, instead of leaving the field null.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoshouFragment target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.view1 = null;
  }
}
