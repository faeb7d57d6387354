// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.baoxian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binder for BaodannewActivity. It finds the fragment container, the tab menu and four tab labels,
 * sends clicks on all four labels to onViewClicked, and unbind reverses each step.
 */
public class BaodannewActivity_ViewBinding implements Unbinder {
  private BaodannewActivity target;

  private View view2131165346;

  private View view2131165347;

  private View view2131165348;

  private View view2131165349;

  /**
   * Used when binding an activity. The decor view is the search root, so the content view must
   * already be set (after setContentView) or the required lookups will throw.
   */
  @UiThread
  public BaodannewActivity_ViewBinding(BaodannewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaodannewActivity_ViewBinding(final BaodannewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing from source. A layout without any of
    // these views therefore fails when binding, not later at first use.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    // Uses findRequiredView plus castView instead of the typed lookup, because the same view is
    // also needed untyped to store it and attach the listener.
    view = Utils.findRequiredView(source, R.id.txt_1, "field 'txt1' and method 'onViewClicked'");
    target.txt1 = Utils.castView(view, R.id.txt_1, "field 'txt1'", TextView.class);
    view2131165346 = view;
    // Each label gets its own listener object, but Butter Knife's debounce flag is static. Taps on
    // two labels in the same frame therefore reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_2, "field 'txt2' and method 'onViewClicked'");
    target.txt2 = Utils.castView(view, R.id.txt_2, "field 'txt2'", TextView.class);
    view2131165347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_3, "field 'txt3' and method 'onViewClicked'");
    target.txt3 = Utils.castView(view, R.id.txt_3, "field 'txt3'", TextView.class);
    view2131165348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_4, "field 'txt4' and method 'onViewClicked'");
    target.txt4 = Utils.castView(view, R.id.txt_4, "field 'txt4'", TextView.class);
    view2131165349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tabMenu gets no listener, so unbind only needs to clear its field.
    target.tabMenu = Utils.findRequiredViewAsType(source, R.id.tab_menu, "field 'tabMenu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaodannewActivity target = this.target;
    // A null target means unbind has already run, so this second call is rejected with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txt4 = null;
    target.tabMenu = null;

    // Each label's listener is removed and its stored view reference is dropped, so the binder
    // keeps nothing alive once it is unbound.
    view2131165346.setOnClickListener(null);
    view2131165346 = null;
    view2131165347.setOnClickListener(null);
    view2131165347 = null;
    view2131165348.setOnClickListener(null);
    view2131165348 = null;
    view2131165349.setOnClickListener(null);
    view2131165349 = null;
  }
}
