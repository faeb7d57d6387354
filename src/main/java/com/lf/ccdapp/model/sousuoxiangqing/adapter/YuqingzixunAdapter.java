package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.sousuoxiangqing.bean.YuqingzixunBean;

import java.util.ArrayList;
import java.util.List;

/**
 * News rows (舆情资讯) of the company, product and executive pages: title (text1), source, date and
 * the cover when there is one. The hidden id holds the news id that the news page opens.
 */
public class YuqingzixunAdapter extends BaseAdapter {
    Context context;
    List<YuqingzixunBean.DataBean.ListBean> list = new ArrayList<>();

    public YuqingzixunAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.yuqingzixun_item, viewGroup, false);
        }
        YuqingzixunBean.DataBean.ListBean bean = list.get(i);
        ((TextView) convertView.findViewById(R.id.text1)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.text2)).setText(bean.getSourceForm());
        ((TextView) convertView.findViewById(R.id.text3)).setText(bean.getReleaseDate());
        ((TextView) convertView.findViewById(R.id.id)).setText(String.valueOf(bean.getId()));
        ImageView img = (ImageView) convertView.findViewById(R.id.img);
        if (TextUtils.isEmpty(bean.getCoverPath())) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            Glide.with(context).load(bean.getCoverPath()).into(img);
        }
        return convertView;
    }

    /**
     * Replaces the rows with the first page; null clears them.
     */
    public void setdata(List<YuqingzixunBean.DataBean.ListBean> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a later page.
     */
    public void loadmore(List<YuqingzixunBean.DataBean.ListBean> data) {
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }
}
