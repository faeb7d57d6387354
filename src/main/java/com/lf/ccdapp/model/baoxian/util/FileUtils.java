package com.lf.ccdapp.model.baoxian.util;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the pictures chosen in the photo picker.
 */
public class FileUtils {

    /**
     * Writes the bitmap to path as a JPEG of the given quality (0-100), creating the file and its
     * missing folders. Returns false when the file cannot be written.
     */
    public static boolean writeImage(Bitmap bitmap, String path, int quality) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
            return written;
        } catch (IOException e) {
            Log.e("FileUtils", "writeImage " + path, e);
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
