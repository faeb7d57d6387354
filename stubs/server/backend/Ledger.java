/*
 * Part of the backend stand-in (see Main): a user's bookkeeping records as the reminder calendar
 * (Rili), the messages (Xiaoxi) and the advisers (Guwen) see them. For each kind of record kept in
 * Store: the list and code it has in the calendar, the target type a message opens it by, the
 * adviser type it counts for, the fields holding its name and its adviser's name and number, and
 * its due date. Rows as the ledger's lists show them, and a policy's next payment, are asked of
 * the ledger's own endpoints (Jizhang and the other bookkeeping areas) through the Router, so
 * that what they work out is theirs alone.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Ledger {

    /** One kind of record, as the calendar, the messages and the advisers name it. */
    static final class Kind {
        /** Its kind in Store. */
        final String name;
        /** Its list in synchroEvents and getEvents, and the code its rows there carry. */
        final String events;
        final String code;
        /** The targetType of a message about it. */
        final String target;
        final String adviserType;
        /** The fields holding its name, its adviser's name and number (null: it names no adviser). */
        final String title;
        final String manager;
        final String phone;
        /** The ledger's list of the kind, and the field of its rows holding the next date (null: the record's dueTime). */
        final String list;
        final String due;

        Kind(String name, String events, String code, String target, String adviserType, String title,
             String manager, String phone, String list, String due) {
            this.name = name;
            this.events = events;
            this.code = code;
            this.target = target;
            this.adviserType = adviserType;
            this.title = title;
            this.manager = manager;
            this.phone = phone;
            this.list = list;
            this.due = due;
        }
    }

    static final Kind[] KINDS = {
            new Kind("fund", "fundPurchaseRecords", "2097", "2097", "2097", "productName",
                    "financialManagerName", "contactNumber", "bookkeeping/fund/list-page", null),
            new Kind("wealth", "wealthPurchaseRecords", "2098", "2260", "2098", "productName",
                    "financialManagerName", "contactNumber", "bookkeeping/wealth/list-page", null),
            new Kind("deposit", "userDepositRecords", "2263", "2261", "2098", "bankName",
                    "financialManagerName", "contactNumber", "bookkeeping/wealth/list-page", null),
            new Kind("affiance", "affiancePurchaseRecords", "2099", "2099", "2099", "productName",
                    "financialManagerName", "contactNumber", "bookkeeping/affiance/list-page", null),
            new Kind("insurance", "insurancePurchaseRecords", "2100", "2100", "2100", "insuranceName",
                    "accountManager", "phone", "bookkeeping/insurance/getTabulation", "latestInverstmentDate"),
            new Kind("insurance-hk", "insuranceHks", "2251", "2251", "2251", "insuranceName",
                    null, null, "bookkeeping/overseas-assets/insurance-hk/v1.2/query-records", "latest_inverstment_date"),
            new Kind("gold-exchange", "goldExchangePurchaseRecords", "2444", "2444", "2444", "productName",
                    "financialManagerName", "contactNumber", "bookkeeping/gold-exchange/query-records", null),
    };

    private final Store store;
    private final Router router;

    Ledger(Store store, Router router) {
        this.store = store;
        this.router = router;
    }

    static Kind kind(String name) {
        for (Kind kind : KINDS) {
            if (kind.name.equals(name)) {
                return kind;
            }
        }
        throw new IllegalArgumentException(name);
    }

    static String text(Object value) {
        return value == null ? "" : String.valueOf(value).trim();
    }

    /** The rows the ledger's list shows of the user's records of that kind, by record id. */
    @SuppressWarnings("unchecked")
    Map<String, Map<String, Object>> rows(Store.User user, Kind kind) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", user.token);
        Object reply = router.answer(new Request("GET", kind.list, params, null));
        Object data = reply instanceof Map ? ((Map<String, Object>) reply).get("data") : null;
        Object listed = data instanceof Map ? ((Map<String, Object>) data).get("listInfo") : data;
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        if (listed instanceof List) {
            for (Map<String, Object> row : (List<Map<String, Object>>) listed) {
                if (store.record(user, kind.name, text(row.get("id"))) != null) {
                    rows.put(text(row.get("id")), row);
                }
            }
        }
        return rows;
    }

    /** When each of the user's records of that kind next falls due ("" when it doesn't), by record id. */
    Map<String, String> dues(Store.User user, Kind kind) {
        Map<String, String> dues = new LinkedHashMap<>();
        Map<String, Map<String, Object>> rows = kind.due == null ? null : rows(user, kind);
        for (Map<String, Object> record : store.records(user, kind.name)) {
            String id = text(record.get("id"));
            Object due = rows == null ? record.get("dueTime") : rows.containsKey(id) ? rows.get(id).get(kind.due) : "";
            dues.put(id, text(due));
        }
        return dues;
    }

    /** The user's records of every kind, each with its kind. */
    List<Map.Entry<Kind, Map<String, Object>>> all(Store.User user) {
        List<Map.Entry<Kind, Map<String, Object>>> all = new ArrayList<>();
        for (Kind kind : KINDS) {
            for (Map<String, Object> record : store.records(user, kind.name)) {
                all.add(Map.entry(kind, record));
            }
        }
        return all;
    }
}
