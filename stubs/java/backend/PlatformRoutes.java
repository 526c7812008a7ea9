package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.FeatureRoutes.ZONE;
import static backend.FeatureRoutes.goOk;
import static backend.FeatureRoutes.signedOut;
import static backend.Routes.ok;
import static backend.Routes.page;

/**
 * Stand-in for the app's backend: the JD and Pinduoduo routes (dtk_go_app_api), answered from
 * platforms.json in the shapes the search tabs (SearchResultJdData, SearchResultPddData) and the
 * detail fragments (JdGoodsDetailBean, PddGoodsDetailBean) read. Pinduoduo's filing of an account
 * is done on Pinduoduo's own page, which can't be had here: an account counts as filed once
 * GuideBackend.filePdd has been called for it.
 */
class PlatformRoutes {

    /** get-cps-switch: which of the JD and Pinduoduo search tabs are on. */
    static JsonObject cpsSwitch(BackendStore store) {
        return goOk(store.platform("cps_switch"));
    }

    /** jd/goods-list: keyword, isCoupon (1 only with a coupon), owner (g JD's own, p shops), sortName / sort, pageIndex, pageSize. */
    static JsonObject jdSearch(BackendStore store, GuideBackend.Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.platform("jd").getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (matches(g, r.get("keyword"))
                    && (!r.get("isCoupon").equals("1") || g.get("coupon").getAsDouble() > 0)
                    && (r.get("owner").isEmpty() || r.get("owner").equals(g.get("owner").getAsString()))) {
                found.add(g);
            }
        }
        if (r.get("sortName").equals("inOrderCount30Days")) {
            Comparator<JsonObject> bySales = Comparator.comparingLong(g -> g.get("sales_30_days").getAsLong());
            found.sort(r.get("sort").equals("asc") ? bySales : bySales.reversed());
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : page(found, Math.max(1, r.getInt("pageIndex", 1)), r.getInt("pageSize", 20))) {
            JsonObject item = jdGoods(g);
            item.addProperty("isJdSale", g.get("owner").getAsString().equals("g") ? 1 : 0);
            JsonObject shop = new JsonObject();
            shop.addProperty("shopName", g.get("shop_name").getAsString());
            item.add("shopInfo", shop);
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("totalCount", String.valueOf(found.size()));
        return goOk(o);
    }

    /** jd/goods-detail: the goods of skuId with the agent's commission rates. */
    static JsonObject jdDetail(BackendStore store, GuideBackend.Request r) {
        JsonObject jd = store.platform("jd");
        JsonObject g = find(jd, "sku_id", r.get("skuId"));
        if (g == null) {
            return Routes.fail(1, "商品不存在");
        }
        JsonObject o = new JsonObject();
        o.add("goods_detail", jdGoods(g));
        o.add("own_commission_rate", jd.get("own_commission_rate"));
        o.add("ultimate_owner_rate", jd.get("ultimate_owner_rate"));
        return goOk(o);
    }

    /** get-pdd-ddk-goods-search: keyword, with_coupon, sort_type (0 all, 3 price up, 4 price down, 6 sales), page, page_size. */
    static JsonObject pddSearch(BackendStore store, GuideBackend.Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.platform("pdd").getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (matches(g, r.get("keyword"))
                    && (!r.get("with_coupon").equals("true") || g.get("coupon_discount").getAsInt() > 0)) {
                found.add(g);
            }
        }
        Comparator<JsonObject> byPrice = Comparator.comparingInt(g ->
                g.get("min_group_price").getAsInt() - g.get("coupon_discount").getAsInt());
        switch (r.get("sort_type")) {
            case "3":
                found.sort(byPrice);
                break;
            case "4":
                found.sort(byPrice.reversed());
                break;
            case "6":
                found.sort(Comparator.comparingInt((JsonObject g) -> sales(g.get("sales_tip").getAsString())).reversed());
                break;
            default:
                break;
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : page(found, Math.max(1, r.getInt("page", 1)), r.getInt("page_size", 20))) {
            JsonObject item = new JsonObject();
            item.addProperty("goods_sign", g.get("goods_sign").getAsString());
            item.addProperty("goods_name", g.get("name").getAsString());
            item.addProperty("goods_image_url", g.getAsJsonArray("images").get(0).getAsString());
            item.add("min_group_price", g.get("min_group_price"));
            item.add("coupon_discount", g.get("coupon_discount"));
            item.add("promotion_rate", g.get("promotion_rate"));
            item.add("sales_tip", g.get("sales_tip"));
            item.add("mall_name", g.get("mall_name"));
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("goods_list", list);
        o.addProperty("total_count", found.size());
        return goOk(o);
    }

    /** get-pdd-ddk-goods-detail: the goods of goods_sign with the agent's commission rates. */
    static JsonObject pddDetail(BackendStore store, GuideBackend.Request r) {
        JsonObject pdd = store.platform("pdd");
        JsonObject g = find(pdd, "goods_sign", r.get("goods_sign"));
        if (g == null) {
            return Routes.fail(1, "商品不存在");
        }
        JsonObject d = new JsonObject();
        d.add("goods_name", g.get("name"));
        d.add("goods_gallery_urls", g.get("images"));
        d.add("min_group_price", g.get("min_group_price"));
        d.add("coupon_discount", g.get("coupon_discount"));
        d.add("coupon_remain_quantity", g.get("coupon_remain"));
        d.addProperty("coupon_start_time", seconds(g.get("coupon_start").getAsString(), false));
        d.addProperty("coupon_end_time", seconds(g.get("coupon_end").getAsString(), true));
        d.add("promotion_rate", g.get("promotion_rate"));
        d.add("sales_tip", g.get("sales_tip"));
        d.add("mall_name", g.get("mall_name"));
        d.add("desc_txt", g.get("desc_txt"));
        d.add("serv_txt", g.get("serv_txt"));
        d.add("lgst_txt", g.get("lgst_txt"));
        JsonArray details = new JsonArray();
        details.add(d);
        JsonObject o = new JsonObject();
        o.add("goods_details", details);
        o.add("own_commission_rate", pdd.get("own_commission_rate"));
        o.add("ultimate_owner_rate", pdd.get("ultimate_owner_rate"));
        return goOk(o);
    }

    /** get-pdd-authority-query: 1 when the signed-in account is filed with Pinduoduo, else 0; code 0 as SearchPddPresenter reads it. */
    static JsonObject pddAuthority(GuideBackend.Request r) {
        if (r.user == null) {
            return signedOut();
        }
        return ok(new JsonPrimitive(r.user.pddFiled ? 1 : 0));
    }

    /** A JD goods in the JD union shape (JdGoodsDetailBean.GoodsDetailBean, also the search item's). */
    static JsonObject jdGoods(JsonObject g) {
        double price = g.get("price").getAsDouble();
        double coupon = g.get("coupon").getAsDouble();
        JsonObject o = new JsonObject();
        o.addProperty("skuId", g.get("sku_id").getAsString());
        o.addProperty("skuName", g.get("name").getAsString());
        o.addProperty("owner", g.get("owner").getAsString());
        o.addProperty("inOrderCount30Days", g.get("sales_30_days").getAsString());
        JsonObject commission = new JsonObject();
        commission.add("commissionShare", g.get("commission_share"));
        o.add("commissionInfo", commission);
        JsonArray coupons = new JsonArray();
        if (coupon > 0) {
            JsonObject c = new JsonObject();
            c.addProperty("discount", coupon);
            c.addProperty("getStartTime", seconds(g.get("coupon_start").getAsString(), false) * 1000);
            c.addProperty("getEndTime", seconds(g.get("coupon_end").getAsString(), true) * 1000);
            coupons.add(c);
        }
        JsonObject couponInfo = new JsonObject();
        couponInfo.add("couponList", coupons);
        o.add("couponInfo", couponInfo);
        JsonArray images = new JsonArray();
        for (JsonElement url : g.getAsJsonArray("images")) {
            JsonObject image = new JsonObject();
            image.add("url", url);
            images.add(image);
        }
        JsonObject imageInfo = new JsonObject();
        imageInfo.add("imageList", images);
        o.add("imageInfo", imageInfo);
        JsonObject priceInfo = new JsonObject();
        priceInfo.addProperty("price", price);
        priceInfo.addProperty("lowestPrice", price);
        priceInfo.addProperty("lowestCouponPrice", Math.max(0, price - coupon));
        o.add("priceInfo", priceInfo);
        return o;
    }

    /** The goods of the platform entry whose field holds the id, or null. */
    static JsonObject find(JsonObject platform, String field, String id) {
        for (JsonElement e : platform.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get(field).getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** True when the goods' name holds every word of the key word, ignoring case. */
    static boolean matches(JsonObject g, String keyword) {
        String name = g.get("name").getAsString().toLowerCase();
        for (String w : keyword.trim().toLowerCase().split("\\s+")) {
            if (!w.isEmpty() && !name.contains(w)) {
                return false;
            }
        }
        return true;
    }

    /** The count in a sales tip such as "3000+" or "10万+". */
    static int sales(String tip) {
        String digits = tip.replaceAll("[^0-9]", "");
        int n = digits.isEmpty() ? 0 : Integer.parseInt(digits);
        return tip.contains("万") ? n * 10000 : n;
    }

    /** Unix seconds of the start (or, with end, the last second) of a yyyy-MM-dd day; 0 for none. */
    static long seconds(String day, boolean end) {
        if (day.isEmpty()) {
            return 0;
        }
        LocalDate d = LocalDate.parse(day);
        return (end ? d.plusDays(1) : d).atStartOfDay(ZONE).toEpochSecond() - (end ? 1 : 0);
    }
}
