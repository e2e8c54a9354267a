/*
 * Keeps a phone number field grouped 3-4-4 while the user types. A text watcher strips spaces,
 * regroups the digits with format and writes the text back only when it differs. getRealNumber
 * undoes the grouping for callers.
 */
package com.example.totomohiro.hnstudy.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Phone number field shown as "138 0013 8000"; getRealNumber() gives the digits without spaces.
 */
public class NumberFormatEditText extends AppCompatEditText {

    public NumberFormatEditText(Context context) {
        super(context);
        init();
    }

    public NumberFormatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are removed first, so a typed or deleted space never shifts the grouping.
                // Example: typing '1380' becomes '138 0'.
                String formatted = format(s.toString().replace(" ", ""));
                // The replace calls this again, and then the text is already formatted.
                if (!formatted.equals(s.toString())) {
                    s.replace(0, s.length(), formatted);
                }
            }
        });
    }

    /**
     * Spaces after the 3rd and 7th digit.
     */
    private static String format(String number) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            // Example: '13800138000' gives '138 0013 8000'; digits past the eleventh are appended
            // with no further spaces.
            if (i == 3 || i == 7) {
                builder.append(' ');
            }
            builder.append(number.charAt(i));
        }
        return builder.toString();
    }

    public String getRealNumber() {
        // Only spaces are removed; any other characters are kept as typed.
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
