/*
 * Shows a grid of feature entries and opens a screen for the tapped position. Positions 0 to 2
 * first check MainActivity.token: when it is empty, LoginActivity opens and the host activity is
 * closed; otherwise position 0 opens BaodannewActivity, position 1 shows the DialogView_guwentishi
 * dialog, and position 2 opens one of two risk screens chosen by MainActivity.type_fenxian.
 * Position 3 opens FangdaijsqActivity without any token check. The ButterKnife binding made in
 * onCreateView is released in onDestroyView, and initImmersionBar styles the status and navigation
 * bars.
 */
package com.lf.ccdapp.model.yingyong.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.lf.ccdapp.R;
import com.lf.ccdapp.dialog.DialogView_guwentishi;
import com.lf.ccdapp.model.baoxian.activity.BaodannewActivity;
import com.lf.ccdapp.model.fengxianceping.activity.Fengxian2Activity;
import com.lf.ccdapp.model.fengxianceping.activity.FenxianActivity;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.model.yingyong.adapter.GridAdapter_yingyong;

public class YingyongFragment extends ImmersionFragment {

    /**
     * Filled in by ButterKnife.bind in onCreateView; it stays null until then.
     */
    @BindView(R.id.gridview)
    GridView gridview;
    GridAdapter_yingyong gridAdapter;
    android.view.View view;
    /**
     * Holds the binding so onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    private SharedPreferences sp;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.yingyong_fragment, container, false);
        // Binding has to happen before initView, because initView uses gridview at once.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;

    }

    /**
     * GridAdapter_yingyong decides what each position shows, so the cases in the click switch
     * depend on its item order.
     */
    private void initView() {
        sp = getActivity().getSharedPreferences("firsttojizhangpage", Context.MODE_PRIVATE);
        gridAdapter = new GridAdapter_yingyong(getActivity());
        gridview.setAdapter(gridAdapter);
        // A transparent selector stops the grid from drawing its default highlight over a pressed
        // cell.
        gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Positions without a case, such as 4 or above, do nothing when tapped.
                switch (i) {
                    case 0:

                        // An empty or null token counts as logged out, so tapping this entry leads
                        // to login instead.
                        if (TextUtils.isEmpty(MainActivity.token)) {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), LoginActivity.class);
                            startActivity(intent);
                            // Closing the host activity means that leaving the login screen does
                            // not come back to this grid.
                            getActivity().finish();
                        } else {

                            Intent intent = new Intent();
                        intent.setClass(getActivity(), BaodannewActivity.class);
                        getActivity().startActivity(intent);

                        }


                        break;
                    case 1:

                        if (TextUtils.isEmpty(MainActivity.token)) {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), LoginActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        } else {

                            // Only a dialog is shown here; no other screen is started.
                            new DialogView_guwentishi(getActivity()).showDialog();

                        }
                        break;
                    case 2:

                        if (TextUtils.isEmpty(MainActivity.token)) {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), LoginActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        } else {
                            // Compares type_fenxian with "0", so it must not be null: "0" opens
                            // Fengxian2Activity and any other value opens FenxianActivity.
                            if(MainActivity.type_fenxian.equals("0")){
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), Fengxian2Activity.class);
                                getActivity().startActivity(intent);
                            }else{
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), FenxianActivity.class);
                                getActivity().startActivity(intent);
                            }
                        }


                        break;

                    // The only entry that works without a login token.
                    case 3:
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), FangdaijsqActivity.class);
                        getActivity().startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super.onDestroyView; after this the bound gridview must no longer be used.
        unbinder.unbind();

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true)                   //顶部状态栏图标、字体颜色为深色
                .navigationBarColor(R.color.gray2, 1.0F)
                .init();
    }
}
