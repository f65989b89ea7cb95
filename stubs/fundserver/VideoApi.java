// Stand-in of the app's server: the video calls (the video home, a video's or course's or live's
// detail, related videos, likes, collects and live bookings, the watch log), the course columns,
// the live-replay lists, the videos a search finds and a circle's home (whether the viewer is a
// club member), on in-memory state seeded from seed.json ("videos").
package fundserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fundserver.Main.Request;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static fundserver.Main.fail;
import static fundserver.Main.num;
import static fundserver.Main.ok;
import static fundserver.Main.viewer;

public final class VideoApi {
    /** VideoDetailBean's text and number fields the app reads without a null check. */
    private static final String DETAIL_TEXTS = "zb_title title desc zb_desc create_time zb_source zb_video_url zb_start_time"
            + " zb_end_time zb_avg link zb_link zb_person_name zb_zb_company source_param zb_status author company header_img"
            + " position avg price vip_desc ppt_url ppt_name btn_bgc btn_text_color btn_text jump_url is_free_course theme_id"
            + " jump_account_btn jump_account_url status share_url vip_link vip_price vip_price_btn vip_tips vip_tips_color"
            + " is_special_cn zb_fen zb_password jjjl_id uid jump_type";
    private static final String DETAIL_NUMBERS = "zb_type zb_time is_zb read_num like_num collect_num is_pay btn_show"
            + " connect_num is_free is_jump_account is_follow pay_course vip_jumpType";
    private static final String ZB_TEXTS = "code_link source_param speaker streamId video_link zb_avg zb_create_time zb_desc"
            + " zb_end_time zb_link zb_person_name zb_source zb_start_time zb_title zb_update_time zb_zb_company jjjl_id zb_fen"
            + " zb_other_id zb_password zb_search zb_source_id zb_spider_id zb_tags zb_video_url";
    private static final String ZB_NUMBERS = "collect_num like_num is_zhibo is_zhibo1 order_id order_source push_num read_num"
            + " selfRoom zb_is_delete zb_is_recommend zb_sort zb_status zb_type zb_zhuan_id";

    /** The server that last registered these calls: a test's view of the state, as a tester's. */
    public static volatile VideoApi last;

    private final Store store;
    private final JsonObject seed;
    /** Videos, courses and lives by "type_params:id". */
    private final Map<String, JsonObject> items = new java.util.LinkedHashMap<>();
    /** "type_params:id" → uids that like it / that collected (or booked) it. */
    private final Map<String, Set<Integer>> likes = new HashMap<>();
    private final Map<String, Set<Integer>> collects = new HashMap<>();
    /** "uid:type_params:t_id" → the user's last watch log of that video or course. */
    private final Map<String, JsonObject> logs = new HashMap<>();

    private VideoApi(Store store) {
        this.store = store;
        seed = store.seed.getAsJsonObject("videos");
        for (JsonElement e : seed.getAsJsonArray("items")) {
            JsonObject v = e.getAsJsonObject();
            items.put(key(v.get("type_params").getAsString(), v.get("id").getAsString()), v);
        }
    }

    static void register(Main server) {
        VideoApi api = new VideoApi(server.store);
        last = api;
        server.route(api::home, "video/global.json");
        server.route(api::detail, "v3/homepage/videos-details");
        server.route(api::others, "v3/homepage/other-videos");
        server.route(req -> api.toggle(req, api.likes), "v3/homepage/like-videos");
        server.route(req -> api.toggle(req, api.collects), "v3/homepage/collect-videos");
        server.route(api::getLog, "v3/other-course-look-log/getlog");
        server.route(api::saveLog, "v3/other-course-look-log/savelog");
        server.route(api::tabs, "v3/homepage/get-category");
        server.route(api::moreInfo, "v3/homepage/more-info");
        server.route(api::zbList, "v2/fundarticle/zblist");
        server.route(api::themeHome, "v2/theme/home");
    }

    private static String key(String type, String id) {
        return type + ":" + id;
    }

    /** Who likes / collected the item (for a test: what the server holds). */
    public synchronized Set<Integer> likesOf(String type, int id) {
        return new HashSet<>(likes.getOrDefault(key(type, String.valueOf(id)), Set.of()));
    }

    public synchronized Set<Integer> collectsOf(String type, int id) {
        return new HashSet<>(collects.getOrDefault(key(type, String.valueOf(id)), Set.of()));
    }

    /** The user's last watch log of that video or course (t_id, c_id, d_id, v_time in seconds), or null. */
    public synchronized JsonObject logOf(int uid, String type, int id) {
        return logs.get(uid + ":" + key(type, String.valueOf(id)));
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsString() : "";
    }

    /** Adds "" for each absent text field and 0 for each absent number field. */
    private static JsonObject fill(JsonObject o, String texts, String numbers) {
        for (String k : texts.split(" ")) if (!o.has(k)) o.addProperty(k, "");
        for (String k : numbers.split(" ")) if (!o.has(k)) o.addProperty(k, 0);
        return o;
    }

    /** A live's state in the words the app shows for it (0 to come, 1 on air, 2 to watch again). */
    static String status(JsonObject live) {
        return new String[] {"未开始", "直播中", "可回看"}[live.get("zb_status").getAsInt()];
    }

    /** The videos, courses and lives whose titles hold the words searched (for the search's video results). */
    synchronized List<JsonObject> titled(String words) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : items.values()) if (text(v, "title").contains(words)) list.add(v.deepCopy());
        return list;
    }

    private List<JsonObject> ofType(String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : items.values()) if (v.get("type_params").getAsString().equals(type)) list.add(v);
        return list;
    }

    /** The video home: its top categories, then its sections, each built from the items of its type. */
    private synchronized Object home(Request req) {
        JsonObject bean = new JsonObject();
        JsonArray category = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("avg", "");
            category.add(c);
        }
        bean.add("category", category);
        JsonArray talk = new JsonArray();
        JsonArray living = new JsonArray();
        for (JsonObject v : ofType("5")) {
            JsonObject t = new JsonObject();
            t.addProperty("id", v.get("id").getAsInt());
            t.addProperty("type_params", 5);
            t.addProperty("zb_status", v.get("zb_status").getAsInt());
            t.addProperty("header_img", "");
            t.addProperty("status", status(v));
            t.addProperty("zb_title", text(v, "title"));
            talk.add(t);
            JsonObject l = fill(new JsonObject(), "zb_avg zb_source zb_link zb_start_time zb_end_time", "read_num");
            l.addProperty("status", status(v));
            l.addProperty("id", v.get("id").getAsInt());
            l.addProperty("zb_title", text(v, "title"));
            l.addProperty("zb_status", v.get("zb_status").getAsInt());
            l.addProperty("type_params", "5");
            living.add(l);
        }
        bean.add("fundtalk_list", talk);
        bean.add("living_list", living);
        JsonArray official = new JsonArray();
        for (JsonObject v : ofType("1")) {
            JsonObject o = fill(new JsonObject(), "avg company create_time", "zb_status read_num");
            o.addProperty("id", v.get("id").getAsInt());
            o.addProperty("title", text(v, "title"));
            o.addProperty("author", text(v, "author"));
            o.addProperty("type_params", 1);
            official.add(o);
        }
        bean.add("officialvideos_list", official);
        JsonArray courses = new JsonArray();
        for (JsonObject v : ofType("2")) {
            JsonObject c = new JsonObject();
            c.addProperty("id", v.get("id").getAsInt());
            c.addProperty("title", text(v, "title"));
            c.addProperty("avg", "");
            c.addProperty("is_pay", 0);
            c.addProperty("type_params", 2);
            courses.add(c);
        }
        bean.add("course_list", courses);
        bean.add("funccourse_new_list", seed.getAsJsonArray("tutorials"));
        return ok(bean);
    }

    /** A video's, course's or live's detail for the viewer: its sections, its episodes, likes and collects. */
    private synchronized Object detail(Request req) {
        String type = req.str("type_params");
        JsonObject v = items.get(key(type, req.str("v_id")));
        if (v == null) return fail(1, "视频不存在或已下架");
        Integer uid = viewer(req);
        String k = key(type, req.str("v_id"));
        JsonObject d = new JsonObject();
        d.addProperty("id", v.get("id").getAsInt());
        d.addProperty("title", text(v, "title"));
        d.addProperty("zb_title", text(v, "title"));
        d.addProperty("author", text(v, "author"));
        d.addProperty("zb_person_name", text(v, "author")); // the app names the speaker before the author
        d.addProperty("link", text(v, "link"));
        d.addProperty("zb_link", text(v, "zb_link"));
        d.addProperty("zb_source", text(v, "zb_source"));
        d.addProperty("zb_status", text(v, "zb_status"));
        if (v.has("zb_status")) d.addProperty("status", status(v));
        d.addProperty("share_url", req.base + "/v/" + type + "/" + v.get("id").getAsString());
        Set<Integer> liked = likes.getOrDefault(k, Set.of());
        Set<Integer> collected = collects.getOrDefault(k, Set.of());
        d.addProperty("like_num", liked.size());
        d.addProperty("collect_num", collected.size() - (uid != null && collected.contains(uid) ? 1 : 0)); // the app adds the viewer's own
        d.addProperty("is_like", uid != null && liked.contains(uid) ? 1 : 0);
        d.addProperty("is_collect", uid != null && collected.contains(uid) ? 1 : 0);
        d.addProperty("is_special", false);
        JsonArray category = new JsonArray();
        JsonArray course = new JsonArray();
        for (String name : v.has("course") ? new String[]{"简介", "目录", "评论", "相关推荐"} : new String[]{"简介", "评论", "相关推荐"}) {
            JsonObject c = new JsonObject();
            c.addProperty("name", name);
            category.add(c);
        }
        if (v.has("course")) {
            for (JsonElement e : v.getAsJsonArray("course")) {
                JsonObject c = fill(e.getAsJsonObject().deepCopy(), "desc avg create_time update_time ppt_url", "is_delete d_id read_num");
                c.addProperty("t_id", v.get("id").getAsInt());
                c.addProperty("select", false);
                course.add(c);
            }
        }
        d.add("category", category);
        d.add("course", course); // no "directory": the courses are listed without chapters
        return ok(fill(d, DETAIL_TEXTS, DETAIL_NUMBERS));
    }

    /** Other videos of the same type, page by page (psize a page). */
    private synchronized Object others(Request req) {
        List<JsonObject> all = ofType(req.str("type_params"));
        int page = Math.max(1, num(req, "page", 1));
        int size = Math.max(1, num(req, "psize", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject v = all.get(i);
            JsonObject o = fill(new JsonObject(), "author avg zb_avg zb_source create_time zb_link link zb_start_time"
                    + " zb_end_time zb_person_name zb_create_time", "read_num is_pay");
            o.addProperty("id", v.get("id").getAsInt());
            o.addProperty("title", text(v, "title"));
            o.addProperty("zb_title", text(v, "title"));
            o.addProperty("author", text(v, "author"));
            o.addProperty("type_params", v.get("type_params").getAsString());
            list.add(o);
        }
        return ok(list);
    }

    /** Likes (or collects, or books) the item, or takes it back; answers the new status (1 on). */
    private synchronized Object toggle(Request req, Map<String, Set<Integer>> state) {
        Integer uid = viewer(req);
        if (uid == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        String k = key(req.str("type_params"), req.str("v_id"));
        if (!items.containsKey(k)) return fail(1, "视频不存在或已下架");
        Set<Integer> set = state.computeIfAbsent(k, x -> new HashSet<>());
        boolean on = set.add(uid);
        if (!on) set.remove(uid);
        JsonObject s = new JsonObject();
        s.addProperty("status", on ? 1 : 0);
        s.addProperty("num", set.size());
        return ok(s);
    }

    /** The viewer's last log of this video or course; no data when there is none (or no viewer). */
    private synchronized Object getLog(Request req) {
        Integer uid = viewer(req);
        return ok(uid == null ? null : logs.get(uid + ":" + key(req.str("type_params"), req.str("t_id"))));
    }

    /** Keeps where the viewer stopped: the course (t_id), lesson (c_id), chapter (d_id) and second (v_time). */
    private synchronized Object saveLog(Request req) {
        Integer uid = viewer(req);
        if (uid == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        JsonObject log = new JsonObject();
        log.addProperty("id", logs.size() + 1);
        for (String k : new String[]{"t_id", "d_id", "c_id"}) log.addProperty(k, num(req, k, 0));
        log.addProperty("type", num(req, "type_params", 0));
        log.addProperty("uid", uid);
        log.addProperty("create_time", LocalDateTime.now().format(Store.TIME));
        log.addProperty("v_time", req.str("v_time"));
        logs.put(uid + ":" + key(req.str("type_params"), req.str("t_id")), log);
        return ok(null);
    }

    /** A column's tabs (type_params 1 official, 2 courses). */
    private synchronized Object tabs(Request req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("tabs")) {
            JsonObject t = e.getAsJsonObject();
            if (!t.get("type_params").getAsString().equals(req.str("type_params"))) continue;
            JsonObject c = t.deepCopy();
            c.addProperty("is_alert", 0);
            list.add(c);
        }
        return ok(list);
    }

    /** A tab's videos or courses, page by page (psize a page). */
    private synchronized Object moreInfo(Request req) {
        List<JsonObject> all = ofType(req.str("type_params"));
        all.removeIf(v -> !v.get("cid").getAsString().equals(req.str("cid")));
        int page = Math.max(1, num(req, "page", 1));
        int size = Math.max(1, num(req, "psize", 30));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject v = all.get(i);
            JsonObject c = fill(new JsonObject(), "avg company create_time sub_title duration", "is_pay");
            c.addProperty("id", v.get("id").getAsInt());
            c.addProperty("title", text(v, "title"));
            c.addProperty("author", text(v, "author"));
            c.addProperty("read_cn", "0");
            c.addProperty("type_params", v.get("type_params").getAsInt());
            c.add("image", new JsonArray());
            list.add(c);
        }
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        return ok(bean);
    }

    /** The lives and replays of one kind (zb_type), 20 a page, with the viewer's like (collect) flag. */
    private synchronized Object zbList(Request req) {
        List<JsonObject> all = ofType("5");
        all.removeIf(v -> !v.get("zb_type").getAsString().equals(req.str("zb_type")));
        int page = Math.max(1, num(req, "page", 1));
        Integer uid = viewer(req);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 20; i < Math.min(all.size(), page * 20); i++) {
            JsonObject v = all.get(i);
            Set<Integer> collected = collects.getOrDefault(key("5", v.get("id").getAsString()), Set.of());
            JsonObject z = new JsonObject();
            z.addProperty("id", v.get("id").getAsInt());
            z.addProperty("type_params", 5);
            z.addProperty("zb_title", text(v, "title"));
            z.addProperty("zb_person_name", text(v, "author"));
            z.addProperty("zb_status", v.get("zb_status").getAsInt());
            z.addProperty("zb_type", v.get("zb_type").getAsInt());
            z.addProperty("is_follow", uid != null && collected.contains(uid) ? 1 : 0);
            z.addProperty("collect_num", collected.size());
            z.add("tagInfo", new JsonArray());
            list.add(fill(z, ZB_TEXTS, ZB_NUMBERS));
        }
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        bean.addProperty("page", page);
        return ok(bean);
    }

    /** The lives and replays for the recommend header's strip, each with the viewer's booking (is_collect). */
    synchronized JsonArray lives(Integer uid) {
        JsonArray list = new JsonArray();
        for (JsonObject v : ofType("5")) {
            JsonObject z = new JsonObject();
            z.addProperty("id", v.get("id").getAsInt());
            z.addProperty("zb_title", text(v, "title"));
            z.addProperty("zb_avg", "");
            z.addProperty("zb_start_time", "");
            z.addProperty("zb_status", v.get("zb_status").getAsInt());
            z.addProperty("zb_status_desc", v.get("zb_status").getAsInt() == 0 ? "预约" : "回放");
            z.addProperty("read_num", "0");
            z.addProperty("is_collect", uid != null && collects.getOrDefault(key("5", v.get("id").getAsString()), Set.of()).contains(uid) ? 1 : 0);
            z.addProperty("type_params", 5);
            list.add(z);
        }
        return list;
    }

    /** A circle's home for the viewer: joined 1 only for a club member (membership is paid: none here unless set). */
    private Object themeHome(Request req) {
        JsonObject u = store.userOfToken(req.str("authtoken"));
        JsonObject home = new JsonObject();
        home.addProperty("is_follow", 0);
        home.addProperty("joined", u != null && u.has("is_club_vip") && u.get("is_club_vip").getAsBoolean() ? 1 : 0);
        home.addProperty("tg_state", 0);
        home.addProperty("zb_vip", 0);
        return ok(home);
    }
}
