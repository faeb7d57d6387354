// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.baoxian.activity;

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
import com.lf.ccdapp.view.DelEditText;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eight views to ZixunActivity's fields. Clicks on toback, yangli, point and commit go to
 * onViewClicked along with the clicked view.
 */
public class ZixunActivity_ViewBinding implements Unbinder {
  private ZixunActivity target;

  /**
   * These four fields keep the click targets toback, yangli, point and commit, in that order, so
   * unbind can take their listeners off again.
   */
  private View view2131165350;

  private View view2131165373;

  private View view2131165372;

  private View view2131165361;

  @UiThread
  public ZixunActivity_ViewBinding(ZixunActivity target) {
    // Uses the activity's decor view as the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZixunActivity_ViewBinding(final ZixunActivity target, View source) {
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
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.baoxiangongsi = Utils.findRequiredViewAsType(source, R.id.baoxiangongsi, "field 'baoxiangongsi'", TextView.class);
    // The view with id youxiangdizhi must be a DelEditText, or the type check throws here.
    target.youxiangdizhi = Utils.findRequiredViewAsType(source, R.id.youxiangdizhi, "field 'youxiangdizhi'", DelEditText.class);
    view = Utils.findRequiredView(source, R.id.yangli, "field 'yangli' and method 'onViewClicked'");
    target.yangli = Utils.castView(view, R.id.yangli, "field 'yangli'", TextView.class);
    view2131165373 = view;
    // Every clickable view gets its own debounced listener, and all of them end in the same
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point, "field 'point' and method 'onViewClicked'");
    target.point = Utils.castView(view, R.id.point, "field 'point'", ImageView.class);
    view2131165372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131165361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linearlayout is looked up without a listener.
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZixunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so the check above rejects a repeated unbind.
    this.target = null;

    target.toback = null;
    target.title = null;
    target.baoxiangongsi = null;
    target.youxiangdizhi = null;
    target.yangli = null;
    target.point = null;
    target.commit = null;
    target.linearlayout = null;

    // Listeners are removed only from the four kept click targets; the other fields are just
    // nulled.
    view2131165350.setOnClickListener(null);
    view2131165350 = null;
    view2131165373.setOnClickListener(null);
    view2131165373 = null;
    view2131165372.setOnClickListener(null);
    view2131165372 = null;
    view2131165361.setOnClickListener(null);
    view2131165361 = null;
  }
}
