package com.example.totomohiro.hnstudy.ui.main.im;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;

/**
 * 班级交流: the class chat, entered with the IM token kept in "user"/"imToken". Without a token
 * (no class yet) it sends the student to class binding. The IM service itself is not part of
 * this app build, so the screen shows only the chat's state.
 */
public class IMActivity extends BaseActivity {

    ImageView returnPublic;
    TextView titlePublic;
    TextView stateText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_im;
    }

    @Override
    protected void initView() {
        returnPublic = findViewById(R.id.returnPublic);
        titlePublic = findViewById(R.id.titlePublic);
        stateText = findViewById(R.id.stateText);
        titlePublic.setText("班级交流");
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        String imToken = SP_Utils.getSp(this, "user").getString("imToken", "");
        if (TextUtils.isEmpty(imToken)) {
            IntentUtil.showIntent(this, BinDingClassActivity.class, null, null);
            finish();
        } else {
            stateText.setText(R.string.live_im_connected);
        }
    }
}
