// Stand-in of the object storage the app uploads post images and files to (through the OSS SDK, whose
// endpoint points at this machine): the STS credentials the SDK asks for, the objects it puts (path
// style: /<bucket>/<key>, keys under app/), kept in memory and served back at their public URL.
package fundserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class OssApi {
    /** The server that last registered these calls: a test's view of the stored objects. */
    public static volatile OssApi last;

    /** Object path ("/bucket/key") → its bytes. */
    private final Map<String, byte[]> objects = new HashMap<>();
    /** The access key ids handed out, with their security token. */
    private final Map<String, String> keys = new HashMap<>();

    static OssApi register(Main server) {
        OssApi api = new OssApi();
        last = api;
        // the SDK's credential provider: STS keys in the SDK's own answer format, read bare
        server.route(req -> api.sts(), "v2/guzhi/getvoucher2");
        server.http.createContext("/files/app/", api::object);
        return api;
    }

    private synchronized Object sts() {
        String id = "STS." + UUID.randomUUID().toString().replace("-", "");
        String token = UUID.randomUUID().toString();
        keys.put(id, token);
        JsonObject c = new JsonObject();
        c.addProperty("StatusCode", 200);
        c.addProperty("AccessKeyId", id);
        c.addProperty("AccessKeySecret", UUID.randomUUID().toString());
        c.addProperty("SecurityToken", token);
        c.addProperty("Expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
        return c;
    }

    /** Whether the object at this URL (or path) was uploaded. */
    public synchronized boolean has(String url) {
        return objects.containsKey(URI.create(url).getPath());
    }

    /** The object's bytes, or null. */
    public synchronized byte[] get(String url) {
        return objects.get(URI.create(url).getPath());
    }

    /** PUT stores the object when signed with a key handed out here; GET serves it. */
    private void object(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        int status;
        byte[] answer = new byte[0];
        synchronized (this) {
            if (ex.getRequestMethod().equals("PUT")) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                String id = auth != null && auth.startsWith("OSS ") && auth.contains(":") ? auth.substring(4, auth.indexOf(':')) : "";
                String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
                if (keys.containsKey(id) && keys.get(id).equals(token)) {
                    objects.put(path, body);
                    status = 200;
                    ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
                } else {
                    status = 403;
                }
            } else if (objects.containsKey(path)) {
                status = 200;
                answer = objects.get(path);
            } else {
                status = 404;
            }
        }
        Main.log(ex.getRequestMethod() + " " + path + " -> " + status);
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        ex.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(answer);
        }
    }
}
