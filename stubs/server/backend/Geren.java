/*
 * Part of the backend stand-in (see Main): the personal centre's writes on the logged-in user, that
 * is changing the login password (the old one must match) and binding an e-mail address, which
 * uaa/user/getUser then reports, and the risk questionnaire: infor/getQuestion serves a question
 * bank of the seed's "geren" key, infor/insertUserAnswer scores a full set of answers (the sum of
 * the option values) into a level 1-5 by the seed's "levelUpTo" bounds, which infor/getUserScore
 * then reports.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Router.ok;
import static backend.Router.reply;

class Geren {

    private static final String PASSWORD = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
    private static final String EMAIL = "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$";

    private final Store store;

    Geren(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.on("uaa/user/modifyPassword", r -> store.withUser(r, user -> modifyPassword(user, r)));
        router.on("uaa/user/modifyEmail", r -> store.withUser(r, user -> modifyEmail(user, r)));
        router.on("infor/getQuestion", this::questions);
        router.on("infor/insertUserAnswer", r -> store.withUser(r, user -> answer(user, r)));
    }

    private JsonArray bank(String id) {
        JsonElement bank = store.seed.getAsJsonObject("geren").getAsJsonObject("questionBanks").get(id);
        return bank == null ? new JsonArray() : bank.getAsJsonArray();
    }

    private Object questions(Request r) {
        List<Object> data = new ArrayList<>();
        for (JsonElement e : bank(r.get("questionBankId"))) {
            JsonObject q = e.getAsJsonObject();
            List<Object> options = new ArrayList<>();
            JsonArray contents = q.getAsJsonArray("options");
            for (int i = 0; i < contents.size(); i++) {
                options.add(Map.of("optionNo", i + 1, "optionContent", contents.get(i).getAsString()));
            }
            Map<String, Object> question = new LinkedHashMap<>();
            question.put("questionNo", q.get("questionNo").getAsInt());
            question.put("questionTitle", q.get("questionTitle").getAsString());
            data.add(Map.of("question", question, "questionOptions", options));
        }
        return data.isEmpty() ? reply(101, "msg", "题库不存在") : ok(data);
    }

    /** Needs one answer (value 1 to the option count) to each question of the bank. */
    private Object answer(Store.User user, Request r) {
        JsonObject body = r.json == null ? new JsonObject() : r.json;
        JsonArray bank = bank(body.has("questionBankId") ? body.get("questionBankId").getAsString() : "");
        Map<Integer, Integer> values = new HashMap<>();
        JsonArray answers = body.has("answerVos") && body.get("answerVos").isJsonArray()
                ? body.getAsJsonArray("answerVos") : new JsonArray();
        for (JsonElement e : answers) {
            JsonObject a = e.getAsJsonObject();
            values.put(a.get("questionNo").getAsInt(), a.get("optionValue").getAsInt());
        }
        int score = 0;
        for (JsonElement e : bank) {
            JsonObject q = e.getAsJsonObject();
            Integer value = values.get(q.get("questionNo").getAsInt());
            if (value == null || value < 1 || value > q.getAsJsonArray("options").size()) {
                return reply(101, "msg", "请回答全部题目");
            }
            score += value;
        }
        if (bank.size() == 0 || values.size() != bank.size()) {
            return reply(101, "msg", "请回答全部题目");
        }
        int level = 1;
        for (JsonElement upTo : store.seed.getAsJsonObject("geren").getAsJsonArray("levelUpTo")) {
            if (score > upTo.getAsInt()) {
                level++;
            }
        }
        synchronized (store) {
            user.riskType = String.valueOf(level);
        }
        Store.log("risk score of " + user.mobile + ": " + score + ", level " + level);
        return ok(Map.of("score", score, "type", user.riskType));
    }

    private Object modifyPassword(Store.User user, Request r) {
        synchronized (store) {
            if (!user.password.equals(r.get("password"))) {
                return reply(500315, "msg", "原始密码错误");
            }
            if (!r.get("newPassword").matches(PASSWORD)) {
                return reply(101, "msg", "新密码格式不正确");
            }
            user.password = r.get("newPassword");
        }
        Store.log("password changed for " + user.mobile);
        return reply(200, "msg", "修改成功");
    }

    private Object modifyEmail(Store.User user, Request r) {
        String email = r.get("email");
        if (!email.matches(EMAIL)) {
            return reply(101, "msg", "邮箱格式不正确");
        }
        synchronized (store) {
            user.email = email;
        }
        Store.log("email of " + user.mobile + " is now " + email);
        return reply(200, "msg", "修改成功");
    }
}
