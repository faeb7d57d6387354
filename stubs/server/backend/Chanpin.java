/*
 * Part of the backend stand-in (see Main): the fund and trust product pages and the executive
 * page. A product is a row of the catalogue's products, with its manager or issuer (the company
 * whose administratorId its codes name), joined with its entry in the "chanpin" seed (keyed by
 * productId, in the fields the pages read): figures, fees, filing and disclosure counts; its
 * attribute rows are built from those. An executive is a row of the catalogue's seniors joined with its entry (keyed by
 * personId): photo, introduction, work history and the companies besides its own. The news of a
 * product or an executive are the catalogue's news that name it (a product also by its short
 * names), newest first. "Investors also follow" lists the products of the page's kind, most
 * viewed first (the seed's views and those that the pages reported).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static backend.Router.ok;
import static backend.Router.reply;

class Chanpin {

    private static final int ALSO_FOLLOWED = 5;

    private final Store store;
    /** Counts the views that the pages report through view-action. */
    private final Gongsi gongsi;

    Chanpin(Store store, Gongsi gongsi) {
        this.store = store;
        this.gongsi = gongsi;
    }

    void register(Router router) {
        router.on("infor/getProductDetail", r -> byProduct(r, "type", this::detail));
        router.on("infor/getProductInfo", r -> byProduct(r, "productType", p -> ok(page(news(names(p)), r))));
        router.on("infor/productInvesterAttentions", this::alsoFollowed);
        router.on("infor/newSeniorMainInfo", r -> bySenior(r, this::senior));
        router.on("infor/getNewSeniorInfo", r -> bySenior(r, s -> ok(page(news(List.of(s.get("seniorExecutiveName").getAsString())), r))));
    }

    /** The seed's page data of a product or an executive, or an empty object. */
    private JsonObject entry(String table, String id) {
        JsonObject entry = store.seed.getAsJsonObject("chanpin").getAsJsonObject(table).getAsJsonObject(id);
        return entry != null ? entry : new JsonObject();
    }

    /** Answers for the catalogue product of that productId and kind (1 fund, 2 trust); code 100 when there is none. */
    private Object byProduct(Request r, String kind, Function<JsonObject, Object> answer) {
        for (JsonObject p : store.catalogue("products")) {
            if (p.get("productId").getAsString().equals(r.get("productId")) && p.get("productType").getAsString().equals(r.get(kind))) {
                return answer.apply(p);
            }
        }
        return reply(100, "msg", "该产品不存在");
    }

    private Object bySenior(Request r, Function<JsonObject, Object> answer) {
        for (JsonObject s : store.catalogue("seniors")) {
            if (s.get("personId").getAsString().equals(r.get("personId"))) {
                return answer.apply(s);
            }
        }
        return reply(100, "msg", "该高管不存在");
    }

    private JsonObject company(String field, String value) {
        for (JsonObject c : store.catalogue("companies")) {
            if (c.get(field).getAsString().equals(value)) {
                return c;
            }
        }
        return null;
    }

    /** The product's page: its seed entry, the catalogue's fields, its company and its attribute rows. */
    private Object detail(JsonObject p) {
        JsonObject data = entry("products", p.get("productId").getAsString()).deepCopy();
        data.remove("names");
        if (!data.has("arr")) {
            data.add("arr", new JsonArray()); // the fund page counts its fee lines
        }
        JsonObject codes = p.getAsJsonObject("codes");
        JsonObject company = company("administratorId", text(codes, "company"));
        String name = company == null ? "" : company.get("fullName").getAsString();
        JsonArray array = new JsonArray();
        if (p.get("productType").getAsInt() == 2) {
            data.addProperty("productName", p.get("productName").getAsString());
            defaults(data, "duration", "trustFunction");
            attributes(array, "发行机构", name, "保管银行", text(data, "custodian"), "成立日期", p.get("establishment").getAsString(),
                    "信托类型", p.get("type").getAsString());
        } else {
            data.addProperty("fullName", p.get("productName").getAsString());
            data.addProperty("type", p.get("type").getAsString());
            data.addProperty("dateOfEstablishment", p.get("establishment").getAsString());
            data.addProperty("methodImplementation", text(codes, "methodImplementation"));
            data.addProperty("managementType", text(codes, "serviceType"));
            data.addProperty("administrator", name);
            if (!data.has("isGrade")) {
                data.addProperty("isGrade", "0");
            }
            attributes(array, "管理人", name, "托管人", text(data, "trusteeship"), "成立日期", p.get("establishment").getAsString(),
                    "运作状态", p.get("status").getAsString());
        }
        data.add("array", array);
        if (company != null) {
            data.addProperty("administratorId", company.get("administratorId").getAsLong());
            data.addProperty("companyType", company.get("type").getAsInt());
            data.addProperty("companyUrl", company.get("id").getAsString());
        }
        return ok(data);
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The page compares these fields as text, so they are never left out. */
    private static void defaults(JsonObject data, String... fields) {
        for (String field : fields) {
            data.addProperty(field, text(data, field));
        }
    }

    /** Adds a {name, value} row for each pair whose value is known. */
    private static void attributes(JsonArray array, String... namesAndValues) {
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            if (!namesAndValues[i + 1].isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("name", namesAndValues[i]);
                row.addProperty("value", namesAndValues[i + 1]);
                array.add(row);
            }
        }
    }

    /** The names the news call a product by: its full name and its short names. */
    private List<String> names(JsonObject p) {
        List<String> names = new ArrayList<>(List.of(p.get("productName").getAsString()));
        JsonElement more = entry("products", p.get("productId").getAsString()).get("names");
        if (more != null) {
            for (JsonElement name : more.getAsJsonArray()) {
                names.add(name.getAsString());
            }
        }
        return names;
    }

    /** The news that name one of these, each once, newest first, as the pages' news rows. */
    private List<Map<String, Object>> news(List<String> names) {
        Map<Integer, JsonObject> found = new LinkedHashMap<>();
        for (String name : names) {
            for (JsonObject n : Yuqing.naming(store, name)) {
                found.putIfAbsent(n.get("informationId").getAsInt(), n);
            }
        }
        List<JsonObject> sorted = new ArrayList<>(found.values());
        sorted.sort(Comparator.comparing((JsonObject n) -> n.get("releaseDate").getAsString()).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject n : sorted) {
            rows.add(Home.newsRow(n));
        }
        return rows;
    }

    /** A page (numbered from 1) of rows, five unless pageSize says, with their total. */
    static Map<String, Object> page(List<?> all, Request r) {
        int size = Math.max(1, r.getInt("pageSize", 5));
        return Map.of("total", all.size(), "list", Home.page(all, Math.max(0, r.getInt("startPage", 1) - 1) * size, size));
    }

    /** The products of the kind asked for (1 fund, 2 trust), most viewed first. */
    private Object alsoFollowed(Request r) {
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject p : store.catalogue("products")) {
            if (p.get("productType").getAsString().equals(r.get("type"))) {
                picked.add(p);
            }
        }
        picked.sort(Comparator.comparingInt((JsonObject p) -> p.get("views").getAsInt() + gongsi.viewed(p.get("productId").getAsString())).reversed());
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonObject p : picked.subList(0, Math.min(ALSO_FOLLOWED, picked.size()))) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String field : new String[] {"productId", "productName", "productType", "type", "status"}) {
                row.put(field, p.get(field));
            }
            data.add(row);
        }
        return ok(data);
    }

    /** The executive's page: the catalogue's name and qualification, the seed's photo, text and history, and the related companies, its own first. */
    private Object senior(JsonObject s) {
        JsonObject entry = entry("seniors", s.get("personId").getAsString());
        List<JsonObject> companies = new ArrayList<>();
        companies.add(company("fullName", s.get("administratorFullName").getAsString()));
        if (entry.has("companies")) {
            for (JsonElement id : entry.getAsJsonArray("companies")) {
                companies.add(company("id", id.getAsString()));
            }
        }
        List<Map<String, Object>> related = new ArrayList<>();
        for (JsonObject c : companies) {
            if (c != null) {
                related.add(Map.of("id", c.get("id").getAsString(), "companyName", c.get("fullName").getAsString(),
                        "type", c.get("type").getAsInt(), "administratorId", c.get("administratorId").getAsInt()));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", s.get("seniorExecutiveName").getAsString());
        data.put("imageUrl", text(entry, "imageUrl"));
        data.put("introduction", text(entry, "introduction"));
        data.put("certType", s.getAsJsonObject("codes").get("certType").getAsInt());
        data.put("workResume", entry.has("workResume") ? entry.get("workResume") : new JsonArray());
        data.put("relateCompany", related);
        return ok(data);
    }
}
