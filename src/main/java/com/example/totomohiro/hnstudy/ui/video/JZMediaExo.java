package com.example.totomohiro.hnstudy.ui.video;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Media engine handed to Jzvd.setUp: the MediaPlayer engine of JZMediaSystem, which Jzvd builds
 * through this (Jzvd) constructor.
 */
public class JZMediaExo extends JZMediaSystem {

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
