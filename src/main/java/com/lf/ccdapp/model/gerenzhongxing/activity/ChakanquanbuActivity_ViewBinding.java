// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.MyListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the back image, whose click calls onViewClicked() with no argument, and the MyListView
 * field of the activity.
 */
public class ChakanquanbuActivity_ViewBinding implements Unbinder {
  private ChakanquanbuActivity target;

  private View view2131230877;

  @UiThread
  public ChakanquanbuActivity_ViewBinding(ChakanquanbuActivity target) {
    // Resolves views from the window's decor view, so the layout must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChakanquanbuActivity_ViewBinding(final ChakanquanbuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The view is cast to MyListView; a view of another type under this id makes the cast helper
    // throw, naming the field.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChakanquanbuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.listview = null;

    // Clearing the listener drops the view's reference to the captured activity; then the holder
    // itself is nulled.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
  }
}
