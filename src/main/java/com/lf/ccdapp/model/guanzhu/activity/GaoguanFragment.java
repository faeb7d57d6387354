/*
 * Lists the user's followed items of object type 9 and shows the empty layout ly instead when that
 * list is empty. onResume sends the GET with MainActivity.token. On a 200 response with data, the
 * adapter receives the list and handler message 0 shows it, while an empty list sends message 1. A
 * row tap opens Gaoguandetail2Activity with two ids read from that row, and the go button chooses
 * MengcengActivity or XpActivity based on the isFirst preference.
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
import com.lf.ccdapp.model.guanzhu.adapter.GaoguanguanzhuAdapter;
import com.lf.ccdapp.model.guanzhu.bean.Gaoguan;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.home.activity.MengcengActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gaoguan.Gaoguandetail2Activity;
import com.lf.ccdapp.model.xinxipilou.activity.XpActivity;
import com.lf.ccdapp.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

@Instrumented
public class GaoguanFragment extends Fragment {
    ListView lv;
    LinearLayout ly;
    TextView go;
    /**
     * The adapter is created once in onCreateView; each load passes it the new list.
     */
    GaoguanguanzhuAdapter adapter;
    /**
     * The last parsed response, overwritten on every successful load.
     */
    Gaoguan bean;
    /**
     * Reads only isFirst from the firsttosearchpage preferences, the same file ChanpinFragment
     * checks.
     */
    private SharedPreferences sp1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.three_fragment, container, false);
        lv = view.findViewById(R.id.lv);
        ly = view.findViewById(R.id.ly);
        go = view.findViewById(R.id.go);
        sp1 = getActivity().getSharedPreferences("firsttosearchpage", 0);
        adapter = new GaoguanguanzhuAdapter(getActivity());
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Both ids are read from views inside the tapped row, so they are only as current
                // as what the adapter bound, and they are passed as strings even when empty.
                TextView tv_id = view.findViewById(R.id.id);
                TextView tv_seniorExecutiveId= view.findViewById(R.id.seniorExecutiveid);
                String itemId = tv_id.getText().toString();
                String seniorExecutiveid = tv_seniorExecutiveId.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("id", itemId);
                intent.putExtra("seniorExecutiveId", seniorExecutiveid);
                // Unlike the ChanpinFragment row handler, every row here opens the same screen
                // whatever it contains.
                intent.setClass(getActivity(), Gaoguandetail2Activity.class);
                getActivity().startActivity(intent);

            }
        });
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A missing isFirst counts as true. On first use MengcengActivity opens with type
                // "2"; later, XpActivity opens with code "3", where ChanpinFragment passes "2".
                if (sp1.getBoolean("isFirst", true)) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), MengcengActivity.class);
                    //----打开的时候是从哪里打开的------
                    intent.putExtra("type", "2");
                    getActivity().startActivity(intent);
                } else {
                    Intent intent=new Intent();
                    intent.putExtra("code","3");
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
        // objectType 9 selects this list from the shared endpoint; ChanpinFragment sends 2103 to
        // the same URL.
        params.addParameter("objectType", 9);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd高管关注", result);
                Gson gson = new Gson();
                bean = gson.fromJson(result, Gaoguan.class);
                // Codes other than 200 leave the visibility untouched. For example, 2 entries show
                // lv, and 0 entries show ly.
                if (bean.getCode() == 200) {
                    if(bean.getData().size()!=0){
                        for (int i = 0; i < bean.getData().size(); i++) {
                            adapter.setdata(bean.getData());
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
                // getActivity() is null once the fragment is detached, so the toast is skipped
                // then, but the error is still logged.
                Log.e("asd高管关注", "load failed", ex);
                if (getActivity() != null) {
                    ToastUtil.showToast(getActivity(), "加载失败");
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
        VdsAgent.onFragmentResume(this);
        super.onResume();
        // Runs after super.onResume, so a new request goes out every time the fragment resumes.
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    /**
     * Bound to the looper of the thread that constructs the fragment. Message 0 hides ly and shows
     * lv, and message 1 does the reverse.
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
