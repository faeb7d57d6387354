/*
 * Shows an adviser's invite records for one product kind and opens the matching detail screen when
 * a row is tapped. onCreate reads a kind code ("type") and a union id from the starting intent,
 * and initData sends one GET request whose adviserType is that kind. onSuccess picks a Gson bean
 * class by kind and copies each record's fields into that kind's group of parallel String lists.
 * It then posts a message whose what code, 0 to 5, tells the handler which adapter to build over
 * those lists. The row click listener branches on the same kind again to choose the target
 * activity and its extras.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.adapter.yinhangtouziAdapter2;
import com.lf.ccdapp.model.gerenzhongxing.bean.GuwenearchguoneibaoxianBean;
import com.lf.ccdapp.model.gerenzhongxing.bean.SearchhaiwaibaoxianBean;
import com.lf.ccdapp.model.gerenzhongxing.bean.SearchjijintouzifuwuBean;
import com.lf.ccdapp.model.gerenzhongxing.bean.SearchjinjiaosuoBean;
import com.lf.ccdapp.model.gerenzhongxing.bean.SearchxintuotouzinewBean;
import com.lf.ccdapp.model.gerenzhongxing.bean.SearchyinhangtouzinewBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.jizhangben.activity.guoneibaoxian.guoneibaoxianOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.haiwaizichan.haiwaibaoxianOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.jijintouzi.simuchanpingOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.jinjiaosuo.jinjiaosuochanpinOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.xintuotouzi.XintuochanpingOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi.DingqicunkuanOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi.LicaichanpinOneActivity;
import com.lf.ccdapp.model.jizhangben.adapter.guoneibaoxian.guoneibaoxianAdapter;
import com.lf.ccdapp.model.jizhangben.adapter.haiwaizichan.haiwaiAdapter;
import com.lf.ccdapp.model.jizhangben.adapter.jijintouzi.jijintouziAdapter;
import com.lf.ccdapp.model.jizhangben.adapter.jinjiaosuo.JinjiaosuotouziAdapter;
import com.lf.ccdapp.model.jizhangben.adapter.xintuotouzi.xintuotouziAdapter;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

/**
 * Holds one group of parallel String lists per record kind. Only the group matching s_type is
 * filled, and only once, because initData runs only from onCreate and nothing ever clears the
 * lists.
 */
public class FuwuDeatailActivity extends AutoLayoutActivity {
    /**
     * Shared by every kind. The handler sets whichever adapter the response produced, and the
     * click listener reads tapped rows back from it.
     */
    ListView listView;
    /**
     * Kind code from the intent's "type" extra. The request, onSuccess and the click listener all
     * call equals on it directly, so the extra must be present. Six values are handled: 2098,
     * 2097, 2099, 2100, 2251 and 2444. Any other value still sends the request but fills no list
     * and shows nothing.
     */
    String s_type;
    /**
     * At most one of these six adapters is created per screen: the one matching s_type, built in
     * the handler.
     */
    yinhangtouziAdapter2 yinhangtouziAdapter;
    jijintouziAdapter jijintouziAdapter;
    xintuotouziAdapter xintuotouziAdapter;
    guoneibaoxianAdapter guoneibaoxianAdapter;
    haiwaiAdapter haiwaiAdapter;
    JinjiaosuotouziAdapter jinjiaosuotouziAdapter;
    ImageView tv_toback;
    SmartRefreshLayout refreshLayout;

    //国内保险：险种信息
    List<String> bx_baoxianmingcheng = new ArrayList<String>();
    //国内保险：保单号码
    List<String> bx_baodanhaoma = new ArrayList<String>();
    /**
     * These grow in step with the two lists above, one entry per record of a 2100 response. Index
     * i in every bx_ list therefore describes the same policy.
     */
    List<String> bx_baodanjine = new ArrayList<String>();
    List<String> bx_baodanzhuangtai = new ArrayList<String>();
    List<String> bx_zuijinjiaofeiriqi = new ArrayList<String>();
    List<String> bx_baoxianren = new ArrayList<String>();
    List<String> bx_beibaoxianren = new ArrayList<String>();
    List<String> bx_id = new ArrayList<String>();

    //银行投资：产品名称
    List<String> yh_chanpinmingcheng = new ArrayList<String>();
    //银行投资：投资本金
    List<String> yh_touzibenjin= new ArrayList<String>();
    //银行投资：期限类型
    List<String> yh_qixianleixing = new ArrayList<String>();
    //银行投资：产品编号
    List<String> yh_dengjibianma = new ArrayList<String>();
    //银行投资：起始日期
    List<String> yh_qishiriqi = new ArrayList<String>();
    //银行投资：id
    List<String> yh_list_id = new ArrayList<String>();
    //银行投资：理财产品类型
    List<String> yh_list_wealtytype = new ArrayList<String>();

    //基金投资：期限单位
    List<String> list_durationtype = new ArrayList<String>();


    //基金投资：基金名称
    List<String> jj_jijinmingcheng = new ArrayList<String>();
    //基金投资：投资本金
    List<String> jj_touzibenjin = new ArrayList<String>();
    //基金投资：存续时期
    List<String> jj_cunxuqoxian = new ArrayList<String>();
    //基金投资：合同编号
    List<String> jj_hetongqixian = new ArrayList<String>();
    //基金投资：起始日期
    List<String> jj_qishiriqi = new ArrayList<String>();
    //基金投资：id
    List<String> jj_list_id = new ArrayList<String>();
    //基金投资：基金类型
    List<String> jj_list_fundtype = new ArrayList<String>();


    //信托投资：信托名称
    List<String> xt_xintuomingcheng = new ArrayList<String>();
    //信托投资：投资本金
    List<String> xt_touzibenjin= new ArrayList<String>();
    //信托投资：存续期限
    List<String> xt_cunxuqixian = new ArrayList<String>();
    //信托投资：产品编号
    List<String> xt_hetongbianhao = new ArrayList<String>();
    //信托投资：起始日期
    List<String> xt_qishiriqi = new ArrayList<String>();
    //信托投资：id
    List<String> xt_list_id = new ArrayList<String>();
    //信托投资：信托功能
    List<String> xt_list_trusttype = new ArrayList<String>();

    //海外保险：险种名称
    List<String> name = new ArrayList<String>();
    //海外保险：保单号
    List<String> haoma = new ArrayList<String>();
    //海外保险：保额
    List<String> baoe= new ArrayList<String>();
    //海外保险：最近缴费日期
    List<String> riqi= new ArrayList<String>();
    //海外保险：保单状态
    List<String> zhuangtai = new ArrayList<String>();
    //海外保险：id
    List<String> id = new ArrayList<String>();
    //海外保险：币种
    List<String> type = new ArrayList<String>();

    //海外保险：投保人
    List<String> baoxianren = new ArrayList<String>();
    //海外保险：被保险人
    List<String> beibaoxianren = new ArrayList<String>();

    //金交所：名称
    List<String> jjs_name = new ArrayList<String>();
    //金交所：备案机构
    List<String> jjs_jigou = new ArrayList<String>();
    //金交所：合同编号
    List<String> jjs_hetong = new ArrayList<String>();
    //金交所：投资日期
    List<String> jjs_riqi = new ArrayList<String>();
    //金交所：投资本金
    List<String> jjs_benjin = new ArrayList<String>();
    //金交所：id
    List<String> jjs_id = new ArrayList<String>();
    //金交所：产品类型
    List<String> jjs_chanpinleixing = new ArrayList<String>();
    //金交所：投资期限
    List<String> jjs_touziqixian = new ArrayList<String>();
    //金交所：期限单位
    List<String> jjs_durationtype = new ArrayList<String>();


    /**
     * Taken from the intent's "id" extra and sent to the server as unionId.
     */
    String unionid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        // Paints the status bar white. The flags set next switch its icons to dark so they stay
        // visible on that background.
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        // 状态栏字体是深色，不写默认为亮色,黑色字体
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_fuwu_deatail);
        // MyApplication keeps a reference to this activity until onDestroy removes it.
        MyApplication.addActivity(this);
        Intent intent = getIntent();
        unionid = intent.getStringExtra("id");
        s_type = intent.getStringExtra("type");
        Log.e("asd",s_type);
        // initView runs first so that listView and its click listener exist before any request is
        // sent. The handler later calls listView.setAdapter and needs the view already found.
        initView();
        initData();
    }

    /**
     * Sends a single GET with the union id, the shared login token, the kind code and the app
     * version, and hands the body to the kind-specific parsing in onSuccess. A second call would
     * append duplicate rows, because the lists are only ever added to.
     */
    private void initData() {

        RequestParams params = new RequestParams("https://app.example/bookkeeping/v1.1.0/adviser/invite-records");
        params.addParameter("unionId", unionid);
        params.addParameter("token", MainActivity.token);
        // The server is asked for records of the same kind that onSuccess will parse, which keeps
        // the JSON shape and the chosen bean class in step.
        params.addParameter("adviserType", s_type);
        // MainActivity.verName gets a "v" prefix, so a verName of 1.2 is sent as v1.2.
        params.addParameter("version", "v" + MainActivity.verName);
        params.addParameter("sysType", "android");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd顾问", result);
                if (s_type.equals("2098")) {
                    Gson gson = new Gson();
                    SearchyinhangtouzinewBean fuwudeatailBean = gson.fromJson(result, SearchyinhangtouzinewBean.class);
                    if (fuwudeatailBean.getCode() == 200) {
                        // Every record adds one entry to each yh_ list at the same index. The id
                        // and the wealth product type pass through String.valueOf so they fit
                        // String lists.
                        for (int i = 0; i <fuwudeatailBean.getData().size() ; i++) {
                            yh_chanpinmingcheng.add(fuwudeatailBean.getData().get(i).getProductName());
                            yh_dengjibianma.add(fuwudeatailBean.getData().get(i).getProductCode());
                            yh_touzibenjin.add(fuwudeatailBean.getData().get(i).getPurchaseMoney());
                            yh_qixianleixing.add(fuwudeatailBean.getData().get(i).getTermType());
                            yh_qishiriqi.add(fuwudeatailBean.getData().get(i).getInvestmentDate());
                            yh_list_id.add(String.valueOf(fuwudeatailBean.getData().get(i).getId()));
                            yh_list_wealtytype.add(String.valueOf(fuwudeatailBean.getData().get(i).getWealthProductType()));
                        }
                        // The adapter is not built here. The message carries what code 0 to the
                        // handler, which does all list view work.
                        Message msg = new Message();
                        msg.what = 0;
                        handler.sendMessage(msg);
                    }

                }
                else if (s_type.equals("2097")) {
                    Gson gson = new Gson();
                    SearchjijintouzifuwuBean searchBean = gson.fromJson(result, SearchjijintouzifuwuBean.class);
                    if (searchBean.getCode() == 200) {
                        for (int i = 0; i < searchBean.getData().size(); i++) {
                            jj_jijinmingcheng.add(searchBean.getData().get(i).getFundName());
                            jj_hetongqixian.add(searchBean.getData().get(i).getContractNo());
                            jj_touzibenjin.add(searchBean.getData().get(i).getPurchaseMoney());
                            jj_cunxuqoxian.add(searchBean.getData().get(i).getDuration());
                            jj_qishiriqi.add(searchBean.getData().get(i).getInvestmentDate());
                            jj_list_id.add(String.valueOf(searchBean.getData().get(i).getId()));
                            jj_list_fundtype.add(
                                    searchBean.getData().get(i).getFundType());
                            // The fund bean supplies no duration unit in this loop, so "月" is
                            // added once per record. This keeps list_durationtype exactly as long
                            // as the jj_ lists it is handed with. For example, three fund records
                            // give three "月" entries.
                            list_durationtype.add("月");

                        }
                        Message msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }

                }
                else if (s_type.equals("2099")){
                    Gson gson = new Gson();
                    SearchxintuotouzinewBean searchBean = gson.fromJson(result, SearchxintuotouzinewBean.class);
                    if (searchBean.getCode() == 200) {
                        for (int i = 0; i < searchBean.getData().size(); i++) {
                            xt_xintuomingcheng.add(searchBean.getData().get(i).getProductName());
                            xt_hetongbianhao.add(searchBean.getData().get(i).getProductCode());
                            xt_touzibenjin.add(searchBean.getData().get(i).getPurchaseMoney());
                            xt_cunxuqixian.add(searchBean.getData().get(i).getDuration());
                            xt_qishiriqi.add(searchBean.getData().get(i).getInvestmentDate());
                            xt_list_id.add(String.valueOf(searchBean.getData().get(i).getId()));
                            xt_list_trusttype.add(searchBean.getData().get(i).getTrustFunction());

                        }
                        Message msg = new Message();
                        // Trust records are announced with what code 2 once all seven xt_ lists
                        // hold one entry per record.
                        msg.what = 2;
                        handler.sendMessage(msg);
                    }
                }
                else if (s_type.equals("2100")) {
                    Gson gson = new Gson();
                    GuwenearchguoneibaoxianBean searchBean = gson.fromJson(result, GuwenearchguoneibaoxianBean.class);
                    if (searchBean.getCode() == 200) {
                        for (int i = 0; i < searchBean.getData().size(); i++) {
                            bx_baoxianmingcheng.add(searchBean.getData().get(i).getMainInsuranceName());
                            bx_baodanhaoma.add(searchBean.getData().get(i).getContractNo());
                            bx_baodanjine.add(searchBean.getData().get(i).getInsuranceAmount());
                            bx_baodanzhuangtai.add(searchBean.getData().get(i).getPolicyStatus());
                            bx_zuijinjiaofeiriqi.add(searchBean.getData().get(i).getLatest_inverstment_date());
                            bx_id.add(String.valueOf(searchBean.getData().get(i).getId()));

                            // A null or zero-length name becomes an empty string, since
                            // TextUtils.isEmpty is true for both. Every bx_baoxianren and
                            // bx_beibaoxianren index therefore holds a non-null entry.
                            if (TextUtils.isEmpty(searchBean.getData().get(i).getCustomerName())){
                                bx_baoxianren.add("");
                            }else {
                                bx_baoxianren.add(searchBean.getData().get(i).getCustomerName());
                            }
                            if (TextUtils.isEmpty(searchBean.getData().get(i).getInsuredName())){
                                bx_beibaoxianren.add("");
                            }else {
                                bx_beibaoxianren.add(searchBean.getData().get(i).getInsuredName());
                            }

                        }
                        Message msg = new Message();
                        // What code 3 tells the handler to build the domestic insurance adapter
                        // over the eight bx_ lists.
                        msg.what = 3;
                        handler.sendMessage(msg);
                    }

                }else if (s_type.equals("2251")) {
                    Gson gson = new Gson();
                    SearchhaiwaibaoxianBean searchhaiwaibaoxianBean = gson.fromJson(result, SearchhaiwaibaoxianBean.class);
                    if (searchhaiwaibaoxianBean.getCode() == 200) {
                        for (int i = 0; i < searchhaiwaibaoxianBean.getData().size(); i++) {
                            name.add(searchhaiwaibaoxianBean.getData().get(i).getMainInsuranceName());
                            haoma.add(searchhaiwaibaoxianBean.getData().get(i).getContractNo());
                            baoe.add(searchhaiwaibaoxianBean.getData().get(i).getInsuranceAmount());
                            zhuangtai.add(searchhaiwaibaoxianBean.getData().get(i).getPolicyStatus());
                            riqi.add(searchhaiwaibaoxianBean.getData().get(i).getLatest_inverstment_date());
                            id.add(String.valueOf(searchhaiwaibaoxianBean.getData().get(i).getId()));
                            // The currency goes through String.valueOf, like the id, so it fits a
                            // String list.
                            type.add(String.valueOf(searchhaiwaibaoxianBean.getData().get(i).getComputingCurrency()));

                            // Same blank-to-empty rule as the 2100 branch, keeping the two person
                            // lists aligned with the other overseas lists.
                            if (TextUtils.isEmpty(searchhaiwaibaoxianBean.getData().get(i).getCustomerName())){
                                baoxianren.add("");
                            }else {
                                baoxianren.add(searchhaiwaibaoxianBean.getData().get(i).getCustomerName());
                            }
                            if (TextUtils.isEmpty(searchhaiwaibaoxianBean.getData().get(i).getInsuredName())){
                                beibaoxianren.add("");
                            }else {
                                beibaoxianren.add(searchhaiwaibaoxianBean.getData().get(i).getInsuredName());
                            }

                        }
                        Message msg = new Message();
                        msg.what = 4;
                        handler.sendMessage(msg);
                    }

                }


                else if (s_type.equals("2444")) {
                    Gson gson = new Gson();
                    SearchjinjiaosuoBean searchhaiwaibaoxianBean = gson.fromJson(result, SearchjinjiaosuoBean.class);
                    if (searchhaiwaibaoxianBean.getCode() == 200) {
                        for (int i = 0; i < searchhaiwaibaoxianBean.getData().size(); i++) {
                            jjs_name.add(searchhaiwaibaoxianBean.getData().get(i).getProductName());
                            jjs_hetong.add(searchhaiwaibaoxianBean.getData().get(i).getContractNumber());
                            jjs_jigou.add(searchhaiwaibaoxianBean.getData().get(i).getFilingAgency());
                            jjs_riqi.add(searchhaiwaibaoxianBean.getData().get(i).getInvestmentDate());
                            jjs_id.add(String.valueOf(searchhaiwaibaoxianBean.getData().get(i).getId()));
                            jjs_benjin.add(searchhaiwaibaoxianBean.getData().get(i).getPurchaseMoney());
                            jjs_chanpinleixing.add(searchhaiwaibaoxianBean.getData().get(i).getProductType());
                            jjs_touziqixian.add(searchhaiwaibaoxianBean.getData().get(i).getDuration());
                            // Unlike the fund branch, each exchange record brings its own duration
                            // unit, so jjs_durationtype can differ from row to row.
                            jjs_durationtype.add(searchhaiwaibaoxianBean.getData().get(i).getDurationType());
                        }
                        Message msg = new Message();
                        // What code 5 is the last branch. Its adapter receives all nine jjs_
                        // lists.
                        msg.what = 5;
                        handler.sendMessage(msg);
                    }

                }






            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The failure is logged with its stack trace and a toast asks the user to try
                // again later. Nothing is retried, and the list keeps whatever adapter it already
                // had.
                Log.e("asd顾问", "load failed", ex);
                ToastUtil.showToast(FuwuDeatailActivity.this, "加载失败，请稍后重试");
            }

            // Cancellation and completion need no work here, so both callbacks are left empty.
            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Created as a field while the activity is constructed on the main thread, so it uses that
     * thread's looper and handleMessage may touch listView. Each what code builds one kind's
     * adapter over that kind's lists. The arguments are positional, and because every list is a
     * List<String>, two swapped arguments still compile but show the wrong column.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Codes follow the order sent in onSuccess: 0 for 2098, 1 for 2097, 2 for 2099, 3 for
            // 2100, 4 for 2251 and 5 for 2444.
            if (msg.what == 0) {
                yinhangtouziAdapter = new yinhangtouziAdapter2(FuwuDeatailActivity.this,
                        yh_chanpinmingcheng, yh_dengjibianma, yh_qishiriqi, yh_touzibenjin,yh_qixianleixing,yh_list_id,yh_list_wealtytype);
                listView.setAdapter(yinhangtouziAdapter);
            } else if (msg.what == 1) {
                // The fund adapter is the only one handed list_durationtype, the fixed "月" list
                // built alongside the jj_ lists.
                jijintouziAdapter = new jijintouziAdapter(FuwuDeatailActivity.this,
                        jj_jijinmingcheng, jj_hetongqixian, jj_qishiriqi, jj_touzibenjin,jj_cunxuqoxian,jj_list_id,jj_list_fundtype,list_durationtype);
                listView.setAdapter(jijintouziAdapter);
            } else if (msg.what == 2) {
                xintuotouziAdapter = new xintuotouziAdapter(FuwuDeatailActivity.this,
                        xt_xintuomingcheng, xt_hetongbianhao, xt_qishiriqi, xt_touzibenjin,xt_cunxuqixian,xt_list_id,xt_list_trusttype);
                listView.setAdapter(xintuotouziAdapter);
            } else if (msg.what == 3) {
                // This adapter takes the id list fifth, after the status list. The overseas
                // adapter below takes id first, so keep each call matched to its own constructor.
                guoneibaoxianAdapter = new guoneibaoxianAdapter(FuwuDeatailActivity.this,bx_baoxianmingcheng,bx_baodanhaoma,bx_baodanjine,bx_baodanzhuangtai,bx_id,bx_zuijinjiaofeiriqi,bx_baoxianren,bx_beibaoxianren);
                listView.setAdapter(guoneibaoxianAdapter);
            }else if (msg.what == 4) {
                // Nine lists go in, id first, with the two person lists last. Those two were
                // normalised to empty strings in onSuccess.
                haiwaiAdapter = new haiwaiAdapter(FuwuDeatailActivity.this,id,name,haoma,baoe,riqi,zhuangtai,type,baoxianren,beibaoxianren);
                listView.setAdapter(haiwaiAdapter);
            } else if (msg.what == 5) {
                // The exchange adapter receives the duration unit list before the principal list.
                // This is another spot where an argument order slip would still compile.
                jinjiaosuotouziAdapter = new JinjiaosuotouziAdapter(FuwuDeatailActivity.this,
                        jjs_id,jjs_name, jjs_hetong, jjs_riqi,jjs_jigou,jjs_durationtype,jjs_benjin,jjs_touziqixian,jjs_chanpinleixing);
                listView.setAdapter(jinjiaosuotouziAdapter);
            }

        }

        ;
    };

    /**
     * Looks up the views and wires the row click and the back control. The back control is an
     * ImageView whose layout id is textView.
     */
    private void initView() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        tv_toback = (ImageView)findViewById(R.id.textView);
        listView = (ListView) findViewById(R.id.lv);
        // Ids are read from the tapped row's R.id.id TextView rather than from the lists, so every
        // adapter must write each record's id into that view.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                // Bank products also pass the row's R.id.fundid text. The other five kinds pass
                // only "id".
                if (s_type.equals("2098")) {
                    TextView textView = (TextView) view.findViewById(R.id.id);
                    // Only bank rows are read for R.id.fundid, so that view must exist in the bank
                    // adapter's row layout or getText will fail.
                    TextView textView_fundid = (TextView) view.findViewById(R.id.fundid);
                    String id = textView.getText().toString();
                    String fundid = textView_fundid.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("id", id);
                    intent.putExtra("fundid", fundid);
                    // Fixed deposits (2261) have their own detail screen, as in the ledger.
                    intent.setClass(FuwuDeatailActivity.this, "2261".equals(yh_list_wealtytype.get(position)) ? DingqicunkuanOneActivity.class : LicaichanpinOneActivity.class);
                    startActivity(intent);
                }else if (s_type.equals("2097")) {
                    TextView textView = (TextView) view.findViewById(R.id.id);
                    String id = textView.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("id", id);
                    // Fund rows, like the four kinds below, pass only the row id to their detail
                    // screen.
                    intent.setClass(FuwuDeatailActivity.this, simuchanpingOneActivity.class);
                    startActivity(intent);
                }else if (s_type.equals("2099")) {
                    TextView textView = (TextView) view.findViewById(R.id.id);
                    String id = textView.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("id", id);
                    intent.setClass(FuwuDeatailActivity.this, XintuochanpingOneActivity.class);
                    startActivity(intent);
                }else if (s_type.equals("2100")) {
                    TextView textView = (TextView) view.findViewById(R.id.id);
                    String id = textView.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("id", id);
                    intent.setClass(FuwuDeatailActivity.this, guoneibaoxianOneActivity.class);
                    startActivity(intent);
                }else if (s_type.equals("2251")) {
                    TextView textView = (TextView) view.findViewById(R.id.id);
                    String id = textView.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("id", id);
                    intent.setClass(FuwuDeatailActivity.this, haiwaibaoxianOneActivity.class);
                    startActivity(intent);
                }else if (s_type.equals("2444")) {
                    TextView textView = (TextView) view.findViewById(R.id.id);
                    String id = textView.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("id", id);
                    intent.setClass(FuwuDeatailActivity.this, jinjiaosuochanpinOneActivity.class);
                    startActivity(intent);
                }



            }
        });
        // Closing the activity is the only thing the back control does, and onDestroy then
        // unregisters it.
        tv_toback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Pairs with addActivity in onCreate, so MyApplication no longer holds this finished
        // activity.
        super.onDestroy();
        MyApplication.removeActivity(this);
    }
}
