package com.lf.ccdapp.model.gerenzhongxing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.lf.ccdapp.R;
import com.lf.ccdapp.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Message list adapter backed by eight parallel lists. Entry i of every list describes row i, so
 * all of them must keep the same length and order. getCount reads only list_title.
 */
public class XiaoxiAdapter extends BaseAdapter {
    Context context;
    List<String> list_title = new ArrayList<>();
    List<String> list_id = new ArrayList<>();
    List<String> list_content = new ArrayList<>();
    List<Long> list_time = new ArrayList<>();
    List<String> list_type = new ArrayList<>();
    List<String> list_isread = new ArrayList<>();
    List<String> list_targetid = new ArrayList<>();
    List<String> list_targettype = new ArrayList<>();
    SwipeMenuListView listview;

    /**
     * The lists are kept by reference, not copied. delete() therefore also shrinks the caller's
     * lists, and changes the caller makes show up after notifyDataSetChanged.
     */
    public XiaoxiAdapter(Context context, List<String> list_title, List<String> list_id, List<String> list_content, List<Long> list_time, List<String> list_type, List<String> list_isread, List<String> list_targetid, List<String> list_targettype, SwipeMenuListView listView) {
        this.context = context;
        this.list_title = list_title;
        this.listview = listView;
        this.list_content = list_content;
        this.list_id = list_id;
        this.list_time = list_time;
        this.list_type = list_type;
        this.list_isread = list_isread;
        this.list_targetid = list_targetid;
        this.list_targettype = list_targettype;
    }

    @Override
    public int getCount() {
        return list_title.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the row data.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holdeder;
        // Rows are recycled: a reused view brings its ViewHolder back through the tag, so every
        // field shown must be set again below.
        if (view == null) {
            holdeder=new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.xiaoxi_item,null);
            holdeder.img=(ImageView)view.findViewById(R.id.img);
            holdeder.img_type=(ImageView)view.findViewById(R.id.img_type);
            holdeder.tv1=(TextView)view.findViewById(R.id.tv1);
            holdeder.tv2=(TextView)view.findViewById(R.id.tv2);
            holdeder.tv3=(TextView)view.findViewById(R.id.tv3);
            holdeder.id=(TextView)view.findViewById(R.id.id);
            holdeder.targetid=(TextView)view.findViewById(R.id.targetid);
            holdeder.targettype=(TextView)view.findViewById(R.id.targettype);
            holdeder.delete=(TextView)view.findViewById(R.id.delete);
            view.setTag(holdeder);
        }else{
            holdeder=(ViewHolder)view.getTag();
        }
        holdeder.tv1.setText(list_title.get(i));

        //转换成时间格式
        String rv= DataUtil.Changeformat(list_time.get(i));
        String rv2= DataUtil.Changeformat2(list_time.get(i));
        // rv2 must hold a space followed by a time with at least one colon, or the split indexing
        // throws. For "... 14:07:22" on today's date the row shows 今天14:07.
        if(DataUtil.getToday().equals(rv)){
            holdeder.tv2.setText("今天"+rv2.split(" ")[1].split(":")[0]+":"+rv2.split(" ")[1].split(":")[1]);
        }else{
            if(DataUtil.getYestoday().equals(rv)){
                holdeder.tv2.setText("昨天"+rv2.split(" ")[1].split(":")[0]+":"+rv2.split(" ")[1].split(":")[1]);
            }else{
                holdeder.tv2.setText(rv);
            }
        }
        holdeder.tv3.setText(list_content.get(i));
        holdeder.id.setText(list_id.get(i));
        holdeder.targetid.setText(list_targetid.get(i));
        holdeder.targettype.setText(list_targettype.get(i));
        // Only codes 0101, 0102 and 0103 set an icon. Any other code leaves img_type as it was.
        if(list_type.get(i).equals("0101")){
            holdeder.img_type.setImageResource(R.mipmap.daiqitongzhi);
        }else{
            if(list_type.get(i).equals("0102")){
                holdeder.img_type.setImageResource(R.mipmap.bangtianfanhui);
            }else{
                if(list_type.get(i).equals("0103")){
                    holdeder.img_type.setImageResource(R.mipmap.xufeitixing);
                }
            }
        }
        // "0" means unread and shows the red dot. Any other value hides it.
        if(list_isread.get(i).equals("0")){
            holdeder.img.setVisibility(View.VISIBLE);
            holdeder.img.setBackgroundResource(R.drawable.shape_point_red);
        }else{
            holdeder.img.setVisibility(View.GONE);
        }
        return view;
    }
    class ViewHolder{
        ImageView img,img_type;
        TextView tv1,tv2,tv3,id,targetid,targettype,delete;
    }
    /**
     * Removes the same index from all eight lists to keep them aligned. position must be in range,
     * or remove throws. After the refresh the list scrolls to that position.
     */
    public void delete(int position){
        list_title.remove(position);
        list_content.remove(position);
        list_id.remove(position);
        list_time.remove(position);
        list_isread.remove(position);
        list_type.remove(position);
        list_targettype.remove(position);
        list_targetid.remove(position);
        notifyDataSetChanged();
        listview.setSelection(position);
    }
}
