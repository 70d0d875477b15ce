// Stand-in for the app's backend (stubs/server), which cannot be had here: the API routes.
// Every endpoint of AppApiService that project code calls (videoList, updateAvatar and uploadImg
// have no caller and are left out), with the app's paths, methods and JSON keys. Each answer is
// computed from the Store and the request; StubServer wraps it in the envelope
// {code, message, data, meta{request_id, pagination}} and answers code 401 (HTTP 200) when a
// protected route gets no valid token. Handlers run under the store's lock.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Store.*;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Page;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static stubserver.StubServer.obj;

final class Api {
    private final Store st;
    private final StubServer server;
    private final Random random = new Random();

    Api(Store st, StubServer server) { this.st = st; this.server = server; }

    private static final String[] ORDER_STATUS = {"", "待支付", "已取消", "制作中", "已完成", "审核中", "审核失败"};
    private static final String[] SEX = {"男", "女", "保密"};

    void register() {
        // user / account
        server.route("POST", "/api/user/login", false, this::login);
        server.route("POST", "/api/user/bindMobile", true, this::bindMobile);
        server.route("GET", "/api/user/logout", true, r -> { st.tokens.remove(r.token); r.message = "已退出登录"; return null; });
        server.route("POST", "/api/user/sendCode", false, r -> sendSms(r, Store.PURPOSE_LOGIN));
        server.route("POST", "/api/user/sendBindCode", true, this::sendBindCode);
        server.route("POST", "/api/user/validateCode", true, this::validateCode);
        server.route("GET", "/api/user/userInfo", true, r -> userDetail(r.user));
        server.route("PUT", "/api/user/userInfo", true, this::updateUserInfo);
        server.route("POST", "/api/user/cancel", true, this::cancelAccount);
        server.route("GET", "/api/region/list", false, r -> st.regions);
        server.route("GET", "/merchant/oss/sts", true, this::oss);
        // home, stars, search
        server.route("GET", "/api/index/zhuyuStar", false, this::zhuyuStar);
        server.route("GET", "/api/artist/category", false, r -> starCategories());
        server.route("GET", "/api/artist/interstellar/{category_code}", false, this::interstellar);
        server.route("GET", "/api/artist/star", false, r -> artists());
        server.route("GET", "/api/artist/shake", false, r -> starInfo(st.stars.get(random.nextInt(st.stars.size())), r.user, true));
        server.route("GET", "/api/artist/recommend", false, this::recommend);
        server.route("GET", "/api/artist/listByCoupon/{coupon_code}", false, this::recommendByCoupon);
        server.route("GET", "/api/artist/info", false, this::starInfoRoute);
        server.route("GET", "/api/artist/search", false, this::search);
        server.route("GET", "/api/artist/digitalHuman/{star_code}", false, this::templateVideos);
        server.route("GET", "/api/comment/{star_code}", false, this::starComments);
        server.route("POST", "/api/comment", true, this::comment);
        server.route("GET", "/api/star/category/{star_code}", false, this::starCategoryTypes);
        server.route("GET", "/api/star/video", false, this::videoByStar);
        server.route("GET", "/api/category/star/{category_code}", false, this::starsByCategory);
        server.route("POST", "/api/user/follow/{user_code}", true, this::follow);
        server.route("DELETE", "/api/user/follow/{user_code}", true, this::unfollow);
        // videos
        server.route("GET", "/api/video/squar", false, this::square);
        server.route("GET", "/api/video/info/{video_code}", false, r -> {
            Video v = st.video(r.p(0));
            return v == null ? null : videoJson(v, r.user);
        });
        // templates and categories (fixed paths before /api/template/{category_code})
        server.route("GET", "/api/category", false, r -> categories(false));
        server.route("GET", "/api/template", false, r -> categories(true));
        server.route("GET", "/api/template/recommend", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Template t : st.templates) if (t.recommend == 1) out.add(templateJson(t));
            return page(r, out);
        });
        server.route("GET", "/api/template/info/{template_code}", false, this::templateInfo);
        server.route("GET", "/api/template/version/{version}", false, this::templateUpdate);
        server.route("GET", "/api/template/{category_code}", false, r -> {
            if (st.category(r.p(0)) == null) throw new ApiError(1002, "分类不存在");
            List<JsonObject> out = new ArrayList<>();
            for (Template t : st.templates) if (t.category_code.equals(r.p(0))) out.add(templateJson(t));
            return page(r, out);
        });
        server.route("GET", "/api/sku/mate", false, this::sku);
        // messages
        server.route("GET", "/api/user/follow", true, this::msgList);
        server.route("GET", "/api/user/message/info/{user_code}", true, this::chatList);
        server.route("POST", "/api/message/read/{user_code}", true, this::readMsg);
        server.route("POST", "/api/user/message/send/{user_code}", true, this::sendMsg);
        // orders
        server.route("POST", "/api/order", true, this::createOrder);
        server.route("GET", "/api/order", true, this::orderList);
        server.route("POST", "/api/order/pay/{order_no}", true, this::orderPay);
        server.route("PUT", "/api/order/{order_no}/cancel", true, this::cancelOrder);
        server.route("GET", "/api/order/{order_no}", true, r -> orderJson(myOrder(r), r.user));
        server.route("DELETE", "/api/order/{order_no}", true, this::deleteOrder);
        // coupons, wallet, recharge, exchange, invoices
        server.route("GET", "/api/coupon", true, this::couponList);
        server.route("GET", "/api/campaign/coupon", false, this::newUserCoupons);
        server.route("GET", "/api/wallet", true, r -> obj("diamond", String.valueOf(r.user.diamond)));
        server.route("GET", "/api/wallet/detail", true, this::ledgerList);
        server.route("GET", "/api/wallet/detailAmount", true, this::ledgerAmount);
        server.route("GET", "/api/recharge/config", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Pack p : st.packs) out.add(obj("money", p.money, "diamond", p.diamond, "isCanUse", true));
            return out;
        });
        server.route("POST", "/api/recharge", true, this::recharge);
        server.route("GET", "/api/recharge/receipt", true, this::rechargeRecords);
        server.route("POST", "/api/exchange", true, this::exchange);
        server.route("GET", "/api/receipt", true, this::invoiceList);
        server.route("POST", "/api/receipt", true, this::receipt);
        server.route("POST", "/api/receipt/email", true, this::sendEmail);
        // banners, config, campaigns, meteor game
        server.route("GET", "/api/banner", false, this::banners);
        server.route("GET", "/api/config/version", false, r -> obj("android", st.appVersion.deepCopy()));
        server.route("GET", "/api/live/douyin", false, r -> obj("url", st.douyinUrl));
        server.route("GET", "/api/campaign", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Campaign c : st.campaigns) out.add(campaignJson(c, r.user));
            return out;
        });
        server.route("GET", "/api/campaign/limit", true, r -> obj("num", playsLeft(r.user, gameCampaign(r.q("campaign_name")))));
        server.route("POST", "/api/campaign/limit/dec", true, this::gameStart);
        server.route("POST", "/api/campaign/meteor", true, this::meteor);
        server.route("GET", "/api/campaign/give", true, this::gameRecords);
        server.route("POST", "/api/campaign/share", true, this::share);
    }

    // ================================================================ helpers
    private static Page page(Req r, List<? extends JsonElement> all) {
        int page = Math.max(1, r.qi("current_page", 1));
        int size = r.qi("page_size", 20);
        if (size < 1) size = 20;
        size = Math.min(size, 200);
        int from = (int) Math.min((long) (page - 1) * size, all.size());
        return new Page(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))), page, size, all.size());
    }

    private static String need(String v, String what) {
        if (v == null || v.isBlank() || v.equals("null")) throw new ApiError(1001, "缺少参数 " + what);
        return v.trim();
    }

    private static String phone(String p) {
        if (p == null || !p.trim().matches("1\\d{10}")) throw new ApiError(1001, "手机号格式不正确");
        return p.trim();
    }

    private String time(long ms) { return Store.fmt(ms); }
    private String minute(long ms) { return Store.fmt(ms, "yyyy-MM-dd HH:mm"); }

    private static String num(double d) { return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d); }

    private String avatarOf(String code) {
        Star s = st.star(code);
        if (s != null) return s.avatar;
        User u = st.user(code);
        return u == null ? "" : u.avatar;
    }

    private String nameOf(String code) {
        Star s = st.star(code);
        if (s != null) return s.username;
        User u = st.user(code);
        return u == null ? "" : u.username;
    }

    private Star needStar(String code) {
        Star s = st.star(code);
        if (s == null) throw new ApiError(1002, "明星不存在");
        return s;
    }

    // ================================================================ JSON views
    private JsonObject campaignJson(Campaign c, User u) {
        int valid = c.is_validity;
        if (c.name.equals("first_recharge") && u != null && st.recharged(u)) valid = 0;
        return obj("name", c.name, "campaign_code", c.campaign_code, "campaign_title", c.campaign_title, "is_validity", valid);
    }

    /** The star's badge campaign, or null (left out) when it has none or it is over. */
    private JsonObject starCampaign(Star s) {
        Campaign c = s.campaign == null || s.campaign.isEmpty() ? null : st.campaignByCode(s.campaign);
        return c == null || c.is_validity != 1 ? null : campaignJson(c, null);
    }

    private JsonObject starCategoryJson(StarCategory c) {
        return obj("code", c.code, "title", c.title, "category_code", c.code, "category_title", c.title);
    }

    private JsonObject categoryJson(Category c) {
        return obj("category_code", c.category_code, "category_name", c.category_name, "icon", c.icon, "desc", c.desc);
    }

    private JsonObject templateJson(Template t) {
        return obj("code", t.code, "name", t.name, "wish", t.wish, "wish_demo", t.wish_demo, "category_code", t.category_code,
                "category_name", t.category_name, "tag_codes", t.tag_codes, "created_at", t.created_at, "updated_at", t.updated_at,
                "is_disable", t.is_disable, "is_delete", t.is_delete, "createdby", t.createdby,
                "tag", t.tag == null ? new JsonArray() : t.tag.deepCopy());
    }

    /** A digital-human video template, in the VideoInfoBean shape (code = the template's code). */
    private JsonObject dhJson(DigitalHuman d) {
        Star s = st.star(d.star_code);
        return obj("code", d.code, "title", d.title, "picture", d.picture, "video_url", d.video_url, "big_img_url", d.picture,
                "username", s.username, "avatar", s.avatar, "type", 1, "size_type", 1, "is_follow", 0, "is_comment", 1,
                "campaign", starCampaign(s));
    }

    /** A finished video, in the VideoInfoBean shape (code = the star's user code). */
    private JsonObject videoJson(Video v, User viewer) {
        Star s = st.star(v.star_code);
        Order o = v.order_no == null ? null : st.order(v.order_no);
        return obj("code", v.star_code, "video_code", v.video_code, "video_url", v.video_url, "big_img_url", v.big_img_url,
                "picture", v.big_img_url, "title", s.username + "的祝福", "type", v.type, "avatar", s.avatar, "username", s.username,
                "wish", v.wish, "is_follow", st.isFollowing(viewer, s.code) ? 1 : 0, "is_comment", o == null ? 1 : o.isComment,
                "size_type", v.size_type, "campaign", starCampaign(s), "created_at", v.created_at);
    }

    private List<Video> publicVideos(String starCode) {
        List<Video> out = new ArrayList<>();
        for (Video v : st.videos) if (v.is_public == 1 && (starCode == null || v.star_code.equals(starCode))) out.add(0, v);
        out.sort(Comparator.comparing((Video v) -> v.created_at).reversed());
        return out;
    }

    private List<Category> starCats(Star s) {
        List<Category> out = new ArrayList<>();
        for (Category c : st.categories)
            for (DigitalHuman d : st.digitalHumans)
                if (d.star_code.equals(s.code) && d.category_code.equals(c.category_code)) { out.add(c); break; }
        return out;
    }

    private JsonObject starInfo(Star s, User viewer, boolean full) {
        String catTitle = "";
        for (StarCategory c : st.starCategories) if (c.code.equals(s.star_category)) catTitle = c.title;
        JsonObject o = obj("id", s.code, "code", s.code, "username", s.username, "wish_tag", s.wish_tag, "avatar", s.avatar,
                "signature", s.signature, "description", s.description, "is_follow", st.isFollowing(viewer, s.code) ? 1 : 0,
                "price", s.price, "fans_number", String.valueOf(st.fans(s)), "follow_number", s.follow_number,
                "hot_number", s.hot_number, "category", catTitle, "tag", s.wish_tag, "bg", s.bg);
        if (full) {
            JsonArray vids = new JsonArray();
            for (Video v : publicVideos(s.code)) vids.add(videoJson(v, viewer));
            o.add("video_list", vids);
            JsonArray cats = new JsonArray();
            for (Category c : starCats(s)) cats.add(categoryJson(c));
            o.add("temp_cate", cats);
        }
        return o;
    }

    private JsonObject recommendJson(Star s, User viewer) {
        return obj("code", s.code, "username", s.username, "signature", s.signature, "bg", s.bg, "avatar", s.avatar,
                "hot_number", s.hot_number, "price", s.price, "is_follow", st.isFollowing(viewer, s.code) ? 1 : 0,
                "campaign", starCampaign(s));
    }

    private JsonObject couponJson(Coupon c) {
        int status = couponStatus(st, c);
        String[] show = {"未使用", "已占用", "已使用", "已过期", "未开始"};
        CouponTemplate t = c.t;
        return obj("code", c.code, "title", t.title, "start_at", time(c.startAt), "end_at", time(c.endAt), "amount", t.amount,
                "type", t.type, "type_show", t.type_show, "status", status, "status_show", show[status], "level", t.level,
                "star_code", StubServer.GSON.toJsonTree(t.star_code), "is_currency_star", t.is_currency_star,
                "category_code", t.category_code == null ? "" : t.category_code,
                "category_name", t.category_name == null ? "" : t.category_name, "isCanUse", false);
    }

    private static int couponStatus(Store st, Coupon c) {
        long now = st.now();
        return c.used ? 2 : now > c.endAt ? 3 : now < c.startAt ? 4 : c.reservedBy != null ? 1 : 0;
    }

    private JsonObject orderJson(Order o, User viewer) {
        Star s = st.star(o.starCode);
        DigitalHuman d = st.digitalHuman(o.dhCode);
        Category c = st.category(o.categoryCode);
        Video v = o.videoCode.isEmpty() ? null : st.video(o.videoCode);
        long shown = o.status == 2 ? o.cancelTime : o.status == 3 ? o.payTime : o.status == 4 ? o.finishTime : o.createdAt;
        return obj("code", o.code, "order_no", o.orderNo, "status", o.status, "status_show", ORDER_STATUS[o.status],
                "star_img_url", s.avatar, "star_name", s.username, "star_code", s.code, "avatar", s.avatar,
                "category_name", c == null ? "" : c.category_name, "category_code", o.categoryCode,
                "pay_amount", String.valueOf(o.payAmount), "total_amount", String.valueOf(o.totalAmount),
                "coupon_amount", String.valueOf(o.couponAmount), "coupon_code", o.couponCode, "star_price", o.starPrice,
                "is_public", o.isPublic, "time", time(shown), "create_at", time(o.createdAt), "cancel_reason", o.cancelReason,
                "approval_desc", o.approvalDesc, "order_valild_time", o.validUntil / 1000, "use_time", 0,
                "is_comment", o.isComment, "video_code", o.videoCode, "video_url", v == null ? "" : v.video_url,
                "video_img_url", v == null ? "" : v.big_img_url, "video_tpl_picture", d == null ? "" : d.picture,
                "video_tpl_name", d == null ? "" : d.title, "video_tpl_url", d == null ? "" : d.video_url,
                "video_tpl_code", o.dhCode, "template_code", o.templateCode, "sku_code", o.skuCode, "wish", o.wish,
                "is_follow", st.isFollowing(viewer, s.code) ? 1 : 0);
    }

    private JsonObject userDetail(User u) {
        return obj("code", u.code, "username", u.username, "avatar", u.avatar, "signature", u.signature,
                "sex", u.sex >= 0 && u.sex <= 2 ? SEX[u.sex] : "", "birth", u.birth, "phone", u.phone,
                "provinces", addr(u.provinceId), "cities", addr(u.cityId), "county", addr(u.countyId), "is_sale", u.isSale);
    }

    private JsonObject addr(String id) {
        String[] r = id == null ? null : st.regionById.get(id);
        return r == null ? null : obj("id", id, "name", r[0]);
    }

    // ================================================================ user / account
    private Object sendSms(Req r, String purpose) {
        String phone = phone(r.s("phone"));
        Sms s = new Sms();
        s.phone = phone;
        s.purpose = purpose;
        s.code = st.randomDigits(6);
        s.sentAt = st.now();
        s.expiresAt = s.sentAt + st.setting("sms_ttl_seconds", 300) * 1000L;
        st.sms.put(phone + "|" + purpose, s);
        st.lastSms.put(phone + "|" + purpose, s.code);
        // The verification code is only printed to standard output and kept in lastSms; no text
        // message reaches the phone, unlike a production SMS login, which delivers the code by
        // text message.
        System.out.println("SMS " + phone + " " + s.code);
        r.message = "验证码已发送";
        return null;
    }

    private void checkSms(String phone, String purpose, String code) {
        if (code == null || code.isBlank()) throw new ApiError(1001, "请输入验证码");
        Sms s = st.sms.get(phone + "|" + purpose);
        if (s == null || s.used) throw new ApiError(1001, "请先获取验证码");
        if (st.now() > s.expiresAt) throw new ApiError(1001, "验证码已过期，请重新获取");
        if (!s.code.equals(code.trim())) throw new ApiError(1001, "验证码错误");
        s.used = true;
        st.sms.remove(phone + "|" + purpose);
    }

    private Object login(Req r) {
        String phone = phone(r.s("phone"));
        checkSms(phone, Store.PURPOSE_LOGIN, r.s("code"));
        User u = st.activeUserByPhone(phone);
        boolean isNew = u == null;
        if (isNew) u = st.createUser(phone);
        u.deviceToken = r.s("device_token") == null ? "" : r.s("device_token");
        String token = st.issueToken(u);
        r.message = "登录成功";
        return obj("token", token, "code", u.code, "phone", u.phone, "avatar", u.avatar, "username", u.username, "is_new", isNew ? 1 : 0);
    }

    private Object sendBindCode(Req r) {
        String phone = phone(r.s("phone"));
        if (phone.equals(r.user.phone)) throw new ApiError(1001, "新手机号不能与当前手机号相同");
        if (st.activeUserByPhone(phone) != null) throw new ApiError(1001, "该手机号已被其他账号绑定");
        return sendSms(r, Store.PURPOSE_BIND);
    }

    private Object validateCode(Req r) {
        String phone = phone(r.s("phone"));
        if (!phone.equals(r.user.phone)) throw new ApiError(1001, "手机号与当前账号不一致");
        checkSms(phone, Store.PURPOSE_LOGIN, r.s("code"));
        r.user.verifiedAt = st.now();
        r.message = "验证成功";
        return null;
    }

    private Object bindMobile(Req r) {
        String phone = phone(r.s("phone"));
        User other = st.activeUserByPhone(phone);
        if (other != null && other != r.user) throw new ApiError(1001, "该手机号已被其他账号绑定");
        checkSms(phone, Store.PURPOSE_BIND, r.s("code"));
        r.user.phone = phone;
        r.message = "绑定成功";
        return null;
    }

    private Object cancelAccount(Req r) {
        User u = r.user;
        u.deleted = true;
        st.tokens.values().removeIf(code -> code.equals(u.code));
        st.follows.remove(u.code);
        r.message = "账号已注销";
        return null;
    }

    private Object updateUserInfo(Req r) {
        User u = r.user;
        if (r.has("name")) {
            String name = r.s("name").trim();
            if (name.isEmpty() || name.length() > 20) throw new ApiError(1001, "昵称长度应为1-20个字");
            u.username = name;
        }
        if (r.has("signature")) {
            String sig = r.s("signature").trim();
            if (sig.length() > 60) throw new ApiError(1001, "签名不能超过60个字");
            u.signature = sig;
        }
        if (r.has("sex")) {
            long sex = r.n("sex", -1);
            if (sex < 0 || sex > 2) throw new ApiError(1001, "性别取值应为 0、1 或 2");
            u.sex = (int) sex;
        }
        if (r.has("birthday")) {
            String b = r.s("birthday").trim();
            long t = Store.parseTime(b, false);
            if (!b.matches("\\d{4}-\\d{2}-\\d{2}") || t < 0 || t > st.now()) throw new ApiError(1001, "生日格式应为 yyyy-MM-dd 且不晚于今天");
            u.birth = b;
        }
        String[] keys = {"provinces", "cities", "county"};
        String[] ids = {u.provinceId, u.cityId, u.countyId};
        for (int i = 0; i < 3; i++)
            if (r.has(keys[i])) {
                String id = r.s(keys[i]).trim();
                String[] reg = st.regionById.get(id);
                if (reg == null || !reg[2].equals(String.valueOf(i + 1))) throw new ApiError(1001, "地区不存在: " + id);
                ids[i] = id;
            }
        if (ids[1] != null && ids[0] != null && !st.regionById.get(ids[1])[1].equals(ids[0])
                || ids[2] != null && ids[1] != null && !st.regionById.get(ids[2])[1].equals(ids[1]))
            throw new ApiError(1001, "省、市、区不匹配");
        u.provinceId = ids[0];
        u.cityId = ids[1];
        u.countyId = ids[2];
        if (r.has("avatar")) {
            String a = r.s("avatar").trim();
            if (a.isEmpty()) throw new ApiError(1001, "头像地址不能为空");
            u.avatar = a;
        }
        r.message = "修改成功";
        return userDetail(u);
    }

    private Object oss(Req r) {
        // Alibaba Cloud STS issues the access key id, secret and security token itself, and they
        // grant OSS access until expiration. Here all three are random hex, the token is only
        // recorded against the user in ossTokens, and endpoint is this server's base URL rather
        // than an OSS endpoint.
        String token = st.randomHex(32);
        st.ossTokens.put(token, r.user.code);
        return obj("access_key_id", "STS." + st.randomHex(8), "access_key_secret", st.randomHex(16), "security_token", token,
                "endpoint", st.baseUrl, "bucket_name", st.settingStr("oss_bucket", "zhuyu-oss"),
                "object_name", st.settingStr("oss_object_prefix", "avatar/") + r.user.code + "/",
                "expiration", time(st.now() + 3_600_000L));
    }

    // ================================================================ home, stars, search
    private Object zhuyuStar(Req r) {
        JsonArray vids = new JsonArray();
        List<Video> pub = publicVideos(null);
        for (Video v : pub.subList(0, Math.min(6, pub.size()))) vids.add(videoJson(v, r.user));
        return obj("content", st.zhuyuContent.deepCopy(), "video", vids);
    }

    private Object starCategories() {
        List<JsonObject> out = new ArrayList<>();
        for (StarCategory c : st.starCategories) out.add(starCategoryJson(c));
        return out;
    }

    private Object interstellar(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (Star s : st.stars) if (s.star_category.equals(r.p(0))) out.add(starInfo(s, r.user, false));
        return out;
    }

    private Object artists() {
        List<JsonObject> out = new ArrayList<>();
        for (Star s : st.stars)
            out.add(obj("code", s.code, "username", s.username, "position", StubServer.GSON.toJsonTree(s.position),
                    "radius", s.radius, "galaxy_small", s.galaxy_small, "galaxy_big", s.galaxy_big, "type", s.type,
                    "model_vein_type", s.model_vein_type));
        return out;
    }

    private List<Star> byHeat(List<Star> in) {
        List<Star> out = new ArrayList<>(in);
        out.sort(Comparator.comparingLong((Star s) -> Long.parseLong(s.hot_number)).reversed());
        return out;
    }

    private Object recommend(Req r) {
        boolean hotOnly = "1".equals(r.q("is_recommend"));
        List<JsonObject> out = new ArrayList<>();
        for (Star s : byHeat(st.stars)) if (!hotOnly || s.is_recommend == 1) out.add(recommendJson(s, r.user));
        return page(r, out);
    }

    private Object recommendByCoupon(Req r) {
        String code = r.p(0);
        CouponTemplate t = null;
        if (r.user != null)
            for (Coupon c : st.coupons) if (c.code.equals(code) && c.userCode.equals(r.user.code)) t = c.t;
        if (t == null) for (CouponTemplate x : st.couponTemplates) if (x.code.equals(code)) t = x;
        if (t == null) throw new ApiError(1002, "优惠券不存在");
        CouponTemplate ct = t;
        List<JsonObject> out = new ArrayList<>();
        for (Star s : byHeat(st.stars)) {
            boolean ok = ct.category_code != null && !ct.category_code.isEmpty()
                    ? starCats(s).stream().anyMatch(c -> c.category_code.equals(ct.category_code))
                    : ct.is_currency_star == 1 || ct.star_code.contains(s.code);
            if (ok) out.add(recommendJson(s, r.user));
        }
        return page(r, out);
    }

    private Object starInfoRoute(Req r) {
        return starInfo(needStar(need(r.q("user_code"), "user_code")), r.user, true);
    }

    private Object search(Req r) {
        String q = r.q("user_name");
        q = q == null || q.equals("null") ? "" : q.trim().toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (Star s : byHeat(st.stars)) {
            if (!q.isEmpty() && !s.username.toLowerCase().contains(q) && !s.wish_tag.toLowerCase().contains(q)) continue;
            JsonObject cat = null;
            for (StarCategory c : st.starCategories) if (c.code.equals(s.star_category)) cat = starCategoryJson(c);
            out.add(obj("code", s.code, "username", s.username, "avatar", s.avatar, "signature", s.signature, "price", s.price,
                    "is_follow", st.isFollowing(r.user, s.code) ? 1 : 0, "categorys", cat, "campaign", starCampaign(s),
                    "wish_tag", s.wish_tag));
        }
        return page(r, out);
    }

    private Object templateVideos(Req r) {
        Star s = needStar(r.p(0));
        List<JsonObject> out = new ArrayList<>();
        for (DigitalHuman d : st.digitalHumans) if (d.star_code.equals(s.code)) out.add(dhJson(d));
        return page(r, out);
    }

    private Object starComments(Req r) {
        needStar(r.p(0));
        List<Comment> list = new ArrayList<>();
        for (Comment c : st.comments) if (c.star_code.equals(r.p(0))) list.add(0, c); // newest first on equal times
        list.sort(Comparator.comparing((Comment c) -> c.created_at).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (Comment c : list)
            out.add(obj("id", c.comment_code, "comment_code", c.comment_code, "avatar", c.avatar, "username", c.username,
                    "code", c.user_code, "content", c.content, "created_at", c.created_at, "region", c.region));
        return page(r, out);
    }

    private Object comment(Req r) {
        String code = need(r.s("order_code"), "order_code");
        String content = need(r.s("content"), "content");
        if (content.length() > 200) throw new ApiError(1001, "评价不能超过200个字");
        Order o = st.order(code);
        if (o == null || !o.userCode.equals(r.user.code) || o.deleted) throw new ApiError(1002, "订单不存在");
        if (o.status != 4) throw new ApiError(1001, "订单未完成，不能评价");
        if (o.isComment == 1) throw new ApiError(1001, "该订单已评价");
        Comment c = new Comment();
        c.comment_code = st.nextId("CM");
        c.star_code = o.starCode;
        c.user_code = r.user.code;
        c.username = r.user.username;
        c.avatar = r.user.avatar;
        c.content = content;
        c.comment_num = r.s("comment_num") == null ? "5" : r.s("comment_num");
        String[] city = r.user.cityId == null ? null : st.regionById.get(r.user.cityId);
        String[] prov = r.user.provinceId == null ? null : st.regionById.get(r.user.provinceId);
        c.region = city != null ? city[0] : prov != null ? prov[0] : "";
        c.created_at = time(st.now());
        c.order_code = o.code;
        st.comments.add(c);
        o.isComment = 1;
        r.message = "评价成功";
        return null;
    }

    private Object starCategoryTypes(Req r) {
        JsonArray common = new JsonArray();
        for (Category c : starCats(needStar(r.p(0)))) common.add(categoryJson(c));
        return obj("common", common);
    }

    private Object videoByStar(Req r) {
        Star s = needStar(need(r.q("star_code"), "star_code"));
        String cat = r.q("category_code");
        List<JsonObject> out = new ArrayList<>();
        for (DigitalHuman d : st.digitalHumans)
            if (d.star_code.equals(s.code) && (cat == null || cat.isEmpty() || d.category_code.equals(cat))) out.add(dhJson(d));
        return out;
    }

    private Object starsByCategory(Req r) {
        String cat = r.p(0);
        if (st.category(cat) == null) throw new ApiError(1002, "分类不存在");
        List<JsonObject> out = new ArrayList<>();
        for (Star s : byHeat(st.stars)) {
            JsonArray list = new JsonArray();
            for (DigitalHuman d : st.digitalHumans) if (d.star_code.equals(s.code) && d.category_code.equals(cat)) list.add(dhJson(d));
            if (list.isEmpty()) continue;
            JsonObject o = starInfo(s, r.user, false);
            o.add("video_list", list);
            out.add(o);
        }
        return page(r, out);
    }

    private Object follow(Req r) {
        Star s = st.star(r.p(0));
        if (r.p(0).equals(r.user.code)) throw new ApiError(1001, "不能关注自己");
        if (s == null) throw new ApiError(1002, "明星不存在");
        LinkedHashMap<String, Long> mine = st.follows.computeIfAbsent(r.user.code, k -> new LinkedHashMap<>());
        r.message = mine.containsKey(s.code) ? "已关注" : "关注成功";
        mine.putIfAbsent(s.code, st.now());
        return null;
    }

    private Object unfollow(Req r) {
        needStar(r.p(0));
        LinkedHashMap<String, Long> mine = st.follows.get(r.user.code);
        r.message = mine != null && mine.remove(r.p(0)) != null ? "已取消关注" : "未关注";
        return null;
    }

    private Object square(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (Video v : publicVideos(null)) out.add(videoJson(v, r.user));
        return page(r, out);
    }

    // ================================================================ templates
    private Object categories(boolean withTemplates) {
        List<JsonObject> out = new ArrayList<>();
        for (Category c : st.categories) {
            JsonObject o = categoryJson(c);
            if (withTemplates) {
                JsonArray data = new JsonArray();
                for (Template t : st.templates) if (t.category_code.equals(c.category_code)) data.add(templateJson(t));
                o.add("data", data);
            }
            out.add(o);
        }
        return out;
    }

    private Object templateInfo(Req r) {
        Template t = st.template(r.p(0));
        if (t == null) throw new ApiError(1002, "模板不存在");
        return obj("code", t.code, "wish", t.wish, "category_code", t.category_code, "tag", t.tag.deepCopy());
    }

    private Object templateUpdate(Req r) {
        long since;
        try { since = Long.parseLong(r.p(0).trim()); } catch (NumberFormatException e) { since = 0; }
        String current = st.settingStr("template_version", "0");
        JsonArray create = new JsonArray(), update = new JsonArray();
        for (Template t : st.templates) {
            long created = Store.parseTime(t.created_at, false) / 1000, updated = Store.parseTime(t.updated_at, false) / 1000;
            if (created > since) create.add(templateJson(t));
            else if (updated > since) update.add(templateJson(t));
        }
        return obj("version", current, "delete", new JsonArray(), "update", update, "create", create);
    }

    private Object sku(Req r) {
        Star s = needStar(need(r.q("star_code"), "star_code"));
        Template t = st.template(need(r.q("wish_template_code"), "wish_template_code"));
        if (t == null) throw new ApiError(1002, "模板不存在");
        DigitalHuman d = st.digitalHuman(need(r.q("star_product_digital_human_code"), "star_product_digital_human_code"));
        if (d == null || !d.star_code.equals(s.code)) throw new ApiError(1002, "该明星没有这个数字人视频");
        String key = s.code + "|" + t.code + "|" + d.code;
        Sku k = st.skus.get(key);
        if (k == null) {
            k = new Sku();
            k.code = st.nextId("SKU");
            k.starCode = s.code;
            k.templateCode = t.code;
            k.dhCode = d.code;
            k.price = s.price;
            k.categoryCode = t.category_code;
            st.skus.put(key, k);
        }
        return obj("code", k.code, "star_code", s.code, "star_name", s.username, "title", t.name + " · " + d.title,
                "star_product_digital_human_code", d.code, "price", k.price, "stock", "999", "category_code", k.categoryCode,
                "wish_template_code", t.code);
    }

    // ================================================================ messages
    private Object msgList(Req r) {
        Map<String, Long> mine = st.follows.getOrDefault(r.user.code, new LinkedHashMap<>());
        List<JsonObject> rows = new ArrayList<>();
        List<Long> when = new ArrayList<>();
        for (Map.Entry<String, Long> f : mine.entrySet()) {
            Star s = st.star(f.getKey());
            if (s == null) continue;
            List<Message> chat = st.messages(r.user.code, s.code);
            Message last = chat.isEmpty() ? null : chat.get(chat.size() - 1);
            boolean unread = chat.stream().anyMatch(m -> m.to.equals(r.user.code) && !m.read);
            rows.add(obj("user_code", s.code, "user_avatar", s.avatar, "username", s.username, "letter", s.username.substring(0, 1),
                    "is_follow", "1", "content", last == null ? "" : last.content, "time", last == null ? "" : minute(last.createdAt),
                    "region", s.region, "status", unread ? 0 : 1));
            when.add(last == null ? f.getValue() : Math.max(f.getValue(), last.createdAt));
        }
        List<Integer> idx = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) idx.add(i);
        idx.sort((a, b) -> Long.compare(when.get(b), when.get(a)));
        List<JsonObject> out = new ArrayList<>();
        for (int i : idx) out.add(rows.get(i));
        return page(r, out);
    }

    private String counterpart(Req r) {
        String code = r.p(0);
        if (st.star(code) == null && st.user(code) == null) throw new ApiError(1002, "用户不存在");
        return code;
    }

    private Object chatList(Req r) {
        String other = counterpart(r);
        List<JsonObject> out = new ArrayList<>();
        for (Message m : st.messages(r.user.code, other))
            out.add(obj("code", m.code, "content", m.content, "created_at", minute(m.createdAt), "status", m.read ? 1 : 0,
                    "send_code", m.from, "account_code", m.to, "flag", m.from.equals(r.user.code) ? "right" : "left",
                    "send_user_avatar", avatarOf(m.from), "account_user_avatar", avatarOf(m.to), "type", m.type,
                    "business_no", m.businessNo, "send_username", nameOf(m.from)));
        return page(r, out);
    }

    private Object readMsg(Req r) {
        String other = counterpart(r);
        for (Message m : st.messages) if (m.from.equals(other) && m.to.equals(r.user.code)) m.read = true;
        return null;
    }

    private Object sendMsg(Req r) {
        String other = counterpart(r);
        if (other.equals(r.user.code)) throw new ApiError(1001, "不能给自己发消息");
        String content = need(r.s("content"), "content");
        if (content.length() > 500) throw new ApiError(1001, "消息不能超过500个字");
        st.addMessage(r.user.code, other, content, 0, "").read = true;
        r.message = "发送成功";
        return null;
    }

    // ================================================================ orders
    private Order myOrder(Req r) {
        st.expireOrders();
        Order o = st.order(r.p(0));
        if (o == null || o.deleted || !o.userCode.equals(r.user.code)) throw new ApiError(1002, "订单不存在");
        return o;
    }

    private static long couponDiscount(CouponTemplate t, long total) {
        double amount = Double.parseDouble(t.amount);
        return t.type == 1 ? (long) Math.ceil(total * (1 - amount / 10.0) - 1e-9) : (long) amount;
    }

    private static void check(Req r, String key, long expected) {
        if (r.has(key) && Math.abs(r.n(key, expected) - expected) > 1)
            throw new ApiError(1001, "订单金额已变化，请重新下单（" + key + " 应为 " + expected + "）");
    }

    private Object createOrder(Req r) {
        Sku k = null;
        String skuCode = need(r.s("sku_code"), "sku_code");
        for (Sku x : st.skus.values()) if (x.code.equals(skuCode)) k = x;
        if (k == null) throw new ApiError(1002, "商品不存在，请重新选择");
        String starCode = r.s("star_code");
        if (starCode != null && !starCode.equals("null") && !starCode.equals(k.starCode)) throw new ApiError(1001, "商品与明星不匹配");
        String dh = r.s("video_tpl_code");
        if (dh != null && !dh.isEmpty() && !dh.equals(k.dhCode)) throw new ApiError(1001, "商品与数字人视频不匹配");
        String tpl = r.s("template_code");
        if (tpl != null && !tpl.isEmpty() && st.template(tpl) == null) throw new ApiError(1002, "模板不存在");
        String wish = need(r.s("wish"), "wish");
        if (wish.length() > 500) throw new ApiError(1001, "祝福内容不能超过500个字");
        int isPublic = (int) r.n("is_public", 1);
        if (isPublic != 0 && isPublic != 1) throw new ApiError(1001, "is_public 取值应为 0 或 1");
        long total = Math.round(Double.parseDouble(k.price)) + (isPublic == 1 ? 0 : st.setting("open_fee", 200));
        long discount = 0;
        Coupon coupon = null;
        String couponCode = r.s("coupon_code");
        st.expireOrders();
        if (couponCode != null && !couponCode.isEmpty() && !couponCode.equals("null")) {
            for (Coupon c : st.coupons) if (c.code.equals(couponCode) && c.userCode.equals(r.user.code)) coupon = c;
            if (coupon == null) throw new ApiError(1002, "优惠券不存在");
            int status = couponStatus(st, coupon);
            if (status == 1) throw new ApiError(1001, "优惠券已被待支付订单占用");
            if (status != 0) throw new ApiError(1001, "优惠券不可用");
            CouponTemplate t = coupon.t;
            if (t.level > total) throw new ApiError(1001, "未达到优惠券使用门槛");
            boolean applies = t.category_code != null && !t.category_code.isEmpty() ? t.category_code.equals(k.categoryCode)
                    : t.is_currency_star == 1 || t.star_code.contains(k.starCode);
            if (!applies) throw new ApiError(1001, "优惠券不适用于该明星或分类");
            discount = Math.min(total, couponDiscount(t, total));
        }
        long pay = Math.max(0, total - discount);
        check(r, "total_amount", total);
        check(r, "coupon_amount", discount);
        check(r, "pay_amount", pay);
        Order o = new Order();
        o.code = st.nextId("O");
        o.orderNo = "ZY" + Store.fmt(st.now(), "yyyyMMddHHmmss") + o.code.substring(1);
        o.userCode = r.user.code;
        o.starCode = k.starCode;
        o.skuCode = k.code;
        o.templateCode = tpl == null || tpl.isEmpty() ? k.templateCode : tpl;
        o.dhCode = k.dhCode;
        o.categoryCode = k.categoryCode;
        o.wish = wish;
        o.isPublic = isPublic;
        o.starPrice = k.price;
        o.totalAmount = total;
        o.couponAmount = discount;
        o.payAmount = pay;
        o.createdAt = st.now();
        o.validUntil = o.createdAt + st.setting("order_ttl_seconds", 1800) * 1000L;
        if (coupon != null) { o.couponCode = coupon.code; coupon.reservedBy = o.orderNo; }
        st.orders.add(o);
        r.message = "下单成功";
        return obj("order_no", o.orderNo);
    }

    private Object orderList(Req r) {
        st.expireOrders();
        List<JsonObject> out = new ArrayList<>();
        for (int i = st.orders.size() - 1; i >= 0; i--) {
            Order o = st.orders.get(i);
            if (o.userCode.equals(r.user.code) && !o.deleted) out.add(orderJson(o, r.user));
        }
        return page(r, out);
    }

    private Object orderPay(Req r) {
        Order o = myOrder(r);
        if (o.status == 2) throw new ApiError(1001, "订单已取消（" + o.cancelReason + "）");
        if (o.status != 1) throw new ApiError(1001, "订单已支付");
        if (!r.has("pay_type")) { // orderPay2: no body, pay with diamonds
            User u = r.user;
            if (u.diamond < o.payAmount) throw new ApiError(1001, "引力币不足");
            Ledger l = st.book(u, o.payAmount, 2, 1, "定制祝福");
            l.orderNo = o.orderNo;
            st.orderPaid(o);
            r.message = "支付成功";
            return obj("order_no", o.orderNo, "status", o.status, "diamond", String.valueOf(u.diamond));
        }
        int payType = (int) r.n("pay_type", 0);
        if (payType != 1 && payType != 2) throw new ApiError(1001, "不支持的支付方式");
        Payment p = new Payment();
        p.payNo = st.nextId("P");
        p.kind = "order";
        p.ref = o.orderNo;
        p.userCode = r.user.code;
        p.payType = payType;
        p.createdAt = st.now();
        st.payments.put(p.payNo, p);
        return payRep(p);
    }

    /** OrderPayRep: app_body carries the WeChat PayReq fields; nothing pays it but Store.markPaid. */
    private JsonObject payRep(Payment p) {
        // A WeChat Pay PayReq needs a prepayId from WeChat's order API and a sign computed over
        // the request fields with the merchant key. Here prepayId is the local pay number and sign
        // is the uppercase MD5 of pay number, nonce and timestamp, so the WeChat SDK cannot
        // complete a payment with it.
        String nonce = st.randomHex(16), ts = String.valueOf(st.now() / 1000);
        JsonObject body = obj("appId", "wx_stub_app", "partnerId", "stub_partner", "prepayId", p.payNo, "packageValue", "Sign=WXPay",
                "nonceStr", nonce, "timeStamp", ts, "sign", StubServer.md5Hex((p.payNo + nonce + ts).getBytes()).toUpperCase());
        // An Alipay app order string carries the signed business parameters (method, biz_content,
        // sign_type and an RSA signature). This string has only app_id, out_trade_no, timestamp
        // and the random nonce as sign, so the Alipay SDK cannot pay it.
        String ali = "app_id=stub_alipay&out_trade_no=" + p.payNo + "&timestamp=" + ts + "&sign=" + nonce;
        return obj("app_body", body, "ali_body", ali, "pay_type", p.payType, "pay_no", p.payNo,
                "order_no", p.kind.equals("order") ? p.ref : p.payNo, "recharge_no", p.kind.equals("recharge") ? p.payNo : null);
    }

    private Object cancelOrder(Req r) {
        Order o = myOrder(r);
        if (o.status != 1) throw new ApiError(1001, "只有待支付的订单可以取消");
        o.status = 2;
        o.cancelReason = "用户取消";
        o.cancelTime = st.now();
        st.releaseCoupon(o);
        r.message = "订单已取消";
        return null;
    }

    private Object deleteOrder(Req r) {
        Order o = myOrder(r);
        if (o.status != 2 && o.status != 4 && o.status != 6) throw new ApiError(1001, "该订单当前不能删除");
        o.deleted = true;
        r.message = "删除成功";
        return null;
    }

    // ================================================================ coupons, wallet, invoices
    private Object couponList(Req r) {
        st.expireOrders(); // a coupon held by an order that ran out of time is listed usable again
        JsonArray items = new JsonArray();
        List<Coupon> mine = st.coupons(r.user.code);
        for (int i = mine.size() - 1; i >= 0; i--) items.add(couponJson(mine.get(i)));
        return obj("items", items);
    }

    private Object newUserCoupons(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (CouponTemplate t : st.couponTemplates)
            if (t.new_user == 1) {
                Coupon c = new Coupon();
                c.code = t.code;
                c.t = t;
                c.startAt = st.now();
                c.endAt = c.startAt + Math.max(1, t.valid_days) * 86_400_000L;
                out.add(couponJson(c));
            }
        return out;
    }

    private List<Ledger> ledgerRange(Req r) {
        long from = Store.parseTime(r.q("start_time"), false), to = Store.parseTime(r.q("end_time"), true);
        int type = r.qi("type", 0);
        List<Ledger> out = new ArrayList<>();
        for (Ledger l : st.ledger)
            if (l.userCode.equals(r.user.code) && (type == 0 || l.type == type)
                    && (from < 0 || l.createdAt >= from) && (to < 0 || l.createdAt <= to)) out.add(0, l);
        return out;
    }

    private Object ledgerList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (Ledger l : ledgerRange(r))
            out.add(obj("code", l.code, "title", l.title, "diamond", String.valueOf(l.diamond), "type", l.type,
                    "balance", String.valueOf(l.balance), "spend_type", l.spendType, "out_trade_no", l.outTradeNo,
                    "recharge_no", l.rechargeNo, "order_no", l.orderNo, "created_at", l.createdAt / 1000));
        return page(r, out);
    }

    private Object ledgerAmount(Req r) {
        long in = 0, out = 0;
        for (Ledger l : ledgerRange(r)) if (l.type == 1) in += l.diamond; else out += l.diamond;
        return obj("recharge_amount", String.valueOf(in), "spend_amount", String.valueOf(out));
    }

    private Object recharge(Req r) {
        String diamond = need(r.s("diamond"), "diamond"), money = need(r.s("money"), "money");
        Pack pack = null;
        try {
            for (Pack p : st.packs)
                if (Double.parseDouble(p.money) == Double.parseDouble(money) && Double.parseDouble(p.diamond) == Double.parseDouble(diamond)) pack = p;
        } catch (NumberFormatException e) {
            throw new ApiError(1001, "充值金额格式不正确");
        }
        if (pack == null) throw new ApiError(1001, "没有这个充值档位");
        int payType = (int) r.n("pay_type", 0);
        if (payType != 1 && payType != 2) throw new ApiError(1001, "不支持的支付方式");
        Recharge rc = new Recharge();
        rc.code = st.nextId("R");
        rc.userCode = r.user.code;
        rc.money = pack.money;
        rc.diamond = (int) Double.parseDouble(pack.diamond);
        rc.payType = payType;
        rc.createdAt = st.now();
        st.recharges.add(rc);
        Payment p = new Payment();
        p.payNo = rc.code;
        p.kind = "recharge";
        p.ref = rc.code;
        p.userCode = r.user.code;
        p.payType = payType;
        p.createdAt = rc.createdAt;
        st.payments.put(p.payNo, p);
        return payRep(p);
    }

    private Object rechargeRecords(Req r) {
        List<Recharge> list = new ArrayList<>();
        for (Recharge rc : st.recharges) if (rc.userCode.equals(r.user.code) && rc.paid && rc.invoiceCode == null) list.add(0, rc);
        list.sort(Comparator.comparingLong((Recharge x) -> x.payTime).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (Recharge rc : list)
            out.add(obj("code", rc.code, "pay_type", rc.payType, "pay_time", time(rc.payTime), "type", 1,
                    "pay_money", Double.parseDouble(rc.money), "diamond", rc.diamond, "isChecked", false));
        return page(r, out);
    }

    private Object exchange(Req r) {
        String code = need(r.s("exchange_code"), "exchange_code").toUpperCase();
        ExchangeCode e = st.exchangeCodes.get(code);
        if (e == null) throw new ApiError(1001, "兑换码不存在");
        long exp = Store.parseTime(e.expires_at, false);
        if (exp > 0 && st.now() > exp) throw new ApiError(1001, "兑换码已过期");
        if (e.usedBy.contains(r.user.code)) throw new ApiError(1001, "你已使用过该兑换码");
        if (e.max_uses > 0 && e.usedBy.size() >= e.max_uses) throw new ApiError(1001, "兑换码已被使用");
        e.usedBy.add(r.user.code);
        st.book(r.user, e.diamond, 1, 0, "兑换");
        r.message = "兑换成功";
        return obj("diamond", String.valueOf(e.diamond));
    }

    private JsonObject invoiceJson(Invoice i) {
        return obj("code", i.code, "header", i.header, "title", i.title, "status", i.status, "status_show", i.status == 1 ? "已开票" : "开票中",
                "receipt_money", i.money, "created_at", time(i.createdAt), "is_send_email", i.isSendEmail, "email", i.email == null ? "" : i.email);
    }

    private Object invoiceList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (int k = st.invoices.size() - 1; k >= 0; k--)
            if (st.invoices.get(k).userCode.equals(r.user.code)) out.add(invoiceJson(st.invoices.get(k)));
        return page(r, out);
    }

    private Object receipt(Req r) {
        List<String> codes = new ArrayList<>();
        JsonElement rc = r.body.get("recharge_code");
        if (rc != null && rc.isJsonArray()) for (JsonElement e : rc.getAsJsonArray()) codes.add(e.getAsString());
        else if (rc != null && rc.isJsonPrimitive()) for (String s : rc.getAsString().split(",")) if (!s.isBlank()) codes.add(s.trim());
        if (codes.isEmpty()) throw new ApiError(1001, "请选择要开票的充值记录");
        List<Recharge> chosen = new ArrayList<>();
        double money = 0;
        for (String c : codes) {
            Recharge found = null;
            for (Recharge x : st.recharges) if (x.code.equals(c) && x.userCode.equals(r.user.code)) found = x;
            if (found == null || !found.paid) throw new ApiError(1001, "充值记录不存在或未支付: " + c);
            if (found.invoiceCode != null || chosen.contains(found)) throw new ApiError(1001, "充值记录已开票: " + c);
            chosen.add(found);
            money += Double.parseDouble(found.money);
        }
        int headerType = (int) r.n("header_type", 1);
        if (headerType != 1 && headerType != 2) throw new ApiError(1001, "抬头类型应为 1 或 2");
        String header = need(r.s("header"), "header");
        String tax = r.s("tax_num") == null ? "" : r.s("tax_num").trim();
        if (headerType == 2 && tax.length() < 15) throw new ApiError(1001, "请填写正确的税号");
        int sendEmail = (int) r.n("send_email", 0);
        String email = r.s("email") == null ? "" : r.s("email").trim();
        if (sendEmail == 1 && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(1001, "邮箱格式不正确");
        Invoice i = new Invoice();
        i.code = st.nextId("INV");
        i.userCode = r.user.code;
        i.type = (int) r.n("type", 1);
        i.headerType = headerType;
        i.header = header;
        i.tax_num = tax;
        i.email = email;
        i.isSendEmail = sendEmail == 1 ? 1 : 0;
        for (String k : new String[]{"address", "phone", "bank_deposit", "bank_card_num", "comment"}) {
            String v = r.s(k) == null ? "" : r.s(k);
            switch (k) {
                case "address": i.address = v; break;
                case "phone": i.phone = v; break;
                case "bank_deposit": i.bank_deposit = v; break;
                case "bank_card_num": i.bank_card_num = v; break;
                default: i.comment = v;
            }
        }
        i.title = "充值";
        i.money = money;
        i.rechargeCodes = codes;
        i.createdAt = st.now();
        i.status = 1; // invoicing staff are not rebuilt: the stand-in issues it at once
        for (Recharge x : chosen) x.invoiceCode = i.code;
        st.invoices.add(i);
        r.message = "开票申请已提交";
        return obj("code", i.code, "title", i.title, "status", String.valueOf(i.status), "receipt_money", num(money),
                "created_at", time(i.createdAt));
    }

    private Object sendEmail(Req r) {
        String code = need(r.s("receipt_code"), "receipt_code");
        String email = need(r.s("email"), "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(1001, "邮箱格式不正确");
        Invoice inv = null;
        for (Invoice i : st.invoices) if (i.code.equals(code) && i.userCode.equals(r.user.code)) inv = i;
        if (inv == null) throw new ApiError(1002, "发票不存在");
        if (inv.status != 1) throw new ApiError(1001, "发票尚未开具");
        inv.email = email;
        inv.isSendEmail = 1;
        r.message = "发票已发送至 " + email;
        return null;
    }

    // ================================================================ banners, campaigns, game
    private Object banners(Req r) {
        String model = r.q("model");
        List<JsonObject> out = new ArrayList<>();
        for (Banner b : st.banners)
            if (model == null || model.isEmpty() || b.model.equals(model))
                out.add(obj("thumb", b.thumb, "type", b.type, "target", b.target, "target_name", b.target_name, "title", b.title,
                        "is_login", b.is_login));
        return out;
    }

    private String gameCampaign(String name) {
        if (name == null || name.isBlank()) name = "meteor";
        Campaign c = st.campaignByName(name);
        if (c == null) throw new ApiError(1002, "活动不存在");
        if (c.is_validity != 1) throw new ApiError(1001, "活动已结束");
        return name;
    }

    private int playsLeft(User u, String campaign) {
        GameState g = st.game(u, campaign);
        return Math.max(0, st.setting("meteor_daily_plays", 3) + g.bonus - g.used);
    }

    private Object gameStart(Req r) {
        String c = gameCampaign(r.s("campaign_name"));
        if (playsLeft(r.user, c) <= 0) throw new ApiError(1001, "今日游戏次数已用完");
        GameState g = st.game(r.user, c);
        g.used++;
        g.sessions++;
        return obj("num", playsLeft(r.user, c));
    }

    private Object meteor(Req r) {
        GameState g = st.game(r.user, gameCampaign("meteor"));
        if (g.sessions <= 0) throw new ApiError(1001, "请先开始游戏");
        long n = Math.max(0, Math.min(r.n("diamond", 0), st.setting("meteor_max_diamond", 50)));
        g.sessions--;
        if (n > 0) {
            st.book(r.user, n, 1, 0, "流星雨");
            GameRecord rec = new GameRecord();
            rec.userCode = r.user.code;
            rec.campaign = "meteor";
            rec.type = 1;
            rec.num = (int) n;
            rec.createdAt = st.now();
            st.gameRecords.add(rec);
        }
        r.message = n > 0 ? "领取成功，获得 " + n + " 引力币" : "本局没有接到流星";
        return obj("diamond", String.valueOf(n), "balance", String.valueOf(r.user.diamond));
    }

    private Object gameRecords(Req r) {
        String c = gameCampaign(r.q("campaign_name"));
        List<JsonObject> out = new ArrayList<>();
        for (int i = st.gameRecords.size() - 1; i >= 0; i--) {
            GameRecord g = st.gameRecords.get(i);
            if (g.userCode.equals(r.user.code) && g.campaign.equals(c))
                out.add(obj("type", g.type, "num", g.num, "created_at", time(g.createdAt)));
        }
        return out;
    }

    private Object share(Req r) {
        String c = gameCampaign(r.s("campaign_name"));
        GameState g = st.game(r.user, c);
        if (g.day.equals(g.sharedDay)) {
            r.message = "今日已领取过分享奖励";
            return r.message;
        }
        g.sharedDay = g.day;
        g.bonus++;
        r.message = "分享成功，获得1次游戏机会";
        return r.message;
    }
}
