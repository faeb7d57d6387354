/*
 * A ListView adapter that shows one multiple-choice question per row with four radio options and
 * records each pick in two places: a local map keyed by row position, and the shared PublicParm
 * instance. After each pick, the answers read back from PublicParm are copied into the timubean
 * passed in. The constructor stores parallel lists indexed by row position. getView reuses rows
 * through ViewHolder, detaches the old listener, restores the row's saved choice, then attaches a
 * fresh listener bound to that position.
 */
package com.lf.ccdapp.model.fengxianceping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.fengxianceping.bean.Timubean;
import com.lf.ccdapp.utils.PublicParm;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimuAdapter extends BaseAdapter {
    Context context;                   //定义context
    /**
     * Maps a row position to the view id of the RadioButton checked there, not to an option index.
     * It lives in the adapter rather than in the recycled views, so a row's choice survives
     * scrolling.
     */
    Map<Integer, Integer> checkedOptions = new HashMap<>();  //题目答案填写map
    List<String> questiontitle = new ArrayList<>();
    List<String> optioncontenta = new ArrayList<>();
    List<String> optioncontentb = new ArrayList<>();
    List<String> optioncontentc = new ArrayList<>();
    List<String> optioncontentd = new ArrayList<>();
    List<String> questionno = new ArrayList<>();
    Timubean timubean = new Timubean();

    /**
     * Lists are kept by reference as given. Every list is read at the row position, so each must
     * hold at least as many entries as question, whose size sets getCount.
     */
    public TimuAdapter(Context context, Timubean timubean, List<String> question, List<String> questionno, List<String> optioncontenta, List<String> optioncontentb, List<String> optioncontentc, List<String> optioncontentd) {
        this.context = context;
        this.questiontitle = question;
        this.optioncontenta = optioncontenta;
        this.optioncontentb = optioncontentb;
        this.optioncontentc = optioncontentc;
        this.optioncontentd = optioncontentd;
        this.questionno = questionno;
        this.timubean = timubean;
    }

    @Override
    public int getCount() {        //根据题目list长度设置adapter中item长度
        return questiontitle.size();
    }

    @Override
    public Object getItem(int position) {
        // The item is just the boxed position; rows are identified only by index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.timu_item, null);
            AutoUtils.autoSize(convertView);
            holder.question = (TextView) convertView.findViewById(R.id.question);
            holder.option = (RadioGroup) convertView.findViewById(R.id.radioGroup);
            holder.bt1 = (RadioButton) convertView.findViewById(R.id.a);
            holder.bt2 = (RadioButton) convertView.findViewById(R.id.b);
            holder.bt3 = (RadioButton) convertView.findViewById(R.id.c);
            holder.bt4 = (RadioButton) convertView.findViewById(R.id.d);
            holder.num = (TextView) convertView.findViewById(R.id.num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The listener is removed first so that clearCheck and check below, run while restoring a
        // recycled row, cannot fire the listener of the row's previous position and record a false
        // answer there.
        holder.option.setOnCheckedChangeListener(null);
        holder.option.clearCheck();
        // The tag is read back in the listener to confirm this group still belongs to this
        // position.
        holder.option.setTag(position);  //通过RadioGrop的Tag属性来存储位置
        if (checkedOptions.containsKey(position)) {
            // check takes the stored view id. For example, a row answered earlier with the button
            // R.id.c gets that button checked again.
            holder.option.check(checkedOptions.get(position));  //解决回收使用导致的选项错乱
        } else {
            holder.option.clearCheck();  //清除选项，避免回收使用后导致的错误
        }


        holder.bt1.setText(optioncontenta.get(position));
        holder.bt2.setText(optioncontentb.get(position));
        holder.bt3.setText(optioncontentc.get(position));
        holder.bt4.setText(optioncontentd.get(position));
        holder.question.setText(questiontitle.get(position));
        holder.num.setText(String.valueOf(position + 1));

        holder.option.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {  //RadioGroup选项添加点击事件
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                // Acts only when the group still belongs to this row and the reported id is the
                // one now checked; other callbacks are ignored.
                if ((Integer) group.getTag() == position && checkedId == group.getCheckedRadioButtonId()) {   //position题目位置  getTag RadioGroup自带  getCheckedRadioButtonId()被选中的RadioButton的id
                    checkedOptions.put((Integer) group.getTag(), group.getCheckedRadioButtonId());   //(Integer) group.getTag()当前题目位置  group.getCheckedRadioButtonId()选中的选项
                    // Question numbers sent out are 1-based: row 0 is question 1.
                    PublicParm.getInstance().removeContains(position + 1);
                    Timubean.AnswerVo answerVo = new Timubean.AnswerVo();
                    answerVo.setQuestionNo(position + 1);
                    // The option number is the checked button's child index in the group plus one,
                    // so picking the third child gives 3; the option value is set the same way.
                    answerVo.setOptionNo(holder.option.indexOfChild(holder.option.findViewById(checkedId)) + 1);  //indexOfChild(holder.option.findViewById(checkedId)) 当前被选定选项在RadioGrop中的位置
                    answerVo.setOptionValue(holder.option.indexOfChild(holder.option.findViewById(checkedId)) + 1);
                    PublicParm.getInstance().addAnswer(answerVo);
                    // The whole answer set is rewritten into timubean on every pick, so the
                    // caller's bean reflects the latest choices; the bank id is always set to 41.
                    timubean.setAnswerVos(PublicParm.getInstance().getAllKeys());
                    timubean.setQuestionBankId(Long.parseLong("41"));
                }
            }
        });
        return convertView;
    }
}
