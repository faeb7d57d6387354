// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.baoxian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links the fragment's three images, grid, list, refresh layout and banner to its fields. Taps on
 * any of the three images go to onViewClicked(View), which receives the tapped view. unbind()
 * reverses every link.
 */
public class XianggangFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind() nulls it, and a second call is rejected because of that.
   */
  private XianggangFragment target;

  /**
   * The stored image views have listeners attached. Holding them lets unbind() detach those
   * listeners after the fragment's image fields are cleared.
   */
  private View view2131165447;

  private View view2131165448;

  private View view2131165449;

  @UiThread
  public XianggangFragment_ViewBinding(final XianggangFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    view2131165447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    view2131165448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3, "field 'img3' and method 'onViewClicked'");
    target.img3 = Utils.castView(view, R.id.img3, "field 'img3'", ImageView.class);
    view2131165449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The copy lets the clearing below use the fragment while the nulled this.target marks the
    // binding as released.
    XianggangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.gridview = null;
    target.recycleview = null;
    target.refreshLayout = null;
    target.banner = null;

    // The listeners capture the fragment, so they are removed to keep the image views from holding
    // it.
    view2131165447.setOnClickListener(null);
    view2131165447 = null;
    view2131165448.setOnClickListener(null);
    view2131165448 = null;
    view2131165449.setOnClickListener(null);
    view2131165449 = null;
  }
}
