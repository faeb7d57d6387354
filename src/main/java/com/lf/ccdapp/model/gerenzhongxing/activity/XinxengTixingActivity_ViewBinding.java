/*
 * Binds the activity's views by id against a root view and wires the back and commit views to the
 * activity's onViewClicked through click listeners that drop rapid repeat taps. The constructor
 * must run after the activity's content view is set, since each lookup fails when its id is
 * absent. unbind later clears every field and listener it set, and it may be called only once.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;

public class XinxengTixingActivity_ViewBinding implements Unbinder {
  private XinxengTixingActivity target;

  /**
   * Kept only so unbind can detach the listener attached in the constructor.
   */
  private View tobackView;

  private View commitView;

  @UiThread
  public XinxengTixingActivity_ViewBinding(XinxengTixingActivity target) {
    // Uses the window's decor view as the search root, so any id in the whole window layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinxengTixingActivity_ViewBinding(final XinxengTixingActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    tobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNeirong = Utils.findRequiredViewAsType(source, R.id.et_neirong, "field 'etNeirong'", EditText.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvZhouqi = Utils.findRequiredViewAsType(source, R.id.tv_zhouqi, "field 'tvZhouqi'", TextView.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitView = view;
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
    XinxengTixingActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.etNeirong = null;
    target.tvData = null;
    target.tvZhouqi = null;
    target.etBeizhu = null;
    target.commit = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity.
    tobackView.setOnClickListener(null);
    tobackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
