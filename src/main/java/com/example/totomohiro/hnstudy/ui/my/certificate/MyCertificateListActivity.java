/*
 * Shows a user's certificates in a grid. initView builds the progress dialog, the presenter and
 * the adapter, and initData uses all three, so initView must run first. initData shows the dialog,
 * asks the presenter for the list, and fills the header from the launching Intent's "name" and
 * "img" extras. The presenter answers through onCertListSuccess or onCertListError, and both
 * dismiss the dialog. On success listData is refilled and the adapter is told to redraw. Tapping a
 * cell opens CertificateActivity with that course's title and finish time.
 */
package com.example.totomohiro.hnstudy.ui.my.certificate;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.study.CertListBean;
import com.example.totomohiro.hnstudy.ui.curriculum.certificate.CertificateActivity;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ProgressUtils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCertificateListActivity extends BaseActivity implements MyCertificateListView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.img)
    RoundImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.gridCerti)
    GridView gridCerti;

    /**
     * Created in initView, shown in initData, and dismissed by whichever result callback fires.
     */
    private Dialog dialog;
    private MyCertificateAdapter myCertificateAdapter;
    private MyCertificateListPersenter myCertificateListPersenter;
    /**
     * Backing list that every adapter method reads by position; it starts empty, so the grid shows
     * no cells before the first successful response.
     */
    private List<CertListBean.DataBean.ContentBean> listData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_certificate_list;
    }

    @Override
    protected void initView() {
        titlePublic.setText("证书");
        // Only built here; it is not shown until initData starts the request.
        dialog= ProgressUtils.showMyProgress(this);
        // The presenter receives this activity as its view, so results come back through the
        // MyCertificateListView callbacks below.
        myCertificateListPersenter=new MyCertificateListPersenter(new MyCertificateListInteractor(),this);
        setAdapter();
    }

    private void setAdapter() {
        myCertificateAdapter=new MyCertificateAdapter();
        gridCerti.setAdapter(myCertificateAdapter);
    }

    @Override
    protected void initData() {
        //加载数据
        dialog.show();
        // The request is sent before the header is filled, and the dialog stays up until a
        // callback dismisses it.
        myCertificateListPersenter.getCertList();

        //个人信息
        Intent intent=getIntent();
        name.setText(intent.getStringExtra("name"));
        String imgUrl=intent.getStringExtra("img");
        // A missing or empty "img" extra skips loading and leaves the layout's default image in
        // place.
        if (!TextUtils.isEmpty(imgUrl)){
            ShowImageUtils.showImageView(this,imgUrl,img);
        }
    }


    @OnClick({R.id.returnPublic, R.id.img})
    public void onViewClicked(View view) {
        // The back button closes the screen.
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
        }
    }

    /**
     * 数据请求成功回调
     * @param certListBean
     */
    @Override
    public void onCertListSuccess(CertListBean certListBean) {
        dialog.dismiss();
        // Clearing before adding replaces the old entries, so a repeated request does not stack
        // duplicates in the grid.
        List<CertListBean.DataBean.ContentBean> content = certListBean.getData().getContent();
        listData.clear();
        listData.addAll(content);
        // Makes the GridView query getCount and getView again against the refilled list.
        myCertificateAdapter.notifyDataSetChanged();
    }

    /**
     * 数据请求错误回调
     * @param message
     */
    @Override
    public void onCertListError(String message) {
        dialog.dismiss();
        // listData is not touched on error, so any cells from an earlier success stay visible.
        ToastUtil.showMessage(this,message);
    }

    class MyCertificateAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public Object getItem(int i) {
            return listData.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new cell is inflated for each position, with no parent view.
            View itemView= LayoutInflater.from(MyCertificateListActivity.this).inflate(R.layout.item_certificate,null);
            TextView nameText=itemView.findViewById(R.id.nameText);
            TextView timeText=itemView.findViewById(R.id.timeText);
            AutoLinearLayout item=itemView.findViewById(R.id.item);

            CertListBean.DataBean.ContentBean contentBean=listData.get(i);
            nameText.setText(contentBean.getCourseTitle());
            // The same finish_time value is formatted for display here and also passed raw to the
            // certificate screen on tap.
            long finish_time=contentBean.getProgressData().getFinish_time();
            timeText.setText(DateUtils.getMillisecondDate2(finish_time));


            // The listener captures this position's contentBean and finish_time, so each cell
            // opens its own entry.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keys pair with values by index: "courseName" gets the title, and "lastTime"
                    // gets finish_time as a decimal string, e.g. 1500 becomes "1500".
                    String[] keys={"courseName","lastTime"};
                    String[] values={contentBean.getCourseTitle(),finish_time+""};
                    IntentUtil.showIntent(MyCertificateListActivity.this, CertificateActivity.class,keys,values);
                }
            });


            return itemView;
        }
    }

}
