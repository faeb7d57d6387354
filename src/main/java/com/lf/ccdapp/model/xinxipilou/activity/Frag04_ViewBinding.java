// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.xinxipilou.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Points Frag04's list, flow layout, refresh, counter and header fields at the views under source
 * and routes clearall taps to onViewClicked; unbind clears all of it, and only once.
 */
public class Frag04_ViewBinding implements Unbinder {
  private Frag04 target;

  /**
   * Kept so that unbind can later detach the listener set on clearall.
   */
  private View view2131230956;

  @UiThread
  public Frag04_ViewBinding(final Frag04 target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the field when the id is absent or of
    // another view type, so layout mismatches show up at bind time.
    target.listview_lishijilu = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview_lishijilu'", ListView.class);
    target.flowLayout_hot = Utils.findRequiredViewAsType(source, R.id.flowlayout_hot, "field 'flowLayout_hot'", FlowLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearLayout'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    // Fetched untyped so the same view becomes the clear field and carries the click listener.
    view = Utils.findRequiredView(source, R.id.clearall, "field 'clear' and method 'onViewClicked'");
    target.clear = Utils.castView(view, R.id.clearall, "field 'clear'", LinearLayout.class);
    view2131230956 = view;
    // Repeated taps that arrive before the first has been handled are ignored by the debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.linearlayoutHead = Utils.findRequiredViewAsType(source, R.id.linearlayout_head, "field 'linearlayoutHead'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frag04 target = this.target;
    // A second unbind fails loudly because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled so it keeps no views once they are torn down.
    target.listview_lishijilu = null;
    target.flowLayout_hot = null;
    target.linearLayout = null;
    target.listView = null;
    target.refreshLayout = null;
    target.num = null;
    target.clear = null;
    target.rl = null;
    target.linearlayoutHead = null;

    // The listener holds target, so it is removed to stop the view from keeping the fragment
    // alive.
    view2131230956.setOnClickListener(null);
    view2131230956 = null;
  }
}
