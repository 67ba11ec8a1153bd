/*
 * Each request goes through handle, which is synchronized like passTime, so one request at a time
 * touches the maps and counters. It wraps the exchange in a Call (decoded query, JSON body or an
 * empty object) and sends /1.x to geocode, /smart to captcha and /api/v1/ paths to the Route keyed
 * by method and path, with orders/<number> looked up as orders/{id}. A Fail becomes a JSON error
 * with its status, and any other exception becomes a 400. An Html result goes out as a page, null
 * as 204 and anything else as JSON. User, card and order ids all come from lastId.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's backend and the outside HTTP services it reaches, none of which can be
 * had here: the REST API under /api/v1/ (the hosts api.example, shop-backend.example,
 * api.food-delivery.example and api.delivery.example all serve the same paths), the Yandex HTTP
 * geocoder (/1.x/?geocode=...&apikey=...&format=json) and the captcha page (/smart/). It serves
 * them on 127.0.0.1 from in-memory state and the catalogue in catalogue.json ({@link Catalogue}),
 * with the web pages the app's WebViews follow (payment, adding a card, Mobile ID, account
 * deletion), each ending on a URL that holds success-url, error-url or confirm-delete.
 *
 * Where it is simpler than a real backend:
 * - SMS: none is sent. The confirm code comes back in the "code" field of the response that asked
 *   for it (users, users/login, and users/profile when the phone changes), as a test SMS gateway
 *   would show it; it is valid for five minutes.
 * - Telegram: telegram/auth gives a key and a bot_url (a page that links back to the app's
 *   redirect_url). telegram/verify with that key stands for the bot's confirmation: it signs in
 *   the session given as access_token (or a new one) as a Telegram account. A confirmed key
 *   stands for that one sign-in: asked again from that session (or with no access_token), it
 *   answers with the same account.
 * - Mobile ID, payment and adding a card: the operator's or bank's step is a page with a Confirm
 *   button (and a card-number field). A saved card is charged at once, without a page.
 * - Orders go from new (1) to preparing (2), on the way (3) and delivered (4), one step every
 *   order_status_step_seconds of the data file, counted from payment (or from placing the order
 *   when it is paid on delivery); passTime moves the server's clock.
 * - The expand parameters are accepted; every relation is always included.
 */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Set<String> DELIVERY_TYPES = Set.of("to_house", "to_train", "to_airport");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    private static final Pattern POINT = Pattern.compile("\\s*(-?\\d+(?:\\.\\d+)?)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)\\s*");

    private final HttpServer http;
    private final Catalogue cat;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Page> pages = new HashMap<>();
    private final Map<String, String> telegramKeys = new HashMap<>();
    /** Confirmed Telegram keys, each with the session it signed in. */
    private final Map<String, String> telegramSessions = new HashMap<>();
    private final Random random = new SecureRandom();
    private Duration shift = Duration.ZERO;
    private long lastId;

    private interface Route {
        Object handle(Call c) throws Exception;
    }

    /** An SMS code sent to a phone: what it confirms, for which session, until when. */
    private record Code(String code, String scenario, User user, JsonObject registration, Instant expires) {}

    /** A pending web page: its title, an input field or null, and what Confirm does (giving "success-url..." or "error-url"). */
    private record Page(String title, String field, Function<Call, String> confirm) {}

    private record Html(int status, String location, String body) {}

    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Order {
        final long id, agentId;
        final User user;
        JsonObject json, rating;
        String paymentUrl;
        Instant started;
        boolean cancelled;

        Order(long id, User user, long agentId) {
            this.id = id;
            this.user = user;
            this.agentId = agentId;
        }
    }

    private BackendServer(int port) throws IOException {
        cat = Catalogue.load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        routes();
    }

    /** Starts the server on the port (0: any free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    /** "http://127.0.0.1:port/" */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Moves the server's clock forward, as the time that orders take to be cooked and delivered. */
    public synchronized void passTime(Duration time) {
        shift = shift.plus(time);
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on " + server.url());
        Thread.currentThread().join();
    }

    // ---- plumbing

    private final class Call {
        final HttpExchange ex;
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;

        Call(HttpExchange ex) throws IOException {
            this.ex = ex;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int i = pair.indexOf('=');
                    query.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
                }
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement e = text.isBlank() ? null : JsonParser.parseString(text);
            body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        String q(String key) {
            return query.get(key);
        }

        long qnum(String key) {
            if (q(key) == null || q(key).isEmpty()) throw new Fail(400, key + " is required");
            return Long.parseLong(q(key));
        }

        int page() {
            return q("page") == null || q("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(q("page")));
        }

        String str(String key) {
            return Catalogue.str(body, key);
        }

        Long num(String key) {
            String s = str(key);
            return s == null ? null : Long.valueOf(s);
        }

        /** The first of the keys that is given, as a number. */
        Double dbl(String... keys) {
            for (String key : keys) if (str(key) != null) return Double.valueOf(str(key));
            return null;
        }

        boolean flag(String key) {
            return Boolean.parseBoolean(str(key));
        }

        String token() {
            String header = ex.getRequestHeaders().getFirst("Authorization");
            return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : "";
        }

        User user() {
            User u = sessions.get(token());
            if (u == null) throw new Fail(401, "Unauthorized");
            return u;
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Object out;
        int status = 200;
        try {
            Call c = new Call(ex);
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/1.x")) {
                out = geocode(c);
            } else if (path.startsWith("/smart")) {
                out = captcha();
            } else {
                String p = path.startsWith("/api/v1/") ? path.substring(8).replaceAll("/+$", "") : "";
                Route r = routes.get(ex.getRequestMethod() + " " + p.replaceAll("^orders/\\d+$", "orders/{id}"));
                if (r == null) throw new Fail(404, "Not found");
                out = r.handle(c);
            }
        } catch (Fail f) {
            status = f.status;
            out = obj("status", String.valueOf(f.status), "message", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 400;
            out = obj("status", "400", "message", "Bad request: " + e);
        }
        String type = "application/json; charset=utf-8", location = null;
        byte[] bytes = new byte[0];
        if (out instanceof Html h) {
            status = h.status;
            location = h.location;
            type = "text/html; charset=utf-8";
            bytes = h.body.getBytes(StandardCharsets.UTF_8);
        } else if (out != null) {
            bytes = GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
        } else {
            status = 204;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (location != null) ex.getResponseHeaders().set("Location", location);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A JSON object from key, value pairs; values go through Gson, null stays null. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : GSON.toJsonTree(v));
        }
        return o;
    }

    private static JsonObject data(Object value) {
        return obj("data", value);
    }

    private static JsonArray array(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** One page (counted from 1) of a list, with the paging _meta. */
    private static JsonObject paged(List<JsonObject> all, int page, int perPage) {
        int from = Math.min(all.size(), (page - 1) * perPage);
        return obj("items", array(all.subList(from, Math.min(all.size(), from + perPage))),
                "_meta", obj("totalCount", all.size(), "pageCount", (all.size() + perPage - 1) / perPage,
                        "currentPage", page, "perPage", perPage));
    }

    private JsonObject paged(List<JsonObject> all, int page) {
        return paged(all, page, cat.data.get("page_size").getAsInt());
    }

    private Instant now() {
        return Instant.now().plus(shift);
    }

    private LocalDateTime localNow() {
        return LocalDateTime.ofInstant(now(), ZoneId.systemDefault());
    }

    private String stamp() {
        return STAMP.format(now().atZone(ZoneId.systemDefault()));
    }

    private String newKey() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private void route(String key, Route r) {
        routes.put(key, r);
    }

    private void routes() {
        // sessions and signing in
        route("POST users/session", c -> data(obj("access_token", newSession(newUser()))));
        route("POST users", this::register);
        route("POST users/registration-mobile", this::registerMobile);
        route("POST users/login", this::login);
        route("POST users/login-mobile", this::loginMobile);
        route("POST users/confirm", this::confirm);
        route("POST users/logout", c -> {
            c.user();
            sessions.remove(c.token());
            return null;
        });
        route("DELETE users/delete", c -> {
            User u = c.user();
            users.remove(u.id);
            sessions.values().removeIf(x -> x == u);
            return null;
        });
        route("POST telegram/auth", this::telegramAuth);
        route("POST telegram/verify", this::telegramVerify);
        // profile, cards and the chosen delivery
        route("GET users", c -> data(profile(c.user())));
        route("POST users/profile", this::updateProfile);
        route("GET users/card-url", c -> {
            User u = c.user();
            return data(pageUrl("cards", "Add a card", "pan", x -> addCard(u, x.q("pan"))));
        });
        route("POST users/card", c -> {
            User u = c.user();
            JsonObject card = card(u, c.num("id"));
            u.cards.forEach(x -> x.addProperty("is_active", x == card));
            return data(array(u.cards));
        });
        route("DELETE users/card-delete", c -> {
            User u = c.user();
            JsonObject card = card(u, c.qnum("id"));
            u.cards.remove(card);
            if (!u.cards.isEmpty() && u.cards.stream().noneMatch(x -> x.get("is_active").getAsBoolean())) {
                u.cards.get(0).addProperty("is_active", true);
            }
            return data(array(u.cards));
        });
        route("GET users/train", c -> data(journey(c.user())));
        route("POST users/train", this::setTrain);
        route("POST users/airport", this::setAirport);
        route("POST users/address", this::setAddress);
        // catalogue
        route("GET agents", c -> agents(c, false, c.q("delivery_type")));
        route("GET airports/agents", c -> agents(c, false, Objects.requireNonNullElse(c.q("delivery_type"), "to_airport")));
        route("GET shops", c -> agents(c, true, null));
        route("GET products", c -> {
            c.user();
            JsonObject agent = cat.agents.get(c.qnum("agent_id"));
            if (agent == null) throw new Fail(404, "No such agent");
            return obj("items", array(cat.products(agent).stream().map(cat::productJson).toList()));
        });
        route("GET product-categories", c -> {
            c.user();
            boolean top = "1".equals(c.q("is_top"));
            List<JsonObject> list = cat.categories.values().stream()
                    .filter(x -> !top || x.get("is_top").getAsBoolean()).toList();
            return paged(list, 1, Math.max(1, list.size()));
        });
        route("GET promotions", c -> withAgents(c, "promotions"));
        route("GET promotion-banners", c -> withAgents(c, "promotion_banners"));
        route("GET banner-infos", c -> {
            c.user();
            return obj("items", cat.data.get("banner_infos"));
        });
        route("GET agents/review", c -> {
            c.user();
            List<JsonObject> list = new ArrayList<>(cat.reviews(c.qnum("agent_id")));
            Collections.reverse(list);
            return obj("items", array(list));
        });
        route("GET statics/question-answer", c -> {
            c.user();
            return data(obj("question_answer", cat.data.get("faq"), "social_url", cat.data.get("social_urls")));
        });
        route("GET statics/favorite-agent", c -> {
            c.user();
            JsonArray logos = new JsonArray();
            for (JsonElement id : cat.data.getAsJsonArray("favorite_agent_ids")) logos.add(cat.agents.get(id.getAsLong()).get("logo"));
            return obj("items", logos);
        });
        route("GET cities", c -> {
            c.user();
            boolean available = "1".equals(c.q("available"));
            return obj("items", array(matching(cat.list("cities"), "name", c.q("name")).stream()
                    .filter(x -> !available || x.get("available").getAsBoolean()).toList()));
        });
        route("GET airports", c -> {
            c.user();
            return obj("items", array(matching(new ArrayList<>(cat.airports.values()), "title", c.q("title"))));
        });
        route("GET trains/station", c -> {
            c.user();
            return obj("items", array(matching(new ArrayList<>(cat.stations.values()), "name", c.q("name"))));
        });
        // cart and orders
        route("GET carts", c -> data(cart(c.user())));
        route("POST carts", this::addToCart);
        route("DELETE carts", c -> {
            c.user().clearCart();
            return null;
        });
        route("POST promo-codes", this::promoCode);
        route("POST orders", this::createOrder);
        route("GET orders", c -> {
            User u = c.user();
            List<JsonObject> list = new ArrayList<>();
            for (Order o : orders.values()) if (o.user == u) list.add(0, orderJson(o));
            return paged(list, c.page());
        });
        route("GET orders/active", c -> {
            User u = c.user();
            Order active = null;
            // the last order until it is rated: on its way, or delivered and waiting for a rating
            for (Order o : orders.values()) if (o.user == u && (status(o) <= 3 || status(o) == 4 && o.rating == null)) active = o;
            return data(active == null ? null : orderJson(active));
        });
        route("GET orders/{id}", c -> {
            String path = c.ex.getRequestURI().getPath().replaceAll("/+$", "");
            return data(orderJson(order(c.user(), Long.parseLong(path.substring(path.lastIndexOf('/') + 1)))));
        });
        route("POST orders/cancel", c -> {
            Order o = order(c.user(), c.num("order_id"));
            boolean cancelled = status(o) <= 3;
            o.cancelled |= cancelled;
            return data(cancelled);
        });
        route("POST orders/rating", this::rateOrder);
        // web pages
        for (String kind : List.of("payments", "cards", "mobile-id")) {
            route("GET " + kind + "/page", this::formPage);
            route("GET " + kind + "/confirm", c -> {
                Page p = pages.remove(c.q("key"));
                return new Html(302, url() + "api/v1/" + kind + "/" + (p == null ? "error-url" : p.confirm.apply(c)), "");
            });
            route("GET " + kind + "/success-url", c -> html(200, "Done", "<p>You can go back to the app.</p>"));
            route("GET " + kind + "/error-url", c -> html(200, "Not done", "<p>Nothing was changed.</p>"));
        }
        route("GET telegram/bot", c -> {
            String back = telegramKeys.get(c.q("key"));
            if (back == null) return html(404, "This link is no longer valid", "");
            return html(200, "Telegram sign-in", "<p><a href=\"" + escape(back) + "\">Back to the app</a></p>");
        });
        route("GET users/delete-account", c -> {
            String token = orEmpty(c.q("token"));
            if (!sessions.containsKey(token)) return html(404, "Unknown account", "");
            return html(200, "Delete the account", "<p>The profile, cards and saved addresses will be removed.</p>"
                    + "<p><a href=\"delete-account/confirm-delete?token=" + escape(token) + "\">Delete</a></p>");
        });
        route("GET users/delete-account/confirm-delete", c -> sessions.containsKey(orEmpty(c.q("token")))
                ? html(200, "Deletion confirmed", "<p>Go back to the app to finish.</p>")
                : html(404, "Unknown account", ""));
    }

    // ---- sessions and accounts

    private User newUser() {
        User u = new User(++lastId);
        users.put(u.id, u);
        return u;
    }

    private String newSession(User u) {
        String token = newKey();
        sessions.put(token, u);
        return token;
    }

    private static String phone(String raw) {
        String digits = orEmpty(raw).replaceAll("\\D", "");
        if (digits.length() < 10 || digits.length() > 15) throw new Fail(400, "Invalid phone number");
        return digits;
    }

    private User byPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    private String sendCode(String phone, String scenario, User u, JsonObject registration) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, new Code(code, scenario, u, registration, now().plus(Duration.ofMinutes(5))));
        return code;
    }

    /** The registration fields of a request; the phone must be free. */
    private JsonObject registration(Call c) {
        String phone = phone(c.str("phone"));
        if (blank(c.str("username"))) throw new Fail(400, "The name is required");
        if (byPhone(phone) != null) throw new Fail(400, "This phone is registered already");
        JsonObject r = c.body.deepCopy();
        r.addProperty("phone", phone);
        return r;
    }

    private void register(User u, JsonObject r) {
        u.registered = true;
        u.phone = Catalogue.str(r, "phone");
        u.username = Catalogue.str(r, "username");
        u.email = Catalogue.str(r, "email");
        u.birthday = Catalogue.str(r, "birthday");
    }

    /** The session now belongs to the account; a guest's choices go over to it. */
    private void signIn(String token, User guest, User account) {
        if (guest == account) return;
        sessions.put(token, account);
        if (!guest.registered) {
            account.adopt(guest);
            users.remove(guest.id);
            sessions.values().removeIf(x -> x == guest);
        }
    }

    private Object register(Call c) {
        User u = c.user();
        JsonObject r = registration(c);
        String phone = Catalogue.str(r, "phone");
        return data(obj("phone", phone, "code", sendCode(phone, "registration", u, r)));
    }

    private Object login(Call c) {
        User u = c.user();
        String phone = phone(c.str("phone"));
        if (byPhone(phone) == null) throw new Fail(404, "No account has this phone");
        return data(obj("phone", phone, "code", sendCode(phone, "login", u, null)));
    }

    private Object confirm(Call c) {
        User u = c.user();
        String phone = phone(c.str("phone"));
        Code code = codes.get(phone);
        if (code == null || code.user != u || now().isAfter(code.expires)) throw new Fail(400, "Ask for a new code");
        if (!code.code.equals(c.str("code"))) throw new Fail(400, "Wrong code");
        User owner = byPhone(phone);
        if (!code.scenario.equals("login") && owner != null) throw new Fail(400, "This phone is registered already");
        codes.remove(phone);
        switch (code.scenario) {
            case "registration" -> register(u, code.registration);
            case "login" -> signIn(c.token(), u, owner);
            default -> u.phone = phone;
        }
        return data(profile(sessions.get(c.token())));
    }

    private Object registerMobile(Call c) {
        User u = c.user();
        String token = c.token();
        JsonObject r = registration(c);
        String url = pageUrl("mobile-id", "Confirm the registration on your phone", null, x -> {
            if (sessions.get(token) != u || byPhone(Catalogue.str(r, "phone")) != null) return "error-url";
            register(u, r);
            return "success-url?accessToken=" + token;
        });
        return data(obj("phone", Catalogue.str(r, "phone"), "url", url));
    }

    private Object loginMobile(Call c) {
        User u = c.user();
        String token = c.token(), phone = phone(c.str("phone"));
        User account = byPhone(phone);
        if (account == null) throw new Fail(404, "No account has this phone");
        String url = pageUrl("mobile-id", "Confirm the sign-in on your phone", null, x -> {
            if (sessions.get(token) != u || !users.containsKey(account.id)) return "error-url";
            signIn(token, u, account);
            return "success-url?accessToken=" + token;
        });
        return data(obj("phone", phone, "url", url));
    }

    private Object telegramAuth(Call c) {
        String key = newKey(), back = orEmpty(c.str("redirect_url"));
        telegramKeys.put(key, back);
        return data(obj("success", true, "key", key, "redirect_url", back,
                "verify_url", url() + "api/v1/telegram/verify", "bot_url", url() + "api/v1/telegram/bot?key=" + key));
    }

    private Object telegramVerify(Call c) {
        String key = orEmpty(c.str("key")), token = c.str("access_token"), confirmed = telegramSessions.get(key);
        if (confirmed != null && sessions.containsKey(confirmed) && (token == null || token.equals(confirmed))) token = confirmed;
        else if (telegramKeys.remove(key) == null) throw new Fail(400, "Unknown or used key");
        User u = token == null ? null : sessions.get(token);
        if (u == null) token = newSession(u = newUser());
        telegramSessions.put(key, token);
        boolean exists = u.registered;
        if (!exists) {
            u.registered = true;
            if (u.username == null) u.username = "Telegram user " + u.id;
        }
        return data(obj("access_token", token, "user", obj("exists", exists)));
    }

    private JsonObject profile(User u) {
        return obj("id", u.id,
                "profile", u.registered ? obj("username", orEmpty(u.username), "phone", orEmpty(u.phone),
                        "email", u.email, "birthday", u.birthday, "points", points(u)) : null,
                "address", u.address,
                "train_data", trainData(u),
                "airport", airport(u),
                "cards", array(u.cards));
    }

    /** Loyalty points: points_percent of every delivered order. */
    private long points(User u) {
        long points = 0;
        for (Order o : orders.values()) {
            if (o.user == u && status(o) == 4) {
                points += (long) (o.json.get("total_price").getAsDouble() * cat.data.get("points_percent").getAsDouble() / 100);
            }
        }
        return points;
    }

    private Object updateProfile(Call c) {
        User u = c.user();
        String code = null;
        if (!blank(c.str("phone"))) {
            String phone = phone(c.str("phone"));
            if (!phone.equals(u.phone)) {
                if (byPhone(phone) != null) throw new Fail(400, "This phone belongs to another account");
                code = sendCode(phone, "update_phone", u, null);
            }
        }
        if (!blank(c.str("birthday"))) LocalDate.parse(c.str("birthday"));
        if (!blank(c.str("username"))) u.username = c.str("username");
        if (!blank(c.str("email"))) u.email = c.str("email");
        if (!blank(c.str("birthday"))) u.birthday = c.str("birthday");
        // While a new phone waits for its code, "phone" is the one to confirm.
        return data(obj("id", u.id, "username", orEmpty(u.username), "phone", code != null ? phone(c.str("phone")) : orEmpty(u.phone),
                "email", u.email, "birthday", u.birthday, "points", points(u), "is_change_phone", code != null, "code", code));
    }

    private static JsonObject card(User u, Long id) {
        for (JsonObject card : u.cards) if (card.get("id").getAsLong() == Objects.requireNonNull(id)) return card;
        throw new Fail(404, "No such card");
    }

    /** Saves the card when its number passes the Luhn check. */
    private String addCard(User u, String pan) {
        String digits = orEmpty(pan).replaceAll("\\D", "");
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? d : d * 2 > 9 ? d * 2 - 9 : d * 2;
        }
        if (digits.length() < 13 || digits.length() > 19 || sum % 10 != 0) return "error-url";
        String logo = switch (digits.charAt(0)) {
            case '2' -> "mir";
            case '4' -> "visa";
            case '5' -> "mastercard";
            default -> "card";
        };
        u.cards.add(obj("id", ++lastId, "card_pan", digits.substring(0, 6) + "******" + digits.substring(digits.length() - 4),
                "bank_name", "Test Bank", "card_logo", logo, "is_active", u.cards.isEmpty()));
        return "success-url";
    }

    // ---- the chosen delivery: train, airport, home

    private Catalogue.Trip trip(Long departure, Long arrival, String date, String train) {
        if (departure == null || arrival == null || date == null) return null;
        for (Catalogue.Trip t : cat.trips(departure, arrival, LocalDate.parse(date.substring(0, 10)))) {
            if (t.number().equals(train)) return t;
        }
        return null;
    }

    private Object setTrain(Call c) {
        User u = c.user();
        Long departure = c.num("station_departure_id"), arrival = c.num("station_arrival_id"), station = c.num("delivery_station_id");
        String date = c.str("departure_date"), train = c.str("number_train"), wagon = c.str("number_wagon");
        String stationDate = c.str("departure_date_train");
        for (Long id : new Long[]{departure, arrival}) {
            if (id != null && !cat.stations.containsKey(id)) throw new Fail(404, "No such station");
        }
        Catalogue.Trip trip = trip(departure, arrival, date, train);
        if (trip == null) {
            train = wagon = stationDate = null;
            station = null;
        } else if (station != null && trip.indexOf(station) < 0) {
            station = null;
            stationDate = null;
        }
        boolean moved = u.deliveryStation != null && (!Objects.equals(u.train, train)
                || !Objects.equals(u.deliveryStation, station) || !Objects.equals(day(u.date), day(date)));
        if (moved && "to_train".equals(u.cartType)) {
            if (!c.flag("is_clear")) throw new Fail(419, "The cart is for another train or station");
            u.clearCart();
        }
        u.departure = departure;
        u.arrival = arrival;
        u.date = date;
        u.train = train;
        u.wagon = wagon;
        u.deliveryStation = station;
        u.deliveryDate = stationDate;
        return data(journey(u));
    }

    private static String day(String date) {
        return date == null ? null : date.substring(0, Math.min(10, date.length()));
    }

    private JsonObject journey(User u) {
        JsonObject out = obj("id", u.id, "departure_date", u.date, "number_train", u.train, "number_wagon", u.wagon,
                "departure_date_train", u.deliveryDate, "station_departure", cat.stationJson(u.departure),
                "station_arrival", cat.stationJson(u.arrival), "delivery_station", cat.stationJson(u.deliveryStation),
                "train_list", null, "station_list", null);
        if (u.departure != null && u.arrival != null && u.date != null) {
            out.add("train_list", array(cat.trips(u.departure, u.arrival, LocalDate.parse(u.date.substring(0, 10)))
                    .stream().map(cat::trainJson).toList()));
        }
        Catalogue.Trip t = trip(u.departure, u.arrival, u.date, u.train);
        if (t != null) {
            JsonArray stops = new JsonArray();
            for (int i = t.from(); i <= t.to(); i++) stops.add(cat.stopJson(t, i, localNow()));
            out.add("station_list", stops);
        }
        return out;
    }

    /** The train, carriage and delivery stop as the profile and orders give them; null until a delivery station is chosen. */
    private JsonObject trainData(User u) {
        Catalogue.Trip t = trip(u.departure, u.arrival, u.date, u.train);
        if (t == null || u.deliveryStation == null) return null;
        JsonObject stop = cat.stopJson(t, t.indexOf(u.deliveryStation), localNow());
        String name = Catalogue.str(stop, "name_station"), time = Catalogue.str(stop, "time_arrival");
        return obj("info", "Train " + t.number() + (u.wagon == null ? "" : ", carriage " + u.wagon) + ", " + name
                        + ", " + Catalogue.str(stop, "date_arrival") + (time == null ? "" : " " + time),
                "time_stop", stop.get("time_stop"), "code_station", stop.get("code_station"),
                "date_arrival", stop.get("date_arrival"), "number_train", t.number(), "number_wagon", u.wagon,
                "time_arrival", time, "delivery_station_id", u.deliveryStation, "delivery_station_name", name);
    }

    private Object setAirport(Call c) {
        User u = c.user();
        Long id = c.num("airport_id");
        if (id != null && !cat.airports.containsKey(id)) throw new Fail(404, "No such airport");
        if (id != null && !id.equals(u.airport)) {
            u.airport = id;
            u.airportDate = u.orderTime = null;
        }
        String date = c.str("departure_date"), time = c.str("order_time");
        if ((date != null || time != null) && u.airport == null) throw new Fail(400, "Choose the airport first");
        if (date != null) LocalDate.parse(date.substring(0, 10));
        if (date != null) u.airportDate = date;
        if (time != null) u.orderTime = time;
        return data(airport(u));
    }

    private JsonObject airport(User u) {
        return u.airport == null ? null : obj("airport_id", u.airport, "airport_title", cat.airports.get(u.airport).get("title"),
                "departure_date", u.airportDate, "order_time", u.orderTime);
    }

    private Object setAddress(Call c) {
        User u = c.user();
        if (blank(c.str("address"))) throw new Fail(400, "The address is required");
        String apartment = c.str("apartment") != null ? c.str("apartment")
                : c.str("flat_number") != null ? c.str("flat_number") : c.str("flatNumber");
        u.address = obj("id", u.id, "address", c.str("address"), "entrance", c.str("entrance"), "floor", c.str("floor"),
                "apartment", apartment, "lat", c.dbl("lat", "latitude"), "lng", c.dbl("lng", "longitude"));
        return data(u.address);
    }

    // ---- catalogue

    private Object agents(Call c, boolean shops, String type) {
        User u = c.user();
        Set<Long> categories = new HashSet<>();
        for (String id : orEmpty(c.q("product_category_id")).split(",")) if (!id.isBlank()) categories.add(Long.parseLong(id.trim()));
        String placeKey = "to_train".equals(type) ? "station_ids" : "airport_ids";
        Long place = "to_train".equals(type) ? u.deliveryStation : "to_airport".equals(type) ? u.airport : null;
        LocalDateTime now = localNow();
        return paged(cat.agents(shops, type, categories, placeKey, place).stream().map(a -> cat.agentJson(a, now)).toList(), c.page());
    }

    /** Promotions or banners, each with its agent in full. */
    private Object withAgents(Call c, String key) {
        c.user();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : cat.list(key)) {
            JsonObject out = item.deepCopy();
            JsonObject agent = cat.agents.get(out.remove("agent_id").getAsLong());
            out.add("agent", agent == null ? null : cat.agentJson(agent, localNow()));
            list.add(out);
        }
        return obj("items", array(list));
    }

    private static List<JsonObject> matching(List<JsonObject> list, String field, String query) {
        String q = orEmpty(query).trim().toLowerCase(Locale.ROOT);
        return list.stream().filter(x -> Catalogue.str(x, field).toLowerCase(Locale.ROOT).contains(q)).toList();
    }

    // ---- cart

    private JsonObject cart(User u) {
        if (u.cart.isEmpty()) return null;
        JsonObject agent = cat.agents.get(u.cartAgent);
        double sum = 0, packing = 0;
        int count = 0;
        JsonArray products = new JsonArray();
        for (Map.Entry<Long, Integer> e : u.cart.entrySet()) {
            JsonObject p = cat.products.get(e.getKey());
            double price = Catalogue.num(p, "price");
            int n = e.getValue();
            sum += price * n;
            packing += Catalogue.num(p, "packing_cost") * n;
            count += n;
            products.add(obj("id", e.getKey(), "quantity", n, "price", price, "total_price", price * n,
                    "name", p.get("name"), "image", p.get("image")));
        }
        double free = Catalogue.num(agent, "free_shipping_from");
        double delivery = free > 0 && sum >= free ? 0 : Catalogue.num(agent, "delivery_price");
        int fee = cat.data.getAsJsonObject("service_fee").get(u.cartType).getAsInt();
        double discount = u.promo == null ? 0 : sum * Catalogue.num(promo(u.promo), "discount") / 100;
        return obj("total_price", Math.round((sum - discount + packing + delivery + fee) * 100) / 100.0,
                "total_quantity", count, "packing_cost_price", packing, "delivery_price", delivery,
                "agent", obj("id", u.cartAgent, "name", agent.get("name"), "opening", Catalogue.isOpen(agent, localNow()),
                        "agent_pay_types", agent.get("agent_pay_types")),
                "products", products, "until_free_delivery", free > 0 ? Math.max(0, free - sum) : null,
                "service_fee", fee, "promo_code", u.promo, "delivery_type", u.cartType);
    }

    private JsonObject promo(String code) {
        for (JsonObject p : cat.list("promo_codes")) if (Catalogue.str(p, "code").equalsIgnoreCase(orEmpty(code))) return p;
        return null;
    }

    /** Sets a product's quantity (0 removes it); the cart holds one agent and one delivery type. */
    private Object addToCart(Call c) {
        User u = c.user();
        JsonObject product = cat.products.get(c.num("product_id"));
        if (product == null) throw new Fail(404, "No such product");
        int quantity = Objects.requireNonNull(c.num("quantity")).intValue();
        String type = c.str("delivery_type");
        long agent = product.get("agent_id").getAsLong();
        if (quantity < 0) throw new Fail(400, "The quantity cannot be negative");
        if (!Catalogue.holds(cat.agents.get(agent), "delivery_types", type)) throw new Fail(400, "This agent does not deliver that way");
        if (c.flag("is_clear")) u.clearCart();
        if (quantity > 0 && !u.cart.isEmpty() && (agent != u.cartAgent || !type.equals(u.cartType))) {
            throw new Fail(420, "The cart holds another restaurant's products or another delivery type");
        }
        if (quantity == 0) {
            u.cart.remove(product.get("id").getAsLong());
        } else {
            u.cart.put(product.get("id").getAsLong(), quantity);
        }
        if (u.cart.isEmpty()) {
            u.clearCart();
        } else {
            u.cartAgent = agent;
            u.cartType = type;
        }
        return data(cart(u));
    }

    private Object promoCode(Call c) {
        User u = c.user();
        if (c.flag("is_clear")) {
            u.promo = null;
        } else {
            JsonObject promo = promo(c.str("code"));
            if (promo == null) throw new Fail(400, "Unknown promo code");
            if (u.cart.isEmpty()) throw new Fail(400, "The cart is empty");
            u.promo = Catalogue.str(promo, "code");
        }
        return data(cart(u));
    }

    // ---- orders

    private int status(Order o) {
        if (o.cancelled) return 6;
        if (o.started == null) return 1;
        long step = cat.data.get("order_status_step_seconds").getAsLong();
        return (int) Math.min(4, 1 + Duration.between(o.started, now()).getSeconds() / step);
    }

    private Order order(User u, Long id) {
        Order o = orders.get(id);
        if (o == null || o.user != u) throw new Fail(404, "No such order");
        return o;
    }

    private JsonObject orderJson(Order o) {
        JsonObject out = o.json.deepCopy();
        int status = status(o);
        List<JsonObject> couriers = cat.list("couriers");
        out.add("order_status", obj("status", status,
                "average_time", cat.agents.get(o.agentId).get("average_delivery_time"),
                "courier", status == 3 ? couriers.get((int) (o.id % couriers.size())) : null));
        out.addProperty("payment_url", o.started == null && !o.cancelled ? o.paymentUrl : null);
        out.add("rating", o.rating);
        return out;
    }

    /** Where the cart's delivery type takes the order, from what the user has chosen. */
    private JsonObject deliveryAddress(User u) {
        switch (u.cartType) {
            case "to_house" -> {
                if (u.address == null) throw new Fail(400, "Set the delivery address");
                JsonObject a = u.address.deepCopy();
                a.add("train_info", JsonNull.INSTANCE);
                a.addProperty("delivery_type", "to_house");
                return a;
            }
            case "to_train" -> {
                JsonObject train = trainData(u);
                if (train == null) throw new Fail(400, "Choose the train and the delivery station");
                train.remove("info");
                return obj("id", u.id, "lat", 0, "lng", 0, "address", train.get("delivery_station_name"), "entrance", null,
                        "floor", null, "apartment", null, "train_info", train, "delivery_type", "to_train");
            }
            default -> {
                if (u.airport == null) throw new Fail(400, "Choose the airport");
                JsonObject a = cat.airports.get(u.airport);
                return obj("id", u.airport, "lat", 0, "lng", 0, "address", Catalogue.str(a, "title") + ", " + Catalogue.str(a, "address"),
                        "entrance", null, "floor", null, "apartment", null, "train_info", null, "delivery_type", "to_airport");
            }
        }
    }

    /** Turns the cart into an order and empties the cart. */
    private Object createOrder(Call c) {
        User u = c.user();
        if (!u.registered) throw new Fail(403, "Sign in to order");
        if (u.cart.isEmpty()) throw new Fail(400, "The cart is empty");
        JsonObject agent = cat.agents.get(u.cartAgent), totals = cart(u);
        JsonArray products = new JsonArray();
        double sum = 0;
        for (JsonElement e : totals.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            sum += p.get("total_price").getAsDouble();
            products.add(obj("id", p.get("id"), "name", p.get("name"), "quantity", p.get("quantity"),
                    "price", p.get("price"), "image", p.get("image")));
        }
        if (sum < Catalogue.num(agent, "min_order_price")) {
            throw new Fail(400, "The restaurant takes orders from " + Catalogue.str(agent, "min_order_price"));
        }
        JsonObject payType = null;
        for (JsonElement t : agent.getAsJsonArray("agent_pay_types")) {
            if (Objects.equals(t.getAsJsonObject().get("id").getAsLong(), c.num("pay_type_id"))) payType = t.getAsJsonObject();
        }
        if (payType == null) throw new Fail(400, "The restaurant does not take this payment type");
        if (c.num("user_card_id") != null) card(u, c.num("user_card_id"));
        JsonObject address = deliveryAddress(u);
        Order o = new Order(++lastId, u, u.cartAgent);
        String deliveryAt = blank(c.str("delivery_at")) ? null : c.str("delivery_at");
        o.json = obj("id", o.id, "pay_type_id", payType.get("id"), "user_card_id", c.num("user_card_id"), "delivery_at", deliveryAt,
                "delivery_method", blank(c.str("delivery_method")) ? "delivery" : c.str("delivery_method"),
                "note", c.str("note"), "to_preorder", deliveryAt != null, "products", products,
                "delivery_price", totals.get("delivery_price"),
                "agent", obj("id", o.agentId, "name", agent.get("name"), "image", agent.get("logo")),
                "delivery_address", address, "total_price", totals.get("total_price"), "pay_type", payType,
                "created_at", stamp());
        if ("online_payment".equals(Catalogue.str(payType, "type")) && c.num("user_card_id") == null) {
            o.paymentUrl = pageUrl("payments", "Pay " + totals.get("total_price") + " for order " + o.id, null, x -> {
                if (o.cancelled || o.started != null) return "error-url";
                o.started = now();
                return "success-url?order_id=" + o.id;
            });
        } else {
            o.started = now();
        }
        orders.put(o.id, o);
        u.clearCart();
        return data(orderJson(o));
    }

    private Object rateOrder(Call c) {
        User u = c.user();
        Order o = order(u, c.num("order_id"));
        Double agent = c.dbl("rating_agent"), courier = c.dbl("rating_courier");
        if (status(o) != 4) throw new Fail(400, "Only a delivered order can be rated");
        if (o.rating != null) throw new Fail(400, "The order is rated already");
        if (agent == null && blank(c.str("text"))) {
            o.rating = obj("rating_agent", 0, "rating_courier", 0); // "later": asked, no marks and no review
            return null;
        }
        if (agent == null || agent < 1 || agent > 5) throw new Fail(400, "The rating goes from 1 to 5");
        o.rating = obj("rating_agent", agent, "rating_courier", courier == null ? 0 : courier);
        cat.reviews.add(obj("agent_id", o.agentId, "rating_agent", agent, "rating_courier", courier == null ? 0 : courier,
                "text", orEmpty(c.str("text")), "created_at", stamp(), "username", orEmpty(u.username)));
        return null;
    }

    // ---- web pages

    private String pageUrl(String kind, String title, String field, Function<Call, String> confirm) {
        String key = newKey();
        pages.put(key, new Page(title, field, confirm));
        return url() + "api/v1/" + kind + "/page?key=" + key;
    }

    private Object formPage(Call c) {
        String key = orEmpty(c.q("key"));
        Page p = pages.get(key);
        if (p == null) return html(404, "This link is no longer valid", "");
        String input = p.field == null ? "" : "<p><input name=\"" + p.field + "\" placeholder=\"Card number\"></p>";
        return html(200, escape(p.title), "<form action=\"confirm\"><input type=\"hidden\" name=\"key\" value=\"" + key + "\">"
                + input + "<button>Confirm</button></form><p><a href=\"error-url\">Cancel</a></p>");
    }

    /** The captcha: its button hands a token to the app's JS bridge. */
    private Html captcha() {
        return html(200, "Captcha", "<button onclick=\"NativeClient.onChallengeHidden();NativeClient.onGetToken('"
                + newKey() + "')\">I am not a robot</button><script>NativeClient.onChallengeVisible()</script>");
    }

    private static Html html(int status, String title, String body) {
        return new Html(status, null, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + body + "</body></html>");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- geocoder

    /** Reverse ("lng,lat": the places nearest first) or forward (places whose name and address hold every word). */
    private Object geocode(Call c) {
        // Only geocode and results are read, so any apikey or none is accepted and the answer is
        // always JSON whatever format says, whereas the Yandex geocoder refuses a request without
        // a valid key.
        String query = orEmpty(c.q("geocode"));
        if (query.isBlank()) throw new Fail(400, "geocode is required");
        int results = c.q("results") == null ? 10 : Integer.parseInt(c.q("results"));
        List<JsonObject> places = new ArrayList<>(cat.list("places"));
        Matcher point = POINT.matcher(query);
        if (point.matches()) {
            double lng = Double.parseDouble(point.group(1)), lat = Double.parseDouble(point.group(2));
            places.sort(Comparator.comparingDouble(p -> Math.hypot(
                    (Catalogue.num(p, "lng") - lng) * Math.cos(Math.toRadians(lat)), Catalogue.num(p, "lat") - lat)));
        } else {
            String[] words = query.toLowerCase(Locale.ROOT).split("[\\s,]+");
            places.removeIf(p -> {
                String text = (Catalogue.str(p, "name") + " " + Catalogue.str(p, "address")).toLowerCase(Locale.ROOT);
                for (String w : words) if (!text.contains(w)) return true;
                return false;
            });
        }
        JsonArray members = new JsonArray();
        for (JsonObject p : places.subList(0, Math.min(results, places.size()))) {
            String address = Catalogue.str(p, "address");
            // Every result gets kind house and only a formatted address, whereas the Yandex
            // geocoder gives each object its own kind (street, locality and so on) and splits the
            // address into components.
            members.add(obj("GeoObject", obj(
                    "metaDataProperty", obj("GeocoderMetaData", obj("kind", "house", "text", address,
                            "Address", obj("formatted", address))),
                    "name", p.get("name"), "description", address,
                    "Point", obj("pos", Catalogue.str(p, "lng") + " " + Catalogue.str(p, "lat")))));
        }
        return obj("response", obj("GeoObjectCollection", obj(
                "metaDataProperty", obj("GeocoderResponseMetaData", obj("request", query,
                        "results", String.valueOf(results), "found", String.valueOf(places.size()))),
                "featureMember", members)));
    }
}
