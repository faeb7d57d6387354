/*
 * Measures and empties the app's internal cache directory, and the external one only when external
 * storage is mounted. Size is summed by walking each tree recursively and then formatted as a unit
 * string. Clearing removes every child depth-first but leaves the cache directories themselves in
 * place.
 */
package com.lf.ccdapp.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小与清除：应用的内部和外部缓存目录。
 */
public class CacheUtil {

    /**
     * The size of both cache folders, as "0K", "12.5KB", "3.2MB" ...
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Empties both cache folders.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        // dir can be null, since getExternalCacheDir may return null. listFiles returns null for a
        // plain file or on an I/O error. Both cases end the recursion without deleting anything.
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteContents(f);
                // Runs after the recursive call because File.delete fails on a non-empty
                // directory. Any failed delete is ignored.
                f.delete();
            }
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // A plain file contributes its byte length. A directory that cannot be listed contributes
        // 0.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        // Each step divides by 1024 and stops at the first unit of at least 1. Anything under 1024
        // bytes returns "0K". For example, 12,800 bytes gives 12.5 KB, which is formatted as
        // "12.50KB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return round(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return round(megaByte) + "MB";
        }
        return round(gigaByte) + "GB";
    }

    private static String round(double value) {
        // Goes through Double.toString, so the decimal is the printed value rather than the
        // double's exact binary expansion. It then rounds half up to two places, so 1.005 becomes
        // "1.01".
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
