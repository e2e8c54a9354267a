package com.example.totomohiro.hnstudy.app;

import android.app.Application;

import com.example.totomohiro.hnstudy.base.BaseActivity;

public class App extends Application {

    /**
     * The screen in front, set by BaseActivity; used for toasts, strings and preferences.
     */
    public static BaseActivity mBaseActivity;
}
