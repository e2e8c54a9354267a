/*
 * Models one page of lectures: code and message, then data holding the content list, with one
 * ContentBean per lecture carrying id, name, cover and professor fields. When Gson fills it, keys
 * must equal field names, and a missing content key leaves the list null, not empty. It has no
 * page-count field, so the reply alone does not tell whether more pages follow.
 */
package com.example.totomohiro.hnstudy.entity.main.home;

import java.util.List;

/**
 * One page of video lectures.
 */
public class VideoLectureListBean {

    /**
     * Only this code signals success; check it for 1000 before reading data, which may be null.
     */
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
         * Null when the key is absent and empty when the page has no lectures; test for both
         * before use.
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
             * An int id, so a missing key yields 0, which cannot be told apart from a real id of
             * 0.
             */
            private int lectureId;
            private String lectureName;
            private String lectureCoverUrl;
            private String professor;
            private String professorDesc;

            public int getLectureId() {
                return lectureId;
            }

            public void setLectureId(int lectureId) {
                this.lectureId = lectureId;
            }

            public String getLectureName() {
                return lectureName;
            }

            public void setLectureName(String lectureName) {
                this.lectureName = lectureName;
            }

            public String getLectureCoverUrl() {
                return lectureCoverUrl;
            }

            public void setLectureCoverUrl(String lectureCoverUrl) {
                this.lectureCoverUrl = lectureCoverUrl;
            }

            public String getProfessor() {
                return professor;
            }

            public void setProfessor(String professor) {
                this.professor = professor;
            }

            public String getProfessorDesc() {
                return professorDesc;
            }

            public void setProfessorDesc(String professorDesc) {
                this.professorDesc = professorDesc;
            }
        }
    }
}
