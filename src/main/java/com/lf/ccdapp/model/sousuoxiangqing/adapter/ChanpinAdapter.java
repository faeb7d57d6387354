/*
 * Shows a product's name/value rows in a RecyclerView and turns the row named 管理人 into a link.
 * setdata first stores the list-wide values (business flag, administrator id, company type,
 * company url) and replaces the rows. onBindViewHolder then fills each row and wires its clicks.
 * Tapping the value on the 管理人 row opens Gongsidetail2Activity, and its chanpinjia label opens
 * ChanpinxinxiActivity. Both intents read those stored values at click time.
 */
package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin.ChanpinjijindetailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.ChanpinxinxiActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.Gongsidetail2Activity;
import com.lf.ccdapp.model.sousuoxiangqing.bean.ChanpinjijinBean;

import java.util.ArrayList;
import java.util.List;

public class ChanpinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Rows on screen. setdata refills this list in place; it is created here and never reassigned.
     */
    List<ChanpinjijinBean.DataBean.ArrayBean> list_jijin =new ArrayList<>();
    private ViewHolder.myitemclicklistener mitemclicklistener;
    Context context;
    /**
     * These values apply to the whole list, not to one row. Clicks read them when they happen, so
     * a later setdata changes where an already bound row leads.
     */
    int isbusiness;
    long administratorid;
    int companytype;
    String companyurl;


    public ChanpinAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.chanpin_item, parent, false);
        // The holder keeps the listener it gets here, so setonitemclicklistener must run before
        // the rows are first created.
        ViewHolder vh = new ViewHolder(v,mitemclicklistener);
        return vh;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.text1.setText(list_jijin.get(position).getName());
        viewHolder.text2.setText(list_jijin.get(position).getValue());
        // The else branch is needed because holders are recycled: a holder that showed the 管理人 row
        // must hide chanpinjia again when it is reused for another row. getName must not return
        // null.
        if (list_jijin.get(position).getName().equals("管理人")){
            viewHolder.chanpinjia.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.chanpinjia, View.VISIBLE);
        }else {
            viewHolder.chanpinjia.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.chanpinjia, View.GONE);
        }

        // This replaces the listener the holder set on text2 in its constructor, and the same
        // happens for chanpinjia below. After binding, only clicks on the rest of the row reach
        // myitemclicklistener.
        viewHolder.text2.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // an administrator id of 0 means there is no company to open
                if (viewHolder.text1.getText().equals("管理人")&&!String.valueOf(administratorid).equals("0")){
                    Intent intent =new Intent();
                    intent.setClass(context, Gongsidetail2Activity.class);
                    intent.putExtra("id", companyurl);
                    intent.putExtra("shifouzaiyin",String.valueOf(isbusiness));
                    // type is read from the static ChanpinjijindetailActivity.s_type at click
                    // time, not at bind time.
                    intent.putExtra("type",ChanpinjijindetailActivity.s_type);
                    intent.putExtra("admintorid",String.valueOf(administratorid));
                    context.startActivity(intent);
                }
            }
        });

        viewHolder.chanpinjia.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent_chanpinxinxi = new Intent();
                intent_chanpinxinxi.setClass(context, ChanpinxinxiActivity.class);
                // Unlike the text2 click, this has no zero check on administratorid. Both values
                // go as strings, so id 1024 and type 2 are sent as "1024" and "2".
                intent_chanpinxinxi.putExtra("id", String.valueOf(administratorid));
                intent_chanpinxinxi.putExtra("type", String.valueOf(companytype));
                context.startActivity(intent_chanpinxinxi);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_jijin.size();
    }

    /**
     * Holds the label, value and chanpinjia views of one row and reports clicks with the row's
     * position.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView text1;
        private TextView text2;
        private TextView chanpinjia;
        private ViewHolder.myitemclicklistener mlistener;

        public ViewHolder(View v,ViewHolder.myitemclicklistener listener) {
            super(v);
            mlistener =listener;
            chanpinjia=v.findViewById(R.id.chanpinjia);
            text1=v.findViewById(R.id.text1);
            text2=v.findViewById(R.id.text2);
            v.setOnClickListener(this);
            text2.setOnClickListener(this);
            chanpinjia.setOnClickListener(this);
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // If no listener was set, the click is ignored.
            if (mlistener!=null)
                mlistener.onitemclick(v,getPosition());
        }

        public interface myitemclicklistener{
            void onitemclick(View view, int position);

        }
    }

    /**
     * The shared values are stored before the rows change, and notifyDataSetChanged then rebinds
     * every row. An empty data list clears the screen; a null one throws from addAll.
     */
    public void setdata(List<ChanpinjijinBean.DataBean.ArrayBean> data, int isbusiness, long admintorid, int type, String companyurl) {
        this.isbusiness=isbusiness;
        this.administratorid=admintorid;
        this.companytype=type;
        this.companyurl=companyurl;
        if (list_jijin!=null){
            list_jijin.clear();
            list_jijin.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Only holders created after this call get the new listener.
     */
    public void setonitemclicklistener(ViewHolder.myitemclicklistener listener){
        this.mitemclicklistener=listener;
    }

}
