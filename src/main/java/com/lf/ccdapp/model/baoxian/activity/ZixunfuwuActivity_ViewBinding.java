// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.baoxian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.DrawableLeftCenterTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds nine views to ZixunfuwuActivity's fields. Clicks on toback, jingnei, xianggang, commit and
 * zixunjilu go to onViewClicked with the clicked view.
 */
public class ZixunfuwuActivity_ViewBinding implements Unbinder {
  private ZixunfuwuActivity target;

  /**
   * These five fields keep the click targets toback, jingnei, xianggang, commit and zixunjilu, in
   * that order, until unbind.
   */
  private View view2131165350;

  private View view2131165376;

  private View view2131165375;

  private View view2131165361;

  private View view2131165374;

  @UiThread
  public ZixunfuwuActivity_ViewBinding(ZixunfuwuActivity target) {
    // Looks the ids up from the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZixunfuwuActivity_ViewBinding(final ZixunfuwuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131165350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingnei, "field 'jingnei' and method 'onViewClicked'");
    // jingnei and xianggang must be DrawableLeftCenterTextView in the layout, or castView throws.
    target.jingnei = Utils.castView(view, R.id.jingnei, "field 'jingnei'", DrawableLeftCenterTextView.class);
    view2131165376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xianggang, "field 'xianggang' and method 'onViewClicked'");
    target.xianggang = Utils.castView(view, R.id.xianggang, "field 'xianggang'", DrawableLeftCenterTextView.class);
    view2131165375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four EditText fields are bound without any listener.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.producyname = Utils.findRequiredViewAsType(source, R.id.producyname, "field 'producyname'", EditText.class);
    target.discrible = Utils.findRequiredViewAsType(source, R.id.discrible, "field 'discrible'", EditText.class);
    target.phonenum = Utils.findRequiredViewAsType(source, R.id.phonenum, "field 'phonenum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131165361 = view;
    // The debounced listener lets one click through and drops any that follow too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zixunjilu, "field 'zixunjilu' and method 'onViewClicked'");
    target.zixunjilu = Utils.castView(view, R.id.zixunjilu, "field 'zixunjilu'", TextView.class);
    view2131165374 = view;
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
    ZixunfuwuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a repeated call fails at the check rather than nulling fields
    // twice.
    this.target = null;

    target.toback = null;
    target.jingnei = null;
    target.xianggang = null;
    target.name = null;
    target.producyname = null;
    target.discrible = null;
    target.phonenum = null;
    target.commit = null;
    target.zixunjilu = null;

    // Each of the five stored click targets has its listener removed before its reference is
    // dropped.
    view2131165350.setOnClickListener(null);
    view2131165350 = null;
    view2131165376.setOnClickListener(null);
    view2131165376 = null;
    view2131165375.setOnClickListener(null);
    view2131165375 = null;
    view2131165361.setOnClickListener(null);
    view2131165361 = null;
    view2131165374.setOnClickListener(null);
    view2131165374 = null;
  }
}
