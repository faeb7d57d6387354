/*
 * Lists advisers passed in by the calling screen and opens a detail screen for the tapped one.
 * onCreate takes the list from the Serializable extra "guwenliebiao" and hands it to MoreAdapter,
 * with no network call. On a tap, the listener reads each field back from TextViews in the tapped
 * row view and forwards them as string extras to GuwendetailActivity. The row layout must
 * therefore contain every view id looked up there.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.MoreAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GetguwenliebiaoBean;
import com.lf.ccdapp.view.AutoLayoutActivity;

import java.util.List;

import org.zackratos.ultimatebar.UltimateBar;

public class MoreActivity extends AutoLayoutActivity {


    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.toback)
    ImageView toback;

    MoreAdapter adapter;

    /**
     * Filled by an unchecked cast from the intent extra; it is null if the caller sent no list,
     * and is passed to the adapter as is.
     */
    List<GetguwenliebiaoBean.DataBean> dataBeanList_guwen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_more);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        Intent intent=getIntent();
        dataBeanList_guwen= (List<GetguwenliebiaoBean.DataBean>) intent.getSerializableExtra("guwenliebiao");
        initView();
    }

    private void initView() {
        adapter=new MoreAdapter(this,dataBeanList_guwen);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reports the tap to VdsAgent before any handling.
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Values come from the row's views, not from dataBeanList_guwen by position, so
                // what is sent is exactly what the adapter rendered into that row; if an id is
                // missing from the row layout, findViewById returns null and getText then throws.
                TextView tv_id=view.findViewById(R.id.id);
                TextView tv_text1=view.findViewById(R.id.text1);
                TextView tv_text2=view.findViewById(R.id.text2);
                TextView tv_text3=view.findViewById(R.id.text3);
                TextView tv_company=view.findViewById(R.id.company);
                TextView tv_picpath=view.findViewById(R.id.picpath);
                Intent intent=new Intent();
                intent.setClass(MoreActivity.this,GuwendetailActivity.class);
                intent.putExtra("id",tv_id.getText().toString());
                intent.putExtra("name",tv_text1.getText().toString());
                // The keys do not follow text-number order: text3 goes out as "nianxian" and text2
                // as "duty".
                intent.putExtra("nianxian",tv_text3.getText().toString());
                intent.putExtra("duty",tv_text2.getText().toString());
                intent.putExtra("company",tv_company.getText().toString());
                intent.putExtra("picpath",tv_picpath.getText().toString());
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.toback)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity registration from onCreate.
        MyApplication.removeActivity(this);
    }
}
