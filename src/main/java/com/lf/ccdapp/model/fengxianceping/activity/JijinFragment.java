/*
 * Shows a fixed page from the jijin_fragment layout, with view1's background dimmed to alpha 100.
 * The remaining overrides call super first and then forward lifecycle and visibility events to the
 * GrowingIO VdsAgent for tracking.
 */
package com.lf.ccdapp.model.fengxianceping.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;

@Instrumented
public class JijinFragment extends Fragment {
    View view;

    Unbinder unbinder;
    @BindView(R.id.view1)
    View view1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.jijin_fragment, container, false);
        // Binds to the freshly inflated view before view1 is touched, because the @BindView field
        // is null until then.
        unbinder = ButterKnife.bind(this, view);
        // 100 out of 255 leaves the background at about 39% opacity.
        view1.getBackground().setAlpha(100);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings when the view is torn down; the next onCreateView binds again, so
        // the two calls stay paired.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reports show/hide switches, which fire no pause or resume, so the analytics SDK can
        // follow this fragment's visibility.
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
