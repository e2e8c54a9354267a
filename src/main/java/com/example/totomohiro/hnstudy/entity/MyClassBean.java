/*
 * Holds the class list reply: code and message, plus one DataBean per class with its id, name and
 * majorId. data has no setter, so it stays null until the field is assigned directly.
 */
package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * Reply of classes/list.
 */
public class MyClassBean {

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
         * The ids are ints, so an unset id reads 0 rather than null.
         */
        private int classId;
        private String className;
        private int majorId;

        public int getMajorId() {
            return majorId;
        }

        public int getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }
    }
}
