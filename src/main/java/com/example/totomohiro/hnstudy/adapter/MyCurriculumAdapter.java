/*
 * Lists the user's courses in item_home_list rows, with title, teacher, course name, cover
 * thumbnail, lesson count and a learned percentage. On each bind, whether the progress block shows
 * depends on two values: the source string given to the constructor and the item's own course
 * source. A course that has not started then has the block hidden again. Tapping a started course
 * calls the OnSelectListener, so the listener must be set before such a tap. Tapping a course that
 * has not started only shows a toast.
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
import com.example.totomohiro.hnstudy.utils.NumberUtils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/*
 * 说明:   我的课程适配器
 * */
public class MyCurriculumAdapter extends RecyclerView.Adapter<MyCurriculumAdapter.MyHolder> {

    private List<HomeListBean.DataBean.ContentBean> listData;
    Context context;
    /**
     * Caller's flag: "1" hides the progress block on every row; null or any other value leaves the
     * choice to each item.
     */
    private String courseSource;

    public MyCurriculumAdapter(Activity activity, List<HomeListBean.DataBean.ContentBean> listData, String source){
        this.context = activity;
        this.listData = listData;
        this.courseSource = source;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_list,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        final HomeListBean.DataBean.ContentBean bean = listData.get(position);
        holder.courseTitle.setText(bean.getCourseTitle());
        holder.teacherName.setText(bean.getProfessor());
        holder.describe.setText(bean.getCourseName());
        //显示缩略图
        ShowImageUtils.showImageView(context,bean.getCourseCoverUrl()+"&type=thumb",holder.imageCurriculum);

        int total_count = bean.getTotal_count();  //课程的总课时
        // A total of 12 gives the text 12课时.
        holder.totalCount.setText(total_count+"课时");
        //计算课程的完成百分比
        int finish_count = bean.getFinish_count(); //用户完成的课时
        String percent = NumberUtils.percentageDown(finish_count, total_count);
        holder.percentage.setText("已学" + percent + "%");

        // Visibility is reset on every bind because rows are recycled. With source "1" the block
        // is hidden here, and the check below cannot show it again, because its else branch
        // requires a source other than "1".
        if(courseSource != null && courseSource.equals("1")){
            holder.percentageLayout.setVisibility(View.GONE);
        }

        // Adapter source "0" with item source 2 gives VISIBLE. Item source 1 gives GONE whatever
        // the adapter source. Adapter source "1" with item source 2 matches neither branch, so the
        // block stays GONE from the check above.
        if(bean.getCourseSource() == 1){
            holder.percentageLayout.setVisibility(View.GONE);
        }else if(courseSource == null || !courseSource.equals("1")){
            holder.percentageLayout.setVisibility(View.VISIBLE);
        }

        //课程是否开课，1为已经开课，可点击
        final int begin_enable = bean.getBegin_enable() ;
        // Runs on every bind and sets closeImg. A started course keeps the progress state set
        // above from the source, and a course not started hides it. A recycled row therefore
        // never keeps the previous course's lock icon or progress state.
        if(begin_enable == 1){
            holder.closeImg.setVisibility(View.GONE);
        }else{
            holder.closeImg.setVisibility(View.VISIBLE);
            holder.percentageLayout.setVisibility(View.GONE);
        }

        //条目点击事件
        holder.findLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // begin_enable was captured when the row was bound, so the tap follows the started
                // state at bind time, not a later change to the item.
                if(begin_enable == 1){
                    //回调点击事件
                    mOnSelectListener.itemClickListener(v, position);
                }else{
                    ToastUtil.showMessage(context,"该课程未开课");
                }
            }
        });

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

        /**
         * ButterKnife.bind fills these fields through MyCurriculumAdapter$MyHolder_ViewBinding,
         * which throws if the row lacks any bound view.
         */
        public MyHolder(View view){
            super(view);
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
