/*
 * About screen that shows the app's version name and maps each row tap to an action. Those actions
 * are a privacy page in WebViewActivity, the Weibo profile through TheThirdPartyUtils, the QR code
 * screen and a version check through UpDataUtils. The layout id and the initView and initData
 * hooks are overrides of BaseActivity, and every bound click arrives at the single onClick.
 */
package com.example.totomohiro.hnstudy.ui.my.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.hnstudy.utils.APKVersionCodeUtils;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.TheThirdPartyUtils;
import com.example.totomohiro.hnstudy.utils.UpDataUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.versionTitle)
    TextView versionTitle;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.weiboAbout)
    AutoLinearLayout weiboAbout;
    @BindView(R.id.privacyAbout)
    AutoLinearLayout privacyAbout;
    @BindView(R.id.weixingAbout)
    AutoLinearLayout weixingAbout;
    @BindView(R.id.versionAbout)
    AutoLinearLayout versionAbout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        // One version name fills two views: the version row gets it with a text prefix, and the
        // heading gets it with only a V in front.
        String versionName = APKVersionCodeUtils.getVerName(this);
        version.setText("当前 V" + versionName);
        versionTitle.setText("V" + versionName);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
    }

    @OnClick({R.id.privacyAbout, R.id.returnPublic, R.id.version, R.id.weiboAbout, R.id.weixingAbout, R.id.versionAbout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.privacyAbout:
                String url = "https://user.app-vendor.example/privacyPolicy";
                // Opens WebViewActivity with the privacy link passed as an extra under the key
                // url, given as parallel key and value arrays.
                IntentUtil.showIntent(AboutActivity.this, WebViewActivity.class, new String[]{"url"}, new String[]{url});
                break;
            case R.id.returnPublic:
                AboutActivity.this.finish();
                break;
            case R.id.version:
                // The version text is bound for clicks, but tapping it does nothing.
                break;
            case R.id.weiboAbout:
                String weibo_url = "https://weibo.com/u/1000000001?topnav=1&wvr=6&topsug=1";
                String weibo_uid = "1000000001";
                // Hands both the numeric uid and the profile link to TheThirdPartyUtils.
                TheThirdPartyUtils.startWeibo(AboutActivity.this, weibo_uid, weibo_url);
                break;
            case R.id.weixingAbout:
                // Null key and value arrays start QRCodeActivity with no extras.
                IntentUtil.showIntent(AboutActivity.this, QRCodeActivity.class, null, null);
                break;
            case R.id.versionAbout:
                // Any exception from the version check is printed and swallowed, so a failure
                // leaves the screen as it is.
                try {
                    UpDataUtils.versionAbout(AboutActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
