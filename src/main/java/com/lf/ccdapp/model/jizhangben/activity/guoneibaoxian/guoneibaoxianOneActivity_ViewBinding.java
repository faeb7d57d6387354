/*
 * Connects a guoneibaoxianOneActivity to the views of its layout and later undoes that link,
 * following ButterKnife's Unbinder contract. The constructor looks up each required view under a
 * root view, casts it to the field's type and stores it on the activity. Seven of those views also
 * get a debounced click listener, and every one of them forwards to the activity's single
 * onViewClicked handler. Those seven views are also kept in this object's own fields, so unbind
 * can detach their listeners before it drops every reference it set. unbind can run only once.
 */
package com.lf.ccdapp.model.jizhangben.activity.guoneibaoxian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;
import com.lf.ccdapp.view.MyProgressView;

public class guoneibaoxianOneActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which marks the binding as
   * cleared so that a second unbind fails.
   */
  private guoneibaoxianOneActivity target;

  /**
   * Clickable views are held here as well as on the target, so unbind can still remove their
   * listeners after it has nulled the target's fields.
   */
  private View viewToback;

  private View viewGengduo;

  private View viewMore;

  private View viewBaodanyishi;

  private View viewSiwangpeichang;

  private View viewYiliaopeichang;

  private View viewWeijibaozhang;

  /**
   * Binds against the window's decor view, so every id below is searched across the activity's
   * whole window; setContentView must already have run or the lookups find nothing.
   */
  @UiThread
  public guoneibaoxianOneActivity_ViewBinding(guoneibaoxianOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source is the root searched for each id. If any id is missing under it, the required-view
   * lookups throw with the field name from the description string. A layout change that drops one
   * of these ids therefore fails here, not later as a null field.
   */
  @UiThread
  public guoneibaoxianOneActivity_ViewBinding(final guoneibaoxianOneActivity target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", MyProgressView.class);
    // For clickable views the raw View is found first and cast separately, because the same View
    // object is needed both for the typed field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    viewToback = view;
    // DebouncingOnClickListener drops further clicks until the main thread's next pass re-enables
    // it, so a quick double tap calls onViewClicked once. The handler receives the clicked view
    // and must branch on its id, because all seven listeners call the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // Display-only TextViews are looked up and cast in one step and get no listener, so unbind
    // only has to null them.
    target.baoxiangongsi = Utils.findRequiredViewAsType(source, R.id.baoxiangongsi, "field 'baoxiangongsi'", TextView.class);
    target.chanin = Utils.findRequiredViewAsType(source, R.id.chanin, "field 'chanin'", TextView.class);
    target.baodanbianhao = Utils.findRequiredViewAsType(source, R.id.baodanbianhao, "field 'baodanbianhao'", TextView.class);
    target.toubaoren = Utils.findRequiredViewAsType(source, R.id.toubaoren, "field 'toubaoren'", TextView.class);
    target.beibaoxianren = Utils.findRequiredViewAsType(source, R.id.beibaoxianren, "field 'beibaoxianren'", TextView.class);
    target.baozhangshijian = Utils.findRequiredViewAsType(source, R.id.baozhangshijian, "field 'baozhangshijian'", TextView.class);
    target.zhuxianbaoe = Utils.findRequiredViewAsType(source, R.id.zhuxianbaoe, "field 'zhuxianbaoe'", TextView.class);
    target.zhujiafubaofei = Utils.findRequiredViewAsType(source, R.id.zhujiafubaofei, "field 'zhujiafubaofei'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
    target.yijiaocishu = Utils.findRequiredViewAsType(source, R.id.yijiaocishu, "field 'yijiaocishu'", TextView.class);
    target.weijiaocishu = Utils.findRequiredViewAsType(source, R.id.weijiaocishu, "field 'weijiaocishu'", TextView.class);
    target.xiacijiaofeiriqi = Utils.findRequiredViewAsType(source, R.id.xiacijiaofeiriqi, "field 'xiacijiaofeiriqi'", TextView.class);
    target.zhuBaozhangmingcheng = Utils.findRequiredViewAsType(source, R.id.zhu_baozhangmingcheng, "field 'zhuBaozhangmingcheng'", TextView.class);
    target.zhuBeibaoxianren = Utils.findRequiredViewAsType(source, R.id.zhu_beibaoxianren, "field 'zhuBeibaoxianren'", TextView.class);
    target.zhuNianjiaobaofei = Utils.findRequiredViewAsType(source, R.id.zhu_nianjiaobaofei, "field 'zhuNianjiaobaofei'", TextView.class);
    target.zhuBaoe = Utils.findRequiredViewAsType(source, R.id.zhu_baoe, "field 'zhuBaoe'", TextView.class);
    target.zhuBaozhangshijian = Utils.findRequiredViewAsType(source, R.id.zhu_baozhangshijian, "field 'zhuBaozhangshijian'", TextView.class);
    target.fuBaozhangmingcheng = Utils.findRequiredViewAsType(source, R.id.fu_baozhangmingcheng, "field 'fuBaozhangmingcheng'", TextView.class);
    target.fuBeibaoxianren = Utils.findRequiredViewAsType(source, R.id.fu_beibaoxianren, "field 'fuBeibaoxianren'", TextView.class);
    target.fuNianjiaobaofei = Utils.findRequiredViewAsType(source, R.id.fu_nianjiaobaofei, "field 'fuNianjiaobaofei'", TextView.class);
    target.fuBaoe = Utils.findRequiredViewAsType(source, R.id.fu_baoe, "field 'fuBaoe'", TextView.class);
    target.fuBaozhangshijian = Utils.findRequiredViewAsType(source, R.id.fu_baozhangshijian, "field 'fuBaozhangshijian'", TextView.class);
    target.kehujingli = Utils.findRequiredViewAsType(source, R.id.kehujingli, "field 'kehujingli'", TextView.class);
    target.lianxidianhua = Utils.findRequiredViewAsType(source, R.id.lianxidianhua, "field 'lianxidianhua'", TextView.class);
    target.huikuanyinhang = Utils.findRequiredViewAsType(source, R.id.huikuanyinhang, "field 'huikuanyinhang'", TextView.class);
    target.yinhangkahousiwei = Utils.findRequiredViewAsType(source, R.id.yinhangkahousiwei, "field 'yinhangkahousiwei'", TextView.class);
    target.jingjigongsiquancheng = Utils.findRequiredViewAsType(source, R.id.jingjigongsiquancheng, "field 'jingjigongsiquancheng'", TextView.class);
    target.jingjigongsiguanwang = Utils.findRequiredViewAsType(source, R.id.jingjigongsiguanwang, "field 'jingjigongsiguanwang'", TextView.class);
    target.jingjigongsikefu = Utils.findRequiredViewAsType(source, R.id.jingjigongsikefu, "field 'jingjigongsikefu'", TextView.class);
    // The remaining four clickable views follow the same steps as toback and gengduo: find, cast,
    // remember in a field, then attach a forwarding listener.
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
    // The field is copied to a local and nulled first, so a second call finds null, hits the guard
    // and throws instead of nulling fields twice.
    guoneibaoxianOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set on the activity, so the activity holds no views after
    // unbinding; reading any of them afterwards gives null.
    target.progressBar = null;
    target.toback = null;
    target.gengduo = null;
    target.baoxiangongsi = null;
    target.chanin = null;
    target.baodanbianhao = null;
    target.toubaoren = null;
    target.beibaoxianren = null;
    target.baozhangshijian = null;
    target.zhuxianbaoe = null;
    target.zhujiafubaofei = null;
    target.rate = null;
    target.yijiaocishu = null;
    target.weijiaocishu = null;
    target.xiacijiaofeiriqi = null;
    target.zhuBaozhangmingcheng = null;
    target.zhuBeibaoxianren = null;
    target.zhuNianjiaobaofei = null;
    target.zhuBaoe = null;
    target.zhuBaozhangshijian = null;
    target.fuBaozhangmingcheng = null;
    target.fuBeibaoxianren = null;
    target.fuNianjiaobaofei = null;
    target.fuBaoe = null;
    target.fuBaozhangshijian = null;
    target.kehujingli = null;
    target.lianxidianhua = null;
    target.huikuanyinhang = null;
    target.yinhangkahousiwei = null;
    target.jingjigongsiquancheng = null;
    target.jingjigongsiguanwang = null;
    target.jingjigongsikefu = null;
    target.more = null;
    target.baodanyishi = null;
    target.siwangpeichang = null;
    target.yiliaopeichang = null;
    target.weijibaozhang = null;

    // Each anonymous listener holds the target activity, so a listener left on a view would keep
    // the activity reachable through that view; each listener is removed before the reference to
    // its view is dropped.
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
