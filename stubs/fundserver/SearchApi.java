// Stand-in of the app's server: search (hot topics, the aggregate "all" results, one type's results,
// post and circle search; funds and combinations watched from the watch list) and following a fund manager, over the funds, managers, combinations, users,
// circles, topics and videos of seed.json and the feed's posts.
package fundserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fundserver.Main.Request;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static fundserver.Main.num;
import static fundserver.Main.ok;
import static fundserver.Main.viewer;

public final class SearchApi {
    /** The SearchItemBean text fields the result rows read; sent as "" unless set. */
    private static final String[] TEXTS = ("title_name id name syl code date zlr target_url fund_gm nhsyl pk_id money work_time type sex"
            + " avatar link type_params tag_name desc create_time creat_time nick_name header_image title avg author company"
            + " zb_status_desc t_id text_num theme_id gd_id gd_tp text_tp uid topic_id image_url views is_top is_answer amount_total"
            + " amount_used amount_balance answer_state accuracy amount_one ip_sd poStrings from_type state poStrings_examine share_link"
            + " share_name comment_num is_relay relay_id original_id own_top state3 owner_reply t_score t_score2 wd_type is_use_notes"
            + " is_receive is_own theme_msg2 theme_msg kbg_person_hide kbg_person kbg_person_name kbg_person_btn read_num tool_type img"
            + " zb_person_name zb_link jump_url zb_title zb_avg zb_start_time status hot_num url").split(" ");
    /** Its list fields; sent as []. */
    private static final String[] LISTS = ("tag_info theme_list topic image_text topic_top themeTag video qz_list detail_text file_info"
            + " image_info fund_tag fund_person group_list tool_info toolLink list text_menu fund_list comb_list audio_info").split(" ");
    /** Result types: posts, funds, circles, users (the app's search_type codes). */
    static final int POSTS = 2, VIDEOS = 5, INDEXES = 6, FUNDS = 7, MANAGERS = 10, COMBINATIONS = 11, CIRCLES = 12, USERS = 13, TOPICS = 15;

    private final Store store;
    private final FeedApi feed;
    /** uid → ids of the fund managers that user follows. */
    private final Map<Integer, Set<String>> managers = new HashMap<>();
    /** uid → codes of the indexes on that user's valuation list. */
    private final Map<Integer, Set<String>> indexes = new HashMap<>();

    /** The server that last registered these calls: a test's view of the state, as a tester's. */
    public static volatile SearchApi last;

    private SearchApi(Store store, FeedApi feed) {
        this.store = store;
        this.feed = feed;
    }

    /** Registers after FeedApi and CircleApi, whose posts, follows and members it reads. */
    static void register(Main server) {
        SearchApi api = new SearchApi(server.store, FeedApi.last);
        last = api;
        server.route(api::hotTopics, "v2/image/searchall");
        server.route(api::all, "v2/search/all");
        server.route(api::followManager, "v2/mogul/follow-mogul");
        server.route(api::joinIndex, "v2/guzhi/joinmyguzhi");
        server.route(req -> ok(api.page(req, num(req, "search_type", FUNDS))), "v2/search/one", "v2/image/new-search");
    }

    /** The hot topics shown before anything is typed. */
    private Object hotTopics(Request req) {
        JsonArray lists = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("topics")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("url", req.base + "/topic/" + t.get("id").getAsString());
            for (String k : new String[]{"sort_url", "create_time"}) t.addProperty(k, "");
            t.addProperty("jump_type", 0);
            lists.add(t);
        }
        JsonObject group = new JsonObject();
        group.add("lists", lists);
        JsonArray data = new JsonArray();
        data.add(group);
        return ok(data);
    }

    /** The "all" tab: the first page of each type that has matches (posts and circles come by new-search). */
    private Object all(Request req) {
        JsonArray res = new JsonArray();
        for (int type : new int[]{INDEXES, FUNDS, MANAGERS, COMBINATIONS, USERS, TOPICS, VIDEOS}) {
            JsonObject group = group(req, type, 1, 3);
            if (group.getAsJsonArray("list").size() > 0) res.add(group);
        }
        JsonObject bean = new JsonObject();
        bean.add("res", res);
        bean.addProperty("is_precise", 0);
        bean.addProperty("enter", "");
        bean.add("page_info", pageInfo(1, 3));
        return ok(bean);
    }

    /** One type's results, page by page. */
    private JsonObject page(Request req, int type) {
        int page = Math.max(1, num(req, "page", 1));
        JsonObject bean = new JsonObject();
        bean.add("res", group(req, type, page, 20));
        bean.addProperty("enter", "");
        bean.add("page_info", pageInfo(page, 20));
        return bean;
    }

    private static JsonObject pageInfo(int page, int size) {
        JsonObject p = new JsonObject();
        p.addProperty("page", page);
        p.addProperty("page_size", size);
        return p;
    }

    private JsonObject group(Request req, int type, int page, int size) {
        String param = req.str("param");
        Integer viewer = viewer(req);
        JsonArray matches = new JsonArray();
        String name;
        switch (type) {
            case INDEXES -> {
                name = "指数";
                for (JsonElement e : store.seed.getAsJsonArray("indexes")) {
                    JsonObject x = e.getAsJsonObject();
                    if (!x.get("name").getAsString().contains(param) && !x.get("code").getAsString().contains(param)) continue;
                    JsonObject r = item(x.get("code").getAsString(), x.get("name").getAsString());
                    r.addProperty("tag_name", x.get("name").getAsString());
                    r.addProperty("code", x.get("code").getAsString());
                    JsonObject rate = new JsonObject();
                    rate.addProperty("name", "涨跌幅");
                    rate.addProperty("value", x.get("change").getAsString());
                    rate.addProperty("color", "");
                    r.add("rate", rate);
                    synchronized (this) {
                        r.addProperty("is_follow", viewer != null && indexes.getOrDefault(viewer, Set.of()).contains(x.get("code").getAsString()) ? 1 : 0);
                    }
                    matches.add(r);
                }
            }
            case FUNDS -> {
                name = "基金";
                for (JsonElement e : store.seed.getAsJsonArray("funds")) {
                    JsonObject f = e.getAsJsonObject();
                    if (!f.get("name").getAsString().contains(param) && !f.get("code").getAsString().contains(param)) continue;
                    JsonObject r = item(f.get("code").getAsString(), f.get("name").getAsString());
                    r.addProperty("code", f.get("code").getAsString());
                    r.addProperty("syl", f.has("zdf") ? f.get("zdf").getAsString() : "--");
                    r.addProperty("is_follow", viewer != null && WatchApi.last.watches(viewer, f.get("code").getAsString(), null) ? 1 : 0);
                    matches.add(r);
                }
            }
            case MANAGERS -> {
                name = "基金经理";
                for (JsonElement e : store.seed.getAsJsonArray("managers")) {
                    JsonObject m = e.getAsJsonObject();
                    if (!m.get("name").getAsString().contains(param) && !m.get("company").getAsString().contains(param)) continue;
                    JsonObject r = item(m.get("id").getAsString(), m.get("name").getAsString());
                    r.addProperty("company", m.get("company").getAsString());
                    r.addProperty("syl", "--");
                    synchronized (this) {
                        r.addProperty("is_follow", viewer != null && managers.getOrDefault(viewer, Set.of()).contains(m.get("id").getAsString()) ? 1 : 0);
                    }
                    matches.add(r);
                }
            }
            case COMBINATIONS -> {
                name = "组合";
                for (JsonElement e : store.seed.getAsJsonArray("combinations")) {
                    JsonObject c = e.getAsJsonObject();
                    if (!c.get("name").getAsString().contains(param)) continue;
                    JsonObject r = item(c.get("id").getAsString(), c.get("name").getAsString());
                    r.addProperty("tp", c.get("tp").getAsInt());
                    r.addProperty("zlr", store.users.get(c.get("uid").getAsInt()).get("nick_name").getAsString());
                    JsonObject rate = new JsonObject();
                    rate.addProperty("name", "涨跌幅");
                    rate.addProperty("value", c.get("zdf").getAsString() + "%");
                    rate.addProperty("color", "");
                    r.add("rate", rate);
                    r.addProperty("is_follow", viewer != null && WatchApi.last.watches(viewer, "", c.get("id").getAsInt()) ? 1 : 0);
                    matches.add(r);
                }
            }
            case VIDEOS -> {
                name = "视频";
                for (JsonObject v : VideoApi.last.titled(param)) {
                    JsonObject r = item(v.get("id").getAsString(), v.get("title").getAsString());
                    r.addProperty("title", v.get("title").getAsString());
                    r.addProperty("author", v.get("author").getAsString());
                    r.addProperty("type_params", v.get("type_params").getAsString());
                    if (v.has("zb_status")) {
                        r.addProperty("zb_status", v.get("zb_status").getAsInt());
                        r.addProperty("zb_status_desc", VideoApi.status(v));
                    }
                    r.remove("video"); // none: a video row reads the first entry of a list that is sent
                    matches.add(r);
                }
            }
            case TOPICS -> {
                name = "话题";
                for (JsonElement e : store.seed.getAsJsonArray("topics")) {
                    JsonObject t = e.getAsJsonObject();
                    if (!t.get("name").getAsString().contains(param)) continue;
                    JsonObject r = item(t.get("id").getAsString(), t.get("name").getAsString());
                    r.addProperty("url", req.base + "/topic/" + t.get("id").getAsString());
                    r.addProperty("text_num", t.get("hot_num").getAsString() + "热度");
                    matches.add(r);
                }
            }
            case USERS -> {
                name = "用户";
                synchronized (store) {
                    for (JsonObject u : store.users.values()) {
                        String nick = u.get("nick_name").getAsString();
                        if (!nick.contains(param)) continue;
                        int uid = u.get("uid").getAsInt();
                        JsonObject r = item(String.valueOf(uid), nick);
                        r.addProperty("uid", String.valueOf(uid));
                        r.addProperty("nick_name", nick);
                        r.addProperty("header_image", u.get("header_image").getAsString());
                        r.addProperty("avatar", u.get("header_image").getAsString());
                        r.addProperty("is_follow", viewer != null && feed.followsOf(viewer).contains(uid) ? 1 : 0);
                        matches.add(r);
                    }
                }
            }
            case CIRCLES -> {
                name = "圈子";
                for (JsonElement e : store.seed.getAsJsonArray("circles")) {
                    JsonObject c = e.getAsJsonObject();
                    if (!c.get("name").getAsString().contains(param)) continue;
                    String id = c.get("id").getAsString();
                    JsonObject r = item(id, c.get("name").getAsString());
                    r.addProperty("tag_name", c.get("name").getAsString());
                    r.addProperty("type_params", id);
                    r.addProperty("desc", c.get("desc").getAsString());
                    r.addProperty("link", "/pagesA/circle/home_circle?id=" + id);
                    Set<Integer> members = CircleApi.last == null ? Set.of() : CircleApi.last.membersOf(id);
                    r.addProperty("follow_num", members.size());
                    r.addProperty("is_follow", viewer != null && members.contains(viewer) ? 1 : 0);
                    matches.add(r);
                }
            }
            default -> {
                name = "帖子";
                List<JsonObject> posts = feed.posts();
                for (JsonObject p : posts) {
                    String text = p.get("text").getAsString();
                    if (!text.contains(param)) continue;
                    JsonObject r = item(p.get("id").getAsString(), text);
                    r.addProperty("uid", p.get("uid").getAsString());
                    r.addProperty("create_time", p.get("create_time").getAsString());
                    JsonArray texts = new JsonArray();
                    JsonObject t = new JsonObject();
                    t.addProperty("name", text);
                    for (String k : new String[]{"is_click", "link", "jump_type", "tag_id", "type"}) t.addProperty(k, "");
                    texts.add(t);
                    r.add("image_text", texts);
                    JsonObject user = store.users.get(p.get("uid").getAsInt());
                    r.addProperty("nick_name", user.get("nick_name").getAsString());
                    r.addProperty("header_image", user.get("header_image").getAsString());
                    JsonObject info = new JsonObject();
                    for (String k : new String[]{"user_admin", "desc", "f_msg", "crown", "medal_img", "medal_title", "m_id"}) info.addProperty(k, "");
                    info.addProperty("id", p.get("uid").getAsString());
                    info.addProperty("nick_name", user.get("nick_name").getAsString());
                    info.addProperty("header_image", user.get("header_image").getAsString());
                    info.addProperty("is_kbg", 0);
                    info.addProperty("is_follow", viewer != null && feed.followsOf(viewer).contains(p.get("uid").getAsInt()) ? 1 : 0);
                    r.add("userInfo", info);
                    JsonObject counts = feed.hot(p, viewer); // its comments, likes and forwards, as the feed counts them
                    for (String k : new String[]{"comment_num", "zan_numbers", "is_zan", "relay_num"}) r.add(k, counts.get(k));
                    matches.add(r);
                }
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matches.size(), page * size); i++) list.add(matches.get(i));
        JsonObject g = new JsonObject();
        g.addProperty("name", name);
        g.addProperty("search_type", type);
        g.addProperty("is_precise", 0);
        g.addProperty("more_link", "");
        g.add("list", list);
        g.add("page_info", pageInfo(page, size));
        return g;
    }

    /** Follows the fund manager (id), or unfollows when already following. */
    private Object followManager(Request req) {
        return toggle(req, req.str("id"), "managers", "id", managers, "基金经理不存在", "关注成功", "已取消关注");
    }

    /** Puts the index (gu_id) on the viewer's valuation list, or takes it off when already there. */
    private Object joinIndex(Request req) {
        return toggle(req, req.str("gu_id"), "indexes", "code", indexes, "指数不存在", "加入成功", "已移出");
    }

    /** Adds the seed list's entry whose key is id to the viewer's set, or takes it off when already there. */
    private synchronized Object toggle(Request req, String id, String list, String key, Map<Integer, Set<String>> sets,
                                       String unknown, String added, String removed) {
        Integer uid = viewer(req);
        if (uid == null) return Main.fail(StartApi.NOT_LOGGED_IN, "请先登录");
        boolean known = false;
        for (JsonElement e : store.seed.getAsJsonArray(list)) known |= e.getAsJsonObject().get(key).getAsString().equals(id);
        if (!known) return Main.fail(1, unknown);
        Set<String> set = sets.computeIfAbsent(uid, k -> new HashSet<>());
        boolean on = set.add(id);
        if (!on) set.remove(id);
        JsonObject state = new JsonObject();
        state.addProperty("fund_code", id);
        state.addProperty("is_follow", on ? 1 : 0);
        Map<String, Object> answer = ok(state);
        answer.put("message", on ? added : removed);
        return answer;
    }

    /** The managers the user follows (for a test: the server's state, as a tester's). */
    public synchronized Set<String> managersOf(int uid) {
        return new HashSet<>(managers.getOrDefault(uid, Set.of()));
    }

    private static JsonObject item(String id, String name) {
        JsonObject r = new JsonObject();
        for (String k : TEXTS) r.addProperty(k, "");
        for (String k : LISTS) r.add(k, new JsonArray());
        for (String k : new String[]{"is_relay", "relay_id", "original_id", "own_top", "views", "is_answer", "is_own", "is_use_notes"}) {
            r.addProperty(k, "0");
        }
        r.addProperty("id", id);
        r.addProperty("name", name);
        r.addProperty("is_follow", 0);
        return r;
    }
}
