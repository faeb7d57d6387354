// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.baoxian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.lf.ccdapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Built by ButterKnife.bind in the fragment's onCreateView; it looks up three views by id in the
 * inflated layout and stores them in the fragment's fields.
 */
public class YishengpiFragment_ViewBinding implements Unbinder {
  private YishengpiFragment target;

  @UiThread
  public YishengpiFragment_ViewBinding(YishengpiFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view found there has a different type.
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SwipeMenuListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YishengpiFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nodata = null;
    target.listview = null;
    target.refreshLayout = null;
  }
}
