/*
 * Stands in for the app's backend for local runs and tests: the home page, banners and ads,
 * CMS articles and online micro-lessons.
 *
 * Paths served (no token needed; with a valid "Authorization: Bearer <token>" the home info is personal):
 *   /haip-biz/home/getHomeInfo          -> data {videoOnlines:[{courseId, courseCoverUrl, courseTitle, courseName,
 *                                         professor, focus, isFocus ("0"/"1" String), liveStatus, beginTime}] (on air,
 *                                         then upcoming, then ended), weekLatelyCourses (null when none: courses studied
 *                                         in the last 7 days), weekLatelyCourseCount, learningCourses (null when none or
 *                                         signed out: unfinished non-live class courses), learningCourseCount, videoAudition:[online
 *                                         item], bbsVideos:[online item], news:[cms item] (3 newest of type 1)}
 *       week/learning items: {courseId, courseCoverUrl, courseTitle, courseName, professor, totalCnt,
 *                             progressData{finish_count, total_count}}
 *   /haip-biz/home/getNotLoginHomeInfo  -> the same without the personal parts
 *   /haip-biz/home/getBanner            -> data {content:[{id, value (relative image path), link}]}
 *   /haip-biz/home/getAdList            -> data [{adId, mobileImgUrl (relative image path), link}]
 *   /haip-biz/home/getFestivalPopup     -> data = the festival poster's image URL, "" when none is on
 *   /haip-biz/home/addAdClicks          {id} counts a click on the banner or ad with that id
 *   /haip-biz/cms/getNewsList           {pageNum, pageSize, type (1 news, 2 share/video, 3 activities)} -> data
 *                                         {pageNo, ..., content:[{cmsId, type, cmsTitle, cmsDesc, cmsIco (has a ?query),
 *                                         cmsContent (HTML), createTime}]}, newest first
 *   /haip-biz/videoOnline/getOnlineList {pageNum, pageSize, [lineType]} -> data {pageNo, ..., content:[online item]}
 *       online item: {onlineId, onlineTitle, title, onlineCoverUrl (has a ?query), onlineUrl, professor, createTime,
 *                     lineType (1 web live link, 2 video, 3 audition)}
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.m;
import static stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class HomeArea {

    private HomeArea() {
    }

    static void register(StubServer s) {
        final Store st = s.store();

        s.on("/haip-biz/home/getHomeInfo", false, r -> ok("获取成功", home(st, r.user)));
        s.on("/haip-biz/home/getNotLoginHomeInfo", false, r -> ok("获取成功", home(st, null)));

        s.on("/haip-biz/home/getBanner", false, r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Banner b : st.banners) {
                out.add(m("id", b.id, "value", b.value, "link", b.link));
            }
            return ok("获取成功", m("content", out));
        });

        s.on("/haip-biz/home/getAdList", false, r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Ad a : st.ads) {
                out.add(m("adId", a.adId, "mobileImgUrl", a.mobileImgUrl, "link", a.link));
            }
            return ok("获取成功", out);
        });

        s.on("/haip-biz/home/getFestivalPopup", false,
                r -> ok("获取成功", st.festivalPoster == null ? "" : st.festivalPoster));

        s.on("/haip-biz/home/addAdClicks", false, r -> {
            int id = r.needInt("id", "广告");
            for (Store.Banner b : st.banners) {
                if (b.id == id) {
                    b.clicks++;
                    return ok("记录成功", null);
                }
            }
            for (Store.Ad a : st.ads) {
                if (a.adId == id) {
                    a.clicks++;
                    return ok("记录成功", null);
                }
            }
            throw fail("广告不存在");
        });

        s.on("/haip-biz/cms/getNewsList", false, r -> {
            int type = r.i("type", 0);
            List<Object> out = new ArrayList<>();
            for (Store.Cms c : newest(st)) {
                if (type == 0 || c.type == type) {
                    out.add(cms(c));
                }
            }
            return ok("获取成功", StubServer.page(out, r));
        });

        s.on("/haip-biz/videoOnline/getOnlineList", false, r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Online o : st.onlines) {
                if (!r.has("lineType") || o.lineType == r.i("lineType", 0)) {
                    out.add(online(o));
                }
            }
            return ok("获取成功", StubServer.page(out, r));
        });
    }

    private static Map<String, Object> home(Store st, Store.User u) {
        List<Object> lives = new ArrayList<>();
        for (String status : new String[]{"o", "w", "e"}) {
            for (Store.Course c : LiveArea.lives(st, status)) {
                lives.add(m("courseId", c.courseId, "courseCoverUrl", c.courseCoverUrl, "courseTitle", c.courseTitle,
                        "courseName", c.courseName, "professor", c.professor, "focus", c.focus,
                        "isFocus", u != null && st.isFocus(u.userId, c.courseId) ? "1" : "0",
                        "liveStatus", status, "beginTime", c.beginTime));
            }
        }
        List<Object> week = null;
        List<Object> learning = null;
        if (u != null) {
            week = new ArrayList<>();
            for (Store.Course c : CourseArea.weekCourses(st, u)) {
                week.add(brief(st, c, u));
            }
            learning = new ArrayList<>();
            for (Store.Course c : st.enrolled(u)) {
                if (c.courseType != 2 && !st.completed(u.userId, c)) {
                    learning.add(brief(st, c, u));
                }
            }
            week = week.isEmpty() ? null : week;
            learning = learning.isEmpty() ? null : learning;
        }
        List<Object> audition = new ArrayList<>();
        List<Object> bbs = new ArrayList<>();
        for (Store.Online o : st.onlines) {
            if (o.lineType == 3) {
                audition.add(online(o));
            } else if (o.lineType == 2) {
                bbs.add(online(o));
            }
        }
        List<Object> news = new ArrayList<>();
        for (Store.Cms c : newest(st)) {
            if (c.type == 1 && news.size() < 3) {
                news.add(cms(c));
            }
        }
        return m("videoOnlines", lives, "weekLatelyCourses", week,
                "weekLatelyCourseCount", week == null ? 0 : week.size(), "learningCourses", learning,
                "learningCourseCount", learning == null ? 0 : learning.size(), "videoAudition", audition,
                "bbsVideos", bbs, "news", news);
    }

    private static Map<String, Object> brief(Store st, Store.Course c, Store.User u) {
        Store.CourseProgress cp = st.courseProgress(u.userId, c);
        return m("courseId", c.courseId, "courseCoverUrl", c.courseCoverUrl, "courseTitle", c.courseTitle,
                "courseName", c.courseName, "professor", c.professor, "totalCnt", cp.total,
                "progressData", m("finish_count", cp.finished, "total_count", cp.total));
    }

    private static List<Store.Cms> newest(Store st) {
        List<Store.Cms> all = new ArrayList<>(st.cms);
        all.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        return all;
    }

    private static Map<String, Object> cms(Store.Cms c) {
        return m("cmsId", c.cmsId, "type", c.type, "cmsTitle", c.cmsTitle, "cmsDesc", c.cmsDesc, "cmsIco", c.cmsIco,
                "cmsContent", c.cmsContent, "createTime", c.createTime);
    }

    private static Map<String, Object> online(Store.Online o) {
        return m("onlineId", o.onlineId, "onlineTitle", o.onlineTitle, "title", o.onlineTitle,
                "onlineCoverUrl", o.onlineCoverUrl, "onlineUrl", o.onlineUrl, "professor", o.professor,
                "createTime", o.createTime, "lineType", o.lineType);
    }
}
