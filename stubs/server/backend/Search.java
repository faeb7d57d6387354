/*
 * Part of the backend stand-in (see Main): the search's product and executive tabs over the seed's
 * catalogue (paged as Home's company and news tabs are, 50026 when nothing matches), and the taps
 * on each tab's hot keywords, counted per tab (classify) and keyword.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Router.ok;
import static backend.Router.reply;

class Search {

    private final Store store;
    /** Taps per "classify keyword". */
    private final Map<String, Integer> taps = new HashMap<>();

    Search(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.on("infor/newProductSearch", r -> Home.found(matching(r, "products", new String[] {"productName"},
                "productId", "productName", "productType", "type", "status"), r));
        router.on("infor/newSeniorSearch", r -> Home.found(matching(r, "seniors",
                new String[] {"seniorExecutiveName", "duty", "administratorFullName"},
                "personId", "seniorExecutiveId", "seniorExecutiveName", "duty", "administratorFullName"), r));
        router.on("backend/backstageConfigureController/addClickRate", this::tap);
    }

    /** The rows of a catalogue table in which one of the searched fields holds the keyword, with the fields a row shows. */
    private List<Map<String, Object>> matching(Request r, String table, String[] searched, String... shown) {
        String keywords = r.get("keywords").toLowerCase();
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonObject row : store.catalogue(table)) {
            boolean hit = false;
            for (String field : searched) {
                hit |= !keywords.isEmpty() && row.get(field).getAsString().toLowerCase().contains(keywords);
            }
            if (hit) {
                Map<String, Object> found = new LinkedHashMap<>();
                for (String field : shown) {
                    found.put(field, row.get(field));
                }
                all.add(found);
            }
        }
        return all;
    }

    private synchronized Object tap(Request r) {
        if (r.get("keyword").isEmpty()) {
            return reply(101, "msg", "参数错误");
        }
        int count = taps.merge(r.get("classify") + " " + r.get("keyword"), 1, Integer::sum);
        Store.log("hot keyword " + r.get("keyword") + " of classify " + r.get("classify") + " tapped " + count + " times");
        return ok(count);
    }
}
