/*
 * Part of the backend stand-in (see Main): the message centre (消息中心). Each user's messages are
 * Store records of kind "message" (title, content, type 0101 due / 0102 repaid / 0103 renewal,
 * createTime in ms, isRead "0" while unread, and the record it is about as targetId and the
 * targetType the app opens it by); the unread count (Home) counts those whose isRead is "0". They
 * are listed newest first a page at a time, marked read and removed by id (the app sends no token
 * there). Its seed ("messages") brings users with bookkeeping records of any kind (reminders are
 * kind "event"), their dates moved by the days from the seed's seedDay to today, and messages
 * about those records, whose texts are made from the record.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.regex.Pattern;

import static backend.Ledger.text;
import static backend.Router.ok;
import static backend.Router.reply;

class Xiaoxi {

    private static final Pattern DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}:\\d{2})?");
    private static final long HOUR = 3600_000L;
    private static final Map<String, String> TITLES = Map.of("0101", "到期通知", "0102", "回款通知", "0103", "续费提醒");

    private final Store store;

    Xiaoxi(Store store) {
        this.store = store;
        JsonObject seed = store.seed.getAsJsonObject("messages");
        long days = ChronoUnit.DAYS.between(LocalDate.parse(seed.get("seedDay").getAsString()), LocalDate.now());
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            Store.User user = store.addUser(u.get("mobile").getAsString(), u.get("password").getAsString(), "");
            for (Map.Entry<String, JsonElement> kind : u.getAsJsonObject("records").entrySet()) {
                for (JsonElement record : kind.getValue().getAsJsonArray()) {
                    Map<String, Object> added = store.addRecord(user, kind.getKey());
                    for (Map.Entry<String, JsonElement> field : record.getAsJsonObject().entrySet()) {
                        added.put(field.getKey(), value(field.getValue().getAsJsonPrimitive(), days));
                    }
                }
            }
            for (JsonElement m : u.getAsJsonArray("messages")) {
                JsonObject about = m.getAsJsonObject();
                Ledger.Kind kind = Ledger.kind(about.get("kind").getAsString());
                Map<String, Object> record = store.records(user, kind.name).get(about.get("record").getAsInt());
                Map<String, Object> message = store.addRecord(user, "message");
                message.put("type", about.get("type").getAsString());
                message.put("title", TITLES.get(about.get("type").getAsString()));
                message.put("content", content(about.get("type").getAsString(), record.get(kind.title), record.get("dueTime")));
                message.put("createTime", System.currentTimeMillis() - about.get("hoursAgo").getAsLong() * HOUR);
                message.put("isRead", about.get("isRead").getAsString());
                message.put("targetId", text(record.get("id")));
                message.put("targetType", kind.target);
            }
        }
    }

    private static String content(String type, Object name, Object due) {
        switch (type) {
            case "0101":
                return "您记账的「" + name + "」将于" + due + "到期，请留意本息到账。";
            case "0102":
                return "「" + name + "」本期收益已返还，请核对到账金额。";
            default:
                return "「" + name + "」将于" + due + "到期，如需续投请联系您的顾问。";
        }
    }

    /** A seed value: numbers as ints (codes), dates moved by the given days. */
    private static Object value(JsonPrimitive value, long days) {
        if (value.isNumber()) {
            return value.getAsInt();
        }
        String text = value.getAsString();
        if (!DATE.matcher(text).matches()) {
            return text;
        }
        String date = LocalDate.parse(text.substring(0, 10)).plusDays(days).toString();
        return date + text.substring(10);
    }

    void register(Router router) {
        router.on("msg/user-message/show", r -> store.withUser(r, user -> page(user, r)));
        router.on("msg/user-message/isRead", r -> withMessage(r, (user, message) -> {
            message.put("isRead", "1");
            return reply(200, "msg", "success");
        }));
        router.on("msg/user-message/remove", r -> withMessage(r, (user, message) -> {
            store.records(user, "message").remove(message);
            return reply(200, "msg", "success");
        }));
    }

    /** One page (startPage from 1) of the user's messages, newest first. */
    private Object page(Store.User user, Request r) {
        int size = Math.max(1, r.getInt("pageSize", 10));
        int from = (Math.max(1, r.getInt("startPage", 1)) - 1) * size;
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> message : store.records(user, "message")) {
                Map<String, Object> row = new LinkedHashMap<>(message);
                row.putIfAbsent("targetId", "");
                row.putIfAbsent("targetType", "");
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Long.compare(((Number) b.get("createTime")).longValue(), ((Number) a.get("createTime")).longValue()));
        List<Map<String, Object>> shown = rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
        return ok(Map.of("list", shown, "total", rows.size(), "isLastPage", from + size >= rows.size()));
    }

    /** Finds the message of the request's id, whoever's it is (these calls carry no token). */
    private Object withMessage(Request r, BiFunction<Store.User, Map<String, Object>, Object> answer) {
        synchronized (store) {
            Store.User user = store.owner("message", r.get("id"));
            return user == null ? reply(101, "msg", "消息不存在") : answer.apply(user, store.record(user, "message", r.get("id")));
        }
    }
}
