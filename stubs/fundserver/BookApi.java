// Stand-in of the app's server: the fund ledgers (my ledger list, a ledger's summary worked out
// from its holdings, recording a holding (warned in the net-value update hours), the ledger
// password check with its wrong-try limit, cancelling the password and turning fingerprint/face
// unlock on or off, the non-member ledger quota, estimate/sort/display settings, copying or moving
// a holding to other ledgers, a ledger's tool icons, its backtest combination), on in-memory ledgers and ledger passwords seeded from seed.json ("books" with
// their "funds"; a user's "acc_pass", "acc_zhiw", "acc_lian", "mp_follow"; "book_icons").
package fundserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import fundserver.Main.Request;

import java.time.LocalTime;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static fundserver.Main.fail;
import static fundserver.Main.ok;

final class BookApi {
    /** Wrong ledger passwords in a row after which the server asks the user to verify who they are. */
    static final int WRONG_TRIES = 5;
    /** From this hour to midnight the funds' net values are being updated. */
    static final int NAV_UPDATE_HOUR = 19;

    private final Store store;
    /** Every ledger; each holds its owner's "uid" and the BookList fields. */
    private final JsonArray books;
    /** uid → wrong ledger passwords in a row. */
    final Map<Integer, Integer> wrong = new HashMap<>();
    /** uid → the one-time code given with the last right password; it lets the password be cancelled or unlock changed. */
    private final Map<Integer, String> codes = new HashMap<>();

    private BookApi(Store store) {
        this.store = store;
        books = store.seed.getAsJsonArray("books");
    }

    static void register(Main server) {
        BookApi api = new BookApi(server.store);
        server.route(api::list, "v2/account-book/list");
        server.route(api::passValid, "v2/account-book/pass-valid-pass");
        server.route(api::passStatus, "v2/account-book/pass-status");
        server.route(api::indexInfo, "v3/account-book-fund/index-info");
        server.route(api::newList, "v3/account-book-fund/new-list", "v3/account-book-fund/other");
        server.route(api::deleteFund, "v2/account-book/fund-delete-one", "ledger/list/del");
        server.route(api::allList, "v3/account-book-fund/all-list");
        server.route(api::groupOpen, "v2/account-book/set-book-group-gs");
        server.route(api::deleteBooks, "v3/account-book/batch-book-delete");
        server.route(api::sortBooks, "v3/account-book/edit-book-sort");
        server.route(api::myEquity, "equity/user-equity/my-equity");
        server.route(api::able, "equity/user-equity/able");
        server.route(req -> api.setting(req, "book_id", "gs_status"), "v2/account-book/set-book-gs");
        server.route(req -> api.setting(req, "id", "order_index", "order_key"), "v2/account-book/edit-sort", "ledger/list/sort");
        server.route(api::format, "v2/account-book/choose-account-book-format");
        server.route(api::myBooks, "v4/books/my-books");
        server.route(api::icons, "v4/books/icon", "account/index/icon");
        server.route(api::isHold, "v4/books/is-hold");
        server.route(api::effect, "v4/books/effect");
        server.route(api::result, "v4/books/result");
        server.route(req -> {
            JsonObject data = new JsonObject();
            data.addProperty("id", 1);
            data.addProperty("name", "记持仓");
            data.addProperty("type_params", "");
            // 19:00-24:00 the funds' net values are being updated: recording a holding then is warned about
            data.addProperty("is_alert", LocalTime.now().getHour() >= NAV_UPDATE_HOUR ? 1 : 0);
            return ok(data);
        }, "v2/account-book/add-type");
        server.route(api::status, "v3/account-book/acc-status", "v4/account-book/account-book-user-status");
        server.route(api::showSummary, "v3/account-book-fund/set-show-hz-status");
        server.route(api::backtest, "v2/account-book/set-optional");
    }

    /** Whether the all-books page shows its summary (status 1) or hides it (2); all-list's show_hz reads it back. */
    private synchronized Object showSummary(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        user.addProperty("show_hz", req.str("status").equals("2") ? 0 : 1);
        return ok(new JsonObject());
    }

    /** The ledger's backtest combination of the funds it holds: made (and put on the watch list) on the first call, the same one while it stays on the list. */
    private synchronized Object backtest(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        JsonArray found = ledgers(user, req.str("book_id"));
        if (found.isEmpty()) return fail(1, "账本不存在");
        JsonObject book = found.get(0).getAsJsonObject();
        StringBuilder codes = new StringBuilder();
        for (JsonElement f : book.getAsJsonArray("funds")) codes.append(codes.length() == 0 ? "" : ",").append(f.getAsJsonObject().get("code").getAsString());
        if (codes.length() == 0) return fail(1, "账本中暂无基金");
        int uid = user.get("uid").getAsInt();
        boolean first = !book.has("optional_id") || !WatchApi.last.watches(uid, "", book.get("optional_id").getAsInt());
        if (first) book.addProperty("optional_id", WatchApi.last.create(user, book.get("name").getAsString(), codes.toString()));
        JsonObject res = new JsonObject();
        res.addProperty("flag", 1);
        res.addProperty("group_id", book.get("optional_id").getAsInt());
        res.addProperty("is_first", first ? 1 : 0);
        res.addProperty("log_id", 0);
        res.addProperty("optionalName", book.get("name").getAsString());
        JsonObject data = new JsonObject();
        data.add("res", res);
        return ok(data);
    }

    /** acc-status: whether the user follows the official account (the user's "mp_follow"); user-status: 1 when a ledger of theirs holds funds. */
    private synchronized Object status(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        JsonObject data = new JsonObject();
        if (req.path.endsWith("acc-status")) {
            data.addProperty("is_follow", user.has("mp_follow") && user.get("mp_follow").getAsBoolean() ? 1 : 0);
            return ok(data);
        }
        int held = 0;
        for (JsonElement e : books) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("uid").getAsInt() == user.get("uid").getAsInt() && b.getAsJsonArray("funds").size() > 0) held = 1;
        }
        data.addProperty("status", held);
        return ok(data);
    }

    private synchronized Object list(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        JsonArray list = new JsonArray();
        int fundLedgers = 0;
        for (JsonElement e : books) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("uid").getAsInt() != user.get("uid").getAsInt()) continue;
            list.add(b);
            if (!b.get("other").getAsBoolean()) fundLedgers++;
        }
        if (fundLedgers >= 2) { // the all-books summary, first, once there are two fund ledgers to sum
            JsonObject all = new JsonObject();
            all.addProperty("id", "-2");
            all.addProperty("name", "全部账本");
            all.addProperty("other", false);
            all.addProperty("l_type", 0);
            all.addProperty("remind_switch", 0);
            all.addProperty("selected", "");
            JsonArray withAll = new JsonArray();
            withAll.add(all);
            withAll.addAll(list);
            list = withAll;
        }
        return answer("list", list);
    }

    /** Checks the ledger password: res, and after too many wrong tries limit (no more checks until verified). */
    private synchronized Object passValid(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        int uid = user.get("uid").getAsInt();
        if (!user.has("acc_pass")) return fail(1, "未设置账本密码");
        JsonObject data = new JsonObject();
        int tries = wrong.getOrDefault(uid, 0);
        boolean right = tries < WRONG_TRIES && user.get("acc_pass").getAsString().equals(req.str("pass"));
        if (!right && tries < WRONG_TRIES) wrong.put(uid, ++tries);
        if (right) wrong.remove(uid);
        data.addProperty("res", right);
        data.addProperty("limit", !right && tries >= WRONG_TRIES);
        // the one-time code that lets the user change or cancel the password next
        String code = right ? UUID.randomUUID().toString() : "";
        if (right) codes.put(uid, code);
        data.addProperty("code", code);
        return ok(data);
    }

    /** open 0|1 with tp 0 (the password itself: cancel only), 1 (fingerprint) or 2 (face); needs the one-time code. */
    private synchronized Object passStatus(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        if (!user.has("acc_pass")) return fail(1, "未设置账本密码");
        String code = codes.get(user.get("uid").getAsInt());
        if (code == null || !code.equals(req.str("code"))) return fail(1, "请先验证账本密码");
        boolean open = "1".equals(req.str("open"));
        switch (req.str("tp")) {
            case "0" -> {
                if (open) return fail(1, "请在网页设置账本密码");
                user.remove("acc_pass");
                user.remove("acc_zhiw");
                user.remove("acc_lian");
                codes.remove(user.get("uid").getAsInt());
            }
            case "1" -> user.addProperty("acc_zhiw", open);
            case "2" -> user.addProperty("acc_lian", open);
            default -> {
                return fail(1, "参数错误");
            }
        }
        return ok(new JsonObject());
    }

    /** The Mine card's summary of one ledger (book_id, else the one marked selected): value, today's and held profit. */
    private synchronized Object indexInfo(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        JsonObject book = null;
        for (JsonElement e : books) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("uid").getAsInt() != user.get("uid").getAsInt()) continue;
            if (req.str("book_id").isEmpty() ? "selected".equals(b.get("selected").getAsString()) : req.str("book_id").equals(b.get("id").getAsString())) book = b;
        }
        if (book == null) return fail(1, "账本不存在");
        double[] sum = summary(book);
        double money = sum[0], today = sum[1], cost = sum[2];
        JsonObject index = new JsonObject();
        index.add("money", rates(book.get("name").getAsString(), money, false));
        index.add("rate", rates("今日收益", today, true));
        index.add("zdf", rates("今日涨幅", money == today ? 0 : today / (money - today) * 100, true));
        index.add("all_rate", rates("持有收益", money - cost, true));
        index.add("all_rate_zdf", rates("持有收益率", cost == 0 ? 0 : (money - cost) / cost * 100, true));
        index.addProperty("is_acc", 1);
        index.addProperty("book_id", book.get("id").getAsString());
        index.addProperty("gs_status", 0);
        index.addProperty("is_update", "0");
        index.addProperty("update_desc", "");
        index.addProperty("zs_rate_name", book.get("other").getAsBoolean() ? "今日收益(元)" : "");
        index.addProperty("zs_money", "");
        index.addProperty("other", book.get("other").getAsBoolean());
        return answer("index", index);
    }

    /** The user's ledger of that id (for "-2": the fund ledgers the summary sums). */
    private JsonArray ledgers(JsonObject user, String bookId) {
        JsonArray found = new JsonArray();
        for (JsonElement e : books) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("uid").getAsInt() != user.get("uid").getAsInt()) continue;
            if (bookId.equals("-2") ? !b.get("other").getAsBoolean() && (!b.has("hz") || b.get("hz").getAsBoolean()) : bookId.equals(b.get("id").getAsString())) found.add(b);
        }
        return found;
    }

    /** A ledger's holdings (or, for book_id -2, the summed ledgers'): the totals, the columns, the funds grouped by type and by platform. */
    private synchronized Object newList(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        if (req.params.has("hz_book_id")) { // choosing which ledgers the summary sums
            String chosen = "," + req.str("hz_book_id").replace(" ", "").replaceAll("[\\[\\]\"]", "") + ",";
            for (JsonElement e : books) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("uid").getAsInt() == user.get("uid").getAsInt()) b.addProperty("hz", "1".equals(req.str("is_all")) || chosen.contains("," + b.get("id").getAsString() + ","));
            }
        }
        JsonArray mine = ledgers(user, req.params.has("hz_book_id") ? "-2" : req.str("book_id"));
        if (mine.isEmpty()) return fail(1, "账本不存在");
        String[] columns = {"持有金额", "持有收益", "今日收益"};
        JsonArray menu = new JsonArray();
        for (int i = 0; i <= columns.length; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("id", i);
            m.addProperty("zs_name", i == 0 ? "基金名称" : columns[i - 1]);
            m.addProperty("gs_name", i == 0 ? "基金名称" : columns[i - 1]);
            m.addProperty("desc", "");
            m.addProperty("formtype", "");
            m.addProperty("orderby", "");
            m.addProperty("status", 0);
            menu.add(m);
        }
        Map<String, JsonObject> byCate = new java.util.LinkedHashMap<>(), bySource = new java.util.LinkedHashMap<>();
        JsonArray all = new JsonArray();
        double money = 0, today = 0, cost = 0;
        for (JsonElement be : mine) {
            for (JsonElement e : be.getAsJsonObject().getAsJsonArray("funds")) {
                JsonObject f = e.getAsJsonObject();
                double share = f.get("share").getAsDouble(), m = share * f.get("nav").getAsDouble();
                double t = share * (f.get("nav").getAsDouble() - f.get("pre_nav").getAsDouble()), c = f.get("cost").getAsDouble();
                money += m;
                today += t;
                cost += c;
                JsonObject row = new JsonObject();
                for (String k : new String[]{"id", "code", "name"}) row.addProperty(k, f.has(k) ? f.get(k).getAsString() : "");
                for (String k : new String[]{"flag", "nameF", "tip", "tran"}) row.addProperty(k, "");
                for (String k : new String[]{"is_cn", "is_dt", "is_flag", "is_tip", "is_currency", "tp"}) row.addProperty(k, 0);
                row.addProperty("dtDetail", ""); // no fixed-investment plan is kept (is_dt 0): its detail is the plain empty form
                row.addProperty("is_show_detail", false);
                row.addProperty("is_special", false);
                row.add("tags", new JsonArray());
                JsonArray cells = new JsonArray();
                for (double v : new double[]{m, m - c, t}) cells.add(cell(v, v != m));
                row.add("list", cells);
                all.add(row);
                group(byCate, f.has("cate") ? f.get("cate").getAsString() : "其他", row, new double[]{m, m - c, t});
                group(bySource, f.has("source") ? f.get("source").getAsString() : "其他", row, new double[]{m, m - c, t});
            }
        }
        JsonObject top = new JsonObject();
        totals(top, money, today, cost);
        for (String k : new String[]{"gs_remark", "update_desc", "time", "name", "zs_rate_name", "other_url"}) top.addProperty(k, "");
        // an other-assets ledger's titles of its three figures: zs_rate, zs_all_rate and zs_lj_rate
        top.addProperty("other_title_1", "今日收益(元)");
        top.addProperty("other_title_2", "持有收益(元)");
        top.addProperty("other_title_3", "累计收益(元)");
        top.addProperty("is_update", "0");
        top.addProperty("other", false);
        JsonObject first = mine.get(0).getAsJsonObject();
        JsonObject data = new JsonObject();
        // 1 the funds' table, 2 the all-books page's ledger rows (from all-list), as chosen through choose-account-book-format
        data.addProperty("CateStatus", first.has("cate_status") ? first.get("cate_status").getAsString() : "1");
        data.addProperty("gs_status", first.has("gs_status") ? first.get("gs_status").getAsString() : "2");
        data.addProperty("menu_status", first.has("menu_status") ? first.get("menu_status").getAsString() : "2");
        data.add("top_data", top);
        data.add("menu", menu);
        data.add("new_list", all);
        data.add("cate_list", groups(byCate, first));
        data.add("source_list", groups(bySource, first));
        for (String k : new String[]{"arr", "book_list", "copy_book_list", "all_book_id", "selected_book_ids"}) data.add(k, new JsonArray());
        data.add("book_info", new JsonObject());
        JsonObject extra = new JsonObject();
        extra.addProperty("show_hz", 0);
        extra.addProperty("zichan_url", "");
        data.add("extra_data", extra);
        for (String k : new String[]{"day_code", "order_index", "order_key", "wc_desc", "wc_title"}) data.addProperty(k, first.has(k) ? first.get(k).getAsString() : "");
        data.addProperty("day_gs", 0);
        data.addProperty("total", all.size());
        return ok(data);
    }

    /** The all-books page's ledger rows: each ledger's value and profit, and which ledgers the summary sums. */
    private synchronized Object allList(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        JsonArray rows = new JsonArray(), summed = new JsonArray();
        for (JsonElement e : books) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("uid").getAsInt() != user.get("uid").getAsInt() || b.get("other").getAsBoolean()) continue;
            double[] sum = summary(b);
            JsonObject row = new JsonObject();
            row.addProperty("book_id", b.get("id").getAsString());
            row.addProperty("name", b.get("name").getAsString());
            totals(row, sum[0], sum[1], sum[2]);
            for (String p : new String[]{"gs_", "zs_"}) {
                for (String k : new String[]{"capital_lj_rate_zdf", "time_lj_rate_zdf", "sz_count", "xd_count"}) row.addProperty(p + k, "--");
            }
            for (String k : new String[]{"gs_remark", "zs_rate_name", "mb", "mb_curve", "mb_hc", "mb_time", "time", "update_date", "update_desc", "yester_date",
                    "other_data_1", "other_data_2", "other_field_1", "other_field_2"}) row.addProperty(k, "");
            row.addProperty("is_update", "0");
            boolean sums = !b.has("hz") || b.get("hz").getAsBoolean();
            row.addProperty("selected", sums ? "selected" : "");
            row.addProperty("other", false);
            row.addProperty("show_other_data_field", false);
            rows.add(row);
            if (sums) summed.add(b.get("id").getAsString());
        }
        JsonObject data = new JsonObject();
        data.add("book_list", rows);
        data.add("copy_book_list", rows);
        data.add("selected_book_ids", summed);
        data.add("all_book_id", new JsonArray());
        JsonObject extra = new JsonObject();
        extra.addProperty("show_hz", user.has("show_hz") ? user.get("show_hz").getAsInt() : 1);
        extra.addProperty("zichan_url", "");
        data.add("extra_data", extra);
        JsonArray summed0 = ledgers(user, "-2"); // the all-books page's settings are its summed ledgers'
        data.addProperty("gs_status", !summed0.isEmpty() && summed0.get(0).getAsJsonObject().has("gs_status") ? summed0.get(0).getAsJsonObject().get("gs_status").getAsString() : "2");
        data.addProperty("menu_status", "2");
        return ok(data);
    }

    /** Deletes the user's ledgers in id_list, with all they hold. */
    private synchronized Object deleteBooks(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        String ids = req.params.has("id_list") ? req.params.get("id_list").toString() : "";
        for (int i = books.size() - 1; i >= 0; i--) {
            JsonObject b = books.get(i).getAsJsonObject();
            if (b.get("uid").getAsInt() == user.get("uid").getAsInt() && ids.contains("\"" + b.get("id").getAsString() + "\"")) books.remove(i);
        }
        return ok(new JsonObject());
    }

    /** Puts the user's ledgers in the order of id_list ("a, b, c"). */
    private synchronized Object sortBooks(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        java.util.List<String> order = java.util.Arrays.asList(req.str("id_list").replace(" ", "").split(","));
        java.util.List<JsonElement> mine = new java.util.ArrayList<>();
        for (int i = books.size() - 1; i >= 0; i--) {
            if (books.get(i).getAsJsonObject().get("uid").getAsInt() == user.get("uid").getAsInt()) mine.add(0, books.remove(i));
        }
        mine.sort(java.util.Comparator.comparingInt(b -> {
            int at = order.indexOf(b.getAsJsonObject().get("id").getAsString());
            return at < 0 ? Integer.MAX_VALUE : at;
        }));
        mine.forEach(books::add);
        Main.log("ledger order of " + user.get("uid").getAsInt() + ": " + order);
        return ok(new JsonObject());
    }

    /** Ledgers a user keeps without paying; a non-member at this count is alerted, and past it must choose which to keep. */
    static final int FREE_BOOKS = 2;
    /** secret_key → the copy or move asked for in effect, done when its result is asked for. */
    private final Map<String, JsonObject> pending = new HashMap<>();

    private JsonArray mine(JsonObject user) {
        JsonArray found = new JsonArray();
        for (JsonElement e : books) if (e.getAsJsonObject().get("uid").getAsInt() == user.get("uid").getAsInt()) found.add(e);
        return found;
    }

    private static boolean member(JsonObject user) {
        return user.has("is_vip") && user.get("is_vip").getAsBoolean();
    }

    /** The ledger quota: a non-member with FREE_BOOKS ledgers or more is alerted (type 1, past it: the page closes with the alert). */
    private synchronized Object myEquity(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        int count = mine(user).size();
        JsonObject content = new JsonObject();
        content.addProperty("title", "账本数量已达上限");
        content.addProperty("text", "非会员最多使用" + FREE_BOOKS + "个账本，您已有" + count + "个账本；可指定" + FREE_BOOKS + "个账本继续使用，或付费使用全部账本");
        content.addProperty("num", String.valueOf(FREE_BOOKS));
        content.addProperty("type", count > FREE_BOOKS ? 1 : 0);
        JsonObject data = new JsonObject();
        data.addProperty("is_alert", !member(user) && count >= FREE_BOOKS);
        data.add("content", content);
        return ok(data);
    }

    /** What the user may do in a ledger: a non-member's ledgers past the first FREE_BOOKS are refused with a message. */
    private synchronized Object able(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        JsonArray mine = mine(user);
        int at = -1;
        for (int i = 0; i < mine.size(); i++) if (mine.get(i).getAsJsonObject().get("id").getAsString().equals(req.str("book_id"))) at = i;
        if (at < 0) return fail(1, "账本不存在");
        JsonObject info = new JsonObject();
        boolean refused = !member(user) && at >= FREE_BOOKS;
        info.addProperty("message", refused ? "非会员最多使用" + FREE_BOOKS + "个账本，请先付费" : "");
        JsonObject data = new JsonObject();
        data.addProperty("is_alert", !refused); // the ledger page acts only when this is true
        data.add("info", info);
        return ok(data);
    }

    /** Stores the given settings on the ledger named by idKey (for -2, on every ledger the all-books page sums); new-list reads them back. */
    private synchronized Object setting(Request req, String idKey, String... keys) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        JsonArray found = ledgers(user, req.str(idKey));
        if (found.isEmpty()) return fail(1, "账本不存在");
        for (JsonElement e : found) for (String k : keys) e.getAsJsonObject().addProperty(k, req.str(k));
        return ok(new JsonObject());
    }

    /** How a ledger (for -2, the all-books page) is shown: status true its funds' table, false its ledger rows. */
    private synchronized Object format(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        JsonArray found = ledgers(user, req.str("book_id"));
        if (found.isEmpty()) return fail(1, "账本不存在");
        for (JsonElement e : found) e.getAsJsonObject().addProperty("cate_status", "true".equals(req.str("status")) ? "1" : "2");
        return ok(new JsonObject());
    }

    /** The user's fund ledgers a holding may be copied or moved to. */
    private synchronized Object myBooks(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        JsonArray list = new JsonArray();
        for (JsonElement e : mine(user)) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("other").getAsBoolean()) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", b.get("id").getAsInt());
            o.addProperty("name", b.get("name").getAsString());
            o.addProperty("selected", "");
            list.add(o);
        }
        return ok(list);
    }

    /** The holding fund_id of the user's ledgers, or null. */
    private JsonObject holding(JsonObject user, String fundId) {
        for (JsonElement be : mine(user))
            for (JsonElement fe : be.getAsJsonObject().getAsJsonArray("funds"))
                if (fe.getAsJsonObject().has("id") && fe.getAsJsonObject().get("id").getAsString().equals(fundId)) return fe.getAsJsonObject();
        return null;
    }

    private JsonArray targets(JsonObject user, JsonObject params) {
        JsonArray found = new JsonArray();
        String ids = params.has("book_id") ? params.get("book_id").toString().replaceAll("[\\[\\]\"\\s]", "") : "";
        for (JsonElement e : mine(user)) if (("," + ids + ",").contains("," + e.getAsJsonObject().get("id").getAsString() + ",")) found.add(e);
        return found;
    }

    /** Whether a target ledger (book_id list) already holds the fund about to be copied or moved: then the app asks first. */
    private synchronized Object isHold(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        JsonObject fund = holding(user, req.str("fund_id"));
        if (fund == null) return fail(1, "持仓不存在");
        StringBuilder held = new StringBuilder();
        for (JsonElement be : targets(user, req.params))
            for (JsonElement fe : be.getAsJsonObject().getAsJsonArray("funds"))
                if (fe.getAsJsonObject().get("code").getAsString().equals(fund.get("code").getAsString())) held.append(held.length() == 0 ? "" : "、").append(be.getAsJsonObject().get("name").getAsString());
        JsonObject content = new JsonObject();
        content.addProperty("title", "提示");
        content.addProperty("content", "<p>" + held + "已持有" + fund.get("name").getAsString() + "，份额与成本将合并</p>");
        JsonObject data = new JsonObject();
        data.addProperty("is_show", held.length() > 0);
        data.add("content", content);
        return ok(data);
    }

    /** Takes the copy (edit_type 1) or move (2) and gives the key its result is asked for with. */
    private synchronized Object effect(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        if (holding(user, req.str("fund_id")) == null) return fail(1, "持仓不存在");
        if (targets(user, req.params).isEmpty()) return fail(1, "请选择账本");
        String key = UUID.randomUUID().toString();
        JsonObject job = req.params.deepCopy();
        job.addProperty("uid", user.get("uid").getAsInt());
        pending.put(key, job);
        return answer("key", new JsonPrimitive(key));
    }

    /** Does the copy or move taken under secret_key: the holding joins each target (merged where it is held), and a move leaves its ledger. */
    private synchronized Object result(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        JsonObject job = pending.remove(req.str("secret_key"));
        if (job == null || job.get("uid").getAsInt() != user.get("uid").getAsInt()) return fail(1, "操作已失效");
        JsonObject fund = holding(user, job.get("fund_id").getAsString());
        if (fund == null) return fail(1, "持仓不存在");
        int next = 0;
        for (JsonElement be : books) for (JsonElement fe : be.getAsJsonObject().getAsJsonArray("funds"))
            if (fe.getAsJsonObject().has("id")) next = Math.max(next, fe.getAsJsonObject().get("id").getAsInt());
        for (JsonElement be : targets(user, job)) {
            JsonArray funds = be.getAsJsonObject().getAsJsonArray("funds");
            boolean own = false;
            for (JsonElement fe : funds) own |= fe == fund;
            if (own) continue;
            JsonObject same = null;
            for (JsonElement fe : funds) if (fe.getAsJsonObject().get("code").getAsString().equals(fund.get("code").getAsString())) same = fe.getAsJsonObject();
            if (same == null) {
                JsonObject copy = fund.deepCopy();
                copy.addProperty("id", String.valueOf(++next));
                funds.add(copy);
            } else {
                for (String k : new String[]{"share", "cost"}) same.addProperty(k, same.get(k).getAsDouble() + fund.get(k).getAsDouble());
            }
        }
        if ("2".equals(job.get("edit_type").getAsString())) {
            for (JsonElement be : mine(user)) be.getAsJsonObject().getAsJsonArray("funds").remove(fund);
        }
        return answer("is_ret", new JsonPrimitive(true));
    }

    /** A fund ledger's (or, for book_id -2, the all-books page's) tool icons (seed "book_icons"), their pages opened on this ledger; a members-only one tells a non-member about membership instead. */
    private synchronized Object icons(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        if (ledgers(user, req.str("book_id")).isEmpty()) return fail(1, "账本不存在");
        JsonArray list = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("book_icons")) {
            JsonObject icon = e.getAsJsonObject().deepCopy();
            icon.addProperty("url", icon.get("url").getAsString() + "?book_id=" + req.str("book_id"));
            icon.addProperty("is_alert", icon.remove("members_only").getAsBoolean() && !member(user) ? 1 : 0); // 1: the tips, not the page
            list.add(icon);
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_equity", member(user));
        data.add("list", list);
        return ok(data);
    }

    /** What a ledger's holdings are worth, today's change in that, and what they cost. */
    static double[] summary(JsonObject book) {
        double[] sum = new double[3];
        for (JsonElement e : book.getAsJsonArray("funds")) {
            JsonObject f = e.getAsJsonObject();
            double share = f.get("share").getAsDouble();
            sum[0] += share * f.get("nav").getAsDouble();
            sum[1] += share * (f.get("nav").getAsDouble() - f.get("pre_nav").getAsDouble());
            sum[2] += f.get("cost").getAsDouble();
        }
        return sum;
    }

    /** The estimated (gs_) and settled (zs_) totals of a ledger row or summary: value, today's and held profit, with their rates. */
    private static void totals(JsonObject into, double money, double today, double cost) {
        for (String p : new String[]{"gs_", "zs_"}) {
            into.addProperty(p + "money", String.format(Locale.ROOT, "%.2f", money));
            into.addProperty(p + "rate", String.format(Locale.ROOT, "%+.2f", today));
            into.addProperty(p + "rate_zdf", String.format(Locale.ROOT, "%+.2f%%", money == today ? 0 : today / (money - today) * 100));
            into.addProperty(p + "all_rate", String.format(Locale.ROOT, "%+.2f", money - cost));
            into.addProperty(p + "all_rate_zdf", String.format(Locale.ROOT, "%+.2f%%", cost == 0 ? 0 : (money - cost) / cost * 100));
            into.addProperty(p + "lj_rate", String.format(Locale.ROOT, "%+.2f", money - cost));
            into.addProperty(p + "lj_rate_zdf", String.format(Locale.ROOT, "%+.2f%%", cost == 0 ? 0 : (money - cost) / cost * 100));
        }
    }

    /** An answer whose data is the one field. */
    private static Object answer(String key, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(key, value);
        return ok(data);
    }

    private static JsonObject cell(double v, boolean signed) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"val", "color", "color1", "date"}) {
            JsonObject x = new JsonObject();
            String text = k.equals("val") ? String.format(Locale.ROOT, signed ? "%+.2f" : "%.2f", v) : k.equals("date") ? "" : v < 0 ? "#09A55B" : "#F04848";
            x.addProperty("gs", text);
            x.addProperty("zs", text);
            c.add(k, x);
        }
        return c;
    }

    private static void group(Map<String, JsonObject> groups, String name, JsonObject row, double[] sums) {
        JsonObject g = groups.computeIfAbsent(name, n -> {
            JsonObject x = new JsonObject();
            x.addProperty("name", n);
            x.addProperty("simple_name", n);
            x.addProperty("cate_desc", "");
            x.addProperty("is_open", 0);
            x.add("list", new JsonArray());
            x.add("sums", new JsonArray());
            for (int i = 0; i < sums.length; i++) x.getAsJsonArray("sums").add(0.0);
            return x;
        });
        g.getAsJsonArray("list").add(row);
        JsonArray s = g.getAsJsonArray("sums");
        for (int i = 0; i < sums.length; i++) s.set(i, new com.google.gson.JsonPrimitive(s.get(i).getAsDouble() + sums[i]));
    }

    private static JsonArray groups(Map<String, JsonObject> groups, JsonObject book) {
        JsonArray list = new JsonArray();
        JsonObject open = book.has("open_groups") ? book.getAsJsonObject("open_groups") : new JsonObject();
        for (JsonObject g : groups.values()) {
            JsonObject out = g.deepCopy();
            String name = out.get("simple_name").getAsString();
            out.addProperty("is_open", open.has(name) && open.get(name).getAsBoolean() ? 1 : 0);
            out.addProperty("title", name); // the expandable group's own title and items
            out.add("items", out.get("list"));
            JsonArray census = new JsonArray();
            JsonArray sums = out.remove("sums").getAsJsonArray();
            for (int i = 0; i < sums.size(); i++) {
                double v = sums.get(i).getAsDouble();
                JsonObject c = new JsonObject();
                String text = String.format(Locale.ROOT, i == 0 ? "%.2f" : "%+.2f", v);
                c.addProperty("gs_val", text);
                c.addProperty("zs_val", text);
                c.addProperty("gs_color", v < 0 ? "#09A55B" : "#F04848");
                c.addProperty("zs_color", v < 0 ? "#09A55B" : "#F04848");
                census.add(c);
            }
            out.add("census", census);
            out.addProperty("sort", list.size());
            list.add(out);
        }
        return list;
    }

    /** A ledger's (for -2, the summed ledgers') fund group opened (gs_status 1) or closed (2); with save_type 1 the grouping: gs_status 1 platform, 2 fund type. */
    private synchronized Object groupOpen(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        JsonArray found = ledgers(user, req.str("book_id"));
        if (found.isEmpty()) return fail(1, "账本不存在");
        for (JsonElement e : found) {
            JsonObject b = e.getAsJsonObject();
            if ("1".equals(req.str("save_type"))) {
                b.addProperty("menu_status", req.str("gs_status"));
            } else {
                if (!b.has("open_groups")) b.add("open_groups", new JsonObject());
                b.getAsJsonObject("open_groups").addProperty(req.str("group_flag"), "1".equals(req.str("gs_status")));
            }
        }
        return ok(new JsonObject());
    }

    /** Deletes one holding (id; invest_id for an other-assets ledger) from the user's ledger. */
    private synchronized Object deleteFund(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        for (JsonElement be : books) {
            if (be.getAsJsonObject().get("uid").getAsInt() != user.get("uid").getAsInt()) continue;
            JsonArray funds = be.getAsJsonObject().getAsJsonArray("funds");
            for (int i = 0; i < funds.size(); i++) {
                JsonObject f = funds.get(i).getAsJsonObject();
                if (f.has("id") && f.get("id").getAsString().equals(req.str(req.params.has("invest_id") ? "invest_id" : "id"))) {
                    funds.remove(i);
                    return ok(new JsonObject());
                }
            }
        }
        return fail(1, "持仓不存在");
    }

    private static JsonObject rates(String name, double value, boolean signed) {
        JsonObject r = new JsonObject();
        r.addProperty("name", name);
        r.addProperty("value", String.format(Locale.ROOT, signed ? "%+.2f" : "%.2f", value));
        r.addProperty("color", value < 0 ? "#09A55B" : "#F04848");
        return r;
    }
}
