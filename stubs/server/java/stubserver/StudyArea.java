/*
 * Stands in for the app's backend for local runs and tests: study figures (computed from the
 * signed-in user's stored study log and video progress), notices/messages and certificates.
 *
 * Paths served (all need "Authorization: Bearer <token>"; fields may come as form, JSON or query):
 *   /haip-biz/app/learnSituation/timeData   -> data {continuousLearnDays, watchLiveTimes, bxFinishRate (0..1),
 *                                              finishCourseNum, totalLearnTime (ms), finishBXCourseNum,
 *                                              learnTotalDays, finishXXCourseNum, todayWatchTime (ms)}
 *   /haip-biz/app/watchTimeAanalysis        {type} -> data [{date, totalWatchTime (ms)}]
 *   /haip-biz/app/learnDaysAanalysis        {type} -> data [{date, days}]
 *   /haip-biz/app/watchLiveTimesAanalysis   {type} -> data [{date, times}]
 *   /haip-biz/app/finishNumAanalysis        {type} -> data [{date, finishNum}] (videos finished)
 *       type: daily (7 days, date "MM-dd"), weekly (4 weeks, "MM-dd" of the first day),
 *             monthly (6 months, "yyyy-MM"), yearly (3 years, "yyyy"); oldest first, ending now
 *   /haip-biz/notice/getUnReadNumber        GET -> data unread count as a String ("0" when none)
 *   /haip-biz/notice/getMessageList         {pageNum, pageSize} -> data {pageNo, pageSize, totalPages,
 *                                              totalElements, content:[{noticeId, title, createTime, content, files, isRead}]}
 *   /haip-biz/notice/readMessage            {noticeId} marks it read -> data {noticeId, title, createTime, content, files, isRead}
 *   /haip-biz/notice/getMessageInfo         {noticeId} -> same data, read state unchanged
 *   /haip-biz/notice/deleteMessage          {noticeId} hides it for this user
 *   /haip-biz/study/getStudyLog             {beginDate, endDate} (yyyy-MM-dd, yyyyMMdd, yyyy/MM/dd or epoch ms;
 *                                              default the last 7 days) -> data {dateList:[{stateDate (ms, start of
 *                                              day), watchTime (ms, 0 without study)}] one per day, learnDays}
 *   /haip-biz/study/getAchievementInfo      -> data {totalLearnTime (ms), learnDays, certNum, learnCourseNum}
 *   /haip-biz/study/getLearningData         -> data {learnDays, learnVideoNum, learnCourseNum, videoNoteCount}
 *   /haip-biz/cert/getCertList              {[pageNum, pageSize]} -> data {content:[{certId, courseId, courseTitle,
 *                                              courseName, courseCoverUrl, progressData{finish_time, finish_count,
 *                                              total_count}}]}: finished school courses (courseSource 0)
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.m;
import static stubserver.StubServer.ok;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class StudyArea {

    private StudyArea() {
    }

    private static final ZoneId ZONE = ZoneId.systemDefault();

    static void register(StubServer s) {
        final Store st = s.store();

        s.on("/haip-biz/app/learnSituation/timeData", true, r -> {
            String uid = r.user.userId;
            List<Store.StudyEntry> log = st.studyOf(uid);
            Set<LocalDate> days = days(log);
            LocalDate today = LocalDate.now();
            LocalDate d = days.contains(today) ? today : today.minusDays(1);
            int continuous = 0;
            while (days.contains(d)) {
                continuous++;
                d = d.minusDays(1);
            }
            long total = 0;
            long todayMs = 0;
            int live = 0;
            Set<Integer> courses = new HashSet<>();
            for (Store.StudyEntry e : log) {
                total += e.watchTime;
                if (day(e.time).equals(today)) {
                    todayMs += e.watchTime;
                }
                if ("live".equals(e.kind)) {
                    live++;
                }
                if (st.course(e.courseId) != null) {
                    courses.add(e.courseId);
                }
            }
            int bx = 0;
            int xx = 0;
            for (int id : courses) {
                int cat = st.course(id).courseCategory;
                if (cat == 1) {
                    bx++;
                } else if (cat == 2) {
                    xx++;
                }
            }
            int required = 0;
            int requiredDone = 0;
            for (Store.Course c : st.enrolled(r.user)) {
                if (c.courseCategory == 1) {
                    required++;
                    if (st.completed(uid, c)) {
                        requiredDone++;
                    }
                }
            }
            double rate = required == 0 ? 0 : Math.round(requiredDone * 100.0 / required) / 100.0;
            return ok("获取成功", m("continuousLearnDays", continuous, "watchLiveTimes", live,
                    "bxFinishRate", rate, "finishCourseNum", courses.size(), "totalLearnTime", total,
                    "finishBXCourseNum", bx, "learnTotalDays", days.size(), "finishXXCourseNum", xx,
                    "todayWatchTime", todayMs));
        });

        analysis(s, "watchTimeAanalysis", "totalWatchTime");
        analysis(s, "learnDaysAanalysis", "days");
        analysis(s, "watchLiveTimesAanalysis", "times");
        analysis(s, "finishNumAanalysis", "finishNum");

        s.on("/haip-biz/notice/getUnReadNumber", true, r -> ok("获取成功", String.valueOf(st.unreadCount(r.user.userId))));

        s.on("/haip-biz/notice/getMessageList", true, r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Notice n : st.noticesOf(r.user.userId)) {
                out.add(notice(n, r.user.userId));
            }
            return ok("获取成功", StubServer.page(out, r));
        });

        s.on("/haip-biz/notice/readMessage", true, r -> {
            Store.Notice n = ownNotice(st, r);
            if (!n.readBy.contains(r.user.userId)) {
                n.readBy.add(r.user.userId);
            }
            return ok("已读", notice(n, r.user.userId));
        });

        s.on("/haip-biz/notice/getMessageInfo", true, r -> ok("获取成功", notice(ownNotice(st, r), r.user.userId)));

        s.on("/haip-biz/notice/deleteMessage", true, r -> {
            ownNotice(st, r).deletedBy.add(r.user.userId);
            return ok("删除成功", null);
        });

        s.on("/haip-biz/study/getStudyLog", true, r -> {
            LocalDate end = r.has("endDate") ? date(r.s("endDate")) : LocalDate.now();
            LocalDate begin = r.has("beginDate") ? date(r.s("beginDate")) : end.minusDays(6);
            List<Store.StudyEntry> log = st.studyOf(r.user.userId);
            TreeMap<LocalDate, Long> perDay = new TreeMap<>();
            for (LocalDate d = begin; !d.isAfter(end); d = d.plusDays(1)) {
                perDay.put(d, 0L);
            }
            for (Store.StudyEntry e : log) {
                LocalDate d = day(e.time);
                if (!d.isBefore(begin) && !d.isAfter(end)) {
                    perDay.put(d, perDay.get(d) + e.watchTime);
                }
            }
            List<Object> list = new ArrayList<>();
            for (Map.Entry<LocalDate, Long> e : perDay.entrySet()) {
                list.add(m("stateDate", e.getKey().atStartOfDay(ZONE).toInstant().toEpochMilli(),
                        "watchTime", e.getValue()));
            }
            return ok("获取成功", m("dateList", list, "learnDays", days(log).size()));
        });

        s.on("/haip-biz/study/getAchievementInfo", true, r -> {
            List<Store.StudyEntry> log = st.studyOf(r.user.userId);
            long total = 0;
            Set<Integer> courses = new HashSet<>();
            for (Store.StudyEntry e : log) {
                total += e.watchTime;
                if (e.courseId != 0) {
                    courses.add(e.courseId);
                }
            }
            return ok("获取成功", m("totalLearnTime", total, "learnDays", days(log).size(),
                    "certNum", certs(st, r.user).size(), "learnCourseNum", courses.size()));
        });

        s.on("/haip-biz/study/getLearningData", true, r -> {
            String uid = r.user.userId;
            List<Store.StudyEntry> log = st.studyOf(uid);
            Set<Integer> videos = new HashSet<>();
            Set<Integer> courses = new HashSet<>();
            for (Store.StudyEntry e : log) {
                if (e.courseVideoId != 0) {
                    videos.add(e.courseVideoId);
                }
                if (e.courseId != 0) {
                    courses.add(e.courseId);
                }
            }
            for (Store.Progress p : st.progress) {
                if (p.userId.equals(uid)) {
                    videos.add(p.courseVideoId);
                }
            }
            int notes = 0;
            for (Store.Comment c : st.comments) {
                if (c.userId.equals(uid)) {
                    notes++;
                }
            }
            return ok("获取成功", m("learnDays", days(log).size(), "learnVideoNum", videos.size(),
                    "learnCourseNum", courses.size(), "videoNoteCount", notes));
        });

        s.on("/haip-biz/cert/getCertList", true, r -> ok("获取成功", StubServer.page(certs(st, r.user), r)));
    }

    /** Certificates: the user's finished school courses (courseSource 0), newest first. */
    static List<Map<String, Object>> certs(Store st, Store.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Course c : st.enrolled(u)) {
            if (c.courseSource == 0 && st.completed(u.userId, c)) {
                Store.CourseProgress cp = st.courseProgress(u.userId, c);
                out.add(m("certId", c.courseId, "courseId", c.courseId, "courseTitle", c.courseTitle,
                        "courseName", c.courseName, "courseCoverUrl", c.courseCoverUrl,
                        "progressData", m("finish_time", cp.finishTime, "finish_count", cp.finished,
                                "total_count", cp.total)));
            }
        }
        out.sort((a, b) -> Long.compare((Long) ((Map<?, ?>) b.get("progressData")).get("finish_time"),
                (Long) ((Map<?, ?>) a.get("progressData")).get("finish_time")));
        return out;
    }

    private static Map<String, Object> notice(Store.Notice n, String userId) {
        return m("noticeId", n.noticeId, "title", n.title, "createTime", n.createTime, "content", n.content,
                "files", UserArea.nz(n.files), "isRead", n.readBy.contains(userId) ? 1 : 0);
    }

    private static Store.Notice ownNotice(Store st, StubServer.Req r) {
        int id = r.needInt("noticeId", "消息");
        for (Store.Notice n : st.noticesOf(r.user.userId)) {
            if (n.noticeId == id) {
                return n;
            }
        }
        throw fail("消息不存在");
    }

    private static void analysis(StubServer s, String action, final String key) {
        final Store st = s.store();
        s.on("/haip-biz/app/" + action, true, r -> {
            String type = r.s("type");
            LocalDate today = LocalDate.now();
            int n;
            DateTimeFormatter label;
            switch (type) {
                case "daily":
                    n = 7;
                    label = DateTimeFormatter.ofPattern("MM-dd");
                    break;
                case "weekly":
                    n = 4;
                    label = DateTimeFormatter.ofPattern("MM-dd");
                    break;
                case "monthly":
                    n = 6;
                    label = DateTimeFormatter.ofPattern("yyyy-MM");
                    break;
                case "yearly":
                    n = 3;
                    label = DateTimeFormatter.ofPattern("yyyy");
                    break;
                default:
                    throw fail("统计类型错误: " + type);
            }
            List<Store.StudyEntry> log = st.studyOf(r.user.userId);
            List<Object> out = new ArrayList<>();
            for (int i = n - 1; i >= 0; i--) {
                LocalDate from;
                LocalDate to;
                if ("daily".equals(type)) {
                    from = today.minusDays(i);
                    to = from.plusDays(1);
                } else if ("weekly".equals(type)) {
                    from = today.minusDays(7L * i + 6);
                    to = from.plusDays(7);
                } else if ("monthly".equals(type)) {
                    from = today.withDayOfMonth(1).minusMonths(i);
                    to = from.plusMonths(1);
                } else {
                    from = today.withDayOfYear(1).minusYears(i);
                    to = from.plusYears(1);
                }
                long value = 0;
                Set<LocalDate> days = new HashSet<>();
                for (Store.StudyEntry e : log) {
                    LocalDate d = day(e.time);
                    if (d.isBefore(from) || !d.isBefore(to)) {
                        continue;
                    }
                    days.add(d);
                    if ("totalWatchTime".equals(key)) {
                        value += e.watchTime;
                    } else if ("times".equals(key) && "live".equals(e.kind)) {
                        value++;
                    }
                }
                if ("days".equals(key)) {
                    value = days.size();
                } else if ("finishNum".equals(key)) {
                    for (Store.Progress p : st.progress) {
                        if (p.userId.equals(r.user.userId) && p.finishTime > 0) {
                            LocalDate d = day(p.finishTime);
                            if (!d.isBefore(from) && d.isBefore(to)) {
                                value++;
                            }
                        }
                    }
                }
                out.add(m("date", from.format(label), key, value));
            }
            return ok("获取成功", out);
        });
    }

    static LocalDate day(long ms) {
        return Instant.ofEpochMilli(ms).atZone(ZONE).toLocalDate();
    }

    static Set<LocalDate> days(List<Store.StudyEntry> log) {
        Set<LocalDate> out = new HashSet<>();
        for (Store.StudyEntry e : log) {
            out.add(day(e.time));
        }
        return out;
    }

    /** A date as yyyy-MM-dd, yyyy/MM/dd, yyyyMMdd (a time part is ignored) or epoch ms. */
    static LocalDate date(String v) {
        String t = v.trim();
        if (t.matches("\\d{11,}")) {
            return day(Long.parseLong(t));
        }
        t = t.split("[ T]")[0].replace('/', '-');
        if (t.matches("\\d{8}")) {
            t = t.substring(0, 4) + "-" + t.substring(4, 6) + "-" + t.substring(6);
        }
        if (t.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            String[] p = t.split("-");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        }
        throw fail("日期格式错误: " + v);
    }
}
