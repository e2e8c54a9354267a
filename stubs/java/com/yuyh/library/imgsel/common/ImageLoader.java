// Stand-in for the ImageSelector library (com.yuyh.imgsel), written for this project: how the picker
// draws its thumbnails.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
