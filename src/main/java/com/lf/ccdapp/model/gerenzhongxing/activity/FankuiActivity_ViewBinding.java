/*
 * Connects FankuiActivity's four annotated fields to its layout views and sends clicks on the back
 * arrow and the commit button to onViewClicked. unbind reverses each of these steps and throws if
 * the binding was already released.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;
import com.lf.ccdapp.view.DelEditText;

public class FankuiActivity_ViewBinding implements Unbinder {
  private FankuiActivity target;

  private View tobackClick;

  private View commitClick;

  @UiThread
  public FankuiActivity_ViewBinding(FankuiActivity target) {
    // Searches from the window's decor view, so any view in the activity content can be matched by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FankuiActivity_ViewBinding(FankuiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    tobackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two input fields are only bound and get no listeners, so only toback and commit are kept
    // for unbind.
    target.etWentimiaoshu = Utils.findRequiredViewAsType(source, R.id.et_wentimiaoshu, "field 'etWentimiaoshu'", DelEditText.class);
    target.lianxifangshi = Utils.findRequiredViewAsType(source, R.id.lianxifangshi, "field 'lianxifangshi'", DelEditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitClick = view;
    // Taps arriving before the previous click has finished dispatching are dropped, so one burst
    // of taps calls commitway only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FankuiActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.etWentimiaoshu = null;
    target.lianxifangshi = null;
    target.commit = null;

    // Detaching the listeners releases their reference to the activity.
    tobackClick.setOnClickListener(null);
    tobackClick = null;
    commitClick.setOnClickListener(null);
    commitClick = null;
  }
}
