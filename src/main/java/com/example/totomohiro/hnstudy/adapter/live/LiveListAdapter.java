/*
 * Turns a list of live-course entries into RecyclerView rows. onCreateViewHolder inflates
 * item_live_list, and MyHolder looks up its seven views once. onBindViewHolder fills those views
 * from the entry at the given position and sets two click handlers, and both handlers report to
 * the one OnSelectListener. getItemCount follows whatever the caller puts in the list, because the
 * list is held by reference. setOnSelectListener has to be called before a row or button can be
 * tapped, because the handlers call mOnSelectListener directly.
 */
package com.example.totomohiro.hnstudy.adapter.live;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.home.HomeListBean;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;

import java.util.List;

/**
 * 直播列表适配器: one live course per row with its start time, status and a follow button.
 */
public class LiveListAdapter extends RecyclerView.Adapter<LiveListAdapter.MyHolder> {

    /**
     * The caller's own list, kept by reference: after changing it the caller must notify the
     * adapter so the row count and the rows agree.
     */
    private List<HomeListBean.DataBean.ContentBean> listData;
    private Context context;

    public LiveListAdapter(Activity context, List<HomeListBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        HomeListBean.DataBean.ContentBean bean = listData.get(position);
        ShowImageUtils.showImageView(context, bean.getCourseCoverUrl(), holder.liveImg);
        holder.liveTitle.setText(bean.getCourseName());
        holder.teacherName.setText(bean.getProfessor());
        holder.liveTime.setText(DateUtils.getMillisecondDate2(bean.getBeginTime()));
        String status = bean.getLiveStatus();
        // Status codes map to labels: "w" shows 未开始, "o" shows 直播中, and any other value, null
        // included, shows 回放. A null status needs no check because equals is called on the
        // literal.
        holder.liveStatus.setText("w".equals(status) ? "未开始" : "o".equals(status) ? "直播中" : "回放");
        holder.focusNum.setText(bean.getFocus() + "人已预约");
        // Only an upcoming course can be followed, and only once.
        holder.focusBtn.setVisibility("w".equals(status) ? View.VISIBLE : View.GONE);
        // isFocus 0 means not yet booked, so the button reads 预约 and is enabled. Any other value,
        // for example 1, shows 已预约 and disables the button.
        holder.focusBtn.setText(bean.getIsFocus() == 0 ? "预约" : "已预约");
        holder.focusBtn.setEnabled(bean.getIsFocus() == 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final parameter captured at bind time, so after items move the
                // rows must be rebound for this index to match the row.
                mOnSelectListener.itemClickListener(v, position);
            }
        });
        holder.focusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSelectListener.focusClickListener(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView liveImg;
        TextView liveTitle;
        TextView teacherName;
        TextView liveTime;
        TextView liveStatus;
        TextView focusNum;
        Button focusBtn;

        public MyHolder(View view) {
            super(view);
            liveImg = view.findViewById(R.id.liveImg);
            liveTitle = view.findViewById(R.id.liveTitle);
            teacherName = view.findViewById(R.id.teacherName);
            liveTime = view.findViewById(R.id.liveTime);
            liveStatus = view.findViewById(R.id.liveStatus);
            focusNum = view.findViewById(R.id.focusNum);
            focusBtn = view.findViewById(R.id.focusBtn);
        }
    }

    /**
     * Callbacks for a tap on the whole row and a tap on the follow button; both get the tapped
     * view and its index in listData.
     */
    public interface OnSelectListener {
        void itemClickListener(View view, int position);

        void focusClickListener(View view, int position);
    }

    private OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }
}
