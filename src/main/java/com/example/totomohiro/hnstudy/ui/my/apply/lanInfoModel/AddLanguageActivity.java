/*
 * Lets a student add a language record or edit an existing one. initView picks the mode from the
 * intent, and initData fills the form when editing. Taps on the industry, test-type and level rows
 * ask the presenter for a dictionary, whose answer arrives in one of the dictionary callbacks and
 * opens a pick list. The chosen test type's id is kept so the level list can be fetched under it.
 * Saving requires all four fields and sends either an update carrying the record's id or a new
 * record carrying the student's id; success closes the screen.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.LanguageInfoListBean;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a language entry for "studentId", or edits the entry passed as the Serializable "data".
 */
public class AddLanguageActivity extends BaseActivity implements InputLanguageInfoView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.industryText)
    TextView industryText;
    @BindView(R.id.testTypeText)
    TextView testTypeText;
    @BindView(R.id.levelText)
    TextView levelText;
    @BindView(R.id.scoreEdit)
    EditText scoreEdit;
    @BindView(R.id.saveBtn)
    Button saveBtn;

    /**
     * Built in initView with this activity as its view, so every answer comes back through the
     * callbacks below.
     */
    private InputLanguageInfoPersenter inputLanguageInfoPersenter;
    // null when adding
    private LanguageInfoListBean.DataBean.ContentBean bean;
    /**
     * Sent only when adding; an edited record is identified by its own id instead.
     */
    private String studentId;
    // the chosen test type, whose levels the level picker lists
    private String foreignTestTypeId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_language;
    }

    @Override
    protected void initView() {
        menuBtn.setVisibility(View.GONE);
        titlePublic.setText("语言信息");
        inputLanguageInfoPersenter = new InputLanguageInfoPersenter(new InputLanguageInfoInteractor(), this);
        studentId = getIntent().getStringExtra("studentId");
        // An edited record arrives serialized under "data" inside a bundle that is itself stored
        // under "data"; with no bundle, bean stays null and the screen is in add mode.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            bean = (LanguageInfoListBean.DataBean.ContentBean) bundle.getSerializable("data");
        }
    }

    @Override
    protected void initData() {
        // Reads bean, so it needs initView to have run first.
        if (bean != null) {
            industryText.setText(bean.getIndustry());
            testTypeText.setText(bean.getForeignTestType());
            levelText.setText(bean.getLevel());
            scoreEdit.setText(bean.getScore());
            // A record without a test-type id gets an empty id, so the level row still asks for a
            // test type rather than fetching levels under null.
            foreignTestTypeId = bean.getForeignTestTypeId() == null ? "" : bean.getForeignTestTypeId();
        }
    }

    @OnClick({R.id.returnPublic, R.id.industryText, R.id.testTypeText, R.id.levelText, R.id.saveBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.industryText:
                inputLanguageInfoPersenter.getIndustry(this);
                break;
            case R.id.testTypeText:
                inputLanguageInfoPersenter.getForeignTestType(this);
                break;
            case R.id.levelText:
                // Levels are fetched under the test type's id, so without one there is nothing to
                // ask for.
                if (TextUtils.isEmpty(foreignTestTypeId)) {
                    ToastUtil.showMessage(this, "请先选择考试类型");
                } else {
                    inputLanguageInfoPersenter.getLevel(this, foreignTestTypeId);
                }
                break;
            case R.id.saveBtn:
                saveData();
                break;
            default:
                break;
        }
    }

    private void saveData() {
        String industry = industryText.getText().toString();
        String testType = testTypeText.getText().toString();
        String level = levelText.getText().toString();
        // Only the score is trimmed; the other rows are filled only from the pick lists or the
        // edited record.
        String score = scoreEdit.getText().toString().trim();
        if (TextUtils.isEmpty(industry) || TextUtils.isEmpty(testType) || TextUtils.isEmpty(level) || TextUtils.isEmpty(score)) {
            ToastUtil.showMessage(this, getString(R.string.infornull));
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // A JSONException here is only logged; the request below is still sent with whatever
        // fields were put before it.
        try {
            jsonObject.put("industry", industry);
            jsonObject.put("foreignTestType", testType);
            jsonObject.put("foreignTestTypeId", foreignTestTypeId);
            jsonObject.put("level", level);
            jsonObject.put("score", score);
            // Edit mode identifies the record by studentLanId and add mode attaches it to
            // studentId; the same bean check below picks the matching presenter call and so the
            // matching endpoint.
            if (bean != null) {
                jsonObject.put("studentLanId", bean.getStudentLanId());
            } else {
                jsonObject.put("studentId", studentId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (bean != null) {
            inputLanguageInfoPersenter.updataLanguageInfo(this, jsonObject);
        } else {
            inputLanguageInfoPersenter.saveLanguageInfo(this, jsonObject);
        }
    }

    /** A list dialog of the dictionary's values; the choice goes into target. */
    private void showList(final TextView target, IndustryListBean listBean) {
        final List<IndustryListBean.DataBean.ContentBean> content = listBean.getData().getContent();
        // items and content share indexes, so the position the dialog reports also selects the
        // matching entry, and its id, in content.
        final String[] items = new String[content.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = content.get(i).getValue();
        }
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                target.setText(items[which]);
                // Only the test-type row stores an id; industry and level keep just the shown
                // text.
                if (target == testTypeText) {
                    // a new test type has its own levels
                    foreignTestTypeId = String.valueOf(content.get(which).getId());
                    // Clearing the level forces a fresh pick from the new type's list. For
                    // example, choosing a type with id 7 sets foreignTestTypeId to "7" and empties
                    // levelText, so saveData rejects the form until a level is chosen again.
                    levelText.setText("");
                }
            }
        }).create().show();
    }

    @Override
    public void onSaveSuccess(String message) {
        // Add and update success both close the screen after showing the server's message; the
        // error callbacks keep it open so the form can be resubmitted.
        ToastUtil.showMessage(this, message);
        finish();
    }

    @Override
    public void onSaveError(String message) {
        ToastUtil.showMessage(this, message);
    }

    /**
     * This screen never requests the list or a delete, so these callbacks have nothing to do.
     */
    @Override
    public void getLanguageInfoSuccess(LanguageInfoListBean bean) {
    }

    @Override
    public void getLanguageInfoError(String message) {
    }

    /**
     * The three dictionary answers differ only in which row receives the chosen value.
     */
    @Override
    public void onIndustrySuccess(IndustryListBean industryListBean) {
        showList(industryText, industryListBean);
    }

    @Override
    public void onForeignTestTypSuccess(IndustryListBean industryListBean) {
        showList(testTypeText, industryListBean);
    }

    @Override
    public void onLevelSuccess(IndustryListBean industryListBean) {
        showList(levelText, industryListBean);
    }

    @Override
    public void onDeleteSuccess(String message) {
    }

    @Override
    public void onDeleteError(String message) {
    }

    @Override
    public void onUpdataSuccess(String message) {
        ToastUtil.showMessage(this, message);
        finish();
    }

    @Override
    public void onUpdataError(String message) {
        ToastUtil.showMessage(this, message);
    }
}
