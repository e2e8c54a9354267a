/*
 * Models the learning counts reply: code, message and a data object with four independent ints for
 * days learned, videos, courses and video notes. Each value is taken as sent, and none is derived
 * from another.
 */
package com.example.totomohiro.hnstudy.entity.study;

/**
 * Learning counts.
 */
public class LearnInfoBean {

    private int code;  // 1000 = success
    private String message;
    /**
     * Null when the reply has no data object; check getCode() for 1000 first.
     */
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
         * All four counts are ints that read 0 when their key is missing, so 0 cannot be told
         * apart from an absent value.
         */
        private int learnDays;
        private int learnVideoNum;
        private int learnCourseNum;
        private int videoNoteCount;

        public int getLearnDays() {
            return learnDays;
        }

        public void setLearnDays(int learnDays) {
            this.learnDays = learnDays;
        }

        public int getLearnVideoNum() {
            return learnVideoNum;
        }

        public void setLearnVideoNum(int learnVideoNum) {
            this.learnVideoNum = learnVideoNum;
        }

        public int getLearnCourseNum() {
            return learnCourseNum;
        }

        public void setLearnCourseNum(int learnCourseNum) {
            this.learnCourseNum = learnCourseNum;
        }

        public int getVideoNoteCount() {
            return videoNoteCount;
        }

        public void setVideoNoteCount(int videoNoteCount) {
            this.videoNoteCount = videoNoteCount;
        }
    }
}
