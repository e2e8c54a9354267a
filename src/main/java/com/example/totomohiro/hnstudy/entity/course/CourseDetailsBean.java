/*
 * Holds the reply for one course's details: code and message give the outcome, and data carries
 * the name, type, source, description, cover address, a ProgressData summary of completion and a
 * LastWatchInfoBean for where viewing stopped. The two nested objects are separate, so a resume
 * position comes only from lastWatchInfo and completion counts come only from progressData. Either
 * can be null when it is absent from the reply.
 */
package com.example.totomohiro.hnstudy.entity.course;

/**
 * Details of one course.
 */
public class CourseDetailsBean {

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

    /**
     * Declaring data after the accessors of code and message has no effect on behaviour; it stays
     * null until set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String courseName;
        /**
         * This is a plain int with no check, so a value outside 1 to 3 is stored as given and must
         * be handled by whoever reads it.
         */
        private int courseType;  // 1 video+homework, 2 live, 3 recorded+live+homework
        private int courseSource;
        private String courseDetail;
        private String courseCoverUrl;
        /**
         * This is null if unset, like lastWatchInfo, so it must be tested before finish_count or
         * total_count is read.
         */
        private ProgressData progressData;
        private LastWatchInfoBean lastWatchInfo;  // null when never watched

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public int getCourseType() {
            return courseType;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public int getCourseSource() {
            return courseSource;
        }

        public void setCourseSource(int courseSource) {
            this.courseSource = courseSource;
        }

        public String getCourseDetail() {
            return courseDetail;
        }

        public void setCourseDetail(String courseDetail) {
            this.courseDetail = courseDetail;
        }

        public String getCourseCoverUrl() {
            return courseCoverUrl;
        }

        public void setCourseCoverUrl(String courseCoverUrl) {
            this.courseCoverUrl = courseCoverUrl;
        }

        public ProgressData getProgressData() {
            return progressData;
        }

        public void setProgressData(ProgressData progressData) {
            this.progressData = progressData;
        }

        public LastWatchInfoBean getLastWatchInfo() {
            return lastWatchInfo;
        }

        public void setLastWatchInfo(LastWatchInfoBean lastWatchInfo) {
            this.lastWatchInfo = lastWatchInfo;
        }

        /**
         * A completion ratio is finish_count over total_count, for example 3 of 12 gives 25%. Both
         * are ints, so a caller must guard against total_count being 0 and must cast before
         * dividing, because 3 / 12 in int arithmetic is 0.
         */
        public static class ProgressData {

            private long finish_time;  // 结课时间, ms
            private int total_count;
            private int finish_count;

            public long getFinish_time() {
                return finish_time;
            }

            public void setFinish_time(long finish_time) {
                this.finish_time = finish_time;
            }

            public int getTotal_count() {
                return total_count;
            }

            public void setTotal_count(int total_count) {
                this.total_count = total_count;
            }

            public int getFinish_count() {
                return finish_count;
            }

            public void setFinish_count(int finish_count) {
                this.finish_count = finish_count;
            }
        }

        public static class LastWatchInfoBean {

            /**
             * Together with currentTime this names the video and the point within it at which to
             * resume.
             */
            private int courseVideoId;
            private long currentTime;  // ms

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
        }
    }
}
