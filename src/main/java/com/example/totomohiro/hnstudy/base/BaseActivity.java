/*
 * Start-up shared by screens: records the screen in App.mBaseActivity, sets the layout from
 * getLayoutId and binds ButterKnife views, then runs initView before initData.
 */
package com.example.totomohiro.hnstudy.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.totomohiro.hnstudy.app.App;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.mBaseActivity = this;
        // getLayoutId may request window features, so it runs before the content view is set.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on resume, so going back to an earlier screen makes it the current one again.
        App.mBaseActivity = this;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();
}
