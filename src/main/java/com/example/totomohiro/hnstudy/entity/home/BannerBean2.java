/*
 * Holds the reply that carries channel codes: data.content lists entries that each hold a single
 * channelCode String. There is no setData, and the nested classes have only getters, so data and
 * its contents can be set only inside these classes or reflectively.
 */
package com.example.totomohiro.hnstudy.entity.home;

import java.util.List;

/**
 * Channel code reply.
 */
public class BannerBean2 {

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

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private String channelCode;

            public String getChannelCode() {
                return channelCode;
            }
        }
    }
}
