/*
 * Stand-in for the app's backend (stubs/server), written from the app's calls (data/network/ApiInterface and its
 * callers): the state and its rules. It keeps users, codes, tokens, devices, addresses, carts, orders, invoices,
 * bookmarks, inbox messages and credit in memory, seeded from seed.json, and computes each answer from that state
 * and the request. The payment gateway is billing: nothing gets paid here unless StubServer.markPaid says so.
 */
package com.zenvomex.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class Shop {
    static final ZoneId ZONE = ZoneId.of("Asia/Tehran");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final JsonObject seed;
    final JsonObject app;
    final Map<String, JsonObject> restaurants = new LinkedHashMap<>();
    final Map<Integer, JsonObject> foods = new HashMap<>();
    final Map<Integer, JsonObject> towns = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Integer> refreshTokens = new HashMap<>();
    final Map<String, JsonObject> devices = new HashMap<>();
    final Map<String, Cart> carts = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<Long, Invoice> invoices = new LinkedHashMap<>();
    final Random random = new Random();
    int nextId = 100;
    int nextTrack = 100001;
    long nextInvoice = 500001;

    static class User {
        int id;
        String mobile, password, tempPassword, fullname, email, image, inviteCode;
        Integer gender, invitedBy;
        int day, month, year;
        long credit;
        boolean appRated;
        byte[] photo;
        List<Address> addresses = new ArrayList<>();
        Map<String, String> bookmarks = new LinkedHashMap<>();
        List<Message> inbox = new ArrayList<>();
        List<CreditRow> credits = new ArrayList<>();
        List<String> searches = new ArrayList<>();
        List<JsonObject> invites = new ArrayList<>();
        List<String> usedCoupons = new ArrayList<>();
    }

    static class Address {
        int id, areaId;
        String title, text, tel, areaTitle;
        double lat, lng;
        boolean is_default, hasLocation;
    }

    static class Message {
        int id;
        String subject, content, coupon, stringDate, date;
        boolean visited;
    }

    static class CreditRow {
        int creditItemId;
        String persianDate, time, comment, type, trackId, dateTime;
        long creditor, deptor;
    }

    static class Cart {
        String restaurantId, paymentMethod, coupon, cookieValue;
        Map<Integer, Integer> items = new LinkedHashMap<>();
        int addressId;
        boolean useCredit, pickUp;
        long time;
    }

    static class Order {
        String trackId, restaurantId, paymentMethod;
        int userId;
        Map<Integer, Integer> items;
        long amount, usedCredit;
        ZonedDateTime created, due;
        // checked: a payment check found it unpaid, so the app offers a retry or a cancel instead of a check
        boolean payed, successful, cancelled, checked;
    }

    static class Invoice {
        long number, amount;
        int userId;
        boolean paid;
    }

    /** An answer other than 200: the status and its JSON body. */
    static class Fail extends RuntimeException {
        final int status;
        final Object body;

        Fail(int status, Object body) {
            super(String.valueOf(status));
            this.status = status;
            this.body = body;
        }
    }

    Shop() {
        seed = JsonParser.parseReader(new InputStreamReader(Shop.class.getResourceAsStream("seed.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        app = seed.getAsJsonObject("app");
        for (JsonElement c : seed.getAsJsonArray("cities"))
            for (JsonElement z : c.getAsJsonObject().getAsJsonArray("zone"))
                for (JsonElement t : z.getAsJsonObject().getAsJsonArray("area")) {
                    JsonObject town = t.getAsJsonObject().deepCopy();
                    town.addProperty("cityId", c.getAsJsonObject().get("id").getAsInt());
                    towns.put(town.get("id").getAsInt(), town);
                }
        for (JsonElement e : seed.getAsJsonArray("restaurants")) {
            JsonObject r = e.getAsJsonObject();
            restaurants.put(str(r, "id"), r);
            for (JsonObject food : foodsOf(r)) {
                food.addProperty("restaurantId", str(r, "id"));
                foods.put(food.get("id").getAsInt(), food);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            User u = newUser(str(s, "mobile"));
            users.remove(u.id);
            u.id = s.get("id").getAsInt();
            u.password = str(s, "password");
            u.fullname = str(s, "fullname");
            u.email = str(s, "email");
            u.gender = (int) num(s, "gender", 0);
            u.day = (int) num(s, "day", 0);
            u.month = (int) num(s, "month", 0);
            u.year = (int) num(s, "year", 0);
            u.inviteCode = str(s, "inviteCode");
            for (JsonElement a : s.getAsJsonArray("addresses"))
                saveAddress(u, a.getAsJsonObject());
            if (num(s, "credit", 0) > 0)
                addCredit(u, num(s, "credit", 0), 0, "Gift credit", "gift", null);
            users.put(u.id, u);
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    /** The member named key, whatever its case; null when absent or JSON null. */
    static JsonElement get(JsonObject o, String key) {
        if (o == null)
            return null;
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (e.getKey().equalsIgnoreCase(key))
                return e.getValue().isJsonNull() ? null : e.getValue();
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static long num(JsonObject o, String key, long fallback) {
        return num(str(o, key), fallback);
    }

    static long num(String s, long fallback) {
        try {
            return s == null || s.isEmpty() ? fallback : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double dbl(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        String s = str(o, key);
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2)
            if (keysAndValues[i + 1] != null)
                o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        return o;
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static ZonedDateTime now() {
        return ZonedDateTime.now(ZONE);
    }

    static Fail fail(int status, String message) {
        return new Fail(status, obj("message", message));
    }

    // ---------------------------------------------------------------- users, codes and tokens

    User newUser(String mobile) {
        User u = new User();
        u.id = users.keySet().stream().mapToInt(i -> i).max().orElse(0) + 1;
        u.mobile = mobile;
        u.inviteCode = "Z" + (1000 + random.nextInt(9000)) + u.id;
        deliver(u, app.getAsJsonObject("welcome"));
        users.put(u.id, u);
        return u;
    }

    /** Puts a message (subject, content, coupon) into the user's inbox. */
    Message deliver(User u, JsonObject from) {
        Message m = new Message();
        m.id = nextId++;
        m.subject = str(from, "subject");
        m.content = str(from, "content");
        m.coupon = str(from, "coupon");
        m.date = DATE.format(now());
        m.stringDate = SHOWN.format(now());
        u.inbox.add(m);
        return m;
    }

    User byMobile(String mobile) {
        for (User u : users.values())
            if (u.mobile.equals(mobile))
                return u;
        return null;
    }

    User byToken(String authorization) {
        if (authorization == null || !authorization.toLowerCase().startsWith("bearer "))
            return null;
        Integer id = tokens.get(authorization.substring(7).trim());
        return id == null ? null : users.get(id);
    }

    static User login(StubServer.Req r) {
        if (r.user == null)
            throw fail(401, "Authorization has been denied for this request.");
        return r.user;
    }

    void issueCode(String mobile, String how) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        codes.put(mobile, code);
        // Nothing is sent to the phone: the code only reaches the server's console, where a tester
        // reads it and types it into the app.
        System.out.println("[stub-server] " + how + " for " + mobile + ": code " + code);
    }

    Object token(StubServer.Req r) {
        String grant = str(r.body, "grant_type");
        User u;
        String refresh;
        if ("refresh_token".equals(grant)) {
            refresh = str(r.body, "refresh_token");
            Integer id = refresh == null ? null : refreshTokens.get(refresh);
            u = id == null ? null : users.get(id);
        } else if ("password".equals(grant)) {
            u = byMobile(String.valueOf(str(r.body, "username")));
            String password = str(r.body, "password");
            String code = u == null ? null : codes.get(u.mobile);
            if (u == null || password == null || !(password.equals(u.password) || password.equals(code)
                    || password.equals(u.tempPassword)))
                u = null;
            else if (password.equals(code))
                codes.remove(u.mobile);
            refresh = UUID.randomUUID().toString();
            if (u != null)
                refreshTokens.put(refresh, u.id);
        } else {
            throw new Fail(400, obj("error", "unsupported_grant_type"));
        }
        if (u == null)
            throw new Fail(400, obj("error", "invalid_grant"));
        String access = UUID.randomUUID().toString().replace("-", "");
        tokens.put(access, u.id);
        // The answer names an expiry of 86400 seconds, but nothing here ever drops an access
        // token, so each one stays valid until the server stops, where an OAuth server would
        // refuse it once that time has passed.
        return obj("access_token", access, "token_type", "bearer", "expires_in", 86400,
                "refresh_token", refresh, "username", u.mobile);
    }

    Object register(StubServer.Req r) {
        String mobile = str(r.body, "mobile");
        if (mobile == null || !mobile.matches("09\\d{9}"))
            throw fail(400, "The mobile number is not valid.");
        User u = byMobile(mobile);
        if (u != null && u.password != null)
            return obj("containsKey", false, "hasPassword", true, "block", false, "fullname", u.fullname);
        if (u == null)
            newUser(mobile);
        issueCode(mobile, "SMS");
        return obj("containsKey", true, "hasPassword", false, "block", false);
    }

    Object resetPassword(StubServer.Req r) {
        User u = byMobile(String.valueOf(str(r.body, "mobile")));
        if (u != null)
            issueCode(u.mobile, "SMS");
        return obj("containsKey", u != null, "userExisted", u != null);
    }

    Object call(StubServer.Req r) {
        String mobile = String.valueOf(str(r.body, "mobile"));
        if (!codes.containsKey(mobile))
            throw fail(400, "No code was sent to this number.");
        // No call is placed; the current code is only printed to the console again.
        System.out.println("[stub-server] voice call for " + mobile + ": code " + codes.get(mobile));
        return obj();
    }

    Object setPassword(StubServer.Req r) {
        User u = login(r);
        String password = str(r.body, "newPassword");
        if (empty(password) || password.length() < 6)
            throw fail(400, "The password must have at least 6 characters.");
        u.password = password;
        return obj();
    }

    Object changePassword(StubServer.Req r) {
        User u = login(r);
        if (u.password != null && !u.password.equals(str(r.body, "oldPassword")))
            throw fail(400, "The current password is wrong.");
        return setPassword(r);
    }

    Object userInit(StubServer.Req r) {
        User u = login(r);
        if (!empty(str(r.body, "fullname")))
            u.fullname = str(r.body, "fullname");
        if (!empty(str(r.body, "password")))
            u.password = str(r.body, "password");
        if (!empty(str(r.body, "email")))
            u.email = str(r.body, "email");
        return obj("fullname", u.fullname, "mobile", u.mobile, "hasPassword", u.password != null);
    }

    Object email(StubServer.Req r) {
        User u = login(r);
        String email = str(r.body, "email");
        if (empty(email) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw fail(400, "The e-mail address is not valid.");
        u.email = email;
        return obj();
    }

    Object invitation(StubServer.Req r) {
        User u = login(r);
        String code = r.params.get(0);
        User from = null;
        for (User other : users.values())
            if (code.equalsIgnoreCase(other.inviteCode))
                from = other;
        if (from == null)
            throw fail(404, "There is no such invitation code.");
        if (from == u)
            throw new Fail(400, obj("code", code, "self", true, "isValid", false));
        if (u.invitedBy != null)
            throw fail(400, "An invitation code was already used.");
        JsonObject gifts = app.getAsJsonObject("invitation");
        long refereeGift = num(gifts, "refereeGift", 0);
        long referrerGift = num(gifts, "referrerGift", 0);
        u.invitedBy = from.id;
        addCredit(u, refereeGift, 0, "Invitation gift from " + from.fullname, "invitation", null);
        addCredit(from, referrerGift, 0, "Invitation gift for " + u.mobile, "invitation", null);
        from.invites.add(obj("fullname", u.fullname, "mobile", u.mobile, "gift", referrerGift,
                "stringDate", SHOWN.format(now()), "date", DATE.format(now())));
        return obj("from", from.fullname, "code", from.inviteCode, "self", false, "isValid", true, "amount", refereeGift);
    }

    Object tempPassword(StubServer.Req r) {
        User u = login(r);
        u.tempPassword = Long.toString(Math.abs(random.nextLong()), 36).substring(0, 8);
        return obj("password", u.tempPassword);
    }

    // ---------------------------------------------------------------- app and device

    Object appInit(StubServer.Req r) {
        String device = str(r.body, "deviceId");
        if (empty(device))
            throw fail(400, "deviceId is required.");
        devices.put(device, r.body);
        // A fixed answer: never in review, every location valid, and a loopback ip whatever the
        // caller's address.
        return obj("inReview", false, "validLocation", true, "ip", "127.0.0.1");
    }

    Object version(StubServer.Req r) {
        String version = String.valueOf(str(r.body, "version"));
        boolean required = compareVersions(version, str(app, "minVersion")) < 0;
        boolean optional = !required && compareVersions(version, str(app, "latestVersion")) < 0;
        return obj("updateRequire", required || optional, "optional", optional, "hasOnlineSupportEnabled", bool(app, "onlineSupport"));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? parseDigits(x[i]) : 0, q = i < y.length ? parseDigits(y[i]) : 0;
            if (p != q)
                return Long.compare(p, q);
        }
        return 0;
    }

    static long parseDigits(String s) {
        String digits = s.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    Object notificationToken(StubServer.Req r) {
        JsonObject device = devices.computeIfAbsent(String.valueOf(str(r.body, "deviceId")), k -> new JsonObject());
        device.addProperty("notificationToken", str(r.body, "notificationToken"));
        if (r.user != null)
            device.addProperty("userId", r.user.id);
        return obj();
    }

    // ---------------------------------------------------------------- places

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double[] point(StubServer.Req r) {
        String lat = r.query.get("lat"), lng = r.query.get("lng");
        try {
            double[] p = {Double.parseDouble(lat), Double.parseDouble(lng)};
            if (Math.abs(p[0]) > 90 || Math.abs(p[1]) > 180 || (p[0] == 0 && p[1] == 0))
                return null;
            return p;
        } catch (RuntimeException e) {
            return null;
        }
    }

    JsonObject nearestTown(double[] at) {
        JsonObject best = towns.values().stream().min(Comparator.comparingDouble(t -> km(at[0], at[1], dbl(t, "lat"), dbl(t, "lng")))).get();
        return obj("id", best.get("id"), "text", str(best, "text"), "lat", best.get("lat"), "lng", best.get("lng"),
                "distance", Math.round(1000 * km(at[0], at[1], dbl(best, "lat"), dbl(best, "lng"))), "cityId", best.get("cityId"));
    }

    static JsonObject nearestAddress(User u, double[] at) {
        Address best = u == null ? null : u.addresses.stream().min(Comparator.comparingDouble(a -> km(at[0], at[1], a.lat, a.lng))).orElse(null);
        return best == null ? null : obj("id", best.id, "text", best.title, "lat", best.lat, "lng", best.lng,
                "distance", Math.round(1000 * km(at[0], at[1], best.lat, best.lng)), "areaId", best.areaId);
    }

    Object init(StubServer.Req r) {
        return obj("city", seed.get("cities"));
    }

    Object withImages(String member, String field) {
        JsonArray list = seed.getAsJsonArray(member).deepCopy();
        for (JsonElement e : list)
            if (e.getAsJsonObject().has(field))
                e.getAsJsonObject().addProperty(field, str(app, "imageBase") + str(e.getAsJsonObject(), field));
        return list;
    }

    Object city(StubServer.Req r) {
        double[] at = point(r);
        if (at == null)
            throw fail(400, "lat and lng are required.");
        int cityId = nearestTown(at).get("cityId").getAsInt();
        for (JsonElement c : seed.getAsJsonArray("cities"))
            if (c.getAsJsonObject().get("id").getAsInt() == cityId)
                return obj("id", cityId, "name", str(c.getAsJsonObject(), "name"), "text", str(c.getAsJsonObject(), "text"));
        throw fail(404, "No city.");
    }

    Object userArea(StubServer.Req r) {
        double[] at = point(r);
        if (at == null)
            throw fail(400, "lat and lng are required.");
        return obj("area", nearestTown(at), "userArea", nearestAddress(r.user, at));
    }

    // ---------------------------------------------------------------- addresses

    Address address(User u, long id) {
        if (u != null)
            for (Address a : u.addresses)
                if (a.id == id)
                    return a;
        return null;
    }

    Address saveAddress(User u, JsonObject body) {
        JsonObject town = towns.get((int) num(body, "areaId", 0));
        if (town == null || "false".equals(str(town, "served")))
            throw fail(406, "This area is not served.");
        Address a = address(u, num(body, "id", 0));
        if (a == null) {
            a = new Address();
            a.id = nextId++;
            u.addresses.add(a);
        }
        a.title = str(body, "title");
        a.text = str(body, "text");
        a.tel = str(body, "tel");
        a.areaId = town.get("id").getAsInt();
        a.areaTitle = str(town, "text");
        a.hasLocation = dbl(body, "lat") != 0 || dbl(body, "lng") != 0;
        a.lat = a.hasLocation ? dbl(body, "lat") : dbl(town, "lat");
        a.lng = a.hasLocation ? dbl(body, "lng") : dbl(town, "lng");
        for (Address other : u.addresses)
            other.is_default = other == u.addresses.get(0);
        return a;
    }

    Object addresses(StubServer.Req r) {
        return login(r).addresses;
    }

    Object putAddress(StubServer.Req r) {
        return saveAddress(login(r), r.body);
    }

    Object deleteAddress(StubServer.Req r) {
        User u = login(r);
        if (!u.addresses.remove(address(u, num(r.params.get(0), -1))))
            throw fail(404, "There is no such address.");
        for (Address other : u.addresses)
            other.is_default = other == u.addresses.get(0);
        return obj();
    }

    // ---------------------------------------------------------------- restaurants

    static List<JsonObject> foodsOf(JsonObject r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement c : r.getAsJsonArray("menu"))
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("sub"))
                for (JsonElement f : s.getAsJsonObject().getAsJsonArray("foods"))
                    list.add(f.getAsJsonObject());
        return list;
    }

    static boolean available(JsonObject food) {
        return !food.has("available") || food.get("available").getAsBoolean();
    }

    static LocalTime time(String hhmm) {
        return "24:00".equals(hhmm) ? LocalTime.MAX : LocalTime.parse(hhmm);
    }

    /** The restaurant's meal hours by start: meal id (1 breakfast, 2 lunch, 3 dinner), from and to ("HH:mm"). */
    static List<String[]> hours(JsonObject r) {
        List<String[]> list = new ArrayList<>();
        for (Map.Entry<String, JsonElement> meal : r.getAsJsonObject("hours").entrySet())
            list.add(new String[]{meal.getKey(), meal.getValue().getAsJsonArray().get(0).getAsString(),
                    meal.getValue().getAsJsonArray().get(1).getAsString()});
        list.sort(Comparator.comparing(span -> span[1]));
        return list;
    }

    /** Whether the restaurant takes orders at t: one of its meal hours holds it. */
    static boolean openAt(JsonObject r, LocalTime t) {
        return hours(r).stream().anyMatch(span -> !t.isBefore(time(span[1])) && t.isBefore(time(span[2])));
    }

    static boolean open(JsonObject r) {
        return openAt(r, now().toLocalTime());
    }

    /** The next meal hours as "from - to", today's if one is still ahead, else the first of tomorrow. */
    static String mealTime(JsonObject r) {
        List<String[]> hours = hours(r);
        String[] next = hours.stream().filter(span -> time(span[1]).isAfter(now().toLocalTime())).findFirst().orElse(hours.get(0));
        return next[1] + " - " + next[2];
    }

    static boolean contains(JsonArray list, String value) {
        for (JsonElement e : list)
            if (e.getAsString().equals(value))
                return true;
        return false;
    }

    static boolean pays(JsonObject r, String method) {
        return contains(r.getAsJsonArray("payment"), method);
    }

    static boolean preorder(JsonObject r) {
        return !r.has("preorder") || bool(r, "preorder");
    }

    static int discountPercent(JsonObject r) {
        int best = 0;
        for (JsonObject f : foodsOf(r))
            best = Math.max(best, (int) Math.round(100.0 * num(f, "discount", 0) / num(f, "price", 1)));
        return best;
    }

    /** The delivery price to the point: -1 beyond the restaurant's radius, 0 when delivery is free. */
    static long deliveryPrice(JsonObject r, double[] at) {
        if (at != null && km(at[0], at[1], dbl(r, "lat"), dbl(r, "lng")) > dbl(r, "radius"))
            return -1;
        return bool(r, "freeDelivery") ? 0 : num(r, "deliveryPrice", 0);
    }

    static double rate(JsonObject r) {
        JsonArray list = r.getAsJsonArray("feedback");
        double sum = 0;
        for (JsonElement f : list)
            sum += num(f.getAsJsonObject(), "rate", 0);
        return list.size() == 0 ? 0 : sum / list.size();
    }

    String image(String path) {
        return str(app, "imageBase") + path;
    }

    JsonObject model(JsonObject r, double[] at, User u) {
        boolean online = open(r);
        return obj("id", str(r, "id"), "name", str(r, "name"), "domain", str(r, "domain"), "brand", str(r, "brand"),
                "branch", str(r, "branch"), "address", str(r, "address"), "fullAddress", str(r, "fullAddress"),
                "lat", r.get("lat"), "lng", r.get("lng"),
                "logo", image("restaurant/" + str(r, "domain") + "/logo-#SIZEOFIMAGE#.jpg"),
                "cover", image("restaurant/" + str(r, "domain") + "/cover-#SIZEOFIMAGE#.jpg"),
                "online", online, "offlineText", online ? "" : "Closed now, opens " + mealTime(r).split(" - ")[0],
                "mealTime", mealTime(r), "discount", discountPercent(r),
                "deliveryPrice", String.valueOf(deliveryPrice(r, at)),
                "deliveryTime", num(r, "deliveryTime", 0) + str(app, "minutes"),
                "rate", String.format(java.util.Locale.US, "%.1f", rate(r)), "rateCount", r.getAsJsonArray("feedback").size(),
                "favourite", u != null && u.bookmarks.containsKey(str(r, "id")),
                "hasPickUp", bool(r, "pickup"), "preorder", preorder(r), "minOrder", r.get("minOrder"), "priceClass", r.get("priceClass"),
                "distance", at == null ? null : Math.round(1000 * km(at[0], at[1], dbl(r, "lat"), dbl(r, "lng"))));
    }

    JsonObject restaurant(String idOrDomain) {
        for (JsonObject r : restaurants.values())
            if (str(r, "id").equals(idOrDomain) || str(r, "domain").equalsIgnoreCase(idOrDomain))
                return r;
        throw fail(404, "There is no such restaurant.");
    }

    Object restaurantData(StubServer.Req r) {
        return model(restaurant(r.params.get(0)), null, r.user);
    }

    Object menu(StubServer.Req r) {
        JsonObject rest = restaurant(r.params.get(0));
        String query = r.params.size() < 2 ? "" : r.params.get(1).trim().toLowerCase();
        boolean all = query.isEmpty() || query.equals("0") || query.equals("all") || query.equals("-");
        long time = num(r.query.get("time"), 0);
        boolean served = time == 0 ? true : servesSlot(rest, time);
        JsonArray categories = new JsonArray();
        int subId = 1;
        for (JsonElement c : rest.getAsJsonArray("menu")) {
            JsonArray subs = new JsonArray();
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("sub")) {
                JsonArray list = new JsonArray();
                int index = 1;
                for (JsonElement f : s.getAsJsonObject().getAsJsonArray("foods")) {
                    JsonObject food = f.getAsJsonObject();
                    if (all || str(food, "title").toLowerCase().contains(query))
                        list.add(food(food, index, served));
                    index++;
                }
                if (list.size() > 0)
                    subs.add(obj("id", subId, "index", get(s.getAsJsonObject(), "index"), "title", str(s.getAsJsonObject(), "title"),
                            "img", "", "description", "", "foods", list));
                subId++;
            }
            if (subs.size() > 0)
                categories.add(obj("index", get(c.getAsJsonObject(), "index"), "title", str(c.getAsJsonObject(), "title"), "sub", subs));
        }
        return obj("restaurantId", str(rest, "id"), "categories", categories);
    }

    JsonObject food(JsonObject f, int index, boolean served) {
        long price = num(f, "price", 0), discount = num(f, "discount", 0);
        JsonArray tags = new JsonArray();
        for (JsonElement t : arr(f, "tags"))
            for (JsonElement tag : seed.getAsJsonArray("tags"))
                if (str(tag.getAsJsonObject(), "tag").equals(t.getAsString()))
                    tags.add(tag);
        return obj("id", f.get("id"), "index", index, "title", str(f, "title"), "price", price,
                "discount", discount, "discountPercentage", Math.round(100.0 * discount / price),
                "ingredient", str(f, "ingredient"),
                "img", image("food/" + str(f, "id") + "-#SIZEOFIMAGE#.jpg"), "available", served && available(f),
                "foodTag", tags);
    }

    Object info(StubServer.Req r) {
        JsonObject rest = restaurant(r.params.get(0));
        JsonArray cuisine = new JsonArray(), meals = new JsonArray();
        for (JsonElement t : rest.getAsJsonArray("tags"))
            cuisine.add(obj("title", t.getAsString()));
        for (int day = 0; day < 7; day++)
            for (String[] span : hours(rest))
                meals.add(obj("id", Integer.parseInt(span[0]), "day", day, "from", span[1], "to", span[2]));
        return obj("restaurantId", str(rest, "id"), "about", str(rest, "about"), "seoTitle", str(rest, "name"),
                "seoDescription", str(rest, "about"), "deliveryTime", num(rest, "deliveryTime", 0) + str(app, "minutes"),
                "fullAddress", str(rest, "fullAddress"), "byTaxi", bool(rest, "byTaxi"),
                "currentDay", (now().getDayOfWeek().getValue() + 1) % 7, "todayDate", SHOWN.format(now()).substring(0, 10),
                "cuisine", cuisine, "meals", meals);
    }

    Object setting(StubServer.Req r) {
        JsonObject rest = restaurant(r.params.get(0));
        return obj("delivery", obj("free", bool(rest, "freeDelivery"), "pickup", bool(rest, "pickup"), "byTaxi", bool(rest, "byTaxi")),
                "payment", obj("bank", pays(rest, "bank"), "cash", pays(rest, "cash"), "pos", pays(rest, "pos")),
                "minOrder", rest.get("minOrder"), "tax", app.get("taxPercent"));
    }

    Object userAreas(StubServer.Req r) {
        User u = login(r);
        JsonObject rest = restaurant(r.params.get(0));
        List<JsonObject> list = new ArrayList<>();
        for (Address a : u.addresses) {
            long price = deliveryPrice(rest, new double[]{a.lat, a.lng});
            list.add(obj("id", a.id, "title", a.title, "text", a.text, "areaId", a.areaId, "areaTitle", a.areaTitle,
                    "lat", a.lat, "lng", a.lng, "hasLocation", a.hasLocation, "available", price >= 0,
                    "price", Math.max(price, 0), "taxi", bool(rest, "byTaxi")));
        }
        return list;
    }

    Object feedback(StubServer.Req r) {
        JsonObject rest = restaurant(r.params.get(0));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : rest.getAsJsonArray("feedback")) {
            JsonObject f = e.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement i : arr(f, "items"))
                items.add(obj("foodName", i.getAsString()));
            list.add(obj("fullname", str(f, "fullname"), "comment", str(f, "comment"), "restaurnatComment", str(f, "reply"),
                    "submissionDateTime", str(f, "date"), "overallRate", level(num(f, "rate", 0)), "rate", f.get("rate"),
                    "items", items));
        }
        list.sort(Comparator.comparing((JsonObject f) -> str(f, "submissionDateTime")).reversed());
        return page(list, Integer.parseInt(r.params.get(1)), Integer.parseInt(r.params.get(2)));
    }

    /** Five stars to the app's three faces: 3 satisfied, 2 so-so, 1 not satisfied. */
    static int level(long stars) {
        return stars >= 4 ? 3 : stars == 3 ? 2 : 1;
    }

    Object statistics(StubServer.Req r) {
        int[] count = new int[4];
        for (JsonElement e : restaurant(r.params.get(0)).getAsJsonArray("feedback"))
            count[level(num(e.getAsJsonObject(), "rate", 0))]++;
        return obj("satisfied", count[3], "pokerFace", count[2], "notSatisfied", count[1]);
    }

    static <T> List<T> page(List<T> list, long offset, long limit) {
        int from = (int) Math.min(Math.max(offset, 0), list.size());
        return new ArrayList<>(list.subList(from, (int) Math.min(list.size(), from + Math.max(limit, 0))));
    }

    // ---------------------------------------------------------------- pre-order times

    /** Hour slots of today (from an hour ahead) and tomorrow in which the restaurant, or with null any, takes orders. */
    List<JsonObject> slots(JsonObject only) {
        List<JsonObject> list = new ArrayList<>();
        ZonedDateTime now = now();
        for (int offset = 0; offset < 2; offset++)
            for (int hour = 0; hour < 24; hour++) {
                ZonedDateTime start = now.toLocalDate().plusDays(offset).atTime(hour, 0).atZone(ZONE);
                if (start.isBefore(now.plusHours(1)))
                    continue;
                long id = Long.parseLong(DateTimeFormatter.ofPattern("yyyyMMddHH").format(start));
                boolean served = false;
                for (JsonObject r : restaurants.values())
                    served |= (only == null || only == r) && preorder(r) && servesSlot(r, id);
                if (served)
                    list.add(slot(id));
            }
        return list;
    }

    static ZonedDateTime slotStart(long id) {
        return LocalDate.parse(String.valueOf(id / 100), DateTimeFormatter.BASIC_ISO_DATE).atTime((int) (id % 100), 0).atZone(ZONE);
    }

    static boolean servesSlot(JsonObject r, long id) {
        try {
            LocalTime start = slotStart(id).toLocalTime();
            return openAt(r, start) && openAt(r, start.plusMinutes(59));
        } catch (RuntimeException e) {
            return false;
        }
    }

    static JsonObject slot(long id) {
        ZonedDateTime start = slotStart(id);
        return obj("id", id, "offset", ChronoUnit.DAYS.between(now().toLocalDate(), start.toLocalDate()),
                "startTime", start.toLocalTime().toString(), "endTime", start.plusHours(1).toLocalTime().toString());
    }

    Object allTimes(StubServer.Req r) {
        return slots(null);
    }

    Object restaurantTimes(StubServer.Req r) {
        return slots(restaurant(r.params.get(0)));
    }

    // ---------------------------------------------------------------- search and landing

    /** Where the caller is: the chosen address (addressId), else lat and lng, else null. */
    double[] place(StubServer.Req r) {
        Address address = address(r.user, num(r.query.get("addressId"), -1));
        return address != null ? new double[]{address.lat, address.lng} : point(r);
    }

    Object search(StubServer.Req r) {
        double[] at = place(r);
        List<JsonObject> found = find(r.query, at, r.user);
        long offset = num(r.query.get("offset"), 0);
        String q = r.query.get("q");
        if (r.user != null && !empty(q) && offset == 0) {
            r.user.searches.remove(q.trim());
            r.user.searches.add(0, q.trim());
        }
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject rest : page(found, offset, num(r.query.get("limit"), 10)))
            result.add(model(rest, at, r.user));
        return obj("total", found.size(), "result", result, "area", at == null ? null : nearestTown(at),
                "userArea", at == null ? null : nearestAddress(r.user, at));
    }

    /** The restaurants the query asks for, filtered and sorted: the rules behind search and the landing sections. */
    List<JsonObject> find(Map<String, String> q, double[] at, User u) {
        String brand = q.get("b"), text = q.get("q") == null ? "" : q.get("q").trim().toLowerCase();
        long city = num(q.get("cityid"), 0), slot = num(q.get("time"), 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : restaurants.values()) {
            boolean keep = empty(brand) ? city <= 0 || num(r, "cityId", 0) == city : brand.equalsIgnoreCase(str(r, "brand"));
            keep &= text.isEmpty() || matches(r, text);
            keep &= !q.containsKey("favourite") || (u != null && u.bookmarks.containsKey(str(r, "id")));
            keep &= slot == 0 || preorder(r) && servesSlot(r, slot);
            for (JsonElement f : seed.getAsJsonArray("filters")) {
                String name = str(f.getAsJsonObject(), "name"), value = q.get(name);
                if (!empty(value) && !"sort".equals(str(f.getAsJsonObject(), "type")))
                    keep &= passes(r, name, value, at);
            }
            if (keep)
                list.add(r);
        }
        Comparator<JsonObject> order;
        switch (String.valueOf(q.get("sort"))) {
            case "rate":
                order = Comparator.comparingDouble(r -> -rate(r));
                break;
            case "deliveryTime":
                order = Comparator.comparingLong(r -> num(r, "deliveryTime", 0));
                break;
            case "minOrder":
                order = Comparator.comparingLong(r -> num(r, "minOrder", 0));
                break;
            default:
                order = Comparator.comparing((JsonObject r) -> !open(r));
                if (at != null)
                    order = order.thenComparingDouble(r -> km(at[0], at[1], dbl(r, "lat"), dbl(r, "lng")));
        }
        list.sort(order);
        return list;
    }

    static boolean matches(JsonObject r, String text) {
        StringBuilder words = new StringBuilder(str(r, "name") + " " + str(r, "brand") + " " + r.get("tags"));
        for (JsonObject f : foodsOf(r))
            words.append(' ').append(str(f, "title"));
        return words.toString().toLowerCase().contains(text);
    }

    static boolean passes(JsonObject r, String filter, String value, double[] at) {
        switch (filter) {
            case "online":
                return open(r);
            case "discount":
                return discountPercent(r) > 0;
            case "freeDelivery":
                return deliveryPrice(r, at) == 0;
            case "pickup":
                return bool(r, "pickup");
            case "price":
                return ("," + value + ",").contains("," + num(r, "priceClass", 0) + ",");
            default:
                return true;
        }
    }

    Object landing(StubServer.Req r) {
        double[] at = place(r);
        String city = r.query.get("cityid");
        List<JsonObject> discounts = new ArrayList<>();
        for (JsonObject rest : page(find(Map.of("cityid", String.valueOf(city), "discount", "1"), at, r.user), 0, 10))
            discounts.add(model(rest, at, r.user));
        JsonArray banners = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (num(b, "cityId", 0) == 0 || String.valueOf(num(b, "cityId", 0)).equals(city)) {
                JsonObject banner = b.deepCopy();
                banner.addProperty("imageUrl", image(str(b, "imageUrl")));
                banners.add(banner);
            }
        }
        JsonArray sections = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("sections")) {
            Map<String, String> q = new HashMap<>(StubServer.parseQuery(str(e.getAsJsonObject(), "filter")));
            q.put("cityid", String.valueOf(city));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject rest : find(q, at, r.user))
                list.add(model(rest, at, r.user));
            if (!list.isEmpty())
                sections.add(obj("title", str(e.getAsJsonObject(), "title"), "filter", str(e.getAsJsonObject(), "filter"),
                        "restaurants", list));
        }
        return obj("discounts", discounts, "banners", banners, "sections", sections);
    }

    Object searchHistory(StubServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (String q : login(r).searches)
            list.add(obj("query", q));
        return list;
    }

    // ---------------------------------------------------------------- cart, pricing and orders

    String cartKey(StubServer.Req r) {
        if (r.user != null)
            return "user:" + r.user.id;
        String key = str(r.body, "appToken");
        return empty(key) ? str(r.body, "cookieValue") : key;
    }

    Cart cartOf(JsonObject body) {
        Cart c = new Cart();
        for (JsonElement e : arr(body, "basketItems")) {
            int id = (int) num(e.getAsJsonObject(), "foodId", 0), count = (int) num(e.getAsJsonObject(), "count", 0);
            if (count > 0)
                c.items.merge(id, count, Integer::sum);
        }
        c.restaurantId = str(body, "restaurantId");
        if (!restaurants.containsKey(c.restaurantId) && !c.items.isEmpty() && foods.containsKey(c.items.keySet().iterator().next()))
            c.restaurantId = str(foods.get(c.items.keySet().iterator().next()), "restaurantId");
        String method = str(body, "paymentMethod");
        c.paymentMethod = "cash".equals(method) || "pos".equals(method) ? method : "bank";
        c.addressId = (int) num(body, "addressId", 0);
        c.useCredit = bool(body, "useCredit");
        c.pickUp = bool(body, "pickUp");
        c.coupon = empty(str(body, "coupon")) ? null : str(body, "coupon").trim();
        c.cookieValue = str(body, "cookieValue");
        c.time = num(body, "time", 0);
        return c;
    }

    /** The priced cart: foodItems, unavailable items, the factor, the coupon and what stops it being ordered. */
    static class Quote {
        List<JsonObject> foodItems = new ArrayList<>(), unavailable = new ArrayList<>();
        JsonObject factor, coupon;
        long amount, usedCredit;
        String problem;
    }

    Quote price(Cart c, User u) {
        Quote q = new Quote();
        JsonObject r = restaurants.get(c.restaurantId);
        long gross = 0, itemDiscount = 0;
        for (Map.Entry<Integer, Integer> item : c.items.entrySet()) {
            JsonObject f = foods.get(item.getKey());
            int count = item.getValue();
            long price = f == null ? 0 : num(f, "price", 0), discount = f == null ? 0 : num(f, "discount", 0);
            // every known line is listed (the app rebuilds its basket from this list), only available ones are priced
            if (f != null)
                q.foodItems.add(obj("foodId", str(f, "id"), "title", str(f, "title"), "image", image("food/" + str(f, "id") + "-#SIZEOFIMAGE#.jpg"),
                        "eachFoodItemPrice", price, "count", count, "discount", discount * count));
            if (f == null || r == null || !str(f, "restaurantId").equals(str(r, "id")) || !available(f)) {
                q.unavailable.add(obj("foodId", String.valueOf(item.getKey()), "count", count, "title", f == null ? null : str(f, "title")));
                continue;
            }
            gross += price * count;
            itemDiscount += discount * count;
        }
        long net = gross - itemDiscount, delivery = 0, couponDiscount = 0;
        Address a = c.pickUp ? null : address(u, c.addressId);
        if (r == null || q.foodItems.isEmpty())
            q.problem = "Your basket is empty.";
        else if (c.time != 0 && !(preorder(r) && servesSlot(r, c.time)))
            q.problem = "The restaurant takes no orders for the chosen time.";
        else if (c.time == 0 && !open(r))
            q.problem = "The restaurant is closed now.";
        else if (!q.unavailable.isEmpty())
            q.problem = "Some items of your basket are not available.";
        else if (net < num(r, "minOrder", 0))
            q.problem = "The order is below the restaurant's minimum.";
        else if (!pays(r, c.paymentMethod))
            q.problem = "The restaurant does not accept this way of payment.";
        else if (c.pickUp && !bool(r, "pickup"))
            q.problem = "The restaurant offers no pick up.";
        if (!c.pickUp && r != null) {
            long p = a == null ? 0 : deliveryPrice(r, new double[]{a.lat, a.lng});
            if (q.problem == null && a == null)
                q.problem = "Choose an address.";
            else if (q.problem == null && p < 0 && !bool(r, "byTaxi"))
                q.problem = "The restaurant does not deliver to this address.";
            delivery = Math.max(p, 0);
        }
        if (c.coupon != null && r != null) {
            JsonObject coupon = coupon(c.coupon, u, r, net);
            if (coupon != null && bool(coupon, "valid")) {
                couponDiscount = Math.min(net * num(coupon, "percentage", 0) / 100, num(coupon, "maxDiscount", 0));
                q.coupon = obj("title", str(coupon, "title"), "label", str(coupon, "title"), "description", str(coupon, "description"),
                        "percentage", coupon.get("percentage"), "maxDiscount", coupon.get("maxDiscount"),
                        "maxOrderAmount", coupon.get("maxDiscount"), "threshold", coupon.get("threshold"), "discount", couponDiscount);
            }
        }
        long packaging = q.foodItems.isEmpty() ? 0 : num(r, "packaging", 0);
        long tax = (net - couponDiscount + packaging) * num(app, "taxPercent", 0) / 100;
        long total = net - couponDiscount + delivery + packaging + tax;
        q.usedCredit = c.useCredit && u != null ? Math.min(u.credit, total) : 0;
        q.amount = total - q.usedCredit;
        q.factor = obj("grossAmount", gross, "totalFoodItemsPrice", net, "discount", itemDiscount + couponDiscount,
                "deliveryPrice", delivery, "deliveryDiscount", 0, "packagingPrice", packaging, "tax", tax,
                "usedCreditAmount", q.usedCredit, "amount", q.amount,
                "amountBelowMin", r == null ? 0 : Math.max(0, num(r, "minOrder", 0) - net), "addressId", a == null ? 0 : a.id,
                "timeData", c.time == 0 ? null : slot(c.time), "isPayed", false);
        return q;
    }

    Object calculate(StubServer.Req r) {
        Cart c = cartOf(r.body);
        String key = cartKey(r);
        Quote q = price(c, r.user);
        JsonObject answer = obj("foodItems", q.foodItems, "unavailableFoodsId", q.unavailable, "factor", q.factor,
                "coupon", q.coupon, "cookieValue", c.cookieValue, "isPayed", false);
        if (key != null && restaurants.containsKey(c.restaurantId) && !c.items.isEmpty())
            carts.put(key, c);
        else if (key != null)
            carts.remove(key);
        if (!bool(r.body, "forSubmission"))
            return answer;
        String problem = r.user == null ? "Log in to send your order." : q.problem;
        if (problem != null) {
            answer.addProperty("message", problem);
            answer.addProperty("text", problem);
            return answer;
        }
        User u = r.user;
        Order o = new Order();
        o.trackId = String.valueOf(nextTrack++);
        o.userId = u.id;
        o.restaurantId = c.restaurantId;
        o.items = c.items;
        o.paymentMethod = c.paymentMethod;
        o.amount = q.amount;
        o.usedCredit = q.usedCredit;
        o.created = now();
        o.due = c.time != 0 ? slotStart(c.time).plusHours(1) : o.created.plusMinutes(num(restaurants.get(c.restaurantId), "deliveryTime", 30));
        // No gateway ever confirms a payment here, so a bank order counts as paid at creation only
        // when nothing is left to pay, for example when credit covers the whole total; otherwise
        // only StubServer.markPaid can pay it.
        o.payed = "bank".equals(o.paymentMethod) && o.amount == 0;
        o.successful = !"bank".equals(o.paymentMethod) || o.payed;
        q.factor.addProperty("trackId", o.trackId);
        q.factor.addProperty("isPayed", o.payed);
        if (o.usedCredit > 0)
            addCredit(u, 0, o.usedCredit, "Paid for order " + o.trackId, "order", o.trackId);
        if (q.coupon != null)
            u.usedCoupons.add(c.coupon.toUpperCase());
        orders.put(o.trackId, o);
        carts.remove(key);
        answer.add("factor", q.factor);
        answer.addProperty("message", str(app, "accepted"));
        answer.addProperty("trackCode", o.trackId);
        answer.addProperty("isPayed", o.payed);
        if ("bank".equals(o.paymentMethod) && !o.payed)
            answer.addProperty("bankUrl", r.base + "Bank/Pay");
        return answer;
    }

    Object cart(StubServer.Req r) {
        Cart c = r.user == null ? null : carts.get("user:" + r.user.id);
        if (c == null)
            throw fail(404, "The basket is empty.");
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<Integer, Integer> item : c.items.entrySet()) {
            JsonObject f = foods.get(item.getKey());
            if (f != null)
                items.add(obj("foodId", item.getKey(), "title", str(f, "title"), "image", image("food/" + item.getKey() + "-#SIZEOFIMAGE#.jpg"),
                        "price", num(f, "price", 0), "count", item.getValue()));
        }
        return obj("basketItems", items, "addressId", c.addressId, "restaurant", model(restaurants.get(c.restaurantId), null, r.user),
                "paymentMethod", c.paymentMethod, "useCredit", c.useCredit, "cookieValue", c.cookieValue, "coupon", c.coupon,
                "time", c.time);
    }

    Object check(StubServer.Req r) {
        JsonArray ids = arr(r.body, "foodsId");
        String id = str(r.body, "restaurantGuid");
        JsonObject rest = restaurant(id != null || ids.size() == 0 || !foods.containsKey(ids.get(0).getAsInt()) ? String.valueOf(id)
                : str(foods.get(ids.get(0).getAsInt()), "restaurantId"));
        List<Integer> unavailable = new ArrayList<>();
        for (JsonElement e : ids) {
            JsonObject f = foods.get(e.getAsInt());
            if ((f == null || !str(f, "restaurantId").equals(str(rest, "id")) || !available(f)) && !unavailable.contains(e.getAsInt()))
                unavailable.add(e.getAsInt());
        }
        return obj("isRestaurantOnline", open(rest), "unavailableItems", unavailable);
    }

    Object checkDuplicate(StubServer.Req r) {
        Map<Integer, Integer> items = cartOf(r.body).items;
        if (r.user != null)
            for (Order o : orders.values())
                if (o.userId == r.user.id && o.items.equals(items) && !finished(o)
                        && o.created.isAfter(now().minusHours(1))) {
                    JsonObject rest = restaurants.get(o.restaurantId), m = model(rest, null, r.user);
                    return obj("hasFactor", true, "trackId", o.trackId, "restaurantName", str(rest, "name"),
                            "logo", m.get("logo"), "cover", m.get("cover"), "message", state(o));
                }
        return obj("hasFactor", false);
    }

    JsonObject coupon(String code, User u, JsonObject r, long net) {
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "code").equalsIgnoreCase(code.trim()))
                continue;
            String message = null;
            JsonArray only = c.getAsJsonArray("restaurants");
            if (r != null && only.size() > 0 && !contains(only, str(r, "id")))
                message = "The code is not valid at this restaurant.";
            else if (u != null && u.usedCoupons.contains(str(c, "code")))
                message = "The code was already used.";
            else if (bool(c, "firstOrderOnly") && u != null && successfulOrders(u) > 0)
                message = "The code is for a first order only.";
            else if (net >= 0 && net < num(c, "threshold", 0))
                message = "The order is below the code's minimum.";
            JsonArray supported = new JsonArray();
            for (JsonElement id : only)
                supported.add(obj("restaurantId", id.getAsString(), "domain", str(restaurants.get(id.getAsString()), "domain"),
                        "title", str(restaurants.get(id.getAsString()), "name")));
            return obj("title", str(c, "code"), "description", str(c, "description"), "percentage", c.get("percentage"),
                    "maxDiscount", c.get("maxDiscount"), "maxAmount", c.get("maxDiscount"), "threshold", c.get("threshold"),
                    "amount", Math.min(Math.max(net, 0) * num(c, "percentage", 0) / 100, num(c, "maxDiscount", 0)),
                    "absolute", false, "valid", message == null, "message", message == null ? str(c, "description") : message,
                    "restaurants", supported);
        }
        return null;
    }

    Object userCoupon(StubServer.Req r) {
        String code = str(r.body, "coupon");
        for (String key : new String[]{"code", "title", "label"})
            code = empty(code) ? str(r.body, key) : code;
        String restaurantId = str(r.body, "restaurantId");
        JsonObject coupon = empty(code) ? null : coupon(code, r.user, restaurantId == null ? null : restaurants.get(restaurantId),
                num(r.body, "amount", -1));
        return coupon != null ? coupon : obj("title", code, "valid", false, "message", "There is no such code.");
    }

    static boolean finished(Order o) {
        return o.cancelled || (o.successful && now().isAfter(o.due));
    }

    static String state(Order o) {
        return o.cancelled ? "cancelled" : finished(o) ? "delivered" : o.successful ? "being prepared" : "waiting for payment";
    }

    long successfulOrders(User u) {
        return orders.values().stream().filter(o -> o.userId == u.id && o.successful).count();
    }

    Order order(StubServer.Req r, String trackId) {
        Order o = orders.get(trackId);
        if (o == null || (r.user != null && o.userId != r.user.id))
            throw fail(404, "There is no such order.");
        return o;
    }

    Object orderSummary(StubServer.Req r) {
        User u = login(r);
        boolean active = "true".equalsIgnoreCase(r.query.get("active"));
        List<JsonObject> list = new ArrayList<>();
        for (Order o : orders.values())
            if (o.userId == u.id && finished(o) != active) {
                JsonObject rest = restaurants.get(o.restaurantId);
                list.add(0, obj("trackId", o.trackId, "restaurantId", o.restaurantId, "restaurantName", str(rest, "name"),
                        "restaurantLogo", model(rest, null, u).get("logo"), "price", o.amount + o.usedCredit,
                        "stringDate", SHOWN.format(o.created), "date", DATE.format(o.created), "finished", finished(o),
                        "successful", o.successful, "payed", o.payed, "state", state(o), "paymentMethod", o.paymentMethod,
                        "retryPaymentAvailable", "bank".equals(o.paymentMethod) && !o.payed && !o.cancelled && !o.checked));
            }
        return page(list, Long.parseLong(r.params.get(0)), Long.parseLong(r.params.get(1)));
    }

    Object totalOrders(StubServer.Req r) {
        return obj("total", successfulOrders(login(r)));
    }

    Object cancel(StubServer.Req r) {
        User u = login(r);
        Order o = order(r, r.params.get(0));
        if (o.payed || finished(o))
            throw fail(400, "This order can no longer be cancelled.");
        o.cancelled = true;
        if (o.usedCredit > 0)
            addCredit(u, o.usedCredit, 0, "Refund for order " + o.trackId, "refund", o.trackId);
        return obj("successful", true);
    }

    // ---------------------------------------------------------------- payment (billing: unpaid unless a test marks it)

    Object gateways(StubServer.Req r) {
        return gateways("wallet".equals(r.query.get("mode")));
    }

    List<JsonObject> gateways(boolean forWallet) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("gateways")) {
            JsonObject g = e.getAsJsonObject();
            if (!forWallet || bool(g, "wallet"))
                list.add(obj("name", str(g, "name"), "title", str(g, "title"), "image", image(str(g, "image"))));
        }
        return list;
    }

    Object verify(StubServer.Req r) {
        Order o = order(r, r.params.get(0));
        // No gateway is asked: the answer only reflects whether StubServer.markPaid has already
        // set payed on this order.
        o.checked = !o.payed;
        return obj("successful", o.payed, "message", o.payed ? "The payment of order " + o.trackId + " was received."
                : "No payment was received for order " + o.trackId + ".");
    }

    Object retry(StubServer.Req r) {
        Order o = order(r, r.params.get(0));
        if (o.payed || o.cancelled || !"bank".equals(o.paymentMethod))
            throw fail(400, "This order needs no payment.");
        return obj("bankUrl", r.base + "Bank/Pay", "trackId", o.trackId);
    }

    Object chargeWallet(StubServer.Req r) {
        User u = login(r);
        long amount = num(r.body, "amount", 0);
        boolean bank = false;
        for (JsonObject g : gateways(true))
            bank |= str(g, "name").equals(str(r.body, "bank"));
        if (amount <= 0 || !bank)
            throw fail(400, "Choose an amount and a bank.");
        Invoice i = new Invoice();
        i.number = nextInvoice++;
        i.userId = u.id;
        i.amount = amount;
        invoices.put(i.number, i);
        // Only an invoice number comes back and no gateway takes part; the amount reaches the
        // user's credit only when StubServer.markPaid is called with this number.
        return obj("number", i.number);
    }

    void addCredit(User u, long creditor, long deptor, String comment, String type, String trackId) {
        u.credit += creditor - deptor;
        CreditRow row = new CreditRow();
        ZonedDateTime t = now();
        row.creditItemId = nextId++;
        row.creditor = creditor;
        row.deptor = deptor;
        row.comment = comment;
        row.type = type;
        row.trackId = trackId;
        row.dateTime = DATE.format(t);
        row.persianDate = SHOWN.format(t).substring(0, 10);
        row.time = SHOWN.format(t).substring(11);
        u.credits.add(0, row);
    }

    /** The tests' own payment: marks an order (by track id) or a wallet invoice (by number) paid. */
    boolean markPaid(String id) {
        Order o = orders.get(id);
        if (o != null && !o.payed && !o.cancelled) {
            o.payed = true;
            o.successful = true;
            o.due = o.due.isAfter(now()) ? o.due : now().plusMinutes(30);
            return true;
        }
        Invoice i = id.matches("\\d+") ? invoices.get(Long.parseLong(id)) : null;
        if (i == null || i.paid)
            return false;
        i.paid = true;
        addCredit(users.get(i.userId), i.amount, 0, "Wallet charge, invoice " + i.number, "charge", String.valueOf(i.number));
        return true;
    }

    Object credit(StubServer.Req r) {
        return obj("credit", login(r).credit);
    }

    Object creditHistory(StubServer.Req r) {
        return page(login(r).credits, num(r.query.get("offset"), 0), num(r.query.get("limit"), 10));
    }

    // ---------------------------------------------------------------- profile, bookmarks, inbox, rating, invitation

    Object profile(StubServer.Req r) {
        User u = login(r);
        return obj("fullName", u.fullname, "mobile", u.mobile, "email", u.email, "gender", u.gender, "day", u.day,
                "month", u.month, "year", u.year, "image", u.image == null ? "" : u.image, "credit", u.credit,
                "inviteCode", u.inviteCode);
    }

    Object putProfile(StubServer.Req r) {
        User u = login(r);
        if (get(r.body, "fullName") != null)
            u.fullname = str(r.body, "fullName");
        if (get(r.body, "email") != null)
            u.email = str(r.body, "email");
        if (get(r.body, "gender") != null)
            u.gender = (int) num(r.body, "gender", 0);
        u.day = (int) num(r.body, "day", u.day);
        u.month = (int) num(r.body, "month", u.month);
        u.year = (int) num(r.body, "year", u.year);
        return obj();
    }

    Object photo(StubServer.Req r) {
        User u = login(r);
        String data = String.valueOf(str(r.body, "photoBase64"));
        try {
            // The decoded photo is kept only in this process's memory, and photoFile serves it
            // back from this server's own base address.
            u.photo = Base64.getDecoder().decode(data.substring(data.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            throw fail(400, "The photo is not base64.");
        }
        u.image = r.base + "user/photo/" + u.id + "-" + nextId++ + ".jpg";
        return obj("image", u.image, "successful", true);
    }

    Object photoFile(StubServer.Req r) {
        User u = users.get((int) num(r.params.get(0).split("-")[0], 0));
        if (u == null || u.photo == null)
            throw fail(404, "No photo.");
        return u.photo;
    }

    Object bookmark(StubServer.Req r) {
        User u = login(r);
        String comment = str(r.body, "comment");
        u.bookmarks.put(str(restaurant(String.valueOf(str(r.body, "restaurantId"))), "id"), comment == null ? "" : comment);
        return obj();
    }

    Object isBookmarked(StubServer.Req r) {
        User u = login(r);
        String id = str(restaurant(r.params.get(0)), "id");
        return obj("favourite", u.bookmarks.containsKey(id), "comment", u.bookmarks.get(id));
    }

    Object deleteBookmark(StubServer.Req r) {
        User u = login(r);
        if (u.bookmarks.remove(str(restaurant(r.params.get(0)), "id")) == null)
            throw fail(404, "The restaurant is not bookmarked.");
        return obj();
    }

    Object inbox(StubServer.Req r) {
        List<Message> list = new ArrayList<>(login(r).inbox);
        list.sort(Comparator.comparing((Message m) -> m.date).thenComparingInt(m -> m.id).reversed());
        return list;
    }

    Object visit(StubServer.Req r) {
        for (Message m : login(r).inbox)
            if (String.valueOf(m.id).equals(r.params.get(0))) {
                m.visited = true;
                return obj();
            }
        throw fail(404, "There is no such message.");
    }

    Object addNotification(StubServer.Req r) {
        User u = login(r);
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            if (str(e.getAsJsonObject(), "id").equals(r.params.get(0)))
                return obj("messageId", deliver(u, e.getAsJsonObject()).id, "successful", true);
        }
        throw fail(404, "There is no such notification.");
    }

    Object canRate(StubServer.Req r) {
        User u = login(r);
        Order o = orders.get(r.params.get(0));
        return obj("canRate", !u.appRated && o != null && o.userId == u.id && o.successful);
    }

    Object rateApp(StubServer.Req r) {
        login(r).appRated = true;
        return r.body;
    }

    Object invitationInfo(StubServer.Req r) {
        JsonObject info = app.getAsJsonObject("invitation").deepCopy();
        info.addProperty("shareText", String.format(str(info, "shareText"), r.user == null ? "" : r.user.inviteCode));
        return info;
    }

    Object inviteHistory(StubServer.Req r) {
        return login(r).invites;
    }
}
