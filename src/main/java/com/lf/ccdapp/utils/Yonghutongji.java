package com.lf.ccdapp.utils;

import android.util.Log;

import com.lf.ccdapp.model.home.activity.MainActivity;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 用户统计。An app start is recorded by uaa/startRecord/appStart, which answers the record's id.
 * When the user of that session changes (a login with a token, or a logout), the record is
 * updated with the current token, so the server ties the start to the user ("" after a logout).
 */
public class Yonghutongji {

    public static void appUpdata(String id) {
        RequestParams params = new RequestParams("https://app.service.example/uaa/startRecord/appUpdate");
        params.addParameter("id", id);
        params.addParameter("token", MainActivity.token == null ? "" : MainActivity.token);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd统计更新", s);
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
