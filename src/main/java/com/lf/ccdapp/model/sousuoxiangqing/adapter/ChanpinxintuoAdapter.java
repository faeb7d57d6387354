/*
 * Shows a trust product's name/value rows and makes the row named 发行机构 a link. setdata stores
 * list-wide values (administrator id, company type, company url) and replaces the rows.
 * onBindViewHolder fills each row and wires two clicks: the value on the 发行机构 row opens
 * Gongsidetail2Activity, and that row's chanpinjia label opens ChanpinxinxiActivity. Each intent
 * is built from the stored values when the click happens.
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
import com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin.ChanpinxintuodetailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.ChanpinxinxiActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.Gongsidetail2Activity;
import com.lf.ccdapp.model.sousuoxiangqing.bean.ChanpinxintuoBean;

import java.util.ArrayList;
import java.util.List;

public class ChanpinxintuoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Rows on screen, refilled in place by setdata and never reassigned.
     */
    List<ChanpinxintuoBean.DataBean.ArrayBean> list_xintuo =new ArrayList<>();
    private ViewHolder.myitemclicklistener mitemclicklistener;
    Context context;

    /**
     * Set together by setdata for the whole list and read inside the click handlers.
     */
    int isbusiness;
    long administratorid;
    int companytype;
    String companyurl;

    public ChanpinxintuoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.chanpin_item, parent, false);
        // The current listener is fixed into each holder when it is created, so it must be set
        // before the first layout.
        ViewHolder vh = new ViewHolder(v,mitemclicklistener);
        return vh;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.text1.setText(list_xintuo.get(position).getName());
        viewHolder.text2.setText(list_xintuo.get(position).getValue());
        // Recycled holders must hide chanpinjia again on rows other than 发行机构. A null name would
        // throw here.
        if (list_xintuo.get(position).getName().equals("发行机构")){
            viewHolder.chanpinjia.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.chanpinjia, View.VISIBLE);
        }else {
            viewHolder.chanpinjia.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.chanpinjia, View.GONE);
        }

        // This replaces the holder's own text2 listener, so a text2 click opens the company page
        // instead of calling myitemclicklistener.
        viewHolder.text2.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Here the test reads text1's displayed text, which onBindViewHolder just set from
                // the row name. There is no zero check on administratorid, so the company page
                // opens even for id 0.
                if (viewHolder.text1.getText().equals("发行机构")){
                    Intent intent =new Intent();
                    intent.setClass(context, Gongsidetail2Activity.class);
                    intent.putExtra("id", companyurl);
                    // The type comes from the static ChanpinxintuodetailActivity.s_type as it
                    // stands when tapped.
                    intent.putExtra("type", ChanpinxintuodetailActivity.s_type);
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
                // Sends the id and type as strings; id 0 and type 3, for example, are sent as "0"
                // and "3".
                intent_chanpinxinxi.putExtra("id", String.valueOf(administratorid));
                intent_chanpinxinxi.putExtra("type", String.valueOf(companytype));
                context.startActivity(intent_chanpinxinxi);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_xintuo.size();
    }

    /**
     * Keeps the row's three views and forwards clicks, with the row position, to the listener
     * given at creation.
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
            // If no listener was supplied, the click does nothing.
            if (mlistener!=null)
                mlistener.onitemclick(v,getPosition());
        }

        public interface myitemclicklistener{
            void onitemclick(View view, int position);

        }
    }

    /**
     * Stores the shared values before the list so that rebinding after notifyDataSetChanged sees
     * them. An empty data list empties the screen; a null one makes addAll throw.
     */
    public void setdata(List<ChanpinxintuoBean.DataBean.ArrayBean> data, int isbusiness, long admintorid, int type, String companyurl) {
        this.isbusiness=isbusiness;
        this.administratorid=admintorid;
        this.companytype=type;
        this.companyurl=companyurl;
        if (list_xintuo!=null){
            list_xintuo.clear();
            list_xintuo.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Holders that already exist keep their old listener.
     */
    public void setonitemclicklistener(ViewHolder.myitemclicklistener listener){
        this.mitemclicklistener=listener;
    }

}
