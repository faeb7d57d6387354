// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * Binds Successzhuxiao2Activity's toback image and wancheng text. Clicks on both are routed to
 * onViewClicked, which treats them alike.
 */
public class Successzhuxiao2Activity_ViewBinding implements Unbinder {
  private Successzhuxiao2Activity target;

  private View view2131230877;

  private View view2131230968;

  /**
   * Activity form: it uses the decor view, so bind after setContentView.
   */
  @UiThread
  public Successzhuxiao2Activity_ViewBinding(Successzhuxiao2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Successzhuxiao2Activity_ViewBinding(final Successzhuxiao2Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // wancheng must be a TextView in the layout; otherwise castView throws with the field name.
    view = Utils.findRequiredView(source, R.id.wancheng, "field 'wancheng' and method 'onViewClicked'");
    target.wancheng = Utils.castView(view, R.id.wancheng, "field 'wancheng'", TextView.class);
    view2131230968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if called again. Otherwise it nulls both activity fields, then
   * detaches both listeners so the views no longer hold the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    Successzhuxiao2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.wancheng = null;

    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230968.setOnClickListener(null);
    view2131230968 = null;
  }
}
