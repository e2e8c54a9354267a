/*
 * Holds a code and a data object with total learning time and a certificate count. Unlike most
 * replies here it has no message field, so Gson drops any message in the JSON.
 */
package com.example.totomohiro.hnstudy.entity.study;

/**
 * Learning achievements.
 */
public class AchievementInfoBean {

    private int code;  // 1000 = success
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * For example, 5,400,000 is 90 minutes.
         */
        private long totalLearnTime;  // ms
        private int certNum;

        public int getCertNum() {
            return certNum;
        }

        public long getTotalLearnTime() {
            return totalLearnTime;
        }

        public void setTotalLearnTime(long totalLearnTime) {
            this.totalLearnTime = totalLearnTime;
        }
    }
}
