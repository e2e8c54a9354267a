/*
 * Account settings menu. The screen does no setup of its own, so initView and initData are left
 * empty. Each settings row opens its own editing screen, and the back button closes this one.
 */
package com.example.totomohiro.hnstudy.ui.my.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.ui.my.info.modify.InfoModifyActivity;
import com.example.totomohiro.hnstudy.ui.my.info.modify.PasswordModifyActivity;
import com.example.totomohiro.hnstudy.ui.my.info.modify.PhoneModifyActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.zhy.autolayout.AutoLinearLayout;

public class MyInfoActivity extends BaseActivity {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.modifyPhone)
    AutoLinearLayout modifyPhone;
    @BindView(R.id.modifyPwd)
    AutoLinearLayout modifyPwd;
    @BindView(R.id.modifyInfo)
    AutoLinearLayout modifyInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    /**
     * Left empty; all behavior of this screen lives in the click handler.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * One handler serves four ids, and the switch on the clicked view's id picks the action.
     */
    @OnClick({R.id.returnPublic, R.id.modifyPhone, R.id.modifyPwd, R.id.modifyInfo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.modifyPhone:
                // Null keys and values are passed, so IntentUtil gets no extras to attach for the
                // target screen.
                IntentUtil.showIntent(this, PhoneModifyActivity.class,null,null);
                break;
            case R.id.modifyPwd:
                IntentUtil.showIntent(this, PasswordModifyActivity.class,null,null);
                break;
            case R.id.modifyInfo:
                IntentUtil.showIntent(this, InfoModifyActivity.class,null,null);
                break;
        }
    }

}
