/*
 * Edit screen for one training certificate. It fills the form from an existing entry when one is
 * passed in, lets the user pick a date with a DatePickerDialog, checks that all three fields are
 * filled, and sends them through InputTrainingCertPersenter. Whether bean is null decides both the
 * id key in the JSON and whether the update or the create request is made. A save or update
 * success toasts the server message and closes the screen; an error toasts and keeps the form for
 * another try.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.apply.TrainingCertListBean;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a training certificate for "studentId", or edits the entry passed as the Serializable "data".
 */
public class AddTrainingCertActivity extends BaseActivity implements InputTrainingCertView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.certNameEdit)
    EditText certNameEdit;
    @BindView(R.id.certOrgEdit)
    EditText certOrgEdit;
    @BindView(R.id.certDateText)
    TextView certDateText;
    @BindView(R.id.saveBtn)
    Button saveBtn;

    /**
     * Wired in initView to a new interactor with this activity as view, so its results come back
     * to the callbacks below.
     */
    private InputTrainingCertPersenter inputTrainingCertPersenter;
    // null when adding
    private TrainingCertListBean.DataBean.ContentBean bean;
    private String studentId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_training_cert;
    }

    @Override
    protected void initView() {
        menuBtn.setVisibility(View.GONE);
        titlePublic.setText("培训认证");
        inputTrainingCertPersenter = new InputTrainingCertPersenter(new InputTrainingCertInteractor(), this);
        // studentId is only sent when creating; in edit mode the entry's own id is used instead.
        studentId = getIntent().getStringExtra("studentId");
        // The entry sits in a Bundle extra named "data" under the key "data"; without that Bundle
        // the screen adds a new certificate.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            bean = (TrainingCertListBean.DataBean.ContentBean) bundle.getSerializable("data");
        }
    }

    @Override
    protected void initData() {
        // In edit mode the form opens with the stored values; in add mode it stays as the layout
        // defines it.
        if (bean != null) {
            certNameEdit.setText(bean.getCertName());
            certOrgEdit.setText(bean.getCertOrg());
            certDateText.setText(bean.getCertDate());
        }
    }

    @OnClick({R.id.returnPublic, R.id.certDateText, R.id.saveBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.certDateText:
                // The picker opens on today's date whatever is already in certDateText.
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months are zero-based, hence month + 1; %02d pads month and
                        // day, giving a year-MM-dd string.
                        certDateText.setText(String.format("%d-%02d-%02d", year, month + 1, day));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.saveBtn:
                saveData();
                break;
            default:
                break;
        }
    }

    private void saveData() {
        String name = certNameEdit.getText().toString().trim();
        String org = certOrgEdit.getText().toString().trim();
        // The date is not trimmed: in this class it is only set by the picker or from the stored
        // entry.
        String date = certDateText.getText().toString();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(org) || TextUtils.isEmpty(date)) {
            ToastUtil.showMessage(this, getString(R.string.infornull));
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("certName", name);
            jsonObject.put("certOrg", org);
            jsonObject.put("certDate", date);
            // Editing identifies the entry by studentTrainingCertId; adding ties the new entry to
            // studentId.
            if (bean != null) {
                jsonObject.put("studentTrainingCertId", bean.getStudentTrainingCertId());
            } else {
                jsonObject.put("studentId", studentId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (bean != null) {
            inputTrainingCertPersenter.updataTrainingCert(jsonObject);
        } else {
            inputTrainingCertPersenter.saveTrainingCert(jsonObject);
        }
    }

    @Override
    public void onSaveSuccess(String s) {
        ToastUtil.showMessage(this, s);
        finish();
    }

    @Override
    public void onSaveError(String s) {
        ToastUtil.showMessage(this, s);
    }

    /**
     * List and delete results are not requested from this screen, so these callbacks do nothing.
     */
    @Override
    public void onGetTrainingCertListSuccess(TrainingCertListBean trainingCertListBean) {
    }

    @Override
    public void onGetTrainingCertListError(String s) {
    }

    @Override
    public void onDeleteSuccess(String s) {
    }

    @Override
    public void onDeleteError(String s) {
    }

    @Override
    public void onUpdataSuccess(String s) {
        ToastUtil.showMessage(this, s);
        finish();
    }

    @Override
    public void onUpdataError(String s) {
        ToastUtil.showMessage(this, s);
    }
}
