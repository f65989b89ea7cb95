// Stand-in of the app's server: its in-memory state (users, SMS codes, sessions, app config, ads),
// loaded from seed.json at start; changes last for the server's life.
package fundserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {
    /** How long a sent SMS code stays valid. */
    static final long CODE_TTL_MS = 5 * 60 * 1000;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final SecureRandom random = new SecureRandom();
    /** The seed's app config: POG switch, search tags block, search tabs, web pages. */
    final JsonObject config;
    /** Ads, each with place "launch" (start-up ad) or "alert" (home popup) and an s_time..e_time window. */
    final JsonArray ads;
    /** The whole seed, for the handlers that keep their own state (posts, comments). */
    final JsonObject seed;
    /** Users by uid; each holds the LoginBean fields plus "password" (never sent). */
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    /** authtoken → uid. */
    final Map<String, Integer> sessions = new HashMap<>();
    /** phone → pending SMS code and its expiry. */
    final Map<String, Code> codes = new HashMap<>();
    /** uid → ids of the alert ads that user has been shown. */
    final Map<Integer, Set<String>> seenAlerts = new HashMap<>();
    /** Analytics events received, by act name. */
    final Map<String, Integer> events = new HashMap<>();
    /** Messages to users, oldest first: id, uid (the receiver), title, text, read, create_time. */
    final List<JsonObject> messages = new ArrayList<>();
    /** The newest app release (android_version as digits, e.g. "200"; isForceUpdate; android_url; update), or null. */
    JsonObject release;
    /** Its package, served at its android_url (files/release/app.apk on this machine). */
    byte[] releasePackage;
    /** The state of the server last started in this JVM, for a test's own calls. */
    public static volatile Store current;
    /** authtoken → the device (the app's jq_cid) it was opened on; device → uids logged in there. */
    final Map<String, String> deviceOfToken = new HashMap<>();
    final Map<String, Set<Integer>> devices = new HashMap<>();

    record Code(String code, long expiresAt) {
    }

    private Store(JsonObject seed) {
        this.seed = seed;
        config = seed.getAsJsonObject("config");
        ads = seed.getAsJsonArray("ads");
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            users.put(user.get("uid").getAsInt(), user);
        }
        if (seed.has("messages")) for (JsonElement m : seed.getAsJsonArray("messages")) messages.add(m.getAsJsonObject());
        current = this;
    }

    static Store load() throws IOException {
        String file = System.getProperty("fundserver.seed");
        if (file != null) return new Store(parse(Files.readString(Path.of(file))));
        try (InputStream in = Store.class.getResourceAsStream("/fundserver/seed.json")) {
            if (in != null) return new Store(parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
        return new Store(parse(Files.readString(Path.of("stubs/fundserver/seed.json"))));
    }

    private static JsonObject parse(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** Makes, keeps and logs a new 6-digit code for the phone; it replaces any earlier one. */
    synchronized void sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new Code(code, System.currentTimeMillis() + CODE_TTL_MS));
        Main.log("sms code for " + phone + ": " + code);
    }

    /** Checks and uses up the phone's code: null when right, else the refusal's message. */
    synchronized String useCode(String phone, String code) {
        Code sent = codes.get(phone);
        if (sent == null || sent.expiresAt() < System.currentTimeMillis()) {
            codes.remove(phone);
            return "验证码已失效，请重新获取";
        }
        if (!sent.code().equals(code)) return "验证码错误";
        codes.remove(phone);
        return null;
    }

    synchronized JsonObject userByPhoneOrAccount(String key) {
        if (key.isEmpty()) return null;
        for (JsonObject u : users.values()) {
            if (key.equals(u.get("mobile").getAsString()) || key.equals(u.get("account").getAsString())) return u;
        }
        return null;
    }

    /** Registers a new user with this phone and no password. */
    synchronized JsonObject newUser(String phone) {
        int uid = users.keySet().stream().mapToInt(Integer::intValue).max().orElse(1000) + 1;
        JsonObject u = new JsonObject();
        u.addProperty("uid", uid);
        u.addProperty("account", String.valueOf(10_000_000 + uid));
        u.addProperty("mobile", phone);
        u.addProperty("nick_name", "用户" + (phone.isEmpty() ? String.valueOf(uid) : phone.substring(phone.length() - 4)));
        u.addProperty("header_image", "");
        u.addProperty("password", "");
        u.addProperty("create_time", LocalDateTime.now().format(TIME));
        users.put(uid, u);
        Main.log("new user " + uid + " for phone " + phone);
        return u;
    }

    /** Opens a session for the user and returns its token. */
    synchronized String login(JsonObject user) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        sessions.put(token.toString(), user.get("uid").getAsInt());
        return token.toString();
    }

    /** Notes that this session was opened on this device. */
    synchronized void onDevice(String token, String device) {
        deviceOfToken.put(token, device);
        devices.computeIfAbsent(device, k -> new java.util.LinkedHashSet<>()).add(sessions.get(token));
    }

    synchronized String deviceOf(String token) {
        return deviceOfToken.getOrDefault(token, "");
    }

    /** The users that have logged in on this device, in order of their first login there. */
    synchronized java.util.List<JsonObject> usersOfDevice(String device) {
        return devices.getOrDefault(device, Set.of()).stream().map(users::get).toList();
    }

    synchronized JsonObject userOfToken(String token) {
        Integer uid = sessions.get(token);
        return uid == null ? null : users.get(uid);
    }

    synchronized void logout(String token) {
        sessions.remove(token);
    }

    /** The user as the app's LoginBean reads it, with this session's token; membership stays off. */
    synchronized JsonObject loginBean(JsonObject u, String token) {
        JsonObject b = new JsonObject();
        b.addProperty("uid", u.get("uid").getAsInt());
        b.addProperty("authtoken", token);
        for (String k : new String[]{"header_image", "nick_name", "mobile", "account", "create_time"}) {
            b.addProperty(k, u.get(k).getAsString());
        }
        for (String k : new String[]{"last_gps", "user_errror", "other_nick_name", "desc", "wx_name"}) {
            b.addProperty(k, u.has(k) ? u.get(k).getAsString() : "");
        }
        b.addProperty("user_type", "1");
        b.addProperty("user_admin", "0");
        b.addProperty("is_self", "1");
        b.addProperty("zb_counts", "0");
        b.addProperty("is_bind_wx", u.has("wx_name") && !u.get("wx_name").getAsString().isEmpty() ? "1" : "0");
        b.addProperty("has_pwd", u.get("password").getAsString().isEmpty() ? "0" : "1");
        b.addProperty("is_vip", u.has("is_vip") && u.get("is_vip").getAsBoolean());
        b.addProperty("is_club_vip", u.has("is_club_vip") && u.get("is_club_vip").getAsBoolean());
        b.addProperty("has_acc_pass", u.has("acc_pass"));
        b.addProperty("has_acc_zhiw", u.has("acc_zhiw") && u.get("acc_zhiw").getAsBoolean());
        b.addProperty("has_acc_lian", u.has("acc_lian") && u.get("acc_lian").getAsBoolean());
        return b;
    }

    /** The first ad of this place whose time window holds now, or null. */
    synchronized JsonObject activeAd(String place, Integer viewer) {
        String now = LocalDateTime.now().format(TIME);
        for (JsonElement e : ads) {
            JsonObject ad = e.getAsJsonObject();
            if (!place.equals(ad.get("place").getAsString())) continue;
            if (now.compareTo(ad.get("s_time").getAsString()) < 0 || now.compareTo(ad.get("e_time").getAsString()) > 0) continue;
            if (viewer != null && !seenAlerts.computeIfAbsent(viewer, k -> new HashSet<>()).add(ad.get("id").getAsString())) continue;
            return ad;
        }
        return null;
    }

    /** Sends the user a message (as another user's reply or the site's notice would). */
    public synchronized void addMessage(int uid, String title, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("id", messages.size() + 1);
        m.addProperty("uid", uid);
        m.addProperty("title", title);
        m.addProperty("text", text);
        m.addProperty("read", false);
        m.addProperty("create_time", LocalDateTime.now().format(TIME));
        messages.add(m);
    }

    /** Publishes a new app release and its package; force makes it a forced update. The app's own calls cannot reach this. */
    public synchronized void publishRelease(String version, boolean force, String title, String... notes) {
        JsonObject r = new JsonObject();
        r.addProperty("android_version", version);
        r.addProperty("isForceUpdate", force ? "1" : "0");
        r.addProperty("android_url", "{base}/files/release/app.apk");
        java.io.ByteArrayOutputStream pkg = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(pkg)) { // a package of this version: one entry naming it
            zip.putNextEntry(new java.util.zip.ZipEntry("release.txt"));
            zip.write(("version " + version).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        releasePackage = pkg.toByteArray();
        r.addProperty("buildTime", LocalDateTime.now().format(TIME));
        JsonObject update = new JsonObject();
        update.addProperty("title", title);
        JsonArray desc = new JsonArray();
        for (String n : notes) {
            JsonObject d = new JsonObject();
            d.addProperty("text", n);
            desc.add(d);
        }
        update.add("desc", desc);
        r.add("update", update);
        release = r;
    }

    /** Runs an ad (place, time window, target) as the site's operator does. The app's own calls cannot reach this. */
    public synchronized void publishAd(JsonObject ad) {
        ads.add(ad);
    }

    /** The app's bottom tabs (id, name, url, icons), live: the site's operator changes them here. The app's own calls cannot reach this. */
    public JsonArray tabbars() {
        return config.getAsJsonObject("searchtags").getAsJsonArray("tabbars");
    }

    /** Test-only: makes the user (phone or account number) a member; no call of the app does this, payment stays unpaid. */
    public synchronized void makeMember(String phoneOrAccount) {
        JsonObject u = userByPhoneOrAccount(phoneOrAccount);
        u.addProperty("is_vip", true);
        u.addProperty("is_club_vip", true);
    }

    synchronized void event(String act) {
        events.merge(act, 1, Integer::sum);
    }
}
