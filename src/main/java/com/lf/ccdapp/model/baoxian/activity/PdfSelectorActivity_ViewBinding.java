// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.baoxian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links the activity's back button and list. A tap on toback calls onViewClicked() without
 * arguments, and unbind() clears both fields and the listener.
 */
public class PdfSelectorActivity_ViewBinding implements Unbinder {
  private PdfSelectorActivity target;

  private View view2131165350;

  @UiThread
  public PdfSelectorActivity_ViewBinding(PdfSelectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PdfSelectorActivity_ViewBinding(final PdfSelectorActivity target, View source) {
    // The back button is looked up, cast and given its listener before the list. Both lookups
    // throw if the id is missing or the view's type differs.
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
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means the binding was already released, so the second call throws.
    PdfSelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.listview = null;

    // The listener captures the activity, so removing it ends that reference from the view.
    view2131165350.setOnClickListener(null);
    view2131165350 = null;
  }
}
