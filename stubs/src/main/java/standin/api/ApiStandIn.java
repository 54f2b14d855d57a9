// Stand-in for the app's REST backend (not the real server): a local HTTP server on 127.0.0.1 that keeps
// accounts, pets, bookings, walks and payments in memory and answers the Retrofit endpoints the app calls.
package standin.api;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.*;

/**
 * Runs an HTTP server on the loopback address that answers the routes the route classes register,
 * matching each request against them in registration order under one lock. Private routes need a
 * live access token and a matching owner id. Before any handler runs, the signed-in owner's
 * completed services are charged from credits first, then the card, or added to the past-due
 * amount. Purchases fail unless approveCharges(true) was called. One-time codes are printed and
 * kept for codeSentTo. Service states follow a clock that tests move with advanceClock, while
 * tokens expire on the real clock.
 */
public final class ApiStandIn {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    final HttpServer server;
    final List<Route> routes = new ArrayList<>();
    final AtomicInteger ids = new AtomicInteger(1000);
    final Random rnd = new Random();
    // State kept in memory
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    final Map<String, Instant> tokenExpiry = new HashMap<>();
    final Map<String, String> refreshOf = new HashMap<>();              // access token -> the refresh token it came with
    final Map<String, Map<String, Object>> signInSessions = new HashMap<>(), verifySessions = new HashMap<>();
    final Map<String, String> outbox = new LinkedHashMap<>();          // address -> last code sent
    final Map<Integer, Map<String, Object>> pets = new LinkedHashMap<>();
    final Map<Integer, Walker> walkers = new LinkedHashMap<>();
    final Map<Integer, Booking> bookings = new LinkedHashMap<>();
    final Map<Integer, Service> services = new LinkedHashMap<>();
    final Map<String, byte[]> media = new HashMap<>();
    final Map<Integer, Map<String, Object>> vets = new LinkedHashMap<>(), channels = new LinkedHashMap<>();
    final Map<String, Object> deploys = m("slack-deploy", new ArrayList<Object>(), "fast-deploy", new ArrayList<Object>());
    SupportRoutes support;
    volatile boolean chargesApproved;                                  // purchases are declined unless a test flips this
    final List<String> cohorts = new java.util.concurrent.CopyOnWriteArrayList<>();   // the owners' experiment cohorts
    volatile Duration clockOffset = Duration.ZERO;
    String minimumAppVersion = "1.0.0";

    // ---- static API -------------------------------------------------------------------------------
    public static ApiStandIn start() throws IOException { return new ApiStandIn(0); }
    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }
    public void stop() { server.stop(0); }
    /** Base URL of the support SDK's API (its endpoint_url setting). */
    public String supportBaseUrl() { return baseUrl() + SupportRoutes.PREFIX; }
    /** Last one-time code sent (sign-in or contact verification) to this email or phone. */
    public synchronized String codeSentTo(String address) { return outbox.get(address); }
    /** Lets card charges (premium, credit packages, past-due payments) succeed; declined by default. */
    public void approveCharges(boolean approve) { chargesApproved = approve; }
    /** Puts the owners in a back-end cohort (an experiment's group), which the owner record's cohorts name. */
    public void addCohort(String cohort) { cohorts.add(cohort); }
    /** The support SDK's chats, calls or emails (kind), as the support routes keep them. */
    public synchronized List<Map<String, Object>> support(String kind) {
        return new ArrayList<>(kind.equals("emails") ? support.emails : (kind.equals("chats") ? support.chats : support.calls).values());
    }
    /** Records a server deploy of branch on hostname, as the deploy tools report one; kind is "slack-deploy" or "fast-deploy". */
    @SuppressWarnings("unchecked")
    public synchronized void deploy(String kind, String branch, String hostname) { ((List<Object>) deploys.get(kind)).add(m("branch", branch, "hostname", hostname)); }
    /** Moves the stand-in's clock, so booked walks start and finish. */
    public void advanceClock(Duration d) { clockOffset = clockOffset.plus(d); }

    public static void main(String[] args) throws Exception {
        ApiStandIn s = new ApiStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    ApiStandIn(int port) throws IOException {
        for (String[] n : new String[][]{{"Ana", "Ruiz", "Every walk is an adventure", "San Francisco", "94110"}, {"Ben", "Okafor", "Tired dogs are happy dogs", "Daly City", "94014"},
                {"Chloe", "Park", "Treats, sniffs and long strolls", "San Francisco", "94117"}, {"Dev", "Shah", "Rain or shine, we walk", "Oakland", "94607"}, {"Eva", "Lind", "Calm walks for shy pups", "San Francisco", "94122"}}) {
            Walker w = new Walker(); w.id = ids.incrementAndGet(); w.uuid = UUID.randomUUID().toString();
            w.first = n[0]; w.last = n[1]; w.phone = "555" + (1000000 + w.id); w.catchphrase = n[2]; w.city = n[3]; w.zip = n[4]; walkers.put(w.id, w);
        }
        open("GET /release/deploy", q -> m("instances", deploys));    // the deploy list (the servers_deploy_endpoint setting)
        AccountRoutes.register(this); PetRoutes.register(this); ServiceRoutes.register(this); PaymentRoutes.register(this); SupportRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
    }

    // ---- model ------------------------------------------------------------------------------------
    static final class Account {
        int id; String uuid, password, promoCode, status = "active", deletedAt;
        final Map<String, Object> rec = new LinkedHashMap<>();     // owner record fields in legacy key names
        final Map<String, String> verifiedAt = new HashMap<>(), social = new HashMap<>();
        final Map<String, Object> settings = new HashMap<>(), flags = new LinkedHashMap<>(), tos = new LinkedHashMap<>();
        final List<Map<String, Object>> trusted = new ArrayList<>(), cards = new ArrayList<>(), feedback = new ArrayList<>(), quotes = new ArrayList<>();
        final List<Integer> vetIds = new ArrayList<>();
        final Set<Integer> preferred = new LinkedHashSet<>(), blocked = new LinkedHashSet<>();
        final Set<String> usedPromos = new HashSet<>();
        final List<Map<String, Object>> promos = new ArrayList<>(), devices = new ArrayList<>();
        double credits, pastDue; String defaultCard, lastPackage; boolean autoRefill;
        Map<String, Object> premium;                                 // null = not subscribed
        String lockboxPhoto;
        String s(String k) { Object v = rec.get(k); return v == null ? null : String.valueOf(v); }
        String name() { return (s("first_name") + " " + s("last_name")).trim(); }
    }
    static final class Walker {
        int id; String uuid, first, last, phone, catchphrase, city, state = "CA", zip;
        double miles() { return 1.0 + id % 5; }   // from the owners it serves
    }
    static final class Booking {
        int id, type, fill = 1; String uuid, startTime, endTime, state = "requested", notes, source, customService, sittingNotes, trainingGoals;
        Account owner; List<Integer> dogs = new ArrayList<>(); boolean recurring, onDemand, pickup; List<Integer> weekdays = new ArrayList<>();
        LocalDate first, endDate; Integer walkerId, requestedWalker; Instant created; Integer tipType; double tipAmount;
        final Map<String, Object> access = new LinkedHashMap<>(); final List<Service> services = new ArrayList<>();
        LocalDate horizon;
    }
    static final class Service {
        int id; String uuid; Booking b; Instant start; int minutes, extraMinutes; Integer walkerId;
        String cancelReason, cancelNote, comment, badReason, tipType; Instant cancelledAt; Integer rating;
        double price, tip, cancelFee, paidCredits, paidCard; boolean charged; List<String> compliments = new ArrayList<>();
        Instant end() { return start.plus(Duration.ofMinutes(minutes + extraMinutes)); }
    }

    // ---- routing ----------------------------------------------------------------------------------
    interface H { Object h(Req r) throws Exception; }
    record Route(String methods, Pattern p, List<String> names, boolean open, H h) {}
    /** Out carries a status other than 200, a body that is not JSON, or extra response headers. */
    record Out(int status, Object body, String type, Map<String, String> headers) {
        Out(int status, Object body, String type) { this(status, body, type, Map.of()); }
    }

    void on(String spec, H h) { add(spec, false, h); }
    void open(String spec, H h) { add(spec, true, h); }
    private void add(String spec, boolean open, H h) {
        String[] mp = spec.split(" ", 2); String path = mp[1].split("\\?")[0];
        if (!path.startsWith("/")) path = "/" + path;
        List<String> names = new ArrayList<>(); Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path); StringBuilder re = new StringBuilder(); int last = 0;
        while (m.find()) { re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)"); names.add(m.group(1)); last = m.end(); }
        re.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(mp[0], Pattern.compile(re.toString()), names, open, h));
    }

    static Out fail(int status, String type, String title) {
        return new Out(status, m("success", false, "error", title, "error_code", status, "type", type, "title", title, "status", status, "detail", title), null);
    }

    private void handle(HttpExchange ex) throws IOException {
        Out out;
        try {
            Req r = new Req(ex);
            out = dispatch(r);
        } catch (Req.Bad e) {
            out = fail(400, "_request.invalid", "Request Invalid: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            out = fail(500, "_server.error", String.valueOf(e));
        }
        byte[] bytes; String ct = out.type == null ? "application/json; charset=utf-8" : out.type;
        bytes = out.body instanceof byte[] b ? b : GSON.toJson(out.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", ct);
        out.headers.forEach(ex.getResponseHeaders()::set);
        ex.sendResponseHeaders(out.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
        ex.close();
    }

    synchronized Out dispatch(Req r) throws Exception {
        boolean pathMatched = false;
        for (Route rt : routes) {
            Matcher mt = rt.p.matcher(r.path);
            if (!mt.matches()) continue;
            pathMatched = true;
            if (!Arrays.asList(rt.methods.split("\\|")).contains(r.method)) continue;
            for (int i = 0; i < rt.names.size(); i++) r.params.put(rt.names.get(i), URLDecoder.decode(mt.group(i + 1), StandardCharsets.UTF_8));
            if (!rt.open) { Out denied = authenticate(r); if (denied != null) return denied; }
            if (r.me != null) settle(r.me);
            Object res = rt.h.h(r);
            if (res instanceof Out o) return o;
            return new Out(200, res == null ? m("success", true) : res, null);
        }
        return pathMatched ? fail(405, "_request.method_not_allowed", "Method not allowed: " + r.method + " " + r.path)
                : fail(404, "_request.not_found", "No such endpoint: " + r.method + " " + r.path);
    }

    /** Access token (with or without its "Bearer " prefix) and owner id are checked on every private call. */
    private Out authenticate(Req r) {
        String tok = bare(r.header("Authorization"));
        if (tok != null && tokens.containsKey(tok) && tokenExpiry.get(tok).isBefore(Instant.now())) tokens.remove(tok);
        Account a = tok == null ? null : tokens.get(tok);
        if (a == null || a.deletedAt != null) return fail(401, "_auth.unauthenticated", "Unauthenticated");
        String hdr = r.header("X-OWNER-ID");
        if (hdr != null && !hdr.isEmpty() && !hdr.equals(String.valueOf(a.id))) return fail(401, "_auth.owner_mismatch", "Owner id does not match the session");
        List<String> qid = r.query.get("id");
        if (qid != null && qid.stream().noneMatch(v -> v.equals(String.valueOf(a.id)) || v.equals(a.uuid))) return fail(401, "_auth.owner_mismatch", "Owner id does not match the session");
        String o = r.params.get("o");
        if (o != null && !o.equals(String.valueOf(a.id)) && !o.equals(a.uuid)) return fail(401, "_auth.owner_mismatch", "Owner id does not match the session");
        r.me = a; return null;
    }
    static String bare(String tok) { return tok == null ? null : tok.replaceFirst("(?i)^bearer\\s+", "").trim(); }

    // ---- sessions ---------------------------------------------------------------------------------
    Map<String, Object> session(Account a, String refresh) {
        String t = token(); tokens.put(t, a); refreshOf.put(t, refresh); tokenExpiry.put(t, Instant.now().plus(Duration.ofHours(1)));
        return m("type", "Bearer", "token", t, "expiresAt", iso(tokenExpiry.get(t)));
    }
    Map<String, Object> refresh(Account a) {
        String t = token(); refreshTokens.put(t, a); tokenExpiry.put(t, Instant.now().plus(Duration.ofDays(30)));
        return m("type", "Bearer", "token", t, "expiresAt", iso(tokenExpiry.get(t)));
    }
    Map<String, Object> login(Account a, boolean isNew) {
        Map<String, Object> rf = refresh(a), s = session(a, (String) rf.get("token"));
        return m("session", s, "refresh", rf, "newAccount", isNew, "id", a.id, "uuid", a.uuid, "token", s.get("type") + " " + s.get("token"));
    }
    String token() { byte[] b = new byte[24]; rnd.nextBytes(b); return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }
    String code(String address) { String c = String.format("%06d", rnd.nextInt(1_000_000)); outbox.put(address, c); System.out.println("[stand-in] code for " + address + ": " + c); return c; }

    // ---- money: credits first, then the default card; purchases need approveCharges ---------------
    boolean charge(Account a, double amount) { return amount <= 0 || (chargesApproved && a.defaultCard != null); }
    /** Completed services are paid once they are over: credits first, then the card (or past due without one). */
    void settle(Account a) {
        for (Booking b : bookings.values()) if (b.owner == a) for (Service s : b.services)
            if (!s.charged && s.cancelledAt == null && state(s).equals("completed")) {
                s.charged = true; s.paidCredits = Math.min(a.credits, s.price); a.credits -= s.paidCredits;
                double rest = s.price - s.paidCredits;
                if (a.defaultCard != null) s.paidCard = rest; else a.pastDue += rest;
            }
    }

    // ---- service state and lookups ----------------------------------------------------------------
    /** Clock for services (tests move it with advanceClock); token lifetimes use the real clock, as the app does. */
    Instant now() { return Instant.now().plus(clockOffset); }
    String state(Service s) {
        if (s.cancelledAt != null) return "cancelled";
        Instant n = now();
        if (n.isBefore(s.start)) return s.walkerId != null ? "confirmed" : "requested";
        return n.isBefore(s.end()) ? "in-progress" : "completed";
    }
    Service service(Req r, String key) {
        String v = r.params.containsKey(key) ? r.p(key) : r.str(key);   // the id, or the uuid the v6 routes name a service by
        Service s = v == null ? null : services.values().stream().filter(x -> v.equals(String.valueOf(x.id)) || v.equals(x.uuid)).findFirst().orElse(null);
        if (s == null || s.b.owner != r.me) throw new Req.Bad("no such service: " + r.str(key));
        return s;
    }
    Booking booking(Req r, int id) {
        Booking b = bookings.get(id);
        if (b == null && services.containsKey(id)) b = services.get(id).b;
        if (b == null || b.owner != r.me) throw new Req.Bad("no such schedule: " + id);
        return b;
    }
    Walker walker(String idOrUuid) {
        for (Walker w : walkers.values()) if (String.valueOf(w.id).equals(idOrUuid) || w.uuid.equals(idOrUuid)) return w;
        throw new Req.Bad("no such walker: " + idOrUuid);
    }
    List<Service> servicesOf(Account a) {
        List<Service> l = new ArrayList<>();
        for (Booking b : bookings.values()) if (b.owner == a) l.addAll(b.services);
        l.sort(Comparator.comparing(s -> s.start)); return l;
    }
    List<Walker> pastWalkers(Account a) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (Service s : servicesOf(a)) if (s.walkerId != null && state(s).equals("completed")) ids.add(s.walkerId);
        List<Walker> l = new ArrayList<>(); for (int id : ids) l.add(walkers.get(id)); return l;
    }
    List<Map<String, Object>> ratingsOf(Walker w) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Service s : services.values()) if (w.id == (s.walkerId == null ? -1 : s.walkerId) && s.rating != null) l.add(m("service", s, "rating", s.rating, "comment", s.comment));
        return l;
    }
    double avgRating(Walker w) { return ratingsOf(w).stream().mapToInt(x -> (Integer) x.get("rating")).average().orElse(0); }

    Map<String, Object> walkerJson(Walker w, Account a) {
        if (w == null) return null;
        long count = a == null ? 0 : servicesOf(a).stream().filter(s -> Objects.equals(s.walkerId, w.id) && state(s).equals("completed")).count();
        boolean pref = a != null && a.preferred.contains(w.id);
        return m("id", w.id, "walker_id", String.valueOf(w.id), "uuid", w.uuid, "first_name", w.first, "last_name", w.last, "name", w.first + " " + w.last.charAt(0) + ".",
                "firstName", w.first, "lastName", w.last, "catchphrase", w.catchphrase, "picture", "", "thumb", "", "rating", avgRating(w), "averageRating", avgRating(w), "ratingCount", ratingsOf(w).size(),
                "is_preferred_walker", pref, "isPreferred", pref, "preferred", pref, "num_walks_completed_for_owner", count, "serviceCountForOwner", count,
                "walk_completed_count", services.values().stream().filter(s -> Objects.equals(s.walkerId, w.id) && state(s).equals("completed")).count(),
                "isChatCapable", true, "is_trainer", false, "can_rebook_for_in_home_training", false);
    }

    // ---- helpers ----------------------------------------------------------------------------------
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }
    static Map<String, Object> page(List<?> all, int page, int per) {
        per = Math.max(per, 1); page = Math.max(page, 1);
        int from = Math.min((page - 1) * per, all.size()), to = Math.min(from + per, all.size());
        return m("total", all.size(), "lastPage", Math.max(1, (all.size() + per - 1) / per), "page", page, "perPage", per, "items", new ArrayList<>(all.subList(from, to)));
    }
    static final ZoneId ZONE = ZoneId.systemDefault();
    static String iso(Instant t) { return t == null ? null : OffsetDateTime.ofInstant(t, ZONE).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME); }
    static String legacy(Instant t) { return t == null ? null : LocalDateTime.ofInstant(t, ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }
    static String day(Instant t) { return t == null ? null : LocalDate.ofInstant(t, ZONE).toString(); }
    static String hms(Instant t) { return t == null ? null : LocalTime.ofInstant(t, ZONE).format(DateTimeFormatter.ofPattern("HH:mm:ss")); }
    /** Reads a date from "yyyy-MM-dd", "MM/dd/yyyy", an ISO date-time or epoch seconds. */
    static LocalDate parseDate(String s) {
        if (s == null || s.isBlank()) return null;
        s = s.trim();
        if (s.matches("\\d{9,}")) return LocalDate.ofInstant(Instant.ofEpochSecond(Long.parseLong(s.length() > 11 ? s.substring(0, 10) : s)), ZONE);
        if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) return s.length() > 10 && s.contains("T") ? OffsetDateTime.parse(s).atZoneSameInstant(ZONE).toLocalDate() : LocalDate.parse(s.substring(0, 10));
        if (s.matches("\\d{1,2}/\\d{1,2}/\\d{4}")) return LocalDate.parse(s, DateTimeFormatter.ofPattern("M/d/yyyy"));
        throw new Req.Bad("bad date " + s);
    }
    /** Reads a time of day from "HH:mm", "HH:mm:ss", "h:mm a" or a full ISO date-time. */
    static LocalTime parseTime(String s) {
        if (s == null || s.isBlank()) return null;
        s = s.trim().toUpperCase();
        if (s.contains("T")) return OffsetDateTime.parse(s).atZoneSameInstant(ZONE).toLocalTime();
        if (s.matches("\\d{1,2}:\\d{2}\\s*[AP]M")) return LocalTime.parse(s.replaceAll("\\s+", " ").replaceAll("(\\d)([AP])", "$1 $2"), DateTimeFormatter.ofPattern("h:mm a", Locale.US));
        if (s.matches("\\d{1,2}:\\d{2}(:\\d{2})?")) return LocalTime.parse(s.length() < 5 || s.indexOf(':') == 1 ? "0" + s : s);
        throw new Req.Bad("bad time " + s);
    }

    /** One request: path, query, parsed body (JSON or form), path parameters and the signed-in account. */
    static final class Req {
        static final class Bad extends RuntimeException { Bad(String m) { super(m); } }
        final String method, path; final Map<String, List<String>> query = new LinkedHashMap<>(); final Map<String, String> params = new HashMap<>();
        final Headers headers; JsonObject body = new JsonObject(); byte[] raw = new byte[0]; Account me; final String contentType;
        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod(); headers = ex.getRequestHeaders();
            URI u = ex.getRequestURI(); path = u.getRawPath().replaceAll("/{2,}", "/");
            parseForm(u.getRawQuery(), query);
            raw = ex.getRequestBody().readAllBytes();
            contentType = Objects.toString(header("Content-Type"), "");
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (contentType.contains("x-www-form-urlencoded")) parseForm(text, query);
            else if (text.startsWith("{")) body = JsonParser.parseString(text).getAsJsonObject();
            else if (text.startsWith("[")) body.add("items", JsonParser.parseString(text));
        }
        static void parseForm(String s, Map<String, List<String>> into) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('='); String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                into.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        String header(String k) { return headers.getFirst(k); }
        String p(String k) { return params.get(k); }
        int pi(String k) { try { return Integer.parseInt(params.get(k)); } catch (NumberFormatException e) { throw new Bad("bad " + k); } }
        JsonElement el(String k) {
            JsonElement e = body.get(k);
            if (e != null && !e.isJsonNull()) return e;
            List<String> q = query.get(k);
            return q == null || q.isEmpty() ? null : new JsonPrimitive(q.get(q.size() - 1));
        }
        String str(String k) { JsonElement e = el(k); return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
        String str(String k, String def) { String v = str(k); return v == null ? def : v; }
        Integer integer(String k) {
            String v = str(k);
            if (v == null || v.isBlank() || v.equals("null")) return null;
            if (v.equalsIgnoreCase("true")) return 1;
            if (v.equalsIgnoreCase("false")) return 0;
            try { return (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw new Bad("bad number " + k); }
        }
        int intOr(String k, int def) { Integer v = integer(k); return v == null ? def : v; }
        double dbl(String k, double def) { String v = str(k); try { return v == null || v.isBlank() ? def : Double.parseDouble(v); } catch (NumberFormatException e) { throw new Bad("bad number " + k); } }
        boolean bool(String k) { String v = str(k); return v != null && (v.equalsIgnoreCase("true") || v.equals("1")); }
        JsonObject obj(String k) { JsonElement e = body.get(k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
        List<String> strs(String k) {
            List<String> out = new ArrayList<>();
            JsonElement e = body.get(k);
            List<String> raw = new ArrayList<>();
            if (e != null && e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString()); return out; }
            if (e != null && e.isJsonPrimitive()) raw.add(e.getAsString());
            else for (String q : List.of(k, k + "[]")) if (query.containsKey(q)) raw.addAll(query.get(q));
            for (String x : raw) for (String y : x.split(",")) if (!y.isBlank()) out.add(y.trim());
            return out;
        }
        List<Integer> ints(String k) { List<Integer> l = new ArrayList<>(); for (String s : strs(k)) l.add((int) Double.parseDouble(s)); return l; }
        String need(String k) { String v = str(k); if (v == null || v.isBlank()) throw new Bad(k + " is required"); return v; }
    }
}
