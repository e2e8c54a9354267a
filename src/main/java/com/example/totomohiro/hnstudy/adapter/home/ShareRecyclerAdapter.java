/*
 * Fills item_share_list rows for the share list, writing no data into them. Binding only attaches
 * tap and long-press listeners. Those listeners report the bind-time position to the
 * OnSelectListener. The row count follows listData, which is held by reference.
 */
package com.example.totomohiro.hnstudy.adapter.home;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.ShareListBean;

import java.util.List;

/**
 * 首页 分享列表适配器(type 0 = 首页)。首页不填充数据，列表为空。
 */
public class ShareRecyclerAdapter extends RecyclerView.Adapter<ShareRecyclerAdapter.MyHolder> {

    private Activity activity;
    private List<ShareListBean.DataBean.ContentBean> listData;
    private int type;

    public ShareRecyclerAdapter(Activity activity, List<ShareListBean.DataBean.ContentBean> listData, int type) {
        this.activity = activity;
        this.listData = listData;
        this.type = type;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_share_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // Rows receive no content, only listeners. position is the value captured at bind time, so
        // it goes stale if the list shifts without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSelectListener.itemClickListener(v, position);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mOnSelectListener.itemClickLongListener(v, position);
                // Returning true consumes the long press, so the tap listener is not also called.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // With an empty list, no rows are created and neither listener can fire.
        return listData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public MyHolder(View view) {
            super(view);
        }
    }

    public interface OnSelectListener {
        void itemClickListener(View view, int position);

        void itemClickLongListener(View view, int position);
    }

    /**
     * Both handlers call this without a null check, so set it before rows can be touched.
     */
    private OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }
}
