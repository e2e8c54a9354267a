/*
 * Models the certificate list as code, message and data, whose content list holds one ContentBean
 * per finished course: its title and a nested progress object carrying only the finish time. Gson
 * fills it by field name, so progressData and the snake_case finish_time must keep their names.
 */
package com.example.totomohiro.hnstudy.entity.study;

import java.util.List;

/**
 * Finished courses that give a certificate.
 */
public class CertListBean {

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
         * Null if the key is absent; test for null as well as for an empty list.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            private String courseTitle;
            /**
             * Null when the item has no progressData; check it before reading finish_time.
             */
            private ProgressDataBean progressData;

            public String getCourseTitle() {
                return courseTitle;
            }

            public void setCourseTitle(String courseTitle) {
                this.courseTitle = courseTitle;
            }

            public ProgressDataBean getProgressData() {
                return progressData;
            }

            public void setProgressData(ProgressDataBean progressData) {
                this.progressData = progressData;
            }

            public static class ProgressDataBean {

                /**
                 * Reads 0 when the key is missing; formatted as a time, 0 gives the epoch itself
                 * rather than a real finish.
                 */
                private long finish_time;  // ms

                public long getFinish_time() {
                    return finish_time;
                }

                public void setFinish_time(long finish_time) {
                    this.finish_time = finish_time;
                }
            }
        }
    }
}
