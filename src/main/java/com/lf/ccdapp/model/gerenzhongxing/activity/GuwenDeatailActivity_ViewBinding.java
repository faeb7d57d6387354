/*
 * Binds the views of a GuwenDeatailActivity layout to that activity's fields and sends taps on
 * five of them to its single onViewClicked method. The constructor looks up each required view by
 * id under the source view, casts it to the field's type and assigns it. For each clickable view
 * it also keeps the view in a private field and attaches a debouncing click listener. unbind
 * reverses this: it nulls every target field, then clears each stored view's listener. It may run
 * only once per binding.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;
import com.lf.ccdapp.view.MyListView;

public class GuwenDeatailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private GuwenDeatailActivity target;

  /**
   * These five fields keep, in order, the toback, delete, bianjiziliao, s2 and r4 views so that
   * unbind can clear their click listeners. All five are null after unbind.
   */
  private View view2131297108;

  private View view2131296456;

  private View view2131296340;

  private View view2131296979;

  private View view2131296929;

  @UiThread
  public GuwenDeatailActivity_ViewBinding(GuwenDeatailActivity target) {
    // Uses the activity window's decor view as the lookup root, so the activity's content must
    // already be set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuwenDeatailActivity_ViewBinding(final GuwenDeatailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in its message.
    // castView then checks the view's type before the assignment.
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131297108 = view;
    // The clicked view p0 is passed through, so onViewClicked can tell the five sources apart. The
    // debouncing listener drops further taps until it re-enables itself, so a rapid double tap
    // produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that get no listener use findRequiredViewAsType, which does the lookup and the cast in
    // one call.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bianjiziliao, "field 'bianjiziliao' and method 'onViewClicked'");
    target.bianjiziliao = Utils.castView(view, R.id.bianjiziliao, "field 'bianjiziliao'", TextView.class);
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.s1 = Utils.findRequiredViewAsType(source, R.id.s1, "field 's1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.s2, "field 's2' and method 'onViewClicked'");
    target.s2 = Utils.castView(view, R.id.s2, "field 's2'", TextView.class);
    view2131296979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.s3 = Utils.findRequiredViewAsType(source, R.id.s3, "field 's3'", TextView.class);
    target.s5 = Utils.findRequiredViewAsType(source, R.id.s5, "field 's5'", TextView.class);
    target.s6 = Utils.findRequiredViewAsType(source, R.id.s6, "field 's6'", TextView.class);
    target.s7 = Utils.findRequiredViewAsType(source, R.id.s7, "field 's7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.r4, "field 'r4' and method 'onViewClicked'");
    target.r4 = Utils.castView(view, R.id.r4, "field 'r4'", RelativeLayout.class);
    view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameBeizhu = Utils.findRequiredViewAsType(source, R.id.name_beizhu, "field 'nameBeizhu'", TextView.class);
    target.nameNicheng = Utils.findRequiredViewAsType(source, R.id.name_nicheng, "field 'nameNicheng'", TextView.class);
    target.linearlayout10 = Utils.findRequiredViewAsType(source, R.id.linearlayout10, "field 'linearlayout10'", LinearLayout.class);
    // Bound as the app's MyListView type, so the layout element with this id must be of that
    // class, or the cast fails.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.nofankui = Utils.findRequiredViewAsType(source, R.id.nofankui, "field 'nofankui'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuwenDeatailActivity target = this.target;
    // A second call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding itself no longer refers to the activity.
    this.target = null;

    target.toback = null;
    target.delete = null;
    target.icon = null;
    target.bianjiziliao = null;
    target.s1 = null;
    target.s2 = null;
    target.s3 = null;
    target.s5 = null;
    target.s6 = null;
    target.s7 = null;
    target.r4 = null;
    target.nameBeizhu = null;
    target.nameNicheng = null;
    target.linearlayout10 = null;
    target.listview = null;
    target.nofankui = null;

    // Setting each listener to null drops the anonymous listener that captured the activity, so
    // none of the five views keeps a reference to it.
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296979.setOnClickListener(null);
    view2131296979 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
  }
}
