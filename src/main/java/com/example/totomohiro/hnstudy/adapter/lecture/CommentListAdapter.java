/*
 * Shows lecture comments in a RecyclerView, where each row can expand into a nested list of
 * replies. onBindViewHolder fills the row from a comment bean and decides whether the reply area,
 * the reply list and the delete button are visible. Whether replies are expanded is stored on each
 * bean, and a tap on the reply bar flips that flag and rebinds every row. Likes, deletes, new
 * replies and row taps go through the OnSelectListener set with setOnSelectListener. That listener
 * must therefore be set before the user can tap anything. SubAdapter renders the replies of one
 * comment and reports a reply's delete with its parent row's position.
 */
package com.example.totomohiro.hnstudy.adapter.lecture;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.entity.course.lecture.LectureCommentListBean;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.view.ExpandListView;
import com.example.totomohiro.hnstudy.view.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * Its state is only the comment list and the listener. Expansion lives in each bean, not in the
 * adapter.
 */
public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.MyHolder> {
    private Context context;
    /**
     * Kept by reference; the caller's list is what gets read on every bind and count.
     */
    private List<LectureCommentListBean.DataBean> listComment;

    public CommentListAdapter(Context context, List<LectureCommentListBean.DataBean> listComment) {
        this.context = context;
        this.listComment = listComment;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {
        // Each bind reads the bean at this position afresh, so any change to it shows up on the
        // next rebind.
        final LectureCommentListBean.DataBean dataBean = listComment.get(position);
        List<LectureCommentListBean.DataBean.ReplyListBean> replyList = dataBean.getReplyList();
        String headPic = dataBean.getHeadPic();
        // With no head picture URL, the row shows the logo drawable instead.
        if (!TextUtils.isEmpty(headPic)) {
            ShowImageUtils.showImageView(context, headPic, holder.headImg);
        } else {
            holder.headImg.setImageResource(R.drawable.logo2);
        }
        holder.nameText.setText(dataBean.getStudentName());
        holder.contentText.setText(dataBean.getContent());
        // getCreateTime is passed to DateUtils.getMillisecondDate2 to get the displayed text.
        holder.timeText.setText(DateUtils.getMillisecondDate2(dataBean.getCreateTime()));
        // The empty string turns the like count into text, so setText gets a string and not a
        // resource id.
        holder.goodNumText.setText(dataBean.getDiggs() + "");
        // A digg flag of 0 shows the plain like icon, and any other value shows the blue icon.
        if (dataBean.getIsDigg() == 0) {//未赞
            holder.goodImg.setImageResource(R.mipmap.zan_icon);
        } else {//已赞
            holder.goodImg.setImageResource(R.mipmap.zan_blue_icon);
        }
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, so it is only correct until the
                // list changes and this row is rebound.
                mOnSelectListener.itemClickListener(v, position);
            }
        });
        holder.goodImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count and icon views are passed on, so the listener can update this row on
                // the spot without a rebind.
                mOnSelectListener.itemDiggsListener(holder.goodNumText, holder.goodImg, position);
            }
        });
        //判断回复评论
        if (replyList != null) {

            int size = replyList.size();
            if (size > 0) {
                holder.commentSubLayout.setVisibility(View.VISIBLE);
                if (dataBean.isShowSubComment()) {
                    holder.subListView.setVisibility(View.VISIBLE);
                    holder.commentSubText.setText("收起");
                    holder.subArrow.setImageResource(R.mipmap.triangle_top_icon);
                } else {
                    holder.subListView.setVisibility(View.GONE);
                    // Collapsed rows show the reply count, for example "展开3条回复" when there are 3
                    // replies.
                    holder.commentSubText.setText("展开" + size + "条回复");
                    holder.subArrow.setImageResource(R.mipmap.triangle_lower_icon);
                }
            } else {
                holder.commentSubLayout.setVisibility(View.GONE);
            }
            holder.commentSubLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag lives on the bean, so a recycled holder shows the right state when
                    // it is bound to this comment again.
                    if (dataBean.isShowSubComment()) {
                        dataBean.setShowSubComment(false);
                    } else {
                        dataBean.setShowSubComment(true);
                    }
                    // Rebinds every row, which redraws the bar text, the arrow and the reply list
                    // visibility from the updated flag.
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.commentSubLayout.setVisibility(View.GONE);
        }
        //判断是否显示自己的删除按钮
        if (dataBean.getUserId().equals(SP_Utils.getSp(context, "user").getString("userId", ""))) {
            holder.delete.setVisibility(View.VISIBLE);
        } else {
            holder.delete.setVisibility(View.GONE);
        }
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the comment's id for the server side and the row position for
                // the local list.
                mOnSelectListener.itemDeleteListener(v, dataBean.getCommentId(), position);
            }
        });
        holder.addCommentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int commentId = dataBean.getCommentId();
                String userId = dataBean.getUserId();
                String studentName = dataBean.getStudentName();
                // Hands over the comment's id, author id and name so the listener can address the
                // reply to this comment.
                mOnSelectListener.itemAddCommentListener(v, commentId, userId, studentName, position);
            }
        });
        // A new SubAdapter is built on every bind, with this row's position recorded as positionF
        // for the replies' delete callbacks.
        SubAdapter adapter = new SubAdapter(replyList, position);
        holder.subListView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return listComment.size();
    }

    /**
     * Renders the replies of one comment inside the row's ExpandListView. It shares the outer
     * adapter's context and listener.
     */
    class SubAdapter extends BaseAdapter {
        private List<LectureCommentListBean.DataBean.ReplyListBean> replyList;
        /**
         * Position of the parent comment row, not of the reply.
         */
        private int positionF;

        public SubAdapter(List<LectureCommentListBean.DataBean.ReplyListBean> replyList, int positionF) {
            this.replyList = replyList;
            this.positionF = positionF;
        }

        @Override
        public int getCount() {
            // a comment without replies may carry no reply list
            return replyList == null ? 0 : replyList.size();
        }

        @Override
        public Object getItem(int position) {
            // Assumes replyList is non-null. getCount returns 0 when it is null, so this is not
            // reached in that case.
            return replyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The index in the reply list is used as the id, so ids are not stable across list
            // changes.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call and convertView is ignored, so no reply view is
            // reused.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_comment_sub, null);
            RoundImageView headImg = itemView.findViewById(R.id.headSubImg);
            TextView nameText = itemView.findViewById(R.id.nameSubText);
            TextView contentText = itemView.findViewById(R.id.contentSubText);
            TextView timeText = itemView.findViewById(R.id.timeSubText);
            TextView delete = itemView.findViewById(R.id.delete);
            final LectureCommentListBean.DataBean.ReplyListBean replyListBean = replyList.get(position);
            //显示图片
            ShowImageUtils.showImageView(context, "", headImg);
            nameText.setText(replyListBean.getStudentName());
            contentText.setText(replyListBean.getContent());
            timeText.setText(DateUtils.getMillisecondDate2(replyListBean.getCreateTime()));
            //用户头像
            String headPic = replyListBean.getHeadPic();
            // Same fallback as the outer row: with no head picture, the reply shows the logo
            // drawable.
            if (!TextUtils.isEmpty(headPic)) {
                ShowImageUtils.showImageView(context, headPic, headImg);
            } else {
                headImg.setImageResource(R.drawable.logo2);
            }
            // A reply's delete button appears only for the current user's own replies, using the
            // same stored "userId" check as the outer row.
            if (replyListBean.getUserId().equals(SP_Utils.getSp(context, "user").getString("userId", ""))) {
                delete.setVisibility(View.VISIBLE);
            } else {
                delete.setVisibility(View.GONE);
            }
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reply's own commentId is sent together with positionF, the parent row's
                    // position, so the listener knows which comment's reply list to change.
                    mOnSelectListener.itemDeleteListener(v, replyListBean.getCommentId(), positionF);
                }
            });
            return itemView;
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.headImg)
        RoundImageView headImg;
        @BindView(R.id.nameText)
        TextView nameText;
        @BindView(R.id.contentText)
        TextView contentText;
        @BindView(R.id.timeText)
        TextView timeText;
        @BindView(R.id.goodNumText)
        TextView goodNumText;
        @BindView(R.id.goodImg)
        ImageView goodImg;
        @BindView(R.id.subListView)
        ExpandListView subListView;
        @BindView(R.id.commentSubText)
        TextView commentSubText;
        @BindView(R.id.delete)
        TextView delete;
        @BindView(R.id.subArrow)
        ImageView subArrow;
        @BindView(R.id.addCommentBtn)
        ImageView addCommentBtn;
        @BindView(R.id.commentSubLayout)
        AutoLinearLayout commentSubLayout;
        @BindView(R.id.item)
        AutoLinearLayout item;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for row actions; the adapter calls these methods without any null check on the
     * listener.
     */
    public interface OnSelectListener {
        void itemDiggsListener(TextView goodNumText, ImageView goodImg, int position);

        /**
         * positionF is the top-level comment row, for both a comment delete and a reply delete.
         */
        void itemDeleteListener(View view, int commentId, int positionF);

        void itemAddCommentListener(View view, int commentId, String userId, String studentName, int positionF);

        void itemClickListener(View view, int position);
    }

    /**
     * Stays null until setOnSelectListener is called; any click listener above needs it set.
     */
    private OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }
}
