/*
 * Both public entry points run one shared check and differ only in whether up-to-date and failure
 * results are reported to the user. The installed versionCode is read first. An empty JSON body is
 * then posted to the version endpoint, and the callback handles the reply. When the server's
 * versionCode is higher, a dialog opens whose positive button passes the download URL to whichever
 * app handles ACTION_VIEW.
 */
package com.example.totomohiro.hnstudy.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.VersionBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONObject;

/**
 * Asks the server for the latest app version; when its versionCode is above this app's, a dialog
 * offers the download page.
 */
public class UpDataUtils {

    /**
     * Automatic check at start: silent unless there is a newer version.
     */
    public static void inspectUpData(Activity activity) throws Exception {
        check(activity, false);
    }

    /**
     * Check from the About screen: also says when the app is up to date or the check failed.
     */
    public static void versionAbout(Activity activity) throws Exception {
        check(activity, true);
    }

    private static void check(final Activity activity, final boolean manual) throws PackageManager.NameNotFoundException {
        // Read before the request and captured by the callback; looking up this app's own package
        // is where the NameNotFoundException in the throws clause comes from.
        final int versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        HttpFactory.createOK().postNotHeaderJson("https://service.learning.example/haip-biz/version/inspectUpData", new JSONObject(), new NetWorkCallBack<VersionBean>() {
            @Override
            public void onSuccess(VersionBean bean) {
                // The reply can arrive after the activity has closed, and a toast or dialog then
                // has no live window to use, so the reply is dropped.
                if (activity.isFinishing()) {
                    return;
                }
                // Only code 1000 with data counts as an answer; otherwise the automatic check
                // stays silent and the manual one shows the server's message. Example: installed
                // 12, server 13 opens the dialog; server 12 shows the up-to-date toast only when
                // manual.
                if (bean.getCode() != 1000 || bean.getData() == null) {
                    if (manual) {
                        ToastUtil.showMessage(activity, bean.getMessage());
                    }
                } else if (bean.getData().getVersionCode() > versionCode) {
                    showUpdateDialog(activity, bean.getData());
                } else if (manual) {
                    ToastUtil.showMessage(activity, activity.getString(R.string.update_latest));
                }
            }

            @Override
            public void onError(int code, String error) {
                // Errors are always logged; only the manual check toasts, and only while the
                // activity is still alive.
                Log.e("UpDataUtils", error);
                if (manual && !activity.isFinishing()) {
                    ToastUtil.showMessage(activity, activity.getString(R.string.netWorkError));
                }
            }

            @Override
            public void onFail(String fail) {
                Log.e("UpDataUtils", fail);
                if (manual && !activity.isFinishing()) {
                    ToastUtil.showMessage(activity, activity.getString(R.string.netWorkFail));
                }
            }
        });
    }

    private static void showUpdateDialog(final Activity activity, final VersionBean.DataBean data) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.update_title, data.getVersionName()))
                .setMessage(data.getContent())
                .setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the download URL in whatever app handles ACTION_VIEW; the negative
                        // button has no listener and only closes the dialog.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getDownloadUrl())));
                    }
                })
                .setNegativeButton(R.string.update_later, null)
                .show();
    }
}
