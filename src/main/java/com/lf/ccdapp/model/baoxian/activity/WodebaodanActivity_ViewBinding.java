// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.baoxian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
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
 * Links the policy activity's back button, tabs, pager, floating button and add image. Taps on
 * toback, fab and add all go to onViewClicked(View), where the passed view tells them apart.
 * unbind() undoes each link.
 */
public class WodebaodanActivity_ViewBinding implements Unbinder {
  private WodebaodanActivity target;

  /**
   * The three clickable views are held here so their listeners can be detached after the
   * activity's fields are set to null.
   */
  private View view2131165350;

  private View view2131165362;

  private View view2131165254;

  @UiThread
  public WodebaodanActivity_ViewBinding(WodebaodanActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WodebaodanActivity_ViewBinding(final WodebaodanActivity target, View source) {
    // Every lookup throws if its id is missing or its view is not the expected class. fab must be
    // a FloatingActionButton, and viewpager a plain ViewPager.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131165350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    view2131165362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", ImageView.class);
    view2131165254 = view;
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
    // A null target means the bindings are already gone, so the second call throws.
    WodebaodanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.tablayout = null;
    target.viewpager = null;
    target.fab = null;
    target.add = null;

    // Each anonymous listener captures the activity, so removing them ends the views' hold on it.
    view2131165350.setOnClickListener(null);
    view2131165350 = null;
    view2131165362.setOnClickListener(null);
    view2131165362 = null;
    view2131165254.setOnClickListener(null);
    view2131165254 = null;
  }
}
