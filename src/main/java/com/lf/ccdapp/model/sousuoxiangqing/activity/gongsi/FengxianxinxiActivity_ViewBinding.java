// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a back ImageView, a WebView and a ProgressBar by id, and sends back clicks to the target.
 */
public class FengxianxinxiActivity_ViewBinding implements Unbinder {
  private FengxianxinxiActivity target;

  private View view2131230877;

  @UiThread
  public FengxianxinxiActivity_ViewBinding(FengxianxinxiActivity target) {
    // The decor view is the root, so the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FengxianxinxiActivity_ViewBinding(final FengxianxinxiActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, with this description in the message, if toback is missing or
    // has another type.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler is called with no argument, so only toback, the one view wired to it, can
        // trigger it.
        target.onViewClicked();
      }
    });
    // Each of these lookups throws if the id is missing or the class differs.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FengxianxinxiActivity target = this.target;
    // unbind may run once; a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.webView = null;
    target.pb = null;

    // Without this the listener would keep the activity reachable through the view.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
  }
}
