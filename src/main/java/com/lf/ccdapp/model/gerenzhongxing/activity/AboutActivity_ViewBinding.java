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
 * Binds four views of AboutActivity. Clicks on three of them go to one onViewClicked(View), which
 * has to tell them apart by the View it gets; unbind undoes all of it.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * The three View fields keep the clickable views so that unbind can remove their listeners after
   * the activity's own fields are cleared.
   */
  private View view2131230880;

  private View view2131230879;

  private View view2131230877;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Looks the views up under the window's decor view, so this must run after setContentView, or
    // findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The same View is cast into the activity's field and also kept in a holder field, so that the
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.yonghuxieyi, "field 'yonghuxieyi' and method 'onViewClicked'");
    target.yonghuxieyi = Utils.castView(view, R.id.yonghuxieyi, "field 'yonghuxieyi'", TextView.class);
    view2131230880 = view;
    // DebouncingOnClickListener drops a second click that comes before the first has been handled.
    // The anonymous class captures the final target parameter, so it keeps calling the activity
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // version has no click handler, so it is looked up by type only and needs no holder field.
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'onViewClicked'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", TextView.class);
    view2131230879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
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
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yonghuxieyi = null;
    target.version = null;
    target.check = null;
    target.toback = null;

    // The listeners are removed through the holder fields, so the views stop pointing at the
    // activity even though its fields were nulled above.
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131230879.setOnClickListener(null);
    view2131230879 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
  }
}
