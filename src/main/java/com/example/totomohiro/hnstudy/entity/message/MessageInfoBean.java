/*
 * Holds only the reply's status, code and message; Gson ignores any data the reply sends, since no
 * field matches it.
 */
package com.example.totomohiro.hnstudy.entity.message;

/**
 * Reply of reading one message.
 */
public class MessageInfoBean {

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
}
