package com.example.totomohiro.hnstudy;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow keeps the tabs in a list and never puts their indicators in
 * the TabWidget, so the main screen's FragmentTabHost would have no tabs. These empty shadows
 * replace it (use with @Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})): every
 * TabHost and TabSpec call runs the framework's real code.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
