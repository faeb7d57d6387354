/*
 * Part of the backend stand-in (see Main): accounts. Registration with a picture code and an SMS
 * code, login by mobile and password, and what the app asks about the logged-in user. A request
 * whose token is not the user's current one gets 500210 ("logged in on another phone").
 */
package backend;

import java.util.Map;

import static backend.Router.ok;
import static backend.Router.reply;

class Uaa {

    private static final String MOBILE = "^1[0-9]{10}$";

    private final Store store;

    Uaa(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.on("uaa/getVerifyCode", r -> !r.get("mobile").matches(MOBILE)
                ? reply(101, "msg", "手机号格式不正确")
                : reply(200, "imageCode", store.sendPictureCode(r.get("mobile"))));
        router.on("uaa/verificationCode", r -> store.checkPictureCode(r.get("mobile"), r.get("verifyCode"))
                ? reply(200, "msg", "success") : reply(500216, "msg", "图形验证码错误"));
        router.on("uaa/getRegisterMessageVerifyCode", this::sendRegisterCode);
        router.on("uaa/checkVerificationCode", r -> store.checkSms("register", r.get("mobile"), r.get("code"), false)
                ? reply(200, "msg", "success") : reply(500216, "msg", "手机验证码错误"));
        router.on("uaa/register", this::registerUser);
        router.on("uaa/doLogin", this::login);
        router.on("uaa/gesture/query", r -> store.withUser(r, user -> ok(user.gesture)));
        router.on("uaa/user/getUser", r -> store.withUser(r, user -> ok(profile(user))));
        router.on("infor/getUserScore", r -> store.withUser(r, user -> ok(Map.of("type", user.riskType))));
        router.on("uaa/user/isHuaSheUserStatus", r -> store.withUser(r, this::huasheStatus));
    }

    private Object sendRegisterCode(Request r) {
        String mobile = r.get("mobile");
        if (store.byMobile(mobile) != null) {
            return reply(500218, "msg", "手机号已被注册");
        }
        if (!store.pictureChecked(mobile)) {
            return reply(101, "msg", "请先填写正确的图形验证码");
        }
        store.sendSms("register", mobile);
        return reply(200, "msg", "验证码已发送");
    }

    private Object registerUser(Request r) {
        String mobile = r.get("mobile");
        String password = r.get("password");
        String shareCode = r.get("shareCode");
        if (!mobile.matches(MOBILE) || password.isEmpty()) {
            return reply(101, "msg", "手机号或密码不正确");
        }
        if (store.byMobile(mobile) != null) {
            return reply(500218, "msg", "手机号已被注册");
        }
        Store.User inviter = shareCode.isEmpty() ? null : store.byShareCode(shareCode);
        if (!shareCode.isEmpty() && inviter == null) {
            return reply(500218, "msg", "邀请码不存在");
        }
        if (!store.checkSms("register", mobile, r.get("MSVerifyCode"), true)) {
            return reply(500218, "msg", "手机验证码错误");
        }
        Store.User user = store.addUser(mobile, password, inviter == null ? "" : inviter.shareCode);
        Store.log("registered " + mobile + " as user " + user.id + (inviter == null ? "" : ", invited by " + inviter.mobile));
        return reply(200, "msg", "注册成功", "token", store.login(user), "userId", user.id);
    }

    private Object login(Request r) {
        Store.User user = store.byMobile(r.get("mobile"));
        if (user == null) {
            return reply(500214, "msg", "手机号不存在");
        }
        if (!user.password.equals(r.get("password"))) {
            return reply(500215, "msg", "密码错误");
        }
        return reply(200, "msg", "登录成功", "token", store.login(user), "userId", user.id, "mobile", user.mobile);
    }

    private static Map<String, Object> profile(Store.User user) {
        return Map.of("id", user.id, "mobile", user.mobile, "nickName", user.nickName, "header", user.header,
                "email", user.email, "shareCode", user.shareCode);
    }

    /** status 1 asks the app to show the Huashe notice: once, to a Huashe user. */
    private Object huasheStatus(Store.User user) {
        int status;
        synchronized (store) {
            status = user.huashe == 1 && !user.huasheShown ? 1 : 0;
            user.huasheShown = true;
        }
        return ok(Map.of("isHuasheUser", user.huashe, "status", status));
    }
}
