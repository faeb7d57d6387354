// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.baoxian.activity;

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
 * Butter Knife binder for BandanguanliFragment. The constructor fills four view fields from source
 * and sends clicks on two of them to onViewClicked, and unbind undoes both.
 */
public class BandanguanliFragment_ViewBinding implements Unbinder {
  private BandanguanliFragment target;

  /**
   * Kept only so unbind can remove the click listener that was set on this view.
   */
  private View view2131165350;

  private View view2131165381;

  /**
   * source is the view tree searched for each id. findRequiredView throws if an id is absent, and
   * the exception message names the field and the method.
   */
  @UiThread
  public BandanguanliFragment_ViewBinding(final BandanguanliFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131165350 = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the next
    // frame, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same onViewClicked and pass in the view that was clicked.
        target.onViewClicked(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.xinshougonglue, "field 'xinshougonglue' and method 'onViewClicked'");
    target.xinshougonglue = Utils.castView(view, R.id.xinshougonglue, "field 'xinshougonglue'", TextView.class);
    view2131165381 = view;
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
    BandanguanliFragment target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds none of the bound views.
    target.toback = null;
    target.tablayout = null;
    target.viewpager = null;
    target.xinshougonglue = null;

    // The listeners are removed so that these views no longer point back at the fragment through
    // the inner listener classes.
    view2131165350.setOnClickListener(null);
    view2131165350 = null;
    view2131165381.setOnClickListener(null);
    view2131165381 = null;
  }
}
