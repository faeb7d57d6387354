/*
 * Shows the user's followed news items in a list that is fetched again over HTTP each time the
 * fragment resumes. The request callback stores the parsed response in shoucangBean, hands its
 * items to the adapter, and posts a message to the handler, which switches between the list and
 * the empty layout. The item click listener later reads the same shoucangBean by position to open
 * the detail screen. The empty layout's button opens one of two screens, chosen by a flag kept in
 * shared preferences.
 */
package com.lf.ccdapp.model.guanzhu.activity;

import android.content.Context;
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
import com.lf.ccdapp.model.guanzhu.adapter.FourfragmentAdapter;
import com.lf.ccdapp.model.guanzhu.bean.ListFollows4Bean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.home.activity.MengcengActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.zixun.NewsDeatailActivity;
import com.lf.ccdapp.model.xinxipilou.activity.XpActivity;
import com.lf.ccdapp.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 类用途：资讯fragment
 */

@Instrumented
public class ZixunFragment extends Fragment {
    //listview
    ListView lv;
    //布局ly
    LinearLayout ly;
    //跳转
    TextView go;
    /**
     * Last response that had at least one item. Item clicks index into its data list by position,
     * so it has to line up with what the adapter shows. It stays null until such a response
     * arrives.
     */
    ListFollows4Bean shoucangBean;
    FourfragmentAdapter adapter;

    private SharedPreferences sp1;

    /**
     * Switches visibility between the list and the empty layout: what 0 means data is present, and
     * what 1 means the server answered with an empty list. Any other code is ignored, and each
     * change is also reported to VdsAgent.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    //如果有数据则显示listview
                    ly.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(ly, View.GONE);

                    lv.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(lv, View.VISIBLE);


                    break;

                case 1:
                    //如果为没有数据则显示空布局
                    ly.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(ly, View.VISIBLE);
                    lv.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(lv, View.GONE);

                    break;


            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.four_fragment, container, false);
        lv = (ListView) view.findViewById(R.id.lv);
        //空布局
        ly = (LinearLayout) view.findViewById(R.id.ly);
        go = (TextView) view.findViewById(R.id.go);

        // Preference file read by the button's click listener; only its isFirst key is used here.
        sp1 = getActivity().getSharedPreferences("firsttosearchpage", Context.MODE_PRIVATE);

        adapter = new FourfragmentAdapter(getActivity());
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                Intent it = new Intent();
                // The id and state are sent as strings, and the row position is used as an index
                // into shoucangBean's data, the same list that was handed to the adapter.
                it.putExtra("id", String.valueOf(shoucangBean.getData().get(position).getInformationId()));
                it.putExtra("title", shoucangBean.getData().get(position).getTitle());
                it.putExtra("state", String.valueOf(shoucangBean.getData().get(position).getState()));
                it.setClass(getActivity(), NewsDeatailActivity.class);
                getActivity().startActivity(it);
            }
        });


        //点击按钮进行跳转
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // isFirst defaults to true, so until some other code writes false to this file
                // every tap opens MengcengActivity with type 2. After that, taps open XpActivity
                // with code 4.
                if (sp1.getBoolean("isFirst", true)) {

                    Intent it = new Intent();
                    it.setClass(getActivity(), MengcengActivity.class);
                    it.putExtra("type", "2");
                    getActivity().startActivity(it);
                } else {
                    Intent it = new Intent();
                    it.putExtra("code", "4");
                    it.setClass(getActivity(), XpActivity.class);
                    getActivity().startActivity(it);
                }
            }
        });
        return view;
    }

    //初始化数据
    private void initData() {
        RequestParams params = new RequestParams("https://app.service.example/infor/user-action/collection/list");
        // The token is read from MainActivity's static field when the request is built, so it is
        // whatever value that field holds when the fragment resumes.
        params.addParameter("token", MainActivity.token);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd资讯关注", result);
                Gson gson = new Gson();
                ListFollows4Bean bean = gson.fromJson(result, ListFollows4Bean.class);
                // A code other than 200 leaves shoucangBean, the adapter and both views as they
                // were.
                if (bean.getCode() == 200) {
                    if (bean.getData().size() != 0) {
                        shoucangBean = bean;

                        for (int i = 0; i < shoucangBean.getData().size(); i++) {

                            // Each pass hands the adapter the whole data list rather than the item
                            // at i, so three items mean three calls with the same list.
                            adapter.setdata(shoucangBean.getData());
                        }

                        // Visibility is switched through the handler rather than set directly. The
                        // handler was created without a Looper argument, so it runs on the looper
                        // of the thread that constructed the fragment.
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

            // Errors and cancellation leave the visibility of both views unchanged; an error also
            // shows a toast.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("asd资讯关注", "request failed", ex);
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

    /**
     * Calls initData on every resume, so coming back to this fragment from any other screen
     * refetches the list. The VdsAgent call runs before super.
     */
    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        //每次界面显示的时候都请求数据，从而实现刷新数据
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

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
