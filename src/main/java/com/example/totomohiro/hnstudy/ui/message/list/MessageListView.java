/*
 * Paired success and error callbacks for four message-list results: the list, a read, one
 * message's info and a delete. Each success method receives the parsed bean and each error method
 * receives a message string.
 */
package com.example.totomohiro.hnstudy.ui.message.list;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.message.MessageInfoBean;
import com.example.totomohiro.hnstudy.entity.message.MessageListBean;

public interface MessageListView {
    void onGetMessageListSuccess(MessageListBean bean);

    void onGetMessageListError(String msg);

    void onReadSuccess(MessageInfoBean messageInfoBean);

    void onReadError(String msg);

    void onInfoSuccess(MessageInfoBean messageInfoBean);

    void onInfoError(String msg);

    void onDeleteSuccess(PublicBean bean);

    void onDeleteError(String msg);
}
