/*
 * Binds the views of a ChanpinxintuodetailActivity layout to fields of that activity, routes
 * clicks on four image views to its onViewClicked method, and later releases those references. The
 * constructor looks up each view by resource id and casts it to its field's type, keeping the four
 * clickable views in private fields so unbind can detach their listeners. unbind nulls every bound
 * field and listener; it works once per binding, and a second call throws IllegalStateException
 * because target is cleared on the first.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;
import com.lf.ccdapp.view.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChanpinxintuodetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value marks this binding as already
   * released.
   */
  private ChanpinxintuodetailActivity target;

  /**
   * These four fields hold the clickable views independently of the activity's fields, so unbind
   * can still remove their listeners after it has nulled target.toback, target.share,
   * target.guanzhu and target.zhankai.
   */
  private View tobackView;

  private View shareView;

  private View guanzhuView;

  private View zhankaiView;

  @UiThread
  public ChanpinxintuodetailActivity_ViewBinding(ChanpinxintuodetailActivity target) {
    // The window's decor view is used as the search root, so every id below is looked up across
    // the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChanpinxintuodetailActivity_ViewBinding(final ChanpinxintuodetailActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from source or the view is not of the requested class, ButterKnife
    // throws an exception naming the field with this description string, so binding fails here
    // instead of leaving a null field.
    target.listviewTouzizheguanzhu = Utils.findRequiredViewAsType(source, R.id.listview_touzizheguanzhu, "field 'listviewTouzizheguanzhu'", MyListView.class);
    target.listviewYuqingzixun = Utils.findRequiredViewAsType(source, R.id.listview_yuqingzixun, "field 'listviewYuqingzixun'", MyListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.relativelayoutYuqingzixun = Utils.findRequiredViewAsType(source, R.id.relativelayout_yuqingzixun, "field 'relativelayoutYuqingzixun'", LinearLayout.class);
    // Lookup and cast are done in two steps so the uncast View can be kept in tobackView and given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    tobackView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onViewClicked, so the activity must tell them
        // apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanzhu, "field 'guanzhu' and method 'onViewClicked'");
    target.guanzhu = Utils.castView(view, R.id.guanzhu, "field 'guanzhu'", ImageView.class);
    guanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xintuomingcheng = Utils.findRequiredViewAsType(source, R.id.xintuomingcheng, "field 'xintuomingcheng'", TextView.class);
    target.tv_leixing1 = Utils.findRequiredViewAsType(source, R.id.leixing1, "field 'tv_leixing1'", TextView.class);
    target.tv_leixing2 = Utils.findRequiredViewAsType(source, R.id.leixing2, "field 'tv_leixing2'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.chanpibianma = Utils.findRequiredViewAsType(source, R.id.chanpibianma, "field 'chanpibianma'", TextView.class);
    target.dengjiriqi = Utils.findRequiredViewAsType(source, R.id.dengjiriqi, "field 'dengjiriqi'", TextView.class);
    target.cunxuqixian = Utils.findRequiredViewAsType(source, R.id.cunxuqixian, "field 'cunxuqixian'", TextView.class);
    target.touxianghangye = Utils.findRequiredViewAsType(source, R.id.touxianghangye, "field 'touxianghangye'", TextView.class);
    target.gongshiriqi = Utils.findRequiredViewAsType(source, R.id.gongshiriqi, "field 'gongshiriqi'", TextView.class);
    target.caichanyunyongfangshi = Utils.findRequiredViewAsType(source, R.id.caichanyunyongfangshi, "field 'caichanyunyongfangshi'", TextView.class);
    target.mujiguimo = Utils.findRequiredViewAsType(source, R.id.mujiguimo, "field 'mujiguimo'", TextView.class);
    target.touziqixian = Utils.findRequiredViewAsType(source, R.id.touziqixian, "field 'touziqixian'", TextView.class);
    // zhankai follows the same pattern as toback: the raw view is kept in zhankaiView so unbind
    // can clear its listener.
    view = Utils.findRequiredView(source, R.id.zhankai, "field 'zhankai' and method 'onViewClicked'");
    target.zhankai = Utils.castView(view, R.id.zhankai, "field 'zhankai'", ImageView.class);
    zhankaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.touzimenkan = Utils.findRequiredViewAsType(source, R.id.touzimenkan, "field 'touzimenkan'", TextView.class);
    target.fuxifangshi = Utils.findRequiredViewAsType(source, R.id.fuxifangshi, "field 'fuxifangshi'", TextView.class);
    target.feiyongbiaozhun = Utils.findRequiredViewAsType(source, R.id.feiyongbiaozhun, "field 'feiyongbiaozhun'", TextView.class);
    target.touzifanwei = Utils.findRequiredViewAsType(source, R.id.touzifanwei, "field 'touzifanwei'", TextView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the activity's fields can still be cleared after this.target is set
    // to null.
    ChanpinxintuodetailActivity target = this.target;
    // This guard makes unbind usable only once; a second call fails instead of dereferencing the
    // cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listviewTouzizheguanzhu = null;
    target.listviewYuqingzixun = null;
    target.refreshLayout = null;
    target.relativelayoutYuqingzixun = null;
    target.toback = null;
    target.share = null;
    target.guanzhu = null;
    target.xintuomingcheng = null;
    target.tv_leixing1 = null;
    target.tv_leixing2 = null;
    target.recycleview = null;
    target.chanpibianma = null;
    target.dengjiriqi = null;
    target.cunxuqixian = null;
    target.touxianghangye = null;
    target.gongshiriqi = null;
    target.caichanyunyongfangshi = null;
    target.mujiguimo = null;
    target.touziqixian = null;
    target.zhankai = null;
    target.touzimenkan = null;
    target.fuxifangshi = null;
    target.feiyongbiaozhun = null;
    target.touzifanwei = null;
    target.linearlayout = null;

    // Each anonymous listener captures target, so clearing the listeners stops the views from
    // keeping the activity reachable after unbind.
    tobackView.setOnClickListener(null);
    tobackView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    guanzhuView.setOnClickListener(null);
    guanzhuView = null;
    zhankaiView.setOnClickListener(null);
    zhankaiView = null;
  }
}
