/*
 * Part of the backend stand-in (see Main): the advanced searches of the five filter screens
 * (private funds, trusts, banks, insurance, securities) over the seed's catalogue, with the
 * screens' "all" codes and sort keys from its "shaixuan" key.
 * Each row keeps the codes it is filtered by under "codes"; a request value filters when it is
 * set (a list: the row's code is one of it; else the row's code equals it), the founding-period
 * code picks an age range, `order` picks a sort key from "orders", and start/size give the page.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Router.ok;

class Shaixuan {

    /** Request keys that page, sort or pick an age instead of matching a code. */
    private static final Set<String> NOT_CODES = Set.of("start", "size", "order", "establish");
    /** The founding-period codes of code.json's chenglinianxian: 1 = under a year … 5 = ten and more. */
    private static final int[] YEARS_FROM = {0, 0, 1, 3, 5, 10};
    private static final int[] YEARS_TO = {999, 1, 3, 5, 10, 999};

    private final Store store;

    Shaixuan(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.on("infor/advancedSearchCompany", r -> search(r, "companies", "company"));
        router.on("infor/advancedSearchProduct", r -> search(r, "products", "product"));
        router.on("infor/advancedSearchSenior", r -> search(r, "seniors", "senior"));
    }

    private Object search(Request r, String rows, String orders) {
        JsonObject catalogue = store.seed.getAsJsonObject("shaixuan");
        JsonObject query = r.json != null ? r.json : new JsonObject();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonObject("catalogue").getAsJsonArray(rows)) {
            JsonObject row = e.getAsJsonObject();
            if (matches(row, query, catalogue.getAsJsonObject("all")) && foundedWithin(row, r.getInt("establish", 0))) {
                found.add(row);
            }
        }
        JsonElement key = catalogue.getAsJsonObject("orders").getAsJsonObject(orders).get(r.get("order"));
        if (key != null) {
            found.sort(by(key.getAsString()));
        }
        int size = Math.max(1, r.getInt("size", 10));
        int from = Math.max(0, r.getInt("start", 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            page.add(found.get(i));
        }
        return ok(Map.of("total", found.size(), "list", page));
    }

    /** Every code the request sets must be the row's; "" and 0 (or the screen's own "all") set none. */
    private static boolean matches(JsonObject row, JsonObject query, JsonObject all) {
        JsonObject codes = row.getAsJsonObject("codes");
        String type = query.has("type") ? query.get("type").getAsString() : "";
        for (Map.Entry<String, JsonElement> e : query.entrySet()) {
            JsonElement value = e.getValue();
            if (NOT_CODES.contains(e.getKey()) || value.isJsonNull()) {
                continue;
            }
            List<String> wanted = new ArrayList<>();
            if (value.isJsonArray()) {
                value.getAsJsonArray().forEach(v -> wanted.add(v.getAsString()));
            } else {
                String v = value.getAsString();
                JsonObject allOf = all.getAsJsonObject(e.getKey());
                boolean isAll = allOf != null && allOf.has(type) && allOf.get(type).getAsString().equals(v);
                if (!v.isEmpty() && !v.equals("0") && !isAll) {
                    wanted.add(v);
                }
            }
            if (!wanted.isEmpty() && !holdsOneOf(codes.get(e.getKey()), wanted)) {
                return false;
            }
        }
        return true;
    }

    private static boolean holdsOneOf(JsonElement code, List<String> wanted) {
        if (code == null) {
            return false;
        }
        if (code.isJsonArray()) {
            for (JsonElement c : code.getAsJsonArray()) {
                if (wanted.contains(c.getAsString())) {
                    return true;
                }
            }
            return false;
        }
        return wanted.contains(code.getAsString());
    }

    private static boolean foundedWithin(JsonObject row, int establish) {
        if (establish <= 0 || establish >= YEARS_FROM.length || !row.has("establishment")) {
            return true;
        }
        int years = Period.between(LocalDate.parse(row.get("establishment").getAsString()), LocalDate.now()).getYears();
        return years >= YEARS_FROM[establish] && years < YEARS_TO[establish];
    }

    /** "-views" sorts by views, highest first; "certDate" by certDate, lowest first. */
    private static Comparator<JsonObject> by(String key) {
        boolean descending = key.startsWith("-");
        String name = descending ? key.substring(1) : key;
        Comparator<JsonObject> ascending = (a, b) -> {
            JsonElement x = field(a, name);
            JsonElement y = field(b, name);
            if (x == null || y == null) {
                return x == null ? (y == null ? 0 : 1) : -1;
            }
            return x.getAsJsonPrimitive().isNumber() && y.getAsJsonPrimitive().isNumber()
                    ? Double.compare(x.getAsDouble(), y.getAsDouble())
                    : x.getAsString().compareTo(y.getAsString());
        };
        return descending ? (a, b) -> ascending.compare(b, a) : ascending;
    }

    private static JsonElement field(JsonObject row, String name) {
        return row.has(name) ? row.get(name) : row.getAsJsonObject("codes").get(name);
    }
}
