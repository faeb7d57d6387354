/*
 * Shows one row per index across six parallel string lists, where index i of each list describes
 * the same row. onCreateViewHolder inflates frag02_item and hands each new holder the click
 * listener held at that moment. onBindViewHolder copies the strings at the row's position into the
 * row's text views and picks the action badge.
 */
package com.lf.ccdapp.model.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lf.ccdapp.R;

import java.util.ArrayList;
import java.util.List;

public class Frag02Adapter extends RecyclerView.Adapter<Frag02Adapter.ViewHolder> {

    private ViewHolder.myitemclicklistener mitemclicklistener;
    List<String> list_name = new ArrayList<>();
    List<String> list_data = new ArrayList<>();
    List<String> list_actionType = new ArrayList<>();
    List<String> list_num = new ArrayList<>();
    List<String> list_title = new ArrayList<>();
    List<String> list_taglist = new ArrayList<>();


    Context context;

    /**
     * The lists are stored as given, not copied, so later changes the caller makes to them show up
     * on the next bind; the empty field initializers are simply replaced.
     */
    public Frag02Adapter(Context context, List<String> list_name, List<String> list_data, List<String> list_actionType, List<String> list_number, List<String> list_titlt,List<String> list_taglist) {
        this.context = context;
        this.list_actionType = list_actionType;
        this.list_data = list_data;
        this.list_name = list_name;
        this.list_num = list_number;
        this.list_taglist=list_taglist;
        this.list_title=list_titlt;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag02_item, parent, false);
        // Each holder keeps the listener that is current when it is created, so
        // setonitemclicklistener must run before rows are first laid out for taps to be reported.
        ViewHolder holder = new ViewHolder(itemView, mitemclicklistener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_name.setText(list_name.get(position));
        holder.tv_data.setText(list_data.get(position));
        // The count is followed by three spaces and the unread label, so "4" is shown as "4   未读".
        holder.tv_num.setText(list_num.get(position)+"   未读");
        holder.tv_title.setText(list_title.get(position));
        holder.tv_biaoqian.setText(list_taglist.get(position));
        // Action type "1" and "2" each get their own label and background, and any other value
        // hides the badge while keeping its space; every branch sets visibility because a reused
        // holder may still show the previous row's badge.
        if (list_actionType.get(position).equals("1")) {
            holder.tv_type.setVisibility(View.VISIBLE);
            holder.tv_type.setText("记账");
            holder.tv_type.setBackgroundResource(R.drawable.jizhang);
        }
        else if (list_actionType.get(position).equals("2")) {
            holder.tv_type.setVisibility(View.VISIBLE);
            holder.tv_type.setText("关注");
            holder.tv_type.setBackgroundResource(R.drawable.guanzhu);
        }else {
            holder.tv_type.setVisibility(View.INVISIBLE);

        }

    }

    @Override
    public int getItemCount() {
        // Only list_name sets the row count, so each other list must be at least as long or
        // binding throws IndexOutOfBoundsException.
        return list_name.size();
    }


    /**
     * Looks up the row's views once and forwards taps on the whole row to the listener it was
     * built with.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_name, tv_data, tv_title, tv_type;
        TextView tv_num, tv_biaoqian, tv_biaoqian2;
        private myitemclicklistener mlistener;

        public ViewHolder(View itemView, myitemclicklistener listener) {
            super(itemView);

            tv_name = (TextView) itemView.findViewById(R.id.name);
            tv_data = (TextView) itemView.findViewById(R.id.data);
            tv_type = (TextView) itemView.findViewById(R.id.type);
            tv_num = (TextView) itemView.findViewById(R.id.num);
            tv_biaoqian = (TextView) itemView.findViewById(R.id.biaoqian);
            tv_title = (TextView) itemView.findViewById(R.id.title);
            tv_biaoqian2= (TextView) itemView.findViewById(R.id.biaoqian2);
            mlistener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mlistener != null) {
                // Reports the tapped view and the holder's position; with no listener the tap is
                // ignored.
                mlistener.onitemclick(view, getPosition());
            }
        }

        public interface myitemclicklistener {

            void onitemclick(View v, int position);

        }
    }

    /**
     * Only holders created after this call see the new listener, since each holder keeps its own
     * reference.
     */
    public void setonitemclicklistener(Frag02Adapter.ViewHolder.myitemclicklistener listener) {
        this.mitemclicklistener = listener;
    }

}
