/*
 * Two popups an activity can raise. showFestivalPopup asks the server for a poster URL and, when
 * code 1000 returns a non-empty URL while the activity is still running, shows it in a title-less
 * dialog with a transparent window and a close button; network problems only reach the log.
 * agreement opens a dialog that cannot be cancelled. Its main button either starts the signing
 * screen or posts both signature images through submitAgreement, which toasts the server's message
 * or a network error text.
 */
package com.example.totomohiro.hnstudy.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class PopupUtils {

    /**
     * Shows the festival poster the server names (data = image URL), if any; "" means none now.
     */
    public static void showFestivalPopup(final Activity activity) {
        // The request needs no header and sends an empty JSON body.
        HttpFactory.createOK().postNotHeaderJson("https://service.learning.example/haip-biz/home/getFestivalPopup", new JSONObject(), new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                // The reply can come after the activity has started finishing; no dialog is built
                // then, because its window is going away.
                if (bean.getCode() != 1000 || TextUtils.isEmpty(bean.getData()) || activity.isFinishing()) {
                    return;
                }
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.popup_festival);
                // getWindow can be null, so the background is set only when a window exists.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // The poster URL is loaded straight into the dialog's festivalImg view.
                ShowImageUtils.showImageView(activity, bean.getData(), dialog.findViewById(R.id.festivalImg));
                dialog.findViewById(R.id.festivalClose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Nothing closes the dialog except the close button and the default back or
                // outside-tap behaviour.
                dialog.show();
            }

            @Override
            public void onError(int code, String error) {
                Log.e("showFestivalPopup", error);
            }

            @Override
            public void onFail(String fail) {
                Log.e("showFestivalPopup", fail);
            }
        });
    }

    /**
     * Forced popup while the student has no signed agreement. Without the two signature images it
     * leads to the agreement screen (request 100; ApplyStudentActivity takes its result 200 with
     * "nameImg" = "cn,en"); with them it submits the agreement. "Back" closes the screen.
     */
    public static void agreement(final Activity activity, final String studentId, final String nameImg, final String nameEnImg) {
        // No dialog is shown on an activity that is already finishing.
        if (activity.isFinishing()) {
            return;
        }
        // Both images must be non-empty; having only one counts as unsigned and leads to the
        // signing screen.
        final boolean signed = !TextUtils.isEmpty(nameImg) && !TextUtils.isEmpty(nameEnImg);
        // setCancelable(false) blocks back and outside taps, so the user must choose one of the
        // two buttons.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.tips)
                .setMessage(signed ? R.string.agreement_submit_message : R.string.agreement_sign_message)
                .setCancelable(false)
                .setPositiveButton(signed ? R.string.agreement_submit : R.string.agreement_sign, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (signed) {
                            submitAgreement(activity, studentId, nameImg, nameEnImg);
                        } else {
                            Intent intent = new Intent();
                            intent.setClassName(activity, "com.example.totomohiro.hnstudy.ui.my.apply.agreement.AgreementActivity");
                            intent.putExtra("studentId", studentId);
                            // The signing screen gets only studentId; the images come back through
                            // the result that the existing comment describes.
                            activity.startActivityForResult(intent, 100);
                        }
                    }
                })
                .setNegativeButton(R.string.agreement_back, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This ends the whole calling activity, not just the dialog.
                        activity.finish();
                    }
                })
                .show();
    }

    /**
     * Posts studentId and both image values as one JSON body.
     */
    private static void submitAgreement(final Activity activity, String studentId, String nameImg, String nameEnImg) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("studentId", studentId);
            jsonObject.put("nameImg", nameImg);
            jsonObject.put("nameEnImg", nameEnImg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson("https://service.example/haip-biz/student/agreement", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                // The server's message is toasted whatever its code, so success and rejection look
                // the same here.
                ToastUtil.showMessage(activity, bean.getMessage());
            }

            @Override
            public void onError(int code, String error) {
                // Error and failure replies show fixed strings rather than the text they carry.
                ToastUtil.showMessage(activity, activity.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String fail) {
                ToastUtil.showMessage(activity, activity.getString(R.string.netWorkFail));
            }
        });
    }
}
