/*
 * Shows the phone number stored in the "phone" preferences with its middle digits masked, as the
 * first screen of the change-number flow. initData writes to the bound views, so binding must
 * already be done when it runs. The modify button opens ModifyPhone2Activity and closes this
 * screen, so going back later skips it.
 */
package com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;

/**
 * 绑定手机号信息
 */
public class ModifyPhone1Activity extends BaseActivity {


    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.mobileText)
    TextView mobileText;
    @BindView(R.id.modifyBtn)
    Button modifyBtn;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_phone1;
    }

    @Override
    protected void initData() {
        SharedPreferences sp = SP_Utils.getSp(this, "phone");
        // If the key is absent, the result is an empty string.
        String phone = sp.getString("phone", "");

        // mask the middle four digits
        StringBuffer sbBuffer = new StringBuffer(phone);
        // Replaces characters 3 to 6, so 12345678901 becomes 123****8901. The stored string needs
        // at least three characters, or replace throws StringIndexOutOfBoundsException.
        sbBuffer.replace(3, 7, "****");
        mobileText.setText(sbBuffer.toString());
         titlePublic.setText("绑定手机号");
    }

    @Override
    protected void initView() {

    }


    /**
     * Both views share this handler, and the view id picks the branch.
     */
    @OnClick({R.id.modifyBtn, R.id.returnPublic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.modifyBtn:
                IntentUtil.showIntent(this, ModifyPhone2Activity.class);
                // Finishing here takes step one off the back stack, so leaving step two does not
                // return to it.
                finish();
                break;
            case R.id.returnPublic:
                finish();
                break;

        }
    }
}
