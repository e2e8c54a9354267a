package com.example.totomohiro.hnstudy.ui.scanCode;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

/**
 * 扫一扫: while the screen is shown, the back camera's preview runs and each frame is read for a QR
 * code with zxing. The first text read stops the preview and goes to onScanResult: a web address
 * opens in the in-app browser; any other text is shown. The camera is released when the screen is
 * left.
 */
public class ScanCodeActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    ImageView returnPublic;
    TextView titlePublic;
    TextView resultText;
    SurfaceView previewView;
    private Camera camera;
    // the frames' size, read when the preview starts
    private Camera.Size previewSize;
    private boolean hasSurface;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    protected void initView() {
        returnPublic = findViewById(R.id.returnPublic);
        titlePublic = findViewById(R.id.titlePublic);
        resultText = findViewById(R.id.resultText);
        previewView = findViewById(R.id.previewView);
        previewView.getHolder().addCallback(this);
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

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            ToastUtil.showMessage(this, "无法打开相机");
        } else if (hasSurface) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    /**
     * Called at least once after the surface is created: the preview can be shown from then on.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        hasSurface = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(previewView.getHolder());
        } catch (IOException e) {
            ToastUtil.showMessage(this, "无法打开相机");
            return;
        }
        previewSize = camera.getParameters().getPreviewSize();
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    /**
     * One preview frame (NV21): its luminance plane is read for a QR code; a frame without one is
     * skipped.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera c) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, previewSize.width, previewSize.height,
                0, 0, previewSize.width, previewSize.height, false);
        Result result;
        try {
            result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return;
        }
        camera.setPreviewCallback(null);
        camera.stopPreview();
        onScanResult(result.getText());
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
