/*
 * Holds one reply envelope of code, message and data, where data.content is a list of entries,
 * each with an int id, a String value and a String link. Because the entry is only an id, a value
 * and a link, the same shape can carry other id-to-value lists as well as banners. Every field has
 * a plain getter and setter with no checks.
 */
package com.example.totomohiro.hnstudy.entity.home;

import java.util.List;

/**
 * Home banners; also the reply type of some dictionary lists.
 */
public class BannerBean {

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

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            /**
             * The id is an int and defaults to 0 when unset, so 0 cannot be told apart from a
             * missing id.
             */
            private int id;
            private String value;  // image path under the media host
            /**
             * The link is null when an entry has none; readers must test it before opening it.
             */
            private String link;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }
    }
}
