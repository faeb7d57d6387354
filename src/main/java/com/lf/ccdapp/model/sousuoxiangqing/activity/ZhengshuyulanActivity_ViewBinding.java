/*
 * Binds ZhengshuyulanActivity's views: finds toback, name and photoview in the source view,
 * assigns them to the activity's fields and sends toback clicks to onViewClicked; unbind clears
 * all of them.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.lf.ccdapp.R;

public class ZhengshuyulanActivity_ViewBinding implements Unbinder {
  private ZhengshuyulanActivity target;

  private View viewToback;

  @UiThread
  public ZhengshuyulanActivity_ViewBinding(ZhengshuyulanActivity target) {
    // The window's decor view is the source, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhengshuyulanActivity_ViewBinding(final ZhengshuyulanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text describes the field in that error.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    viewToback = view;
    // The debouncing listener ignores a repeated click arriving before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.name, "field 'tv_name'", TextView.class);
    target.photoview = Utils.findRequiredViewAsType(source, R.id.photoview, "field 'photoview'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhengshuyulanActivity target = this.target;
    // A second unbind call fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.tv_name = null;
    target.photoview = null;

    // Removing the listener drops the click callback's hold on the activity.
    viewToback.setOnClickListener(null);
    viewToback = null;
  }
}
