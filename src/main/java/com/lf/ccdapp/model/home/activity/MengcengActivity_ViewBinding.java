/*
 * Binds MengcengActivity's imageView from a root view and clears it again on unbind.
 */
package com.lf.ccdapp.model.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;

public class MengcengActivity_ViewBinding implements Unbinder {
  private MengcengActivity target;

  @UiThread
  public MengcengActivity_ViewBinding(MengcengActivity target) {
    // Without an explicit root, the view is looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MengcengActivity_ViewBinding(MengcengActivity target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MengcengActivity target = this.target;
    // A second unbind call throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
