/*
 * Finds the activity's views by id, assigns them to its fields, and routes clicks on the back,
 * more and report views to onViewClicked; unbind reverses all of this. The two-argument
 * constructor does the work, and the one-argument form uses the activity's decor view as the
 * search root. The three clickable views are also kept here so unbind can detach their listeners.
 * Only the first unbind call succeeds; a second throws IllegalStateException.
 */
package com.lf.ccdapp.model.jizhangben.activity.xintuotouzi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;

/**
 * A null target marks the bindings as already cleared.
 */
public class XintuochanpingOneActivity_ViewBinding implements Unbinder {
    private XintuochanpingOneActivity target;

    /**
     * These three fields are kept only so unbind can remove their click listeners; the target's
     * own fields are nulled separately.
     */
    private View tobackView;
    private View gengduoView;
    private View touhoubaogaoView;

    @UiThread
    public XintuochanpingOneActivity_ViewBinding(XintuochanpingOneActivity target) {
        // The decor view holds the content set by setContentView, so it must run after the layout
        // is inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XintuochanpingOneActivity_ViewBinding(final XintuochanpingOneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is absent from the layout.
        // castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
        target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
        tobackView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables on a later
        // main-thread turn, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gengduo, "field 'gengduo' and method 'onViewClicked'");
        target.gengduo = Utils.castView(view, R.id.gengduo, "field 'gengduo'", TextView.class);
        gengduoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and cast in a single step and get no listener.
        target.xintuomingcheng = Utils.findRequiredViewAsType(source, R.id.xintuomingcheng, "field 'xintuomingcheng'", TextView.class);
        target.shouyileixing = Utils.findRequiredViewAsType(source, R.id.shouyileixing, "field 'shouyileixing'", TextView.class);
        target.chanpingmingcheng = Utils.findRequiredViewAsType(source, R.id.chanpingmingcheng, "field 'chanpingmingcheng'", TextView.class);
        target.huobileixing = Utils.findRequiredViewAsType(source, R.id.huobileixing, "field 'huobileixing'", TextView.class);
        target.touzibenjin = Utils.findRequiredViewAsType(source, R.id.touzibenjin, "field 'touzibenjin'", TextView.class);
        target.touziqixian = Utils.findRequiredViewAsType(source, R.id.touziqixian, "field 'touziqixian'", TextView.class);
        target.shouyilv = Utils.findRequiredViewAsType(source, R.id.shouyilv, "field 'shouyilv'", TextView.class);
        target.yujishouyi = Utils.findRequiredViewAsType(source, R.id.yujishouyi, "field 'yujishouyi'", TextView.class);
        target.qishiriqi = Utils.findRequiredViewAsType(source, R.id.qishiriqi, "field 'qishiriqi'", TextView.class);
        target.daoqiriqi = Utils.findRequiredViewAsType(source, R.id.daoqiriqi, "field 'daoqiriqi'", TextView.class);
        target.huikuanyinhang = Utils.findRequiredViewAsType(source, R.id.huikuanyinhang, "field 'huikuanyinhang'", TextView.class);
        target.yinhangzhanghao = Utils.findRequiredViewAsType(source, R.id.yinhangzhanghao, "field 'yinhangzhanghao'", TextView.class);
        target.licaijingli = Utils.findRequiredViewAsType(source, R.id.licaijingli, "field 'licaijingli'", TextView.class);
        target.lianxidianhua = Utils.findRequiredViewAsType(source, R.id.lianxidianhua, "field 'lianxidianhua'", TextView.class);
        target.yinhangquancheng = Utils.findRequiredViewAsType(source, R.id.yinhangquancheng, "field 'yinhangquancheng'", TextView.class);
        target.guanwang = Utils.findRequiredViewAsType(source, R.id.guanwang, "field 'guanwang'", TextView.class);
        target.kefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.touhoubaogao, "field 'touhoubaogao' and method 'onViewClicked'");
        target.touhoubaogao = Utils.castView(view, R.id.touhoubaogao, "field 'touhoubaogao'", ImageView.class);
        touhoubaogaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // cankaowendang must be a LinearLayout, because initView toggles its visibility.
        target.cankaowendang = Utils.findRequiredViewAsType(source, R.id.cankaowendang, "field 'cankaowendang'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XintuochanpingOneActivity target = this.target;
        // Guards against a second unbind, which would otherwise null fields that may belong to a
        // new binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first, so the binding no longer holds the activity.
        this.target = null;

        target.toback = null;
        target.gengduo = null;
        target.xintuomingcheng = null;
        target.shouyileixing = null;
        target.chanpingmingcheng = null;
        target.huobileixing = null;
        target.touzibenjin = null;
        target.touziqixian = null;
        target.shouyilv = null;
        target.yujishouyi = null;
        target.qishiriqi = null;
        target.daoqiriqi = null;
        target.huikuanyinhang = null;
        target.yinhangzhanghao = null;
        target.licaijingli = null;
        target.lianxidianhua = null;
        target.yinhangquancheng = null;
        target.guanwang = null;
        target.kefu = null;
        target.touhoubaogao = null;
        target.cankaowendang = null;

        // Detaching the listeners stops the views from calling into the activity after unbind.
        tobackView.setOnClickListener(null);
        tobackView = null;
        gengduoView.setOnClickListener(null);
        gengduoView = null;
        touhoubaogaoView.setOnClickListener(null);
        touhoubaogaoView = null;
    }
}
