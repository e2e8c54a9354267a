/*
 * Holds the reply that lists the current week's courses: code and message report the outcome, and
 * data.weekLatelyCourses is a list of entries. Each entry has a cover address, a course id, a
 * title, a name, a professor, a count and a source. Every field has a plain getter and setter with
 * no checks, so values are kept exactly as they are set. The list and every String are null unless
 * filled.
 */
package com.example.totomohiro.hnstudy.entity.course;

import java.util.List;

/**
 * Courses of this week.
 */
public class WeekLatelyCourseBean {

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
         * This list is the only member of data, so the entries are read through
         * getData().getWeekLatelyCourses(); either step can return null.
         */
        private List<WeekLatelyCoursesBean> weekLatelyCourses;

        public List<WeekLatelyCoursesBean> getWeekLatelyCourses() {
            return weekLatelyCourses;
        }

        public void setWeekLatelyCourses(List<WeekLatelyCoursesBean> weekLatelyCourses) {
            this.weekLatelyCourses = weekLatelyCourses;
        }

        /**
         * courseTitle and courseName are separate fields, and nothing here derives one from the
         * other.
         */
        public static class WeekLatelyCoursesBean {

            private String courseCoverUrl;
            private int courseId;
            private String courseTitle;
            private String courseName;
            private String professor;
            private int totalCnt;
            /**
             * This is an int like CourseDetailsBean.DataBean.courseSource, so values from the two
             * replies can be compared directly.
             */
            private int courseSource;

            public String getCourseCoverUrl() {
                return courseCoverUrl;
            }

            public void setCourseCoverUrl(String courseCoverUrl) {
                this.courseCoverUrl = courseCoverUrl;
            }

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public void setCourseTitle(String courseTitle) {
                this.courseTitle = courseTitle;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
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

            public int getCourseSource() {
                return courseSource;
            }

            public void setCourseSource(int courseSource) {
                this.courseSource = courseSource;
            }
        }
    }
}
