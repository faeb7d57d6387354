/*
 * Part of the backend stand-in (see Main): the advanced searches of the five filter screens
 * (private funds, trusts, banks, insurance, securities) over the seed's catalogue, with the
 * screens' "all" codes and sort keys from its "shaixuan" key.
 * Each row keeps the codes it is filtered by under "codes"; a request value filters when it is
 * set (a list: the row's code is one of it; else the row's code equals it), the founding-period
 * code picks an age range, `order` picks a sort key from "orders", and start/size give the page.
 * The securities screen's market strip: the seed's "market" indexes, each over a few stocks given
 * by their previous closes; every poll moves each stock by up to 1% (within the day's 10% limit),
 * and an index stands at its base times its stocks' sum now over their sum at the close.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static backend.Router.ok;

class Shaixuan {

    /** Request keys that page, sort or pick an age instead of matching a code. */
    private static final Set<String> NOT_CODES = Set.of("start", "size", "order", "establish");
    /** The founding-period codes of code.json's chenglinianxian: 1 = under a year … 5 = ten and more. */
    private static final int[] YEARS_FROM = {0, 0, 1, 3, 5, 10};
    private static final int[] YEARS_TO = {999, 1, 3, 5, 10, 999};

    private final Store store;
    /** The market's stocks now, index by index, and the moves that the next polls take. */
    private double[][] prices;
    private Random moves;

    Shaixuan(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.on("infor/advancedSearchCompany", r -> search(r, "companies", "company"));
        router.on("infor/advancedSearchProduct", r -> search(r, "products", "product"));
        router.on("infor/advancedSearchSenior", r -> search(r, "seniors", "senior"));
        router.on("infor/getCurrentStockInfo", r -> currentStockInfo());
    }

    /** One poll of the strip: the indexes now, and how many stocks stand up, down or flat. */
    private synchronized Object currentStockInfo() {
        JsonObject market = store.seed.getAsJsonObject("shaixuan").getAsJsonObject("market");
        JsonArray indexes = market.getAsJsonArray("indexes");
        if (prices == null) {
            moves = new Random(market.get("random").getAsLong());
            prices = new double[indexes.size()][];
            for (int i = 0; i < prices.length; i++) {
                prices[i] = new Gson().fromJson(indexes.get(i).getAsJsonObject().get("closes"), double[].class);
            }
        }
        int up = 0;
        int down = 0;
        int flat = 0;
        List<Map<String, String>> stock = new ArrayList<>();
        for (int i = 0; i < prices.length; i++) {
            JsonObject index = indexes.get(i).getAsJsonObject();
            JsonArray closes = index.getAsJsonArray("closes");
            double now = 0;
            double before = 0;
            for (int j = 0; j < prices[i].length; j++) {
                double close = closes.get(j).getAsDouble();
                double moved = prices[i][j] + close * (moves.nextDouble() * 2 - 1) / 100;
                prices[i][j] = Math.round(Math.max(close * 0.9, Math.min(close * 1.1, moved)) * 100) / 100.0;
                long change = Math.round(prices[i][j] * 100) - Math.round(close * 100);
                up += change > 0 ? 1 : 0;
                down += change < 0 ? 1 : 0;
                flat += change == 0 ? 1 : 0;
                now += prices[i][j];
                before += close;
            }
            double base = index.get("base").getAsDouble();
            double current = base * now / before;
            stock.add(Map.of("name", index.get("name").getAsString(), "current", cents(current),
                    "riseAndFall", cents(current - base), "rate", cents((current - base) / base * 100)));
        }
        return ok(Map.of("up", String.valueOf(up), "down", String.valueOf(down), "rest", String.valueOf(flat),
                "stock", stock));
    }

    private static String cents(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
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

    /** Every code the request sets must be the row's; "" and 0 (or instead the screen's own "all") set none. */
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
                String none = allOf != null && allOf.has(type) ? allOf.get(type).getAsString() : "0";
                if (!v.isEmpty() && !v.equals(none)) {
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
        JsonObject codes = row.getAsJsonObject("codes");
        return codes.has(name) ? codes.get(name) : row.get(name);
    }
}
