/*
 * Binds three views from a layout to fields of a PhotoSelectorActivity, sends clicks on two of
 * them to its onViewClicked, and undoes all of it in unbind. The constructor looks up each view by
 * id and throws if a required view is missing or has the wrong type. It keeps the two clickable
 * views so unbind can take their listeners off later. unbind may run only once, because a second
 * call throws.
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

public class PhotoSelectorActivity_ViewBinding implements Unbinder {
  private PhotoSelectorActivity target;

  private View tobackView;

  private View okView;

  @UiThread
  public PhotoSelectorActivity_ViewBinding(PhotoSelectorActivity target) {
    // The window's decor view is used as the root, so the activity must have set its content view
    // before this runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoSelectorActivity_ViewBinding(final PhotoSelectorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    tobackView = view;
    // Both listeners debounce, so a quick second tap that falls inside the debounce window is
    // dropped and onViewClicked runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The grid gets no listener, so no view is kept for it and unbind only nulls the field.
    target.gvPhotosAr = Utils.findRequiredViewAsType(source, R.id.gv_photos_ar, "field 'gvPhotosAr'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoSelectorActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.ok = null;
    target.gvPhotosAr = null;

    tobackView.setOnClickListener(null);
    tobackView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
