/*
 * Shows one live course, loaded by the courseId in the launching intent, and lets the user follow
 * it. initView wires the views, the progress dialog and a LiveDetailsPresenter, so it must run
 * before initData, which shows the dialog and asks for the details. Each presenter callback
 * dismisses the dialog. A details reply fills the views and stores the follow count in focus, and
 * a follow reply replaces that count and redraws the button as followed.
 */
package com.example.totomohiro.hnstudy.ui.live.details;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;
import com.example.totomohiro.hnstudy.entity.live.LiveDetailsBean;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.ProgressUtils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

/**
 * 直播详情: a live course that has not started yet (what it is, when, who teaches it) with a
 * follow button.
 */
public class LiveDetailsActivity extends BaseActivity implements LiveDetailsView {

    ImageView returnPublic;
    TextView titlePublic;
    ImageView liveImg;
    TextView courseName;
    TextView teacherName;
    TextView beginTime;
    TextView courseDesc;
    TextView focusNumText;
    Button focusBtn;
    private LiveDetailsPresenter liveDetailsPresenter;
    private Dialog dialog;
    private int courseId;
    /**
     * Follow count shown as "N人已预约". It is set from the details reply and overwritten by the
     * follow reply.
     */
    private int focus;

    /**
     * Starts this screen with courseId as an int extra. initView reads it back, with 0 as the
     * default when the extra is absent.
     */
    public static void actionActivity(int courseId, Activity activity) {
        Intent intent = new Intent(activity, LiveDetailsActivity.class);
        intent.putExtra("courseId", courseId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_details;
    }

    @Override
    protected void initView() {
        returnPublic = findViewById(R.id.returnPublic);
        titlePublic = findViewById(R.id.titlePublic);
        liveImg = findViewById(R.id.liveImg);
        courseName = findViewById(R.id.courseName);
        teacherName = findViewById(R.id.teacherName);
        beginTime = findViewById(R.id.beginTime);
        courseDesc = findViewById(R.id.courseDesc);
        focusNumText = findViewById(R.id.focusNumText);
        focusBtn = findViewById(R.id.focusBtn);
        titlePublic.setText("直播详情");
        // One dialog serves both the details load and the follow request. It is created here,
        // before initData shows it.
        dialog = ProgressUtils.showMyProgress(this);
        courseId = getIntent().getIntExtra("courseId", 0);
        liveDetailsPresenter = new LiveDetailsPresenter(new LiveDetailsInteractor(), this);
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        focusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays up until onFocusSuccess or onFocusError dismisses it.
                dialog.show();
                liveDetailsPresenter.setFocus(courseId);
            }
        });
    }

    @Override
    protected void initData() {
        dialog.show();
        liveDetailsPresenter.getDetails(courseId);
    }

    @Override
    public void onDetailsSuccess(LiveDetailsBean bean) {
        dialog.dismiss();
        HomeListBean.DataBean.ContentBean data = bean.getData();
        ShowImageUtils.showImageView(this, data.getCourseCoverUrl(), liveImg);
        courseName.setText(data.getCourseName());
        teacherName.setText(data.getProfessor());
        // The start time from the reply goes through DateUtils.getMillisecondDate2, and the start
        // label is appended after it.
        beginTime.setText(DateUtils.getMillisecondDate2(data.getBeginTime()) + " 开播");
        courseDesc.setText(data.getCourseDesc());
        focus = data.getFocus();
        // Any nonzero isFocus counts as already followed.
        showFocus(data.getIsFocus() != 0);
    }

    /**
     * Draws the count and the button. Once followed, the button reads "已关注" and is disabled, so
     * the follow call cannot be sent again from this screen. Otherwise it reads "关注" and stays
     * enabled.
     */
    private void showFocus(boolean isFocus) {
        focusNumText.setText(focus + "人已预约");
        focusBtn.setText(isFocus ? "已关注" : "关注");
        focusBtn.setEnabled(!isFocus);
    }

    @Override
    public void onDetailsError(String s) {
        dialog.dismiss();
        ToastUtil.showMessage(this, s);
    }

    @Override
    public void onFocusSuccess(PublicBean bean) {
        dialog.dismiss();
        ToastUtil.showMessage(this, bean.getMessage());
        // The reply's data is the new follow count.
        focus = Integer.parseInt(bean.getData());
        // Shows the new count and locks the button in its followed state.
        showFocus(true);
    }

    @Override
    public void onFocusError(String s) {
        dialog.dismiss();
        ToastUtil.showMessage(this, s);
    }
}
