// Stand-in of the app's server: the fund ledgers (my ledger list, the ledger password check with
// its wrong-try limit), on in-memory ledgers and ledger passwords seeded from seed.json
// ("books"; a user's "acc_pass").
package fundserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fundserver.Main.Request;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static fundserver.Main.fail;
import static fundserver.Main.ok;

final class BookApi {
    /** Wrong ledger passwords in a row after which the server asks the user to verify who they are. */
    static final int WRONG_TRIES = 5;

    private final Store store;
    /** Every ledger; each holds its owner's "uid" and the BookList fields. */
    private final JsonArray books;
    /** uid → wrong ledger passwords in a row. */
    final Map<Integer, Integer> wrong = new HashMap<>();

    private BookApi(Store store) {
        this.store = store;
        books = store.seed.getAsJsonArray("books");
    }

    static void register(Main server) {
        BookApi api = new BookApi(server.store);
        server.route(api::list, "v2/account-book/list");
        server.route(api::passValid, "v2/account-book/pass-valid-pass");
    }

    private synchronized Object list(Request req) {
        JsonObject user = store.userOfToken(req.str("authtoken"));
        if (user == null) return fail(StartApi.NOT_LOGGED_IN, "请先登录");
        JsonArray list = new JsonArray();
        for (JsonElement e : books) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("uid").getAsInt() == user.get("uid").getAsInt()) list.add(b);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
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
        data.addProperty("code", right ? UUID.randomUUID().toString() : "");
        return ok(data);
    }
}
