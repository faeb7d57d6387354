/*
 * Part of the backend stand-in (see Main): the settings screens' calls on the logged-in user. The
 * gesture lock (one per user, as digits of the 3x3 grid, which uaa/gesture/query reports): save,
 * check the login password, update and remove, each of the last two after checking the old
 * gesture (checkType 0) or the login password (checkType 1). Feedback is kept as the user's
 * "opinion" records. Cancelling the account: refused (code 100) while an insurance application of
 * the user is not yet approved, else an SMS code and its check delete the account. Invitations:
 * the users whose inviter's code is this user's, and binding another user's code. The seed's
 * "shezhi" users add an inviter with invitees, one registered long ago, and one with no invitees
 * (a seed user with a gesture lock comes from the accounts' seed).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Router.ok;
import static backend.Router.reply;

class Shezhi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Four to nine distinct points of the grid, numbered row by row from 0. */
    private static final String GESTURE = "^(?!.*(.).*\\1)[0-8]{4,9}$";

    private final Store store;
    private final Baoxian baoxian;

    Shezhi(Store store, Baoxian baoxian) {
        this.store = store;
        this.baoxian = baoxian;
        for (JsonElement e : store.seed.getAsJsonObject("shezhi").getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            Store.User user = store.addUser(u.get("mobile").getAsString(), u.get("password").getAsString(),
                    u.has("invitedBy") ? u.get("invitedBy").getAsString() : "");
            user.nickName = u.get("nickName").getAsString();
            if (u.has("shareCode")) {
                user.shareCode = u.get("shareCode").getAsString();
            }
            if (u.has("registered")) {
                user.registered = LocalDateTime.parse(u.get("registered").getAsString(), TIME);
            }
        }
    }

    void register(Router router) {
        router.on("uaa/gesture/save", r -> store.withUser(r, user -> saveGesture(user, r.get("gesture"))));
        router.on("uaa/gesture/check/pw", r -> store.withUser(r, user -> user.password.equals(r.get("password"))
                ? reply(200, "msg", "success") : reply(500315, "msg", "密码错误")));
        router.on("uaa/gesture/update", r -> store.withUser(r, user -> {
            Object refused = refusal(user, r);
            return refused != null ? refused : saveGesture(user, r.get("gesture"));
        }));
        router.on("uaa/gesture/remove", r -> store.withUser(r, user -> removeGesture(user, r)));
        router.on("uaa/user/opinion", r -> store.withUser(r, user -> opinion(user, r)));
        router.on("uaa/user/judgeLogOff", r -> store.withUser(r, this::judgeLogOff));
        router.on("uaa/user/sendLogOffMsg", r -> store.withUser(r, user -> sendLogOffCode(user, r)));
        router.on("uaa/user/verifyAndLogOff", r -> store.withUser(r, user -> logOff(user, r)));
        router.on("uaa/user/getCurrentShareInfo", r -> store.withUser(r, this::shareInfo));
        router.on("uaa/user/shareCode/binding", r -> store.withUser(r, user -> bindInviter(user, r.get("shareCode"))));
    }

    private Object saveGesture(Store.User user, String gesture) {
        if (!gesture.matches(GESTURE)) {
            return reply(101, "msg", "手势密码格式不正确");
        }
        synchronized (store) {
            user.gesture = gesture;
        }
        Store.log("gesture of " + user.mobile + " set");
        return reply(200, "msg", "success");
    }

    /** Why the old gesture (checkType 0) or the login password (checkType 1) does not hold, or null. */
    private Object refusal(Store.User user, Request r) {
        String condition = r.get("checkCondition");
        synchronized (store) {
            switch (r.get("checkType")) {
                case "0":
                    return !user.gesture.isEmpty() && user.gesture.equals(condition) ? null
                            : reply(500317, "msg", "手势密码错误");
                case "1":
                    return user.password.equals(condition) ? null : reply(500315, "msg", "密码错误");
                default:
                    return reply(101, "msg", "checkType不正确");
            }
        }
    }

    private Object removeGesture(Store.User user, Request r) {
        Object refused = refusal(user, r);
        if (refused != null) {
            return refused;
        }
        synchronized (store) {
            user.gesture = "";
        }
        Store.log("gesture of " + user.mobile + " removed");
        return reply(200, "msg", "success");
    }

    private Object opinion(Store.User user, Request r) {
        if (r.get("opinion").isEmpty() || r.get("contactInfo").isEmpty()) {
            return reply(101, "msg", "意见和联系方式不能为空");
        }
        synchronized (store) {
            Map<String, Object> opinion = store.addRecord(user, "opinion");
            opinion.put("opinion", r.get("opinion"));
            opinion.put("contactInfo", r.get("contactInfo"));
            opinion.put("createTime", LocalDateTime.now().format(TIME));
        }
        Store.log("opinion of " + user.mobile + ": " + r.get("opinion"));
        return reply(200, "msg", "提交成功");
    }

    /** An account whose insurance applications are not all approved has business to finish first. */
    private Object judgeLogOff(Store.User user) {
        synchronized (baoxian) {
            for (JsonObject application : baoxian.applicationsOf(user)) {
                if (!"approved".equals(application.get("state").getAsString())) {
                    return reply(100, "msg", "您有未完成的业务，暂不能注销");
                }
            }
        }
        return ok(user.mobile);
    }

    private Object sendLogOffCode(Store.User user, Request r) {
        if (!user.mobile.equals(r.get("mobile"))) {
            return reply(101, "msg", "手机号不是该账号的手机号");
        }
        store.sendSms("logoff", user.mobile);
        return reply(200, "msg", "验证码已发送");
    }

    private Object logOff(Store.User user, Request r) {
        if (!user.mobile.equals(r.get("mobile")) || !store.checkSms("logoff", user.mobile, r.get("code"), true)) {
            return reply(500216, "msg", "验证码错误");
        }
        store.removeUser(user);
        Store.log("account " + user.mobile + " cancelled");
        return reply(200, "msg", "注销成功");
    }

    /** The users who came with this user's code, newest first, and how many of them came this week. */
    private Object shareInfo(Store.User user) {
        LocalDateTime weekStart = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atStartOfDay();
        List<Store.User> invitees = new ArrayList<>();
        for (Store.User other : store.users()) {
            if (other.invitedBy.equalsIgnoreCase(user.shareCode)) {
                invitees.add(other);
            }
        }
        invitees.sort(Comparator.comparing((Store.User u) -> u.registered).reversed());
        List<Object> shareList = new ArrayList<>();
        int thisWeek = 0;
        for (Store.User invitee : invitees) {
            shareList.add(Map.of("header", invitee.header, "mobile", invitee.mobile,
                    "createTime", invitee.registered.format(TIME)));
            thisWeek += invitee.registered.isBefore(weekStart) ? 0 : 1;
        }
        return ok(Map.of("thisWeekCount", thisWeek, "totalCount", invitees.size(), "shareList", shareList));
    }

    private Object bindInviter(Store.User user, String shareCode) {
        Store.User inviter = store.byShareCode(shareCode);
        if (inviter == null) {
            return reply(500218, "msg", "邀请码不存在");
        }
        synchronized (store) {
            if (inviter == user) {
                return reply(101, "msg", "不能填写自己的邀请码");
            }
            if (!user.invitedBy.isEmpty()) {
                return reply(101, "msg", "已填写过邀请码");
            }
            user.invitedBy = inviter.shareCode;
        }
        Store.log(user.mobile + " invited by " + inviter.mobile);
        return reply(200, "msg", "绑定成功");
    }
}
