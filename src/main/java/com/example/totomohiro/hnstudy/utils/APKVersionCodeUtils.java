/*
 * Reads the app's own versionName from the package manager using its own package name.
 */
package com.example.totomohiro.hnstudy.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class APKVersionCodeUtils {

    /**
     * The app's versionName, e.g. "2.1.0"; "" if it cannot be read.
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup is only logged, and the caller gets "".
            e.printStackTrace();
            return "";
        }
    }
}
