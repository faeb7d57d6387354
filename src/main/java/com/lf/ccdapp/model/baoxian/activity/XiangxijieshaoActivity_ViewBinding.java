/*
 * Connects XiangxijieshaoActivity to its views: it finds toback and bigImgVp under a root view,
 * assigns them to the activity's fields and routes toback clicks to onViewClicked through a
 * debouncing listener. unbind clears the fields and the listener, and a second call throws.
 */
package com.lf.ccdapp.model.baoxian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;
import com.lf.ccdapp.view.ViewPagerFixed;

public class XiangxijieshaoActivity_ViewBinding implements Unbinder {
  private XiangxijieshaoActivity target;

  private View toBackView;

  @UiThread
  public XiangxijieshaoActivity_ViewBinding(XiangxijieshaoActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiangxijieshaoActivity_ViewBinding(final XiangxijieshaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    // Kept so unbind can detach the click listener.
    toBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.bigImgVp = Utils.findRequiredViewAsType(source, R.id.big_img_vp, "field 'bigImgVp'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiangxijieshaoActivity target = this.target;
    // Clearing target first makes any later unbind call hit this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.bigImgVp = null;

    toBackView.setOnClickListener(null);
    toBackView = null;
  }
}
