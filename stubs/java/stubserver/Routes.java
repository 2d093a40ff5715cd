/*
 * Backend stand-in for the app's server (which can't be had): the route table. Every answer is
 * built from the State and every call that changes something changes the State. Envelope:
 * {"code":200,"msg":"…","data":…}; failures carry another code, 401 when the teacher's session is missing.
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Maps each request path to a handler that reads and changes the shared State and wraps its result
 * in the ok envelope, or returns an HTML page as a String for the two online-lesson pages.
 * handle() rejects requests without a session unless the path is in OPEN, then runs the handler.
 * Fail and NumberFormatException thrown anywhere inside become error envelopes. The lookup helpers
 * (me, myClass, myJob, paper, sub) throw Fail when a record is missing or belongs to another
 * teacher, so handlers read as straight-line code. login and register put a token into
 * State.sessions; later requests arrive with r.uid set from it.
 */
class Routes {
    static final String MSG = "msg";
    /**
     * Indexed by a job's genre field; index 0 is empty so genres 1 to 4 index directly. This class
     * creates genre 1 (practice papers) and genres 3 and 4 (listen/read work), and jobRow and
     * jobDetail need every stored genre to lie within 0..4.
     */
    private static final String[] GENRE = {"", "练习", "网课", "点读", "听读"};
    /**
     * Indexed by a submission's is_correct: newJob sets 3 on every new submission, notApproved
     * counts 2 as waiting for correction, scoreWhole sets 1, and jobDetail uses 4 for a student
     * who has no submission.
     */
    private static final String[] STATE = {"", "已批改", "待批改", "未完成", "无任务", "已放弃"};
    /**
     * Notices per page in noticeList.
     */
    private static final int PAGE = 10;
    /**
     * Paths that skip the session check in handle(): the SMS, login, register and reset flow, the
     * update check, feedback, and the two HTML pages, which therefore see r.uid as possibly null.
     */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("Index/sendSMS", "Index/login",
            "Index/register", "Index/resetpwd", "Index/check_update", "Index/feedback",
            "Job/online_report", "Job/online_review"));

    /**
     * A handler gets the parsed request and returns a JSON node or an HTML String; handle() passes
     * it on unchanged.
     */
    interface Route {
        Object answer(StubServer.Req r);
    }

    /** A failure answer, thrown from inside a route. */
    static class Fail extends RuntimeException {
        /**
         * The envelope code: 400 for failures made by fail(), 401 for the missing-session check in
         * handle().
         */
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * Prefix that url() puts before stored relative paths; for "files/x.png" to become a valid URL
     * it has to end with a slash.
     */
    final String base;
    private final State st;
    /**
     * Source of the six-digit SMS codes and of the 16 bytes behind each session token.
     */
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> table = new HashMap<>();

    /**
     * Job/class_job_temporary passes a null month so classJobs picks the newest one, while
     * Job/class_job_ym passes the month the client asks for.
     */
    Routes(State state, String base) {
        this.st = state;
        this.base = base;
        table.put("Index/sendSMS", this::sendSms);
        table.put("Index/login", this::login);
        table.put("Index/register", this::register);
        table.put("Index/resetpwd", this::resetPwd);
        table.put("Index/check_update", this::checkUpdate);
        table.put("Index/feedback", this::feedback);
        table.put("User/edit_pass", this::editPass);
        table.put("User/user_info", r -> ok("success", userModel(me(r, "uid"))));
        table.put("User/updateuserinfo", this::updateUser);
        table.put("User/join_school", this::joinSchool);
        table.put("Grade/grade_list", this::gradeList);
        table.put("Grade/grade_studentlist", this::studentList);
        table.put("Grade/del_student", this::delStudent);
        table.put("Grade/add_student", this::addStudent);
        table.put("Grade/t_gradelist", this::allClasses);
        table.put("Notice/publish_notice", this::publishNotice);
        table.put("Notice/notices_list", this::noticeList);
        table.put("Notice/edit_notice", this::editNotice);
        table.put("Notice/del_notice", this::delNotice);
        table.put("Job/scholl_zone", this::zones);
        table.put("Job/index", this::zoneClasses);
        table.put("Job/class_job_temporary", r -> classJobs(r, null));
        table.put("Job/class_job_ym", r -> classJobs(r, r.get("ym")));
        table.put("Job/job_detail", this::jobDetail);
        table.put("Job/delete_job", this::deleteJob);
        table.put("Job/to_notice", this::urge);
        table.put("Job/correct", this::correct);
        table.put("Job/give_score_one", this::scorePage);
        table.put("Job/give_score", this::scoreWhole);
        table.put("Job/new_choose_appbook", this::bookList);
        table.put("Job/choose_unit", this::units);
        table.put("Job/listen_preview", this::preview);
        table.put("Job/listen_publish", this::publishListen);
        table.put("Job/choose_test", this::papers);
        table.put("Job/paper_details", r -> ok("获取成功", questions(paper(r.get("paper_id")), null)));
        table.put("Job/publish_test_new", this::publishPractice);
        table.put("Job/papersDetails", this::studentPaper);
        table.put("Practice/practiceStudentList", this::onlineStudents);
        table.put("Job/online_report", this::onlineReport);
        table.put("Job/online_review", this::onlineReview);
    }

    /** The answer for a request, or null for an unknown path. */
    Object handle(StubServer.Req r) {
        // The route is looked up before the session check, so an unknown path gives null even
        // without a session and the caller decides what to answer.
        Route route = table.get(r.path);
        if (route == null) {
            return null;
        }
        try {
            // Runs before the handler, so no handler outside OPEN ever sees a null r.uid.
            if (r.uid == null && !OPEN.contains(r.path)) {
                throw new Fail(401, "登录已失效，请重新登录");
            }
            return route.answer(r);
        } catch (NumberFormatException e) {
            return State.JSON.createObjectNode().put("code", 400).put(MSG, "参数错误");
        } catch (Fail f) {
            return State.JSON.createObjectNode().put("code", f.code).put(MSG, f.getMessage());
        }
    }

    // ---------------------------------------------------------------- helpers

    static ObjectNode ok(String msg) {
        ObjectNode o = State.JSON.createObjectNode();
        o.put("code", 200);
        o.put(MSG, msg);
        return o;
    }

    static ObjectNode ok(String msg, JsonNode data) {
        ObjectNode o = ok(msg);
        o.set("data", data);
        return o;
    }

    static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    static ObjectNode obj() {
        return State.JSON.createObjectNode();
    }

    static ArrayNode arr() {
        return State.JSON.createArrayNode();
    }

    /** A served URL for a stored one ("files/x.png" -> "http://127.0.0.1:port/files/x.png"). */
    String url(String u) {
        // An empty stored value stays empty, so a missing image is sent as "" and not as the bare
        // base; values already starting with http (so also https) are left as they are.
        return u.isEmpty() || u.startsWith("http") ? u : base + u;
    }

    /** The session's teacher; a sent uid field must be theirs. */
    ObjectNode me(StubServer.Req r, String uidField) {
        // The check applies only when the client sent a non-empty value in uidField; an empty
        // value passes and the session's uid is used.
        if (uidField != null && !r.get(uidField).isEmpty() && !r.get(uidField).equals(r.uid)) {
            throw fail("用户信息不匹配");
        }
        return st.teacher(r.uid);
    }

    ObjectNode myClass(StubServer.Req r, String id) {
        ObjectNode c = st.clazz(id);
        // A class of another teacher gets the same message as a missing one.
        if (c == null || !c.path("teacher").asText().equals(r.uid)) {
            throw fail("班级不存在");
        }
        return c;
    }

    ObjectNode myJob(StubServer.Req r, String id) {
        ObjectNode j = st.job(id);
        if (j == null) {
            throw fail("作业不存在");
        }
        // Ownership is checked through the job's class; only the throw matters, the returned class
        // is dropped.
        myClass(r, j.path("class_id").asText());
        return j;
    }

    ObjectNode paper(String id) {
        ObjectNode p = st.paper(id);
        if (p == null) {
            throw fail("试卷不存在");
        }
        return p;
    }

    ObjectNode sub(JsonNode job, String studentId) {
        ObjectNode s = st.submission(job, studentId);
        if (s == null) {
            throw fail("该学生没有这项作业");
        }
        return s;
    }

    /** Ids from "3,7," or "3,7". */
    static List<String> ids(String joined) {
        // Blank pieces are skipped: "3,,7, " gives ["3","7"], and "" gives an empty list, which
        // callers such as myClasses and modules turn into a failure.
        List<String> out = new ArrayList<>();
        for (String s : joined.split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    /**
     * Every id must be one of the caller's classes; one foreign or unknown id fails the whole
     * request before the caller writes anything.
     */
    List<ObjectNode> myClasses(StubServer.Req r, String joined) {
        List<ObjectNode> out = new ArrayList<>();
        for (String id : ids(joined)) {
            out.add(myClass(r, id));
        }
        if (out.isEmpty()) {
            throw fail("请选择班级");
        }
        return out;
    }

    static String need(StubServer.Req r, String field, String msg) {
        if (r.get(field).isEmpty()) {
            throw fail(msg);
        }
        return r.get(field);
    }

    /**
     * Accepts "YYYY-MM-DD hh:mm" with optional seconds; the 16-character form gets ":00" appended
     * so every stored closing time has the same 19-character shape, and anything else (such as a
     * single-digit month) fails.
     */
    static String closingTime(StubServer.Req r) {
        String t = need(r, "closing_time", "请选择截止时间");
        if (!t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}(:\\d{2})?")) {
            throw fail("截止时间格式不正确");
        }
        return t.length() == 16 ? t + ":00" : t;
    }

    // ---------------------------------------------------------------- Index/*, User/*

    private Object sendSms(StubServer.Req r) {
        // Type 1 is the code that register takes and type 2 the one resetPwd takes; a type 2 code
        // is only sent to a registered mobile.
        String mobile = r.get("mobile");
        String type = r.get("type");
        if (!mobile.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
        if (!type.equals("1") && !type.equals("2")) {
            throw fail("验证码类型错误");
        }
        if (type.equals("2") && st.find("teachers", "mobile", mobile) == null) {
            throw fail("该手机号未注册");
        }
        // %06d keeps leading zeros, so a draw of 4271 becomes "004271".
        String code = String.format("%06d", random.nextInt(1000000));
        // Keyed by mobile and type, so a registration code and a reset code for the same mobile do
        // not replace each other; a new send of the same type overwrites the older code.
        st.smsCodes.put(mobile + "|" + type, code);
        // Keeps only the newest code per mobile, whatever its type; the code is also printed
        // because no real SMS is sent.
        st.lastSms.put(mobile, code);
        System.out.println("[stubserver] SMS to " + mobile + " (type " + type + "): code " + code);
        return ok("验证码已发送");
    }

    private void takeCode(String mobile, String type, String code) {
        // An empty code is rejected before the lookup; a wrong code leaves the stored one in
        // place.
        if (code.isEmpty() || !code.equals(st.smsCodes.get(mobile + "|" + type))) {
            throw fail("验证码错误");
        }
        // Removed after one successful use, so the same code cannot be taken twice.
        st.smsCodes.remove(mobile + "|" + type);
    }

    private Object login(StubServer.Req r) {
        ObjectNode t = st.find("teachers", "mobile", r.get("mobile"));
        if (t == null) {
            throw fail("该手机号未注册");
        }
        // An empty password is refused even when it matches, so a teacher created by register
        // (stored pass "") cannot log in by password until resetpwd or edit_pass sets one.
        if (r.get("pass").isEmpty() || !r.get("pass").equals(t.path("pass").asText())) {
            throw fail("密码错误");
        }
        return ok("登录成功", session(r, t));
    }

    private Object register(StubServer.Req r) {
        String mobile = r.get("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
        // The code is checked and used up first; for a mobile that already has an account,
        // register then acts as an SMS login and returns a new session.
        takeCode(mobile, "1", r.get("smsCode"));
        ObjectNode t = st.find("teachers", "mobile", mobile);
        if (t != null) {
            return ok("登录成功", session(r, t));
        }
        // A new teacher gets placeholder profile values, the default avatar and sid "0" until
        // updateuserinfo and join_school fill them.
        t = obj();
        t.put("uid", st.newId("teachers", "uid"));
        t.put("mobile", mobile);
        t.put("pass", "");
        t.put("username", "0");
        t.put("english_name", "0");
        t.put("sex", "1");
        t.put("birthday", "0");
        t.put("avatar", "files/img.png");
        t.put("sid", "0");
        st.list("teachers").add(t);
        return ok("注册成功", session(r, t));
    }

    /** Starts a session and gives the login data, with the AES token "<token>|<uid>|<time>". */
    private ObjectNode session(StubServer.Req r, ObjectNode t) {
        // 16 random bytes printed as 32 hex characters form the session token, stored against the
        // uid in st.sessions and handed back through r.newSession.
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) {
            token.append(String.format("%02x", x));
        }
        st.sessions.put(token.toString(), t.path("uid").asText());
        r.newSession = token.toString();
        // Example: token, uid "5" and a ten-digit second count make 32+1+1+1+10 = 45 bytes; PKCS5
        // padding raises that to 48, which Base64 writes as 64 characters.
        String plain = token + "|" + t.path("uid").asText() + "|" + System.currentTimeMillis() / 1000;
        ObjectNode d = obj();
        d.put("uid", t.path("uid").asText());
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8), "AES"));
            d.put("token", Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            // A failing cipher setup is turned into an unchecked exception, which handle() does
            // not catch.
            throw new IllegalStateException(e);
        }
        for (String k : new String[]{"username", "english_name", "sex", "birthday"}) {
            d.put(k, t.path(k).asText());
        }
        d.put("avatar", url(t.path("avatar").asText()));
        d.put("school", schoolName(t));
        d.put("sid", t.path("sid").asText());
        return d;
    }

    private String schoolName(JsonNode t) {
        // Gives "" when no school record exists for the teacher's sid.
        ObjectNode s = st.school(t.path("sid").asText());
        return s == null ? "" : s.path("name").asText();
    }

    private Object resetPwd(StubServer.Req r) {
        ObjectNode t = st.find("teachers", "mobile", r.get("mobile"));
        if (t == null) {
            throw fail("该手机号未注册");
        }
        // The new password is checked before the code, so a missing password does not use up the
        // reset code.
        String pass = need(r, "pass", "请输入新密码");
        takeCode(r.get("mobile"), "2", r.get("smsCode"));
        t.put("pass", pass);
        return ok("密码重置成功");
    }

    private Object editPass(StubServer.Req r) {
        // The optional id field has to match the session; the new password replaces the old one
        // directly.
        ObjectNode t = me(r, "id");
        t.put("pass", need(r, "pass", "请输入新密码"));
        return ok("密码修改成功");
    }

    private Object checkUpdate(StubServer.Req r) {
        JsonNode newest = null;
        // Keeps the highest version_code among entries whose platform equals the type parameter;
        // because the comparison is strict, the first entry seen wins a tie.
        for (JsonNode v : st.list("versions")) {
            if (v.path("platform").asText().equals(r.get("type"))
                    && (newest == null || v.path("version_code").asInt() > newest.path("version_code").asInt())) {
                newest = v;
            }
        }
        if (newest == null) {
            throw fail("没有版本信息");
        }
        ObjectNode d = obj();
        // The title field carries the version code as text.
        d.put("title", newest.path("version_code").asText());
        d.put("url", url(newest.path("url").asText()));
        d.put("intro", newest.path("intro").asText());
        return ok("获取成功", d);
    }

    /** Keeps an uploaded file and gives the relative URL it is served under. */
    private String store(StubServer.Upload u) {
        // Keeps the extension from the last dot of the original name, or none without a dot; the
        // third upload of "a.b.png" is stored as "3.png".
        String ext = u.filename.contains(".") ? u.filename.substring(u.filename.lastIndexOf('.')) : "";
        String name = (st.uploads.size() + 1) + ext;
        st.uploads.put(name, u.data);
        return "upload/" + name;
    }

    /**
     * Open route, so uid here is just the form field and not the session; the optional image comes
     * from the upload field named avatar.
     */
    private Object feedback(StubServer.Req r) {
        ObjectNode f = obj();
        f.put("id", st.newId("feedback", "id"));
        f.put("uid", r.get("uid"));
        f.put("content", need(r, "content", "请填写反馈内容"));
        f.put("contact", r.get("contact"));
        f.put("image", r.files.containsKey("avatar") ? store(r.files.get("avatar")) : "");
        f.put("create_time", State.now());
        st.list("feedback").add(f);
        return ok("提交成功，感谢您的反馈");
    }

    /**
     * Every field is sent as text, and the avatar as a served URL.
     */
    private ObjectNode userModel(JsonNode t) {
        ObjectNode d = obj();
        for (String k : new String[]{"uid", "username", "english_name", "sex", "birthday", "mobile"}) {
            d.put(k, t.path(k).asText());
        }
        d.put("school", schoolName(t));
        d.put("avatar", url(t.path("avatar").asText()));
        return d;
    }

    private Object updateUser(StubServer.Req r) {
        ObjectNode t = me(r, null);
        boolean changed = false;
        // Sex is validated before any field is written, so a bad value leaves the whole record
        // unchanged.
        if (r.params.containsKey("sex")) {
            if (!r.get("sex").equals("0") && !r.get("sex").equals("1")) {
                throw fail("性别不正确");
            }
        }
        // Only fields present in the request change, even when their value is empty.
        for (String k : new String[]{"sex", "username", "english_name", "birthday"}) {
            if (r.params.containsKey(k)) {
                t.put(k, r.get(k));
                changed = true;
            }
        }
        if (r.files.containsKey("avatar")) {
            t.put("avatar", store(r.files.get("avatar")));
            changed = true;
        }
        // A request that changes nothing, neither a field nor the avatar, fails.
        if (!changed) {
            throw fail("没有要修改的内容");
        }
        return ok("修改成功", userModel(t));
    }

    private Object joinSchool(StubServer.Req r) {
        ObjectNode s = st.find("schools", "uniqid", r.get("uniqid"));
        if (s == null) {
            throw fail("学校编号不存在");
        }
        // Replaces any school the teacher had before.
        me(r, null).put("sid", s.path("sid").asText());
        ObjectNode d = obj();
        d.put("sid", s.path("sid").asText());
        return ok("加入学校成功", d);
    }

    // ---------------------------------------------------------------- Grade/*

    private Object gradeList(StubServer.Req r) {
        // Per class, classWork gives [job, submission] pairs for the listed genres: 3 and 4 feed
        // listen_rate, 1 feeds test_rate, and all three feed average_score and finish_rate.
        me(r, "uid");
        ArrayNode list = arr();
        for (JsonNode c : st.classesOf(r.uid)) {
            ObjectNode d = list.addObject();
            for (String k : new String[]{"id", "name", "class_uniqid"}) {
                d.put(k, c.path(k).asText());
            }
            d.put("avatar", url(c.path("avatar").asText()));
            d.put("student_num", String.valueOf(c.get("students").size()));
            d.put("listen_rate", State.rate(st.classWork(c, null, 3, 4)));
            d.put("test_rate", State.rate(st.classWork(c, null, 1)));
            List<JsonNode[]> all = st.classWork(c, null, 1, 3, 4);
            d.put("average_score", st.average(all));
            d.put("finish_rate", State.rate(all));
            // A student counts as finished only with at least one work item and every item done; a
            // student with three items, two of them done, or with no items at all, is not counted.
            int finished = 0;
            for (JsonNode s : c.get("students")) {
                List<JsonNode[]> work = st.classWork(c, s.asText(), 1, 3, 4);
                boolean allDone = !work.isEmpty();
                for (JsonNode[] w : work) {
                    allDone &= State.done(w[1]);
                }
                finished += allDone ? 1 : 0;
            }
            d.put("finish_num", String.valueOf(finished));
        }
        return ok("获取成功", list);
    }

    /**
     * Each row gives per-student figures over the same genre groups as gradeList.
     */
    private Object studentList(StubServer.Req r) {
        ObjectNode c = myClass(r, r.get("id"));
        ArrayNode list = arr();
        for (JsonNode id : c.get("students")) {
            JsonNode s = st.student(id.asText());
            ObjectNode d = list.addObject();
            for (String k : new String[]{"id", "username", "english_name"}) {
                d.put(k, s.path(k).asText());
            }
            d.put("avatar", url(s.path("avatar").asText()));
            List<JsonNode[]> all = st.classWork(c, id.asText(), 1, 3, 4);
            d.put("average_score", st.average(all));
            d.put("listen_finish_rate", State.rate(st.classWork(c, id.asText(), 3, 4)));
            d.put("test_finish_rate", State.rate(st.classWork(c, id.asText(), 1)));
            // excellent counts items whose computed score is at least 90; overtime counts items
            // not done whose job is already closed.
            int excellent = 0, overtime = 0;
            for (JsonNode[] w : all) {
                excellent += st.score(w[0], w[1]) >= 90 ? 1 : 0;
                overtime += !State.done(w[1]) && State.closed(w[0]) ? 1 : 0;
            }
            d.put("excellent", String.valueOf(excellent));
            d.put("overtime", String.valueOf(overtime));
        }
        return ok("获取成功", list);
    }

    private Object delStudent(StubServer.Req r) {
        ObjectNode c = myClass(r, r.get("id"));
        // Removes only the first matching id, through the iterator so the array is changed in
        // place; the student's submissions stay in the jobs, and the job routes stop counting them
        // because they filter by inClass.
        Iterator<JsonNode> it = c.get("students").elements();
        while (it.hasNext()) {
            if (it.next().asText().equals(r.get("student_id"))) {
                it.remove();
                return ok("删除成功");
            }
        }
        throw fail("该学生不在班级中");
    }

    /**
     * The student is found by mobile; jobs published earlier get no submission for them, so
     * jobDetail shows them with state 4.
     */
    private Object addStudent(StubServer.Req r) {
        ObjectNode c = myClass(r, r.get("id"));
        ObjectNode s = st.find("students", "mobile", r.get("mobile"));
        if (s == null) {
            throw fail("该手机号没有学生账号");
        }
        if (st.inClass(c, s.path("id").asText())) {
            throw fail("该学生已在班级中");
        }
        ((ArrayNode) c.get("students")).add(s.path("id").asText());
        return ok("添加成功");
    }

    private Object allClasses(StubServer.Req r) {
        me(r, "id");
        ArrayNode list = arr();
        for (JsonNode c : st.classesOf(r.uid)) {
            list.addObject().put("id", c.path("id").asText()).put("name", c.path("name").asText());
        }
        return ok("获取成功", list);
    }

    // ---------------------------------------------------------------- Notice/*

    private ObjectNode myNotice(StubServer.Req r) {
        // Another teacher's notice gets the same message as a missing one.
        ObjectNode n = st.find("notices", "id", r.get("id"));
        if (n == null || !n.path("teacher").asText().equals(r.uid)) {
            throw fail("通知不存在");
        }
        return n;
    }

    /**
     * Title and content are checked before the classes, and all classes are checked before the
     * notice is added.
     */
    private Object publishNotice(StubServer.Req r) {
        ObjectNode n = obj();
        n.put("id", st.newId("notices", "id"));
        n.put("teacher", r.uid);
        n.put("title", need(r, "title", "请输入通知标题"));
        n.put("content", need(r, "content", "请输入通知内容"));
        n.put("create_time", State.now());
        ArrayNode classes = n.putArray("classes");
        for (ObjectNode c : myClasses(r, r.get("classes"))) {
            classes.add(c.path("id").asText());
        }
        st.list("notices").add(n);
        return ok("发布成功");
    }

    private Object noticeList(StubServer.Req r) {
        me(r, "uid");
        List<JsonNode> mine = new ArrayList<>();
        for (JsonNode n : st.list("notices")) {
            if (n.path("teacher").asText().equals(r.uid)) {
                mine.add(n);
            }
        }
        // Newest create_time first by string order, and for equal times the larger id first.
        mine.sort((a, b) -> b.path("create_time").asText().compareTo(a.path("create_time").asText()) != 0
                ? b.path("create_time").asText().compareTo(a.path("create_time").asText())
                : Long.compare(b.path("id").asLong(), a.path("id").asLong()));
        // A missing page means 1, and 0 or a negative page is raised to 1; a non-numeric page ends
        // in the 400 envelope.
        int page = Math.max(1, r.get("page").isEmpty() ? 1 : Integer.parseInt(r.get("page")));
        ObjectNode d = obj();
        // total_num is the page count: 23 notices give (23+9)/10 = 3.
        d.put("total_num", (mine.size() + PAGE - 1) / PAGE);
        ArrayNode list = d.putArray("list");
        // Both ends are clamped to the list size, so page 5 of 23 notices runs from 23 to 23 and
        // gives an empty list.
        for (JsonNode n : mine.subList(Math.min(mine.size(), (page - 1) * PAGE), Math.min(mine.size(), page * PAGE))) {
            ObjectNode o = list.addObject();
            for (String k : new String[]{"id", "title", "content", "create_time"}) {
                o.put(k, n.path(k).asText());
            }
            ArrayNode cl = o.putArray("classes_list");
            // Classes no longer in State are left out of the names.
            for (JsonNode id : n.get("classes")) {
                JsonNode c = st.clazz(id.asText());
                if (c != null) {
                    cl.add(c.path("name").asText());
                }
            }
        }
        return ok("获取成功", d);
    }

    private Object editNotice(StubServer.Req r) {
        // Only title and content change; the notice keeps its classes and create_time.
        ObjectNode n = myNotice(r);
        n.put("title", need(r, "title", "请输入通知标题"));
        n.put("content", need(r, "content", "请输入通知内容"));
        return ok("修改成功");
    }

    private Object delNotice(StubServer.Req r) {
        st.remove("notices", myNotice(r));
        return ok("删除成功");
    }

    // ---------------------------------------------------------------- Job/*: browsing

    private Object zones(StubServer.Req r) {
        // A teacher without a school record gets an empty list, not a failure.
        ObjectNode s = st.school(me(r, null).path("sid").asText());
        ArrayNode list = arr();
        if (s != null) {
            for (JsonNode z : s.get("zones")) {
                list.addObject().put("id", z.path("id").asText()).put("name", z.path("name").asText());
            }
        }
        return ok("获取成功", list);
    }

    private int notApproved(JsonNode job, JsonNode clazz) {
        int n = 0;
        // Practice papers (genre 1) never wait for correction; for other genres only is_correct 2
        // from students still in the class counts.
        if (job.path("genre").asInt() != 1) {
            for (JsonNode s : job.get("submissions")) {
                n += s.path("is_correct").asInt() == 2 && st.inClass(clazz, s.path("student").asText()) ? 1 : 0;
            }
        }
        return n;
    }

    private Object zoneClasses(StubServer.Req r) {
        ArrayNode list = arr();
        for (JsonNode c : st.classesOf(r.uid)) {
            if (!c.path("zone").asText().equals(r.get("zid"))) {
                continue;
            }
            list.addObject().put("id", c.path("id").asText()).put("name", c.path("name").asText());
        }
        return ok("获取成功", list);
    }

    /**
     * Turns "YYYY-MM" into the year, 年, the month without a leading zero (parseInt makes "05" into
     * 5) and 月; an empty month stays empty.
     */
    private static String month(String ym) {
        return ym.isEmpty() ? "" : ym.substring(0, 4) + "年" + Integer.parseInt(ym.substring(5, 7)) + "月";
    }

    /** One month group of a class's jobs (type 1 listen/read, 3 practice), or its online courses (type 2). */
    private Object classJobs(StubServer.Req r, String ym) {
        ObjectNode c = myClass(r, r.get("id"));
        String classId = c.path("id").asText();
        // Type 2 lists the online courses assigned to the class instead of jobs; a course that
        // names the class twice is listed twice.
        if (r.get("type").equals("2")) {
            ArrayNode book = obj().putArray("book");
            for (JsonNode o : st.list("online")) {
                for (JsonNode id : o.get("classes")) {
                    if (id.asText().equals(classId)) {
                        ObjectNode b = book.addObject();
                        b.put("id", o.path("id").asInt());
                        b.put("title", o.path("title").asText());
                        b.put("img", url(o.path("img").asText()));
                        b.put("online_type", o.path("online_type").asInt());
                    }
                }
            }
            ObjectNode d = obj();
            d.set("book", book);
            return ok("获取成功", d);
        }
        // Type 3 selects practice papers; any other type selects listen/read work.
        int[] genres = r.get("type").equals("3") ? new int[]{1} : new int[]{3, 4};
        List<JsonNode> jobs = new ArrayList<>();
        for (JsonNode j : st.jobsOf(classId)) {
            if (State.hasGenre(j, genres)) {
                jobs.add(j);
            }
        }
        jobs.sort((a, b) -> b.path("update_time").asText().compareTo(a.path("update_time").asText()));
        if (ym == null) {
            // Without a requested month, the newest job's month is used; update_time needs at
            // least seven characters here.
            ym = jobs.isEmpty() ? "" : jobs.get(0).path("update_time").asText().substring(0, 7);
        }
        ObjectNode d = obj();
        d.put("month", month(ym));
        String next = "";
        ArrayNode list = d.putArray("list");
        for (JsonNode j : jobs) {
            String jym = j.path("update_time").asText().substring(0, 7);
            if (jym.equals(ym)) {
                list.add(jobRow(j, c));
            } else if (jym.compareTo(ym) < 0 && next.isEmpty()) {
                next = jym;
            }
        }
        d.put("next_ym", next);
        return ok("获取成功", d);
    }

    private ObjectNode jobRow(JsonNode j, JsonNode c) {
        int waiting = notApproved(j, c);
        int done = 0, total = 0;
        for (JsonNode s : j.get("submissions")) {
            // Submissions marked 4 and students who have left the class are not counted in the
            // submitted figure.
            if (st.inClass(c, s.path("student").asText()) && s.path("is_correct").asInt() != 4) {
                total++;
                done += State.done(s) ? 1 : 0;
            }
        }
        boolean closed = State.closed(j);
        ObjectNode o = obj();
        o.put("id", j.path("id").asText());
        o.put("title", j.path("title").asText());
        o.put("update_time", j.path("update_time").asText());
        o.put("status", closed ? 3 : 1);
        o.put("correct", waiting > 0 ? 2 : 1);
        o.put("not_approved", waiting);
        o.put("genre_name", GENRE[j.path("genre").asInt()]);
        o.put("statue_name", waiting > 0 ? "待批改" : "已完成");
        o.put("status_name", closed ? "已截止" : "进行中");
        o.put("num_name", "已提交 " + done + "/" + total);
        return o;
    }

    private String studentScore(JsonNode job, JsonNode sub) {
        int c = sub.path("is_correct").asInt();
        // A corrected submission (1) gets the score State computes, one waiting for correction (2)
        // its stored score, any other state "".
        return c == 1 ? String.valueOf(st.score(job, sub)) : c == 2 ? sub.path("score").asText() : "";
    }

    private Object jobDetail(StubServer.Req r) {
        ObjectNode j = myJob(r, r.get("id"));
        JsonNode c = st.clazz(j.path("class_id").asText());
        ObjectNode d = obj();
        d.put("genre", j.path("genre").asInt());
        d.put("genre_name", GENRE[j.path("genre").asInt()]);
        d.put("title", j.path("title").asText());
        d.put("closing_time", j.path("closing_time").asText());
        ArrayNode list = d.putArray("class_list");
        // Rows follow the class's current students; one without a submission, such as a student
        // added after publishing, gets state 4 and an empty score.
        for (JsonNode id : c.get("students")) {
            JsonNode s = st.student(id.asText());
            JsonNode sub = st.submission(j, id.asText());
            int state = sub == null ? 4 : sub.path("is_correct").asInt();
            ObjectNode o = list.addObject();
            o.put("id", id.asText());
            o.put("user", s.path("username").asText());
            o.put("avatar", url(s.path("avatar").asText()));
            o.put("is_correct", state);
            o.put("score", sub == null ? "" : studentScore(j, sub));
            o.put("total_score", "100");
            o.put("answer_ctime", sub == null ? "" : sub.path("answer_ctime").asText());
            o.put("status_name", STATE[state]);
        }
        return ok("获取成功", d);
    }

    private Object deleteJob(StubServer.Req r) {
        st.remove("jobs", myJob(r, r.get("id")));
        return ok("删除成功");
    }

    private Object urge(StubServer.Req r) {
        JsonNode j = myJob(r, r.get("id"));
        JsonNode c = st.clazz(j.path("class_id").asText());
        ObjectNode u = obj();
        u.put("job", j.path("id").asText());
        u.put("time", State.now());
        ArrayNode to = u.putArray("students");
        // Only students still in the class who have not done the job (state 3) are reminded; with
        // none, nothing is recorded.
        for (JsonNode s : j.get("submissions")) {
            if (s.path("is_correct").asInt() == 3 && st.inClass(c, s.path("student").asText())) {
                to.add(s.path("student").asText());
            }
        }
        if (to.size() == 0) {
            return ok("没有需要催交的学生");
        }
        st.list("urges").add(u);
        System.out.println("[stubserver] urged students " + to + " for job " + j.path("id").asText());
        return ok("已提醒" + to.size() + "名学生");
    }

    // ---------------------------------------------------------------- Job/*: correcting

    private ObjectNode listenJob(StubServer.Req r, String id) {
        ObjectNode j = myJob(r, id);
        // Any genre other than 1 passes, so this serves both listen/read genres.
        if (j.path("genre").asInt() == 1) {
            throw fail("该作业不是听读作业");
        }
        return j;
    }

    private ObjectNode hotspot(JsonNode a, String audio, String score) {
        ObjectNode o = obj();
        for (String k : new String[]{"english", "china"}) {
            o.put(k, a.path(k).asText());
        }
        o.put("url", url(a.path("url").asText()));
        for (String k : new String[]{"point1", "point2", "point3"}) {
            // Deep copies so the answer does not share nodes with the stored page.
            o.set(k, a.get(k).deepCopy());
        }
        // A null audio, as from preview, leaves out the student fields; an empty string keeps
        // them, with empty audio.
        if (audio != null) {
            o.put("student_audio", audio);
            o.put("score", score);
        }
        return o;
    }

    private Object correct(StubServer.Req r) {
        ObjectNode j = listenJob(r, r.get("id"));
        ObjectNode sub = sub(j, r.get("student_id"));
        // Only a handed-in submission gets a student audio URL, and every hotspot shares that
        // audio URL and the whole submission's score.
        boolean handedIn = State.done(sub);
        ObjectNode d = obj();
        d.put("id", j.path("id").asText());
        d.put("sid", sub.path("student").asText());
        d.put("test_id", j.path("id").asText());
        d.put("classes", j.path("class_id").asText());
        d.put("score", sub.path("score").asText("0"));
        d.put("teacher_score", String.valueOf(sub.path("teacher_score").asInt()));
        d.put("teacher_remark", sub.path("teacher_remark").asText());
        d.put("title", j.path("title").asText());
        ArrayNode list = d.putArray("list");
        // jobPages gives pairs whose second element is the page with its id, image and hotspot
        // answers; per-page teacher scores come from the submission's pages object and read 0 when
        // unscored.
        for (JsonNode[] mp : st.jobPages(j)) {
            ObjectNode p = list.addObject();
            p.put("title", mp[0].path("title").asText());
            p.put("tq_id", mp[1].path("id").asText());
            p.put("options", url(mp[1].path("img").asText()));
            p.put("student_answer", "");
            p.put("teacher_score", sub.path("pages").path(mp[1].path("id").asText()).asInt());
            ArrayNode answers = p.putArray("answer");
            for (JsonNode a : mp[1].get("answer")) {
                answers.add(hotspot(a, handedIn ? url("files/audio.wav") : "", sub.path("score").asText("0")));
            }
        }
        return ok("获取成功", d);
    }

    private static int score(StubServer.Req r) {
        // A missing score becomes -1 so it fails the range check; a non-numeric one ends in the
        // 400 envelope.
        int s = r.get("teacher_score").isEmpty() ? -1 : Integer.parseInt(r.get("teacher_score"));
        if (s < 0 || s > 100) {
            throw fail("分数应在0到100之间");
        }
        return s;
    }

    private Object scorePage(StubServer.Req r) {
        ObjectNode j = listenJob(r, r.get("test_id"));
        ObjectNode sub = sub(j, r.get("student_id"));
        boolean known = false;
        // tq_id must name one of the job's pages; the pages object is created on the first score,
        // and scoring a page again overwrites it without changing is_correct.
        for (JsonNode[] mp : st.jobPages(j)) {
            known |= mp[1].path("id").asText().equals(r.get("tq_id"));
        }
        if (!known) {
            throw fail("题目不存在");
        }
        int s = score(r);
        (sub.has("pages") ? (ObjectNode) sub.get("pages") : sub.putObject("pages")).put(r.get("tq_id"), s);
        return ok("评分成功");
    }

    private Object scoreWhole(StubServer.Req r) {
        ObjectNode j = listenJob(r, r.get("test_id"));
        ObjectNode sub = sub(j, r.get("student_id"));
        // Only a handed-in submission can be corrected; correcting marks it 1 and can be repeated.
        if (!State.done(sub)) {
            throw fail("该学生尚未提交作业");
        }
        int s = score(r);
        sub.put("is_correct", 1);
        sub.put("teacher_score", String.valueOf(s));
        // Without a star value it is derived from the score: 87 gives 4, 100 gives 5, 19 gives 0.
        sub.put("star", r.get("star").isEmpty() ? s / 20 : Integer.parseInt(r.get("star")));
        sub.put("teacher_remark", r.get("teacher_remark"));
        return ok("批改成功");
    }

    // ---------------------------------------------------------------- Job/*: publishing listen/read work

    private Object bookList(StubServer.Req r) {
        ArrayNode list = arr();
        // Books are filtered by category, and groups left with no matching book are dropped.
        for (JsonNode g : st.list("book_groups")) {
            ArrayNode child = arr();
            for (JsonNode b : g.get("books")) {
                if (b.path("category").asText().equals(r.get("category"))) {
                    child.addObject().put("book_id", b.path("book_id").asText())
                            .put("title", b.path("title").asText()).put("img", url(b.path("img").asText()));
                }
            }
            if (child.size() > 0) {
                list.addObject().put("title", g.path("title").asText()).set("child", child);
            }
        }
        return ok("获取成功", list);
    }

    private Object units(StubServer.Req r) {
        ObjectNode b = st.book(r.get("book_id"));
        if (b == null) {
            throw fail("课本不存在");
        }
        ArrayNode list = arr();
        for (JsonNode u : b.get("units")) {
            ObjectNode o = list.addObject();
            o.put("title", u.path("title").asText());
            ArrayNode model = o.putArray("model");
            for (JsonNode m : u.get("modules")) {
                model.addObject().put("id", m.path("id").asText()).put("title", m.path("title").asText());
            }
        }
        return ok("获取成功", list);
    }

    private List<JsonNode> modules(StubServer.Req r) {
        List<JsonNode> out = new ArrayList<>();
        // One unknown module id fails the whole request, as does an empty choice.
        for (String id : ids(r.get("choose_ids"))) {
            JsonNode m = st.module(id);
            if (m == null) {
                throw fail("没有内容");
            }
            out.add(m);
        }
        if (out.isEmpty()) {
            throw fail("没有内容");
        }
        return out;
    }

    private Object preview(StubServer.Req r) {
        ArrayNode list = arr();
        // Pages of all chosen modules in the given order, flattened into one list.
        for (JsonNode m : modules(r)) {
            for (JsonNode p : m.get("pages")) {
                ObjectNode o = list.addObject();
                o.put("img", url(p.path("img").asText()));
                ArrayNode answers = o.putArray("answer");
                for (JsonNode a : p.get("answer")) {
                    answers.add(hotspot(a, null, null));
                }
            }
        }
        return ok("获取成功", list);
    }

    private ObjectNode newJob(ObjectNode c, int genre, String title, String closing) {
        ObjectNode j = obj();
        j.put("id", st.newId("jobs", "id"));
        j.put("class_id", c.path("id").asText());
        j.put("genre", genre);
        j.put("title", title);
        j.put("update_time", State.now());
        j.put("closing_time", closing);
        // One submission in state 3 per student in the class at publishing time; the caller adds
        // the job to the list.
        ArrayNode subs = j.putArray("submissions");
        for (JsonNode s : c.get("students")) {
            subs.addObject().put("student", s.asText()).put("is_correct", 3);
        }
        return j;
    }

    private Object publishListen(StubServer.Req r) {
        // Modules, category, title, closing time and classes are all checked before any job is
        // added, so a failure leaves State unchanged.
        List<JsonNode> modules = modules(r);
        String category = r.get("category");
        if (!category.equals("3") && !category.equals("4")) {
            throw fail("作业类型错误");
        }
        String title = need(r, "title", "请输入作业标题");
        String closing = closingTime(r);
        for (ObjectNode c : myClasses(r, r.get("classes"))) {
            // One job per class, each pointing at the same module ids.
            ObjectNode j = newJob(c, Integer.parseInt(category), title, closing);
            ArrayNode ids = j.putArray("modules");
            for (JsonNode m : modules) {
                ids.add(m.path("id").asText());
            }
            st.list("jobs").add(j);
        }
        return ok("发布成功");
    }

    // ---------------------------------------------------------------- Job/*, Practice/*: practice papers

    private Object papers(StubServer.Req r) {
        me(r, "id");
        ArrayNode list = arr();
        for (JsonNode p : st.list("papers")) {
            list.addObject().put("id", p.path("id").asText()).put("title", p.path("title").asText())
                    .put("num", String.valueOf(p.get("questions").size()));
        }
        return ok("获取成功", list);
    }

    /** The questions of a paper; with a submission, each with the student's answer and whether it is right. */
    private ArrayNode questions(JsonNode paper, JsonNode sub) {
        // right is 0 when unanswered, 1 when the answer matches exactly as text, 2 otherwise; all
        // four options A to D are always sent, empty when the question lacks them.
        ArrayNode list = arr();
        for (JsonNode q : paper.get("questions")) {
            ObjectNode o = list.addObject();
            o.put("type_question", q.path("type_question").asInt());
            ObjectNode title = o.putObject("title");
            for (String k : new String[]{"title", "img", "music"}) {
                title.put(k, k.equals("title") ? q.path("title").path(k).asText() : url(q.path("title").path(k).asText()));
            }
            ObjectNode options = o.putObject("options");
            for (String letter : new String[]{"A", "B", "C", "D"}) {
                JsonNode op = q.path("options").path(letter);
                options.putObject(letter).put("title", op.path("title").asText())
                        .put("img", url(op.path("img").asText())).put("music", url(op.path("music").asText()));
            }
            o.put("answer", q.path("answer").asText());
            String given = sub == null ? "" : sub.path("answers").path(q.path("id").asText()).asText();
            o.put("right", given.isEmpty() ? 0 : given.equals(q.path("answer").asText()) ? 1 : 2);
            o.put("student_answer", given);
        }
        return list;
    }

    private Object publishPractice(StubServer.Req r) {
        List<ObjectNode> papers = new ArrayList<>();
        for (String id : ids(r.get("paper_id"))) {
            papers.add(paper(id));
        }
        if (papers.isEmpty()) {
            throw fail("请选择试卷");
        }
        String closing = closingTime(r);
        // One job per class and paper, titled after the paper: two classes and three papers make
        // six jobs, and every paper is checked before any job is added.
        for (ObjectNode c : myClasses(r, r.get("classes"))) {
            for (ObjectNode p : papers) {
                ObjectNode j = newJob(c, 1, p.path("title").asText(), closing);
                j.put("paper", p.path("id").asText());
                st.list("jobs").add(j);
            }
        }
        return ok("发布成功");
    }

    private Object studentPaper(StubServer.Req r) {
        // test_id names the job and id the student whose answers are shown.
        ObjectNode j = myJob(r, r.get("test_id"));
        if (j.path("genre").asInt() != 1) {
            throw fail("该作业不是练习");
        }
        return ok("获取成功", questions(paper(j.path("paper").asText()), sub(j, r.get("id"))));
    }

    // ---------------------------------------------------------------- online lessons

    private Object onlineStudents(StubServer.Req r) {
        ObjectNode c = myClass(r, r.get("cid"));
        JsonNode o = st.find("online", "id", r.get("oid"));
        if (o == null) {
            throw fail("课程不存在");
        }
        ArrayNode list = arr();
        // Lists completion records of this class whose student is still in it.
        for (JsonNode d : o.get("done")) {
            String sid = d.path("student").asText();
            if (d.path("class_id").asText().equals(c.path("id").asText()) && st.inClass(c, sid)) {
                JsonNode s = st.student(sid);
                list.addObject().put("id", sid).put("user", s.path("username").asText())
                        .put("avatar", url(s.path("avatar").asText())).put("ctime", d.path("ctime").asText());
            }
        }
        return ok("获取成功", list);
    }

    private static String page(String title, String body) {
        // The page is returned as a String, not an envelope, and the title is escaped.
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3>" + body + "</body></html>";
    }

    private static String esc(String s) {
        // The ampersand is replaced first so the entities made for < and > are not escaped again.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private Object onlineReport(StubServer.Req r) {
        // Open route with no ownership check; a missing class or course gives a page saying so
        // instead of an error envelope.
        JsonNode c = st.clazz(r.get("class_id"));
        JsonNode o = st.find("online", "id", r.get("pid"));
        if (c == null || o == null) {
            return page("没有找到课程", "");
        }
        StringBuilder rows = new StringBuilder();
        int done = 0;
        for (JsonNode id : c.get("students")) {
            String ctime = null;
            // If a student has several records for this class, the last one's time is shown.
            for (JsonNode d : o.get("done")) {
                if (d.path("student").asText().equals(id.asText()) && d.path("class_id").asText().equals(r.get("class_id"))) {
                    ctime = d.path("ctime").asText();
                }
            }
            done += ctime == null ? 0 : 1;
            rows.append("<li>").append(esc(st.student(id.asText()).path("username").asText())).append("：")
                    .append(ctime == null ? "未完成" : "已完成 " + ctime).append("</li>");
        }
        return page(o.path("title").asText() + " 学习报告", "<p>" + esc(c.path("name").asText()) + "　完成 "
                + done + "/" + c.get("students").size() + "</p><ul>" + rows + "</ul>");
    }

    private Object onlineReview(StubServer.Req r) {
        // Lists the course's review items, English and Chinese side by side; a missing course
        // gives the not-found page.
        JsonNode o = st.find("online", "id", r.get("pid"));
        if (o == null) {
            return page("没有找到课程", "");
        }
        StringBuilder rows = new StringBuilder();
        for (JsonNode item : o.get("review")) {
            rows.append("<li>").append(esc(item.path("english").asText())).append(" — ")
                    .append(esc(item.path("china").asText())).append("</li>");
        }
        return page(o.path("title").asText() + " 课程回顾", "<ul>" + rows + "</ul>");
    }
}
