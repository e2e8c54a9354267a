/*
 * Shows one notice from the extras that actionActivity packs into the Intent. initData reads the
 * title and time as plain text, renders the content as HTML in the WebView and keeps the files
 * string for the attachment button. The button is hidden when files is empty. Tapping it hands the
 * string to an ACTION_VIEW intent.
 */
package com.example.totomohiro.hnstudy.ui.message.details;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;

/**
 * One notice: title and time as text, the HTML content in the WebView, and the attachment link
 * (shown only when the notice has files).
 */
public class MessageDetailsActivity extends BaseActivity {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.timeText)
    TextView timeText;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.filesBtn)
    TextView filesBtn;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Attachment address from the "files" extra; set in initData and read when filesBtn is tapped.
     */
    private String files;

    /**
     * @param createTime already formatted for display
     */
    public static void actionActivity(Activity activity, String title, String createTime, String content, String files) {
        // All four values travel as string extras under the keys initData reads back; a null
        // argument is stored as null.
        Intent intent = new Intent(activity, MessageDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("createTime", createTime);
        intent.putExtra("content", content);
        intent.putExtra("files", files);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void initView() {
        titlePublic.setText("消息详情");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        titleText.setText(intent.getStringExtra("title"));
        timeText.setText(intent.getStringExtra("createTime"));
        String content = intent.getStringExtra("content");
        // Null content is replaced by "" so the WebView gets an empty page; with a null base URL
        // the HTML is loaded as given.
        webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
        files = intent.getStringExtra("files");
        // Hiding the button for null or "" means the filesBtn case below only runs with a
        // non-empty files value.
        filesBtn.setVisibility(TextUtils.isEmpty(files) ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.returnPublic, R.id.menuBtn, R.id.filesBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.menuBtn:
                // The menu button is bound but does nothing on this screen.
                break;
            case R.id.filesBtn:
                //附件在浏览器中打开
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(files)));
                break;
        }
    }
}
