/*
 * Binds ten parallel string lists into a RecyclerView feed with two row layouts: rows whose type
 * entry is "2" use frag01_item_guangao through ViewHolder2, and all others use frag01_item through
 * ViewHolder. Every list is indexed by adapter position, and the item count comes from the title
 * list alone, so each other list must hold at least that many entries. getItemViewType picks the
 * layout, onCreateViewHolder inflates it and hands the matching click listener to the new holder,
 * and onBindViewHolder fills in text, badges and an image loaded with Glide. Click listeners must
 * be set before holders are created, because each holder keeps the listener it received at
 * construction.
 */
package com.lf.ccdapp.model.xinxipilou.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.utils.MyRoundCornersTransformation;

import java.util.ArrayList;
import java.util.List;

public class Frag01Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Per-item lists that share one index; the constructor replaces these empty defaults with the
     * caller's own list objects, so changes the caller makes later show after a notify call.
     */
    List<String> list_title=new ArrayList<>();
    List<String> list_time=new ArrayList<>();
    List<String> list_picpath=new ArrayList<>();
    List<String> list_id=new ArrayList<>();
    List<String> list_sourseform=new ArrayList<>();
    List<String> list_categraytype=new ArrayList<>();
    List<String> list_istop=new ArrayList<>();
    List<String> list_ishot=new ArrayList<>();
    List<String> list_type=new ArrayList<>();
    List<String> list_url=new ArrayList<>();
    Context context;
    /**
     * Listeners for the two row types, copied into each holder when it is created; replacing them
     * later does not reach holders already built.
     */
    private ViewHolder.myitemclicklistener mitemclicklistener;
    private ViewHolder2.myitemclicklistener mitemclicklistener2;

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int TYPE_ONE=0;
    private final int TYPE_TWO=1;
    /**
     * Holds the view type of the position bound most recently; it is overwritten at the start of
     * each bind.
     */
    private int currentType;
    public Frag01Adapter(Context context,List<String> list_title, List<String> list_time, List<String> list_sourseform, List<String> list_pic,
                         List<String>list_id,List<String> list_categraytype,List<String> list_istop,List<String> list_ishot,List<String> list_type,List<String> list_url ) {
        this.context=context;
        this.list_time=list_time;
        this.list_picpath=list_pic;
        this.list_title=list_title;
        this.list_id=list_id;
        this.list_sourseform=list_sourseform;
        this.list_categraytype=list_categraytype;
        this.list_ishot=list_ishot;
        this.list_istop=list_istop;
        this.list_type=list_type;
        this.list_url=list_url;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than the two codes yields null, but getItemViewType only returns
        // those two.
        if(viewType==TYPE_ONE){
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.frag01_item,parent,false),mitemclicklistener);
        }else if(viewType==TYPE_TWO){
            return new ViewHolder2(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.frag01_item_guangao,parent,false),mitemclicklistener2);
        }else{
            return null;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        currentType=getItemViewType(i);
        if(currentType==TYPE_ONE){
            ViewHolder holder_1=(ViewHolder)holder;
            // Bound rows are marked not recyclable, so a holder is not handed to another position
            // while still showing this row's badge or image; an empty picture path leaves the
            // image view untouched, which depends on this.
            holder_1.setIsRecyclable(false);
            holder_1.tv2.setText(list_time.get(i));
            holder_1.tv3.setText(list_sourseform.get(i));
            holder_1.tv_uid.setText(list_id.get(i));
            // Flags are compared as the strings "0" and "1" and must be non-null. When both are
            // "1" only the istop badge shows, so istop "1" with ishot "1" looks the same as istop
            // "1" with ishot "0". Values other than "0" or "1" match no branch and leave the title
            // and badges as inflated.
            if(list_istop.get(i).equals("1")&&list_ishot.get(i).equals("1")){//置顶并且热点
                holder_1.istop.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder_1.istop, View.VISIBLE);
                holder_1.ishot.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder_1.ishot, View.GONE);
                // Whenever a badge is visible, the title is prefixed with two ideographic spaces
                // and an en quad; with no badge it is set unchanged.
                holder_1.tv1.setText("\u3000\u3000"+"\u2000"+list_title.get(i));
            }else if(list_istop.get(i).equals("0")&&list_ishot.get(i).equals("1")){
                holder_1.istop.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder_1.istop, View.GONE);
                holder_1.ishot.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder_1.ishot, View.VISIBLE);
                holder_1.tv1.setText("\u3000\u3000"+"\u2000"+list_title.get(i));
            }else if(list_istop.get(i).equals("1")&&list_ishot.get(i).equals("0")){
                holder_1.istop.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder_1.istop, View.VISIBLE);
                holder_1.ishot.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder_1.ishot, View.GONE);
                holder_1.tv1.setText("\u3000\u3000"+"\u2000"+list_title.get(i));
            }else if(list_istop.get(i).equals("0")&&list_ishot.get(i).equals("0")){
                holder_1.istop.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder_1.istop, View.GONE);
                holder_1.ishot.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder_1.ishot, View.GONE);
                holder_1.tv1.setText(list_title.get(i));
            }
            // Null or empty paths load nothing. A path ending in lowercase "gif", such as
            // ".../a.gif", is loaded as an animated GIF without rounding. Any other path,
            // including ".../a.GIF", loads as a bitmap with all four corners rounded to radius 10.
            if(!TextUtils.isEmpty(list_picpath.get(i))){
                if(list_picpath.get(i).endsWith("gif")){
                    Glide.with(context)
                            .load(list_picpath.get(i)).asGif()
                            .into(holder_1.img);
                }else if(!TextUtils.isEmpty(list_picpath.get(i))){
                    Glide.with(context)
                            .load(list_picpath.get(i))
                            .transform(new BitmapTransformation[]{new MyRoundCornersTransformation(context,10,MyRoundCornersTransformation.CornerType.ALL)})
                            .into(holder_1.img);
                }
            }

        }else if (currentType==TYPE_TWO){
            // Type "2" rows show title, source, time, id and url with no badges; the image follows
            // the same GIF or rounded rule as the other row type.
            ViewHolder2 holder_2=(ViewHolder2)holder;
            holder_2.setIsRecyclable(false);
            holder_2.tv_title.setText(list_title.get(i));
            holder_2.tv_soursefrom.setText(list_sourseform.get(i));
            holder_2.tv_time.setText(list_time.get(i));
            holder_2.tv_id.setText(list_id.get(i));
            holder_2.tv_url.setText(list_url.get(i));
            if(!TextUtils.isEmpty(list_picpath.get(i))){
                if(list_picpath.get(i).endsWith("gif")){
                    Glide.with(context)
                            .load(list_picpath.get(i)).asGif()
                            .into(holder_2.img_pic);
                }else if(!TextUtils.isEmpty(list_picpath.get(i))){
                    Glide.with(context)
                            .load(list_picpath.get(i))
                            .transform(new BitmapTransformation[]{new MyRoundCornersTransformation(context,10,MyRoundCornersTransformation.CornerType.ALL)})
                            .into(holder_2.img_pic);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Only list_title sets the count; if a parallel list is shorter, binding a missing
        // position throws IndexOutOfBoundsException.
        return list_title.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact string "2" selects the second layout; any other value, including "1" or
        // "", selects the first, and a null entry throws.
        String type=list_type.get(position);
        if(type.equals("2")){
            return TYPE_TWO;
        }else{
            return TYPE_ONE;
        }

    }

    /**
     * Holder for frag01_item rows; the whole item view is the click target and reports its
     * position to the listener passed at construction.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView tv1,tv2,tv3;
        ImageView img;
        TextView path,type,tv_uid,ishot,istop;
        private myitemclicklistener mlistener;
        public ViewHolder(View itemView,myitemclicklistener listener) {
            super(itemView);
            tv1 = (TextView)itemView.findViewById(R.id.tv1);
            tv2 = (TextView) itemView.findViewById(R.id.tv2);
            tv3 = (TextView)itemView. findViewById(R.id.tv3);
            img= (ImageView) itemView.findViewById(R.id.img);
            path=(TextView) itemView.findViewById(R.id.path);
            tv_uid=(TextView) itemView.findViewById(R.id.uid);
            type=(TextView) itemView.findViewById(R.id.tv_type);
            ishot=(TextView) itemView.findViewById(R.id.ishot);
            istop=(TextView) itemView.findViewById(R.id.istop);
            mlistener=listener;
            itemView.setOnClickListener(this);

        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // If no listener existed when this holder was created, clicks do nothing.
            if(mlistener!=null){
                // The position is read when the click happens, not stored at bind time.
                mlistener.onitemclick(v,getPosition());
            }
        }
        public interface myitemclicklistener{
            void onitemclick(View v,int pos);
        }
    }
    /**
     * Holder for frag01_item_guangao rows, where id tv2 holds the source and tv3 the time; clicks
     * work as in ViewHolder but go through its own listener interface.
     */
    public static class ViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView tv_title,tv_soursefrom,tv_time;
        ImageView img_pic;
        TextView tv_id,tv_url;
        private myitemclicklistener mlistener;
        public ViewHolder2(View itemView,myitemclicklistener listener) {
            super(itemView);
            tv_title = (TextView)itemView.findViewById(R.id.tv1);
            tv_soursefrom = (TextView) itemView.findViewById(R.id.tv2);
            tv_time = (TextView)itemView. findViewById(R.id.tv3);
            img_pic= (ImageView) itemView.findViewById(R.id.img);
            tv_id=(TextView) itemView.findViewById(R.id.id);
            tv_url=(TextView) itemView.findViewById(R.id.url);
            mlistener=listener;
            itemView.setOnClickListener(this);

        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if(mlistener!=null){
                mlistener.onitemclick(v,getPosition());
            }
        }
        public interface myitemclicklistener{
            void onitemclick(View v,int pos);
        }
    }
    /**
     * Sets the listener for frag01_item rows only; call it before holders are created, since
     * existing holders keep their old listener.
     */
    public void setonitemclicklistener(ViewHolder.myitemclicklistener listener){
        this.mitemclicklistener=listener;
    }
    /**
     * Sets the listener for type "2" rows only, with the same timing rule.
     */
    public void setonitemclicklistener(ViewHolder2.myitemclicklistener listener){
        this.mitemclicklistener2=listener;
    }

}
