package com.example.totomohiro.hnstudy.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class TheThirdPartyUtils {

    /**
     * Opens the Weibo profile of uid in the Weibo app, or the profile page url in the in-app browser
     * when the app is not installed.
     */
    public static void startWeibo(Activity activity, String uid, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sinaweibo://userinfo?uid=" + uid));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent();
            intent.setClassName(activity, "com.example.totomohiro.hnstudy.ui.h5.WebViewActivity");
            intent.putExtra("url", url);
        }
        activity.startActivity(intent);
    }
}
