// Stand-in of the app's server: the recommend feed's header, its banner carousel (seed "banners") and
// its market indicators, short-term mood and long-term temperature (seed "fear").
package fundserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fundserver.Main.Request;

import static fundserver.Main.ok;

public final class HomeApi {
    private final Store store;

    private HomeApi(Store store) {
        this.store = store;
    }

    static void register(Main server) {
        HomeApi api = new HomeApi(server.store);
        server.route(api::banners, "site/config", "v2/site/config");
        server.route(api::fear, "site/fear");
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
}
