package com.example.totomohiro.hnstudy.entity.im;

import java.util.List;

/**
 * Reply of im/getMessageList: the messages of the student's class, oldest first.
 */
public class ImMessageListBean {

    private int code;  // 1000 = success
    private String message;
    private List<ImMessageBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ImMessageBean.DataBean> getData() {
        return data;
    }
}
