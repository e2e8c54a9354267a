/*
 * Models one page of messages as code, message and a data object whose content list holds one
 * ContentBean per notice. Gson matches JSON keys to field names, so each field must keep the name
 * of its key. The page has no total or page count, so this class alone cannot tell whether another
 * page exists.
 */
package com.example.totomohiro.hnstudy.entity.message;

import java.util.List;

/**
 * One page of messages.
 */
public class MessageListBean {

    private int code;  // 1000 = success
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null if the key is missing and empty on a page with no messages; check for both before
         * indexing.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            private int noticeId;
            private String title;
            /**
             * A long, not an int: epoch milliseconds such as 1,600,000,000,000 exceed int's
             * 2,147,483,647.
             */
            private long createTime;  // ms
            private String content;
            /**
             * A single String, not a list; the class neither splits nor parses it.
             */
            private String files;

            public int getNoticeId() {
                return noticeId;
            }

            public void setNoticeId(int noticeId) {
                this.noticeId = noticeId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getFiles() {
                return files;
            }

            public void setFiles(String files) {
                this.files = files;
            }
        }
    }
}
