// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links the preview activity's back button and pager. A tap on toback calls onViewClicked(), which
 * finishes the activity, and unbind() clears the fields and the listener.
 */
public class PhotoPreviewActivity_ViewBinding implements Unbinder {
  private PhotoPreviewActivity target;

  private View view2131165350;

  @UiThread
  public PhotoPreviewActivity_ViewBinding(PhotoPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoPreviewActivity_ViewBinding(final PhotoPreviewActivity target, View source) {
    // Each lookup throws when the id is missing or the view is not the expected class. The pager
    // must be a ViewPagerFixed.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131165350 = view;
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
    // A null target shows the binding was already cleared, so the second call throws.
    PhotoPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.bigImgVp = null;

    // The anonymous listener captures the activity, so it is removed to end that reference.
    view2131165350.setOnClickListener(null);
    view2131165350 = null;
  }
}
