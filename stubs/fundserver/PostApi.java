// Stand-in of the app's server: publishing a post (the circles a post may go to, the circle it is
// written into with whom a question may be put to, the post itself with its images and files) and the
// editors' picker lists (funds, topics, tools, fund managers), on the feed's in-memory posts (FeedApi)
// and the circles, funds, topics, tools and managers of seed.json.
package fundserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fundserver.Main.Request;

import java.util.LinkedHashMap;
import java.util.Map;

import static fundserver.Main.fail;
import static fundserver.Main.ok;

public final class PostApi {
    /** A topic tag in a post's word: its id. */
    private static final java.util.regex.Pattern TOPIC = java.util.regex.Pattern.compile("type='6' tag_id='([^']*)'");
    /** The group the circles are listed under in the circle picker. */
    private static final int GROUP = 2;

    private final Store store;
    /** The feed that a published post joins. */
    private final FeedApi feed;
    /** Its uploads: a post's images must be among them. */
    private final OssApi oss;
    /** Circles by id (seed "circles"). */
    private final Map<String, JsonObject> circles = new LinkedHashMap<>();

    private PostApi(Store store, FeedApi feed, OssApi oss) {
        this.store = store;
        this.feed = feed;
        this.oss = oss;
        for (JsonElement e : store.seed.getAsJsonArray("circles")) circles.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
    }

    /** Registers after FeedApi, whose posts a published post joins. */
    static void register(Main server) {
        PostApi api = new PostApi(server.store, FeedApi.last, OssApi.register(server));
        server.route(api::tags, "v2/guzhi/tagslist");
        server.route(api::submit, "v2/guzhi/submiturl");
        server.route(api::funds, "v2/fund-lists/search-fund");
        server.route(api::theme, "v2/theme/get-theme");
        server.route(api::topics, "v3/topic/list");
        server.route(api::nextTopic, "v3/topic/change-topic");
        server.route(api::tools, "v2/text/tool");
        server.route(api::managers, "v2/fund-lists/search-person");
        server.route(api::getText, "v2/guzhi/get-text");
        server.route(api::updateText, "v2/guzhi/update-text");
    }

    /** The circles a post may go to, as the circle picker's two-level list: the group row, then its circles; read bare. */
    private Object tags(Request req) {
        JsonArray data = new JsonArray();
        data.add(tag(String.valueOf(GROUP), "圈子", 0, 0));
        for (JsonObject c : circles.values()) {
            boolean paid = c.has("paid") && c.get("paid").getAsBoolean();
            data.add(tag(c.get("id").getAsString(), c.get("name").getAsString(), paid ? 7 : 9, paid ? 1 : 0));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("code", 0);
        bean.addProperty("message", "ok");
        bean.add("data", data);
        return bean;
    }

    private static JsonObject tag(String id, String name, int tp, int vipShow) {
        return object("parent_id", GROUP, "parent_name", "圈子", "id", id, "tag_name", name, "tp", tp, "vip_show", vipShow, "image_url", "", "f_desc", "");
    }

    /** An object of these names and values (text or number), in turn. */
    private static JsonObject object(Object... namesAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            Object v = namesAndValues[i + 1];
            if (v instanceof Number n) o.addProperty((String) namesAndValues[i], n);
            else o.addProperty((String) namesAndValues[i], (String) v);
        }
        return o;
    }

    /**
     * A new post (word, tag_id or theme_id/theme_id2, url: its images, enclosure and audio: its
     * files, is_vip, respondent) joins the feed; with text_id it is a comment on that post, and with
     * relay=1 also the user's forward of it.
     */
    private Object submit(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        int uid = user.get("uid").getAsInt();
        String word = req.str("word");
        String text = word.replaceAll("<[^>]*>", "").trim();
        if (text.isEmpty()) return fail(1, "请填写帖子内容");
        if (!req.str("text_id").isEmpty()) {
            int textId = Integer.parseInt(req.str("text_id"));
            if (req.str("relay").equals("1") && feed.relay(textId, uid, text) < 0) return fail(1, "帖子不存在或已删除"); // also forwarded
            JsonObject c = feed.addComment(textId, req.str("parent_id").isEmpty() ? 0 : Integer.parseInt(req.str("parent_id")), uid, text);
            return ok(c);
        }
        String circle = !req.str("theme_id2").isEmpty() ? req.str("theme_id2") : !req.str("tag_id").isEmpty() ? req.str("tag_id") : req.str("theme_id");
        if (!circles.containsKey(circle)) return fail(1, "请选择圈子");
        JsonArray images = array(req.str("url"));
        for (JsonElement i : images) {
            if (!oss.has(i.getAsJsonObject().get("url").getAsString())) return fail(1, "图片上传失败，请重新上传");
        }
        JsonArray audio = array(req.str("audio"));
        if (audio.size() > 1) return fail(1, "mp3附件只能选择一个");
        JsonArray files = array(req.str("enclosure"));
        for (JsonArray list : new JsonArray[]{files, audio}) {
            for (JsonElement f : list) {
                if (!oss.has(f.getAsJsonObject().get("file_url").getAsString())) return fail(1, "文件上传失败，请重新上传");
            }
        }
        int id = feed.addPost(uid, text);
        synchronized (feed) {
            for (JsonObject p : feed.posts()) {
                if (p.get("id").getAsInt() != id) continue;
                p.addProperty("word", word);
                p.addProperty("theme_id", circle);
                p.add("images", images);
                p.add("files", files);
                p.add("audio", audio);
                p.addProperty("is_vip", req.str("is_vip").equals("1"));
                p.addProperty("respondent", req.str("respondent"));
                java.util.regex.Matcher topic = TOPIC.matcher(word);
                if (topic.find()) p.addProperty("topic_id", topic.group(1));
            }
        }
        Main.log("post " + id + " by " + uid + " in circle " + circle);
        JsonObject bean = new JsonObject();
        bean.addProperty("theme_url", req.base + "/circle/" + circle);
        return ok(bean);
    }

    /** A mention span in a post's word: its type, tag id and shown name. */
    private static final java.util.regex.Pattern SPAN = java.util.regex.Pattern.compile("<span[^>]*type='([^']*)' tag_id='([^']*)'[^>]*>(.*?)</span>");

    /** The viewer's own post (id), or null. */
    private JsonObject own(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        for (JsonObject p : feed.posts()) {
            if (user != null && p.get("id").getAsString().equals(req.str("id")) && p.get("uid").getAsInt() == user.get("uid").getAsInt()) return p;
        }
        return null;
    }

    /** One's own post as the editor refills it: its circle, text pieces (plain, topic, mentions), images and files. */
    private Object getText(Request req) {
        JsonObject p = own(req);
        if (p == null) return fail(1, "只能编辑自己的帖子");
        JsonObject text = new JsonObject();
        text.addProperty("id", p.get("id").getAsInt());
        text.addProperty("uid", p.get("uid").getAsInt());
        text.addProperty("vip_show", p.has("is_vip") && p.get("is_vip").getAsBoolean() ? 1 : 0);
        JsonArray tags = new JsonArray();
        JsonObject circle = p.has("theme_id") ? circles.get(p.get("theme_id").getAsString()) : null;
        if (circle != null) {
            boolean paid = circle.has("paid") && circle.get("paid").getAsBoolean();
            tags.add(object("id", circle.get("id").getAsString(), "name", circle.get("name").getAsString(), "tp", paid ? 7 : 9, "is_vip", text.get("vip_show").getAsInt()));
        }
        text.add("tags", tags);
        JsonArray pieces = new JsonArray();
        String word = p.has("word") ? p.get("word").getAsString() : p.get("text").getAsString();
        java.util.regex.Matcher m = SPAN.matcher(word);
        int at = 0;
        while (true) {
            boolean found = m.find();
            String plain = word.substring(at, found ? m.start() : word.length()).replaceAll("<[^>]*>", "");
            if (!plain.isEmpty()) pieces.add(piece(plain, null, ""));
            if (!found) break;
            pieces.add(piece(m.group(3), m.group(1), m.group(2)));
            at = m.end();
        }
        text.add("image_text", pieces);
        JsonArray files = new JsonArray();
        for (String k : new String[]{"images", "files", "audio"}) {
            if (!p.has(k)) continue;
            for (JsonElement e : p.getAsJsonArray(k)) {
                JsonObject f = e.getAsJsonObject();
                JsonObject r = new JsonObject();
                r.addProperty("type", k.equals("images") ? 0 : 1);
                r.addProperty("image_url", f.has("url") ? f.get("url").getAsString() : f.get("file_url").getAsString());
                r.addProperty("enclosure_name", f.has("file_name") ? f.get("file_name").getAsString() : "");
                files.add(r);
            }
        }
        text.add("imageList", files);
        JsonObject bean = new JsonObject();
        bean.add("text", text);
        return ok(bean);
    }

    private static JsonObject piece(String name, String type, String tagId) {
        return object("name", name, "type", type, "tag_id", tagId, "link", "", "jump_type", "");
    }

    /** Replaces one's own post's word, circle, images and files (the edit of the editor). */
    private Object updateText(Request req) {
        JsonObject p = own(req);
        if (p == null) return fail(1, "只能编辑自己的帖子");
        String text = req.str("word").replaceAll("<[^>]*>", "").trim();
        if (text.isEmpty()) return fail(1, "请填写帖子内容");
        JsonArray images = array(req.str("url"));
        for (JsonElement i : images) {
            if (!oss.has(i.getAsJsonObject().get("url").getAsString())) return fail(1, "图片上传失败，请重新上传");
        }
        synchronized (feed) {
            p.addProperty("word", req.str("word"));
            p.addProperty("text", text);
            String circle = !req.str("tag_id").isEmpty() ? req.str("tag_id") : req.str("theme_id");
            if (circles.containsKey(circle)) p.addProperty("theme_id", circle);
            p.add("images", images);
            p.add("files", array(req.str("enclosure")));
            p.add("audio", array(req.str("audio")));
            p.addProperty("is_vip", req.str("is_vip").equals("1"));
        }
        return ok(new JsonArray());
    }

    /**
     * The circle a post is written into (theme_id): the circles one may post into, which one is
     * meant, and, for a paid (Q&A) circle, whom a question may be put to (its owner).
     */
    private Object theme(Request req) {
        JsonObject bean = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject c : circles.values()) {
            boolean paid = c.has("paid") && c.get("paid").getAsBoolean();
            JsonObject t = new JsonObject();
            t.addProperty("id", c.get("id").getAsString());
            t.addProperty("theme_id", c.get("id").getAsString());
            t.addProperty("name", c.get("name").getAsString());
            t.addProperty("tp", paid ? 7 : 9);
            t.addProperty("vip_show", paid ? 1 : 0);
            t.addProperty("has_pay", 0);
            t.addProperty("is_owner", 0);
            list.add(t);
        }
        bean.add("list", list);
        bean.addProperty("msg", "");
        bean.add("related_tags", new JsonArray());
        JsonArray respondent = new JsonArray();
        JsonObject circle = circles.get(req.str("theme_id"));
        if (circle != null) {
            boolean paid = circle.has("paid") && circle.get("paid").getAsBoolean();
            bean.add("theme_data", object("t_id", circle.get("id").getAsString(), "theme_id", circle.get("id").getAsString(), "tp", paid ? 7 : 9));
            if (paid) {
                JsonObject owner = store.users.get(circle.get("owner").getAsInt());
                JsonObject r = new JsonObject();
                r.addProperty("id", owner.get("uid").getAsString());
                r.addProperty("name", owner.get("nick_name").getAsString());
                respondent.add(r);
            }
        }
        bean.add("respondent", respondent);
        return ok(bean);
    }

    /** The topics, 20 a page, each with how many posts discuss it. */
    private Object topics(Request req) {
        int page = Math.max(1, req.str("page").isEmpty() ? 1 : Integer.parseInt(req.str("page")));
        JsonArray all = store.seed.getAsJsonArray("topics");
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 20; i < Math.min(all.size(), page * 20); i++) list.add(topic(all.get(i).getAsJsonObject(), req));
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        return ok(bean);
    }

    /** The feed's topic card moves on from topic_id: the topic after it (after the last, the first). */
    private Object nextTopic(Request req) {
        JsonArray all = store.seed.getAsJsonArray("topics");
        int at = 0;
        while (at < all.size() && !all.get(at).getAsJsonObject().get("id").getAsString().equals(req.str("topic_id"))) at++;
        return ok(all.isEmpty() ? null : topic(all.get((at + 1) % all.size()).getAsJsonObject(), req));
    }

    /** A topic with how many posts discuss it. */
    private JsonObject topic(JsonObject t, Request req) {
        String id = t.get("id").getAsString();
        int talks = 0;
        for (JsonObject p : feed.posts()) if (p.has("topic_id") && p.get("topic_id").getAsString().equals(id)) talks++;
        JsonObject r = new JsonObject();
        r.addProperty("id", Integer.parseInt(id));
        r.addProperty("name", t.get("name").getAsString());
        r.addProperty("hot_num", t.get("hot_num").getAsString());
        r.addProperty("tl_num", String.valueOf(talks));
        r.addProperty("url", req.base + "/topic/" + id);
        return r;
    }

    /** The viewer's last mentions of this tag type in their posts (tag ids, newest first, once each). */
    private java.util.List<String> mentioned(Request req, String type) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        java.util.List<String> ids = new java.util.ArrayList<>();
        if (user == null) return ids;
        java.util.regex.Pattern tag = java.util.regex.Pattern.compile("type='" + type + "' tag_id='([^']*)'");
        for (JsonObject p : feed.posts()) {
            if (p.get("uid").getAsInt() != user.get("uid").getAsInt() || !p.has("word")) continue;
            java.util.regex.Matcher m = tag.matcher(p.get("word").getAsString());
            while (m.find()) if (!ids.contains(m.group(1))) ids.add(m.group(1));
        }
        return ids;
    }

    /** The tools one may mention (seed "tools") whose name holds param, and those the viewer mentioned before. */
    private Object tools(Request req) {
        JsonArray list = new JsonArray();
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonElement e : store.seed.getAsJsonArray("tools")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject r = new JsonObject();
            r.addProperty("tool_id", t.get("id").getAsInt());
            r.addProperty("name", t.get("name").getAsString());
            r.addProperty("img", "");
            byId.put(t.get("id").getAsString(), r);
            if (t.get("name").getAsString().contains(req.str("param"))) list.add(r);
        }
        JsonArray history = new JsonArray();
        for (String id : mentioned(req, "3")) if (byId.containsKey(id)) history.add(byId.get(id));
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        bean.add("history", history);
        return ok(bean);
    }

    /** Fund managers (seed "managers") whose name or company holds param, psize a page, and those the viewer mentioned before. */
    private Object managers(Request req) {
        int page = Math.max(1, req.str("page").isEmpty() ? 1 : Integer.parseInt(req.str("page")));
        int size = Math.max(1, req.str("psize").isEmpty() ? 50 : Integer.parseInt(req.str("psize")));
        JsonArray matches = new JsonArray();
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonElement e : store.seed.getAsJsonArray("managers")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject r = new JsonObject();
            r.addProperty("person_id", m.get("id").getAsString());
            r.addProperty("person_name", m.get("name").getAsString());
            r.addProperty("fund_company", m.get("company").getAsString());
            r.addProperty("avatar", "");
            byId.put(m.get("id").getAsString(), r);
            if (m.get("name").getAsString().contains(req.str("param")) || m.get("company").getAsString().contains(req.str("param"))) matches.add(r);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matches.size(), page * size); i++) list.add(matches.get(i));
        JsonArray history = new JsonArray();
        for (String id : mentioned(req, "0")) if (byId.containsKey(id)) history.add(byId.get(id));
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        bean.add("history", history);
        return ok(bean);
    }

    private static JsonArray array(String json) {
        return json.isEmpty() ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
    }

    /** Funds whose name or code holds param, psize a page (the fund picker's lists and search). */
    private Object funds(Request req) {
        String param = req.str("param");
        int page = Math.max(1, req.str("page").isEmpty() ? 1 : Integer.parseInt(req.str("page")));
        int size = Math.max(1, req.str("psize").isEmpty() ? 30 : Integer.parseInt(req.str("psize")));
        JsonArray matches = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("funds")) {
            JsonObject f = e.getAsJsonObject();
            if (!f.get("name").getAsString().contains(param) && !f.get("code").getAsString().contains(param)) continue;
            JsonObject r = new JsonObject();
            r.addProperty("fund_name", f.get("name").getAsString());
            r.addProperty("fund_code", f.get("code").getAsString());
            matches.add(r);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matches.size(), page * size); i++) list.add(matches.get(i));
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        bean.add("history", new JsonArray());
        bean.add("hot_list", new JsonArray());
        return ok(bean);
    }
}
