/*
 * Takes the message list screen's three requests and starts them on MessageListInteractor, passing
 * itself as the listener. Each of the six results goes unchanged to the MessageListView method of
 * the same name. It keeps no state beyond the two collaborators set in the constructor.
 */
package com.example.totomohiro.hnstudy.ui.message.list;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.message.MessageInfoBean;
import com.example.totomohiro.hnstudy.entity.message.MessageListBean;

import org.json.JSONObject;

public class MessageListPersenter implements MessageListInteractor.OnMessageListListener {
    private MessageListInteractor messageListInteractor;
    private MessageListView messageListView;

    /**
     * Argument order is interactor first, then view, which is the reverse of
     * MyInformationPersenter's constructor.
     */
    public MessageListPersenter(MessageListInteractor messageListInteractor, MessageListView messageListView) {
        this.messageListInteractor = messageListInteractor;
        this.messageListView = messageListView;
    }

    //jsonObject: pageNum, pageSize
    public void getMessageList(JSONObject jsonObject) {
        messageListInteractor.getMessageList(jsonObject, this);
    }

    /**
     * noticeId is passed through; the interactor turns it into the string the request carries.
     */
    public void readMessage(int noticeId) {
        messageListInteractor.readMessage(noticeId, this);
    }

    public void deleteMessage(int noticeId) {
        messageListInteractor.deleteMessage(noticeId, this);
    }

    @Override
    public void onGetMessageListSuccess(MessageListBean bean) {
        // This and the other overrides forward to the view without checking the bean or message.
        messageListView.onGetMessageListSuccess(bean);
    }

    @Override
    public void onGetMessageListError(String msg) {
        messageListView.onGetMessageListError(msg);
    }

    @Override
    public void onReadSuccess(MessageInfoBean messageInfoBean) {
        messageListView.onReadSuccess(messageInfoBean);
    }

    @Override
    public void onReadError(String msg) {
        messageListView.onReadError(msg);
    }

    @Override
    public void onDeleteSuccess(PublicBean bean) {
        messageListView.onDeleteSuccess(bean);
    }

    @Override
    public void onDeleteError(String msg) {
        messageListView.onDeleteError(msg);
    }
}
