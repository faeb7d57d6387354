/*
 * Part of the backend stand-in (see Main): the seed data and the in-memory state, that is the users
 * with their tokens and the records each keeps, and the picture and SMS codes it "sends". No phone gets a code here: each code
 * is written to the log (standard output) so that a run can read it, and checked on the next call.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Stream;

class Store {

    static class User {
        long id;
        String mobile;
        String password;
        String token = "";
        String gesture = "";
        String email = "";
        String shareCode;
        String invitedBy = "";
        String nickName;
        String header = "";
        String riskType = "0";
        int huashe;
        boolean huasheShown;
        LocalDateTime registered = LocalDateTime.now();
        /** What the user keeps, by kind ("fund", "follow", ...): each a map of its fields and its id. */
        final Map<String, List<Map<String, Object>>> records = new HashMap<>();
    }

    final JsonObject seed;
    private final Map<String, User> usersByMobile = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> pictureCodes = new HashMap<>();
    private final Set<String> pictureChecked = new HashSet<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long lastId;
    private long lastRecordId;

    /** Reads every *.json of the seed folder; each file holds some top-level keys of the one seed. */
    Store(Path seedFolder) throws IOException {
        seed = new JsonObject();
        try (Stream<Path> files = Files.list(seedFolder)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json")).sorted()::iterator) {
                JsonObject part = new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                    if (seed.has(e.getKey())) {
                        throw new IllegalStateException("seed key " + e.getKey() + " stands twice, again in " + file);
                    }
                    seed.add(e.getKey(), e.getValue());
                }
            }
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = addUser(u.get("mobile").getAsString(), u.get("password").getAsString(), "");
            user.nickName = u.get("nickName").getAsString();
            user.email = u.get("email").getAsString();
            user.huashe = u.get("huashe").getAsInt();
        }
    }

    /** The shared catalogue's rows of a table (companies, products, news, ...); none when it has no such table. */
    List<JsonObject> catalogue(String table) {
        List<JsonObject> rows = new ArrayList<>();
        JsonElement found = seed.getAsJsonObject("catalogue").get(table);
        if (found != null) {
            for (JsonElement e : found.getAsJsonArray()) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    static synchronized void log(String line) {
        System.out.println(LocalTime.now().withNano(0) + " " + line);
        System.out.flush();
    }

    /**
     * "Sends" a message (SMS, e-mail, push) to a mobile or an address: there is no device, so it is
     * logged as "sent to TO: TEXT", a code last ("... code 123456"), for a run to read.
     */
    static void send(String to, String text) {
        log("sent to " + to + ": " + text);
    }

    /** The user's records of one kind, in the order they were added; callers lock the store to change them. */
    synchronized List<Map<String, Object>> records(User user, String kind) {
        return user.records.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** The user's record of that kind whose id is this one, or null. */
    synchronized Map<String, Object> record(User user, String kind, String id) {
        for (Map<String, Object> record : records(user, kind)) {
            if (String.valueOf(record.get("id")).equals(id)) {
                return record;
            }
        }
        return null;
    }

    /** The user who keeps the record of that kind and id, or null (for calls that carry no token). */
    synchronized User owner(String kind, String id) {
        for (User user : usersByMobile.values()) {
            if (record(user, kind, id) != null) {
                return user;
            }
        }
        return null;
    }

    /** A new record of that kind with a new id (unique over every kind), added last. */
    synchronized Map<String, Object> addRecord(User user, String kind) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", ++lastRecordId);
        records(user, kind).add(record);
        return record;
    }

    synchronized User byMobile(String mobile) {
        return usersByMobile.get(mobile);
    }

    /** The user whose current token this is; a token is replaced at each login. */
    synchronized User byToken(String token) {
        return usersByToken.get(token);
    }

    /** Answers for the user whose token the request carries, or asks for a new login (500210). */
    Object withUser(Request request, Function<User, Object> answer) {
        User user = byToken(request.get("token"));
        return user == null ? Router.reply(500210, "msg", "登录已失效，请重新登录") : answer.apply(user);
    }

    /** An endpoint for the token's user that holds the store while it reads or changes the user's records. */
    Router.Endpoint locked(BiFunction<User, Request, Object> answer) {
        return r -> withUser(r, user -> {
            synchronized (this) {
                return answer.apply(user, r);
            }
        });
    }

    synchronized List<User> users() {
        return new ArrayList<>(usersByMobile.values());
    }

    /** Deletes the account: its mobile and token no longer log in. */
    synchronized void removeUser(User user) {
        usersByMobile.remove(user.mobile);
        usersByToken.remove(user.token);
    }

    synchronized User byShareCode(String shareCode) {
        for (User user : usersByMobile.values()) {
            if (user.shareCode.equalsIgnoreCase(shareCode)) {
                return user;
            }
        }
        return null;
    }

    synchronized User addUser(String mobile, String password, String invitedBy) {
        User user = new User();
        user.id = ++lastId;
        user.mobile = mobile;
        user.password = password;
        user.invitedBy = invitedBy;
        user.nickName = mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
        do {
            user.shareCode = randomCode("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
        } while (byShareCode(user.shareCode) != null);
        usersByMobile.put(mobile, user);
        return user;
    }

    /** Gives the user a new token; the old one stops working ("logged in elsewhere"). */
    synchronized String login(User user) {
        usersByToken.remove(user.token);
        user.token = randomCode("0123456789abcdef", 32);
        usersByToken.put(user.token, user);
        return user.token;
    }

    synchronized String sendPictureCode(String mobile) {
        String code = randomCode("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 4);
        pictureCodes.put(mobile, code);
        pictureChecked.remove(mobile);
        send(mobile, "picture code " + code);
        return code;
    }

    synchronized boolean checkPictureCode(String mobile, String code) {
        boolean right = code.equalsIgnoreCase(pictureCodes.getOrDefault(mobile, ""));
        if (right) {
            pictureChecked.add(mobile);
        }
        return right;
    }

    synchronized boolean pictureChecked(String mobile) {
        return pictureChecked.contains(mobile);
    }

    /** "Sends" an SMS code for a purpose (register, password, ...) to a mobile. */
    synchronized void sendSms(String purpose, String mobile) {
        String code = randomCode("0123456789", 6);
        smsCodes.put(purpose + ":" + mobile, code);
        send(mobile, purpose + " SMS code " + code);
    }

    /** Checks a code sent for this purpose; a used code is dropped when consume is set. */
    synchronized boolean checkSms(String purpose, String mobile, String code, boolean consume) {
        String key = purpose + ":" + mobile;
        boolean right = !code.isEmpty() && code.equals(smsCodes.get(key));
        if (right && consume) {
            smsCodes.remove(key);
        }
        return right;
    }

    private String randomCode(String alphabet, int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return code.toString();
    }
}
