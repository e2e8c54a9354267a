/*
 * Second page of the application form. initData fetches the student record and fills the contact,
 * emergency-contact, work and letter fields, and save or next sends every field as JSON: it
 * creates a record when none was fetched and otherwise updates it by studentId. The born city uses
 * the shared AreaPicker, which is fed through the province, city and county callbacks. Working
 * life is chosen from a list fetched by the presenter, and the four letter rows are edited in a
 * dialog. After a successful save, next opens InputImageInfoActivity and closes this page, while a
 * plain save reloads the record.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.hnstudy.entity.city.CityBean;
import com.example.totomohiro.hnstudy.entity.home.BannerBean;
import com.example.totomohiro.hnstudy.entity.home.BannerBean2;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.AreaPicker;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoView;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentPersenter;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请人信息: page 2 of the student application (contacts, emergency contact, work, letters).
 */
public class InputPersonalInfo2Activity extends BaseActivity implements InputStudentInfoView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.selectBornCity)
    TextView selectBornCity;
    @BindView(R.id.weiXingText)
    EditText weiXingText;
    @BindView(R.id.qqText)
    EditText qqText;
    @BindView(R.id.emailText)
    EditText emailText;
    @BindView(R.id.urgentContactName)
    EditText urgentContactName;
    @BindView(R.id.urgentContactNameEn)
    EditText urgentContactNameEn;
    @BindView(R.id.urgentContactRelationship)
    EditText urgentContactRelationship;
    @BindView(R.id.urgentContactRelationshipEn)
    EditText urgentContactRelationshipEn;
    @BindView(R.id.urgentContactMobile)
    EditText urgentContactMobile;
    @BindView(R.id.urgentContactEmail)
    EditText urgentContactEmail;
    @BindView(R.id.saveInfoBtn)
    Button saveInfoBtn;
    @BindView(R.id.returnBtn)
    Button returnBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.spinnerWorkingLife)
    TextView spinnerWorkingLife;
    @BindView(R.id.industryText)
    EditText industryText;
    @BindView(R.id.industryEnText)
    EditText industryEnText;
    @BindView(R.id.positionText)
    EditText positionText;
    @BindView(R.id.positionEnText)
    EditText positionEnText;
    @BindView(R.id.motivationLetterText)
    TextView motivationLetterText;
    @BindView(R.id.motivationLetterEnText)
    TextView motivationLetterEnText;
    @BindView(R.id.applyReasonText)
    TextView applyReasonText;
    @BindView(R.id.applyReasonEnText)
    TextView applyReasonEnText;

    /**
     * Built in initView with this activity as its view, so every fetch and save result comes back
     * through the InputStudentInfoView callbacks below.
     */
    private InputStudentPersenter inputStudentPersenter;
    /**
     * Last fetched record: null before the first fetch returns or when the server has none.
     * saveData reads its studentId only when isUpdata is true.
     */
    private StudentInfoBean.DataBean data;
    /**
     * True only after a fetch returned a non-null record. saveData uses it to choose update over
     * create.
     */
    boolean isUpdata = false;
    // "next" saves first, then opens the photo page
    private boolean goNext = false;
    /**
     * Shared by the born-city row. Its area lists arrive through getProvinceSuccess,
     * getCitySuccess and getCountySuccess.
     */
    private AreaPicker areaPicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_personal_info2;
    }

    @Override
    protected void initView() {
        menuBtn.setVisibility(View.GONE);
        titlePublic.setText("申请人信息");
        // The presenter must exist before AreaPicker takes it and before initData's fetch, which
        // is why both are created here.
        inputStudentPersenter = new InputStudentPersenter(new InputStudentInfoInteractor(), this);
        areaPicker = new AreaPicker(this, inputStudentPersenter);
    }

    @Override
    protected void initData() {
        inputStudentPersenter.getStudentInfo(this);
    }

    /**
     * Routes clicks by view id. Both return buttons finish without saving, so any unsaved edits
     * are dropped.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
            case R.id.returnBtn:
                finish();
                break;
            case R.id.selectBornCity:
                // The picker writes its result into selectBornCity. The lists it shows come back
                // asynchronously through the area callbacks below.
                areaPicker.pick(selectBornCity);
                break;
            case R.id.spinnerWorkingLife:
                // Only requests the list. The choice dialog opens later in getWorkingLifeSuccess.
                inputStudentPersenter.getWorkingLife();
                break;
            case R.id.motivationLetterText:
            case R.id.motivationLetterEnText:
            case R.id.applyReasonText:
            case R.id.applyReasonEnText:
                // All four letter rows share one dialog, and the clicked view is the row it writes
                // back into.
                showTextInput((TextView) view);
                break;
            case R.id.saveInfoBtn:
                // goNext is set before saving because the save result arrives later and saved()
                // reads the flag then. If validation fails, nothing is sent and the next click
                // sets the flag again.
                goNext = false;
                saveData();
                break;
            case R.id.nextBtn:
                goNext = true;
                saveData();
                break;
            default:
                break;
        }
    }

    /** Long texts are written in a dialog and shown in the row. */
    private void showTextInput(final TextView target) {
        // The dialog's box starts with the row's current text, so reopening it edits the letter
        // rather than replacing it. Cancel leaves the row unchanged.
        final EditText editText = new EditText(this);
        editText.setText(target.getText());
        new AlertDialog.Builder(this).setTitle(target.getHint()).setView(editText)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        target.setText(editText.getText().toString().trim());
                    }
                }).setNegativeButton("取消", null).create().show();
    }

    /**
     * Trims the text, so input that is only spaces counts as empty in the required checks and is
     * sent as "".
     */
    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    private void saveData() {
        // Only urgent contact name, relationship, mobile and working life are required. Every
        // other field may be blank.
        if (TextUtils.isEmpty(text(urgentContactName)) || TextUtils.isEmpty(text(urgentContactRelationship))
                || TextUtils.isEmpty(text(urgentContactMobile)) || TextUtils.isEmpty(text(spinnerWorkingLife))) {
            ToastUtil.showMessage(this, getString(R.string.infornull));
            return;
        }
        // Every field is put into the JSON even when blank, so the request always carries the full
        // set of keys.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bornCity", text(selectBornCity));
            jsonObject.put("weixin", text(weiXingText));
            jsonObject.put("qq", text(qqText));
            jsonObject.put("email", text(emailText));
            jsonObject.put("urgentContactName", text(urgentContactName));
            jsonObject.put("urgentContactNameEn", text(urgentContactNameEn));
            jsonObject.put("urgentContactRelationship", text(urgentContactRelationship));
            jsonObject.put("urgentContactRelationshipEn", text(urgentContactRelationshipEn));
            jsonObject.put("urgentContactMobile", text(urgentContactMobile));
            jsonObject.put("urgentContactEmail", text(urgentContactEmail));
            jsonObject.put("workingLife", text(spinnerWorkingLife));
            jsonObject.put("industry", text(industryText));
            jsonObject.put("industryEn", text(industryEnText));
            jsonObject.put("position", text(positionText));
            jsonObject.put("positionEn", text(positionEnText));
            jsonObject.put("motivationLetter", text(motivationLetterText));
            jsonObject.put("motivationLetterEn", text(motivationLetterEnText));
            jsonObject.put("applyReason", text(applyReasonText));
            jsonObject.put("applyReasonEn", text(applyReasonEnText));
            // studentId is added only when updating a fetched record. A newly created record has
            // no id on this page yet.
            if (isUpdata) {
                jsonObject.put("studentId", data.getStudentId());
            }
        } catch (JSONException e) {
            // A JSONException is only printed, and the request below is still sent with whatever
            // keys were put before it.
            e.printStackTrace();
        }
        if (isUpdata) {
            inputStudentPersenter.updataStudentInfo(this, jsonObject);
        } else {
            inputStudentPersenter.saveStudentInfo(this, jsonObject, "", "", "");
        }
    }

    /**
     * Shared by create and update success. Next opens the photo page and finishes this one, while
     * a plain save refetches so that data and isUpdata reflect the stored record and the next save
     * updates it instead of creating another.
     */
    private void saved(String message) {
        ToastUtil.showMessage(this, message);
        if (goNext) {
            IntentUtil.showIntent(this, InputImageInfoActivity.class, null, null);
            finish();
        } else {
            inputStudentPersenter.getStudentInfo(this);
        }
    }

    @Override
    public void getStudentInfoSuccess(StudentInfoBean studentInfoBean) {
        data = studentInfoBean.getData();
        // With no record, isUpdata stays false and the fields keep whatever the user typed.
        isUpdata = data != null;
        if (data == null) {
            return;
        }
        selectBornCity.setText(data.getBornCity());
        weiXingText.setText(data.getWeixin());
        qqText.setText(data.getQq());
        emailText.setText(data.getEmail());
        urgentContactName.setText(data.getUrgentContactName());
        urgentContactNameEn.setText(data.getUrgentContactNameEn());
        urgentContactRelationship.setText(data.getUrgentContactRelationship());
        urgentContactRelationshipEn.setText(data.getUrgentContactRelationshipEn());
        urgentContactMobile.setText(data.getUrgentContactMobile());
        urgentContactEmail.setText(data.getUrgentContactEmail());
        spinnerWorkingLife.setText(data.getWorkingLife());
        industryText.setText(data.getIndustry());
        industryEnText.setText(data.getIndustryEn());
        positionText.setText(data.getPosition());
        positionEnText.setText(data.getPositionEn());
        motivationLetterText.setText(data.getMotivationLetter());
        motivationLetterEnText.setText(data.getMotivationLetterEn());
        applyReasonText.setText(data.getApplyReason());
        applyReasonEnText.setText(data.getApplyReasonEn());
    }

    @Override
    public void getStudentInfoError(String error) {
        ToastUtil.showMessage(this, error);
    }

    @Override
    public void onSaveSuccess(String message) {
        saved(message);
    }

    @Override
    public void onSaveError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void onUpdataSuccess(String message) {
        saved(message);
    }

    @Override
    public void onUpdataError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void getProvinceSuccess(CityBean provinceBean) {
        // The second argument tells the picker which level the list belongs to: province, city or
        // county.
        areaPicker.showAreas(provinceBean.getData().getContent(), "province");
    }

    @Override
    public void getCitySuccess(CityBean cityBean) {
        areaPicker.showAreas(cityBean.getData().getContent(), "city");
    }

    @Override
    public void getCountySuccess(CityBean countyBean) {
        areaPicker.showAreas(countyBean.getData().getContent(), "county");
    }

    /**
     * Country, education, major and channel-code results are not used on this page, so these
     * callbacks do nothing.
     */
    @Override
    public void getCountrySuccess(BannerBean countryBean) {
    }

    @Override
    public void getEducationSuccess(BannerBean educationBean) {
    }

    @Override
    public void getWorkingLifeSuccess(BannerBean workingLifeBean) {
        // Values are copied by index, so the dialog's `which` maps straight back to items. With
        // three entries, tapping the second writes items[1].
        final List<BannerBean.DataBean.ContentBean> content = workingLifeBean.getData().getContent();
        final String[] items = new String[content.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = content.get(i).getValue();
        }
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                spinnerWorkingLife.setText(items[which]);
            }
        }).create().show();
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
