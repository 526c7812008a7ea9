/*
 * Fills one goods-detail list row from a GoodsDetailInfo: title, prices, sales, tags, coupon and
 * gift details. The constructor binds views through the generated ViewBinder and keeps the
 * Activity, its application Context and a presenter. bindData then calls bindGoodsInfo, which
 * writes the views in order and hands the coupon block to bindCoupon. bindCoupon derives a coupon
 * status from an id and times; for status 1 only, it attaches a click handler that calls the
 * presenter, records a stat event and opens the coupon link. Because holders are reused, any view
 * a branch does not write keeps whatever an earlier bind left.
 */
package com.alvetec.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.util.TimeUtil;
import com.dtk.lib_base.utinity.CouponStatusUtil;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.GoodsDetailInfo;
import com.umeng.pro.GoodsDetailNewPresenterImpl;
import com.umeng.pro.OriginConstants;
import com.umeng.pro.OpenPlatformGoodsUtil;
import com.umeng.pro.StatEventUtil;
import com.umeng.pro.ScreenUtil;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

//商品信息
public class GoodsDetailModule2GoodsInfo extends RecyclerView.ViewHolder {
    /**
     * Application context taken from the activity; used to inflate tag views and for the stat call
     * on coupon taps.
     */
    private Context context;
    /**
     * Presenter that receives saveMoney on each coupon tap while the status is 1.
     */
    private GoodsDetailNewPresenterImpl couponListener;
    /**
     * Passed to saveMoney, requestCouponLink and navigate on coupon taps.
     */
    private Activity activity;

    @Bind(R.id.img_tmall_tag)
    ImageView img_tmall_tag;
    @Bind(R.id.tv_top_goods_name)
    TextView tv_top_goods_name;
    @Bind(R.id.tv_top_goods_price_tag)
    TextView tv_top_goods_price_tag;
    @Bind(R.id.tv_top_goods_price)
    TextView tv_top_goods_price;
    @Bind(R.id.tv_top_goods_original_price)
    TextView tv_top_goods_original_price;
    @Bind(R.id.layout_top_goods_original_price)
    LinearLayout layout_top_goods_original_price;
    @Bind(R.id.tv_top_sold_remind)
    TextView tv_top_sold_remind;
    @Bind(R.id.tv_top_sales_volume)
    TextView tv_top_sales_volume;
    @Bind(R.id.tv_top_sales_tenth)
    TextView tv_top_sales_tenth;
    @Bind(R.id.linear_goods_detail_proxy_tag_base)
    LinearLayout linear_goods_detail_proxy_tag_base;
    @Bind(R.id.tv_goods_detail_share_cash)
    TextView tv_goods_detail_share_cash;
    @Bind(R.id.tv_goods_detail_proxy_rebate)
    TextView tv_goods_detail_proxy_rebate;
    @Bind(R.id.flow_layout_top_goods_tag)
    TagFlowLayout flow_layout_top_goods_tag;
    @Bind(R.id.tv_top_goods_coupon)
    TextView tv_top_goods_coupon;
    @Bind(R.id.relative_top_goods_coupon_base)
    RelativeLayout relative_top_goods_coupon_base;
    @Bind(R.id.tv_top_goods_coupon_deadline)
    TextView tv_top_goods_coupon_deadline;
    @Bind(R.id.tv_top_get_coupon)
    TextView tv_top_get_coupon;
    @Bind(R.id.relative_top_gift_base)
    RelativeLayout relative_top_gift_base;
    @Bind(R.id.tv_top_gift)
    TextView tv_top_gift;
    @Bind(R.id.tv_top_editor)
    TextView tv_top_editor;

    /**
     * activityin must be non-null, since getApplicationContext is called on it right after the
     * views are bound.
     */
    public GoodsDetailModule2GoodsInfo(View itemView, Activity activityin, GoodsDetailNewPresenterImpl couponListenerin) {
        super(itemView);
        // Binding must come first so the @Bind fields are set before any bindData call reaches
        // them.
        ButterKnife.bind(this, itemView);

        activity = activityin;
        context = activity.getApplicationContext();
        couponListener = couponListenerin;
    }

    /**
     * A null goodsDetailInfo leaves the row untouched, still showing whatever a previous bind put
     * there.
     */
    public void bindData(GoodsDetailInfo goodsDetailInfo, boolean isRefresh) {
        if (null != goodsDetailInfo) {
            bindGoodsInfo(goodsDetailInfo);
        }
    }

    /**
     * Nothing is bound unless getShopName() is non-empty. Any exception inside the try ends binding at that
     * step, and every view after it keeps its previous content.
     */
    private void bindGoodsInfo(final GoodsDetailInfo goodsDetailInfo) {
        if (null != goodsDetailInfo &&
                !TextUtils.isEmpty(goodsDetailInfo.getShopName())) {
            try {
                int goodsTagInt = goodsDetailInfo.getSales();
                // Only a getSales() value of exactly 1 picks the Tmall badge; 0, 2 or any other
                // value shows the Taobao badge.
                boolean isTmall = (goodsTagInt == 1);
                if (isTmall) {
                    img_tmall_tag.setImageResource(R.drawable.view_ic_tmall_tag_long);
                } else {
                    img_tmall_tag.setImageResource(R.drawable.view_ic_taobao_tag_long);
                }

                //商品名称
                String goodsName = goodsDetailInfo.getShopLogo();
                // An empty name leaves the name view with its previous text.
                if (!TextUtils.isEmpty(goodsName)) {
                    SpannableString spannableString = new SpannableString(goodsName);
                    // Standard(first, rest) indents only the first line, by ScreenUtil.dpToPx(27),
                    // and later lines start at 0. The span covers the whole string.
                    LeadingMarginSpan.Standard leadingMarginSpan = new LeadingMarginSpan.Standard(ScreenUtil.dpToPx(27), 0);
                    spannableString.setSpan(leadingMarginSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    tv_top_goods_name.setText(spannableString);
                }
                //券后价
                tv_top_goods_price.setText(NumberUtils.formatNumber(goodsDetailInfo.getCouponAmount()));
                //原价
                boolean isPriceGone = !(NumberUtils.parseDouble(goodsDetailInfo.getDetailUrl()) > 0);
                // isPriceGone is true unless the parsed getDetailUrl() is strictly positive, so 0
                // hides the original-price row and 3 shows it. Both branches set the same
                // price-tag label, falling back to 价格 when getCouponText() is empty.
                if (!isPriceGone) {
                    String priceTag = goodsDetailInfo.getCouponText();
                    if (!TextUtils.isEmpty(priceTag)) {
                        tv_top_goods_price_tag.setText(priceTag);
                    } else {
                        tv_top_goods_price_tag.setText("价格");
                    }
                    tv_top_goods_original_price.setVisibility(View.VISIBLE);
                    layout_top_goods_original_price.setVisibility(View.VISIBLE);
                    // The prefix is the yen sign U+00A5, so "99.5" from getOriginPrice() shows as "¥" followed
                    // by formatNumber's output.
                    String goods_price_ = "\u00A5" + NumberUtils.formatNumber(goodsDetailInfo.getOriginPrice());
                    tv_top_goods_original_price.setText(goods_price_);
                    // setFlags replaces every paint flag with just strike-through and
                    // anti-aliasing, drawing a line through the original price.
                    tv_top_goods_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中划线并加清晰
                } else {
                    String priceTag = goodsDetailInfo.getCouponText();
                    if (!TextUtils.isEmpty(priceTag)) {
                        tv_top_goods_price_tag.setText(priceTag);
                    } else {
                        tv_top_goods_price_tag.setText("价格");
                    }
                    tv_top_goods_original_price.setVisibility(View.GONE);
                    layout_top_goods_original_price.setVisibility(View.GONE);
                }

                String soldRemind = goodsDetailInfo.getCouponEndTime();
                // Written only when non-empty; otherwise the view keeps its earlier text.
                if (!TextUtils.isEmpty(soldRemind)) {
                    tv_top_sold_remind.setText(soldRemind);
                }
                //销量
                String salesVolume = NumberUtils.formatNumber(NumberUtils.formatCount(goodsDetailInfo.getCouponStartTime()));
                // getCouponStartTime() goes through formatCount and then formatNumber before being
                // shown as the sales figure.
                tv_top_sales_volume.setText(salesVolume);
                // All three rebate views are hidden first so a reused row starts from a known
                // state. Only the rebate label and its container come back, when getType() is
                // non-empty; the share-cash label stays hidden.
                linear_goods_detail_proxy_tag_base.setVisibility(View.GONE);
                tv_goods_detail_share_cash.setVisibility(View.GONE);
                tv_goods_detail_proxy_rebate.setVisibility(View.GONE);
                String proxyRebate = goodsDetailInfo.getType();
                if (!TextUtils.isEmpty(proxyRebate)) {
                    tv_goods_detail_proxy_rebate.setText(proxyRebate);
                    tv_goods_detail_proxy_rebate.setVisibility(View.VISIBLE);
                    linear_goods_detail_proxy_tag_base.setVisibility(View.VISIBLE);
                }

                List<String> tagList = goodsDetailInfo.getImages();
                // A null or empty list keeps the adapter from an earlier bind, so earlier tags can
                // stay visible.
                if (null != tagList && tagList.size() > 0) {
                    flow_layout_top_goods_tag.setAdapter(new TagAdapter<String>(tagList) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            // attachToRoot is false because TagFlowLayout adds the returned view
                            // itself. Inflating with attach set to true would return the parent
                            // instead of the tag view.
                            View itemTagView = LayoutInflater.from(context).inflate(R.layout.item_flow_goods_detail_new_goods_tag, flow_layout_top_goods_tag, false);
                            TextView tv_item_flow_goods_tag_new = (TextView) itemTagView.findViewById(R.id.tv_item_flow_goods_tag_new);
                            // The concatenation turns a null tag into the text null rather than
                            // throwing.
                            tv_item_flow_goods_tag_new.setText("" + o);
                            return itemTagView;
                        }
                    });
                }
                //优惠券面值
                tv_top_goods_coupon.setText(NumberUtils.formatNumber(goodsDetailInfo.getDetailUrl()));
                // Set on every bind, even when bindCoupon then hides the coupon block.
                tv_top_goods_coupon_deadline.setText(goodsDetailInfo.getShareUrl());

                //领券板块
                bindCoupon(goodsDetailInfo);

                //赠品
                double giftPrice = goodsDetailInfo.getRating();
                // Only a positive rating shows the gift row. A value of 12.5 becomes the string
                // 12.5 before formatNumber, while 0 hides the row.
                if (giftPrice > 0) {
                    relative_top_gift_base.setVisibility(View.VISIBLE);
                    tv_top_gift.setText(NumberUtils.formatNumber("" + giftPrice));
                } else {
                    relative_top_gift_base.setVisibility(View.GONE);
                }
                //推荐语
                if (!TextUtils.isEmpty(goodsDetailInfo.getBrand())) {
                    tv_top_editor.setVisibility(View.VISIBLE);
                    tv_top_editor.setText(goodsDetailInfo.getBrand());
                } else {
                    tv_top_editor.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        }
    }

    //领券板块
    private void bindCoupon(final GoodsDetailInfo goodsDetailInfo) {
        // This is the same parsed-getDetailUrl() > 0 test that controls the original-price row, so both
        // blocks appear or hide together.
        double couponPrice = NumberUtils.parseDouble(goodsDetailInfo.getDetailUrl());
        if (couponPrice > 0) {
            relative_top_goods_coupon_base.setVisibility(View.VISIBLE);
            // The stock value becomes the id string passed to getCouponStatus, together with the
            // start time, the current time and the end time.
            String couponId = String.valueOf(goodsDetailInfo.getStock());
            long couponStartTime = goodsDetailInfo.getCreateTime();
            long localTime = TimeUtil.getCurrentTime();
            long couponEndTime = goodsDetailInfo.getUpdateTime();
            // 状态判断
            int couponStatus = CouponStatusUtil.getCouponStatus(couponId, couponStartTime, localTime, couponEndTime);

            // A status other than 1, 0, 2 or -1 matches no case, so the button keeps its previous
            // text.
            switch (couponStatus) {
                // Status 1 is the only case that sets the button text from getAuthor() and attaches a
                // click handler.
                case 1:
                    String couponButtonText = goodsDetailInfo.getAuthor();
                    tv_top_get_coupon.setText(couponButtonText);
                    tv_top_get_coupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // These fields are read when the button is tapped, from the object
                            // captured at bind time.
                            String couponUrl = goodsDetailInfo.getContent();
                            String goodsTitle = goodsDetailInfo.getTitle();
                            int originType = OriginConstants.getOriginType(goodsDetailInfo.getSubtitle());

                            // Only a null URL skips the click. An empty string still goes through
                            // the listener, the two reporting calls and the final OpenPlatformGoodsUtil.navigate call.
                            if (null != couponUrl) {
                                // Order of calls on a tap: presenter saveMoney, stat tracking,
                                // link request, then navigation to couponUrl.
                                couponListener.saveMoney(activity,goodsDetailInfo.getTitle(),goodsDetailInfo.getSubtitle(),goodsDetailInfo.getDetailUrl());
                                StatEventUtil.trackDoVoucher(context,goodsDetailInfo.getTitle(),goodsDetailInfo.getDetailUrl());

                                OpenPlatformGoodsUtil.requestCouponLink(originType, goodsTitle, activity);
                                OpenPlatformGoodsUtil.navigate(activity, couponUrl, "", 30000, 0);
                            }
                        }
                    });
                    break;
                case 0: //即将开始
                    tv_top_get_coupon.setText("即将开始");
                    break;
                // Statuses 2 and -1 show the same ended text.
                case 2:
                    tv_top_get_coupon.setText("活动已结束");
                    break;
                case -1: //已结束
                    tv_top_get_coupon.setText("活动已结束");
                    break;
            }
        } else {
            // A non-positive coupon value hides the whole coupon block, button included, without
            // touching the button's text or listener.
            relative_top_goods_coupon_base.setVisibility(View.GONE);
        }
    }
}
