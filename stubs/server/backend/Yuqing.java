/*
 * Part of the backend stand-in (see Main): opinion alerts (舆情监控). Each entity that a user follows
 * (关注: a "follow" record) or keeps a bookkeeping record of (记账: any record with a productName)
 * gets a card built from the catalogue's news that name it in their title or text. The seed's
 * news are dated as of the "yuqing" seed's seedDay, and the alerts replay them that many days
 * before today, so a run on any day has today's alerts. The articles a user has read are the
 * user's "alertRead" records. The seed's "yuqing" users come with follows and bookkeeping records.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Router.ok;
import static backend.Router.reply;

class Yuqing {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Days of alerts in one page of an entity's timeline. */
    private static final int DAYS_PER_PAGE = 2;

    private final Store store;

    Yuqing(Store store) {
        this.store = store;
        for (JsonElement e : yuqing(store).getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            Store.User user = store.addUser(u.get("mobile").getAsString(), u.get("password").getAsString(), "");
            addRecords(user, "follow", u.get("follows"));
            addRecords(user, "fund", u.get("funds"));
        }
    }

    void register(Router router) {
        // The tab reads the page's data whatever the code, so a stale token gets an empty page too.
        router.on("infor/getWarningInfo", r -> store.byToken(r.get("token")) == null
                ? reply(500210, "msg", "登录已失效，请重新登录", "data", Map.of("isLastPage", true, "list", List.of()))
                : cards(store.byToken(r.get("token")), r));
        router.on("infor/getInforCount", r -> store.withUser(r, user -> ok(unread(user))));
        router.on("infor/searchHistoryInfo", r -> store.withUser(r, user -> timeline(user, r)));
        router.on("infor/isRead", r -> store.withUser(r, user -> {
            for (JsonObject n : store.catalogue("news")) {
                if (n.get("informationId").getAsInt() == r.getInt("id", -1)) {
                    return markRead(user, List.of(n));
                }
            }
            return reply(101, "msg", "资讯不存在");
        }));
        router.on("infor/oneKeyRead", r -> store.withUser(r, user -> markRead(user, naming(store, r.get("tag")))));
    }

    private static JsonObject yuqing(Store store) {
        return store.seed.getAsJsonObject("yuqing");
    }

    private void addRecords(Store.User user, String kind, JsonElement records) {
        if (records == null) {
            return;
        }
        for (JsonElement e : records.getAsJsonArray()) {
            Map<String, Object> record = store.addRecord(user, kind);
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                JsonPrimitive value = field.getValue().getAsJsonPrimitive();
                record.put(field.getKey(), value.isNumber() ? (Object) value.getAsInt() : value.getAsString());
            }
        }
    }

    /** When an article comes out in the alerts: its seed time, moved by the days from the seed's day to today. */
    private static LocalDateTime when(Store store, JsonObject news) {
        long days = ChronoUnit.DAYS.between(LocalDate.parse(yuqing(store).get("seedDay").getAsString()), LocalDate.now());
        return LocalDateTime.parse(news.get("releaseDate").getAsString(), TIME).plusDays(days);
    }

    /** The news that name this (in title or text) and are out by today, newest first. */
    static List<JsonObject> naming(Store store, String name) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject n : store.catalogue("news")) {
            boolean names = n.get("title").getAsString().contains(name) || n.get("content").getAsString().contains(name);
            if (!name.isEmpty() && names && !when(store, n).toLocalDate().isAfter(LocalDate.now())) {
                found.add(n);
            }
        }
        found.sort(Comparator.comparing((JsonObject n) -> n.get("releaseDate").getAsString()).reversed());
        return found;
    }

    /** The names of what the user keeps (actionType "1") or follows ("2"), each once. */
    private Map<String, String> entities(Store.User user) {
        Map<String, String> entities = new LinkedHashMap<>();
        synchronized (store) {
            for (List<Map<String, Object>> records : user.records.values()) {
                for (Map<String, Object> record : records) {
                    Object name = record.get("productName");
                    if (name != null && !name.toString().trim().isEmpty()) {
                        entities.putIfAbsent(name.toString().trim(), "1");
                    }
                }
            }
            for (Map<String, Object> follow : store.records(user, "follow")) {
                JsonObject row = Follow.followed(store, follow);
                String[] table = Follow.table(String.valueOf(follow.get("objectType")));
                if (row != null && !table[0].equals("reports")) {
                    entities.putIfAbsent(row.get(table[2]).getAsString(), "2");
                }
            }
        }
        return entities;
    }

    private Set<Integer> readIds(Store.User user) {
        Set<Integer> ids = new HashSet<>();
        synchronized (store) {
            for (Map<String, Object> record : store.records(user, "alertRead")) {
                ids.add((Integer) record.get("informationId"));
            }
        }
        return ids;
    }

    private Object markRead(Store.User user, List<JsonObject> news) {
        Set<Integer> read = readIds(user);
        synchronized (store) {
            for (JsonObject n : news) {
                if (read.add(n.get("informationId").getAsInt())) {
                    store.addRecord(user, "alertRead").put("informationId", n.get("informationId").getAsInt());
                }
            }
        }
        return reply(200, "msg", "success");
    }

    /** An article's tags: the name of its domain. */
    private List<String> tags(JsonObject news) {
        JsonElement domain = yuqing(store).getAsJsonObject("domains").get(news.get("inforDomain").getAsString());
        return domain == null ? List.of() : List.of(domain.getAsString());
    }

    /** One card per entity with news: its latest article, and a read mark per article; latest cards first. */
    private List<Map<String, Object>> cards(Store.User user) {
        Set<Integer> read = readIds(user);
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map.Entry<String, String> entity : entities(user).entrySet()) {
            List<JsonObject> news = naming(store, entity.getKey());
            if (news.isEmpty()) {
                continue;
            }
            List<Map<String, String>> marks = new ArrayList<>();
            for (JsonObject n : news) {
                marks.add(Map.of("isRead", read.contains(n.get("informationId").getAsInt()) ? "1" : "0"));
            }
            JsonObject latest = news.get(0);
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("tag", entity.getKey());
            card.put("title", latest.get("title").getAsString());
            card.put("latestDate", when(store, latest).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            card.put("actionType", entity.getValue());
            card.put("tagList", tags(latest));
            card.put("userInfoList", marks);
            cards.add(card);
        }
        cards.sort(Comparator.comparing((Map<String, Object> c) -> (Long) c.get("latestDate")).reversed());
        return cards;
    }

    /** A page of cards; startPage is an offset of cards. */
    private Object cards(Store.User user, Request r) {
        List<Map<String, Object>> all = cards(user);
        int start = r.getInt("startPage", 0);
        int size = r.getInt("pageSize", 10);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isLastPage", start + size >= all.size());
        data.put("list", Home.page(all, start, size));
        return ok(data);
    }

    private int unread(Store.User user) {
        int unread = 0;
        for (Map<String, Object> card : cards(user)) {
            for (Object mark : (List<?>) card.get("userInfoList")) {
                unread += ((Map<?, ?>) mark).get("isRead").equals("0") ? 1 : 0;
            }
        }
        return unread;
    }

    /** An entity's articles up to the date asked for, by day, newest first, DAYS_PER_PAGE days at a time. */
    private Object timeline(Store.User user, Request r) {
        LocalDate until;
        try {
            until = LocalDate.parse(r.get("date"));
        } catch (DateTimeParseException e) {
            return reply(101, "msg", "日期格式错误");
        }
        Set<Integer> read = readIds(user);
        Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
        for (JsonObject n : naming(store, r.get("tag"))) {
            String day = when(store, n).toLocalDate().toString();
            if (LocalDate.parse(day).isAfter(until) || (!days.containsKey(day) && days.size() == DAYS_PER_PAGE)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", n.get("informationId").getAsInt());
            item.put("title", n.get("title").getAsString());
            item.put("isRead", read.contains(n.get("informationId").getAsInt()) ? "1" : "0");
            item.put("tagList", tags(n));
            days.computeIfAbsent(day, k -> new ArrayList<>()).add(item);
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> day : days.entrySet()) {
            data.add(Map.of("dateString", day.getKey(), "dataList", day.getValue()));
        }
        return ok(data);
    }
}
