/*
 * Part of the backend stand-in (see Main): account jobs besides login and registration. The user
 * agreement (from the seed's "account" part), resetting a forgotten password with an SMS code (the
 * send answers a token that the reset must bring back), and WeChat sign-in: a WeChat account (by
 * its unionId) is remembered with its profile, and once a mobile is bound to it, signing in with it
 * logs that mobile's user in.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import static backend.Router.reply;

class Account {

    private static final String MOBILE = "^1[0-9]{10}$";

    private final Store store;
    /** The token handed out with the last reset code, per mobile. */
    private final Map<String, String> resetTokens = new HashMap<>();
    /** The WeChat accounts that signed in, by unionId: their profile and the mobile bound to them. */
    private final Map<String, Map<String, String>> wechats = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Account(Store store) {
        this.store = store;
        // Users of the seed's "account" part beside its main ones, e.g. one whose password a reset changes,
        // or one with a gesture lock.
        for (JsonElement e : store.seed.getAsJsonObject("account").getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            Store.User user = store.addUser(u.get("mobile").getAsString(), u.get("password").getAsString(), "");
            user.nickName = u.get("nickName").getAsString();
            user.gesture = u.has("gesture") ? u.get("gesture").getAsString() : "";
        }
        // WeChat accounts of the seed, each bound to a mobile.
        for (JsonElement e : store.seed.getAsJsonObject("account").getAsJsonArray("wechats")) {
            Map<String, String> wechat = new HashMap<>();
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                wechat.put(field.getKey(), field.getValue().getAsString());
            }
            wechats.put(wechat.get("unionId"), wechat);
        }
    }

    void register(Router router) {
        router.on("uaa/agreement", r -> Router.ok(store.seed.getAsJsonObject("account").get("agreement").getAsString()));
        router.on("uaa/getFPMSVerifyCode", this::sendResetCode);
        router.on("uaa/user/fModifyPassword", this::resetPassword);
        router.on("uaa/wechat/login", this::wechatLogin);
        router.on("uaa/getWechatMesVerifyCode", this::sendBindCode);
        router.on("uaa/wechat/bindMobile", this::bindMobile);
    }

    private Object sendResetCode(Request r) {
        String mobile = r.get("mobile");
        if (!mobile.matches(MOBILE)) {
            return reply(101, "msg", "手机号格式不正确");
        }
        if (store.byMobile(mobile) == null) {
            return reply(500219, "msg", "该用户不存在");
        }
        store.sendSms("password", mobile);
        String token = String.format("%032x", new BigInteger(128, random));
        synchronized (this) {
            resetTokens.put(mobile, token);
        }
        return reply(200, "msg", "验证码已发送", "token", token);
    }

    private Object resetPassword(Request r) {
        String mobile = r.get("mobile");
        String password = r.get("password");
        Store.User user = store.byMobile(mobile);
        if (user == null) {
            return reply(500219, "msg", "该用户不存在");
        }
        synchronized (this) {
            if (!r.get("token").equals(resetTokens.get(mobile))) {
                return reply(101, "msg", "请先获取验证码");
            }
        }
        if (password.isEmpty()) {
            return reply(101, "msg", "密码不能为空");
        }
        if (!store.checkSms("password", mobile, r.get("MSVerifyCode"), true)) {
            return reply(500218, "msg", "手机验证码错误");
        }
        synchronized (this) {
            resetTokens.remove(mobile);
        }
        synchronized (store) {
            user.password = password;
        }
        Store.log("password reset for " + mobile);
        return reply(200, "msg", "密码重置成功");
    }

    /** A known, bound WeChat account logs its user in; any other answers an empty token (bind first). */
    private Object wechatLogin(Request r) {
        String unionId = r.get("unionId");
        if (unionId.isEmpty()) {
            return reply(101, "msg", "微信授权失败");
        }
        String mobile;
        synchronized (this) {
            Map<String, String> wechat = wechats.computeIfAbsent(unionId, k -> new HashMap<>());
            wechat.put("nickname", r.get("nickname"));
            wechat.put("headImgUrl", r.get("headImgUrl"));
            mobile = wechat.getOrDefault("mobile", "");
        }
        Store.User user = mobile.isEmpty() ? null : store.byMobile(mobile);
        if (user == null) {
            return reply(200, "msg", "请绑定手机号", "token", "", "unionId", unionId, "mobile", "");
        }
        return reply(200, "msg", "登录成功", "token", store.login(user), "unionId", unionId, "mobile", mobile);
    }

    private Object sendBindCode(Request r) {
        String mobile = r.get("mobile");
        if (!mobile.matches(MOBILE)) {
            return reply(101, "msg", "手机号格式不正确");
        }
        if (boundTo(mobile) != null) {
            return reply(500218, "msg", "手机号已被绑定");
        }
        store.sendSms("wechat", mobile);
        return reply(200, "msg", "验证码已发送");
    }

    /** Binds a mobile to a WeChat account: an unknown mobile becomes a new user with this password. */
    private Object bindMobile(Request r) {
        String unionId = r.get("unionId");
        String mobile = r.get("mobile");
        String password = r.get("password");
        Map<String, String> wechat;
        synchronized (this) {
            wechat = wechats.get(unionId);
        }
        if (wechat == null || !mobile.matches(MOBILE) || password.isEmpty()) {
            return reply(101, "msg", "绑定信息不完整");
        }
        if (boundTo(mobile) != null) {
            return reply(101, "msg", "手机号已被绑定");
        }
        Store.User user = store.byMobile(mobile);
        if (user != null && !user.password.equals(password)) {
            return reply(500215, "msg", "密码错误");
        }
        if (!store.checkSms("wechat", mobile, r.get("MSVerifyCode"), true)) {
            return reply(500218, "msg", "手机验证码错误");
        }
        if (user == null) {
            user = store.addUser(mobile, password, "");
            String nickname = wechat.getOrDefault("nickname", "");
            synchronized (store) {
                if (!nickname.isEmpty()) {
                    user.nickName = nickname;
                }
                user.header = wechat.getOrDefault("headImgUrl", "");
            }
        }
        synchronized (this) {
            wechat.put("mobile", mobile);
        }
        Store.log("bound " + mobile + " (user " + user.id + ") to WeChat " + unionId);
        return reply(200, "msg", "绑定成功", "token", store.login(user), "userId", user.id);
    }

    private synchronized String boundTo(String mobile) {
        for (Map.Entry<String, Map<String, String>> e : wechats.entrySet()) {
            if (mobile.equals(e.getValue().get("mobile"))) {
                return e.getKey();
            }
        }
        return null;
    }
}
