/*
 * Models the profile reply: code, message and a data object of string fields only, so every
 * missing key reads null rather than 0. Six fields have both a getter and a setter; headPic,
 * studentNo, schoolName, majorName and className have getters only and change only through
 * parsing.
 */
package com.example.totomohiro.hnstudy.entity.user;

/**
 * The signed-in user's profile (/haip-biz/user/getUserInfo).
 */
public class GetUserInfrBean {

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
         * A String, so compare ids with equals(); Gson reads even a numeric id in the JSON into
         * this field as text.
         */
        private String userId;
        private String name;
        private String teacher;  // the class teacher's phone
        private String channelCode;  // agent (channel) of the account
        /**
         * The empty string is a third case, so a check for "男" or "女" must fall through to an
         * unknown branch; null is a fourth case when the key is absent.
         */
        private String sex;  // "男", "女" or ""
        private String email;
        /**
         * Held as sent; the class neither resolves nor validates it as a URL.
         */
        private String headPic;
        private String studentNo;
        private String schoolName;
        private String majorName;
        private String className;

        public String getHeadPic() {
            return headPic;
        }

        public String getStudentNo() {
            return studentNo;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getMajorName() {
            return majorName;
        }

        public String getClassName() {
            return className;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
