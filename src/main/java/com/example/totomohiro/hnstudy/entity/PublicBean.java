package com.example.totomohiro.hnstudy.entity;

/**
 * Generic reply whose data is a plain string.
 */
public class PublicBean {

    private int code;  // 1000 = success
    private String message;
    private String data;  // a flag, a count or a file URL, as text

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
