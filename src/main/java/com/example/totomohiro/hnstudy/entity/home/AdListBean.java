/*
 * Holds the reply that lists ads: code and message report the outcome, and data is a list of
 * DataBean entries, each with an id, an image path and a link target. code and message have
 * getters but no setters, so they cannot be changed from outside the class, while data can be
 * replaced through setData.
 */
package com.example.totomohiro.hnstudy.entity.home;

import java.util.List;

/**
 * Ads shown ahead of the home banners.
 */
public class AdListBean {

    private int code;  // 1000 = success
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int adId;
        private String mobileImgUrl;  // path under the media host
        /**
         * The link is stored as sent, with no format check, and is null when unset.
         */
        private String link;

        public int getAdId() {
            return adId;
        }

        public void setAdId(int adId) {
            this.adId = adId;
        }

        public String getMobileImgUrl() {
            return mobileImgUrl;
        }

        public void setMobileImgUrl(String mobileImgUrl) {
            this.mobileImgUrl = mobileImgUrl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
