// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.baoxian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds nine views to the activity's fields and sends clicks on four of them (toback, commit,
 * shangchuanbiaoge, shangchuanzhengming) to onViewClicked. Those four views are kept so unbind can
 * detach their listeners.
 */
public class ZiliaoshangchuanActivity_ViewBinding implements Unbinder {
  private ZiliaoshangchuanActivity target;

  /**
   * These four fields hold the click targets toback, commit, shangchuanbiaoge and
   * shangchuanzhengming, in that order, until unbind.
   */
  private View view2131165350;

  private View view2131165361;

  private View view2131165365;

  private View view2131165367;

  @UiThread
  public ZiliaoshangchuanActivity_ViewBinding(ZiliaoshangchuanActivity target) {
    // Searches from the window's decor view, so ids are found anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiliaoshangchuanActivity_ViewBinding(final ZiliaoshangchuanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with a message naming both the field and the
    // click method bound to it.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131165350 = view;
    // DebouncingOnClickListener ignores clicks that come too quickly after one it has passed on,
    // and it hands over the clicked view so onViewClicked can tell the four targets apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The field gridview is bound to the id gridview1, while gridview2 keeps its own name.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview'", GridView.class);
    target.gridview2 = Utils.findRequiredViewAsType(source, R.id.gridview2, "field 'gridview2'", GridView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131165361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shangchuanbiaoge, "field 'shangchuanbiaoge' and method 'onViewClicked'");
    target.shangchuanbiaoge = Utils.castView(view, R.id.shangchuanbiaoge, "field 'shangchuanbiaoge'", ImageView.class);
    view2131165365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shangchuanzhengming, "field 'shangchuanzhengming' and method 'onViewClicked'");
    target.shangchuanzhengming = Utils.castView(view, R.id.shangchuanzhengming, "field 'shangchuanzhengming'", ImageView.class);
    view2131165367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // reason and weitongguo get no click handling; only their references are stored.
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.weitongguo = Utils.findRequiredViewAsType(source, R.id.weitongguo, "field 'weitongguo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiliaoshangchuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second call fail at the check above.
    this.target = null;

    target.toback = null;
    target.name = null;
    target.gridview = null;
    target.gridview2 = null;
    target.commit = null;
    target.shangchuanbiaoge = null;
    target.shangchuanzhengming = null;
    target.reason = null;
    target.weitongguo = null;

    // Removing the listeners drops the references they hold to the activity.
    view2131165350.setOnClickListener(null);
    view2131165350 = null;
    view2131165361.setOnClickListener(null);
    view2131165361 = null;
    view2131165365.setOnClickListener(null);
    view2131165365 = null;
    view2131165367.setOnClickListener(null);
    view2131165367 = null;
  }
}
