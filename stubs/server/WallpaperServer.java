// Stand-in for the app's wallpaper backend: serves the app config, paged wallpapers, categories and image files,
// all computed from catalog.txt and the placeholder PNGs beside this file (JDK only).
// Run from the project root: java stubs/server/WallpaperServer.java [port]   (default 8089, localhost only).
// Tests start it in-process with server.WallpaperServer.main(new String[]{"8089"}); main returns once it listens.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds to localhost and, if the port is taken, returns without loading the catalog or registering
 * handlers; otherwise it reads catalog.txt once into the static lists that every handler then
 * reads. The three JSON routes build their bodies by string concatenation, quoting each value
 * through str, and build each image URL from the request's Host header plus /files/ so the URL
 * points back at this server's file route. /images filters by exact category and tag, then pages
 * from 1, where a page below 1 acts as page 1 and a page past the end gives an empty array.
 * /categories uses the first file listed for each category, in catalog order, as its cover.
 */
public class WallpaperServer {
    // Ad SDK test ids
    static final String APP_ID = "ca-app-pub-3940256099942544~3347511713";
    static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";

    // Catalog rows split on '|': wallpaper {name, category, type, featured, tags, file}; app {"app", name, packageName, file}
    static final List<String[]> wallpapers = new ArrayList<>();
    static final List<String[]> apps = new ArrayList<>();
    static Path dir;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        dir = Paths.get(System.getProperty("wallpaper.dir", "stubs/server"));
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        } catch (BindException e) {
            System.out.println("Port " + port + " is busy: taking it as the wallpaper server already running");
            return;
        }
        load();
        server.createContext("/app", ex -> send(ex, 200, "application/json", app(base(ex)).getBytes(StandardCharsets.UTF_8)));
        server.createContext("/images", ex -> send(ex, 200, "application/json", images(base(ex), query(ex)).getBytes(StandardCharsets.UTF_8)));
        server.createContext("/categories", ex -> send(ex, 200, "application/json", categories(base(ex)).getBytes(StandardCharsets.UTF_8)));
        server.createContext("/files/", WallpaperServer::file);
        server.start();
        System.out.println("Wallpaper server on http://localhost:" + port + "/ (" + wallpapers.size() + " wallpapers)");
    }

    static void load() throws IOException {
        for (String line : Files.readAllLines(dir.resolve("catalog.txt"), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\\|", -1);
            (f[0].equals("app") ? apps : wallpapers).add(f);
        }
    }

    static String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "localhost:" + ex.getLocalAddress().getPort()) + "/files/";
    }

    static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String pair : q.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return params;
    }

    static String app(String base) {
        StringBuilder sb = new StringBuilder("{\"appId\":" + str(APP_ID) + ",\"bannerId\":" + str(BANNER_ID)
                + ",\"interstitialId\":" + str(INTERSTITIAL_ID) + ",\"recommended\":[");
        for (int i = 0; i < apps.size(); i++) {
            String[] a = apps.get(i);
            sb.append(i > 0 ? "," : "").append("{\"name\":").append(str(a[1])).append(",\"imageUrl\":").append(str(base + a[3]))
                    .append(",\"packageName\":").append(str(a[2])).append('}');
        }
        return sb.append("]}").toString();
    }

    static String images(String base, Map<String, String> params) {
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        int limit = Integer.parseInt(params.getOrDefault("limit", "30"));
        String category = params.get("category"), tag = params.get("tag");
        List<String[]> matching = new ArrayList<>();
        for (String[] w : wallpapers)
            if ((category == null || w[1].equals(category)) && (tag == null || tags(w).contains(tag))) matching.add(w);
        int from = Math.min(Math.max(page - 1, 0) * limit, matching.size()), to = Math.min(from + limit, matching.size());
        StringBuilder sb = new StringBuilder("[");
        for (String[] w : matching.subList(from, to)) {
            sb.append(sb.length() > 1 ? "," : "").append("{\"name\":").append(str(w[0]))
                    .append(",\"imageUrl\":").append(str(base + w[5])).append(",\"thumbUrl\":").append(str(base + w[5]))
                    .append(",\"type\":").append(Integer.parseInt(w[2])).append(",\"category\":").append(str(w[1])).append(",\"tags\":[");
            List<String> tags = tags(w);
            for (int i = 0; i < tags.size(); i++) sb.append(i > 0 ? "," : "").append("{\"name\":").append(str(tags.get(i))).append('}');
            sb.append("],\"featured\":").append(Boolean.parseBoolean(w[3])).append('}');
        }
        return sb.append(']').toString();
    }

    static String categories(String base) {
        Map<String, String> covers = new LinkedHashMap<>();
        for (String[] w : wallpapers) covers.putIfAbsent(w[1], w[5]);
        StringBuilder sb = new StringBuilder("[");
        covers.forEach((name, file) -> sb.append(sb.length() > 1 ? "," : "").append("{\"name\":").append(str(name))
                .append(",\"imageUrl\":").append(str(base + file)).append('}'));
        return sb.append(']').toString();
    }

    static List<String> tags(String[] w) {
        return w[4].isEmpty() ? new ArrayList<>() : Arrays.asList(w[4].split(","));
    }

    static void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        Path path = dir.resolve(name);
        if (name.endsWith(".png") && !name.contains("/") && Files.isRegularFile(path)) send(ex, 200, "image/png", Files.readAllBytes(path));
        else send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType + (contentType.startsWith("image") ? "" : "; charset=utf-8"));
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    static String str(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
