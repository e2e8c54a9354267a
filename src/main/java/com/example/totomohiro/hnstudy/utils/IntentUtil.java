package com.example.totomohiro.hnstudy.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class IntentUtil {

    /**
     * Starts cls with keys[i] = values[i] as String extras. Both arrays may be null (no extras).
     */
    public static void showIntent(Activity activity, Class<?> cls, String[] keys, String[] values) {
        Intent intent = new Intent(activity, cls);
        if (keys != null && values != null) {
            for (int i = 0; i < keys.length; i++) {
                intent.putExtra(keys[i], values[i]);
            }
        }
        activity.startActivity(intent);
    }

    public static void showIntent(Activity activity, Class<?> cls) {
        showIntent(activity, cls, null, null);
    }

    /**
     * Starts cls with the bundle as an extra under key; the receiver reads getBundleExtra(key).
     */
    public static void setBundle(Activity activity, Class<?> cls, Bundle bundle, String key) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, bundle);
        activity.startActivity(intent);
    }

    /**
     * Back to the main screen, closing every screen above it.
     */
    public static void backHome(Activity activity) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.example.totomohiro.hnstudy.ui.main.MainActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
