// Stand-in for ShareSDK's WeChat platform (sign-in service, not served for this app). The
// WeChat account comes from the run settings, as system properties: wechat.unionid (required;
// without it sign-in fails), wechat.nickname, wechat.sex, wechat.city, wechat.province and
// wechat.headimgurl (each "" when unset).
package cn.sharesdk.wechat.friends;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    private static final String[] FIELDS = {"nickname", "sex", "city", "province", "headimgurl"};

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected HashMap<String, Object> readAccount() {
        String unionid = System.getProperty("wechat.unionid");
        if (unionid == null || unionid.isEmpty()) {
            return null;
        }
        HashMap<String, Object> res = new HashMap<>();
        res.put("unionid", unionid);
        for (String field : FIELDS) {
            res.put(field, System.getProperty("wechat." + field, ""));
        }
        return res;
    }
}
