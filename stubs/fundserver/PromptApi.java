// Stand-in of the app's server: the main screen's prompts (the medal alert, the new-message banner and
// unread count, the task float and its closing) on the in-memory state of Store, and the files host's
// pictures they and the code's default tabs show (plain placeholders drawn by ShellApi).
package fundserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static fundserver.Main.fail;
import static fundserver.Main.ok;

final class PromptApi {
    /** Users who closed the task float. */
    private final Set<Integer> closedTaskIcon = new HashSet<>();
    /** Medals each user has been told of, by "uid/title". */
    private final Set<String> toldMedals = new HashSet<>();

    private PromptApi() {
    }

    static void register(Main server) {
        Store store = server.store;
        PromptApi api = new PromptApi();
        server.route(req -> {
            JsonObject user = store.userOfToken(req.str("authtoken"));
            if (user == null) return fail(StartApi.NOT_LOGGED_IN, "登录已过期");
            return ok(api.newMedal(store, user.get("uid").getAsInt()));
        }, "v3/other-medal/alert");
        server.route(req -> {
            JsonObject user = store.userOfToken(req.str("authtoken"));
            if (user == null) return fail(StartApi.NOT_LOGGED_IN, "登录已过期");
            JsonObject newest = null;
            for (JsonObject m : messagesOf(store, user.get("uid").getAsInt())) newest = m;
            JsonObject num = new JsonObject();
            num.addProperty("title", newest == null ? "" : newest.get("title").getAsString());
            num.addProperty("msg", newest == null ? "" : newest.get("text").getAsString());
            Map<String, Object> answer = ok(num);
            answer.put("message", "success");
            return answer;
        }, "v2/message/msg-num");
        server.route(req -> {
            JsonObject user = store.userOfToken(req.str("authtoken"));
            if (user == null) return fail(StartApi.NOT_LOGGED_IN, "登录已过期");
            int unread = 0;
            for (JsonObject m : messagesOf(store, user.get("uid").getAsInt())) if (!m.get("read").getAsBoolean()) unread++;
            JsonObject num = new JsonObject();
            num.addProperty("num", unread);
            return ok(num);
        }, "v2/message/reply-num", "v2/message/get-msg", "message/get-msg");
        server.route(req -> {
            JsonObject user = store.userOfToken(req.str("authtoken"));
            JsonObject icon = store.seed.getAsJsonObject("task_icon").deepCopy();
            synchronized (api) {
                if (user != null && api.closedTaskIcon.contains(user.get("uid").getAsInt())) icon.addProperty("is_show", "false");
            }
            return ok(icon);
        }, "task/task/ico", "task/newtask/ico");
        server.route(req -> {
            JsonObject user = store.userOfToken(req.str("authtoken"));
            if (user == null) return fail(StartApi.NOT_LOGGED_IN, "登录已过期");
            synchronized (api) {
                api.closedTaskIcon.add(user.get("uid").getAsInt());
            }
            return ok("");
        }, "task/task/closeico");
        byte[] picture = ShellApi.dot(new Color(0xFE, 0xC9, 0x4D));
        server.route(req -> picture, "files/medal/new.png", "files/ad/alert.png");
        // the code's default tab icons (its files host, reached through fundapp.api)
        for (String tab : new String[]{"app/idx/tag/shouye", "app/idx/tag/bantou", "app/idx/tag/zixuan", "0729/gongju", "app/idx/tag/wode"}) {
            byte[] plain = ShellApi.dot(new Color(0x99, 0x99, 0x99));
            byte[] selected = ShellApi.dot(new Color(0xE8, 0x3A, 0x3A));
            server.route(req -> plain, tab + "_1.png");
            server.route(req -> selected, tab + "_2.png");
        }
    }

    private static List<JsonObject> messagesOf(Store store, int uid) {
        synchronized (store) {
            return store.messages.stream().filter(m -> m.get("uid").getAsInt() == uid).toList();
        }
    }

    /** The user's first medal not yet told of (then told), else an empty one. */
    private synchronized JsonObject newMedal(Store store, int uid) {
        JsonObject none = new JsonObject();
        none.addProperty("img_light", "");
        none.addProperty("title", "");
        if (!store.seed.has("medals")) return none;
        for (JsonElement e : store.seed.getAsJsonArray("medals")) {
            JsonObject medal = e.getAsJsonObject();
            if (medal.get("uid").getAsInt() == uid && toldMedals.add(uid + "/" + medal.get("title").getAsString())) return medal;
        }
        return none;
    }
}
