package com.example.totomohiro.hnstudy.utils;

import android.app.Activity;

import com.yuyh.library.imgsel.ISNav;

public class Select_ImageUtils {

    /**
     * Opens the image picker for up to maxCount images. The chosen file paths come back to
     * onActivityResult(requestCode, RESULT_OK, data) in data.getStringArrayListExtra("result").
     */
    public static void showSelectPopup(Activity activity, int maxCount, int requestCode) {
        ISNav.getInstance().toListActivity(activity, maxCount, requestCode);
    }
}
