/*
 * Shows the current user's followed items of object type 2103 in a list, and shows an empty-state
 * layout instead when there are none. Each onResume sends a GET carrying the static
 * MainActivity.token. The xUtils callback parses the JSON with Gson into bean, gives its data list
 * to the adapter and posts a message to handler, which switches between the list and the empty
 * layout. A row tap reads values from TextViews inside that row and opens a detail screen chosen
 * by its category text, while the go button picks between two screens based on a stored first-use
 * flag.
 */
package com.lf.ccdapp.model.guanzhu.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.home.activity.MengcengActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin.ChanpinjijindetailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin.ChanpinxintuodetailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.TouzizheguanzhuchanpinAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GetproducttouzizheguanzhuBean;
import com.lf.ccdapp.model.xinxipilou.activity.XpActivity;
import com.lf.ccdapp.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

@Instrumented
public class ChanpinFragment extends Fragment {
    /**
     * These view references are filled in onCreateView and stay null before it runs; handler
     * dereferences ly and lv.
     */
    ListView lv;
    LinearLayout ly;
    TextView go;
    View view;
    /**
     * The last parsed response, replaced on every successful load.
     */
    GetproducttouzizheguanzhuBean bean;
    TouzizheguanzhuchanpinAdapter touzizheguanzhuchanpinAdapter;
    /**
     * The preferences file firsttosearchpage, opened in mode 0 (private). Only its isFirst flag is
     * read here.
     */
    private SharedPreferences sp1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.one_fragment, container, false);
        lv = view.findViewById(R.id.lv);
        ly = view.findViewById(R.id.ly);
        go = view.findViewById(R.id.go);
        sp1 = getActivity().getSharedPreferences("firsttosearchpage", 0);

        // The adapter is created and attached once. Later loads only push new data into it and
        // never replace it.
        touzizheguanzhuchanpinAdapter = new TouzizheguanzhuchanpinAdapter(getActivity());
        lv.setAdapter(touzizheguanzhuchanpinAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                // The values come from the row's views, not from bean, so they reflect whatever
                // the adapter bound to the tapped row. The view R.id.categray holds the category
                // text that picks the target screen.
                TextView tv_id = view.findViewById(R.id.id);
                TextView tv_leixing1 = view.findViewById(R.id.text2);
                TextView tv_leixing2 = view.findViewById(R.id.text3);
                TextView tv_categray = view.findViewById(R.id.categray);
                String s_id = tv_id.getText().toString();
                String s_type = tv_categray.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("admintorid", s_id);
                intent.putExtra("type", s_type);
                intent.putExtra("leixing1", tv_leixing1.getText().toString());
                intent.putExtra("leixing2", tv_leixing2.getText().toString());
                // Only the category texts "1" and "2" start anything. A row showing "1" opens
                // ChanpinjijindetailActivity, one showing "2" opens ChanpinxintuodetailActivity,
                // and one showing "3" produces no screen and no toast.
                if (s_type.equals("1") || s_type.equals("2")) {
                    if (s_type.equals("1")) {
                        intent.setClass(getActivity(), ChanpinjijindetailActivity.class);
                        startActivity(intent);
                    } else if (s_type.equals("2")) {
                        intent.setClass(getActivity(), ChanpinxintuodetailActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(getActivity(), "暂无详情");
                    }

                }
            }
        });
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // isFirst defaults to true when it is missing, so on a fresh install
                // MengcengActivity opens with type "2". Once the flag is stored as false,
                // XpActivity opens with code "2". Nothing in this class writes the flag.
                if (sp1.getBoolean("isFirst", true)) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), MengcengActivity.class);
                    //----打开的时候是从哪里打开的----
                    intent.putExtra("type", "2");
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("code", "2");
                    intent.setClass(getActivity(), XpActivity.class);
                    getActivity().startActivity(intent);
                }

            }
        });
        return view;
    }
    private void initData() {

        RequestParams params = new RequestParams("https://api.service.example/infor/user-action/follow/v2/list");
        params.addParameter("token", MainActivity.token);
        params.addParameter("objectType", 2103);
        // The callback can arrive after the fragment has left the screen. onError checks
        // getActivity() for that case, while onSuccess touches only the adapter and handler.
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd产品关注", result);
                Gson gson = new Gson();
                bean = gson.fromJson(result, GetproducttouzizheguanzhuBean.class);
                // Only code 200 changes anything; for any other code the list and the empty layout
                // keep their previous visibility.
                if (bean.getCode() == 200) {
                    // For example, 3 items post what=0 so the list shows, and 0 items post what=1
                    // so ly shows.
                    if(bean.getData().size()!=0){
                        for (int i = 0; i < bean.getData().size(); i++) {
                            touzizheguanzhuchanpinAdapter.setdata(bean.getData());
                        }
                        Message msg = new Message();
                        msg.what = 0;
                        handler.sendMessage(msg);
                    }else{
                        Message msg2 = new Message();
                        msg2.what = 1;
                        handler.sendMessage(msg2);
                    }


                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("asd产品关注", "request failed", ex);
                if (getActivity() != null) {
                    ToastUtil.showToast(getActivity(), "网络请求失败");
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onResume() {
        // The VdsAgent calls forward lifecycle, click and visibility events to the GrowingIO SDK
        // and leave the rest of each method unchanged.
        VdsAgent.onFragmentResume(this);
        super.onResume();
        // Loading here rather than in onCreateView refreshes the list every time the fragment
        // comes back to the foreground, for example after a detail screen closes.
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    /**
     * Handler() with no looper argument binds to the looper of the thread that constructs the
     * fragment. A what of 0 means data is present, 1 means empty, and any other value is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                ly.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility((View) ly, View.GONE);
                lv.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) lv, View.VISIBLE);
            } else if (msg.what == 1) {
                ly.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) ly, View.VISIBLE);
                lv.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility((View) lv, View.GONE);
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
