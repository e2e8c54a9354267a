/*
 * Turns a shared list of video entries into numbered rows that show each title and its watched
 * percentage. The row whose courseVideoId equals selectVideoId gets the highlight colour. The list
 * is held by reference, so the owner changes it in place and then calls notifyDataSetChanged;
 * selectVideoId is also set from outside before a refresh. Row taps go through the optional
 * OnSelectListener with the row position.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.video;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.utils.NumberUtils;

import java.util.List;

/**
 * Rows of a course's videos: title and how much was watched; the playing video is highlighted.
 */
public class CourseVideoAdapter extends RecyclerView.Adapter<CourseVideoAdapter.MyHolder> {

    private Context context;
    /**
     * This is the same list object the caller passed, never copied, so its current contents decide
     * getItemCount and every bind.
     */
    private List<VideoBean.DataBean.ContentBean> listData;
    /** courseVideoId of the playing video. */
    public int selectVideoId;
    /**
     * May stay null; taps are then ignored.
     */
    private OnSelectListener onSelectListener;

    public CourseVideoAdapter(Context context, List<VideoBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_course_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        VideoBean.DataBean.ContentBean bean = listData.get(position);
        // Numbering starts at 1, so position 0 shows as "1. " followed by the title.
        holder.videoTitleText.setText((position + 1) + ". " + bean.getVideoTitle());
        holder.videoTitleText.setTextColor(ContextCompat.getColor(context,
                bean.getCourseVideoId() == selectVideoId ? R.color.course_selected : R.color.course_text));
        // Both times must be positive, so a zero or negative total never reaches the percentage
        // call; in that case the not-watched text shows instead.
        if (bean.getCurrentTime() > 0 && bean.getTotalTime() > 0) {
            // currentTime is capped at totalTime so the share cannot pass the whole. For example,
            // current 130 and total 120 are passed as 120 and 120. Both values are cast to int
            // first.
            String percent = NumberUtils.percentageDown((int) Math.min(bean.getCurrentTime(), bean.getTotalTime()),
                    (int) bean.getTotalTime());
            holder.videoProgressText.setText(context.getString(R.string.course_watched, percent));
        } else {
            holder.videoProgressText.setText(R.string.course_not_watched);
        }
        // The click listener captures this bind's position, and a fresh listener is set on every
        // bind, so a recycled row reports its new position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectListener != null) {
                    onSelectListener.itemClickListener(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void itemClickListener(View view, int position);
    }

    /**
     * Looks up the two text views once per inflated row, so binds reuse them without searching
     * again.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView videoTitleText;
        TextView videoProgressText;

        public MyHolder(View view) {
            super(view);
            videoTitleText = view.findViewById(R.id.videoTitleText);
            videoProgressText = view.findViewById(R.id.videoProgressText);
        }
    }
}
