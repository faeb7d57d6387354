/*
 * A fragment that inflates one static page, binds its views with ButterKnife and fades one
 * background, then forwards its hidden, pause, resume and visibility changes to VdsAgent so each
 * of these events is reported.
 */
package com.lf.ccdapp.model.fengxianceping.activity;

import android.os.Bundle;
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
public class BaoshouFragment extends Fragment {
    @BindView(R.id.view1)
    View view1;
    View view;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.baoshou_fragment,container,false);
        // Binding must follow inflation because the fields are looked up inside the inflated view;
        // view1 stays null until this call.
        unbinder=ButterKnife.bind(this,view);
        // Alpha runs from 0 to 255, so 100 leaves the background about 39 percent opaque.
        view1.getBackground().setAlpha(100);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, since the view hierarchy is gone after this
        // point.
        unbinder.unbind();
    }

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
