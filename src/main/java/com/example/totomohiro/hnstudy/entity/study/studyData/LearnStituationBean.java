/*
 * Models one chart series: code, message and a list of DataBean points, each with a date string
 * and four value fields. Here data is a JSON array, not an object. If a reply sends an object
 * instead, Gson throws, and HttpFactory reports that through onFail.
 */
package com.example.totomohiro.hnstudy.entity.study.studyData;

import java.util.List;

/**
 * One chart series of the study situation; each endpoint fills its own value.
 */
public class LearnStituationBean {

    private int code;  // 1000 = success
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as the server's string; the class does not parse it into a date.
         */
        private String date;
        /**
         * Value fields that an endpoint leaves out read 0, so a point's 0 may mean unused rather
         * than a measured zero.
         */
        private long totalWatchTime;  // ms
        private int days;
        private int times;
        private int finishNum;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public long getTotalWatchTime() {
            return totalWatchTime;
        }

        public void setTotalWatchTime(long totalWatchTime) {
            this.totalWatchTime = totalWatchTime;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public int getFinishNum() {
            return finishNum;
        }

        public void setFinishNum(int finishNum) {
            this.finishNum = finishNum;
        }
    }
}
