/*
 * Shows a feedback screen: setup tints the status bar through BarUtils and sets the header title
 * and the right-hand header text, and tapping the back arrow finishes the activity.
 */
package com.example.totomohiro.hnstudy.ui.my.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.modifyTitle)
    TextView modifyTitle;

    @Override
    protected void initView() {
        BarUtils.modifyBarColor(this,0x55000000);
        titlePublic.setText("意见反馈");
        modifyTitle.setText("提交");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }


    /**
     * Only returnPublic is routed to this handler, so the switch has a single case, and any other
     * id falls through without effect.
     */
    @OnClick({R.id.returnPublic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
        }
    }
}
