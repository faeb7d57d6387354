/*
 * Shows one overseas insurance record fetched by id, and offers edit, delete and consultation
 * actions for it. onCreate takes the record id from the "id" extra, or from the "identifierId"
 * field of a push-notification JSON extra, and initData requests that record with xUtils. On a 200
 * code the parsed bean is kept in a field and the handler fills the views. The handler also turns
 * company, currency and payment-type codes into labels, storing each label and code in fields. The
 * edit action later packs those fields into an Intent for haiwaibaoxianAddActivity. Delete posts
 * the id and token, broadcasts a refresh action and closes the screen.
 */
package com.lf.ccdapp.model.jizhangben.activity.haiwaizichan;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.baoxian.activity.BaodannewActivity;
import com.lf.ccdapp.model.baoxian.activity.ZixunActivity;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.jizhangben.bean.DeleteBean;
import com.lf.ccdapp.model.jizhangben.bean.haiwaizichan.getOnedetailBean;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

/**
 * Detail screen for one record; the view fields below are injected by ButterKnife after
 * setContentView and are only valid from then on.
 */
public class haiwaibaoxianOneActivity extends AutoLayoutActivity {

    @BindView(R.id.chanin)
    TextView chanin;
    @BindView(R.id.baodanbianhao)
    TextView baodanbianhao;
    @BindView(R.id.xiacijiaofeiriqi)
    TextView xiacijiaofeiriqi;
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.zhu_baozhangmingcheng)
    TextView zhuBaozhangmingcheng;
    @BindView(R.id.zhu_beibaoxianren)
    TextView zhuBeibaoxianren;
    @BindView(R.id.zhu_shouqibaofei)
    TextView zhuShouqibaofei;
    @BindView(R.id.zhu_baoe)
    TextView zhuBaoe;
    @BindView(R.id.zhu_baozhangshijian)
    TextView zhuBaozhangshijian;
    @BindView(R.id.baoxiangongsi)
    TextView baoxiangongsi;
    @BindView(R.id.toubaoren)
    TextView toubaoren;
    @BindView(R.id.beibaoxianren)
    TextView beibaoxianren;
    @BindView(R.id.baozhangshijian)
    TextView baozhangshijian;
    @BindView(R.id.baoedanwei)
    TextView baoedanwei;
    @BindView(R.id.baoe)
    TextView baoe;
    @BindView(R.id.baofeidanwei)
    TextView baofeidanwei;
    @BindView(R.id.baofei)
    TextView baofei;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.zhu_shouqibaofeidanwei)
    TextView zhuShouqibaofeidanwei;
    @BindView(R.id.zhu_baoedanwei)
    TextView zhuBaoedanwei;
    @BindView(R.id.weijibaozhang)
    TextView weijibaozhang;
    @BindView(R.id.siwangpeichang)
    TextView siwangpeichang;
    @BindView(R.id.yiliaopeichang)
    TextView yiliaopeichang;
    @BindView(R.id.baodanyishi)
    TextView baodanyishi;
    @BindView(R.id.gengduo)
    TextView gengduo;

    /**
     * Record id used by both the query and the delete request, and passed as text0 to the edit
     * screen; a push payload overwrites the plain extra.
     */
    String  id;
    /**
     * Kept as a field so the delete callback and the edit branch can dismiss the same bottom
     * dialog that showShareDialog created.
     */
    Dialog dialog;
    /**
     * Null until the first response parses; it is assigned before the code check, so it may hold a
     * non-200 result, which the edit guard rejects.
     */
    getOnedetailBean getOnedetailBean;
    /**
     * Numeric codes mirror the labels chosen in the handler; an int left unmatched stays 0 and is
     * sent to the edit screen as "0".
     */
    int i_gongsimingcheng;//保险公司名称
    int i_huobileixing;//货币类型
    /**
     * Stays null when the currency code is neither of the two handled values, and is then passed
     * as a null text9 extra.
     */
    String huobileixing;//货币类型
    int i_jiaofeifangshi;//缴费方式
    String jiaofeifangshi;//缴费方式
    /**
     * Raw payment-period string from the response, passed unchanged as text11 to the edit screen.
     */
    String   jiaofeishichang;//缴费时长



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tints the status bar and asks for dark status-bar icons with the layout drawn behind the
        // bar.
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.gray2));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_haiwaibaoxian_one);
        // Binding must follow setContentView so that the annotated ids resolve against the
        // inflated layout.
        ButterKnife.bind(this);
        // Registered with the application's activity list; onDestroy removes it again, so the two
        // calls stay paired.
        MyApplication.addActivity(this);
        Bundle extras =getIntent().getExtras();
         // Default id from a normal launch; replaced below when the launch came from a push
         // notification.
         id=getIntent().getStringExtra("id");
        // A push launch carries its data as a JSON string under this key; only its identifierId
        // field is used.
        if(extras.getString("cn.jpush.android.EXTRA")!=null){
            try {
                JSONObject bundle=new JSONObject(extras.getString("cn.jpush.android.EXTRA").toString());
                id=bundle.getString("identifierId");
                initData(id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{

            initData(id);
        }






    }
    private  void  initData(String  id){
        // GET request carrying the record id and the shared token held statically by MainActivity.
        RequestParams params=new RequestParams("https://api.bookkeeping.example/bookkeeping/overseas-assets/insurance-hk/v1.2/query-record");
        params.addParameter("id",id);
        params.addParameter("token", MainActivity.token);
        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd国外详情",result);
                Gson gson=new Gson();
                // The whole response is parsed into the detail bean; data fields are read later by
                // the handler and by the edit branch.
                getOnedetailBean=gson.fromJson(result,com.lf.ccdapp.model.jizhangben.bean.haiwaizichan.getOnedetailBean.class);
                // Only code 200 triggers the view update; any other code leaves the screen
                // unchanged and shows no message.
                if(getOnedetailBean.getCode()==200){
                    Message  message=new Message();
                    message.what=0;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network or parse errors raised by the request end here with a load-failure
                // toast; the views stay empty.
                ToastUtil.showToast(haiwaibaoxianOneActivity.this,"加载失败");
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * Created on the main thread during construction, so handleMessage runs there and may touch
     * the bound views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 is the only one sent, by initData on a successful load.
            if (msg.what == 0) {
                // The policy name fills both the header and the main-coverage section below.
                chanin.setText(getOnedetailBean.getData().getInsuranceName());
                baodanbianhao.setText(getOnedetailBean.getData().getContractNo());
//                保险公司名称（2210 友邦，2211 英国保诚，2212 安盛，2213 宏利，2214 富通，2215 富卫，2216 大都会人寿，2217 永明金融，2218 中国人寿，2219 忠意保险，2220 富邦人寿，2221 安达人寿，2222 美国万通，2223 寿禾人寿，2224 苏黎世，2225 太平洋保险，2226 中国太平，2227 汇丰人寿
                if (getOnedetailBean.getData().getInsuranceCompanyName().equals("2210")){
                    // The company code string is compared with 2210 through 2227 in turn; a match
                    // shows its label and stores the int, e.g. "2213" sets i_gongsimingcheng to
                    // 2213. An unlisted code leaves the label and field as they were.
                    baoxiangongsi.setText("友邦");
                    i_gongsimingcheng=2210;
                }else  if (getOnedetailBean.getData().getInsuranceCompanyName().equals("2211")){
                    baoxiangongsi.setText("英国保诚");
                    i_gongsimingcheng=2211;
                }else  if (getOnedetailBean.getData().getInsuranceCompanyName().equals("2212")){
                    baoxiangongsi.setText("安盛");
                    i_gongsimingcheng=2212;
                }else  if (getOnedetailBean.getData().getInsuranceCompanyName().equals("2213")){
                    baoxiangongsi.setText("宏利");
                    i_gongsimingcheng=2213;
                }else  if (getOnedetailBean.getData().getInsuranceCompanyName().equals("2214")){
                    baoxiangongsi.setText("富通");
                    i_gongsimingcheng=2214;
                }else  if (getOnedetailBean.getData().getInsuranceCompanyName().equals("2215")){
                    baoxiangongsi.setText("富卫");
                    i_gongsimingcheng=2215;
                }else  if (getOnedetailBean.getData().getInsuranceCompanyName().equals("2216")){
                    baoxiangongsi.setText("大都会人寿");
                    i_gongsimingcheng=2216;
                }else  if (getOnedetailBean.getData().getInsuranceCompanyName().equals("2217")){
                    baoxiangongsi.setText("永明金融");
                    i_gongsimingcheng=2217;
                }else  if (getOnedetailBean.getData().getInsuranceCompanyName().equals("2218")){
                    baoxiangongsi.setText("中国人寿");
                    i_gongsimingcheng=2218;
                }else  if (getOnedetailBean.getData().getInsuranceCompanyName().equals("2219")){
                    baoxiangongsi.setText("忠意保险");
                    i_gongsimingcheng=2219;
                }else  if (getOnedetailBean.getData().getInsuranceCompanyName().equals("2220")){
                    baoxiangongsi.setText("富邦人寿");
                    i_gongsimingcheng=2220;
                }else  if (getOnedetailBean.getData().getInsuranceCompanyName().equals("2221")){
                    baoxiangongsi.setText("安达人寿");
                    i_gongsimingcheng=2221;
                }else  if (getOnedetailBean.getData().getInsuranceCompanyName().equals("2222")){
                    baoxiangongsi.setText("美国万通");
                    i_gongsimingcheng=2222;
                }else  if (getOnedetailBean.getData().getInsuranceCompanyName().equals("2223")){
                    baoxiangongsi.setText("寿禾人寿");
                    i_gongsimingcheng=2223;
                }else  if (getOnedetailBean.getData().getInsuranceCompanyName().equals("2224")){
                    baoxiangongsi.setText("苏黎世");
                    i_gongsimingcheng=2224;
                }else  if (getOnedetailBean.getData().getInsuranceCompanyName().equals("2225")){
                    baoxiangongsi.setText("太平洋保险");
                    i_gongsimingcheng=2225;
                }else  if (getOnedetailBean.getData().getInsuranceCompanyName().equals("2226")){
                    baoxiangongsi.setText("中国太平");
                    i_gongsimingcheng=2226;
                }else  if (getOnedetailBean.getData().getInsuranceCompanyName().equals("2227")){
                    baoxiangongsi.setText("汇丰人寿");
                    i_gongsimingcheng=2227;
                }
                toubaoren.setText(getOnedetailBean.getData().getCustomerName());
                beibaoxianren.setText(getOnedetailBean.getData().getInsuredName());
                // Duration gets a year suffix here; the edit branch later sends this view text,
                // suffix included, as text7.
                baozhangshijian.setText(getOnedetailBean.getData().getProtectionDuration()+"年");
                // Amounts are shown as the server formats them; the edit branch strips separators
                // and decimals from the main-coverage copies.
                baoe.setText(getOnedetailBean.getData().getInsuranceAmount());
                baofei.setText(getOnedetailBean.getData().getCumulativePremium());
                xiacijiaofeiriqi.setText(getOnedetailBean.getData().getLatestInverstmentDate());
                zhuBaozhangmingcheng.setText(getOnedetailBean.getData().getInsuranceName());
                zhuBeibaoxianren.setText(getOnedetailBean.getData().getInsuredName());
                zhuShouqibaofei.setText(getOnedetailBean.getData().getFirstPremium());
                zhuBaoe.setText(getOnedetailBean.getData().getInsuranceAmount());
                zhuBaozhangshijian.setText(getOnedetailBean.getData().getProtectionDuration()+"年");
//                2240 美元，2241 港币
                if (getOnedetailBean.getData().getComputingCurrency().equals("2240")){
                    // Currency code "2240" or "2241" sets one label on all four unit views and
                    // stores the int; any other code leaves the units blank.
                    huobileixing="美元";
                    i_huobileixing=2240;
                    baoedanwei.setText(huobileixing);
                    baofeidanwei.setText(huobileixing);
                    zhuShouqibaofeidanwei.setText(huobileixing);
                    zhuBaoedanwei.setText(huobileixing);
                }else if(getOnedetailBean.getData().getComputingCurrency().equals("2241")){
                    huobileixing="港币";
                    i_huobileixing=2241;
                    baoedanwei.setText(huobileixing);
                    baofeidanwei.setText(huobileixing);
                    zhuShouqibaofeidanwei.setText(huobileixing);
                    zhuBaoedanwei.setText(huobileixing);
                }
//                2101（趸缴）2191（月缴）2192（季缴）2193（半年缴）2194（年缴
                if (getOnedetailBean.getData().getPaymentType().equals("2101")){
                    // Payment-type codes 2101 and 2191 to 2194 map to five labels, kept only for
                    // the edit extras and not shown on this screen.
                    jiaofeifangshi="趸缴";
                    i_jiaofeifangshi=2101;
                }else if (getOnedetailBean.getData().getPaymentType().equals("2191")){
                    jiaofeifangshi="月缴";
                    i_jiaofeifangshi=2191;
                }else if (getOnedetailBean.getData().getPaymentType().equals("2192")){
                    jiaofeifangshi="季缴";
                    i_jiaofeifangshi=2192;
                }else if (getOnedetailBean.getData().getPaymentType().equals("2193")){
                    jiaofeifangshi="半年缴";
                    i_jiaofeifangshi=2193;
                }else if (getOnedetailBean.getData().getPaymentType().equals("2194")){
                    jiaofeifangshi="年缴";
                    i_jiaofeifangshi=2194;
                }
                // Kept raw because the edit screen takes the period as given.
                jiaofeishichang=getOnedetailBean.getData().getPaymentPeriod();

            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregisters from the application's list, matching the add in onCreate.
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    /**
     * 设置ButterKnife监听事件
     */
    @OnClick({R.id.toback,R.id.more,R.id.weijibaozhang,R.id.siwangpeichang,R.id.yiliaopeichang,R.id.baodanyishi,R.id.gengduo})
    public void onViewClicked(View view) {
        // Back finishes, "gengduo" opens the edit/delete dialog, "more" opens BaodannewActivity
        // with no extras, and the four consultation buttons go through intentMethod with a
        // category code, a title and type "1".
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.gengduo:
                showShareDialog();
                break;
            case R.id.more:
                Intent intent2=new Intent();
                intent2.setClass(this, BaodannewActivity.class);
                startActivity(intent2);
                break;
            case R.id.weijibaozhang:
                intentMethod("B3","危机保障","1");
                break;
            case R.id.siwangpeichang:
                intentMethod("B1","死亡赔偿","1");
                break;
            case R.id.yiliaopeichang:
                intentMethod("B4","医疗赔偿","1");
                break;
            case R.id.baodanyishi:
                intentMethod("A3","保单遗失","1");
                break;

        }
    }
    /**
     * Starts ZixunActivity with the category code, page title and type under the keys "category",
     * "title" and "type".
     */
    private void intentMethod(String json,String  title,String  type){
        Intent intent=new Intent();
        intent.putExtra("category",json);
        intent.putExtra("title",title);
        intent.putExtra("type",type);
        intent.setClass(this, ZixunActivity.class);
        startActivity(intent);
    }
    //显示编辑/删除的dialog
    private void showShareDialog() {
        // Inflated without a parent; the window size and gravity are set on the dialog window at
        // the end of this method.
        View view = LayoutInflater.from(this).inflate(R.layout.shanchu, null);
        dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(view);
        dialog.show();
        // Reports the already shown dialog to the analytics agent used by this app's instrumented
        // listeners.
        VdsAgent.showDialog(dialog);
        // Back key and outside touches no longer close it; only cancel, edit, or a successful
        // delete dismiss it.
        dialog.setCancelable(false);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                switch (view.getId()) {
                    case R.id.bianji:
                        // Editing needs a successfully loaded record, since later extras read the
                        // bean's data directly.
                        if (getOnedetailBean == null || getOnedetailBean.getCode() != 200) {
                            break;
                        }
                        Intent  intent=new Intent();
                        // Extras text0 to text16 are positional keys read by the add screen; some
                        // come from view text, others from the bean or the code fields.
                        intent.putExtra("text0",id);
                        intent.putExtra("text1",baoxiangongsi.getText().toString());
                        intent.putExtra("text2",chanin.getText().toString());
                        intent.putExtra("text3",baodanbianhao.getText().toString());
                        intent.putExtra("text4",toubaoren.getText().toString());
                        intent.putExtra("text5",beibaoxianren.getText().toString());
                        intent.putExtra("text6",getOnedetailBean.getData().getInfectiveDate());
                        intent.putExtra("text7",baozhangshijian.getText().toString());
                        intent.putExtra("text8",jiaofeifangshi);
                        intent.putExtra("text9",huobileixing);
                        // Strips thousands separators and the fraction, e.g. "12,345.67" becomes
                        // "12345.67" and then "12345"; the split takes a regex, hence the escaped
                        // dot, and text without a dot passes through whole.
                        intent.putExtra("text10",zhuShouqibaofei.getText().toString().replace(",","").split("\\.")[0]);
                        intent.putExtra("text11",jiaofeishichang);
                        intent.putExtra("text12",zhuBaoe.getText().toString().replace(",","").split("\\.")[0]);
                        // Codes are sent as strings; a code that matched nothing is sent as "0".
                        intent.putExtra("text13",i_gongsimingcheng+"");
                        intent.putExtra("text14",i_huobileixing+"");
                        intent.putExtra("text15",i_jiaofeifangshi+"");
                        intent.putExtra("text16",getOnedetailBean.getData().getPaidTimes());
                        intent.setClass(haiwaibaoxianOneActivity.this,haiwaibaoxianAddActivity.class);
                        startActivity(intent);
                        // Dismissing first and then finishing leaves the edit screen in place of
                        // this one on the back stack.
                        dialog.dismiss();
                        finish();
                        break;
                    case R.id.shanchu:
                        // The dialog stays open while the request runs; deleteMethod dismisses it
                        // only after a successful response.
                        deleteMethod();

                        break;
                    case R.id.quxiao:
                        dialog.dismiss();
                        break;
                }
            }
        };
        TextView t1 = (TextView) view.findViewById(R.id.bianji);
        TextView   t3=(TextView)view.findViewById(R.id.shanchu);
        TextView   t4=(TextView)view.findViewById(R.id.quxiao);
        t1.setOnClickListener(listener);
        t3.setOnClickListener(listener);
        t4.setOnClickListener(listener);
        //将属性设置给窗体
        Window window = dialog.getWindow();   //得到当前窗体
        // Pads the dialog window by 13 px on each side and 30 px at the bottom, so the sheet does
        // not touch the screen edges.
        window.getDecorView().setPadding(13, 0, 13, 30);
        WindowManager.LayoutParams wl = window.getAttributes(); //获得窗体的属性
        // Full width and anchored to the bottom, so the dialog appears as a bottom action sheet.
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }
    private void deleteMethod(){
        // POST request carrying the same record id and static token as the query.
        RequestParams params=new RequestParams("https://api.bookkeeping.example/bookkeeping/overseas-assets/insurance-hk/v1.2/remove-record");
        params.addParameter("id",id);
        params.addParameter("token",MainActivity.token);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson=new Gson();
                DeleteBean  deleteBean=gson.fromJson(result,DeleteBean.class);
                // Here the response code is compared as the string "200"; any other code closes
                // nothing and shows no message.
                if (deleteBean.getCode().equals("200")){
                    ToastUtil.showToast(haiwaibaoxianOneActivity.this,"账本删除成功");
                    Intent  intent=new Intent();
                    // Broadcasts a custom action so that registered list screens can reload after
                    // the record is removed.
                    intent.setAction("android.intent.action.CART_BROADCAST");
                    sendBroadcast(intent);
                    dialog.dismiss();
                    // The dialog is dismissed before finish so that it is closed before the
                    // activity goes away.
                    finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request only shows a toast; the dialog stays open for another attempt
                // or cancel.
                ToastUtil.showToast(haiwaibaoxianOneActivity.this,"删除失败");
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
