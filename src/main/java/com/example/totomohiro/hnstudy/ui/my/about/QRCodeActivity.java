/*
 * Shows the activity_qrcode layout with a back icon that closes the screen and an emptied title,
 * and sets the status bar colour through BarUtils.
 */
package com.example.totomohiro.hnstudy.ui.my.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;

public class QRCodeActivity extends BaseActivity {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected void initData() {
        // The back listener is attached by hand here because this activity declares no ButterKnife
        // click method, so its binding sets no listeners.
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QRCodeActivity.this.finish();
            }
        });
    }

    @Override
    protected void initView() {
        BarUtils.modifyBarColor(this, 0x55000000);
        titlePublic.setText("");
    }
}
