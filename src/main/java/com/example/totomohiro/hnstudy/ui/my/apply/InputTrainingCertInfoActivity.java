/*
 * Shows a student's training-certificate entries in a list and lets the user open, add or delete
 * them. The presenter, created in initView, fetches the list for the studentId from the launching
 * intent. It reports back through the view callbacks, which refill the shared list and refresh the
 * adapter. A tap opens AddTrainingCertActivity with that entry. A long press asks for
 * confirmation, then asks the presenter to delete the entry and reloads the list on success.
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
import com.example.totomohiro.hnstudy.adapter.apply.TrainingCertListAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.apply.TrainingCertListBean;
import com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel.AddTrainingCertActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel.InputTrainingCertInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel.InputTrainingCertPersenter;
import com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel.InputTrainingCertView;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class InputTrainingCertInfoActivity extends BaseActivity implements InputTrainingCertView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;

    @BindView(R.id.recyclerHonor)
    ExpandRecyclerView recyclerHonor;

    @BindView(R.id.returnBtn)
    Button returnBtn;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    @BindView(R.id.addNewEducation)
    Button addNewEducation;
    @BindView(R.id.submitBtn)
    Button submitBtn;

    /**
     * Created in initView; initData and onResume call it, so initView must run before either of
     * them.
     */
    private InputTrainingCertPersenter inputTrainingCertPersenter;
    private TrainingCertListAdapter trainingCertListAdapter;

    /**
     * The same list instance is handed to the adapter, so it is changed in place and never
     * replaced, or the adapter would keep showing the old list.
     */
    private List<TrainingCertListBean.DataBean.ContentBean> listData = new ArrayList<>();
    /**
     * Read from the "studentId" intent extra. It is null if the extra is absent and is passed on
     * to the presenter and to AddTrainingCertActivity unchanged.
     */
    private String studentId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_training_cert_info;
    }

    @Override
    protected void initData() {
        // A JSONException is only printed, so on failure the list keeps whatever it showed before.
        try {
            inputTrainingCertPersenter.getTrainingCertList(studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time the screen returns to the foreground, for
        // example after AddTrainingCertActivity closes.
        try {
            inputTrainingCertPersenter.getTrainingCertList(studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        titlePublic.setText("培训认证");
        inputTrainingCertPersenter = new InputTrainingCertPersenter(new InputTrainingCertInteractor(), this);
        studentId = getIntent().getStringExtra("studentId");
        setAdapter();
        setListener();

    }

    private void setAdapter() {
        trainingCertListAdapter = new TrainingCertListAdapter(InputTrainingCertInfoActivity.this, listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(InputTrainingCertInfoActivity.this);
        recyclerHonor.setLayoutManager(layoutManager);
        recyclerHonor.setAdapter(trainingCertListAdapter);

    }

    private void setListener() {
        trainingCertListAdapter.setOnSelectListener(new TrainingCertListAdapter.OnSelectListener() {
      @Override
      public void onItemListener(View view, int position) {
        // position indexes listData, which matches what the adapter shows because both share one
        // list.
        TrainingCertListBean.DataBean.ContentBean contentBean = listData.get(position);
        Bundle bundle = new Bundle();
        // The whole entry travels to AddTrainingCertActivity as a serializable extra under the key
        // "data".
        bundle.putSerializable("data", contentBean);

        IntentUtil.setBundle(InputTrainingCertInfoActivity.this, AddTrainingCertActivity.class, bundle, "data");
      }

      @Override
      public void onItemLongListener(View view, final int position) {
        // Captured as final so the dialog's button handler can still read the entry after this
        // method returns.
        final TrainingCertListBean.DataBean.ContentBean contentBean = listData.get(position);

        AlertDialog alertDialog = new AlertDialog.Builder(InputTrainingCertInfoActivity.this)
                .setTitle("提示")
                .setMessage("确定删除此条经历?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int which) {
                    Map<String, String> map = new HashMap<>();
                    // The entry's training-cert id is sent as a string under the key studentLanId.
                    // Appending "" turns the id into its decimal text.
                    map.put("studentLanId", contentBean.getStudentTrainingCertId() + "");
                    inputTrainingCertPersenter.deleteEducation(map);
                    dialog.dismiss();
        }
      }).
      setNegativeButton("取消", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
          dialog.dismiss();
        }
      }).
      create();
        alertDialog.show();
      }
    });
    }

    /**
     * Four of the five buttons simply close the screen. Only addNewEducation opens another screen,
     * passing studentId under "studentId".
     */
    @OnClick({R.id.returnPublic, R.id.returnBtn, R.id.saveBtn, R.id.addNewEducation, R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
              finish();
                break;
            case R.id.returnBtn:
              finish();
                break;
            case R.id.saveBtn:
              finish();
                break;
            case R.id.addNewEducation:
                IntentUtil.showIntent(InputTrainingCertInfoActivity.this, AddTrainingCertActivity.class,
                        new String[]{"studentId"}, new String[]{studentId});
                break;
            case R.id.submitBtn:
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void onSaveSuccess(String s) {

    }

    @Override
    public void onSaveError(String s) {

    }

    @Override
    public void onGetTrainingCertListSuccess(TrainingCertListBean trainingCertListBean) {
        // The list is cleared first, so a reload replaces the entries rather than appending
        // duplicates.
        listData.clear();
        List<TrainingCertListBean.DataBean.ContentBean> contentdata = trainingCertListBean.getData().getContent();
        listData.addAll(contentdata);
        trainingCertListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetTrainingCertListError(String s) {
        ToastUtil.showMessage(InputTrainingCertInfoActivity.this, s);
    }

    /**
     * After a delete the list is fetched again instead of removing the row locally, so the screen
     * shows what the server now holds.
     */
    @Override
    public void onDeleteSuccess(String s) {
        ToastUtil.showMessage(InputTrainingCertInfoActivity.this, s);
        try {
            inputTrainingCertPersenter.getTrainingCertList(studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeleteError(String s) {
        ToastUtil.showMessage(InputTrainingCertInfoActivity.this, s);
    }

    @Override
    public void onUpdataSuccess(String s) {

  }

    @Override
    public void onUpdataError(String s) {

  }
}
