// Stand-in of the app's server: the Mine tab's user centre (name, avatar, level, its list entries,
// tags and services, seed.json "mine"), read from the in-memory users of Store, with their medals, the follows,
// fans and collected posts the feed keeps and the circle the user owns; its member and club banners
// (seed.json "mine"); counters this server does not keep answer 0. A guest (no authtoken) gets the
// entries, tags and services alone.
package fundserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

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
            JsonObject c = new JsonObject();
            c.add("tags", mine.get("tags"));
            c.add("serve", mine.get("serve"));
            c.add("bottom", mine.get("bottom"));
            if (user == null && req.str("authtoken").isEmpty()) return ok(c); // a guest: no user's figures
            if (user == null) return fail(StartApi.NOT_LOGGED_IN, "登录已过期");
            c.addProperty("uid", user.get("uid").getAsInt());
            c.addProperty("nick_name", user.get("nick_name").getAsString());
            c.addProperty("header_image", user.get("header_image").getAsString());
            // the medal row: the number of the user's medals and the picture of the last one
            int medals = 0;
            String medalImg = "";
            for (JsonElement e : store.seed.getAsJsonArray("medals")) {
                JsonObject medal = e.getAsJsonObject();
                if (medal.get("uid").getAsInt() != user.get("uid").getAsInt()) continue;
                medals++;
                medalImg = medal.get("img_light").getAsString();
            }
            c.addProperty("is_show_medal", 1);
            c.addProperty("medal_num", medals);
            c.addProperty("medal_img", medalImg);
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
            int uid = user.get("uid").getAsInt();
            int[] counts = FeedApi.last.counts(uid);
            c.addProperty("follow_count", counts[0]);
            c.addProperty("fans_count", counts[1]);
            c.addProperty("sc_num", counts[2]);
            c.add("theme", theme(store, uid));
            return ok(c);
        }, "user/user/center", "v2/user/center");
        // the banners: a promotion, the same for every user (membership itself stays unpaid)
        server.route(req -> ok(mine.get("tips")), "equity/user-equity/tips", "equity/userequity/tips");
    }

    /** The first circle the user owns: its members (paid ones for a paid circle), its posts and today's, or null. */
    private static JsonObject theme(Store store, int uid) {
        for (JsonElement e : store.seed.getAsJsonArray("circles")) {
            JsonObject circle = e.getAsJsonObject();
            if (circle.get("owner").getAsInt() != uid) continue;
            String id = circle.get("id").getAsString();
            int members = CircleApi.last.membersOf(id).size();
            String today = LocalDate.now().toString();
            int posts = 0, fresh = 0;
            for (JsonObject p : FeedApi.last.posts()) {
                if (!p.has("theme_id") || !p.get("theme_id").getAsString().equals(id)) continue;
                posts++;
                if (p.get("create_time").getAsString().startsWith(today)) fresh++;
            }
            JsonObject t = new JsonObject();
            t.addProperty("link", "/pagesA/circle/home_circle?id=" + id);
            t.addProperty("name", circle.get("name").getAsString());
            t.addProperty("follow_num", members);
            t.addProperty("vip_num", circle.get("paid").getAsBoolean() ? members : 0);
            t.addProperty("text_num", posts);
            t.addProperty("text_num_new", fresh);
            t.addProperty("integral_count", "0");
            t.addProperty("arrow", 0);
            return t;
        }
        return null;
    }
}
