/*
 * Backend stand-in for the app's server (which can't be had): the in-memory state, seeded from
 * /stubs/seed.json, with the lookups and the figures derived from it. Tests may read or change it;
 * requests are served while holding this object's lock, so do the same (synchronized (state)).
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class State {
    static final ObjectMapper JSON = new ObjectMapper();

    /** The seeded data tree: teachers, schools, classes, students, book_groups, papers, jobs, online, notices, versions, feedback, urges. */
    public final ObjectNode root;
    /** Session cookie value -> teacher uid. */
    public final Map<String, String> sessions = new HashMap<>();
    /** "mobile|type" -> SMS code still unused; and mobile -> the last code sent. */
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    /** Uploaded files by the name they are served under (upload/NAME). */
    final Map<String, byte[]> uploads = new HashMap<>();

    State() throws IOException {
        try (InputStream in = State.class.getResourceAsStream("/stubs/seed.json")) {
            root = (ObjectNode) JSON.readTree(in);
        }
    }

    public ArrayNode list(String name) {
        return (ArrayNode) root.get(name);
    }

    public ObjectNode find(String list, String key, String value) {
        for (JsonNode n : list(list)) {
            if (n.path(key).asText().equals(value)) {
                return (ObjectNode) n;
            }
        }
        return null;
    }

    void remove(String list, JsonNode node) {
        for (int i = 0; i < list(list).size(); i++) {
            if (list(list).get(i) == node) {
                list(list).remove(i);
            }
        }
    }

    public ObjectNode teacher(String uid) {
        return find("teachers", "uid", uid);
    }

    public ObjectNode student(String id) {
        return find("students", "id", id);
    }

    public ObjectNode clazz(String id) {
        return find("classes", "id", id);
    }

    public ObjectNode job(String id) {
        return find("jobs", "id", id);
    }

    public ObjectNode paper(String id) {
        return find("papers", "id", id);
    }

    public ObjectNode school(String sid) {
        return find("schools", "sid", sid);
    }

    public ObjectNode book(String bookId) {
        for (JsonNode g : list("book_groups")) {
            for (JsonNode b : g.get("books")) {
                if (b.path("book_id").asText().equals(bookId)) {
                    return (ObjectNode) b;
                }
            }
        }
        return null;
    }

    public ObjectNode module(String id) {
        for (JsonNode g : list("book_groups")) {
            for (JsonNode b : g.get("books")) {
                for (JsonNode u : b.get("units")) {
                    for (JsonNode m : u.get("modules")) {
                        if (m.path("id").asText().equals(id)) {
                            return (ObjectNode) m;
                        }
                    }
                }
            }
        }
        return null;
    }

    /** Pages of a listen/read job, in module order, each with the title of its module. */
    List<JsonNode[]> jobPages(JsonNode job) {
        List<JsonNode[]> pages = new ArrayList<>();
        for (JsonNode id : job.get("modules")) {
            JsonNode m = module(id.asText());
            for (JsonNode p : m.get("pages")) {
                pages.add(new JsonNode[]{m, p});
            }
        }
        return pages;
    }

    public ObjectNode submission(JsonNode job, String studentId) {
        for (JsonNode s : job.get("submissions")) {
            if (s.path("student").asText().equals(studentId)) {
                return (ObjectNode) s;
            }
        }
        return null;
    }

    boolean inClass(JsonNode clazz, String studentId) {
        for (JsonNode s : clazz.get("students")) {
            if (s.asText().equals(studentId)) {
                return true;
            }
        }
        return false;
    }

    List<JsonNode> classesOf(String uid) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode c : list("classes")) {
            if (c.path("teacher").asText().equals(uid)) {
                out.add(c);
            }
        }
        return out;
    }

    List<JsonNode> jobsOf(String classId) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode j : list("jobs")) {
            if (j.path("class_id").asText().equals(classId)) {
                out.add(j);
            }
        }
        return out;
    }

    /** A new id one above the largest numeric id of the list. */
    String newId(String list, String key) {
        long max = 0;
        for (JsonNode n : list(list)) {
            max = Math.max(max, n.path(key).asLong());
        }
        return String.valueOf(max + 1);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean closed(JsonNode job) {
        return job.path("closing_time").asText().compareTo(now()) < 0;
    }

    static boolean done(JsonNode sub) {
        int c = sub.path("is_correct").asInt();
        return c == 1 || c == 2;
    }

    /** The score of a submission: the teacher's once marked, the system's for a practice paper; -1 when there is none. */
    int score(JsonNode job, JsonNode sub) {
        if (sub.path("is_correct").asInt() != 1) {
            return -1;
        }
        if (job.path("genre").asInt() == 1) {
            return practiceScore(job, sub);
        }
        return sub.path("teacher_score").asInt();
    }

    int practiceScore(JsonNode job, JsonNode sub) {
        JsonNode questions = paper(job.path("paper").asText()).get("questions");
        int right = 0;
        for (JsonNode q : questions) {
            if (q.path("answer").asText().equals(sub.path("answers").path(q.path("id").asText()).asText())) {
                right++;
            }
        }
        return questions.size() == 0 ? 0 : Math.round(100f * right / questions.size());
    }

    /** Submissions of the class's current students to its jobs of the given genres (4 = no task left out). */
    List<JsonNode[]> classWork(JsonNode clazz, String studentId, int... genres) {
        List<JsonNode[]> out = new ArrayList<>();
        for (JsonNode job : jobsOf(clazz.path("id").asText())) {
            if (!hasGenre(job, genres)) {
                continue;
            }
            for (JsonNode sub : job.get("submissions")) {
                String sid = sub.path("student").asText();
                if (inClass(clazz, sid) && (studentId == null || studentId.equals(sid))
                        && sub.path("is_correct").asInt() != 4) {
                    out.add(new JsonNode[]{job, sub});
                }
            }
        }
        return out;
    }

    static boolean hasGenre(JsonNode job, int... genres) {
        for (int g : genres) {
            if (job.path("genre").asInt() == g) {
                return true;
            }
        }
        return false;
    }

    static String rate(List<JsonNode[]> work) {
        int done = 0;
        for (JsonNode[] w : work) {
            if (done(w[1])) {
                done++;
            }
        }
        return (work.isEmpty() ? 0 : Math.round(100f * done / work.size())) + "%";
    }

    String average(List<JsonNode[]> work) {
        int sum = 0, n = 0;
        for (JsonNode[] w : work) {
            int s = score(w[0], w[1]);
            if (s >= 0) {
                sum += s;
                n++;
            }
        }
        return String.valueOf(n == 0 ? 0 : Math.round((float) sum / n));
    }
}
