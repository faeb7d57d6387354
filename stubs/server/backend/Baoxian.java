/*
 * Part of the backend stand-in (see Main): insurance services. The hub's headline news and newest
 * policies by service type (from the seed), each user's consultation questions (asked, listed,
 * deleted; kept in memory) and each user's policy-service applications, listed by their stage:
 * to be uploaded, under review, approved. A user's applications start from the seed's rows for
 * that mobile.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.Router.ok;
import static backend.Router.reply;

class Baoxian {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store;
    private final Map<String, List<JsonObject>> questions = new HashMap<>();
    private final Map<String, List<JsonObject>> applications = new HashMap<>();
    private int lastQuestionId;

    Baoxian(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.on("infor/getLeadNews", this::leadNews);
        router.on("infor/getNewestPolicy", this::newestPolicy);
        router.on("uaa/userPolicy/consultingService", r -> store.withUser(r, user -> ask(r, user, 0)));
        router.on("uaa/internalPolicy/consultingService", r -> store.withUser(r, user -> ask(r, user, 1)));
        router.on("uaa/userPolicy/questionAndAnswer", r -> store.withUser(r, this::myQuestions));
        router.on("uaa/userPolicy/consultingDelete", r -> store.withUser(r, user -> deleteQuestion(r, user)));
        router.on("uaa/userPolicy/queryToBeUploaded", r -> store.withUser(r, user -> stage(r, user, "toBeUploaded")));
        router.on("uaa/userPolicy/queryBeUploaded", r -> store.withUser(r, user -> stage(r, user, "beUploaded")));
        router.on("uaa/userPolicy/queryApproved", r -> store.withUser(r, user -> stage(r, user, "approved")));
        router.on("uaa/userPolicy/removeInsuranceOrder", r -> store.withUser(r, user -> removeApplication(r, user)));
    }

    private JsonObject seed() {
        return store.seed.getAsJsonObject("baoxian");
    }

    private List<JsonObject> ofServiceType(String kind, int serviceType) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : seed().getAsJsonArray(kind)) {
            if (e.getAsJsonObject().get("serviceType").getAsInt() == serviceType) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** One page (numbered from 1) of rows. */
    private static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= rows.size() || size <= 0 ? new ArrayList<>()
                : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private Object leadNews(Request r) {
        List<JsonObject> rows = ofServiceType("news", r.getInt("serviceType", -1));
        return ok(Map.of("total", rows.size(), "list", page(rows, r.getInt("start", 1), r.getInt("size", 10))));
    }

    private Object newestPolicy(Request r) {
        return ok(ofServiceType("newest", r.getInt("serviceType", -1)));
    }

    /** seaFlag 0 is a question about a Hong Kong policy, 1 about a domestic one. */
    private synchronized Object ask(Request r, Store.User user, int seaFlag) {
        String[] needed = {"insuranceCompanyName", "insuranceProduct", "problemDescription", "mobile"};
        for (String name : needed) {
            if (r.get(name).isEmpty()) {
                return reply(0, "msg", name + "不能为空");
            }
        }
        String now = LocalDateTime.now().format(TIME);
        JsonObject q = new JsonObject();
        q.addProperty("id", ++lastQuestionId);
        q.addProperty("createTimeStr", now);
        q.addProperty("updateTimeStr", now);
        q.addProperty("insuranceCompanyName", r.get("insuranceCompanyName"));
        q.addProperty("insuranceProduct", r.get("insuranceProduct"));
        q.addProperty("problemDescription", r.get("problemDescription"));
        q.addProperty("mobile", r.get("mobile"));
        q.addProperty("seaFlag", seaFlag);
        q.addProperty("feedbackInformation", "");
        questions.computeIfAbsent(user.mobile, m -> new ArrayList<>()).add(0, q);
        return reply(200, "msg", "提交成功，顾问会尽快答复您");
    }

    private synchronized Object myQuestions(Store.User user) {
        return ok(questions.getOrDefault(user.mobile, new ArrayList<>()));
    }

    private synchronized Object deleteQuestion(Request r, Store.User user) {
        int id = r.getInt("id", -1);
        boolean removed = questions.getOrDefault(user.mobile, new ArrayList<>())
                .removeIf(q -> q.get("id").getAsInt() == id);
        return removed ? reply(200, "msg", "删除成功") : reply(0, "msg", "没有这条咨询");
    }

    synchronized List<JsonObject> applicationsOf(Store.User user) {
        return applications.computeIfAbsent(user.mobile, m -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : seed().getAsJsonArray("applications")) {
                if (e.getAsJsonObject().get("mobile").getAsString().equals(m)) {
                    rows.add(e.getAsJsonObject().deepCopy());
                }
            }
            return rows;
        });
    }

    /** The user's applications at one stage, newest first, paged by startPage and pageSize. */
    private synchronized Object stage(Request r, Store.User user, String state) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : applicationsOf(user)) {
            if (a.get("state").getAsString().equals(state)) {
                rows.add(a);
            }
        }
        rows.sort((a, b) -> b.get("updateTime").getAsString().compareTo(a.get("updateTime").getAsString()));
        return ok(Map.of("total", rows.size(),
                "list", page(rows, r.getInt("startPage", 1), r.getInt("pageSize", 10))));
    }

    /** Only an application still waiting for its materials can be withdrawn. */
    private synchronized Object removeApplication(Request r, Store.User user) {
        int id = r.getInt("id", -1);
        boolean removed = applicationsOf(user).removeIf(a -> a.get("id").getAsInt() == id
                && a.get("state").getAsString().equals("toBeUploaded"));
        return removed ? reply(200, "msg", "删除成功") : reply(0, "msg", "该申请不能删除");
    }
}
