/*
 * Models the study-situation totals: code, message and one data object of counts, two millisecond
 * durations and a completion fraction. Gson matches each JSON key to a field of the same name, so
 * mixed-case names such as finishBXCourseNum must stay exactly as written. Every data field is a
 * primitive, so a missing key reads as 0, never null.
 */
package com.example.totomohiro.hnstudy.entity.study.studyData;

/**
 * Study situation totals.
 */
public class LearnSituationTimeDataBean {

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

        private int continuousLearnDays;  // 连续学习天数
        private int watchLiveTimes;  // 累计观看直播次数
        /**
         * A fraction, not a percentage: 0.75 means 75 percent, so multiply by 100 for display,
         * e.g. String.format("%.0f%%", 0.75 * 100) gives 75%.
         */
        private double bxFinishRate;  // 必修课完成率, a fraction
        /**
         * Taken as sent; nothing here keeps it equal to finishBXCourseNum + finishXXCourseNum.
         */
        private int finishCourseNum;  // 累计学习课程数
        /**
         * A long holds milliseconds past int's limit, which 2,147,483,647 ms reaches in under 25
         * days; 7,200,000 ms is two hours.
         */
        private long totalLearnTime;  // 累计学习时长, ms
        private int finishBXCourseNum;  // 累计学习必修课程数
        private int learnTotalDays;  // 累计学习天数(含今天)
        private int finishXXCourseNum;  // 累计学习选修课程数
        /**
         * The same unit as totalLearnTime: 1,800,000 means 30 minutes watched today.
         */
        private long todayWatchTime;  // 今日累计学习时长, ms

        public int getContinuousLearnDays() {
            return continuousLearnDays;
        }

        public void setContinuousLearnDays(int continuousLearnDays) {
            this.continuousLearnDays = continuousLearnDays;
        }

        public int getWatchLiveTimes() {
            return watchLiveTimes;
        }

        public void setWatchLiveTimes(int watchLiveTimes) {
            this.watchLiveTimes = watchLiveTimes;
        }

        public double getBxFinishRate() {
            return bxFinishRate;
        }

        public void setBxFinishRate(double bxFinishRate) {
            this.bxFinishRate = bxFinishRate;
        }

        public int getFinishCourseNum() {
            return finishCourseNum;
        }

        public void setFinishCourseNum(int finishCourseNum) {
            this.finishCourseNum = finishCourseNum;
        }

        public long getTotalLearnTime() {
            return totalLearnTime;
        }

        public void setTotalLearnTime(long totalLearnTime) {
            this.totalLearnTime = totalLearnTime;
        }

        public int getFinishBXCourseNum() {
            return finishBXCourseNum;
        }

        public void setFinishBXCourseNum(int finishBXCourseNum) {
            this.finishBXCourseNum = finishBXCourseNum;
        }

        public int getLearnTotalDays() {
            return learnTotalDays;
        }

        public void setLearnTotalDays(int learnTotalDays) {
            this.learnTotalDays = learnTotalDays;
        }

        public int getFinishXXCourseNum() {
            return finishXXCourseNum;
        }

        public void setFinishXXCourseNum(int finishXXCourseNum) {
            this.finishXXCourseNum = finishXXCourseNum;
        }

        public long getTodayWatchTime() {
            return todayWatchTime;
        }

        public void setTodayWatchTime(long todayWatchTime) {
            this.todayWatchTime = todayWatchTime;
        }
    }
}
