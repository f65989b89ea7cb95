// Stand-in of the app's server: the watch list (my fund groups, the funds of a group, deleting a
// fund from one group or from all), on in-memory groups seeded from seed.json ("watch": per user,
// group id → name and fund codes; "-1_fund" is the group of all my funds) and the funds of "funds".
package fundserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fundserver.Main.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static fundserver.Main.fail;
import static fundserver.Main.ok;

public final class WatchApi {
    /** The group that holds every fund the user follows. */
    static final String ALL = "-1_fund";

    private final Store store;
    /** code → the fund's seed entry (name, nav, zdf). */
    private final Map<String, JsonObject> funds = new HashMap<>();
    /** uid → group id → name; the groups in the user's order. */
    private final Map<Integer, Map<String, String>> names = new HashMap<>();
    /** uid → group id → fund codes in list order. */
    private final Map<Integer, Map<String, List<String>>> groups = new HashMap<>();

    private WatchApi(Store store) {
        this.store = store;
        for (JsonElement e : store.seed.getAsJsonArray("funds")) funds.put(e.getAsJsonObject().get("code").getAsString(), e.getAsJsonObject());
        JsonObject watch = store.seed.getAsJsonObject("watch");
        for (String uid : watch.keySet()) {
            for (JsonElement e : watch.getAsJsonArray(uid)) {
                JsonObject g = e.getAsJsonObject();
                String id = g.get("id").getAsString();
                names.computeIfAbsent(Integer.valueOf(uid), k -> new LinkedHashMap<>()).put(id, g.get("name").getAsString());
                List<String> codes = groups.computeIfAbsent(Integer.valueOf(uid), k -> new HashMap<>()).computeIfAbsent(id, k -> new ArrayList<>());
                for (JsonElement c : g.getAsJsonArray("funds")) codes.add(c.getAsString());
            }
        }
    }

    static void register(Main server) {
        WatchApi api = new WatchApi(server.store);
        server.route(api::downconfig, "v3/optional-all/downconfigv2");
        server.route(api::followlist, "v3/optional/followlistnew");
        server.route(api::deletefund, "v3/optional-all/deletefund");
        server.route(api::initgroup, "v3/optional-all/initgroup2");
        server.route(api::addoption, "v3/optional-all/addoption");
        server.route(api::editfund, "v3/optional-all/editfund2");
        // strategy reminders of a deleted fund: this server keeps none
        server.route(req -> ok(new JsonArray()), "v3/optional-all/deletefund-cl");
        server.route(req -> {
            JsonObject state = new JsonObject();
            state.addProperty("is_read", 0);
            return ok(state);
        }, "v2/read/getstate");
    }

    private synchronized Map<String, List<String>> of(JsonObject user) {
        int uid = user.get("uid").getAsInt();
        names.computeIfAbsent(uid, k -> new LinkedHashMap<>()).putIfAbsent(ALL, "全部");
        Map<String, List<String>> mine = groups.computeIfAbsent(uid, k -> new HashMap<>());
        mine.computeIfAbsent(ALL, k -> new ArrayList<>());
        return mine;
    }

    /** The watch-list sections: funds (my fund groups), on-exchange, combinations; read bare, no envelope. */
    private synchronized Object downconfig(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        JsonArray children = new JsonArray();
        if (user != null) {
            of(user);
            for (Map.Entry<String, String> g : names.get(user.get("uid").getAsInt()).entrySet()) {
                JsonObject c = new JsonObject();
                c.addProperty("id", g.getKey());
                c.addProperty("name", g.getValue());
                c.addProperty("is_guan", g.getKey().startsWith("-1") ? 1 : 0);
                c.addProperty("request_type", "");
                c.addProperty("selected", children.isEmpty() ? "1" : "0");
                children.add(c);
            }
        }
        JsonArray data = new JsonArray();
        String[] sections = {"基金", "场内", "组合"};
        for (int i = 0; i < sections.length; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("id", i + 1);
            s.addProperty("name", sections[i]);
            s.addProperty("selected", i == 0 ? "1" : "0");
            s.addProperty("sort", i + 1);
            s.add("children", i == 0 ? children : new JsonArray());
            s.add("sub_list", new JsonArray());
            data.add(s);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("message", "ok");
        answer.add("data", data);
        return answer;
    }

    private synchronized Object followlist(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        List<String> codes = of(user).getOrDefault(req.str("group_id"), List.of());
        JsonArray rows = new JsonArray();
        for (String code : codes) rows.add(row(code, rows.size() + 1));
        JsonArray th = new JsonArray();
        String[] heads = {"基金名称", "净值", "估算涨幅"};
        for (int i = 0; i < heads.length; i++) {
            JsonObject h = new JsonObject();
            h.addProperty("id", i);
            h.addProperty("name", heads[i]);
            for (String k : new String[]{"desc", "is_scrollview", "orderby", "sort", "sub_name"}) h.addProperty(k, "");
            h.addProperty("state", 0);
            th.add(h);
        }
        JsonObject data = new JsonObject();
        data.add("list", new JsonArray());
        data.add("position_table_data", rows);
        data.add("position_th", th);
        for (String k : new String[]{"new_date", "param", "param_bottom", "param_bottom_detail", "param_date"}) data.addProperty(k, "");
        data.addProperty("total_page", 1);
        return ok(data);
    }

    private JsonObject row(String code, int id) {
        JsonObject fund = funds.get(code);
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("fund_code", code);
        r.addProperty("fund_name", fund == null ? code : fund.get("name").getAsString());
        String nav = fund != null && fund.has("nav") ? fund.get("nav").getAsString() : "--";
        String zdf = fund != null && fund.has("zdf") ? fund.get("zdf").getAsString() : "--";
        JsonArray click = new JsonArray();
        for (String[] cell : new String[][]{{nav, nav}, {zdf, zdf}}) {
            JsonArray pair = new JsonArray();
            for (String v : cell) {
                JsonObject c = new JsonObject();
                c.addProperty("color", "");
                c.addProperty("unit", "");
                c.addProperty("val", v);
                c.addProperty("sort", v);
                pair.add(c);
            }
            click.add(pair);
        }
        r.add("click", click);
        for (String k : new String[]{"_zdf", "add_day", "add_income", "date", "nav_dt", "nav_dt1", "note_num", "yg_nav", "zdf", "ctype", "ctype_2"}) r.addProperty(k, "");
        r.addProperty("in_account_book", false);
        r.addProperty("is_follow", 1);
        r.add("person_info", new JsonArray());
        r.add("tags", new JsonArray());
        JsonObject noTag = new JsonObject();
        for (String k : new String[]{"bg_color", "color", "name", "url"}) noTag.addProperty(k, "");
        r.add("tag_info", noTag);
        r.add("tag_info_2", noTag);
        return r;
    }

    /** My groups, each marked "selected" when it holds the fund, else "dis". */
    private synchronized Object initgroup(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        Map<String, List<String>> mine = of(user);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> g : names.get(user.get("uid").getAsInt()).entrySet()) {
            List<String> codes = mine.computeIfAbsent(g.getKey(), k -> new ArrayList<>());
            JsonObject d = new JsonObject();
            d.addProperty("id", g.getKey());
            d.addProperty("name", g.getValue());
            d.addProperty("counts", codes.size());
            d.addProperty("selected", codes.contains(req.str("fund_code")) ? "selected" : "dis");
            list.add(d);
        }
        return ok(list);
    }

    /** Creates a fund group; answers its id. */
    private synchronized Object addoption(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        String name = req.str("group_name");
        if (name.isEmpty()) return fail(1, "请输入名称");
        Map<String, String> mine = names.get(user.get("uid").getAsInt());
        if (mine.containsValue(name)) return fail(1, "分组已存在");
        int next = 1;
        for (Map<String, String> n : names.values()) {
            for (String id : n.keySet()) if (id.matches("\\d+")) next = Math.max(next, Integer.parseInt(id) + 1);
        }
        String id = String.valueOf(next);
        mine.put(id, name);
        of(user).put(id, new ArrayList<>());
        Main.log("user " + user.get("uid").getAsInt() + " made group " + id + " " + name);
        JsonObject data = new JsonObject();
        data.addProperty("group_id", id);
        return ok(data);
    }

    /** Puts the fund in exactly the given groups (ids joined by ","), and always in all my funds. */
    private synchronized Object editfund(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        String code = req.str("fund_code");
        List<String> chosen = List.of(req.str("group_id").split(","));
        Map<String, List<String>> mine = of(user);
        for (String id : chosen) if (!id.isEmpty() && !mine.containsKey(id)) return fail(1, "分组不存在");
        for (Map.Entry<String, List<String>> g : mine.entrySet()) {
            boolean in = g.getKey().equals(ALL) || chosen.contains(g.getKey());
            if (in && !g.getValue().contains(code)) g.getValue().add(code);
            if (!in) g.getValue().remove(code);
        }
        return ok(new JsonObject());
    }

    /** Deletes the fund from the group, or from every group when the group is "" or all my funds. */
    private synchronized Object deletefund(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        String code = req.str("fund_code");
        String group = req.str("group_id");
        Map<String, List<String>> mine = of(user);
        if (group.isEmpty() || group.equals(ALL)) {
            for (List<String> codes : mine.values()) codes.remove(code);
        } else if (mine.containsKey(group)) {
            mine.get(group).remove(code);
        } else {
            return fail(1, "分组不存在");
        }
        Main.log("user " + user.get("uid").getAsInt() + " deleted " + code + " from " + (group.isEmpty() ? "all groups" : group));
        return ok(new JsonArray());
    }
}
