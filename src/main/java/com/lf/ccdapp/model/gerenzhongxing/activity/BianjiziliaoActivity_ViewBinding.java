// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the back image and five EditText fields of the profile-edit activity, and sends clicks on
 * the check view to onViewClicked(), which takes no argument.
 */
public class BianjiziliaoActivity_ViewBinding implements Unbinder {
  private BianjiziliaoActivity target;

  private View view2131230879;

  @UiThread
  public BianjiziliaoActivity_ViewBinding(BianjiziliaoActivity target) {
    // Uses the window's decor view as the root, so setContentView has to come first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BianjiziliaoActivity_ViewBinding(final BianjiziliaoActivity target, View source) {
    this.target = target;

    View view;
    // toback is bound here but gets no listener, so a back action is not wired by this binding.
    target.toback = Utils.findRequiredViewAsType(source, R.id.toback, "field 'toback'", ImageView.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'et3'", EditText.class);
    target.et4 = Utils.findRequiredViewAsType(source, R.id.et4, "field 'et4'", EditText.class);
    target.et5 = Utils.findRequiredViewAsType(source, R.id.et5, "field 'et5'", EditText.class);
    // check is not stored in a field of the activity; only the holder field keeps it, which unbind
    // needs to detach its listener.
    view = Utils.findRequiredView(source, R.id.check, "method 'onViewClicked'");
    view2131230879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Since onViewClicked takes no View, the method can't tell the source of a click; only
        // this one view calls it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BianjiziliaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a second unbind throws at the check above.
    this.target = null;

    target.toback = null;
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.et4 = null;
    target.et5 = null;

    view2131230879.setOnClickListener(null);
    view2131230879 = null;
  }
}
