// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.fengxianceping.activity;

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
import java.lang.IllegalStateException;
import java.lang.Override;

public class FenxianActivity_ViewBinding implements Unbinder {
  private FenxianActivity target;

  /**
   * Each kept view is one whose click listener must be removed in unbind.
   */
  private View view2131230877;

  private View view2131230913;

  private View view2131230912;

  @UiThread
  public FenxianActivity_ViewBinding(FenxianActivity target) {
    // Same as the two-argument form with the decor view as the root, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenxianActivity_ViewBinding(final FenxianActivity target, View source) {
    this.target = target;

    View view;
    // toback, jixugoumai and chongce all send their clicks to one onViewClicked, which must branch
    // on the view it receives.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jixugoumai, "field 'jixugoumai' and method 'onViewClicked'");
    target.jixugoumai = Utils.castView(view, R.id.jixugoumai, "field 'jixugoumai'", TextView.class);
    view2131230913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last of the three clickable views. An exception thrown by this lookup leaves the
    // earlier two fields set and their listeners attached.
    view = Utils.findRequiredView(source, R.id.chongce, "field 'chongce' and method 'onViewClicked'");
    target.chongce = Utils.castView(view, R.id.chongce, "field 'chongce'", TextView.class);
    view2131230912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // None of these nine views takes clicks, so only their fields are set and nothing is kept for
    // unbind.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // Kept as a plain View, so no cast check happens for it.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.linearlayout3 = Utils.findRequiredViewAsType(source, R.id.linearlayout3, "field 'linearlayout3'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenxianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind throws instead of running twice.
    this.target = null;

    // After these lines every bound field on the activity is null, so code that touches them after
    // unbind will fail on null.
    target.toback = null;
    target.jixugoumai = null;
    target.chongce = null;
    target.type = null;
    target.text = null;
    target.view1 = null;
    target.linearlayout3 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;

    // The listeners are removed as well, because each anonymous listener keeps a reference to
    // target.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230913.setOnClickListener(null);
    view2131230913 = null;
    view2131230912.setOnClickListener(null);
    view2131230912 = null;
  }
}
