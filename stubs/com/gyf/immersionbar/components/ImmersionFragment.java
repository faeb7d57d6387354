// Stand-in for ImmersionBar's ImmersionFragment (not served for a support-library app): a
// support Fragment that calls initImmersionBar whenever it comes into view (created visible,
// shown after being hidden, or selected as a pager's page), so each tab sets its own bars.
package com.gyf.immersionbar.components;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public abstract class ImmersionFragment extends Fragment {

    public abstract void initImmersionBar();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint() && !isHidden()) {
            initImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getUserVisibleHint() && getActivity() != null) {
            initImmersionBar();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isHidden() && getActivity() != null && getView() != null) {
            initImmersionBar();
        }
    }
}
