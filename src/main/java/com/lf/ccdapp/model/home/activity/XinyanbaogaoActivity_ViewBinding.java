// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds XinyanbaogaoActivity's TabLayout, ViewPager and back button, and forwards a debounced
 * click on the back button to the activity's onViewClicked(). The back button is kept in this
 * binding's field only so unbind can detach its listener. unbind nulls the three activity fields
 * and throws if called again.
 */
public class XinyanbaogaoActivity_ViewBinding implements Unbinder {
  private XinyanbaogaoActivity target;

  private View view2131230877;

  @UiThread
  public XinyanbaogaoActivity_ViewBinding(XinyanbaogaoActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinyanbaogaoActivity_ViewBinding(final XinyanbaogaoActivity target, View source) {
    this.target = target;

    View view;
    // The tab bar and pager are only bound here; nothing in this binding links them.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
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
    XinyanbaogaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.toback = null;

    // The listener is removed after the fields are cleared; the stored view is the only handle
    // left to reach it.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
  }
}
