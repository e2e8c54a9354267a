/*
 * Base screen for editing one free-text field of the student record. Subclasses supply the field
 * key, the getter that reads it and the title, and this class handles the rest. initView binds the
 * views by hand and reads studentId from the intent, initData fetches the record to prefill the
 * box, and save sends an update holding studentId and that one field, finishing once it succeeds.
 * The other view callbacks do nothing here.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.hnstudy.entity.city.CityBean;
import com.example.totomohiro.hnstudy.entity.home.BannerBean;
import com.example.totomohiro.hnstudy.entity.home.BannerBean2;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoView;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentPersenter;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One free-text part of the application (education, work, honours) for the "studentId" extra:
 * prefilled from the record, saved into it under key().
 */
public abstract class InputTextInfoActivity extends BaseActivity implements InputStudentInfoView, View.OnClickListener {

    /**
     * These views are looked up with findViewById in initView rather than bound by annotation.
     */
    ImageView returnPublic;
    TextView titlePublic;
    EditText infoEdit;
    Button saveBtn;

    private InputStudentPersenter inputStudentPersenter;
    /**
     * Read from the "studentId" extra in initView and sent with every update.
     */
    private String studentId;

    /** The record field this screen edits. */
    protected abstract String key();

    /** The field's value in a fetched record. */
    protected abstract String value(StudentInfoBean.DataBean data);

    /**
     * Text shown in the title bar.
     */
    protected abstract String title();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_text_info;
    }

    @Override
    protected void initView() {
        returnPublic = findViewById(R.id.returnPublic);
        titlePublic = findViewById(R.id.titlePublic);
        infoEdit = findViewById(R.id.infoEdit);
        saveBtn = findViewById(R.id.saveBtn);
        // The menu button is looked up only to hide it, so it is not kept in a field.
        findViewById(R.id.menuBtn).setVisibility(View.GONE);
        titlePublic.setText(title());
        // Only the return button and the save button get this listener, which is what onClick's
        // else branch relies on.
        returnPublic.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        studentId = getIntent().getStringExtra("studentId");
        inputStudentPersenter = new InputStudentPersenter(new InputStudentInfoInteractor(), this);
    }

    @Override
    protected void initData() {
        // The prefill arrives in getStudentInfoSuccess. Until then the box is empty.
        inputStudentPersenter.getStudentInfo(this);
    }

    @Override
    public void onClick(View view) {
        // Any click other than save can only be the return button, which finishes without saving.
        if (view.getId() == R.id.saveBtn) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("studentId", studentId);
                // The update carries only studentId and the field named by key(), holding the
                // trimmed text of the box.
                jsonObject.put(key(), infoEdit.getText().toString().trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            inputStudentPersenter.updataStudentInfo(this, jsonObject);
        } else {
            finish();
        }
    }

    @Override
    public void getStudentInfoSuccess(StudentInfoBean studentInfoBean) {
        // When the server has no record, the box is left as it is.
        if (studentInfoBean.getData() != null) {
            infoEdit.setText(value(studentInfoBean.getData()));
        }
    }

    @Override
    public void getStudentInfoError(String error) {
        ToastUtil.showMessage(this, error);
    }

    /**
     * This screen only sends updates, so the create callbacks do nothing.
     */
    @Override
    public void onSaveSuccess(String message) {
    }

    @Override
    public void onSaveError(String message) {
    }

    /**
     * The screen closes only after the update succeeds. On error it stays open with the text kept.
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
