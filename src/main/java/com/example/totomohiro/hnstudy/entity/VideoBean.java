/*
 * Holds the video list of a course: a status code and message, then a DataBean whose content list
 * has one ContentBean per video. Each ContentBean has the video's id, title, media path, cover,
 * seek limit and three times in milliseconds. Every member is a plain getter or setter with no
 * checks, so unset strings stay null and numbers read 0.
 */
package com.example.totomohiro.hnstudy.entity;

import java.util.List;

/**
 * Videos of one course.
 */
public class VideoBean {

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

    private DataBean data;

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
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            /**
             * The id that names this video; VideoPositionBean entries carry a field of the same
             * name and type.
             */
            private int courseVideoId;
            private String videoTitle;
            private String videoUrl;  // path under the media host
            private String videoCoverUrl;
            private double viewRatio;  // share of the video the user may seek into
            /**
             * currentTime and lastCurrentTime are kept as separate values; nothing here relates
             * them to each other or bounds them by totalTime.
             */
            private long currentTime;  // ms
            private long lastCurrentTime;  // ms
            private long totalTime;  // ms

            public int getCourseVideoId() {
                return courseVideoId;
            }

            public void setCourseVideoId(int courseVideoId) {
                this.courseVideoId = courseVideoId;
            }

            public String getVideoTitle() {
                return videoTitle;
            }

            public void setVideoTitle(String videoTitle) {
                this.videoTitle = videoTitle;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getVideoCoverUrl() {
                return videoCoverUrl;
            }

            public void setVideoCoverUrl(String videoCoverUrl) {
                this.videoCoverUrl = videoCoverUrl;
            }

            /**
             * Worked example: with viewRatio 0.5 and totalTime 600000 ms (10 minutes), the
             * furthest seek point is 0.5 × 600000 = 300000 ms, which is 5 minutes.
             */
            public double getViewRatio() {
                return viewRatio;
            }

            public void setViewRatio(double viewRatio) {
                this.viewRatio = viewRatio;
            }

            public long getCurrentTime() {
                return currentTime;
            }

            public void setCurrentTime(long currentTime) {
                this.currentTime = currentTime;
            }

            public long getLastCurrentTime() {
                return lastCurrentTime;
            }

            public void setLastCurrentTime(long lastCurrentTime) {
                this.lastCurrentTime = lastCurrentTime;
            }

            public long getTotalTime() {
                return totalTime;
            }

            public void setTotalTime(long totalTime) {
                this.totalTime = totalTime;
            }
        }
    }
}
