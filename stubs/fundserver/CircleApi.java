// Stand-in of the app's server: the circle calls (the circle grid, the discover feed, my circles' feed,
// join or leave a circle, a paid circle's pay info and its order), on circles seeded from seed.json.
// Payment is not rebuilt: an order stays unpaid, so a paid circle's posts stay hidden to all but its owner.
package fundserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fundserver.Main.Request;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static fundserver.Main.fail;
import static fundserver.Main.ok;
import static fundserver.Main.viewer;

public final class CircleApi {
    /** The server that last registered these calls: a test's view of the state, as a tester's. */
    public static volatile CircleApi last;

    private final Store store;
    /** Its posts and their cards; its lock guards the circles' state too. */
    private final FeedApi feed;
    /** Circles by id: id, name, owner (uid), paid, desc. */
    private final Map<String, JsonObject> circles = new LinkedHashMap<>();
    /** circle id → uids that joined it (the owner always counts). */
    private final Map<String, Set<Integer>> members = new LinkedHashMap<>();
    /** Orders: order_id, uid, theme_id, app_id, state ("unpaid"). */
    private final List<JsonObject> orders = new ArrayList<>();

    private CircleApi(Store store, FeedApi feed) {
        this.store = store;
        this.feed = feed;
        for (JsonElement e : store.seed.getAsJsonArray("circles")) {
            JsonObject c = e.getAsJsonObject();
            circles.put(c.get("id").getAsString(), c);
            members.put(c.get("id").getAsString(), new HashSet<>(Set.of(c.get("owner").getAsInt())));
        }
    }

    /** Registers after FeedApi, whose posts the circle feeds show. */
    static void register(Main server) {
        CircleApi api = new CircleApi(server.store, FeedApi.last);
        last = api;
        api.feed.circles = api;
        server.route(api::grid, "v2/text/theme");
        server.route(req -> api.posts(req, false), "v2/text/theme-list", "text/theme-list");
        server.route(req -> api.posts(req, true), "v2/text/theme-follow", "text/theme-follow");
        server.route(api::join, "v2/theme/follow-tag");
        server.route(api::payInfo, "v2/theme/payinfo");
        server.route(api::order, "v3/pay-course/create-order");
    }

    public Set<Integer> membersOf(String id) {
        synchronized (feed) {
            return new HashSet<>(members.get(id));
        }
    }

    public List<JsonObject> orders() {
        synchronized (feed) {
            return new ArrayList<>(orders);
        }
    }

    /** The circle's owner (uid), or -1. */
    int ownerOf(String id) {
        JsonObject c = circles.get(id);
        return c == null ? -1 : c.get("owner").getAsInt();
    }

    /** A card of a post in circle id: its circle, and hide=1 when the circle is paid and the viewer not its owner. */
    void inCircle(JsonObject card, String id, Integer viewer) {
        JsonObject c = circles.get(id);
        if (c == null) return;
        JsonObject info = new JsonObject();
        info.addProperty("id", Integer.parseInt(id));
        info.addProperty("theme_id", id);
        info.addProperty("is_follow", viewer != null && members.get(id).contains(viewer) ? 1 : 0);
        info.addProperty("name", c.get("name").getAsString());
        info.addProperty("desc", c.get("desc").getAsString());
        info.addProperty("header_image", "");
        info.addProperty("link", "/pagesA/circle/home_circle?id=" + id);
        info.addProperty("tag_name", c.get("paid").getAsBoolean() ? "付费" : "");
        card.addProperty("theme_id", id);
        card.add("theme_info", info);
        JsonArray list = new JsonArray();
        list.add(info);
        card.add("theme_list", list);
        card.addProperty("hide", c.get("paid").getAsBoolean() && !Integer.valueOf(c.get("owner").getAsInt()).equals(viewer) ? 1 : 0);
    }

    /** The circle grid: every circle with its member count, then the create-circle entry (id "0"). */
    private Object grid(Request req) {
        synchronized (feed) {
            Integer viewer = viewer(req);
            JsonArray list = new JsonArray();
            for (JsonObject c : circles.values()) {
                String id = c.get("id").getAsString();
                list.add(theme(id, c.get("name").getAsString(), viewer != null && viewer == c.get("owner").getAsInt() ? 1 : 0,
                        c.get("desc").getAsString(), "/pagesA/circle/home_circle?id=" + id, members.get(id).size()));
            }
            list.add(theme("0", "创建圈子", 0, "", "", 0));
            JsonObject bean = new JsonObject();
            bean.add("list", list);
            return ok(bean);
        }
    }

    private static JsonObject theme(String id, String name, int own, String msg, String link, int num) {
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("tp", 2);
        t.addProperty("name", name);
        t.addProperty("header_image", "");
        t.addProperty("is_own", own);
        t.addProperty("msg", msg);
        t.addProperty("link", link);
        t.addProperty("num", num);
        return t;
    }

    /**
     * Posts in circles, newest first: all circles' (discover), or the viewer's circles' (mine), where
     * user_state 2 tells a viewer who has joined none (or is not logged in).
     */
    private Object posts(Request req, boolean mine) {
        synchronized (feed) {
            Integer viewer = viewer(req);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : feed.posts()) {
                if (!p.has("theme_id")) continue;
                if (!mine || viewer != null && members.get(p.get("theme_id").getAsString()).contains(viewer)) list.add(p);
            }
            boolean joined = viewer != null && members.values().stream().anyMatch(m -> m.contains(viewer));
            return ok(feed.feed(req, list, mine && !joined ? 2 : 1));
        }
    }

    /** Joins the circle (tp 2), or leaves it when already in; a paid circle is joined by paying. */
    private Object join(Request req) {
        synchronized (feed) {
            Integer uid = viewer(req);
            if (uid == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
            JsonObject c = circles.get(req.str("id"));
            if (c == null) return fail(1, "圈子不存在");
            Set<Integer> set = members.get(req.str("id"));
            if (c.get("owner").getAsInt() == uid) return fail(1, "圈主不能退出自己的圈子");
            if (c.get("paid").getAsBoolean() && !set.contains(uid)) return fail(1, "付费圈子，请先支付后加入");
            boolean joined = set.add(uid);
            if (!joined) set.remove(uid);
            JsonObject state = new JsonObject();
            state.addProperty("is_follow", joined ? 1 : 0);
            state.addProperty("num", set.size());
            Map<String, Object> answer = ok(state);
            answer.put("message", joined ? "加入成功" : "已退出圈子");
            return answer;
        }
    }

    /** A paid circle's fan group: its owner, member count and paid members (none: nothing is paid here). */
    private Object payInfo(Request req) {
        synchronized (feed) {
            JsonObject c = circles.get(req.str("id"));
            if (c == null) return fail(1, "圈子不存在");
            JsonObject owner = store.users.get(c.get("owner").getAsInt());
            JsonObject info = new JsonObject();
            info.addProperty("follow_num", members.get(req.str("id")).size());
            info.addProperty("header_image", owner.get("header_image").getAsString());
            info.addProperty("is_vip", 0);
            info.addProperty("msg", c.get("paid").getAsBoolean() ? "加入粉丝团后可查看全部内容" : "");
            info.addProperty("name", owner.get("nick_name").getAsString());
            info.addProperty("vip_num", 0);
            return ok(info);
        }
    }

    /** An order for joining a paid circle (app_id 3); it stays unpaid. */
    private Object order(Request req) {
        synchronized (feed) {
            Integer uid = viewer(req);
            if (uid == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
            JsonObject c = circles.get(req.str("theme_id"));
            if (c == null || !c.get("paid").getAsBoolean()) return fail(1, "该圈子无需购买");
            JsonObject o = new JsonObject();
            o.addProperty("order_id", "C" + (orders.size() + 1) + "T" + System.currentTimeMillis());
            o.addProperty("uid", uid);
            o.addProperty("theme_id", c.get("id").getAsString());
            o.addProperty("app_id", 3);
            o.addProperty("state", "unpaid");
            orders.add(o);
            JsonObject bean = new JsonObject();
            bean.addProperty("app_id", 3);
            bean.addProperty("order_id", o.get("order_id").getAsString());
            return ok(bean);
        }
    }
}
