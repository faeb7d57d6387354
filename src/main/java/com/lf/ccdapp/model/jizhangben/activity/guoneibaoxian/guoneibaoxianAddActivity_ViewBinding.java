/*
 * Binds the views of a guoneibaoxianAddActivity screen to that activity's fields, and sends clicks
 * on eleven of them to its single onViewClicked method. The two-argument constructor looks up each
 * view by id under a root view, checks its type, and stores it in the target. For clickable views
 * it also keeps the view in a private field of this class. unbind reverses both steps: it nulls
 * the target's fields, then uses those private fields to detach the listeners. Call unbind once
 * after construction; a second call throws.
 */
package com.lf.ccdapp.model.jizhangben.activity.guoneibaoxian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;
import com.lf.ccdapp.view.DelEditText;

/**
 * One instance belongs to one activity instance; the binding lasts from construction until unbind.
 */
public class guoneibaoxianAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are live; unbind sets it to null and later checks it to reject a
   * repeated call.
   */
  private guoneibaoxianAddActivity target;

  /**
   * Each view-prefixed field holds one clickable view so unbind can remove its listener after the
   * target's own fields have been nulled; these fields are never read anywhere else.
   */
  private View view2131297108;

  private View view2131296511;

  private View view2131297017;

  private View view2131297278;

  private View view2131297239;

  private View view2131297269;

  private View view2131296847;

  private View view2131296336;

  private View view2131296550;

  private View view2131296549;

  private View view2131296427;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window. It must run after the activity has set its content view, or the first
   * required lookup fails.
   */
  @UiThread
  public guoneibaoxianAddActivity_ViewBinding(guoneibaoxianAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public guoneibaoxianAddActivity_ViewBinding(final guoneibaoxianAddActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131297108 = view;
    // The debouncing listener drops a click that arrives before the previous one's re-enable has
    // run on the main thread, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler with itself as p0, so the activity has to
        // tell the clicks apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fasong, "field 'fasong' and method 'onViewClicked'");
    target.fasong = Utils.castView(view, R.id.fasong, "field 'fasong'", ImageView.class);
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast; a view of another class under this
    // id throws instead of being stored.
    target.baoxiangongsi = Utils.findRequiredViewAsType(source, R.id.baoxiangongsi, "field 'baoxiangongsi'", DelEditText.class);
    target.baoxianchanpin = Utils.findRequiredViewAsType(source, R.id.baoxianchanpin, "field 'baoxianchanpin'", DelEditText.class);
    target.baodanbianhao = Utils.findRequiredViewAsType(source, R.id.baodanbianhao, "field 'baodanbianhao'", EditText.class);
    target.toubaoren = Utils.findRequiredViewAsType(source, R.id.toubaoren, "field 'toubaoren'", EditText.class);
    target.beibaoxianren = Utils.findRequiredViewAsType(source, R.id.beibaoxianren, "field 'beibaoxianren'", EditText.class);
    // Views that are both a field and a click target are found once and then cast, so the same
    // object goes to the target field and to the private field used by unbind.
    view = Utils.findRequiredView(source, R.id.shengxiaoriqi, "field 'shengxiaoriqi' and method 'onViewClicked'");
    target.shengxiaoriqi = Utils.castView(view, R.id.shengxiaoriqi, "field 'shengxiaoriqi'", TextView.class);
    view2131297017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhongshen, "field 'zhongshen' and method 'onViewClicked'");
    target.zhongshen = Utils.castView(view, R.id.zhongshen, "field 'zhongshen'", TextView.class);
    view2131297278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuanzeqixian, "field 'xuanzeqixian' and method 'onViewClicked'");
    target.xuanzeqixian = Utils.castView(view, R.id.xuanzeqixian, "field 'xuanzeqixian'", TextView.class);
    view2131297239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain input fields get no listener and are not kept here, so unbind only has to null them on
    // the target.
    target.baozhangqixian = Utils.findRequiredViewAsType(source, R.id.baozhangqixian, "field 'baozhangqixian'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yuejiao, "field 'yuejiao' and method 'onViewClicked'");
    target.yuejiao = Utils.castView(view, R.id.yuejiao, "field 'yuejiao'", TextView.class);
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nianjiao, "field 'nianjiao' and method 'onViewClicked'");
    target.nianjiao = Utils.castView(view, R.id.nianjiao, "field 'nianjiao'", TextView.class);
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bengjiao, "field 'bengjiao' and method 'onViewClicked'");
    target.bengjiao = Utils.castView(view, R.id.bengjiao, "field 'bengjiao'", TextView.class);
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shouqibaofei = Utils.findRequiredViewAsType(source, R.id.shouqibaofei, "field 'shouqibaofei'", EditText.class);
    // Bound with findRequiredView and no class argument, so any view type under this id is
    // accepted as is.
    target.viewJiaofeishichang = Utils.findRequiredView(source, R.id.view_jiaofeishichang, "field 'viewJiaofeishichang'");
    target.jiaofeishichang = Utils.findRequiredViewAsType(source, R.id.jiaofeishichang, "field 'jiaofeishichang'", EditText.class);
    target.jiaofeishichangdanwei = Utils.findRequiredViewAsType(source, R.id.jiaofeishichangdanwei, "field 'jiaofeishichangdanwei'", TextView.class);
    // The layout containers bound here and below get no listener; the activity reaches them only
    // through its fields.
    target.rJiaofeishichang = Utils.findRequiredViewAsType(source, R.id.r_jiaofeishichang, "field 'rJiaofeishichang'", RelativeLayout.class);
    target.baoe = Utils.findRequiredViewAsType(source, R.id.baoe, "field 'baoe'", EditText.class);
    target.fujiaxianmingcheng = Utils.findRequiredViewAsType(source, R.id.fujiaxianmingcheng, "field 'fujiaxianmingcheng'", EditText.class);
    target.fujiaxianbeibaoxianren = Utils.findRequiredViewAsType(source, R.id.fujiaxianbeibaoxianren, "field 'fujiaxianbeibaoxianren'", EditText.class);
    // The fujiaxian click targets follow the same pattern as the main ones above and share the
    // same handler.
    view = Utils.findRequiredView(source, R.id.fujiaxianzhongshen, "field 'fujiaxianzhongshen' and method 'onViewClicked'");
    target.fujiaxianzhongshen = Utils.castView(view, R.id.fujiaxianzhongshen, "field 'fujiaxianzhongshen'", TextView.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fujiaxianxuanzeqixian, "field 'fujiaxianxuanzeqixian' and method 'onViewClicked'");
    target.fujiaxianxuanzeqixian = Utils.castView(view, R.id.fujiaxianxuanzeqixian, "field 'fujiaxianxuanzeqixian'", TextView.class);
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fujiaxianbaozhangqixian = Utils.findRequiredViewAsType(source, R.id.fujiaxianbaozhangqixian, "field 'fujiaxianbaozhangqixian'", EditText.class);
    target.fujiaxianshouqibaofei = Utils.findRequiredViewAsType(source, R.id.fujiaxianshouqibaofei, "field 'fujiaxianshouqibaofei'", EditText.class);
    target.fujiaxianjiaofeishichang = Utils.findRequiredViewAsType(source, R.id.fujiaxianjiaofeishichang, "field 'fujiaxianjiaofeishichang'", EditText.class);
    target.fujiaxianbaoe = Utils.findRequiredViewAsType(source, R.id.fujiaxianbaoe, "field 'fujiaxianbaoe'", EditText.class);
    target.jinglixingming = Utils.findRequiredViewAsType(source, R.id.jinglixingming, "field 'jinglixingming'", EditText.class);
    target.lianxidianhua = Utils.findRequiredViewAsType(source, R.id.lianxidianhua, "field 'lianxidianhua'", EditText.class);
    // commit goes through the same onViewClicked as every other click target, not a separate
    // method.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound after commit; the order of these lookups has no effect, because each one depends only
    // on the source view.
    target.rBaozhangqixian = Utils.findRequiredViewAsType(source, R.id.r_baozhangqixian, "field 'rBaozhangqixian'", RelativeLayout.class);
    target.rFujiaxianbaozhangqixian = Utils.findRequiredViewAsType(source, R.id.r_fujiaxianbaozhangqixian, "field 'rFujiaxianbaozhangqixian'", RelativeLayout.class);
    target.rfujiaxianjiaofeishichang = Utils.findRequiredViewAsType(source, R.id.rfujiaxianjiaofeishichang, "field 'rfujiaxianjiaofeishichang'", RelativeLayout.class);
    target.viewfujiaxianjiaofeishichang = Utils.findRequiredView(source, R.id.viewfujiaxianjiaofeishichang, "field 'viewfujiaxianjiaofeishichang'");
    target.fujiaxianjiaofeishichangdanwei = Utils.findRequiredViewAsType(source, R.id.fujiaxianjiaofeishichangdanwei, "field 'fujiaxianjiaofeishichangdanwei'", TextView.class);
    target.huikuanyinhang = Utils.findRequiredViewAsType(source, R.id.huikuanyinhang, "field 'huikuanyinhang'", EditText.class);
    target.yinhangkahousiwei = Utils.findRequiredViewAsType(source, R.id.yinhangkahousiwei, "field 'yinhangkahousiwei'", EditText.class);
    target.jingjigongsi = Utils.findRequiredViewAsType(source, R.id.jingjigongsi, "field 'jingjigongsi'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local first, so its fields can still be cleared after the instance
    // field is set to null.
    guoneibaoxianAddActivity target = this.target;
    // A second unbind, or one after a failed clear, ends here without touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes the binding count as released even if a later step
    // throws.
    this.target = null;

    // Nulling every bound field drops the activity's references to views of this hierarchy; any
    // later use of these fields in the activity sees null.
    target.toback = null;
    target.fasong = null;
    target.baoxiangongsi = null;
    target.baoxianchanpin = null;
    target.baodanbianhao = null;
    target.toubaoren = null;
    target.beibaoxianren = null;
    target.shengxiaoriqi = null;
    target.zhongshen = null;
    target.xuanzeqixian = null;
    target.baozhangqixian = null;
    target.yuejiao = null;
    target.nianjiao = null;
    target.bengjiao = null;
    target.shouqibaofei = null;
    target.viewJiaofeishichang = null;
    target.jiaofeishichang = null;
    target.jiaofeishichangdanwei = null;
    target.rJiaofeishichang = null;
    target.baoe = null;
    target.fujiaxianmingcheng = null;
    target.fujiaxianbeibaoxianren = null;
    target.fujiaxianzhongshen = null;
    target.fujiaxianxuanzeqixian = null;
    target.fujiaxianbaozhangqixian = null;
    target.fujiaxianshouqibaofei = null;
    target.fujiaxianjiaofeishichang = null;
    target.fujiaxianbaoe = null;
    target.jinglixingming = null;
    target.lianxidianhua = null;
    target.commit = null;
    target.rBaozhangqixian = null;
    target.rFujiaxianbaozhangqixian = null;
    target.rfujiaxianjiaofeishichang = null;
    target.viewfujiaxianjiaofeishichang = null;
    target.fujiaxianjiaofeishichangdanwei = null;
    target.huikuanyinhang = null;
    target.yinhangkahousiwei = null;
    target.jingjigongsi = null;

    // Removing each listener detaches the anonymous listener, which captures the target, from its
    // view. The private field is used because the target's matching field was nulled above.
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131297278.setOnClickListener(null);
    view2131297278 = null;
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    // The last listener removed is the one on commit; after this, none of the eleven click targets
    // points back at the activity.
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
  }
}
