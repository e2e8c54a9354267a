/*
 * Finds its views by id itself, without binding annotations. initView configures the WebView and
 * initData loads the page. The back icon finishes the activity, and onDestroy tears down the
 * WebView before running the base class's own teardown.
 */
package com.example.totomohiro.hnstudy.ui.h5;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;

/**
 * A web live stream: loads the page given under the extra "url" with JavaScript and media playing
 * without a tap.
 */
public class WebLiveActivity extends BaseActivity {

    ImageView returnPublic;
    TextView titlePublic;
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        returnPublic = findViewById(R.id.returnPublic);
        titlePublic = findViewById(R.id.titlePublic);
        webView = findViewById(R.id.webView);
        titlePublic.setText("直播");
        webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage lets the page keep data in localStorage and sessionStorage, which many
        // player pages rely on.
        webView.getSettings().setDomStorageEnabled(true);
        // Without this, the page could not start audio or video until the user tapped inside it.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // With a plain WebViewClient set, link navigation stays inside this WebView instead of
        // going to an outside browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The page is whatever the launching intent put under "url"; this is read each time
        // initData runs.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // Stops the stream when the screen closes.
        webView.destroy();
        super.onDestroy();
    }
}
