/*
 * Connects the views of haiwaibaoxianOneActivity's layout to that activity's fields, and routes
 * clicks on seven of those views to its single onViewClicked handler. The constructor finds each
 * view by resource id under a root view, casts it to the field's type and stores it on the target.
 * The clickable views are also kept in this object's own fields. unbind reverses all of this: it
 * nulls every target field, detaches each listener and forgets the target, and it can run only
 * once per binding.
 */
package com.lf.ccdapp.model.jizhangben.activity.haiwaizichan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;

public class haiwaibaoxianOneActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private haiwaibaoxianOneActivity target;

  /**
   * Each clickable view is held here as well as on the target, so unbind can still remove its
   * listener after the target's fields have been nulled.
   */
  private View viewToback;

  private View viewGengduo;

  private View viewMore;

  private View viewBaodanyishi;

  private View viewSiwangpeichang;

  private View viewYiliaopeichang;

  private View viewWeijibaozhang;

  @UiThread
  public haiwaibaoxianOneActivity_ViewBinding(haiwaibaoxianOneActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public haiwaibaoxianOneActivity_ViewBinding(final haiwaibaoxianOneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source; the description string only
    // feeds that error message, naming the field and the handler it was meant for.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    viewToback = view;
    // The debouncing listener filters rapid repeated clicks before doClick runs, so a quick double
    // tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views call this same handler; the clicked view is passed through so
        // the activity can tell which one it was.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gengduo, "field 'gengduo' and method 'onViewClicked'");
    target.gengduo = Utils.castView(view, R.id.gengduo, "field 'gengduo'", TextView.class);
    viewGengduo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views skip the find-then-cast steps and use findRequiredViewAsType, which does
    // both in one call and throws on a missing id or a wrong type.
    target.baoxiangongsi = Utils.findRequiredViewAsType(source, R.id.baoxiangongsi, "field 'baoxiangongsi'", TextView.class);
    target.chanin = Utils.findRequiredViewAsType(source, R.id.chanin, "field 'chanin'", TextView.class);
    target.baodanbianhao = Utils.findRequiredViewAsType(source, R.id.baodanbianhao, "field 'baodanbianhao'", TextView.class);
    target.toubaoren = Utils.findRequiredViewAsType(source, R.id.toubaoren, "field 'toubaoren'", TextView.class);
    target.beibaoxianren = Utils.findRequiredViewAsType(source, R.id.beibaoxianren, "field 'beibaoxianren'", TextView.class);
    target.baozhangshijian = Utils.findRequiredViewAsType(source, R.id.baozhangshijian, "field 'baozhangshijian'", TextView.class);
    target.baoe = Utils.findRequiredViewAsType(source, R.id.baoe, "field 'baoe'", TextView.class);
    target.baofei = Utils.findRequiredViewAsType(source, R.id.baofei, "field 'baofei'", TextView.class);
    target.xiacijiaofeiriqi = Utils.findRequiredViewAsType(source, R.id.xiacijiaofeiriqi, "field 'xiacijiaofeiriqi'", TextView.class);
    target.zhuBaozhangmingcheng = Utils.findRequiredViewAsType(source, R.id.zhu_baozhangmingcheng, "field 'zhuBaozhangmingcheng'", TextView.class);
    target.zhuBeibaoxianren = Utils.findRequiredViewAsType(source, R.id.zhu_beibaoxianren, "field 'zhuBeibaoxianren'", TextView.class);
    target.zhuShouqibaofei = Utils.findRequiredViewAsType(source, R.id.zhu_shouqibaofei, "field 'zhuShouqibaofei'", TextView.class);
    target.zhuBaoe = Utils.findRequiredViewAsType(source, R.id.zhu_baoe, "field 'zhuBaoe'", TextView.class);
    target.zhuBaozhangshijian = Utils.findRequiredViewAsType(source, R.id.zhu_baozhangshijian, "field 'zhuBaozhangshijian'", TextView.class);
    target.baoedanwei = Utils.findRequiredViewAsType(source, R.id.baoedanwei, "field 'baoedanwei'", TextView.class);
    target.baofeidanwei = Utils.findRequiredViewAsType(source, R.id.baofeidanwei, "field 'baofeidanwei'", TextView.class);
    target.zhuShouqibaofeidanwei = Utils.findRequiredViewAsType(source, R.id.zhu_shouqibaofeidanwei, "field 'zhuShouqibaofeidanwei'", TextView.class);
    target.zhuBaoedanwei = Utils.findRequiredViewAsType(source, R.id.zhu_baoedanwei, "field 'zhuBaoedanwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baodanyishi, "field 'baodanyishi' and method 'onViewClicked'");
    target.baodanyishi = Utils.castView(view, R.id.baodanyishi, "field 'baodanyishi'", TextView.class);
    viewBaodanyishi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siwangpeichang, "field 'siwangpeichang' and method 'onViewClicked'");
    target.siwangpeichang = Utils.castView(view, R.id.siwangpeichang, "field 'siwangpeichang'", TextView.class);
    viewSiwangpeichang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiliaopeichang, "field 'yiliaopeichang' and method 'onViewClicked'");
    target.yiliaopeichang = Utils.castView(view, R.id.yiliaopeichang, "field 'yiliaopeichang'", TextView.class);
    viewYiliaopeichang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weijibaozhang, "field 'weijibaozhang' and method 'onViewClicked'");
    target.weijibaozhang = Utils.castView(view, R.id.weijibaozhang, "field 'weijibaozhang'", TextView.class);
    viewWeijibaozhang = view;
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
    haiwaibaoxianOneActivity target = this.target;
    // A second call throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so this object stops referencing the activity even if a
    // later step fails.
    this.target = null;

    // Nulling the fields lets the activity release its views after unbinding; using any of them
    // afterwards gives a NullPointerException.
    target.toback = null;
    target.gengduo = null;
    target.baoxiangongsi = null;
    target.chanin = null;
    target.baodanbianhao = null;
    target.toubaoren = null;
    target.beibaoxianren = null;
    target.baozhangshijian = null;
    target.baoe = null;
    target.baofei = null;
    target.xiacijiaofeiriqi = null;
    target.zhuBaozhangmingcheng = null;
    target.zhuBeibaoxianren = null;
    target.zhuShouqibaofei = null;
    target.zhuBaoe = null;
    target.zhuBaozhangshijian = null;
    target.baoedanwei = null;
    target.baofeidanwei = null;
    target.zhuShouqibaofeidanwei = null;
    target.zhuBaoedanwei = null;
    target.more = null;
    target.baodanyishi = null;
    target.siwangpeichang = null;
    target.yiliaopeichang = null;
    target.weijibaozhang = null;

    // Each anonymous listener captures the final target, so it is removed from its view before the
    // view field is dropped.
    viewToback.setOnClickListener(null);
    viewToback = null;
    viewGengduo.setOnClickListener(null);
    viewGengduo = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewBaodanyishi.setOnClickListener(null);
    viewBaodanyishi = null;
    viewSiwangpeichang.setOnClickListener(null);
    viewSiwangpeichang = null;
    viewYiliaopeichang.setOnClickListener(null);
    viewYiliaopeichang = null;
    viewWeijibaozhang.setOnClickListener(null);
    viewWeijibaozhang = null;
  }
}
