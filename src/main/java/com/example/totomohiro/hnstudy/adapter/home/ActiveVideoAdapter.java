/*
 * Fills item_video_home rows on the home page with activity videos. Each row shows a cover
 * thumbnail, the online title, the professor text and the formatted creation time. The click
 * handler picks the screen from lineType at tap time. A value of 1 opens the online URL in
 * WebLiveActivity. Any other value opens VideoActivity with the URL, the online id and a start
 * time of "0". listData is held by reference, so the caller notifies the adapter after changing
 * it.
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
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.ui.h5.WebLiveActivity;
import com.example.totomohiro.hnstudy.ui.video.VideoActivity;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;

import java.util.List;

/**
 * 首页 活动视频列表适配器；lineType 1 打开网页直播，其他播放视频
 */
public class ActiveVideoAdapter extends RecyclerView.Adapter<ActiveVideoAdapter.MyHolder> {

    private Activity activity;
    /**
     * Is shared with the caller, so rows reflect the caller's list after a notify call.
     */
    private List<LiveDataBean.DataBean.ContentBean> listData;

    public ActiveVideoAdapter(Activity activity, List<LiveDataBean.DataBean.ContentBean> listData) {
        this.activity = activity;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_video_home, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        final LiveDataBean.DataBean.ContentBean bean = listData.get(position);
        // Appends "&type=thumb" verbatim, so a cover URL "a.jpg?id=5" is requested as
        // "a.jpg?id=5&type=thumb".
        ShowImageUtils.showImageView(activity, bean.getOnlineCoverUrl() + "&type=thumb", holder.videoImage);
        holder.videoTitle.setText(bean.getOnlineTitle());
        holder.videoAddress.setText(bean.getProfessor());
        // Formatting of createTime is left entirely to DateUtils.getMillisecondDate2.
        holder.videoTime.setText(DateUtils.getMillisecondDate2(bean.getCreateTime()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean is final so the listener can read the item this row was bound to. The
                // branch is decided when the tap happens.
                if (bean.getLineType() == 1) {
                    IntentUtil.showIntent(activity, WebLiveActivity.class, new String[]{"url"}, new String[]{bean.getOnlineUrl()});
                } else {
                    // Keys and values pair up by index across the two arrays. Every value must be
                    // a string, so the id becomes text with + "" and the start time is "0".
                    IntentUtil.showIntent(activity, VideoActivity.class, new String[]{"url", "courseVideoId", "currentTime"},
                            new String[]{bean.getOnlineUrl(), bean.getOnlineId() + "", "0"});
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Finds the four views once when the holder is created, so rebinding the row reuses them.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView videoImage;
        TextView videoTitle;
        TextView videoAddress;
        TextView videoTime;

        public MyHolder(View view) {
            super(view);
            videoImage = view.findViewById(R.id.videoImage);
            videoTitle = view.findViewById(R.id.videoTitle);
            videoAddress = view.findViewById(R.id.videoAddress);
            videoTime = view.findViewById(R.id.videoTime);
        }
    }
}
