// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.sousuoxiangqing.activity;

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
 * Binds the back button, tab bar and pager of MorejigouActivity. Only the back button gets a click
 * listener.
 */
public class MorejigouActivity_ViewBinding implements Unbinder {
  private MorejigouActivity target;

  private View view2131230877;

  @UiThread
  public MorejigouActivity_ViewBinding(MorejigouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MorejigouActivity_ViewBinding(final MorejigouActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException at bind time if the layout lacks toback or if it is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument onViewClicked is used because toback is the only clickable view, so
        // there is nothing to tell apart.
        target.onViewClicked();
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MorejigouActivity target = this.target;
    // A repeat unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.tablayout = null;
    target.viewpager = null;

    // Clearing the listener drops its reference to the activity, so the back button no longer
    // keeps the activity reachable.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
  }
}
