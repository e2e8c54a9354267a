/*
 * Holds the major list reply: code and message, plus one DataBean per major with its majorId and
 * majorName; data has only a getter here.
 */
package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * Reply of major/list.
 */
public class MyMajorBean {

    private int code;  // 1000 = success
    private String message;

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

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * majorId is an int, so an unset id reads 0.
         */
        private int majorId;
        private String majorName;

        public int getMajorId() {
            return majorId;
        }

        public String getMajorName() {
            return majorName;
        }
    }
}
