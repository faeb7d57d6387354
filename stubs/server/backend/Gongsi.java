/*
 * Part of the backend stand-in (see Main): the institution (company) page and its sub-screens.
 * Each company is a row of the seed's catalogue joined with its entry in the "gongsi" key (keyed
 * by the catalogue's id): the page's institution type, address and contacts, banner ad, brand
 * text, features, advisers, certificates, branches, honesty records, business registration lists
 * and the fund-manager filing. Its news are the catalogue's news that name it (as its opinion
 * alerts have them). The app reaches a company by four keys: its id (companyUrl),
 * administratorId, businessId (companyId) and insId. Product and filing counts are counted over
 * the catalogue's products, executives over its seniors; certification applications are kept per
 * user, and view-action counts views, which order "investors also follow".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static backend.Router.ok;
import static backend.Router.reply;

class Gongsi {

    /** A catalogue company (row) and its page data (more). */
    private static final class Company {
        final JsonObject row;
        final JsonObject more;

        Company(JsonObject row, JsonObject more) {
            this.row = row;
            this.more = more;
        }

        /** The field from the page data, else from the catalogue row, else "". */
        String get(String name) {
            JsonElement value = more.has(name) ? more.get(name) : row.get(name);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }

        JsonArray list(String name) {
            return more.has(name) ? more.getAsJsonArray(name) : new JsonArray();
        }
    }

    private final Store store;
    /** Views reported by view-action, per objectId. */
    private final Map<String, Integer> views = new HashMap<>();

    Gongsi(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.on("infor/newCompanyInfo/v2", this::info);
        router.on("infor/companySundry/getHomePageAd", r -> byKey(r, "id", "companyUrl", c -> ok(c.more.has("ad") ? c.more.get("ad") : new JsonObject())));
        router.on("infor/companySundry/showCompanyAdvisers", r -> byKey(r, "id", "companyUrl", c -> ok(advisers(c))));
        router.on("infor/companySundry/showCompanyFeature", r -> byKey(r, "id", "companyUrl", c -> ok(Map.of("characteristicService", c.get("feature")))));
        router.on("infor/companySundry/showCompanyAptitude", r -> byKey(r, "id", "companyUrl", c -> ok(c.list("aptitude"))));
        router.on("infor/companySundry/showCompanyHonor", r -> byKey(r, "id", "companyUrl", c -> ok(c.list("honors"))));
        router.on("infor/companySundry/showBranchOrganizations", r -> byKey(r, "id", "companyUrl", c -> ok(branches(c, r.get("area")))));
        router.on("infor/companySundry/showAdviserDetail", this::adviser);
        router.on("infor/companySundry/applyCertification", r -> store.withUser(r, user -> certify(r, user)));
        router.on("infor/getBrandIntroduction", r -> byKey(r, "insId", "insId", c -> ok(Map.of("description", c.get("brand")))));
        router.on("infor/getProductCount", r -> byKey(r, "administratorId", "administratorId", c -> ok(Map.of(
                "fundNum", products(c, "productType", "1").size(), "trustNum", products(c, "productType", "2").size()))));
        router.on("infor/honestyInfo", r -> byKey(r, "administratorId", "administratorId", c -> ok(honesty(c))));
        router.on("infor/getOpinionInfo", r -> byKey(r, "administratorId", "administratorId", c -> ok(opinions(c, r))));
        router.on("infor/InvesterAttentions", this::investorsAlsoFollow);
        router.on("infor/view-action", this::view);
        router.on("infor/companyAttributeSearch/showCount", r -> byKey(r, "businessId", "companyId", c -> ok(Map.of(
                "companyHoldersCount", c.list("holders").size(), "companyStaffsCount", c.list("staff").size(),
                "companyBranchsCount", c.list("registeredBranches").size()))));
        router.on("infor/companyAttributeSearch/industryAndCommerce", r -> byKey(r, "businessId", "companyId", c -> ok(registration(c))));
        router.on("infor/companyAttributeSearch/showCompanyHolder", r -> byKey(r, "businessId", "companyId", c -> ok(c.list("holders"))));
        router.on("infor/companyAttributeSearch/showCompanyStaff", r -> byKey(r, "businessId", "companyId", c -> ok(c.list("staff"))));
        router.on("infor/companyAttributeSearch/showCompanyBranch", r -> byKey(r, "businessId", "companyId", c -> ok(c.list("registeredBranches"))));
        router.on("infor/companyAttributeSearch/showInvestmentAbroad", r -> byKey(r, "businessId", "companyId", c -> ok(c.list("investments"))));
        router.on("infor/companyAttributeSearch/showChageRecord", r -> byKey(r, "businessId", "companyId", c -> ok(c.list("changes"))));
        router.on("infor/companyAttributeSearch/showRecordInfo", r -> byKey(r, "administratorId", "administratorId", this::filing));
    }

    private JsonObject gongsi() {
        return store.seed.getAsJsonObject("gongsi");
    }

    private List<Company> companies() {
        List<Company> companies = new ArrayList<>();
        for (JsonObject row : store.catalogue("companies")) {
            JsonObject more = gongsi().getAsJsonObject("companies").getAsJsonObject(row.get("id").getAsString());
            companies.add(new Company(row, more != null ? more : new JsonObject()));
        }
        return companies;
    }

    /** The company whose field (id, administratorId, businessId or insId) is this value, or null. */
    private Company find(String field, String value) {
        for (Company c : companies()) {
            if (!value.isEmpty() && c.get(field).equals(value)) {
                return c;
            }
        }
        return null;
    }

    /** Answers for the company that the request's parameter names; code 100 when there is none. */
    private Object byKey(Request r, String field, String parameter, Function<Company, Object> answer) {
        Company c = find(field, r.get(parameter));
        return c == null ? reply(100, "msg", "该机构不存在") : answer.apply(c);
    }

    private Object info(Request r) {
        return byKey(r, "id", "id", c -> {
            Map<String, Object> data = new LinkedHashMap<>();
            for (String field : new String[]{"insId", "fullName", "logoUrl", "backgroundUrl", "establishment", "institutionType",
                    "bondType", "address", "website", "tel", "businessId"}) {
                data.put(field, c.get(field));
            }
            data.put("type", c.more.get("type").getAsInt());
            data.put("administratorId", c.row.get("administratorId").getAsLong());
            data.put("infoCount", news(c).size());
            return ok(data);
        });
    }

    /** The company's advisers, each with the company's name. */
    private static JsonArray advisers(Company c) {
        JsonArray advisers = new JsonArray();
        for (JsonElement e : c.list("advisers")) {
            JsonObject adviser = e.getAsJsonObject().deepCopy();
            adviser.addProperty("companyName", c.get("fullName"));
            advisers.add(adviser);
        }
        return advisers;
    }

    private Object adviser(Request r) {
        for (Company c : companies()) {
            for (JsonElement e : advisers(c)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(r.get("id"))) {
                    return ok(e);
                }
            }
        }
        return reply(100, "msg", "该顾问不存在");
    }

    /** The branches in one area, or all of them when no area is asked for. */
    private static JsonArray branches(Company c, String area) {
        JsonArray branches = new JsonArray();
        for (JsonElement e : c.list("branches")) {
            if (area.isEmpty() || e.getAsJsonObject().get("area").getAsString().equals(area)) {
                branches.add(e);
            }
        }
        return branches;
    }

    /** Keeps the user's application to certify a company; one open application per company. */
    private Object certify(Request r, Store.User user) {
        if (find("id", r.get("companyUrl")) == null) {
            return reply(100, "msg", "该机构不存在");
        }
        synchronized (store) {
            for (Map<String, Object> application : store.records(user, "certification")) {
                if (application.get("companyUrl").equals(r.get("companyUrl"))) {
                    return reply(101, "msg", "您已提交过该机构的认证申请，请等待审核");
                }
            }
            Map<String, Object> application = store.addRecord(user, "certification");
            for (String field : new String[]{"companyUrl", "contactName", "contactPhone", "duty"}) {
                application.put(field, r.get(field));
            }
            application.put("time", System.currentTimeMillis());
        }
        return reply(200, "msg", "提交成功");
    }

    /** The catalogue's products of the company, which the product search keys by its kind's field. */
    private List<JsonObject> products(Company c) {
        int type = c.more.get("type").getAsInt();
        String key = type == 4 ? c.get("fullName") : type == 5 ? c.get("id") : c.get("administratorId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : store.catalogue("products")) {
            if (p.getAsJsonObject("codes").get("company").getAsString().equals(key)) {
                found.add(p);
            }
        }
        return found;
    }

    /** Those of the company's products whose field has this value. */
    private List<JsonObject> products(Company c, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : products(c)) {
            JsonElement own = p.has(field) ? p.get(field) : p.getAsJsonObject("codes").get(field);
            if (own != null && own.getAsString().equals(value)) {
                found.add(p);
            }
        }
        return found;
    }

    private static List<Map<String, String>> honesty(Company c) {
        List<Map<String, String>> pairs = new ArrayList<>();
        if (c.more.has("honesty")) {
            for (Map.Entry<String, JsonElement> e : c.more.getAsJsonObject("honesty").entrySet()) {
                pairs.add(Map.of("name", e.getKey(), "value", e.getValue().getAsString()));
            }
        }
        return pairs;
    }

    /** The catalogue's news that name the company, as its opinion alerts have them. */
    private List<JsonObject> news(Company c) {
        return Yuqing.naming(store, c.get("fullName"));
    }

    /** A page (numbered from 1) of the company's news. */
    private Map<String, Object> opinions(Company c, Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject n : news(c)) {
            rows.add(Home.newsRow(n));
        }
        return Chanpin.page(rows, r);
    }

    private synchronized Object view(Request r) {
        views.merge(r.get("objectId"), 1, Integer::sum);
        return reply(200, "msg", "success");
    }

    private synchronized int views(Company c) {
        return c.row.get("views").getAsInt() + viewed(c.get("administratorId"));
    }

    /** The views that view-action reported for that objectId (a company's, a product's or an executive's). */
    synchronized int viewed(String objectId) {
        return views.getOrDefault(objectId, 0);
    }

    /** The companies of the caller's catalogue type, most viewed first. */
    private Object investorsAlsoFollow(Request r) {
        List<Company> picked = new ArrayList<>();
        for (Company c : companies()) {
            if (c.row.get("type").getAsString().equals(r.get("type"))) {
                picked.add(c);
            }
        }
        picked.sort(Comparator.comparingInt(this::views).reversed());
        List<Map<String, Object>> data = new ArrayList<>();
        for (Company c : picked) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String field : new String[]{"id", "fullName", "establishment", "institutionType", "logoUrl", "bondType"}) {
                row.put(field, c.get(field));
            }
            row.put("type", c.row.get("type").getAsInt());
            row.put("administratorId", c.row.get("administratorId").getAsInt());
            row.put("infoCount", news(c).size());
            data.add(row);
        }
        return ok(data);
    }

    private static Map<String, Object> registration(Company c) {
        Map<String, Object> data = new LinkedHashMap<>();
        if (c.more.has("registration")) {
            for (Map.Entry<String, JsonElement> e : c.more.getAsJsonObject("registration").entrySet()) {
                data.put(e.getKey(), e.getValue().getAsString());
            }
        }
        data.put("registeredCapital", c.get("capital") + "万元");
        data.put("establishmentDate", c.get("establishment"));
        data.put("address", c.get("address"));
        return data;
    }

    /** The fund-manager filing; code 0 with the date when the manager has been deregistered. */
    private Object filing(Company c) {
        if (c.more.has("deregistered")) {
            return reply(0, "msg", "该机构已注销", "data", c.get("deregistered"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (c.more.has("record")) {
            for (Map.Entry<String, JsonElement> e : c.more.getAsJsonObject("record").entrySet()) {
                data.put(e.getKey(), e.getValue());
            }
        }
        data.put("fullName", c.get("fullName"));
        data.put("registrationTimeStr", c.get("registered"));
        data.put("foundingTimeStr", c.get("establishment"));
        data.put("webSite", c.get("website"));
        data.put("registeredCapitalStr", c.get("capital") + "万元");
        JsonElement kind = c.row.getAsJsonObject("codes").get("companyType");
        data.put("institutionType", kind == null ? c.get("institutionType") : kind.getAsString());
        data.put("beforeTemporalMethod", products(c, "methodImplementation", "1").size());
        data.put("afterTemporalMethod", products(c, "methodImplementation", "2").size());
        JsonArray qualifications = gongsi().getAsJsonArray("qualifications");
        List<Map<String, String>> executives = new ArrayList<>();
        for (JsonObject s : store.catalogue("seniors")) {
            if (s.get("administratorFullName").getAsString().equals(c.get("fullName"))) {
                executives.add(Map.of("name", s.get("seniorExecutiveName").getAsString(), "duty", s.get("duty").getAsString(),
                        "qualification", qualifications.get(s.getAsJsonObject("codes").get("certType").getAsInt()).getAsString()));
            }
        }
        data.put("seniorExecutives", executives);
        return ok(data);
    }
}
