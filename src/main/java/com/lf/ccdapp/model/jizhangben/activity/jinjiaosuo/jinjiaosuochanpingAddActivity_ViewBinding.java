/*
 * Connects the form views of jinjiaosuochanpingAddActivity to its fields through ButterKnife and
 * routes nine clickable views to one handler. The constructor finds each view by id under a root
 * view, casts it to the field's declared type (ImageView, TextView, EditText or DelEditText) and
 * assigns it. The nine clickable views are also kept in private fields and given a debouncing
 * listener that calls onViewClicked. unbind must run at most once after construction: it nulls all
 * twenty-four activity fields, then detaches and forgets the nine listeners.
 */
package com.lf.ccdapp.model.jizhangben.activity.jinjiaosuo;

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
import com.lf.ccdapp.view.DelEditText;

public class jinjiaosuochanpingAddActivity_ViewBinding implements Unbinder {
  private jinjiaosuochanpingAddActivity target;

  /**
   * Each private View field holds one clickable view so that unbind can detach its listener. There
   * are nine in all, one for each setOnClickListener call in the constructor.
   */
  private View view2131230857;

  private View view2131230831;

  private View view2131230904;

  private View view2131231378;

  private View view2131231379;

  private View view2131231380;

  private View view2131231394;

  /**
   * Holds the daoqiriqi view. It is a separate field from view2131231380, which holds tv3, and
   * unbind clears the two independently.
   */
  private View view2131231380View;

  private View view2131230845;

  /**
   * Uses the window's decor view as the lookup root, so call it only after the activity's content
   * layout is in place; otherwise the required-view lookups throw.
   */
  @UiThread
  public jinjiaosuochanpingAddActivity_ViewBinding(jinjiaosuochanpingAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public jinjiaosuochanpingAddActivity_ViewBinding(final jinjiaosuochanpingAddActivity target,
      View source) {
    // target is kept for unbind. Lookups run in order, so if an id is missing or its view has the
    // wrong class, the exception stops binding and the fields after it stay unassigned.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
    target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
    view2131230857 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled on the main thread, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fasong, "field 'fasong' and method 'onViewClicked'");
    target.fasong = Utils.castView(view, R.id.fasong, "field 'fasong'", ImageView.class);
    view2131230831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // chanpinmingcheng, faxingren, shoutuoguanliren and beianjigou are typed as DelEditText, so
    // the views with those ids must be that class rather than a plain EditText.
    target.chanpinmingcheng = Utils.findRequiredViewAsType(source, R.id.chanpinmingcheng, "field 'chanpinmingcheng'", DelEditText.class);
    // chanpinleixing is a clickable TextView here; a separate EditText with no listener is bound
    // at the end as chanpinleixingEdit.
    view = Utils.findRequiredView(source, R.id.chanpinleixing, "field 'chanpinleixing' and method 'onViewClicked'");
    target.chanpinleixing = Utils.castView(view, R.id.chanpinleixing, "field 'chanpinleixing'", TextView.class);
    view2131230904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hetongbianhao = Utils.findRequiredViewAsType(source, R.id.hetongbianhao, "field 'hetongbianhao'", EditText.class);
    target.chanpinbianhao = Utils.findRequiredViewAsType(source, R.id.chanpinbianhao, "field 'chanpinbianhao'", EditText.class);
    target.faxingren = Utils.findRequiredViewAsType(source, R.id.faxingren, "field 'faxingren'", DelEditText.class);
    target.shoutuoguanliren = Utils.findRequiredViewAsType(source, R.id.shoutuoguanliren, "field 'shoutuoguanliren'", DelEditText.class);
    target.beianjigou = Utils.findRequiredViewAsType(source, R.id.beianjigou, "field 'beianjigou'", DelEditText.class);
    // huobileixing is a TextView with no listener in this binding, unlike the clickable TextViews
    // around it.
    target.huobileixing = Utils.findRequiredViewAsType(source, R.id.huobileixing, "field 'huobileixing'", TextView.class);
    target.touzibenjin = Utils.findRequiredViewAsType(source, R.id.touzibenjin, "field 'touzibenjin'", EditText.class);
    // tv1, tv2 and tv3 each get their own listener, but all three forward to the same
    // onViewClicked, which receives the tapped view as its argument.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view2131231378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    view2131231379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    view2131231380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.touziqixian = Utils.findRequiredViewAsType(source, R.id.touziqixian, "field 'touziqixian'", EditText.class);
    // qishiriqi and daoqiriqi are bound as clickable TextViews rather than edit fields, and taps
    // on them reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.qishiriqi, "field 'qishiriqi' and method 'onViewClicked'");
    target.qishiriqi = Utils.castView(view, R.id.qishiriqi, "field 'qishiriqi'", TextView.class);
    view2131231394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daoqiriqi, "field 'daoqiriqi' and method 'onViewClicked'");
    target.daoqiriqi = Utils.castView(view, R.id.daoqiriqi, "field 'daoqiriqi'", TextView.class);
    view2131231380View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shouyilv = Utils.findRequiredViewAsType(source, R.id.shouyilv, "field 'shouyilv'", EditText.class);
    target.huikuanyinhang = Utils.findRequiredViewAsType(source, R.id.huikuanyinhang, "field 'huikuanyinhang'", EditText.class);
    target.yinhangkahao = Utils.findRequiredViewAsType(source, R.id.yinhangkahao, "field 'yinhangkahao'", EditText.class);
    target.kehujingli = Utils.findRequiredViewAsType(source, R.id.kehujingli, "field 'kehujingli'", EditText.class);
    target.lianxidianhua = Utils.findRequiredViewAsType(source, R.id.lianxidianhua, "field 'lianxidianhua'", EditText.class);
    // commit is the last clickable view bound and, like the others, reaches onViewClicked through
    // a debouncing listener.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131230845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last and given no listener. The field name chanpinleixingEdit differs from its
    // resource id chanpinleixing_edit, which is why the id and the message string are spelled
    // differently.
    target.chanpinleixingEdit = Utils.findRequiredViewAsType(source, R.id.chanpinleixing_edit, "field 'chanpinleixingEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    jinjiaosuochanpingAddActivity target = this.target;
    // A null target means unbind has already run; throwing here stops a second call from running
    // the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-four bound fields are nulled, including the ones with no listener, so the
    // activity no longer references this layout's views.
    target.toback = null;
    target.fasong = null;
    target.chanpinmingcheng = null;
    target.chanpinleixing = null;
    target.hetongbianhao = null;
    target.chanpinbianhao = null;
    target.faxingren = null;
    target.shoutuoguanliren = null;
    target.beianjigou = null;
    target.huobileixing = null;
    target.touzibenjin = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.touziqixian = null;
    target.qishiriqi = null;
    target.daoqiriqi = null;
    target.shouyilv = null;
    target.huikuanyinhang = null;
    target.yinhangkahao = null;
    target.kehujingli = null;
    target.lianxidianhua = null;
    target.commit = null;
    target.chanpinleixingEdit = null;

    // Each listener is removed before its view field is cleared. The listeners capture target, so
    // leaving them attached would keep the activity reachable from the views.
    view2131230857.setOnClickListener(null);
    view2131230857 = null;
    view2131230831.setOnClickListener(null);
    view2131230831 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131231378.setOnClickListener(null);
    view2131231378 = null;
    view2131231379.setOnClickListener(null);
    view2131231379 = null;
    view2131231380.setOnClickListener(null);
    view2131231380 = null;
    view2131231394.setOnClickListener(null);
    view2131231394 = null;
    // This pair clears the daoqiriqi view, which is stored under the name view2131231380View.
    view2131231380View.setOnClickListener(null);
    view2131231380View = null;
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
  }
}
