/*
 * First page of the application form. initData fetches the student record and fills the identity,
 * contact, declaration and city fields, and save or next validates eight required fields before
 * sending all of them as JSON. The request creates a record when none was fetched and otherwise
 * updates it by studentId. Country, education and channel code come from lists fetched by the
 * presenter and shown in a list dialog. Sex and graduation year are fixed lists, the two dates use
 * a date picker, and both city rows share one AreaPicker. After a successful save, next opens
 * InputPersonalInfo2Activity and finishes, while a plain save refetches the record.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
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

import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基本信息: page 1 of the student application. Saving the ID card here unlocks the hub's other rows.
 */
public class InputPersonalInfoActivity extends BaseActivity implements InputStudentInfoView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.studentNoText)
    TextView studentNoText;
    @BindView(R.id.studentName)
    TextView studentName;
    @BindView(R.id.studentXin)
    EditText studentXin;
    @BindView(R.id.studentMin)
    EditText studentMin;
    @BindView(R.id.mobileText)
    EditText mobileText;
    @BindView(R.id.spinnerCountry)
    TextView spinnerCountry;
    @BindView(R.id.studentIdCard)
    EditText studentIdCard;
    @BindView(R.id.spinnerEducation)
    TextView spinnerEducation;
    @BindView(R.id.savePersonal1)
    Button savePersonal1;
    @BindView(R.id.nextPersonal1)
    Button nextPersonal1;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.spinnerSex)
    TextView spinnerSex;
    @BindView(R.id.channelCodeText)
    TextView channelCodeText;
    @BindView(R.id.highSchoolGraduationYearText)
    TextView highSchoolGraduationYearText;
    @BindView(R.id.birthText)
    TextView birthText;
    @BindView(R.id.contactAddressText)
    EditText contactAddressText;
    @BindView(R.id.contactAddressEnText)
    EditText contactAddressEnText;
    @BindView(R.id.declarantText)
    EditText declarantText;
    @BindView(R.id.declarantEnText)
    EditText declarantEnText;
    @BindView(R.id.statementDateText)
    TextView statementDateText;
    @BindView(R.id.selectBornCity)
    TextView selectBornCity;
    @BindView(R.id.selectLiveCity)
    TextView selectLiveCity;

    /**
     * Built in initView with this activity as the view, so every fetch and save result arrives
     * through the callbacks below.
     */
    private InputStudentPersenter inputStudentPersenter;
    /**
     * Last fetched record: null until a fetch returns one. saveData reads its studentId only when
     * isUpdata is true.
     */
    private StudentInfoBean.DataBean data;
    // true once a record exists, so saving updates it
    boolean isUpdata = false;
    // "next" saves first, then opens page 2
    private boolean goNext = false;
    /**
     * One picker serves both the born-city and live-city rows. Whichever row was clicked becomes
     * its target.
     */
    private AreaPicker areaPicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_personal_info;
    }

    @Override
    protected void initView() {
        menuBtn.setVisibility(View.GONE);
        titlePublic.setText("基本信息");
        // The presenter is created before the AreaPicker, which needs it, and before initData
        // fetches the record.
        inputStudentPersenter = new InputStudentPersenter(new InputStudentInfoInteractor(), this);
        areaPicker = new AreaPicker(this, inputStudentPersenter);
    }

    @Override
    protected void initData() {
        inputStudentPersenter.getStudentInfo(this);
    }

    /**
     * Routes clicks by view id. Dictionary rows only send a request, and their list dialog opens
     * when the matching success callback arrives.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.spinnerCountry:
                inputStudentPersenter.getCountry();
                break;
            case R.id.spinnerEducation:
                inputStudentPersenter.getEducation();
                break;
            case R.id.channelCodeText:
                inputStudentPersenter.getChannelCode();
                break;
            case R.id.spinnerSex:
                // Sex is a fixed two-item list that needs no server call.
                showList(spinnerSex, new String[]{"男", "女"});
                break;
            case R.id.highSchoolGraduationYearText:
                // Builds 50 years counting down from the current one. If the current year is Y,
                // the list runs Y, Y-1, … down to Y-49.
                int year = Calendar.getInstance().get(Calendar.YEAR);
                String[] years = new String[50];
                for (int i = 0; i < years.length; i++) {
                    years[i] = String.valueOf(year - i);
                }
                showList(highSchoolGraduationYearText, years);
                break;
            case R.id.birthText:
            case R.id.statementDateText:
                // Both date rows share showDate, and the clicked view is the target that receives
                // the date.
                showDate((TextView) view);
                break;
            case R.id.selectBornCity:
            case R.id.selectLiveCity:
                // The clicked city row is passed as the target, so one picker fills whichever row
                // started it.
                areaPicker.pick((TextView) view);
                break;
            case R.id.savePersonal1:
                // goNext is set before saving because saved() reads it only when the asynchronous
                // result returns.
                goNext = false;
                saveData();
                break;
            case R.id.nextPersonal1:
                goNext = true;
                saveData();
                break;
            default:
                break;
        }
    }

    /** A list dialog whose choice goes into target. */
    private void showList(final TextView target, final String[] items) {
        // `which` indexes items directly, so the chosen string replaces target's text. Dismissing
        // the dialog writes nothing.
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                target.setText(items[which]);
            }
        }).create().show();
    }

    /** A date dialog writing yyyy-MM-dd into target. */
    private void showDate(final TextView target) {
        // The dialog opens on today's date.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, hence the +1. Month 0, day 5 gives "-01-05"
                // after the year.
                target.setText(String.format("%d-%02d-%02d", year, month + 1, day));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Copies each entry's value in list order into an array, then opens the same list dialog as
     * the fixed lists, writing the choice into target.
     */
    private void showDictionary(TextView target, BannerBean bean) {
        List<BannerBean.DataBean.ContentBean> content = bean.getData().getContent();
        String[] items = new String[content.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = content.get(i).getValue();
        }
        showList(target, items);
    }

    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    private void saveData() {
        // Eight fields are required: surname, given name, mobile, ID card, sex, country, birth
        // date and education. Text that is only spaces counts as empty because text() trims it.
        if (TextUtils.isEmpty(text(studentXin)) || TextUtils.isEmpty(text(studentMin)) || TextUtils.isEmpty(text(mobileText))
                || TextUtils.isEmpty(text(studentIdCard)) || TextUtils.isEmpty(text(spinnerSex)) || TextUtils.isEmpty(text(spinnerCountry))
                || TextUtils.isEmpty(text(birthText)) || TextUtils.isEmpty(text(spinnerEducation))) {
            ToastUtil.showMessage(this, getString(R.string.infornull));
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("surname", text(studentXin));
            jsonObject.put("givenName", text(studentMin));
            // The full name is the surname and given name joined with no separator, so "A" and "B"
            // give "AB".
            jsonObject.put("name", text(studentXin) + text(studentMin));
            jsonObject.put("mobile", text(mobileText));
            jsonObject.put("country", text(spinnerCountry));
            jsonObject.put("idCard", text(studentIdCard));
            jsonObject.put("education", text(spinnerEducation));
            jsonObject.put("sex", text(spinnerSex));
            jsonObject.put("channelCode", text(channelCodeText));
            jsonObject.put("highSchoolGraduationYear", text(highSchoolGraduationYearText));
            jsonObject.put("birth", text(birthText));
            jsonObject.put("contactAddress", text(contactAddressText));
            jsonObject.put("contactAddressEn", text(contactAddressEnText));
            jsonObject.put("declarant", text(declarantText));
            jsonObject.put("declarantEn", text(declarantEnText));
            jsonObject.put("statementDate", text(statementDateText));
            jsonObject.put("bornCity", text(selectBornCity));
            jsonObject.put("liveCity", text(selectLiveCity));
            // studentId is sent only when updating a fetched record. A create has no id yet.
            if (isUpdata) {
                jsonObject.put("studentId", data.getStudentId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The same JSON goes to update or create depending on whether a record was fetched.
        if (isUpdata) {
            inputStudentPersenter.updataStudentInfo(this, jsonObject);
        } else {
            inputStudentPersenter.saveStudentInfo(this, jsonObject, "", "", "");
        }
    }

    /**
     * Shared by create and update success, so both paths follow the same next-or-reload rule.
     */
    private void saved(String message) {
        ToastUtil.showMessage(this, message);
        if (goNext) {
            IntentUtil.showIntent(this, InputPersonalInfo2Activity.class, null, null);
            finish();
        } else {
            // reload, so a created record is updated from now on
            inputStudentPersenter.getStudentInfo(this);
        }
    }

    @Override
    public void getStudentInfoSuccess(StudentInfoBean studentInfoBean) {
        data = studentInfoBean.getData();
        // With no record, isUpdata stays false and the typed fields are left as they are.
        isUpdata = data != null;
        if (data == null) {
            return;
        }
        // The student number and name are only displayed. The name sent on save is rebuilt from
        // surname and given name.
        studentNoText.setText(data.getStudentNo());
        studentName.setText(data.getName());
        studentXin.setText(data.getSurname());
        studentMin.setText(data.getGivenName());
        mobileText.setText(data.getMobile());
        spinnerCountry.setText(data.getCountry());
        studentIdCard.setText(data.getIdCard());
        spinnerEducation.setText(data.getEducation());
        spinnerSex.setText(data.getSex());
        channelCodeText.setText(data.getChannelCode());
        highSchoolGraduationYearText.setText(data.getHighSchoolGraduationYear());
        birthText.setText(data.getBirth());
        contactAddressText.setText(data.getContactAddress());
        contactAddressEnText.setText(data.getContactAddressEn());
        declarantText.setText(data.getDeclarant());
        declarantEnText.setText(data.getDeclarantEn());
        statementDateText.setText(data.getStatementDate());
        selectBornCity.setText(data.getBornCity());
        selectLiveCity.setText(data.getLiveCity());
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
        // The second argument tells the picker which level the list is for: province, city or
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
     * Country and education share showDictionary, each writing its choice into its own row.
     */
    @Override
    public void getCountrySuccess(BannerBean countryBean) {
        showDictionary(spinnerCountry, countryBean);
    }

    @Override
    public void getEducationSuccess(BannerBean educationBean) {
        showDictionary(spinnerEducation, educationBean);
    }

    /**
     * Working-life and major results are not used on this page, so these callbacks do nothing.
     */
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
        // Channel codes come as BannerBean2, and each item shows its channel code rather than a
        // value field.
        List<BannerBean2.DataBean.ContentBean> codes = channelCodeBean.getData().getContent();
        String[] items = new String[codes.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = codes.get(i).getChannelCode();
        }
        showList(channelCodeText, items);
    }

    @Override
    public void getChannelCodeError(String error) {
        ToastUtil.showMessage(this, error);
    }
}
