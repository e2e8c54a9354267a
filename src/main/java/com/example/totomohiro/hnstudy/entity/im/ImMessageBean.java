/*
 * Holds the reply to sending a chat message: code and message report the outcome, and data gives
 * back the stored message with its sender name, text and creation time. Every field has a getter
 * only, so instances cannot be changed once built. DataBean is also the element type of
 * ImMessageListBean's list, so any change here changes both replies.
 */
package com.example.totomohiro.hnstudy.entity.im;

/**
 * Reply of im/sendMessage: the class chat message as stored.
 */
public class ImMessageBean {

    private int code;  // 1000 = success
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;  // the sender
        private String content;
        private long createTime;  // ms

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
