/*
 * Connects ClosePatternPswActivity's annotated fields to the views of its layout and routes clicks
 * on the four clickable views to its onViewClicked. The constructor looks up each view by id under
 * the given root and casts it to the field's type. It also keeps the clicked views so that unbind
 * can detach their listeners and null every field.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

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
import com.lf.ccdapp.view.ChaosGestureView;

public class ClosePatternPswActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks this binding as already released.
   */
  private ClosePatternPswActivity target;

  private View tobackClick;

  private View forgetgestureClick;

  private View changeuserClick;

  private View usesecretClick;

  @UiThread
  public ClosePatternPswActivity_ViewBinding(ClosePatternPswActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's
    // content can be matched by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClosePatternPswActivity_ViewBinding(ClosePatternPswActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    tobackClick = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous one is still being
    // dispatched, so a burst of taps runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // gesture1 takes no click listener, so only the four clickable views are stored for unbind.
    target.gesture1 = Utils.findRequiredViewAsType(source, R.id.gesture1, "field 'gesture1'", ChaosGestureView.class);
    view = Utils.findRequiredView(source, R.id.forgetgesture, "field 'forgetgesture' and method 'onViewClicked'");
    target.forgetgesture = Utils.castView(view, R.id.forgetgesture, "field 'forgetgesture'", TextView.class);
    forgetgestureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeuser, "field 'changeuser' and method 'onViewClicked'");
    target.changeuser = Utils.castView(view, R.id.changeuser, "field 'changeuser'", TextView.class);
    changeuserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.usesecret, "field 'usesecret' and method 'onViewClicked'");
    target.usesecret = Utils.castView(view, R.id.usesecret, "field 'usesecret'", TextView.class);
    usesecretClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.l2 = Utils.findRequiredViewAsType(source, R.id.l2, "field 'l2'", LinearLayout.class);
    target.userIconMy = Utils.findRequiredViewAsType(source, R.id.user_icon_my, "field 'userIconMy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClosePatternPswActivity target = this.target;
    // A second call to unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.gesture1 = null;
    target.forgetgesture = null;
    target.changeuser = null;
    target.l1 = null;
    target.usesecret = null;
    target.l2 = null;
    target.userIconMy = null;

    // Removing the listeners stops the views from keeping a reference back to the activity after
    // unbinding.
    tobackClick.setOnClickListener(null);
    tobackClick = null;
    forgetgestureClick.setOnClickListener(null);
    forgetgestureClick = null;
    changeuserClick.setOnClickListener(null);
    changeuserClick = null;
    usesecretClick.setOnClickListener(null);
    usesecretClick = null;
  }
}
