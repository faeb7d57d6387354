/*
 * Part of the backend stand-in (see Main): my advisers (我的顾问). An adviser is whoever the user
 * wrote into a bookkeeping record as its adviser (its name and number, Ledger), one for each name
 * and number per adviser type; each is kept as a Store record of kind "adviser" with the card the
 * user edits (alias, phone, e-mail, company, duty; the seed's "messages" advisers give some a card
 * to start with) and serves the records that name it. The list groups them by type with their
 * record counts, one is read (with a line per record: how much of it is filled in), edited and
 * deleted by id (the app sends no token there), which deletes its records too: they no longer name
 * it. An adviser's records are listed as the ledger's lists show them.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import static backend.Ledger.text;
import static backend.Router.ok;
import static backend.Router.reply;

class Guwen {

    /** The lists of adviser/list, by adviser type. */
    private static final Map<String, String> LISTS = Map.of("2100", "insuranceConsultant", "2098", "wealthConsultant",
            "2099", "affianceConsultant", "2097", "fundConsultant", "2251", "insuranceHKConsultant",
            "2444", "goldExchangeConsultant");
    /** Fields the rows of an adviser's records are read by where the ledger's lists name them otherwise: (read, given). */
    private static final String[][] ALIASES = {{"fundName", "productName"}, {"contractNo", "productCode"},
            {"productName", "bankName"}, {"termType", "duration"}, {"mainInsuranceName", "insuranceName"},
            {"policyStatus", "insuranceState"}, {"latest_inverstment_date", "latestInverstmentDate"}};
    /** The card an adviser starts with. */
    private static final String[] CARD = {"consultantAvatar", "alias", "adviserEmail", "companyName", "duty"};

    private final Store store;
    private Ledger ledger;

    Guwen(Store store) {
        this.store = store;
    }

    void register(Router router) {
        ledger = new Ledger(store, router);
        router.on("bookkeeping/v1.1.0/adviser/list", store.locked((user, r) -> list(user)));
        router.on("bookkeeping/v1.1.0/adviser/single", r -> withAdviser(r.get("adviserId"), this::single));
        router.on("bookkeeping/v1.1.0/adviser/update", r -> withAdviser(r.get("Id"), (user, adviser) -> {
            for (String name : new String[]{"alias", "phoneNumber", "adviserEmail", "companyName", "duty"}) {
                adviser.put(name, r.get(name));
            }
            Store.log("adviser " + adviser.get("id") + " of " + user.mobile + ": " + adviser);
            return reply(200, "msg", "success");
        }));
        router.on("bookkeeping/v1.1.0/adviser/del", r -> withAdviser(r.get("adviserId"), (user, adviser) -> {
            for (Map.Entry<Ledger.Kind, Map<String, Object>> e : served(user, adviser)) {
                e.getValue().put(e.getKey().manager, "");
                e.getValue().put(e.getKey().phone, "");
            }
            store.records(user, "adviser").remove(adviser);
            return reply(200, "msg", "success");
        }));
        router.on("bookkeeping/v1.1.0/adviser/invite-records", store.locked((user, r) -> {
            Map<String, Object> adviser = store.record(user, "adviser", r.get("unionId"));
            return adviser == null ? reply(101, "msg", "顾问不存在") : ok(records(user, adviser));
        }));
    }

    /** Whether the record names the adviser (by type, name and the number written with it). */
    private static boolean serves(Map<String, Object> adviser, Ledger.Kind kind, Map<String, Object> record) {
        return kind.manager != null && kind.adviserType.equals(adviser.get("adviserType"))
                && text(record.get(kind.manager)).equals(adviser.get("consultantName"))
                && text(record.get(kind.phone)).equals(adviser.get("contact"));
    }

    private List<Map.Entry<Ledger.Kind, Map<String, Object>>> served(Store.User user, Map<String, Object> adviser) {
        List<Map.Entry<Ledger.Kind, Map<String, Object>>> served = new ArrayList<>();
        for (Map.Entry<Ledger.Kind, Map<String, Object>> e : ledger.all(user)) {
            if (serves(adviser, e.getKey(), e.getValue())) {
                served.add(e);
            }
        }
        return served;
    }

    /** The user's advisers that serve a record, an adviser added for each new name and number. */
    private List<Map<String, Object>> advisers(Store.User user) {
        for (Map.Entry<Ledger.Kind, Map<String, Object>> e : ledger.all(user)) {
            Ledger.Kind kind = e.getKey();
            Map<String, Object> record = e.getValue();
            if (kind.manager == null || text(record.get(kind.manager)).isEmpty()
                    || store.records(user, "adviser").stream().anyMatch(a -> serves(a, kind, record))) {
                continue;
            }
            Map<String, Object> adviser = store.addRecord(user, "adviser");
            adviser.put("adviserType", kind.adviserType);
            adviser.put("consultantName", text(record.get(kind.manager)));
            adviser.put("contact", text(record.get(kind.phone)));
            adviser.put("phoneNumber", text(record.get(kind.phone)));
            JsonObject card = card(adviser);
            for (String name : CARD) {
                adviser.put(name, card != null && card.has(name) ? card.get(name).getAsString() : "");
            }
        }
        List<Map<String, Object>> advisers = new ArrayList<>();
        for (Map<String, Object> adviser : store.records(user, "adviser")) {
            if (!served(user, adviser).isEmpty()) {
                advisers.add(adviser);
            }
        }
        return advisers;
    }

    /** The seed's card of an adviser of that name and number, or null. */
    private JsonObject card(Map<String, Object> adviser) {
        for (JsonElement e : store.seed.getAsJsonObject("messages").getAsJsonArray("advisers")) {
            JsonObject card = e.getAsJsonObject();
            if (card.get("consultantName").getAsString().equals(adviser.get("consultantName"))
                    && card.get("contact").getAsString().equals(adviser.get("contact"))) {
                return card;
            }
        }
        return null;
    }

    /** The advisers by type, each shown by its alias when it has one, with the count of records it serves. */
    private Object list(Store.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String name : LISTS.values()) {
            data.put(name, new ArrayList<Map<String, Object>>());
        }
        for (Map<String, Object> adviser : advisers(user)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("adviserId", adviser.get("id"));
            row.put("consultantAvatar", adviser.get("consultantAvatar"));
            row.put("consultantName", text(adviser.get("alias")).isEmpty() ? adviser.get("consultantName") : adviser.get("alias"));
            row.put("adviserType", adviser.get("adviserType"));
            row.put("phoneNumber", adviser.get("phoneNumber"));
            row.put("invitedCount", String.valueOf(served(user, adviser).size()));
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> rows = (List<Map<String, Object>>) data.get(LISTS.get(text(adviser.get("adviserType"))));
            rows.add(row);
        }
        return ok(data);
    }

    /** The adviser of that id, whoever's it is. */
    private Object withAdviser(String id, BiFunction<Store.User, Map<String, Object>, Object> answer) {
        synchronized (store) {
            Store.User user = store.owner("adviser", id);
            return user == null ? reply(101, "msg", "顾问不存在") : answer.apply(user, store.record(user, "adviser", id));
        }
    }

    /** The card and a line per record served: its date ("yyyy.MM.dd"), name, and how many of its fields are filled in. */
    private Object single(Store.User user, Map<String, Object> adviser) {
        Map<String, Object> data = new LinkedHashMap<>(adviser);
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map.Entry<Ledger.Kind, Map<String, Object>> e : served(user, adviser)) {
            Map<String, Object> record = e.getValue();
            String date = text(record.getOrDefault("investmentDate", record.get("infectiveDate")));
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("completedTime", (date.isEmpty() ? LocalDate.now().toString() : date).replace('-', '.'));
            line.put("productName", record.get(e.getKey().title));
            line.put("fieldNum", record.size() - 1);
            line.put("effectiveNum", (int) record.entrySet().stream()
                    .filter(f -> !f.getKey().equals("id") && !text(f.getValue()).isEmpty() && !text(f.getValue()).equals("[]")).count());
            lines.add(line);
        }
        data.put("invitedCount", String.valueOf(lines.size()));
        data.put("unionId", text(adviser.get("id")));
        data.put("recordList", lines);
        return ok(data);
    }

    /** The records the adviser serves, as the ledger's lists show them. */
    private List<Map<String, Object>> records(Store.User user, Map<String, Object> adviser) {
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<Ledger.Kind, Map<String, Map<String, Object>>> listed = new LinkedHashMap<>();
        for (Map.Entry<Ledger.Kind, Map<String, Object>> e : served(user, adviser)) {
            Map<String, Object> row = listed.computeIfAbsent(e.getKey(), kind -> ledger.rows(user, kind)).get(text(e.getValue().get("id")));
            if (row != null) {
                row = new LinkedHashMap<>(row);
                for (String[] alias : ALIASES) {
                    if (row.containsKey(alias[1])) {
                        row.putIfAbsent(alias[0], row.get(alias[1]));
                    }
                }
                rows.add(row);
            }
        }
        return rows;
    }
}
