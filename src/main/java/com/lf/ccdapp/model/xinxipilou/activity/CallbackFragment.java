/*
 * Base for fragments that receive a search keyword and a code through callback(). Each lifecycle
 * and visibility override calls the Fragment implementation first, then reports the same event to
 * the GrowingIO VdsAgent so those events are recorded for every subclass.
 */
package com.lf.ccdapp.model.xinxipilou.activity;

import android.support.v4.app.Fragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

@Instrumented
public abstract class CallbackFragment extends Fragment {
    /**
     *
     * @param keyword  搜索关键字
     */
    abstract void callback(String keyword,String msgcode);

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
