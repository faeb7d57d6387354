// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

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
 * Binds a ListView, a back ImageView and a count TextView, and sends back clicks to the target.
 */
public class LishibiangengActivity_ViewBinding implements Unbinder {
  private LishibiangengActivity target;

  private View view2131230877;

  @UiThread
  public LishibiangengActivity_ViewBinding(LishibiangengActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LishibiangengActivity_ViewBinding(final LishibiangengActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order, so if more than one view is missing the exception names listview
    // first.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument; toback is the only view wired to it.
        target.onViewClicked();
      }
    });
    // Throws if num is missing or is not a TextView.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LishibiangengActivity target = this.target;
    // unbind runs once; a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.toback = null;
    target.num = null;

    // Detaching the listener ends its hold on the activity.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
  }
}
