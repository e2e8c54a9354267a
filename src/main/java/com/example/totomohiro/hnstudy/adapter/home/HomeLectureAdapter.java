/*
 * Fills item_home_lecture rows for the horizontal lecture list on the home page. Each row shows a
 * cover thumbnail, the lecture name and the professor. A tap goes to the OnSelectListener with the
 * position captured when the row was bound. The listener must be set before rows are touched.
 * listData is held by reference.
 */
package com.example.totomohiro.hnstudy.adapter.home;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.main.home.VideoLectureListBean;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;

import java.util.List;

/**
 * 首页 大咖讲堂(横向)适配器
 */
public class HomeLectureAdapter extends RecyclerView.Adapter<HomeLectureAdapter.MyHolder> {

    private Activity activity;
    private List<VideoLectureListBean.DataBean.ContentBean> listData;

    public HomeLectureAdapter(Activity activity, List<VideoLectureListBean.DataBean.ContentBean> listData) {
        this.activity = activity;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_home_lecture, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        VideoLectureListBean.DataBean.ContentBean bean = listData.get(position);
        // Appends "&type=thumb" verbatim, so "c.jpg?id=2" becomes "c.jpg?id=2&type=thumb".
        ShowImageUtils.showImageView(activity, bean.getLectureCoverUrl() + "&type=thumb", holder.lectureImg);
        holder.lectureName.setText(bean.getLectureName());
        holder.professor.setText(bean.getProfessor());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the index captured at bind time, which is the right index only as long
                // as the list has not shifted since the row was last bound.
                mOnSelectListener.itemClickListener(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so an empty list shows no lectures.
        return listData.size();
    }

    /**
     * Finds the cover, name and professor views once per holder.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView lectureImg;
        TextView lectureName;
        TextView professor;

        public MyHolder(View view) {
            super(view);
            lectureImg = view.findViewById(R.id.lectureImg);
            lectureName = view.findViewById(R.id.lectureName);
            professor = view.findViewById(R.id.professor);
        }
    }

    public interface OnSelectListener {
        void itemClickListener(View view, int position);
    }

    /**
     * Is called without a check from every row's click handler, so it must be set before the list
     * is shown.
     */
    private OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }
}
