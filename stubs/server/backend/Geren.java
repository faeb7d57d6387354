/*
 * Part of the backend stand-in (see Main): the personal centre's writes on the logged-in user, that
 * is changing the login password (the old one must match) and binding an e-mail address, which
 * uaa/user/getUser then reports.
 */
package backend;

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
