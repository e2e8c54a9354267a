package com.example.totomohiro.hnstudy.ui.scanCode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;

/**
 * 扫一扫: handles the text read from a QR code. A web address opens in the in-app browser; any
 * other text is shown. No decoder library is in this build, so nothing feeds onScanResult from
 * the camera yet.
 */
public class ScanCodeActivity extends BaseActivity {

    ImageView returnPublic;
    TextView titlePublic;
    TextView resultText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    protected void initView() {
        returnPublic = findViewById(R.id.returnPublic);
        titlePublic = findViewById(R.id.titlePublic);
        resultText = findViewById(R.id.resultText);
        titlePublic.setText("扫一扫");
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * One scanned text.
     */
    public void onScanResult(String result) {
        if (result.startsWith("http://") || result.startsWith("https://")) {
            IntentUtil.showIntent(this, WebViewActivity.class, new String[]{"url"}, new String[]{result});
            finish();
        } else {
            resultText.setText(result);
        }
    }
}
