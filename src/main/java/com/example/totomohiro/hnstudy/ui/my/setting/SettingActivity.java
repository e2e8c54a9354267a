/*
 * Settings screen that shows the cache size and can clear it, opens the security and about
 * screens, and asks for confirmation before calling SP_Utils.sp_clear and closing. initData fills
 * the cache label and uses SP_Utils.isSign to decide which rows are visible. onViewClicked
 * receives all five bound rows and dispatches on the tapped view's id.
 */
package com.example.totomohiro.hnstudy.ui.my.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.ui.my.about.AboutActivity;
import com.example.totomohiro.hnstudy.utils.CacheUtil;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.zhy.autolayout.AutoRelativeLayout;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.clearText)
    TextView clearText;
    @BindView(R.id.clearBtn)
    AutoRelativeLayout clearBtn;
    @BindView(R.id.securityLayout)
    AutoRelativeLayout securityLayout;
    @BindView(R.id.signOutBtn)
    AutoRelativeLayout signOutBtn;
    @BindView(R.id.aboutLayout)
    AutoRelativeLayout aboutLayout;

    @Override
    protected void initView() {
        titlePublic.setText("设置");
    }

    @Override
    protected void initData() {
        // Any exception while measuring the cache is printed and swallowed, leaving clearText with
        // the text it had from the layout.
        try {
            String cacheSize = CacheUtil.getTotalCacheSize(this);
            clearText.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the true branch touches securityLayout; when isSign is false, that row keeps the
        // visibility set in the layout, while signOutBtn is hidden.
        if (SP_Utils.isSign(this)) {
            securityLayout.setVisibility(View.VISIBLE);
            signOutBtn.setVisibility(View.VISIBLE);
        } else {
            signOutBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }


    @OnClick({R.id.returnPublic, R.id.clearBtn, R.id.securityLayout, R.id.signOutBtn, R.id.aboutLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.clearBtn:
                //清理缓存
                CacheUtil.clearAllCache(this);
                ToastUtil.showMessage(this, "缓存已清理");
                // The label is set to a fixed string after clearing rather than read again from
                // CacheUtil.
                clearText.setText("0M");
                break;
            case R.id.securityLayout:
                IntentUtil.showIntent(this, SecurityActivity.class);
                break;
            case R.id.signOutBtn:
                // Nothing is cleared until the positive button is pressed; the negative button
                // only dismisses the dialog, and the activity stays open.
                new AlertDialog.Builder(SettingActivity.this)
                        .setTitle("提示")
                        .setMessage("确定退出?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // sp_clear runs before dismiss and finish, so the stored
                                // preferences are already cleared when this activity closes.
                                SP_Utils.sp_clear(SettingActivity.this);
                                dialog.dismiss();
                                finish();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.aboutLayout:
                // Passes null for both extra arguments of the four-argument showIntent overload;
                // the security row above uses the two-argument form.
                IntentUtil.showIntent(this, AboutActivity.class, null, null);
                break;
        }
    }
}
