package com.example.totomohiro.hnstudy.ui.video;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Media engine handed to Jzvd.setUp. ExoPlayer is not available here, so playback is the
 * MediaPlayer engine of JZMediaSystem; Jzvd builds it through this (Jzvd) constructor.
 */
public class JZMediaExo extends JZMediaSystem {

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
