/*
 * Holds a paged list of course entries as a three-level tree: an outer envelope with a status code
 * and message, a DataBean with page numbers and the list, and one ContentBean per course with its
 * own nested progress and last-watch objects. Every method is a plain getter or setter, so no
 * value is checked, converted or derived here, and whatever code fills the objects decides what
 * the numbers mean. Object fields start as null and primitive ones as zero, except begin_enable,
 * so readers have to null-check data, content, progressData and lastWatchInfo before walking down
 * the tree.
 */
package com.example.totomohiro.hnstudy.entity.home;

import java.util.List;

/**
 * Top-level envelope; code and message sit beside data, so a reader can look at them first, and
 * data stays null whenever it was never set.
 */
public class HomeListBean {

    /**
     * Defaults to 0 until set; nothing in this class maps it to success or failure.
     */
    private int code;
    /**
     * Null until setData is called; getData hands back this same reference, so changes made
     * through it are seen by every holder of the envelope.
     */
    private DataBean data;
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Paging block whose values are stored exactly as given: nothing relates pageNo to totalPages
     * or limits content to pageSize items.
     */
    public static class DataBean {

        private int pageNo;
        private int pageSize;
        private int totalPages;
        /**
         * Null when never set, which is not the same as an empty list, so iterate only after a
         * null check.
         */
        private List<ContentBean> content;

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing entries through
         * it alters this DataBean.
         */
        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One course entry. It carries progress counters twice: finish_count, sum_time and
         * total_count exist both as its own fields and inside progressData, stored separately, so
         * setting one copy leaves the other unchanged and a reader must use the same copy the
         * writer filled.
         */
        public static class ContentBean {

            /**
             * Time values here are long, so they can go beyond the int range; their unit is not
             * fixed by this class.
             */
            private long beginTime  ;
            private int courseCategory;
            private String courseCoverUrl;
            private String courseDesc;
            private int courseId;
            private String courseName;
            private String courseNo;
            /**
             * The only field in this class with an initializer: a fresh ContentBean reports 1 here
             * while every other int starts at 0, and it stays 1 unless setBegin_enable is called.
             * The field of the same name in LearnPathBean.DataBean has no initializer and starts
             * at 0.
             */
            private int begin_enable=1  ;
            private String courseTitle;
            private int courseType;
            private long createTime;
            private String creator;
            private int isAuth;
            /**
             * Status kept as text, unlike the int flags around it, so it is null until set.
             */
            private String liveStatus;
            private long lmt;
            private String modifier;
            private String professor;

            private int focus;  //点赞数
            private long finish_time; //最后学习时间
            /**
             * These three match ProgressData's fields in name and int type, but the two copies are
             * not kept in sync by anything here.
             */
            private int finish_count;
            private int sum_time;
            private int total_count;
            private int isFocus;   //0-没点赞 1-点赞了

            /**
             * Null until set, so check it before reading currentTime or courseVideoId.
             */
            private LastWatchInfoBean lastWatchInfo;
            private int beactive;

            /**
             * A separate object from the counters above; null until set.
             */
            private ProgressData progressData; //课程学习进度

            public int getBegin_enable() {
                return begin_enable;
            }

            /**
             * Overwrites the default of 1; a 0 passed in is kept as is.
             */
            public void setBegin_enable(int begin_enable) {
                this.begin_enable = begin_enable;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(long beginTime) {
                this.beginTime = beginTime;
            }

            public ProgressData getProgressData() {
                return progressData;
            }

            public void setProgressData(ProgressData progressData) {
                this.progressData = progressData;
            }

            /**
             * Same three int counters as the enclosing ContentBean, so sum_time here cannot exceed
             * Integer.MAX_VALUE, whereas the matching field in LearnPathBean's ProgressDataBean is
             * long.
             */
            public static class ProgressData {

                private int finish_count;
                private int sum_time;
                private int total_count;

                public int getFinish_count() {
                    return finish_count;
                }

                public void setFinish_count(int finish_count) {
                    this.finish_count = finish_count;
                }

                public int getSum_time() {
                    return sum_time;
                }

                public void setSum_time(int sum_time) {
                    this.sum_time = sum_time;
                }

                public int getTotal_count() {
                    return total_count;
                }

                public void setTotal_count(int total_count) {
                    this.total_count = total_count;
                }
            }

            private String courseDetail;

            public String getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(String liveStatus) {
                this.liveStatus = liveStatus;
            }

            public int getCourseSource() {
                return courseSource;
            }

            public void setCourseSource(int courseSource) {
                this.courseSource = courseSource;
            }

            /**
             * Declared below its accessors; Java resolves fields anywhere in the class body, so
             * this placement changes nothing and it starts at 0 like the other ints.
             */
            private int courseSource;

            public int getFocus() {
                return focus;
            }

            public void setFocus(int focus) {
                this.focus = focus;
            }

            /**
             * Returns the raw int with no boolean view, so callers compare it against the values
             * noted at the field.
             */
            public int getIsFocus() {
                return isFocus;
            }

            public void setIsFocus(int isFocus) {
                this.isFocus = isFocus;
            }

            public LastWatchInfoBean getLastWatchInfo() {
                return lastWatchInfo;
            }

            public void setLastWatchInfo(LastWatchInfoBean lastWatchInfo) {
                this.lastWatchInfo = lastWatchInfo;
            }

            public long getFinish_time() {
                return finish_time;
            }

            public void setFinish_time(long finish_time) {
                this.finish_time = finish_time;
            }

            public String getProfessor() {
                return professor;
            }

            public void setProfessor(String professor) {
                this.professor = professor;
            }

            public int getSum_time() {
                return sum_time;
            }

            public void setSum_time(int sum_time) {
                this.sum_time = sum_time;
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

            /**
             * Pairs a position with the id of the video it belongs to; currentTime defaults to 0
             * and courseVideoId to null, so a fresh object names no video.
             */
            public static class LastWatchInfoBean {
                private int currentTime; // 上次学到的时长
                private String courseVideoId; // 上次学习到的视频Id

                public int getCurrentTime() {
                    return currentTime;
                }

                public void setCurrentTime(int currentTime) {
                    this.currentTime = currentTime;
                }

                public String getCourseVideoId() {
                    return courseVideoId;
                }

                public void setCourseVideoId(String courseVideoId) {
                    this.courseVideoId = courseVideoId;
                }
            }
        }
    }
}
