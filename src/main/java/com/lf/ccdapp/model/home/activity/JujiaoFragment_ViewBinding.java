// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds JujiaoFragment's TabLayout, ViewPager and search icon under the given root, and sends a
 * click on the search icon to onViewClicked() without arguments. The icon is also held in this
 * binding so unbind can remove its listener after the three fragment fields are nulled. A second
 * unbind throws because target is cleared first.
 */
public class JujiaoFragment_ViewBinding implements Unbinder {
  private JujiaoFragment target;

  private View view2131231005;

  @UiThread
  public JujiaoFragment_ViewBinding(final JujiaoFragment target, View source) {
    this.target = target;

    View view;
    // The layout id is tablayout while the field is tabLayout; only the id has to match the
    // layout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    view2131231005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JujiaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.search = null;
    target.viewPager = null;

    // Detaching the listener releases the anonymous listener's reference to the fragment.
    view2131231005.setOnClickListener(null);
    view2131231005 = null;
  }
}
