package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's backend: what each route answers, in the envelopes and with the field
 * names the app's beans read. Every answer carries status, code, msg, data, server_time and time
 * (both Unix seconds): the legacy routes (r=...) read status, the customapi and cms_java / cms_go
 * ones read code; 0 is success in both, while the go routes (dtk_go_app_api) answer 1 on success
 * (FeatureRoutes.goOk). Routes that need a signed-in user answer code/status 401
 * without one. Routes not answered here are looked up in FeatureRoutes.
 */
class Routes {

    static final int NOT_SIGNED_IN = 401;
    /** ApiCodes.ALREADY_SIGNED: sign/sign when today is signed already. */
    static final int ALREADY_SIGNED = 2;
    /** ResultCodes.SMS_SENT: a code sent earlier is still valid, so none is sent now. */
    static final int SMS_SENT = 10105;

    // ---- envelopes

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("code", 0);
        o.addProperty("msg", "success");
        o.add("data", GuideBackend.orNull(data));
        o.addProperty("server_time", System.currentTimeMillis() / 1000);
        o.addProperty("time", System.currentTimeMillis() / 1000);
        return o;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", code);
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("server_time", System.currentTimeMillis() / 1000);
        o.addProperty("time", System.currentTimeMillis() / 1000);
        return o;
    }

    /** A failure whose text is also in data[0].msg, as ResponseMessage / ResponseUserCenter callers read it. */
    static JsonObject failMessage(int code, String msg) {
        JsonObject o = fail(code, msg);
        o.add("data", message(msg).get("data"));
        return o;
    }

    static JsonObject message(String msg) {
        JsonArray list = new JsonArray();
        JsonObject m = new JsonObject();
        m.addProperty("msg", msg);
        list.add(m);
        return ok(list);
    }

    /** A goods page: data = the page's goods, total = all matching goods, cac_id = the next page. */
    static JsonObject goodsPage(List<JsonObject> all, GuideBackend.Request r, int defSize) {
        int page = Math.max(1, r.getInt("page", 1));
        int size = r.getInt("size", defSize);
        List<JsonObject> part = page(all, page, size);
        JsonArray data = new JsonArray();
        for (JsonObject g : part) {
            data.add(norm(g));
        }
        JsonObject o = ok(data);
        o.addProperty("total", all.size());
        o.addProperty("cac_id", String.valueOf(page + 1));
        o.addProperty("cacId", String.valueOf(page + 1));
        return o;
    }

    /**
     * The goods in the order a list's sort asks for: sell (most sold first), price, price-down,
     * latest (the data's last first); average or none keeps the data's order.
     */
    static List<JsonObject> sorted(List<JsonObject> goods, String sort) {
        List<JsonObject> list = new ArrayList<>(goods);
        if (sort.equals("sell")) {
            list.sort(java.util.Comparator.comparingInt((JsonObject g) -> g.get("sell_num").getAsInt()).reversed());
        } else if (sort.equals("price")) {
            list.sort(java.util.Comparator.comparingDouble((JsonObject g) -> g.get("price").getAsDouble()));
        } else if (sort.equals("price-down")) {
            list.sort(java.util.Comparator.comparingDouble((JsonObject g) -> g.get("price").getAsDouble()).reversed());
        } else if (sort.equals("latest")) {
            java.util.Collections.reverse(list);
        }
        return list;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * Math.max(1, size));
        int to = Math.min(all.size(), from + Math.max(1, size));
        return new ArrayList<>(all.subList(from, to));
    }

    // ---- goods in the shapes the beans read

    /** NormGoodsBean. */
    static JsonObject norm(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.get("id").getAsString());
        o.addProperty("goods_id", g.get("goods_id").getAsString());
        o.addProperty("title", g.get("title").getAsString());
        o.addProperty("image", g.get("image").getAsString());
        o.addProperty("price", g.get("price").getAsString());
        o.addProperty("original_price", g.get("original_price").getAsDouble());
        o.addProperty("coupon_value", g.get("coupon_value").getAsString());
        o.addProperty("sell_num", g.get("sell_num").getAsInt());
        o.addProperty("baseSaleNumText", "已售");
        o.addProperty("is_tmall", g.get("is_tmall").getAsInt());
        o.addProperty("shop_name", g.get("shop_name").getAsString());
        o.addProperty("seller_id", g.get("seller_id").getAsString());
        o.addProperty("quan_time_stamp", g.get("coupon_end").getAsLong());
        o.addProperty("price_tag", "券后");
        o.addProperty("origin", "dtk");
        // In list rows (footprints, favourites) the app reads overdue 1 as "still served".
        o.addProperty("overdue", 1);
        o.addProperty("yongjin", "0");
        o.addProperty("red_packet", 0);
        return o;
    }

    /** MGoodsData (home goods feed). */
    static JsonObject mgoods(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.get("id").getAsLong());
        o.addProperty("goodsId", g.get("goods_id").getAsString());
        o.addProperty("pic", g.get("image").getAsString());
        o.addProperty("title", g.get("title").getAsString());
        o.addProperty("dtitle", g.get("dtitle").getAsString());
        o.addProperty("tmall", g.get("is_tmall").getAsInt());
        o.addProperty("jiage", g.get("price").getAsDouble());
        o.addProperty("yuanjia", g.get("original_price").getAsDouble());
        o.addProperty("quanJine", g.get("coupon_value").getAsDouble());
        o.addProperty("redPacket", 0);
        o.addProperty("xiaoliang", g.get("sell_num").getAsDouble());
        o.addProperty("yongjin", "0");
        o.addProperty("baseSaleNumText", "已售");
        return o;
    }

    /** SearchResultGoodsBean. */
    static JsonObject searchGoods(JsonObject g) {
        JsonObject o = norm(g);
        o.addProperty("original_price", g.get("original_price").getAsString());
        o.addProperty("sell_num", g.get("sell_num").getAsString());
        o.addProperty("saleNumStr", g.get("sell_num").getAsString());
        o.addProperty("search_id", g.get("id").getAsString());
        o.addProperty("searchType", 0);
        return o;
    }

    /** NormGoodsBeanJava (cms goods lists). */
    static JsonObject javaGoods(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.get("id").getAsString());
        o.addProperty("pic", g.get("image").getAsString());
        o.addProperty("dtitle", g.get("dtitle").getAsString());
        o.addProperty("jiage", g.get("price").getAsString());
        o.addProperty("yuanjia", g.get("original_price").getAsDouble());
        o.addProperty("quanJine", g.get("coupon_value").getAsDouble());
        o.addProperty("xiaoliang", g.get("sell_num").getAsString());
        o.addProperty("baseSaleNumText", "已售");
        o.addProperty("tmall", g.get("is_tmall").getAsInt());
        o.addProperty("redPacket", 0);
        o.addProperty("red_packet", 0);
        o.addProperty("yongjin", "0");
        return o;
    }

    /** GoodsDetailNewBean. */
    static JsonObject detail(BackendStore store, JsonObject g, boolean collected) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.get("id").getAsString());
        o.addProperty("goods_id", g.get("goods_id").getAsString());
        JsonArray pics = new JsonArray();
        pics.add(g.get("image").getAsString());
        o.add("pic_list", pics);
        o.addProperty("is_tmall", g.get("is_tmall").getAsInt());
        o.addProperty("title", g.get("title").getAsString());
        o.addProperty("image", g.get("image").getAsString());
        o.addProperty("goods_price_text", "券后价");
        o.addProperty("price", g.get("price").getAsString());
        o.addProperty("goods_sale_text", "已售");
        o.addProperty("sell_num", g.get("sell_num").getAsString());
        o.addProperty("goods_price_type", "1");
        o.addProperty("original_price", g.get("original_price").getAsString());
        o.add("goods_tag", new JsonArray());
        o.addProperty("quan_price", g.get("coupon_value").getAsString());
        o.addProperty("quan_start_time", couponDate(g.get("coupon_start").getAsLong()));
        o.addProperty("quan_time", couponDate(g.get("coupon_end").getAsLong()));
        o.addProperty("goods_quan_text", "领券");
        o.addProperty("start_time", 0);
        o.addProperty("goods_end_time", g.get("coupon_end").getAsLong());
        o.addProperty("is_video", 0);
        o.addProperty("video_url", "");
        o.addProperty("url", "https://item.taobao.com/item.htm?id=" + g.get("goods_id").getAsString());
        o.addProperty("red_packet", 0);
        o.addProperty("details", g.get("details").getAsString());
        o.addProperty("goods_button_text", "领券购买");
        o.addProperty("overdue", 0);
        o.addProperty("collected", collected ? 1 : 0);
        o.addProperty("yongjin", 0);
        o.addProperty("share_count", "0");
        o.addProperty("show_ultimate_rebate", 0);
        JsonArray recommend = new JsonArray();
        for (JsonObject other : store.goodsOfCategory(g.get("cid").getAsInt())) {
            if (other != g) {
                recommend.add(norm(other));
            }
        }
        o.add("recommend", recommend);
        o.add("sales", new JsonArray());
        return o;
    }

    /** A coupon's start or end (Unix seconds) as the detail shows it, "yyyy.MM.dd" in China time. */
    static String couponDate(long seconds) {
        return java.time.Instant.ofEpochSecond(seconds).atZone(FeatureRoutes.ZONE)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd"));
    }

    // ---- legacy routes (r=...)

    static JsonObject legacy(BackendStore store, String route, GuideBackend.Request r) {
        BackendStore.User u = r.user;
        switch (route) {
            // start-up
            case "home/flash-screen":
                return ok(store.home("flash_screen"));
            case "center/count":
            case "center/user-visit":
                return message("visit " + store.countVisit());
            case "center/initial-config":
                return ok(store.config("initial_config"));
            case "home/index-init":
                return ok(store.config("index_init"));
            case "center/activities":
                return ok(store.config("activities"));
            case "center/customer-service":
                return ok(store.config("customer_service"));
            case "recommend/pop":
                return ad(store.home("pop"));
            case "recommend/fixed":
                return ad(store.home("fixed"));
            // home
            case "home/agg-class":
                return ok(aggCategories(store, r.get("type").equals("1")));
            case "home/new-search-words":
                return ok(store.home("search_words"));
            case "integral/get-center-integral":
                return u == null ? fail(NOT_SIGNED_IN, "请先登录") : ok(pointInfo(store, u));
            case "product/list-model-new": {
                JsonObject data = new JsonObject();
                data.add("modelIds", store.home("modules"));
                return ok(data);
            }
            case "product/model-detail-by-model-id-new": {
                JsonElement d = store.home("module_details").getAsJsonObject().get(r.get("modelId"));
                return d == null ? fail(1, "no such module") : ok(d);
            }
            case "product/lingquan-live":
                return homeFeed(store.allGoods(), Math.max(1, r.getInt("pageNo", 1)), r.getInt("pageSize", 20));
            case "home/today-new": {
                JsonObject data = new JsonObject();
                data.addProperty("total", store.allGoods().size());
                return ok(data);
            }
            case "modules/update-coupon-num": {
                JsonObject data = new JsonObject();
                data.addProperty("coupon_num", store.allGoods().size());
                data.add("total_saving", new JsonArray());
                return ok(data);
            }
            case "home/recommend": {
                List<JsonObject> part = page(store.allGoods(), Math.max(1, r.getInt("page", 1)), r.getInt("size", 6));
                JsonArray list = new JsonArray();
                for (JsonObject g : part) {
                    list.add(norm(g));
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                return ok(data);
            }
            // goods lists
            case "list/cid":
                return goodsPage(sorted(store.goodsOfCategory(r.getInt("cid", 0)), r.get("sort")), r, 20);
            case "list/cates":
                return ok(cates(store));
            case "list/common":
                return goodsPage(sorted(store.listGoods("common", r.get("common")), r.get("sort")), r, 20);
            case "list/new-class-list":
                return goodsPage(sorted(store.listGoods("gather", r.get("id")), r.get("sort")), r, 20);
            case "home/advance-list":
                return goodsPage(store.advanceGoods(), r, 20);
            case "home/nine-sublist":
                return sections(store, r);
            case "home/api-list":
                return sectionPage(store.listGoods("api", r.get("id")), r);
            case "goods/coupon-link":
                return store.goods(r.get("goodsId")) == null ? fail(1, "商品不存在") : ok(new JsonObject());
            case "details/store-goods": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject g : store.allGoods()) {
                    if (g.get("seller_id").getAsString().equals(r.get("seller_id"))) {
                        list.add(g);
                    }
                }
                JsonObject page = goodsPage(list, r, 20);
                if (Math.max(1, r.getInt("page", 1)) == 1 && store.shop(r.get("seller_id")) != null) {
                    // The first page starts with the shop itself, as StoreGoodsListPresenter's rows read it.
                    JsonArray rows = new JsonArray();
                    rows.add(storeHeader(store, store.shop(r.get("seller_id")), list));
                    rows.addAll(page.getAsJsonArray("data"));
                    page.add("data", rows);
                }
                return page;
            }
            case "list/browsing":
                return ok(browsing(store, r.get("idStr")));
            // goods detail
            case "details/details": {
                JsonObject g = store.goods(r.get("id"));
                if (g == null) {
                    return fail(1, "商品不存在");
                }
                return ok(detail(store, g, u != null && u.favourites.contains(g.get("id").getAsString())));
            }
            case "details/detail-img": {
                JsonObject g = store.goods(r.get("goodsid"));
                JsonArray pics = new JsonArray();
                if (g != null) {
                    JsonObject pic = new JsonObject();
                    pic.addProperty("url", g.get("image").getAsString());
                    pic.addProperty("width", 64);
                    pic.addProperty("height", 64);
                    pics.add(pic);
                }
                return ok(pics);
            }
            case "details/recommend-list": {
                JsonObject g = store.goods(r.get("goodsid"));
                JsonObject data = new JsonObject();
                data.add("recommend", g == null ? new JsonArray() : detail(store, g, false).get("recommend"));
                // The hot sale: the shop's other goods, best sellers first.
                JsonArray sales = new JsonArray();
                if (g != null) {
                    for (JsonObject other : sorted(store.goodsOfShop(g.get("seller_id").getAsString()), "sell")) {
                        if (other != g) {
                            sales.add(norm(other));
                        }
                    }
                }
                data.add("sales", sales);
                return ok(data);
            }
            // favourites
            case "center/add-collection":
            case "center/del-collection":
            case "center/collection-list":
                return favourites(store, route, r);
            // search
            case "list/search-new": {
                List<JsonObject> found = store.search(r.get("key_word"));
                List<JsonObject> part = page(found, Math.max(1, r.getInt("page", 1)), 20);
                JsonArray list = new JsonArray();
                for (JsonObject g : part) {
                    list.add(searchGoods(g));
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                data.addProperty("type", 0);
                data.addProperty("filter_coupon", 0);
                data.addProperty("filter_activity", 0);
                JsonObject o = ok(data);
                o.addProperty("total", found.size());
                return o;
            }
            // sign-in
            case "sign/sign-detail":
                return u == null ? fail(NOT_SIGNED_IN, "请先登录") : ok(signInfo(store, u));
            case "sign/sign":
                if (u == null) {
                    return fail(NOT_SIGNED_IN, "请先登录");
                }
                int gained = store.sign(u);
                if (gained < 0) {
                    return fail(ALREADY_SIGNED, "今天已签到");
                }
                JsonObject signed = new JsonObject();
                signed.addProperty("point", gained);
                signed.addProperty("sign_days", store.signRun(u));
                signed.addProperty("total_point", u.points);
                return ok(signed);
            // account
            case "center/set-user-info":
                if (u == null) {
                    return fail(NOT_SIGNED_IN, "请先登录");
                }
                if (!r.get("nick").isEmpty()) {
                    u.nick = r.get("nick");
                }
                if (r.get("sex").equals("1") || r.get("sex").equals("2")) {
                    u.sex = Integer.parseInt(r.get("sex"));
                }
                return ok(new JsonObject());
            case "center/send-message": {
                // SMS code for binding Alipay; this route's callers read a failure's text from data[0].msg.
                if (u == null) {
                    return failMessage(NOT_SIGNED_IN, "请先登录");
                }
                String phone = r.get("phone");
                if (!phone.equals(u.phone)) {
                    return failMessage(1, "请使用登录手机号");
                }
                if (store.sendCode(phone, r.get("scenario"), System.currentTimeMillis()) == null) {
                    return failMessage(1, "验证码已发送，请稍后再试");
                }
                return ok(new JsonArray());
            }
            case "center/bind-alipay":
                if (u == null) {
                    return failMessage(NOT_SIGNED_IN, "请先登录");
                }
                if (r.get("name").trim().isEmpty() || r.get("account").trim().isEmpty()) {
                    return failMessage(1, "请填写支付宝姓名和账号");
                }
                if (!store.useCode(u.phone, r.get("code"), System.currentTimeMillis())) {
                    return failMessage(1, "验证码错误或已过期");
                }
                u.alipayName = r.get("name").trim();
                u.alipayAccount = r.get("account").trim();
                return ok(new JsonArray());
            case "center/feedback-new":
                if (r.get("content").trim().isEmpty()) {
                    return failMessage(1, "请填写反馈内容");
                }
                return message("感谢反馈 #" + store.addFeedback(r.get("content").trim()));
            case "integral/get-integral-list":
                return u == null ? fail(NOT_SIGNED_IN, "请先登录") : ok(pointList(u, r));
            case "center/saving-money":
                return u == null ? fail(NOT_SIGNED_IN, "请先登录") : ok(new JsonObject());
            case "center/auth-url":
                // Taobao authorisation can't be had here: the account stays unauthorised.
                return fail(1, "淘宝授权暂不可用");
            default:
                return FeatureRoutes.legacy(store, route, r);
        }
    }

    /**
     * NineNewListDataBean pages of the nine-yuan column: each row is one goods of type "goods" that
     * carries the goods fields itself, as the 9.9 adapters bind it; id picks the category (empty or
     * 0: all). The API goods lists come in the same rows (sectionPage).
     */
    static JsonObject sections(BackendStore store, GuideBackend.Request r) {
        String id = r.get("id");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.categories()) {
            JsonObject c = e.getAsJsonObject();
            if (id.isEmpty() || id.equals("0") || id.equals(c.get("cid").getAsString())) {
                all.addAll(store.goodsOfCategory(c.get("cid").getAsInt()));
            }
        }
        return sectionPage(all, r);
    }

    /** A NineNewListDataBean page of the goods. */
    static JsonObject sectionPage(List<JsonObject> all, GuideBackend.Request r) {
        int page = Math.max(1, r.getInt("page", 1));
        JsonArray data = new JsonArray();
        for (JsonObject g : page(all, page, 20)) {
            JsonObject row = norm(g);
            row.addProperty("type", "goods");
            data.add(row);
        }
        JsonObject o = ok(data);
        o.addProperty("total", all.size());
        o.addProperty("cac_id", String.valueOf(page + 1));
        o.addProperty("cacId", String.valueOf(page + 1));
        return o;
    }

    static JsonObject ad(JsonElement ad) {
        JsonObject data = ad.deepCopy().getAsJsonObject();
        data.getAsJsonObject("info").addProperty("server_time", System.currentTimeMillis() / 1000);
        return ok(data);
    }

    /**
     * The categories; for the home tabs (type 1) also home.json's home_tabs, each of its own
     * type (1: a web page at its jump's jump_value; cid -1: the picked page).
     */
    static JsonArray aggCategories(BackendStore store, boolean homeTabs) {
        JsonArray list = new JsonArray();
        JsonArray tabs = store.categories().deepCopy();
        if (homeTabs) {
            tabs.addAll(store.home("home_tabs").getAsJsonArray());
        }
        for (JsonElement e : tabs) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("cid", c.get("cid").getAsInt());
            o.addProperty("name", c.get("name").getAsString());
            o.addProperty("icon", c.get("icon").getAsString());
            o.addProperty("banner", "");
            o.addProperty("type", c.has("type") ? c.get("type").getAsInt() : 0);
            if (c.has("jump")) {
                o.add("jump", c.get("jump"));
            }
            o.add("pic", new JsonArray());
            o.add("sub_class", new JsonArray());
            list.add(o);
        }
        return list;
    }

    /** Level-1 categories, each with its goods as the level-2 entries. */
    static JsonArray cates(BackendStore store) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.categories()) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("name", c.get("name").getAsString());
            o.addProperty("image", c.get("icon").getAsString());
            JsonArray items = new JsonArray();
            for (JsonObject g : store.goodsOfCategory(c.get("cid").getAsInt())) {
                JsonObject item = new JsonObject();
                item.addProperty("type", 1);
                item.addProperty("name", g.get("dtitle").getAsString());
                item.addProperty("image", g.get("image").getAsString());
                item.addProperty("stat_name", g.get("dtitle").getAsString());
                JsonObject jump = new JsonObject();
                jump.addProperty("jump_type", 1);
                jump.addProperty("jump_value", g.get("id").getAsString());
                jump.addProperty("jump_title", g.get("dtitle").getAsString());
                item.add("jump", jump);
                items.add(item);
            }
            o.add("items", items);
            list.add(o);
        }
        return list;
    }

    static JsonObject homeFeed(List<JsonObject> all, int page, int size) {
        JsonArray list = new JsonArray();
        for (JsonObject g : page(all, page, size)) {
            list.add(mgoods(g));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("totalNum", all.size());
        data.addProperty("pageId", String.valueOf(page + 1));
        return ok(data);
    }

    /** Footprints: the viewed ids kept by the app, as goods; ids no longer served come back with overdue 0. */
    static JsonArray browsing(BackendStore store, String idStr) {
        JsonArray list = new JsonArray();
        if (idStr.isEmpty()) {
            return list;
        }
        for (JsonElement e : new JsonParser().parse(idStr).getAsJsonArray()) {
            String id = e.getAsString();
            JsonObject g = store.goods(id);
            JsonObject o;
            if (g != null) {
                o = norm(g);
            } else {
                o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("overdue", 0);
            }
            o.addProperty("detail_id", id);
            list.add(o);
        }
        return list;
    }

    static JsonObject favourites(BackendStore store, String route, GuideBackend.Request r) {
        BackendStore.User u = r.user;
        if (u == null) {
            return fail(NOT_SIGNED_IN, "请先登录");
        }
        synchronized (u) {
            if (route.equals("center/add-collection")) {
                JsonObject g = store.goods(r.get("id"));
                if (g == null) {
                    return fail(1, "商品不存在");
                }
                u.favourites.add(g.get("id").getAsString());
                return ok(new JsonObject());
            }
            if (route.equals("center/del-collection")) {
                boolean removed = false;
                for (String id : r.get("id").split(",")) {
                    JsonObject g = store.goods(id.trim());
                    removed |= g != null && u.favourites.remove(g.get("id").getAsString());
                }
                return removed ? ok(new JsonObject()) : fail(1, "未收藏");
            }
            JsonArray valid = new JsonArray();
            for (String id : u.favourites) {
                JsonObject g = store.goods(id);
                if (g != null) {
                    valid.add(norm(g));
                }
            }
            JsonArray recommend = new JsonArray();
            if (valid.size() == 0) {
                for (JsonObject g : page(store.allGoods(), 1, 6)) {
                    recommend.add(norm(g));
                }
            }
            JsonObject data = new JsonObject();
            data.add("valid", valid);
            data.add("invalid", new JsonArray());
            data.add("recommend", recommend);
            return ok(data);
        }
    }

    static JsonObject pointInfo(BackendStore store, BackendStore.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("displaySign", 1);
        o.addProperty("hasSign", u.signDays.contains(BackendStore.today()) ? 1 : 0);
        o.addProperty("notSignDays", 0);
        o.addProperty("mainSwitch", 1);
        o.addProperty("openMall", 1);
        o.addProperty("hasMallGoods", store.pointGoods().size() > 0 ? 1 : 0);
        o.addProperty("withdrawStatus", 1);
        o.addProperty("shareGoodsSwitch", 0);
        o.addProperty("shareGoodsOriginSwitch", 0);
        o.addProperty("userIntegral", u.points);
        o.addProperty("integral", u.points);
        return o;
    }

    /**
     * The user's points history of one month (startMonth yyyy-MM, else this month), newest first;
     * type 1 = gained, 2 = spent, 0 = all, with the month's gains and spendings.
     */
    static JsonObject pointList(BackendStore.User u, GuideBackend.Request r) {
        String month = r.get("startMonth");
        if (!month.matches("\\d{4}-\\d{1,2}")) {
            month = BackendStore.today().toString().substring(0, 7);
        } else if (month.length() == 6) {
            month = month.substring(0, 5) + "0" + month.substring(5);
        }
        int type = r.getInt("type", 0);
        List<BackendStore.PointEntry> entries = new ArrayList<>();
        long got = 0;
        long spent = 0;
        synchronized (u) {
            for (BackendStore.PointEntry e : u.pointLog) {
                if (!e.time.startsWith(month)) {
                    continue;
                }
                if (e.points >= 0) {
                    got += e.points;
                } else {
                    spent -= e.points;
                }
                if (type == 0 || (type == 1 && e.points >= 0) || (type == 2 && e.points < 0)) {
                    entries.add(0, e);
                }
            }
        }
        JsonArray lists = new JsonArray();
        for (BackendStore.PointEntry e : page(entries, Math.max(1, r.getInt("currentPage", 1)), r.getInt("pageSize", 20))) {
            JsonObject o = new JsonObject();
            o.addProperty("title", e.title);
            o.addProperty("createTime", e.time);
            o.addProperty("integral", (e.points >= 0 ? "+" : "") + e.points);
            o.addProperty("type", e.points >= 0 ? 1 : 2);
            lists.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("lists", lists);
        data.addProperty("totalCount", entries.size());
        data.addProperty("mouthGetIntegeal", got);
        data.addProperty("mouthSpendIntegeal", spent);
        return data;
    }

    /** ResponseSignInfo.DataBean: today's state, the run, the user's points and the points of each day of a run. */
    static JsonObject signInfo(BackendStore store, BackendStore.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("is_sign", u.signDays.contains(BackendStore.today()) ? 1 : 0);
        o.addProperty("sign_days", store.signRun(u));
        o.addProperty("point", u.points);
        JsonArray days = new JsonArray();
        for (int p : BackendStore.DAY_POINTS) {
            days.add(p);
        }
        o.add("day_points", days);
        o.addProperty("rule", "每天签到可得积分，连续签到7天可获得额外积分奖励；中断后重新计算。");
        o.addProperty("notify", u.signNotify);
        return o;
    }

    // ---- fixed paths (customapi, cms_java, cms_go)

    /**
     * The root path without r: cmsapi's goods of a custom album (customId, page, limit) or
     * customapi's custom album (data.dtkCustomTemplate) or custom page (data = its modules) by id.
     */
    static JsonObject customRoot(BackendStore store, GuideBackend.Request r) {
        if (!r.get("customId").isEmpty()) {
            JsonObject album = store.customAlbum(r.get("customId"));
            if (album == null) {
                return fail(1, "专辑不存在");
            }
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement id : album.getAsJsonArray("goods")) {
                JsonObject g = store.goods(id.getAsString());
                if (g != null) {
                    goods.add(g);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject g : page(goods, Math.max(1, r.getInt("page", 1)), r.getInt("limit", 10))) {
                list.add(javaGoods(g));
            }
            return ok(list);
        }
        String id = r.get("id");
        JsonObject album = store.customAlbum(id);
        if (album != null) {
            JsonObject template = new JsonObject();
            for (String key : new String[]{"name", "bgColor", "goodsStyle", "banner"}) {
                template.add(key, album.get(key));
            }
            JsonObject data = new JsonObject();
            data.add("dtkCustomTemplate", template);
            return ok(data);
        }
        JsonArray modules = store.customPage(id);
        return modules != null ? ok(modules) : fail(1, "页面不存在");
    }

    static JsonObject path(BackendStore store, String path, GuideBackend.Request r) {
        BackendStore.User u = r.user;
        switch (path) {
            // customapi
            case "/":
                return customRoot(store, r);
            case "/api/app/system-config":
                return ok(store.config("system"));
            case "/api/app/bottom-navigation":
                return ok(store.config("bottom_navigation"));
            case "/dtkindextemplate/getTemplate":
                return ok(store.home("template"));
            case "/dtkindextemplate/getPersonalTemplate":
                return ok(store.config("personal_page"));
            case "/dtkindextemplate/getCommodityTemplate":
                return ok(store.config("goods_page"));
            case "/dtkindextemplate/getClassificationTemplate":
                return ok(store.config("classification_page"));
            case "/api/goods/guess-you-like": {
                JsonArray list = new JsonArray();
                for (JsonObject g : store.search(r.get("keyWords"))) {
                    if (!g.get("id").getAsString().equals(r.get("id"))) {
                        list.add(mgoods(g));
                    }
                }
                return ok(list);
            }
            case "/api/goods/get-ai-goods-list": {
                JsonArray list = new JsonArray();
                List<JsonObject> goods = store.goodsOfCategory(r.getInt("categoryId", 0));
                for (JsonObject g : page(goods, Math.max(1, r.getInt("pageNum", 1)), r.getInt("pageSize", 20))) {
                    list.add(javaGoods(g));
                }
                return ok(list);
            }
            case "/dtk_go_app_api/cms/v1/get-share-config":
                return FeatureRoutes.goOk(store.config("share_config"));
            // accounts
            case "/api/user/send-sms-code": {
                String phone = r.get("phone");
                if (!BackendStore.isPhone(phone)) {
                    return fail(1, "请输入正确的手机号");
                }
                String option = r.get("option");
                if (option.equals("fp") && store.user(phone) == null) {
                    return fail(1, "该手机号未注册");
                }
                if (store.sendCode(phone, option, System.currentTimeMillis()) == null) {
                    return fail(SMS_SENT, "验证码已发送，请稍后再试");
                }
                return ok(new JsonPrimitive(""));
            }
            case "/api/user/login-by-code": {
                String phone = r.get("phone");
                if (!store.useCode(phone, r.get("code"), System.currentTimeMillis())) {
                    return fail(1, "验证码错误或已过期");
                }
                return ok(userData(store, store.login(phone)));
            }
            case "/api/user/verify-sms-code": {
                // The app's password login sends the password under "code" here as well.
                String phone = r.get("phone");
                BackendStore.User known = store.user(phone);
                boolean good = known != null && !known.password.isEmpty() && known.password.equals(r.get("code"));
                // Only checks the code: register / reset-password send the same code afterwards.
                if (!good && !store.checkCode(phone, r.get("code"), System.currentTimeMillis())) {
                    return fail(1, "验证码错误或已过期");
                }
                return ok(new JsonPrimitive(""));
            }
            case "/api/user/login-by-password": {
                BackendStore.User known = store.user(r.get("phone"));
                if (known == null || known.password.isEmpty() || !known.password.equals(r.get("password"))) {
                    return fail(1, "手机号或密码错误");
                }
                return ok(userData(store, store.login(known.phone)));
            }
            case "/api/user/register":
            case "/api/user/reset-password": {
                String phone = r.get("phone");
                String password = r.get("password");
                if (password.length() < 6) {
                    return fail(1, "密码至少6位");
                }
                if (path.endsWith("reset-password") && !password.equals(r.get("confirmPassword"))) {
                    return fail(1, "两次输入的密码不一致");
                }
                if (path.endsWith("reset-password") && store.user(phone) == null) {
                    return fail(1, "该手机号未注册");
                }
                if (!store.useCode(phone, r.get("code"), System.currentTimeMillis())) {
                    return fail(1, "验证码错误或已过期");
                }
                BackendStore.User user = store.login(phone);
                user.password = password;
                return ok(userData(store, user));
            }
            case "/api/agency/user/get-user-info":
                return u == null ? fail(NOT_SIGNED_IN, "请先登录") : ok(topUser(store, u));
            case "/api/agency/user/get-ucm":
                // Asked at start, signed in or not: the hierarchy decides whether goods need a login.
                return ok(store.config("ucm"));
            case "/api/agency/earnings/get-detail": {
                // What the user's orders (and fans' orders) earn today, yesterday and this month.
                if (u == null) {
                    return fail(NOT_SIGNED_IN, "请先登录");
                }
                java.time.LocalDate today = BackendStore.today();
                JsonObject o = new JsonObject();
                o.addProperty("incomeDay", FeatureRoutes.money(FeatureRoutes.income(store, u, today.toString())));
                o.addProperty("incomeLastDay", FeatureRoutes.money(FeatureRoutes.income(store, u, today.minusDays(1).toString())));
                o.addProperty("incomeMon", FeatureRoutes.money(FeatureRoutes.income(store, u, today.toString().substring(0, 7))));
                o.addProperty("withdrawableDay", store.orderConfig("withdraw").getAsJsonObject().get("day").getAsString());
                return ok(o);
            }
            case "/api/agency/config/get-user-config":
                return ok(new JsonObject());
            case "/dtk_go_app_api/cms/v1/get-home-msg-list": {
                // This list answers code 1 for success, as its caller checks.
                JsonObject o = ok(store.home("messages"));
                o.addProperty("code", 1);
                return o;
            }
            case "/api/agency/user/get-tb-auth-url":
                return fail(1, "淘宝授权暂不可用");
            case "/api/agency/config/get-share-config-status": {
                JsonObject o = new JsonObject();
                o.addProperty("shareGoodsSwitch", 0);
                o.addProperty("shareGoodsOriginSwitch", 0);
                return ok(o);
            }
            default:
                return FeatureRoutes.path(store, path, r);
        }
    }

    /** ResponseUser.Data. */
    static JsonObject userData(BackendStore store, BackendStore.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("nick", u.nick);
        o.addProperty("sex", u.sex);
        o.addProperty("avatar", "");
        o.addProperty("integral", String.valueOf(u.points));
        o.addProperty("inviteCode", u.inviteCode);
        o.addProperty("invokeToken", u.token);
        o.addProperty("isAuthorized", 0);
        o.addProperty("isBindAlipay", u.alipayAccount.isEmpty() ? 0 : 1);
        o.addProperty("alipayAccount", u.alipayAccount);
        o.addProperty("alipayName", u.alipayName);
        o.addProperty("neighbourSiteId", store.config("neighbour_site_id").getAsString());
        o.addProperty("ratio", "0");
        o.addProperty("show_regret_window", 0);
        return o;
    }

    /** ProxyMineTopUserModel. */
    static JsonObject topUser(BackendStore store, BackendStore.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("nick", u.nick);
        o.addProperty("img", "");
        o.addProperty("inviteCode", u.inviteCode);
        o.addProperty("identity", u.level);
        o.addProperty("isAuthorized", 0);
        o.addProperty("isBindAlipay", u.alipayAccount.isEmpty() ? 0 : 1);
        o.addProperty("alipayAccount", u.alipayAccount);
        o.addProperty("alipayName", u.alipayName);
        o.addProperty("logoff", 0);
        o.addProperty("accountAmount", FeatureRoutes.money(FeatureRoutes.balance(store, u, "")));
        o.addProperty("yongjinRate", 0);
        o.addProperty("neighbourSiteId", store.config("neighbour_site_id").getAsString());
        return o;
    }

    /**
     * The header row of a shop's goods list (StoreGoodsBean.dict, DetailStoreBean): each score's
     * level is 1, 0 or -1 as it is above, at or below the average of all shops.
     */
    static JsonObject storeHeader(BackendStore store, JsonObject shop, List<JsonObject> goods) {
        JsonObject o = new JsonObject();
        o.addProperty("seller_id", shop.get("seller_id").getAsString());
        o.addProperty("shop_name", shop.get("name").getAsString());
        o.addProperty("shop_logo", shop.get("logo").getAsString());
        o.addProperty("is_tmall", goods.isEmpty() ? 0 : goods.get(0).get("is_tmall").getAsInt());
        o.addProperty("goodsCount", goods.size());
        String[][] scores = {{"dsr", "dsr"}, {"service", "service"}, {"ship", "delivery"}};
        for (String[] score : scores) {
            double sum = 0;
            for (JsonObject s : store.shops()) {
                sum += s.get(score[0]).getAsDouble();
            }
            double value = shop.get(score[0]).getAsDouble();
            o.addProperty(score[1], value);
            o.addProperty(score[1] + "_level", (int) Math.signum(value - sum / store.shops().size()));
        }
        JsonObject header = new JsonObject();
        header.add("dict", o);
        return header;
    }
}
