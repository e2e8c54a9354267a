/*
 * Shows course entries in a RecyclerView, one item_hot_course row per element of the list given to
 * the constructor. onCreateViewHolder inflates the row, and Myholder binds its views with
 * ButterKnife. onBindViewHolder then fills the title, description, formatted creation time and
 * cover image from the element at that position. A tap on a row's findLayout goes to the
 * OnSelectListener with that position, so setOnSelectListener has to be called before the first
 * tap.
 */
package com.example.totomohiro.hnstudy.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * 热门搜搜课程列表适配器
 */
public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.Myholder> {

    /**
     * Held by reference, not copied: the row count and each bind read the caller's list as it is
     * at that moment.
     */
    private List<HomeListBean.DataBean.ContentBean> listData;
    private Context context;

    public CourseListAdapter(Activity context, List<HomeListBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public CourseListAdapter.Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_course, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(CourseListAdapter.Myholder myholder, int position) {
        HomeListBean.DataBean.ContentBean bean = listData.get(position);
        myholder.courseTitle.setText(bean.getCourseTitle());
        myholder.describe.setText(bean.getCourseDesc());
        myholder.videoTime.setText(DateUtils.getMillisecondDate2(bean.getCreateTime()));
        //显示图片
        ShowImageUtils.showImageView(context,bean.getCourseCoverUrl(),myholder.imageCurriculum);

        // Each bind sets a new listener, replacing the one left by the row's previous item. It
        // reports the position this bind received, not one looked up at tap time.
        myholder.findLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //回调点击事件
                mOnSelectListener.itemClickListener(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and onBindViewHolder is then never called.
        return listData.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageCurriculum)
        ImageView imageCurriculum;
        @BindView(R.id.videoTime)
        TextView videoTime;
        @BindView(R.id.courseTitle)
        TextView courseTitle;
        @BindView(R.id.describe)
        TextView describe;
        @BindView(R.id.findLayout)
        AutoLinearLayout findLayout;

        public Myholder(View view) {
            super(view);
            //绑定控件
            ButterKnife.bind(this, view);
        }
    }

    public interface OnSelectListener {
        void itemClickListener(View view, int position);
    }

    private OnSelectListener mOnSelectListener;
    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }
}
