/*
 * Builds a title-less loading dialog from dialog_progress on a transparent window, so only the
 * layout's own content shows.
 */
package com.example.totomohiro.hnstudy.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.example.totomohiro.hnstudy.R;

public class ProgressUtils {

    /**
     * Builds the loading dialog without showing it; callers show() and dismiss() it as needed.
     */
    public static Dialog showMyProgress(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_progress);
        // Taps outside do not close it; the back key still can, because the dialog keeps its
        // default cancelable setting.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Without a window there is nothing to clear, and the dialog keeps the theme's
            // background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
