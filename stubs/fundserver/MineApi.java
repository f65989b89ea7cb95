// Stand-in of the app's server: the Mine tab's user centre (name, avatar, level, counters, its list
// entries), read from the in-memory users of Store, and its member and club banners (seed.json "mine");
// counters this server does not keep answer 0.
package fundserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static fundserver.Main.fail;
import static fundserver.Main.ok;

final class MineApi {
    private MineApi() {
    }

    static void register(Main server) {
        Store store = server.store;
        JsonObject mine = store.seed.getAsJsonObject("mine");
        server.route(req -> {
            JsonObject user = store.userOfToken(req.str("authtoken"));
            if (user == null) return fail(StartApi.NOT_LOGGED_IN, "登录已过期");
            JsonObject c = new JsonObject();
            c.addProperty("uid", user.get("uid").getAsInt());
            c.addProperty("nick_name", user.get("nick_name").getAsString());
            c.addProperty("header_image", user.get("header_image").getAsString());
            c.addProperty("medal_img", "");
            c.addProperty("integral", "0");
            c.addProperty("total_integral", "0");
            JsonObject level = new JsonObject();
            level.addProperty("level", 1);
            level.addProperty("exp_value", 0);
            level.addProperty("exp_max", 100);
            c.add("level_info", level);
            JsonObject crown = new JsonObject();
            crown.addProperty("img", "");
            crown.addProperty("color", "");
            c.add("crown", crown);
            c.addProperty("is_pro_memeber", false);
            c.add("tags", new JsonArray());
            c.add("serve", new JsonArray());
            c.add("bottom", mine.get("bottom"));
            return ok(c);
        }, "user/user/center", "v2/user/center");
        // the banners: a promotion, the same for every user (membership itself stays unpaid)
        server.route(req -> ok(mine.get("tips")), "equity/user-equity/tips", "equity/userequity/tips");
    }
}
