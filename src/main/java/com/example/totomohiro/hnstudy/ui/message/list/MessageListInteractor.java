/*
 * Wraps three notice requests: paged list, mark as read, and delete. Each returns through one
 * OnMessageListListener. The list request posts the caller's JSON. Read and delete send only the
 * notice id, as a string in a map passed to postHeader. A response with code 1000 goes to the
 * matching success callback and any other code to its error callback with the server message.
 * Network errors and failures also reach the error callback, as text only.
 */
package com.example.totomohiro.hnstudy.ui.message.list;

import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.message.MessageInfoBean;
import com.example.totomohiro.hnstudy.entity.message.MessageListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class MessageListInteractor {

    /**
     * Implemented by MessageListPersenter. Each response ends in exactly one callback of the pair
     * belonging to its request.
     */
    interface OnMessageListListener {
        void onGetMessageListSuccess(MessageListBean bean);

        void onGetMessageListError(String msg);

        void onReadSuccess(MessageInfoBean messageInfoBean);

        void onReadError(String msg);

        void onDeleteSuccess(PublicBean bean);

        void onDeleteError(String msg);
    }

    /**
     * 消息列表(分页)
     */
    public void getMessageList(JSONObject jsonObject, final OnMessageListListener listener) {
        // The body is passed through unchanged; the presenter documents it as pageNum and
        // pageSize.
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/notice/getMessageList", jsonObject, new NetWorkCallBack<MessageListBean>() {
            @Override
            public void onSuccess(MessageListBean bean) {
                if (bean.getCode() == 1000) {
                    listener.onGetMessageListSuccess(bean);
                } else {
                    listener.onGetMessageListError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                listener.onGetMessageListError(msg);
            }

            @Override
            public void onFail(String msg) {
                listener.onGetMessageListError(msg);
            }
        });
    }

    /**
     * 标为已读
     */
    public void readMessage(int noticeId, final OnMessageListListener listener) {
        Map<String, String> map = new HashMap<>();
        // The int becomes its decimal string, so 42 gives "42"; the map holds only this one entry.
        map.put("noticeId", noticeId + "");
        // Success delivers a MessageInfoBean, rather than the PublicBean the delete call gets.
        HttpFactory.createOK().postHeader("https://service.learning.example/haip-biz/notice/readMessage", map, new NetWorkCallBack<MessageInfoBean>() {
            @Override
            public void onSuccess(MessageInfoBean bean) {
                if (bean.getCode() == 1000) {
                    listener.onReadSuccess(bean);
                } else {
                    listener.onReadError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The numeric code is dropped; only the message reaches the listener.
                listener.onReadError(msg);
            }

            @Override
            public void onFail(String msg) {
                listener.onReadError(msg);
            }
        });
    }

    /**
     * 删除消息
     */
    public void deleteMessage(int noticeId, final OnMessageListListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("noticeId", noticeId + "");
        // Same request shape as readMessage, with a PublicBean response.
        HttpFactory.createOK().postHeader("https://service.learning.example/haip-biz/notice/deleteMessage", map, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == 1000) {
                    listener.onDeleteSuccess(bean);
                } else {
                    listener.onDeleteError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                listener.onDeleteError(msg);
            }

            @Override
            public void onFail(String msg) {
                listener.onDeleteError(msg);
            }
        });
    }
}
