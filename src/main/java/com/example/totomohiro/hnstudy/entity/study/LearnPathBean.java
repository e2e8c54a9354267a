/*
 * Holds a list of courses with per-course credit, score, homework and progress details, wrapped in
 * an envelope with a status code and message. Unlike the home list, data is a bare list with no
 * page numbers, and each entry keeps its progress counters only inside the nested
 * ProgressDataBean. Every method is a plain getter or setter, so nothing is validated or computed;
 * no field has an initializer, so object fields are null and primitives zero until set.
 */
package com.example.totomohiro.hnstudy.entity.study;

import java.util.List;

/**
 * Envelope: code and message describe the response and data carries the course entries.
 */
public class LearnPathBean {

    private int code;
    private String message;
    /**
     * There is no paging wrapper, so the list sits directly under the envelope; getData returns
     * this same list rather than a copy, and it is null until set.
     */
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

    /**
     * One course entry. It shares many field names with HomeListBean's ContentBean but is an
     * independent class, and nothing here converts one into the other.
     */
    public static class DataBean {
        /**
         * courseDesc  课程简介
         * professorDesc 讲课老师介绍
         */

        private int beactive;
        /**
         * Starts at 0 when never set, unlike the ContentBean field of the same name, which starts
         * at 1.
         */
        private int begin_enable;
        /**
         * Kept as text beside the numeric beginTime; nothing here keeps the two consistent.
         */
        private String begin_month;
        private long beginTime;
        private int courseCategory;
        private String courseCoverUrl;
        private String courseDesc;
        private int courseId;
        private String courseName;
        private String courseNo;
        private String courseTitle;
        private int courseType;
        private long createTime;
        private String creator;
        /**
         * Paired with beginTime, but no check keeps endTime at or after beginTime.
         */
        private long endTime;
        private int focus; //点赞数
        private int isAuth;
        private String liveStatus;
        private long lmt;
        private String modifier;
        private String professor;
        /**
         * The only place this entry holds progress counters; null until set, so check it before
         * reading finish_count or sum_time.
         */
        private ProgressDataBean progressData;

        /**
         * A default of 0 cannot be told apart from a credit of zero that was set on purpose.
         */
        private int courseCredit;//学分
        /**
         * Kept as a String, so it may be null, and arithmetic needs a parse step, which throws
         * NumberFormatException on non-numeric text.
         */
        private String score;//分数
        /**
         * Nothing here turns it into a boolean, so test it against null rather than calling
         * methods on it.
         */
        private String hasHomeWork;//是否上传  null-没有上传
        private String courseDetail;
        /**
         * Stored apart from progressData.total_count; the two are not tied together here.
         */
        private int totalCnt; //当前课程的子课程数量
        private int isFocus;  //是否点赞了 0-没点赞 1-已经点赞了
        private int courseSource;
        private String professorDesc;


        public String getBegin_month() {
            return begin_month;
        }

        public void setBegin_month(String begin_month) {
            this.begin_month = begin_month;
        }

        public String getHasHomeWork() {
            return hasHomeWork;
        }

        public void setHasHomeWork(String hasHomeWork) {
            this.hasHomeWork = hasHomeWork;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getCourseType() {
            return courseType;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getCourseDesc() {
            return courseDesc;
        }

        public void setCourseDesc(String courseDesc) {
            this.courseDesc = courseDesc;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public int getFocus() {
            return focus;
        }

        public void setFocus(int focus) {
            this.focus = focus;
        }

        public ProgressDataBean getProgressData() {
            return progressData;
        }

        public void setProgressData(ProgressDataBean progressData) {
            this.progressData = progressData;
        }

        public int getCourseCategory() {
            return courseCategory;
        }

        public void setCourseCategory(int courseCategory) {
            this.courseCategory = courseCategory;
        }

        public String getCourseCoverUrl() {
            return courseCoverUrl;
        }

        public void setCourseCoverUrl(String courseCoverUrl) {
            this.courseCoverUrl = courseCoverUrl;
        }

        public int getCourseSource() {
            return courseSource;
        }

        public void setCourseSource(int courseSource) {
            this.courseSource = courseSource;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public int getBeactive() {
            return beactive;
        }

        public void setBeactive(int beactive) {
            this.beactive = beactive;
        }

        public String getProfessor() {
            return professor;
        }

        public void setProfessor(String professor) {
            this.professor = professor;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public long getLmt() {
            return lmt;
        }

        public void setLmt(long lmt) {
            this.lmt = lmt;
        }

        public int getIsAuth() {
            return isAuth;
        }

        public void setIsAuth(int isAuth) {
            this.isAuth = isAuth;
        }

        public int getTotalCnt() {
            return totalCnt;
        }

        public void setTotalCnt(int totalCnt) {
            this.totalCnt = totalCnt;
        }

        public int getIsFocus() {
            return isFocus;
        }

        public void setIsFocus(int isFocus) {
            this.isFocus = isFocus;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCourseNo() {
            return courseNo;
        }

        public void setCourseNo(String courseNo) {
            this.courseNo = courseNo;
        }

        public int getCourseCredit() {
            return courseCredit;
        }

        public void setCourseCredit(int courseCredit) {
            this.courseCredit = courseCredit;
        }

        public int getBegin_enable() {
            return begin_enable;
        }

        public void setBegin_enable(int begin_enable) {
            this.begin_enable = begin_enable;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getCourseDetail() {
            return courseDetail;
        }

        public void setCourseDetail(String courseDetail) {
            this.courseDetail = courseDetail;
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

        public String getProfessorDesc() {
            return professorDesc;
        }

        public void setProfessorDesc(String professorDesc) {
            this.professorDesc = professorDesc;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        /**
         * Progress counters for one course. sum_time is long here, unlike the int in
         * HomeListBean's ProgressData, and finish_time and last_time exist only in this class.
         */
        public static class ProgressDataBean {

            /**
             * Both time values are long and start at 0 until set; their unit is not fixed by this
             * class.
             */
            private long finish_time;
            private int finish_count;
            private long last_time;
            private long sum_time;  // 课程的总时长
            /**
             * No check keeps finish_count between 0 and total_count. A ratio must be computed by
             * the caller: with ints, 3 / 12 gives 0, so cast to double first to get 0.25, and
             * guard a total_count of 0 before dividing.
             */
            private int total_count;

            public long getFinish_time() {
                return finish_time;
            }

            public void setFinish_time(long finish_time) {
                this.finish_time = finish_time;
            }

            /**
             * Returns long, so storing it in an int drops the high bits for values above
             * Integer.MAX_VALUE.
             */
            public long getSum_time() {
                return sum_time;
            }

            public void setSum_time(long sum_time) {
                this.sum_time = sum_time;
            }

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

            public long getLast_time() {
                return last_time;
            }

            public void setLast_time(long last_time) {
                this.last_time = last_time;
            }
        }
    }
}
