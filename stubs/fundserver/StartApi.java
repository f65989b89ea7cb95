// Stand-in of the app's server: the start-up calls (POG switch, search tags, search tabs, home ad
// popup, web page, analytics, the newest release's package) and phone login (SMS code, log in or register, user info, log out).
package fundserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import fundserver.Main.Page;
import fundserver.Main.Request;

import java.util.Map;

import static fundserver.Main.fail;
import static fundserver.Main.ok;

final class StartApi {
    /** The code the app reads as "not logged in / session expired". */
    static final int NOT_LOGGED_IN = 9999;

    private StartApi() {
    }

    static void register(Main server) {
        Store store = server.store;
        // config host: which back end the app talks to (is_php 0 → the Go paths); read bare, no envelope.
        server.route(req -> {
            JsonObject pog = new JsonObject();
            pog.addProperty("is_php", store.config.get("is_php").getAsInt());
            return pog;
        }, "index/global.json");
        server.route(req -> ok(searchTags(store, req.str("version"))), "v2/image/getsearchtags", "site/getsearchtags");
        server.route(req -> {
            JsonObject tabs = new JsonObject();
            tabs.add("search", store.config.getAsJsonObject("searchtags").get("search"));
            return ok(tabs);
        }, "v2/search/tabs");
        server.route(req -> {
            JsonObject user = store.userOfToken(req.str("authtoken"));
            JsonObject data = new JsonObject();
            data.add("app_ad_obj_alert", store.activeAd("alert", user == null ? null : user.get("uid").getAsInt()));
            return ok(data);
        }, "v2/operation/page-alert");
        // web host: its pages (WEB_URL itself, the agreements), by path.
        JsonObject pages = store.config.getAsJsonObject("pages");
        for (String path : pages.keySet()) {
            String html = pages.get(path).getAsString();
            server.route(req -> new Page("text/html", html), path);
        }
        server.route(req -> {
            store.event(req.str("act"));
            return ok(new JsonArray());
        }, "v2/click/click", "v2/click/page", "v2/click/page_time");

        server.route(req -> sendCode(store, req), "v2/fundarticle/sendcode");
        server.route(req -> registerUser(store, req), "v2/fundarticle/registeruser");
        server.route(req -> {
            String token = req.str("authtoken");
            JsonObject user = store.userOfToken(token);
            return user == null ? fail(NOT_LOGGED_IN, "登录已过期") : ok(store.loginBean(user, token));
        }, "v2/fundarticle/get-userinfo", "user/user/userinfo");
        server.route(req -> {
            store.logout(req.str("authtoken"));
            return ok(new JsonArray());
        }, "v2/fundarticle/loginout");
        server.route(req -> {
            synchronized (store) {
                return store.releasePackage != null ? store.releasePackage : fail(404, "no release");
            }
        }, "files/release/app.apk");
    }

    /**
     * The seed's search tags block (tabs, hints, protocol version, ...) plus the running launch ad,
     * and the newest release (force_up) when the app's version is older.
     */
    private static JsonObject searchTags(Store store, String version) {
        JsonObject data = store.config.getAsJsonObject("searchtags").deepCopy();
        data.add("app_ad_obj", store.activeAd("launch", null));
        synchronized (store) {
            if (store.release != null && digits(version) < digits(store.release.get("android_version").getAsString())) {
                data.add("force_up", store.release.deepCopy());
            }
        }
        return data;
    }

    /** A version's digits as a number ("1.2.0" → 120; none → 0). */
    private static int digits(String version) {
        String d = version.replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    private static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    private static Object sendCode(Store store, Request req) {
        String phone = req.str("phone");
        if (!isPhone(phone)) return fail(1, "请输入正确的手机号");
        store.sendCode(phone);
        Map<String, Object> answer = ok(new JsonArray());
        answer.put("message", "验证码发送成功"); // the change-phone pages show the message as their toast
        return answer;
    }

    /**
     * Log in or register: phone + SMS code (a new phone becomes a user), or, with no code, phone or
     * account number + password, or a self-selecting user's session + one of its selves' phones.
     */
    private static Object registerUser(Store store, Request req) {
        String phone = req.str("phone");
        String code = req.str("code");
        String password = req.str("password");
        JsonObject user;
        if (!code.isEmpty()) {
            if (!isPhone(phone)) return fail(1, "请输入正确的手机号");
            String refusal = store.useCode(phone, code);
            if (refusal != null) return fail(1, refusal);
            user = store.userByPhoneOrAccount(phone);
            if (user == null) user = store.newUser(phone);
        } else if (!password.isEmpty()) {
            user = store.userByPhoneOrAccount(phone.isEmpty() ? req.str("account") : phone);
            if (user == null || !password.equals(user.get("password").getAsString())) return fail(1, "账号或密码错误");
        } else if (store.userOfToken(req.str("authtoken")) != null
            && AccountApi.selvesOf(store, store.userOfToken(req.str("authtoken"))).contains(store.userByPhoneOrAccount(phone))) {
            user = store.userByPhoneOrAccount(phone); // a self-selecting user switches identity
        } else {
            return fail(1, "请输入验证码");
        }
        Main.log("login of user " + user.get("uid").getAsInt());
        return loggedIn(store, user, req);
    }

    /** Logs the user in on the asking device (jq_cid): the login answer with its new token. */
    static Map<String, Object> loggedIn(Store store, JsonObject user, Request req) {
        String token = store.login(user);
        store.onDevice(token, req.str("jq_cid"));
        Map<String, Object> answer = ok(store.loginBean(user, token));
        answer.put("message", "登录成功");
        return answer;
    }
}
