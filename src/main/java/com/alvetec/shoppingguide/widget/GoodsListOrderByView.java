/*
 * A sort bar for a goods list with four tabs: average, latest, sales and price. A click on a tab
 * recolors all four labels and sets the price arrow, then reports the new order key through
 * OrderChangeListener only when it differs from the stored orderTag. The price tab toggles between
 * ascending and descending by keeping the next direction in priceLayout's view tag, and each other
 * tab resets that tag to priceTag. selectOrder applies the same visuals and state from code
 * without calling the listener.
 */
package com.alvetec.shoppingguide.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jush.shj.R;
import com.umeng.pro.LogUtils;

/**
 * 商品列表 排序视图
 */
public class GoodsListOrderByView extends LinearLayout {

    /**
     * Order keys passed to onOrderChanged and accepted by selectOrder; per the method comments
     * below, priceTag means price low to high and priceDownTag high to low.
     */
    public static final String averageTag = "average";
    public static final String latestTag = "latest";
    public static final String sellTag = "sell";
    public static final String priceTag = "price";
    public static final String priceDownTag = "price-down";

    /**
     * Kept to read color resources when the tab labels are recolored.
     */
    private Context context;
    /**
     * Currently applied order key, starting at averageTag; each click compares against it so a
     * repeated click on the same order does not notify the listener.
     */
    private String orderTag = averageTag;
    private LinearLayout averageLayout, latestLayout, sellLayout, priceLayout;
    private TextView averageText, latestText, sellText, priceText;
    private ImageView priceIcon;

    /**
     * Null until setOnOrderChangeListener is called; every click path checks for null, so clicks
     * before then only change visuals and orderTag.
     */
    private OrderChangeListener orderChangeListener;

    public GoodsListOrderByView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }


    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public GoodsListOrderByView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView(context);
    }

    /**
     * Looks up the tab containers, labels and price arrow before installing click handlers,
     * because the handlers and tab setters dereference these fields.
     */
    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_order_by_view, this);
        averageLayout = view.findViewById(R.id.linear_order_by_average);
        latestLayout = view.findViewById(R.id.linear_order_by_latest);
        sellLayout = view.findViewById(R.id.linear_order_by_sell);
        priceLayout = view.findViewById(R.id.linear_order_by_price);
        averageText = view.findViewById(R.id.tv_order_by_average);
        latestText = view.findViewById(R.id.tv_order_by_latest);
        sellText = view.findViewById(R.id.tv_order_by_sell);
        priceText = view.findViewById(R.id.tv_order_by_price);
        priceIcon = view.findViewById(R.id.img_order_by_price);
        initListeners();
    }

    private void setAverageClickListener() {
        averageLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visual update runs even when average is already selected; only the callback
                // below depends on an actual change.
                setTabAverageSelected(false);
                if (!orderTag.equals(averageTag)){
                    if(orderChangeListener!=null){
                        orderChangeListener.onOrderChanged(averageTag);
                    }
                }
                // Assigned after the callback, so a listener that calls getOrderTag still sees the
                // previous order.
                orderTag = averageTag;
            }
        });
    }

    /**
     * Resetting the tag to priceTag means the next price click starts at ascending, and the arrow
     * goes back to its neutral icon.
     */
    private void setTabAverageSelected(boolean tapOrPrice) {
        priceLayout.setTag(priceTag);
        averageText.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_enabled));
        latestText.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        sellText.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        priceText.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        priceIcon.setBackgroundResource(R.drawable.icon_order_tab_normal);
    }

    private void setLatestClickListener() {
        latestLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabLatestSelected(false);
                if (!orderTag.equals(latestTag)){
                    if(orderChangeListener!=null){
                        orderChangeListener.onOrderChanged(latestTag);
                    }
                }
                orderTag = latestTag;
            }
        });
    }

    /**
     * Same as setTabAverageSelected but highlights the latest label, including the reset of the
     * price toggle to ascending.
     */
    private void setTabLatestSelected(boolean tapOrPrice) {
        priceLayout.setTag(priceTag);
        averageText.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        latestText.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_enabled));
        sellText.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        priceText.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        priceIcon.setBackgroundResource(R.drawable.icon_order_tab_normal);
    }

    private void setSellClickListener() {
        sellLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSellSelected(false);
                if (!orderTag.equals(sellTag)){
                    if(orderChangeListener!=null){
                        orderChangeListener.onOrderChanged(sellTag);
                    }
                }
                orderTag = sellTag;
            }
        });
    }

    /**
     * Same pattern again with the sales label highlighted and the price toggle reset to ascending.
     */
    private void setTabSellSelected(boolean tapOrPrice) {
        priceLayout.setTag(priceTag);
        averageText.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        latestText.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        sellText.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_enabled));
        priceText.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        priceIcon.setBackgroundResource(R.drawable.icon_order_tab_normal);
    }

    private void setPriceClickListener() {
        // Seeds the toggle so the first price click takes the ascending branch.
        priceLayout.setTag(priceTag);
        priceLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the direction this click should apply, not the one currently
                // shown; priceTag is only a fallback for a missing tag.
                String tabTag = priceTag;
                if (priceLayout.getTag() != null) {
                    tabTag = (String) priceLayout.getTag();
                }
                LogUtils.debug("GoodsListOrderByView_onClick--tabTag-->" + priceLayout.getTag().toString());
                // Example: from average the tag is price, so the first click selects ascending,
                // reports price and flips the tag to price-down; a second click takes the else
                // branch, reports price-down and flips it back.
                if (tabTag.equals(priceTag)){
                    setTabPriceUpSelected(false);
                    if (!orderTag.equals(priceTag)){
                        if(orderChangeListener!=null){
                            orderChangeListener.onOrderChanged(priceTag);
                        }
                    }
                    orderTag = priceTag;
                }else {
                    setTabPriceDownSelected(false);
                    if (!orderTag.equals(priceDownTag)){
                        if(orderChangeListener!=null){
                            orderChangeListener.onOrderChanged(priceDownTag);
                        }
                    }
                    orderTag = priceDownTag;
                }
            }
        });
    }

    /**
     * Highlights only the price label; both price directions share this and then differ only in
     * arrow icon and the tag they leave behind.
     */
    private void setPriceTabColors(){
        averageText.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        latestText.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        sellText.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        priceText.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_enabled));
    }

    /**
     * 设置商品排序方式 价格从低到高
     */
    private void setTabPriceUpSelected(boolean tapOrSell) {
        setPriceTabColors();
        priceIcon.setBackgroundResource(R.drawable.icon_order_tab_up);
        // Arms the next price click to switch to descending.
        priceLayout.setTag(priceDownTag);
    }

    /**
     * 设置商品排序方式 价格从高到低
     */
    private void setTabPriceDownSelected(boolean tapOrSell) {
        setPriceTabColors();
        priceIcon.setBackgroundResource(R.drawable.icon_order_tab_down);
        // Arms the next price click to switch back to ascending.
        priceLayout.setTag(priceTag);
    }

    /**
     * Called once from initView; calling it again replaces each handler and reseeds the price tag
     * to priceTag.
     */
    public void initListeners() {
        setAverageClickListener();
        setLatestClickListener();
        setSellClickListener();
        setPriceClickListener();
    }

    public String getOrderTag() {
        return orderTag;
    }

    /**
     * Applies an order from code with the same tab visuals and orderTag update as a click, but
     * never calls the listener. An unrecognised key leaves everything unchanged and a null key
     * throws from equals; passing priceTag leaves the toggle armed for descending.
     */
    public void selectOrder(boolean tapOrPrice, String orderTag) {
        if (orderTag.equals(averageTag)) {
            setTabAverageSelected(tapOrPrice);
            GoodsListOrderByView.this.orderTag = averageTag;
        } else if (orderTag.equals(latestTag)) {
            setTabLatestSelected(tapOrPrice);
            GoodsListOrderByView.this.orderTag = latestTag;
        } else if (orderTag.equals(sellTag)) {
            setTabSellSelected(tapOrPrice);
            GoodsListOrderByView.this.orderTag = sellTag;
        } else if (orderTag.equals(priceTag)) {
            setTabPriceUpSelected(tapOrPrice);
            GoodsListOrderByView.this.orderTag = priceTag;
        }else if (orderTag.equals(priceDownTag)) {
            setTabPriceDownSelected(tapOrPrice);
            GoodsListOrderByView.this.orderTag = priceDownTag;
        }
    }

    /**
     * 设置排序 变换 监听
     *
     * @param orderChangeListener listener
     */
    public void setOnOrderChangeListener(OrderChangeListener orderChangeListener) {
        this.orderChangeListener = orderChangeListener;
    }

    /**
     * 排序 变换 回调
     */
    public interface OrderChangeListener {

        /**
         * Called with one of the tag constants after the clicked tab has been restyled but before
         * orderTag is updated.
         */
        void onOrderChanged(String order);

    }

}
