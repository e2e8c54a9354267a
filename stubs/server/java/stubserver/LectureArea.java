/*
 * Stands in for the app's backend for local runs and tests: lectures (video talks) and their comments.
 *
 * Paths served (T = needs "Authorization: Bearer <token>"; fields may come as form, JSON or query):
 *   /haip-biz/videoLecture/info                   T GET ?lectureId= -> data {lectureId, lectureName, lectureUrl
 *                                                   (relative path), lectureDesc, lectureCoverUrl, professor,
 *                                                   professorDesc, createTime}
 *   /haip-biz/videoLecture/getLectureList         {pageNum, pageSize} -> data {pageNo, pageSize, totalPages,
 *                                                   totalElements, content:[{lectureId, lectureName, lectureCoverUrl
 *                                                   (has a ?query), professor, professorDesc, createTime}]}, newest first
 *   /haip-biz/videoLecture/getVideoLectureList    the same (home screen)
 *   /haip-biz/videoLectureComment/commentList     T {lectureId} -> data [{commentId, lectureId, userId (String),
 *                                                   studentName, headPic, content, createTime, diggs, isDigg,
 *                                                   replyList:[{commentId, parentId, userId, studentName, headPic,
 *                                                   content, createTime, replyUserId, replyUserName}]}], oldest first
 *   /haip-biz/videoLectureComment/digg            T {commentId} once per user
 *   /haip-biz/videoLectureComment/delete          T {commentId} own comments only (a comment takes its replies along)
 *   /haip-biz/videoLectureComment/review          T {lectureId, content, [parentId, replyUserId]}
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.m;
import static stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class LectureArea {

    private LectureArea() {
    }

    static void register(StubServer s) {
        final Store st = s.store();

        s.on("/haip-biz/videoLecture/info", true, r -> {
            Store.Lecture l = lecture(st, r);
            return ok("获取成功", m("lectureId", l.lectureId, "lectureName", l.lectureName, "lectureUrl", l.lectureUrl,
                    "lectureDesc", l.lectureDesc, "lectureCoverUrl", l.lectureCoverUrl, "professor", l.professor,
                    "professorDesc", l.professorDesc, "createTime", l.createTime));
        });

        StubServer.Handler list = r -> {
            List<Store.Lecture> all = new ArrayList<>(st.lectures);
            all.sort((a, b) -> a.createTime != b.createTime ? Long.compare(b.createTime, a.createTime)
                    : Integer.compare(b.lectureId, a.lectureId));
            List<Object> out = new ArrayList<>();
            for (Store.Lecture l : all) {
                out.add(m("lectureId", l.lectureId, "lectureName", l.lectureName, "lectureCoverUrl", l.lectureCoverUrl,
                        "professor", l.professor, "professorDesc", l.professorDesc, "createTime", l.createTime));
            }
            return ok("获取成功", StubServer.page(out, r));
        };
        s.on("/haip-biz/videoLecture/getLectureList", false, list);
        s.on("/haip-biz/videoLecture/getVideoLectureList", false, list);

        s.on("/haip-biz/videoLectureComment/commentList", true, r -> {
            Store.Lecture l = lecture(st, r);
            String uid = r.user.userId;
            List<Object> out = new ArrayList<>();
            List<Store.Comment> tops = new ArrayList<>();
            for (Store.Comment c : st.comments) {
                if (c.lectureId == l.lectureId && c.parentId == 0) {
                    tops.add(c);
                }
            }
            // oldest first: the app expects a new comment at the end of the reloaded list
            tops.sort((a, b) -> a.createTime != b.createTime ? Long.compare(a.createTime, b.createTime)
                    : Integer.compare(a.commentId, b.commentId));
            for (Store.Comment c : tops) {
                List<Object> replies = new ArrayList<>();
                for (Store.Comment x : st.comments) {
                    if (x.parentId == c.commentId) {
                        Map<String, Object> row = author(st, x);
                        Store.User to = x.replyUserId == null ? null : st.userById(x.replyUserId);
                        row.put("parentId", x.parentId);
                        row.put("replyUserId", UserArea.nz(x.replyUserId));
                        row.put("replyUserName", to == null ? "" : to.name);
                        replies.add(row);
                    }
                }
                Map<String, Object> row = author(st, c);
                row.put("lectureId", c.lectureId);
                row.put("diggs", c.diggUserIds.size());
                row.put("isDigg", c.diggUserIds.contains(uid) ? 1 : 0);
                row.put("replyList", replies);
                out.add(row);
            }
            return ok("获取成功", out);
        });

        s.on("/haip-biz/videoLectureComment/digg", true, r -> {
            Store.Comment c = comment(st, r);
            if (c.diggUserIds.contains(r.user.userId)) {
                throw fail("您已经赞过了");
            }
            c.diggUserIds.add(r.user.userId);
            return ok("点赞成功", String.valueOf(c.diggUserIds.size()));
        });

        s.on("/haip-biz/videoLectureComment/delete", true, r -> {
            Store.Comment c = comment(st, r);
            if (!c.userId.equals(r.user.userId)) {
                throw fail("只能删除自己的评论");
            }
            st.comments.removeIf(x -> x == c || x.parentId == c.commentId);
            return ok("删除成功", null);
        });

        s.on("/haip-biz/videoLectureComment/review", true, r -> {
            Store.Lecture l = lecture(st, r);
            String content = r.need("content", "评论内容");
            if (content.length() > 500) {
                throw fail("评论内容不能超过500字");
            }
            Store.Comment c = new Store.Comment();
            c.commentId = st.nextId();
            c.lectureId = l.lectureId;
            c.userId = r.user.userId;
            c.content = content;
            c.createTime = Store.now();
            int parentId = r.i("parentId", 0);
            if (parentId != 0) {
                Store.Comment parent = st.comment(parentId);
                if (parent == null || parent.lectureId != l.lectureId) {
                    throw fail("回复的评论不存在");
                }
                // a reply to a reply joins the same thread
                c.parentId = parent.parentId != 0 ? parent.parentId : parent.commentId;
                c.replyUserId = r.has("replyUserId") ? r.s("replyUserId") : parent.userId;
            }
            st.comments.add(c);
            return ok("发表成功", String.valueOf(c.commentId));
        });
    }

    private static Store.Lecture lecture(Store st, StubServer.Req r) {
        Store.Lecture l = st.lecture(r.needInt("lectureId", "讲座"));
        if (l == null) {
            throw fail("讲座不存在");
        }
        return l;
    }

    private static Store.Comment comment(Store st, StubServer.Req r) {
        Store.Comment c = st.comment(r.needInt("commentId", "评论"));
        if (c == null) {
            throw fail("评论不存在");
        }
        return c;
    }

    private static Map<String, Object> author(Store st, Store.Comment c) {
        Store.User u = st.userById(c.userId);
        return m("commentId", c.commentId, "userId", c.userId, "studentName", u == null ? "" : u.name,
                "headPic", u == null ? "" : UserArea.nz(u.headPic), "content", c.content, "createTime", c.createTime);
    }
}
