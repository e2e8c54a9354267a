/*
 * Holds saved playback positions for a course's videos: code and message, then one DataBean per
 * video. Each DataBean has the courseVideoId, two positions, the total length in milliseconds and
 * a viewRatio. These fields have the same names and types as those of
 * VideoBean.DataBean.ContentBean, so values can be copied across one by one.
 */
package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * Saved positions of a course's videos.
 */
public class VideoPositionBean {

    private int code;  // 1000 = success
    private String message;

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

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The only field saying which video an entry belongs to; the list is not otherwise keyed.
         */
        private int courseVideoId;
        private long currentTime;  // ms
        private long totalTime;  // ms
        /**
         * A double with no unit, unlike the millisecond longs around it.
         */
        private double viewRatio;
        private long lastCurrentTime;  // ms

        public int getCourseVideoId() {
            return courseVideoId;
        }

        public void setCourseVideoId(int courseVideoId) {
            this.courseVideoId = courseVideoId;
        }

        public long getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
        }

        public long getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(long totalTime) {
            this.totalTime = totalTime;
        }

        public double getViewRatio() {
            return viewRatio;
        }

        public void setViewRatio(double viewRatio) {
            this.viewRatio = viewRatio;
        }

        public long getLastCurrentTime() {
            return lastCurrentTime;
        }

        public void setLastCurrentTime(long lastCurrentTime) {
            this.lastCurrentTime = lastCurrentTime;
        }
    }
}
