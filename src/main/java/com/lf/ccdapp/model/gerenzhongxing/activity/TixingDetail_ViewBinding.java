// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds TixingDetail's back image, four text views and two buttons. Only the back image and the
 * two buttons get listeners, and all three share onViewClicked.
 */
public class TixingDetail_ViewBinding implements Unbinder {
  private TixingDetail target;

  private View view2131230877;

  private View view2131230930;

  private View view2131230899;

  /**
   * Activity form: it searches the whole window through the decor view, so the layout must already
   * be set.
   */
  @UiThread
  public TixingDetail_ViewBinding(TixingDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TixingDetail_ViewBinding(final TixingDetail target, View source) {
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
    // The four tv_ views are bound by type only and get no listener, so they serve purely as
    // display targets for the activity.
    target.tvNeirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
    target.tvShijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tvShijian'", TextView.class);
    target.tvZhouqi = Utils.findRequiredViewAsType(source, R.id.tv_zhouqi, "field 'tvZhouqi'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    // delete and commit must both be Buttons. Both go to onViewClicked, so the activity tells them
    // apart by id. The debouncing listener drops a second tap that arrives before the main thread
    // has finished with the first.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", Button.class);
    view2131230930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    view2131230899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if already unbound. Otherwise it nulls all seven activity fields, then removes the
   * three listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    TixingDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.tvNeirong = null;
    target.tvShijian = null;
    target.tvZhouqi = null;
    target.tvBeizhu = null;
    target.delete = null;
    target.commit = null;

    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230930.setOnClickListener(null);
    view2131230930 = null;
    view2131230899.setOnClickListener(null);
    view2131230899 = null;
  }
}
