/*
 * Shows one property record from the bookkeeping service and lets the user edit or delete it.
 * onCreate reads the record id from the launching intent and calls initData, which fetches the
 * record with a GET request; a code-200 response is kept in budongchanOneBean, and a message to
 * handler fills the text views on the main thread. The gengduo button opens a bottom sheet: edit
 * copies the shown values into an intent for budongchanAddActivity, and delete posts a remove
 * request, broadcasts an action on success and closes the screen. Every request sends the same id
 * and the static MainActivity token.
 */
package com.lf.ccdapp.model.jizhangben.activity.budongchan;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.jizhangben.bean.DeleteBean;
import com.lf.ccdapp.model.jizhangben.bean.budongchan.BudongchanOneBean;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;

import java.util.regex.Pattern;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class BudongchanDetailActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.gengduo)
    TextView gengduo;
    @BindView(R.id.xiaoqumingcheng)
    TextView xiaoqumingcheng;
    @BindView(R.id.leixing)
    TextView leixing;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.huobileixing)
    TextView huobileixing;
    @BindView(R.id.touzibenjin)
    TextView touzibenjin;
    @BindView(R.id.fangwumianji)
    TextView fangwumianji;
    @BindView(R.id.goumairiqi)
    TextView goumairiqi;
    @BindView(R.id.louceng)
    TextView louceng;
    @BindView(R.id.fangxing)
    TextView fangxing;
    @BindView(R.id.chaoxiang)
    TextView chaoxiang;
    @BindView(R.id.shengyudaikuanjine)
    TextView shengyudaikuanjine;
    @BindView(R.id.meiyunhuankuanjine)
    TextView meiyunhuankuanjine;
    @BindView(R.id.huankuanfangshi)
    TextView huankuanfangshi;
    @BindView(R.id.guwenxingming)
    TextView guwenxingming;
    @BindView(R.id.lianxidianhua)
    TextView lianxidianhua;
    @BindView(R.id.cankaojunjia)
    TextView cankaojunjia;
    @BindView(R.id.jianzhuniandai)
    TextView jianzhuniandai;
    @BindView(R.id.loudongzongshu)
    TextView loudongzongshu;
    @BindView(R.id.fangwuzongshu)
    TextView fangwuzongshu;

    /**
     * Parsed response of the last successful fetch; written in onSuccess and read by handler,
     * which relies on it being set before message 0 is sent.
     */
    BudongchanOneBean budongchanOneBean;
    /**
     * The sheet from the latest showShareDialog call; the delete success path dismisses it, so
     * delete must be started from that sheet.
     */
    Dialog dialog;
    /**
     * Record id from the intent extra "id"; sent as the key of the view and remove requests and
     * passed to the edit screen as text0.
     */
    String id;
    /**
     * Filled only when the fetch returns code 200; while it is null or empty, the edit intent
     * carries no text13 extra.
     */
    String communityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置状态栏颜色
        UltimateBar ultimateBar=new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this,R.color.gray2));
        //让状态栏字变黑色
        View decorView = getWindow().getDecorView();
        // The value is assigned, not combined, so it replaces any earlier visibility flags;
        // LAYOUT_FULLSCREEN also lets the layout extend under the status bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_budongchan_detail);
        // Binding must follow setContentView, since the generated binder searches the window decor
        // view for every annotated id and throws if one is missing.
        ButterKnife.bind(this);
        // Paired with removeActivity in onDestroy, so MyApplication holds this screen only while
        // it is alive.
        MyApplication.addActivity(this);
        id=getIntent().getStringExtra("id");
        Log.e("asdid",id);
        initData(id);
    }

    private void initData(String id) {
        RequestParams params=new RequestParams("https://app.bookkeeping.example/bookkeeping/immovables/view");
        params.addParameter("id",id);
        params.addParameter("token", MainActivity.token);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd",result);
                Gson gson=new Gson();
                budongchanOneBean=gson.fromJson(result,BudongchanOneBean.class);
                // Only code 200 stores communityId and fills the views. Any other code or a
                // network error leaves the layout as inflated; a network error also shows a
                // short message.
                if(budongchanOneBean.getCode()==200){
                    communityId=budongchanOneBean.getData().getWealthProductVO().getCommunityId();
                    // View updates are handed to handler rather than made here; what 0 is the only
                    // message handleMessage reacts to.
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(BudongchanDetailActivity.this,"加载失败");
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
     * Created as a field, so it binds to the looper of the thread that constructs the activity,
     * the main thread, and handleMessage may touch views. It reads budongchanOneBean directly, so
     * it needs a code-200 response with data, wealthProductVO and extraInfo all present.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                xiaoqumingcheng.setText(budongchanOneBean.getData().getWealthProductVO().getCommunityName());
                address.setText(budongchanOneBean.getData().getExtraInfo().getCellAddress());
                // A non-empty remark also gives leixing the back14 background.
                if(!TextUtils.isEmpty(budongchanOneBean.getData().getWealthProductVO().getRemarsks())){
                    leixing.setText(budongchanOneBean.getData().getWealthProductVO().getRemarsks());
                    leixing.setBackgroundResource(R.drawable.back14);
                }

                touzibenjin.setText(budongchanOneBean.getData().getWealthProductVO().getPurchaseValue()+"万");
                fangwumianji.setText(budongchanOneBean.getData().getWealthProductVO().getConstructionArea()+"m²");
                goumairiqi.setText(budongchanOneBean.getData().getWealthProductVO().getPurchaseDate());
                louceng.setText(budongchanOneBean.getData().getWealthProductVO().getFloorAndTotal());
                // A non-empty room type must hold at least four comma-separated parts: the first
                // three are joined back for fangxing and the fourth goes to chaoxiang, e.g.
                // "3,2,1,S" gives "3,2,1" and "S". Null or empty leaves both views as inflated.
                String roomtype=budongchanOneBean.getData().getWealthProductVO().getRoomType();
                if(!TextUtils.isEmpty(roomtype)){
                    fangxing.setText(roomtype.split(",")[0]+","+roomtype.split(",")[1]+ ","+roomtype.split(",")[2]);
                    chaoxiang.setText(roomtype.split(",")[3]);
                }
                shengyudaikuanjine.setText(budongchanOneBean.getData().getWealthProductVO().getRemainingLoan());
                meiyunhuankuanjine.setText(budongchanOneBean.getData().getWealthProductVO().getMonthlyRepayment());
                // Repayment code 2291 selects 等额本金; any other value shows 等额本息.
                if(budongchanOneBean.getData().getWealthProductVO().getRepayment()==2291){
                    huankuanfangshi.setText("等额本金");
                }else{
                    huankuanfangshi.setText("等额本息");
                }
                guwenxingming.setText(budongchanOneBean.getData().getWealthProductVO().getAdviserName());
                lianxidianhua.setText(budongchanOneBean.getData().getWealthProductVO().getContactNumber());
                cankaojunjia.setText(budongchanOneBean.getData().getExtraInfo().getReferenceAveragePrice());
                jianzhuniandai.setText(budongchanOneBean.getData().getExtraInfo().getBuildingAge());
                loudongzongshu.setText(budongchanOneBean.getData().getExtraInfo().getBuildingsAmount());
                fangwuzongshu.setText(budongchanOneBean.getData().getExtraInfo().getHousesAmount());
                // Runs last in the block, so this loan label is the text leixing ends with, over
                // any remark set above; both amounts null or empty gives 无贷款, and any non-empty
                // one gives 有贷款.
                if(TextUtils.isEmpty(budongchanOneBean.getData().getWealthProductVO().getRemainingLoan())&&
                        TextUtils.isEmpty(budongchanOneBean.getData().getWealthProductVO().getMonthlyRepayment())){
                    leixing.setText("无贷款");
                }else {
                    leixing.setText("有贷款");
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    @OnClick({R.id.toback, R.id.gengduo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.gengduo:
                showShareDialog();
                break;
        }
    }

    /**
     * Each call inflates a new sheet and overwrites dialog, so the later dismiss calls act on the
     * sheet shown most recently.
     */
    private void showShareDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.shanchu, null);
        dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(contentView);
        dialog.show();
        // Not cancelable, so back and outside taps do not close it; only quxiao, the edit path or
        // a successful delete dismiss it.
        dialog.setCancelable(false);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.quxiao:
                        dialog.dismiss();
                        break;
                    case R.id.shanchu:
                        deleteMethod();
                        break;
                    case R.id.bianji:
                        // Values are read back from the displayed views rather than from
                        // budongchanOneBean, so they are what handler wrote, or the inflated
                        // layout text if the fetch did not succeed.
                        Intent intent=new Intent();
                        intent.putExtra("text0",id);
                        intent.putExtra("text1",xiaoqumingcheng.getText().toString());
                        // text2 and text4 carry the values without the units added in
                        // handleMessage, e.g. "120万" becomes "120" and "89.5m²" becomes "89.5".
                        intent.putExtra("text2",getNum(touzibenjin.getText().toString()));
                        intent.putExtra("text3",goumairiqi.getText().toString());
                        intent.putExtra("text4",getNum(fangwumianji.getText().toString()));
                        intent.putExtra("text5",louceng.getText().toString());
                        intent.putExtra("text6",fangxing.getText().toString());
                        intent.putExtra("text7",chaoxiang.getText().toString());
                        intent.putExtra("text8",shengyudaikuanjine.getText().toString());
                        intent.putExtra("text9",meiyunhuankuanjine.getText().toString());
                        intent.putExtra("text10",huankuanfangshi.getText().toString());
                        intent.putExtra("text11",guwenxingming.getText().toString());
                        intent.putExtra("text12",lianxidianhua.getText().toString());
                        if(!TextUtils.isEmpty(communityId)){
                            intent.putExtra("text13",communityId);
                        }
                        intent.setClass(BudongchanDetailActivity.this,budongchanAddActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                        // Finishing after startActivity removes this screen, so going back from
                        // the edit screen does not return to these values.
                        finish();
                        break;
                }
            }
        };
        TextView bianji = (TextView) contentView.findViewById(R.id.bianji);
        TextView shanchu = (TextView) contentView.findViewById(R.id.shanchu);
        TextView quxiao = (TextView) contentView.findViewById(R.id.quxiao);
        bianji.setOnClickListener(listener);
        shanchu.setOnClickListener(listener);
        quxiao.setOnClickListener(listener);

        Window dialogWindow = dialog.getWindow();
        // Padding is in raw pixels, not dp, leaving a gap at both sides and below the sheet.
        dialogWindow.getDecorView().setPadding(13, 0, 13, 30);
        // Full width plus bottom gravity turn the dialog into a bottom sheet; setAttributes
        // applies them to the window that show has already created.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    /**
     * 从字符串中剔除出数字字符串
     */
    private String getNum(String str){
        // Keeps only the digits 0-9 and the decimal point, e.g. "120.5万" gives "120.5" and "" gives "".
        String regEx="[^0-9.]";
        Pattern p = Pattern.compile(regEx);
        return p.matcher(str).replaceAll("").trim();
    }

    private void deleteMethod() {
        // POST with id and token; here the response code is compared as a string, while initData
        // compares it as a number.
        RequestParams params=new RequestParams("https://app.bookkeeping.example/bookkeeping/v1.2/immovables/remove-record");
        params.addParameter("id",id);
        params.addParameter("token",MainActivity.token);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd",result);
                Gson gson=new Gson();
                DeleteBean deleteBean=gson.fromJson(result,DeleteBean.class);
                // Only "200" confirms the removal; any other code shows nothing and leaves the
                // sheet open.
                if(deleteBean.getCode().equals("200")){
                    ToastUtil.showToast(BudongchanDetailActivity.this,"删除成功");
                    Intent intent1 = new Intent();
                    // Receivers registered for this exact action string are notified of the
                    // removal, so the string must match theirs.
                    intent1.setAction("android.intent.action.CART_BROADCAST");
                    sendBroadcast(intent1);
                    dialog.dismiss();
                    finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(BudongchanDetailActivity.this,"删除失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
