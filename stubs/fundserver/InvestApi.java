// Stand-in of the app's server: the investment tab (伴投): the fear/greed fixed-investment plan, the
// model live portfolios worked out from their ledgers' holdings, the risk profiles with the user's
// certification, the plan pages, notes and Q&A, from seed.json ("invest"; a user's "risk_certified" and "risk_level").
package fundserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fundserver.Main.Request;

import java.util.Locale;

import static fundserver.Main.ok;

final class InvestApi {
    private final Store store;
    private final JsonObject invest;

    private InvestApi(Store store) {
        this.store = store;
        invest = store.seed.getAsJsonObject("invest");
    }

    static void register(Main server) {
        InvestApi api = new InvestApi(server.store);
        server.route(api::ktInfo, "v2/kjtl/get-kt-info");
        server.route(api::tg, "site/tg");
        server.route(req -> ok(api.invest.get("tg2")), "site/tg2");
        server.route(api::notes, "text/tg-text2");
        server.route(req -> {
            JsonObject data = new JsonObject();
            data.add("list", api.invest.get("qa"));
            return ok(data);
        }, "text/jzzq-dy");
    }

    private boolean certified(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        return user != null && user.has("risk_certified") && user.get("risk_certified").getAsBoolean();
    }

    /** The plan; today's number of fixed-investment shares is shown to certified users only (else dt_desc ""). */
    private synchronized Object ktInfo(Request req) {
        JsonObject kt = invest.getAsJsonObject("kt").deepCopy();
        if (!certified(req)) kt.addProperty("dt_desc", "");
        return ok(kt);
    }

    /** The live portfolios (their ledgers' value and profit) and the risk profiles; fx_state 1 once certified, the user's risk level selected. */
    private synchronized Object tg(Request req) {
        JsonObject ktdt = new JsonObject();
        ktdt.add("zb", portfolio(invest.getAsJsonObject("ktdt_zb")));
        JsonObject zcpz = invest.getAsJsonObject("zcpz").deepCopy();
        zcpz.add("zb1", portfolio(invest.getAsJsonObject("zcpz_zb1")));
        zcpz.add("zb2", portfolio(invest.getAsJsonObject("zcpz_zb2")));
        JsonObject gz = zcpz.getAsJsonObject("gz");
        gz.addProperty("fx_state", certified(req) ? 1 : 0);
        JsonObject user = store.userOfToken(req.str("authtoken"));
        String level = certified(req) && user.has("risk_level") ? user.get("risk_level").getAsString() : "";
        for (JsonElement fx : gz.getAsJsonArray("fx")) {
            fx.getAsJsonObject().addProperty("selected", fx.getAsJsonObject().get("title").getAsString().equals(level) ? 1 : 0);
        }
        JsonObject data = new JsonObject();
        data.add("Ktdt", ktdt);
        data.add("zcpz", zcpz);
        return ok(data);
    }

    private JsonObject portfolio(JsonObject card) {
        JsonObject zb = card.deepCopy();
        for (JsonElement e : store.seed.getAsJsonArray("books")) {
            JsonObject book = e.getAsJsonObject();
            if (!book.get("id").getAsString().equals(card.get("book_id").getAsString())) continue;
            double[] sum = BookApi.summary(book);
            double money = sum[0], cost = sum[2];
            zb.add("income", value("累计收益", String.format(Locale.ROOT, "%+.2f%%", cost == 0 ? 0 : (money - cost) / cost * 100), money < cost ? "#09A55B" : "#F04848"));
            zb.add("money", value("持仓金额", String.format(Locale.ROOT, "%.2f", money), ""));
        }
        return zb;
    }

    private static JsonObject value(String key, String value, String color) {
        JsonObject v = new JsonObject();
        v.addProperty("key", key);
        v.addProperty("value", value);
        v.addProperty("color", color);
        return v;
    }

    /** The investment notes, newest first, a page of 10. */
    private synchronized Object notes(Request req) {
        JsonArray all = invest.getAsJsonArray("notes");
        int page = req.str("page").isEmpty() ? 1 : Integer.parseInt(req.str("page"));
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1 - (page - 1) * 10; i >= 0 && list.size() < 10; i--) list.add(all.get(i));
        JsonObject info = new JsonObject();
        info.addProperty("page", page);
        info.addProperty("page_size", 10);
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("page_info", info);
        data.addProperty("s_time", "");
        return ok(data);
    }
}
