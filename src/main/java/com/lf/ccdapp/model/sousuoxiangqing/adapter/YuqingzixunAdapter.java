package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.BeanListAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.bean.YuqingzixunBean;

/**
 * News rows (舆情资讯) of the company, product and executive pages: title (text1), source, date and
 * the cover when there is one. The hidden id holds the news id that the news page opens.
 */
public class YuqingzixunAdapter extends BeanListAdapter<YuqingzixunBean.DataBean.ListBean> {

    public YuqingzixunAdapter(Context context) {
        super(context);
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
}
