// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds two clickable views, the back image and the guanbi text, to the same onViewClicked(View),
 * so that method has to branch on the id of the view it receives.
 */
public class FailzhuxiaoActivity_ViewBinding implements Unbinder {
  private FailzhuxiaoActivity target;

  private View view2131230877;

  private View view2131230894;

  @UiThread
  public FailzhuxiaoActivity_ViewBinding(FailzhuxiaoActivity target) {
    // Takes the decor view as the root, so setContentView must come first, or findRequiredView
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FailzhuxiaoActivity_ViewBinding(final FailzhuxiaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local variable view is reused for the second lookup; the first view is already saved in
    // its holder field, so nothing is lost.
    view = Utils.findRequiredView(source, R.id.guanbi, "field 'guanbi' and method 'onViewClicked'");
    target.guanbi = Utils.castView(view, R.id.guanbi, "field 'guanbi'", TextView.class);
    view2131230894 = view;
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
    FailzhuxiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first means any further unbind call fails at the check above.
    this.target = null;

    target.toback = null;
    target.guanbi = null;

    // The holder fields still point at both views after the activity's fields are cleared, so
    // their listeners can be removed here.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
  }
}
