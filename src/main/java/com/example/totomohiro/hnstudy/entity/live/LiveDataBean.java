/*
 * Holds the reply that lists live sessions: code and message report the outcome, and data.content
 * holds ContentBean entries. Each entry has an id, a title, a cover address, an address, a
 * professor, a creation time and a line type. The top-level code, message and data have getters
 * only, while every ContentBean field has both a getter and a setter.
 */
package com.example.totomohiro.hnstudy.entity.live;

import java.util.List;

/**
 * Live list.
 */
public class LiveDataBean {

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

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private int onlineId;
            private String onlineTitle;
            private String onlineCoverUrl;
            /**
             * Nothing in this class links onlineUrl to lineType; any choice of how to open the
             * address by line type happens outside the class.
             */
            private String onlineUrl;
            private String professor;
            /**
             * This is a long in milliseconds, the same unit as the other createTime fields, so the
             * values can be formatted the same way.
             */
            private long createTime;  // ms
            /**
             * Values other than 1 are stored as given, with no check.
             */
            private int lineType;  // 1 = web live

            public int getOnlineId() {
                return onlineId;
            }

            public void setOnlineId(int onlineId) {
                this.onlineId = onlineId;
            }

            public String getOnlineTitle() {
                return onlineTitle;
            }

            public void setOnlineTitle(String onlineTitle) {
                this.onlineTitle = onlineTitle;
            }

            public String getOnlineCoverUrl() {
                return onlineCoverUrl;
            }

            public void setOnlineCoverUrl(String onlineCoverUrl) {
                this.onlineCoverUrl = onlineCoverUrl;
            }

            public String getOnlineUrl() {
                return onlineUrl;
            }

            public void setOnlineUrl(String onlineUrl) {
                this.onlineUrl = onlineUrl;
            }

            public String getProfessor() {
                return professor;
            }

            public void setProfessor(String professor) {
                this.professor = professor;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getLineType() {
                return lineType;
            }

            public void setLineType(int lineType) {
                this.lineType = lineType;
            }
        }
    }
}
