package com.example.totomohiro.hnstudy.ui.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The lecture player: the standard Jzvd player, set up with the lecture's URL.
 */
public class MyJzvdStd2 extends JzvdStd {

    public MyJzvdStd2(Context context) {
        super(context);
    }

    public MyJzvdStd2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
