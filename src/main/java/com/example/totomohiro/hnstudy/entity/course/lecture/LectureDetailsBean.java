/*
 * Holds the reply for one video lecture: code and message give the outcome, and data holds the
 * lecture's name, address and description as plain strings with getters and setters. lectureUrl is
 * not a complete address on its own and must be joined to the media host before it is used.
 */
package com.example.totomohiro.hnstudy.entity.course.lecture;

/**
 * Details of one video lecture.
 */
public class LectureDetailsBean {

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

        private String lectureName;
        private String lectureUrl;  // path under the media host
        /**
         * The description is stored as sent and is null if the field was never filled.
         */
        private String lectureDesc;

        public String getLectureName() {
            return lectureName;
        }

        public void setLectureName(String lectureName) {
            this.lectureName = lectureName;
        }

        public String getLectureUrl() {
            return lectureUrl;
        }

        public void setLectureUrl(String lectureUrl) {
            this.lectureUrl = lectureUrl;
        }

        public String getLectureDesc() {
            return lectureDesc;
        }

        public void setLectureDesc(String lectureDesc) {
            this.lectureDesc = lectureDesc;
        }
    }
}
