/*
 * Shows a centered agreement prompt whose two text blocks carry tappable, blue links to the
 * service agreement and the privacy policy. The links are built from fixed character offsets into
 * hard-coded strings. The constructor stores the version and both URLs, and initView hands them to
 * every TextClick span it creates. Tapping agree notifies the optional YinsibackListener and then
 * closes the dialog; tapping disagree only shows a toast, so the dialog stays up.
 */
package com.lf.ccdapp.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.TextClick;

public class DialogView_yinsixieyi extends AbstractDialog implements View.OnClickListener{
    private TextView agree;
    private TextView notagree,text1,text2;
    Context context;
    String policyUrl,protocolUrl;
    int version;
    /**
     * Optional callback, checked for null before use, so agree still closes the dialog when none
     * was set.
     */
    private YinsibackListener yinsibackListener;
    public void setYinsibackListener(YinsibackListener yinsibackListener) {
        this.yinsibackListener = yinsibackListener;
    }

    /**
     * version, protocolUrl and policyUrl are only stored here and are read later in initView when
     * the link spans are built.
     */
    public DialogView_yinsixieyi(Context context,int version,String protocolUrl,String policyUrl) {
        super(context);
        this.context = context;
        this.policyUrl = policyUrl;
        this.protocolUrl = protocolUrl;
        this.version = version;

    }

    @Override
    public void showDialog() {
        showDialog1(R.layout.dialog_yinsixieyi_layout,Gravity.CENTER, false);
    }

    @Override
    public void initView(Window window) {
//       注意每个按钮都要对它监听
        agree = (TextView) window.findViewById(R.id.agree);
        notagree = (TextView) window.findViewById(R.id.notagree);
        text1 = (TextView) window.findViewById(R.id.text1);
        text2 = (TextView) window.findViewById(R.id.text2);
        agree.setOnClickListener(this);
        notagree.setOnClickListener(this);
        String s1 = "感谢您信任并使用财查到的产品和服务。我们依据最新的法律法规、监管政策要求，更新了《财查到用户服务协议》及《隐私政策》特向您推送本提示。请您仔细阅读并充分理解相关条款。";
        SpannableString spannableString = new SpannableString(s1);
        // Offsets 40 to 51 (end exclusive) cover the bracketed service-agreement title, 11
        // characters including both title marks, and 52 to 58 cover the bracketed privacy-policy
        // title. Any edit to s1 that shifts text before or inside these titles must update these
        // numbers. The agreement span gets 1 with protocolUrl and the policy span gets 2 with
        // policyUrl.
        spannableString.setSpan(new TextClick(context,1,version,protocolUrl),40,51,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE),40,51,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextClick(context,2,version,policyUrl),52,58,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE),52,58,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        text1.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable spans.
        text1.setMovementMethod(LinkMovementMethod.getInstance());

        String s2 = "您可以通过《财查到用户服务协议》和《隐私政策》了解详细信息。";
        SpannableString spannableString2 = new SpannableString(s2);
        // The shorter sentence uses the same scheme: 5 to 16 spans the agreement title and 17 to
        // 23 the policy title, with the single character at 16 between them left plain.
        spannableString2.setSpan(new TextClick(context,1,version,protocolUrl),5,16,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(Color.BLUE),5,16,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new TextClick(context,2,version,policyUrl),17,23,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(Color.BLUE),17,23,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        text2.setText(spannableString2);
        text2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initData() {

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Passes the click to VdsAgent before the switch; ids other than the two buttons fall
        // through with no action.
        VdsAgent.onClick(this, v);
            switch (v.getId()) {
                case R.id.agree:
                    if (yinsibackListener != null) {
                        yinsibackListener.onChange();
                    }
                    // The listener runs before the dialog is closed, so it sees the dialog still
                    // open.
                    cancelDialog();
                    break;
                case R.id.notagree:
                    ToastUtil.showToast(context,"您需要同意后才可继续使用财查到提供的服务");
                    break;
            }
    }

    //定义接口
    public interface YinsibackListener {
        void onChange();
    }

}
