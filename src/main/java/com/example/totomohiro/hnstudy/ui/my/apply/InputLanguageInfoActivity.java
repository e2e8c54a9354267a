/*
 * Shows a student's list of language records and lets the user open, add or delete them, all
 * through the presenter built in initView. Every load goes through getLanguageInfo with the
 * studentId read from the launching intent, and the result comes back in getLanguageInfoSuccess.
 * That callback refills the shared listData in place and tells the adapter to redraw. A tap opens
 * AddLanguageActivity with the chosen record, and the add button opens it with only the studentId.
 * A long press asks for confirmation, then deletes by studentLanId; onDeleteSuccess fetches the
 * list again so the deleted row disappears.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.apply.LanguageListAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.apply.LanguageInfoListBean;
import com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel.AddLanguageActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel.InputLanguageInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel.InputLanguageInfoPersenter;
import com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel.InputLanguageInfoView;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class InputLanguageInfoActivity extends BaseActivity implements InputLanguageInfoView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerLanguage)
    ExpandRecyclerView recyclerLanguage;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    @BindView(R.id.addNewEducation)
    Button addNewEducation;
    @BindView(R.id.returnBtn)
    Button returnBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    private LanguageListAdapter languageListAdapter;
    /**
     * The adapter holds this same list object, so callbacks must clear and refill it rather than
     * assign a new list, or the adapter would keep drawing the old one.
     */
    private List<LanguageInfoListBean.DataBean.ContentBean> listData = new ArrayList<>();
    private String studentId;
    private InputLanguageInfoPersenter inputLanguageInfoPersenter;

    /**
     * Reads inputLanguageInfoPersenter, which initView assigns, so initView must have run before
     * this. A JSONException thrown while building the request is only printed, and the list stays
     * as it was.
     */
    @Override
    protected void initData() {
        try {
            inputLanguageInfoPersenter.getLanguageInfo(this, studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_language_info;
    }

    /**
     * setAdapter must come before setListener because setListener attaches to languageListAdapter.
     * The presenter is built last, after studentId has been read.
     */
    @Override
    protected void initView() {
        studentId = getIntent().getStringExtra("studentId");
        setAdapter();
        setListener();
        titlePublic.setText("学员申请");
        inputLanguageInfoPersenter = new InputLanguageInfoPersenter(new InputLanguageInfoInteractor(), this);
    }

    private void setListener() {
        languageListAdapter.setOnSelectListener(new LanguageListAdapter.OnSelectListener() {
            @Override
            public void onItemListener(View view, int position) {
                // The position indexes listData directly, which matches the rows only while the
                // adapter draws this same list.
                LanguageInfoListBean.DataBean.ContentBean bean = listData.get(position);
                Bundle bundle = new Bundle();
                // The record travels under the key "data". That is how AddLanguageActivity gets an
                // existing record, as opposed to the studentId-only launch from the add button.
                bundle.putSerializable("data", bean);
                IntentUtil.setBundle(InputLanguageInfoActivity.this, AddLanguageActivity.class, bundle, "data");
            }

            @Override
            public void onItemLongListener(View view, int position) {
                final LanguageInfoListBean.DataBean.ContentBean contentBean = listData.get(position);
                AlertDialog.Builder builder = new AlertDialog.Builder(InputLanguageInfoActivity.this);
                // Nothing is deleted until the user confirms; "取消" only closes the dialog.
                builder.setTitle("提示").setMessage("确定删除此条经历?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Map<String, String> map = new HashMap<>();
                        // Appending "" turns the id into a String for the map, so a numeric id
                        // such as 42 is sent as "42".
                        map.put("studentLanId", contentBean.getStudentLanId() + "");
                        inputLanguageInfoPersenter.delLanguageInfo(InputLanguageInfoActivity.this, map);
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });
    }

    private void setAdapter() {
        languageListAdapter = new LanguageListAdapter(this, listData);
        LinearLayoutManager mgr = new LinearLayoutManager(this);
        recyclerLanguage.setLayoutManager(mgr);
        recyclerLanguage.setAdapter(languageListAdapter);
    }

    @OnClick({R.id.returnPublic, R.id.addNewEducation, R.id.nextBtn, R.id.saveBtn, R.id.returnBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow and the next, save and return buttons all just close this screen.
            case R.id.returnPublic:
            case R.id.nextBtn:
            case R.id.saveBtn:
            case R.id.returnBtn:
                finish();
                break;
            // Starts AddLanguageActivity with only the studentId extra and no "data" bundle, so
            // the new screen has no existing record to show.
            case R.id.addNewEducation:
                IntentUtil.showIntent(this, AddLanguageActivity.class, new String[]{"studentId"}, new String[]{studentId});
                break;
        }
    }

    @Override
    public void onSaveSuccess(String message) {
    }

    @Override
    public void onSaveError(String message) {
    }

    @Override
    public void getLanguageInfoSuccess(LanguageInfoListBean bean) {
        LanguageInfoListBean.DataBean dataBean = bean.getData();
        // When the response has no data block, the list and the screen keep their previous
        // contents.
        if (dataBean != null) {
            List<LanguageInfoListBean.DataBean.ContentBean> contentBeans = dataBean.getContent();
            // Clearing before addAll keeps rows from being duplicated when the list is reloaded
            // several times, for example once per onResume.
            listData.clear();
            listData.addAll(contentBeans);
            languageListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getLanguageInfoError(String message) {
    }

    @Override
    public void onIndustrySuccess(IndustryListBean industryListBean) {
    }

    @Override
    public void onDeleteSuccess(String message) {
        ToastUtil.showMessage(this, message);
        // Reloads from the server instead of removing the row locally, so the list matches what
        // the delete left behind.
        try {
            inputLanguageInfoPersenter.getLanguageInfo(this, studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeleteError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void onForeignTestTypSuccess(IndustryListBean industryListBean) {
    }

    @Override
    public void onLevelSuccess(IndustryListBean industryListBean) {
    }

    /**
     * Runs each time the screen returns to the foreground, for example after AddLanguageActivity
     * closes, so added or edited records show up without a manual refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            inputLanguageInfoPersenter.getLanguageInfo(this, studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpdataSuccess(String message) {
    }

    @Override
    public void onUpdataError(String message) {
    }
}
