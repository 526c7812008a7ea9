/*
 * Renders the price row of a goods detail list: current price, tag, struck-through original price
 * and order rebate. setDisplayFlags should be called before bindItem, because bindPrice reads the
 * three flags to choose between VISIBLE and INVISIBLE for the price line, the original price row
 * and the rebate tag. bindItem first sets the root's width to the screen width. bindPrice then
 * applies the configured colours and fills the texts when the item has a non-empty getShopName().
 * A positive getDetailUrl() amount shows the original price, and a non-empty getType() shows the
 * rebate text.
 */
package com.alvetec.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.model.SystemDt;
import com.alvetec.shoppingguide.util.DrawableUtil;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.GoodsDetailInfo;
import com.umeng.pro.GoodsDetailNewPresenterImpl;
import com.umeng.pro.ScreenUtil;

/**
 * 价格金额模块
 */

public class ModuleCommodityPriceVH extends RecyclerView.ViewHolder {

    @Bind({R.id.tv_top_goods_price_tag})
    TextView tv_top_goods_price_tag;
    /**
     * ¥
     */
    @Bind({R.id.tv_money_flag})
    TextView tv_money_flag;

    @Bind({R.id.tv_top_goods_price})
    TextView tv_top_goods_price;

    @Bind({R.id.linear_goods_detail_proxy_tag_base})
    LinearLayout linear_goods_detail_proxy_tag_base;

    @Bind({R.id.tv_goods_detail_share_cash})
    TextView tv_goods_detail_share_cash;
    /**
     * 下单返:
     */
    @Bind({R.id.tv_goods_detail_proxy_rebate})
    TextView tv_goods_detail_proxy_rebate;

    @Bind({R.id.layout_top_goods_original_price})
    LinearLayout layout_top_goods_original_price;
    /**
     * 原价
     */
    @Bind({R.id.tv_top_goods_original_price})
    TextView tv_top_goods_original_price;

    @Bind({com.umeng.R.id.root})
    LinearLayout root;
    /**
     * 价格
     */
    @Bind({R.id.linear_price})
    LinearLayout linear_price;

    private Activity activity;
    private Context context;
    private GoodsDetailNewPresenterImpl itemListener;
    // 1 = 显示，其他值 = 占位隐藏
    private int linePriceFlag = 1;
    /**
     * Same convention as linePriceFlag, applied to the original price row.
     */
    private int originalPriceFlag = 1;
    private int proxyTagFlag = 1;

    public ModuleCommodityPriceVH(View view, Activity activity, GoodsDetailNewPresenterImpl itemListener) {
        super(view);
        ButterKnife.bind(this, view);

        this.activity = activity;
        this.context = this.activity.getApplicationContext();

        this.itemListener = itemListener;
    }

    /**
     * The parameter order differs from the field order: the first argument is the original price
     * flag and the second is the line price flag.
     */
    public void setDisplayFlags(int originalPriceFlag, int linePriceFlag, int proxyTagFlag) {
        this.linePriceFlag = linePriceFlag;
        this.originalPriceFlag = originalPriceFlag;
        this.proxyTagFlag = proxyTagFlag;
    }

    public void bindItem(GoodsDetailInfo dataBean, boolean visible) {
        if (root != null) {
            // Resets the row width on every bind to the screen width, with
            // the height wrapping its content.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ScreenUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            root.setLayoutParams(params);
        }

        bindPrice(dataBean);
    }

    private void bindPrice(final GoodsDetailInfo item) {
        // Colours are applied before the null and shop-name check, so they change even when the
        // item's texts are not bound.
        applyCustomColor();

        if (item != null && !TextUtils.isEmpty(item.getShopName())) {
            try {
                // The displayed price comes from getCouponAmount() and is set whether or not a
                // coupon exists.
                tv_top_goods_price.setText(NumberUtils.formatNumber(item.getCouponAmount()));

                // As in the coupon row, getDetailUrl() is parsed as the coupon amount; for example
                // 10 shows the original price and 0 hides it.
                double rebateMoney = NumberUtils.parseDouble(item.getDetailUrl());
                boolean hasCoupon = rebateMoney > 0;
                if (hasCoupon) {
                    // Both branches set the tag the same way: the item's getCouponText() when it
                    // is non-empty, otherwise the fixed text 价格.
                    String tag = item.getCouponText();
                    if (!TextUtils.isEmpty(tag)) {
                        tv_top_goods_price_tag.setText(tag);
                    } else {
                        tv_top_goods_price_tag.setText("价格");
                    }
                    tv_top_goods_original_price.setVisibility(View.VISIBLE);
                    layout_top_goods_original_price.setVisibility(View.VISIBLE);

                    String originPirce = "¥" + NumberUtils.formatNumber(item.getOriginPrice());
                    tv_top_goods_original_price.setText(originPirce);
                    // setFlags replaces all paint flags with strike-through plus anti-alias, which
                    // draws the old price crossed out.
                    tv_top_goods_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                } else {
                    String tag = item.getCouponText();
                    if (!TextUtils.isEmpty(tag)) {
                        tv_top_goods_price_tag.setText(tag);
                    } else {
                        tv_top_goods_price_tag.setText("价格");
                    }
                    tv_top_goods_original_price.setVisibility(View.GONE);
                    layout_top_goods_original_price.setVisibility(View.GONE);
                }

                // The proxy views are hidden first so that an item without getType() does not keep the
                // rebate shown for an earlier item.
                linear_goods_detail_proxy_tag_base.setVisibility(View.GONE);
                tv_goods_detail_share_cash.setVisibility(View.GONE);
                tv_goods_detail_proxy_rebate.setVisibility(View.GONE);
                String type = item.getType();
                if (!TextUtils.isEmpty(type)) {
                    tv_goods_detail_proxy_rebate.setText("下单返：" + type);
                    tv_goods_detail_proxy_rebate.setVisibility(View.VISIBLE);

                    linear_goods_detail_proxy_tag_base.setVisibility(View.VISIBLE);

                    // After the rebate is made visible, proxyTagFlag decides its final state: any
                    // value other than 1 makes it INVISIBLE, which keeps its space in the layout
                    // instead of collapsing it.
                    tv_goods_detail_proxy_rebate.setVisibility(proxyTagFlag == 1 ? View.VISIBLE : View.INVISIBLE);
                    linear_goods_detail_proxy_tag_base.setVisibility(proxyTagFlag == 1 ? View.VISIBLE : View.INVISIBLE);
                }

                // These flags are applied after the coupon branch, so an original price flag of 1
                // makes the original price row VISIBLE even when an item without a coupon set it
                // GONE above; the price text inside it stays GONE.
                linear_price.setVisibility(linePriceFlag == 1 ? View.VISIBLE : View.INVISIBLE);

                // 原价行
                layout_top_goods_original_price.setVisibility(originalPriceFlag == 1 ? View.VISIBLE : View.INVISIBLE);

                // The share cash view ends INVISIBLE for every bound item, whatever the type or
                // flags.
                tv_goods_detail_share_cash.setVisibility(View.INVISIBLE);


            } catch (Exception e) {
                // An exception partway through leaves the views set so far in place and the rest
                // showing the previous item.
                e.printStackTrace();
            }
        }
    }

    private void applyCustomColor() {
        SystemDt.DataEntity.CustomColorEntity systemDone = GuideApplication.getInstance().getCustomColorEntity();
        // The configured list must hold exactly three colour strings; a missing entity, a null
        // list or any other size returns early and keeps the current colours.
        if (systemDone == null || systemDone.getColor() == null || systemDone.getColor().size() != 3) {
            return;
        }

        // parseColor throws for text it cannot read, which keeps the layout's default colours; the
        // third entry is parsed but not used.
        int section1;
        int secion2;
        try {
            section1 = Color.parseColor(systemDone.getColor().get(0));
            secion2 = Color.parseColor(systemDone.getColor().get(1));
            int section3 = Color.parseColor(systemDone.getColor().get(2));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // The first colour goes to the tag, ¥ sign, price, share cash and rebate texts, and the
        // second fills the rounded backgrounds below.
        tv_top_goods_price_tag.setTextColor(section1);

        // ¥ 金额符号
        tv_money_flag.setTextColor(section1);

        tv_top_goods_price.setTextColor(section1);

        tv_goods_detail_share_cash.setTextColor(section1);

        // 下单返：
        tv_goods_detail_proxy_rebate.setTextColor(section1);

        // Each of the two views gets its own DrawableUtil call, with 2 and the second colour as
        // the only entry of the colour array.
        tv_goods_detail_share_cash.setBackground(DrawableUtil.createRoundedDrawable(2, new int[]{secion2}));
        tv_goods_detail_proxy_rebate.setBackground(DrawableUtil.createRoundedDrawable(2, new int[]{secion2}));
    }
}
