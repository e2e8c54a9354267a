/*
 * Opens the URL from the launching intent in an embedded WebView with JavaScript on. Views come
 * from the binding class, and the back icon finishes the activity.
 */
package com.example.totomohiro.hnstudy.ui.h5;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;

/**
 * In-app browser: loads the page given under the extra "url".
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, tapped links would be handed to an outside browser app; this
        // default one keeps them inside the WebView.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick({R.id.returnPublic})
    public void onClick(View view) {
        finish();
    }
}
