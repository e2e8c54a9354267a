/*
 * Holds a paged reply of a course's homework: code and message give the outcome, and data holds
 * totalPages together with one page of ContentBean items. Each item has an id, a title, a content
 * text and an answer state. totalPages is an int that is 0 when unset, so a missing count reads
 * the same as zero pages. The classes contain only getters and setters with no logic.
 */
package com.example.totomohiro.hnstudy.entity.homework;

import java.util.List;

/**
 * Homework list of a course.
 */
public class HomeWorkListBean {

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

        private int totalPages;
        /**
         * This list holds only the items of the page just returned, not all homework across the
         * totalPages pages.
         */
        private List<ContentBean> content;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            private int homeworkId;
            private String title;
            private String content;
            /**
             * Because this is an int, a test against 1 sends every other value, including an unset
             * 0, down the not-answered path.
             */
            private int answerState;  // 1 = answered

            public int getHomeworkId() {
                return homeworkId;
            }

            public void setHomeworkId(int homeworkId) {
                this.homeworkId = homeworkId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getAnswerState() {
                return answerState;
            }

            public void setAnswerState(int answerState) {
                this.answerState = answerState;
            }
        }
    }
}
