// Stand-in of the app's server: the H5 offline package. The search tags block names the package
// (pack: version, url); its url serves a 7z archive packed on request from the web pages the server
// holds now (the site root as h5/index.html, every other page under h5/ by its path).
package fundserver;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;
import org.apache.commons.compress.utils.SeekableInMemoryByteChannel;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import static fundserver.Main.fail;

final class WebPackApi {
    private WebPackApi() {
    }

    static void register(Main server) {
        JsonObject pack = server.store.config.getAsJsonObject("searchtags").getAsJsonObject("pack");
        String path = pack.get("url").getAsString().replace("{base}/", "");
        server.route(req -> pack(server.store.config.getAsJsonObject("pages")), path);
    }

    /** The pages as a 7z archive's bytes. */
    private static Object pack(JsonObject pages) {
        if (pages.size() == 0) return fail(404, "no pages");
        try (SeekableInMemoryByteChannel channel = new SeekableInMemoryByteChannel()) {
            try (SevenZOutputFile out = new SevenZOutputFile(channel)) {
                for (String page : pages.keySet()) {
                    byte[] html = pages.get(page).getAsString().getBytes(StandardCharsets.UTF_8);
                    SevenZArchiveEntry entry = new SevenZArchiveEntry();
                    entry.setName("h5/" + (page.isEmpty() ? "index.html" : page));
                    entry.setSize(html.length);
                    out.putArchiveEntry(entry);
                    out.write(html);
                    out.closeArchiveEntry();
                }
            }
            return Arrays.copyOf(channel.array(), (int) channel.size());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
