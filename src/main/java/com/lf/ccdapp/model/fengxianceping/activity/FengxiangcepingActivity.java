/*
 * A questionnaire screen that fetches the questions of bank 41, lists them, and posts the answers
 * back. onCreate clears the shared answer store and builds the list around empty lists, then
 * fetches; the fetch callback fills those lists and messages handler, which refreshes the adapter.
 * Submitting sends the stored answers with the user token only when exactly 8 are held. It then
 * either moves on to the result screen or, on code 500210, offers to clear the saved login and
 * restart at the login screen.
 */
package com.lf.ccdapp.model.fengxianceping.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.dialog.CommomDialog;
import com.lf.ccdapp.model.fengxianceping.adapter.TimuAdapter;
import com.lf.ccdapp.model.fengxianceping.bean.CepingBean;
import com.lf.ccdapp.model.fengxianceping.bean.Timubean;
import com.lf.ccdapp.model.fengxianceping.bean.commitBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.utils.PublicParm;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class FengxiangcepingActivity extends AutoLayoutActivity {
    ImageView toback;
    Button commit;
    ListView lv;
    TimuAdapter timuAdapter;
    /**
     * Shared with the adapter; at submit it gets the answer list and bank id before being
     * serialized as the request body.
     */
    Timubean timubean=new  Timubean();
    /**
     * Parallel lists, one entry per question at its index in the response; the title, number and
     * option text lists are the same objects the adapter shows.
     */
    List<String>questiontitle=new ArrayList<>();
    List<String>questionno=new ArrayList<>();
    List<String>optioncontenta=new ArrayList<>();
    List<String>optioncontentb=new ArrayList<>();
    List<String>optioncontentc=new ArrayList<>();
    List<String>optioncontentd=new ArrayList<>();
    List<String>optionnoa=new ArrayList<>();
    List<String>optionnob=new ArrayList<>();
    List<String>optionnoc=new ArrayList<>();
    List<String>optionnod=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_fengxiangceping);
        MyApplication.addActivity(this);
        // A retake starts with no answers: the answers of an earlier test would count as given.
        PublicParm.getInstance().clear();
        // initView must run first: it creates timuAdapter, which the handler refreshes once the
        // fetch succeeds.
        initView();
        initData();
    }

    private void initData() {
        RequestParams requestParams=new RequestParams("https://app-host.example/infor/getQuestion");
        // Bank 41 is the same id the submit sends, so the questions and the answers refer to one
        // bank.
        requestParams.addParameter("questionBankId",41);
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson=new Gson();
                CepingBean cepingBean=gson.fromJson(result,CepingBean.class);
                // On any other code nothing is added and the list stays empty.
                if (cepingBean.getCode()==200){
                    for (int i=0;i<cepingBean.getData().size();i++){
                        questiontitle.add(cepingBean.getData().get(i).getQuestion().getQuestionTitle());
                        questionno.add(String.valueOf(cepingBean.getData().get(i).getQuestion().getQuestionNo()));
                        // Options are read by position 0 to 3, so every question must come with at
                        // least four options or get throws IndexOutOfBoundsException.
                        optioncontenta.add(cepingBean.getData().get(i).getQuestionOptions().get(0).getOptionContent());
                        optioncontentb.add(cepingBean.getData().get(i).getQuestionOptions().get(1).getOptionContent());
                        optioncontentc.add(cepingBean.getData().get(i).getQuestionOptions().get(2).getOptionContent());
                        optioncontentd.add(cepingBean.getData().get(i).getQuestionOptions().get(3).getOptionContent());
                        optionnoa.add(String.valueOf(cepingBean.getData().get(i).getQuestionOptions().get(0).getOptionNo())) ;
                        optionnob.add(String.valueOf(cepingBean.getData().get(i).getQuestionOptions().get(1).getOptionNo())) ;
                        optionnoc.add(String.valueOf(cepingBean.getData().get(i).getQuestionOptions().get(2).getOptionNo())) ;
                        optionnod.add(String.valueOf(cepingBean.getData().get(i).getQuestionOptions().get(3).getOptionNo())) ;

                    }
                }
                // The message goes out whether or not the code was 200, so the adapter is
                // refreshed in both cases.
                Message msg=new Message();
                msg.what=0;
                handler.sendMessage(msg);

            }

            // A network failure or cancellation leaves the lists empty and sends no refresh.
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
        toback=findViewById(R.id.textView);
        commit=findViewById(R.id.commit);
        lv=findViewById(R.id.lv);
        toback.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
               VdsAgent.onClick(this, view);
               finish();
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
               VdsAgent.onClick(this, view);
               // Submit needs the answer count to be exactly 8; with fewer, or more, it only shows
               // the toast asking the user to fill in everything.
               if (PublicParm.getInstance().getListSize()==8){
                   // getAllKeys supplies the answer entries; together with the bank id they form
                   // the JSON body sent below.
                   timubean.setAnswerVos(PublicParm.getInstance().getAllKeys() );
                   timubean.setQuestionBankId(Long.parseLong("41"));
                   RequestParams requestParams=new RequestParams("https://app-host.example/infor/insertUserAnswer");
                   // The token rides as a request parameter while the answers travel as UTF-8 JSON
                   // in the body.
                   requestParams.addParameter("token",MainActivity.token);
                   Gson gson=new Gson();
                   String s=gson.toJson(timubean);
                   requestParams.setBodyContent(s);
                   requestParams.setAsJsonContent(true);
                   requestParams.setCharset("utf-8");
                   x.http().post(requestParams, new Callback.CommonCallback<String>() {
                       @Override
                       public void onSuccess(String result) {
                          Gson gson=new Gson();
                          commitBean commitBean1=gson.fromJson(result,commitBean.class);
                          // On 200 the result screen opens and this one finishes, so back will not
                          // return to a submitted form.
                          if (commitBean1.getCode()==200){
                              ToastUtil.showToast(FengxiangcepingActivity.this,"提交成功");
                              Intent intent=new Intent();
                              intent.setClass(FengxiangcepingActivity.this,FenxianActivity.class);
                              startActivity(intent);
                              finish();
                          }else if (commitBean1.getCode()==500210){
                              CommomDialog dialog1 = new CommomDialog(FengxiangcepingActivity.this, R.style.dialog, "您的账号已在另一台手机登录，请重新登陆", new CommomDialog.OnCloseListener() {
                                  @Override
                                  public void onClick(Dialog dialog, boolean confirm) {
                                      // Only confirm acts: wiping userInfo first means the login
                                      // screen opens with no saved user, and finishAllActivity
                                      // closes the screens registered through addActivity before
                                      // login starts.
                                      if (confirm) {
                                          SharedPreferences sharedPreferences = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                                          SharedPreferences.Editor editor = sharedPreferences.edit();
                                          editor.clear();
                                          editor.commit();
                                          MyApplication.finishAllActivity();
                                          startActivity(new Intent(FengxiangcepingActivity.this, LoginActivity.class));
                                          dialog.dismiss();
                                      }
                                  }
                              }).setTitle("提示");
                              dialog1.show();
                              // VdsAgent is told of the dialog after show so that the display is
                              // reported.
                              VdsAgent.showDialog((Dialog) dialog1);
                          }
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
               }else {
                   ToastUtil.showToast(FengxiangcepingActivity.this,"全部填写后才可以提交");
               }
            }
        });
        timuAdapter=new TimuAdapter(this,timubean,questiontitle,questionno,optioncontenta,optioncontentb,optioncontentc,optioncontentd);
        lv.setAdapter(timuAdapter);
    }
    /**
     * Created with the activity on the main thread, so handleMessage runs there and may touch the
     * ListView adapter.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 0 is ever sent, by the fetch callback.
            if (msg.what==0){
                timuAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate so finishAllActivity no longer sees this screen.
        MyApplication.removeActivity(this);
    }
}
