// Stand-in of the app's server: the community calls (recommend feed, post detail and comments,
// like a post, comment, upload voucher, follow a user; forwards, a post's audio), on in-memory posts and comments seeded from seed.json.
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

public final class FeedApi {
    /** The HotList/TextDetailBean text fields the app reads without a null check; sent as "". */
    private static final String[] TEXTS = ("theme_id gd_id gd_tp text_tp topic_id image_url views is_top is_answer amount_total"
            + " amount_used amount_balance answer_state accuracy amount_one ip_sd type poStrings from_type state poStrings_examine"
            + " share_link title share_name is_relay relay_id original_id own_top state3 owner_reply t_score t_score2 wd_type"
            + " is_use_notes is_receive is_own theme_msg2 theme_msg kbg_person_hide kbg_person kbg_person_name kbg_person_btn"
            + " read_num tool_type img zb_person_name zb_link jump_url zb_title zb_avg zb_start_time status hot_num name url"
            + " search_image_content tg_tag score share_image").split(" ");
    /** Its list fields; sent as []. */
    private static final String[] LISTS = ("theme_list topic topic_top themeTag video qz_list detail_text file_info image_info"
            + " tag_info fund_tag fund_person group_list group tool_info toolLink list text_menu audio_info").split(" ");

    /** The server that last registered these calls: a test's view of the state, as a tester's. */
    public static volatile FeedApi last;

    private final Store store;
    /** The circles a post may stand in (set when CircleApi registers). */
    CircleApi circles;
    /** Posts by id, oldest first: id, uid, text, create_time. */
    private final Map<Integer, JsonObject> posts = new java.util.LinkedHashMap<>();
    /** Comments: id, text_id, uid, text, create_time. */
    private final List<JsonObject> comments = new ArrayList<>();
    /** post id → uids that like it; uid → uids that user follows. */
    private final Map<Integer, Set<Integer>> likes = new HashMap<>();
    private final Map<Integer, Set<Integer>> follows = new HashMap<>();
    /** A post menu's on/off states, by menu path: "v2/text/text-collect" → uid → post ids, and so on. */
    private final Map<String, Map<Integer, Set<Integer>>> marks = new HashMap<>();
    /** uid → uids that user blocked; comment id → uids that like it; reports: {path, uid, id}. */
    private final Map<Integer, Set<Integer>> blocks = new HashMap<>();
    private final Map<Integer, Set<Integer>> commentLikes = new HashMap<>();
    private final List<String> reports = new ArrayList<>();

    private FeedApi(Store store) {
        this.store = store;
        for (JsonElement e : store.seed.getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject();
            posts.put(p.get("id").getAsInt(), p);
        }
        for (JsonElement e : store.seed.getAsJsonArray("comments")) comments.add(e.getAsJsonObject());
    }

    static void register(Main server) {
        FeedApi api = new FeedApi(server.store);
        last = api;
        server.route(api::list, "text/list", "v2/text/list");
        server.route(api::detail, "v2/image/textdetail");
        server.route(api::lookComment, "v2/image/lookcomment");
        server.route(req -> {
            JsonObject link = new JsonObject();
            link.addProperty("short_url", req.base + "/t/" + req.str("text_id") + req.str("id"));
            return ok(link);
        }, "v2/text/link");
        server.route(api::like, "v2/guzhi/addzan");
        server.route(api::followUser, "v2/theme/follow-user");
        // the users to follow next, shown after following one: those they follow
        server.route(req -> ok(Map.of("list", api.followText(num(req, "f_uid", -1), viewer(req)).get("list"))), "v2/user/recommend");
        server.route(req -> {
            JsonObject voucher = new JsonObject(); // upload credentials for this machine's files path
            voucher.addProperty("region", "local");
            voucher.addProperty("bucket", "files");
            for (String k : new String[]{"accessKeyId", "accessKeySecret", "stsToken", "policy", "signature"}) {
                voucher.addProperty(k, java.util.UUID.randomUUID().toString());
            }
            return ok(voucher);
        }, "v2/guzhi/getvoucher");
        server.route(api::comment, "v2/image/comments");
        server.route(api::follows, "v2/text/follow-text", "text/follow-text");
        server.route(api::menu, "v2/guzhi/deltext", "v2/text/text-collect", "v2/text/settop", "v2/user/defriend",
                "v2/guzhi/text-report", "v2/text/theme-settop", "v2/text/theme-settag", "v2/text/owner-only");
        server.route(api::commentMenu, "v2/guzhi/delcomment", "v2/guzhi/comment-report", "v2/image/commentzan");
        server.route(api::thread, "v2/image/lookcommentdetail");
        server.route(api::getComment, "v2/image/get-comment");
        server.route(api::editComment, "v2/image/comment-edit");
        byte[] talk = silence(60);
        server.route(req -> talk, "files/audio/talk.mp3"); // an mp3 file a post may attach
    }

    /** Seconds of silent mono MPEG-1 layer III audio, 32 kbps at 32 kHz: 144-byte frames of 36 ms. */
    private static byte[] silence(int seconds) {
        byte[] mp3 = new byte[seconds * 1000 / 36 * 144];
        for (int at = 0; at < mp3.length; at += 144) {
            mp3[at] = (byte) 0xFF;
            mp3[at + 1] = (byte) 0xFB;
            mp3[at + 2] = 0x18;
            mp3[at + 3] = (byte) 0xC0;
        }
        return mp3;
    }

    /** The posts, newest first (for a test: the feed as the server holds it). */
    public synchronized List<JsonObject> posts() {
        List<JsonObject> list = new ArrayList<>(posts.values());
        java.util.Collections.reverse(list);
        return list;
    }

    /** Another user's post, as if written elsewhere; returns its id. */
    public synchronized int addPost(int uid, String text) {
        int id = posts.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("uid", uid);
        p.addProperty("text", text);
        p.addProperty("create_time", LocalDateTime.now().format(Store.TIME));
        posts.put(id, p);
        return id;
    }

    /** A user forwards post textId with these words: a post of theirs pointing at it (relay_id) and at its chain's first post (original_id); its id, or -1 when the post is gone. */
    public synchronized int relay(int textId, int uid, String text) {
        JsonObject source = posts.get(textId);
        if (source == null) return -1;
        int id = addPost(uid, text);
        posts.get(id).addProperty("relay_id", textId);
        posts.get(id).addProperty("original_id", source.has("original_id") ? source.get("original_id").getAsInt() : textId);
        return id;
    }

    public synchronized Set<Integer> likesOf(int textId) {
        return new HashSet<>(likes.getOrDefault(textId, Set.of()));
    }

    /** A user follows another, as if done elsewhere. */
    public synchronized void follow(int uid, int other) {
        follows.computeIfAbsent(uid, k -> new HashSet<>()).add(other);
    }

    public synchronized Set<Integer> followsOf(int uid) {
        return new HashSet<>(follows.getOrDefault(uid, Set.of()));
    }

    /** The user's follows, fans and collected posts (Mine's counters). */
    synchronized int[] counts(int uid) {
        int fans = 0;
        for (Set<Integer> f : follows.values()) if (f.contains(uid)) fans++;
        return new int[]{followsOf(uid).size(), fans, marks.getOrDefault("v2/text/text-collect", Map.of()).getOrDefault(uid, Set.of()).size()};
    }

    /** A user's comment (a reply when parentId is not 0), as if written elsewhere too. */
    public synchronized JsonObject addComment(int textId, int parentId, int uid, String text) {
        JsonObject c = new JsonObject();
        c.addProperty("id", comments.stream().mapToInt(x -> x.get("id").getAsInt()).max().orElse(0) + 1);
        c.addProperty("text_id", textId);
        c.addProperty("parent_id", parentId);
        c.addProperty("uid", uid);
        c.addProperty("text", text);
        c.addProperty("create_time", LocalDateTime.now().format(Store.TIME));
        comments.add(c);
        return c;
    }

    public synchronized Set<Integer> commentLikesOf(int commentId) {
        return new HashSet<>(commentLikes.getOrDefault(commentId, Set.of()));
    }

    public synchronized List<JsonObject> commentsOf(int textId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comments) if (c.get("text_id").getAsInt() == textId) list.add(c);
        return list;
    }

    /** The recommend feed (or the posts under a video, v_id), newest first, page_size a page; page_info.page is the page to ask next. */
    private synchronized Object list(Request req) {
        List<JsonObject> all = posts();
        if (!req.str("v_id").isEmpty()) all.removeIf(p -> !req.str("v_id").equals(p.has("v_id") ? p.get("v_id").getAsString() : "")); // a video's posts
        return ok(feed(req, all, 1));
    }

    /** A feed page (HotBean) of these posts for the request's viewer, page and page_size. */
    synchronized JsonObject feed(Request req, List<JsonObject> all, int userState) {
        int page = Math.max(1, num(req, "page", 1));
        int size = Math.max(1, num(req, "page_size", 20));
        Integer viewer = viewer(req);
        all = new ArrayList<>(all);
        all.removeIf(p -> blocks.getOrDefault(viewer, Set.of()).contains(p.get("uid").getAsInt()));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(hot(all.get(i), viewer));
        JsonObject bean = new JsonObject();
        bean.addProperty("ids", "");
        bean.addProperty("s_time", "");
        bean.addProperty("old_zb_id", "");
        bean.add("list", list);
        bean.addProperty("day", "");
        bean.addProperty("new_count_msg", "");
        bean.addProperty("user_state", userState);
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("page", list.size() == 0 ? page : page + 1);
        pageInfo.addProperty("page_size", size);
        bean.add("page_info", pageInfo);
        bean.addProperty("new_count", "0");
        bean.addProperty("has_fund", 0);
        bean.addProperty("xh", 0);
        return bean;
    }

    private synchronized Object detail(Request req) {
        JsonObject p = posts.get(num(req, "text_id", num(req, "id", -1)));
        return p == null ? fail(1, "帖子不存在或已删除") : ok(hot(p, viewer(req)));
    }

    /** A post's comments, page by page (limit 20), newest first or (sort=hot) most liked first. */
    private synchronized Object lookComment(Request req) {
        int textId = num(req, "text_id", num(req, "id", -1));
        int page = Math.max(1, num(req, "page", 1));
        int limit = Math.max(1, num(req, "limit", 20));
        List<JsonObject> all = commentsOf(textId);
        all.removeIf(c -> c.has("parent_id") && c.get("parent_id").getAsInt() != 0); // replies go under their comment
        java.util.Collections.reverse(all);
        if (req.str("sort").equals("hot")) all.sort((a, b) -> likesOfComment(b) - likesOfComment(a));
        Integer viewer = viewer(req);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) list.add(comment(all.get(i), viewer));
        JsonObject bean = new JsonObject();
        bean.addProperty("comment_id", "");
        bean.addProperty("count_page", (all.size() + limit - 1) / limit);
        bean.add("list", list);
        bean.addProperty("page", page);
        bean.addProperty("page_size", limit);
        bean.addProperty("s_time", "");
        bean.addProperty("sort", req.str("sort"));
        return ok(bean);
    }

    /** Likes the post, or takes the like back; answers the new state and count. */
    private synchronized Object like(Request req) {
        Integer uid = viewer(req);
        if (uid == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        int id = num(req, "text_id", -1);
        if (!posts.containsKey(id)) return fail(1, "帖子不存在或已删除");
        return ok(like(likes, id, uid));
    }

    /** The viewer's like of a post or comment (id), given or taken back: its new state and count. */
    private static JsonObject like(Map<Integer, Set<Integer>> likes, int id, int uid) {
        Set<Integer> set = likes.computeIfAbsent(id, k -> new HashSet<>());
        boolean liked = set.add(uid);
        if (!liked) set.remove(uid);
        JsonObject state = new JsonObject();
        state.addProperty("is_zan", liked ? 1 : 0);
        state.addProperty("counts", set.size());
        state.addProperty("id", id);
        return state;
    }

    /** Adds the viewer's comment (word) to the post, or as a reply under parent_id. */
    private synchronized Object comment(Request req) {
        Integer uid = viewer(req);
        if (uid == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        int textId = num(req, "text_id", -1);
        if (!posts.containsKey(textId)) return fail(1, "帖子不存在或已删除");
        String word = req.str("word");
        if (word.isEmpty()) return fail(1, "评论内容不能为空");
        JsonObject c = addComment(textId, num(req, "parent_id", 0), uid, word);
        JsonObject answered = byId(num(req, "last_id", c.get("parent_id").getAsInt())); // a reply's answered reply, else its comment
        int commend = num(req, "commend_uid", -1); // the user the reply answers, as the app names them
        if (answered != null) c.addProperty("commend_uid", store.users.containsKey(commend) ? commend : answered.get("uid").getAsInt());
        return ok(comment(c, uid));
    }

    /** Follows the user (follow_uid / uid2 / id), or unfollows when already following. */
    private synchronized Object followUser(Request req) {
        Integer uid = viewer(req);
        if (uid == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        int other = num(req, "follow_uid", num(req, "uid2", num(req, "id", -1)));
        if (!store.users.containsKey(other)) return fail(1, "用户不存在");
        if (other == uid) return fail(1, "不能关注自己");
        Set<Integer> set = follows.computeIfAbsent(uid, k -> new HashSet<>());
        boolean followed = set.add(other);
        if (!followed) set.remove(other);
        JsonObject state = new JsonObject();
        state.addProperty("is_follow", followed ? 1 : 0);
        state.addProperty("uid", other);
        return ok(state);
    }

    /** A post as the app's HotList (and TextDetailBean) reads it. */
    synchronized JsonObject hot(JsonObject p, Integer viewer) {
        JsonObject h = new JsonObject();
        for (String k : TEXTS) h.addProperty(k, "");
        for (String k : LISTS) h.add(k, new JsonArray());
        for (String k : new String[]{"top", "hd", "company_list"}) h.addProperty(k, ""); // read as Any, never null
        for (String k : new String[]{"is_answer", "is_own", "is_relay", "is_use_notes", "original_id", "own_top", "relay_id", "views"}) {
            h.addProperty(k, "0"); // number texts the app reads with toInt()
        }
        int id = p.get("id").getAsInt();
        int uid = p.get("uid").getAsInt();
        h.addProperty("id", String.valueOf(id));
        h.addProperty("uid", String.valueOf(uid));
        h.addProperty("create_time", p.get("create_time").getAsString());
        h.add("image_text", texts(p.get("text").getAsString()));
        h.add("detail_text", texts(p.get("text").getAsString()));
        Set<Integer> liked = likes.getOrDefault(id, Set.of());
        h.addProperty("zan_numbers", liked.size());
        h.addProperty("is_zan", viewer != null && liked.contains(viewer) ? 1 : 0);
        h.addProperty("comment_num", String.valueOf(commentsOf(id).size()));
        h.addProperty("counts", commentsOf(id).size());
        h.addProperty("user_state", 1);
        h.addProperty("article", 0);
        h.addProperty("itemType", 0);
        JsonObject user = store.users.get(uid);
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(uid));
        info.addProperty("nick_name", user.get("nick_name").getAsString());
        info.addProperty("header_image", user.get("header_image").getAsString());
        for (String k : new String[]{"user_admin", "desc", "f_msg", "crown", "medal_img", "medal_title", "m_id"}) info.addProperty(k, "");
        info.addProperty("is_kbg", 0);
        info.addProperty("is_follow", viewer != null && follows.getOrDefault(viewer, Set.of()).contains(uid) ? 1 : 0);
        h.add("userInfo", info);
        h.addProperty("nick_name", user.get("nick_name").getAsString());
        h.addProperty("header_image", user.get("header_image").getAsString());
        if (circles != null && p.has("theme_id")) circles.inCircle(h, p.get("theme_id").getAsString(), viewer);
        h.addProperty("relay_num", posts.values().stream().filter(x -> x.has("relay_id") && x.get("relay_id").getAsInt() == id).count());
        if (p.has("relay_id")) { // a forward: the post it forwards, and the first post of that chain shown inside it
            h.addProperty("is_relay", "1");
            h.addProperty("relay_id", p.get("relay_id").getAsString());
            h.addProperty("original_id", p.get("original_id").getAsString());
            if (posts.containsKey(p.get("original_id").getAsInt())) h.add("original", hot(posts.get(p.get("original_id").getAsInt()), viewer));
        }
        if (p.has("audio")) h.add("audio_info", audio(p.getAsJsonArray("audio"), user));
        h.addProperty("share_link", "{base}/t/" + id);
        h.add("text_menu", menu(p, viewer));
        h.add("follow_text", followText(uid, viewer));
        for (String k : new String[]{"file_info", "image_info", "video", "article", "type_params", "gd_follow", "gd_id", "list"})
            if (p.has(k)) h.add(k, p.get(k)); // attachments, a live or recommended-users card, a fund list's subscribers-only post
        return h;
    }

    /** A post's mp3 files (file_url, file_name) as its player reads them, each with the author's name and picture. */
    private static JsonArray audio(JsonArray files, JsonObject author) {
        JsonArray list = new JsonArray();
        for (JsonElement e : files) {
            JsonObject a = new JsonObject();
            a.addProperty("id", list.size() + 1);
            a.addProperty("image_url", e.getAsJsonObject().get("file_url").getAsString());
            a.addProperty("enclosure_name", e.getAsJsonObject().get("file_name").getAsString());
            a.addProperty("nick_name", author.get("nick_name").getAsString());
            a.addProperty("header_image", author.get("header_image").getAsString());
            list.add(a);
        }
        return list;
    }

    /** The users the author follows (a follow-activity card and its "all" page), each with the viewer's follow state. */
    private synchronized JsonObject followText(int author, Integer viewer) {
        JsonArray list = new JsonArray();
        for (int f : follows.getOrDefault(author, Set.of())) {
            JsonObject u = store.users.get(f);
            JsonObject e = new JsonObject();
            e.addProperty("id", f);
            e.addProperty("header_image", u.get("header_image").getAsString());
            e.addProperty("nick_name", u.get("nick_name").getAsString());
            for (String k : new String[]{"user_admin", "is_kbg", "desc"}) e.addProperty(k, "");
            e.addProperty("is_follow", viewer != null && follows.getOrDefault(viewer, Set.of()).contains(f) ? 1 : 0);
            list.add(e);
        }
        JsonObject t = new JsonObject();
        t.addProperty("num", list.size());
        t.add("list", list);
        return t;
    }

    /** The menu of a post for the viewer: its owner's entries, or others' (collect, block, report), with their states. */
    private JsonArray menu(JsonObject p, Integer viewer) {
        JsonArray menu = new JsonArray();
        if (viewer == null) return menu;
        boolean own = p.get("uid").getAsInt() == viewer;
        boolean circleOwner = circles != null && p.has("theme_id") && circles.ownerOf(p.get("theme_id").getAsString()) == viewer;
        int id = p.get("id").getAsInt();
        String[][] entries = {{"1", "删除", ""}, {"2", "编辑", ""}, {"3", "主页置顶", "v2/text/settop"}, {"4", "收藏", "v2/text/text-collect"},
                {"5", "屏蔽", ""}, {"6", "举报", ""}, {"7", "复制链接", ""}, {"8", "圈内置顶", "v2/text/theme-settop"},
                {"9", "设为精华", "v2/text/theme-settag"}, {"10", "自己可见", "v2/text/owner-only"}};
        for (String[] e : entries) {
            int n = Integer.parseInt(e[0]);
            boolean show = switch (n) {
                case 1, 2, 3, 10 -> own;
                case 5, 6 -> !own;
                case 8, 9 -> circleOwner;
                default -> true;
            };
            if (!show) continue;
            JsonObject m = new JsonObject();
            m.addProperty("id", n);
            m.addProperty("name", e[1]);
            m.addProperty("icon", "");
            m.addProperty("state", !e[2].isEmpty() && marked(e[2], viewer, id) ? 1 : 0);
            menu.add(m);
        }
        return menu;
    }

    private boolean marked(String path, int uid, int id) {
        return marks.getOrDefault(path, Map.of()).getOrDefault(uid, Set.of()).contains(id);
    }

    /**
     * A post menu's call (id = the post, or the author's uid to block): delete, collect, pin, block,
     * report, circle top, circle tag, owner only; each on/off entry flips and answers its new state.
     */
    private synchronized Object menu(Request req) {
        Integer uid = viewer(req);
        if (uid == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        JsonObject state = new JsonObject();
        if (req.path.equals("v2/user/defriend")) {
            int other = num(req, "uid", -1);
            if (!store.users.containsKey(other)) return fail(1, "用户不存在");
            Set<Integer> set = blocks.computeIfAbsent(uid, k -> new HashSet<>());
            boolean on = set.add(other);
            if (!on) set.remove(other);
            state.addProperty("is_defriend", on ? 1 : 0);
            return said(state, on ? "屏蔽成功" : "已取消屏蔽");
        }
        int id = num(req, "id", -1);
        JsonObject p = posts.get(id);
        if (p == null) return fail(1, "帖子不存在或已删除");
        boolean own = p.get("uid").getAsInt() == uid;
        switch (req.path) {
            case "v2/guzhi/deltext":
                if (!own) return fail(1, "只能删除自己的帖子");
                posts.remove(id);
                comments.removeIf(c -> c.get("text_id").getAsInt() == id);
                return said(state, "删除成功");
            case "v2/guzhi/text-report":
                reports.add(req.path + " " + uid + " " + id);
                return said(state, "举报成功");
            case "v2/text/settop":
            case "v2/text/owner-only":
                if (!own) return fail(1, "只能设置自己的帖子");
                break;
            case "v2/text/theme-settop":
            case "v2/text/theme-settag":
                if (circles == null || !p.has("theme_id") || circles.ownerOf(p.get("theme_id").getAsString()) != uid) {
                    return fail(1, "只有圈主可以操作");
                }
                break;
            default:
        }
        Set<Integer> set = marks.computeIfAbsent(req.path, k -> new HashMap<>()).computeIfAbsent(uid, k -> new HashSet<>());
        boolean on = set.add(id);
        if (!on) set.remove(id);
        int v = on ? 1 : 0;
        switch (req.path) {
            case "v2/text/text-collect" -> state.addProperty("is_collect", v);
            case "v2/text/settop" -> state.addProperty("own_top", v);
            case "v2/text/owner-only" -> state.addProperty("owner_only", v);
            case "v2/text/theme-settop" -> state.addProperty("theme_top", v);
            default -> state.addProperty("state", v);
        }
        String[] words = switch (req.path) {
            case "v2/text/text-collect" -> new String[]{"收藏成功", "已取消收藏"};
            case "v2/text/settop" -> new String[]{"置顶成功", "已取消置顶"};
            case "v2/text/owner-only" -> new String[]{"已设为仅自己可见", "已设为公开"};
            case "v2/text/theme-settop" -> new String[]{"圈子置顶成功", "已取消圈子置顶"};
            default -> new String[]{"加精成功", "已取消加精"};
        };
        return said(state, words[on ? 0 : 1]);
    }

    private static Map<String, Object> said(Object data, String message) {
        Map<String, Object> answer = ok(data);
        answer.put("message", message);
        return answer;
    }

    /** The follow feed: tp 0 all, 1 people, 2 notices of the funds the viewer holds (none here); user_state 1 asks to log in. */
    private synchronized Object follows(Request req) {
        Integer uid = viewer(req);
        if (uid == null) return ok(feed(req, List.of(), 1));
        Set<Integer> followed = follows.getOrDefault(uid, Set.of());
        List<JsonObject> list = new ArrayList<>();
        if (!req.str("tp").equals("2")) for (JsonObject p : posts()) if (followed.contains(p.get("uid").getAsInt())) list.add(p);
        JsonObject bean = feed(req, list, 0);
        if (num(req, "page", 1) <= 1) { // a follow-activity card (article 6) of each followed author who follows others, on their newest post
            for (int author : followed) {
                JsonObject newest = list.stream().filter(p -> p.get("uid").getAsInt() == author).findFirst().orElse(null);
                if (newest == null || follows.getOrDefault(author, Set.of()).isEmpty()) continue;
                JsonObject card = hot(newest, uid);
                card.addProperty("article", 6);
                bean.getAsJsonArray("list").add(card);
            }
        }
        bean.addProperty("has_fund", 0);
        return ok(bean);
    }

    /** Delete or report a comment (id), or like / unlike one (comment_id). */
    private synchronized Object commentMenu(Request req) {
        Integer uid = viewer(req);
        if (uid == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        int id = num(req, "id", num(req, "comment_id", -1));
        JsonObject c = comments.stream().filter(x -> x.get("id").getAsInt() == id).findFirst().orElse(null);
        if (c == null) return fail(1, "评论不存在或已删除");
        switch (req.path) {
            case "v2/guzhi/delcomment":
                if (c.get("uid").getAsInt() != uid) return fail(1, "只能删除自己的评论");
                comments.removeIf(x -> x == c || x.has("parent_id") && x.get("parent_id").getAsInt() == id);
                return said(null, "删除成功");
            case "v2/guzhi/comment-report":
                reports.add(req.path + " " + uid + " " + id);
                return said(null, "已举报");
            default:
                return ok(like(commentLikes, id, uid));
        }
    }

    /** A comment (parent_id) with a page of its replies (limit 20), oldest first, as the thread's one entry. */
    private synchronized Object thread(Request req) {
        int id = num(req, "parent_id", -1);
        JsonObject c = comments.stream().filter(x -> x.get("id").getAsInt() == id).findFirst().orElse(null);
        if (c == null) return fail(1, "评论不存在或已删除");
        Integer viewer = viewer(req);
        int page = Math.max(1, num(req, "page", 1));
        int limit = Math.max(1, num(req, "limit", 20));
        List<JsonObject> replies = new ArrayList<>();
        for (JsonObject x : comments) if (x.has("parent_id") && x.get("parent_id").getAsInt() == id) replies.add(x);
        JsonObject head = comment(c, viewer);
        JsonArray children = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(replies.size(), page * limit); i++) children.add(comment(replies.get(i), viewer));
        head.add("children", children);
        JsonArray list = new JsonArray();
        list.add(head);
        JsonObject bean = new JsonObject();
        bean.addProperty("comment_id", String.valueOf(id));
        bean.addProperty("count_page", (replies.size() + limit - 1) / limit);
        bean.add("list", list);
        bean.addProperty("page", page);
        bean.addProperty("page_size", limit);
        bean.addProperty("s_time", "");
        bean.addProperty("sort", "");
        return ok(bean);
    }

    private synchronized Object getComment(Request req) {
        int id = num(req, "id", -1);
        JsonObject c = comments.stream().filter(x -> x.get("id").getAsInt() == id).findFirst().orElse(null);
        if (c == null) return fail(1, "评论不存在或已删除");
        JsonObject bean = new JsonObject();
        bean.add("text", comment(c, viewer(req)));
        return ok(bean);
    }

    /** Replaces the text (word) of the viewer's own comment (id). */
    private synchronized Object editComment(Request req) {
        Integer uid = viewer(req);
        if (uid == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        int id = num(req, "id", -1);
        JsonObject c = comments.stream().filter(x -> x.get("id").getAsInt() == id).findFirst().orElse(null);
        if (c == null) return fail(1, "评论不存在或已删除");
        if (c.get("uid").getAsInt() != uid) return fail(1, "只能编辑自己的评论");
        if (req.str("word").isEmpty()) return fail(1, "评论内容不能为空");
        c.addProperty("text", req.str("word"));
        return said(comment(c, uid), "编辑成功");
    }

    private static JsonArray texts(String text) {
        JsonArray a = new JsonArray();
        JsonObject t = new JsonObject();
        t.addProperty("name", text);
        t.addProperty("is_click", "0");
        t.addProperty("link", "");
        t.addProperty("jump_type", "");
        t.addProperty("tag_id", "");
        t.addProperty("type", "");
        a.add(t);
        return a;
    }

    /** A comment as the app's Lss / CommentsBean reads it. */
    private int likesOfComment(JsonObject c) {
        return commentLikes.getOrDefault(c.get("id").getAsInt(), Set.of()).size();
    }

    private JsonObject comment(JsonObject c, Integer viewer) {
        JsonObject l = new JsonObject();
        for (String k : new String[]{"children", "fund_person", "fund_tag", "group", "image_info", "img", "tool_info", "text_menu", "toolLink"}) {
            l.add(k, new JsonArray());
        }
        int uid = c.get("uid").getAsInt();
        l.addProperty("id", c.get("id").getAsInt());
        l.addProperty("text_id", c.get("text_id").getAsInt());
        l.addProperty("parent_id", c.has("parent_id") ? c.get("parent_id").getAsInt() : 0);
        l.addProperty("uid", uid);
        l.addProperty("commend_uid", uid);
        l.add("comment_text", texts(c.get("text").getAsString()));
        l.addProperty("comment_str", c.get("text").getAsString());
        l.addProperty("create_time", c.get("create_time").getAsString());
        l.addProperty("update_time", c.get("create_time").getAsString());
        l.addProperty("zan_number", likesOfComment(c));
        l.addProperty("is_zan", viewer != null && commentLikes.getOrDefault(c.get("id").getAsInt(), Set.of()).contains(viewer) ? 1 : 0);
        for (String k : new String[]{"ip_sd", "image_url"}) l.addProperty(k, "");
        l.add("userInfo", user(uid));
        JsonObject parent = byId(l.get("parent_id").getAsInt());
        if (parent != null) { // a reply: the user it answers, named on posting, else its comment's author
            int commend = c.has("commend_uid") ? c.get("commend_uid").getAsInt() : parent.get("uid").getAsInt();
            l.addProperty("commend_uid", commend);
            l.add("commendUserInfo", user(commend));
        }
        return l;
    }

    /** A user as a comment names them (userInfo, commendUserInfo). */
    private JsonObject user(int uid) {
        JsonObject user = store.users.get(uid);
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(uid));
        info.addProperty("nick_name", user.get("nick_name").getAsString());
        info.addProperty("header_image", user.get("header_image").getAsString());
        info.addProperty("mobile", "");
        info.addProperty("openid", "");
        return info;
    }

    private JsonObject byId(int id) {
        return comments.stream().filter(x -> x.get("id").getAsInt() == id).findFirst().orElse(null);
    }
}
