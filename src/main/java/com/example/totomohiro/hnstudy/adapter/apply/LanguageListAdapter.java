/*
 * Shows language entries in item_apply_entry rows. The test type and score form the title line,
 * and the industry and level form the line below. The adapter handles no touches itself. It passes
 * taps and long presses to the OnSelectListener with the row's current adapter position. The
 * listener must be set before any row is touched. listData is held by reference, so the caller
 * edits it and then notifies.
 */
package com.example.totomohiro.hnstudy.adapter.apply;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.apply.LanguageInfoListBean;

import java.util.List;

/*
 * 说明:   语言信息列表适配器 (tap edits, long press deletes)
 * */
public class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.MyHolder> {

    private final Activity activity;
    private final List<LanguageInfoListBean.DataBean.ContentBean> listData;
    /**
     * Must be set before rows can be touched, because both click handlers call it without a null
     * check.
     */
    private OnSelectListener onSelectListener;

    public LanguageListAdapter(Activity activity, List<LanguageInfoListBean.DataBean.ContentBean> listData) {
        this.activity = activity;
        this.listData = listData;
    }

    /**
     * Receives the touched view and its adapter position. That position can be
     * RecyclerView.NO_POSITION (-1) while a row is being removed.
     */
    public interface OnSelectListener {
        void onItemListener(View view, int position);

        void onItemLongListener(View view, int position);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(activity).inflate(R.layout.item_apply_entry, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, int position) {
        LanguageInfoListBean.DataBean.ContentBean bean = listData.get(position);
        // Two spaces separate the parts, so a type "IELTS" with score 7 shows "IELTS  7". A null
        // field is shown as the text "null".
        holder.titleText.setText(bean.getForeignTestType() + "  " + bean.getScore());
        holder.subText.setText(bean.getIndustry() + "  " + bean.getLevel());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time instead of capturing the bind-time position, so
                // the index stays right after rows above are inserted or removed.
                onSelectListener.onItemListener(v, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onSelectListener.onItemLongListener(v, holder.getAdapterPosition());
                // Returning true consumes the long press, so no tap is also delivered for it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Looks up its two text views once, so rebinding the row reuses them.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView subText;

        MyHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.titleText);
            subText = itemView.findViewById(R.id.subText);
        }
    }
}
