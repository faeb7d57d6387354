/*
 * Dialog anchored to the bottom of the screen that lists caller-supplied
 * Touxianghangyebean.DataBean items in a ListView through DialogtouxianghangyeAtapter, with a
 * close icon that dismisses it. The data is handed over in the constructor and passed to the
 * adapter when initView builds the views. Nothing in this class changes the list.
 */
package com.lf.ccdapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.DialogtouxianghangyeAtapter;
import com.lf.ccdapp.model.sousuoxiangqing.bean.Touxianghangyebean;

import java.util.ArrayList;
import java.util.List;

public class DialogView_touxianghangye extends AbstractDialog implements View.OnClickListener {
    Context context;

    /**
     * The empty initial list is replaced by the constructor argument, so the adapter gets the
     * caller's own list object.
     */
    List<Touxianghangyebean.DataBean>list=new ArrayList<>();

    ImageView imageView;
    ListView listView;
    DialogtouxianghangyeAtapter adapter;

    public DialogView_touxianghangye(Context context, List<Touxianghangyebean.DataBean>data) {
        super(context);
        this.context = context;
        this.list=data;
    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_touxianghangye_layout;
        // Gravity.BOTTOM places this dialog at the bottom edge, while the other dialogs here are
        // centered.
        showDialog(rootview, Gravity.BOTTOM,false);
    }


    @Override
    public void initView(Window window) {
        imageView=(ImageView)window.findViewById(R.id.close);
        listView=(ListView)window.findViewById(R.id.listview);
        imageView.setOnClickListener(this);
        // A new adapter is built on each initView call, so its data comes from list as it stands
        // at that moment.
        adapter=new DialogtouxianghangyeAtapter(context);
        listView.setAdapter(adapter);
        adapter.setdata(list);
    }

    @Override
    public void initData() {

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // The close icon is the only view given a listener; it just dismisses.
            case R.id.close:
                cancelDialog();
                break;
        }
    }
}
