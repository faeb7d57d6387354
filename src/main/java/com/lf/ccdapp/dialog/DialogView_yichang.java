/*
 * Read-only dialog that lists pairs of name and detail strings through YichangAdapter. It
 * registers no click handlers of its own.
 */
package com.lf.ccdapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.ListView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.YichangAdapter;

import java.util.ArrayList;
import java.util.List;

public class DialogView_yichang extends AbstractDialog {

    Context context;
    List<String>list_yichangname=new ArrayList<>();
    List<String>list_yichangdetail=new ArrayList<>();

    ListView listView;
    YichangAdapter adapter;
    /**
     * The constructor takes details before names, while YichangAdapter below is built with names
     * first, so callers must pass the lists in this constructor's order; both replace the initial
     * empty lists.
     */
    public DialogView_yichang(Context context, List<String>list_yichangdetail,List<String>list_yichangname) {
        super(context);
        this.context = context;
        this.list_yichangdetail=list_yichangdetail;
        this.list_yichangname=list_yichangname;
    }
    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_yichang_layout;
        showDialog(rootview, Gravity.CENTER,false);
    }


    @Override
    public void initView(Window window) {
        listView=(ListView)window.findViewById(R.id.listview);
        // The adapter is built from the caller's lists each time initView runs.
        adapter=new YichangAdapter(context,list_yichangname,list_yichangdetail);
        listView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }
}
