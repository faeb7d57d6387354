// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.baoxian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.MyViewpager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links the activity's back button, tab layout and pager, and forwards taps on toback to
 * onViewClicked() with no arguments. unbind() clears all three fields and the listener.
 */
public class ShengqingjiluActivity_ViewBinding implements Unbinder {
  private ShengqingjiluActivity target;

  /**
   * toback's view, held so its listener can be removed after target.toback is nulled.
   */
  private View view2131165350;

  @UiThread
  public ShengqingjiluActivity_ViewBinding(ShengqingjiluActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShengqingjiluActivity_ViewBinding(final ShengqingjiluActivity target, View source) {
    // All three lookups throw if their id is missing or the type is wrong. The pager must be a
    // MyViewpager.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131165350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewpager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target shows unbind already ran, so the repeat call throws.
    ShengqingjiluActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.tablayout = null;
    target.viewpager = null;

    // The listener captures the activity, so removing it frees that reference.
    view2131165350.setOnClickListener(null);
    view2131165350 = null;
  }
}
