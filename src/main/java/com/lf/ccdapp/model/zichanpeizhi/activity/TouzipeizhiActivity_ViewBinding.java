/*
 * Connects an activity's twenty-one view fields to views found by id, routes clicks on toback to
 * the activity's onViewClicked, and releases everything in unbind. The one-argument constructor
 * takes the root from the activity's window and hands off to the two-argument one, which does all
 * the lookups. The clicked view is held in its own field so unbind can still reach it after every
 * target field has been nulled. unbind may be called only once.
 */
package com.lf.ccdapp.model.zichanpeizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lf.ccdapp.R;
import com.razerdp.widget.animatedpieview.AnimatedPieView;

public class TouzipeizhiActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null value to detect a repeated
     * call.
     */
    private TouzipeizhiActivity target;

    /**
     * Holds the toback view so its listener can be removed during unbind.
     */
    private View view2131297108;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * when this runs; otherwise no ids are found and the first lookup throws.
     */
    @UiThread
    public TouzipeizhiActivity_ViewBinding(TouzipeizhiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run top to bottom, so if an id is missing or has the wrong type, the fields before
     * it are already set and the ones after it stay unset when the exception propagates.
     */
    @UiThread
    public TouzipeizhiActivity_ViewBinding(final TouzipeizhiActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toback, "field 'toback' and method 'onViewClicked'");
        target.toback = Utils.castView(view, R.id.toback, "field 'toback'", ImageView.class);
        // Saved before the listener is attached, so unbind can reach the same view that got it.
        view2131297108 = view;
        // The listener captures the final target parameter, and the debouncing base class ignores
        // rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.totalnum = Utils.findRequiredViewAsType(source, R.id.totalnum, "field 'totalnum'", TextView.class);
        // The layout id is name, but the field is tv_name; the quoted text uses the field name so
        // any error points at the right field.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.name, "field 'tv_name'", TextView.class);
        target.totalrate = Utils.findRequiredViewAsType(source, R.id.totalrate, "field 'totalrate'", TextView.class);
        target.text10 = Utils.findRequiredViewAsType(source, R.id.text10, "field 'text10'", TextView.class);
        target.text20 = Utils.findRequiredViewAsType(source, R.id.text20, "field 'text20'", TextView.class);
        target.text30 = Utils.findRequiredViewAsType(source, R.id.text30, "field 'text30'", TextView.class);
        target.text40 = Utils.findRequiredViewAsType(source, R.id.text40, "field 'text40'", TextView.class);
        target.text50 = Utils.findRequiredViewAsType(source, R.id.text50, "field 'text50'", TextView.class);
        target.text60 = Utils.findRequiredViewAsType(source, R.id.text60, "field 'text60'", TextView.class);
        target.text70 = Utils.findRequiredViewAsType(source, R.id.text70, "field 'text70'", TextView.class);
        target.text80 = Utils.findRequiredViewAsType(source, R.id.text80, "field 'text80'", TextView.class);
        target.text90 = Utils.findRequiredViewAsType(source, R.id.text90, "field 'text90'", TextView.class);
        target.text100 = Utils.findRequiredViewAsType(source, R.id.text100, "field 'text100'", TextView.class);
        target.fengxianfengxi = Utils.findRequiredViewAsType(source, R.id.fengxianfengxi, "field 'fengxianfengxi'", TextView.class);
        target.l3 = Utils.findRequiredViewAsType(source, R.id.l3, "field 'l3'", RelativeLayout.class);
        target.fuzhaifenxi = Utils.findRequiredViewAsType(source, R.id.fuzhaifenxi, "field 'fuzhaifenxi'", TextView.class);
        target.exchange = Utils.findRequiredViewAsType(source, R.id.exchange, "field 'exchange'", TextView.class);
        target.zhiwen = Utils.findRequiredViewAsType(source, R.id.zhiwen, "field 'zhiwen'", ImageView.class);
        target.text1000 = Utils.findRequiredViewAsType(source, R.id.text1000, "field 'text1000'", TextView.class);
        // The cast is checked against the library's AnimatedPieView class, so the id must refer to
        // that widget in the layout.
        target.animatedPieView = Utils.findRequiredViewAsType(source, R.id.animatedPieView, "field 'animatedPieView'", AnimatedPieView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TouzipeizhiActivity target = this.target;
        // A repeated unbind throws instead of nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toback = null;
        target.totalnum = null;
        target.tv_name = null;
        target.totalrate = null;
        target.text10 = null;
        target.text20 = null;
        target.text30 = null;
        target.text40 = null;
        target.text50 = null;
        target.text60 = null;
        target.text70 = null;
        target.text80 = null;
        target.text90 = null;
        target.text100 = null;
        target.fengxianfengxi = null;
        target.l3 = null;
        target.fuzhaifenxi = null;
        target.exchange = null;
        target.zhiwen = null;
        target.text1000 = null;
        target.animatedPieView = null;

        // Uses the saved reference because target.toback was already nulled above.
        view2131297108.setOnClickListener(null);
        view2131297108 = null;
    }
}
