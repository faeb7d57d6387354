// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SettingActivity's back image, the tuisong row and the tuisong label. Both clickable views
 * send their clicks to onViewClicked, which switches on the view id.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131230877;

  private View view2131230950;

  /**
   * Looks views up in the window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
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
    // ly_tuisong must be a RelativeLayout in the layout; otherwise castView throws with the field
    // name.
    view = Utils.findRequiredView(source, R.id.ly_tuisong, "field 'lyTuisong' and method 'onViewClicked'");
    target.lyTuisong = Utils.castView(view, R.id.ly_tuisong, "field 'lyTuisong'", RelativeLayout.class);
    view2131230950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tuisong is only a label that onResume writes into, so it gets no listener.
    target.tuisong = Utils.findRequiredViewAsType(source, R.id.tuisong, "field 'tuisong'", TextView.class);
  }

  /**
   * Nulls the three fields, then detaches the two listeners kept in the view fields. Calling it
   * twice throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.lyTuisong = null;
    target.tuisong = null;

    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230950.setOnClickListener(null);
    view2131230950 = null;
  }
}
