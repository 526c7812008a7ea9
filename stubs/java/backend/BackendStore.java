package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's backend: the data it keeps. The goods, categories and page configuration
 * come from the JSON files in stubs/backend/; the users, SMS codes, login tokens, favourites,
 * sign-ins, points and their history, points-store exchanges, saved share posters, invite-code
 * bindings (fans), read messages and push ids are kept in memory while the server runs.
 * The orders, withdrawals, tagged goods lists and cloud-bill plans come from orders.json,
 * lists.json and cloud.json; claimed orders, new withdrawals and paid cloud bills are kept in memory.
 */
public class BackendStore {

    /** An SMS code stays valid for five minutes. */
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000L;
    /** A second code for the same phone can be had after one minute. */
    static final long CODE_RESEND_MS = 60 * 1000L;
    /** Points given for the 1st..7th day of a sign-in run; the 7th day carries the bonus. */
    static final int[] DAY_POINTS = {10, 10, 10, 10, 10, 10, 30};

    /** One account. */
    static class User {
        String uid;
        String phone;
        String password = "";
        String nick;
        int sex;
        String token;
        /** Empty until the user binds an inviter's code (or for the site's inviters of config.json). */
        String inviteCode = "";
        long points;
        String alipayName = "";
        String alipayAccount = "";
        String avatar = "";
        String regTime;
        /** The account's level, a key of config.json's ucm.userLevel: every account is a 会员 (1). */
        int level = 1;
        /** The user whose invite code this user bound, or null. */
        User inviter;
        int signNotify;
        final Set<String> favourites = new LinkedHashSet<>();
        final Set<LocalDate> signDays = new LinkedHashSet<>();
        /** Points gained and spent, oldest first. */
        final List<PointEntry> pointLog = new ArrayList<>();
        /** Points-store exchanges, oldest first. */
        final List<PointEntry> exchanges = new ArrayList<>();
        /** Goods posters saved for sharing, oldest first. */
        final List<PointEntry> shares = new ArrayList<>();
        final Set<String> readMessages = new LinkedHashSet<>();
        /** Filed with Pinduoduo (its promotion id recorded there): see GuideBackend.filePdd. */
        boolean pddFiled;
    }

    /** One change of a user's points (or one exchange / share): what, when, how many, about which goods. */
    static class PointEntry {
        String title;
        String time;
        long points;
        String goodsId;
        String orderNo;

        PointEntry(String title, long points, String goodsId) {
            this.title = title;
            this.points = points;
            this.goodsId = goodsId;
            this.time = java.time.LocalDateTime.now(ZoneId.of("Asia/Shanghai")).withNano(0).toString().replace('T', ' ');
        }
    }

    /** An SMS code waiting to be used. */
    static class SmsCode {
        String code;
        String option;
        long sentAt;
    }

    private final JsonObject config;
    private final JsonObject platforms;
    private final JsonObject home;
    private final Map<String, JsonObject> goods = new LinkedHashMap<>();
    private final JsonArray categories;
    private final Map<String, JsonObject> shops = new LinkedHashMap<>();
    private final JsonArray pointGoods;
    private final JsonObject things;
    private final JsonArray comments;
    private final JsonObject orderData;
    private final JsonObject cloudData;
    private final JsonObject lists;

    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, SmsCode> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final List<String> feedback = new ArrayList<>();
    private final Map<String, Set<String>> deviceReadMessages = new HashMap<>();
    private final Map<String, String> pushIds = new HashMap<>();
    private int nextUid = 10001;
    private int visits;
    /** Orders claimed through order retrieval: order number to the phone of the account. */
    private final Map<String, String> claims = new HashMap<>();
    /** The withdrawals of orders.json and those applied for since the start. */
    private final List<JsonObject> withdrawals = new ArrayList<>();
    /** The cloud bills marked paid, by the phone of the account. */
    private final Map<String, CloudBill> cloudBills = new HashMap<>();
    private int nextCloudId = 101;

    BackendStore(File dir) throws IOException {
        config = read(new File(dir, "config.json"));
        platforms = read(new File(dir, "platforms.json"));
        home = read(new File(dir, "home.json"));
        JsonObject goodsFile = read(new File(dir, "goods.json"));
        for (JsonElement e : goodsFile.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            goods.put(g.get("id").getAsString(), g);
        }
        categories = goodsFile.getAsJsonArray("categories");
        for (JsonElement e : goodsFile.getAsJsonArray("shops")) {
            shops.put(e.getAsJsonObject().get("seller_id").getAsString(), e.getAsJsonObject());
        }
        pointGoods = goodsFile.getAsJsonArray("point_goods");
        things = goodsFile.getAsJsonObject("things");
        comments = read(new File(dir, "comments.json")).getAsJsonArray("comments");
        for (JsonElement e : config.getAsJsonObject("invite").getAsJsonArray("inviters")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.uid = String.valueOf(nextUid++);
            u.phone = o.get("phone").getAsString();
            u.nick = o.get("nick").getAsString();
            u.inviteCode = o.get("invite_code").getAsString();
            u.regTime = new PointEntry("", 0, null).time;
            usersByPhone.put(u.phone, u);
        }
        orderData = read(new File(dir, "orders.json"));
        for (JsonElement e : orderData.getAsJsonArray("withdrawals")) {
            withdrawals.add(e.getAsJsonObject());
        }
        cloudData = read(new File(dir, "cloud.json"));
        lists = read(new File(dir, "lists.json"));
    }

    /** The shops (sellers), each also a brand. */
    List<JsonObject> shops() {
        return new ArrayList<>(shops.values());
    }

    JsonObject shop(String sellerId) {
        return shops.get(sellerId);
    }

    JsonObject shopByBrand(String brandId) {
        for (JsonObject s : shops.values()) {
            if (s.get("brand_id").getAsString().equals(brandId)) {
                return s;
            }
        }
        return null;
    }

    List<JsonObject> goodsOfShop(String sellerId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods.values()) {
            if (g.get("seller_id").getAsString().equals(sellerId)) {
                list.add(g);
            }
        }
        return list;
    }

    JsonArray pointGoods() {
        return pointGoods;
    }

    JsonObject things() {
        return things;
    }

    /** The goods comments of comments.json. */
    JsonArray comments() {
        return comments;
    }

    private static JsonObject read(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return new JsonParser().parse(text).getAsJsonObject();
    }

    JsonElement config(String key) {
        return config.get(key);
    }

    /** An entry of platforms.json: the JD and Pinduoduo goods and the switch of their search tabs. */
    JsonObject platform(String key) {
        return platforms.getAsJsonObject(key);
    }

    /** A custom album of config.json's custom_albums, or null. */
    JsonObject customAlbum(String id) {
        JsonElement a = config.getAsJsonObject("custom_albums").get(id);
        return a != null ? a.getAsJsonObject() : null;
    }

    /** The modules of a custom page of config.json's custom_pages, or null. */
    JsonArray customPage(String id) {
        JsonElement p = config.getAsJsonObject("custom_pages").get(id);
        return p != null ? p.getAsJsonArray() : null;
    }

    JsonElement home(String key) {
        return home.get(key);
    }

    JsonArray categories() {
        return categories;
    }

    List<JsonObject> allGoods() {
        return new ArrayList<>(goods.values());
    }

    JsonObject goods(String id) {
        if (id == null) {
            return null;
        }
        JsonObject g = goods.get(id);
        if (g != null) {
            return g;
        }
        for (JsonObject o : goods.values()) {
            if (id.equals(o.get("goods_id").getAsString())) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> goodsOfCategory(int cid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods.values()) {
            if (cid <= 0 || g.get("cid").getAsInt() == cid) {
                list.add(g);
            }
        }
        return list;
    }

    /** Goods whose title contains every word of the key word, ignoring case. */
    List<JsonObject> search(String keyWord) {
        List<JsonObject> list = new ArrayList<>();
        String[] words = keyWord == null ? new String[0] : keyWord.trim().toLowerCase().split("\\s+");
        for (JsonObject g : goods.values()) {
            String title = g.get("title").getAsString().toLowerCase();
            boolean all = true;
            for (String w : words) {
                if (!w.isEmpty() && !title.contains(w)) {
                    all = false;
                }
            }
            if (all) {
                list.add(g);
            }
        }
        return list;
    }

    /** Keeps a feedback message; returns how many are kept. */
    synchronized int addFeedback(String text) {
        feedback.add(text);
        return feedback.size();
    }

    /** The ids of the messages read on a device by a signed-out user. */
    synchronized Set<String> deviceReadMessages(String deviceId) {
        return deviceReadMessages.computeIfAbsent(deviceId == null ? "" : deviceId, k -> new LinkedHashSet<>());
    }

    /** Keeps the push client id of a user (or device). */
    synchronized void setPushId(String key, String cid) {
        pushIds.put(key, cid);
    }

    synchronized int countVisit() {
        return ++visits;
    }

    // ---- lists, orders, withdrawals and the cloud bill

    /** The goods of a list of lists.json (gather, common, api) by its tag; empty for a tag it doesn't hold. */
    List<JsonObject> listGoods(String kind, String tag) {
        JsonElement ids = lists.getAsJsonObject(kind).get(tag == null ? "" : tag.trim());
        return ids == null ? new ArrayList<>() : goodsOf(ids.getAsJsonArray());
    }

    /** The goods announced to come (lists.json's advance). */
    List<JsonObject> advanceGoods() {
        return goodsOf(lists.getAsJsonArray("advance"));
    }

    private List<JsonObject> goodsOf(JsonArray ids) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject g = goods(id.getAsString());
            if (g != null) {
                list.add(g);
            }
        }
        return list;
    }

    JsonElement orderConfig(String key) {
        return orderData.get(key);
    }

    /** An order of orders.json by its number, or null. */
    JsonObject order(String orderNo) {
        for (JsonElement e : orderData.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("order_no").getAsString().equals(orderNo)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The phone of the account an order belongs to: its claimer, else the one in the data ("" for none). */
    synchronized String orderOwner(JsonObject order) {
        String claimer = claims.get(order.get("order_no").getAsString());
        return claimer != null ? claimer : order.get("phone").getAsString();
    }

    /** The orders of the account of the phone, newest first. */
    synchronized List<JsonObject> ordersOf(String phone) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : orderData.getAsJsonArray("orders")) {
            if (orderOwner(e.getAsJsonObject()).equals(phone)) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort((a, b) -> b.get("created").getAsString().compareTo(a.get("created").getAsString()));
        return list;
    }

    /** Gives an order that belongs to no account to the account of the phone; false when it belongs to one. */
    synchronized boolean claim(JsonObject order, String phone) {
        if (!orderOwner(order).isEmpty()) {
            return false;
        }
        claims.put(order.get("order_no").getAsString(), phone);
        return true;
    }

    /** The withdrawals of the account of the phone of one type (all types for null), newest first. */
    synchronized List<JsonObject> withdrawalsOf(String phone, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : withdrawals) {
            if (w.get("phone").getAsString().equals(phone) && (type == null || w.get("type").getAsString().equals(type))) {
                list.add(0, w);
            }
        }
        return list;
    }

    /** Keeps a withdrawal applied for now (status 1, pending). */
    synchronized void addWithdrawal(User u, String type, double amount) {
        JsonObject w = new JsonObject();
        w.addProperty("phone", u.phone);
        w.addProperty("type", type);
        w.addProperty("amount", amount);
        w.addProperty("status", 1);
        w.addProperty("account", u.alipayAccount);
        w.addProperty("created", FeatureRoutes.now().format(FeatureRoutes.TIME));
        withdrawals.add(w);
    }

    /** One account's cloud bill, made when a test marks it paid. */
    static class CloudBill {
        int sid;
        LocalDateTime end;
        /** The paid orders (BuyCloudBillRecordBean), oldest first. */
        final List<JsonObject> records = new ArrayList<>();
        final Set<Integer> bought = new LinkedHashSet<>();
        /** The WeChat account of cloud.json the robot is signed in with, or null. */
        JsonObject wechat;
        String offlineAt = "";
        int circle;
        /** Room ids of the groups chosen for posting. */
        final Set<String> selected = new LinkedHashSet<>();
        final Map<Integer, Integer> groupStatus = new HashMap<>();
        final Map<Integer, Integer> groupSource = new HashMap<>();

        boolean active() {
            return FeatureRoutes.now().isBefore(end);
        }
    }

    JsonElement cloudConfig(String key) {
        return cloudData.get(key);
    }

    /** The cloud bill of the account of the phone, or null when it was never paid. */
    synchronized CloudBill cloudBill(String phone) {
        return cloudBills.get(phone);
    }

    /**
     * Records that the account of the phone paid for the plan (an application of cloud.json): its
     * cloud bill runs the plan's days longer, with a paid order in its records. Returns its id.
     */
    synchronized int payCloudBill(String phone, int applicationId) {
        JsonObject plan = null;
        for (JsonElement e : cloudData.getAsJsonArray("applications")) {
            if (e.getAsJsonObject().get("id").getAsInt() == applicationId) {
                plan = e.getAsJsonObject();
            }
        }
        if (plan == null) {
            throw new IllegalArgumentException("no cloud-bill plan " + applicationId);
        }
        LocalDateTime now = FeatureRoutes.now();
        CloudBill c = cloudBills.get(phone);
        if (c == null) {
            c = new CloudBill();
            c.sid = nextCloudId++;
            c.end = now;
            JsonElement wechat = cloudData.getAsJsonObject("wechat").get(phone);
            if (wechat != null) {
                c.wechat = wechat.getAsJsonObject();
                c.circle = c.wechat.get("status").getAsInt();
                for (JsonElement e : c.wechat.getAsJsonArray("groups")) {
                    JsonObject g = e.getAsJsonObject();
                    if (g.get("selected").getAsBoolean()) {
                        c.selected.add(g.get("room_id").getAsString());
                    }
                    c.groupStatus.put(g.get("id").getAsInt(), g.get("status").getAsInt());
                    c.groupSource.put(g.get("id").getAsInt(), g.get("source_id").getAsInt());
                }
            }
            cloudBills.put(phone, c);
        }
        c.end = (c.end.isAfter(now) ? c.end : now).plusDays(plan.get("days").getAsInt());
        JsonObject record = new JsonObject();
        record.addProperty("order_number", "C" + c.sid + "-" + (c.records.size() + 1));
        record.addProperty("title", plan.get("title").getAsString());
        record.addProperty("img", plan.get("img").getAsString());
        record.addProperty("pay_amount", plan.get("price").getAsString());
        record.addProperty("status", 2);
        record.addProperty("ctime", now.format(FeatureRoutes.TIME));
        c.records.add(record);
        c.bought.add(applicationId);
        return c.sid;
    }

    // ---- accounts

    static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * Makes a new code for the phone unless one was sent less than a minute ago; returns the code,
     * or null when it is too early for another one.
     */
    synchronized String sendCode(String phone, String option, long now) {
        SmsCode old = codes.get(phone);
        if (old != null && now - old.sentAt < CODE_RESEND_MS) {
            return null;
        }
        SmsCode c = new SmsCode();
        c.code = String.format("%06d", random.nextInt(1000000));
        c.option = option == null ? "" : option;
        c.sentAt = now;
        codes.put(phone, c);
        System.out.println("[backend] SMS to " + phone + ": code " + c.code);
        return c.code;
    }

    /** The last code sent to the phone and not yet used (the stand-in's outbox), or null. */
    synchronized String lastCode(String phone) {
        SmsCode c = codes.get(phone);
        return c == null ? null : c.code;
    }

    /** True when the code is the one sent to the phone and still valid; the code stays usable. */
    synchronized boolean checkCode(String phone, String code, long now) {
        SmsCode c = codes.get(phone);
        return c != null && code != null && c.code.equals(code) && now - c.sentAt <= CODE_LIFETIME_MS;
    }

    /** True when the code is the one sent to the phone and still valid; a good code is used up. */
    synchronized boolean useCode(String phone, String code, long now) {
        SmsCode c = codes.get(phone);
        if (c == null || code == null || !c.code.equals(code) || now - c.sentAt > CODE_LIFETIME_MS) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    synchronized User user(String phone) {
        return usersByPhone.get(phone);
    }

    /** Finds or creates the account of the phone and gives it a new token. */
    synchronized User login(String phone) {
        User u = usersByPhone.get(phone);
        if (u == null) {
            u = new User();
            u.uid = String.valueOf(nextUid++);
            u.phone = phone;
            u.nick = "User" + phone.substring(phone.length() - 4);
            u.regTime = new PointEntry("", 0, null).time;
            usersByPhone.put(phone, u);
        }
        if (u.token != null) {
            usersByToken.remove(u.token);
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        u.token = sb.toString();
        usersByToken.put(u.token, u);
        return u;
    }

    synchronized User userByToken(String token) {
        return token == null || token.isEmpty() ? null : usersByToken.get(token);
    }

    synchronized void logout(User u) {
        usersByToken.remove(u.token);
        u.token = null;
    }

    /** Removes the account: its phone can register again as a new user. */
    synchronized void cancel(User u) {
        logout(u);
        usersByPhone.remove(u.phone);
        for (User other : usersByPhone.values()) {
            if (other.inviter == u) {
                other.inviter = null;
            }
        }
    }

    synchronized User userByInviteCode(String code) {
        for (User u : usersByPhone.values()) {
            if (!u.inviteCode.isEmpty() && u.inviteCode.equalsIgnoreCase(code == null ? "" : code.trim())) {
                return u;
            }
        }
        return null;
    }

    synchronized User userByUid(String uid) {
        for (User u : usersByPhone.values()) {
            if (u.uid.equals(uid)) {
                return u;
            }
        }
        return null;
    }

    /** The users who bound the invite code of the given user, in order of joining. */
    synchronized List<User> fansOf(User u) {
        List<User> list = new ArrayList<>();
        for (User other : usersByPhone.values()) {
            if (other.inviter == u) {
                list.add(other);
            }
        }
        list.sort((a, b) -> Integer.compare(Integer.parseInt(a.uid), Integer.parseInt(b.uid)));
        return list;
    }

    /** Adds (or, when negative, takes) points with an entry in the user's history; false when too few. */
    boolean addPoints(User u, long points, String title, String goodsId) {
        synchronized (u) {
            if (u.points + points < 0) {
                return false;
            }
            u.points += points;
            u.pointLog.add(new PointEntry(title, points, goodsId));
            return true;
        }
    }

    // ---- sign-in

    static LocalDate today() {
        return LocalDate.now(ZoneId.of("Asia/Shanghai"));
    }

    /** Signs the user in for today; returns the points given, or -1 when already signed in today. */
    synchronized int sign(User u) {
        if (!u.signDays.add(today())) {
            return -1;
        }
        int points = DAY_POINTS[(signRun(u) - 1) % DAY_POINTS.length];
        addPoints(u, points, "签到", null);
        return points;
    }

    /** Days in a row up to today (or up to yesterday when today is not signed yet). */
    synchronized int signRun(User u) {
        LocalDate day = today();
        if (!u.signDays.contains(day)) {
            day = day.minusDays(1);
        }
        int n = 0;
        while (u.signDays.contains(day)) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }
}
