/*
 * Holds the latest-version reply: code and message, then a DataBean with the version number,
 * display name, change text and download link.
 */
package com.example.totomohiro.hnstudy.entity;

/**
 * Latest app version (/haip-biz/version/inspectUpData).
 */
public class VersionBean {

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

        /**
         * An int, so versions compare as numbers: 12 > 9, while the texts "1.12" and "1.9" compare
         * the other way round as strings.
         */
        private int versionCode;
        /**
         * Text for display; versionCode is the field that compares reliably.
         */
        private String versionName;
        private String content;  // what is new
        /**
         * Held as a plain String; nothing in this class checks it.
         */
        private String downloadUrl;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }
}
