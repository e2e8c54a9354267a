/*
 * Holds the comments of one lecture. Each DataBean in data is a top-level comment with its
 * author's id, name and avatar, its text, its creation time, a like count, a flag for the viewer's
 * own like, and an optional list of ReplyListBean replies. showSubComment sits beside these fields
 * so that a list can remember, per comment, whether its replies are shown; a boolean field starts
 * false, so a new list starts collapsed. ReplyListBean repeats the identity and text fields but
 * has no likes and no nested list, so replies go only one level deep.
 */
package com.example.totomohiro.hnstudy.entity.course.lecture;

import java.util.List;

/**
 * Comments of one lecture.
 */
public class LectureCommentListBean {

    private int code;  // 1000 = success
    private String message;
    /**
     * Here data is the list itself, unlike the other replies that wrap a content list in a
     * DataBean, so there is no content level to read through.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ReplyListBean> replyList;  // may be null
        /**
         * commentId is an int while userId is a String, so the two kinds of id cannot be compared
         * or swapped without conversion.
         */
        private int commentId;
        private String userId;
        private String studentName;
        private String headPic;
        private String content;
        private long createTime;  // ms
        /**
         * The count and the isDigg flag are separate, so a local like toggle must update both to
         * stay consistent; for example, isDigg going from 0 to 1 should take diggs from 4 to 5.
         */
        private int diggs;
        private int isDigg;  // 0 = not liked
        private boolean showSubComment;  // client-side: replies expanded

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        public void setReplyList(List<ReplyListBean> replyList) {
            this.replyList = replyList;
        }

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getDiggs() {
            return diggs;
        }

        public void setDiggs(int diggs) {
            this.diggs = diggs;
        }

        public int getIsDigg() {
            return isDigg;
        }

        public void setIsDigg(int isDigg) {
            this.isDigg = isDigg;
        }

        public boolean isShowSubComment() {
            return showSubComment;
        }

        public void setShowSubComment(boolean showSubComment) {
            this.showSubComment = showSubComment;
        }

        /**
         * This is a flat record with no replyList or like fields, so a reply cannot itself hold
         * replies or likes.
         */
        public static class ReplyListBean {

            private int commentId;
            private String userId;
            private String studentName;
            private String headPic;
            private String content;
            private long createTime;  // ms

            public int getCommentId() {
                return commentId;
            }

            public void setCommentId(int commentId) {
                this.commentId = commentId;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getStudentName() {
                return studentName;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public String getHeadPic() {
                return headPic;
            }

            public void setHeadPic(String headPic) {
                this.headPic = headPic;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }
    }
}
