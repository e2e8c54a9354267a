/*
 * Signing screen for the agreement. initData fetches the record to prefill the declarant. Each
 * signature image is shown and uploaded as soon as it is picked, and the URL the server returns is
 * kept in nameImg or nameEnImg. Submit needs both URLs. When a caller started the screen for a
 * result, it hands them back and finishes. Otherwise it also needs a declarant and sends an update
 * with the declarant and both URLs, finishing once the update succeeds.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.agreement;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.hnstudy.entity.city.CityBean;
import com.example.totomohiro.hnstudy.entity.home.BannerBean;
import com.example.totomohiro.hnstudy.entity.home.BannerBean2;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoView;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentPersenter;
import com.example.totomohiro.hnstudy.utils.Select_ImageUtils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发展学员协议书 for "studentId": the declarant signs with a Chinese and an English signature image.
 * Started for a result, it returns RESULT_SIGNED with "nameImg" = "<cn url>,<en url>"; started
 * from the hub row, it saves the declarant and both images itself.
 */
public class AgreementActivity extends BaseActivity implements InputStudentInfoView {
    /**
     * Request codes for the two image picks. onActivityResult uses them to tell which signature a
     * picked path belongs to. SELECT_NAME_EN_IMG shares the value 200 with RESULT_SIGNED, but one
     * is a request code and the other a result code, so they do not clash.
     */
    public static final int SELECT_NAME_IMG = 100;
    public static final int SELECT_NAME_EN_IMG = 200;
    /** The result code ApplyStudentActivity waits for (request code 100). */
    public static final int RESULT_SIGNED = 200;

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.declarantEdit)
    EditText declarantEdit;
    @BindView(R.id.imgName)
    ImageButton imgName;
    @BindView(R.id.imgNameEn)
    ImageButton imgNameEn;
    @BindView(R.id.submitBtn)
    Button submitBtn;

    /**
     * Used for the prefill fetch and for the update sent on a direct submit.
     */
    private InputStudentPersenter inputStudentPersenter;
    /**
     * Read from the "studentId" extra and sent as the record id on a direct submit.
     */
    private String studentId;
    // uploaded signature URLs, "" until their upload succeeds
    String nameImg = "";
    String nameEnImg = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initView() {
        menuBtn.setVisibility(View.GONE);
        titlePublic.setText("协议书");
        // Read before initData runs, so it is in place for the submit.
        studentId = getIntent().getStringExtra("studentId");
        inputStudentPersenter = new InputStudentPersenter(new InputStudentInfoInteractor(), this);
    }

    @Override
    protected void initData() {
        inputStudentPersenter.getStudentInfo(this);
    }

    @OnClick({R.id.returnPublic, R.id.imgName, R.id.imgNameEn, R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.imgName:
                // The picked path comes back in onActivityResult under this request code.
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_NAME_IMG);
                break;
            case R.id.imgNameEn:
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_NAME_EN_IMG);
                break;
            case R.id.submitBtn:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // The declarant is read up front but checked only on the direct-save path below.
        String declarant = declarantEdit.getText().toString().trim();
        // Both uploads must already have succeeded. A picked image whose upload failed or has not
        // returned yet leaves its URL "" and blocks submit.
        if (TextUtils.isEmpty(nameImg) || TextUtils.isEmpty(nameEnImg)) {
            ToastUtil.showMessage(this, getString(R.string.infornull));
            return;
        }
        // Started from the hub's popup: the popup submits the signatures.
        if (getCallingActivity() != null) {
            // getCallingActivity is non-null only when the caller used startActivityForResult. On
            // that path the declarant is not required.
            Intent intent = new Intent();
            // Both URLs are joined with a comma, so URLs "a" and "b" give "a,b".
            intent.putExtra("nameImg", nameImg + "," + nameEnImg);
            setResult(RESULT_SIGNED, intent);
            finish();
            return;
        }
        // The declarant is required only when this screen saves the record itself.
        if (TextUtils.isEmpty(declarant)) {
            ToastUtil.showMessage(this, getString(R.string.infornull));
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("studentId", studentId);
            jsonObject.put("declarant", declarant);
            jsonObject.put("nameImg", nameImg);
            jsonObject.put("nameEnImg", nameEnImg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The screen closes in onUpdataSuccess, not here, because the result arrives later.
        inputStudentPersenter.updataStudentInfo(this, jsonObject);
    }

    /** Uploads a picked signature; the URL is kept once the server answers 1000. */
    private void upImage(String path, final boolean english) {
        // The english flag picks which field the returned URL fills, so the Chinese and English
        // uploads never overwrite each other.
        HttpFactory.createOK().upload("https://service.example/file/upload", null, new File(path), new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                // On any other code the server's message is shown and the previous URL is kept.
                if (publicBean.getCode() == 1000) {
                    if (english) {
                        nameEnImg = publicBean.getData();
                    } else {
                        nameImg = publicBean.getData();
                    }
                } else {
                    ToastUtil.showMessage(AgreementActivity.this, publicBean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                // Network errors and failures are only logged, so the user sees no message and the
                // field keeps its previous value.
                Log.e("ImageUrl", error);
            }

            @Override
            public void onFail(String exception) {
                Log.e("ImageUrl", exception);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with data and one of this screen's two request codes is handled.
        // Anything else is ignored.
        if (resultCode == RESULT_OK && data != null && (requestCode == SELECT_NAME_IMG || requestCode == SELECT_NAME_EN_IMG)) {
            // Only the first path in the "result" list is used.
            String path = data.getStringArrayListExtra("result").get(0);
            boolean english = requestCode == SELECT_NAME_EN_IMG;
            // The preview is shown before the upload finishes, so a visible image does not mean
            // its URL has been stored yet.
            ShowImageUtils.showUriImageView(this, path, english ? imgNameEn : imgName);
            upImage(path, english);
        }
    }

    @Override
    public void getStudentInfoSuccess(StudentInfoBean studentInfoBean) {
        // When the server has no record, the declarant box stays empty.
        StudentInfoBean.DataBean data = studentInfoBean.getData();
        if (data != null) {
            declarantEdit.setText(data.getDeclarant());
        }
    }

    /**
     * Fetch errors are ignored, so the form simply opens without a prefill.
     */
    @Override
    public void getStudentInfoError(String error) {
    }

    @Override
    public void onSaveSuccess(String message) {
    }

    @Override
    public void onSaveError(String message) {
    }

    /**
     * Shows the server's message, then closes, only after the direct-save update succeeds.
     */
    @Override
    public void onUpdataSuccess(String message) {
        ToastUtil.showMessage(this, message);
        finish();
    }

    @Override
    public void onUpdataError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void getProvinceSuccess(CityBean provinceBean) {
    }

    @Override
    public void getCitySuccess(CityBean cityBean) {
    }

    @Override
    public void getCountySuccess(CityBean countyBean) {
    }

    @Override
    public void getCountrySuccess(BannerBean countryBean) {
    }

    @Override
    public void getEducationSuccess(BannerBean educationBean) {
    }

    @Override
    public void getWorkingLifeSuccess(BannerBean workingLifeBean) {
    }

    @Override
    public void getMajorListSuccess(BannerBean majorListBean) {
    }

    @Override
    public void getMajorListError(String error) {
    }

    @Override
    public void getChannelCodeSuccess(BannerBean2 channelCodeBean) {
    }

    @Override
    public void getChannelCodeError(String error) {
    }
}
