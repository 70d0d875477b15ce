// Stand-in for the app's backend (stubs/server), which cannot be had here: the in-memory state.
// Store is seeded from seed.json and holds everything the API changes: users and tokens, SMS
// codes, follows, chat messages, SKUs, orders, coupons, wallets and their ledger, recharges and
// pending third-party payments, exchange codes, invoices, comments, meteor-game plays and the
// objects uploaded to the OSS stand-in. Api reads and changes it under the store's lock; tests in
// the same JVM use the public methods at the bottom (SMS codes, marking payments paid, ...).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {
    public static final String PURPOSE_LOGIN = "login"; // sendCode: login, validateCode
    public static final String PURPOSE_BIND = "bind";   // sendBindCode: bindMobile

    // ---------------------------------------------------------------- seed (reference) data
    public static final class Pos { public float x, y, z; }
    public static final class Star {
        public String code, username, avatar, bg, signature, description, wish_tag, price, hot_number,
                follow_number, star_category, campaign, region;
        public int fans_base, is_recommend, galaxy_small, galaxy_big, type, model_vein_type;
        public Pos position; public float radius;
    }
    public static final class StarCategory { public String code, title; }
    public static final class Category { public String category_code, category_name, icon, desc; }
    public static final class Template {
        public String code, name, wish, wish_demo, category_code, category_name, tag_codes, created_at, updated_at, createdby;
        public int is_disable, is_delete, recommend; public JsonArray tag;
    }
    public static final class DigitalHuman { public String code, star_code, category_code, title, picture, video_url; }
    public static final class Video {
        public String video_code, star_code, video_url, big_img_url, wish, created_at, order_no, owner;
        public int type, size_type, is_public;
    }
    public static final class Banner { public String model, thumb, type, target, target_name, title; public int is_login; }
    public static final class Campaign { public String name, campaign_code, campaign_title; public int is_validity; }
    public static final class Pack { public String money, diamond; }
    public static final class CouponTemplate {
        public String code, title, amount, type_show, category_code, category_name;
        public int type, is_currency_star, valid_days, new_user; public float level; public List<String> star_code;
    }
    public static final class ExchangeCode {
        public String code, expires_at; public int diamond, max_uses;
        public Set<String> usedBy = new LinkedHashSet<>();
    }
    public static final class Comment {
        public String comment_code, star_code, user_code, username, avatar, content, comment_num, region, created_at, order_code;
    }

    // ---------------------------------------------------------------- runtime entities
    public static final class User {
        public String code, phone, username, avatar, signature = "", birth = "", provinceId, cityId, countyId, deviceToken;
        public int sex = -1, isSale; // sex: 0 男, 1 女, 2 保密, -1 unset
        public long diamond, createdAt; public boolean deleted, firstRechargeDone; public long verifiedAt;
    }
    public static final class Sms { public String phone, purpose, code; public long sentAt, expiresAt; public boolean used; }
    public static final class Message {
        public String code, from, to, content, businessNo = ""; public int type; public long createdAt; public boolean read;
    }
    public static final class Sku { public String code, starCode, templateCode, dhCode, price, categoryCode; }
    public static final class Order {
        public String code, orderNo, userCode, starCode, skuCode, templateCode, dhCode, couponCode, wish, categoryCode,
                cancelReason = "", approvalDesc = "", videoCode = "", starPrice;
        public int status = 1, isPublic, isComment; public long totalAmount, couponAmount, payAmount;
        public long createdAt, validUntil, payTime, cancelTime, finishTime; public boolean deleted;
    }
    public static final class Coupon {
        public String code, userCode, templateCode, reservedBy; public CouponTemplate t;
        public long startAt, endAt, usedAt, createdAt; public boolean used;
    }
    public static final class Ledger {
        public String code, userCode, title, outTradeNo = "", rechargeNo = "", orderNo = "";
        public long diamond, balance, createdAt; public int type, spendType;
    }
    public static final class Recharge {
        public String code, userCode, money, outTradeNo = "", invoiceCode; public int payType, diamond;
        public boolean paid; public long createdAt, payTime;
    }
    public static final class Payment { public String payNo, kind, ref, userCode; public int payType; public boolean paid; public long createdAt; }
    public static final class Invoice {
        public String code, userCode, header, tax_num, email, address, phone, bank_deposit, bank_card_num, comment, title;
        public int headerType, type, status, isSendEmail; public double money; public long createdAt; public List<String> rechargeCodes;
    }
    public static final class GameState { public String day = "", sharedDay = ""; public int used, bonus, sessions; }
    public static final class GameRecord { public String userCode, campaign; public int type, num; public long createdAt; }
    public static final class OssObject { public byte[] bytes; public String contentType; public String etag; }

    // ---------------------------------------------------------------- state
    final Gson gson = new Gson();
    final String baseUrl;
    final JsonObject settings, appVersion; final JsonArray regions, zhuyuContent; final String douyinUrl;
    final List<StarCategory> starCategories; final List<Category> categories; final List<Template> templates;
    final List<Star> stars; final List<DigitalHuman> digitalHumans; final List<Video> videos = new ArrayList<>();
    final List<Banner> banners; final List<Campaign> campaigns; final List<Pack> packs; final List<CouponTemplate> couponTemplates;
    final Map<String, ExchangeCode> exchangeCodes = new LinkedHashMap<>(); final List<Comment> comments = new ArrayList<>();
    final Map<String, String[]> regionById = new HashMap<>(); // id -> {name, pid, level}

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>(); // token -> user code
    final Map<String, Sms> sms = new HashMap<>();       // phone|purpose -> pending code
    final Map<String, String> lastSms = new HashMap<>(); // phone|purpose -> last code sent
    final Map<String, LinkedHashMap<String, Long>> follows = new HashMap<>(); // user -> star -> time
    final List<Message> messages = new ArrayList<>();
    final Map<String, Sku> skus = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Coupon> coupons = new ArrayList<>();
    final List<Ledger> ledger = new ArrayList<>();
    final List<Recharge> recharges = new ArrayList<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    final List<Invoice> invoices = new ArrayList<>();
    final Map<String, GameState> games = new HashMap<>(); // user|campaign -> state
    final List<GameRecord> gameRecords = new ArrayList<>();
    final Map<String, String> ossTokens = new HashMap<>(); // security token -> user code
    final Map<String, OssObject> oss = new LinkedHashMap<>(); // "bucket/key" -> object

    private final SecureRandom random = new SecureRandom();
    private long seq = 100000, clockOffset;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        JsonObject seed;
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json not on the class path next to stubserver classes");
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl);
            seed = JsonParser.parseString(text).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        settings = seed.getAsJsonObject("settings");
        appVersion = seed.getAsJsonObject("app_version");
        regions = seed.getAsJsonArray("regions");
        zhuyuContent = seed.getAsJsonArray("zhuyu_star_content");
        douyinUrl = seed.get("douyin_live_url").getAsString();
        starCategories = list(seed, "star_categories", StarCategory[].class);
        categories = list(seed, "categories", Category[].class);
        templates = list(seed, "templates", Template[].class);
        stars = list(seed, "stars", Star[].class);
        digitalHumans = list(seed, "digital_humans", DigitalHuman[].class);
        videos.addAll(list(seed, "videos", Video[].class));
        banners = list(seed, "banners", Banner[].class);
        campaigns = list(seed, "campaigns", Campaign[].class);
        packs = list(seed, "recharge_packs", Pack[].class);
        couponTemplates = list(seed, "coupon_templates", CouponTemplate[].class);
        for (ExchangeCode e : list(seed, "exchange_codes", ExchangeCode[].class)) {
            if (e.usedBy == null) e.usedBy = new LinkedHashSet<>();
            exchangeCodes.put(e.code.toUpperCase(), e);
        }
        comments.addAll(list(seed, "comments", Comment[].class));
        for (CouponTemplate t : couponTemplates) if (t.star_code == null) t.star_code = new ArrayList<>();
        indexRegions(regions);
    }

    private <T> List<T> list(JsonObject seed, String key, Class<T[]> type) {
        JsonElement e = seed.get(key);
        return e == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(gson.fromJson(e, type)));
    }

    private void indexRegions(JsonArray arr) {
        for (JsonElement e : arr) {
            JsonObject r = e.getAsJsonObject();
            regionById.put(r.get("id").getAsString(), new String[]{r.get("name").getAsString(),
                    r.get("pid").getAsString(), r.get("level").getAsString()});
            if (r.has("son")) indexRegions(r.getAsJsonArray("son"));
        }
    }

    // ---------------------------------------------------------------- helpers used by Api
    int setting(String key, int def) { return settings.has(key) ? settings.get(key).getAsInt() : def; }
    String settingStr(String key, String def) { return settings.has(key) ? settings.get(key).getAsString() : def; }

    synchronized long now() { return System.currentTimeMillis() + clockOffset; }

    synchronized String nextId(String prefix) { return prefix + (++seq); }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    static String fmt(long ms, String pattern) { return ms <= 0 ? "" : new SimpleDateFormat(pattern).format(ms); }
    static String fmt(long ms) { return fmt(ms, "yyyy-MM-dd HH:mm:ss"); }

    /** Parses "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; -1 if empty or bad. */
    static long parseTime(String s, boolean endOfDay) {
        if (s == null || s.isBlank()) return -1;
        s = s.trim();
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            SimpleDateFormat f = new SimpleDateFormat(p);
            f.setLenient(false);
            try {
                long t = f.parse(s).getTime();
                if (p.length() == 10 && endOfDay) t += 86_400_000L - 1;
                if (s.length() == p.length()) return t;
            } catch (ParseException ignored) { }
        }
        return -1;
    }

    Star star(String code) {
        for (Star s : stars) if (s.code.equals(code)) return s;
        return null;
    }
    Category category(String code) {
        for (Category c : categories) if (c.category_code.equals(code)) return c;
        return null;
    }
    Template template(String code) {
        for (Template t : templates) if (t.code.equals(code)) return t;
        return null;
    }
    DigitalHuman digitalHuman(String code) {
        for (DigitalHuman d : digitalHumans) if (d.code.equals(code)) return d;
        return null;
    }
    Video video(String code) {
        for (Video v : videos) if (v.video_code.equals(code)) return v;
        return null;
    }
    Campaign campaignByName(String name) {
        for (Campaign c : campaigns) if (c.name.equals(name)) return c;
        return null;
    }
    Campaign campaignByCode(String code) {
        for (Campaign c : campaigns) if (c.campaign_code.equals(code)) return c;
        return null;
    }
    User user(String code) { return users.get(code); }

    User activeUserByPhone(String phone) {
        for (User u : users.values()) if (!u.deleted && phone.equals(u.phone)) return u;
        return null;
    }

    boolean isFollowing(User u, String starCode) {
        return u != null && follows.getOrDefault(u.code, new LinkedHashMap<>()).containsKey(starCode);
    }

    int fans(Star s) {
        int n = s.fans_base;
        for (Map.Entry<String, LinkedHashMap<String, Long>> e : follows.entrySet()) {
            User u = users.get(e.getKey());
            if (u != null && !u.deleted && e.getValue().containsKey(s.code)) n++;
        }
        return n;
    }

    /** Creates the user for a phone (a first login), granting the new-user coupons. */
    User createUser(String phone) {
        User u = new User();
        u.code = nextId("U");
        u.phone = phone;
        u.username = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.avatar = settingStr("default_avatar", baseUrl + "/media/avatar_default.png");
        u.createdAt = now();
        users.put(u.code, u);
        Campaign c = campaignByName("new_user_coupon");
        if (c != null && c.is_validity == 1)
            for (CouponTemplate t : couponTemplates) if (t.new_user == 1) grantCoupon(u, t);
        return u;
    }

    Coupon grantCoupon(User u, CouponTemplate t) {
        Coupon c = new Coupon();
        c.code = nextId("CP");
        c.userCode = u.code;
        c.templateCode = t.code;
        c.t = t;
        c.createdAt = c.startAt = now();
        c.endAt = c.startAt + Math.max(1, t.valid_days) * 86_400_000L;
        coupons.add(c);
        return c;
    }

    String issueToken(User u) {
        String token = randomHex(20);
        tokens.put(token, u.code);
        return token;
    }

    /** Adds diamonds (negative: spends) and writes the ledger row; returns the row. */
    Ledger book(User u, long diamond, int type, int spendType, String title) {
        u.diamond += type == 2 ? -diamond : diamond;
        Ledger l = new Ledger();
        l.code = nextId("L");
        l.userCode = u.code;
        l.title = title;
        l.diamond = diamond;
        l.type = type;
        l.spendType = spendType;
        l.balance = u.diamond;
        l.createdAt = now();
        ledger.add(l);
        return l;
    }

    Message addMessage(String from, String to, String content, int type, String businessNo) {
        Message m = new Message();
        m.code = nextId("M");
        m.from = from;
        m.to = to;
        m.content = content;
        m.type = type;
        m.businessNo = businessNo == null ? "" : businessNo;
        m.createdAt = now();
        messages.add(m);
        return m;
    }

    /** Unpaid orders past their deadline become cancelled ("超时未支付") and free their coupon. */
    void expireOrders() {
        long now = now();
        for (Order o : orders)
            if (o.status == 1 && now > o.validUntil) {
                o.status = 2;
                o.cancelReason = "超时未支付";
                o.cancelTime = o.validUntil;
                releaseCoupon(o);
            }
    }

    void releaseCoupon(Order o) {
        for (Coupon c : coupons) if (o.orderNo.equals(c.reservedBy) && !c.used) c.reservedBy = null;
    }

    /** Order paid (by diamonds or by a third party): status 3, then the stand-in finishes it at once. */
    void orderPaid(Order o) {
        o.status = 3;
        o.payTime = now();
        for (Coupon c : coupons)
            if (o.couponCode != null && o.couponCode.equals(c.code)) { c.used = true; c.usedAt = now(); c.reservedBy = o.orderNo; }
        finishOrder(o);
    }

    /** Video production stand-in: the chosen digital-human video becomes the order's video. */
    void finishOrder(Order o) {
        DigitalHuman d = digitalHuman(o.dhCode);
        Video v = new Video();
        v.video_code = nextId("V");
        v.star_code = o.starCode;
        v.video_url = d != null ? d.video_url : baseUrl + "/media/" + v.video_code + ".mp4";
        v.big_img_url = d != null ? d.picture : baseUrl + "/media/" + v.video_code + ".jpg";
        v.wish = o.wish;
        v.type = 1;
        v.size_type = 1;
        v.created_at = fmt(now());
        v.is_public = o.isPublic == 0 ? 1 : 0; // is_public 0 = the user paid the open fee: shown on the square
        v.order_no = o.orderNo;
        v.owner = o.userCode;
        videos.add(v);
        o.videoCode = v.video_code;
        o.status = 4;
        o.finishTime = now();
        addMessage(o.starCode, o.userCode, "你定制的祝福视频已制作完成，快来看看吧！", 1, o.orderNo);
    }

    boolean recharged(User u) { return u.firstRechargeDone; }

    GameState game(User u, String campaign) {
        GameState g = games.computeIfAbsent(u.code + "|" + campaign, k -> new GameState());
        String today = fmt(now(), "yyyy-MM-dd");
        if (!today.equals(g.day)) { g.day = today; g.used = 0; g.bonus = 0; }
        return g;
    }

    // ---------------------------------------------------------------- for tests in the same JVM
    // Objects handed out are the live ones; read them under synchronized (store) when the app may be
    // calling the server at the same time.

    /** The last SMS code sent to a phone for a purpose (PURPOSE_LOGIN or PURPOSE_BIND), or null. */
    public synchronized String lastSmsCode(String phone, String purpose) { return lastSms.get(phone + "|" + purpose); }

    /**
     * Marks a pending third-party payment paid, as the payment provider's callback would: a
     * recharge_no credits its diamonds; an order payment's pay_no (or the order's order_no) pays
     * the order, which the stand-in then finishes (status 4). False if nothing was pending.
     */
    public synchronized boolean markPaid(String no) {
        for (Recharge r : recharges)
            if (r.code.equals(no) && !r.paid) {
                User u = users.get(r.userCode);
                r.paid = true;
                r.payTime = now();
                r.outTradeNo = "T" + fmt(now(), "yyyyMMddHHmmss") + randomDigits(6);
                Ledger l = book(u, r.diamond, 1, 0, "充值");
                l.rechargeNo = r.code;
                l.outTradeNo = r.outTradeNo;
                u.firstRechargeDone = true;
                Payment p = payments.get(no);
                if (p != null) p.paid = true;
                return true;
            }
        Payment p = payments.get(no);
        if (p == null)
            for (Payment q : payments.values()) if ("order".equals(q.kind) && q.ref.equals(no) && !q.paid) p = q;
        if (p == null || p.paid || !"order".equals(p.kind)) return false;
        expireOrders();
        Order o = order(p.ref);
        if (o == null || o.status != 1) return false;
        p.paid = true;
        orderPaid(o);
        return true;
    }

    /** Numbers of the unpaid third-party payments of a user (recharge_no or pay_no), oldest first. */
    public synchronized List<String> pendingPayments(String userCode) {
        List<String> out = new ArrayList<>();
        for (Payment p : payments.values()) if (!p.paid && p.userCode.equals(userCode)) out.add(p.payNo);
        return out;
    }

    public synchronized User userByPhone(String phone) { return activeUserByPhone(phone); }

    public synchronized User userByToken(String token) {
        if (token == null) return null;
        String code = tokens.get(token.trim());
        User u = code == null ? null : users.get(code);
        return u == null || u.deleted ? null : u;
    }

    /** Logs a phone in without SMS (creating the user like a first login) and returns a new token. */
    public synchronized String tokenFor(String phone) {
        User u = activeUserByPhone(phone);
        if (u == null) u = createUser(phone);
        return issueToken(u);
    }

    public synchronized long diamonds(String userCode) { User u = users.get(userCode); return u == null ? 0 : u.diamond; }

    /** Credits (or with a negative amount debits) diamonds with a ledger row. */
    public synchronized void credit(String userCode, long diamonds, String title) {
        User u = users.get(userCode);
        if (u == null) throw new IllegalArgumentException("no user " + userCode);
        book(u, Math.abs(diamonds), diamonds >= 0 ? 1 : 2, 0, title);
    }

    public synchronized Order order(String orderNoOrCode) {
        for (Order o : orders) if (o.orderNo.equals(orderNoOrCode) || o.code.equals(orderNoOrCode)) return o;
        return null;
    }

    public synchronized List<Order> orders(String userCode) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders) if (o.userCode.equals(userCode)) out.add(o);
        return out;
    }

    public synchronized List<Coupon> coupons(String userCode) {
        List<Coupon> out = new ArrayList<>();
        for (Coupon c : coupons) if (c.userCode.equals(userCode)) out.add(c);
        return out;
    }

    /** Chat between two user codes (a user and a star), oldest first. */
    public synchronized List<Message> messages(String a, String b) {
        List<Message> out = new ArrayList<>();
        for (Message m : messages)
            if ((m.from.equals(a) && m.to.equals(b)) || (m.from.equals(b) && m.to.equals(a))) out.add(m);
        return out;
    }

    public synchronized Set<String> follows(String userCode) {
        return new LinkedHashSet<>(follows.getOrDefault(userCode, new LinkedHashMap<>()).keySet());
    }

    public synchronized int fansNumber(String starCode) { Star s = star(starCode); return s == null ? 0 : fans(s); }

    public synchronized List<Star> stars() { return new ArrayList<>(stars); }

    public synchronized List<Invoice> invoices(String userCode) {
        List<Invoice> out = new ArrayList<>();
        for (Invoice i : invoices) if (i.userCode.equals(userCode)) out.add(i);
        return out;
    }

    public synchronized List<Ledger> ledger(String userCode) {
        List<Ledger> out = new ArrayList<>();
        for (Ledger l : ledger) if (l.userCode.equals(userCode)) out.add(l);
        return out;
    }

    /** Bytes uploaded through the OSS stand-in under "bucket/objectKey", or null. */
    public synchronized byte[] ossObject(String bucketAndKey) { OssObject o = oss.get(bucketAndKey); return o == null ? null : o.bytes; }

    public synchronized Set<String> ossKeys() { return new LinkedHashSet<>(oss.keySet()); }

    /** Moves the store's clock forward (SMS expiry, order payment deadlines, the game's day). */
    public synchronized void advanceClock(long seconds) { clockOffset += seconds * 1000L; }

    /** Sets the version_num that getVersion offers (the seed's is 1). */
    public synchronized void setAppVersionNum(int versionNum) { appVersion.addProperty("version_num", versionNum); }
}
