/*
 * Account-and-security screen that sets its title and turns taps into navigation. Back closes it,
 * while the two rows open ModifyPhone1Activity and PasswordModifyActivity through IntentUtil.
 */
package com.example.totomohiro.hnstudy.ui.my.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.ui.my.info.modify.PasswordModifyActivity;
import com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone.ModifyPhone1Activity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.zhy.autolayout.AutoRelativeLayout;

public class SecurityActivity extends BaseActivity {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.modifyLayout)
    AutoRelativeLayout modifyLayout;
    @BindView(R.id.modifyPwd)
    AutoRelativeLayout modifyPwd;

    @Override
    protected void initView() {
        titlePublic.setText("账号与安全");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security;
    }


    /**
     * Three views share this handler and the switch tells them apart by id; with no default
     * branch, any other id does nothing.
     */
    @OnClick({R.id.returnPublic, R.id.modifyLayout, R.id.modifyPwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.modifyLayout:
                // Uses the two-argument showIntent overload, while the password row below uses the
                // four-argument one.
                IntentUtil.showIntent(this, ModifyPhone1Activity.class);
                break;
            case R.id.modifyPwd:
                // Both extra arguments are passed as null.
                IntentUtil.showIntent(this, PasswordModifyActivity.class, null, null);
                break;
        }
    }
}
