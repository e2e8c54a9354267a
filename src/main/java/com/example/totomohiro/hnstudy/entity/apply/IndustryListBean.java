package com.example.totomohiro.hnstudy.entity.apply;

import java.util.List;

/**
 * Dictionary list (industry, test type, level).
 */
public class IndustryListBean {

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

            private int id;  // parent of the next list (a test type's levels)
            private String value;  // the name shown in the picker

            public int getId() {
                return id;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
