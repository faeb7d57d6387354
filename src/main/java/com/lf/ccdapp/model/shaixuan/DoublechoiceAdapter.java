/*
 * Backs a single-selection list of strings in which the chosen row is marked. setdata replaces the
 * contents and onclick records the selected index, and both call notifyDataSetChanged so that
 * getView redraws every row. Only the row at position shows the marker view, blue text and a grey
 * background. Each row is inflated fresh on every call, and convertView is ignored.
 */
package com.lf.ccdapp.model.shaixuan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lf.ccdapp.R;

import java.util.ArrayList;
import java.util.List;

public class DoublechoiceAdapter extends BaseAdapter {
	Context context;
	List<String> list=new ArrayList<String>();
	/**
	 * -1 means nothing is selected, since no row index is negative.
	 */
	int position=-1;
	public DoublechoiceAdapter(Context mContext){
		this.context=mContext;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int i) {
		// Returns the index itself, not the string stored at that index.
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup viewGroup) {
		ViewHolder holder = new ViewHolder();
		View view = LayoutInflater.from(context).inflate(R.layout.simplechoice_item, viewGroup, false);
		holder.text = (TextView) view.findViewById(R.id.text);
		holder.view = view.findViewById(R.id.view);
		holder.text.setText(list.get(i));
		if (i==position){
			holder.view.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(holder.view, View.VISIBLE);
		}else {
			holder.view.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(holder.view, View.GONE);
		}
		if (i == position) {
			holder.text.setTextColor(context.getResources().getColor(R.color.blue222));
			holder.text.setBackgroundResource(R.color.gray111);
		} else {
			holder.text.setTextColor(context.getResources().getColor(R.color.blacknew));
			holder.text.setBackgroundResource(R.color.white);
		}
		view.setTag(holder);
		return view;
}
	class ViewHolder{
		TextView text;
		View view;
	}
	/**
	 * Copies the items into the adapter's own list, and null leaves it empty. position is kept, so
	 * an old index stays selected over the new rows.
	 */
	public void setdata(List<String> list){
		this.list.clear();
		if (list!=null){
			this.list.addAll(list);
		}
		notifyDataSetChanged();
	}
	public void onclick(int i){
		position=i;
		notifyDataSetChanged();
	}
}
