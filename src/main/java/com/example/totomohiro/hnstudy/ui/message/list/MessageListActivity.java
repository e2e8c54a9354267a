/*
 * Shows the user's notices in a swipeable list: tapping one opens its details and sends a read
 * request, and swipe-delete removes it on the server. The activity is the view for
 * MessageListPersenter, which it builds around a new MessageListInteractor. Requests go out
 * through the presenter and their answers come back through the success and error callbacks below.
 * The list is fetched as one page of up to 1000 entries at setup, on every resume and after each
 * successful delete. messageData is the single list shared with the adapter, so it is cleared and
 * refilled in place and the adapter is then notified.
 */
package com.example.totomohiro.hnstudy.ui.message.list;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.message.MessageListAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.message.MessageInfoBean;
import com.example.totomohiro.hnstudy.entity.message.MessageListBean;
import com.example.totomohiro.hnstudy.ui.message.details.MessageDetailsActivity;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.ProgressUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.SlideRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageListActivity extends BaseActivity implements MessageListView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.recyclerMessage)
    SlideRecyclerView recyclerMessage;
    @BindView(R.id.nullLayout)
    AutoLinearLayout nullLayout;
    /**
     * Handed to the adapter by reference, so it must be mutated and never replaced, or the adapter
     * would keep showing the old list.
     */
    private List<MessageListBean.DataBean.ContentBean> messageData = new ArrayList<>();
    private MessageListAdapter messageListAdapter;
    private MessageListPersenter messageListPersenter;
    /**
     * Progress dialog created in initView, shown before each request and dismissed in the result
     * callbacks.
     */
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initData() {
        messageListPersenter = new MessageListPersenter(new MessageListInteractor(), this);
        // Asks for page 1 with a page size of 1000, both sent as strings, so in effect the whole
        // list comes back in one page.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", "1");
            jsonObject.put("pageSize", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Relies on initView having already run: it creates the dialog and also the adapter that
        // the success callback notifies.
        dialog.show();
        messageListPersenter.getMessageList(jsonObject);
    }

    @Override
    protected void initView() {
        titlePublic.setText("消息中心");
        dialog = ProgressUtils.showMyProgress(this);
        setAdapter();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Builds a fresh presenter and fetches again whenever the activity returns to the
        // foreground, for example back from the details screen.
        messageListPersenter = new MessageListPersenter(new MessageListInteractor(), this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", "1");
            jsonObject.put("pageSize", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dialog.show();
        messageListPersenter.getMessageList(jsonObject);
    }

    private void setListener() {
        messageListAdapter.setOnSelectListener(new MessageListAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // position indexes messageData directly, which matches the rows because the
                // adapter was given this same list.
                MessageListBean.DataBean.ContentBean contentBean = messageData.get(position);
                int noticeId = contentBean.getNoticeId();
                String title = contentBean.getTitle();
                String createTime = DateUtils.getMillisecondDate2(contentBean.getCreateTime());
                String content = contentBean.getContent();
                String files = contentBean.getFiles();
                MessageDetailsActivity.actionActivity(MessageListActivity.this, title, createTime, content,files);
                // The read request goes out after the details screen is started, and its result
                // callbacks are empty, so the list only changes on the next fetch.
                messageListPersenter.readMessage(noticeId);
            }

            @Override
            public void itemDeleteListener(View view, int position) {
                MessageListBean.DataBean.ContentBean contentBean = messageData.get(position);
                int noticeId = contentBean.getNoticeId();
                messageListPersenter.deleteMessage(noticeId);
                // The dialog stays up until onDeleteSuccess's refetch reaches a result callback,
                // or onDeleteError dismisses it.
                dialog.show();
            }
        });
    }

    private void setAdapter() {
        messageListAdapter = new MessageListAdapter(messageData, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerMessage.setLayoutManager(linearLayoutManager);
        recyclerMessage.setAdapter(messageListAdapter);
    }


    @OnClick({R.id.returnPublic, R.id.menuBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                MessageListActivity.this.finish();
                break;
            case R.id.menuBtn:
                break;
        }
    }

    @Override
    public void onGetMessageListSuccess(MessageListBean bean) {
        dialog.dismiss();
        messageData.clear();
        // An empty content list leaves messageData empty, which makes nullLayout visible below,
        // while a null content list would make addAll throw.
        List<MessageListBean.DataBean.ContentBean> content = bean.getData().getContent();
        messageData.addAll(content);
        messageListAdapter.notifyDataSetChanged();

        if (messageData.size() == 0) {
            nullLayout.setVisibility(View.VISIBLE);
        } else {
            nullLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetMessageListError(String msg) {
        dialog.dismiss();
        ToastUtil.showMessage(this, msg);
    }

    @Override
    public void onReadSuccess(MessageInfoBean messageInfoBean) {

    }

    @Override
    public void onReadError(String msg) {

    }

    @Override
    public void onInfoSuccess(MessageInfoBean messageInfoBean) {

    }

    @Override
    public void onInfoError(String msg) {

    }

    @Override
    public void onDeleteSuccess(PublicBean bean) {
        // Refetches the whole list rather than removing the row locally; the dialog shown on
        // delete is dismissed by that fetch's success or error callback.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", "1");
            jsonObject.put("pageSize", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        messageListPersenter.getMessageList(jsonObject);
    }

    @Override
    public void onDeleteError(String msg) {
        dialog.dismiss();
        ToastUtil.showMessage(this, msg);
    }
}
