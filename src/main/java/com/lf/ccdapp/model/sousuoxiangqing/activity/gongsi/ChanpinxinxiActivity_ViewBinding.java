// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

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
 * Binds a TabLayout, a ViewPager and two clickable ImageViews, and sends clicks on both images to
 * one handler on the target.
 */
public class ChanpinxinxiActivity_ViewBinding implements Unbinder {
  private ChanpinxinxiActivity target;

  private View view2131230877;

  private View view2131230933;

  /**
   * Uses the decor view of the activity's window as the root for every lookup.
   */
  @UiThread
  public ChanpinxinxiActivity_ViewBinding(ChanpinxinxiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChanpinxinxiActivity_ViewBinding(final ChanpinxinxiActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if toback is missing or is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups also throw on a missing id or a wrong type, so a layout change must keep the
    // ids and view classes in step.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.chanpinfenxi, "field 'chanpinfenxi' and method 'onViewClicked'");
    target.chanpinfenxi = Utils.castView(view, R.id.chanpinfenxi, "field 'chanpinfenxi'", ImageView.class);
    view2131230933 = view;
    // Debounced like the back view; both clicks reach onViewClicked with the tapped view, so the
    // handler can tell toback from chanpinfenxi.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChanpinxinxiActivity target = this.target;
    // unbind works only once; the second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.tablayout = null;
    target.viewpager = null;
    target.chanpinfenxi = null;

    // Removing both listeners ends their capture of target.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230933.setOnClickListener(null);
    view2131230933 = null;
  }
}
