/*
 * Connects GongshangxinxiFragment's fourteen TextView fields to the inflated view and later
 * releases them. The constructor looks up each id in the source view and assigns it to the
 * fragment's field. unbind nulls those fields and drops the target. The fragment keeps this object
 * as its Unbinder from ButterKnife.bind and calls unbind in onDestroyView.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;

public class GongshangxinxiFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null marks the bindings as already cleared.
   */
  private GongshangxinxiFragment target;

  @UiThread
  public GongshangxinxiFragment_ViewBinding(GongshangxinxiFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not a TextView;
    // the quoted field description is used in that error message.
    target.fadingdaibiaoren = Utils.findRequiredViewAsType(source, R.id.fadingdaibiaoren, "field 'fadingdaibiaoren'", TextView.class);
    target.zhuceziben = Utils.findRequiredViewAsType(source, R.id.zhuceziben, "field 'zhuceziben'", TextView.class);
    target.chengliriqi = Utils.findRequiredViewAsType(source, R.id.chengliriqi, "field 'chengliriqi'", TextView.class);
    target.qiyezhuangtai = Utils.findRequiredViewAsType(source, R.id.qiyezhuangtai, "field 'qiyezhuangtai'", TextView.class);
    target.xinyongdaima = Utils.findRequiredViewAsType(source, R.id.xinyongdaima, "field 'xinyongdaima'", TextView.class);
    target.gongshangzhucehao = Utils.findRequiredViewAsType(source, R.id.gongshangzhucehao, "field 'gongshangzhucehao'", TextView.class);
    target.zuzhijigoudaima = Utils.findRequiredViewAsType(source, R.id.zuzhijigoudaima, "field 'zuzhijigoudaima'", TextView.class);
    target.gongsileixing = Utils.findRequiredViewAsType(source, R.id.gongsileixing, "field 'gongsileixing'", TextView.class);
    target.suoshuhangye = Utils.findRequiredViewAsType(source, R.id.suoshuhangye, "field 'suoshuhangye'", TextView.class);
    target.dengjijiguan = Utils.findRequiredViewAsType(source, R.id.dengjijiguan, "field 'dengjijiguan'", TextView.class);
    target.hezhunriqi = Utils.findRequiredViewAsType(source, R.id.hezhunriqi, "field 'hezhunriqi'", TextView.class);
    target.gongsidizhi = Utils.findRequiredViewAsType(source, R.id.gongsidizhi, "field 'gongsidizhi'", TextView.class);
    target.yinyeqixian = Utils.findRequiredViewAsType(source, R.id.yinyeqixian, "field 'yinyeqixian'", TextView.class);
    target.jinyinfanwei = Utils.findRequiredViewAsType(source, R.id.jinyinfanwei, "field 'jinyinfanwei'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongshangxinxiFragment target = this.target;
    // A second unbind on the same object fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated call hits the check above.
    this.target = null;

    // Nulling releases the destroyed views; the fragment's handler detects this through its
    // fadingdaibiaoren null check.
    target.fadingdaibiaoren = null;
    target.zhuceziben = null;
    target.chengliriqi = null;
    target.qiyezhuangtai = null;
    target.xinyongdaima = null;
    target.gongshangzhucehao = null;
    target.zuzhijigoudaima = null;
    target.gongsileixing = null;
    target.suoshuhangye = null;
    target.dengjijiguan = null;
    target.hezhunriqi = null;
    target.gongsidizhi = null;
    target.yinyeqixian = null;
    target.jinyinfanwei = null;
  }
}
