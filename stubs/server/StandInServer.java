// Stands in for the maker's HTTP API server (what app.network.ApiClient talks to), on loopback
// only. Every endpoint of the *Api interfaces is a route in stubs/server/data.json that names one of
// the operations below and the collection of data.json it works on; lists, paging, filters,
// collections (collect, like), counters and uploads are computed from that data and kept in memory
// while the server runs. Answers use the app's envelope {"code", "msg", "data"}; "{base}" in the
// data becomes this server's address, and /img/<name>.png answers a small generated placeholder.
// /fonts/<name>.ttf serves a font of stubs/server/fonts (copies of fonts a Linux machine has), and
// /fonts/<name>.png its thumbnail: "Aa" and the font's name written in it. /files/<name> serves an
// upload, or a file that the data names by that url: a video is stubs/server/placeholder.mp4 (3 s of
// "Stand-in video"), any other file a line that names it.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public final class StandInServer {

    /**
     * Port when main is given none; the app reaches the server when the system property
     * eprinter.server.url names its address.
     */
    public static final int DEFAULT_PORT = 18180;

    public final HttpServer http;
    public final JsonObject routes;
    public final JsonObject data;
    public final Map<String, Set<String>> sets = new ConcurrentHashMap<>();
    public final Map<String, Integer> counters = new ConcurrentHashMap<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final Path fonts;
    public final Path video;

    public StandInServer(int port, Path dataFile) throws IOException {
        JsonObject all = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        routes = all.getAsJsonObject("routes");
        data = all.getAsJsonObject("data");
        fonts = dataFile.resolveSibling("fonts");
        video = dataFile.resolveSibling("placeholder.mp4");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on the port (0: any free one) with the data of stubs/server/data.json. */
    public static StandInServer start(int port) throws IOException {
        String file = System.getProperty("eprinter.server.data", "stubs/server/data.json");
        StandInServer server = new StandInServer(port, Paths.get(file));
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        System.out.println("Stand-in server on " + start(port).url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", placeholder(path));
                return;
            }
            Path font = fonts.resolve(path.substring(path.lastIndexOf('/') + 1).replaceAll("\\.png$", ".ttf"));
            if (path.startsWith("/fonts/") && Files.isRegularFile(font)) {
                send(exchange, 200, path.endsWith(".png") ? "image/png" : "font/ttf",
                        path.endsWith(".png") ? thumbnail(font) : Files.readAllBytes(font));
                return;
            }
            if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                send(exchange, 200, "application/octet-stream", files.get(path.substring(7)));
                return;
            }
            String named = path.substring(path.lastIndexOf('/') + 1);
            if (path.startsWith("/files/") && data.toString().contains("{base}files/" + named + "\"")) {
                boolean mp4 = named.endsWith(".mp4");
                send(exchange, 200, mp4 ? "video/mp4" : "application/octet-stream",
                        mp4 ? Files.readAllBytes(video) : ("Stand-in file " + named + "\n").getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonElement route = routes.get(exchange.getRequestMethod() + " " + path);
            if (route == null) {
                reply(exchange, 404, "No such endpoint", JsonNull.INSTANCE);
                return;
            }
            JsonElement answer = answer(route.getAsJsonObject(), query(exchange.getRequestURI().getRawQuery()), body);
            if (answer == null) {
                reply(exchange, 404, "Not found", JsonNull.INSTANCE);
            } else {
                reply(exchange, 200, "success", answer);
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, String.valueOf(e.getMessage()), JsonNull.INSTANCE);
        }
    }

    /** The data of one answer, or null when the thing asked for is not there. */
    public synchronized JsonElement answer(JsonObject spec, Map<String, String> q, byte[] body) {
        String op = spec.get("op").getAsString();
        String param = q.get(str(spec, "param", "id"));
        switch (op) {
            case "value":
                return data.get(spec.get("of").getAsString());
            case "time":
                return new JsonPrimitive(System.currentTimeMillis());
            case "list":
            case "page":
            case "collected": {
                List<JsonObject> items = select(spec, q);
                if (op.equals("collected")) {
                    Set<String> set = set(spec.get("set").getAsString());
                    items.removeIf(item -> !set.contains(id(item)));
                }
                if (!op.equals("list") || q.containsKey("pageNum")) {
                    int size = Integer.parseInt(q.getOrDefault("pageSize", str(spec, "pageSize", "10")));
                    int from = Math.min(items.size(), (int) Math.min(Integer.MAX_VALUE,
                            (Integer.parseInt(q.getOrDefault("pageNum", "1")) - 1L) * size));
                    items = items.subList(from, (int) Math.min(items.size(), (long) from + size));
                }
                if (spec.has("limit")) {
                    items = items.subList(0, Math.min(items.size(), spec.get("limit").getAsInt()));
                }
                JsonArray array = new JsonArray();
                for (JsonObject item : items) {
                    JsonObject copy = flagged(spec, item);
                    if (nest(spec, copy, q, body)) {
                        array.add(copy);
                    }
                }
                return array;
            }
            case "object": {
                JsonObject result = new JsonObject();
                spec.getAsJsonObject("with").entrySet().forEach(e -> result.add(e.getKey(), answer(e.getValue().getAsJsonObject(), q, body)));
                return result;
            }
            case "one": {
                JsonObject found = find(spec.get("of").getAsString(), str(spec, "key", "id"), param);
                if (found == null) {
                    return spec.get("orElse");
                }
                JsonObject result = flagged(spec, found);
                if (spec.has("with")) {
                    spec.getAsJsonObject("with").entrySet().forEach(e -> result.add(e.getKey(), answer(e.getValue().getAsJsonObject(), q, body)));
                }
                return result;
            }
            case "add":
            case "toggle": {
                if (param == null || find(spec.get("of").getAsString(), "id", param) == null) {
                    return null;
                }
                Set<String> set = set(spec.get("set").getAsString());
                if (!set.add(param) && op.equals("toggle")) {
                    set.remove(param);
                }
                return JsonNull.INSTANCE;
            }
            case "remove":
                set(spec.get("set").getAsString()).removeAll(Arrays.asList(String.valueOf(param).split(",")));
                return JsonNull.INSTANCE;
            case "count": {
                String key = spec.get("counter").getAsString() + ":" + param;
                return new JsonPrimitive(counters.merge(key, 1, Integer::sum));
            }
            case "upload": {
                List<byte[]> parts = fileParts(body);
                JsonArray urls = new JsonArray();
                String key = null;
                for (byte[] part : parts) {
                    key = md5(part);
                    files.put(key, part);
                    urls.add(url() + "files/" + key);
                }
                String returns = spec.get("returns").getAsString();
                switch (returns) {
                    case "key": return new JsonPrimitive(key);
                    case "pdf": {
                        // The document converted at once, its PDF as Base64 (the app decodes it).
                        byte[] pdf = key == null ? null : PdfConversion.toPdf(files.get(key));
                        return pdf == null ? null : new JsonPrimitive(java.util.Base64.getEncoder().encodeToString(pdf));
                    }
                    case "url": return urls.size() == 0 ? null : urls.get(0);
                    case "urls": return urls;
                    default: return new JsonPrimitive(counters.merge(returns, 1, Integer::sum));
                }
            }
            case "status": {
                // A stored upload is converted when first asked for (3: success, the PDF as the
                // result); a key never uploaded or cancelled, or a file that is no document, is a
                // failed conversion (4), a cancel answers 5.
                boolean cancel = spec.has("cancel");
                if (!cancel && param != null && files.containsKey(param) && !files.containsKey(param + ".pdf")) {
                    byte[] pdf = PdfConversion.toPdf(files.get(param));
                    if (pdf != null) {
                        files.put(param + ".pdf", pdf);
                    }
                }
                boolean known = param != null && files.containsKey(param + ".pdf");
                JsonObject result = new JsonObject();
                result.addProperty("transformStatus", cancel ? 5 : known ? 3 : 4);
                if (known && !cancel) {
                    result.addProperty("exportUrl", url() + "files/" + param + ".pdf");
                }
                if (cancel && param != null) {
                    files.remove(param);
                    files.remove(param + ".pdf");
                }
                return result;
            }
            case "report": {
                // A printer's report (its form fields) is kept, in place of an earlier one of the same key.
                JsonObject item = new JsonObject();
                formFields(body).forEach(item::addProperty);
                String key = spec.get("key").getAsString();
                JsonArray reports = data.getAsJsonArray(spec.get("of").getAsString());
                reports.remove(find(spec.get("of").getAsString(), key, str(item, key, null)));
                reports.add(item);
                return item.get(key);
            }
            case "firmware": {
                // The newest firmware of the printer asked for: its model given under the name of
                // the query, or the model of the printer reported under that address (the model its
                // Bluetooth name starts with, the longest that fits). Newer than the printer's
                // version, it is offered with the data's push mode.
                JsonObject product = find("products", "mac", param);
                String name = product == null ? String.valueOf(param) : str(product, "bluetoothName", "");
                JsonObject latest = null;
                for (JsonElement element : data.getAsJsonArray(spec.get("of").getAsString())) {
                    String model = element.getAsJsonObject().get("model").getAsString();
                    if (name.startsWith(model) && (latest == null || model.length() > latest.get("model").getAsString().length())) {
                        latest = element.getAsJsonObject();
                    }
                }
                if (latest == null) {
                    return null;
                }
                JsonObject result = latest.deepCopy();
                // The file offered is a zip of the data's package (a log naming the printer model,
                // and the image), served under the name its url ends in, with its checksum.
                byte[] pack = zip(result.remove("package").getAsJsonObject());
                String url = result.get("firmwareUrl").getAsString();
                files.put(url.substring(url.lastIndexOf('/') + 1), pack);
                result.addProperty("firmwareMd5", md5(pack));
                if (compareVersions(q.getOrDefault("version", "0"), latest.get("version").getAsString()) >= 0) {
                    result.addProperty("pushMode", -1);
                }
                return result;
            }
            default:
                throw new IllegalStateException("Unknown operation " + op);
        }
    }

    /**
     * Adds spec.nest's lists to the item, each asked with the item's id as the value of its
     * "parent" query name; an item whose nested lists are all empty is left out.
     */
    public boolean nest(JsonObject spec, JsonObject item, Map<String, String> q, byte[] body) {
        if (!spec.has("nest")) {
            return true;
        }
        boolean any = false;
        for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("nest").entrySet()) {
            JsonObject sub = e.getValue().getAsJsonObject();
            Map<String, String> subQuery = new LinkedHashMap<>(q);
            subQuery.put(sub.get("parent").getAsString(), id(item));
            JsonArray list = answer(sub, subQuery, body).getAsJsonArray();
            item.add(e.getKey(), list);
            any |= list.size() > 0;
        }
        return any;
    }

    /** The items of spec.of that pass spec.where (fixed values) and spec.match (query values). */
    public List<JsonObject> select(JsonObject spec, Map<String, String> q) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray(spec.get("of").getAsString())) {
            JsonObject item = element.getAsJsonObject();
            boolean keep = true;
            if (spec.has("where")) {
                for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("where").entrySet()) {
                    keep &= e.getValue().equals(item.get(e.getKey()));
                }
            }
            if (spec.has("match")) {
                for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("match").entrySet()) {
                    String wanted = q.get(e.getKey());
                    JsonElement field = item.get(e.getValue().getAsString());
                    if (wanted != null && !wanted.isEmpty() && field != null) {
                        keep &= anyOf(field, new LinkedHashSet<>(Arrays.asList(wanted.split(","))));
                    }
                }
            }
            if (keep) {
                items.add(item);
            }
        }
        return items;
    }

    /** A field matches when it, or any element of it (an object by its id), is one of the values. */
    public static boolean anyOf(JsonElement field, Set<String> values) {
        if (field.isJsonArray()) {
            for (JsonElement element : field.getAsJsonArray()) {
                if (anyOf(element, values)) {
                    return true;
                }
            }
            return false;
        }
        return values.contains(field.isJsonObject() ? id(field.getAsJsonObject()) : field.getAsString());
    }

    /** A copy of the item with spec.flag's field set to whether the item is in that set. */
    public JsonObject flagged(JsonObject spec, JsonObject item) {
        JsonObject copy = item.deepCopy();
        if (spec.has("flag")) {
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("flag").entrySet()) {
                copy.addProperty(e.getKey(), set(e.getValue().getAsString()).contains(id(item)));
            }
        }
        return copy;
    }

    public JsonObject find(String collection, String key, String value) {
        for (JsonElement element : data.getAsJsonArray(collection)) {
            JsonElement field = element.getAsJsonObject().get(key);
            if (field != null && value != null && field.getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    public Set<String> set(String name) {
        return sets.computeIfAbsent(name, n -> new LinkedHashSet<>());
    }

    public static String id(JsonObject item) {
        return item.has("id") ? item.get("id").getAsString() : "";
    }

    public static String str(JsonObject spec, String name, String orElse) {
        return spec.has(name) ? spec.get(name).getAsString() : orElse;
    }

    public static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int left = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int right = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (left != right) {
                return Integer.compare(left, right);
            }
        }
        return 0;
    }

    /** The file contents of a multipart/form-data body, or the whole body when it holds no file. */
    public static List<byte[]> fileParts(byte[] body) {
        List<byte[]> parts = new ArrayList<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("--")) {
            if (body.length > 0) {
                parts.add(body);
            }
            return parts;
        }
        String boundary = text.substring(0, text.indexOf("\r\n"));
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int start = part.indexOf("\r\n\r\n");
            if (start >= 0 && part.contains("filename=")) {
                String content = part.substring(start + 4, part.length() - 2);
                parts.add(content.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        if (parts.isEmpty()) {
            parts.add(body);
        }
        return parts;
    }

    /** The text fields of a multipart/form-data body, by name. */
    public static Map<String, String> formFields(byte[] body) {
        Map<String, String> fields = new LinkedHashMap<>();
        String text = new String(body, StandardCharsets.UTF_8);
        if (text.startsWith("--")) {
            for (String part : text.split(java.util.regex.Pattern.quote(text.substring(0, text.indexOf("\r\n"))))) {
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                int start = part.indexOf("\r\n\r\n");
                if (start >= 0 && name.find() && !part.contains("filename=")) {
                    fields.put(name.group(1), part.substring(start + 4, part.length() - 2));
                }
            }
        }
        return fields;
    }

    /** A zip archive of the entries, name to text. */
    public static byte[] zip(JsonObject entries) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(bytes)) {
            for (Map.Entry<String, JsonElement> e : entries.entrySet()) {
                out.putNextEntry(new java.util.zip.ZipEntry(e.getKey()));
                out.write(e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    public static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                q.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    /** A 48x48 PNG of one colour taken from the name. */
    public static byte[] placeholder(String name) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.4f, 0.9f);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A 128x128 PNG of "Aa" and the font's name, written in the font. */
    public static byte[] thumbnail(Path fontFile) throws IOException {
        Font font;
        try {
            font = Font.createFont(Font.TRUETYPE_FONT, fontFile.toFile());
        } catch (FontFormatException e) {
            throw new IOException(e);
        }
        BufferedImage image = new BufferedImage(128, 128, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 128, 128);
        g.setColor(Color.DARK_GRAY);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(font.deriveFont(52f));
        g.drawString("Aa", (128 - g.getFontMetrics().stringWidth("Aa")) / 2, 72);
        g.setFont(font.deriveFont(12f));
        g.drawString(font.getFontName(), (128 - g.getFontMetrics().stringWidth(font.getFontName())) / 2, 108);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    public void reply(HttpExchange exchange, int status, String msg, JsonElement answer) throws IOException {
        JsonObject json = new JsonObject();
        json.addProperty("code", status == 200 ? 0 : status);
        json.addProperty("msg", msg);
        json.add("data", answer);
        String text = new Gson().toJson(json).replace("{base}", url());
        send(exchange, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
