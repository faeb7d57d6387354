/*
 * Binds haiwaibaoxianAddActivity's fields to views in its layout. The constructor looks up each
 * required view by resource id under a root view, casts it to the field's type and assigns it to
 * the activity. For seven of these views it also installs a click listener that forwards to
 * target.onViewClicked. unbind undoes this by dropping the target, nulling every bound field and
 * detaching the listeners. Construct it on the UI thread after the layout is inflated, and call
 * unbind at most once.
 */
package com.lf.ccdapp.model.jizhangben.activity.haiwaizichan;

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
import com.lf.ccdapp.view.DelEditText;

/**
 * Keeps the target plus each view that received a click listener, so unbind can reach those views
 * after the activity's fields are nulled.
 */
public class haiwaibaoxianAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the bindings were already cleared.
   */
  private haiwaibaoxianAddActivity target;

  private View tobackView;

  private View fasongView;

  private View baoxiangongsiView;

  private View shengxiaoriqiView;

  private View jiaofeifangshiView;

  private View jisuanhuobiView;

  private View commitView;

  @UiThread
  public haiwaibaoxianAddActivity_ViewBinding(haiwaibaoxianAddActivity target) {
    // Uses the window's decor view as the lookup root, so the search covers the whole activity
    // hierarchy; setContentView must have run first, otherwise findRequiredView throws because the
    // ids are missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public haiwaibaoxianAddActivity_ViewBinding(final haiwaibaoxianAddActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when R.id.toback is absent or
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    tobackView = view;
    // The debouncing listener drops repeated taps that land before the previous click has been
    // handled, so a double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this single handler, so onViewClicked must branch on
        // p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fasong, "field 'fasong' and method 'onViewClicked'");
    target.fasong = Utils.castView(view, R.id.fasong, "field 'fasong'", ImageView.class);
    fasongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxiangongsi, "field 'baoxiangongsi' and method 'onViewClicked'");
    target.baoxiangongsi = Utils.castView(view, R.id.baoxiangongsi, "field 'baoxiangongsi'", TextView.class);
    baoxiangongsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call; only baoxianchanpin is a
    // DelEditText, while the other inputs are plain EditText.
    target.baoxianchanpin = Utils.findRequiredViewAsType(source, R.id.baoxianchanpin, "field 'baoxianchanpin'", DelEditText.class);
    target.baodanbianhao = Utils.findRequiredViewAsType(source, R.id.baodanbianhao, "field 'baodanbianhao'", EditText.class);
    target.toubaoren = Utils.findRequiredViewAsType(source, R.id.toubaoren, "field 'toubaoren'", EditText.class);
    target.beibaoxianren = Utils.findRequiredViewAsType(source, R.id.beibaoxianren, "field 'beibaoxianren'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shengxiaoriqi, "field 'shengxiaoriqi' and method 'onViewClicked'");
    target.shengxiaoriqi = Utils.castView(view, R.id.shengxiaoriqi, "field 'shengxiaoriqi'", TextView.class);
    shengxiaoriqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baozhangqixian = Utils.findRequiredViewAsType(source, R.id.baozhangqixian, "field 'baozhangqixian'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jiaofeifangshi, "field 'jiaofeifangshi' and method 'onViewClicked'");
    target.jiaofeifangshi = Utils.castView(view, R.id.jiaofeifangshi, "field 'jiaofeifangshi'", TextView.class);
    jiaofeifangshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jisuanhuobi, "field 'jisuanhuobi' and method 'onViewClicked'");
    target.jisuanhuobi = Utils.castView(view, R.id.jisuanhuobi, "field 'jisuanhuobi'", TextView.class);
    jisuanhuobiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shouqibaofei = Utils.findRequiredViewAsType(source, R.id.shouqibaofei, "field 'shouqibaofei'", EditText.class);
    target.jiaofeishichang = Utils.findRequiredViewAsType(source, R.id.jiaofeishichang, "field 'jiaofeishichang'", EditText.class);
    target.baoe = Utils.findRequiredViewAsType(source, R.id.baoe, "field 'baoe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // yijiaonacishu is bound last, but no code here depends on binding order; a missing id
    // anywhere aborts construction with an exception.
    target.yijiaonacishu = Utils.findRequiredViewAsType(source, R.id.yijiaonacishu, "field 'yijiaonacishu'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    haiwaibaoxianAddActivity target = this.target;
    // A second unbind call throws here instead of nulling fields on an activity that may already
    // be rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failure later in this method still leaves the binder marked as
    // cleared.
    this.target = null;

    target.toback = null;
    target.fasong = null;
    target.baoxiangongsi = null;
    target.baoxianchanpin = null;
    target.baodanbianhao = null;
    target.toubaoren = null;
    target.beibaoxianren = null;
    target.shengxiaoriqi = null;
    target.baozhangqixian = null;
    target.jiaofeifangshi = null;
    target.jisuanhuobi = null;
    target.shouqibaofei = null;
    target.jiaofeishichang = null;
    target.baoe = null;
    target.commit = null;
    target.yijiaonacishu = null;

    // Listeners are removed through the saved view references because the target fields were
    // nulled just above; this releases the anonymous listeners that hold the activity.
    tobackView.setOnClickListener(null);
    tobackView = null;
    fasongView.setOnClickListener(null);
    fasongView = null;
    baoxiangongsiView.setOnClickListener(null);
    baoxiangongsiView = null;
    shengxiaoriqiView.setOnClickListener(null);
    shengxiaoriqiView = null;
    jiaofeifangshiView.setOnClickListener(null);
    jiaofeifangshiView = null;
    jisuanhuobiView.setOnClickListener(null);
    jisuanhuobiView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
