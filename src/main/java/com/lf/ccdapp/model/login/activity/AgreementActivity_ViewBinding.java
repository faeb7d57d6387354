// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.login.activity;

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
 * Binds AgreementActivity's back button and its agreement text, and wires the button's click to
 * the activity's argument-free onViewClicked(). The constructor looks up both views as required (a
 * missing id or wrong widget type throws). Only the button gets a debouncing listener, and the
 * button is kept here so unbind can detach it after nulling the target's fields.
 */
public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  /**
   * Kept only so unbind can clear the listener.
   */
  private View view2131296413;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // Relies on the content view already being set, since both views are looked up under the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, as toback is the only clickable view bound here.
        target.onViewClicked();
      }
    });
    // Plain text field with no listener, so unbind only nulls it.
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementActivity target = this.target;
    // A repeat call throws, since the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.agreement = null;

    // Dropping the listener releases its hold on the activity.
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
  }
}
