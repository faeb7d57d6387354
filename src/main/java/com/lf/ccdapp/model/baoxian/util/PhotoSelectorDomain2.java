package com.lf.ccdapp.model.baoxian.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lf.ccdapp.model.baoxian.activity.PhotoSelectorActivity2;
import com.lf.ccdapp.model.baoxian.bean.PhotoModel2;

import java.util.List;

/**
 * Loads the device's pictures for the photo picker off the main thread.
 */
public class PhotoSelectorDomain2 {

    private AlbumController2 albumController;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public PhotoSelectorDomain2(Context context) {
        albumController = new AlbumController2(context);
    }

    /**
     * Queries every picture, newest first, on a worker thread and hands the list to the listener
     * on the main thread.
     */
    public void getReccent(final PhotoSelectorActivity2.OnLocalReccentListener listener) {
        new Thread() {
            @Override
            public void run() {
                final List<PhotoModel2> photos = albumController.getCurrent();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onPhotoLoaded(photos);
                    }
                });
            }
        }.start();
    }
}
