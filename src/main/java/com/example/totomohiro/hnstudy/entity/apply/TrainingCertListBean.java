/*
 * Holds one reply that lists a student's training certificates: code and message give the outcome,
 * and data wraps a list of ContentBean entries, each with one certificate's id, name, issuing body
 * and date. The reference fields have no initializers, so message, data and the content list stay
 * null unless filled, and readers must test them before use.
 */
package com.example.totomohiro.hnstudy.entity.apply;

import java.io.Serializable;
import java.util.List;

/**
 * Training certificates of a student.
 */
public class TrainingCertListBean {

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
         * Passed to AddTrainingCertActivity in a Bundle, hence Serializable.
         */
        public static class ContentBean implements Serializable {

            /**
             * Only the id has a setter; certName, certOrg and certDate have getters alone, so code
             * outside the class can read them but cannot change them.
             */
            private int studentTrainingCertId;
            private String certName;
            private String certOrg;
            /**
             * The date is kept as the String it arrived as; nothing here parses or checks its
             * format.
             */
            private String certDate;

            public int getStudentTrainingCertId() {
                return studentTrainingCertId;
            }

            public void setStudentTrainingCertId(int studentTrainingCertId) {
                this.studentTrainingCertId = studentTrainingCertId;
            }

            public String getCertName() {
                return certName;
            }

            public String getCertOrg() {
                return certOrg;
            }

            public String getCertDate() {
                return certDate;
            }
        }
    }
}
