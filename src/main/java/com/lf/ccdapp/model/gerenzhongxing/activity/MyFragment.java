/*
 * Builds the profile tab's view in onCreateView, binds it, and starts listening for local refresh
 * broadcasts. With a token, it shows the user fields at once from MainActivity's static values and
 * then refreshes them from the network. Two requests run independently: one loads the profile and
 * writes the avatar URL and nickname back into MainActivity, the other shows or hides the unread
 * dot. Each callback checks unbinder, which onDestroyView sets to null, so an answer that arrives
 * late does not touch released views. A click either starts an activity through one shared Intent
 * or opens a dialog and returns early.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.lf.ccdapp.R;
import com.lf.ccdapp.dialog.DialogView_secret;
import com.lf.ccdapp.dialog.DialogView_yaoqingma;
import com.lf.ccdapp.dialog.DialogView_youxiang;
import com.lf.ccdapp.model.fengxianceping.activity.Fengxian2Activity;
import com.lf.ccdapp.model.fengxianceping.activity.FenxianActivity;
import com.lf.ccdapp.model.gerenzhongxing.bean.InformationBean;
import com.lf.ccdapp.model.gerenzhongxing.bean.UserBean;
import com.lf.ccdapp.model.guanzhu.activity.WodeguanzhuActivity;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.view.GlideRoundTransform;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 我的 (MainActivity's fifth tab): the user's avatar, nickname and mobile, the unread-message dot,
 * and an entry to each personal screen: messages, reminders, advisers, follows, invitations, the
 * inviter's code, the risk level, password, e-mail and settings. It reloads on the local
 * CART_BROADCAST: "refreshmy" reloads the profile and the risk level, "refreshinformationnum"
 * the unread count.
 */
public class MyFragment extends ImmersionFragment {

    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.point_xiaoxi)
    View pointXiaoxi;
    @BindView(R.id.fengxian)
    TextView fengxian;
    @BindView(R.id.youxiang)
    TextView youxiang;
    View view;
    Unbinder unbinder;

    /**
     * Indexed by the one-digit risk type: 0 gives 未测评, and 1 to 5 give the five levels in order.
     */
    String[] fengxianType = new String[]{"未测评", "保守型", "稳健型", "平衡型", "进取型", "激进型"};

    /**
     * Registered in onCreateView and unregistered in onDestroyView, so it only runs while the view
     * exists.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "data" extra picks the work to do; any other value, or none, is ignored.
            if ("refreshmy".equals(intent.getStringExtra("data"))) {
                initData();
                showFengxian();
            } else if ("refreshinformationnum".equals(intent.getStringExtra("data"))) {
                initInformation();
            }
        }
    };

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's view is returned and added to the container
        // by the fragment machinery.
        view = inflater.inflate(R.layout.my_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A LocalBroadcastManager receiver only gets intents sent through that manager within this
        // app, with this action.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver,
                new IntentFilter("android.intent.action.CART_BROADCAST"));
        // MainActivity creates this tab for guests too; it is only shown with a token.
        if (!TextUtils.isEmpty(MainActivity.token)) {
            // The cached static values show at once; initData replaces them when the server
            // answers.
            showUser(MainActivity.headurl, MainActivity.nickname);
            initData();
            initInformation();
            showFengxian();
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The risk level arrives in MainActivity after this view is made, and changes after a test.
        if (!hidden) {
            showFengxian();
        }
    }

    private void showUser(String headurl, String name) {
        if (!TextUtils.isEmpty(headurl)) {
            // With no URL, Glide is not called, so the image already shown stays in place.
            Glide.with(this).load(headurl).transform(new GlideRoundTransform(getActivity())).into(head);
        }
        nickname.setText(name);
        String m = MainActivity.mobile;
        // An 11-character mobile is masked in its middle four: 12345678901 becomes 123****8901.
        // Any other length is shown unchanged, and null shows as empty text.
        mobile.setText(m != null && m.length() == 11 ? m.substring(0, 3) + "****" + m.substring(7) : m);
    }

    private void showFengxian() {
        String t = MainActivity.type_fenxian;
        // Only a single character from 0 to 5 maps to a label: "3" gives index 3, 平衡型, while null,
        // "12" or "9" give -1 and clear the text.
        int i = t == null || t.length() != 1 ? -1 : "012345".indexOf(t);
        fengxian.setText(i >= 0 ? fengxianType[i] : "");
    }

    private void initData() {
        RequestParams params = new RequestParams("https://app.service.example/uaa/user/getUser");
        params.addParameter("token", MainActivity.token);
        params.addParameter("mobile", MainActivity.mobile);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                UserBean userBean = new Gson().fromJson(s, UserBean.class);
                // Here the code is compared as a string, unlike the int in initInformation;
                // unbinder != null means the views are still bound.
                if ("200".equals(userBean.getCode()) && unbinder != null) {
                    // The statics are updated first, so the next onCreateView shows the fresh
                    // values before any request.
                    MainActivity.headurl = userBean.getData().getHeader();
                    MainActivity.nickname = userBean.getData().getNickName();
                    showUser(MainActivity.headurl, MainActivity.nickname);
                    // The e-mail field is filled only from this response, or later from the
                    // dialog's listener.
                    youxiang.setText(userBean.getData().getEmail());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initInformation() {
        RequestParams params = new RequestParams("https://app.service-host.example/msg/user-message/getUnreadCount");
        params.addParameter("token", MainActivity.token);
        // Sent as a POST with only the token, unlike the profile GET, which also sends the mobile.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                InformationBean informationBean = new Gson().fromJson(s, InformationBean.class);
                if (informationBean.getCode() == 200 && unbinder != null) {
                    // Any non-zero unread count shows the dot; zero removes it with GONE, so it
                    // takes no space.
                    pointXiaoxi.setVisibility(informationBean.getData() != 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @OnClick({R.id.ly_xiaoxi, R.id.ly_rili, R.id.ly_guwen, R.id.ly_guanzhu, R.id.ly_fenxiang, R.id.ly_leiji,
            R.id.ly_yaoqingma, R.id.ly_fengxian, R.id.ly_mima, R.id.ly_youxiang, R.id.ly_shezhi})
    public void onViewClicked(View v) {
        // One Intent serves every case that starts an activity; the three dialog cases return
        // before startActivity, so it never runs without a class set.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ly_xiaoxi:
                intent.setClass(getActivity(), XiaoxiActivity.class);
                break;
            case R.id.ly_rili:
                intent.setClass(getActivity(), RiliActivity.class);
                break;
            case R.id.ly_guwen:
                intent.setClass(getActivity(), GuwenActivity.class);
                break;
            case R.id.ly_guanzhu:
                intent.setClass(getActivity(), WodeguanzhuActivity.class);
                break;
            case R.id.ly_fenxiang:
                intent.setClass(getActivity(), FenxiangActivity.class);
                break;
            case R.id.ly_leiji:
                intent.setClass(getActivity(), LeijiyaoqingActivity.class);
                break;
            case R.id.ly_fengxian:
                // As on the apps tab: "0" (not assessed) opens the test, any other the result.
                intent.setClass(getActivity(), "0".equals(MainActivity.type_fenxian) ? Fengxian2Activity.class : FenxianActivity.class);
                break;
            case R.id.ly_shezhi:
                intent.setClass(getActivity(), ShezhiActivity.class);
                break;
            case R.id.ly_yaoqingma:
                new DialogView_yaoqingma(getActivity()).showDialog();
                return;
            case R.id.ly_mima:
                new DialogView_secret(getActivity()).showDialog();
                return;
            case R.id.ly_youxiang:
                DialogView_youxiang dialogView_youxiang = new DialogView_youxiang(getActivity());
                // The listener writes the value the dialog reports into youxiang, so the field
                // changes without a new profile request.
                dialogView_youxiang.setChangeNameListener(new DialogView_youxiang.ChangeNameListener() {
                    @Override
                    public void onChange(String name) {
                        youxiang.setText(name);
                    }
                });
                dialogView_youxiang.showDialog();
                return;
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops refresh broadcasts from calling into views that unbind is about
        // to release.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
        unbinder.unbind();
        // A null unbinder tells the pending network callbacks that the views are gone.
        unbinder = null;
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar icons and the gray2 navigation bar at full alpha go on the host
        // activity's window.
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.gray2, 1.0F)
                .init();
    }
}
