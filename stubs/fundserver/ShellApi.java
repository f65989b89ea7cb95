// Stand-in of the app's server: the files host's bottom-tab icons named in the seed's tab list, each
// a plain placeholder drawn here (one solid dot; grey for a tab's plain icon, red for its selected one).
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

final class ShellApi {
    private ShellApi() {
    }

    static void register(Main server) {
        for (JsonElement t : server.store.config.getAsJsonObject("searchtags").getAsJsonArray("tabbars")) {
            JsonObject tab = t.getAsJsonObject();
            byte[] plain = dot(new Color(0x99, 0x99, 0x99));
            byte[] selected = dot(new Color(0xE8, 0x3A, 0x3A));
            server.route(req -> plain, tab.get("icon_no").getAsString().replace("{base}/", ""));
            server.route(req -> selected, tab.get("icon_yes").getAsString().replace("{base}/", ""));
        }
    }

    /** A 48x48 PNG with one filled circle of this colour on a clear ground. */
    private static byte[] dot(Color color) {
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
