/*
 * Shows a course-completion certificate. The title bar reads 证书, the course name comes straight
 * from the "courseName" extra, and the finish date is formatted by DateUtils from the "lastTime"
 * extra. The back icon only closes the screen.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.certificate;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.DateUtils;

/**
 * Course-completion certificate: extras "courseName" and "lastTime" (finish time in ms, as a String).
 */
public class CertificateActivity extends BaseActivity {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.courseNameText)
    TextView courseNameText;
    @BindView(R.id.timeText)
    TextView timeText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certificate;
    }

    @Override
    protected void initView() {
        titlePublic.setText("证书");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing "courseName" extra gives null, which leaves the text view blank.
        courseNameText.setText(intent.getStringExtra("courseName"));
        String lastTime = intent.getStringExtra("lastTime");
        // No date, or not a number: the date line stays empty.
        if (!TextUtils.isEmpty(lastTime) && TextUtils.isDigitsOnly(lastTime)) {
            // The digits-only check above runs first, so parseLong gets a string of digits, e.g.
            // "1700000000000", and not text or an empty value.
            timeText.setText(DateUtils.getMillisecondDate2(Long.parseLong(lastTime)));
        }
    }

    @OnClick(R.id.returnPublic)
    public void onViewClicked(View view) {
        // Returns to whichever screen started the certificate.
        finish();
    }
}
