/*
 * Stands in for the app's backend for local runs and tests: user info and profile, class binding,
 * majors/classes/school, the student application (form, languages, training certificates),
 * dictionaries, and file upload.
 *
 * Paths served (T = needs "Authorization: Bearer <token>"; fields may come as form, JSON or query):
 *   /haip-biz/user/getUserInfo          T -> data {userId (String), mobile, name, sex, email, headPic, studentNo,
 *                                         teacher, classId, className, majorId, majorName, schoolId, schoolName,
 *                                         isBind "1"/"0", channelCode}
 *   /haip-biz/user/modifyUserInfo       T {any of name, sex, email, headPic}
 *   /haip-biz/user/insertLoginLog       T {[source]}
 *   /haip-biz/user-student/is-bind      T -> data "1" bound to a class / "0"
 *   /haip-biz/user-student/getInfoBind  T -> data {studentNo, classId, className, majorId, majorName, schoolId,
 *                                         schoolName, teacher}
 *   /haip-biz/user-student/bind         T {classId or classCode, [studentNo]}
 *   /haip-biz/im/getImToken             T -> data imToken (String), bound students only
 *   /haip-biz/im/getMessageList         T -> data [{name, content, createTime}] of the student's class, oldest first
 *   /haip-biz/im/sendMessage            T {imToken, content} bound student whose imToken matches
 *                                         -> data {name, content, createTime} of the stored message
 *   /haip-biz/major/list                T -> data [{majorId, majorName, schoolId, schoolName}]
 *   /haip-biz/classes/list              T {[majorId]} -> data [{classId, className, majorId, majorName, teacher}]
 *   /haip-biz/school/getSchool          T -> data {schoolId, schoolName, logo}
 *   /haip-biz/student/getStudentInfo    T -> data null (nothing saved) or {studentId, idCard, declarant,
 *                                         idCardFront, idCardOther, nameCardFront, nameCardOther, nameCardFrontEn,
 *                                         nameCardOtherEn, recommendLetter, recommendLetterEn, studentPic, ...saved keys,
 *                                         studentNo (the user's)}
 *   /haip-biz/student/saveStudentInfo   T {any form keys} creates the form (or adds to the user's one) -> data studentId
 *   /haip-biz/student/updataStudentInfo T {studentId, any form keys}
 *   /haip-biz/student/agreement         T {studentId, nameImg, nameEnImg, [declarant]} sets declarant
 *   /haip-biz/student/getLanguageInfo   T {studentId} -> data null (no form) or {content:[{studentLanId, studentId, ...}]}
 *   /haip-biz/student/saveLanguageInfo  T {studentId, any keys} -> data studentLanId
 *   /haip-biz/student/updataLanguageInfo T {studentLanId, any keys}
 *   /haip-biz/student/delLanguageInfo   T {studentLanId}
 *   /haip-biz/student/getTrainingCertList T {studentId} -> data {content:[{studentTrainingCertId, studentId, ...}]}
 *   /haip-biz/student/saveTrainingCert  T {studentId, any keys} -> data studentTrainingCertId
 *   /haip-biz/student/updataTrainingCert T {studentTrainingCertId, any keys}
 *   /haip-biz/student/deleteEducation   T {studentLanId (holds the studentTrainingCertId) or studentTrainingCertId}
 *   /haip-biz/dict/getEducation, getWorkingLife, getMajorList, getCountry, getChannelCode, getProvince,
 *     getIndustry, getForeignTestType     -> data {content:[{id, value, name}]} (channel codes add channelCode)
 *   /haip-biz/dict/getCity {provinceId}, getCounty {cityId}, getLevel {foreignTestTypeId} (or parentId) -> same shape
 *   /file/upload                        T multipart, part "file" -> data = URL that serves the file (GET, no token)
 *   /file/<id>/<name>                   GET the uploaded bytes
 *   /media/<any>                        GET a placeholder PNG (seed image URLs point here)
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.m;
import static stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class UserArea {

    private UserArea() {
    }

    /** Form keys the app reads from getStudentInfo; sent as "" until saved. */
    static final String[] STUDENT_KEYS = {"idCard", "declarant", "idCardFront", "idCardOther", "nameCardFront",
            "nameCardOther", "nameCardFrontEn", "nameCardOtherEn", "recommendLetter", "recommendLetterEn", "studentPic"};

    /** A 1x1 PNG. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    static void register(StubServer s) {
        final Store st = s.store();

        s.on("/haip-biz/user/getUserInfo", true, r -> ok("获取成功", userInfo(st, r.user)));

        s.on("/haip-biz/user/modifyUserInfo", true, r -> {
            boolean any = false;
            for (String k : new String[]{"name", "sex", "email", "headPic"}) {
                if (r.p.containsKey(k)) {
                    any = true;
                }
            }
            if (!any) {
                throw fail("没有要修改的内容");
            }
            if (r.p.containsKey("name")) {
                r.user.name = r.need("name", "姓名");
            }
            if (r.p.containsKey("sex")) {
                r.user.sex = r.s("sex");
            }
            if (r.p.containsKey("email")) {
                r.user.email = r.s("email");
            }
            if (r.p.containsKey("headPic")) {
                r.user.headPic = r.s("headPic");
            }
            return ok("修改成功", null);
        });

        s.on("/haip-biz/user/insertLoginLog", true, r -> {
            Store.LoginLog log = new Store.LoginLog();
            log.userId = r.user.userId;
            log.source = r.has("source") ? r.s("source") : "Android";
            log.time = Store.now();
            st.loginLogs.add(log);
            return ok("记录成功", null);
        });

        s.on("/haip-biz/user-student/is-bind", true, r -> ok("获取成功", st.clazz(r.user.classId) != null ? "1" : "0"));

        s.on("/haip-biz/user-student/getInfoBind", true, r -> {
            Store.Clazz c = st.clazz(r.user.classId);
            if (c == null) {
                throw fail("您还未绑定班级");
            }
            Store.Major mj = st.major(c.majorId);
            Store.School sc = mj == null ? null : st.school(mj.schoolId);
            return ok("获取成功", m("studentNo", r.user.studentNo, "classId", c.classId, "className", c.className,
                    "majorId", c.majorId, "majorName", mj == null ? "" : mj.majorName,
                    "schoolId", sc == null ? 0 : sc.schoolId, "schoolName", sc == null ? "" : sc.schoolName,
                    "teacher", c.teacher));
        });

        s.on("/haip-biz/user-student/bind", true, r -> {
            if (st.clazz(r.user.classId) != null) {
                throw fail("您已绑定班级");
            }
            Store.Clazz found = null;
            for (Store.Clazz c : st.classes) {
                if ((r.has("classId") && c.classId == r.i("classId", -1))
                        || (r.has("classCode") && r.s("classCode").equalsIgnoreCase(c.classCode))) {
                    found = c;
                }
            }
            if (!r.has("classId") && !r.has("classCode")) {
                throw fail("请选择班级");
            }
            if (found == null) {
                throw fail("班级不存在");
            }
            r.user.classId = found.classId;
            if (r.has("studentNo")) {
                r.user.studentNo = r.s("studentNo");
            } else if (r.user.studentNo == null || r.user.studentNo.isEmpty()) {
                r.user.studentNo = String.valueOf(found.classId * 1000 + st.nextId() % 1000);
            }
            return ok("绑定成功", null);
        });

        s.on("/haip-biz/im/getImToken", true, r -> {
            if (st.clazz(r.user.classId) == null) {
                throw fail("您还未绑定班级");
            }
            if (r.user.imToken == null) {
                r.user.imToken = "im-" + r.user.userId + "-" + UUID.randomUUID();
            }
            return ok("获取成功", r.user.imToken);
        });

        s.on("/haip-biz/im/getMessageList", true, r -> {
            List<Object> out = new ArrayList<>();
            for (Store.ImMessage msg : classChat(st, r.user)) {
                out.add(imMessage(msg));
            }
            return ok("获取成功", out);
        });

        s.on("/haip-biz/im/sendMessage", true, r -> {
            List<Store.ImMessage> chat = classChat(st, r.user);
            if (r.user.imToken == null || !r.user.imToken.equals(r.s("imToken"))) {
                throw fail("聊天令牌无效");
            }
            Store.ImMessage msg = new Store.ImMessage();
            msg.name = r.user.name;
            msg.content = r.need("content", "消息内容");
            msg.createTime = Store.now();
            chat.add(msg);
            return ok("发送成功", imMessage(msg));
        });

        s.on("/haip-biz/major/list", true, r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Major mj : st.majors) {
                Store.School sc = st.school(mj.schoolId);
                out.add(m("majorId", mj.majorId, "majorName", mj.majorName, "schoolId", mj.schoolId,
                        "schoolName", sc == null ? "" : sc.schoolName));
            }
            return ok("获取成功", out);
        });

        s.on("/haip-biz/classes/list", true, r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Clazz c : st.classes) {
                if (r.has("majorId") && c.majorId != r.i("majorId", 0)) {
                    continue;
                }
                Store.Major mj = st.major(c.majorId);
                out.add(m("classId", c.classId, "className", c.className, "majorId", c.majorId,
                        "majorName", mj == null ? "" : mj.majorName, "teacher", c.teacher));
            }
            return ok("获取成功", out);
        });

        s.on("/haip-biz/school/getSchool", true, r -> {
            Store.Clazz c = st.clazz(r.user.classId);
            Store.Major mj = c == null ? null : st.major(c.majorId);
            Store.School sc = mj == null ? null : st.school(mj.schoolId);
            if (sc == null) {
                throw fail("您还未绑定班级");
            }
            return ok("获取成功", m("schoolId", sc.schoolId, "schoolName", sc.schoolName, "logo", sc.logo));
        });

        // ---- student application ----

        s.on("/haip-biz/student/getStudentInfo", true, r -> {
            Store.Student stu = st.studentOf(r.user.userId);
            return ok("获取成功", stu == null ? null : studentData(stu, r.user));
        });

        s.on("/haip-biz/student/saveStudentInfo", true, r -> {
            Store.Student stu = st.studentOf(r.user.userId);
            if (stu == null) {
                stu = new Store.Student();
                stu.studentId = st.nextId();
                stu.userId = r.user.userId;
                st.students.add(stu);
            }
            copyFields(r, stu.fields, "studentId", "userId");
            return ok("保存成功", String.valueOf(stu.studentId));
        });

        s.on("/haip-biz/student/updataStudentInfo", true, r -> {
            Store.Student stu = ownStudent(st, r);
            copyFields(r, stu.fields, "studentId", "userId");
            return ok("修改成功", String.valueOf(stu.studentId));
        });

        s.on("/haip-biz/student/agreement", true, r -> {
            Store.Student stu = ownStudent(st, r);
            stu.fields.put("declarant", r.has("declarant") ? r.s("declarant") : r.user.name);
            stu.fields.put("nameImg", r.s("nameImg"));
            stu.fields.put("nameEnImg", r.s("nameEnImg"));
            stu.fields.put("agreementTime", String.valueOf(Store.now()));
            return ok("提交成功", null);
        });

        s.on("/haip-biz/student/getLanguageInfo", true, r -> {
            Store.Student stu = st.studentOf(r.user.userId);
            if (stu == null) {
                return ok("暂无数据", null);
            }
            checkStudentId(r, stu);
            List<Object> out = new ArrayList<>();
            for (Store.Language l : st.languages) {
                if (l.studentId == stu.studentId) {
                    Map<String, Object> row = m("studentLanId", l.studentLanId, "studentId", l.studentId);
                    row.putAll(l.fields);
                    out.add(row);
                }
            }
            return ok("获取成功", StubServer.page(out, r));
        });

        s.on("/haip-biz/student/saveLanguageInfo", true, r -> {
            Store.Student stu = ownStudent(st, r);
            Store.Language l = new Store.Language();
            l.studentLanId = st.nextId();
            l.studentId = stu.studentId;
            copyFields(r, l.fields, "studentId", "studentLanId");
            st.languages.add(l);
            return ok("保存成功", String.valueOf(l.studentLanId));
        });

        s.on("/haip-biz/student/updataLanguageInfo", true, r -> {
            Store.Language l = ownLanguage(st, r, r.needInt("studentLanId", "语言信息"));
            copyFields(r, l.fields, "studentId", "studentLanId");
            return ok("修改成功", null);
        });

        s.on("/haip-biz/student/delLanguageInfo", true, r -> {
            st.languages.remove(ownLanguage(st, r, r.needInt("studentLanId", "语言信息")));
            return ok("删除成功", null);
        });

        s.on("/haip-biz/student/getTrainingCertList", true, r -> {
            Store.Student stu = st.studentOf(r.user.userId);
            List<Object> out = new ArrayList<>();
            if (stu != null) {
                checkStudentId(r, stu);
                for (Store.TrainingCert t : st.trainingCerts) {
                    if (t.studentId == stu.studentId) {
                        Map<String, Object> row = m("studentTrainingCertId", t.studentTrainingCertId,
                                "studentId", t.studentId);
                        row.putAll(t.fields);
                        out.add(row);
                    }
                }
            }
            return ok("获取成功", StubServer.page(out, r));
        });

        s.on("/haip-biz/student/saveTrainingCert", true, r -> {
            Store.Student stu = ownStudent(st, r);
            Store.TrainingCert t = new Store.TrainingCert();
            t.studentTrainingCertId = st.nextId();
            t.studentId = stu.studentId;
            copyFields(r, t.fields, "studentId", "studentTrainingCertId");
            st.trainingCerts.add(t);
            return ok("保存成功", String.valueOf(t.studentTrainingCertId));
        });

        s.on("/haip-biz/student/updataTrainingCert", true, r -> {
            Store.TrainingCert t = ownCert(st, r, r.needInt("studentTrainingCertId", "培训证书"));
            copyFields(r, t.fields, "studentId", "studentTrainingCertId");
            return ok("修改成功", null);
        });

        s.on("/haip-biz/student/deleteEducation", true, r -> {
            int id = r.has("studentTrainingCertId") ? r.i("studentTrainingCertId", 0)
                    : r.needInt("studentLanId", "培训证书");
            st.trainingCerts.remove(ownCert(st, r, id));
            return ok("删除成功", null);
        });

        // ---- dictionaries ----

        dict(s, "getEducation", "education", null);
        dict(s, "getWorkingLife", "workingLife", null);
        dict(s, "getMajorList", "major", null);
        dict(s, "getCountry", "country", null);
        dict(s, "getProvince", "province", null);
        dict(s, "getCity", "city", "provinceId");
        dict(s, "getCounty", "county", "cityId");
        dict(s, "getIndustry", "industry", null);
        dict(s, "getForeignTestType", "foreignTestType", null);
        dict(s, "getLevel", "level", "foreignTestTypeId");
        s.on("/haip-biz/dict/getChannelCode", false, r -> {
            List<Object> out = new ArrayList<>();
            int i = 1;
            for (Store.Agent a : st.agents) {
                out.add(m("id", i++, "value", a.name, "name", a.name, "channelCode", a.channelCode));
            }
            return ok("获取成功", m("content", out));
        });

        // ---- files ----

        s.on("/file/upload", true, r -> {
            if (r.file == null) {
                throw fail("请选择要上传的文件");
            }
            Store.Upload u = new Store.Upload();
            u.id = UUID.randomUUID().toString().replace("-", "");
            u.name = r.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            if (u.name.isEmpty()) {
                u.name = "file";
            }
            u.type = r.fileType != null ? r.fileType : "application/octet-stream";
            u.bytes = r.file;
            st.uploads.put(u.id, u);
            return ok("上传成功", "{base}/file/" + u.id + "/" + u.name);
        });

        s.onPrefix("/file/", false, r -> {
            String[] parts = r.path.split("/");
            Store.Upload u = parts.length >= 3 ? st.uploads.get(parts[2]) : null;
            if (u == null) {
                return StubServer.status(404, StubServer.body(404, "文件不存在", null));
            }
            return StubServer.bytes(u.bytes, u.type);
        });

        s.onPrefix("/media/", false, r -> StubServer.bytes(PNG, "image/png"));
    }

    static Map<String, Object> userInfo(Store st, Store.User u) {
        Store.Clazz c = st.clazz(u.classId);
        Store.Major mj = c == null ? null : st.major(c.majorId);
        Store.School sc = mj == null ? null : st.school(mj.schoolId);
        return m("userId", u.userId, "mobile", u.mobile, "name", u.name, "sex", nz(u.sex), "email", nz(u.email),
                "headPic", nz(u.headPic), "studentNo", nz(u.studentNo), "teacher", c == null ? "" : c.teacher,
                "classId", c == null ? 0 : c.classId, "className", c == null ? "" : c.className,
                "majorId", mj == null ? 0 : mj.majorId, "majorName", mj == null ? "" : mj.majorName,
                "schoolId", sc == null ? 0 : sc.schoolId, "schoolName", sc == null ? "" : sc.schoolName,
                "isBind", c == null ? "0" : "1", "channelCode", nz(u.channelCode));
    }

    /** The messages of the user's class; refused when the user has no class. */
    private static List<Store.ImMessage> classChat(Store st, Store.User u) {
        if (st.clazz(u.classId) == null) {
            throw fail("您还未绑定班级");
        }
        return st.imMessages.computeIfAbsent(u.classId, k -> new ArrayList<>());
    }

    private static Map<String, Object> imMessage(Store.ImMessage msg) {
        return m("name", msg.name, "content", msg.content, "createTime", msg.createTime);
    }

    static String nz(String v) {
        return v == null ? "" : v;
    }

    private static Map<String, Object> studentData(Store.Student stu, Store.User u) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("studentId", stu.studentId);
        for (String k : STUDENT_KEYS) {
            d.put(k, "");
        }
        d.putAll(stu.fields);
        d.put("studentNo", nz(u.studentNo));
        return d;
    }

    /** Copies every request field except the given keys into fields. */
    private static void copyFields(StubServer.Req r, Map<String, String> fields, String... skip) {
        outer:
        for (Map.Entry<String, String> e : r.p.entrySet()) {
            for (String k : skip) {
                if (k.equals(e.getKey())) {
                    continue outer;
                }
            }
            fields.put(e.getKey(), e.getValue());
        }
    }

    /** The signed-in user's form; a studentId in the request must be that form's. */
    private static Store.Student ownStudent(Store st, StubServer.Req r) {
        Store.Student stu = st.studentOf(r.user.userId);
        if (stu == null) {
            throw fail("请先填写学员信息");
        }
        checkStudentId(r, stu);
        return stu;
    }

    private static void checkStudentId(StubServer.Req r, Store.Student stu) {
        if (r.has("studentId") && r.i("studentId", -1) != stu.studentId) {
            throw fail("学员信息不存在");
        }
    }

    private static Store.Language ownLanguage(Store st, StubServer.Req r, int id) {
        Store.Student stu = st.studentOf(r.user.userId);
        for (Store.Language l : st.languages) {
            if (l.studentLanId == id && stu != null && l.studentId == stu.studentId) {
                return l;
            }
        }
        throw fail("语言信息不存在");
    }

    private static Store.TrainingCert ownCert(Store st, StubServer.Req r, int id) {
        Store.Student stu = st.studentOf(r.user.userId);
        for (Store.TrainingCert t : st.trainingCerts) {
            if (t.studentTrainingCertId == id && stu != null && t.studentId == stu.studentId) {
                return t;
            }
        }
        throw fail("培训证书不存在");
    }

    private static void dict(StubServer s, String action, final String name, final String parentKey) {
        final Store st = s.store();
        s.on("/haip-biz/dict/" + action, false, r -> {
            List<Store.DictItem> items = st.dicts.get(name);
            Integer parent = null;
            if (parentKey != null) {
                String key = r.has(parentKey) ? parentKey : "parentId";
                parent = r.needInt(key, "上级编号");
            }
            List<Object> out = new ArrayList<>();
            if (items != null) {
                for (Store.DictItem d : items) {
                    if (parent == null || parent.equals(d.parentId)) {
                        out.add(m("id", d.id, "value", d.value, "name", d.value));
                    }
                }
            }
            return ok("获取成功", m("content", out));
        });
    }
}
