/*
 * Stand-in for the app's backend, which can't be had: a small working REST server on loopback, written from the
 * app's calls (data/network/ApiInterface and its callers; see the notes' API.md). Only the endpoints the app calls,
 * matched case-insensitively and with or without a trailing slash. The state and its rules live in Shop, the seed
 * data in seed.json beside it (read from the class path). There is no SMS: codes are printed here and read by tests
 * through codeFor; the payment gateway is billing: orders and wallet invoices stay unpaid unless a test calls markPaid.
 *
 * Tests: StubServer server = StubServer.start(); ... server.url() ... server.stop();
 * Alone: java com.zenvomex.stubserver.StubServer [port]
 */
package com.zenvomex.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public class StubServer {
    private final HttpServer http;
    private final Shop shop = new Shop();
    private final List<Route> routes = new ArrayList<>();
    private final AtomicInteger busy = new AtomicInteger();
    private volatile long lastDone;

    /** What a handler gets: the path's {} parts, the query, the JSON or form body and the caller, if logged in. */
    static class Req {
        final String method, base;
        final List<String> params;
        final Map<String, String> query;
        final JsonObject body;
        final Shop.User user;

        Req(String method, String base, Map<String, String> query, List<String> params, JsonObject body, Shop.User user) {
            this.method = method;
            this.base = base;
            this.query = query;
            this.params = params;
            this.body = body;
            this.user = user;
        }
    }

    private static class Route {
        final String method;
        final String[] path;
        final Function<Req, Object> handler;

        Route(String method, String path, Function<Req, Object> handler) {
            this.method = method;
            this.path = path.split("/");
            this.handler = handler;
        }

        /** The {} parts of the path when it matches, else null. */
        List<String> match(String method, String[] parts) {
            if (!this.method.equals(method) || parts.length != path.length)
                return null;
            List<String> params = new ArrayList<>();
            for (int i = 0; i < parts.length; i++)
                if (path[i].equals("{}"))
                    params.add(parts[i]);
                else if (!path[i].equalsIgnoreCase(parts[i]))
                    return null;
            return params;
        }
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        // start and location
        on("GET", "Init", shop::init);
        on("GET", "init/FoodTag", r -> shop.seed.get("tags"));
        on("GET", "Init/Foodcategory", r -> shop.withImages("categories", "image"));
        on("GET", "init/Filters", r -> shop.seed.get("filters"));
        on("GET", "Init/Invitation", shop::invitationInfo);
        on("POST", "App/Init", shop::appInit);
        on("POST", "App/Version", shop::version);
        on("POST", "App/NotificationToken", shop::notificationToken);
        on("POST", "app/NotificationLog", r -> new JsonObject());
        on("GET", "Area/city", shop::city);
        on("GET", "Area/UserArea", shop::userArea);
        // account
        on("POST", "token", shop::token);
        on("POST", "User/Register", shop::register);
        on("POST", "User/ResetPassword", shop::resetPassword);
        on("POST", "User/Call", shop::call);
        on("POST", "User/SetPassword", shop::setPassword);
        on("POST", "user/ChangePassword", shop::changePassword);
        on("PUT", "User/Init", shop::userInit);
        on("PUT", "User/Email", shop::email);
        on("GET", "User/UserInvitation/{}", shop::invitation);
        on("POST", "User/TempPassword", shop::tempPassword);
        on("GET", "User/Profile", shop::profile);
        on("PUT", "User/Profile", shop::putProfile);
        on("POST", "user/photo", shop::photo);
        on("GET", "user/photo/{}", shop::photoFile);
        on("GET", "User/Address", shop::addresses);
        on("PUT", "User/AltAddress", shop::putAddress);
        on("POST", "User/AltAddress", shop::putAddress);
        on("DELETE", "User/Address/{}", shop::deleteAddress);
        on("GET", "User/Inbox", shop::inbox);
        on("GET", "User/Inbox/{}", shop::visit);
        on("POST", "user/AddNotificationToMessages/{}", shop::addNotification);
        on("GET", "User/InviteHistory", shop::inviteHistory);
        // browse
        on("GET", "search", shop::search);
        on("GET", "search/appLanding", shop::landing);
        on("GET", "user/SearchHistory", shop::searchHistory);
        on("GET", "Restaurant/Data/{}", shop::restaurantData);
        on("GET", "Restaurant/Menu/{}", shop::menu);
        on("GET", "Restaurant/Menu/{}/{}", shop::menu);
        on("GET", "Restaurant/Info/{}", shop::info);
        on("GET", "Restaurant/Setting/{}", shop::setting);
        on("GET", "restaurant/times", shop::allTimes);
        on("GET", "restaurant/info/preorder/{}", shop::restaurantTimes);
        on("GET", "Restaurant/userarea/{}", shop::userAreas);
        on("GET", "Restaurant/Feedback/{}/{}/{}", shop::feedback);
        on("GET", "Restaurant/FeedbackStatistics/{}", shop::statistics);
        on("POST", "User/BookmarkRestaurant", shop::bookmark);
        on("PUT", "User/BookmarkRestaurant", shop::bookmark);
        on("GET", "User/BookmarkRestaurant/{}", shop::isBookmarked);
        on("DELETE", "User/BookmarkRestaurant/{}", shop::deleteBookmark);
        // order and payment
        on("GET", "User/Cart", shop::cart);
        on("POST", "Order/Calculate", shop::calculate);
        on("POST", "Order/Check", shop::check);
        on("POST", "Order/CheckDuplicate", shop::checkDuplicate);
        on("POST", "User/coupon", shop::userCoupon);
        on("GET", "User/OrderSummary/{}/{}", shop::orderSummary);
        on("GET", "User/TotalOrdersCount", shop::totalOrders);
        on("GET", "User/CancelFactor/{}", shop::cancel);
        on("GET", "User/AppRate/{}", shop::canRate);
        on("POST", "user/AppRate", shop::rateApp);
        on("GET", "Bank/Gateway", shop::gateways);
        on("GET", "Bank/Gateway/desc", r -> shop.app.get("bankDesc"));
        on("GET", "Bank/Pay", r -> Shop.obj("trackId", r.query.get("trackId"), "message", "Stand-in bank: nothing gets paid here."));
        on("GET", "Bank/VerifyFactor/{}", shop::verify);
        on("GET", "bank/RetryPayment/{}", shop::retry);
        on("POST", "user/Wallet", shop::chargeWallet);
        on("GET", "User/Credit", shop::credit);
        on("GET", "user/CreditHistory", shop::creditHistory);
    }

    private void on(String method, String path, Function<Req, Object> handler) {
        routes.add(new Route(method, path, handler));
    }

    /** Starts a server on a free loopback port. */
    public static StubServer start() {
        return start(0);
    }

    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("The stub server could not start on port " + port, e);
        }
    }

    /** The base URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Tests only: pays an order (by its track id) or a wallet invoice (by its number) as the bank would. Returns
     * false when there is no such unpaid order or invoice.
     */
    public boolean markPaid(String trackIdOrInvoiceNumber) {
        synchronized (shop) {
            return shop.markPaid(trackIdOrInvoiceNumber);
        }
    }

    /** True when no request is being served and none ended in the last millis: the app's calls have settled. */
    public boolean quiet(long millis) {
        return busy.get() == 0 && System.currentTimeMillis() - lastDone >= millis;
    }

    /** The code last sent to this mobile number (there is no SMS), or null. */
    public String codeFor(String mobile) {
        synchronized (shop) {
            return shop.codes.get(mobile);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub-server] listening on " + server.url() + " (seed user 09120000001 / secret123)");
        Thread.currentThread().join();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null)
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq)), value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                if (!key.isEmpty())
                    map.put(key, value);
            }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void serve(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            respond(ex);
        } finally {
            lastDone = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    private void respond(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            String path = decode(ex.getRequestURI().getRawPath().replace("+", "%2B")).replaceAll("^/+|/+$", "");
            String method = ex.getRequestMethod().toUpperCase();
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject body = new JsonObject();
            if (type.contains("x-www-form-urlencoded")) {
                parseQuery(text).forEach(body::addProperty);
            } else if (!text.isBlank()) {
                JsonElement json = JsonParser.parseString(text);
                body = json.isJsonObject() ? json.getAsJsonObject() : body;
            }
            out = null;
            for (Route route : routes) {
                List<String> params = route.match(method, path.split("/"));
                if (params != null) {
                    synchronized (shop) {
                        Shop.User user = shop.byToken(ex.getRequestHeaders().getFirst("Authorization"));
                        out = route.handler.apply(new Req(method, url(), parseQuery(ex.getRequestURI().getRawQuery()), params, body, user));
                    }
                    break;
                }
            }
            if (out == null) {
                status = 404;
                out = Shop.obj("message", "No endpoint " + method + " " + path);
            }
        } catch (Shop.Fail f) {
            status = f.status;
            out = f.body;
        } catch (JsonSyntaxException | NumberFormatException e) {
            status = 400;
            out = Shop.obj("message", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = Shop.obj("message", String.valueOf(e));
        }
        byte[] bytes = out instanceof byte[] ? (byte[]) out : Shop.GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", out instanceof byte[] ? "image/jpeg" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
