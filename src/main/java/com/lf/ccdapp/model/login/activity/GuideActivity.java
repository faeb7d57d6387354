/*
 * Shows a swipeable onboarding carousel: an instance initializer lists four image resources, and
 * initPager wraps each one in a full-size ImageView, in the same order, and hands the views to
 * GuidePageAdapter on the ViewPager.
 */
package com.lf.ccdapp.model.login.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.login.adapter.GuidePageAdapter;

import java.util.ArrayList;
import java.util.List;

import org.zackratos.ultimatebar.UltimateBar;

public class GuideActivity extends AppCompatActivity {
    private int[] imageIdArray;//图片资源的数组
    private List<View> viewList;//图片资源的集合
    ViewPager vp;

    //引导图片资源
    {
        // Runs during construction, before onCreate, so the array is filled and the list exists
        // but is still empty when initPager runs; the page order follows this array.
        imageIdArray = new int[]{R.mipmap.yindao1, R.mipmap.yindao2, R.mipmap.yindao3,
                R.mipmap.yindao4};
        //初始化view集合
        viewList = new ArrayList<View>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏、导航栏背景颜色、字体颜色,
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_guide);
        //ViewPage 逻辑
        initPager();
    }

    private void initPager() {
        vp = (ViewPager) findViewById(R.id.vp_guide);
        //将图片装载到集合中
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Each image is set as a background rather than as image content, so it is stretched to
        // fill the full-size view.
        for (int i = 0; i < imageIdArray.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(mParams);
            imageView.setBackgroundResource(imageIdArray[i]);
            viewList.add(imageView);
        }
        //设置Adapter
        vp.setAdapter(new GuidePageAdapter(viewList, this));
    }
}
