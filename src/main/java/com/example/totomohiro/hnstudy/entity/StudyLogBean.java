/*
 * Holds a study-log reply: a status code and message, then a DataBean with a day count and a
 * dateList. Each DateListBean in dateList pairs a date with the time watched, both in
 * milliseconds.
 */
package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * Study log of a date range.
 */
public class StudyLogBean {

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
         * Null until set, which callers must tell apart from an empty list.
         */
        private List<DateListBean> dateList;
        private int learnDays;  // 学习天数

        public List<DateListBean> getDateList() {
            return dateList;
        }

        public void setDateList(List<DateListBean> dateList) {
            this.dateList = dateList;
        }

        public int getLearnDays() {
            return learnDays;
        }

        public void setLearnDays(int learnDays) {
            this.learnDays = learnDays;
        }

        public static class DateListBean {

            private long stateDate;  // ms
            /**
             * Stored in milliseconds, so minutes come from dividing by 60000: for example, 5400000
             * ms is 90 minutes.
             */
            private long watchTime;  // ms

            public long getStateDate() {
                return stateDate;
            }

            public void setStateDate(long stateDate) {
                this.stateDate = stateDate;
            }

            public long getWatchTime() {
                return watchTime;
            }

            public void setWatchTime(long watchTime) {
                this.watchTime = watchTime;
            }
        }
    }
}
