/*
 * Fills the course recommendation list: each element of the caller's list becomes an
 * item_course_recommend_list row. The row shows the title, description, formatted creation time in
 * courseTime and a cover image. Views are bound once per holder through ButterKnife and refilled
 * on each bind, since RecyclerView reuses holders across positions. Row taps are not handled here
 * but passed to the OnSelectListener with the bound position, which must be registered before the
 * first tap.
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
 * 课程推荐：课程推荐列表适配器
 */
public class FindRecyclerAdapter extends RecyclerView.Adapter<FindRecyclerAdapter.Myholder> {

    /**
     * Not copied, so getItemCount and onBindViewHolder see the caller's current list.
     */
    private List<HomeListBean.DataBean.ContentBean> listData;
    private Context context;

    public FindRecyclerAdapter(Activity context, List<HomeListBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public FindRecyclerAdapter.Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false; RecyclerView adds the row to parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_recommend_list, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(FindRecyclerAdapter.Myholder myholder, int position) {
        HomeListBean.DataBean.ContentBean bean = listData.get(position);
        myholder.courseTitle.setText(bean.getCourseTitle());
        myholder.describe.setText(bean.getCourseDesc());
        myholder.courseTime.setText(DateUtils.getMillisecondDate2(bean.getCreateTime()));

        //显示图片
        ShowImageUtils.showImageView(context,bean.getCourseCoverUrl(),myholder.imageCurriculum);

        // Set again on every bind so a reused row never reports the position of the item it showed
        // before.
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
        // An empty list yields no rows.
        return listData.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageCurriculum)
        ImageView imageCurriculum;
        @BindView(R.id.courseTime)
        TextView courseTime;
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
