/*
 * Loads one bookkeeping record by id from a remote query endpoint and shows it in a read-only
 * detail screen. The id comes from the launching intent, or from a JSON extra when one is present.
 * The network callback parses the reply with Gson into the bean field and posts message 0 to a
 * main-thread handler, which copies the bean into the bound text views. A bottom dialog offers
 * edit, delete or cancel. Edit forwards the shown values to the add screen; delete posts to a
 * remove endpoint, broadcasts a notice and closes the screen. The fields id, bean, iszidingyi and
 * dialog are shared by these steps.
 */
package com.lf.ccdapp.model.jizhangben.activity.jinjiaosuo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.jizhangben.activity.TouhoubaogaoActivity;
import com.lf.ccdapp.model.jizhangben.bean.DeleteBean;
import com.lf.ccdapp.model.jizhangben.bean.jinjiaosuo.jinjiaosuochanpinOneBean;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class jinjiaosuochanpinOneActivity extends AutoLayoutActivity {
    @BindView(R.id.shoutuoguanliren)
    TextView shoutuoguanliren;
    @BindView(R.id.beianjigou)
    TextView beianjigou;
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.touhoubaogao)
    ImageView touhoubaogao;
    @BindView(R.id.chanpingmingcheng)
    TextView chanpingmingcheng;
    @BindView(R.id.chanpinleixing)
    TextView chanpinleixing;
    @BindView(R.id.hetongbianhao)
    TextView hetongbianhao;
    @BindView(R.id.faxingren)
    TextView faxingren;
    @BindView(R.id.touzibenjin)
    TextView touzibenjin;
    @BindView(R.id.yujishouyi)
    TextView yujishouyi;
    @BindView(R.id.shouyilv)
    TextView shouyilv;
    @BindView(R.id.touziqixian)
    TextView touziqixian;
    @BindView(R.id.qishiriqi)
    TextView qishiriqi;
    @BindView(R.id.daoqiriqi)
    TextView daoqiriqi;
    @BindView(R.id.huikuanyinhang)
    TextView huikuanyinhang;
    @BindView(R.id.yinhangzhanghao)
    TextView yinhangzhanghao;
    @BindView(R.id.kehujingli)
    TextView kehujingli;
    @BindView(R.id.lianxidianhua)
    TextView lianxidianhua;
    /**
     * Reference-document row, shown or hidden only by initView from a flag in MainActivity.
     */
    @BindView(R.id.cankaowendang)
    LinearLayout cankaowendang;
    @BindView(R.id.gengduo)
    TextView gengduo;
    /**
     * Record id: sent to the query and remove endpoints and forwarded to the editor as text1.
     */
    String id;
    /**
     * Stays null unless the loaded product type is none of the listed codes; forwarded to the
     * editor as text19.
     */
    String iszidingyi;
    /**
     * Held as a field so onDestroy can dismiss it if it is still showing.
     */
    Dialog dialog;
    /**
     * Null until a query reply arrives; read later by the handler and by the edit action.
     */
    jinjiaosuochanpinOneBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.gray2));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_jinjiaosuochanpin_one);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        Bundle bundle=getIntent().getExtras();
        id=getIntent().getStringExtra("id");
        if (bundle.getString("cn.jpush.android.EXTRA") != null) {
            try {
                JSONObject extraJson = new JSONObject(bundle.getString("cn.jpush.android.EXTRA").toString());
                // identifierId from the extra JSON replaces the intent id. If the extra is not
                // valid JSON, the exception is caught, no request is made and the screen stays
                // unfilled.
                id = extraJson.getString("identifierId");
                initData(id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            initData(id);
        }
        // Runs right after the request starts, without waiting for the reply.
        initView();
    }
    private void initView() {
        // The row is shown only when the flag is exactly 1; any other value hides it.
        if (MainActivity.isHuasheyonghu==1){
            cankaowendang.setVisibility(View.VISIBLE);
        }else {
            cankaowendang.setVisibility(View.GONE);
        }
    }
    private void initData(String id) {
        RequestParams params = new RequestParams("https://api.ledger.example/bookkeeping/gold-exchange/query-record");
        // The record id and the user token from MainActivity are sent as query parameters of a GET
        // request.
        params.addParameter("id",id);
        params.addParameter("token",MainActivity.token);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd",result);
                Gson gson=new Gson();
                bean=gson.fromJson(result,jinjiaosuochanpinOneBean.class);
                // The screen is filled only when the query returns code 200. Any other code or a
                // cancel leaves it blank without notice; a network error shows a short message.
                if (bean.getCode()==200){
                    // The message carries no data, so the handler reads the bean field; bean is
                    // assigned above before the message is sent.
                    Message m=new Message();
                    m.what=0;
                    handler.sendMessage(m);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(jinjiaosuochanpinOneActivity.this,"加载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the main thread where views may be touched.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @SuppressLint({"SetTextI18n", "WrongConstant"})
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 is handled, and it assumes data and wealthProductVO in the bean are
            // filled.
            if (msg.what==0){
                beianjigou.setText(bean.getData().getWealthProductVO().getFilingAgency());
                hetongbianhao.setText(bean.getData().getWealthProductVO().getContractNumber());
                chanpingmingcheng.setText(bean.getData().getWealthProductVO().getProductName());
                // Each listed type code maps to a fixed label and makes the row visible; for
                // example 2452 shows 小额贷款.
                if (bean.getData().getWealthProductVO().getProductType()==2451){
                    chanpinleixing.setVisibility(View.VISIBLE);
                    chanpinleixing.setText("应收账款");
                }else if (bean.getData().getWealthProductVO().getProductType()==2452){
                    chanpinleixing.setVisibility(View.VISIBLE);
                    chanpinleixing.setText("小额贷款");
                }else if (bean.getData().getWealthProductVO().getProductType()==2453){
                    chanpinleixing.setText("信用证资产");
                    chanpinleixing.setVisibility(View.VISIBLE);
                }else if (bean.getData().getWealthProductVO().getProductType()==2454){
                    chanpinleixing.setText("保理资产");
                    chanpinleixing.setVisibility(View.VISIBLE);
                } else if (bean.getData().getWealthProductVO().getProductType()==2461){
                    chanpinleixing.setText("定向融资工具/计划");
                    chanpinleixing.setVisibility(View.VISIBLE);
                }else if (bean.getData().getWealthProductVO().getProductType()==2462){
                    chanpinleixing.setText("委托债权投资");
                    chanpinleixing.setVisibility(View.VISIBLE);
                }else if (bean.getData().getWealthProductVO().getProductType()==2463){
                    chanpinleixing.setText("私募债");
                    chanpinleixing.setVisibility(View.VISIBLE);
                }else if (bean.getData().getWealthProductVO().getProductType()==2471){
                    chanpinleixing.setText("不良资产");
                    chanpinleixing.setVisibility(View.VISIBLE);
                }else if (bean.getData().getWealthProductVO().getProductType()==2472){
                    chanpinleixing.setText("私募股权");
                    chanpinleixing.setVisibility(View.VISIBLE);
                }else {
                    // Any other code counts as a custom type, and the marker is set even when no
                    // custom name follows.
                    iszidingyi="自定义产品类型";
                    // A custom type name is shown as sent; an empty or null one hides the whole
                    // row.
                    if (!TextUtils.isEmpty(bean.getData().getWealthProductVO().getCustomizeProductType())){
                        chanpinleixing.setVisibility(View.VISIBLE);
                        chanpinleixing.setText(bean.getData().getWealthProductVO().getCustomizeProductType());
                    }else {
                        chanpinleixing.setVisibility(View.GONE);
                    }
                }
                // Amount, yield, dates, bank and contact fields are shown exactly as the server
                // sends them, without formatting.
                touzibenjin.setText(bean.getData().getWealthProductVO().getPurchaseMoney());
                shouyilv.setText(bean.getData().getWealthProductVO().getExpectedAnnualYield());
                // The expected profit comes from extraInfo, not from wealthProductVO like the
                // other fields.
                yujishouyi.setText(bean.getData().getExtraInfo().getTotalProfit());
                qishiriqi.setText(bean.getData().getWealthProductVO().getInvestmentDate());
                daoqiriqi.setText(bean.getData().getWealthProductVO().getDueTime());
                huikuanyinhang.setText(bean.getData().getWealthProductVO().getPaymentBank());
                yinhangzhanghao.setText(bean.getData().getWealthProductVO().getBankCardNumber());
                kehujingli.setText(bean.getData().getWealthProductVO().getFinancialManagerName());
                lianxidianhua.setText(bean.getData().getWealthProductVO().getContactNumber());
                faxingren.setText(bean.getData().getWealthProductVO().getIssuer());
                shoutuoguanliren.setText(bean.getData().getWealthProductVO().getTrustee());
                // The duration type picks the unit suffix, for example duration 6 with type 2255
                // shows 6月. An unknown type leaves the field with its layout text.
                if (bean.getData().getWealthProductVO().getDurationType()==2256){
                    touziqixian.setText(bean.getData().getWealthProductVO().getDuration()+"日");
                }else if (bean.getData().getWealthProductVO().getDurationType()==2255){
                    touziqixian.setText(bean.getData().getWealthProductVO().getDuration()+"月");
                }else if (bean.getData().getWealthProductVO().getDurationType()==2254){
                    touziqixian.setText(bean.getData().getWealthProductVO().getDuration()+"年");
                }
            }
        }
    };
    /**
     * One handler for the three header actions, dispatched by view id.
     */
    @OnClick({R.id.gengduo, R.id.toback, R.id.touhoubaogao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gengduo:
                showShareDialog();
                break;
            case R.id.toback:
                finish();
                break;
            case R.id.touhoubaogao:
                Intent intent = new Intent();
                intent.setClass(this, TouhoubaogaoActivity.class);
                // The report screen gets the fixed type 2444 and the product name as currently
                // displayed, which is still the layout text if the record has not loaded.
                intent.putExtra("type", "2444");
                intent.putExtra("name",chanpingmingcheng.getText().toString());
                startActivity(intent);
                break;
        }
    }
    /**
     * Builds a new bottom-anchored action dialog on each tap and stores it in the dialog field.
     */
    private void showShareDialog() {
        //1、获取LayoutInflate对象
        View shareView=LayoutInflater.from(this).inflate(R.layout.shanchu,null);
        //2、创建Dialog对象
        dialog=new Dialog(this,R.style.common_dialog);
        //3、设置自定义的view
        dialog.setContentView(shareView);
        //4、设置dialog显示
        dialog.show();
        //5、dialog的一些基本配置
        dialog.setCancelable(false);
        //6、处理点击事件
        //构建事件监听器
        View.OnClickListener listener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.bianji:
                        // Edit does nothing until a query has returned code 200, so the handler
                        // has had data to fill the views.
                        if (bean==null||bean.getCode()!=200){
                            break;
                        }
                        Intent intent=new Intent();
                        // Most extras are read from the visible text views, so they carry
                        // displayed text. For example text3 is the label 应收账款, not its code, and
                        // text13 is the due-date text.
                        intent.putExtra("text1",id);
                        intent.putExtra("text2",chanpingmingcheng.getText().toString());
                        intent.putExtra("text3",chanpinleixing.getText().toString());
                        intent.putExtra("text4",hetongbianhao.getText().toString());
                        // The product code and the raw duration come from the bean, because
                        // neither has a view of its own.
                        intent.putExtra("text5",bean.getData().getWealthProductVO().getProductCode());
                        intent.putExtra("text6",faxingren.getText().toString());
                        intent.putExtra("text7",shoutuoguanliren.getText().toString());
                        intent.putExtra("text8",beianjigou.getText().toString());
                        intent.putExtra("text9",touzibenjin.getText().toString());
                        intent.putExtra("text10",bean.getData().getWealthProductVO().getDuration());
                        // The duration type goes as its numeric code in string form, such as
                        // "2255", so the editor gets the unit code and not the suffixed text.
                        intent.putExtra("text11",String.valueOf(bean.getData().getWealthProductVO().getDurationType()));
                        intent.putExtra("text12",qishiriqi.getText().toString());
                        intent.putExtra("text13",daoqiriqi.getText().toString());
                        intent.putExtra("text14",shouyilv.getText().toString());
                        intent.putExtra("text15",huikuanyinhang.getText().toString());
                        intent.putExtra("text16",yinhangzhanghao.getText().toString());
                        intent.putExtra("text17",kehujingli.getText().toString());
                        intent.putExtra("text18",lianxidianhua.getText().toString());
                        intent.putExtra("text19",iszidingyi);
                        intent.setClass(jinjiaosuochanpinOneActivity.this,jinjiaosuochanpingAddActivity.class);
                        startActivity(intent);
                        // This screen closes once the editor starts, so going back from the editor
                        // does not return to it.
                        finish();
                        break;
                        case R.id.shanchu:
                            // The delete request is sent at once, without a confirmation step. The
                            // dialog stays open until the screen finishes.
                            deleteMethod();
                        break;
                        case R.id.quxiao:
                            dialog.dismiss();
                        break;
                }
            }
        };

        TextView bianji= (TextView) shareView.findViewById(R.id.bianji);
        TextView shanchu= (TextView) shareView.findViewById(R.id.shanchu);
        TextView quxiao= (TextView) shareView.findViewById(R.id.quxiao);

        bianji.setOnClickListener(listener);
        shanchu.setOnClickListener(listener);
        quxiao.setOnClickListener(listener);

        //7、设置Dialog在底部显示
        Window win=dialog.getWindow();
        // Padding values are raw pixels on the dialog's decor view.
        win.getDecorView().setPadding(13,0,13,30);
        WindowManager.LayoutParams wl=win.getAttributes();
        wl.width= WindowManager.LayoutParams.MATCH_PARENT;
        wl.gravity= Gravity.BOTTOM;
        // Full width and bottom gravity make the dialog sit along the bottom edge of the screen.
        win.setAttributes(wl);
    }

    private void deleteMethod() {
        // Same id and token as the query, sent by POST to the remove endpoint.
        RequestParams params = new RequestParams("https://api.ledger.example/bookkeeping/gold-exchange/remove-record");
        params.addParameter("id",id);
        params.addParameter("token",MainActivity.token);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson=new Gson();
                // This local bean hides the field of the same name, so the loaded record is left
                // unchanged.
                DeleteBean bean=gson.fromJson(result,DeleteBean.class);
                // Here the code is compared as the string "200", while the query bean's code is
                // compared as a number. A reply with any other code gives no notice and keeps the
                // screen open.
                if (bean.getCode().equals("200")){
                    ToastUtil.showToast(jinjiaosuochanpinOneActivity.this,"账本删除成功");
                    Intent intent=new Intent();
                    // Notifies any receivers registered for this action that a record was removed,
                    // before this screen closes.
                    intent.setAction("android.intent.action.CART_BROADCAST");
                    sendBroadcast(intent);
                    finish();
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(jinjiaosuochanpinOneActivity.this,"账本删除失败");
            }
            @Override
            public void onCancelled(CancelledException cex) {
            }
            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed first.
        if (dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
        super.onDestroy();
        // Pairs with the addActivity call in onCreate, so the app-wide activity list drops this
        // screen.
        MyApplication.removeActivity(this);
    }
}
