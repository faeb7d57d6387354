/*
 * Shows a bookkeeping home screen with three totals (overall, CNY, USD) and a grid of seven asset
 * categories that open their own screens. Creating the view registers a broadcast receiver, sets
 * up the views, and fetches the home data if MainActivity.token is non-empty. A successful fetch
 * stores the amounts in string fields, builds a new GridAdapter and posts message 0 to the
 * handler, which writes the totals. The eye icon toggles masking of the totals and rebuilds the
 * grid adapter with the new flag. Each CART_BROADCAST triggers a new fetch until onDestroyView
 * unregisters the receiver.
 */
package com.lf.ccdapp.model.jizhangben.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.lf.ccdapp.R;
import com.lf.ccdapp.dialog.DialogView_gestureset;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.jizhangben.activity.budongchan.budongchanActivity;
import com.lf.ccdapp.model.jizhangben.activity.guoneibaoxian.guoneibaoxianActivity;
import com.lf.ccdapp.model.jizhangben.activity.haiwaizichan.haiwaiActivity;
import com.lf.ccdapp.model.jizhangben.activity.jijintouzi.JijintouziActivity;
import com.lf.ccdapp.model.jizhangben.activity.jinjiaosuo.jinjiaosuoActivity;
import com.lf.ccdapp.model.jizhangben.activity.xintuotouzi.xintuotouziActivity;
import com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi.yinhangtouziActivity;
import com.lf.ccdapp.model.jizhangben.adapter.GridAdapter;
import com.lf.ccdapp.model.jizhangben.bean.JizhangbenBean;
import com.lf.ccdapp.model.zichanpeizhi.activity.TouzipeizhiActivity;
import com.lf.ccdapp.utils.AsteriskPasswordTransformationMethod;
import com.lf.ccdapp.utils.PreferenceCacheUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class JizhangFragment extends ImmersionFragment implements View.OnClickListener {
    View view;
    Unbinder unbinder;
    TextView uptadatime;
    ImageView img_eye;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    GridView gridView;
    ImageView fengxianceping;
    SharedPreferences sp1;
    LinearLayout l3;
    LinearLayout.LayoutParams rl;
    /**
     * Amount strings from the server, which may contain commas. They stay null until the first
     * successful fetch.
     */
    String s1, s2, s3, s_jj, s_yh, s_xt, s_bx, s_hw_usd, s_hw_chn, s_bdc, s_jjs;
    /**
     * True while amounts are masked. The value is passed into every new GridAdapter so the grid
     * follows the eye state.
     */
    private boolean isHideFirst = false;
    /**
     * A single masking instance shared by the three total views.
     */
    AsteriskPasswordTransformationMethod method = new AsteriskPasswordTransformationMethod();
    GridAdapter gridAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_jizhangben, container, false);
        unbinder = ButterKnife.bind(this, view);

        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        // The receiver is registered in each onCreateView and unregistered in onDestroyView, so
        // the two calls must stay paired.
        getActivity().registerReceiver(mRefreshBroadcastReceiver, intentFilter);

        // checkifsetgesture reads this preferences file.
        sp1 = getActivity().getSharedPreferences("ifsetgesture", Context.MODE_PRIVATE);

        // initView must run before initData, because the request callback uses gridView and the
        // total views.
        initView();
        if (!TextUtils.isEmpty(MainActivity.token)) {
            initData();
        }
        return view;
    }


    //判断是否设置过手势密码
    private void checkifsetgesture() {
        // A missing key returns the empty default, which is what triggers the dialog.
        String gesture = sp1.getString("setgesture", "");//如果为“”，设置手势密码
        if (TextUtils.isEmpty(gesture)) {
            DialogView_gestureset dialogView_gestureset = new DialogView_gestureset(getActivity());
            dialogView_gestureset.showDialog();
        }
    }

    private void initData() {
        RequestParams params = new RequestParams("https://app.service.example/bookkeeping/v1.1.0/home");
        // The login token is sent as a query parameter.
        params.addParameter("token", MainActivity.token);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd记账本", result);
                Gson gson = new Gson();
                JizhangbenBean jizhangbenBean = gson.fromJson(result, JizhangbenBean.class);
                // On any code other than 200 the earlier strings, grid and header are left as they
                // are.
                if (jizhangbenBean.getCode() == 200) {

                    // On code 200, getData() and getOverseasAssets() must both be non-null, or
                    // these chained getters throw NullPointerException.
                    s1 = jizhangbenBean.getData().getTotalMoney();//总资产（人民币、美元）
                    s2 = jizhangbenBean.getData().getAssetsCNY();//人民币资产（小计）
                    s3 = jizhangbenBean.getData().getAssetsUSD();//美元资产（小计）
                    s_jj = jizhangbenBean.getData().getFundInvestmentPrincipal();//基金
                    s_yh = jizhangbenBean.getData().getWealthInvestmentPrincipal();//银行
                    s_xt = jizhangbenBean.getData().getAffianceInvestmentPrincipal();//信托
                    s_bx = jizhangbenBean.getData().getInsuranceInvestmentPrincipal();//保险
                    s_bdc = jizhangbenBean.getData().getImmovablesInvestmentPrincipal();//不动产
                    s_hw_usd = jizhangbenBean.getData().getOverseasAssets().getUsd();//海外美元
                    s_hw_chn = jizhangbenBean.getData().getOverseasAssets().getCny();//海外人民币
                    s_jjs = jizhangbenBean.getData().getGoldExchangeInvestmentPrincipal();//金交所
                } else {
                    return;
                }
                // A new adapter is built on each successful fetch with the current mask flag.
                gridAdapter = new GridAdapter(getActivity(), s_jj, s_yh, s_xt, s_bx, s_bdc, s_hw_chn, s_hw_usd, s_jjs, isHideFirst);
                gridView.setAdapter(gridAdapter);

                // The totals are written through the handler, and message 0 is the only what value
                // it acts on.
                Message msg1 = new Message();
                msg1.what = 0;
                handler.sendMessage(msg1);


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {


            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }
        });

    }

    private void initView() {
        uptadatime = (TextView) view.findViewById(R.id.uptadatime);

        //设置最后一次更新的时间
        Date d = new Date();
        /**
         * Java时间格式化，如果不够位数前面补0
         */
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String dateNowStr = sdf.format(d);
        // The header shows the local time when the view was built, not the time of the fetch.
        uptadatime.setText("最后更新时间:" + dateNowStr);


        l3 = (LinearLayout) view.findViewById(R.id.l3);
        rl = (LinearLayout.LayoutParams) l3.getLayoutParams();
        WindowManager wm = this.getActivity().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        // The panel is sized to the screen width at a 75:58 ratio using integer division. For
        // example, a width of 1080 gives 1080*58/75 = 835.
        rl.height = width * 58 / 75;
        rl.width = width;

        fengxianceping = (ImageView) view.findViewById(R.id.fengxianceping);
        img_eye = (ImageView) view.findViewById(R.id.img_eye);
        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        tv3 = (TextView) view.findViewById(R.id.tv3);
        img_eye.setOnClickListener(this);

        fengxianceping.setOnClickListener(this);
        //设置网格适配器
        gridView = (GridView) view.findViewById(R.id.gridview);
//隐藏选中item后的状态
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //设置item点击的事件监听器
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> arg0, View v, int arg2, long arg3) {
                VdsAgent.onItemClick(this, arg0, v, arg2, arg3);
                Intent intent1 = new Intent();
                Intent intent2 = new Intent();
                Intent intent3 = new Intent();
                Intent intent4 = new Intent();
                Intent intent5 = new Intent();
                Intent intent6 = new Intent();
                Intent intent7 = new Intent();
                // Positions 0 to 6 each open one category. Position 4 uses intent6 and position 5
                // uses intent5, so the intent numbers do not follow the positions. Any other
                // position does nothing.
                switch (arg2) {
                    case 0:
                        intent1.setClass(getActivity(), JijintouziActivity.class);
                        startActivity(intent1);
                        break;
                    case 1:
                        intent2.setClass(getActivity(), yinhangtouziActivity.class);
                        startActivity(intent2);

                        break;
                    case 2:
                        intent3.setClass(getActivity(), xintuotouziActivity.class);
                        startActivity(intent3);
                        break;
                    case 3:
                        intent4.setClass(getActivity(), guoneibaoxianActivity.class);
                        startActivity(intent4);
                        break;
                    case 4:
                        intent6.setClass(getActivity(), haiwaiActivity.class);
                        startActivity(intent6);
                        break;
                    case 5:


                        intent5.setClass(getActivity(), budongchanActivity.class);
                        startActivity(intent5);
                        break;
                    case 6:
                        intent7.setClass(getActivity(), jinjiaosuoActivity.class);
                        startActivity(intent7);
                        break;
                }
            }
        });

        tv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Applies only when s1, with commas removed, parses to at least 10000; a
                // non-numeric value makes parseDouble throw NumberFormatException. Pressing shows
                // the amount in units of ten thousand and releasing restores the full figure.
                if (!TextUtils.isEmpty(s1) && Double.parseDouble(s1.replace(",", "")) >= 10000) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        //写松开事件触发的内容
                        tv1.setText("\u00A5" + s1);
                    } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        //写按下事件触发的内容
                        String s = new BigDecimal(s1.replace(",", "")).divide(new BigDecimal(10000), 0, 3).toString();
                        tv1.setText(s + "万");
                    }


                }
                // Returning true consumes every touch on tv1, even below the threshold.
                return true;
            }
        });
    }

    //设置状态栏字体颜色为白色
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(getActivity()).statusBarDarkFont(false).init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in onCreateView, then releases the ButterKnife bindings.
        getActivity().unregisterReceiver(mRefreshBroadcastReceiver);
        unbinder.unbind();
    }





    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The gesture prompt runs only when the page becomes visible, a token is present, and
        // PreferenceCacheUtil's gesture flag is false.
        if (getUserVisibleHint()) {
            if (!TextUtils.isEmpty(MainActivity.token)) {
                if (!PreferenceCacheUtil.getGestureFlag()) {
                    checkifsetgesture();
                }
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.img_eye:
                // When hidden, the first branch unmasks the totals with
                // HideReturnsTransformationMethod. Otherwise the else branch, which always runs
                // when not hidden, applies the shared asterisk mask.
                if (isHideFirst) {
                    img_eye.setImageResource(R.mipmap.eye_white);
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod
                            .getInstance();
                    tv1.setTransformationMethod(method);
                    tv2.setTransformationMethod(method);
                    tv3.setTransformationMethod(method);
                    isHideFirst = false;
                } else if (!isHideFirst) {
                    img_eye.setImageResource(R.mipmap.closeeye_white);
                    tv1.setTransformationMethod(method);
                    tv2.setTransformationMethod(method);
                    tv3.setTransformationMethod(method);
                    isHideFirst = true;
                }
                // Rebuilds the grid with the current amount strings and the new flag. Before any
                // fetch has succeeded, those strings are still null.
                gridAdapter = new GridAdapter(getActivity(), s_jj, s_yh, s_xt, s_bx, s_bdc, s_hw_chn, s_hw_usd, s_jjs, isHideFirst);

                gridView.setAdapter(gridAdapter);
                gridAdapter.notifyDataSetChanged();
                break;


            case R.id.fengxianceping:
                Intent intent10 = new Intent();
                intent10.setClass(getActivity(), TouzipeizhiActivity.class);
                startActivity(intent10);
                break;
        }
    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                tv1.setText("\u00A5" + s1);
                tv2.setText("\u00A5" + s2);
                tv3.setText("$" + s3);
                gridAdapter.notifyDataSetChanged();

            }
        }
    };

    /**
     * Notifies the current adapter and then refetches. A successful refetch replaces that adapter
     * with a new one.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            // The filter registers only this action, so the check matches every broadcast this
            // receiver gets.
            if (intent.getAction().equals("android.intent.action.CART_BROADCAST")) {

                //刷新图标和持仓
                if (gridAdapter != null) {
                    gridAdapter.notifyDataSetChanged();
                }
                initData();

            }
        }

    };


}
