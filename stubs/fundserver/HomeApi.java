// Stand-in of the app's server: the recommend feed's header, its banner carousel (seed "banners"), its
// market indicators, short-term mood and long-term temperature (seed "fear"), the index valuation card
// built from them and the indexes, the fund-picks module over the funds, and the user's ledger summary
// with the fund-event news (seed "fund_events"), the announcement (seed "notices", until the user
// closes it) and the live-room strip.
package fundserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fundserver.Main.Request;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static fundserver.Main.num;
import static fundserver.Main.ok;
import static fundserver.Main.viewer;

public final class HomeApi {
    private final Store store;
    /** uid → ids of the announcements that user closed. */
    private final Map<Integer, Set<Integer>> closedNotices = new HashMap<>();

    private HomeApi(Store store) {
        this.store = store;
    }

    static void register(Main server) {
        HomeApi api = new HomeApi(server.store);
        server.route(api::banners, "site/config", "v2/site/config");
        server.route(api::fear, "site/fear");
        server.route(api::indexes, "site/indexes", "v2/text/indexes");
        server.route(api::picks, "v2/shares-fund/example");
        server.route(api::other, "v2/text/other");
        server.route(api::closeNotice, "gz/gz/gg-state");
    }

    /** The banners in seed order, as the carousel's TopLists: the picture in data.img, where a tap leads in url. */
    private Object banners(Request req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject r = new JsonObject();
            r.addProperty("id", b.get("id").getAsInt());
            r.addProperty("banner_type", 0);
            r.addProperty("jump_type", b.get("jump_type").getAsInt());
            r.addProperty("url", b.get("url").getAsString());
            r.addProperty("data_id", b.get("id").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("img", b.get("img").getAsString());
            r.add("data", data);
            r.add("params", new JsonObject());
            list.add(r);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("test", 0);
        bean.add("top_lists", list);
        return ok(bean);
    }

    /** The two indicators (seed "fear"), each with its values and the page a tap opens. */
    private Object fear(Request req) {
        JsonObject res = store.seed.getAsJsonObject("fear").deepCopy();
        res.addProperty("url", req.base + "/h5/");
        for (String k : new String[]{"info1", "info2"}) {
            JsonObject info = res.getAsJsonObject(k);
            info.addProperty("bg_img", "");
            info.addProperty("icon", "");
            info.addProperty("url", req.base + "/h5/");
        }
        JsonObject bean = new JsonObject();
        bean.add("res", res);
        return ok(bean);
    }

    /** The valuation card: the mood (id 1) and temperature (id 2) of seed "fear", and how many indexes fell today of all (id 3). */
    private Object indexes(Request req) {
        JsonObject fear = store.seed.getAsJsonObject("fear");
        JsonArray data = new JsonArray();
        for (String k : new String[]{"info1", "info2"}) {
            JsonObject rate = fear.getAsJsonObject(k).getAsJsonObject("rate1");
            int value = Integer.parseInt(rate.get("value").getAsString());
            data.add(index(String.valueOf(data.size() + 1), fear.getAsJsonObject(k).get("title").getAsString(), rate.get("desc").getAsString(),
                    rate.get("value").getAsString(), "", value >= 60 ? 1 : value >= 40 ? 2 : 3, req));
        }
        JsonArray all = store.seed.getAsJsonArray("indexes");
        int fell = 0;
        for (JsonElement e : all) if (e.getAsJsonObject().get("points").getAsString().startsWith("-")) fell++;
        data.add(index("3", "下跌指数", "指数", String.valueOf(fell), String.valueOf(all.size()), 3, req));
        JsonObject bean = new JsonObject();
        bean.add("data", data);
        bean.addProperty("update_date", fear.get("update_date").getAsString());
        bean.addProperty("desc", "市场情绪与温度");
        bean.addProperty("url", req.base + "/h5/");
        return ok(bean);
    }

    private static JsonObject index(String id, String name, String desc, String num, String cnt, int type, Request req) {
        JsonObject i = new JsonObject();
        i.addProperty("id", id);
        i.addProperty("url", req.base + "/h5/");
        i.addProperty("name", name);
        i.addProperty("name1", desc);
        i.addProperty("num", num);
        i.addProperty("cnt", cnt);
        i.addProperty("desc", desc);
        i.addProperty("type", type);
        for (String k : new String[]{"color", "liner_start_color", "liner_end_color"}) i.addProperty(k, "");
        return i;
    }

    /** The fund picks: the rising funds (id 1) and the falling ones (id 2), the n-th refresh selecting the next entry. */
    private Object picks(Request req) {
        JsonArray list = new JsonArray();
        for (String[] pick : new String[][]{{"1", "灵感基金池", "今日上涨"}, {"2", "基金筛选器", "今日下跌"}}) {
            JsonArray content = new JsonArray();
            String best = "--";
            for (JsonElement e : store.seed.getAsJsonArray("funds")) {
                JsonObject f = e.getAsJsonObject();
                if (!f.has("zdf") || f.get("zdf").getAsString().startsWith("-") == pick[0].equals("1")) continue;
                if (content.isEmpty()) best = f.get("zdf").getAsString().replace("%", "");
                content.add(f.get("name").getAsString());
            }
            JsonObject p = new JsonObject();
            p.addProperty("id", pick[0]);
            p.addProperty("name", pick[1]);
            p.addProperty("title", pick[1]);
            p.addProperty("desc", pick[2] + content.size() + "只");
            p.add("content", content);
            p.addProperty("data", best);
            p.addProperty("unit", "%");
            p.addProperty("selected", list.size() == num(req, "n", 0) % 2 ? 1 : 0);
            p.addProperty("show_type", 0);
            p.addProperty("link", "/pagesA/tools/fund_pool?id=" + pick[0]);
            p.addProperty("jump_type", "0");
            for (String k : new String[]{"color", "color1", "bg", "keyword", "detail_url", "tool_url", "img"}) p.addProperty(k, "");
            p.add("gu_list", new JsonArray());
            p.add("fund_list", new JsonArray());
            list.add(p);
        }
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        return ok(bean);
    }

    /** The header's other parts: the plan's mood (kt), the lives, the user's selected ledger, the newest fund event and the open announcement. */
    private Object other(Request req) {
        Integer uid = viewer(req);
        JsonObject data = new JsonObject();
        JsonObject plan = store.seed.getAsJsonObject("invest").getAsJsonObject("kt");
        JsonObject kt = new JsonObject();
        kt.addProperty("num", plan.get("current_num").getAsString());
        kt.addProperty("name", "恐贪指数");
        kt.addProperty("img", "");
        kt.addProperty("url", plan.get("more_desc").getAsString());
        kt.addProperty("desc", plan.get("current_desc").getAsString());
        kt.addProperty("color", plan.get("current_color").getAsString());
        JsonArray kts = new JsonArray();
        kts.add(kt);
        data.add("kt", kts);
        data.add("zb", VideoApi.last.lives(uid));
        data.add("book", book(uid));
        JsonArray events = store.seed.getAsJsonArray("fund_events");
        data.add("fund_event", events.get(events.size() - 1));
        synchronized (this) {
            for (JsonElement e : store.seed.getAsJsonArray("notices")) {
                if (uid != null && closedNotices.getOrDefault(uid, Set.of()).contains(e.getAsJsonObject().get("g_id").getAsInt())) continue;
                data.add("gg", e);
                break;
            }
        }
        return ok(data);
    }

    /** The summary card of the user's selected ledger (is_acc 0 when the user has none). */
    private JsonObject book(Integer uid) {
        double[] sum = new double[3];
        String id = "";
        synchronized (store) {
            for (JsonElement e : store.seed.getAsJsonArray("books")) {
                JsonObject b = e.getAsJsonObject();
                if (uid == null || b.get("uid").getAsInt() != uid || !"selected".equals(b.get("selected").getAsString())) continue;
                sum = BookApi.summary(b);
                id = b.get("id").getAsString();
                break;
            }
        }
        double money = sum[0], today = sum[1], cost = sum[2];
        JsonObject book = new JsonObject();
        book.add("money", rate("总资产", String.format(Locale.ROOT, "%.2f", money)));
        book.add("rate", rate("当日收益", String.format(Locale.ROOT, "%+.2f", today)));
        book.add("zdf", rate("当日涨幅", String.format(Locale.ROOT, "%+.2f%%", money == today ? 0 : today / (money - today) * 100)));
        book.add("all_rate", rate("持有收益", String.format(Locale.ROOT, "%+.2f", money - cost)));
        book.add("all_rate_zdf", rate("持有收益率", String.format(Locale.ROOT, "%+.2f%%", cost == 0 ? 0 : (money - cost) / cost * 100)));
        book.addProperty("is_acc", id.isEmpty() ? 0 : 1);
        book.addProperty("book_id", id);
        book.addProperty("gs_status", "0");
        book.addProperty("is_update", "0");
        book.addProperty("update_desc", "");
        book.addProperty("other", false);
        return book;
    }

    private static JsonObject rate(String name, String value) {
        JsonObject r = new JsonObject();
        r.addProperty("name", name);
        r.addProperty("value", value);
        r.addProperty("color", "");
        return r;
    }

    /** The user closes the announcement g_id: it is not sent to them again. */
    private synchronized Object closeNotice(Request req) {
        Integer uid = viewer(req);
        if (uid != null) closedNotices.computeIfAbsent(uid, k -> new HashSet<>()).add(num(req, "g_id", 0));
        return ok("");
    }
}
