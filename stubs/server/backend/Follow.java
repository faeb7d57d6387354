/*
 * Part of the backend stand-in (see Main): what each user follows (关注), kept as the user's
 * "follow" records of objectType and objectId: the detail pages check, add and remove a follow.
 */
package backend;

import java.util.Map;

import static backend.Router.ok;
import static backend.Router.reply;

class Follow {

    private final Store store;

    Follow(Store store) {
        this.store = store;
    }

    void register(Router router) {
        // A page asks even without a login: nothing is followed then.
        router.on("infor/user-action/follow/check", r -> r.get("token").isEmpty() ? ok(0)
                : store.withUser(r, user -> ok(find(user, r) == null ? 0 : 1)));
        router.on("infor/user-action/follow/add", r -> store.withUser(r, user -> add(user, r)));
        router.on("infor/user-action/follow/del", r -> store.withUser(r, user -> remove(user, r)));
    }

    private Map<String, Object> find(Store.User user, Request r) {
        synchronized (store) {
            for (Map<String, Object> follow : store.records(user, "follow")) {
                if (follow.get("objectType").equals(r.get("objectType")) && follow.get("objectId").equals(r.get("objectId"))) {
                    return follow;
                }
            }
            return null;
        }
    }

    private Object add(Store.User user, Request r) {
        if (r.get("objectId").isEmpty() || r.get("objectType").isEmpty()) {
            return reply(101, "msg", "参数错误");
        }
        synchronized (store) {
            if (find(user, r) == null) {
                Map<String, Object> follow = store.addRecord(user, "follow");
                follow.put("objectType", r.get("objectType"));
                follow.put("objectId", r.get("objectId"));
                follow.put("time", System.currentTimeMillis());
            }
        }
        return reply(200, "msg", "关注成功");
    }

    private Object remove(Store.User user, Request r) {
        synchronized (store) {
            Map<String, Object> follow = find(user, r);
            if (follow != null) {
                store.records(user, "follow").remove(follow);
            }
        }
        return reply(200, "msg", "已取消关注");
    }
}
