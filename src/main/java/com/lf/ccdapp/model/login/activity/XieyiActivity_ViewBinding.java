// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Puts XieyiActivity's progress bar, web view, back image and text view into its fields. Only
 * toback is clickable, and it calls onViewClicked().
 */
public class XieyiActivity_ViewBinding implements Unbinder {
  private XieyiActivity target;

  /**
   * Holds toback's view so unbind can take its listener off.
   */
  private View view2131296413;

  @UiThread
  public XieyiActivity_ViewBinding(XieyiActivity target) {
    // Finds the views in the window decor view, so the content has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieyiActivity_ViewBinding(final XieyiActivity target, View source) {
    this.target = target;

    View view;
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    // Fails if toback is not found. The description string names both the field and the handler
    // method.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XieyiActivity target = this.target;
    // A second unbind throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb = null;
    target.webView = null;
    target.toback = null;
    target.text1 = null;

    // The listener comes off so that after unbind the activity is no longer called.
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
  }
}
