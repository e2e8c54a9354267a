/*
 * Stands in for the app's backend for local runs and tests: the stub server's in-memory state,
 * seeded from stubs/server/seed.json (relative times in the seed are turned into epoch ms at load).
 * Fields marked transient are runtime state (tokens, SMS codes, uploads, logs) and never come from the seed.
 * Every access runs under the Store's monitor (the server synchronises each request on it).
 */
package stubserver;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    public static final long DAY = 24L * 60 * 60 * 1000;
    /** An SMS code is good for this long after it is sent. */
    public static final long CODE_TTL = 10L * 60 * 1000;

    // ---- records (field names follow the app's JSON keys where they are sent out) ----

    public static class User {
        public String userId, mobile, password, name, sex, email, headPic, studentNo, channelCode, imToken;
        public Integer classId;
        public long createTime;
        public Integer createDaysAgo;
    }

    public static class School {
        public int schoolId;
        public String schoolName, logo;
    }

    public static class Major {
        public int majorId, schoolId;
        public String majorName;
    }

    public static class Clazz {
        public int classId, majorId;
        public String className, classCode, teacher;
        public List<Integer> courseIds = new ArrayList<>();
    }

    public static class Agent {
        public String channelCode, name, logo;
    }

    public static class Course {
        public int courseId, courseType, courseCategory, courseSource, focus, isAuth;
        public String courseName, courseTitle, courseNo, courseDesc, courseDetail, courseCoverUrl, professor, creator;
        public long createTime, beginTime, endTime;
        /** Seed only: days since creation, days since the course opened (negative = not yet open). */
        public Integer createDaysAgo, beginDaysAgo;
        /** Seed only, live courses (courseType 2): start in minutes from now (negative = started), length. */
        public Integer liveBeginMinutes, liveMinutes;
    }

    public static class Video {
        public int courseVideoId, courseId, sort;
        public String videoTitle, videoUrl, videoCoverUrl;
        public long totalTime;
    }

    public static class Homework {
        public int homeworkId, courseId;
        public String title, content;
    }

    public static class Answer {
        public String userId, answer;
        public int homeworkId;
        public long time;
    }

    public static class Lecture {
        public int lectureId;
        public String lectureName, lectureUrl, lectureDesc, lectureCoverUrl, professor, professorDesc;
        public long createTime;
        public Integer daysAgo;
    }

    public static class Comment {
        public int commentId, lectureId, parentId;
        public String userId, replyUserId, content;
        public long createTime;
        public Integer daysAgo;
        public List<String> diggUserIds = new ArrayList<>();
    }

    public static class Notice {
        public int noticeId;
        /** null = sent to every user. */
        public String userId;
        public String title, content, files;
        public long createTime;
        public Integer daysAgo;
        public List<String> readBy = new ArrayList<>();
        public List<String> deletedBy = new ArrayList<>();
    }

    public static class Cms {
        public int cmsId, type;
        public String cmsTitle, cmsDesc, cmsIco, cmsContent;
        public long createTime;
        public Integer daysAgo;
    }

    public static class Banner {
        public int id, clicks;
        public String value, link;
    }

    public static class Ad {
        public int adId, clicks;
        public String mobileImgUrl, link;
    }

    /** Online micro-lessons: lineType 1 web live link, 2 video (bbs), 3 audition. */
    public static class Online {
        public int onlineId, lineType;
        public String onlineTitle, onlineCoverUrl, onlineUrl, professor;
        public long createTime;
        public Integer daysAgo;
    }

    public static class Focus {
        public String userId;
        public int courseId;
    }

    /** Saved playback state of one video for one user. finishTime 0 = not finished. */
    public static class Progress {
        public String userId;
        public int courseVideoId;
        public long currentTime, totalTime, maxTime, finishTime, lmt;
        public Integer daysAgo;
    }

    /** One study record: watch time of a video or one live session. kind "video" or "live". */
    public static class StudyEntry {
        public String userId, kind;
        public int courseId, courseVideoId;
        public long watchTime, time;
        public Integer daysAgo, watchMinutes;
    }

    /** A student application form; fields holds every saved key (idCard, declarant, image URLs…). */
    public static class Student {
        public int studentId;
        public String userId;
        public Map<String, String> fields = new LinkedHashMap<>();
    }

    public static class Language {
        public int studentLanId, studentId;
        public Map<String, String> fields = new LinkedHashMap<>();
    }

    public static class TrainingCert {
        public int studentTrainingCertId, studentId;
        public Map<String, String> fields = new LinkedHashMap<>();
    }

    public static class DictItem {
        public int id;
        public String value;
        public Integer parentId;
    }

    public static class Version {
        public int versionCode, forceUpdate;
        public String versionName, downloadUrl, content;
    }

    public static class LoginLog {
        public String userId, source;
        public long time;
    }

    public static class OperateLog {
        public String userId;
        public Map<String, String> fields;
        public long time;
    }

    /** One class chat message; name is the sender's name when it was sent. */
    public static class ImMessage {
        public String name, content;
        public long createTime;
        public Integer daysAgo;
    }

    public static class Upload {
        public String id, name, type;
        public byte[] bytes;
    }

    static class Code {
        String code;
        long time;
    }

    // ---- seeded state ----

    public List<User> users = new ArrayList<>();
    public List<School> schools = new ArrayList<>();
    public List<Major> majors = new ArrayList<>();
    public List<Clazz> classes = new ArrayList<>();
    public List<Agent> agents = new ArrayList<>();
    public List<Course> courses = new ArrayList<>();
    public List<Video> videos = new ArrayList<>();
    public List<Homework> homework = new ArrayList<>();
    public List<Answer> answers = new ArrayList<>();
    public List<Lecture> lectures = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<Notice> notices = new ArrayList<>();
    public List<Cms> cms = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    /** Image of the festival poster shown at start, null when no festival is on. */
    public String festivalPoster;
    public List<Ad> ads = new ArrayList<>();
    public List<Online> onlines = new ArrayList<>();
    public List<Focus> focus = new ArrayList<>();
    public List<Progress> progress = new ArrayList<>();
    public List<StudyEntry> studyLog = new ArrayList<>();
    public List<Student> students = new ArrayList<>();
    public List<Language> languages = new ArrayList<>();
    public List<TrainingCert> trainingCerts = new ArrayList<>();
    public Map<String, List<DictItem>> dicts = new HashMap<>();
    /** Class chat messages by classId, oldest first. */
    public Map<Integer, List<ImMessage>> imMessages = new HashMap<>();
    public Version version = new Version();

    // ---- runtime state ----

    public transient List<LoginLog> loginLogs = new ArrayList<>();
    public transient List<OperateLog> operateLogs = new ArrayList<>();
    public transient Map<String, Upload> uploads = new HashMap<>();
    private transient Map<String, String> tokens = new HashMap<>();
    private transient Map<String, String> refreshTokens = new HashMap<>();
    private transient Map<String, Code> codes = new HashMap<>();
    private transient int nextId = 50000;
    private transient SecureRandom random = new SecureRandom();

    // ---- loading ----

    /**
     * Reads the seed: system property stubserver.seed, else stubs/server/seed.json under the
     * working directory, else the same path above the directory the classes were loaded from.
     */
    static Store load() throws IOException {
        File f = seedFile();
        try (Reader in = new InputStreamReader(Files.newInputStream(f.toPath()), StandardCharsets.UTF_8)) {
            Store s = StubServer.GSON.fromJson(in, Store.class);
            s.init();
            return s;
        }
    }

    private static File seedFile() throws IOException {
        String prop = System.getProperty("stubserver.seed");
        if (prop != null) {
            return new File(prop);
        }
        File f = new File("stubs/server/seed.json");
        if (f.isFile()) {
            return f;
        }
        try {
            File dir = new File(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; dir != null; dir = dir.getParentFile()) {
                f = new File(dir, "stubs/server/seed.json");
                if (f.isFile()) {
                    return f;
                }
            }
        } catch (URISyntaxException | SecurityException ignored) {
            // fall through
        }
        throw new IOException("seed.json not found (set -Dstubserver.seed=...)");
    }

    /** Turns the seed's relative times into epoch ms. */
    private void init() {
        long now = now();
        for (User u : users) {
            u.createTime = ago(u.createDaysAgo, now);
        }
        for (Course c : courses) {
            c.createTime = ago(c.createDaysAgo, now);
            if (c.liveBeginMinutes != null) {
                c.beginTime = now + c.liveBeginMinutes * 60000L;
                c.endTime = c.beginTime + (c.liveMinutes == null ? 60 : c.liveMinutes) * 60000L;
            } else {
                c.beginTime = dayTime(c.beginDaysAgo == null ? 0 : c.beginDaysAgo, now);
            }
        }
        for (Lecture l : lectures) {
            l.createTime = ago(l.daysAgo, now);
        }
        for (Comment c : comments) {
            c.createTime = ago(c.daysAgo, now);
        }
        for (Notice n : notices) {
            n.createTime = ago(n.daysAgo, now);
        }
        for (Cms c : cms) {
            c.createTime = ago(c.daysAgo, now);
        }
        for (Online o : onlines) {
            o.createTime = ago(o.daysAgo, now);
        }
        for (List<ImMessage> list : imMessages.values()) {
            for (ImMessage msg : list) {
                msg.createTime = ago(msg.daysAgo, now);
            }
        }
        for (Progress p : progress) {
            Video v = video(p.courseVideoId);
            if (p.totalTime == 0 && v != null) {
                p.totalTime = v.totalTime;
            }
            p.lmt = dayTime(p.daysAgo == null ? 0 : p.daysAgo, now);
            p.maxTime = Math.max(p.maxTime, p.currentTime);
            if (p.totalTime > 0 && p.currentTime >= p.totalTime) {
                p.finishTime = p.lmt;
            }
        }
        for (StudyEntry e : studyLog) {
            e.time = dayTime(e.daysAgo == null ? 0 : e.daysAgo, now);
            if (e.watchMinutes != null) {
                e.watchTime = e.watchMinutes * 60000L;
            }
            if (e.kind == null) {
                e.kind = "video";
            }
        }
    }

    private static long ago(Integer days, long now) {
        return days == null ? now : now - days * DAY;
    }

    /** A moment on the day `days` before today, always earlier than now when days is 0. */
    static long dayTime(int days, long now) {
        long start = LocalDate.now().minusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return start + (now - today) / 2;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    synchronized int nextId() {
        return ++nextId;
    }

    // ---- users, tokens, codes ----

    public synchronized User userByMobile(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userById(String userId) {
        for (User u : users) {
            if (u.userId.equals(userId)) {
                return u;
            }
        }
        return null;
    }

    /** True when mobile has an account whose password is password. */
    public synchronized boolean checkPassword(String mobile, String password) {
        User u = userByMobile(mobile);
        return u != null && u.password.equals(password);
    }

    public synchronized User userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : userById(id);
    }

    public synchronized boolean isTokenValid(String token) {
        return userByToken(token) != null;
    }

    /** Issues an access and a refresh token for user: {access, refresh}. */
    synchronized String[] issueToken(User u) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        tokens.put(access, u.userId);
        refreshTokens.put(refresh, u.userId);
        return new String[]{access, refresh};
    }

    /** For tests: signs the account with this mobile in and returns a fresh access token. */
    public synchronized String tokenFor(String mobile) {
        User u = userByMobile(mobile);
        if (u == null) {
            throw new IllegalArgumentException("no account for " + mobile);
        }
        return issueToken(u)[0];
    }

    /** Drops every token of the user; returns how many access tokens went. */
    synchronized int dropTokens(String userId) {
        int n = 0;
        for (java.util.Iterator<Map.Entry<String, String>> it = tokens.entrySet().iterator(); it.hasNext(); ) {
            if (it.next().getValue().equals(userId)) {
                it.remove();
                n++;
            }
        }
        refreshTokens.values().removeIf(userId::equals);
        return n;
    }

    /** Makes, keeps and prints a fresh 6-digit code for mobile (stands in for the SMS gateway). */
    synchronized String newCode(String mobile) {
        Code c = new Code();
        c.code = String.format("%06d", random.nextInt(1000000));
        c.time = now();
        codes.put(mobile, c);
        System.out.println("SMS code for " + mobile + ": " + c.code);
        return c.code;
    }

    /** The last code sent to mobile (null if none), whether used or not. */
    public synchronized String lastCode(String mobile) {
        Code c = codes.get(mobile);
        return c == null ? null : c.code;
    }

    /** Checks a code for mobile; a matching, unexpired code is used up. */
    synchronized boolean useCode(String mobile, String code) {
        Code c = codes.get(mobile);
        if (c == null || !c.code.equals(code) || now() - c.time > CODE_TTL) {
            return false;
        }
        c.code = "used-" + UUID.randomUUID();
        return true;
    }

    // ---- lookups ----

    public synchronized Clazz clazz(Integer classId) {
        if (classId == null) {
            return null;
        }
        for (Clazz c : classes) {
            if (c.classId == classId) {
                return c;
            }
        }
        return null;
    }

    public synchronized Major major(int majorId) {
        for (Major m : majors) {
            if (m.majorId == majorId) {
                return m;
            }
        }
        return null;
    }

    public synchronized School school(int schoolId) {
        for (School s : schools) {
            if (s.schoolId == schoolId) {
                return s;
            }
        }
        return null;
    }

    public synchronized Course course(int courseId) {
        for (Course c : courses) {
            if (c.courseId == courseId) {
                return c;
            }
        }
        return null;
    }

    public synchronized Video video(int courseVideoId) {
        for (Video v : videos) {
            if (v.courseVideoId == courseVideoId) {
                return v;
            }
        }
        return null;
    }

    public synchronized List<Video> videosOf(int courseId) {
        List<Video> out = new ArrayList<>();
        for (Video v : videos) {
            if (v.courseId == courseId) {
                out.add(v);
            }
        }
        out.sort(Comparator.comparingInt((Video v) -> v.sort).thenComparingInt(v -> v.courseVideoId));
        return out;
    }

    public synchronized Lecture lecture(int lectureId) {
        for (Lecture l : lectures) {
            if (l.lectureId == lectureId) {
                return l;
            }
        }
        return null;
    }

    public synchronized Comment comment(int commentId) {
        for (Comment c : comments) {
            if (c.commentId == commentId) {
                return c;
            }
        }
        return null;
    }

    public synchronized Student studentOf(String userId) {
        for (Student s : students) {
            if (s.userId.equals(userId)) {
                return s;
            }
        }
        return null;
    }

    /** Courses of the user's class, in the class's order (empty when not bound to a class). */
    public synchronized List<Course> enrolled(User u) {
        List<Course> out = new ArrayList<>();
        Clazz c = clazz(u.classId);
        if (c != null) {
            for (int id : c.courseIds) {
                Course course = course(id);
                if (course != null) {
                    out.add(course);
                }
            }
        }
        return out;
    }

    public synchronized Progress progress(String userId, int courseVideoId) {
        for (Progress p : progress) {
            if (p.userId.equals(userId) && p.courseVideoId == courseVideoId) {
                return p;
            }
        }
        return null;
    }

    public synchronized boolean isFocus(String userId, int courseId) {
        for (Focus f : focus) {
            if (f.courseId == courseId && f.userId.equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /** Live state from the clock: "w" upcoming, "o" on air, "e" ended. */
    static String liveStatus(Course c) {
        long now = now();
        return now < c.beginTime ? "w" : now < c.endTime ? "o" : "e";
    }

    public synchronized List<StudyEntry> studyOf(String userId) {
        List<StudyEntry> out = new ArrayList<>();
        for (StudyEntry e : studyLog) {
            if (e.userId.equals(userId)) {
                out.add(e);
            }
        }
        return out;
    }

    /** Notices the user sees (addressed to them or to all, not deleted by them), newest first. */
    public synchronized List<Notice> noticesOf(String userId) {
        List<Notice> out = new ArrayList<>();
        for (Notice n : notices) {
            if ((n.userId == null || n.userId.equals(userId)) && !n.deletedBy.contains(userId)) {
                out.add(n);
            }
        }
        out.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        return out;
    }

    public synchronized int unreadCount(String userId) {
        int n = 0;
        for (Notice x : noticesOf(userId)) {
            if (!x.readBy.contains(userId)) {
                n++;
            }
        }
        return n;
    }

    // ---- course progress ----

    /** A user's progress in one course, computed from the saved video positions. */
    public static class CourseProgress {
        public int total, finished, percent;
        /** Seconds of study logged for the course. */
        public int sumTime;
        /** Last time any video of the course was played (0 = never). */
        public long lastTime;
        /** When the last finished video was finished (0 = none). */
        public long finishTime;
        public Progress last;
    }

    public synchronized CourseProgress courseProgress(String userId, Course c) {
        CourseProgress cp = new CourseProgress();
        for (Video v : videosOf(c.courseId)) {
            cp.total++;
            Progress p = progress(userId, v.courseVideoId);
            if (p == null) {
                continue;
            }
            if (p.finishTime > 0) {
                cp.finished++;
                cp.finishTime = Math.max(cp.finishTime, p.finishTime);
            }
            if (p.lmt > cp.lastTime) {
                cp.lastTime = p.lmt;
                cp.last = p;
            }
        }
        long ms = 0;
        for (StudyEntry e : studyOf(userId)) {
            if (e.courseId == c.courseId) {
                ms += e.watchTime;
            }
        }
        cp.sumTime = (int) (ms / 1000);
        cp.percent = cp.total == 0 ? 0 : cp.finished * 100 / cp.total;
        return cp;
    }

    /** Every homework of the course is answered by the user (true when it has none). */
    public synchronized boolean homeworkDone(String userId, int courseId) {
        for (Homework h : homework) {
            if (h.courseId == courseId && answer(userId, h.homeworkId) == null) {
                return false;
            }
        }
        return true;
    }

    public synchronized Answer answer(String userId, int homeworkId) {
        for (Answer a : answers) {
            if (a.homeworkId == homeworkId && a.userId.equals(userId)) {
                return a;
            }
        }
        return null;
    }

    /** Finished: at least 90 % of the videos done and all homework answered. */
    public synchronized boolean completed(String userId, Course c) {
        return courseProgress(userId, c).percent >= 90 && homeworkDone(userId, c.courseId);
    }
}
