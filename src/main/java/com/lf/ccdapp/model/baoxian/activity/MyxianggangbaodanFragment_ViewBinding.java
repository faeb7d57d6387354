// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.baoxian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links lv, ly and go in the fragment's layout to its fields, and forwards taps on go to
 * onViewClicked() with no view argument. unbind() reverses this.
 */
public class MyxianggangbaodanFragment_ViewBinding implements Unbinder {
  private MyxianggangbaodanFragment target;

  /**
   * go's view, held so its click listener can be detached after target.go is set to null.
   */
  private View view2131165445;

  @UiThread
  public MyxianggangbaodanFragment_ViewBinding(final MyxianggangbaodanFragment target,
      View source) {
    // Each required lookup fails with an exception when the id is missing or the view's class does
    // not match.
    this.target = target;

    View view;
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.ly = Utils.findRequiredViewAsType(source, R.id.ly, "field 'ly'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.go, "field 'go' and method 'onViewClicked'");
    target.go = Utils.castView(view, R.id.go, "field 'go'", TextView.class);
    view2131165445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment usable for clearing. A null this.target means unbind
    // already ran, so a repeat call throws.
    MyxianggangbaodanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.ly = null;
    target.go = null;

    // The listener keeps the fragment referenced, so detaching it frees that reference.
    view2131165445.setOnClickListener(null);
    view2131165445 = null;
  }
}
