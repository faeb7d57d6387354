// Stand-in for the youth Banner library's ImageLoader (not served for this app): the app says how
// each page's view is made and how an image (a URL or resource) is put into it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
