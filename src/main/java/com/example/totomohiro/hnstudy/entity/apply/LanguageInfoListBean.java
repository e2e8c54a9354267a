/*
 * Holds a student's language entries: code and message, then a DataBean with one ContentBean per
 * entry. Each ContentBean carries the record id, industry, test type with its id, level and score;
 * every field except the id is a String.
 */
package com.example.totomohiro.hnstudy.entity.apply;

import java.io.Serializable;
import java.util.List;

/**
 * Language entries of a student; data may be null.
 */
public class LanguageInfoListBean {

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

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * Passed to AddLanguageActivity in a Bundle, hence Serializable.
         */
        public static class ContentBean implements Serializable {

            /**
             * Every field is a String or an int, both serializable, so the object can travel in a
             * Bundle. A field of a non-serializable type would make writing it to the Bundle fail.
             */
            private int studentLanId;
            private String industry;
            private String foreignTestType;
            /**
             * A String here, while dictionary ids are ints, so matching needs a conversion, for
             * example String.valueOf(7).equals("7").
             */
            private String foreignTestTypeId;
            private String level;
            /**
             * Text, not a number: no parsing or range check happens here.
             */
            private String score;

            public int getStudentLanId() {
                return studentLanId;
            }

            public void setStudentLanId(int studentLanId) {
                this.studentLanId = studentLanId;
            }

            public String getIndustry() {
                return industry;
            }

            public String getForeignTestType() {
                return foreignTestType;
            }

            public String getForeignTestTypeId() {
                return foreignTestTypeId;
            }

            public String getLevel() {
                return level;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
