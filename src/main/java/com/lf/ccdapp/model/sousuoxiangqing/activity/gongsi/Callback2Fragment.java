/*
 * Abstract fragment that declares one callback taking four ints and, like the other fragments
 * here, forwards its hide, pause, resume and visibility-hint events to GrowingIO's VdsAgent after
 * calling the superclass.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.support.v4.app.Fragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

@Instrumented
public abstract class Callback2Fragment extends Fragment {
    /**
     * Package-private, so only a subclass in this same package can implement it.
     */
    abstract void callback(int first, int second, int year, int month);

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
