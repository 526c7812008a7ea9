package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.Routes.fail;
import static backend.Routes.javaGoods;
import static backend.Routes.norm;
import static backend.Routes.ok;
import static backend.Routes.page;

/**
 * Stand-in for the app's backend: the routes of the screens joined after the first ones (brands,
 * 咚咚抢 and half-price rounds, discount and same-goods lists, rankings, messages, app update, points
 * store, sharing, 素材圈, business school, fans, orders, earnings, withdrawals, account cancelling),
 * in the envelopes and field names their beans read. Taobao, JD, Pinduoduo, Meituan, WeChat and
 * payment services can't be had here: their routes answer a failure with a message.
 */
class FeatureRoutes {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The hours at which the rounds of 咚咚抢 and half price start each day. */
    static final int[] ROUND_HOURS = {0, 8, 10, 13, 15, 20};
    /** Code the points store answers when the user lacks points (PointStoreNewActivity). */
    static final int NOT_ENOUGH_POINTS = 20018;
    /** Status of center/enable-get-tlj that makes the app show the message in a dialog (IntentRouter). */
    static final int TLJ_DIALOG = 1251;
    static final long WITHDRAW_MIN_POINTS = 100;
    /**
     * Code of a service that can't be had here. Neither 0 nor 1, since some callers read 0 and
     * others (Go API, link conversion, red packet) read 1 as success.
     */
    static final int UNAVAILABLE = 503;
    /** Cloud-bill code whose message the app shows (ChooseGroupPresenter). */
    static final int CLOUD_MESSAGE = 6000020;

    /** The Go API (dtk_go_app_api) answers code 1 for success, as its callers check. */
    static JsonObject goOk(JsonElement data) {
        JsonObject o = ok(data);
        o.addProperty("code", 1);
        return o;
    }

    static JsonObject signedOut() {
        return fail(Routes.NOT_SIGNED_IN, "请先登录");
    }

    static JsonObject unavailable(String what) {
        return fail(UNAVAILABLE, what + "暂不可用");
    }

    static double discount(JsonObject g) {
        return g.get("price").getAsDouble() / g.get("original_price").getAsDouble();
    }

    static LocalDateTime now() {
        return LocalDateTime.now(ZONE);
    }

    static String goodsUrl(JsonObject g) {
        return "https://item.taobao.com/item.htm?id=" + g.get("goods_id").getAsString();
    }

    // ---- legacy routes (r=...)

    static JsonObject legacy(BackendStore store, String route, GuideBackend.Request r) {
        BackendStore.User u = r.user;
        switch (route) {
            // brands
            case "brand/category-list": {
                JsonArray list = new JsonArray();
                for (JsonElement e : store.categories()) {
                    JsonObject c = e.getAsJsonObject();
                    if (!brandsOfCategory(store, c.get("cid").getAsString()).isEmpty()) {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", c.get("cid").getAsString());
                        o.addProperty("name", c.get("name").getAsString());
                        list.add(o);
                    }
                }
                return ok(list);
            }
            case "brand/get-category-data": {
                List<JsonObject> brands = brandsOfCategory(store, r.get("categoryId"));
                JsonArray lists = new JsonArray();
                for (JsonObject s : page(brands, Math.max(1, r.getInt("currentPage", 1)), r.getInt("pageSize", 20))) {
                    lists.add(brandItem(store, s));
                }
                JsonObject data = new JsonObject();
                data.addProperty("totalCount", brands.size());
                data.add("lists", lists);
                return ok(data);
            }
            case "brand/get-one-data":
            case "brand/get-two-data": {
                boolean one = route.equals("brand/get-one-data");
                List<JsonObject> brands = store.shops();
                if (one) {
                    brands.sort(Comparator.comparingLong((JsonObject s) -> sales(store, s)).reversed());
                    JsonObject top = store.shopByBrand(r.get("topBrandId"));
                    if (top != null) {
                        brands.remove(top);
                        brands.add(0, top);
                    }
                } else {
                    brands.sort(Comparator.comparingLong((JsonObject s) -> s.get("fans").getAsLong()).reversed());
                }
                JsonArray list = new JsonArray();
                for (JsonObject s : brands) {
                    list.add(brandItem(store, s));
                }
                JsonObject data = new JsonObject();
                data.addProperty("mainTitle", one ? "品牌热销" : "品牌人气");
                data.addProperty("subTitle", one ? "近期销量最高的品牌" : "粉丝最多的品牌");
                data.add("brandDTOS", list);
                return ok(data);
            }
            case "brand/detail-info": {
                JsonObject s = store.shopByBrand(r.get("brandId"));
                if (s == null) {
                    return fail(1, "品牌不存在");
                }
                JsonObject o = new JsonObject();
                o.addProperty("brandId", s.get("brand_id").getAsString());
                o.addProperty("brandLogo", s.get("logo").getAsString());
                o.addProperty("brandName", s.get("name").getAsString());
                o.addProperty("brandWenan", s.get("slogan").getAsString());
                o.addProperty("brandDes", s.get("slogan").getAsString());
                o.addProperty("fansNum", s.get("fans").getAsString());
                o.addProperty("recentSale", String.valueOf(sales(store, s)));
                JsonArray label = new JsonArray();
                label.add("店铺评分 " + s.get("dsr").getAsString());
                o.add("label", label);
                o.add("hotPush", hotPush(store, s));
                return ok(o);
            }
            case "brand/get-goods-by-brand": {
                JsonObject s = store.shopByBrand(r.get("brandId"));
                List<JsonObject> goods = s == null ? new ArrayList<>() : store.goodsOfShop(s.get("seller_id").getAsString());
                JsonArray lists = new JsonArray();
                for (JsonObject g : page(goods, Math.max(1, r.getInt("currentPage", 1)), r.getInt("pageSize", 20))) {
                    lists.add(javaGoods(g));
                }
                JsonObject data = new JsonObject();
                data.addProperty("totalCount", goods.size());
                data.add("lists", lists);
                return ok(data);
            }
            // 咚咚抢 and half price: the day's rounds, each with its share of the goods
            case "ddq/rounds":
            case "ddq/half-price-rounds":
                return ok(rounds(route.equals("ddq/half-price-rounds")));
            case "ddq/goods-list": {
                int index = roundIndex(r.get("round"));
                JsonArray list = new JsonArray();
                for (JsonObject g : roundGoods(store, index)) {
                    list.add(ddqGoods(g, index));
                }
                JsonObject data = new JsonObject();
                data.addProperty("current_round", roundTime(index));
                data.addProperty("is_started", started(index) ? 1 : 0);
                data.add("list", list);
                data.add("banner", new JsonArray());
                return ok(data);
            }
            case "ddq/half-price": {
                List<JsonObject> goods = roundGoods(store, roundIndex(r.get("round")));
                JsonArray list = new JsonArray();
                for (JsonObject g : page(goods, Math.max(1, r.getInt("page", 1)), r.getInt("size", 20))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", g.get("id").getAsString());
                    o.addProperty("goodsid", g.get("goods_id").getAsString());
                    o.addProperty("type", 2);
                    o.addProperty("pic", g.get("image").getAsString());
                    o.addProperty("title", g.get("title").getAsString());
                    o.addProperty("price", g.get("price").getAsString());
                    o.addProperty("original_price", g.get("original_price").getAsString());
                    o.addProperty("sell_num", g.get("sell_num").getAsString());
                    list.add(o);
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                data.addProperty("banner", "");
                JsonObject o = ok(data);
                o.addProperty("total", goods.size());
                return o;
            }
            case "ddq/miu": {
                JsonObject g = store.goods(r.get("id"));
                if (g == null) {
                    return fail(1, "商品不存在");
                }
                JsonObject o = new JsonObject();
                o.addProperty("url", goodsUrl(g));
                o.addProperty("title", g.get("title").getAsString());
                o.addProperty("image", g.get("image").getAsString());
                o.addProperty("pic", g.get("image").getAsString());
                o.addProperty("type", 1);
                o.addProperty("id", g.get("id").getAsString());
                return ok(o);
            }
            // 9.9 free shipping: the navigation icons kept in home.json and one tab per category
            case "home/nine-top": {
                JsonArray tabs = new JsonArray();
                for (JsonElement e : store.categories()) {
                    JsonObject c = e.getAsJsonObject();
                    if (!store.goodsOfCategory(c.get("cid").getAsInt()).isEmpty()) {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", c.get("cid").getAsInt());
                        o.addProperty("title", c.get("name").getAsString());
                        tabs.add(o);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("navigation", store.home("nine_navigation"));
                data.add("tabs", tabs);
                return ok(data);
            }
            // goods lists
            case "goods/discount-list": {
                List<JsonObject> goods = store.goodsOfCategory(r.getInt("cid", 0));
                goods.sort(Comparator.comparingDouble(FeatureRoutes::discount));
                return Routes.goodsPage(goods, r, 20);
            }
            case "list/same-goods": {
                JsonObject g = store.goods(r.get("goodsid"));
                List<JsonObject> goods = new ArrayList<>();
                if (g != null) {
                    for (JsonObject o : store.goodsOfCategory(g.get("cid").getAsInt())) {
                        if (o != g) {
                            goods.add(o);
                        }
                    }
                }
                return Routes.goodsPage(goods, r, 20);
            }
            case "home/rushing-ranking": {
                // cid > 0: one category; 0, -1 (points store), -2 (search, sign-in): all goods.
                List<JsonObject> goods = store.goodsOfCategory(r.getInt("cid", 0));
                goods.sort(Comparator.comparingInt((JsonObject g) -> g.get("sell_num").getAsInt()).reversed());
                JsonArray list = new JsonArray();
                for (JsonObject g : goods) {
                    list.add(norm(g));
                }
                JsonObject data = new JsonObject();
                data.addProperty("banner", "");
                data.add("data", list);
                data.addProperty("deadline", now().plusHours(1).withMinute(0).withSecond(0).atZone(ZONE).toEpochSecond());
                data.addProperty("server_time", System.currentTimeMillis() / 1000);
                return ok(data);
            }
            case "home/classify": {
                JsonArray list = new JsonArray();
                for (JsonElement e : store.categories()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", e.getAsJsonObject().get("cid").getAsInt());
                    o.addProperty("name", e.getAsJsonObject().get("name").getAsString());
                    list.add(o);
                }
                return ok(list);
            }
            // app update and messages
            case "center/app-update":
                return ok(store.config("app_update"));
            case "category/get-message-list": {
                Set<String> read = readMessages(store, r);
                JsonArray list = new JsonArray();
                for (JsonElement e : store.config("messages").getAsJsonArray()) {
                    JsonObject m = e.getAsJsonObject().deepCopy();
                    m.addProperty("is_read", read.contains(m.get("id").getAsString()) ? 1 : 0);
                    m.remove("content");
                    m.addProperty("content", plain(e.getAsJsonObject().get("content").getAsString()));
                    list.add(m);
                }
                return ok(list);
            }
            case "category/get-message-detail": {
                for (JsonElement e : store.config("messages").getAsJsonArray()) {
                    if (e.getAsJsonObject().get("id").getAsString().equals(r.get("messageId"))) {
                        Set<String> read = readMessages(store, r);
                        synchronized (read) {
                            read.add(r.get("messageId"));
                        }
                        JsonObject o = new JsonObject();
                        o.add("content", e.getAsJsonObject().get("content"));
                        o.add("title", e.getAsJsonObject().get("title"));
                        return ok(o);
                    }
                }
                return fail(1, "消息不存在");
            }
            case "category/get-red-status": {
                Set<String> read = readMessages(store, r);
                int unread = 0;
                for (JsonElement e : store.config("messages").getAsJsonArray()) {
                    if (!read.contains(e.getAsJsonObject().get("id").getAsString())) {
                        unread = 1;
                    }
                }
                return ok(new JsonPrimitive(unread));
            }
            // points store
            case "goods/list-goods": {
                JsonArray lists = new JsonArray();
                for (JsonElement e : store.pointGoods()) {
                    lists.add(pointGoods(store, e.getAsJsonObject()));
                }
                JsonObject data = new JsonObject();
                data.add("lists", lists);
                data.addProperty("totalCount", lists.size());
                return ok(data);
            }
            case "goods/do-exchange":
                return exchange(store, u, r.get("itemId"));
            // sharing
            case "details/goods-kouling": {
                JsonObject g = store.goods(r.get("id"));
                return g == null ? fail(1, "商品不存在") : ok(shareInfo(store, g, u));
            }
            case "details/save-goods-share-img": {
                JsonObject g = store.goods(r.get("goodsid"));
                if (g == null) {
                    return fail(1, "商品不存在");
                }
                BackendStore.PointEntry share = new BackendStore.PointEntry(g.get("title").getAsString(), 0, g.get("id").getAsString());
                int n;
                if (u != null) {
                    synchronized (u) {
                        u.shares.add(share);
                        n = u.shares.size();
                    }
                } else {
                    n = 0;
                }
                JsonObject o = new JsonObject();
                o.addProperty("url", store.config("share").getAsJsonObject().get("link").getAsString() + g.get("id").getAsString()
                        + (u == null ? "" : "&uid=" + u.uid + "&n=" + n));
                return ok(o);
            }
            case "center/tlj-share-info":
                return ok(store.config("share").getAsJsonObject().get("tlj"));
            case "center/kill-share-info":
                return ok(store.config("share").getAsJsonObject().get("kill"));
            case "center/enable-get-tlj": {
                // 淘礼金 is a Taobao service: the app shows the message in its dialog.
                JsonObject o = fail(TLJ_DIALOG, "淘礼金暂不可用");
                JsonObject data = new JsonObject();
                data.addProperty("url", "");
                data.addProperty("msg", "淘礼金暂不可用");
                o.add("data", data);
                return o;
            }
            case "details/activity-transition": {
                JsonObject g = store.goods(r.get("material"));
                if (g == null) {
                    return fail(1, "商品不存在");
                }
                JsonObject jump = new JsonObject();
                jump.addProperty("jump_type", 1);
                jump.addProperty("jump_value", goodsUrl(g));
                JsonObject data = new JsonObject();
                data.add("jump", jump);
                return ok(data);
            }
            // search
            case "category/get-advertisement":
                return ok(store.config("search_ads"));
            case "list/associate-words": {
                JsonArray list = new JsonArray();
                for (JsonObject g : store.search(r.get("kw"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", g.get("dtitle").getAsString());
                    list.add(o);
                }
                return ok(list);
            }
            case "list/filter-words": {
                // Other words of the titles that match the key word.
                Set<String> words = new LinkedHashSet<>();
                String kw = r.get("kw").toLowerCase();
                for (JsonObject g : store.search(r.get("kw"))) {
                    for (String w : g.get("title").getAsString().split("[\\s,]+")) {
                        if (w.length() > 2 && !kw.contains(w.toLowerCase())) {
                            words.add(w);
                        }
                    }
                }
                JsonArray list = new JsonArray();
                for (String w : words) {
                    list.add(w);
                }
                JsonObject data = new JsonObject();
                data.add("words", list);
                return ok(data);
            }
            case "list/unpack-kouling":
                return ok(unpack(store, r.get("key_word")));
            // account
            case "center/feedback-edition":
                if (r.get("content").trim().isEmpty()) {
                    return fail(1, "请填写反馈内容");
                }
                store.addFeedback(r.get("content").trim() + " | " + r.get("contract") + " | " + r.get("imgs"));
                return ok(new JsonObject());
            case "center/cancel-permission":
                // The stand-in never authorises Taobao, so there is nothing left to cancel.
                return u == null ? signedOut() : ok(new JsonObject());
            default:
                return null;
        }
    }

    static String plain(String html) {
        return html.replaceAll("<[^>]*>", "").trim();
    }

    /** The ids of the messages read by the signed-in user, or by the device when signed out. */
    static Set<String> readMessages(BackendStore store, GuideBackend.Request r) {
        if (r.user != null) {
            return r.user.readMessages;
        }
        return store.deviceReadMessages(r.get("deviceId"));
    }

    // ---- brands

    static List<JsonObject> brandsOfCategory(BackendStore store, String categoryId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : store.shops()) {
            for (JsonObject g : store.goodsOfShop(s.get("seller_id").getAsString())) {
                if (categoryId.isEmpty() || categoryId.equals("0") || g.get("cid").getAsString().equals(categoryId)) {
                    list.add(s);
                    break;
                }
            }
        }
        return list;
    }

    static long sales(BackendStore store, JsonObject shop) {
        long n = 0;
        for (JsonObject g : store.goodsOfShop(shop.get("seller_id").getAsString())) {
            n += g.get("sell_num").getAsLong();
        }
        return n;
    }

    static JsonArray hotPush(BackendStore store, JsonObject shop) {
        JsonArray list = new JsonArray();
        for (JsonObject g : store.goodsOfShop(shop.get("seller_id").getAsString())) {
            JsonObject o = new JsonObject();
            o.addProperty("id", g.get("id").getAsString());
            o.addProperty("brandId", shop.get("brand_id").getAsString());
            o.addProperty("pic", g.get("image").getAsString());
            o.addProperty("dtitle", g.get("dtitle").getAsString());
            o.addProperty("discount", String.format("%.1f", discount(g) * 10));
            o.addProperty("jiage", g.get("price").getAsString());
            o.addProperty("yuanjia", g.get("original_price").getAsString());
            o.addProperty("quanJine", g.get("coupon_value").getAsString());
            o.addProperty("xiaoliangText", "已售" + g.get("sell_num").getAsInt());
            o.addProperty("sellDear", "");
            o.addProperty("showSaleCount", true);
            o.addProperty("showSellPoint", false);
            list.add(o);
        }
        return list;
    }

    /** BrandListItemData. */
    static JsonObject brandItem(BackendStore store, JsonObject shop) {
        JsonObject o = new JsonObject();
        o.addProperty("brandId", shop.get("brand_id").getAsString());
        o.addProperty("brandName", shop.get("name").getAsString());
        o.addProperty("brandLogo", shop.get("logo").getAsString());
        o.addProperty("label", shop.get("slogan").getAsString());
        o.addProperty("recentSale", String.valueOf(sales(store, shop)));
        o.addProperty("fansNum", shop.get("fans").getAsString());
        o.addProperty("longProfit", "");
        o.addProperty("endTime", "");
        o.addProperty("backgroundImg", "");
        JsonObject label = new JsonObject();
        label.addProperty("val", "评分 " + shop.get("dsr").getAsString());
        label.addProperty("img", "");
        o.add("brandLabelOne", label);
        o.add("hotPush", hotPush(store, shop));
        JsonObject jump = new JsonObject();
        jump.addProperty("jump_type", 0);
        jump.addProperty("jump_value", shop.get("brand_id").getAsString());
        jump.addProperty("jump_title", shop.get("name").getAsString());
        o.add("jump", jump);
        return o;
    }

    // ---- rounds

    static String roundTime(int index) {
        return LocalDate.now(ZONE).atTime(ROUND_HOURS[index], 0).format(TIME);
    }

    static boolean started(int index) {
        return !now().isBefore(LocalDate.now(ZONE).atTime(ROUND_HOURS[index], 0));
    }

    /** The round that started last. */
    static int currentRound() {
        int current = 0;
        for (int i = 0; i < ROUND_HOURS.length; i++) {
            if (started(i)) {
                current = i;
            }
        }
        return current;
    }

    /** Index of the round given as its start time (or its HH:mm); the current round when unknown. */
    static int roundIndex(String round) {
        for (int i = 0; i < ROUND_HOURS.length; i++) {
            String t = roundTime(i);
            if (t.equals(round) || t.substring(11, 16).equals(round)) {
                return i;
            }
        }
        return currentRound();
    }

    static JsonArray rounds(boolean halfPrice) {
        int current = currentRound();
        JsonArray list = new JsonArray();
        for (int i = 0; i < ROUND_HOURS.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("activity", 1);
            o.addProperty("round", roundTime(i));
            o.addProperty("round_type", halfPrice ? 2 : 1);
            o.addProperty("is_current", i == current ? 1 : 0);
            o.addProperty("over", i == current ? "抢购中" : started(i) ? "已开抢" : "即将开抢");
            o.addProperty("round_show", roundTime(i).substring(11, 16));
            o.addProperty("describe", i == current ? "抢购中" : started(i) ? "已开抢" : "即将开抢");
            list.add(o);
        }
        return list;
    }

    /** The goods of a round: every sixth goods, starting at the round's index. */
    static List<JsonObject> roundGoods(BackendStore store, int index) {
        List<JsonObject> all = store.allGoods();
        List<JsonObject> list = new ArrayList<>();
        for (int i = index; i < all.size(); i += ROUND_HOURS.length) {
            list.add(all.get(i));
        }
        return list;
    }

    /** DdqNewListBean. */
    static JsonObject ddqGoods(JsonObject g, int index) {
        JsonObject o = new JsonObject();
        o.addProperty("type", 0);
        o.addProperty("id", g.get("id").getAsString());
        o.addProperty("image", g.get("image").getAsString());
        o.addProperty("is_video", 0);
        o.addProperty("title", g.get("title").getAsString());
        o.addProperty("new_words", g.get("details").getAsString());
        o.addProperty("coupon_value", g.get("coupon_value").getAsString());
        o.addProperty("tag", 0);
        o.addProperty("baseSaleNumText", "已售");
        o.addProperty("sell_num", g.get("sell_num").getAsString());
        o.addProperty("price_tag", "券后");
        o.addProperty("price", g.get("price").getAsString());
        o.addProperty("start_time", LocalDate.now(ZONE).atTime(ROUND_HOURS[index], 0).atZone(ZONE).toEpochSecond());
        return o;
    }

    // ---- points store

    /** PointStoreGoodsBean. */
    static JsonObject pointGoods(BackendStore store, JsonObject item) {
        JsonObject g = store.goods(item.get("goods").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("itemId", item.get("item_id").getAsString());
        o.addProperty("titemId", g.get("goods_id").getAsString());
        o.addProperty("title", g.get("title").getAsString());
        o.addProperty("pic", g.get("image").getAsString());
        o.addProperty("price", g.get("price").getAsDouble());
        o.addProperty("couponAmount", g.get("coupon_value").getAsDouble());
        long points = item.get("deduct_integral").getAsLong();
        o.addProperty("welfarePrice", Math.max(0, g.get("price").getAsDouble() - points / 100.0));
        o.addProperty("deductIntegral", points);
        o.addProperty("status", 1);
        o.addProperty("redPacket", "0");
        o.addProperty("isTmall", g.get("is_tmall").getAsInt());
        return o;
    }

    static JsonObject exchange(BackendStore store, BackendStore.User u, String itemId) {
        if (u == null) {
            return signedOut();
        }
        for (JsonElement e : store.pointGoods()) {
            JsonObject item = e.getAsJsonObject();
            if (!item.get("item_id").getAsString().equals(itemId)) {
                continue;
            }
            JsonObject g = store.goods(item.get("goods").getAsString());
            long points = item.get("deduct_integral").getAsLong();
            synchronized (u) {
                if (!store.addPoints(u, -points, "兑换 " + g.get("dtitle").getAsString(), g.get("id").getAsString())) {
                    return fail(NOT_ENOUGH_POINTS, "积分不足");
                }
                BackendStore.PointEntry order = new BackendStore.PointEntry(g.get("title").getAsString(), points, g.get("id").getAsString());
                order.orderNo = "P" + u.uid + "-" + (u.exchanges.size() + 1);
                u.exchanges.add(order);
            }
            JsonObject data = new JsonObject();
            data.addProperty("status", 1);
            data.addProperty("tljOriginUrl", goodsUrl(g));
            return ok(data);
        }
        return fail(1, "商品不存在");
    }

    // ---- sharing and search

    /** ShareGoodsInfoBean.DataBean and DetailShareBean in one object. */
    static JsonObject shareInfo(BackendStore store, JsonObject g, BackendStore.User u) {
        JsonObject share = store.config("share").getAsJsonObject();
        String link = share.get("link").getAsString() + g.get("id").getAsString() + (u == null ? "" : "&uid=" + u.uid);
        String text = share.get("text").getAsString().replace("{title}", g.get("title").getAsString())
                .replace("{price}", g.get("price").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("goods_title", g.get("title").getAsString());
        o.addProperty("goods_link", link);
        o.addProperty("coupon_price", g.get("price").getAsString());
        o.addProperty("origin_price", g.get("original_price").getAsString());
        o.addProperty("economy_info", "券" + g.get("coupon_value").getAsString() + "元");
        o.addProperty("recommend_reason", g.get("details").getAsString());
        // A Taobao password (淘口令) can only be made by Taobao: none here.
        o.addProperty("tkl", "");
        o.addProperty("template_one", text + "\n" + link);
        o.addProperty("template_two", text);
        o.addProperty("share_url", link);
        o.addProperty("rebate_amount", "0");
        o.addProperty("share_code", u == null ? "" : u.inviteCode);
        o.addProperty("download_url", store.config("initial_config").getAsJsonObject().get("app_share_download").getAsString());
        o.addProperty("share_text", text);
        o.addProperty("pop_text", "");
        o.addProperty("show_intrgral", 0);
        o.addProperty("integral_text", "");
        o.addProperty("share_twd", text + "\n" + link);
        return o;
    }

    /**
     * Clipboard text: a goods whose Taobao id (or stand-in id) is in the text comes back as the
     * goods to open, any other text as a key word to search (type 1).
     */
    static JsonObject unpack(BackendStore store, String text) {
        JsonObject data = new JsonObject();
        data.addProperty("type", 1);
        data.addProperty("key_word", text);
        for (JsonObject g : store.allGoods()) {
            if (text.contains(g.get("goods_id").getAsString()) || text.contains(g.get("title").getAsString())) {
                JsonObject info = new JsonObject();
                info.addProperty("id", g.get("id").getAsString());
                info.addProperty("title", g.get("title").getAsString());
                info.addProperty("image", g.get("image").getAsString());
                info.addProperty("origin", "dtk");
                info.addProperty("price", g.get("price").getAsDouble());
                info.addProperty("original_price", g.get("original_price").getAsDouble());
                info.addProperty("coupon_value", g.get("coupon_value").getAsDouble());
                info.addProperty("relation_id", "");
                info.addProperty("tkl", "");
                info.addProperty("yongjin", "0");
                data.add("goods_info", info);
                data.addProperty("key_word", g.get("title").getAsString());
                break;
            }
        }
        return data;
    }

    // ---- fixed paths (cms_java, cms_go)

    static JsonObject path(BackendStore store, String path, GuideBackend.Request r) {
        BackendStore.User u = r.user;
        path = path.trim();
        if (path.startsWith("/taobaoapi/")) {
            return cloud(store, path, r);
        }
        switch (path) {
            // user
            case "/api/agency/user/update-avatar":
                if (u == null) {
                    return signedOut();
                }
                u.avatar = r.get("avatarUrl");
                return ok(new JsonPrimitive(u.avatar));
            case "/api/push/upload-getui-cid":
                store.setPushId(u != null ? u.uid : r.get("deviceId"), r.get("cid"));
                return ok(new JsonPrimitive(""));
            case "/api/user/bind-invite-code": {
                if (u == null) {
                    return signedOut();
                }
                BackendStore.User inviter = store.userByInviteCode(r.get("inviteCode"));
                synchronized (store) {
                    if (u.inviter != null) {
                        return fail(1, "已绑定邀请码");
                    }
                    for (BackendStore.User up = inviter; up != null; up = up.inviter) {
                        if (up == u) {
                            // The user's own code, or a code of one of the user's fans.
                            return fail(1, "邀请码无效");
                        }
                    }
                    if (inviter == null) {
                        return fail(1, "邀请码无效");
                    }
                    u.inviter = inviter;
                    // A user gets an invite code of its own once bound to an inviter.
                    u.inviteCode = "I" + u.uid;
                }
                return ok(new JsonObject());
            }
            case "/api/user/get-invite-poster": {
                if (u == null) {
                    return signedOut();
                }
                JsonObject invite = store.config("invite").getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("posters", invite.get("posters"));
                o.addProperty("qrcode_url", invite.get("qrcode_url").getAsString() + u.inviteCode);
                o.addProperty("invite_code", u.inviteCode);
                return ok(o);
            }
            case "/api/point/get-auth-points": {
                if (u == null) {
                    return signedOut();
                }
                JsonObject o = new JsonObject();
                o.addProperty("points", u.points);
                o.addProperty("sendPoints", store.config("invite").getAsJsonObject().get("auth_points").getAsInt());
                return ok(o);
            }
            case "/api/user/cancel-account": {
                if (u == null) {
                    return signedOut();
                }
                if (!u.phone.equals(r.get("phone"))) {
                    return fail(1, "请使用登录手机号");
                }
                if (!store.useCode(u.phone, r.get("code"), System.currentTimeMillis())) {
                    return fail(1, "验证码错误或已过期");
                }
                store.cancel(u);
                return ok(new JsonObject());
            }
            case "/api/point/get-sign-notify": {
                if (u == null) {
                    return signedOut();
                }
                if (r.get("type").equals("0") || r.get("type").equals("1")) {
                    u.signNotify = Integer.parseInt(r.get("type"));
                }
                JsonObject o = new JsonObject();
                o.addProperty("notify", u.signNotify);
                return ok(o);
            }
            // fans: the users who bound an invite code
            case "/api/agency/fans/get-fans-list": {
                if (u == null) {
                    return signedOut();
                }
                JsonArray list = new JsonArray();
                for (BackendStore.User f : page(fans(store, u, r.getInt("type", 1)), Math.max(1, r.getInt("page", 1)), 20)) {
                    list.add(fan(store, f));
                }
                return ok(list);
            }
            case "/api/agency/fans/get-agent-fans-list": {
                if (u == null) {
                    return signedOut();
                }
                BackendStore.User agent = store.userByUid(r.get("agentId"));
                if (agent == null || agent.inviter != u) {
                    return fail(1, "粉丝不存在");
                }
                List<BackendStore.User> all = store.fansOf(agent);
                JsonArray list = new JsonArray();
                int effective = 0;
                for (BackendStore.User f : all) {
                    effective += f.signDays.isEmpty() ? 0 : 1;
                }
                for (BackendStore.User f : page(all, Math.max(1, r.getInt("page", 1)), 20)) {
                    list.add(fan(store, f));
                }
                JsonObject o = new JsonObject();
                o.addProperty("allNum", String.valueOf(all.size()));
                o.addProperty("effectiveNum", String.valueOf(effective));
                o.add("fansList", list);
                return ok(o);
            }
            // orders, earnings and withdrawals: the account's orders and withdrawals of orders.json
            // (with the orders it claimed and the withdrawals it applied for); points-store
            // exchanges are the points orders.
            case "/api/agency/order/get-list": {
                if (u == null) {
                    return signedOut();
                }
                // queryId: the status tab (0 all, else the order status it shows).
                int tab = r.getInt("queryId", 0);
                List<JsonObject> orders = new ArrayList<>();
                for (JsonObject o : store.ordersOf(u.phone)) {
                    if (tab == 0 || o.get("status").getAsInt() == tab) {
                        orders.add(o);
                    }
                }
                JsonArray list = new JsonArray();
                for (JsonObject o : page(orders, Math.max(1, r.getInt("page", 1)), r.getInt("pageSize", 20))) {
                    list.add(orderItem(store, o));
                }
                return ok(list);
            }
            case "/api/agency/order/search": {
                if (u == null) {
                    return signedOut();
                }
                JsonObject o = store.order(r.get("orderNo").trim());
                JsonArray list = new JsonArray();
                if (o != null) {
                    JsonObject g = store.goods(o.get("goods").getAsString());
                    JsonObject found = new JsonObject();
                    found.addProperty("tradeId", o.get("order_no").getAsString());
                    found.addProperty("claim", store.orderOwner(o).isEmpty() ? 0 : 1);
                    found.addProperty("itemImg", g.get("image").getAsString());
                    found.addProperty("itemTitle", g.get("title").getAsString());
                    found.addProperty("alipayTotalPrice", o.get("amount").getAsString());
                    found.addProperty("orderType", platform(store, o));
                    list.add(found);
                }
                return ok(list);
            }
            case "/api/agency/order/claim": {
                if (u == null) {
                    return signedOut();
                }
                JsonObject o = store.order(r.get("orderNo").trim());
                if (o == null) {
                    return fail(1, "未找到该订单");
                }
                return store.claim(o, u.phone) ? ok(new JsonObject()) : fail(1, "该订单已被领取");
            }
            case "/api/agency/order/get-point-list": {
                if (u == null) {
                    return signedOut();
                }
                List<BackendStore.PointEntry> orders;
                synchronized (u) {
                    orders = new ArrayList<>(u.exchanges);
                }
                java.util.Collections.reverse(orders);
                JsonArray list = new JsonArray();
                for (BackendStore.PointEntry e : page(orders, Math.max(1, r.getInt("page", 1)), r.getInt("pageSize", 20))) {
                    JsonObject g = store.goods(e.goodsId);
                    JsonObject o = new JsonObject();
                    o.addProperty("amount", e.points);
                    o.addProperty("createTime", e.time);
                    o.addProperty("itemName", e.title);
                    o.addProperty("pic", g == null ? "" : g.get("image").getAsString());
                    o.addProperty("settleTime", "");
                    o.addProperty("status", 1);
                    o.addProperty("TOrderNo", e.orderNo);
                    list.add(o);
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                return ok(data);
            }
            case "/api/agency/integral/withdraw": {
                if (u == null) {
                    return signedOut();
                }
                if (u.alipayAccount.isEmpty()) {
                    return fail(1, "请先绑定支付宝");
                }
                long amount = r.getInt("integral", 0);
                if (amount < WITHDRAW_MIN_POINTS) {
                    return fail(1, "提现积分不能少于" + WITHDRAW_MIN_POINTS);
                }
                if (!store.addPoints(u, -amount, "积分提现", null)) {
                    return fail(1, "积分不足");
                }
                return ok(new JsonObject());
            }
            case "/api/agency/earnings/get-history": {
                // type: 1 today, 2 yesterday, 3 this month.
                if (u == null) {
                    return signedOut();
                }
                LocalDate today = LocalDate.now(ZONE);
                String day = r.get("type").equals("2") ? today.minusDays(1).toString()
                        : r.get("type").equals("3") ? today.toString().substring(0, 7) : today.toString();
                return ok(earningsDay(day, earnings(store, u, day)));
            }
            case "/api/agency/earnings/get-history-list": {
                // One row per day with earnings (of the month or day given as date), newest first.
                if (u == null) {
                    return signedOut();
                }
                Set<String> days = new LinkedHashSet<>();
                for (Earning e : earnings(store, u, r.get("date"))) {
                    days.add(e.order.get("created").getAsString().substring(0, 10));
                }
                JsonArray list = new JsonArray();
                for (String day : page(new ArrayList<>(days), Math.max(1, r.getInt("page", 1)), 20)) {
                    list.add(earningsDay(day, earnings(store, u, day)));
                }
                return ok(list);
            }
            case "/api/agency/earnings/get-settle-list": {
                // One row per month of settling, newest first.
                if (u == null) {
                    return signedOut();
                }
                java.util.Map<String, Double> months = new java.util.TreeMap<>(Comparator.reverseOrder());
                for (Earning e : earnings(store, u, "")) {
                    if (e.order.get("status").getAsInt() == 2) {
                        months.merge(e.order.get("settled").getAsString().substring(0, 7), e.income, Double::sum);
                    }
                }
                JsonArray list = new JsonArray();
                for (String month : page(new ArrayList<>(months.keySet()), Math.max(1, r.getInt("page", 1)), 20)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("settleTime", month);
                    o.addProperty("sumMoney", money(months.get(month)));
                    list.add(o);
                }
                return ok(list);
            }
            case "/api/agency/withdraw/get-list": {
                if (u == null) {
                    return signedOut();
                }
                JsonArray list = new JsonArray();
                for (JsonObject w : page(store.withdrawalsOf(u.phone, r.get("withdrawalType")), Math.max(1, r.getInt("page", 1)), 20)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("amount", Math.round(w.get("amount").getAsDouble()));
                    o.addProperty("createTime", w.get("created").getAsString());
                    o.addProperty("status", w.get("status").getAsInt());
                    o.addProperty("zfbAccount", w.get("account").getAsString());
                    list.add(o);
                }
                return ok(list);
            }
            case "/api/agency/earnings/get-sub-details": {
                // type: 1 all, 2 own, 3 fans orders; date: the day or month; by platform.
                if (u == null) {
                    return signedOut();
                }
                java.util.Map<String, JsonObject> channels = new java.util.LinkedHashMap<>();
                double all = 0;
                int num = 0;
                for (Earning e : earnings(store, u, r.get("date"))) {
                    if (r.get("type").equals("2") && !e.own || r.get("type").equals("3") && e.own) {
                        continue;
                    }
                    JsonObject c = channels.computeIfAbsent(platform(store, e.order), k -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("channel", k);
                        o.addProperty("income", 0.0);
                        o.addProperty("orderNum", 0);
                        return o;
                    });
                    c.addProperty("income", c.get("income").getAsDouble() + e.income);
                    c.addProperty("orderNum", c.get("orderNum").getAsInt() + 1);
                    all += e.income;
                    num++;
                }
                JsonArray detail = new JsonArray();
                channels.values().forEach(detail::add);
                JsonObject o = new JsonObject();
                o.addProperty("orderAllIncome", all);
                o.addProperty("orderAllNum", num);
                o.add("orderDetail", detail);
                return ok(o);
            }
            case "/api/agency/withdraw/get-info": {
                if (u == null) {
                    return signedOut();
                }
                JsonObject rule = store.orderConfig("withdraw").getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("accountAmount", money(balance(store, u, r.get("accountType"))));
                o.addProperty("withdrawableDay", rule.get("day").getAsString());
                o.addProperty("withdrawableLimit", rule.get("limit").getAsString());
                o.addProperty("zfbAccount", u.alipayAccount);
                o.addProperty("zfbName", u.alipayName);
                return ok(o);
            }
            case "/api/agency/withdraw/apply": {
                if (u == null) {
                    return signedOut();
                }
                if (u.alipayAccount.isEmpty()) {
                    return fail(1, "请先绑定支付宝");
                }
                double amount;
                try {
                    amount = Double.parseDouble(r.get("amount").trim());
                } catch (NumberFormatException e) {
                    return fail(1, "请输入提现金额");
                }
                String type = r.get("accountType");
                double limit = store.orderConfig("withdraw").getAsJsonObject().get("limit").getAsDouble();
                if (amount < limit) {
                    return fail(1, "单次提现金额不低于" + money(limit) + "元");
                }
                synchronized (store) {
                    if (amount > balance(store, u, type) + 0.005) {
                        return fail(1, "可提现金额不足");
                    }
                    store.addWithdrawal(u, type, amount);
                }
                return ok(new JsonObject());
            }
            case "/api/agency/withdraw/get-total": {
                // The amount paid out to the account.
                if (u == null) {
                    return signedOut();
                }
                double total = 0;
                for (JsonObject w : store.withdrawalsOf(u.phone, r.get("withdrawalType"))) {
                    total += w.get("status").getAsInt() == 2 ? w.get("amount").getAsDouble() : 0;
                }
                return ok(new JsonPrimitive(money(total)));
            }
            // sharing
            case "/api/agency/share/get-statistics": {
                if (u == null) {
                    return signedOut();
                }
                String month = LocalDate.now(ZONE).toString().substring(0, 7);
                int inMonth = 0;
                int total;
                synchronized (u) {
                    total = u.shares.size();
                    for (BackendStore.PointEntry e : u.shares) {
                        inMonth += e.time.startsWith(month) ? 1 : 0;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("currentMonthShareCount", String.valueOf(inMonth));
                o.addProperty("totalPoint", "0");
                o.addProperty("totalShareCount", String.valueOf(total));
                return ok(o);
            }
            case "/api/agency/share/get-history-list": {
                if (u == null) {
                    return signedOut();
                }
                List<BackendStore.PointEntry> shares;
                synchronized (u) {
                    shares = new ArrayList<>(u.shares);
                }
                java.util.Collections.reverse(shares);
                JsonArray lists = new JsonArray();
                for (BackendStore.PointEntry e : page(shares, Math.max(1, r.getInt("pageNo", 1)), r.getInt("pageSize", 10))) {
                    if (!r.get("date").isEmpty() && !e.time.startsWith(r.get("date"))) {
                        continue;
                    }
                    JsonObject g = store.goods(e.goodsId);
                    JsonObject o = new JsonObject();
                    o.addProperty("imageUrl", g == null ? "" : g.get("image").getAsString());
                    o.addProperty("paidDate", e.time);
                    o.addProperty("point", "0");
                    o.addProperty("showMax", false);
                    o.addProperty("status", "已分享");
                    o.addProperty("title", e.title);
                    lists.add(o);
                }
                JsonObject data = new JsonObject();
                data.add("lists", lists);
                return ok(data);
            }
            case "/api/agency/share/get-share-text":
                return ok(store.config("share").getAsJsonObject().getAsJsonObject("content").get("abs"));
            case "/dtk_go_app_api/cms/v1/get-share-content": {
                JsonObject o = store.config("share").getAsJsonObject().get("content").getAsJsonObject().deepCopy();
                if (u != null) {
                    o.addProperty("shortUrl", o.get("shortUrl").getAsString() + "?invite=" + u.inviteCode);
                }
                return goOk(o);
            }
            case "/api/agency/config/get-pushing-materials-config":
                return ok(store.config("marketing_materials"));
            // business school
            case "/api/shogakuin/get-list": {
                JsonArray list = new JsonArray();
                List<JsonElement> all = new ArrayList<>();
                for (JsonElement e : store.config("academy").getAsJsonArray()) {
                    if (r.get("type").isEmpty() || r.get("type").equals(e.getAsJsonObject().get("type").getAsString())) {
                        all.add(e);
                    }
                }
                for (JsonElement e : page(all, Math.max(1, r.getInt("page", 1)), 10)) {
                    list.add(e);
                }
                return ok(list);
            }
            case "/api/shogakuin/get-detail":
                for (JsonElement e : store.config("academy").getAsJsonArray()) {
                    if (e.getAsJsonObject().get("id").getAsString().equals(r.get("shogakuinId"))) {
                        return ok(e.getAsJsonObject().get("content"));
                    }
                }
                return fail(1, "文章不存在");
            // goods detail
            case "/api/goods/get-comment-list":
                return ok(comments(store, r.get("goodsId")));
            case "/api/goods/get-comment-introduce": {
                JsonObject o = new JsonObject();
                o.addProperty("totalCount", comments(store, r.get("goodsId")).getAsJsonArray("comments").size());
                return ok(o);
            }
            case "/api/goods/get-goods-shop-info": {
                JsonObject g = store.goods(r.get("goodsId"));
                JsonObject s = g == null ? null : store.shop(g.get("seller_id").getAsString());
                if (s == null) {
                    return fail(1, "店铺不存在");
                }
                JsonObject o = new JsonObject();
                o.addProperty("sellerId", s.get("seller_id").getAsString());
                o.addProperty("shopName", s.get("name").getAsString());
                o.addProperty("shopLogo", s.get("logo").getAsString());
                o.addProperty("shopLink", "https://shop.taobao.com/?seller_id=" + s.get("seller_id").getAsString());
                o.addProperty("dsrScore", s.get("dsr").getAsString());
                o.addProperty("serviceScore", s.get("service").getAsString());
                o.addProperty("shipScore", s.get("ship").getAsString());
                o.addProperty("dsrLevel", 1);
                o.addProperty("serviceLevel", 1);
                o.addProperty("shipLevel", 1);
                o.addProperty("showButton", 1);
                return ok(o);
            }
            case "/dtk_go_app_api/cms/v1/get-goods-buy-history":
                // The stand-in sees no Taobao purchases.
                return goOk(new JsonArray());
            case "/dtk_go_app_api/cms/v1/get-rid-pid":
                return goOk(new JsonPrimitive(false));
            case "/dtk_go_app_api/cms/pdd/v1/get-pdd-authority-query":
                return PlatformRoutes.pddAuthority(r);
            // search
            case "/api/category/get-host-search-list": {
                JsonArray list = new JsonArray();
                int i = 0;
                for (JsonElement e : store.home("search_words").getAsJsonArray()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", String.valueOf(++i));
                    o.addProperty("rankWordType", "0");
                    o.addProperty("word", e.getAsJsonObject().get("name").getAsString());
                    list.add(o);
                }
                return ok(list);
            }
            case "/dtk_go_app_api/cms/v1/get-cps-switch":
                return PlatformRoutes.cpsSwitch(store);
            case "/dtk_go_app_api/cms/pdd/v1/get-pdd-ddk-goods-search":
                return PlatformRoutes.pddSearch(store, r);
            case "/dtk_go_app_api/cms/v1/jd/goods-list":
                return PlatformRoutes.jdSearch(store, r);
            // 素材圈
            case "/dtk_go_app_api/cms/v1/things/get-category-list": {
                JsonObject o = new JsonObject();
                o.add("categories", store.things().get("categories"));
                return goOk(o);
            }
            case "/dtk_go_app_api/cms/v1/things/get-list":
                return goOk(things(store, r));
            case "/dtk_go_app_api/cms/v1/jd/goods-detail":
                return PlatformRoutes.jdDetail(store, r);
            case "/dtk_go_app_api/cms/pdd/v1/get-pdd-ddk-goods-detail":
                return PlatformRoutes.pddDetail(store, r);
            // services of other platforms
            case "/dtk_go_app_api/cms/v1/jd/goods-share":
                return unavailable("京东");
            case "/dtk_go_app_api/cms/pdd/v1/oauth-goods-prom-url-generate":
            case "/dtk_go_app_api/cms/pdd/v1/oauth-rpPromUrl-generate":
            case "/dtk_go_app_api/cms/pdd/v1/red-packet-url-generate":
                return unavailable("拼多多");
            // the super red packet page: its pictures and links; converting the links can't be had here
            case "/dtk_go_app_api/cms/v1/get-super-red-packet-config":
                return goOk(store.config("super_red_packet"));
            // Meituan: the entries kept in config.json; the takeaway promotion link can't be had here
            case "/dtk_go_app_api/cms/v1/mt/get-list": {
                List<JsonElement> all = new ArrayList<>();
                store.config("meituan").getAsJsonArray().forEach(all::add);
                JsonArray list = new JsonArray();
                for (JsonElement e : page(all, Math.max(1, r.getInt("page", 1)), 10)) {
                    list.add(e);
                }
                return goOk(list);
            }
            case "/dtk_go_app_api/cms/v1/mt/check-alimama": {
                if (u == null) {
                    return signedOut();
                }
                // Taobao authorisation can't be had here: the account stays unauthorised.
                JsonObject o = new JsonObject();
                o.addProperty("is_auth", 0);
                o.addProperty("auth_url", "");
                return goOk(o);
            }
            case "/dtk_go_app_api/cms/v1/mt/get-info":
                return unavailable("美团");
            case "/api/tb/activity-privilege":
                return unavailable("淘宝活动转链");
            default:
                return null;
        }
    }

    /**
     * GoodsDCommentsResponse: the comments of comments.json on the goods (its id or Taobao id), and
     * as keywords the tags of those comments, each with the number of comments that carry it, most
     * used first.
     */
    static JsonObject comments(BackendStore store, String goodsId) {
        JsonObject g = store.goods(goodsId);
        JsonArray comments = new JsonArray();
        java.util.Map<String, Integer> tags = new java.util.LinkedHashMap<>();
        for (JsonElement e : store.comments()) {
            JsonObject c = e.getAsJsonObject();
            if (g == null || !c.get("goods").getAsString().equals(g.get("id").getAsString())) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.add("nick", c.get("nick"));
            o.add("content", c.get("content"));
            o.add("date", c.get("date"));
            comments.add(o);
            for (JsonElement t : c.getAsJsonArray("tags")) {
                tags.merge(t.getAsString(), 1, Integer::sum);
            }
        }
        List<String> words = new ArrayList<>(tags.keySet());
        words.sort(Comparator.comparingInt((String w) -> tags.get(w)).reversed());
        JsonArray keywords = new JsonArray();
        for (String w : words) {
            JsonObject k = new JsonObject();
            k.addProperty("word", w);
            k.addProperty("count", String.valueOf(tags.get(w)));
            keywords.add(k);
        }
        JsonObject o = new JsonObject();
        o.add("comments", comments);
        o.add("keywords", keywords);
        return o;
    }

    /** Fans of type 1 (all), 2 (direct: bound the user's code), 3 (indirect: bound a direct fan's code). */
    static List<BackendStore.User> fans(BackendStore store, BackendStore.User u, int type) {
        List<BackendStore.User> direct = store.fansOf(u);
        List<BackendStore.User> indirect = new ArrayList<>();
        for (BackendStore.User f : direct) {
            indirect.addAll(store.fansOf(f));
        }
        if (type == 2) {
            return direct;
        }
        if (type == 3) {
            return indirect;
        }
        List<BackendStore.User> all = new ArrayList<>(direct);
        all.addAll(indirect);
        return all;
    }

    /** UserFansEntity; the phone is masked. */
    static JsonObject fan(BackendStore store, BackendStore.User f) {
        JsonObject o = new JsonObject();
        o.addProperty("id", f.uid);
        o.addProperty("nickName", f.nick);
        o.addProperty("img", f.avatar);
        o.addProperty("phone", f.phone.substring(0, 3) + "****" + f.phone.substring(7));
        o.addProperty("regTime", f.regTime);
        o.addProperty("level", f.level);
        o.addProperty("fansNum", store.fansOf(f).size());
        o.addProperty("userStatus", f.token != null ? 1 : 0);
        return o;
    }

    /** What an account earns on one valid order: its own order's commission, or fans_share of a fan's. */
    static class Earning {
        final JsonObject order;
        final boolean own;
        final double income;

        Earning(JsonObject order, boolean own, double income) {
            this.order = order;
            this.own = own;
            this.income = income;
        }
    }

    /** The account's earnings on the valid orders (its own and its direct fans') made on a day or month (all for ""), newest first. */
    static List<Earning> earnings(BackendStore store, BackendStore.User u, String date) {
        double share = store.orderConfig("fans_share").getAsDouble();
        List<Earning> list = new ArrayList<>();
        for (JsonObject o : store.ordersOf(u.phone)) {
            list.add(new Earning(o, true, o.get("commission").getAsDouble()));
        }
        for (BackendStore.User fan : store.fansOf(u)) {
            for (JsonObject o : store.ordersOf(fan.phone)) {
                list.add(new Earning(o, false, o.get("commission").getAsDouble() * share));
            }
        }
        list.removeIf(e -> e.order.get("status").getAsInt() == 3 || !e.order.get("created").getAsString().startsWith(date));
        list.sort((a, b) -> b.order.get("created").getAsString().compareTo(a.order.get("created").getAsString()));
        return list;
    }

    /** What the account earns on the orders made on a day or month. */
    static double income(BackendStore store, BackendStore.User u, String date) {
        double sum = 0;
        for (Earning e : earnings(store, u, date)) {
            sum += e.income;
        }
        return sum;
    }

    /**
     * What the account can withdraw of one type (1: Taobao earnings, 2: the others; all for ""): its
     * settled earnings less its withdrawals not failed.
     */
    static double balance(BackendStore store, BackendStore.User u, String type) {
        double sum = 0;
        for (Earning e : earnings(store, u, "")) {
            boolean taobao = e.order.get("plat_type").getAsString().equals("1");
            if (e.order.get("status").getAsInt() == 2 && (type.isEmpty() || type.equals("1") == taobao)) {
                sum += e.income;
            }
        }
        for (JsonObject w : store.withdrawalsOf(u.phone, type.isEmpty() ? null : type)) {
            sum -= w.get("status").getAsInt() == 3 ? 0 : w.get("amount").getAsDouble();
        }
        return sum;
    }

    static String money(double yuan) {
        return String.format(java.util.Locale.ROOT, "%.2f", yuan);
    }

    static String platform(BackendStore store, JsonObject order) {
        return store.orderConfig("platforms").getAsJsonObject().get(order.get("plat_type").getAsString()).getAsString();
    }

    /** OrderList. */
    static JsonObject orderItem(BackendStore store, JsonObject order) {
        JsonObject g = store.goods(order.get("goods").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("itemImage", g.get("image").getAsString());
        o.addProperty("itemTitle", g.get("title").getAsString());
        o.addProperty("orderAmount", order.get("amount").getAsString());
        o.addProperty("orderCreateTime", order.get("created").getAsString());
        o.addProperty("orderNo", order.get("order_no").getAsString());
        o.addProperty("orderSettleTime", order.get("settled").getAsString());
        o.addProperty("orderSourceStatus", order.get("source_status").getAsInt());
        o.addProperty("orderStatus", order.get("status").getAsInt());
        o.addProperty("ownAmount", money(order.get("commission").getAsDouble()));
        o.addProperty("platType", order.get("plat_type").getAsString());
        o.addProperty("settleStatus", order.get("settle_status").getAsInt());
        return o;
    }

    /** ProxyEarningsHistory of a day or month: its orders and what they earn (whole yuan, as the bean reads them). */
    static JsonObject earningsDay(String date, List<Earning> earnings) {
        int own = 0;
        double ownIncome = 0;
        double fansIncome = 0;
        for (Earning e : earnings) {
            own += e.own ? 1 : 0;
            ownIncome += e.own ? e.income : 0;
            fansIncome += e.own ? 0 : e.income;
        }
        JsonObject o = new JsonObject();
        o.addProperty("date", date);
        o.addProperty("allOrderNum", String.valueOf(earnings.size()));
        o.addProperty("allPayPredictIncome", Math.round(ownIncome + fansIncome));
        o.addProperty("ownOrderNum", String.valueOf(own));
        o.addProperty("ownPayPredictIncome", Math.round(ownIncome));
        o.addProperty("fanSOrderNum", String.valueOf(earnings.size() - own));
        o.addProperty("fansPayPredictIncome", Math.round(fansIncome));
        return o;
    }

    /** GoodsThingsBean: the posts of the chosen categories, newest first, page_size a page. */
    static JsonObject things(BackendStore store, GuideBackend.Request r) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement e : store.things().getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject();
            String one = r.get("one_category_id");
            String two = r.get("two_category_id");
            if ((one.isEmpty() || one.equals("0") || one.equals(p.get("one").getAsString()))
                    && (two.isEmpty() || two.equals("0") || two.equals(p.get("two").getAsString()))) {
                posts.add(0, p);
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject p : page(posts, Math.max(1, r.getInt("page", 1)), r.getInt("page_size", 10))) {
            JsonObject g = store.goods(p.get("goods").getAsString());
            JsonObject goods = new JsonObject();
            goods.addProperty("id", g.get("id").getAsString());
            goods.addProperty("goodsid", g.get("goods_id").getAsString());
            goods.addProperty("istmall", g.get("is_tmall").getAsString());
            goods.addProperty("jiage", g.get("price").getAsString());
            goods.addProperty("yuanjia", g.get("original_price").getAsString());
            goods.addProperty("pic", g.get("image").getAsString());
            goods.addProperty("predict_profit", "0");
            goods.addProperty("quan_jine", g.get("coupon_value").getAsString());
            goods.addProperty("quan_time", g.get("coupon_end").getAsString());
            goods.addProperty("title", g.get("title").getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("id", p.get("id").getAsString());
            o.addProperty("avatar", "http://img.example/app/logo.png");
            o.addProperty("name", p.get("name").getAsString());
            o.addProperty("content", p.get("content").getAsString());
            o.addProperty("comment", p.get("comment").getAsString());
            o.add("goods", goods);
            o.addProperty("img_width", 64);
            o.addProperty("img_height", 64);
            o.addProperty("publish_timestamp", p.get("publish").getAsLong());
            o.addProperty("share_num", p.get("share_num").getAsString());
            o.addProperty("share_pic", g.get("image").getAsString());
            o.addProperty("share_type", "1");
            o.addProperty("tag", "");
            o.addProperty("video_cover", "");
            o.addProperty("video_url", "");
            data.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /**
     * The cloud-bill service (a WeChat robot bought per user): the plans of cloud.json are on sale,
     * but buying is a payment the stand-in can't take, so an order stays unpaid and an account has
     * a cloud bill only once a test marks it paid (GuideBackend.markCloudBillPaid). A paid, running
     * cloud bill serves its records, its robot's WeChat account and groups of cloud.json, and keeps
     * the choices made on its screens; any other answers "未开通云发单".
     */
    static JsonObject cloud(BackendStore store, String path, GuideBackend.Request r) {
        if (r.user == null) {
            return signedOut();
        }
        BackendStore.CloudBill c = store.cloudBill(r.user.phone);
        switch (path) {
            case "/taobaoapi/get-app-application-list": {
                JsonArray list = new JsonArray();
                for (JsonElement e : store.cloudConfig("applications").getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    o.remove("days");
                    o.addProperty("is_buy", c != null && c.bought.contains(o.get("id").getAsInt()) ? 1 : 0);
                    list.add(o);
                }
                return goOk(list);
            }
            case "/taobaoapi/get-app-services-list": {
                // status 1: running.
                JsonArray list = new JsonArray();
                if (c != null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", c.sid);
                    o.addProperty("status", c.active() ? 1 : 2);
                    list.add(o);
                }
                return goOk(list);
            }
            case "/taobaoapi/get-user-order-list": {
                JsonArray list = new JsonArray();
                if (c != null) {
                    for (int i = c.records.size() - 1; i >= 0; i--) {
                        list.add(c.records.get(i));
                    }
                }
                return goOk(list);
            }
            case "/taobaoapi/check-yfd-pay-result": {
                // status 0: paid (BuyCloudRecordPresenter); an order the stand-in took no payment for is not.
                boolean paid = false;
                if (c != null) {
                    for (JsonObject record : c.records) {
                        paid |= record.get("order_number").getAsString().equals(r.get("orderNumber"));
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("status", paid ? 0 : 1);
                return goOk(o);
            }
            case "/taobaoapi/get-pu-img-token":
                return unavailable("图片上传");
            case "/taobaoapi/create-application-order":
                return unavailable("支付");
            default:
                break;
        }
        if (c == null || !c.active()) {
            return fail(CLOUD_MESSAGE, "未开通云发单");
        }
        JsonObject wechat = c.wechat;
        switch (path) {
            case "/taobaoapi/get-app-services-status": {
                if (!r.get("sid").equals(String.valueOf(c.sid))) {
                    return fail(CLOUD_MESSAGE, "未开通云发单");
                }
                JsonObject o = new JsonObject();
                o.addProperty("is_effective", 1);
                return goOk(o);
            }
            case "/taobaoapi/get-user-wechat-slot-info": {
                JsonObject app = new JsonObject();
                app.addProperty("end_time", c.end.format(TIME));
                app.addProperty("slot_id", c.sid);
                JsonObject o = new JsonObject();
                o.add("tutorialLink", store.cloudConfig("tutorial_link"));
                o.add("userAppInfo", app);
                return goOk(o);
            }
            case "/taobaoapi/get-user-wechat-login-info":
            case "/taobaoapi/get-user-wechat-login-status": {
                JsonObject o = new JsonObject();
                o.addProperty("is_login", wechat != null);
                o.addProperty("last_offline_time", c.offlineAt);
                if (wechat != null) {
                    o.add("wechat_id", wechat.get("wechat_id"));
                    o.add("nickname", wechat.get("nickname"));
                    o.add("head_url", wechat.get("head_url"));
                    o.add("first_login_time", wechat.get("first_login_time"));
                    o.add("login_at", wechat.get("login_at"));
                    o.addProperty("last_send_time", "");
                    o.addProperty("status", c.circle);
                }
                return goOk(o);
            }
            case "/taobaoapi/get-user-wechat-login-qr":
                return unavailable("微信登录");
            case "/taobaoapi/wx-cms-callback":
                return unavailable("微信授权");
            case "/taobaoapi/get-official-group-list":
                return goOk(store.cloudConfig("official_groups"));
            default:
                break;
        }
        if (wechat == null) {
            return fail(CLOUD_MESSAGE, "发单助手未登录微信");
        }
        synchronized (c) {
            switch (path) {
                case "/taobaoapi/wechat-login-out":
                    c.wechat = null;
                    c.offlineAt = now().format(TIME);
                    return goOk(new JsonObject());
                case "/taobaoapi/circle-switch":
                    c.circle = r.getInt("status", c.circle);
                    return goOk(new JsonObject());
                case "/taobaoapi/get-user-wechat-group-list": {
                    JsonArray list = new JsonArray();
                    for (JsonElement e : wechat.getAsJsonArray("groups")) {
                        JsonObject o = new JsonObject();
                        for (String key : new String[]{"room_id", "nickname", "head_url_small"}) {
                            o.add(key, e.getAsJsonObject().get(key));
                        }
                        list.add(o);
                    }
                    return goOk(list);
                }
                case "/taobaoapi/get-user-selected-group-list": {
                    JsonArray list = new JsonArray();
                    for (JsonElement e : wechat.getAsJsonArray("groups")) {
                        JsonObject g = e.getAsJsonObject();
                        if (c.selected.contains(g.get("room_id").getAsString())) {
                            list.add(cloudGroup(store, c, g));
                        }
                    }
                    return goOk(list);
                }
                case "/taobaoapi/set-user-select-group-list":
                    c.selected.clear();
                    for (String room : r.get("roomIdStr").split(",")) {
                        if (!room.trim().isEmpty()) {
                            c.selected.add(room.trim());
                        }
                    }
                    return goOk(new JsonObject());
                case "/taobaoapi/set-group-status":
                case "/taobaoapi/set-source-group": {
                    int id = r.getInt("id", -1);
                    if (!c.groupStatus.containsKey(id)) {
                        return fail(1, "群不存在");
                    }
                    if (path.endsWith("set-group-status")) {
                        c.groupStatus.put(id, r.getInt("status", c.groupStatus.get(id)));
                        return goOk(new JsonObject());
                    }
                    if (officialGroup(store, r.getInt("sourceId", -1)) == null) {
                        return fail(1, "源头群不存在");
                    }
                    c.groupSource.put(id, r.getInt("sourceId", -1));
                    return goOk(new JsonObject());
                }
                default:
                    return null;
            }
        }
    }

    static JsonObject officialGroup(BackendStore store, int id) {
        for (JsonElement e : store.cloudConfig("official_groups").getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** MyGroupListBean: a group of the robot's WeChat account with the status and source group chosen for it. */
    static JsonObject cloudGroup(BackendStore store, BackendStore.CloudBill c, JsonObject g) {
        int id = g.get("id").getAsInt();
        JsonObject source = officialGroup(store, c.groupSource.get(id));
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        for (String key : new String[]{"room_id", "nickname", "head_url_small", "member_count"}) {
            o.add(key, g.get(key));
        }
        o.addProperty("last_send_time", "");
        o.addProperty("status", c.groupStatus.get(id));
        o.addProperty("source_id", source == null ? 0 : c.groupSource.get(id));
        o.addProperty("source_nickname", source == null ? "" : source.get("name").getAsString());
        return o;
    }
}
