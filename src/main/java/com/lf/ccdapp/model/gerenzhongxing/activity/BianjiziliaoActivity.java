/*
 * An edit form for a contact's details. It fills five fields from intent extras, then on save
 * sends the edited values with the record id through the Retrofit daily service. On a response
 * code of 200 it broadcasts a custom action and closes. The activity registers with MyApplication
 * in onCreate and unregisters in onDestroy.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.bean.SingleAddBean;
import com.lf.ccdapp.retrofit.ApiManager;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.utils.ToastUtil;

import org.zackratos.ultimatebar.UltimateBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BianjiziliaoActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;
    @BindView(R.id.et3)
    EditText et3;
    @BindView(R.id.et4)
    EditText et4;
    @BindView(R.id.et5)
    EditText et5;

    String s_name_beizhuming;
    String s_phonenum;
    String s_emial;
    String s_company;
    String s_duty;
    /**
     * The id comes only from the intent and is not editable. It is sent with the save so the
     * server can match the record; it is null if the extra is absent.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);    //状态栏设置
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_bianjiziliao);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        s_name_beizhuming = intent.getStringExtra("beizhu");
        s_company = intent.getStringExtra("gongsi");
        s_duty = intent.getStringExtra("gangwei");
        s_emial = intent.getStringExtra("youxiang");
        s_phonenum = intent.getStringExtra("shoujihao");

        // The field order is et1 remark name, et2 phone, et3 email, et4 company and et5 duty.
        et1.setText(s_name_beizhuming);
        et2.setText(s_phonenum);
        et3.setText(s_emial);
        et4.setText(s_company);
        et5.setText(s_duty);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }


    @OnClick(R.id.check)
    public void onViewClicked() {
        baocunMethod();
    }


    //保存提交
    private void baocunMethod() {
        // The arguments go in the order phone, email, company, duty, id, remark name, which is not
        // the et1 to et5 order, so moving fields must keep this mapping.
        Call<SingleAddBean> call = ApiManager.getInstence().getDailyService().bianjiziliao(et2.getText().toString(), et3.getText().toString(), et4.getText().toString(),
                et5.getText().toString(), id, et1.getText().toString());
        call.enqueue(new Callback<SingleAddBean>() {
            @Override
            public void onResponse(Call<SingleAddBean> call, Response<SingleAddBean> response) {

                // Only a non-null body with code 200 counts as success. A null body or any other
                // code does nothing: the page stays open and no message is shown.
                if (response.body() != null && response.body().getCode() == 200) {

                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.CART_BROADCAST");
                    // The broadcast is sent before finish so that any receiver registered for this
                    // action can refresh after the edit.
                    sendBroadcast(intent);
                    finish();
                }
            }

            // On network failure the page stays open and a short message is shown.
            @Override
            public void onFailure(Call<SingleAddBean> call, Throwable t) {
                ToastUtil.showToast(BianjiziliaoActivity.this, "保存失败");
            }
        });
    }
}
