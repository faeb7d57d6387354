/*
 * Handles JPush broadcasts and, when a notification is opened, picks a screen from the type and
 * recordType fields of the JSON in the push extras. Each matched screen is started with the whole
 * push bundle copied into its intent, so the target activity reads the same extras. Broadcast
 * actions other than opened and received match neither check and do nothing.
 */
package com.lf.ccdapp.jpush;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lf.ccdapp.model.baoxian.activity.ShengqingjiluActivity;
import com.lf.ccdapp.model.jizhangben.activity.guoneibaoxian.guoneibaoxianOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.haiwaizichan.haiwaibaoxianOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.jijintouzi.simuchanpingOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.jinjiaosuo.jinjiaosuochanpinOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.xintuotouzi.XintuochanpingOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi.DingqicunkuanOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi.LicaichanpinOneActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.zixun.NewsDeatailActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class JiguangReceiver extends BroadcastReceiver {

    private NotificationManager nm;

    
    @Override
    public void onReceive(Context context, Intent intent) {
        // Hands the broadcast to VdsAgent before any dispatch.
        VdsAgent.onBroadcastReceiver(this, context, intent);

        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Bundle bundle = intent.getExtras();
        // Putting the constant first in equals keeps a null action from throwing.
        if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            openNotification(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            receivingNotification(context, bundle);
        }
    }


    /**
     * 通知来到时（通知内容到来时）
     *
     * @param context
     * @param bundle
     */
    private void receivingNotification(Context context, Bundle bundle) {
        bundle.getString("cn.jpush.android.EXTRA");
    }


    /**
     * 打开通知（打开通知栏目）
     *
     * @param context
     * @param bundle
     */
    private void openNotification(Context context, Bundle bundle) {
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        // Both fields default to empty strings, so a parse failure or missing keys leaves every
        // branch unmatched and nothing is launched.
        String type = "";
        String recordType = "";
        try {
            JSONObject jsonObject = new JSONObject(extras);
            // optString returns "" for an absent key rather than throwing.
            type = jsonObject.optString("type");
            recordType = jsonObject.optString("recordType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Branches are tested in order and the first match wins. Type "1" opens the news detail
        // screen whatever recordType is, so a push with type "1" and recordType "2444" never
        // reaches the last branch.
        if (type.equals("1")){
            Intent mIntent =  new Intent(context, NewsDeatailActivity.class);
            mIntent.putExtras(bundle);
            // The receiver's context is not an Activity, so starting an activity from it requires
            // FLAG_ACTIVITY_NEW_TASK.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        }else if (type.equals("2")&&recordType.equals("2097")){
            Intent mIntent =  new Intent(context, simuchanpingOneActivity.class);
            mIntent.putExtras(bundle);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        }else if (type.equals("3")&&recordType.equals("2097")){
            Intent mIntent =  new Intent(context, simuchanpingOneActivity.class);
            mIntent.putExtras(bundle);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        }else if (type.equals("2")&&recordType.equals("2260")){
            Intent mIntent =  new Intent(context, LicaichanpinOneActivity.class);
            mIntent.putExtras(bundle);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        }else if (type.equals("3")&&recordType.equals("2260")){
            Intent mIntent =  new Intent(context, LicaichanpinOneActivity.class);
            mIntent.putExtras(bundle);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        }else if (type.equals("2")&&recordType.equals("2261")){
            Intent mIntent =  new Intent(context, DingqicunkuanOneActivity.class);
            mIntent.putExtras(bundle);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        }else if (type.equals("3")&&recordType.equals("2261")){
            Intent mIntent =  new Intent(context, DingqicunkuanOneActivity.class);
            mIntent.putExtras(bundle);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        }else if (type.equals("2")&&recordType.equals("2099")){
            Intent mIntent =  new Intent(context, XintuochanpingOneActivity.class);
            mIntent.putExtras(bundle);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        }else if (type.equals("3")&&recordType.equals("2099")){
            Intent mIntent =  new Intent(context, XintuochanpingOneActivity.class);
            mIntent.putExtras(bundle);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        }else if (type.equals("2")&&recordType.equals("2100")){
            Intent mIntent =  new Intent(context, guoneibaoxianOneActivity.class);
            mIntent.putExtras(bundle);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        }else if (type.equals("3")&&recordType.equals("2100")){
            Intent mIntent =  new Intent(context, guoneibaoxianOneActivity.class);
            mIntent.putExtras(bundle);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        }else if (type.equals("2")&&recordType.equals("2251")){
            Intent mIntent =  new Intent(context, haiwaibaoxianOneActivity.class);
            mIntent.putExtras(bundle);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        }else if (type.equals("3")&&recordType.equals("2251")){
            Intent mIntent =  new Intent(context, haiwaibaoxianOneActivity.class);
            mIntent.putExtras(bundle);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        }else if (type.equals("1941")){
            Intent mIntent =  new Intent(context, ShengqingjiluActivity.class);
            mIntent.putExtras(bundle);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        }else if (recordType.equals("2444")){
            Intent mIntent =  new Intent(context, jinjiaosuochanpinOneActivity.class);
            mIntent.putExtras(bundle);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        }
    }

}
