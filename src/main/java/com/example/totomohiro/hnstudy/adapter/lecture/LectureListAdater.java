/*
 * Shows video lectures in a RecyclerView, one row per entry, with a cover thumbnail, the lecture
 * name, the professor and the professor's description. onCreateViewHolder inflates each row and
 * MyHolder binds its views. onBindViewHolder fills them and hides the renIcon view. A tap on the
 * row opens LectureDetailsActivity with that lecture's id.
 */
package com.example.totomohiro.hnstudy.adapter.lecture;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.main.home.VideoLectureListBean;
import com.example.totomohiro.hnstudy.ui.lecture.details.LectureDetailsActivity;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class LectureListAdater extends RecyclerView.Adapter<LectureListAdater.MyHolder> {
    /**
     * Kept as an Activity, which LectureDetailsActivity.actionActivity receives when a row is
     * tapped.
     */
    private Activity context;
    //数据集合
    private List<VideoLectureListBean.DataBean.ContentBean> listData;
    public LectureListAdater(Activity context, List<VideoLectureListBean.DataBean.ContentBean> listData) {
        this.context = context;
        // Kept by reference, so getItemCount and each bind read the caller's current list.
        this.listData = listData;
}
    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_video_home,parent,false);
        return new MyHolder(view);
     }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        final VideoLectureListBean.DataBean.ContentBean contentBean=listData.get(position);
        // The '&type=thumb' suffix extends the cover URL's existing query string to request a
        // thumbnail.
        ShowImageUtils.showImageView(context,contentBean.getLectureCoverUrl()+"&type=thumb",holder.videoImage);
        // Hidden on every bind, so a recycled row never shows it.
        holder.renIcon.setVisibility(View.GONE);
        holder.videoTitle.setText(contentBean.getLectureName());
        holder.videoAddress.setText(contentBean.getProfessor());
        // The videoAddress and videoTime fields hold the professor and the professor's
        // description, not an address or a time.
        holder.videoTime.setText(contentBean.getProfessorDesc());
        holder.videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is captured at bind time, so the tap opens the lecture this row was
                // last bound to.
                LectureDetailsActivity.actionActivity(context, contentBean.getLectureId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class MyHolder  extends RecyclerView.ViewHolder{
        @BindView(R.id.videoImage)
        ImageView videoImage;
        @BindView(R.id.renIcon)
        ImageView renIcon;
        @BindView(R.id.videoTitle)
        TextView videoTitle;
        @BindView(R.id.videoAddress)
        TextView videoAddress;
        @BindView(R.id.videoTime)
        TextView videoTime;
        @BindView(R.id.videoLayout)
        AutoRelativeLayout videoLayout;
        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
