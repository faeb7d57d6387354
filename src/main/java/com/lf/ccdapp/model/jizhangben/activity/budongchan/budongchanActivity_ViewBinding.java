// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.jizhangben.activity.budongchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds budongchanActivity's back button, add button, list, three text views and refresh layout
 * from Butter Knife's source view. Taps on both buttons go to onViewClicked with the tapped view.
 * unbind clears these fields and listeners once.
 */
public class budongchanActivity_ViewBinding implements Unbinder {
  private budongchanActivity target;

  /**
   * view2131230877 and view2131230790 hold the back and add buttons so unbind can detach their
   * listeners.
   */
  private View view2131230877;

  private View view2131230790;

  @UiThread
  public budongchanActivity_ViewBinding(budongchanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public budongchanActivity_ViewBinding(final budongchanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the layout lacks the id, so every bound
    // id must exist in the layout in use.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same method, and the passed view is the only thing that separates
        // a back tap from an add tap.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", ImageView.class);
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    budongchanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.add = null;
    target.lv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.refreshLayout = null;

    // The listeners are removed through the saved button views, because the target's fields were
    // nulled just above.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
