// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.guanzhu.activity;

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
 * Binds WodeguanzhuActivity's TabLayout, ViewPager and back icon. Only the back icon gets a click
 * listener, which calls the no-argument onViewClicked.
 */
public class WodeguanzhuActivity_ViewBinding implements Unbinder {
  private WodeguanzhuActivity target;

  /**
   * Holds the back icon so unbind can remove its listener.
   */
  private View view2131230877;

  @UiThread
  public WodeguanzhuActivity_ViewBinding(WodeguanzhuActivity target) {
    // Searches the window's decor view, so setContentView must run first. Otherwise
    // findRequiredViewAsType throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WodeguanzhuActivity_ViewBinding(final WodeguanzhuActivity target, View source) {
    this.target = target;

    View view;
    // These lookups also cast. A view of another type under tablayout or viewpager throws
    // IllegalStateException.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    // The debounced listener drops a repeat tap that arrives before the first is handled.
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
    WodeguanzhuActivity target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.toback = null;

    // Detaches the single listener set in the constructor, then drops the view.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
  }
}
