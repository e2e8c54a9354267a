/*
 * Stands in for the app's backend for local runs and tests: the user's courses, course details,
 * videos with saved playback positions, the video log and homework.
 *
 * Paths served (T = needs "Authorization: Bearer <token>"; fields may come as form, JSON or query):
 *   /haip-biz/course/list                     T {pageNum, pageSize, [courseSource], [status "0" learning /
 *                                               "1" finished], [courseType]} -> HomeListBean data {pageNo, pageSize,
 *                                               totalPages, totalElements, content:[course item]}; the courses of the
 *                                               user's class; code 2001 when the user has no class yet
 *   /haip-biz/course/search                   {keyword, pageNum, pageSize} -> same shape, all courses whose name,
 *                                               title or professor contains keyword (empty: all, most followed first)
 *   /haip-biz/course/getWeekCourse            T -> data {weekLatelyCourses:[{courseId, courseCoverUrl, courseTitle,
 *                                               courseName, professor, totalCnt, courseSource, courseType,
 *                                               progressData{finish_count, total_count}}], weekLatelyCourseCount}
 *                                               courses studied in the last 7 days, latest first
 *   /haip-biz/course/getDetails               T {courseId} -> data {courseId, courseName, courseTitle, courseType,
 *                                               courseSource, courseCategory, courseDetail, courseDesc, courseCoverUrl,
 *                                               professor, beginTime, liveStatus, focus, isFocus, begin_enable,
 *                                               progressData{finish_time, total_count, finish_count, sum_time},
 *                                               lastWatchInfo null or {courseVideoId (int), currentTime}}
 *   /haip-biz/course-video/getList            T {pageNum, pageSize, courseId} -> data {pageNo, ..., content:[{courseVideoId,
 *                                               courseId, videoTitle, videoUrl (relative), videoCoverUrl, totalTime,
 *                                               currentTime, lastCurrentTime, viewRatio, sort}]}
 *   /haip-biz/course-video-log/getVideoTiem   T {courseVideoIds ([1,2] or "1,2")} or {courseId} -> data [{courseVideoId,
 *                                               currentTime, lastCurrentTime, totalTime, viewRatio}] (videos with a
 *                                               saved position only)
 *   /haip-biz/course-video-log/getVideoLog    T {pageNum, pageSize, courseId, [courseType], [userId (own or "")]}
 *                                               -> data {content:[{courseId, last_time, finish_count, sum_time (s),
 *                                               total_count}]}
 *   /haip-biz/course-video-log/insert         {courseVideoId, currentTime, totalTime, watchTime, source} (ms, strings ok)
 *                                               saves the position and adds watchTime to the study log. Without a valid
 *                                               token it answers HTTP 200 with code 401 (the app re-sends on any HTTP error)
 *   /haip-biz/course-video-log/insertVideooLog T {courseId, courseVideoId, currentTime, operateType, fastSpeed, skipTime,
 *                                               totalTime, watchTime, isFirst} kept as an operation log
 *   /haip-biz/homework/getHomeWorkList        T {pageNum, pageSize, courseId} -> data {content:[{homeworkId, courseId,
 *                                               title, content, answerState 0/1, answer}]}
 *   /haip-biz/homework/submitHomeWork         T {homeworkId, answer}
 *
 * Course item (HomeListBean content): courseId, courseName, courseTitle, courseNo, courseDesc, courseDetail,
 * courseCoverUrl, courseType (1 video+homework, 2 live, 3 recorded+live+homework), courseCategory (1 required,
 * 2 elective), courseSource (0 school, 1 online), professor, creator, createTime, beginTime, lmt, modifier, isAuth,
 * begin_enable, liveStatus ("w"/"o"/"e", "" for recorded), focus, isFocus (int), finish_time (last study),
 * finish_count, sum_time (s), total_count, lastWatchInfo {currentTime, courseVideoId (String)} or null, beactive,
 * progressData {finish_count, sum_time, total_count}.
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.m;
import static stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CourseArea {

    private CourseArea() {
    }

    /** Reply code for a student who has no class yet. */
    static final int NO_CLASS = 2001;

    static void register(StubServer s) {
        final Store st = s.store();

        s.on("/haip-biz/course/list", true, r -> {
            if (st.clazz(r.user.classId) == null) {
                throw new StubServer.Fail(NO_CLASS, "您是新学员，还未分配班级");
            }
            List<Object> out = new ArrayList<>();
            for (Store.Course c : st.enrolled(r.user)) {
                if (r.has("courseSource") && c.courseSource != r.i("courseSource", -1)) {
                    continue;
                }
                if (r.has("courseType") && c.courseType != r.i("courseType", -1)) {
                    continue;
                }
                if (r.has("status") && (st.completed(r.user.userId, c) ? 1 : 0) != r.i("status", -1)) {
                    continue;
                }
                out.add(item(st, c, r.user));
            }
            return ok("获取成功", StubServer.page(out, r));
        });

        s.on("/haip-biz/course/search", false, r -> {
            String kw = r.s("keyword").toLowerCase();
            List<Store.Course> all = new ArrayList<>(st.courses);
            if (kw.isEmpty()) {
                all.sort((a, b) -> Integer.compare(b.focus, a.focus));
            }
            List<Object> out = new ArrayList<>();
            for (Store.Course c : all) {
                if (kw.isEmpty() || (c.courseName + "\n" + c.courseTitle + "\n" + c.professor).toLowerCase().contains(kw)) {
                    out.add(item(st, c, r.user));
                }
            }
            return ok("获取成功", StubServer.page(out, r));
        });

        s.on("/haip-biz/course/getWeekCourse", true, r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Course c : weekCourses(st, r.user)) {
                Store.CourseProgress cp = st.courseProgress(r.user.userId, c);
                out.add(m("courseId", c.courseId, "courseCoverUrl", c.courseCoverUrl, "courseTitle", c.courseTitle,
                        "courseName", c.courseName, "professor", c.professor, "totalCnt", cp.total,
                        "courseSource", c.courseSource, "courseType", c.courseType,
                        "progressData", m("finish_count", cp.finished, "total_count", cp.total)));
            }
            return ok("获取成功", m("weekLatelyCourses", out, "weekLatelyCourseCount", out.size()));
        });

        s.on("/haip-biz/course/getDetails", true, r -> {
            Store.Course c = course(st, r);
            Store.CourseProgress cp = st.courseProgress(r.user.userId, c);
            Map<String, Object> last = null;
            if (cp.last != null) {
                last = m("courseVideoId", cp.last.courseVideoId, "currentTime", cp.last.currentTime);
            }
            return ok("获取成功", m("courseId", c.courseId, "courseName", c.courseName, "courseTitle", c.courseTitle,
                    "courseType", c.courseType, "courseSource", c.courseSource, "courseCategory", c.courseCategory,
                    "courseDetail", c.courseDetail, "courseDesc", c.courseDesc, "courseCoverUrl", c.courseCoverUrl,
                    "professor", c.professor, "beginTime", c.beginTime, "liveStatus", liveStatus(c),
                    "focus", c.focus, "isFocus", st.isFocus(r.user.userId, c.courseId) ? 1 : 0,
                    "begin_enable", beginEnable(c),
                    "progressData", m("finish_time", cp.finishTime > 0 ? cp.finishTime : cp.lastTime,
                            "total_count", cp.total, "finish_count", cp.finished, "sum_time", cp.sumTime),
                    "lastWatchInfo", last));
        });

        s.on("/haip-biz/course-video/getList", true, r -> {
            Store.Course c = course(st, r);
            List<Object> out = new ArrayList<>();
            for (Store.Video v : st.videosOf(c.courseId)) {
                Store.Progress p = st.progress(r.user.userId, v.courseVideoId);
                long total = p != null && p.totalTime > 0 ? p.totalTime : v.totalTime;
                long pos = p == null ? 0 : p.currentTime;
                out.add(m("courseVideoId", v.courseVideoId, "courseId", v.courseId, "videoTitle", v.videoTitle,
                        "videoUrl", v.videoUrl, "videoCoverUrl", v.videoCoverUrl, "totalTime", total,
                        "currentTime", pos, "lastCurrentTime", pos, "viewRatio", viewRatio(c, p, total),
                        "sort", v.sort));
            }
            return ok("获取成功", StubServer.page(out, r));
        });

        s.on("/haip-biz/course-video-log/getVideoTiem", true, r -> {
            Set<Integer> ids = new LinkedHashSet<>();
            if (r.has("courseVideoIds")) {
                for (String part : r.s("courseVideoIds").replaceAll("[\\[\\]\"\\s]", "").split(",")) {
                    if (!part.isEmpty()) {
                        try {
                            ids.add((int) Double.parseDouble(part));
                        } catch (NumberFormatException e) {
                            throw fail("courseVideoIds 格式错误");
                        }
                    }
                }
            } else {
                for (Store.Video v : st.videosOf(course(st, r).courseId)) {
                    ids.add(v.courseVideoId);
                }
            }
            List<Object> out = new ArrayList<>();
            for (int id : ids) {
                Store.Progress p = st.progress(r.user.userId, id);
                if (p == null) {
                    continue;
                }
                Store.Video v = st.video(id);
                Store.Course c = v == null ? null : st.course(v.courseId);
                out.add(m("courseVideoId", id, "currentTime", p.currentTime, "lastCurrentTime", p.currentTime,
                        "totalTime", p.totalTime, "viewRatio", viewRatio(c, p, p.totalTime)));
            }
            return ok("获取成功", out);
        });

        s.on("/haip-biz/course-video-log/getVideoLog", true, r -> {
            if (r.has("userId") && !r.s("userId").equals(r.user.userId)) {
                throw fail("无权查看其他学员的学习记录");
            }
            Store.Course c = course(st, r);
            Store.CourseProgress cp = st.courseProgress(r.user.userId, c);
            List<Object> out = new ArrayList<>();
            out.add(m("courseId", c.courseId, "last_time", cp.lastTime, "finish_count", cp.finished,
                    "sum_time", cp.sumTime, "total_count", cp.total));
            return ok("获取成功", StubServer.page(out, r));
        });

        s.on("/haip-biz/course-video-log/insert", false, r -> {
            if (r.user == null) {
                return StubServer.body(401, "登录已失效，请重新登录", null);
            }
            int videoId = r.needInt("courseVideoId", "视频");
            Store.Video v = st.video(videoId);
            long total = r.l("totalTime", v == null ? 0 : v.totalTime);
            if (total <= 0) {
                throw fail("视频时长错误");
            }
            long pos = Math.max(0, Math.min(total, r.l("currentTime", 0)));
            long watch = r.l("watchTime", 0);
            long now = Store.now();
            Store.Progress p = st.progress(r.user.userId, videoId);
            if (p == null) {
                p = new Store.Progress();
                p.userId = r.user.userId;
                p.courseVideoId = videoId;
                st.progress.add(p);
            }
            p.currentTime = pos;
            p.totalTime = total;
            p.maxTime = Math.max(p.maxTime, pos);
            p.lmt = now;
            if (pos >= total && p.finishTime == 0) {
                p.finishTime = now;
            }
            if (watch > 0) {
                Store.StudyEntry e = new Store.StudyEntry();
                e.userId = r.user.userId;
                e.kind = "video";
                e.courseVideoId = videoId;
                e.courseId = v == null ? 0 : v.courseId;
                e.watchTime = watch;
                e.time = now;
                st.studyLog.add(e);
            }
            return ok("进度已保存", null);
        });

        s.on("/haip-biz/course-video-log/insertVideooLog", true, r -> {
            r.needInt("courseVideoId", "视频");
            r.needInt("operateType", "操作类型");
            Store.OperateLog log = new Store.OperateLog();
            log.userId = r.user.userId;
            log.fields = new LinkedHashMap<>(r.p);
            log.time = Store.now();
            st.operateLogs.add(log);
            return ok("记录成功", null);
        });

        s.on("/haip-biz/homework/getHomeWorkList", true, r -> {
            Store.Course c = course(st, r);
            List<Object> out = new ArrayList<>();
            for (Store.Homework h : st.homework) {
                if (h.courseId == c.courseId) {
                    Store.Answer a = st.answer(r.user.userId, h.homeworkId);
                    out.add(m("homeworkId", h.homeworkId, "courseId", h.courseId, "title", h.title,
                            "content", h.content, "answerState", a == null ? 0 : 1, "answer", a == null ? "" : a.answer));
                }
            }
            return ok("获取成功", StubServer.page(out, r));
        });

        s.on("/haip-biz/homework/submitHomeWork", true, r -> {
            int id = r.needInt("homeworkId", "作业");
            String answer = r.need("answer", "答案");
            boolean found = false;
            for (Store.Homework h : st.homework) {
                found |= h.homeworkId == id;
            }
            if (!found) {
                throw fail("作业不存在");
            }
            Store.Answer a = st.answer(r.user.userId, id);
            if (a == null) {
                a = new Store.Answer();
                a.userId = r.user.userId;
                a.homeworkId = id;
                st.answers.add(a);
            }
            a.answer = answer;
            a.time = Store.now();
            return ok("提交成功", null);
        });
    }

    /** A course as a HomeListBean content item for the user (null user: no personal progress). */
    static Map<String, Object> item(Store st, Store.Course c, Store.User u) {
        Store.CourseProgress cp = u == null ? new Store.CourseProgress() : st.courseProgress(u.userId, c);
        if (u == null) {
            cp.total = st.videosOf(c.courseId).size();
        }
        Map<String, Object> last = null;
        if (cp.last != null) {
            last = m("currentTime", cp.last.currentTime, "courseVideoId", String.valueOf(cp.last.courseVideoId));
        }
        return m("courseId", c.courseId, "courseName", c.courseName, "courseTitle", c.courseTitle,
                "courseNo", c.courseNo, "courseDesc", c.courseDesc, "courseDetail", c.courseDetail,
                "courseCoverUrl", c.courseCoverUrl, "courseType", c.courseType, "courseCategory", c.courseCategory,
                "courseSource", c.courseSource, "professor", c.professor, "creator", c.creator,
                "createTime", c.createTime, "beginTime", c.beginTime, "lmt", c.createTime, "modifier", "",
                "isAuth", c.isAuth, "begin_enable", beginEnable(c), "liveStatus", liveStatus(c),
                "focus", c.focus, "isFocus", u != null && st.isFocus(u.userId, c.courseId) ? 1 : 0,
                "finish_time", cp.lastTime, "finish_count", cp.finished, "sum_time", cp.sumTime,
                "total_count", cp.total, "lastWatchInfo", last, "beactive", 1,
                "progressData", m("finish_count", cp.finished, "sum_time", cp.sumTime, "total_count", cp.total));
    }

    /** Courses the user studied in the last 7 days, latest first. */
    static List<Store.Course> weekCourses(Store st, Store.User u) {
        long since = Store.now() - 7 * Store.DAY;
        List<Store.StudyEntry> log = st.studyOf(u.userId);
        log.sort((a, b) -> Long.compare(b.time, a.time));
        Set<Integer> ids = new LinkedHashSet<>();
        for (Store.StudyEntry e : log) {
            if (e.time >= since && st.course(e.courseId) != null) {
                ids.add(e.courseId);
            }
        }
        List<Store.Course> out = new ArrayList<>();
        for (int id : ids) {
            out.add(st.course(id));
        }
        return out;
    }

    static String liveStatus(Store.Course c) {
        return c.courseType == 2 ? Store.liveStatus(c) : "";
    }

    /** 1 when the course can be opened: live courses always, others once their begin day has come. */
    static int beginEnable(Store.Course c) {
        return c.courseType == 2 || c.beginTime <= Store.now() ? 1 : 0;
    }

    /** Share of the video the user may seek into: 1 for online courses or a finished video. */
    private static double viewRatio(Store.Course c, Store.Progress p, long total) {
        if ((c != null && c.courseSource != 0) || (p != null && p.finishTime > 0)) {
            return 1;
        }
        return p == null || total <= 0 ? 0 : Math.min(1.0, (double) p.maxTime / total);
    }

    private static Store.Course course(Store st, StubServer.Req r) {
        Store.Course c = st.course(r.needInt("courseId", "课程"));
        if (c == null) {
            throw fail("课程不存在");
        }
        return c;
    }
}
