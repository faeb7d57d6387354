// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ShezhiActivity's ten views. Each is assigned to a field of the activity and wired to the
 * one onViewClicked, so the activity's switch on view id is the only place that tells them apart.
 */
public class ShezhiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
   */
  private ShezhiActivity target;

  /**
   * These ten View fields mirror the ten activity fields but belong to the binding, so the
   * listeners can still be removed after unbind nulls the activity fields.
   */
  private View view2131230877;

  private View view2131230962;

  private View view2131230954;

  private View view2131230955;

  private View view2131230957;

  private View view2131230958;

  private View view2131230959;

  private View view2131230960;

  private View view2131230961;

  private View view2131230963;

  /**
   * Convenience form for the activity. The decor view covers the whole window, so call it after
   * setContentView.
   */
  @UiThread
  public ShezhiActivity_ViewBinding(ShezhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order listed. The first missing id or wrong type throws
   * IllegalStateException whose text carries the quoted field and method names. Views after it
   * stay unbound, while those before it are already assigned.
   */
  @UiThread
  public ShezhiActivity_ViewBinding(final ShezhiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    // Each listener is a new anonymous DebouncingOnClickListener that captures target, which is
    // why the constructor parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuxiaozhanghao, "field 'zhuxiaozhanghao' and method 'onViewClicked'");
    target.zhuxiaozhanghao = Utils.castView(view, R.id.zhuxiaozhanghao, "field 'zhuxiaozhanghao'", RelativeLayout.class);
    view2131230962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img is a clickable ImageView, so the layout must keep that id on an ImageView.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view2131230954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView demands a LinearLayout for set_hand, so changing that container type in the layout
    // makes binding fail here.
    view = Utils.findRequiredView(source, R.id.set_hand, "field 'setHand' and method 'onViewClicked'");
    target.setHand = Utils.castView(view, R.id.set_hand, "field 'setHand'", LinearLayout.class);
    view2131230955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // huancun is a TextView that also takes clicks, so it is both written to and tapped through
    // the same field.
    view = Utils.findRequiredView(source, R.id.huancun, "field 'huancun' and method 'onViewClicked'");
    target.huancun = Utils.castView(view, R.id.huancun, "field 'huancun'", TextView.class);
    view2131230957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next four rows are all cast to RelativeLayout, and each must keep that type in the
    // layout.
    view = Utils.findRequiredView(source, R.id.ly_guanyuccd, "field 'lyGuanyuccd' and method 'onViewClicked'");
    target.lyGuanyuccd = Utils.castView(view, R.id.ly_guanyuccd, "field 'lyGuanyuccd'", RelativeLayout.class);
    view2131230958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_geigehaopin, "field 'lyGeigehaopin' and method 'onViewClicked'");
    target.lyGeigehaopin = Utils.castView(view, R.id.ly_geigehaopin, "field 'lyGeigehaopin'", RelativeLayout.class);
    view2131230959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_lianxiwomen, "field 'lyLianxiwomen' and method 'onViewClicked'");
    target.lyLianxiwomen = Utils.castView(view, R.id.ly_lianxiwomen, "field 'lyLianxiwomen'", RelativeLayout.class);
    view2131230960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_yonghufankui, "field 'lyYonghufankui' and method 'onViewClicked'");
    target.lyYonghufankui = Utils.castView(view, R.id.ly_yonghufankui, "field 'lyYonghufankui'", RelativeLayout.class);
    view2131230961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tuichudenglu is bound last. If its id is missing, the nine views before it are already
    // assigned when the exception is thrown.
    view = Utils.findRequiredView(source, R.id.tuichudenglu, "field 'tuichudenglu' and method 'onViewClicked'");
    target.tuichudenglu = Utils.castView(view, R.id.tuichudenglu, "field 'tuichudenglu'", RelativeLayout.class);
    view2131230963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws on a second call, nulls all ten activity fields, then removes the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShezhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.zhuxiaozhanghao = null;
    target.img = null;
    target.setHand = null;
    target.huancun = null;
    target.lyGuanyuccd = null;
    target.lyGeigehaopin = null;
    target.lyLianxiwomen = null;
    target.lyYonghufankui = null;
    target.tuichudenglu = null;

    // Each listener is set to null before the reference is dropped, so a view that outlives the
    // activity no longer reaches it through the captured target.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230962.setOnClickListener(null);
    view2131230962 = null;
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
    view2131230955.setOnClickListener(null);
    view2131230955 = null;
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
    view2131230958.setOnClickListener(null);
    view2131230958 = null;
    view2131230959.setOnClickListener(null);
    view2131230959 = null;
    view2131230960.setOnClickListener(null);
    view2131230960 = null;
    view2131230961.setOnClickListener(null);
    view2131230961 = null;
    view2131230963.setOnClickListener(null);
    view2131230963 = null;
  }
}
