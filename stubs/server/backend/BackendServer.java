/*
 * Stand-in for the app's backend server, which can't be had here: a small working server on this
 * machine, built on the JDK's HttpServer and Gson. It answers the endpoints that NetUrlUtils names
 * from the seed data in stubs/data (seed.json, the agreements, the images) and from what earlier
 * requests changed, which it keeps in memory. Stored photos and seed images are served by path.
 *
 * Start it on its own with: mvn test-compile exec:java -Dexec.args="PORT DATA_DIR"
 * (both optional: 8080 and stubs/data), then run the app with -Dboyfriendcamera.server=http://localhost:PORT.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    static final int SUCCESS = 200;
    static final int BAD_REQUEST = 400;
    static final int NOT_FOUND = 404;

    private final HttpServer server;
    private final Path dataDir;
    private final Path uploadDir;
    /** users, self_id (this client's own user), places, postures and plans, as seed.json has them. */
    private final JsonObject store;
    /** The ids of the users that this client likes. */
    private final Set<Integer> liked = new HashSet<>();
    private final AtomicLong sequence = new AtomicLong();

    private BackendServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        this.uploadDir = Files.createTempDirectory("backend-uploads");
        this.store = JsonParser.parseString(read("seed.json")).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on port (0: any free port) with the seed data in dataDir. */
    public static BackendServer start(int port, Path dataDir) throws IOException {
        return new BackendServer(port, dataDir);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port, Paths.get(args.length > 1 ? args[1] : "stubs/data"));
        System.out.println("backend server on http://localhost:" + server.getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!path.startsWith("/api/")) {
                serveFile(exchange, path.substring(1));
                return;
            }
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = readAll(exchange.getRequestBody());
            if (path.equals("/api/upload_photo")) {
                uploadPhoto(exchange, multipartParts(contentType, body));
                return;
            }
            Map<String, String> params = params(exchange.getRequestURI().getRawQuery(), contentType, body);
            switch (path) {
                case "/api/ranking":
                    ranking(exchange, params);
                    break;
                case "/api/praise":
                    praise(exchange, params.get("id"));
                    break;
                case "/api/submit_photo":
                    submitPhoto(exchange, params.get("img"));
                    break;
                case "/api/alipay":
                    alipay(exchange, params.get("type"));
                    break;
                case "/api/rule":
                    answer(exchange, SUCCESS, "", new Gson().toJsonTree(read("privacy.html")));
                    break;
                case "/api/user_rule":
                    answer(exchange, SUCCESS, "", new Gson().toJsonTree(read("user.html")));
                    break;
                case "/api/search":
                    search(exchange, params.get("keyword"));
                    break;
                case "/api/posture":
                    answer(exchange, SUCCESS, "", store.get("postures"));
                    break;
                default:
                    answer(exchange, NOT_FOUND, "没有这个接口", null);
            }
        } catch (RuntimeException e) {
            answer(exchange, BAD_REQUEST, "请求有误：" + e.getMessage(), null);
        } finally {
            exchange.close();
        }
    }

    /** Users by like count, highest first, the given page of the given size. */
    private void ranking(HttpExchange exchange, Map<String, String> params) throws IOException {
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        int size = Integer.parseInt(params.getOrDefault("size", "10"));
        List<JsonObject> users = users();
        users.sort(Comparator.comparingInt((JsonObject user) -> user.get("like_num").getAsInt()).reversed());
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(users.size(), page * size); i++) {
            JsonObject user = users.get(i).deepCopy();
            user.addProperty("is_like", liked.contains(user.get("id").getAsInt()) ? 10 : 20);
            result.add(user);
        }
        answer(exchange, SUCCESS, "", result);
    }

    /** Likes the user, or takes the like back when this client already likes them. */
    private void praise(HttpExchange exchange, String id) throws IOException {
        JsonObject user = user(id == null ? -1 : Integer.parseInt(id));
        if (user == null) {
            answer(exchange, NOT_FOUND, "用户不存在", null);
            return;
        }
        int userId = user.get("id").getAsInt();
        boolean like = liked.add(userId);
        if (!like) {
            liked.remove(userId);
        }
        user.addProperty("like_num", user.get("like_num").getAsInt() + (like ? 1 : -1));
        answer(exchange, SUCCESS, like ? "点赞成功" : "已取消点赞", null);
    }

    /** Stores each file[] part and answers the stored paths. */
    private void uploadPhoto(HttpExchange exchange, List<Part> files) throws IOException {
        JsonArray paths = new JsonArray();
        for (Part file : files) {
            if (!file.name.equals("file[]") || file.fileName == null) {
                continue;
            }
            String name = sequence.incrementAndGet() + "_" + Paths.get(file.fileName).getFileName();
            Files.write(uploadDir.resolve(name), file.content);
            paths.add("uploads/" + name);
        }
        if (paths.size() == 0) {
            answer(exchange, BAD_REQUEST, "请选择要上传的图片", null);
            return;
        }
        answer(exchange, SUCCESS, "上传成功", paths);
    }

    /** Adds the comma-separated photo paths to this client's own user. */
    private void submitPhoto(HttpExchange exchange, String img) throws IOException {
        if (img == null || img.trim().isEmpty()) {
            answer(exchange, BAD_REQUEST, "请先上传图片", null);
            return;
        }
        JsonArray photos = user(store.get("self_id").getAsInt()).getAsJsonArray("img");
        for (String path : img.split(",")) {
            if (!path.trim().isEmpty()) {
                photos.add(path.trim());
            }
        }
        answer(exchange, SUCCESS, "提交成功", null);
    }

    /** An order string for the plan of that type, with a new order number. */
    private void alipay(HttpExchange exchange, String type) throws IOException {
        JsonObject plans = store.getAsJsonObject("plans");
        if (type == null || !plans.has(type)) {
            answer(exchange, BAD_REQUEST, "没有这个会员套餐", null);
            return;
        }
        JsonObject plan = plans.getAsJsonObject(type);
        String order = "out_trade_no=" + System.currentTimeMillis() + sequence.incrementAndGet()
                + "&type=" + type
                + "&subject=" + plan.get("subject").getAsString()
                + "&total_amount=" + plan.get("total_amount").getAsString();
        answer(exchange, SUCCESS, "", new Gson().toJsonTree(order));
    }

    /** The places whose title or address holds the keyword. */
    private void search(HttpExchange exchange, String keyword) throws IOException {
        JsonArray result = new JsonArray();
        for (JsonElement place : store.getAsJsonArray("places")) {
            JsonObject object = place.getAsJsonObject();
            if (keyword == null || object.get("title").getAsString().contains(keyword)
                    || object.get("address").getAsString().contains(keyword)) {
                result.add(object);
            }
        }
        answer(exchange, SUCCESS, "", result);
    }

    /** An uploaded photo (uploads/...) or a file of the data folder, by its path. */
    private void serveFile(HttpExchange exchange, String path) throws IOException {
        Path base = path.startsWith("uploads/") ? uploadDir : dataDir;
        Path file = base.resolve(path.startsWith("uploads/") ? path.substring(8) : path).normalize();
        if (!file.startsWith(base) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(NOT_FOUND, -1);
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "application/octet-stream");
        exchange.sendResponseHeaders(SUCCESS, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private void answer(HttpExchange exchange, int code, String msg, JsonElement data) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", data);
        byte[] bytes = new Gson().toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private List<JsonObject> users() {
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement user : store.getAsJsonArray("users")) {
            users.add(user.getAsJsonObject());
        }
        return users;
    }

    private JsonObject user(int id) {
        for (JsonObject user : users()) {
            if (user.get("id").getAsInt() == id) {
                return user;
            }
        }
        return null;
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
    }

    /** The params of the query and of a JSON or form body. */
    private static Map<String, String> params(String query, String contentType, byte[] body) throws IOException {
        Map<String, String> params = new HashMap<>();
        String text = new String(body, StandardCharsets.UTF_8);
        if (contentType.startsWith("application/json")) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                params.put(entry.getKey(), entry.getValue().getAsString());
            }
            text = "";
        }
        for (String form : new String[]{query, text}) {
            if (form == null || form.isEmpty()) {
                continue;
            }
            for (String pair : form.split("&")) {
                int equals = pair.indexOf('=');
                params.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8"),
                        equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return params;
    }

    /** One part of a multipart/form-data body. */
    private static class Part {
        String name;
        String fileName;
        byte[] content;
    }

    private static final Pattern DISPOSITION_NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern DISPOSITION_FILE = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    /** The parts of a multipart/form-data body; none for any other body. */
    private static List<Part> multipartParts(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        int boundaryAt = contentType.indexOf("boundary=");
        if (!contentType.startsWith("multipart/form-data") || boundaryAt < 0) {
            return parts;
        }
        byte[] delimiter = ("--" + contentType.substring(boundaryAt + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Part part = new Part();
            Matcher name = DISPOSITION_NAME.matcher(headers);
            Matcher file = DISPOSITION_FILE.matcher(headers);
            part.name = name.find() ? name.group(1) : "";
            part.fileName = file.find() ? file.group(1) : null;
            part.content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            parts.add(part);
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
