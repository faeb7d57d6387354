// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.jizhangben.activity.budongchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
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
 * Binds budongchanAddActivity's form from Butter Knife's source view: the refresh layout, the
 * choice views tv1 and tv2, the community name box with its hidden id, and the city field. It also
 * binds the value, date, area, floor, layout, loan, repayment, adviser and phone fields, plus the
 * commit button, the list and the back button. Five of these views, tv1, tv2, city, commit and
 * toback, send taps to the single onViewClicked(View). unbind clears every field and then those
 * five listeners.
 */
public class budongchanAddActivity_ViewBinding implements Unbinder {
  private budongchanAddActivity target;

  /**
   * view2131230878, view2131230879, view2131230883, view2131230897 and view2131230877 keep tv1,
   * tv2, city, commit and the back button, so unbind can remove their listeners.
   */
  private View view2131230878;

  private View view2131230879;

  private View view2131230883;

  private View view2131230897;

  private View view2131230877;

  @UiThread
  public budongchanAddActivity_ViewBinding(budongchanAddActivity target) {
    // The one-argument form looks views up from the window's decor view, so it works only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public budongchanAddActivity_ViewBinding(final budongchanAddActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // findRequiredView throws IllegalStateException if the id is absent, and castView throws if
    // the view is not the requested type. A layout change that drops or retypes a bound view
    // therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the tapped view, so onViewClicked must tell tv1, tv2, city, commit
        // and back apart by that view. DebouncingOnClickListener ignores a tap that comes before
        // the previous one has been handled.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    view2131230879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xiaoqumingcheng = Utils.findRequiredViewAsType(source, R.id.xiaoqumingcheng, "field 'xiaoqumingcheng'", AutoCompleteTextView.class);
    // The field tv_id is bound to the layout id R.id.id, and etJiazhi below is bound to
    // R.id.gourujiazhi. Renaming a field does not change which view is found.
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.id, "field 'tv_id'", TextView.class);
    view = Utils.findRequiredView(source, R.id.city, "field 'city' and method 'onViewClicked'");
    target.city = Utils.castView(view, R.id.city, "field 'city'", TextView.class);
    view2131230883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etJiazhi = Utils.findRequiredViewAsType(source, R.id.gourujiazhi, "field 'etJiazhi'", EditText.class);
    target.goururiqi = Utils.findRequiredViewAsType(source, R.id.goururiqi, "field 'goururiqi'", TextView.class);
    target.fangwumianji = Utils.findRequiredViewAsType(source, R.id.fangwumianji, "field 'fangwumianji'", EditText.class);
    target.louceng = Utils.findRequiredViewAsType(source, R.id.louceng, "field 'louceng'", EditText.class);
    target.fangxing = Utils.findRequiredViewAsType(source, R.id.fangxing, "field 'fangxing'", TextView.class);
    target.shengyudaikuanjine = Utils.findRequiredViewAsType(source, R.id.shengyudaikuanjine, "field 'shengyudaikuanjine'", EditText.class);
    target.meiyunhuankuanjine = Utils.findRequiredViewAsType(source, R.id.meiyunhuankuanjine, "field 'meiyunhuankuanjine'", EditText.class);
    target.guwenxingming = Utils.findRequiredViewAsType(source, R.id.guwenxingming, "field 'guwenxingming'", EditText.class);
    target.lianxidianhua = Utils.findRequiredViewAsType(source, R.id.lianxidianhua, "field 'lianxidianhua'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131230897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // listview is typed as MyListView, so the layout must declare that class for the cast to
    // succeed.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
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
    budongchanAddActivity target = this.target;
    // unbind may run only once; a second call throws instead of touching a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tv1 = null;
    target.tv2 = null;
    target.xiaoqumingcheng = null;
    target.tv_id = null;
    target.city = null;
    target.etJiazhi = null;
    target.goururiqi = null;
    target.fangwumianji = null;
    target.louceng = null;
    target.fangxing = null;
    target.shengyudaikuanjine = null;
    target.meiyunhuankuanjine = null;
    target.guwenxingming = null;
    target.lianxidianhua = null;
    target.commit = null;
    target.listview = null;
    target.linearlayout = null;
    target.toback = null;

    // Listeners are cleared through the saved views, because the target's fields were nulled
    // above.
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
    view2131230879.setOnClickListener(null);
    view2131230879 = null;
    view2131230883.setOnClickListener(null);
    view2131230883 = null;
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
  }
}
