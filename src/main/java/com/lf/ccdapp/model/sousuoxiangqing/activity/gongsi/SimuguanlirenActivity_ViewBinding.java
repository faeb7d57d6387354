/*
 * Connects SimuguanlirenActivity's annotated fields and click handlers to the views of its layout.
 * The constructor looks up each required view by id under a root view, casts it to the field's
 * type and stores it on the target. For toback, r1 and r2 it also installs a debouncing click
 * listener and keeps the view, so that the listener can be removed later. unbind reverses this by
 * nulling every field and listener, and it may be called only once per binding.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;
import com.lf.ccdapp.view.MyListView;

public class SimuguanlirenActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private SimuguanlirenActivity target;

  /**
   * Holds the toback view only so unbind can detach its listener; the next two fields do the same
   * for r1 and r2.
   */
  private View view2131297108;

  private View view2131296926;

  private View view2131296927;

  /**
   * Uses the window's decor view as the search root, so every id below must be somewhere in the
   * activity's content.
   */
  @UiThread
  public SimuguanlirenActivity_ViewBinding(SimuguanlirenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when the id is absent, and the quoted description goes into the message, so
   * a layout missing any of these views fails at bind time instead of on first use.
   */
  @UiThread
  public SimuguanlirenActivity_ViewBinding(final SimuguanlirenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131297108 = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a fast double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, which only finishes the activity.
        target.onViewClicked();
      }
    });
    // Views without click handlers are found and cast in one step.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.gengxinshijian = Utils.findRequiredViewAsType(source, R.id.gengxinshijian, "field 'gengxinshijian'", TextView.class);
    target.jijinguanliren = Utils.findRequiredViewAsType(source, R.id.jijinguanliren, "field 'jijinguanliren'", TextView.class);
    target.dengjibianma = Utils.findRequiredViewAsType(source, R.id.dengjibianma, "field 'dengjibianma'", TextView.class);
    target.zuzhijigoudaima = Utils.findRequiredViewAsType(source, R.id.zuzhijigoudaima, "field 'zuzhijigoudaima'", TextView.class);
    target.chenglishijian = Utils.findRequiredViewAsType(source, R.id.chenglishijian, "field 'chenglishijian'", TextView.class);
    target.zhucedizhi = Utils.findRequiredViewAsType(source, R.id.zhucedizhi, "field 'zhucedizhi'", TextView.class);
    target.bangongdizhi = Utils.findRequiredViewAsType(source, R.id.bangongdizhi, "field 'bangongdizhi'", TextView.class);
    target.jigouwangzhi = Utils.findRequiredViewAsType(source, R.id.jigouwangzhi, "field 'jigouwangzhi'", TextView.class);
    target.zhuceziben = Utils.findRequiredViewAsType(source, R.id.zhuceziben, "field 'zhuceziben'", TextView.class);
    target.shijiaoziben = Utils.findRequiredViewAsType(source, R.id.shijiaoziben, "field 'shijiaoziben'", TextView.class);
    target.shijioabili = Utils.findRequiredViewAsType(source, R.id.shijioabili, "field 'shijioabili'", TextView.class);
    target.qiyexingzhi = Utils.findRequiredViewAsType(source, R.id.qiyexingzhi, "field 'qiyexingzhi'", TextView.class);
    target.jigouleixing = Utils.findRequiredViewAsType(source, R.id.jigouleixing, "field 'jigouleixing'", TextView.class);
    target.yuangongrenshu = Utils.findRequiredViewAsType(source, R.id.yuangongrenshu, "field 'yuangongrenshu'", TextView.class);
    target.congyerenshu = Utils.findRequiredViewAsType(source, R.id.congyerenshu, "field 'congyerenshu'", TextView.class);
    target.shifouhuiyuan = Utils.findRequiredViewAsType(source, R.id.shifouhuiyuan, "field 'shifouhuiyuan'", TextView.class);
    target.huiyuanleixing = Utils.findRequiredViewAsType(source, R.id.huiyuanleixing, "field 'huiyuanleixing'", TextView.class);
    target.ruhuishijian = Utils.findRequiredViewAsType(source, R.id.ruhuishijian, "field 'ruhuishijian'", TextView.class);
    target.falvyijian = Utils.findRequiredViewAsType(source, R.id.falvyijian, "field 'falvyijian'", TextView.class);
    target.qian = Utils.findRequiredViewAsType(source, R.id.qian, "field 'qian'", TextView.class);
    target.hou = Utils.findRequiredViewAsType(source, R.id.hou, "field 'hou'", TextView.class);
    target.dengjishijian = Utils.findRequiredViewAsType(source, R.id.dengjishijian, "field 'dengjishijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.r1, "field 'r1' and method 'onViewClicked'");
    target.r1 = Utils.castView(view, R.id.r1, "field 'r1'", RelativeLayout.class);
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the activity's switch on getId can tell r1 from r2.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r2, "field 'r2' and method 'onViewClicked'");
    target.r2 = Utils.castView(view, R.id.r2, "field 'r2'", RelativeLayout.class);
    view2131296927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the same handler as r1; the view id inside p0 is the only thing that distinguishes
        // the two.
        target.onViewClicked(p0);
      }
    });
    target.listviewYichang = Utils.findRequiredViewAsType(source, R.id.listview_yichang, "field 'listviewYichang'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the fields below can still be
    // reset through it.
    SimuguanlirenActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.listview = null;
    target.gengxinshijian = null;
    target.jijinguanliren = null;
    target.dengjibianma = null;
    target.zuzhijigoudaima = null;
    target.chenglishijian = null;
    target.zhucedizhi = null;
    target.bangongdizhi = null;
    target.jigouwangzhi = null;
    target.zhuceziben = null;
    target.shijiaoziben = null;
    target.shijioabili = null;
    target.qiyexingzhi = null;
    target.jigouleixing = null;
    target.yuangongrenshu = null;
    target.congyerenshu = null;
    target.shifouhuiyuan = null;
    target.huiyuanleixing = null;
    target.ruhuishijian = null;
    target.falvyijian = null;
    target.qian = null;
    target.hou = null;
    target.dengjishijian = null;
    target.r1 = null;
    target.r2 = null;
    target.listviewYichang = null;

    // Removing the listeners drops their references to the activity, then the stored views are
    // released as well.
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
  }
}
