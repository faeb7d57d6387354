/*
 * Hosts six report categories as swipeable tabs, each backed by its own fragment, with a back
 * button that closes the screen. The activity registers itself with MyApplication on creation and
 * removes itself on destroy.
 */
package com.lf.ccdapp.model.home.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.adapter.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.zackratos.ultimatebar.UltimateBar;

public class XinyanbaogaoActivity extends AppCompatActivity {
    List<String> list_title = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.toback)
    ImageView toback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status bar with light-status-bar mode, so status icons are drawn dark, and layout
        // extended under the bar.
        new UltimateBar(this).setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_xinyanbaogao);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        initView();
    }

    private void initView() {
        // Tab titles and fragments are matched by index, so both lists must stay in the same order
        // and have the same length.
        list_title.add("全部");
        list_title.add("私募");
        list_title.add("银行");
        list_title.add("保险");
        list_title.add("信托");
        list_title.add("证券");
        fragments.add(new XinyanquanbuFragment());
        fragments.add(new XinyansimuFragment());
        fragments.add(new XinyanyinhangFragment());
        fragments.add(new XinyanbaoxianFragment());
        fragments.add(new XinyanxintuoFragment());
        fragments.add(new XinyanzhengquanFragment());
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), this, fragments, list_title));
        tablayout.setupWithViewPager(viewpager);
        // Keeps up to four pages on each side of the current one alive, so nearby tabs keep their
        // loaded data while swiping.
        viewpager.setOffscreenPageLimit(4);
    }

    @OnClick(R.id.toback)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }
}
