/*
 * Connects an XiaoqusousuoActivity to its layout by storing the indexableLayout IndexableLayout
 * and the quxiao TextView in the activity's fields and routing quxiao clicks to onViewClicked with
 * the clicked view. unbind clears both fields and the listener.
 */
package com.lf.ccdapp.model.jizhangben.activity.budongchan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class XiaoqusousuoActivity_ViewBinding implements Unbinder {
  private XiaoqusousuoActivity target;

  private View viewQuxiao;

  @UiThread
  public XiaoqusousuoActivity_ViewBinding(XiaoqusousuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoqusousuoActivity_ViewBinding(final XiaoqusousuoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent from the
    // source view, so the layout must contain both ids.
    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
    view = Utils.findRequiredView(source, R.id.quxiao, "field 'quxiao' and method 'onViewClicked'");
    target.quxiao = Utils.castView(view, R.id.quxiao, "field 'quxiao'", TextView.class);
    viewQuxiao = view;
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
    XiaoqusousuoActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexableLayout = null;
    target.quxiao = null;

    viewQuxiao.setOnClickListener(null);
    viewQuxiao = null;
  }
}
