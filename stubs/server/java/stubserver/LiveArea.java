/*
 * Stands in for the app's backend for local runs and tests: live courses (courseType 2), whose
 * state comes from the clock ("w" upcoming, "o" on air, "e" ended), and following a course.
 *
 * Paths served (T = needs "Authorization: Bearer <token>"; fields may come as form, JSON or query):
 *   /haip-biz/live/getNotLiveList   {pageNum, pageSize} upcoming lives, soonest first
 *   /haip-biz/live/getLiveIngList   {pageNum, pageSize} lives on air
 *   /haip-biz/live/getEndLiveList   {pageNum, pageSize} ended lives, latest first
 *       -> HomeListBean data {pageNo, pageSize, totalPages, totalElements, content:[course item (see
 *          CourseArea), plus endTime]}; isFocus is the signed-in user's (0 without a token)
 *   /haip-biz/live/getLiveDetails   {courseId} -> data course item plus endTime
 *   /haip-biz/live/setFocus         T {courseId} follows the course once (focus count +1)
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class LiveArea {

    private LiveArea() {
    }

    static void register(StubServer s) {
        final Store st = s.store();
        list(s, "getNotLiveList", "w");
        list(s, "getLiveIngList", "o");
        list(s, "getEndLiveList", "e");

        s.on("/haip-biz/live/getLiveDetails", false, r -> {
            Store.Course c = st.course(r.needInt("courseId", "课程"));
            if (c == null || c.courseType != 2) {
                throw fail("直播不存在");
            }
            return ok("获取成功", liveItem(st, c, r.user));
        });

        s.on("/haip-biz/live/setFocus", true, r -> {
            Store.Course c = st.course(r.needInt("courseId", "课程"));
            if (c == null) {
                throw fail("课程不存在");
            }
            if (st.isFocus(r.user.userId, c.courseId)) {
                throw fail("您已关注过了");
            }
            Store.Focus f = new Store.Focus();
            f.userId = r.user.userId;
            f.courseId = c.courseId;
            st.focus.add(f);
            c.focus++;
            return ok("关注成功", String.valueOf(c.focus));
        });
    }

    /** Live courses in the given state, in display order. */
    static List<Store.Course> lives(Store st, String status) {
        List<Store.Course> out = new ArrayList<>();
        for (Store.Course c : st.courses) {
            if (c.courseType == 2 && Store.liveStatus(c).equals(status)) {
                out.add(c);
            }
        }
        if ("e".equals(status)) {
            out.sort((a, b) -> Long.compare(b.beginTime, a.beginTime));
        } else {
            out.sort((a, b) -> Long.compare(a.beginTime, b.beginTime));
        }
        return out;
    }

    private static void list(StubServer s, String action, final String status) {
        final Store st = s.store();
        s.on("/haip-biz/live/" + action, false, r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Course c : lives(st, status)) {
                out.add(liveItem(st, c, r.user));
            }
            return ok("获取成功", StubServer.page(out, r));
        });
    }

    private static Map<String, Object> liveItem(Store st, Store.Course c, Store.User u) {
        Map<String, Object> item = CourseArea.item(st, c, u);
        item.put("endTime", c.endTime);
        return item;
    }
}
