/*
 * Robolectric tests that build the about, QR code, feedback, applets and two web screens, drive
 * their views and check what each one starts, shows or loads. Clicks go through the stub-server
 * rule. Each click's outcome is read back from shadows: started intents, the latest toast, the
 * latest dialog and the WebView's last load. Only the version check on the about screen depends on
 * a server answer, so it is the one step that waits rather than asserting at once.
 */
package com.example.totomohiro.hnstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.ui.h5.WebTextActivity;
import com.example.totomohiro.hnstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.hnstudy.ui.my.about.AboutActivity;
import com.example.totomohiro.hnstudy.ui.my.about.QRCodeActivity;
import com.example.totomohiro.hnstudy.ui.my.applets.AppletsActivity;
import com.example.totomohiro.hnstudy.ui.my.setting.FeedBackActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens that need only the foundation: about, QR code, applets, feedback and the two web screens. */
@RunWith(RobolectricTestRunner.class)
public class FirstScreensTest {

    /**
     * JUnit creates a fresh rule for each test, so no test sees another's server state.
     */
    @Rule
    public StubServerRule rule = new StubServerRule();

    @Test
    public void aboutShowsTheVersionAndOpensItsRows() {
        // setup() takes the activity through create, start and resume, so its views are bound
        // before the first assertion.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("当前 V2.1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());

        rule.click(about.findViewById(R.id.privacyAbout));
        // getNextStartedActivity consumes the queued intent, so each later call returns only what
        // the following click started.
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertTrue(privacy.getStringExtra("url").endsWith("/privacyPolicy"));

        // No Weibo app here, so the profile page opens in the in-app browser.
        rule.click(about.findViewById(R.id.weiboAbout));
        Intent weibo = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), weibo.getComponent().getClassName());
        assertTrue(weibo.getStringExtra("url").startsWith("https://weibo.com/u/1000000001"));

        rule.click(about.findViewById(R.id.weixingAbout));
        assertEquals(QRCodeActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        // The stub server's newest version is older than this build.
        rule.click(about.findViewById(R.id.versionAbout));
        // The version check answers asynchronously, so this waits on the toast instead of reading
        // it straight away.
        rule.waitUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void qrCodeAndFeedBackCloseOnBack() {
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        rule.click(qr.findViewById(R.id.returnPublic));
        // isFinishing() is true once the back button has called finish(), even though the activity
        // has not yet been destroyed.
        assertTrue(qr.isFinishing());

        FeedBackActivity feedBack = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertEquals("意见反馈", ((TextView) feedBack.findViewById(R.id.titlePublic)).getText().toString());
        rule.click(feedBack.findViewById(R.id.returnPublic));
        assertTrue(feedBack.isFinishing());
    }

    @Test
    public void appletsLongPressOffersTheMiniProgram() {
        AppletsActivity applets = Robolectric.buildActivity(AppletsActivity.class).setup().get();
        applets.findViewById(R.id.smallProgram).performLongClick();
        // The long press is expected to show an AlertDialog; the cast fails if it shows another
        // kind of dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView items = dialog.getListView();
        assertEquals("进入微信小程序", items.getAdapter().getItem(0));
        // WeChat isn't installed here: the SDK answers and the dialog closes.
        items.performItemClick(items.getChildAt(0), 0, 0);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void webScreensShowThePageAndTheHtml() {
        Intent page = new Intent().putExtra("url", "https://user.app-vendor.example/privacyPolicy");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // Checks the URL handed to loadUrl, which is the "url" extra passed through unchanged.
        assertEquals("https://user.app-vendor.example/privacyPolicy", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        Intent news = new Intent().putExtra("title", "新闻").putExtra("content", "<p>正文</p>");
        WebTextActivity text = Robolectric.buildActivity(WebTextActivity.class, news).setup().get();
        assertEquals("新闻", ((TextView) text.findViewById(R.id.titlePublic)).getText().toString());
        // The content extra is loaded as data with a base URL, not as a URL, so it is read from
        // that recorded call.
        assertEquals("<p>正文</p>", shadowOf((WebView) text.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
    }
}
