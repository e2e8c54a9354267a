/*
 * Shows the privacy notice screen with the shared header views hidden. Two links open the privacy
 * policy and the user agreement in WebViewActivity, and nextBtn continues to MainActivity. Like
 * FirstOpenActivity, it checks the "FIRST" flag in the "setting" preferences. On first run it
 * clears the flag and stays; on later runs it goes straight to MainActivity.
 */
package com.example.totomohiro.hnstudy.ui.open;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.hnstudy.ui.main.MainActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;

/**
 * 限权设置界面
 */
public class LimitsOfAuthorityActivity extends BaseActivity {


    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.privacy)
    TextView privacy;
    @BindView(R.id.privacy2)
    TextView privacy2;
    @BindView(R.id.nextBtn)
    Button nextBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_limits_of_authority;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // The back button, title and menu of the common header are hidden because this screen has
        // no use for them.
        returnPublic.setVisibility(View.GONE);
        titlePublic.setVisibility(View.GONE);
        menuBtn.setVisibility(View.GONE);


        SharedPreferences sp = SP_Utils.getSp(this, "setting");
        if (sp.getBoolean("FIRST", true)) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a later read in this process already sees false.
            sp.edit().putBoolean("FIRST", false).apply();
        } else {
            //进入主界面
            IntentUtil.showIntent(this, MainActivity.class, null, null);
            // The notice is finished so that Back from MainActivity does not show it again.
            finish();

        }
    }


    @OnClick({R.id.privacy, R.id.privacy2, R.id.nextBtn})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.privacy:
                // The URL is passed as matching arrays of extra keys and values, here a single
                // "url" entry.
                IntentUtil.showIntent(this, WebViewActivity.class, new String[]{"url"}, new String[]{"https://user.learnapp.example/privacyPolicy"});
                break;
            case R.id.privacy2:
                IntentUtil.showIntent(this, WebViewActivity.class, new String[]{"url"}, new String[]{"http://user.learnapp.example/agreement"});
                break;
            case R.id.nextBtn:

                IntentUtil.showIntent(this, MainActivity.class, null, null);
                // Like the early exit in initView, the screen is finished so it stays off the back
                // stack.
                finish();

                break;
        }
    }
}
