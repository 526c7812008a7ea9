package com.alvetec.shoppingguide.page.search0724.util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.pro.ScreenUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Sort and filter bar above the search results: sort by "average" (综合), "sell" (销量) or price
 * ("price" ascending, tapping again "price-down"), plus the toggles "filter_coupon" (有券) and
 * "filter_jd_sale" (京东自营). setFilterVisible shows or hides an entry by that key.
 */
public class SearchOrderFilterBarView extends LinearLayout {

    public interface OrderChangeListener {
        void onOrderChanged(String order);
    }

    public interface CouponFilterListener {
        void onCouponFilterChanged(boolean hasCoupon);
    }

    public interface JdSaleFilterListener {
        void onJdSaleFilterChanged(boolean jdSaleOnly);
    }

    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#FF3355");

    /**
     * Keyed by the same strings as the order values; refresh looks up all five, so none may be
     * missing.
     */
    private final Map<String, TextView> entries = new HashMap<>();
    /**
     * Starts at "average", the same state resetFilters restores.
     */
    private String order = "average";
    private boolean couponChecked;
    private boolean jdSaleChecked;
    private OrderChangeListener orderChangeListener;
    private CouponFilterListener couponFilterListener;
    private JdSaleFilterListener jdSaleFilterListener;

    public SearchOrderFilterBarView(Context context) {
        this(context, null);
    }

    public SearchOrderFilterBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        addEntry("average", "综合");
        addEntry("sell", "销量");
        addEntry("price", "价格");
        addEntry("filter_coupon", "有券");
        addEntry("filter_jd_sale", "京东自营");
        // The self-operated toggle stays hidden until setFilterVisible("filter_jd_sale", true).
        entries.get("filter_jd_sale").setVisibility(GONE);
        // Runs only after all five entries exist, since refresh dereferences each one.
        refresh();
    }

    private void addEntry(final String key, String label) {
        TextView entry = new TextView(getContext());
        entry.setText(label);
        entry.setGravity(Gravity.CENTER);
        entry.setTextSize(13);
        int padding = ScreenUtil.dpToPx(10);
        entry.setPadding(0, padding, 0, padding);
        // Width 0 with weight 1 shares the bar equally among visible entries; a GONE entry frees
        // its share.
        entry.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        entry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onEntryClick(key);
            }
        });
        entries.put(key, entry);
        addView(entry);
    }

    private void onEntryClick(String key) {
        switch (key) {
            // The toggles notify only their own listener and leave the sort order untouched.
            case "filter_coupon":
                couponChecked = !couponChecked;
                refresh();
                if (couponFilterListener != null) {
                    couponFilterListener.onCouponFilterChanged(couponChecked);
                }
                return;
            case "filter_jd_sale":
                jdSaleChecked = !jdSaleChecked;
                refresh();
                if (jdSaleFilterListener != null) {
                    jdSaleFilterListener.onJdSaleFilterChanged(jdSaleChecked);
                }
                return;
            case "price":
                // From any other sort the first tap sorts ascending; further taps switch between
                // "price" and "price-down".
                order = "price".equals(order) ? "price-down" : "price";
                break;
            default:
                // Tapping the current sort again changes nothing and calls no listener.
                if (key.equals(order)) {
                    return;
                }
                order = key;
                break;
        }
        // The bar is redrawn before the listener runs, so it already shows the new order.
        refresh();
        if (orderChangeListener != null) {
            orderChangeListener.onOrderChanged(order);
        }
    }

    private void refresh() {
        entries.get("average").setTextColor("average".equals(order) ? COLOR_SELECTED : COLOR_NORMAL);
        entries.get("sell").setTextColor("sell".equals(order) ? COLOR_SELECTED : COLOR_NORMAL);
        TextView price = entries.get("price");
        // startsWith covers both "price" and "price-down".
        price.setTextColor(order.startsWith("price") ? COLOR_SELECTED : COLOR_NORMAL);
        price.setText("price-down".equals(order) ? "价格↓" : "price".equals(order) ? "价格↑" : "价格");
        entries.get("filter_coupon").setTextColor(couponChecked ? COLOR_SELECTED : COLOR_NORMAL);
        entries.get("filter_jd_sale").setTextColor(jdSaleChecked ? COLOR_SELECTED : COLOR_NORMAL);
    }

    public void setOrderChangeListener(OrderChangeListener listener) {
        this.orderChangeListener = listener;
    }

    public void setCouponFilterListener(CouponFilterListener listener) {
        this.couponFilterListener = listener;
    }

    public void setJdSaleFilterListener(JdSaleFilterListener listener) {
        this.jdSaleFilterListener = listener;
    }

    /**
     * key is one of "average", "sell", "price", "filter_coupon", "filter_jd_sale".
     */
    public void setFilterVisible(String key, boolean visible) {
        // An unknown key is ignored.
        TextView entry = entries.get(key);
        if (entry != null) {
            entry.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Back to sorting by "average" with no filter checked; no listener is told.
     */
    public void resetFilters() {
        order = "average";
        couponChecked = false;
        jdSaleChecked = false;
        refresh();
    }
}
