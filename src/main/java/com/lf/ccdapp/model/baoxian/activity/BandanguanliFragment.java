/*
 * Builds the policy-management screen: a one-item picture list that opens the medical-check
 * booking screen, and a two-page ViewPager of XianggangFragment and JingneiFragment driven by a
 * TabLayout with custom tab views. onCreateView inflates and binds the layout, then initView wires
 * the picture list, the pager adapter and the tabs in a fixed order. getViews gives each tab an
 * inflated custom view and styles tab 0 as selected. setStatus later restyles every tab whenever
 * one is selected or reselected, so both rely on those custom views existing. The back and guide
 * buttons either finish the host activity or open the guide screen.
 */
package com.lf.ccdapp.model.baoxian.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.baoxian.adapter.BaodanAdapter;
import com.lf.ccdapp.model.gerenzhongxing.adapter.MyPagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BandanguanliFragment extends ImmersionFragment {
    View view;
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.xinshougonglue)
    TextView xinshougonglue;
    Unbinder unbinder;

    /**
     * Pages and titles are index-aligned: entry i of fragmentList is the page under tab i, and
     * getViews reads list_title.get(i) for each tab i, so both lists need one entry per page.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> list_title = new ArrayList<>();
    /**
     * Only picture in the tijian list; the same URL is passed on to the booking screen when the
     * item is clicked.
     */
    private static final String TIJIAN_PICTURE = "https://app.service.example/upload/tijian.png";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in the field because initTijian looks up the tijian list through it, so it must be
        // assigned before initView runs.
        view = inflater.inflate(R.layout.baodanguanli_fragment, container, false);
        // Binding first fills tablayout, viewpager and the other fields that initView
        // dereferences.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        initTijian();
        // With only two pages, a limit of 1 keeps the other page alive, so neither page fragment
        // is torn down when the user switches tabs.
        viewpager.setOffscreenPageLimit(1);
        fragmentList.add(new XianggangFragment());
        fragmentList.add(new JingneiFragment());
        list_title.add("香港保险");
        list_title.add("境内保险");

        //创建适配器
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(),getActivity(),fragmentList,list_title);
        viewpager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so it must run before getViews,
        // which looks tabs up by index.
        tablayout.setupWithViewPager(viewpager);

        getViews();
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting and reselecting both restyle all tabs; onTabUnselected stays empty
                // because setStatus already resets every tab other than the chosen one.
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                setStatus(tab);
            }
        });
    }

    /**
     * 体检预约: the picture of the medical-check service, which the booking screen shows again.
     */
    private void initTijian() {
        // Final so the click listener can read it; with one entry, position 0 maps to
        // TIJIAN_PICTURE.
        final List<String> pictures = Collections.singletonList(TIJIAN_PICTURE);
        RecyclerView tijian = view.findViewById(R.id.tijian);
        tijian.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaodanAdapter adapter = new BaodanAdapter(getActivity(), pictures);
        adapter.setonitemclicklistener(new BaodanAdapter.ViewHolder.myitemclicklistener() {
            @Override
            public void onitemclick(View v, int postion) {
                Intent intent = new Intent(getActivity(), TijianyuyueActivity.class);
                // The clicked picture's URL reaches the booking screen under the extra key pic.
                intent.putExtra("pic", pictures.get(postion));
                startActivity(intent);
            }
        });
        tijian.setAdapter(adapter);
    }

    /**
     * Walks every tab and compares its index with the chosen tab's position: the match gets white
     * text, the baodan_new background and the xianggang icon, and every other tab gets gray text,
     * baodan_new2 and the jingnei icon. It dereferences getCustomView() for each tab, so getViews
     * must have run first.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i=0;i<tablayout.getTabCount();i++){
            if (i == tab.getPosition()){
                ((TextView)tablayout.getTabAt(i).getCustomView().findViewById(R.id.text)).setTextColor(Color.WHITE);
                ( (TextView)tablayout.getTabAt(i).getCustomView().findViewById(R.id.text)).setBackground(getResources().getDrawable(R.drawable.baodan_new));
                Drawable drawable = getResources().getDrawable(R.mipmap.xianggang);
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set from the intrinsic width and the minimum height first.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),drawable.getMinimumHeight());
                ((TextView)tablayout.getTabAt(i).getCustomView().findViewById(R.id.text)).setCompoundDrawables(drawable,null,null,null);
            }else{
                ((TextView)tablayout.getTabAt(i).getCustomView().findViewById(R.id.text)).setTextColor(Color.GRAY);
                ( (TextView)tablayout.getTabAt(i).getCustomView().findViewById(R.id.text)).setBackground(getResources().getDrawable(R.drawable.baodan_new2));
                Drawable drawable = getResources().getDrawable(R.mipmap.jingnei);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),drawable.getMinimumHeight());
                ((TextView)tablayout.getTabAt(i).getCustomView().findViewById(R.id.text)).setCompoundDrawables(drawable,null,null,null);
            }
        }
    }

    /**
     * Inflates tablayout_item_baodan for each tab and sets its text from list_title, then styles
     * tab 0 as selected and tab 1 as unselected, the same way setStatus does. This is needed
     * because the listener is added afterwards and is not called for the tab already selected at
     * start. Tabs 0 and 1 are addressed directly, so at least two tabs must exist.
     */
    private void getViews(){
        for (int i=0;i<tablayout.getTabCount();i++){
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.tablayout_item_baodan,null);
            ((TextView)view.findViewById(R.id.text)).setText(list_title.get(i));
            tablayout.getTabAt(i).setCustomView(view);
        }
        ((TextView)tablayout.getTabAt(0).getCustomView().findViewById(R.id.text)).setTextColor(Color.WHITE);
        ((TextView)tablayout.getTabAt(0).getCustomView().findViewById(R.id.text)).setBackground(getResources().getDrawable(R.drawable.baodan_new));

        Drawable drawable = getResources().getDrawable(R.mipmap.xianggang);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),drawable.getMinimumHeight());
        ((TextView)tablayout.getTabAt(0).getCustomView().findViewById(R.id.text)).setCompoundDrawables(drawable,null,null,null);

        ((TextView)tablayout.getTabAt(1).getCustomView().findViewById(R.id.text)).setTextColor(Color.GRAY);
        ((TextView)tablayout.getTabAt(1).getCustomView().findViewById(R.id.text)).setBackground(getResources().getDrawable(R.drawable.baodan_new2));

        Drawable drawable2 = getResources().getDrawable(R.mipmap.jingnei);
        drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(),drawable2.getMinimumHeight());
        ((TextView)tablayout.getTabAt(1).getCustomView().findViewById(R.id.text)).setCompoundDrawables(drawable2,null,null,null);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields, which no longer point at this fragment's views
        // afterwards.
        unbinder.unbind();
    }

    @Override
    public void initImmersionBar() {
        // Hook from ImmersionFragment; sets the gray2 colour resource for the navigation bar
        // before init() applies the settings to the host activity.
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
                .navigationBarColor(R.color.gray2,1f)
                .init();
    }

    @OnClick({R.id.toback, R.id.xinshougonglue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.xinshougonglue:
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), XinshougonglueActivity.class);
                startActivity(intent1);
                break;
        }
    }
}
