/*
 * Stand-in for the app's server (binding, materials, update check, feedback, statistics, IP lookup,
 * uploads). Compiled for the tests and the start (AppRun) only, never into the app. The app reaches it
 * through the system property app.server, which keeps each request's path and query, so routes match
 * the end of the path the code uses. State is kept in memory and every answer is computed from it;
 * tests and AppRun give it users, materials and the update, and act as the user's side.
 */
package com.pelnemex.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {
    public static final int IMAGE = 1, VIDEO = 2;
    /** Seconds a code issued by binding-code stays valid. */
    public static final long CODE_LIFETIME = 600;

    /** One request as it arrived (header names in lower case, first value of each). */
    public static class Request {
        public final String method, path, query, body;
        public final Map<String, String> headers = new HashMap<>();

        Request(HttpExchange ex, String body) {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            query = ex.getRequestURI().getRawQuery();
            this.body = body;
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
        }
    }

    private static class Device {
        String code, uniqueId, user;
        long expiredAt;
        Map<String, String> info = new HashMap<>();
        final List<Map<String, Object>> materials = new ArrayList<>();
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final Map<String, String> userCodes = new LinkedHashMap<>(); // user name -> the user's own code
    private final Map<String, Device> devices = new LinkedHashMap<>(); // device_hash -> device
    private final Map<String, String> claims = new HashMap<>(); // device code -> user who claimed it
    private final List<Map<String, Object>> materials = new ArrayList<>(); // given to every bound device
    private final Map<String, byte[]> files = new HashMap<>(); // raw path -> bytes
    private final List<String> feedback = new ArrayList<>(), collections = new ArrayList<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>(); // URL -> bytes
    private final List<Request> requests = new ArrayList<>();
    private Map<String, Object> update;
    private int nextId = 1;
    private HttpServer server;
    private ExecutorService executor;

    // ---- Java API ----

    /** Starts on 127.0.0.1 and a free port. */
    public StandInServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** e.g. http://127.0.0.1:40123, the value for app.server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Adds a user account and returns its binding code (the one a user types on the TV). */
    public synchronized String addUser(String name) {
        return userCodes.computeIfAbsent(name, n -> newCode());
    }

    /** The user's side of binding: the user claims the code a TV showed, which binds that TV. */
    public synchronized boolean bindCode(String code, String user) {
        if (!userCodes.containsKey(user)) return false;
        for (Device d : devices.values()) {
            if (code.equals(d.code) && d.expiredAt > now()) {
                claims.put(code, user);
                d.user = user;
                return true;
            }
        }
        return false;
    }

    /** Binds a device directly (e.g. to start bound). */
    public synchronized void bindDevice(String deviceHash, String user) {
        addUser(user);
        device(deviceHash).user = user;
    }

    public synchronized void unbindDevice(String deviceHash) {
        device(deviceHash).user = null;
    }

    /** The code last issued to a device, or null. */
    public synchronized String codeOf(String deviceHash) {
        Device d = devices.get(deviceHash);
        return d == null ? null : d.code;
    }

    /** device_hash -> user name, for every bound device. */
    public synchronized Map<String, String> boundDevices() {
        Map<String, String> bound = new LinkedHashMap<>();
        devices.forEach((hash, d) -> { if (d.user != null) bound.put(hash, d.user); });
        return bound;
    }

    /** The query parameters a device last sent to binding-code (model, resolution, ...). */
    public synchronized Map<String, String> deviceInfo(String deviceHash) {
        Device d = devices.get(deviceHash);
        return d == null ? null : new HashMap<>(d.info);
    }

    /** A material (IMAGE or VIDEO) for every bound device; returns its URL. */
    public synchronized String addMaterial(int type, String name, byte[] bytes) {
        return addMaterial(materials, type, name, bytes);
    }

    /** A material for one device only; returns its URL. */
    public synchronized String addMaterial(String deviceHash, int type, String name, byte[] bytes) {
        return addMaterial(device(deviceHash).materials, type, name, bytes);
    }

    /** Removes the materials given to every bound device. */
    public synchronized void removeMaterials() {
        removeAll(materials);
    }

    /** Removes the materials given to one device. */
    public synchronized void removeMaterials(String deviceHash) {
        removeAll(device(deviceHash).materials);
    }

    /** The update offered to clients older than version; changelog is its English text. */
    public synchronized void setUpdate(String version, String changelog, byte[] apkBytes) {
        removeUpdate();
        update = obj("version", version, "url", putFile("apk", "app-" + version + ".apk", apkBytes),
                "changelog", List.of(obj("en", changelog)));
    }

    public synchronized void removeUpdate() {
        if (update != null) files.remove(((String) update.get("url")).substring(url().length()));
        update = null;
    }

    /** JSON bodies posted to /client/feedback. */
    public synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    /** JSON bodies posted to /client/collections. */
    public synchronized List<String> collections() {
        return new ArrayList<>(collections);
    }

    /** Uploaded files: URL -> bytes. */
    public synchronized Map<String, byte[]> uploads() {
        return new LinkedHashMap<>(uploads);
    }

    /** Every request received, in order. */
    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            Object answer;
            synchronized (this) {
                requests.add(new Request(ex, new String(body, StandardCharsets.UTF_8)));
                answer = route(ex, path, q, body);
            }
            boolean file = answer instanceof byte[];
            byte[] out = file ? (byte[]) answer
                    : gson.toJson(answer != null ? answer : obj("status", 404, "message", "not found"))
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", file ? "application/octet-stream" : "application/json; charset=utf-8");
            ex.sendResponseHeaders(answer == null ? 404 : 200, out.length == 0 ? -1 : out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    private Object route(HttpExchange ex, String path, Map<String, String> q, byte[] body) {
        String hash = q.get("device_hash");
        if (path.startsWith("/files/")) return files.get(ex.getRequestURI().getRawPath());
        if (path.endsWith("/binding-code")) return bindingCode(hash, q);
        if (path.endsWith("/user/screen")) return bindUser(hash, q.get("binding_code"));
        if (path.endsWith("/user/check-bind")) return base(200, "success", devices.containsKey(hash) && devices.get(hash).user != null ? 1 : 0);
        if (path.endsWith("/screen/resources")) return base(200, "success", resources(devices.get(hash)));
        if (path.contains("/client/updates/")) return updateCheck(q.get("pro_version"));
        if (path.endsWith("/client/feedback")) return posted(feedback, body);
        if (path.endsWith("/client/collections")) return posted(collections, body);
        if (path.endsWith("/support/ip")) return obj("ip", ex.getRemoteAddress().getAddress().getHostAddress());
        if (path.endsWith("/upload") && ex.getRequestMethod().equals("POST")) {
            String fileUrl = putFile("upload", q.getOrDefault("name", "upload"), body);
            uploads.put(fileUrl, body);
            return obj("url", fileUrl);
        }
        return null;
    }

    private Object bindingCode(String hash, Map<String, String> q) {
        if (hash == null || hash.isEmpty()) return base(400, "device_hash is required", null);
        Device d = device(hash);
        d.info = q;
        if (d.code == null || d.expiredAt <= now()) {
            claims.remove(d.code);
            d.code = newCode();
            d.expiredAt = now() + CODE_LIFETIME;
        }
        return base(200, "success", obj("binding_code", d.code, "expired_at", d.expiredAt, "unique_id", d.uniqueId));
    }

    private Object bindUser(String hash, String code) {
        String user = null;
        for (Map.Entry<String, String> e : userCodes.entrySet()) if (e.getValue().equals(code)) user = e.getKey();
        if (user == null) user = claims.get(code);
        if (hash == null || hash.isEmpty() || user == null) return base(400, "invalid binding code", null);
        device(hash).user = user;
        return base(200, "success", null);
    }

    private Map<String, Object> resources(Device d) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (d != null && d.user != null) {
            list.addAll(materials);
            list.addAll(d.materials);
        }
        return obj("resource_md5", list.isEmpty() ? "" : md5(gson.toJson(list)), "resources", list);
    }

    private Object updateCheck(String clientVersion) {
        if (update == null || !newer((String) update.get("version"), clientVersion)) {
            return obj("status", "-102", "message", "no new version");
        }
        return obj("status", "200", "message", "success", "data", update);
    }

    private Object posted(List<String> into, byte[] body) {
        into.add(new String(body, StandardCharsets.UTF_8));
        return obj("status", "200");
    }

    // ---- helpers ----

    private Device device(String hash) {
        return devices.computeIfAbsent(hash, h -> {
            Device d = new Device();
            d.uniqueId = String.valueOf(100000000 + devices.size() + 1);
            return d;
        });
    }

    private String addMaterial(List<Map<String, Object>> into, int type, String name, byte[] bytes) {
        String fileUrl = putFile("m", name, bytes);
        into.add(obj("url", obj("original", fileUrl, "localOriginal", ""), "original_name", name, "type", type));
        return fileUrl;
    }

    @SuppressWarnings("unchecked")
    private void removeAll(List<Map<String, Object>> list) {
        for (Map<String, Object> m : list) {
            files.remove(((Map<String, String>) m.get("url")).get("original").substring(url().length()));
        }
        list.clear();
    }

    /** Stores bytes under /files/<kind>/<n>/<name> and returns the full URL. */
    private String putFile(String kind, String name, byte[] bytes) {
        String path = "/files/" + kind + "/" + nextId++ + "/"
                + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
        files.put(path, bytes);
        return url() + path;
    }

    private String newCode() {
        while (true) {
            String code = String.format("%06d", random.nextInt(1000000));
            boolean used = userCodes.containsValue(code);
            for (Device d : devices.values()) used |= code.equals(d.code);
            if (!used) return code;
        }
    }

    /** True when version is newer than current (numeric parts compared in order). */
    private static boolean newer(String version, String current) {
        if (current == null) return true;
        String[] a = version.split("\\D+"), b = current.split("\\D+");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length && !a[i].isEmpty() ? Long.parseLong(a[i]) : 0;
            long y = i < b.length && !b[i].isEmpty() ? Long.parseLong(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    private static Map<String, Object> base(int status, String message, Object data) {
        Map<String, Object> m = obj("status", status, "message", message);
        if (data != null) m.put("data", data);
        return m;
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
