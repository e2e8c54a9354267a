package com.example.totomohiro.hnstudy.entity.live;

import com.example.totomohiro.hnstudy.entity.home.HomeListBean;

/**
 * Reply of live/getLiveDetails: one live course, in the shape of a course list item.
 */
public class LiveDetailsBean {

    private int code;  // 1000 = success
    private String message;
    private HomeListBean.DataBean.ContentBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public HomeListBean.DataBean.ContentBean getData() {
        return data;
    }
}
