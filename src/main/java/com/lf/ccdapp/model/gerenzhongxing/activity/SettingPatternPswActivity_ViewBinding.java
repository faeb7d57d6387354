/*
 * Connects SettingPatternPswActivity to its layout. It looks up the back button and the gesture
 * view in a source view, assigns them to the activity's fields, and routes back-button clicks to
 * onViewClicked through a DebouncingOnClickListener. unbind undoes all of this and may run only
 * once.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;
import com.lf.ccdapp.view.ChaosGestureView;

public class SettingPatternPswActivity_ViewBinding implements Unbinder {
  private SettingPatternPswActivity target;

  private View tobackView;

  @UiThread
  public SettingPatternPswActivity_ViewBinding(SettingPatternPswActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPatternPswActivity_ViewBinding(final SettingPatternPswActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    tobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.gesture = Utils.findRequiredViewAsType(source, R.id.gesture, "field 'gesture'", ChaosGestureView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPatternPswActivity target = this.target;
    // A second unbind throws instead of quietly setting already-cleared fields to null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.gesture = null;

    tobackView.setOnClickListener(null);
    tobackView = null;
  }
}
