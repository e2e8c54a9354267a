/*
 * Models the home page reply: a status code and message, then a data object holding several
 * independent lists (live courses, this week's courses, courses in progress, audition lessons,
 * videos and news) plus two counts. Each nested static class maps one JSON object. When Gson
 * parses the reply, as HttpFactory does for a callback's type, it matches JSON keys to field
 * names, so renaming a field silently drops that value. Keys absent from the reply leave lists
 * null and numbers 0, so each list needs a null check before iterating. The setters let code
 * change the tree after parsing; Gson itself needs none.
 */
package com.example.totomohiro.hnstudy.entity.main.home;

import java.util.List;

/**
 * Home page info.
 */
public class HomePageInfoBean {

    /**
     * Through HttpFactory, any 2xx reply that parses reaches onSuccess whatever this value is, so
     * check it for 1000 before trusting data; a missing key reads as 0.
     */
    private int code;  // 1000 = success
    private String message;
    /**
     * Null when the reply carries no data object; read getCode() first and null-check this before
     * walking the lists.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The only setter on the outer object; code and message have none, so only Gson's direct field
     * access fills them.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static so Gson can create it without an enclosing HomePageInfoBean; the same holds for every
     * nested class below.
     */
    public static class DataBean {

        private List<VideoOnlinesBean> videoOnlines;
        private List<WeekLatelyCoursesBean> weekLatelyCourses;
        /**
         * Taken as sent and not computed from weekLatelyCourses, so it may differ from that list's
         * size; nothing here keeps the two equal.
         */
        private int weekLatelyCourseCount;
        private List<LearningCoursesBean> learningCourses;
        /**
         * Like weekLatelyCourseCount, a separate value from the reply that is never recomputed
         * from learningCourses.
         */
        private int learningCourseCount;
        /**
         * Singular name but a list like the others; the JSON key must be exactly videoAudition for
         * Gson to fill it.
         */
        private List<VideoAuditionBean> videoAudition;
        private List<BbsVideosBean> bbsVideos;
        private List<NewsBean> news;

        public List<VideoOnlinesBean> getVideoOnlines() {
            return videoOnlines;
        }

        public void setVideoOnlines(List<VideoOnlinesBean> videoOnlines) {
            this.videoOnlines = videoOnlines;
        }

        public List<WeekLatelyCoursesBean> getWeekLatelyCourses() {
            return weekLatelyCourses;
        }

        public void setWeekLatelyCourses(List<WeekLatelyCoursesBean> weekLatelyCourses) {
            this.weekLatelyCourses = weekLatelyCourses;
        }

        public int getWeekLatelyCourseCount() {
            return weekLatelyCourseCount;
        }

        public void setWeekLatelyCourseCount(int weekLatelyCourseCount) {
            this.weekLatelyCourseCount = weekLatelyCourseCount;
        }

        public List<LearningCoursesBean> getLearningCourses() {
            return learningCourses;
        }

        public void setLearningCourses(List<LearningCoursesBean> learningCourses) {
            this.learningCourses = learningCourses;
        }

        public int getLearningCourseCount() {
            return learningCourseCount;
        }

        public void setLearningCourseCount(int learningCourseCount) {
            this.learningCourseCount = learningCourseCount;
        }

        public List<VideoAuditionBean> getVideoAudition() {
            return videoAudition;
        }

        public void setVideoAudition(List<VideoAuditionBean> videoAudition) {
            this.videoAudition = videoAudition;
        }

        public List<BbsVideosBean> getBbsVideos() {
            return bbsVideos;
        }

        public void setBbsVideos(List<BbsVideosBean> bbsVideos) {
            this.bbsVideos = bbsVideos;
        }

        public List<NewsBean> getNews() {
            return news;
        }

        public void setNews(List<NewsBean> news) {
            this.news = news;
        }

        /**
         * One live course; its flags are strings, so compare them with equals(), not ==.
         */
        public static class VideoOnlinesBean {

            private int courseId;
            private String courseCoverUrl;
            private String courseTitle;
            private String professor;
            /**
             * An int, while isFocus is a string; the class does not relate the two, so read each
             * as its own field.
             */
            private int focus;
            /**
             * For example, "0".equals(getIsFocus()) is true for not followed; a missing key gives
             * null, which matches no value.
             */
            private String isFocus;  // "0" = not followed
            /**
             * Single-letter codes as strings; anything other than w, o or e, including null when
             * the key is missing, matches none of the three, so a switch on it needs a default
             * branch.
             */
            private String liveStatus;  // w waiting, o live, e ended
            /**
             * A long because epoch milliseconds overflow int: a time around 1,700,000,000,000 ms
             * is far above int's 2,147,483,647. Divide by 1000 for seconds, or pass it straight to
             * java.util.Date.
             */
            private long beginTime;  // ms

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public String getCourseCoverUrl() {
                return courseCoverUrl;
            }

            public void setCourseCoverUrl(String courseCoverUrl) {
                this.courseCoverUrl = courseCoverUrl;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public void setCourseTitle(String courseTitle) {
                this.courseTitle = courseTitle;
            }

            public String getProfessor() {
                return professor;
            }

            public void setProfessor(String professor) {
                this.professor = professor;
            }

            public int getFocus() {
                return focus;
            }

            public void setFocus(int focus) {
                this.focus = focus;
            }

            public String getIsFocus() {
                return isFocus;
            }

            public void setIsFocus(String isFocus) {
                this.isFocus = isFocus;
            }

            public String getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(String liveStatus) {
                this.liveStatus = liveStatus;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(long beginTime) {
                this.beginTime = beginTime;
            }
        }

        /**
         * A course in the week list; unlike a live item, it carries a total and a progress object
         * rather than live state.
         */
        public static class WeekLatelyCoursesBean {

            private int courseId;
            private String courseCoverUrl;
            private String courseTitle;
            private String professor;
            /**
             * Held apart from progressData.total_count; the class does not require the two to
             * agree.
             */
            private int totalCnt;
            /**
             * Null when the item has no progressData key, so guard it before computing a
             * percentage.
             */
            private ProgressData progressData;

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public String getCourseCoverUrl() {
                return courseCoverUrl;
            }

            public void setCourseCoverUrl(String courseCoverUrl) {
                this.courseCoverUrl = courseCoverUrl;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public void setCourseTitle(String courseTitle) {
                this.courseTitle = courseTitle;
            }

            public String getProfessor() {
                return professor;
            }

            public void setProfessor(String professor) {
                this.professor = professor;
            }

            public int getTotalCnt() {
                return totalCnt;
            }

            public void setTotalCnt(int totalCnt) {
                this.totalCnt = totalCnt;
            }

            public ProgressData getProgressData() {
                return progressData;
            }

            public void setProgressData(ProgressData progressData) {
                this.progressData = progressData;
            }

            /**
             * Two counts for a progress ratio: finish_count 3 and total_count 12 give 3 * 100 / 12
             * = 25 percent. With total_count 0, integer division throws ArithmeticException, so
             * check for 0 first.
             */
            public static class ProgressData {

                /**
                 * The snake_case names mirror the JSON keys; Gson matches by field name, so
                 * renaming these to camelCase would leave both counts at 0.
                 */
                private int finish_count;
                private int total_count;

                public int getFinish_count() {
                    return finish_count;
                }

                public void setFinish_count(int finish_count) {
                    this.finish_count = finish_count;
                }

                public int getTotal_count() {
                    return total_count;
                }

                public void setTotal_count(int total_count) {
                    this.total_count = total_count;
                }
            }
        }

        /**
         * A course in progress, shaped like WeekLatelyCoursesBean but without totalCnt.
         */
        public static class LearningCoursesBean {

            private int courseId;
            private String courseCoverUrl;
            private String courseTitle;
            private String professor;
            /**
             * ProgressDataBean is its own class, a different type from
             * WeekLatelyCoursesBean.ProgressData despite having the same two fields, so a value of
             * one cannot be assigned to the other.
             */
            private ProgressDataBean progressData;

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public String getCourseCoverUrl() {
                return courseCoverUrl;
            }

            public void setCourseCoverUrl(String courseCoverUrl) {
                this.courseCoverUrl = courseCoverUrl;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public void setCourseTitle(String courseTitle) {
                this.courseTitle = courseTitle;
            }

            public String getProfessor() {
                return professor;
            }

            public void setProfessor(String professor) {
                this.professor = professor;
            }

            public ProgressDataBean getProgressData() {
                return progressData;
            }

            public void setProgressData(ProgressDataBean progressData) {
                this.progressData = progressData;
            }

            /**
             * The same rule as the week list applies: guard total_count 0 before dividing, and
             * expect 0 for any count the reply leaves out.
             */
            public static class ProgressDataBean {

                private int finish_count;
                private int total_count;

                public int getFinish_count() {
                    return finish_count;
                }

                public void setFinish_count(int finish_count) {
                    this.finish_count = finish_count;
                }

                public int getTotal_count() {
                    return total_count;
                }

                public void setTotal_count(int total_count) {
                    this.total_count = total_count;
                }
            }
        }

        /**
         * An audition lesson (online item, lineType 3).
         */
        public static class VideoAuditionBean {

            /**
             * This class has getters only; Gson fills the private fields directly, so parsing
             * needs no setters.
             */
            private int onlineId;
            private String onlineTitle;
            /**
             * Because the URL already holds a query, add further parameters with & rather than ?,
             * or rebuild it with a URL builder.
             */
            private String onlineCoverUrl;  // has a query string
            private String onlineUrl;

            public int getOnlineId() {
                return onlineId;
            }

            public String getOnlineTitle() {
                return onlineTitle;
            }

            public String getOnlineCoverUrl() {
                return onlineCoverUrl;
            }

            public String getOnlineUrl() {
                return onlineUrl;
            }
        }

        /**
         * A video (online item, lineType 2).
         */
        public static class BbsVideosBean {

            /**
             * Only title has a setter here, so code can relabel a video after parsing while its
             * URLs stay as received.
             */
            private String title;
            private String onlineCoverUrl;  // has a query string
            private String onlineUrl;

            public String getOnlineCoverUrl() {
                return onlineCoverUrl;
            }

            public String getOnlineUrl() {
                return onlineUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * A news entry with the same four fields as CmsListBean.DataBean.ContentBean but no cmsId,
         * so it carries no id.
         */
        public static class NewsBean {

            private String cmsTitle;
            private String cmsDesc;
            private String cmsIco;
            /**
             * Kept as a plain String; the class neither parses nor escapes it.
             */
            private String cmsContent;

            public String getCmsTitle() {
                return cmsTitle;
            }

            public void setCmsTitle(String cmsTitle) {
                this.cmsTitle = cmsTitle;
            }

            public String getCmsDesc() {
                return cmsDesc;
            }

            public void setCmsDesc(String cmsDesc) {
                this.cmsDesc = cmsDesc;
            }

            public String getCmsIco() {
                return cmsIco;
            }

            public void setCmsIco(String cmsIco) {
                this.cmsIco = cmsIco;
            }

            public String getCmsContent() {
                return cmsContent;
            }

            public void setCmsContent(String cmsContent) {
                this.cmsContent = cmsContent;
            }
        }
    }
}
