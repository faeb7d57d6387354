// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a back ImageView, a name TextView, a TabLayout and a ViewPager, and sends back clicks to
 * the target's handler.
 */
public class GongshangxinxiActivity_ViewBinding implements Unbinder {
  private GongshangxinxiActivity target;

  private View view2131230877;

  @UiThread
  public GongshangxinxiActivity_ViewBinding(GongshangxinxiActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GongshangxinxiActivity_ViewBinding(final GongshangxinxiActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if toback is absent; the cast throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed to the handler, although toback is the only view wired to it.
        target.onViewClicked(p0);
      }
    });
    // These lookups throw on a missing id or a wrong view class, and no later fields are bound
    // after a failure.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongshangxinxiActivity target = this.target;
    // unbind runs once; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.name = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener releases its captured reference to the activity.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
  }
}
