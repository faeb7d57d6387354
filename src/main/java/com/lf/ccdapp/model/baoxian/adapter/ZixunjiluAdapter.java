/*
 * Binds a list of consultation records to list rows, each showing the question with its company,
 * product, time and a region label, plus a reply block shown only when feedback text exists. A
 * row's more icon toggles its delete button, and tapping delete posts the record id with the
 * session token held in MainActivity. When the JSON reply carries code 200, the record is removed
 * from the held list and the view refreshes. The constructor stores the caller's list itself, so
 * removals change the caller's list too.
 */
package com.lf.ccdapp.model.baoxian.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.baoxian.bean.Zixundelete;
import com.lf.ccdapp.model.baoxian.bean.ZixunjiluBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ZixunjiluAdapter extends BaseAdapter {

    Context context;
    /**
     * The constructor replaces this initial list with its argument, so a null argument makes
     * getCount throw.
     */
    List<ZixunjiluBean.DataBean> list= new ArrayList<>();


    public ZixunjiluAdapter(Context context, List<ZixunjiluBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position as an Integer, not the record, so code that needs the data must
        // read the list directly.
        return i;
    }


    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_zixunjilu,null);
        // The holder is final so the click listeners below capture the views of this exact row.
        final ViewHolder holder=new ViewHolder();
        holder.more=view.findViewById(R.id.more);
        holder.delete=view.findViewById(R.id.delete);
        holder.answer=view.findViewById(R.id.answer);
        holder.question=view.findViewById(R.id.question);
        holder.companyname1=view.findViewById(R.id.companyname1);
        holder.productname1=view.findViewById(R.id.productname1);
        holder.companyname2=view.findViewById(R.id.companyname2);
        holder.productname2=view.findViewById(R.id.productname2);
        holder.baoxian1=view.findViewById(R.id.baoxian1);
        holder.data1=view.findViewById(R.id.data1);
        holder.data2=view.findViewById(R.id.data2);
        holder.linearLayout=view.findViewById(R.id.linearlayout);
        view.setTag(holder);

        holder.data1.setText(list.get(i).getCreateTimeStr());
        holder.companyname1.setText(list.get(i).getInsuranceCompanyName());
        holder.productname1.setText(list.get(i).getInsuranceProduct());
        holder.question.setText(list.get(i).getProblemDescription());

        // Flag values 0 and 1 choose between two labels; any other value leaves the label text as
        // the layout defines it.
        if (list.get(i).getSeaFlag()==0){
            holder.baoxian1.setText("香港保险");
        }else if (list.get(i).getSeaFlag()==1){
            holder.baoxian1.setText("境内保险");
        }
        // Null or empty feedback hides the whole reply block. Otherwise the reply reuses the
        // question's company and product names and takes the update time as its date.
        if (TextUtils.isEmpty(list.get(i).getFeedbackInformation())){
            //没有回复
            holder.linearLayout.setVisibility(View.GONE);
        }else{
            //有回复
            holder.linearLayout.setVisibility(View.VISIBLE);
            holder.data2.setText(list.get(i).getUpdateTimeStr());
            holder.companyname2.setText(list.get(i).getInsuranceCompanyName());
            holder.productname2.setText(list.get(i).getInsuranceProduct());
            holder.answer.setText(list.get(i).getFeedbackInformation());
        }

        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows or hides this row's delete button by its own state.
                if (holder.delete.getVisibility() != View.VISIBLE) {
                    holder.delete.setVisibility(View.VISIBLE);
                }else {
                    holder.delete.setVisibility(View.GONE);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when this row was built; deleteMethod reads the
                // record at that index at once, before any network call.
                deleteMethod(i, holder.delete);
            }
        });


        return view;
    }


    private void deleteMethod(final int i, final TextView delete) {
        // The request carries the token, a consultingDelete flag of 1 and the record id as POST
        // parameters.
        RequestParams params=new RequestParams("https://app.service.example/uaa/userPolicy/consultingDelete");
        params.addParameter("token", MainActivity.token);
        params.addParameter("consultingDelete", 1);
        // Reading the record before the asynchronous post lets the callback hold the object itself
        // rather than an index that may point at another record once earlier rows are removed.
        final ZixunjiluBean.DataBean item=list.get(i);
        params.addParameter("id", item.getId());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson=new Gson();
                Zixundelete zixundelete=gson.fromJson(s, Zixundelete.class);
                // Any other code, and any error or cancel outcome, leaves the list and the delete
                // button as they are.
                if (zixundelete.getCode()==200){
                    ToastUtil.showToast(context,"咨询记录删除成功");
                    // Removes the record captured when the request was sent, then redraws all
                    // rows.
                    list.remove(item);
                    notifyDataSetChanged();
                    // Hides the button passed in, which belongs to the row view that was drawn
                    // before the refresh.
                    delete.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Holds one row's views; the fields ending in 2 and the answer are filled only when the record
     * has a reply.
     */
    class ViewHolder{
        TextView data1;
        TextView data2;
        ImageView more;
        TextView delete;

        TextView companyname1;
        TextView companyname2;

        TextView productname1;
        TextView productname2;

        TextView question;
        TextView answer;

        TextView baoxian1;

        LinearLayout linearLayout;
    }
}
