/*
 * Part of the backend stand-in (see Main): insurance services and the apps tab. The hub's headline
 * news and newest policies by service type (from the seed), each user's consultation questions
 * (asked, listed, deleted; kept in memory) and each user's policy-service applications, listed by
 * their stage: to be uploaded, under review, approved. A user's applications start from the seed's
 * rows for that mobile; sending a service's forms by e-mail (the mail is logged as sent) opens a new
 * one, uploading its forms and proofs (kept as files under target/server/uploads and served back)
 * puts it under review, and the back office's approval, which has no screen in the app, comes on a
 * path of its own: backoffice/approve (id, approveState "0" approved or "1" refused, remarks). Also
 * the medical-check bookings and the addresses of the embedded web applications by name.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.Router.ok;
import static backend.Router.reply;

class Baoxian {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Path UPLOADS = Paths.get("target/server/uploads");
    private static final String EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
    /** A refused application's remarks start so; the upload screen shows what follows it. */
    private static final String REFUSED = "未通过原因：";

    private final Store store;
    private final Map<String, List<JsonObject>> questions = new HashMap<>();
    private final Map<String, List<JsonObject>> applications = new HashMap<>();
    private int lastQuestionId;
    private int lastApplicationId = 10000;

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
        router.on("activity/embedded-application/address", this::embeddedAddress);
        router.on("uaa/internalPolicy/showInsuranceCode", r -> domesticCompanies());
        router.on("uaa/userPolicy/chooseInsurance", r -> store.withUser(r, user -> demo(r)));
        router.on("uaa/userPolicy/sendInsurancePolicyDemo", r -> store.withUser(r, user -> sendForms(r, user, "hk")));
        router.on("uaa/internalPolicy/sendInsurancePolicyDemo", r -> store.withUser(r, user -> sendForms(r, user, "domestic")));
        router.on("uaa/userPolicy/showDocAndPic", r -> store.withUser(r, user -> files(r, user)));
        router.on("zuul/uaa/userPolicy/uploadDoc", r -> store.withUser(r, user -> upload(r, user, "docs")));
        router.on("zuul/uaa/userPolicy/uploadPic", r -> store.withUser(r, user -> upload(r, user, "pics")));
        router.on("uaa/userPolicy/userPolicyDocRemove", r -> store.withUser(r, user -> removeFile(r, user, "docs")));
        router.on("uaa/userPolicy/userPolicyPicRemove", r -> store.withUser(r, user -> removeFile(r, user, "pics")));
        router.on("uaa/userPolicy/file", this::file);
        router.on("backoffice/approve", this::approve);
        router.on("uaa/userPolicy/physicalExamination", r -> store.withUser(r, user -> bookCheck(r, user)));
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

    /** The address of an embedded web application by its name (appName), from the seed. */
    private Object embeddedAddress(Request r) {
        JsonElement address = seed().getAsJsonObject("embeddedApplications").get(r.get("appName"));
        return address == null ? reply(0, "msg", "没有这个应用") : ok(address.getAsString());
    }

    /** The seed's company of that code, on the Hong Kong ("hk") or domestic list, or null. */
    private JsonObject company(String code, String sea) {
        for (JsonElement e : seed().getAsJsonObject("companies").getAsJsonArray(sea)) {
            if (e.getAsJsonObject().get("policyCode").getAsString().equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Object domesticCompanies() {
        return ok(seed().getAsJsonObject("companies").getAsJsonArray("domestic"));
    }

    /** A category such as "A3": the letter's service (保单服务 ...) and its third item; null if there is none. */
    private String[] service(String category) {
        JsonObject service = category.matches("[A-Z][1-9][0-9]?")
                ? seed().getAsJsonObject("services").getAsJsonObject(category.substring(0, 1)) : null;
        int item = service == null ? -1 : Integer.parseInt(category.substring(1)) - 1;
        if (service == null || item >= service.getAsJsonArray("items").size()) {
            return null;
        }
        return new String[]{service.get("title").getAsString(), service.getAsJsonArray("items").get(item).getAsString()};
    }

    /** The sample pages of a company's forms for a category: demoFlag "1" with their URLs, or "0" and none. */
    private List<String> demoPages(String insuranceCode, String category) {
        List<String> pages = new ArrayList<>();
        for (JsonElement e : seed().getAsJsonArray("demos")) {
            JsonObject demo = e.getAsJsonObject();
            if (demo.get("insuranceCode").getAsString().equals(insuranceCode) && demo.get("category").getAsString().equals(category)) {
                demo.getAsJsonArray("pages").forEach(page -> pages.add(page.getAsString()));
            }
        }
        return pages;
    }

    private Object demo(Request r) {
        List<String> pages = demoPages(r.get("insuranceCode"), r.get("category"));
        return ok(Map.of("demoFlag", pages.isEmpty() ? "0" : "1", "demoUrl", pages));
    }

    /**
     * Mails the company's forms for the service (with the sample pages when userFlag is 1 and there
     * are some) and opens the user's application for it, waiting for its materials.
     */
    private synchronized Object sendForms(Request r, Store.User user, String sea) {
        JsonObject company = company(r.get("insuranceCode"), sea);
        String[] service = service(r.get("category"));
        if (company == null) {
            return reply(0, "msg", "请选择保险公司");
        } else if (service == null || service[1].isEmpty()) {
            return reply(0, "msg", "没有这项服务");
        } else if (!r.get("emailAddress").matches(EMAIL)) {
            return reply(0, "msg", "邮箱格式不正确");
        }
        List<String> pages = demoPages(r.get("insuranceCode"), r.get("category"));
        String companyName = company.get("policyName").getAsString();
        Store.send(r.get("emailAddress"), companyName + " " + service[0] + " " + service[1] + " 申请表格"
                + ("1".equals(r.get("userFlag")) && !pages.isEmpty() ? "，附样例 " + pages.size() + " 页" : ""));
        JsonObject application = new JsonObject();
        application.addProperty("id", ++lastApplicationId);
        application.addProperty("mobile", user.mobile);
        application.addProperty("state", "toBeUploaded");
        application.addProperty("titleName", service[0]);
        application.addProperty("companyName", companyName);
        application.addProperty("productName", service[1]);
        application.addProperty("updateTime", LocalDateTime.now().format(TIME));
        applicationsOf(user).add(application);
        return reply(200, "msg", "邮件发送成功");
    }

    private JsonObject application(Store.User user, String id) {
        for (JsonObject a : applicationsOf(user)) {
            if (a.get("id").getAsString().equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** An application's forms ("docs") or proofs ("pics"), each a name and the key of its file. */
    private static JsonArray filesOf(JsonObject application, String kind) {
        if (!application.has(kind)) {
            application.add(kind, new JsonArray());
        }
        return application.getAsJsonArray(kind);
    }

    private static List<Map<String, String>> urls(JsonObject application, String kind) {
        List<Map<String, String>> urls = new ArrayList<>();
        for (JsonElement e : filesOf(application, kind)) {
            String name = e.getAsJsonObject().get("name").getAsString();
            urls.add(Map.of("name", name, "path", "https://app.example/uaa/userPolicy/file?key="
                    + e.getAsJsonObject().get("key").getAsString() + "&name=" + URLEncoder.encode(name, StandardCharsets.UTF_8)));
        }
        return urls;
    }

    private synchronized Object files(Request r, Store.User user) {
        JsonObject a = application(user, r.get("id"));
        return a == null ? reply(0, "msg", "没有这个申请")
                : ok(Map.of("docUrl", urls(a, "docs"), "picUrl", urls(a, "pics")));
    }

    /** Whether the application's materials may still change: not once it is approved. */
    private static boolean open(JsonObject a) {
        return a != null && !("approved".equals(a.get("state").getAsString()) && "0".equals(a.get("approveState").getAsString()));
    }

    /**
     * Keeps the uploaded files with the application. The forms come first; the proofs, which may
     * be none, complete the upload and put the application under review.
     */
    private synchronized Object upload(Request r, Store.User user, String kind) {
        JsonObject a = application(user, r.get("id"));
        if (!open(a)) {
            return reply(0, "msg", "该申请不能再上传资料");
        }
        for (Request.Upload upload : r.uploads) {
            String key = UUID.randomUUID().toString();
            try {
                Files.createDirectories(UPLOADS);
                Files.write(UPLOADS.resolve(key), upload.bytes);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            JsonObject file = new JsonObject();
            file.addProperty("name", freeName(filesOf(a, kind), upload.fileName));
            file.addProperty("key", key);
            filesOf(a, kind).add(file);
        }
        if (filesOf(a, "docs").size() == 0) {
            return reply(0, "msg", "表格文件缺少");
        }
        if (kind.equals("pics")) {
            a.addProperty("state", "beUploaded");
            a.remove("approveState");
            a.remove("remarks");
            a.addProperty("updateTime", LocalDateTime.now().format(TIME));
        }
        return reply(200, "msg", "上传成功");
    }

    /** The file's name, or with " (2)" ... before its extension when the application has that name already. */
    private static String freeName(JsonArray files, String name) {
        String free = name;
        for (int n = 2; names(files).contains(free); n++) {
            int dot = name.lastIndexOf('.') < 0 ? name.length() : name.lastIndexOf('.');
            free = name.substring(0, dot) + " (" + n + ")" + name.substring(dot);
        }
        return free;
    }

    private static List<String> names(JsonArray files) {
        List<String> names = new ArrayList<>();
        files.forEach(f -> names.add(f.getAsJsonObject().get("name").getAsString()));
        return names;
    }

    private synchronized Object removeFile(Request r, Store.User user, String kind) {
        JsonObject a = application(user, r.get("id"));
        int index = a == null ? -1 : names(filesOf(a, kind)).indexOf(r.get("fileName"));
        if (!open(a) || index < 0) {
            return reply(0, "msg", "没有这个文件");
        }
        String key = filesOf(a, kind).remove(index).getAsJsonObject().get("key").getAsString();
        try {
            Files.deleteIfExists(UPLOADS.resolve(key));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return reply(200, "msg", "删除成功");
    }

    /**
     * A file by its key: an uploaded one, or a file of the seed folder that a seed application
     * holds (the name in the address only tells a PDF from a picture).
     */
    private Object file(Request r) {
        String key = r.get("key").replaceAll("[^0-9A-Za-z.-]|\\.\\.", "");
        Path file = Files.isRegularFile(UPLOADS.resolve(key)) ? UPLOADS.resolve(key) : Paths.get(Main.SEED, key);
        return !key.isEmpty() && Files.isRegularFile(file) ? file : reply(404, "msg", "没有这个文件");
    }

    /** The back office approves ("0") or refuses ("1", with the reason in remarks) an application under review. */
    private synchronized Object approve(Request r) {
        String state = r.get("approveState");
        if (!state.equals("0") && !(state.equals("1") && !r.get("remarks").isEmpty())) {
            return reply(0, "msg", "approveState 0 approves; 1 refuses and needs remarks");
        }
        for (Store.User user : store.users()) {
            JsonObject a = application(user, r.get("id"));
            if (a != null && "beUploaded".equals(a.get("state").getAsString())) {
                a.addProperty("state", "approved");
                a.addProperty("approveState", state);
                a.addProperty("remarks", state.equals("0") ? "" : REFUSED + r.get("remarks"));
                a.addProperty("updateTime", LocalDateTime.now().format(TIME));
                return reply(200, "msg", "审批完成");
            }
        }
        return reply(0, "msg", "没有审批中的这个申请");
    }

    /** Books a medical check for a name and an 11-digit mobile; the stand-in keeps the booking. */
    private Object bookCheck(Request r, Store.User user) {
        if (r.get("petName").isEmpty() || !r.get("mobile").matches("^1\\d{10}$")) {
            return reply(0, "msg", "请填写姓名和正确的手机号");
        }
        synchronized (store) {
            Map<String, Object> booking = store.addRecord(user, "physicalExamination");
            booking.put("petName", r.get("petName"));
            booking.put("mobile", r.get("mobile"));
            booking.put("createTime", LocalDateTime.now().format(TIME));
        }
        Store.log("medical check booked by " + user.mobile + " for " + r.get("petName") + " " + r.get("mobile"));
        return reply(200, "msg", "预约成功，工作人员会尽快与您联系");
    }
}
