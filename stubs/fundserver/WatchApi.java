// Stand-in of the app's server: the watch list (my fund groups, the funds of a group, following,
// ordering, sharing, deleting a fund from one group or from all; my followed and created
// combinations and the editors' combination picker; the index header; the promo banners), on
// in-memory state seeded from seed.json ("watch": per user, group id → name and fund codes,
// "-1_fund" being the group of all my funds, "-1_my" (场内) those of them marked "exchange" in
// "funds"; "combinations" with their creator; "combo_watch": per user, the combinations on the
// list; "indexes" and "industries" of the header; "hf": the banner of each page by tp; "reminders":
// per user, the funds they set a strategy reminder on, which a deleted fund's question lists).
package fundserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fundserver.Main.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static fundserver.Main.fail;
import static fundserver.Main.ok;

public final class WatchApi {
    /** The group that holds every fund the user follows. */
    static final String ALL = "-1_fund";
    /** The group of the funds in all my funds that trade on an exchange (场内). */
    static final String EXCHANGE = "-1_my";
    /** The group of every combination on the user's list (followed or created). */
    static final String COMBOS = "-1_zh";

    private final Store store;
    /** code → the fund's seed entry (name, nav, zdf). */
    private final Map<String, JsonObject> funds = new HashMap<>();
    /** uid → group id → name; the groups in the user's order. */
    private final Map<Integer, Map<String, String>> names = new HashMap<>();
    /** uid → group id → fund codes in list order. */
    private final Map<Integer, Map<String, List<String>>> groups = new HashMap<>();

    /** id → the combination's seed entry (name, uid of its creator, tp, nav, zdf). */
    private final Map<Integer, JsonObject> combos = new LinkedHashMap<>();
    /** uid → the combinations on the user's list, in list order. */
    private final Map<Integer, List<Integer>> comboLists = new HashMap<>();
    /** uid → the funds the user set a strategy reminder on. */
    private final Map<Integer, List<String>> reminders = new HashMap<>();
    /** The users that have closed the promo banners. */
    private final Set<Integer> bannerClosed = new HashSet<>();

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
        for (JsonElement e : store.seed.getAsJsonArray("combinations")) combos.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        JsonObject lists = store.seed.getAsJsonObject("combo_watch");
        for (String uid : lists.keySet()) {
            List<Integer> ids = comboLists.computeIfAbsent(Integer.valueOf(uid), k -> new ArrayList<>());
            for (JsonElement id : lists.getAsJsonArray(uid)) ids.add(id.getAsInt());
        }
        JsonObject reminded = store.seed.getAsJsonObject("reminders");
        for (String uid : reminded.keySet()) {
            List<String> codes = reminders.computeIfAbsent(Integer.valueOf(uid), k -> new ArrayList<>());
            for (JsonElement c : reminded.getAsJsonArray(uid)) codes.add(c.getAsString());
        }
    }

    /** The server that last registered these calls (search reads the watch lists). */
    static volatile WatchApi last;

    static void register(Main server) {
        WatchApi api = new WatchApi(server.store);
        last = api;
        server.route(api::downconfig, "v3/optional-all/downconfigv2");
        server.route(api::followlist, "v3/optional/followlistnew");
        server.route(api::deletefund, "v3/optional-all/deletefund");
        server.route(api::initgroup, "v3/optional-all/initgroup2");
        server.route(api::addoption, "v3/optional-all/addoption");
        server.route(api::editfund, "v3/optional-all/editfund2");
        server.route(api::fundfollow, "v2/optional/fundfollow");
        server.route(api::updatefundsort, "v3/optional-all/updatefundsort");
        server.route(req -> api.shareFunds(req, req.str("group_id")), "v2/optional/followlist");
        server.route(api::saleFunds, "v2/fundsale/allsalefund");
        server.route(api::combinations, "v2/optional/getoptionalname");
        server.route(api::followCombination, "v2/optional/optional-follow");
        server.route(api::deleteCombination, "v2/optional/deloptionalname");
        server.route(api::updatesort, "v2/optional/updatesort");
        server.route(api::indexes, "v3/optional/get-all-dp");
        server.route(api::banner, "v3/optional/hf");
        server.route(api::closeBanner, "v3/optional/hf-close");
        // the editors' combination picker, from the live lists
        server.route(api::picker, "v3/fund-dt/get-op-list-mix", "v2/image/get-recommend-op");
        server.route(api::reminders, "v3/optional-all/deletefund-cl");
        server.route(api::deleteReminders, "remind/fund/del");
        server.route(req -> { // the recommended-fund bar closed (cancel=1) or opened: kept on the user
            JsonObject user = server.store.userOfToken(req.str("authtoken"));
            if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
            user.addProperty("code_flag", req.str("cancel").equals("1") ? 0 : 1);
            return ok(new JsonObject());
        }, "diagnosis/fund-info/set-code-flag");
        server.route(req -> {
            JsonObject state = new JsonObject();
            state.addProperty("is_read", 0);
            return ok(state);
        }, "v2/read/getstate");
    }

    private synchronized Map<String, List<String>> of(JsonObject user) {
        int uid = user.get("uid").getAsInt();
        Map<String, String> named = names.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        named.putIfAbsent(ALL, "全部");
        named.putIfAbsent(EXCHANGE, "场内");
        Map<String, List<String>> mine = groups.computeIfAbsent(uid, k -> new HashMap<>());
        List<String> all = mine.computeIfAbsent(ALL, k -> new ArrayList<>());
        mine.computeIfAbsent(EXCHANGE, k -> new ArrayList<>(all.stream().filter(this::onExchange).toList()));
        return mine;
    }

    /** Whether the fund trades on an exchange (its seed entry's "exchange"). */
    private boolean onExchange(String code) {
        JsonObject fund = funds.get(code);
        return fund != null && fund.has("exchange") && fund.get("exchange").getAsBoolean();
    }

    /** Puts the fund in exactly the chosen groups, always in all my funds, and in 场内 when it trades on an exchange. */
    private void place(Map<String, List<String>> mine, String code, List<String> chosen) {
        for (Map.Entry<String, List<String>> g : mine.entrySet()) {
            boolean in = g.getKey().equals(EXCHANGE) ? onExchange(code) : g.getKey().equals(ALL) || chosen.contains(g.getKey());
            if (in && !g.getValue().contains(code)) g.getValue().add(code);
            if (!in) g.getValue().remove(code);
        }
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
        JsonArray comboGroups = new JsonArray();
        if (user != null) {
            JsonObject c = new JsonObject();
            c.addProperty("id", COMBOS);
            c.addProperty("name", "全部");
            c.addProperty("is_guan", 1);
            c.addProperty("request_type", COMBOS);
            c.addProperty("selected", "1");
            comboGroups.add(c);
        }
        String[] sections = {"基金", "场内", "组合"};
        for (int i = 0; i < sections.length; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("id", i + 1);
            s.addProperty("name", sections[i]);
            s.addProperty("selected", i == 0 ? "1" : "0");
            s.addProperty("sort", i + 1);
            s.add("children", i == 0 ? children : i == 2 ? comboGroups : new JsonArray());
            s.add("sub_list", new JsonArray());
            data.add(s);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("message", "ok");
        answer.add("data", data);
        return answer;
    }

    private Object followlist(Request req) {
        return table(req, req.str("group_id"), "position_table_data");
    }

    /** The on-exchange group (type_id "-1_my"): its rows under "list", or with share=1 its share link. */
    private Object saleFunds(Request req) {
        return req.str("share").equals("1") ? shareFunds(req, req.str("type_id")) : table(req, req.str("type_id"), "list");
    }

    /** A group's funds as the list reads them: the header, and the rows under the key given. */
    private synchronized Object table(Request req, String group, String rowsKey) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        List<String> codes = of(user).getOrDefault(group, List.of());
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
        data.add("position_table_data", new JsonArray());
        data.add(rowsKey, rows);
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
        for (String k : new String[]{"_zdf", "add_day", "add_income", "date", "nav_dt", "nav_dt1", "yg_nav", "zdf", "ctype", "ctype_2"}) r.addProperty(k, "");
        r.addProperty("note_num", "0");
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
        place(mine, code, chosen);
        return ok(new JsonObject());
    }

    /** Deletes the fund from the group, or from every group when the group is "", all my funds or 场内. */
    private synchronized Object deletefund(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        String code = req.str("fund_code");
        String group = req.str("group_id");
        Map<String, List<String>> mine = of(user);
        if (group.isEmpty() || group.equals(ALL) || group.equals(EXCHANGE)) {
            for (List<String> codes : mine.values()) codes.remove(code);
        } else if (mine.containsKey(group)) {
            mine.get(group).remove(code);
        } else {
            return fail(1, "分组不存在");
        }
        Main.log("user " + user.get("uid").getAsInt() + " deleted " + code + " from " + (group.isEmpty() ? "all groups" : group));
        return ok(new JsonArray());
    }

    /** The strategy reminders the user set on the fund (fund_code) just deleted: its code and name, which the question names. */
    private synchronized Object reminders(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        JsonArray list = new JsonArray();
        for (String code : reminders.getOrDefault(user.get("uid").getAsInt(), List.of())) {
            if (!code.equals(req.str("fund_code"))) continue;
            JsonObject r = new JsonObject();
            r.addProperty("fund_code", code);
            r.addProperty("simple_fund_name", funds.containsKey(code) ? funds.get(code).get("name").getAsString() : code);
            list.add(r);
        }
        return ok(list);
    }

    /** Deletes the user's strategy reminders on the fund (fund_code). */
    private synchronized Object deleteReminders(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        String code = req.str("fund_code");
        if (!reminders.getOrDefault(user.get("uid").getAsInt(), new ArrayList<>()).removeIf(code::equals)) return fail(1, "策略提醒不存在");
        Main.log("user " + user.get("uid").getAsInt() + " deleted the strategy reminders on " + code);
        return ok(new JsonObject());
    }

    /** Follows the fund (into all my funds and the given group), or unfollows it from every group when followed. */
    private synchronized Object fundfollow(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        String code = req.str("fund_code");
        if (code.isEmpty()) return fail(1, "请选择基金");
        Map<String, List<String>> mine = of(user);
        JsonObject state = new JsonObject();
        state.addProperty("fund_code", code);
        if (mine.get(ALL).contains(code)) {
            for (List<String> codes : mine.values()) codes.remove(code);
            state.addProperty("is_follow", 0);
            Map<String, Object> answer = ok(state);
            answer.put("message", "已取消自选");
            return answer;
        }
        place(mine, code, List.of(req.str("group_id")));
        Main.log("user " + user.get("uid").getAsInt() + " follows " + code);
        state.addProperty("is_follow", 1);
        Map<String, Object> answer = ok(state);
        answer.put("message", "添加自选成功");
        return answer;
    }

    /** Puts the group's funds in the given order ("A,B,…"); funds not named keep their place after them. */
    private synchronized Object updatefundsort(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        List<String> codes = of(user).get(req.str("group_id"));
        if (codes == null) return fail(1, "分组不存在");
        List<String> order = new ArrayList<>();
        for (String c : req.str("fund_code").split(",")) if (codes.contains(c.trim()) && !order.contains(c.trim())) order.add(c.trim());
        for (String c : codes) if (!order.contains(c)) order.add(c);
        codes.clear();
        codes.addAll(order);
        return ok(new JsonArray());
    }

    /** The share link of a fund group: the page lists its codes. */
    private synchronized Object shareFunds(Request req, String group) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        List<String> codes = of(user).get(group.isEmpty() ? ALL : group);
        if (codes == null) return fail(1, "分组不存在");
        if (codes.isEmpty()) return fail(1, "请添加基金分享数据");
        return ok(share("fund", user, String.join(",", codes)));
    }

    private static JsonObject share(String kind, JsonObject user, String ids) {
        JsonObject bean = new JsonObject();
        bean.addProperty("share_url", "{base}/share/" + kind + "?uid=" + user.get("uid").getAsInt() + "&ids=" + ids);
        return bean;
    }

    /** Whether the fund (code) or else the combination (id) is on the user's watch list. */
    synchronized boolean watches(int uid, String code, Integer combination) {
        JsonObject user = store.users.get(uid);
        return combination == null ? of(user).get(ALL).contains(code) : combosOf(user).contains(combination);
    }

    private List<Integer> combosOf(JsonObject user) {
        return comboLists.computeIfAbsent(user.get("uid").getAsInt(), k -> new ArrayList<>());
    }

    /** My followed and created combinations in list order (or, with share=1, their share link). */
    private synchronized Object combinations(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(9999, "请先登录");
        List<Integer> ids = combosOf(user);
        if (req.str("share").equals("1")) {
            if (ids.isEmpty()) return fail(1, "请添加组合回测分享数据");
            StringBuilder all = new StringBuilder();
            for (Integer id : ids) all.append(all.length() == 0 ? "" : ",").append(id);
            return ok(share("combination", user, all.toString()));
        }
        JsonArray list = new JsonArray();
        for (Integer id : ids) {
            JsonObject c = combos.get(id);
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("fund_name", c.get("name").getAsString());
            o.addProperty("fund_code", c.has("codes") ? c.get("codes").getAsString() : "");
            o.addProperty("type", c.get("uid").getAsInt() == user.get("uid").getAsInt() ? 1 : 0);
            o.addProperty("tp", c.get("tp").getAsInt());
            o.addProperty("yg_nav", c.get("nav").getAsString());
            o.addProperty("nav_dt", "");
            o.addProperty("nav_dt1", c.get("nav").getAsString());
            o.addProperty("zdf", c.get("zdf").getAsString());
            o.addProperty("note_num", 0);
            o.addProperty("sort", list.size() + 1);
            for (String k : new String[]{"avg", "day_zdf", "syl", "zdf_update_time"}) o.addProperty(k, "");
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        for (String k : new String[]{"a_num", "new_date", "param_bottom", "param_bottom_detail", "param_date"}) data.addProperty(k, "");
        data.addProperty("param", "净值");
        return ok(data);
    }

    /** A backtest combination (tp 0) of these fund codes that the user creates, put on their list; its id. */
    synchronized int create(JsonObject user, String name, String codes) {
        int id = combos.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("uid", user.get("uid").getAsInt());
        c.addProperty("name", name);
        c.addProperty("tp", 0);
        c.addProperty("codes", codes);
        c.addProperty("nav", "1.0000");
        c.addProperty("zdf", "0.00");
        combos.put(id, c);
        combosOf(user).add(id);
        return id;
    }

    /** Follows a combination, or unfollows it when it is on my list. */
    private synchronized Object followCombination(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(9999, "请先登录");
        Integer id = Integer.valueOf(req.str("id"));
        if (!combos.containsKey(id)) return fail(1, "组合不存在");
        List<Integer> ids = combosOf(user);
        JsonObject state = new JsonObject(); // the follow state the search row shows
        Map<String, Object> answer = ok(state);
        if (ids.remove(id)) {
            answer.put("message", "取消关注成功");
        } else {
            ids.add(id);
            answer.put("message", "关注成功");
        }
        state.addProperty("fund_code", String.valueOf(id));
        state.addProperty("is_follow", ids.contains(id) ? 1 : 0);
        return answer;
    }

    /** Deletes a combination I created, from every user's list. */
    private synchronized Object deleteCombination(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(9999, "请先登录");
        Integer id = Integer.valueOf(req.str("id"));
        JsonObject c = combos.get(id);
        if (c == null) return fail(1, "组合不存在");
        if (c.get("uid").getAsInt() != user.get("uid").getAsInt()) return fail(1, "只能删除自己创建的组合");
        combos.remove(id);
        for (List<Integer> ids : comboLists.values()) ids.remove(id);
        Map<String, Object> answer = ok(new JsonObject());
        answer.put("message", "删除成功");
        return answer;
    }

    /** Puts my combinations in the given order (group_id: "9, 5, 7"). */
    private synchronized Object updatesort(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(9999, "请先登录");
        List<Integer> ids = combosOf(user);
        List<Integer> order = new ArrayList<>();
        for (String s : req.str("group_id").split(",")) {
            if (s.isBlank()) continue;
            Integer id = Integer.valueOf(s.trim());
            if (ids.contains(id) && !order.contains(id)) order.add(id);
        }
        for (Integer id : ids) if (!order.contains(id)) order.add(id);
        ids.clear();
        ids.addAll(order);
        return ok(new JsonObject());
    }

    /**
     * The editors' combination picker, psize a page: request_type 1 the combinations I made, 2 those
     * on my list made by others (in list order), else (its search) those whose name holds param.
     */
    private synchronized Object picker(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        int uid = user == null ? -1 : user.get("uid").getAsInt();
        String type = req.str("request_type");
        int page = req.str("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(req.str("page")));
        int size = req.str("psize").isEmpty() ? 30 : Math.max(1, Integer.parseInt(req.str("psize")));
        JsonArray list = new JsonArray();
        int skip = (page - 1) * size;
        for (Integer id : !type.equals("2") ? combos.keySet() : user == null ? List.<Integer>of() : combosOf(user)) {
            JsonObject c = combos.get(id);
            boolean own = c.get("uid").getAsInt() == uid;
            if (type.equals("1") ? !own : type.equals("2") ? own : !c.get("name").getAsString().contains(req.str("param"))) continue;
            if (skip-- > 0 || list.size() == size) continue;
            JsonObject r = new JsonObject();
            r.addProperty("id", id);
            r.addProperty("tp", c.get("tp").getAsInt());
            r.addProperty("name", c.get("name").getAsString());
            r.addProperty("cl_zf", c.get("zdf").getAsString() + "%");
            r.addProperty("zlr", store.users.get(c.get("uid").getAsInt()).get("nick_name").getAsString());
            r.addProperty("create_time", "");
            list.add(r);
        }
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        return ok(bean);
    }

    /** The index header: the indexes and industries of the seed, open on weekdays 09:30-11:30 and 13:00-15:00. */
    private Object indexes(Request req) {
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        int minute = now.getHour() * 60 + now.getMinute();
        boolean weekday = now.getDayOfWeek().getValue() <= 5;
        boolean open = weekday && (minute >= 570 && minute < 690 || minute >= 780 && minute < 900);
        JsonObject data = new JsonObject();
        for (String[] part : new String[][]{{"indexes", "dp_list"}, {"industries", "hy_list"}}) {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.seed.getAsJsonArray(part[0])) {
                JsonObject i = e.getAsJsonObject();
                String change = i.get("change").getAsString();
                String color = change.startsWith("-") ? "#1aa260" : "#fd2525";
                JsonObject dp = new JsonObject();
                dp.addProperty("name", i.get("name").getAsString());
                dp.addProperty("curt_price", i.get("price").getAsString());
                dp.addProperty("zhangfu", i.get("points").getAsString());
                dp.addProperty("zhangfulv", change);
                dp.addProperty("color1", color);
                dp.addProperty("color2", color);
                dp.addProperty("status_desc", open ? "开盘中" : "已收盘");
                dp.addProperty("pos", 0);
                list.add(dp);
            }
            data.add(part[1], list);
        }
        data.add("hsgt_list", new JsonArray());
        JsonArray names = new JsonArray();
        names.add("指数");
        names.add("行业");
        data.add("names", names);
        JsonObject kt = new JsonObject();
        kt.addProperty("desc1", "");
        kt.addProperty("desc2", "");
        kt.addProperty("num", "");
        kt.addProperty("num2", 0);
        data.add("kt_info", kt);
        data.addProperty("report_new", false);
        data.addProperty("report_icon", false);
        data.addProperty("hy_url", "");
        data.addProperty("nav_date", "");
        return ok(data);
    }

    /** The promo banner of the page asking (tp "1" the tools tab, else "0" the watch list), shown until the user closes the banners. */
    private synchronized Object banner(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        JsonObject hf = store.seed.getAsJsonObject("hf").getAsJsonObject(req.str("tp").isEmpty() ? "0" : req.str("tp"));
        JsonObject bean = hf == null ? new JsonObject() : hf.deepCopy();
        bean.addProperty("is_show", hf != null && (user == null || !bannerClosed.contains(user.get("uid").getAsInt())));
        return ok(bean);
    }

    /** Closes the banners for the user (the call names no page). */
    private synchronized Object closeBanner(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        bannerClosed.add(user.get("uid").getAsInt());
        return ok(new JsonObject());
    }
}
