/*
 * Connects XpActivity's fields to views found under a given root view, routes clicks on six of
 * them to onViewClicked, and undoes all of it in unbind. The constructor looks up each view by id
 * and casts it to the field's type. It also keeps a reference to every clickable view so unbind
 * can later detach its listener. Clicks pass through DebouncingOnClickListener before reaching the
 * activity. unbind may run only once, since a second call throws.
 */
package com.lf.ccdapp.model.xinxipilou.activity;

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
import com.lf.ccdapp.view.DelEditText;
import com.lf.ccdapp.view.MyViewpager;

public class XpActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private XpActivity target;

  /**
   * Clickable views are held here as well as in the activity's fields, so their listeners can
   * still be removed after those fields are nulled.
   */
  private View totobackView;

  private View fragGongsiView;

  private View fragChanpinView;

  private View fragGaoguanView;

  private View fragZixunView;

  private View meisoudaoView;

  @UiThread
  public XpActivity_ViewBinding(XpActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XpActivity_ViewBinding(final XpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not present under source; the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    totobackView = view;
    // DebouncingOnClickListener drops clicks that arrive before a previous click's reset has run.
    // Each of the six clickable views forwards to the same onViewClicked, which tells them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and cast in one step and need no retained
    // reference.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", DelEditText.class);
    view = Utils.findRequiredView(source, R.id.frag_gongsi, "field 'fragGongsi' and method 'onViewClicked'");
    target.fragGongsi = Utils.castView(view, R.id.frag_gongsi, "field 'fragGongsi'", Button.class);
    fragGongsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewGongsi = Utils.findRequiredViewAsType(source, R.id.view_gongsi, "field 'viewGongsi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.frag_chanpin, "field 'fragChanpin' and method 'onViewClicked'");
    target.fragChanpin = Utils.castView(view, R.id.frag_chanpin, "field 'fragChanpin'", Button.class);
    fragChanpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewChanpin = Utils.findRequiredViewAsType(source, R.id.view_chanpin, "field 'viewChanpin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.frag_gaoguan, "field 'fragGaoguan' and method 'onViewClicked'");
    target.fragGaoguan = Utils.castView(view, R.id.frag_gaoguan, "field 'fragGaoguan'", Button.class);
    fragGaoguanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewGaoguan = Utils.findRequiredViewAsType(source, R.id.view_gaoguan, "field 'viewGaoguan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.frag_zixun, "field 'fragZixun' and method 'onViewClicked'");
    target.fragZixun = Utils.castView(view, R.id.frag_zixun, "field 'fragZixun'", Button.class);
    fragZixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewZixun = Utils.findRequiredViewAsType(source, R.id.view_zixun, "field 'viewZixun'", ImageView.class);
    target.paixu = Utils.findRequiredViewAsType(source, R.id.paixu, "field 'paixu'", ImageView.class);
    target.viewpager01 = Utils.findRequiredViewAsType(source, R.id.viewpager01, "field 'viewpager01'", MyViewpager.class);
    view = Utils.findRequiredView(source, R.id.meisoudao, "field 'meisoudao' and method 'onViewClicked'");
    target.meisoudao = Utils.castView(view, R.id.meisoudao, "field 'meisoudao'", TextView.class);
    meisoudaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields so it no longer holds the views, then removes each click
   * listener so the views stop pointing back at the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    XpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.etSearch = null;
    target.fragGongsi = null;
    target.viewGongsi = null;
    target.fragChanpin = null;
    target.viewChanpin = null;
    target.fragGaoguan = null;
    target.viewGaoguan = null;
    target.fragZixun = null;
    target.viewZixun = null;
    target.paixu = null;
    target.viewpager01 = null;
    target.meisoudao = null;

    // Listeners are removed through the retained references, since the target's fields were nulled
    // just above.
    totobackView.setOnClickListener(null);
    totobackView = null;
    fragGongsiView.setOnClickListener(null);
    fragGongsiView = null;
    fragChanpinView.setOnClickListener(null);
    fragChanpinView = null;
    fragGaoguanView.setOnClickListener(null);
    fragGaoguanView = null;
    fragZixunView.setOnClickListener(null);
    fragZixunView = null;
    meisoudaoView.setOnClickListener(null);
    meisoudaoView = null;
  }
}
