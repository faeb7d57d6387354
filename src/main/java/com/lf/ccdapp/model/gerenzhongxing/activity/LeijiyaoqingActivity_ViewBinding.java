// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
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
 * Binds LeijiyaoqingActivity's views by id, and its back button's click to onViewClicked; unbind()
 * undoes both.
 */
public class LeijiyaoqingActivity_ViewBinding implements Unbinder {
  private LeijiyaoqingActivity target;

  /**
   * Kept only so unbind() can take the click listener off the back button again.
   */
  private View view2131230877;

  @UiThread
  public LeijiyaoqingActivity_ViewBinding(LeijiyaoqingActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeijiyaoqingActivity_ViewBinding(final LeijiyaoqingActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws when the layout has no such id; the description names
    // the field in that error.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.yiyaoqing = Utils.findRequiredViewAsType(source, R.id.yiyaoqing, "field 'yiyaoqing'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeijiyaoqingActivity target = this.target;
    // A second unbind() fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.listview = null;
    target.yiyaoqing = null;
    target.num = null;
    target.linearlayout = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
  }
}
