package com.lf.ccdapp.model.jizhangben.activity.budongchan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.AutoLayoutActivity;

import java.util.Arrays;

import me.yokeyword.indexablerv.IndexableLayout;
import org.zackratos.ultimatebar.UltimateBar;

/**
 * Picks the city of a property from an A–Z list (res/values/jizhangben.xml: city_names and, in the
 * same order, their pinyin in city_indexes). Started from budongchanActivity's add, it goes on to
 * budongchanAddActivity with the city; started for a result from that screen's city field, it
 * hands the city back. Either way the extra is "city".
 */
public class XiaoqusousuoActivity extends AutoLayoutActivity {
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;
    @BindView(R.id.quxiao)
    TextView quxiao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_xiaoqusousuo);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);

        indexableLayout.setItems(Arrays.asList(getResources().getStringArray(R.array.city_names)),
                Arrays.asList(getResources().getStringArray(R.array.city_indexes)));
        indexableLayout.setOnItemClickListener(new IndexableLayout.OnItemClickListener() {
            @Override
            public void onItemClick(String name, int position) {
                Intent intent = new Intent();
                intent.putExtra("city", name);
                if (getCallingActivity() != null) {
                    setResult(RESULT_OK, intent);
                } else {
                    intent.setClass(XiaoqusousuoActivity.this, budongchanAddActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    @OnClick(R.id.quxiao)
    public void onViewClicked(View view) {
        finish();
    }
}
