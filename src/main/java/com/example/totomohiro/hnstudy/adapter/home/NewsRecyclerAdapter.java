/*
 * Shows a list of news items in a RecyclerView, one row per entry in the list it is given, with a
 * thumbnail, a title and a short description. onCreateViewHolder inflates the row layout and
 * MyHolder binds its views. onBindViewHolder then fills those views from the entry at that
 * position. A tap on a row opens WebTextActivity with the entry's title and full content passed as
 * intent extras.
 */
package com.example.totomohiro.hnstudy.adapter.home;

import android.app.Activity;
import android.content.Context;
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
import com.example.totomohiro.hnstudy.entity.main.home.HomePageInfoBean;
import com.example.totomohiro.hnstudy.ui.h5.WebTextActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class NewsRecyclerAdapter extends RecyclerView.Adapter<NewsRecyclerAdapter.MyHolder> {
    /**
     * Stored as a Context, but the constructor only accepts an Activity, so the cast in the click
     * listener holds.
     */
    private Context context;
    //数据集合
    private List<HomePageInfoBean.DataBean.NewsBean>
            listCmsData;
    /**
     * The list is kept by reference, so getItemCount reflects any later change made by the caller
     * to the same list.
     */
    public NewsRecyclerAdapter(Activity context, List<HomePageInfoBean.DataBean.NewsBean> listCmsData) {
        this.context = context;
        this.listCmsData = listCmsData;
}
    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_news_list,parent,false);
        return new MyHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        final HomePageInfoBean.DataBean.NewsBean contentBean= listCmsData.get(position);
        holder. newsTitle.setText(contentBean.getCmsTitle());
        holder.newsContent.setText(contentBean.getCmsDesc());
        //加载图片
        ShowImageUtils.showImageView(context,contentBean.getCmsIco()+"&type=thumb",holder.newsImage);
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keys and values are paired by index, so "title" maps to the title and "content"
                // to the full body text, not to the short description shown in the row.
                String[] keys = {"title", "content"};
                String[] values = {contentBean.getCmsTitle(), contentBean.getCmsContent()};
                IntentUtil.showIntent((Activity) context, WebTextActivity.class, keys, values);
            }
        });
    }
    @Override
    public int getItemCount() {
        return listCmsData.size();
    }
    public class MyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.newsImage)
        ImageView newsImage;
        @BindView(R.id.newsTitle)
        TextView newsTitle;
        @BindView(R.id.newsContent)
        TextView newsContent;
        @BindView(R.id.item)
        AutoLinearLayout item;
        public MyHolder(View view) {
            super(view);
            // Fills the annotated fields from the inflated row, so they are ready before
            // onBindViewHolder reads them.
            ButterKnife.bind(this,view);
        }
}
}
