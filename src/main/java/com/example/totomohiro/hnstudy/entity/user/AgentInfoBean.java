/*
 * Models the channel reply: code, message and a data object with a logo and a name, both strings
 * taken as sent. A missing data key leaves data null, so check getCode() for 1000 and data for
 * null before reading logo or name.
 */
package com.example.totomohiro.hnstudy.entity.user;

/**
 * Channel (agent) info.
 */
public class AgentInfoBean {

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

        private String logo;
        private String name;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
