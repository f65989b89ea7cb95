// Stand-in of the app's server: account and security (WeChat login and binding, phone binding and
// change, setting, resetting and changing the login password, the accounts used on this device,
// the support contact, the self-selected-user flag), on the in-memory users of Store. The WeChat
// OAuth service is a host that is absent here: the authorisation code WeChat hands the app stands
// for the WeChat account it was issued for.
package fundserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import fundserver.Main.Request;

import java.util.Map;

import static fundserver.Main.fail;
import static fundserver.Main.num;
import static fundserver.Main.ok;

final class AccountApi {
    /** The code the app reads as "this phone / WeChat already belongs to another account". */
    static final int BOUND_ELSEWHERE = 9997;
    /** The code the app reads as "this phone has no account". */
    static final int NOT_REGISTERED = 9996;

    private AccountApi() {
    }

    static void register(Main server) {
        Store store = server.store;
        server.route(req -> registerWx(store, req), "v2/fundarticle/register-wx");
        server.route(req -> {
            String refusal = checkCode(store, req.str("phone"), req.str("code"));
            if (refusal != null) return fail(1, refusal);
            return store.userByPhoneOrAccount(req.str("phone")) == null ? fail(NOT_REGISTERED, "该手机号未注册") : ok(new JsonArray());
        }, "v2/user/checkphone");
        server.route(req -> resetPassword(store, req), "v2/fundarticle/set-password");
        server.route(req -> withUser(store, req, user -> {
            if (!user.get("password").getAsString().isEmpty()) return fail(1, "已设置过登录密码");
            return setPassword(user, req.str("password"), req.str("password2"), "密码设置成功");
        }), "v2/fundarticle/set-pwd");
        server.route(req -> withUser(store, req, user -> samePassword(user, req.str("password"))
            ? ok(new JsonArray()) : fail(1, "密码错误")), "v2/fundarticle/check-password");
        server.route(req -> withUser(store, req, user -> samePassword(user, req.str("old_password"))
            ? setPassword(user, req.str("password"), req.str("password2"), "密码修改成功") : fail(1, "原密码错误")),
            "v2/fundarticle/modify-password");
        server.route(req -> {
            JsonObject data = new JsonObject();
            data.add("data", store.config.getAsJsonObject("service"));
            return ok(data);
        }, "v2/fundarticle/find-service");
        server.route(req -> {
            JsonObject user = store.userByPhoneOrAccount(req.str("account"));
            if (user == null || req.str("account").isEmpty()) return fail(1, "账号不存在");
            JsonObject found = new JsonObject();
            found.addProperty("id", user.get("uid").getAsInt());
            if (!user.get("mobile").getAsString().isEmpty()) found.add("mobile", user.get("mobile"));
            JsonObject data = new JsonObject();
            data.add("user", found);
            return ok(data);
        }, "v2/fundarticle/forget-pwd-get-phone");
        server.route(req -> withUser(store, req, user -> {
            JsonArray users = new JsonArray();
            for (JsonObject u : store.usersOfDevice(store.deviceOf(req.str("authtoken")))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", u.get("uid").getAsInt());
                for (String k : new String[]{"account", "header_image", "nick_name"}) row.add(k, u.get(k));
                row.addProperty("is_pwd", u.get("password").getAsString().isEmpty() ? 0 : 1);
                users.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("users", users);
            return ok(data);
        }), "v2/fundarticle/swicth-account");
        server.route(req -> withUser(store, req, user -> bindWx(store, user, req.str("code"))), "v2/user/bindwx");
        server.route(req -> withUser(store, req, user -> {
            if (!samePassword(user, req.str("password"))) return fail(1, "密码错误");
            synchronized (store) {
                user.remove("wx_openid");
                user.remove("wx_name");
            }
            Map<String, Object> answer = ok(store.loginBean(user, req.str("authtoken")));
            answer.put("message", "解绑成功");
            return answer;
        }), "v2/user/unbindwx");
        server.route(req -> withUser(store, req, user -> bindPhone(store, user, req)), "v2/fundarticle/bindphone");
        server.route(req -> withUser(store, req, user -> changePhone(store, user, req)), "v2/user/changephone");
        server.route(req -> withUser(store, req, user -> {
            JsonObject other = store.users.get(num(req, "phone_uid", -1));
            if (other == null || other.get("mobile").getAsString().isEmpty()) return fail(1, "账号不存在");
            synchronized (store) {
                user.add("mobile", other.get("mobile"));
                other.addProperty("mobile", "");
            }
            return ok(bound(user, null, user));
        }), "v2/fundarticle/change-phone-by-wx");
        server.route(req -> withUser(store, req, user -> {
            JsonObject other = store.users.get(num(req, "uid_wx", -1));
            if (other == null || !other.has("wx_openid")) return fail(1, "账号不存在");
            synchronized (store) {
                user.add("wx_openid", other.remove("wx_openid"));
                user.add("wx_name", other.remove("wx_name"));
            }
            return ok(bound(user, null, user));
        }), "v2/user/change-wx");
        server.route(req -> withUser(store, req, user -> {
            JsonObject self = new JsonObject();
            self.addProperty("is_self", user.has("is_self") && user.get("is_self").getAsBoolean() ? 1 : 0);
            return ok(self);
        }), "v2/fundarticle/getselfuser");
        server.route(req -> withUser(store, req, user -> {
            JsonArray selves = new JsonArray();
            for (JsonObject u : selvesOf(store, user)) {
                JsonObject row = new JsonObject();
                row.add("nick_name", u.get("nick_name"));
                row.add("mobile", u.get("mobile"));
                selves.add(row);
            }
            return ok(selves);
        }), "v2/fundarticle/selfuser");
    }

    /** The accounts a self-selecting user (is_self) may switch to: those whose phones it lists under "selves". */
    static java.util.List<JsonObject> selvesOf(Store store, JsonObject user) {
        java.util.List<JsonObject> selves = new java.util.ArrayList<>();
        if (!user.has("is_self") || !user.get("is_self").getAsBoolean() || !user.has("selves")) return selves;
        for (var phone : user.getAsJsonArray("selves")) {
            JsonObject u = store.userByPhoneOrAccount(phone.getAsString());
            if (u != null) selves.add(u);
        }
        return selves;
    }

    private interface UserCall {
        Object handle(JsonObject user);
    }

    /** Runs the call for the session's user, or answers "not logged in". */
    private static Object withUser(Store store, Request req, UserCall call) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        return user == null ? fail(StartApi.NOT_LOGGED_IN, "登录已过期") : call.handle(user);
    }

    private static boolean samePassword(JsonObject user, String password) {
        return !password.isEmpty() && password.equals(user.get("password").getAsString());
    }

    private static Object setPassword(JsonObject user, String password, String password2, String done) {
        if (password.length() < 6) return fail(1, "请输入6位以上的密码");
        if (!password.equals(password2)) return fail(1, "两次密码输入不一致");
        synchronized (user) {
            user.addProperty("password", password);
        }
        Map<String, Object> answer = ok(new JsonArray());
        answer.put("message", done);
        return answer;
    }

    /** Checks the phone's SMS code and leaves it valid for the step that follows: null when right. */
    private static String checkCode(Store store, String phone, String code) {
        if (!phone.matches("1\\d{10}")) return "请输入正确的手机号";
        synchronized (store) {
            Store.Code sent = store.codes.get(phone);
            if (sent == null || sent.expiresAt() < System.currentTimeMillis()) return "验证码已失效，请重新获取";
            return sent.code().equals(code) ? null : "验证码错误";
        }
    }

    private static Object resetPassword(Store store, Request req) {
        String phone = req.str("phone");
        JsonObject user = store.userByPhoneOrAccount(phone);
        if (user == null || phone.isEmpty()) return fail(NOT_REGISTERED, "该手机号未注册");
        String refusal = checkCode(store, phone, req.str("code"));
        if (refusal != null) return fail(1, refusal);
        Object answer = setPassword(user, req.str("password"), req.str("password2"), "密码重置成功");
        store.useCode(phone, req.str("code"));
        return answer;
    }

    /** WeChat login: the account bound to this WeChat, or a new account (no phone) for it. */
    private static Object registerWx(Store store, Request req) {
        // With WeChat's OAuth, the code is single-use and is exchanged with WeChat's service for
        // the account's openid. That openid stays the same across logins. Here the code itself is
        // stored as the openid, so each distinct code makes or finds a different account.
        String openid = req.str("code");
        if (openid.isEmpty()) return fail(1, "微信授权失败");
        JsonObject user;
        synchronized (store) {
            user = userOfWx(store, openid);
            if (user == null) {
                user = store.newUser("");
                user.addProperty("nick_name", "微信用户" + user.get("uid").getAsInt());
                user.addProperty("wx_openid", openid);
                user.addProperty("wx_name", user.get("nick_name").getAsString());
            }
        }
        Main.log("wechat login of user " + user.get("uid").getAsInt());
        return StartApi.loggedIn(store, user, req);
    }

    private static JsonObject userOfWx(Store store, String openid) {
        for (JsonObject u : store.users.values()) {
            if (u.has("wx_openid") && openid.equals(u.get("wx_openid").getAsString())) return u;
        }
        return null;
    }

    /**
     * As in registerWx, the code is used directly as the openid. Binding with a fresh code for the
     * same WeChat account therefore does not find the account that holds an earlier code, unlike a
     * real code exchange, which would report it as bound elsewhere.
     */
    private static Object bindWx(Store store, JsonObject user, String openid) {
        if (openid.isEmpty()) return fail(1, "微信授权失败");
        synchronized (store) {
            JsonObject other = userOfWx(store, openid);
            if (other != null && other != user) {
                Map<String, Object> answer = fail(BOUND_ELSEWHERE, "该微信已绑定其他账号");
                answer.put("data", bound(user, other, other));
                return answer;
            }
            user.addProperty("wx_openid", openid);
            user.addProperty("wx_name", "微信用户" + openid.substring(Math.max(0, openid.length() - 4)));
        }
        Map<String, Object> answer = ok(bound(user, null, user));
        answer.put("message", "微信绑定成功"); // the main screen shows the message as its toast
        return answer;
    }

    /** Bind a phone by SMS code (a carrier token cannot be checked here). */
    private static Object bindPhone(Store store, JsonObject user, Request req) {
        if (!req.str("phone_token").isEmpty()) return fail(1, "一键绑定不可用，请使用验证码绑定");
        String phone = req.str("phone");
        String refusal = checkCode(store, phone, req.str("code"));
        if (refusal != null) return fail(1, refusal);
        return movePhone(store, user, phone, req.str("code"), "绑定成功");
    }

    private static Object changePhone(Store store, JsonObject user, Request req) {
        String old = req.str("old_phone");
        if (!old.equals(user.get("mobile").getAsString())) return fail(1, "原手机号不正确");
        String refusal = checkCode(store, old, req.str("old_code"));
        if (refusal == null) refusal = checkCode(store, req.str("phone"), req.str("code"));
        if (refusal != null) return fail(1, refusal);
        Object answer = movePhone(store, user, req.str("phone"), req.str("code"), "换绑成功");
        if (answer instanceof Map<?, ?> m && Integer.valueOf(0).equals(m.get("code"))) store.useCode(old, req.str("old_code"));
        return answer;
    }

    /** Gives the user this (checked) phone, unless another account holds it. */
    private static Object movePhone(Store store, JsonObject user, String phone, String code, String done) {
        synchronized (store) {
            JsonObject other = store.userByPhoneOrAccount(phone);
            if (other != null && other != user) {
                Map<String, Object> answer = fail(BOUND_ELSEWHERE, "该手机号已绑定其他账号");
                answer.put("data", bound(user, other, user));
                return answer;
            }
            store.useCode(phone, code);
            user.addProperty("mobile", phone);
        }
        Map<String, Object> answer = ok(bound(user, null, user));
        answer.put("message", done);
        return answer;
    }

    /**
     * The bind answer the app's WxBoundBean reads: the account holding the phone/WeChat (the user
     * itself when none other does), the user's own account under the phone_* names, and under the
     * wx_* names the account whose WeChat is meant: the one bound elsewhere when binding a WeChat,
     * else the user's own (the WeChat names left out when it has no WeChat).
     */
    private static JsonObject bound(JsonObject user, JsonObject other, JsonObject wx) {
        JsonObject b = new JsonObject();
        JsonObject holder = other == null ? user : other;
        b.addProperty("uid", holder.get("uid").getAsString());
        for (String k : new String[]{"account", "header_image", "nick_name", "mobile"}) b.add(k, holder.get(k));
        b.addProperty("phone_uid", holder.get("uid").getAsString());
        b.addProperty("uid_wx", holder.get("uid").getAsString());
        b.addProperty("wx_account", wx.get("account").getAsString());
        if (wx.has("wx_name")) for (String k : new String[]{"wx_nick_name", "wx_name"}) b.add(k, wx.get("wx_name"));
        b.addProperty("phone_account", user.get("account").getAsString());
        b.addProperty("phone_nick_name", user.get("nick_name").getAsString());
        b.addProperty("phone_header_image", user.get("header_image").getAsString());
        b.addProperty("is_bind_wx", holder.has("wx_openid") ? "1" : "0");
        b.addProperty("has_pwd", holder.get("password").getAsString().isEmpty() ? 0 : 1);
        return b;
    }
}
