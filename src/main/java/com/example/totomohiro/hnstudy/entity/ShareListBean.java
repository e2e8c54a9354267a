package com.example.totomohiro.hnstudy.entity;

/**
 * Share list. No member is read by present code.
 */
public class ShareListBean {

    public static class DataBean {

        public static class ContentBean {
        }
    }
}
