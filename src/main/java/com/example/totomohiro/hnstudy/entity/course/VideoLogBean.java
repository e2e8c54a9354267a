/*
 * Holds the reply for one course's watch log: code and message report the outcome, and
 * data.content is a list of ContentBean rows. Each row holds a last-watched time, finished and
 * total counts, and a summed time. The class has plain fields with getters and setters and
 * contains no logic.
 */
package com.example.totomohiro.hnstudy.entity.course;

import java.util.List;

/**
 * Watch log of one course.
 */
public class VideoLogBean {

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

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            /**
             * A millisecond count passes int's limit of 2,147,483,647 after about 24.8 days, so
             * this field is a long.
             */
            private long last_time;  // ms
            /**
             * finish_count and total_count form the same done-over-total pair as ProgressData, so
             * the same guard against a total of 0 applies.
             */
            private int finish_count;
            /**
             * Unlike last_time this is an int, so it overflows past 2,147,483,647 of whatever unit
             * it holds.
             */
            private int sum_time;
            private int total_count;

            public long getLast_time() {
                return last_time;
            }

            public void setLast_time(long last_time) {
                this.last_time = last_time;
            }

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
    }
}
