// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.sousuoxiangqing.activity.gaoguan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up each view the target needs under one root view, casts it to its field type and stores
 * it in the target, and sends clicks on three of them to target.onViewClicked. unbind undoes all
 * of this, and it can run only once.
 */
public class Gaoguandetail2Activity_ViewBinding implements Unbinder {
  private Gaoguandetail2Activity target;

  /**
   * Kept only so unbind can detach this view's click listener; the target's own field for the same
   * view is cleared separately.
   */
  private View view2131230877;

  private View view2131230901;

  private View view2131230900;

  /**
   * Uses the activity window's decor view as the search root, so any id in the activity's content
   * layout can be found.
   */
  @UiThread
  public Gaoguandetail2Activity_ViewBinding(Gaoguandetail2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Gaoguandetail2Activity_ViewBinding(final Gaoguandetail2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not under source, and the
    // quoted text names the field and method in that message; castView then throws if the view is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes it. The debouncing base ignores a click that arrives right after another one, before
    // the main thread has run its reset, so a double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, so the single handler for toback, share and guanzhu
        // receives whichever one was tapped.
        target.onViewClicked(p0);
      }
    });
    // The local view is reused for every clickable view, so each one is saved to its own field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, and throws if the view is
    // missing or of another type.
    target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.controduction = Utils.findRequiredViewAsType(source, R.id.controduction, "field 'controduction'", TextView.class);
    target.guanliangongsiNum = Utils.findRequiredViewAsType(source, R.id.guanliangongsi_num, "field 'guanliangongsiNum'", TextView.class);
    target.listviewGuanliangongsi = Utils.findRequiredViewAsType(source, R.id.listview_guanliangongsi, "field 'listviewGuanliangongsi'", MyListView.class);
    target.linearlayoutGongzuojingli = Utils.findRequiredViewAsType(source, R.id.linearlayout_gongzuojingli, "field 'linearlayoutGongzuojingli'", LinearLayout.class);
    target.listviewGongzuojingli = Utils.findRequiredViewAsType(source, R.id.listview_gongzuojingli, "field 'listviewGongzuojingli'", MyListView.class);
    target.listviewYuqingzixun = Utils.findRequiredViewAsType(source, R.id.listview_yuqingzixun, "field 'listviewYuqingzixun'", MyListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.guanzhu, "field 'guanzhu' and method 'onViewClicked'");
    target.guanzhu = Utils.castView(view, R.id.guanzhu, "field 'guanzhu'", ImageView.class);
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.duty = Utils.findRequiredViewAsType(source, R.id.duty, "field 'duty'", TextView.class);
    target.textYuqing = Utils.findRequiredViewAsType(source, R.id.text_yuqing, "field 'textYuqing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Gaoguandetail2Activity target = this.target;
    // A second call fails fast here instead of working on a target that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the target holding no views from a layout that is going away.
    target.toback = null;
    target.share = null;
    target.touxiang = null;
    target.name = null;
    target.controduction = null;
    target.guanliangongsiNum = null;
    target.listviewGuanliangongsi = null;
    target.linearlayoutGongzuojingli = null;
    target.listviewGongzuojingli = null;
    target.listviewYuqingzixun = null;
    target.refreshLayout = null;
    target.guanzhu = null;
    target.company = null;
    target.duty = null;
    target.textYuqing = null;

    // Removing the listeners drops their hold on target; these fields cannot be null, because the
    // constructor either set them or threw.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
  }
}
