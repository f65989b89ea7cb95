// Stand-in of the app's server: the files host's bottom-tab icons named in the seed's tab list, each
// a plain placeholder drawn here (one solid dot; grey for a tab's plain icon, red for its selected one),
// and a post's PDF attachment (a placeholder page); the crash reports, the push ids each device
// registers, and the shares of a tool.
package fundserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static fundserver.Main.ok;

public final class ShellApi {
    /** The server that last registered these calls: a test's view of the state, as a tester's. */
    public static volatile ShellApi last;

    /** Crash reports received: each one's payload (device, page, account, cause). */
    public final List<String> crashes = new CopyOnWriteArrayList<>();
    /** Device id (jq_cid) → the vendor push id it registered last. */
    public final Map<String, String> pushIds = new ConcurrentHashMap<>();
    /** Tool id → times it was shared. */
    public final Map<String, Integer> toolShares = new ConcurrentHashMap<>();

    private ShellApi() {
    }

    static void register(Main server) {
        ShellApi api = new ShellApi();
        last = api;
        server.route(req -> {
            api.crashes.add(req.str("payload"));
            Main.log("crash report: " + req.str("payload"));
            return ok("");
        }, "v2/test/dd");
        server.route(req -> {
            api.pushIds.put(req.str("jq_cid"), req.str("push_id"));
            return ok("");
        }, "v2/user/client");
        server.route(req -> {
            api.toolShares.merge(req.str("tools_id"), 1, Integer::sum);
            return ok("");
        }, "v3/other-exp/share-tools");
        byte[] notice = pdf();
        server.route(req -> notice, "files/att/notice.pdf");
        for (JsonElement t : server.store.config.getAsJsonObject("searchtags").getAsJsonArray("tabbars")) {
            JsonObject tab = t.getAsJsonObject();
            byte[] plain = dot(new Color(0x99, 0x99, 0x99));
            byte[] selected = dot(new Color(0xE8, 0x3A, 0x3A));
            server.route(req -> plain, tab.get("icon_no").getAsString().replace("{base}/", ""));
            server.route(req -> selected, tab.get("icon_yes").getAsString().replace("{base}/", ""));
        }
        for (JsonElement t : server.store.config.getAsJsonObject("searchtags").getAsJsonArray("nav_list2")) { // the home tabs' button pictures
            for (java.util.Map.Entry<String, JsonElement> img : t.getAsJsonObject().getAsJsonObject("btn_img").entrySet()) {
                byte[] dot = dot(img.getKey().equals("xz") ? new Color(0xE8, 0x3A, 0x3A) : new Color(0x99, 0x99, 0x99));
                if (!img.getValue().getAsString().isEmpty()) server.route(req -> dot, img.getValue().getAsString().replace("{base}/", ""));
            }
        }
    }

    /** A one-page PDF (A4 at 72 dpi) whose page holds a plain placeholder: one grey bar. */
    private static byte[] pdf() {
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R >>",
            "<< /Length 24 >>\nstream\n0.6 g 72 700 451 60 re f\nendstream",
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    /** A 48x48 PNG with one filled circle of this colour on a clear ground. */
    static byte[] dot(Color color) {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(color);
        g.fillOval(6, 6, 36, 36);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
