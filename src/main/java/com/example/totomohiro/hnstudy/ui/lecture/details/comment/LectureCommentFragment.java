/*
 * Shows the comment list of the lecture whose id is held in LectureDetailsActivity.lectureId. It
 * lets the user like, delete, reply to or post comments. initView creates the presenter, adapter
 * and listeners, and initData then asks the presenter for the list, so initData needs initView to
 * have run first. A like updates the row on screen and its bean straight away and never reloads. A
 * delete or post that the server accepts triggers a full reload of the list.
 * onGetCommentListSuccess then reads refreshPosition together with the isAdd/isDelete flags, which
 * were set earlier, to choose the adapter notification and to expand one row's sub-comments.
 */
package com.example.totomohiro.hnstudy.ui.lecture.details.comment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.lecture.CommentListAdapter;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.course.lecture.LectureCommentListBean;
import com.example.totomohiro.hnstudy.entity.course.lecture.LectureDetailsBean;
import com.example.totomohiro.hnstudy.ui.lecture.details.LectureDetailsActivity;
import com.example.totomohiro.hnstudy.ui.lecture.details.LectureDetailsInteractor;
import com.example.totomohiro.hnstudy.ui.lecture.details.LectureDetailsPresenter;
import com.example.totomohiro.hnstudy.ui.lecture.details.LectureDetailsView;
import com.example.totomohiro.hnstudy.utils.SoftKeyBoardListener;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.MyLinearLayoutManager;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LectureCommentFragment extends BaseFragment implements LectureDetailsView{
    @BindView(R.id.recyclerComment)
    RecyclerView recyclerComment;
    @BindView(R.id.commentLayout)
    AutoLinearLayout commentLayout;
    @BindView(R.id.nullLayout)
    AutoLinearLayout nullLayout;
    private LectureDetailsPresenter lectureDetailsPresenter;
    private CommentListAdapter commentListAdapter;
    /**
     * This same list object is handed to CommentListAdapter. It is refilled in place with
     * clear/addAll, so the adapter sees each reload without being given a new list.
     */
    private List<LectureCommentListBean.DataBean>listComment=new ArrayList<>();
    private FragmentActivity activity;
    /**
     * Index of the row touched by the last reply or delete. For a new top-level comment it is set
     * to the current size, one past the last row.
     */
    private int refreshPosition=0;
    private boolean isAdd=false,isDelete=false;//是否是添加或删除
    @Override
    public void setBundle(Bundle bundle) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_lecture_coomment;
    }

    @Override
    protected void initData() {
        lectureDetailsPresenter.getCommentList(LectureDetailsActivity.lectureId);
    }

    @Override
    protected void initView(View view) {
        activity=getActivity();
        lectureDetailsPresenter=new LectureDetailsPresenter(new LectureDetailsInteractor(),this);
        setAdapter();
        setListener();
    }

    private void setListener(){
        commentListAdapter.setOnSelectListener(new CommentListAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {

            }

            @Override
            public void itemDiggsListener(TextView diggCount, ImageView diggIcon, int position) {
                // The position reported by the adapter indexes listComment directly, because both
                // use the same list.
                LectureCommentListBean.DataBean dataBean=listComment.get(position);
                int isDigg=dataBean.getIsDigg();
                int diggs=dataBean.getDiggs();
                // A like is only sent when isDigg is 0. The count, icon and bean change at once
                // without waiting for the server, so a second tap sends nothing.
                if (isDigg==0){
                    int commentId=dataBean.getCommentId();
                    lectureDetailsPresenter.diggComment(commentId);
                    diggs=diggs+1;
                    dataBean.setIsDigg(1);
                    dataBean.setDiggs(diggs);
                    // The tapped row's views are changed directly instead of notifying the
                    // adapter. This works because the bean was updated too, so a later rebind
                    // shows the same state.
                    diggCount.setText(diggs+"");
                    diggIcon.setImageResource(R.mipmap.zan_blue_icon);
                }
            }

            @Override
            public void itemDeleteListener(View view, int id,int position) {
                // Nothing is sent until the user confirms. On cancel, refreshPosition and isDelete
                // keep their earlier values.
                new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("确定删除此条评论？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                lectureDetailsPresenter.deleteComment(id);
                                dialog.dismiss();
                                // These are set right after the request is sent. They are only
                                // read by the reload that onCommentDeleteSuccess starts.
                                isDelete=true;
                                refreshPosition=position;
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
            }

            @Override
            public void itemAddCommentListener(View view, int parentId, String replyUserId,String reply_name,int position) {
                // A reply keeps the parent row's index, so that after the reload this row's
                // sub-comments are expanded. isAdd itself is set only in onCommentAddSuccess.
                showCommentPopup(parentId,replyUserId,reply_name);
                refreshPosition=position;
            }

        });
        commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with 5 rows refreshPosition becomes 5. After a reload that returns
                // 6 rows, it points at the new last row. Passing parentId 0 marks the post as
                // top-level.
                refreshPosition=listComment.size();
                showCommentPopup(0,"","");
            }
        });
    }
    private void setAdapter() {
        commentListAdapter = new CommentListAdapter(activity,listComment);
        MyLinearLayoutManager linearLayoutManager=new MyLinearLayoutManager(activity);
        recyclerComment.setLayoutManager(linearLayoutManager);
        recyclerComment.setAdapter(commentListAdapter);
    }
    @Override
    public void onGetLectureDetailsSuccess(LectureDetailsBean bean) {

    }

    @Override
    public void onGetLectureDetailsError(String message) {

    }

    @Override
    public void onGetCommentListSuccess(LectureCommentListBean bean) {
        List<LectureCommentListBean.DataBean>newList=bean.getData();
        // The size is recorded before clearing so an add can tell whether the reload returned more
        // rows.
        int oldSize=listComment.size();
        listComment.clear();
        listComment.addAll(newList);
        if (listComment.size()==0){//没有评论
            nullLayout.setVisibility(View.VISIBLE);
            recyclerComment.setVisibility(View.GONE);
        }else {
            nullLayout.setVisibility(View.GONE);
            recyclerComment.setVisibility(View.VISIBLE);
        }
        // The guard skips expansion when the index is out of range. For example, deleting index 4
        // of 5 rows leaves 4, and the first load on an empty list also fails the check. After a
        // delete, the row expanded is whichever one has moved into the deleted index.
        if (refreshPosition<listComment.size()){
            if (isDelete||isAdd){
                listComment.get(refreshPosition).setShowSubComment(true);
            }
        }
        // A delete notifies a removal and rebinds every row from that index on. Example: 5 rows,
        // delete index 2, reload gives 4, range is (2, 4-2=2). A new top-level comment is inserted
        // at the end. Any other reload only refreshes the one row.
        if (isDelete){
            commentListAdapter.notifyItemRemoved(refreshPosition);
            commentListAdapter.notifyItemRangeChanged(refreshPosition, listComment.size()-refreshPosition);
        }else if (isAdd&&listComment.size()>oldSize){
            commentListAdapter.notifyItemInserted(refreshPosition);
        }else {
            // This branch covers the first load, a plain reload, and an add that leaves the row
            // count unchanged; each of them rebinds only the row at refreshPosition.
            commentListAdapter.notifyItemChanged(refreshPosition);
        }
        Log.e("commentListAdapter",refreshPosition+"");
        // Both flags are cleared only after a successful reload. If the reload fails they stay
        // set, and the next successful reload still acts on them.
        isAdd=false;
        isDelete=false;
    }

    @Override
    public void onGetCommentListError(String message) {
        ToastUtil.showMessage(activity,message);
    }

    @Override
    public void onCommentDiggSuccess(PublicBean bean) {

    }

    @Override
    public void onCommentDiggError(String message) {

    }

    @Override
    public void onCommentDeleteSuccess(PublicBean bean) {
        // The delete flag and index were set when the user confirmed; this reload is what finally
        // applies them.
        ToastUtil.showMessage(activity,"删除成功");
        lectureDetailsPresenter.getCommentList(LectureDetailsActivity.lectureId);
    }

    @Override
    public void onCommentDeleteError(String message) {
        // No reload follows a failed delete, so the flag is cleared here. refreshPosition keeps
        // the deleted row's index.
        isDelete=false;
        ToastUtil.showMessage(activity,message);
    }

    @Override
    public void onCommentAddSuccess(PublicBean bean) {
        // Set only after the server accepted the post, and just before the reload that reads and
        // then clears it.
        isAdd=true;
        ToastUtil.showMessage(activity,"发表成功");
        lectureDetailsPresenter.getCommentList(LectureDetailsActivity.lectureId);
    }
    @Override
    public void onCommentAddError(String message) {
        ToastUtil.showMessage(activity,message);
    }
    //发表评论
    public void showCommentPopup(int parentId,String replyUserId,String reply_name) {
        // The first child of the content frame serves as the anchor view for showAtLocation.
        View rootView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        View viewCommentPop = View.inflate(activity, R.layout.popup_comment, null);
        //屏幕宽高
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        final int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        final PopupWindow popWindow = new PopupWindow(viewCommentPop, width, screenHeight-70);
        popWindow.setAnimationStyle(R.style.Search_PopupWindowAnimation);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.7f;
        activity.getWindow().setAttributes(params);
        // This restores full alpha however the popup closes: through the close button, a submit,
        // or a touch outside it.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
        Button submitBtn = viewCommentPop.findViewById(R.id.submitBtn);
        ImageView closeBtn= viewCommentPop.findViewById(R.id.closeBtn);
        final EditText commentEdit= viewCommentPop.findViewById(R.id.commentEdit);
        if (!TextUtils.isEmpty(reply_name)){
            // Only replies get the "@name" hint. The length limit shown in the hint is not checked
            // in this method.
            commentEdit.setHint("@"+reply_name+"（300字以内）");
        }
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftKeyBoardListener.hideSoftKeyboard(v);
                popWindow.dismiss();
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String commentContent=commentEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(commentContent)){
                    SoftKeyBoardListener.hideSoftKeyboard(v);
                    // The popup is dismissed before the request is sent, which also restores the
                    // window alpha through the dismiss listener.
                    popWindow.dismiss();
                    JSONObject jsonObject=new JSONObject();
                    try {
                        jsonObject.put("lectureId",LectureDetailsActivity.lectureId);
                        jsonObject.put("content",commentContent);
                        // For example, a reply to comment 12 sends lectureId, content, parentId 12
                        // and replyUserId, while a top-level post sends only lectureId and
                        // content.
                        if (parentId!=0){
                            jsonObject.put("parentId",parentId);
                            jsonObject.put("replyUserId",replyUserId);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    lectureDetailsPresenter.addComment(jsonObject);
                }else {
                    ToastUtil.showMessage(activity,"评论内容不能为空");
                }
            }
        });
    }
}
