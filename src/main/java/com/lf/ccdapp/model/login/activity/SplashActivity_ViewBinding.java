// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.CustomVideoView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Puts five SplashActivity views into its fields. Only jumpout gets a click listener, and it calls
 * onViewClicked() with no argument.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Holds jumpout's view so unbind can take its listener off.
   */
  private View view2131296872;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Finds the views in the window decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.videoview = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoview'", CustomVideoView.class);
    view = Utils.findRequiredView(source, R.id.jumpout, "field 'jumpout' and method 'onViewClicked'");
    target.jumpout = Utils.castView(view, R.id.jumpout, "field 'jumpout'", LinearLayout.class);
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's handler takes no argument and
        // only one view calls it.
        target.onViewClicked();
      }
    });
    target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", TextView.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    // The field guanggao is filled from the id R.id.gunggao. The two spellings differ, and each
    // has to stay as it is.
    target.guanggao = Utils.findRequiredViewAsType(source, R.id.gunggao, "field 'guanggao'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws here, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoview = null;
    target.jumpout = null;
    target.minute = null;
    target.imageview = null;
    target.guanggao = null;

    view2131296872.setOnClickListener(null);
    view2131296872 = null;
  }
}
