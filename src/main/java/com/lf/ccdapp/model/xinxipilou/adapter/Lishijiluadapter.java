/*
 * Shows a list of search-history strings in a BaseAdapter and handles two taps per row. Tapping
 * the text opens either MengcengActivity or XpActivity with that string and then finishes the host
 * activity; tapping the image removes the entry from the list and from the stored history chosen
 * by the type code. Nothing shows until setdata supplies the list and type code, since the list
 * starts empty.
 */
package com.lf.ccdapp.model.xinxipilou.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MengcengActivity;
import com.lf.ccdapp.model.xinxipilou.activity.XpActivity;
import com.lf.ccdapp.utils.HistorysearchsharepreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class Lishijiluadapter extends BaseAdapter {
    Context context;
    List<String> list_history=new ArrayList<>();
    /**
     * Type code set by setdata: "1" to "4" choose which stored history a delete affects, and the
     * code is passed to XpActivity as "code".
     */
    String type;
    private SharedPreferences sp1;
    public Lishijiluadapter(Context context) {
        this.context = context;
    }
    @Override
    public int getCount() {
        return list_history.size();
    }
    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the history string.
        return i;
    }
    @Override
    public long getItemId(int i) {
        return i;
    }
    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        // A new row is inflated on every call and convertView is not reused.
        ViewHolder holder=new ViewHolder();
        View view= LayoutInflater.from(context).inflate(R.layout.lishijilu_item,viewGroup,false);
        holder.text=(TextView) view.findViewById(R.id.text);
        holder.img=(ImageView) view.findViewById(R.id.img);
        holder.text.setText(list_history.get(i));
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Preference "isFirst" in "firsttosearchpage" defaults to true, so until false is
                // stored, every tap opens MengcengActivity with type "2" instead of XpActivity.
                sp1=context.getSharedPreferences("firsttosearchpage",Context.MODE_PRIVATE);
                boolean isFirst=sp1.getBoolean("isFirst",true);
                if(isFirst){
                    Intent intent=new Intent();
                    intent.setClass(context, MengcengActivity.class);
                    intent.putExtra("type","2");
                    context.startActivity(intent);
                }else{
                    Intent intent4=new Intent();
                    // XpActivity receives the type code as "code" and the tapped string as
                    // "resou".
                    intent4.putExtra("code",type);
                    intent4.putExtra("resou",list_history.get(i));
                    intent4.setClass(context, XpActivity.class);
                    context.startActivity(intent4);
                }
                // After either activity starts, the host is finished when the context is an
                // Activity; any other context only starts the new screen.
                if(Activity.class.isInstance(context)){
                    Activity activity=(Activity)context;
                    activity.finish();
                }
            }
        });
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // i is the position captured when this row was built, and the list is the caller's
                // own object, so the caller sees the removal. notifyDataSetChanged rebuilds the
                // rows so later taps use current positions. For example, type "1" with i 2 deletes
                // index 2 of the "gongsi" history, while types other than "1" to "4" change only
                // the in-memory list.
                list_history.remove(i);
                notifyDataSetChanged();
                if("2".equals(type)){
                    HistorysearchsharepreferenceUtil.deleteoneHistory("chanpin",i);
                }else if("1".equals(type)){
                    HistorysearchsharepreferenceUtil.deleteoneHistory("gongsi",i);
                }else if("3".equals(type)){
                    HistorysearchsharepreferenceUtil.deleteoneHistory("gaoguan",i);
                }else if("4".equals(type)){
                    HistorysearchsharepreferenceUtil.deleteoneHistory("zixun",i);
                }
            }
        });
        view.setTag(holder);
        return view;
    }
    /**
     * Keeps the caller's list object rather than a copy, then redraws.
     */
    public void setdata(List<String> list_history,String type){
        this.list_history=list_history;
        this.type=type;
        notifyDataSetChanged();
    }
    class ViewHolder{
        ImageView img;
        TextView text;
    }
}
