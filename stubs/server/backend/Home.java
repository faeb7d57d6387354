/*
 * Part of the backend stand-in (see Main): the home tab. Its banners (with their click counts),
 * headlines, the securities bubble, the unread-message count (from each user's "message" records),
 * the events and research reports (with their read counts), the news feeds with their ads (whose
 * clicks are counted), one article by id, the articles each user collects (listed in the follows'
 * news tab), and the search over companies, brands and news with its hot keywords. Rows from the
 * seed's "catalogue" (articles also from the insurance hub's headlines, its "baoxian" key); banners, headlines, feed ads, hot keywords and the first messages from its
 * "home" key; the collections are kept in memory per user.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Router.ok;
import static backend.Router.reply;

class Home {

    private static final int NO_DATA = 50026;

    private final Store store;
    /** Collected article ids per user id, in the order they were collected. */
    private final Map<Long, List<Integer>> collections = new HashMap<>();
    /** How often each banner, feed ad or report was clicked or read, by "what id". */
    private final Map<String, Integer> counts = new HashMap<>();

    Home(Store store) {
        this.store = store;
        for (JsonObject m : objects(home().getAsJsonArray("messages"))) {
            synchronized (store) {
                Map<String, Object> message = store.addRecord(store.byMobile(m.get("mobile").getAsString()), "message");
                message.putAll(pick(m, "title", "content", "type"));
                message.put("createTime", System.currentTimeMillis());
                message.put("isRead", "0");
            }
        }
    }

    void register(Router router) {
        router.on("infor/getBanner", r -> {
            List<Map<String, Object>> data = new ArrayList<>();
            for (JsonObject b : objects(home().getAsJsonArray("banners"))) {
                if (b.get("bannerType").getAsInt() == r.getInt("bannerType", -1)) {
                    data.add(pick(b, "id", "title", "activityUrl", "imageUrl"));
                }
            }
            return ok(data);
        });
        router.on("infor/BannerClick", r -> count("banner click", objects(home().getAsJsonArray("banners")), r));
        router.on("upload/click", r -> count("feed ad click", objects(home().getAsJsonArray("feedAds")), r));
        router.on("infor/readOrResend", r -> count(r.getInt("type", 1) == 1 ? "report read" : "report resent", rows("reports"), r));
        router.on("activity/banner/information/all", r -> {
            List<Map<String, Object>> data = new ArrayList<>();
            for (JsonElement id : home().getAsJsonArray("headlines")) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("informationId", id.getAsString());
                row.put("title", news(id.getAsInt()).get("title").getAsString());
                data.add(row);
            }
            return ok(data);
        });
        router.on("infor/getBondTag", r -> home().get("newSecurities").getAsBoolean()
                ? reply(200, "msg", "有新内容") : reply(NO_DATA, "msg", "暂无新内容"));
        router.on("msg/user-message/getUnreadCount", r -> store.withUser(r, this::unreadCount));
        router.on("backend/appActivity/startpageFirstSix", r -> ok(page(events(""), 0, 6)));
        router.on("backend/appActivity/pagingStartpageActivityInformation", r -> onePage(events(""), r));
        router.on("backend/appActivity/pagingHomepageActivityInformation", r -> onePage(events(r.get("companyUrl")), r));
        router.on("infor/getReportList", this::reports);
        router.on("infor/getNewRecommendP", this::feed);
        router.on("infor/getInformationDetail", this::article);
        router.on("infor/user-action/collection/check", r -> store.withUser(r, user ->
                ok(collected(user).contains(r.getInt("informationId", -1)) ? 1 : 0)));
        router.on("infor/user-action/collection/add", r -> store.withUser(r, user -> collect(user, r, true)));
        router.on("infor/user-action/collection/del", r -> store.withUser(r, user -> collect(user, r, false)));
        router.on("infor/user-action/collection/list", r -> store.withUser(r, this::collectionList));
        router.on("infor/newCompanySearch", this::searchCompanies);
        router.on("infor/queryNewInformation", this::searchNews);
        router.on("infor/searchBrand", this::searchBrands);
        router.on("backend/backstageConfigureController/showKeywords", r -> {
            JsonElement words = home().getAsJsonObject("keywords").get(r.get("classify"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("keywords", words == null ? new ArrayList<>() : words);
            return ok(data);
        });
    }

    private JsonObject home() {
        return store.seed.getAsJsonObject("home");
    }

    /** The catalogue's rows of a kind (companies, news, brands, ...), shared with the other areas. */
    private List<JsonObject> rows(String kind) {
        return store.catalogue(kind);
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    /** The named fields of a seed row, as a reply row. */
    private static Map<String, Object> pick(JsonObject row, String... names) {
        Map<String, Object> picked = new LinkedHashMap<>();
        for (String name : names) {
            picked.put(name, row.get(name));
        }
        return picked;
    }

    /** Counts a click on (or a read of) one of the rows by the request's id, and logs the count. */
    private synchronized Object count(String what, List<JsonObject> rows, Request r) {
        for (JsonObject row : rows) {
            if (row.get("id").getAsString().equals(r.get("id"))) {
                int count = counts.merge(what + " " + r.get("id"), 1, Integer::sum);
                Store.log(what + " " + r.get("id") + ": " + count);
                return ok(count);
            }
        }
        return reply(NO_DATA, "msg", "暂无数据");
    }

    private Object unreadCount(Store.User user) {
        int unread = 0;
        synchronized (store) {
            for (Map<String, Object> message : store.records(user, "message")) {
                if ("0".equals(message.get("isRead"))) {
                    unread++;
                }
            }
        }
        return ok(unread);
    }

    /** The catalogue's events, only one company's when its id is given; latest first, valid 1 once over. */
    private List<Map<String, Object>> events(String companyId) {
        String today = LocalDate.now().toString();
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject e : rows("events")) {
            if (companyId.isEmpty() || e.get("companyId").getAsString().equals(companyId)) {
                picked.add(e);
            }
        }
        picked.sort(Comparator.comparing((JsonObject e) -> e.get("activityTime").getAsString()).reversed());
        List<Map<String, Object>> events = new ArrayList<>();
        for (JsonObject e : picked) {
            Map<String, Object> row = pick(e, "id", "activityName", "activityArea", "activityAddress",
                    "activityTime", "activityClosingTime", "titlePic");
            row.put("valid", e.get("activityClosingTime").getAsString().compareTo(today) < 0 ? 1 : 0);
            events.add(row);
        }
        return events;
    }

    /** The reports of one sector (type 1 私募, 2 信托, 3 银行, 4 保险, 5 证券; 0 all), newest first. */
    private Object reports(Request r) {
        int type = r.getInt("type", 0);
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject report : rows("reports")) {
            if (type == 0 || report.get("type").getAsInt() == type) {
                picked.add(report);
            }
        }
        picked.sort(Comparator.comparing((JsonObject report) -> report.get("releaseDate").getAsString()).reversed());
        List<Map<String, Object>> reports = new ArrayList<>();
        for (JsonObject report : picked) {
            reports.add(pick(report, "id", "title", "covePicturePath", "reportAbstract"));
        }
        return onePage(reports, r);
    }

    /** Page startPage (from 1) of pageSize rows, with the total. */
    private static Object onePage(List<?> all, Request r) {
        int size = r.getInt("pageSize", 10);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", all.size());
        data.put("list", page(all, (r.getInt("startPage", 1) - 1) * size, size));
        return ok(data);
    }

    /** An article by id: the catalogue's news, or the insurance hub's headlines (which the hub's banners open too). */
    private JsonObject news(int id) {
        for (JsonObject n : rows("news")) {
            if (n.get("informationId").getAsInt() == id) {
                return n;
            }
        }
        for (JsonElement n : store.seed.getAsJsonObject("baoxian").getAsJsonArray("news")) {
            if (n.getAsJsonObject().get("id").getAsInt() == id) {
                return n.getAsJsonObject();
            }
        }
        return null;
    }

    static <T> List<T> page(List<T> all, int start, int size) {
        int from = Math.max(0, Math.min(start, all.size()));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(size, 0))));
    }

    private static boolean matches(JsonObject row, String field, String keywords) {
        return row.get(field).getAsString().toLowerCase().contains(keywords.toLowerCase());
    }

    /**
     * The news feed: type 2 is every article (the recommended tab), type 1 one domain's; newest
     * first, the seed's ads of the domain among them (rows of type "2").
     */
    private Object feed(Request r) {
        int domain = r.getInt("inforDomain", 0);
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject n : rows("news")) {
            if (r.getInt("type", 2) == 2 || n.get("inforDomain").getAsInt() == domain) {
                picked.add(n);
            }
        }
        for (JsonObject ad : objects(home().getAsJsonArray("feedAds"))) {
            if (r.getInt("type", 2) == 2 || ad.get("inforDomain").getAsInt() == domain) {
                picked.add(ad);
            }
        }
        picked.sort(Comparator.comparing((JsonObject n) -> n.get("releaseDate").getAsString()).reversed());
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonObject n : page(picked, r.getInt("start", 0), r.getInt("size", 10))) {
            if (n.has("url")) {
                Map<String, Object> ad = pick(n, "id", "title", "releaseDate", "sourceFrom", "picOne", "url");
                ad.put("type", "2");
                data.add(ad);
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("type", "1");
            row.put("informationId", n.get("informationId").getAsInt());
            row.put("title", n.get("title").getAsString());
            row.put("releaseDate", n.get("releaseDate").getAsString());
            row.put("isTop", n.get("isTop").getAsString());
            row.put("isHot", n.get("isHot").getAsString());
            row.put("sourceform", n.get("sourceForm").getAsString());
            row.put("covePicturePath", n.get("covePicturePath").getAsString());
            row.put("inforDomain", n.get("inforDomain").getAsInt());
            data.add(row);
        }
        return ok(data);
    }

    private Object article(Request r) {
        JsonObject n = news(r.getInt("id", -1));
        if (n == null) {
            return reply(NO_DATA, "msg", "暂无数据");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", r.getInt("id", -1));
        data.put("title", n.get("title").getAsString());
        data.put("sourceForm", n.get("sourceForm").getAsString());
        data.put("releaseDate", n.get("releaseDate").getAsString());
        data.put("content", n.get("content").getAsString());
        return ok(data);
    }

    private synchronized List<Integer> collected(Store.User user) {
        return collections.computeIfAbsent(user.id, k -> new ArrayList<>());
    }

    private synchronized Object collect(Store.User user, Request r, boolean add) {
        int id = r.getInt("informationId", -1);
        if (news(id) == null) {
            return reply(NO_DATA, "msg", "暂无数据");
        }
        List<Integer> ids = collected(user);
        ids.remove(Integer.valueOf(id));
        if (add) {
            ids.add(0, id);
        }
        return reply(200, "msg", "success");
    }

    private synchronized Object collectionList(Store.User user) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (int id : collected(user)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("informationId", id);
            row.put("title", news(id).get("title").getAsString());
            row.put("state", 1);
            data.add(row);
        }
        return ok(data);
    }

    /** A search page: 50026 when the keyword is empty or nothing matches. */
    static Object found(List<Map<String, Object>> all, Request r) {
        if (all.isEmpty()) {
            return reply(NO_DATA, "msg", "暂无数据");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", all.size());
        data.put("list", page(all, r.getInt("start", 0), r.getInt("size", 10)));
        return ok(data);
    }

    private Object searchCompanies(Request r) {
        String keywords = r.get("keywords");
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonObject c : rows("companies")) {
            if (!keywords.isEmpty() && matches(c, "fullName", keywords)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", c.get("id").getAsString());
                row.put("fullName", c.get("fullName").getAsString());
                row.put("type", c.get("type").getAsInt());
                row.put("administratorId", c.get("administratorId").getAsInt());
                all.add(row);
            }
        }
        return found(all, r);
    }

    /** News by title: type 1 in the catalogue's order, type 2 newest first. */
    private Object searchNews(Request r) {
        String keywords = r.get("keywords");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject n : rows("news")) {
            if (!keywords.isEmpty() && matches(n, "title", keywords)) {
                hits.add(n);
            }
        }
        if (r.getInt("type", 1) == 2) {
            hits.sort(Comparator.comparing((JsonObject n) -> n.get("releaseDate").getAsString()).reversed());
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonObject n : hits) {
            all.add(newsRow(n));
        }
        return found(all, r);
    }

    /** An article as the news lists show it (search, product and executive pages). */
    static Map<String, Object> newsRow(JsonObject n) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", n.get("informationId").getAsInt());
        row.put("title", n.get("title").getAsString());
        row.put("sourceForm", n.get("sourceForm").getAsString());
        row.put("releaseDate", n.get("releaseDate").getAsString());
        row.put("coverPath", n.get("covePicturePath").getAsString());
        return row;
    }

    /** Brands by name; an empty keyword finds none, and that is still a 200. */
    private Object searchBrands(Request r) {
        String keywords = r.get("keywords");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject b : rows("brands")) {
            if (!keywords.isEmpty() && matches(b, "name", keywords)) {
                hits.add(b);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", hits.size());
        data.put("list", page(hits, r.getInt("start", 0), r.getInt("size", 20)));
        return ok(data);
    }
}
