// Generated code from Butter Knife. Do not modify!
package com.lf.ccdapp.model.baoxian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lf.ccdapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links the booking activity's views and sends taps on toback, xiangxijieshao and commit to one
 * onViewClicked(View) handler. The activity distinguishes them by the view passed in. unbind()
 * nulls every field and removes all three listeners.
 */
public class TijianyuyueActivity_ViewBinding implements Unbinder {
  private TijianyuyueActivity target;

  /**
   * The three stored views are the ones with listeners. They are kept so unbind() can reach them
   * after the activity's fields are cleared.
   */
  private View view2131165350;

  private View view2131165358;

  private View view2131165361;

  @UiThread
  public TijianyuyueActivity_ViewBinding(TijianyuyueActivity target) {
    // Binds against the window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TijianyuyueActivity_ViewBinding(final TijianyuyueActivity target, View source) {
    // The lookups run in layout-field order and each throws if its id is missing or its type
    // differs. img, name and phonenum get no listener. name and phonenum must be EditText views.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131165350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.xiangxijieshao, "field 'xiangxijieshao' and method 'onViewClicked'");
    target.xiangxijieshao = Utils.castView(view, R.id.xiangxijieshao, "field 'xiangxijieshao'", TextView.class);
    view2131165358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phonenum = Utils.findRequiredViewAsType(source, R.id.phonenum, "field 'phonenum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131165361 = view;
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
    // The binding is released by nulling this.target, and a second call throws.
    TijianyuyueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toback = null;
    target.img = null;
    target.xiangxijieshao = null;
    target.name = null;
    target.phonenum = null;
    target.commit = null;

    // The listeners capture the activity, so each is removed so the views stop referencing it.
    view2131165350.setOnClickListener(null);
    view2131165350 = null;
    view2131165358.setOnClickListener(null);
    view2131165358 = null;
    view2131165361.setOnClickListener(null);
    view2131165361 = null;
  }
}
