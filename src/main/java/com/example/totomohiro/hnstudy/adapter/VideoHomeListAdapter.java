/*
 * Shows home-page video entries from LiveDataBean content in item_video_home rows, with cover
 * thumbnail, title, professor and formatted creation time. Unlike the course adapters it has no
 * listener: a tap on a row starts an activity itself through IntentUtil. The item's line type
 * decides whether that is WebLiveActivity or VideoActivity. The constructor takes a
 * FragmentActivity, which is what lets the click handler cast the stored Context back to Activity.
 */
package com.example.totomohiro.hnstudy.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.ui.h5.WebLiveActivity;
import com.example.totomohiro.hnstudy.ui.video.VideoActivity;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

/*
 * 说明:   首页在线微课适配器
 * */
public class VideoHomeListAdapter extends RecyclerView.Adapter<VideoHomeListAdapter.MyHolder> {

    private List<LiveDataBean.DataBean.ContentBean> listData;
    /**
     * Always the FragmentActivity given to the constructor; the click handler relies on that when
     * it casts to Activity.
     */
    private Context context;

    public VideoHomeListAdapter(FragmentActivity activity,List<LiveDataBean.DataBean.ContentBean> listData) {
        this.context = activity;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_home,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // final so the click listener below can read this row's item. A fresh listener per bind
        // keeps recycled rows pointing at their current item.
        final LiveDataBean.DataBean.ContentBean contentBean = listData.get(position);
        ShowImageUtils.showImageView(context,contentBean.getOnlineCoverUrl()+"&type=thumb", holder.videoImage);
        holder.videoTitle.setText(contentBean.getOnlineTitle());
        holder.videoAddress.setText(contentBean.getProfessor());
        holder.videoTime.setText(DateUtils.getMillisecondDate2(contentBean.getCreateTime()));
        holder.videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Line type 1 opens WebLiveActivity with only the url; any other value, such as 0
                // or 2, opens VideoActivity.
                if(contentBean.getLineType() == 1){
                    String[] keys = {"url"};
                    String[] values = {contentBean.getOnlineUrl()};
                    IntentUtil.showIntent((Activity) context, WebLiveActivity.class,keys,values);
                }else {
                    String[] keys = {"url","courseVideoId","currentTime"};
                    // Keys and values are listed in the same order. onlineId becomes a string
                    // through +"" (id 42 gives "42"), and currentTime is always passed as "0".
                    String[] values = {contentBean.getOnlineUrl(), contentBean.getOnlineId()+"","0"};
                    IntentUtil.showIntent((Activity) context, VideoActivity.class, keys, values);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return listData.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.videoLayout)
        AutoRelativeLayout videoLayout;
        @BindView(R.id.videoImage)
        ImageView videoImage;
        @BindView(R.id.videoTitle)
        TextView videoTitle;
        @BindView(R.id.videoAddress)
        TextView videoAddress;
        @BindView(R.id.videoTime)
        TextView videoTime;

        public MyHolder(View view) {
            super(view);
            // 绑定控件
            ButterKnife.bind(this,view);
        }
    }
}
