// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.MyListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds RiliActivity's views. Each clickable view here is both stored in an activity field and
 * given a listener that calls onViewClicked.
 */
public class RiliActivity_ViewBinding implements Unbinder {
  private RiliActivity target;

  private View view2131230949;

  private View view2131230877;

  private View view2131230790;

  private View view2131230948;

  private View view2131230946;

  /**
   * Activity form: it searches the whole window through the decor view, so it must run after
   * setContentView has installed the layout.
   */
  @UiThread
  public RiliActivity_ViewBinding(RiliActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiliActivity_ViewBinding(final RiliActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so if rl_nodata is missing the
    // exception reports both.
    view = Utils.findRequiredView(source, R.id.rl_nodata, "field 'rlNodata' and method 'onViewClicked'");
    // castView checks the view already found against RelativeLayout. It throws with the field name
    // if the layout uses another type.
    target.rlNodata = Utils.castView(view, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    // Kept apart from target.rlNodata because unbind nulls that field before it clears the
    // listener.
    view2131230949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.chakanquanbu, "field 'chakanquanbu' and method 'onViewClicked'");
    target.chakanquanbu = Utils.castView(view, R.id.chakanquanbu, "field 'chakanquanbu'", TextView.class);
    view2131230948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // listview is bound as the project's MyListView and gets no listener, so it is not part of the
    // onViewClicked routing.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tongbu, "field 'tongbu' and method 'onViewClicked'");
    target.tongbu = Utils.castView(view, R.id.tongbu, "field 'tongbu'", LinearLayout.class);
    view2131230946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the six activity fields and then the five listeners. A second call throws, since target
   * is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    RiliActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNodata = null;
    target.toback = null;
    target.add = null;
    target.chakanquanbu = null;
    target.listview = null;
    target.tongbu = null;

    view2131230949.setOnClickListener(null);
    view2131230949 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230948.setOnClickListener(null);
    view2131230948 = null;
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
  }
}
