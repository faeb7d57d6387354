/*
 * Part of the backend stand-in (see Main): what each user follows (关注), kept as the user's
 * "follow" records of objectType and objectId: the detail pages check, add and remove a follow,
 * and the tabs of 我的关注 list them, each row built from the catalogue row it points at.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static backend.Router.ok;
import static backend.Router.reply;

class Follow {

    /** The objectTypes the detail pages add follows with, by the objectType of the 我的关注 tab that lists them. */
    private static final Map<String, List<String>> TABS = Map.of(
            "73", List.of("2441", "2442", "2443", "2444", "2445", "2446", "2447", "2448", "2449", "2450"),
            "2103", List.of("4", "2099"),
            "9", List.of("9"),
            "11", List.of("11"));

    private final Store store;

    Follow(Store store) {
        this.store = store;
    }

    void register(Router router) {
        // A page asks even without a login: nothing is followed then.
        router.on("infor/user-action/follow/check", r -> r.get("token").isEmpty() ? ok(0)
                : store.withUser(r, user -> ok(find(user, r) == null ? 0 : 1)));
        router.on("infor/user-action/follow/add", r -> store.withUser(r, user -> add(user, r)));
        router.on("infor/user-action/follow/del", r -> store.withUser(r, user -> remove(user, r)));
        router.on("infor/user-action/follow/v2/list", r -> store.withUser(r, user -> ok(list(user, r.get("objectType")))));
    }

    /** Where the objects of a follow's objectType stand in the catalogue: table, id field, name field. */
    static String[] table(String objectType) {
        if (TABS.get("73").contains(objectType)) {
            return new String[] {"companies", "administratorId", "fullName"};
        }
        if (TABS.get("2103").contains(objectType)) {
            return new String[] {"products", "productId", "productName"};
        }
        if (objectType.equals("9")) {
            return new String[] {"seniors", "seniorExecutiveId", "seniorExecutiveName"};
        }
        return objectType.equals("11") ? new String[] {"reports", "id", "title"} : null;
    }

    /** The catalogue row a follow points at, or null. */
    static JsonObject followed(Store store, Map<String, Object> follow) {
        String[] table = table(String.valueOf(follow.get("objectType")));
        if (table != null) {
            for (JsonObject row : store.catalogue(table[0])) {
                if (row.get(table[1]).getAsString().equals(follow.get("objectId"))) {
                    return row;
                }
            }
        }
        return null;
    }

    /** A tab's follows, newest first: companies with their count of news, products as fund ("1") or trust ("2"). */
    private List<JsonObject> list(Store.User user, String tab) {
        List<String> types = TABS.getOrDefault(tab, List.of());
        List<Map<String, Object>> follows;
        synchronized (store) {
            follows = new ArrayList<>(store.records(user, "follow"));
        }
        Collections.reverse(follows);
        List<JsonObject> rows = new ArrayList<>();
        for (Map<String, Object> follow : follows) {
            JsonObject row = types.contains(follow.get("objectType")) ? followed(store, follow) : null;
            if (row == null) {
                continue;
            }
            JsonObject shown = row.deepCopy();
            shown.remove("codes");
            if (tab.equals("73")) {
                shown.addProperty("infoCount", Yuqing.naming(store, row.get("fullName").getAsString()).size());
            } else if (tab.equals("2103")) {
                shown.addProperty("productType", follow.get("objectType").equals("2099") ? 2 : 1);
            }
            rows.add(shown);
        }
        return rows;
    }

    private Map<String, Object> find(Store.User user, Request r) {
        synchronized (store) {
            for (Map<String, Object> follow : store.records(user, "follow")) {
                if (follow.get("objectType").equals(r.get("objectType")) && follow.get("objectId").equals(r.get("objectId"))) {
                    return follow;
                }
            }
            return null;
        }
    }

    private Object add(Store.User user, Request r) {
        if (r.get("objectId").isEmpty() || r.get("objectType").isEmpty()) {
            return reply(101, "msg", "参数错误");
        }
        synchronized (store) {
            if (find(user, r) == null) {
                Map<String, Object> follow = store.addRecord(user, "follow");
                follow.put("objectType", r.get("objectType"));
                follow.put("objectId", r.get("objectId"));
                follow.put("time", System.currentTimeMillis());
            }
        }
        return reply(200, "msg", "关注成功");
    }

    private Object remove(Store.User user, Request r) {
        synchronized (store) {
            Map<String, Object> follow = find(user, r);
            if (follow != null) {
                store.records(user, "follow").remove(follow);
            }
        }
        return reply(200, "msg", "已取消关注");
    }
}
