// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds DingqicunkuanActivity's 13 annotated fields and sends taps on 6 of them (back, term,
 * currency, both dates and commit) to onViewClicked. unbind reverses this.
 */
public class DingqicunkuanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it and uses that null to reject a second call.
   */
  private DingqicunkuanActivity target;

  /**
   * Clickable views are kept one per field so that unbind can clear their listeners.
   */
  private View view2131230877;

  private View view2131230911;

  private View view2131230901;

  private View view2131230912;

  private View view2131230913;

  private View view2131230897;

  @UiThread
  public DingqicunkuanActivity_ViewBinding(DingqicunkuanActivity target) {
    // Uses the decor view as the search root, which covers the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingqicunkuanActivity_ViewBinding(final DingqicunkuanActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view has the wrong type, so a layout
    // mismatch fails during binding.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    // The debouncing listener filters rapid repeat taps, then passes the tapped view on so that
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text-only fields are found with findRequiredViewAsType and are not retained.
    target.yinhangmingcheng = Utils.findRequiredViewAsType(source, R.id.yinhangmingcheng, "field 'yinhangmingcheng'", EditText.class);
    // cunqi is a TextView with a handler, so it is stored and given a listener. onViewClicked
    // opens the term picker for it.
    view = Utils.findRequiredView(source, R.id.cunqi, "field 'cunqi' and method 'onViewClicked'");
    target.cunqi = Utils.castView(view, R.id.cunqi, "field 'cunqi'", TextView.class);
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huobileixing, "field 'huobileixing' and method 'onViewClicked'");
    target.huobileixing = Utils.castView(view, R.id.huobileixing, "field 'huobileixing'", TextView.class);
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.touzibenjin = Utils.findRequiredViewAsType(source, R.id.touzibenjin, "field 'touzibenjin'", EditText.class);
    // Both date views route to the same handler, which picks a date into whichever view was
    // tapped.
    view = Utils.findRequiredView(source, R.id.cunruriqi, "field 'cunruriqi' and method 'onViewClicked'");
    target.cunruriqi = Utils.castView(view, R.id.cunruriqi, "field 'cunruriqi'", TextView.class);
    view2131230912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daoqiriqi, "field 'daoqiriqi' and method 'onViewClicked'");
    target.daoqiriqi = Utils.castView(view, R.id.daoqiriqi, "field 'daoqiriqi'", TextView.class);
    view2131230913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shouyilv = Utils.findRequiredViewAsType(source, R.id.shouyilv, "field 'shouyilv'", EditText.class);
    target.huikuanyinhang = Utils.findRequiredViewAsType(source, R.id.huikuanyinhang, "field 'huikuanyinhang'", EditText.class);
    target.yinhangkahao = Utils.findRequiredViewAsType(source, R.id.yinhangkahao, "field 'yinhangkahao'", EditText.class);
    target.guwenxingming = Utils.findRequiredViewAsType(source, R.id.guwenxingming, "field 'guwenxingming'", EditText.class);
    target.lianxidianhua = Utils.findRequiredViewAsType(source, R.id.lianxidianhua, "field 'lianxidianhua'", EditText.class);
    // commit is the last clickable view; its tap reaches commitData through onViewClicked.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131230897 = view;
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
    DingqicunkuanActivity target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are dropped so the activity no longer holds its views.
    target.toback = null;
    target.yinhangmingcheng = null;
    target.cunqi = null;
    target.huobileixing = null;
    target.touzibenjin = null;
    target.cunruriqi = null;
    target.daoqiriqi = null;
    target.shouyilv = null;
    target.huikuanyinhang = null;
    target.yinhangkahao = null;
    target.guwenxingming = null;
    target.lianxidianhua = null;
    target.commit = null;

    // Each cleared listener releases the anonymous class and the target it captured.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131230912.setOnClickListener(null);
    view2131230912 = null;
    view2131230913.setOnClickListener(null);
    view2131230913 = null;
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
  }
}
