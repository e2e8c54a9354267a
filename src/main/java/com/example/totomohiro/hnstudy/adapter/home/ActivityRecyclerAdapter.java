/*
 * Fills item_news_list rows on the home page with activity articles. Each row shows a thumbnail of
 * the icon, the title and the short description. A tap opens WebTextActivity and passes the title
 * and the full content as string extras. listData is kept by reference, so the caller changes it
 * and then notifies.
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
import com.example.totomohiro.hnstudy.entity.news.CmsListBean;
import com.example.totomohiro.hnstudy.ui.h5.WebTextActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;

import java.util.List;

/**
 * 首页 活动列表适配器；点击显示活动内容
 */
public class ActivityRecyclerAdapter extends RecyclerView.Adapter<ActivityRecyclerAdapter.MyHolder> {

    private Activity activity;
    /**
     * Is the caller's list itself, not a copy.
     */
    private List<CmsListBean.DataBean.ContentBean> listData;

    public ActivityRecyclerAdapter(Activity activity, List<CmsListBean.DataBean.ContentBean> listData) {
        this.activity = activity;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_news_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        final CmsListBean.DataBean.ContentBean bean = listData.get(position);
        // The icon URL gets "&type=thumb" appended as is. For example, "i.png?id=3" is requested
        // as "i.png?id=3&type=thumb".
        ShowImageUtils.showImageView(activity, bean.getCmsIco() + "&type=thumb", holder.newsImage);
        holder.newsTitle.setText(bean.getCmsTitle());
        // Only the description appears in the row. The full content is sent on tap.
        holder.newsContent.setText(bean.getCmsDesc());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two arrays pair keys with values by index, so "title" carries getCmsTitle
                // and "content" carries getCmsContent.
                IntentUtil.showIntent(activity, WebTextActivity.class, new String[]{"title", "content"}, new String[]{bean.getCmsTitle(), bean.getCmsContent()});
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Looks up the three views once per holder.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView newsImage;
        TextView newsTitle;
        TextView newsContent;

        public MyHolder(View view) {
            super(view);
            newsImage = view.findViewById(R.id.newsImage);
            newsTitle = view.findViewById(R.id.newsTitle);
            newsContent = view.findViewById(R.id.newsContent);
        }
    }
}
