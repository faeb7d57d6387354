/*
 * Part of the backend stand-in (see Main): what the app's start asks for. The privacy-policy
 * version, the start-up ("flash") and pop-up ("table") advertisements with their click counts, the
 * latest app version, and the record of each privacy-policy consent, all taken from the seed; and
 * the record of each app start, kept for the user whose token it came with (none for a guest) and
 * handed to the user who logs in later in that run of the app.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Router.ok;
import static backend.Router.reply;

class Backstage {

    private final Store store;
    private final Map<Integer, Integer> clicks = new HashMap<>();
    private final Set<String> tablesShown = new HashSet<>();
    private final List<JsonObject> policyRecords = new ArrayList<>();
    /** The app starts by id: device, system, time and the mobile of their user ("" for a guest). */
    private final Map<Long, Map<String, Object>> starts = new HashMap<>();

    Backstage(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.on("infor/getPrivacyPolicy", r -> ok(store.seed.get("privacyPolicy")));
        router.on("backend/backstageConfigureController/showFlash", this::showFlash);
        router.on("backend/backstageConfigureController/showTable", this::showTable);
        router.on("backend/backstageConfigureController/addAdvertisementClickRate", this::click);
        router.on("uaa/version/latest", this::latestVersion);
        router.on("infor/addPolicyRecord", this::policyRecord);
        router.on("uaa/startRecord/appStart", this::appStart);
        router.on("uaa/startRecord/appUpdate", this::appUpdate);
    }

    /** The ads of one place that run today, less those a device has already been shown. */
    private List<JsonObject> adsRunning(String place, String device) {
        String today = LocalDate.now().toString();
        List<JsonObject> ads = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("ads")) {
            JsonObject ad = e.getAsJsonObject();
            if (ad.get("place").getAsString().equals(place)
                    && ad.get("start").getAsString().compareTo(today) <= 0
                    && ad.get("end").getAsString().compareTo(today) >= 0
                    && !tablesShown.contains(device + "/" + ad.get("id").getAsInt())) {
                ads.add(ad);
            }
        }
        return ads;
    }

    private static JsonObject noAd() {
        JsonObject none = new JsonObject();
        none.addProperty("picUrl", "");
        return none;
    }

    private synchronized Object showFlash(Request r) {
        return ok(Map.of("flash", adsRunning("flash", "").stream().findFirst().orElse(noAd())));
    }

    /** The pop-up shows each running ad once per device. */
    private synchronized Object showTable(Request r) {
        String device = r.get("deviceCode");
        JsonObject table = adsRunning("table", device).stream().findFirst().orElse(noAd());
        if (table.has("id")) {
            tablesShown.add(device + "/" + table.get("id").getAsInt());
        }
        return ok(Map.of("table", table));
    }

    private synchronized Object click(Request r) {
        int id = r.getInt("id", -1);
        for (JsonElement e : store.seed.getAsJsonArray("ads")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                clicks.merge(id, 1, Integer::sum);
                Store.log("advertisement " + id + " clicked " + clicks.get(id) + " times");
                return ok(clicks.get(id));
            }
        }
        return reply(101, "msg", "广告不存在");
    }

    /** The highest edition of the asked type (0 = Android), editions compared part by part. */
    private Object latestVersion(Request r) {
        int type = r.getInt("type", 0);
        JsonObject latest = null;
        for (JsonElement e : store.seed.getAsJsonArray("versions")) {
            JsonObject version = e.getAsJsonObject();
            if (version.get("type").getAsInt() == type
                    && (latest == null || compareEditions(version, latest) > 0)) {
                latest = version;
            }
        }
        return latest == null ? reply(101, "msg", "没有版本") : ok(latest);
    }

    private static int compareEditions(JsonObject a, JsonObject b) {
        String[] x = a.get("edition").getAsString().split("\\.");
        String[] y = b.get("edition").getAsString().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    /** Keeps each consent record: device, action, the policy versions, and the user if logged in. */
    private synchronized Object policyRecord(Request r) {
        JsonObject record = r.json != null ? r.json.deepCopy() : new JsonObject();
        for (String name : new String[]{"deviceId", "action", "currentVersion", "oldVersion"}) {
            if (!record.has(name) && !r.get(name).isEmpty()) {
                record.addProperty(name, r.get(name));
            }
        }
        record.addProperty("mobile", mobileOf(r));
        policyRecords.add(record);
        Store.log("privacy-policy record " + policyRecords.size() + ": " + record);
        return ok(policyRecords.size());
    }

    private synchronized Object appStart(Request r) {
        if (r.get("deviceId").isEmpty()) {
            return reply(101, "msg", "缺少设备号");
        }
        Map<String, Object> start = new LinkedHashMap<>();
        start.put("id", starts.size() + 1L);
        start.put("deviceId", r.get("deviceId"));
        start.put("osType", r.get("osType"));
        start.put("time", LocalDateTime.now().withNano(0).toString());
        start.put("mobile", mobileOf(r));
        starts.put((Long) start.get("id"), start);
        logStart(start);
        return ok(start.get("id"));
    }

    /** The start is now the user's whose token comes with it: one who logged in, or none after a logout. */
    private synchronized Object appUpdate(Request r) {
        Map<String, Object> start = starts.get((long) r.getInt("id", -1));
        if (start == null) {
            return reply(101, "msg", "启动记录不存在");
        }
        start.put("mobile", mobileOf(r));
        logStart(start);
        return ok(start.get("id"));
    }

    private static void logStart(Map<String, Object> start) {
        String mobile = (String) start.get("mobile");
        Store.log("app start " + start.get("id") + " on " + start.get("deviceId") + " by " + (mobile.isEmpty() ? "a guest" : mobile));
    }

    private String mobileOf(Request r) {
        Store.User user = store.byToken(r.get("token"));
        return user == null ? "" : user.mobile;
    }
}
