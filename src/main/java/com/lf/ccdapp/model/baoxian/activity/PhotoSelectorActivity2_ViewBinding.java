/*
 * Connects PhotoSelectorActivity2's annotated fields and click method to views found in a source
 * view. The constructor requires the toback, ok and gv_photos_ar views, assigns them to the
 * activity, and gives both buttons a click listener that forwards to onViewClicked. unbind undoes
 * this by nulling the fields, detaching the listeners and dropping the target, and may be called
 * only once.
 */
package com.lf.ccdapp.model.baoxian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;

public class PhotoSelectorActivity2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PhotoSelectorActivity2 target;

  /**
   * The bound buttons are kept so unbind can remove their listeners.
   */
  private View view2131297108;

  private View view2131296866;

  @UiThread
  public PhotoSelectorActivity2_ViewBinding(PhotoSelectorActivity2 target) {
    // Without a given root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoSelectorActivity2_ViewBinding(final PhotoSelectorActivity2 target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons reach the same onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvPhotosAr = Utils.findRequiredViewAsType(source, R.id.gv_photos_ar, "field 'gvPhotosAr'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoSelectorActivity2 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.ok = null;
    target.gvPhotosAr = null;

    // Removing the listeners stops the views from holding on to the activity.
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
  }
}
