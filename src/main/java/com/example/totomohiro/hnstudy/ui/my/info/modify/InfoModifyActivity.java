/*
 * Edits the signed-in user's profile through a MyInformationPersenter. initView creates the
 * presenter, and initData then asks it for the current profile. getInfoSuccess fills the fields,
 * and the save button builds a JSON body that goes out through modifyUserInfo. The screen closes
 * after a successful save and shows a toast on either error. Of the MyInformationView callbacks,
 * only the profile-load and save pairs do anything here.
 */
package com.example.totomohiro.hnstudy.ui.my.info.modify;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.MyClassBean;
import com.example.totomohiro.hnstudy.entity.MyMajorBean;
import com.example.totomohiro.hnstudy.entity.MySchoolBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.StudyLogBean;
import com.example.totomohiro.hnstudy.entity.study.AchievementInfoBean;
import com.example.totomohiro.hnstudy.entity.user.BindUserInfoBean;
import com.example.totomohiro.hnstudy.entity.user.GetUserInfrBean;
import com.example.totomohiro.hnstudy.ui.main.my.MyInformationInteractor;
import com.example.totomohiro.hnstudy.ui.main.my.MyInformationPersenter;
import com.example.totomohiro.hnstudy.ui.main.my.MyInformationView;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edit profile: loads the user's name, sex and email, and saves them. The name must not be empty.
 */
public class InfoModifyActivity extends BaseActivity implements MyInformationView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.nameEdit)
    EditText nameEdit;
    @BindView(R.id.sexGroup)
    RadioGroup sexGroup;
    @BindView(R.id.manBtn)
    RadioButton manBtn;
    @BindView(R.id.womanBtn)
    RadioButton womanBtn;
    @BindView(R.id.emailEdit)
    EditText emailEdit;
    @BindView(R.id.saveBtn)
    Button saveBtn;

    private MyInformationPersenter myInformationPersenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_modify;
    }

    @Override
    protected void initView() {
        titlePublic.setText("修改个人资料");
        // initData calls getInfo on this presenter, so it has to be created before initData runs.
        myInformationPersenter = new MyInformationPersenter(this, new MyInformationInteractor());
    }

    @Override
    protected void initData() {
        myInformationPersenter.getInfo();
    }

    @OnClick({R.id.returnPublic, R.id.saveBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.saveBtn:
                // trim() makes a name of only spaces count as empty, so the check below rejects
                // it.
                String name = nameEdit.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showMessage(this, getString(R.string.infornull));
                    // The break leaves the switch, so no request is sent while the name is empty.
                    break;
                }
                // No sex chosen is sent as "".
                String sex = manBtn.isChecked() ? "男" : womanBtn.isChecked() ? "女" : "";
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("name", name);
                    jsonObject.put("sex", sex);
                    // Email is trimmed but not validated; an empty field is sent as "".
                    jsonObject.put("email", emailEdit.getText().toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The screen stays open until modifyUserInfoSuccess calls finish().
                myInformationPersenter.modifyUserInfo(jsonObject);
                break;
        }
    }

    @Override
    public void getInfoSuccess(GetUserInfrBean bean) {
        GetUserInfrBean.DataBean data = bean.getData();
        nameEdit.setText(data.getName());
        emailEdit.setText(data.getEmail());
        // Only "男" or "女" checks a button; any other value, including null or "", leaves the radio
        // group as it was.
        if ("男".equals(data.getSex())) {
            manBtn.setChecked(true);
        } else if ("女".equals(data.getSex())) {
            womanBtn.setChecked(true);
        }
    }

    @Override
    public void getInfoError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void modifyUserInfoSuccess(PublicBean bean) {
        ToastUtil.showMessage(this, bean.getMessage());
        finish();
    }

    @Override
    public void modifyUserInfoError(String message) {
        // On error the screen stays open with the entered values, so the user can press save
        // again.
        ToastUtil.showMessage(this, message);
    }

    /**
     * The remaining MyInformationView callbacks have empty bodies; this screen calls only getInfo
     * and modifyUserInfo on the presenter.
     */
    @Override
    public void getStudyLogSuccess(StudyLogBean studyLogBean) {
    }

    @Override
    public void getStudyLogError(String error) {
    }

    @Override
    public void getClassSuccess(MyClassBean myClassBean) {
    }

    @Override
    public void getClassError(String error) {
    }

    @Override
    public void getMajorSuccess(MyMajorBean myMajorBean) {
    }

    @Override
    public void getMajorError(String error) {
    }

    @Override
    public void getSchoolSuccess(MySchoolBean mySchoolBean) {
    }

    @Override
    public void getSchoolError(String error) {
    }

    @Override
    public void getInfoBindSuccess(BindUserInfoBean bindUserInfoBean) {
    }

    @Override
    public void getInfoBindError(String error) {
    }

    @Override
    public void onGetMessageNumSuccess(PublicBean publicBean) {
    }

    @Override
    public void isBind(PublicBean publicBean) {
    }

    @Override
    public void getAchievementInfoSuccess(AchievementInfoBean achievementInfoBean) {
    }
}
