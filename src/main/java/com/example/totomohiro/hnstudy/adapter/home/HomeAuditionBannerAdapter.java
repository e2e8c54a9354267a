/*
 * Supplies one page of the home page audition banner to MZBanner. createView inflates
 * item_home_banner and keeps the root, image and title views in fields. onBind then fills those
 * same fields with the cover and title and sets a tap that plays the audition in VideoActivity.
 * createView must therefore run before onBind on the same instance.
 */
package com.example.totomohiro.hnstudy.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.main.home.HomePageInfoBean;
import com.example.totomohiro.hnstudy.ui.video.VideoActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * 首页 试听课程 banner 的一页；点击播放该试听课
 */
public class HomeAuditionBannerAdapter implements MZViewHolder<HomePageInfoBean.DataBean.VideoAuditionBean> {

    /**
     * Holds the last view from createView. onBind sets its listener on this view.
     */
    private View view;
    private ImageView bannerImg;
    private TextView bannerTitle;

    @Override
    public View createView(Context context) {
        // Inflated without a parent, so the layout params on item_home_banner's root are not
        // applied by inflation.
        view = LayoutInflater.from(context).inflate(R.layout.item_home_banner, null);
        bannerImg = view.findViewById(R.id.bannerImg);
        bannerTitle = view.findViewById(R.id.bannerTitle);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final HomePageInfoBean.DataBean.VideoAuditionBean data) {
        ShowImageUtils.showImageView(context, data.getOnlineCoverUrl(), bannerImg);
        bannerTitle.setText(data.getOnlineTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the banner's context to be an Activity. The extras are the
                // URL, the online id as text, and a start time of "0".
                IntentUtil.showIntent((Activity) context, VideoActivity.class, new String[]{"url", "courseVideoId", "currentTime"},
                        new String[]{data.getOnlineUrl(), data.getOnlineId() + "", "0"});
            }
        });
    }
}
