/*
 * Shows an asset-allocation screen: a pie chart of seven asset categories with their percentages,
 * a headline amount, and risk, debt and liquidity texts. onCreate fills the category names and
 * starts three independent requests. The purchase response fills list_rate and list_num, keeps the
 * parsed peizhiBean, and hands off to a Handler that writes the labels and draws the pie. The
 * exchange button switches between the total and net-asset figures by rebuilding the same parallel
 * lists and redrawing. A tap on a slice looks up its index by name to show that category's share
 * and amount. The click handlers read peizhiBean, so they depend on the purchase response having
 * arrived.
 */
package com.lf.ccdapp.model.zichanpeizhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.dialog.DialogView_nojizhang;
import com.lf.ccdapp.model.fengxianceping.activity.Fengxian2Activity;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.zichanpeizhi.bean.LiquidityBean;
import com.lf.ccdapp.model.zichanpeizhi.bean.PeizhiBean;
import com.lf.ccdapp.model.zichanpeizhi.bean.PieData;
import com.lf.ccdapp.model.zichanpeizhi.bean.debtAnalysisBean;
import com.lf.ccdapp.retrofit.ApiManager;
import com.lf.ccdapp.utils.StringUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig;
import com.razerdp.widget.animatedpieview.callback.OnPieSelectListener;
import com.razerdp.widget.animatedpieview.data.SimplePieInfo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

import retrofit2.Call;
import retrofit2.Response;

public class TouzipeizhiActivity extends AutoLayoutActivity{

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.exchange)
    TextView exchange;
    @BindView(R.id.totalnum)
    TextView totalnum;
    @BindView(R.id.totalrate)
    TextView totalrate;
    @BindView(R.id.zhiwen)
    ImageView zhiwen;
    @BindView(R.id.animatedPieView)
    AnimatedPieView animatedPieView;
    @BindView(R.id.name)
    TextView tv_name;
    @BindView(R.id.text10)
    TextView text10;
    @BindView(R.id.text20)
    TextView text20;
    @BindView(R.id.text30)
    TextView text30;
    @BindView(R.id.text40)
    TextView text40;
    @BindView(R.id.text50)
    TextView text50;
    @BindView(R.id.text60)
    TextView text60;
    @BindView(R.id.text70)
    TextView text70;
    @BindView(R.id.text80)
    TextView text80;
    @BindView(R.id.text90)
    TextView text90;
    @BindView(R.id.text100)
    TextView text100;
    @BindView(R.id.fengxianfengxi)
    TextView fengxianfengxi;
    @BindView(R.id.text1000)
    TextView text1000;
    @BindView(R.id.fuzhaifenxi)
    TextView fuzhaifenxi;
    @BindView(R.id.l3)
    RelativeLayout l3;

    /**
     * True while the screen shows total assets and false for net assets; exchange flips it, and
     * zhiwen reads it to pick which headline total to restore.
     */
    boolean istotal = true;

    PeizhiBean peizhiBean;
    private ArrayList<PieData> mPieDatas = new ArrayList<>();
    /**
     * list_name, list_rate and list_num are parallel: index i is the same category in each, and
     * that index also picks mColors[i] and drawables[i], so all five must keep the same
     * seven-entry order. list_rate holds fractions as text, e.g. "0.25", and list_num holds whole
     * amounts already formatted by df.
     */
    List<String> list_name = new ArrayList<>();
    List<String> list_rate = new ArrayList<>();
    List<String> list_num = new ArrayList<>();

    /**
     * One slice color per category index; setPieData reads mColors[i] for every name, so there
     * must be at least as many colors as names.
     */
    private int[] mColors = new int[]{ //设置颜色数组
            -12412161,
            -1415254,
            -4030991,
            -12978237,
            -27054,
            -296849,
            -3097735,
    };

    /**
     * Badge background for the percentage label, chosen by the same index as the slice color when
     * a slice is picked.
     */
    private int drawables[]={
            R.drawable.back57,
            R.drawable.back58,
            R.drawable.back59,
            R.drawable.back60,
            R.drawable.back61,
            R.drawable.back62,
            R.drawable.back63,
    };

    /**
     * The pattern "#" prints no fraction digits and rounds with DecimalFormat's default half-even
     * mode: 1234.6 gives "1235" and 1234.5 gives "1234".
     */
    DecimalFormat df = new DecimalFormat("#");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //UltimateBar，标题颜色
        UltimateBar ultimateBar = new UltimateBar(TouzipeizhiActivity.this);
        ultimateBar.setColorBar(ContextCompat.getColor(TouzipeizhiActivity.this, R.color.white));
        // Lays content under the status bar and asks for dark status-bar icons, so they stay
        // visible on the white bar set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        setContentView(R.layout.activity_touzipeizhi);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout, and every later step touches those views.
        ButterKnife.bind(this);
        // Paired with removeActivity in onDestroy.
        MyApplication.addActivity(this);

        // initData fills list_name synchronously before its request, so the names exist before any
        // pie is drawn. The three requests then run independently and each writes only its own
        // views, so their completion order does not matter.
        initData();
        initData1();
        initData2();
        // Only wires listeners and does not wait for data, so a tap can arrive before the purchase
        // response has set peizhiBean.
        initView();

    }


    /**
     * Rebuilds the chart from scratch: a new config gets one slice per name, taking its weight
     * from list_rate and its color from mColors at the same index, then start replays the entry
     * animation. Callers refill list_rate first, so the pie matches whichever total is shown.
     */
    private void setPieData() {
        AnimatedPieViewConfig config = new AnimatedPieViewConfig();
        config.startAngle(-90)// 起始角度
                .animOnTouch(true)//点击是否有动画效果
                .pieRadius(130)//饼状图半径
                .strokeWidth(50)//线条宽度
                .splitAngle(1)//设置饼图分离的角度
                .floatExpandAngle(5)//设置悬浮凸起的角度
                .floatShadowRadius(1)//设置悬浮阴影的半径
                .canTouch(true)//饼状图是否可以触摸
                .duration(2000);
        for (int i = 0; i < list_name.size(); i++) {
            // Rates are stored as String.valueOf of a double, so Float.parseFloat reads them back,
            // e.g. "0.25" becomes 0.25f. This needs list_rate to have an entry for every name.
            config.addData(new SimplePieInfo(Float.parseFloat(list_rate.get(i)), mColors[i], list_name.get(i)));
        }
        config.selectListener(new OnPieSelectListener<SimplePieInfo>() {
            @Override
            public void onSelectPie(@NonNull SimplePieInfo pieInfo, boolean isFloatUp) {
                // The listener gets only the slice, so its description (the category name) is
                // matched against list_name to recover the index into the parallel lists. Example:
                // picking the second slice gives index 1, a rate of "0.3" shows as "30%", and the
                // badge uses drawables[1].
                String name = pieInfo.getDesc();
                tv_name.setText(name);
                for (int i = 0; i < list_name.size(); i++) {
                    if(list_name.get(i).equals(name)){
                        totalrate.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility((View) totalrate, View.VISIBLE);
                        totalrate.setText(getbigDecimal(Double.parseDouble(list_rate.get(i))*100)+"%");
                        totalnum.setText("￥" + StringUtil.addComma_textview(list_num.get(i),totalnum));
                        totalrate.setBackgroundResource(drawables[i]);
                    }
                }
            }
        });
        animatedPieView.start(config);
    }

    private void initData2() {
        // Fetches the liquidity analysis text with the shared token as a query parameter. Only a
        // code of 200 updates text80; errors, cancels and other codes leave it as it was.
        RequestParams params = new RequestParams("https://app.service.example/bookkeeping/property/analyzingLiquidity");
        params.addParameter("token", MainActivity.token);
        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                LiquidityBean liquidityBean = gson.fromJson(s, LiquidityBean.class);
                if (liquidityBean.getCode() == 200) {
                    text80.setText(liquidityBean.getData().getAnalyzingliquidity());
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

    private void initData1() {
        // Sends the same token through the shared Retrofit service. Retrofit on Android delivers
        // enqueue callbacks on the main thread, so the views can be set directly.
        Call<debtAnalysisBean> call = ApiManager.getInstence().getDailyService().getdata1(MainActivity.token);
        call.enqueue(new retrofit2.Callback<debtAnalysisBean>() {
            @Override
            public void onResponse(Call<debtAnalysisBean> call, Response<debtAnalysisBean> response) {
                // A null body, e.g. from a non-2xx reply, or any code other than 200 skips both
                // views; failures are ignored as well.
                if(response.body() != null && response.body().getCode()==200){
                    fuzhaifenxi.setText(response.body().getData().getDetail());
                    text100.setText(response.body().getData().getLiabilityRisk());
                }
            }

            @Override
            public void onFailure(Call<debtAnalysisBean> call, Throwable t) {

            }
        });
    }

    /**
     * Turns a percentage into text rounded half-up to one decimal, with trailing zeros dropped:
     * 25.36 gives "25.4" and 12.04 gives "12". BigDecimal.valueOf works on the double's decimal
     * text, so 1.15 gives 1.2.
     */
    public String getbigDecimal(double s){
        // Example: 25.36 rounds to 25.4, which String.valueOf prints as "25.4"; whole numbers
        // print with ".0", which the steps below strip.
        double f1 = BigDecimal.valueOf(s).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String strMoney = String.valueOf(f1);
        if (strMoney.indexOf('.') != -1) {
            boolean isCanAdd = false;
            String[] arr = strMoney.split("\\.");
            String strDecimals = arr[1];
            List<String> list = new ArrayList<String>();
            // 去掉小数部分末尾的 0
            for (int i = strDecimals.length() - 1; i > -1; i--) {
                // Walks the fraction digits from the right and keeps a digit once any non-zero
                // digit has been seen, so only trailing zeros are dropped. list ends up reversed,
                // and the next loop restores the order. For "30.0" nothing is kept, giving "30.".
                String ss = String.valueOf(strDecimals.charAt(i));
                if (!ss.equals("0")) {
                    isCanAdd = true;
                }
                if (ss.equals("0") && !isCanAdd) {
                } else {
                    list.add(ss);
                }
            }
            StringBuffer strZero = new StringBuffer();
            for (int i = list.size() - 1; i > -1; i--) {
                strZero.append(list.get(i));
            }
            strMoney = String.format("%s.%s", arr[0], strZero.toString());
        }
        // new BigDecimal accepts a trailing point, so "30." parses as 30 and toString prints "30",
        // while "25.4" stays "25.4".
        BigDecimal bigDecimal = new BigDecimal(strMoney);
        return  bigDecimal.toString();
    }

    private void initView() {//设置是否可以点击
        // l3 opens the risk-assessment screen only when MainActivity.type_fenxian is "0". A null
        // value also takes the disabled branch, because the literal is the receiver of equals.
        if("0".equals(MainActivity.type_fenxian)){
            l3.setClickable(true);
            l3.setEnabled(true);
        }else {
            l3.setClickable(false);
            // setEnabled(false) is what blocks the tap: setOnClickListener below makes the view
            // clickable again, but a disabled view does not run its click listener.
            l3.setEnabled(false);
        }
        l3.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent();
                intent.setClass(TouzipeizhiActivity.this, Fengxian2Activity.class);
                startActivity(intent);
            }
        });
        exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (istotal) {//当前是总资产，点击后跳转到净资产
                    istotal = false;
                    exchange.setText("净资产");
                    // The badge is hidden and reset because no slice is picked after the redraw;
                    // onSelectPie shows it again.
                    totalrate.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility((View) totalrate, View.INVISIBLE);
                    totalrate.setBackgroundResource(R.drawable.back56);
                    tv_name.setText("净资产总额");
                    // These reads need peizhiBean from the purchase response. All seven labels,
                    // list_rate and list_num are swapped together so that the pie, the text and a
                    // picked slice show the same set.
                    text10.setText(getbigDecimal(peizhiBean.getData().getNetAssetTotal().getNetFundRate()*100)+"%");
                    text20.setText(getbigDecimal(peizhiBean.getData().getNetAssetTotal().getNetWealthRate()*100)+"%");
                    text30.setText(getbigDecimal(peizhiBean.getData().getNetAssetTotal().getNetAffianceRate()*100)+"%");
                    text40.setText(getbigDecimal(peizhiBean.getData().getNetAssetTotal().getNetInsuranceRate()*100)+"%");
                    text50.setText(getbigDecimal(peizhiBean.getData().getNetAssetTotal().getNetHkRate()*100)+"%");
                    text60.setText(getbigDecimal(peizhiBean.getData().getNetAssetTotal().getNetAssetRate()*100)+"%");
                    text1000.setText(getbigDecimal(peizhiBean.getData().getNetAssetTotal().getNetGoldRate()*100)+"%");
                    totalnum.setText("￥" + StringUtil.addComma_textview(df.format(peizhiBean.getData().getNetAssetTotal().getNetAssetTotal()),totalnum));
                    list_rate.clear();
                    mPieDatas.clear();
                    // Order matters: each add lines up with the fixed name at that index. The
                    // sixth slot uses getNetAssetRate here, where the total view uses
                    // getImmovacleRate.
                    list_rate.add(String.valueOf(peizhiBean.getData().getNetAssetTotal().getNetFundRate()));
                    list_rate.add(String.valueOf(peizhiBean.getData().getNetAssetTotal().getNetWealthRate()));
                    list_rate.add(String.valueOf(peizhiBean.getData().getNetAssetTotal().getNetAffianceRate()));
                    list_rate.add(String.valueOf(peizhiBean.getData().getNetAssetTotal().getNetInsuranceRate()));
                    list_rate.add(String.valueOf(peizhiBean.getData().getNetAssetTotal().getNetHkRate()));
                    list_rate.add(String.valueOf(peizhiBean.getData().getNetAssetTotal().getNetAssetRate()));
                    list_rate.add(String.valueOf(peizhiBean.getData().getNetAssetTotal().getNetGoldRate()));
                    list_num.clear();
                    list_num.add(df.format(peizhiBean.getData().getNetAssetTotal().getNetfundTotal()));
                    list_num.add(df.format(peizhiBean.getData().getNetAssetTotal().getNetWealthTotal()));
                    list_num.add(df.format(peizhiBean.getData().getNetAssetTotal().getNetAffianceTotal()));
                    list_num.add(df.format(peizhiBean.getData().getNetAssetTotal().getNetInsuranceTotal()));
                    list_num.add(df.format(peizhiBean.getData().getNetAssetTotal().getNetHkTotal()));
                    list_num.add(df.format(peizhiBean.getData().getNetAssetTotal().getNetAsset()));
                    list_num.add(df.format(peizhiBean.getData().getNetAssetTotal().getNetgoldTotal()));
                    // Redraw only after list_rate is complete, since setPieData reads list_rate at
                    // every name index.
                    setPieData();
                } else {//当前是净资产，点击跳转到总资产
                    // Mirror of the branch above. It restores the same values in the same order
                    // that the purchase response first produced, so toggling twice returns the
                    // pie, labels and headline to their initial state.
                    istotal = true;
                    exchange.setText("总资产");
                    tv_name.setText("总资产总额");
                    totalrate.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility((View) totalrate, View.INVISIBLE);
                    totalrate.setBackgroundResource(R.drawable.back56);
                    text10.setText(getbigDecimal(peizhiBean.getData().getTotal().getFundRate()*100)+"%");
                    text20.setText(getbigDecimal(peizhiBean.getData().getTotal().getWealthRate()*100)+"%");
                    text30.setText(getbigDecimal(peizhiBean.getData().getTotal().getAffianceRate()*100)+"%");
                    text40.setText(getbigDecimal(peizhiBean.getData().getTotal().getInsuranceRate()*100)+"%");
                    text50.setText(getbigDecimal(peizhiBean.getData().getTotal().getHkRate()*100)+"%");
                    text60.setText(getbigDecimal(peizhiBean.getData().getTotal().getImmovacleRate()*100)+"%");
                    text1000.setText(getbigDecimal(peizhiBean.getData().getTotal().getGoldRate()*100)+"%");
                    totalnum.setText("￥" + StringUtil.addComma_textview(df.format(peizhiBean.getData().getTotal().getPropertyTotal()),totalnum));
                    list_rate.clear();
                    mPieDatas.clear();
                    list_rate.add(String.valueOf(peizhiBean.getData().getTotal().getFundRate()));
                    list_rate.add(String.valueOf(peizhiBean.getData().getTotal().getWealthRate()));
                    list_rate.add(String.valueOf(peizhiBean.getData().getTotal().getAffianceRate()));
                    list_rate.add(String.valueOf(peizhiBean.getData().getTotal().getInsuranceRate()));
                    list_rate.add(String.valueOf(peizhiBean.getData().getTotal().getHkRate()));
                    list_rate.add(String.valueOf(peizhiBean.getData().getTotal().getImmovacleRate()));
                    list_rate.add(String.valueOf(peizhiBean.getData().getTotal().getGoldRate()));
                    list_num.clear();
                    list_num.add(df.format(peizhiBean.getData().getTotal().getFundTotal()));
                    list_num.add(df.format(peizhiBean.getData().getTotal().getWealthTotal()));
                    list_num.add(df.format(peizhiBean.getData().getTotal().getAffianceTotal()));
                    list_num.add(df.format(peizhiBean.getData().getTotal().getInsuranceTotal()));
                    list_num.add(df.format(peizhiBean.getData().getTotal().getInsuranceTotalHK()));
                    list_num.add(df.format(peizhiBean.getData().getTotal().getImmovacleTotal()));
                    list_num.add(df.format(peizhiBean.getData().getTotal().getGoldTotal()));
                    setPieData();
                }
            }
        });
        zhiwen.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Redraws from the current lists without refetching. It then resets the headline
                // to the whole total of the active view, because picking a slice replaces tv_name
                // and totalnum with that slice's values.
                setPieData();
                if (istotal) {
                    tv_name.setText("总资产总额");
                    totalnum.setText("￥" + StringUtil.addComma_textview(df.format(peizhiBean.getData().getTotal().getPropertyTotal()),totalnum));
                    totalrate.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility((View) totalrate, View.INVISIBLE);
                    totalrate.setBackgroundResource(R.drawable.back56);
                } else {
                    tv_name.setText("净资产总额");
                    totalnum.setText("￥" + StringUtil.addComma_textview(df.format(peizhiBean.getData().getNetAssetTotal().getNetAssetTotal()),totalnum));
                    totalrate.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility((View) totalrate, View.INVISIBLE);
                    totalrate.setBackgroundResource(R.drawable.back56);
                }
            }
        });
    }

    private void initData() {
        // These seven names fix the category order used by every list and array indexed alongside
        // them. They also serve as the slice descriptions that onSelectPie matches on.
        list_name.add("基金资产");
        list_name.add("银行资产");
        list_name.add("信托资产");
        list_name.add("保险资产");
        list_name.add("海外资产");
        list_name.add("不动产资产");
        list_name.add("金交所资产");

        // The purchase request supplies peizhiBean, the only source for the pie, the percentage
        // labels and the headline total; the click handlers read it later.
        RequestParams params = new RequestParams("https://app.service.example/bookkeeping/property/purchase");
        params.addParameter("token",MainActivity.token);
        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd",s);
                Gson gson = new Gson();
                // peizhiBean is stored in the field before the code check, so later clicks read
                // whatever this parse produced even when the code is not 200.
                peizhiBean = gson.fromJson(s,PeizhiBean.class);
                if(peizhiBean.getCode()==200){
                    // The lists are appended to, not cleared. onCreate starts with empty lists, so
                    // each ends with exactly seven entries matching list_name.
                    list_rate.add(String.valueOf(peizhiBean.getData().getTotal().getFundRate()));
                    list_rate.add(String.valueOf(peizhiBean.getData().getTotal().getWealthRate()));
                    list_rate.add(String.valueOf(peizhiBean.getData().getTotal().getAffianceRate()));
                    list_rate.add(String.valueOf(peizhiBean.getData().getTotal().getInsuranceRate()));
                    list_rate.add(String.valueOf(peizhiBean.getData().getTotal().getHkRate()));
                    list_rate.add(String.valueOf(peizhiBean.getData().getTotal().getImmovacleRate()));
                    list_rate.add(String.valueOf(peizhiBean.getData().getTotal().getGoldRate()));

                    list_num.add(df.format(peizhiBean.getData().getTotal().getFundTotal()));
                    list_num.add(df.format(peizhiBean.getData().getTotal().getWealthTotal()));
                    list_num.add(df.format(peizhiBean.getData().getTotal().getAffianceTotal()));
                    list_num.add(df.format(peizhiBean.getData().getTotal().getInsuranceTotal()));
                    list_num.add(df.format(peizhiBean.getData().getTotal().getInsuranceTotalHK()));
                    list_num.add(df.format(peizhiBean.getData().getTotal().getImmovacleTotal()));
                    list_num.add(df.format(peizhiBean.getData().getTotal().getGoldTotal()));
                    // The UI work is handed to the handler with what = 0 rather than done here;
                    // handleMessage acts only on that value.
                    Message message = new Message();
                    message.what = 0;
                    handler.sendMessage(message);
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

    /**
     * Built with the no-argument constructor while the activity is being constructed, so it is
     * bound to that thread's Looper and handleMessage runs there. It expects peizhiBean to be set
     * and list_rate and list_num to be full before message 0 arrives.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Each rate is a fraction; multiplying by 100 and passing the result through
                // getbigDecimal turns 0.1234 into 12.34, shown as "12.3%".
                text10.setText(getbigDecimal(peizhiBean.getData().getTotal().getFundRate()*100)+"%");
                text20.setText(getbigDecimal(peizhiBean.getData().getTotal().getWealthRate()*100)+"%");
                text30.setText(getbigDecimal(peizhiBean.getData().getTotal().getAffianceRate()*100)+"%");
                text40.setText(getbigDecimal(peizhiBean.getData().getTotal().getInsuranceRate()*100)+"%");
                text50.setText(getbigDecimal(peizhiBean.getData().getTotal().getHkRate()*100)+"%");
                text60.setText(getbigDecimal(peizhiBean.getData().getTotal().getImmovacleRate()*100)+"%");
                text1000.setText(getbigDecimal(peizhiBean.getData().getTotal().getGoldRate()*100)+"%");
                // Risk level, insurance level and risk text come only from this response, and the
                // exchange toggle does not change them.
                text70.setText(peizhiBean.getData().getDangerLevel());
                text90.setText(peizhiBean.getData().getInsuranceLevel());
                fengxianfengxi.setText(peizhiBean.getData().getDangerText());

                totalnum.setText("￥" + StringUtil.addComma_textview(df.format(peizhiBean.getData().getTotal().getPropertyTotal()),totalnum));

                setPieData();

                // A whole total of exactly zero shows a dialog, and its cancel listener finishes
                // this activity.
                if(peizhiBean.getData().getTotal().getPropertyTotal()==0){
                    DialogView_nojizhang dialogView_nojizhang = new DialogView_nojizhang(TouzipeizhiActivity.this);
                    dialogView_nojizhang.showDialog();
                    dialogView_nojizhang.setCancleListern(new DialogView_nojizhang.CancleListern() {
                        @Override
                        public void onChange() {
                            finish();
                        }
                    });
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate.
        MyApplication.removeActivity(this);
    }

    @OnClick(R.id.toback)
    public void onViewClicked() {
        // Bound to toback through ButterKnife's @OnClick, so initView needs no listener for it.
        finish();
    }

}
