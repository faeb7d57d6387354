package com.lf.ccdapp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备信息
 */
public class SheibeiUtil {

    /**
     * The device id sent as deviceId: the IMEI when the phone gives it, else ANDROID_ID, else an
     * id made once for this installation. Some callers ask without holding READ_PHONE_STATE, and
     * newer systems refuse the IMEI to ordinary apps, so a refusal falls back to ANDROID_ID.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                id = tm.getDeviceId();
            }
        } catch (SecurityException e) {
            id = null;
        }
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (TextUtils.isEmpty(id)) {
            SharedPreferences sp = context.getSharedPreferences("sheibei", Context.MODE_PRIVATE);
            id = sp.getString("install_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString("install_id", id).commit();
            }
        }
        return id;
    }

    /**
     * The osType of this client: "2" is Android, as the appStart record sends it.
     */
    public static String getAndroid(Context context) {
        return "2";
    }
}
