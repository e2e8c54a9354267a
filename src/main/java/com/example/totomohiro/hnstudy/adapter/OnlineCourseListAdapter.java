/*
 * Lists online courses in the same item_home_list row as MyCurriculumAdapter. For each element of
 * the caller's list it fills the title, teacher, course name, cover thumbnail and lesson count.
 * Unlike that adapter it has no progress or started-state logic: every bind hides the percentage
 * and its block. Every row tap goes straight to the OnSelectListener with the bound position, so
 * setOnSelectListener is needed before the first tap.
 */
package com.example.totomohiro.hnstudy.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/*
 * 说明:   在线微课的适配器  跟我的课程共用一个界面
 * */
public class OnlineCourseListAdapter extends RecyclerView.Adapter<OnlineCourseListAdapter.MyHolder> {

    /**
     * Kept by reference; the row count follows the list's size at each call.
     */
    private List<HomeListBean.DataBean.ContentBean> listData;
    Context context;

    public OnlineCourseListAdapter(Activity activity, List<HomeListBean.DataBean.ContentBean> listData){
        this.context = activity;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_list,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        HomeListBean.DataBean.ContentBean bean = listData.get(position);
        holder.courseTitle.setText(bean.getCourseTitle());
        holder.teacherName.setText(bean.getProfessor());
        holder.describe.setText(bean.getCourseName());
        //显示缩略图
        ShowImageUtils.showImageView(context,bean.getCourseCoverUrl()+"&type=thumb",holder.imageCurriculum);

        int total_count = bean.getTotal_count();  //课程的总课时
        // A total of 8 gives the text 8课时.
        holder.totalCount.setText(total_count+"课时");

        //条目点击事件
        holder.findLayout.setOnClickListener(new View.OnClickListener() {
            // Replaced on every bind so a recycled row reports its current position.
            @Override
            public void onClick(View v) {
                //回调点击事件
                mOnSelectListener.itemClickListener(v, position);
            }
        });

        //在线微课，不显示学习百分比
        holder.percentage.setVisibility(View.GONE);
        // Both the text and its container are hidden on every bind, so no recycled row can show
        // progress.
        holder.percentageLayout.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    //自定义Holder
    public class MyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.courseTitle)
        TextView courseTitle;
        @BindView(R.id.describe)
        TextView describe;
        @BindView(R.id.totalCount)
        TextView totalCount;
        @BindView(R.id.imageCurriculum)
        ImageView imageCurriculum;
        @BindView(R.id.findLayout)
        AutoLinearLayout findLayout;
        @BindView(R.id.percentage)
        TextView percentage;  //完成百分比
        @BindView(R.id.teacherName)
        TextView teacherName;
        @BindView(R.id.percentageLayout)
        AutoLinearLayout percentageLayout;
        @BindView(R.id.closeImg)
        ImageButton closeImg;
        @BindView(R.id.numImg)
        ImageView numImg;

        public MyHolder(View view){
            super(view);
            // Resolves the ten fields through OnlineCourseListAdapter$MyHolder_ViewBinding.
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
