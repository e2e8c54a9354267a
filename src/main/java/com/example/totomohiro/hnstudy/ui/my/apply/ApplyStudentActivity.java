/*
 * Hub screen of the student application: on every resume it asks the presenter for the current
 * student record, and the result decides whether the section entries may open.
 * getStudentInfoSuccess sets studentId and ifEntry, which becomes true once the record has an ID
 * card number. onViewClicked reads both, passing studentId to most section screens and showing a
 * toast when ifEntry is false. If the record has an ID card but no declarant, an agreement popup
 * is shown using nameImg and nameEnImg, which onActivityResult fills from a signed agreement
 * result.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.hnstudy.entity.city.CityBean;
import com.example.totomohiro.hnstudy.entity.home.BannerBean;
import com.example.totomohiro.hnstudy.entity.home.BannerBean2;
import com.example.totomohiro.hnstudy.ui.my.apply.agreement.AgreementActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoView;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentPersenter;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.PopupUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.zhy.autolayout.AutoRelativeLayout;

public class ApplyStudentActivity extends BaseActivity implements InputStudentInfoView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.InfoEssential)
    AutoRelativeLayout InfoEssential;
    @BindView(R.id.infoOther)
    AutoRelativeLayout infoOther;
    @BindView(R.id.infoImage)
    AutoRelativeLayout infoImage;
    @BindView(R.id.infoEducation)
    AutoRelativeLayout infoEducation;
    @BindView(R.id.infoWork)
    AutoRelativeLayout infoWork;
    @BindView(R.id.infoLanguage)
    AutoRelativeLayout infoLanguage;
    @BindView(R.id.infoHonor)
    AutoRelativeLayout infoHonor;
    @BindView(R.id.agreement)
    AutoRelativeLayout agreement;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;

    /**
     * Gate for every section except basic info and agreement. It stays false until a fetched
     * record has a non-empty ID card, and it is reset to false on a fetch error or on a record
     * without one.
     */
    boolean ifEntry = false;
    /**
     * Text form of the fetched student id, sent as the studentId extra; it keeps its previous
     * value when the response has no data.
     */
    String studentId = "";
    private InputStudentPersenter inputStudentPersenter;

    Handler handler = new Handler();

    // 发展学员协议书 图片路径
    String nameImg = "";
    /**
     * Filled together with nameImg, taking the second part of the agreement result string.
     */
    String nameEnImg = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_student;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(ApplyStudentActivity.this);
        menuBtn.setVisibility(View.GONE);
        titlePublic.setText("学员申请");
        // onResume calls this presenter, so it must exist before the first resume.
        inputStudentPersenter = new InputStudentPersenter(new InputStudentInfoInteractor(), this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Locks the screen to portrait each time it comes to the foreground.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Fetching on every resume means ifEntry and studentId reflect the record as it stands
        // whenever the user returns from a section screen.
        inputStudentPersenter.getStudentInfo(ApplyStudentActivity.this);
    }

    /**
     * The remaining view callbacks are left empty, so update, save and lookup results from the
     * shared presenter interface have no effect on this screen.
     */
    @Override
    public void onUpdataSuccess(String message) {

    }

    @Override
    public void onUpdataError(String message) {

    }

    @Override
    public void getCitySuccess(CityBean cityBean) {

    }

    @Override
    public void getCountySuccess(CityBean cityBean) {

    }

    @Override
    public void getProvinceSuccess(CityBean cityBean) {

    }

    @Override
    public void getCountrySuccess(BannerBean countryBean) {

    }

    @Override
    public void getChannelCodeSuccess(BannerBean2 channelCodeBean) {

    }

    @Override
    public void getChannelCodeError(String error) {

    }

    @Override
    public void onSaveSuccess(String message) {

    }

    @Override
    public void onSaveError(String message) {

    }

    @Override
    public void getWorkingLifeSuccess(BannerBean workingLifeBean) {

    }

    @Override
    public void getEducationSuccess(BannerBean educationBean) {

    }

    @Override
    public void getMajorListSuccess(BannerBean majorListBean) {

    }

    @Override
    public void getMajorListError(String error) {

    }

    @OnClick({R.id.returnPublic, R.id.InfoEssential, R.id.infoOther, R.id.infoImage, R.id.infoEducation,
            R.id.infoWork, R.id.infoLanguage, R.id.infoHonor, R.id.agreement, R.id.trainingCert})
    public void onViewClicked(View view) {
        // Basic info and agreement open regardless of ifEntry; every other section shows a prompt
        // toast instead when ifEntry is false.
        switch (view.getId()) {
            case R.id.returnPublic:
                ApplyStudentActivity.this.finish();
                break;
            // 基本信息
            case R.id.InfoEssential:
                // The basic, applicant and photo screens get no extras, while the later sections
                // receive studentId.
                IntentUtil.showIntent(ApplyStudentActivity.this, InputPersonalInfoActivity.class, null, null);
                break;
            // 申请人信息
            case R.id.infoOther:
                if (ifEntry) {
                    IntentUtil.showIntent(ApplyStudentActivity.this, InputPersonalInfo2Activity.class, null, null);
                } else {
                    ToastUtil.showMessage(ApplyStudentActivity.this, "请先填写基本信息");
                }
                break;
            // 照片信息
            case R.id.infoImage:
                if (ifEntry) {
                    IntentUtil.showIntent(ApplyStudentActivity.this, InputImageInfoActivity.class, null, null);
                } else {
                    ToastUtil.showMessage(ApplyStudentActivity.this, "请先填写基本信息");
                }
                break;
            // 教育信息
            case R.id.infoEducation:
                if (ifEntry) {
                    IntentUtil.showIntent(ApplyStudentActivity.this, InputEducationInfoActivity.class, new String[]{"studentId"}, new String[]{studentId});
                } else {
                    ToastUtil.showMessage(ApplyStudentActivity.this, "请先填写基本信息");
                }
                break;
            // 工作信息
            case R.id.infoWork:
                if (ifEntry) {
                    IntentUtil.showIntent(ApplyStudentActivity.this, InputWorkInfoActivity.class, new String[]{"studentId"}, new String[]{studentId});
                } else {
                    ToastUtil.showMessage(ApplyStudentActivity.this, "请先填写基本信息");
                }
                break;
            // 语言信息
            case R.id.infoLanguage:
                if (ifEntry) {
                    IntentUtil.showIntent(ApplyStudentActivity.this, InputLanguageInfoActivity.class, new String[]{"studentId"}, new String[]{studentId});
                } else {
                    ToastUtil.showMessage(ApplyStudentActivity.this, "请先填写基本信息");
                }
                break;
            // 荣誉信息
            case R.id.infoHonor:
                if (ifEntry) {
                    IntentUtil.showIntent(ApplyStudentActivity.this, InputHonorInfoActivity.class, new String[]{"studentId"}, new String[]{studentId});
                } else {
                    ToastUtil.showMessage(ApplyStudentActivity.this, "请先填写基本信息");
                }
                break;
            // 协议书
            case R.id.agreement:
                // The agreement screen is not gated, so it may receive studentId at its initial
                // value before any record has loaded.
                IntentUtil.showIntent(ApplyStudentActivity.this, AgreementActivity.class, new String[]{"studentId"}, new String[]{studentId});
                break;
            // 培训证书
            case R.id.trainingCert:
                if (ifEntry) {
                    IntentUtil.showIntent(ApplyStudentActivity.this, InputTrainingCertInfoActivity.class, new String[]{"studentId"}, new String[]{studentId});
                } else {
                    ToastUtil.showMessage(ApplyStudentActivity.this, "请先填写基本信息");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getStudentInfoSuccess(StudentInfoBean studentInfoBean) {
        // A response without data leaves ifEntry and studentId as they were after the previous
        // fetch.
        if (studentInfoBean.getData() != null) {
            // Concatenating with an empty string turns the id into text; for example, 1024 becomes
            // "1024".
            studentId = studentInfoBean.getData().getStudentId() + "";
            if (!TextUtils.isEmpty(studentInfoBean.getData().getIdCard())) {
                ifEntry = true;
                // 如果没有协议书 强弹框提交
                if (TextUtils.isEmpty(studentInfoBean.getData().getDeclarant())) {
                    // Because the fetch runs on each resume, this popup appears again on every
                    // return to the screen until the record carries a declarant. nameImg and
                    // nameEnImg stay empty unless an agreement result arrived earlier.
                    PopupUtils.agreement(ApplyStudentActivity.this, studentId, nameImg, nameEnImg);
                }
            } else {
                ifEntry = false;
            }
        }
    }

    @Override
    public void getStudentInfoError(String error) {
        // A failed fetch blocks the gated sections but keeps the last studentId.
        ifEntry = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 together with AgreementActivity's signed result identifies a returned
        // agreement; all other results are ignored.
        if (requestCode == 100 && resultCode == AgreementActivity.RESULT_SIGNED) {
            nameImg = data.getStringExtra("nameImg");
            Log.e("onActivityResult", nameImg);
            // The extra holds two image names joined by a comma. For example, "a.jpg,b.jpg" gives
            // nameImg "a.jpg" and nameEnImg "b.jpg". Without a comma the split yields one element,
            // and reading index 1 throws.
            String[] imgList = nameImg.split(",");
            nameImg = imgList[0];
            nameEnImg = imgList[1];
        }
    }
}
