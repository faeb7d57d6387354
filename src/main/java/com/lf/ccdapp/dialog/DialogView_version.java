/*
 * Update prompt that shows a new version name and a list of change-note lines. Its store button
 * opens this app's details page in a market app, and its cancel button records the version in
 * SharedPreferences and closes. The constructor wraps each note in a map under the key "detail",
 * which the SimpleAdapter binds to R.id.tv in each listview_item row. When force is true the
 * cancel button is hidden.
 */
package com.lf.ccdapp.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DialogView_version extends AbstractDialog implements View.OnClickListener {

    ListView lv;
    TextView tv_versioncode;
    List<String>list=new ArrayList<>();
    String newversionname;
    private SimpleAdapter simAdapt;
    /**
     * One map per note, built once in the constructor; for example notes ["Fix A","Add B"] become
     * [{detail=Fix A},{detail=Add B}] and show as two rows in that order.
     */
    private List<Map<String, Object>> data = new ArrayList<Map<String , Object>>();
    Button mCancel, mSure;
    boolean force;
    Context context;
    /**
     * Opened in initView, so the cancel branch of onClick relies on initView having run first.
     */
    SharedPreferences sp;


    public DialogView_version(Context context,List<String>list,String versionname,boolean force) {
        super(context);
        this.list=list;
        this.force=force;
        this.context=context;
        newversionname=versionname;
        // A null list throws NullPointerException here; an empty list gives an empty ListView.
        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> item = new HashMap<String, Object>();
            item.put("detail", list.get(i));
            data.add(item);
        }
    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_version_layout;
        showDialog(rootview, Gravity.CENTER,false);
    }


    @Override
    public void initView(Window window) {

        sp=context.getSharedPreferences("version",Context.MODE_PRIVATE);
        mCancel = (Button) window.findViewById(R.id.cancle);
        mSure = (Button) window.findViewById(R.id.commit);
        lv=(ListView)window.findViewById(R.id.lv);
        tv_versioncode=(TextView)window.findViewById(R.id.versioncode);
        // Prefixes a "v", so a version name X is shown as vX.
        tv_versioncode.setText("v"+newversionname);
        mCancel.setOnClickListener(this);
        mSure.setOnClickListener(this);
        simAdapt = new SimpleAdapter(context, data, R.layout.listview_item, new String[]{"detail"},
                new int[]{R.id.tv});
        lv.setAdapter(simAdapt);
        // Within this class the store button does not close the dialog, so with force set no
        // button here dismisses it.
        if(force)
        {
            mCancel.setVisibility(View.GONE);
            // Reports the visibility change to the analytics agent as well.
            VdsAgent.onSetViewVisibility(mCancel, View.GONE);
        }

    }

    @Override
    public void initData() {

    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.cancle:
                SharedPreferences.Editor editor=sp.edit();
                // The version name itself is the key, so each dismissed version gets its own
                // entry; dismissing the same version again overwrites that key.
                editor.putString(newversionname,"hasremind");
                // commit writes synchronously, so the entry is stored before the dialog closes.
                editor.commit();
                cancelDialog();

                break;
            case R.id.commit:
                // The package name is fixed here, and the dialog stays open after the store is
                // launched.
                launchAppDetail("com.lf.ccdapp");


                break;
        }
    }

    /**
     * 启动到应用商店app详情界面
     *
     * @param appPkg      目标App的包名
     */
    private void launchAppDetail(String appPkg) {
        try {
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast(context,"您的手机没有安装Android应用市场");
            e.printStackTrace();
        }
    }
}
