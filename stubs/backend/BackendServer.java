// Stand-in for the app's REST backend (not served): a small in-memory HTTP server on 127.0.0.1 (free port)
// that answers every path of the app (Routes.TABLE) in the app's envelope {"code","msg","errorMsg","data"},
// keeps what the app sends and computes its answers from that, starting from stubs/backend/seed.json.
// Tests and the start launcher: BackendServer s = BackendServer.start(); HttpManager2.setBaseUrl(s.baseUrl());
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** One request as the server received it. {@code params} merges the query string and the body. */
    public static final class Received {
        public final String method, path, query, body;
        public final Map<String, String> headers;
        public final JsonObject params;

        Received(String method, String path, String query, String body, Map<String, String> headers, JsonObject params) {
            this.method = method; this.path = path; this.query = query; this.body = body;
            this.headers = headers; this.params = params;
        }

        public String header(String name) {
            for (Map.Entry<String, String> e : headers.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            return null;
        }

        public String param(String name) { return params.has(name) ? str(params.get(name)) : null; }

        @Override public String toString() { return method + " " + path + " " + params; }
    }

    /** A refusal: answered as {code, msg=errorMsg, errorMsg}. */
    static final class Refusal extends RuntimeException {
        final String code;
        Refusal(String code, String msg) { super(msg); this.code = code; }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** User fields only the user sees (SECRET also never in other records; PRIVATE never copied into other records). */
    static final List<String> SECRET = Arrays.asList("password", "payPassword", "accessToken", "refreshToken", "token", "userSig");
    static final List<String> OWNER_ONLY = Arrays.asList("openId", "wxOpenid", "alipayAccount", "alipayName", "accountBalance",
            "cashoutCommission", "phone");
    static final List<String> PRIVATE = Arrays.asList("kid", "createTime", "updateTime", "lastLoginTime", "bindingPhone", "focusUserKid",
            "directUserKid", "directNickname", "invitationUserKid", "invitationImg", "extensionKid", "tutorPhone", "tutorImg",
            "lastLng", "lastLat");
    private static volatile BackendServer current;

    final Map<String, List<JsonObject>> db = new HashMap<>();
    final JsonObject seed;
    final Map<String, String> codes = new HashMap<>();
    final List<String> verifiedPhones = new ArrayList<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Deque<String[]>> failures = new HashMap<>();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<Received>());
    private final Handlers handlers = new Handlers(this);
    private final File files;
    private HttpServer http;
    private long seq = 100000;

    private BackendServer() {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("backend/seed.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            files = Files.createTempDirectory("backend-files").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Map.Entry<String, JsonElement> c : seed.getAsJsonObject("collections").entrySet())
            for (JsonElement r : c.getValue().getAsJsonArray()) coll(c.getKey()).add(r.getAsJsonObject().deepCopy());
        for (String line : Routes.TABLE) {
            Route r = new Route(line);
            routes.put(r.path, r);
        }
    }

    // ------------------------------------------------------------------ public API (tests, launcher)

    /** Starts a fresh server (seed data only) on 127.0.0.1 at a free port. */
    public static BackendServer start() {
        BackendServer s = new BackendServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.http.createContext("/", s::exchange);
        s.http.setExecutor(Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; }));
        s.http.start();
        current = s;
        return s;
    }

    /** The server started last (for other stand-ins, e.g. the cloud-upload one), or null. */
    public static BackendServer current() { return current; }

    /** e.g. http://127.0.0.1:41234 (no trailing slash). */
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        if (current == this) current = null;
    }

    /** The SMS code the server made up for this phone (what the user would read on the phone), or null. */
    public synchronized String lastCode(String phone) { return codes.get(phone); }

    /** Every request received so far, oldest first. */
    public List<Received> received() { synchronized (received) { return new ArrayList<>(received); } }

    /** The last request received on this path, or null. */
    public Received lastReceived(String path) {
        synchronized (received) {
            for (int i = received.size() - 1; i >= 0; i--) if (received.get(i).path.equals(path)) return received.get(i);
        }
        return null;
    }

    /** Sets the in-app balance of the user with this phone or kid (balances start at 0). */
    public synchronized void setBalance(String phoneOrKid, double amount) {
        JsonObject u = user(phoneOrKid);
        if (u == null) throw new IllegalArgumentException("no user " + phoneOrKid);
        u.add("accountBalance", num(amount));
    }

    /** The next request to {@code path} is answered {code, errorMsg} (e.g. "500" or a token code 10003..10007). */
    public synchronized void failNext(String path, String code, String errorMsg) {
        failures.computeIfAbsent(path, k -> new ArrayDeque<>()).add(new String[]{code, errorMsg});
    }

    /** Copies of the stored records of a collection (users, lines, orders, refunds, dynamics, ...). */
    public synchronized List<JsonObject> records(String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : coll(collection)) out.add(r.deepCopy());
        return out;
    }

    /** Stores a record as given (a kid is added when missing) and returns its kid. */
    public synchronized String insert(String collection, JsonObject record) {
        JsonObject r = record.deepCopy();
        if (!r.has("kid")) r.addProperty("kid", newKid());
        coll(collection).add(r);
        return str(r.get("kid"));
    }

    /** Stores a file so that the server serves it; answers its URL (for the cloud-upload stand-in). */
    public String putFile(String name, byte[] bytes) {
        String safe = safeName(name);
        try {
            File f = new File(files, safe);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return baseUrl() + "/files/" + safe;
    }

    /** Keeps folders ("a/b.jpg"), never leaves the files folder. */
    private static String safeName(String name) {
        return name.replaceAll("[^A-Za-z0-9._/-]", "_").replace("..", "_");
    }

    // ------------------------------------------------------------------ HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String query = ex.getRequestURI().getRawQuery();
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) headers.put(h.getKey(), String.join(",", h.getValue()));
            if (path.startsWith("/files/")) {
                File f = new File(files, safeName(path.substring(7)));
                send(ex, f.isFile() ? 200 : 404, f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0], "application/octet-stream");
                return;
            }
            JsonObject params = new JsonObject();
            parseForm(query, params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String b = body.trim();
            if (b.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(b).getAsJsonObject().entrySet()) params.add(e.getKey(), e.getValue());
            } else if (type != null && type.contains("form-urlencoded")) {
                parseForm(body, params);
            }
            Received rec = new Received(ex.getRequestMethod(), path, query, body, headers, params);
            received.add(rec);
            Route r = routes.get(path);
            if (r == null) {
                send(ex, 404, envelope("404", "没有这个接口: " + path, null).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
                return;
            }
            String answer;
            synchronized (this) { answer = answer(r, rec); }
            send(ex, 200, answer.getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, ("{\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8), "application/json");
        } finally {
            ex.close();
        }
    }

    private String answer(Route r, Received rec) {
        Deque<String[]> f = failures.get(r.path);
        if (f != null && !f.isEmpty()) {
            String[] c = f.poll();
            return envelope(c[0], c[1], null);
        }
        Req q = new Req(r, rec);
        String token = rec.header("accessToken");
        if (!r.open && token != null && !token.isEmpty()) {
            q.user = userByToken(token);
            if (q.user == null) return envelope("10004", "登录已失效，请重新登录", null);
        }
        if (r.auth && q.user == null) return envelope("10003", "请先登录", null);
        try {
            if (r.sms) handlers.checkCode(q.s("phone"), q.s("code"));
            JsonElement data = r.handler != null ? handlers.handle(r.handler, r.args, q) : generic(q);
            return envelope("200", null, data);
        } catch (Refusal e) {
            return envelope(e.code, e.getMessage(), null);
        }
    }

    static String envelope(String code, String errorMsg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", errorMsg == null ? "成功" : errorMsg);
        o.addProperty("errorMsg", errorMsg == null ? "" : errorMsg);
        if (data != null && !data.isJsonNull()) o.add("data", data);
        return GSON.toJson(o);
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(bytes); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String s, JsonObject into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                into.addProperty(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    // ------------------------------------------------------------------ the route table

    /** One parsed line of Routes.TABLE. */
    static final class Route {
        final String path, op, coll, handler;
        final List<String> args = new ArrayList<>();
        final Map<String, String> opt = new HashMap<>();
        final List<String> joins = new ArrayList<>();
        boolean auth, open, unique, rank, nullable, sms;

        Route(String line) {
            String[] t = line.trim().split("\\s+");
            path = t[0];
            handler = t[1].startsWith("@") ? t[1].substring(1) : null;
            op = handler == null ? t[1] : null;
            coll = handler == null && t.length > 2 && !t[2].contains("=") ? t[2] : null;
            for (int i = coll == null ? 2 : 3; i < t.length; i++) {
                int eq = t[i].indexOf('=');
                if (t[i].equals("auth")) auth = true;
                else if (t[i].equals("open")) open = true;
                else if (t[i].equals("unique")) unique = true;
                else if (t[i].equals("rank")) rank = true;
                else if (t[i].equals("nullable")) nullable = true;
                else if (t[i].equals("sms")) sms = true;
                else if (eq < 0) args.add(t[i]);
                else if (t[i].startsWith("join=")) joins.add(t[i].substring(5));
                else opt.put(t[i].substring(0, eq), t[i].substring(eq + 1));
            }
        }

        List<String[]> pairs(String key) {
            List<String[]> out = new ArrayList<>();
            String v = opt.get(key);
            if (v != null) for (String p : v.split(",")) { int c = p.indexOf(':'); out.add(c < 0 ? new String[]{p, p} : new String[]{p.substring(0, c), p.substring(c + 1)}); }
            return out;
        }
    }

    /** A request on its way through a route: params (after ren=), the signed-in user (if any). */
    final class Req {
        final Route route;
        final Received rec;
        final JsonObject p;
        JsonObject user;

        Req(Route route, Received rec) {
            this.route = route;
            this.rec = rec;
            p = rec.params.deepCopy();
            for (String[] rn : route.pairs("ren")) if (p.has(rn[1])) p.add(rn[0], p.remove(rn[1]));
        }

        String s(String name) { return p.has(name) && !p.get(name).isJsonNull() ? str(p.get(name)) : ""; }

        /** The signed-in user's kid, else the kid the app names itself by in the request. */
        String viewer() {
            if (user != null) return str(user.get("kid"));
            for (String k : new String[]{"myKid", "userKid", "focusUserkid"}) if (!s(k).isEmpty()) return s(k);
            return "";
        }
    }

    private JsonElement generic(Req q) {
        Route r = q.route;
        String c = r.coll;
        switch (r.op) {
            case "ok":
                return null;
            case "echo": {
                JsonObject o = q.p.deepCopy();
                applySet(c, o, q);
                return o;
            }
            case "create": {
                if (r.unique) {
                    List<JsonObject> same = select(q, c, true);
                    if (!same.isEmpty()) return answerOne(q, same.get(0));
                }
                return answerOne(q, create(q, c));
            }
            case "upsert": {
                List<JsonObject> l = select(q, c, true);
                return answerOne(q, l.isEmpty() ? create(q, c) : update(q, c, l.get(0)));
            }
            case "update": {
                List<JsonObject> l = select(q, c, true);
                if (l.isEmpty()) throw new Refusal("500", "记录不存在");
                JsonObject last = null;
                for (JsonObject o : l) last = update(q, c, o);
                return answerOne(q, last);
            }
            case "delete": {
                List<JsonObject> l = select(q, c, true);
                if (l.isEmpty()) throw new Refusal("500", "记录不存在");
                coll(c).removeAll(l);
                return null;
            }
            case "get": {
                List<JsonObject> l = select(q, c, false);
                if (!l.isEmpty()) return answerOne(q, l.get(0));
                if (r.nullable) return null;
                if (r.opt.containsKey("missing")) throw new Refusal("500", r.opt.get("missing"));
                JsonObject empty = new JsonObject();
                for (String[] f : filters(r.opt.get("by"))) if (!q.s(f[0]).isEmpty()) empty.add(f[1], q.p.get(f[0]));
                return answerOne(q, empty);
            }
            case "count":
            case "exists": {
                int n = select(q, c, r.op.equals("exists")).size();
                if (r.op.equals("exists")) return new JsonPrimitive(n > 0);
                if (!r.opt.containsKey("count")) return new JsonPrimitive(n);
                JsonObject o = new JsonObject();
                o.addProperty(r.opt.get("count"), n);
                return o;
            }
            case "list":
                return shape(q, select(q, c, false));
            default:
                throw new IllegalStateException("unknown op " + r.op + " in " + r.path);
        }
    }

    /** Records of {@code c} matching the route's by=/where=/only= against the request. */
    List<JsonObject> select(Req q, String c, boolean required) {
        List<String[]> by = filters(q.route.opt.get("by"));
        if (required) for (String[] f : by) if (q.s(f[0]).isEmpty()) return new ArrayList<>();
        List<String> followed = "followed".equals(q.route.opt.get("only")) ? followed(q.viewer()) : null;
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = coll(c);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject rec = all.get(i), v = view(c, rec);
            boolean ok = followed == null || followed.contains(str(v.get("userKid")));
            for (String[] f : by) {
                if (!ok) break;
                String want = q.s(f[0]);
                if (want.isEmpty() || want.equals(f[3])) continue;
                String have = str(v.get(f[1]));
                if (f[2].equals("*")) ok = !Collections.disjoint(anyOf(q.p.get(f[0])), anyOf(v.get(f[1])));
                else if (f[2].equals("!")) ok = !want.equals(have);
                else if (f[2].equals(">")) ok = prefix(have, want.length()).compareTo(want) >= 0;
                else if (f[2].equals("<")) ok = prefix(have, want.length()).compareTo(want) <= 0;
                else ok = want.equals(have);
            }
            for (String[] w : q.route.pairs("where")) if (ok) ok = w[1].startsWith("!") != w[1].replaceFirst("^!", "").equals(str(v.get(w[0])));
            if (ok) out.add(rec);
        }
        return out;
    }

    /** by=p[:f][*|!|>|<][~v] -> {p, f, mode, skipValue}. */
    static List<String[]> filters(String spec) {
        List<String[]> out = new ArrayList<>();
        if (spec == null) return out;
        for (String s : spec.split(",")) {
            String skip = null;
            int t = s.indexOf('~');
            if (t >= 0) { skip = s.substring(t + 1); s = s.substring(0, t); }
            String mode = s.endsWith("*") || s.endsWith("!") || s.endsWith(">") || s.endsWith("<") ? s.substring(s.length() - 1) : "";
            s = s.substring(0, s.length() - mode.length());
            int c = s.indexOf(':');
            out.add(new String[]{c < 0 ? s : s.substring(0, c), c < 0 ? s : s.substring(c + 1), mode, skip});
        }
        return out;
    }

    static List<String> anyOf(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(str(x));
        else for (String x : str(e).replace("[", "").replace("]", "").replace("\"", "").split(",")) out.add(x.trim());
        return out;
    }

    JsonObject create(Req q, String c) {
        JsonObject rec = new JsonObject();
        store(c, rec, q.p, Collections.<String>emptyList());
        String kid = newKid();
        rec.addProperty("kid", kid);
        if (q.route.opt.containsKey("id")) rec.addProperty(q.route.opt.get("id"), kid);
        if (!rec.has("createTime")) rec.addProperty("createTime", now());
        applySet(c, rec, q);
        handlers.created(c, rec, q);
        coll(c).add(rec);
        return rec;
    }

    JsonObject update(Req q, String c, JsonObject rec) {
        List<String> keys = new ArrayList<>();
        for (String[] f : filters(q.route.opt.get("by"))) keys.add(f[0]);
        store(c, rec, q.p, keys);
        applySet(c, rec, q);
        rec.addProperty("updateTime", now());
        return rec;
    }

    /** Copies request params into a record, typed like the collection's defaults (numbers stay numbers). */
    void store(String c, JsonObject rec, JsonObject p, List<String> skip) {
        JsonObject d = defaults(c);
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            String k = e.getKey();
            if (skip.contains(k) || k.equals("kid") || k.equals("pageNumber") || k.equals("pageSize")) continue;
            rec.add(k, coerce(e.getValue(), d.get(k)));
        }
    }

    void applySet(String c, JsonObject rec, Req q) {
        for (String[] s : q.route.pairs("set")) {
            String v = s[1];
            if (v.equals("now")) rec.addProperty(s[0], now());
            else if (v.startsWith("@")) { if (q.p.has(v.substring(1))) rec.add(s[0], q.p.get(v.substring(1))); }
            else if (v.startsWith("~")) {
                String[] ab = v.substring(1).split("/");
                String cur = str(view(c, rec).get(s[0]));
                rec.add(s[0], coerce(new JsonPrimitive(cur.equals(ab[0]) ? ab[1] : ab[0]), new JsonPrimitive(0)));
            } else rec.add(s[0], coerce(new JsonPrimitive(v), v.matches("-?\\d+(\\.\\d+)?") ? new JsonPrimitive(0) : null));
        }
    }

    private JsonElement answerOne(Req q, JsonObject rec) {
        Route r = q.route;
        JsonObject o = out(r.coll, rec, q);
        if (r.opt.containsKey("pick")) return o.get(r.opt.get("pick"));
        if (r.opt.containsKey("wrap")) { JsonObject w = new JsonObject(); w.add(r.opt.get("wrap"), o); return w; }
        return o;
    }

    /** A list answer: page {count,pageNumber,pageSize,entities} (default), array, group (by initial) or days. */
    JsonElement shape(Req q, List<JsonObject> recs) {
        Route r = q.route;
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject rec : recs) l.add(out(r.coll, rec, q));
        String sort = r.opt.get("sort");
        if (sort != null) {
            final boolean desc = sort.startsWith("-");
            final String f = desc ? sort.substring(1) : sort;
            Collections.sort(l, (a, b) -> (desc ? -1 : 1) * compare(a.get(f), b.get(f)));
        }
        if (r.rank) for (int i = 0; i < l.size(); i++) l.get(i).addProperty("rank", i + 1);
        return shapeList(q, l, r.opt.containsKey("as") ? r.opt.get("as") : "page");
    }

    JsonElement shapeList(Req q, List<JsonObject> l, String as) {
        JsonArray all = new JsonArray();
        for (JsonObject o : l) all.add(o);
        if (as.equals("array")) return all;
        if (as.equals("group") || as.equals("days")) {
            Map<String, JsonArray> g = new TreeMap<>();
            for (JsonObject o : l) {
                String key = as.equals("days") ? prefix(str(o.get("createTime")), 10) : initial(str(o.get("nickname")));
                g.computeIfAbsent(key, k -> new JsonArray()).add(o);
            }
            JsonObject m = new JsonObject();
            for (Map.Entry<String, JsonArray> e : g.entrySet()) m.add(e.getKey(), e.getValue());
            if (as.equals("group")) return m;
            JsonArray days = new JsonArray();
            for (Map.Entry<String, JsonElement> e : m.entrySet()) { JsonObject d = new JsonObject(); d.add(e.getKey(), e.getValue()); days.add(d); }
            return days;
        }
        int page = Math.max(1, toInt(q.s("pageNumber"), 1));
        int size = toInt(q.s("pageSize"), 0);
        JsonArray entities = new JsonArray();
        for (int i = size > 0 ? (page - 1) * size : 0; i < l.size() && (size <= 0 || i < page * size); i++) entities.add(l.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("count", l.size());
        o.addProperty("pageNumber", page);
        o.addProperty("pageSize", size > 0 ? size : l.size());
        o.add("entities", entities);
        return o;
    }

    // ------------------------------------------------------------------ records as the app sees them

    /** A record with its user's public fields, aliases and defaults filled in (no viewer-dependent fields). */
    JsonObject view(String c, JsonObject rec) {
        JsonObject o = rec.deepCopy();
        aliases(c, o);
        if (!"users".equals(c) && o.has("userKid")) {
            JsonObject u = find("users", "kid", str(o.get("userKid")));
            if (u != null) fill(o, publicUser(u), false);
        }
        aliases(c, o);
        fill(o, defaults(c), false);
        return o;
    }

    private void aliases(String c, JsonObject o) {
        JsonObject al = c == null ? null : seed.getAsJsonObject("aliases").getAsJsonObject(c);
        if (al != null) for (Map.Entry<String, JsonElement> a : al.entrySet())
            if (missing(o.get(a.getKey())) && !missing(o.get(a.getValue().getAsString()))) o.add(a.getKey(), o.get(a.getValue().getAsString()));
    }

    /** The answer form of a record: view + computed fields + the route's joins; secrets only for the owner. */
    JsonObject out(String c, JsonObject rec, Req q) {
        JsonObject o = view(c, rec);
        handlers.computed(c, o, q.viewer());
        Route r = q.route;
        for (String j : r.joins) {
            boolean over = j.startsWith("!");
            String[] fc = (over ? j.substring(1) : j).split(":");
            JsonObject other = find(fc[1], "kid", str(o.get(fc[0])));
            if (other != null) {
                JsonObject ov = view(fc[1], other);
                if (fc[1].equals("users")) ov = publicUser(ov);
                else handlers.computed(fc[1], ov, q.viewer());
                fill(o, ov, over);
            }
        }
        for (String[] n : r.pairs("nest")) {
            String[] fkc = n[1].split(":");
            JsonObject other = find(fkc[1], "kid", str(o.get(fkc[0])));
            if (other != null) o.add(n[0], view(fkc[1], other));
        }
        for (String s : r.opt.containsKey("split") ? r.opt.get("split").split(",") : new String[0])
            if (o.has(s) && o.get(s).isJsonPrimitive()) {
                JsonArray a = new JsonArray();
                for (String x : str(o.get(s)).split(",")) if (!x.trim().isEmpty()) a.add(x.trim());
                o.add(s, a);
            }
        for (String s : r.opt.containsKey("urls") ? r.opt.get("urls").split(",") : new String[0])
            if (o.has(s) && o.get(s).isJsonArray()) {
                JsonArray a = new JsonArray();
                for (JsonElement x : o.getAsJsonArray(s)) a.add(x.isJsonObject() ? x.getAsJsonObject().get("picUrl") : x);
                o.add(s, a);
            }
        if (!"users".equals(c) || q.user == null || !str(q.user.get("kid")).equals(str(rec.get("kid")))) {
            for (String s : SECRET) o.remove(s);
            if ("users".equals(c)) for (String s : OWNER_ONLY) o.remove(s);
        }
        o.remove("password");
        o.remove("payPassword");
        return o;
    }

    JsonObject publicUser(JsonObject u) {
        JsonObject o = view("users", u);
        for (String s : SECRET) o.remove(s);
        for (String s : OWNER_ONLY) o.remove(s);
        for (String s : PRIVATE) o.remove(s);
        return o;
    }

    /** Copies fields of {@code from}: missing ones only, or (over) all but createTime, kid included. */
    static void fill(JsonObject into, JsonObject from, boolean over) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            String k = e.getKey();
            if (over ? !k.equals("createTime") : !k.equals("kid") && missing(into.get(k))) into.add(k, e.getValue());
        }
    }

    static boolean missing(JsonElement e) {
        return e == null || e.isJsonNull() || (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().isEmpty());
    }

    // ------------------------------------------------------------------ store helpers (used by Handlers too)

    List<JsonObject> coll(String name) { return db.computeIfAbsent(name, k -> new ArrayList<>()); }

    JsonObject defaults(String c) {
        JsonObject d = c == null ? null : seed.getAsJsonObject("defaults").getAsJsonObject(c);
        return d == null ? new JsonObject() : d;
    }

    JsonObject find(String c, String field, String value) {
        if (value == null || value.isEmpty()) return null;
        List<JsonObject> l = coll(c);
        for (int i = l.size() - 1; i >= 0; i--) if (value.equals(str(view(c, l.get(i)).get(field)))) return l.get(i);
        return null;
    }

    List<JsonObject> findAll(String c, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : coll(c)) if (value.equals(str(view(c, r).get(field)))) out.add(r);
        return out;
    }

    JsonObject user(String phoneOrKid) {
        JsonObject u = find("users", "kid", phoneOrKid);
        return u != null ? u : find("users", "phone", phoneOrKid);
    }

    JsonObject userByToken(String token) { return find("users", "accessToken", token); }

    List<String> followed(String userKid) {
        List<String> out = new ArrayList<>();
        for (JsonObject f : findAll("focus", "userKid", userKid)) out.add(str(f.get("focusUserKid")));
        return out;
    }

    String newKid() { return String.valueOf(++seq); }

    long seq() { return seq; }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()); }

    /** A value as text; integral numbers without ".0". */
    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonPrimitive()) return e.toString();
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d);
        }
        return p.getAsString();
    }

    static JsonPrimitive num(double d) { return d == Math.rint(d) ? new JsonPrimitive((long) d) : new JsonPrimitive(d); }

    static double dbl(JsonElement e) {
        try { return missing(e) ? 0 : Double.parseDouble(str(e)); } catch (NumberFormatException x) { return 0; }
    }

    static int toInt(String s, int dflt) {
        try { return s.isEmpty() ? dflt : (int) Double.parseDouble(s); } catch (NumberFormatException x) { return dflt; }
    }

    /** Types a sent value like the default: "12" -> 12 where the default is a number; true/false likewise. */
    static JsonElement coerce(JsonElement v, JsonElement dflt) {
        if (v == null || dflt == null || !v.isJsonPrimitive() || !dflt.isJsonPrimitive()) return v;
        String s = str(v).trim();
        if (dflt.getAsJsonPrimitive().isNumber() && !v.getAsJsonPrimitive().isNumber()) {
            try { return num(Double.parseDouble(s)); } catch (NumberFormatException x) { return dflt; }
        }
        if (dflt.getAsJsonPrimitive().isBoolean() && !v.getAsJsonPrimitive().isBoolean()) return new JsonPrimitive(s.equals("true") || s.equals("1"));
        return v;
    }

    static int compare(JsonElement a, JsonElement b) {
        String x = str(a), y = str(b);
        try { return Double.compare(Double.parseDouble(x), Double.parseDouble(y)); } catch (NumberFormatException e) { return x.compareTo(y); }
    }

    static String initial(String name) {
        char ch = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return ch >= 'A' && ch <= 'Z' ? String.valueOf(ch) : "#";
    }

    static String prefix(String s, int n) { return s.length() > n ? s.substring(0, n) : s; }
}
