/*
 * Lets the user change their password: onClick reads the old, new and confirmation entries, checks
 * that none is blank, and hands them to a presenter that wraps the interactor. The outcome comes
 * back through onSuccess or onError. The presenter is created in initView, and onClick relies on
 * it already being set. On success the screen shows a toast and closes; on error it shows the
 * message and stays open.
 */
package com.example.totomohiro.hnstudy.ui.my.info.modify;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.ui.my.info.modify.pwd.PasswoedModifyInteractor;
import com.example.totomohiro.hnstudy.ui.my.info.modify.pwd.PasswoedModifyPersenter;
import com.example.totomohiro.hnstudy.ui.my.info.modify.pwd.PasswoedModifyView;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;

public class PasswordModifyActivity extends BaseActivity implements PasswoedModifyView {
   @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.mobileEdit)
    EditText mobileEdit;
    @BindView(R.id.mobileEditto)
    EditText mobileEditto;
    @BindView(R.id.mobileEditOld)
    EditText mobileEditOld;
    @BindView(R.id.modifyBtn)
    Button modifyBtn;
    /**
     * Built in initView with this activity as its view, so the presenter's results come back to
     * onSuccess and onError below.
     */
    private PasswoedModifyPersenter passwoedModifyPersenter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_modify;
    }

    @Override
    protected void initData() {
        
    }

    @Override
    protected void initView() {
        titlePublic.setText("修改密码");
        passwoedModifyPersenter = new PasswoedModifyPersenter(new PasswoedModifyInteractor(),this);

        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onSuccess(PublicBean publicBean) {
        ToastUtil.showMessage(this,"修改成功");
        finish();
    }

    @Override
    public void onError(String error) {
        ToastUtil.showMessage(this, error);
    }

    @OnClick(R.id.modifyBtn)
    public void onClick(View view) {
        if (view.getId() == R.id.modifyBtn) {
            // Each entry is trimmed, so input made only of spaces counts as empty and fails the
            // check below.
            String oldPwd = mobileEditOld.getText().toString().trim();
            String newPwd = mobileEdit.getText().toString().trim();
            String confirmPwd = mobileEditto.getText().toString().trim();
            if (!TextUtils.isEmpty(oldPwd)&&!TextUtils.isEmpty(newPwd)&&!TextUtils.isEmpty(confirmPwd)) {
                try {
                    Log.e("modifyPwd","修改");
                    // A JSONException from building the request body is only printed, and the user
                    // then gets no message.
                    passwoedModifyPersenter.upPwd(this,oldPwd,newPwd,confirmPwd);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Shown when any of the three entries is empty after trimming; no request is sent.
                ToastUtil.showMessage(this,getString(R.string.infornull));
            }
        }
    }
}
