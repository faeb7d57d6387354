/*
 * Part of the backend stand-in (see Main): the reminder calendar (提醒日历). A user's reminders are
 * Store records of kind "event" (remindMatter, remindDate "yyyy-MM-dd HH:mm:ss", remarks and
 * remindPeriod, the months between repeats, 0 for once); a repeating one recurs up to two years
 * from today. The calendar lists every reminder with its occurrences and every bookkeeping record
 * with the date it next falls due (Ledger), or only those of one day; reminders are added, read,
 * edited and removed.
 */
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static backend.Ledger.text;
import static backend.Router.ok;
import static backend.Router.reply;

class Rili {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The repeats the app offers: once, every month, 2, 3, 6 and 12 months. */
    private static final List<Integer> PERIODS = List.of(0, 1, 2, 3, 6, 12);

    private final Store store;
    private Ledger ledger;

    Rili(Store store) {
        this.store = store;
    }

    void register(Router router) {
        ledger = new Ledger(store, router);
        router.on("uaa/user/synchroEvents", store.locked((user, r) -> ok(events(user, null))));
        router.on("uaa/user/getEvents", store.locked((user, r) -> ok(events(user, r.get("duteTime")))));
        router.on("uaa/user/addEvent", store.locked((user, r) -> save(user, r, null)));
        router.on("uaa/user/editEvent", store.locked((user, r) -> save(user, r, r.get("id"))));
        router.on("uaa/user/getEvent", store.locked((user, r) -> withEvent(user, r, event -> {
            Map<String, Object> data = new LinkedHashMap<>(event);
            data.remove("id");
            return ok(data);
        })));
        router.on("uaa/user/removeEvent", store.locked((user, r) -> withEvent(user, r, event -> {
            store.records(user, "event").remove(event);
            return reply(200, "msg", "success");
        })));
    }

    /**
     * The user's reminders and records: all of them with every occurrence of each reminder
     * (periodArray) when day is null, else those of that day ("yyyy-MM-dd"), a reminder at its
     * occurrence on that day.
     */
    private Map<String, Object> events(Store.User user, String day) {
        Map<String, Object> data = new LinkedHashMap<>();
        List<Map<String, Object>> reminders = new ArrayList<>();
        for (Map<String, Object> event : store.records(user, "event")) {
            List<String> times = occurrences(event);
            String at = day == null ? times.get(0) : times.stream().filter(t -> t.startsWith(day)).findFirst().orElse(null);
            if (at != null) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", text(event.get("id")));
                row.put("remindMatter", event.get("remindMatter"));
                row.put("remindDate", at);
                row.put("leaveFor", "N");
                row.put("periodArray", times);
                reminders.add(row);
            }
        }
        data.put("userEvents", reminders);
        for (Ledger.Kind kind : Ledger.KINDS) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<String, String> due : ledger.dues(user, kind).entrySet()) {
                if (day == null || due.getValue().startsWith(day)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", due.getKey());
                    row.put(kind.name.equals("insurance") ? "mainName" : "name", store.record(user, kind.name, due.getKey()).get(kind.title));
                    row.put("dueTime", due.getValue());
                    row.put("leaveFor", "Y");
                    row.put("code", kind.code);
                    rows.add(row);
                }
            }
            data.put(kind.events, rows);
        }
        return data;
    }

    /** When a reminder comes: its time, then every remindPeriod months up to two years from today. */
    private static List<String> occurrences(Map<String, Object> event) {
        LocalDateTime first = LocalDateTime.parse(text(event.get("remindDate")), TIME);
        int period = ((Number) event.get("remindPeriod")).intValue();
        LocalDate until = LocalDate.now().plusYears(2);
        List<String> times = new ArrayList<>();
        for (int i = 0; i == 0 || period > 0 && !first.plusMonths((long) i * period).toLocalDate().isAfter(until); i++) {
            times.add(first.plusMonths((long) i * period).format(TIME));
        }
        return times;
    }

    /** "yyyy-MM-dd HH:mm", as the app sends it, or with seconds; null if it is neither. */
    private static LocalDateTime time(String text) {
        try {
            return LocalDateTime.parse(text.length() == 16 ? text + ":00" : text, TIME);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** Saves a new reminder (id null) or the user's reminder of that id; the matter is required. */
    private Object save(Store.User user, Request r, String id) {
        LocalDateTime at = time(r.get("remindStrDate"));
        int period = r.getInt("remindPeriod", -1);
        if (r.get("remindMatter").isEmpty()) {
            return reply(101, "msg", "提醒事项是必填项");
        }
        if (at == null || !PERIODS.contains(period)) {
            return reply(101, "msg", "提醒时间或周期有误");
        }
        Map<String, Object> event = id == null ? store.addRecord(user, "event") : store.record(user, "event", id);
        if (event == null) {
            return reply(101, "msg", "提醒不存在");
        }
        event.put("remindMatter", r.get("remindMatter"));
        event.put("remindDate", at.format(TIME));
        event.put("remarks", r.get("remarks"));
        event.put("remindPeriod", period);
        Store.log("reminder " + event.get("id") + " of " + user.mobile + ": " + event);
        return reply(200, "msg", "success", "data", event.get("id"));
    }

    private Object withEvent(Store.User user, Request r, Function<Map<String, Object>, Object> answer) {
        Map<String, Object> event = store.record(user, "event", r.get("id"));
        return event == null ? reply(101, "msg", "提醒不存在") : answer.apply(event);
    }
}
