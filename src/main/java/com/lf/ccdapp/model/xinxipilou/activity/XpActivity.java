/*
 * Hosts a search screen with four tabbed pages in a ViewPager and sends each search request to
 * every page through CallbackFragment.callback(text, code). Typing in the search box, tapping a
 * tab or tapping the sort icon posts a delayed message to mHandler. When that message arrives, the
 * handler reads the current box text and the shared code field and passes them to all four pages.
 * The code field starts from the launching Intent and is overwritten by tab taps ("1" to "4") and
 * by the sort icon ("5" or "6"), so each query carries whichever value was set last. Tab
 * highlighting is reset and reapplied both on page changes and on tab taps.
 */
package com.lf.ccdapp.model.xinxipilou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.activity.FankuiActivity;
import com.lf.ccdapp.model.xinxipilou.adapter.FragmentAdapter;
import com.lf.ccdapp.view.DelEditText;
import com.lf.ccdapp.view.MyViewpager;

import java.util.ArrayList;
import java.util.List;

import org.zackratos.ultimatebar.UltimateBar;

public class XpActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.et_search)
    DelEditText etSearch;
    @BindView(R.id.frag_gongsi)
    Button fragGongsi;
    @BindView(R.id.view_gongsi)
    ImageView viewGongsi;
    @BindView(R.id.frag_chanpin)
    Button fragChanpin;
    @BindView(R.id.view_chanpin)
    ImageView viewChanpin;
    @BindView(R.id.frag_gaoguan)
    Button fragGaoguan;
    @BindView(R.id.view_gaoguan)
    ImageView viewGaoguan;
    @BindView(R.id.frag_zixun)
    Button fragZixun;
    @BindView(R.id.view_zixun)
    ImageView viewZixun;
    @BindView(R.id.paixu)
    ImageView paixu;
    @BindView(R.id.viewpager01)
    MyViewpager viewpager01;
    /**
     * Second argument of every callback. It is set from the Intent's "code" extra, then replaced
     * by tab taps with "1" to "4" and by the sort icon with "5" or "6".
     */
    String code;
    @BindView(R.id.meisoudao)
    TextView meisoudao;
    /**
     * Keyword from the Intent's "resou" extra; when non-empty it is written into the search box
     * and a query is scheduled while the screen is built.
     */
    String resou;
    /**
     * Shared by the pager adapter and the handler's broadcast loops, so every page added here
     * receives every query.
     */
    private List<CallbackFragment> list = new ArrayList<>();
    //判断是否是时间排序
    boolean isshijianpaixu = false;

    /**
     * 使用 Handler 的 sendMessageDelayed() 与 removeMessages() 实现输入延迟查询功能
     */
    private Handler mHandler = new Handler() {
        // The no-argument Handler is created during activity construction on the main thread, so
        // messages run there and can read etSearch directly. what 0 and 2 both send the box text
        // as it is at delivery time, not when the message was scheduled, while what 1 sends an
        // empty string.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                for (CallbackFragment callbackFragment : list) {
                    //这里进行数据查询
                    callbackFragment.callback(etSearch.getText().toString(), code);
                }
            } else if (msg.what == 1) {
                for (CallbackFragment callbackFragment : list) {
                    //数据清空
                    callbackFragment.callback("", code);
                }
            } else if (msg.what == 2) {
                for (CallbackFragment callbackFragment : list) {
                    //这里进行数据查询
                    callbackFragment.callback(etSearch.getText().toString(), code);
                }
            }
        }
    };

    /**
     * Order matters: setContentView must precede ButterKnife.bind, and binding must precede
     * intiView, because intiView uses the bound views and would find them null otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        //设置状态栏白色   标题栏黑色
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_xp);
        ButterKnife.bind(this);
        // Registers this screen with the application; onDestroy removes it again, so the two calls
        // stay paired.
        MyApplication.addActivity(this);
        intiView();
    }

    private void intiView() {
        //传递过来的标志  以便跳转到相应的界面
        Intent i = getIntent();
        // The launcher must supply a "code" extra: it is compared with equals further down, so a
        // missing extra throws a NullPointerException there.
        code = i.getStringExtra("code");
        //输入框获取焦点并弹出软键盘
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Adding order fixes page positions: the first page added is position 0 under the gongsi
        // tab, then chanpin, gaoguan and zixun, matching the setCurrentItem calls and the
        // onPageSelected cases.
        list.add(new Frag03());
        list.add(new Frag02());
        list.add(new Frag04());
        list.add(new Frag05());
        viewpager01.setAdapter(new FragmentAdapter(getSupportFragmentManager(), list));
        // With four pages and an off-screen limit of 3, every page stays attached once created
        // instead of being torn down on swipes.
        viewpager01.setOnPageChangeListener(this);
        // 设置缓存屏数为3
        viewpager01.setOffscreenPageLimit(3);
        /**
         * 监听输入框输入内容,在规定时间内没有输入操作时执行查询
         */
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            // Debounce: each edit cancels any pending what=0 query and schedules a new one 500 ms
            // later, so typing "abc" quickly yields one query for "abc" rather than three. An
            // emptied box schedules what=1 instead, which sends an empty query; pending what=1
            // messages are not cancelled here.
            @Override
            public void afterTextChanged(Editable arg0) {
                // 判断是否有消息未被执行,若有则取消,重新计时
                if (mHandler.hasMessages(0)) {
                    mHandler.removeMessages(0);
                }
                if (!TextUtils.isEmpty(arg0)) {
                    Message msg = new Message();
                    msg.what = 0;
                    // 延迟时间(milliseconds)可改为全局常量
                    // 延迟500毫秒后执行
                    mHandler.sendMessageDelayed(msg, 500);

                } else {
                    Message msg = new Message();
                    msg.what = 1;
                    mHandler.sendMessageDelayed(msg, 500);
                }
            }
        });
        //如果从其他页面跳转过来，带有关键字，自动触发查询
        resou = i.getStringExtra("resou");
        // setText here also fires afterTextChanged, which schedules its own what=0 message; the
        // what=2 message below is posted in addition to it.
        if (!TextUtils.isEmpty(resou)) {
            etSearch.setText(resou);
            Message msg = new Message();
            msg.what = 2;
            // 延迟时间(milliseconds)可改为全局常量
            // 延迟500毫秒后执行
            mHandler.sendMessageDelayed(msg, 500);
        }
        // Moves the pager to the tab matching the incoming code and highlights it; a code other
        // than "1" to "4" leaves the pager and tab styling as the layout set them.
        if (code.equals("1")) {
            viewpager01.setCurrentItem(0);
            fragGongsi.setTextColor(getResources().getColor(R.color.gray_yuqing));
            setvisiblegone();
            viewGongsi.setVisibility(View.VISIBLE);
        } else if (code.equals("2")) {
            viewpager01.setCurrentItem(1);
            fragChanpin.setTextColor(getResources().getColor(R.color.gray_yuqing));
            setvisiblegone();
            viewChanpin.setVisibility(View.VISIBLE);
        } else if (code.equals("3")) {
            viewpager01.setCurrentItem(2);
            fragGaoguan.setTextColor(getResources().getColor(R.color.gray_yuqing));
            setvisiblegone();
            viewGaoguan.setVisibility(View.VISIBLE);
        } else if (code.equals("4")) {
            viewpager01.setCurrentItem(3);
            fragZixun.setTextColor(getResources().getColor(R.color.gray_yuqing));
            setvisiblegone();
            viewZixun.setVisibility(View.VISIBLE);
            // Only the fourth tab shows the sort icon; setvisiblegone hides it again whenever
            // another tab is chosen.
            paixu.setVisibility(View.VISIBLE);
        }
        paixu.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO analytics agent before the screen's own
                // handling.
                VdsAgent.onClick(this, v);
                // Alternates code between "5" and "6" on each tap, starting with "5", and
                // schedules a query with it. Later typed queries keep carrying "5" or "6" until a
                // tab tap stores "1" to "4" again.
                if (isshijianpaixu == false) {
                    code = "5";
                    Message msg4 = new Message();
                    msg4.what = 0;
                    mHandler.sendMessageDelayed(msg4, 500);
                    isshijianpaixu = true;
                } else {
                    code = "6";
                    Message msg4 = new Message();
                    msg4.what = 0;
                    mHandler.sendMessageDelayed(msg4, 500);
                    isshijianpaixu = false;
                }
            }
        });

    }

    /**
     * Hides all four tab indicators and makes the sort icon INVISIBLE, which keeps its layout
     * space; callers then show the one indicator they want. Button text colours are left alone;
     * initBtnListener resets those.
     */
    private void setvisiblegone() {
        viewGongsi.setVisibility(View.GONE);
        viewChanpin.setVisibility(View.GONE);
        viewGaoguan.setVisibility(View.GONE);
        viewZixun.setVisibility(View.GONE);
        paixu.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * Runs for swipes and for setCurrentItem changes alike. initBtnListener first returns every
     * button to the bf colour, then the selected position's button gets gray_yuqing and its
     * indicator is shown. A swipe only changes styling: code is not updated and no query is
     * scheduled.
     */
    @Override
    public void onPageSelected(int i) {
        initBtnListener();
        switch (i) {
            case 0:
                fragGongsi.setTextColor(getResources().getColor(R.color.gray_yuqing));
                setvisiblegone();
                viewGongsi.setVisibility(View.VISIBLE);
                break;
            case 1:
                fragChanpin.setTextColor(getResources().getColor(R.color.gray_yuqing));
                setvisiblegone();
                viewChanpin.setVisibility(View.VISIBLE);
                break;
            case 2:
                fragGaoguan.setTextColor(getResources().getColor(R.color.gray_yuqing));
                setvisiblegone();
                viewGaoguan.setVisibility(View.VISIBLE);
                break;
            case 3:
                fragZixun.setTextColor(getResources().getColor(R.color.gray_yuqing));
                setvisiblegone();
                viewZixun.setVisibility(View.VISIBLE);
                paixu.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Sets no listeners; it returns all four buttons to the bf colour and hides every indicator
     * and the sort icon, giving a blank state to highlight from.
     */
    private void initBtnListener() {
        fragGongsi.setTextColor(getResources().getColor(R.color.bf));
        fragChanpin.setTextColor(getResources().getColor(R.color.bf));
        fragGaoguan.setTextColor(getResources().getColor(R.color.bf));
        fragZixun.setTextColor(getResources().getColor(R.color.bf));
        viewGongsi.setVisibility(View.GONE);
        viewChanpin.setVisibility(View.GONE);
        viewGaoguan.setVisibility(View.GONE);
        viewZixun.setVisibility(View.GONE);
        paixu.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    /**
     * Every click first resets tab styling, so back and meisoudao taps clear the highlight too. A
     * tab tap then highlights itself, moves the pager, stores its code and schedules a what=0
     * query in 500 ms. That query picks up both the new code and the current box text. When the
     * page actually changes, onPageSelected applies the same highlighting again.
     */
    @OnClick({R.id.toback, R.id.frag_gongsi, R.id.frag_chanpin, R.id.frag_gaoguan, R.id.frag_zixun, R.id.meisoudao})
    public void onViewClicked(View view) {
        initBtnListener();
        switch (view.getId()) {
            case R.id.toback:
                // The keyboard is hidden first and finish is delayed 200 ms, giving the hide
                // request time to take effect before the window closes.
                final Handler handler = new Handler();
                hideInput();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 200);
                break;
            case R.id.frag_gongsi:
                fragGongsi.setTextColor(getResources().getColor(R.color.gray_yuqing));
                setvisiblegone();
                viewGongsi.setVisibility(View.VISIBLE);
                viewpager01.setCurrentItem(0);
                code = "1";
                Message msg1 = new Message();
                msg1.what = 0;
                mHandler.sendMessageDelayed(msg1, 500);
                break;
            case R.id.frag_chanpin:
                fragChanpin.setTextColor(getResources().getColor(R.color.gray_yuqing));
                setvisiblegone();
                viewChanpin.setVisibility(View.VISIBLE);
                viewpager01.setCurrentItem(1);
                code = "2";
                Message msg2 = new Message();
                msg2.what = 0;
                mHandler.sendMessageDelayed(msg2, 500);
                break;
            case R.id.frag_gaoguan:
                fragGaoguan.setTextColor(getResources().getColor(R.color.gray_yuqing));
                setvisiblegone();
                viewGaoguan.setVisibility(View.VISIBLE);
                viewpager01.setCurrentItem(2);
                code = "3";
                Message msg3 = new Message();
                msg3.what = 0;
                mHandler.sendMessageDelayed(msg3, 500);
                break;
            case R.id.frag_zixun:
                fragZixun.setTextColor(getResources().getColor(R.color.gray_yuqing));
                setvisiblegone();
                viewZixun.setVisibility(View.VISIBLE);
                paixu.setVisibility(View.VISIBLE);
                viewpager01.setCurrentItem(3);
                code = "4";
                Message msg4 = new Message();
                msg4.what = 0;
                mHandler.sendMessageDelayed(msg4, 500);
                break;
            // Opens FankuiActivity without extras; this screen remains beneath it on the back
            // stack.
            case R.id.meisoudao:
                Intent i = new Intent();
                i.setClass(this, FankuiActivity.class);
                startActivity(i);
                break;
        }
    }

    /**
     * 隐藏软键盘
     */
    private void hideInput() {
        // Hiding needs an active input method and a focused view with a window token; if any is
        // missing, the call is skipped and nothing happens.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive() && this.getCurrentFocus() != null) {
            if (this.getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
