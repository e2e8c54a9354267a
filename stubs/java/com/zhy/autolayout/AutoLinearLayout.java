// Stand-in for the AutoLayout library (com.zhy:autolayout), written for this project: a plain
// LinearLayout with the XML constructor; no design-size scaling.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
