/*
 * Closes the soft keyboard on request by asking the system input method service to hide input for
 * the window that holds a given view.
 */
package com.example.totomohiro.hnstudy.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyBoardListener {

    /**
     * Hides the soft keyboard of the window that holds view.
     */
    public static void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and then nothing happens.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
