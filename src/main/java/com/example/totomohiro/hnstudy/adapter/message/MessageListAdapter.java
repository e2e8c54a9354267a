/*
 * Shows each message as a row with its title and creation time, and reports taps on the content
 * area and on the delete button to an OnSelectListener. The handlers read the row's position when
 * tapped, not at bind time. So after the caller removes an entry from listData and notifies, the
 * remaining rows still report the right index.
 */
package com.example.totomohiro.hnstudy.adapter.message;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.message.MessageListBean;
import com.example.totomohiro.hnstudy.utils.DateUtils;

import java.util.List;

/**
 * 消息列表适配器。每行左边是消息，右边滑出“删除”。列表按引用持有，调用方改完后 notify。
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MyHolder> {

    private List<MessageListBean.DataBean.ContentBean> listData;
    private Activity activity;
    private OnSelectListener mOnSelectListener;

    public MessageListAdapter(List<MessageListBean.DataBean.ContentBean> listData, Activity activity) {
        this.listData = listData;
        this.activity = activity;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_message_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        MessageListBean.DataBean.ContentBean bean = listData.get(position);
        holder.titleText.setText(bean.getTitle());
        holder.timeText.setText(DateUtils.getMillisecondDate2(bean.getCreateTime()));
        // The listener sits on contentLayout, not on the whole itemView, so deleteBtn keeps its
        // own separate handler.
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is being
                // removed or a layout update is pending, so the listener should check for it
                // before indexing listData.
                mOnSelectListener.itemClickListener(view, holder.getAdapterPosition());
            }
        });
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnSelectListener.itemDeleteListener(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        View contentLayout;
        TextView titleText;
        TextView timeText;
        TextView deleteBtn;

        public MyHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.contentLayout);
            titleText = itemView.findViewById(R.id.titleText);
            timeText = itemView.findViewById(R.id.timeText);
            deleteBtn = itemView.findViewById(R.id.deleteBtn);
        }
    }

    public interface OnSelectListener {
        void itemClickListener(View view, int position);

        void itemDeleteListener(View view, int position);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }
}
