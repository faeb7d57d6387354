// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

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
 * Binds the adviser screen's back ImageView and six display views by id, and sends back clicks to
 * the activity's no-argument handler.
 */
public class GuwendetailActivity_ViewBinding implements Unbinder {
  private GuwendetailActivity target;

  private View view2131230877;

  @UiThread
  public GuwendetailActivity_ViewBinding(GuwendetailActivity target) {
    // The decor view is the root, so every id in activity_guwendetail can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuwendetailActivity_ViewBinding(final GuwendetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if toback is missing or is not an ImageView, so the layout must
    // keep that id and type.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the activity's onViewClicked, which finishes the screen.
        target.onViewClicked();
      }
    });
    // Each lookup throws if its id is absent or the class differs; the fields it sets are the ones
    // onCreate fills from the intent extras.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.nianxian = Utils.findRequiredViewAsType(source, R.id.nianxian, "field 'nianxian'", TextView.class);
    target.duty = Utils.findRequiredViewAsType(source, R.id.duty, "field 'duty'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.jianli = Utils.findRequiredViewAsType(source, R.id.jianli, "field 'jianli'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuwendetailActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.img = null;
    target.name = null;
    target.nianxian = null;
    target.duty = null;
    target.company = null;
    target.jianli = null;

    // Removing the listener frees the activity from the view's reference.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
  }
}
