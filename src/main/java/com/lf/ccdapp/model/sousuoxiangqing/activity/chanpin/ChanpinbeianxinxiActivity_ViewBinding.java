/*
 * Connects ChanpinbeianxinxiActivity's annotated fields to views found under a root view, wires
 * the back arrow to onViewClicked, and undoes all of this in unbind. The one-argument constructor
 * uses the window's decor view as the root and passes it to the two-argument constructor. That
 * constructor looks up each id, checks the view's type and stores it in the matching field of the
 * target. unbind may run only once: it nulls every field and detaches the click listener, so the
 * binding no longer holds the views or the activity.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;

public class ChanpinbeianxinxiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses it to detect a second unbind call.
   */
  private ChanpinbeianxinxiActivity target;

  /**
   * Only the clickable view is kept here, so that unbind can remove its listener.
   */
  private View tobackView;

  @UiThread
  public ChanpinbeianxinxiActivity_ViewBinding(ChanpinbeianxinxiActivity target) {
    // The decor view contains whatever setContentView installed, so this constructor only works
    // after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChanpinbeianxinxiActivity_ViewBinding(final ChanpinbeianxinxiActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and the method when the id is
    // absent, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    tobackView = view;
    // After each click, DebouncingOnClickListener ignores further debounced clicks until a
    // re-enable step posted to the main thread has run, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup also checks the view's class and throws IllegalStateException when the view with
    // that id is not a TextView.
    target.gengxinshijian = Utils.findRequiredViewAsType(source, R.id.gengxinshijian, "field 'gengxinshijian'", TextView.class);
    target.jijinmingcheng = Utils.findRequiredViewAsType(source, R.id.jijinmingcheng, "field 'jijinmingcheng'", TextView.class);
    target.jijinbianhao = Utils.findRequiredViewAsType(source, R.id.jijinbianhao, "field 'jijinbianhao'", TextView.class);
    target.beianshijian = Utils.findRequiredViewAsType(source, R.id.beianshijian, "field 'beianshijian'", TextView.class);
    target.chenglishijian = Utils.findRequiredViewAsType(source, R.id.chenglishijian, "field 'chenglishijian'", TextView.class);
    target.daoqishijian = Utils.findRequiredViewAsType(source, R.id.daoqishijian, "field 'daoqishijian'", TextView.class);
    target.beianjieduan = Utils.findRequiredViewAsType(source, R.id.beianjieduan, "field 'beianjieduan'", TextView.class);
    target.jijinleixing = Utils.findRequiredViewAsType(source, R.id.jijinleixing, "field 'jijinleixing'", TextView.class);
    target.guanlirenmingcheng = Utils.findRequiredViewAsType(source, R.id.guanlirenmingcheng, "field 'guanlirenmingcheng'", TextView.class);
    target.guanlileixing = Utils.findRequiredViewAsType(source, R.id.guanlileixing, "field 'guanlileixing'", TextView.class);
    target.tuoguanrenmingcheng = Utils.findRequiredViewAsType(source, R.id.tuoguanrenmingcheng, "field 'tuoguanrenmingcheng'", TextView.class);
    target.zigongsimingcheng = Utils.findRequiredViewAsType(source, R.id.zigongsimingcheng, "field 'zigongsimingcheng'", TextView.class);
    target.shifoufenji = Utils.findRequiredViewAsType(source, R.id.shifoufenji, "field 'shifoufenji'", TextView.class);
    target.touzileixing = Utils.findRequiredViewAsType(source, R.id.touzileixing, "field 'touzileixing'", TextView.class);
    target.zuzhixingshi = Utils.findRequiredViewAsType(source, R.id.zuzhixingshi, "field 'zuzhixingshi'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
    target.text8 = Utils.findRequiredViewAsType(source, R.id.text8, "field 'text8'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ChanpinbeianxinxiActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the activity object still exists.
    target.toback = null;
    target.gengxinshijian = null;
    target.jijinmingcheng = null;
    target.jijinbianhao = null;
    target.beianshijian = null;
    target.chenglishijian = null;
    target.daoqishijian = null;
    target.beianjieduan = null;
    target.jijinleixing = null;
    target.guanlirenmingcheng = null;
    target.guanlileixing = null;
    target.tuoguanrenmingcheng = null;
    target.zigongsimingcheng = null;
    target.shifoufenji = null;
    target.touzileixing = null;
    target.zuzhixingshi = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.text7 = null;
    target.text8 = null;

    // The anonymous listener holds the target, so removing it drops the view's path back to the
    // activity.
    tobackView.setOnClickListener(null);
    tobackView = null;
  }
}
