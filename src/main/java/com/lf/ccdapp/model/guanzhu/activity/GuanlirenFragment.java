/*
 * Shows the companies the user follows, fetched from the follow-list endpoint, and swaps between
 * that list and an empty-state panel. onCreateView wires the ListView, its adapter and two click
 * handlers; each onResume calls initData, whose HTTP callback parses the JSON into bean, hands the
 * data to the adapter and posts a code to handler. The handler owns the visibility switch: what 0
 * shows the list, what 1 shows the empty panel. Tapping a row opens the company detail screen, and
 * the empty panel's button opens one of two screens depending on a stored first-use flag.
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
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.Gongsidetail2Activity;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.TouzizheguanzhuAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GettouzizheguanzhuBean;
import com.lf.ccdapp.model.xinxipilou.activity.XpActivity;
import com.lf.ccdapp.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

@Instrumented
public class GuanlirenFragment extends Fragment {
    ListView lv;
    /**
     * Empty-state panel. The handler keeps it and lv in opposite visibility, so after a handled
     * reply exactly one of them is shown.
     */
    LinearLayout ly;
    TextView go;
    TouzizheguanzhuAdapter adapter;
    GettouzizheguanzhuBean bean;
    /**
     * Preferences file "firsttosearchpage". The go button reads it to choose between a guide
     * screen and the search screen.
     */
    private SharedPreferences sp1;
    /**
     * Created when the fragment is constructed, so it runs messages on that thread's looper. The
     * network callback only posts a what code, and this handler applies it to the views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                ly.setVisibility(View.GONE);
                // Each setVisibility is followed by the same change reported to the GrowingIO
                // agent, so the tracked view state matches the screen.
                VdsAgent.onSetViewVisibility(ly, View.GONE);
                lv.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(lv, View.VISIBLE);
            } else if (msg.what == 1) {
                ly.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ly, View.VISIBLE);
                lv.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(lv, View.GONE);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.two_fragment, container, false);
        lv = view.findViewById(R.id.lv);
        ly = view.findViewById(R.id.ly);
        go = view.findViewById(R.id.go);
        // Mode 0 is Context.MODE_PRIVATE.
        sp1 = getActivity().getSharedPreferences("firsttosearchpage",0);
        adapter = new TouzizheguanzhuAdapter(getActivity());
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The row's id, type and admintorid values are read from TextViews the adapter
                // filled in that row, not from bean, so they match whatever the adapter bound at
                // that position.
                TextView tv_id = view.findViewById(R.id.id);
                TextView tv_type = view.findViewById(R.id.type);
                TextView tv_admintorid = view.findViewById(R.id.admintorid);
                Intent intent = new Intent();
                intent.putExtra("id", tv_id.getText().toString());
                intent.putExtra("type", tv_type.getText().toString());
                intent.putExtra("admintorid", tv_admintorid.getText().toString());
                intent.setClass(getActivity(), Gongsidetail2Activity.class);
                startActivity(intent);
            }
        });

        go.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The flag defaults to true when it is absent, so on a fresh install a tap goes to
                // MengcengActivity with type "2". This fragment reads the flag but does not write
                // it. Once it is false, a tap opens XpActivity with code "1".
                if(sp1.getBoolean("isFirst", true)){
                    Intent inten = new Intent();
                    inten.setClass(getActivity(), MengcengActivity.class);
                    inten.putExtra("type","2");
                    getActivity().startActivity(inten);
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("code", "1");
                    intent.setClass(getActivity(), XpActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });

        return view;
    }

    /**
     * Fetches the followed companies with objectType 73 and the session token held in
     * MainActivity.token. The report tab calls the same URL with a different objectType.
     */
    private void initData() {
        RequestParams params = new RequestParams("https://api.example/infor/user-action/follow/v2/list");
        params.addParameter("token", MainActivity.token);
        params.addParameter("objectType", 73);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd公司关注", result);
                Gson gson = new Gson();
                // bean is a field, replaced on every successful reply.
                bean = gson.fromJson(result, GettouzizheguanzhuBean.class);
                // Only code 200 updates the screen. Any other code, and every callback below,
                // leaves the views as they were; an error also shows a toast.
                if (bean.getCode() == 200) {
                    // Example: a reply with three items is passed to the adapter and sends what 0,
                    // which hides ly and shows lv. An empty list sends what 1 and shows ly
                    // instead.
                    if (bean.getData().size() != 0) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            adapter.setdata(bean.getData());
                        }
                        Message msg = new Message();
                        msg.what = 0;
                        handler.sendMessage(msg);
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("asd公司关注", "request failed", ex);
                // The reply can arrive after the fragment has left its activity, when
                // getActivity() returns null; the toast is skipped in that case.
                if (getActivity() != null) {
                    ToastUtil.showToast(getActivity(), "网络请求失败");
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onResume() {
        // The lifecycle overrides here forward each callback to VdsAgent alongside the framework's
        // own handling.
        VdsAgent.onFragmentResume(this);
        super.onResume();
        // Requests again on every resume, so the list is reloaded each time the fragment comes
        // back to the foreground, for example after returning from the detail screen.
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this,hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this,isVisibleToUser);
    }
}
