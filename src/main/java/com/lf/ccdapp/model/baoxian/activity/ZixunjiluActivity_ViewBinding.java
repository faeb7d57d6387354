// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.baoxian.activity;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the back button, the list and the empty note of ZixunjiluActivity; only the back button
 * gets a click listener.
 */
public class ZixunjiluActivity_ViewBinding implements Unbinder {
  private ZixunjiluActivity target;

  private View view2131165350;

  @UiThread
  public ZixunjiluActivity_ViewBinding(ZixunjiluActivity target) {
    // Searches the activity's decor view for the three ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZixunjiluActivity_ViewBinding(final ZixunjiluActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131165350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other bindings, this click calls onViewClicked with no argument, so the
        // activity's method takes no view.
        target.onViewClicked();
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZixunjiluActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the check catch a second unbind.
    this.target = null;

    target.toback = null;
    target.listview = null;
    target.nodata = null;

    // Takes the back button's listener off before dropping the stored view.
    view2131165350.setOnClickListener(null);
    view2131165350 = null;
  }
}
