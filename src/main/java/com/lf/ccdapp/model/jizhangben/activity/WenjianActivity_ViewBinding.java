/*
 * Connects a WenjianActivity to its layout: the toback image and the pdfview PDFView are looked up
 * under a root view and stored in the activity's fields, and a toback click calls the activity's
 * no-argument onViewClicked. unbind reverses all of this and works only once per binding.
 */
package com.lf.ccdapp.model.jizhangben.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.lf.ccdapp.R;

public class WenjianActivity_ViewBinding implements Unbinder {
  private WenjianActivity target;

  private View viewToback;

  @UiThread
  public WenjianActivity_ViewBinding(WenjianActivity target) {
    // With no root given, the window decor view is searched, so setContentView must have run
    // before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WenjianActivity_ViewBinding(final WenjianActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    viewToback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfview, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenjianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.pdfView = null;

    viewToback.setOnClickListener(null);
    viewToback = null;
  }
}
