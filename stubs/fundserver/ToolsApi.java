// Stand-in of the app's server: the tools (the catalogue by category, my tools and the tool categories;
// saving my custom shortcuts), on an in-memory catalogue seeded from seed.json ("tools", "my_tools"),
// and each tool's picture on the files host, a plain placeholder drawn here (one solid dot of the tool's own hue).
package fundserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fundserver.Main.Request;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static fundserver.Main.fail;
import static fundserver.Main.ok;

final class ToolsApi {
    /** The catalogue by name, in seed order; "fixed": true marks the shortcuts everyone keeps first. */
    private final Map<String, JsonObject> tools = new LinkedHashMap<>();
    /** The custom shortcuts (names after the fixed ones) a user has not saved yet. */
    private final List<String> defaults = new ArrayList<>();
    /** uid → the custom shortcut names that user saved. */
    final Map<Integer, List<String>> custom = new HashMap<>();
    private final Store store;

    private ToolsApi(Store store) {
        this.store = store;
        for (JsonElement e : store.seed.getAsJsonArray("tools")) tools.put(e.getAsJsonObject().get("name").getAsString(), e.getAsJsonObject());
        for (JsonElement e : store.seed.getAsJsonArray("my_tools")) defaults.add(e.getAsString());
    }

    static ToolsApi register(Main server) {
        ToolsApi api = new ToolsApi(server.store);
        // my tools ("list": the fixed ones, then mine) and every category ("cate"), in one answer
        server.route(req -> ok(api.cate(req)), "v2/fundarticle/get-cate");
        server.route(api::save, "v2/fundarticle/custom");
        // with a category: every tool by its group; without: my tools, as get-cate answers them
        server.route(req -> ok(req.str("category").isEmpty() ? api.cate(req) : api.groups(true)), "v2/fundarticle/downurl", "commons/toolbox/down-url");
        int i = 0; // the catalogue's tools spread round the colour wheel
        for (JsonObject t : api.tools.values()) {
            byte[] dot = ShellApi.dot(Color.getHSBColor(i++ / (float) api.tools.size(), 0.75f, 0.85f));
            server.route(req -> dot, pic(t).replace("{base}/", ""));
        }
        return api;
    }

    private synchronized List<String> mine(JsonObject user) {
        List<String> saved = user == null ? null : custom.get(user.get("uid").getAsInt());
        return saved != null ? saved : defaults;
    }

    private synchronized JsonObject cate(Request req) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : tools.values()) if (fixed(t)) list.add(t);
        for (String name : mine(store.userOfToken(req.str("authtoken")))) list.add(tools.get(name));
        JsonArray params = new JsonArray();
        for (JsonObject t : list) params.add(param(t));
        JsonObject data = new JsonObject();
        data.add("list", params);
        data.add("param", params);
        data.add("cate", groups(false));
        return data;
    }

    /** The catalogue grouped by "group_name" (with fixedToo, the fixed tools' group first), each tool in full. */
    private synchronized JsonArray groups(boolean fixedToo) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject t : tools.values()) if (fixedToo || !fixed(t)) groups.computeIfAbsent(t.get("group_name").getAsString(), k -> new JsonArray()).add(cateItem(t));
        JsonArray list = new JsonArray();
        int order = 0;
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("name", g.getKey());
            c.addProperty("order_id", ++order);
            c.add("lists", g.getValue());
            list.add(c);
        }
        return list;
    }

    /** Saves the user's custom shortcuts: "cate" is their names joined by ", " (the fixed ones left out). */
    private synchronized Object save(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        List<String> names = new ArrayList<>();
        for (String n : req.str("cate").split(",")) {
            String name = n.trim();
            if (name.isEmpty()) continue;
            JsonObject t = tools.get(name);
            if (t == null || fixed(t)) return fail(1, "没有这个工具：" + name);
            if (!names.contains(name)) names.add(name);
        }
        custom.put(user.get("uid").getAsInt(), names);
        Main.log("user " + user.get("uid").getAsInt() + " tools: " + names);
        return ok(new JsonArray());
    }

    private static int num(JsonObject t, String key) {
        return t.has(key) ? t.get(key).getAsInt() : 0;
    }

    private static boolean fixed(JsonObject t) {
        return t.has("fixed") && t.get("fixed").getAsBoolean();
    }

    private static String pic(JsonObject t) {
        return "{base}/files/tool/" + t.get("id").getAsInt() + ".png";
    }

    private static JsonObject param(JsonObject t) {
        JsonObject p = common(t);
        p.addProperty("select", false);
        p.addProperty("is_show", 1);
        p.addProperty("appid", "");
        p.addProperty("par", "");
        p.addProperty("is_fixed", fixed(t) ? 1 : 0);
        return p;
    }

    private static JsonObject cateItem(JsonObject t) {
        JsonObject c = common(t);
        c.addProperty("select", false);
        c.addProperty("type", "");
        c.addProperty("sort", t.get("id").getAsInt());
        c.addProperty("group_name", t.get("group_name").getAsString());
        c.addProperty("is_recommend", 0);
        c.addProperty("is_claim", 0);
        if (t.has("pages_url")) c.add("pages_url", t.get("pages_url"));
        return c;
    }

    private static JsonObject common(JsonObject t) {
        JsonObject c = new JsonObject();
        c.addProperty("id", t.get("id").getAsInt());
        c.addProperty("name", t.get("name").getAsString());
        c.addProperty("pic_url", pic(t));
        c.addProperty("url", t.has("url") ? t.get("url").getAsString() : "");
        c.addProperty("desc", "");
        c.addProperty("jump_type", 0);
        c.addProperty("is_login", num(t, "is_login"));
        c.addProperty("dis", num(t, "dis"));
        c.addProperty("is_new", 0);
        c.addProperty("index_sort", t.get("id").getAsInt());
        return c;
    }
}
