// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the six views of a QiyerenzhengActivity and sends taps on toback and commit to the same
 * onViewClicked(View), which tells them apart by id; unbind clears all of it.
 */
public class QiyerenzhengActivity_ViewBinding implements Unbinder {
  private QiyerenzhengActivity target;

  private View view2131230877;

  private View view2131231020;

  @UiThread
  public QiyerenzhengActivity_ViewBinding(QiyerenzhengActivity target) {
    // Uses the decor view as its root; QiyerenzhengActivity calls ButterKnife.bind only after
    // setContentView, so the views are present.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiyerenzhengActivity_ViewBinding(final QiyerenzhengActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    // Both listeners pass the tapped view p0 on, so onViewClicked sees R.id.toback or R.id.commit;
    // debouncing drops a tap made while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etDuty = Utils.findRequiredViewAsType(source, R.id.et_duty, "field 'etDuty'", EditText.class);
    // The commit button gets its own stored view, view2131231020, so unbind can detach each
    // listener separately.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    view2131231020 = view;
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
    QiyerenzhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind throws at the check above.
    this.target = null;

    target.toback = null;
    target.logo = null;
    target.etName = null;
    target.etPhone = null;
    target.etDuty = null;
    target.commit = null;

    // Detaching both listeners stops the two views from holding the activity through the anonymous
    // listeners.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131231020.setOnClickListener(null);
    view2131231020 = null;
  }
}
