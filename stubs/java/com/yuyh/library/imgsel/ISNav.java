// Stand-in for the ImageSelector library (com.yuyh.imgsel), written for this project: keeps the
// thumbnail loader and opens the image picker.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.ui.ISListActivity;

public class ISNav {

    private static final ISNav INSTANCE = new ISNav();

    private ImageLoader imageLoader;

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoader loader) {
        imageLoader = loader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /**
     * Opens the picker for up to maxNum images. The result comes to onActivityResult(requestCode,
     * RESULT_OK, data) with the chosen file paths in data.getStringArrayListExtra("result").
     */
    public void toListActivity(Activity activity, int maxNum, int requestCode) {
        Intent intent = new Intent(activity, ISListActivity.class);
        intent.putExtra(ISListActivity.EXTRA_MAX_NUM, maxNum);
        activity.startActivityForResult(intent, requestCode);
    }
}
