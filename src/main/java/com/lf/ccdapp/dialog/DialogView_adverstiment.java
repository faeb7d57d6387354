/*
 * Built on AbstractDialog's order. showDialog picks a centred layout that an outside tap cannot
 * close, initView loads the picture and wires both images before the dialog shows, and initData
 * has nothing to load. Glide loads the picture in the background and shows the zixun_lunbozhanwei
 * image if the load fails. The click is counted only after a link has actually been opened.
 */
package com.lf.ccdapp.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.GuanggaoActivity;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Advertisement dialog: shows the picture at picUrl. A tap on it opens link in GuanggaoActivity
 * and counts the click for the advertisement id; the close image only closes.
 */
public class DialogView_adverstiment extends AbstractDialog implements View.OnClickListener {

    ImageView img;
    ImageView close;
    /**
     * This is a separate copy of the context, because AbstractDialog keeps its own private. Glide,
     * startActivity and the intent's setClass all use this one.
     */
    Context context;
    String picUrl;
    String link;
    String id;

    public DialogView_adverstiment(Context context, String picUrl, String link, String id) {
        super(context);
        this.context = context;
        this.picUrl = picUrl;
        this.link = link;
        this.id = id;
    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_adverstiment_layout;
        showDialog(rootview, Gravity.CENTER, false);
    }

    @Override
    public void initView(Window window) {
        img = (ImageView) window.findViewById(R.id.img);
        close = (ImageView) window.findViewById(R.id.close);
        // The dialog is already built when this runs, but it has not been shown yet. The picture
        // may arrive after the dialog appears.
        Glide.with(context).load(picUrl).error(R.mipmap.zixun_lunbozhanwei).into(img);
        img.setOnClickListener(this);
        close.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                cancelDialog();
                break;
            case R.id.img:
                // An advertisement without a link is a picture only.
                if (!TextUtils.isEmpty(link)) {
                    Intent intent = new Intent();
                    intent.putExtra("url", link);
                    intent.setClass(context, GuanggaoActivity.class);
                    context.startActivity(intent);
                    // The count request is posted before the dialog closes. It runs in the
                    // background and the dialog does not wait for it.
                    clickMethod();
                    cancelDialog();
                }
                break;
        }
    }

    private void clickMethod() {
        // Posts the advertisement id to the click-rate endpoint. All four callbacks are empty, so
        // the reply, success or error, is never read and nothing is retried.
        RequestParams params = new RequestParams("https://app.service.example/backend/backstageConfigureController/addAdvertisementClickRate");
        params.addParameter("id", id);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {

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
}
