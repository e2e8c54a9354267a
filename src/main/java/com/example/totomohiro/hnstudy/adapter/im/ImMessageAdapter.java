/*
 * Shows class chat messages in item_im_message rows. Each row holds the sender's name, a formatted
 * time and the text. Binding is a direct copy of three fields, with no click handling. listData is
 * held by reference, so the caller appends or replaces messages and then notifies the adapter.
 */
package com.example.totomohiro.hnstudy.adapter.im;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.im.ImMessageBean;
import com.example.totomohiro.hnstudy.utils.DateUtils;

import java.util.List;

/**
 * 班级交流消息适配器: one message per row, the sender, the time and the text. The list is held by
 * reference; the caller notifies after changing it.
 */
public class ImMessageAdapter extends RecyclerView.Adapter<ImMessageAdapter.MyHolder> {

    /**
     * Is the caller's list, not a copy. Row order is the list's order.
     */
    private List<ImMessageBean.DataBean> listData;
    private Activity activity;

    public ImMessageAdapter(Activity activity, List<ImMessageBean.DataBean> listData) {
        this.activity = activity;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_im_message, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Reads the item at the bound position, so the list must not shrink before the adapter is
        // notified.
        ImMessageBean.DataBean bean = listData.get(position);
        holder.nameText.setText(bean.getName());
        // Formatting of createTime is left entirely to DateUtils.getMillisecondDate.
        holder.timeText.setText(DateUtils.getMillisecondDate(bean.getCreateTime()));
        holder.contentText.setText(bean.getContent());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Looks up the name, time and content views once per holder.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView timeText;
        TextView contentText;

        public MyHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.nameText);
            timeText = view.findViewById(R.id.timeText);
            contentText = view.findViewById(R.id.contentText);
        }
    }
}
