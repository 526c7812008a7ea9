/*
 * Fills one list item with a product's price, sales tip, rebate amounts, coupon, tag image and
 * name, taken from a PddGoodsDetailBean. The constructor fills the annotated view fields through
 * ButterKnife and keeps the application context; bindItem then reads only the first entry of
 * getGoods_details(), derives the after-coupon price and two rebate amounts from it, and sets
 * texts, visibility and click callbacks. A bindItem call that gets past its null checks and throws
 * nothing sets the visibility of the coupon row, original price and rebate rows, so a reused
 * holder does not keep another item's state. bindSpecialText and bindCoupon fill the tag flow and
 * coupon row from a GoodsDetailInfo instead.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.pddadapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.detail.bean.DetailSpecialTextBean;
import com.alvetec.shoppingguide.page.detail0715.adapter.RecGoodDetailNewAdapter;
import com.alvetec.shoppingguide.util.TimeUtil;
import com.dtk.lib_base.entity.PddGoodsDetailBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_base.utinity.TimeStateUtil;
import com.jush.shj.R;
import com.umeng.pro.GoodsDetailInfo;
import com.umeng.umzid.pro.DateUtils;
import com.umeng.pro.LogUtils;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.AppInfoUtil;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class GoodsDetailPddGoodsInfo extends RecyclerView.ViewHolder {
    /**
     * Set in the constructor from the activity; used for the AppInfoUtil checks and for inflating
     * tag views.
     */
    private Context context;
    /**
     * In the shown code this is only read in the constructor to obtain the application context.
     */
    private Activity activity;
    @Bind(R.id.tv_top_goods_price)
    TextView tv_top_goods_price;
    @Bind(R.id.tv_top_goods_original_price)
    TextView tv_top_goods_original_price;
    @Bind(R.id.tv_top_sold_remind)
    TextView tv_top_sold_remind;
    @Bind(R.id.tv_top_sales_volume)
    TextView tv_top_sales_volume;
    @Bind(R.id.linear_goods_detail_proxy_rebate_base)
    LinearLayout linear_goods_detail_proxy_rebate_base;
    @Bind(R.id.tv_goods_detail_proxy_rebate_now)
    TextView tv_goods_detail_proxy_rebate_now;
    @Bind(R.id.linear_goods_detail_proxy_rebate_high_base)
    LinearLayout linear_goods_detail_proxy_rebate_high_base;
    @Bind(R.id.tv_goods_detail_proxy_rebate_high)
    TextView tv_goods_detail_proxy_rebate_high;
    @Bind(R.id.linear_goods_detail_proxy_rebate_go_high)
    LinearLayout linear_goods_detail_proxy_rebate_go_high;
    @Bind(R.id.img_tmall_tag)
    ImageView img_tmall_tag;
    @Bind(R.id.img_tmall_tag_ziying)
    ImageView img_tmall_tag_ziying;
    @Bind(R.id.tv_top_goods_name)
    TextView tv_top_goods_name;
    @Bind(R.id.relative_goods_detail_special_text_base)
    RelativeLayout relative_goods_detail_special_text_base;
    @Bind(R.id.flow_layout_goods_detail_special_text)
    TagFlowLayout flow_layout_goods_detail_special_text;

    @Bind(R.id.relative_top_goods_coupon_base)
    RelativeLayout relative_top_goods_coupon_base;
    @Bind(R.id.tv_top_goods_coupon)
    TextView tv_top_goods_coupon;
    @Bind(R.id.tv_top_goods_coupon_deadline)
    TextView tv_top_goods_coupon_deadline;
    @Bind(R.id.tv_top_get_coupon)
    TextView tv_top_get_coupon;

    /**
     * Returns without touching any view when the bean is null or has no goods details, so the
     * holder keeps whatever an earlier bind left. isLogin is only logged, and
     * onRightsClickListener may be null, in which case its click does nothing.
     */
    public void bindItem(PddGoodsDetailBean pddGoodsDetailBean,
                         final boolean isLogin, final GoodDetailPddAdapter.OnBackListener onBackListener, final GoodDetailPddAdapter.OnRightsClickListener onRightsClickListener) {
        LogUtils.debug("DetailModule2GoodsInfo--bindItem-visible-->" + isLogin);
        if (pddGoodsDetailBean == null) {
            return;
        }
        List<PddGoodsDetailBean.GoodsDetailsBean> detailsBeanList = pddGoodsDetailBean.getGoods_details();
        if (detailsBeanList == null || detailsBeanList.size() == 0) {
            return;
        }
        // All binding runs in one try block: if any step throws, the stack trace is logged and
        // every later step is skipped, so the views it would have set keep their earlier values.
        try {
            // Only the first detail entry is shown; any further entries are ignored.
            PddGoodsDetailBean.GoodsDetailsBean detailsBean = detailsBeanList.get(0);
            tv_top_sales_volume.setText(detailsBean.getSales_tip());
            tv_top_goods_original_price.setText("原价\u00A5" + NumberUtils.formatPrice(detailsBean.getMin_group_price()));
            //设置中划线
            tv_top_goods_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_top_goods_original_price.getPaint().setAntiAlias(true);

            // Prices are integers in the bean's unit, e.g. a min group price of 2990 and a coupon
            // discount of 500 give 2490; this value is used whether or not the coupon row ends up
            // visible.
            int price = detailsBean.getMin_group_price() - detailsBean.getCoupon_discount();

            // Integer math from left to right, so each division truncates. For example, rates 50
            // and 200 with a price of 2490 give 50*2490*200 = 24,900,000, then /10 and /100 give
            // 24,900. The product is computed in long so it stays exact before the divisions.
            int promotionMoney = (int) ((long) pddGoodsDetailBean.getOwn_commission_rate() * price * detailsBean.getPromotion_rate() / 10 / 100);
            // The right-hand side is computed in long, with the same truncation as the line above,
            // and only the result is widened to double.
            double proxyMoney = (long) pddGoodsDetailBean.getUltimate_owner_rate() * price * detailsBean.getPromotion_rate() / 10 / 100;

            tv_top_goods_price.setText(NumberUtils.formatPrice(price));
            // promotionMoney / 100 is integer division, so 24,900 becomes 249 and any remainder
            // below 100 is dropped before formatting.
            tv_goods_detail_proxy_rebate_now.setText("\u00A5" + NumberUtils.formatMoney(promotionMoney / 100));
            // proxyMoney already holds a whole number, so dividing by 100.0 and casting to int
            // truncates the same way, e.g. 24,950 gives 249.
            tv_goods_detail_proxy_rebate_high.setText("\u00A5" + NumberUtils.formatMoney((int) (proxyMoney / 100.0)));


            long systemCurrentTimeMillis = System.currentTimeMillis();
            // Multiplying by 1000L makes the product a long even if the getter returns int, so
            // large second values do not overflow; e.g. 100 becomes 100,000, the same unit as
            // currentTimeMillis.
            long couponStartTimeMillis = detailsBean.getCoupon_start_time() * 1000L;
            long couponEndTimeMillis = detailsBean.getCoupon_end_time() * 1000L;

            // The coupon shows only while at least one remains and the current time lies between
            // start and end, both ends included; a remaining quantity of 0 hides it even inside
            // that window.
            boolean visibleCoupon = detailsBean.getCoupon_remain_quantity() > 0
                    && systemCurrentTimeMillis >= couponStartTimeMillis
                    && systemCurrentTimeMillis <= couponEndTimeMillis;

            if (visibleCoupon) {
                // The struck-through original price is shown and hidden together with the coupon
                // row.
                tv_top_goods_original_price.setVisibility(View.VISIBLE);
                relative_top_goods_coupon_base.setVisibility(View.VISIBLE);
                tv_top_goods_coupon.setText(NumberUtils.formatPrice(detailsBean.getCoupon_discount()));
                tv_top_goods_coupon_deadline.setText(
                        DateUtils.formatDotted(couponStartTimeMillis)
                                +
                                "-"
                                +
                                DateUtils.formatDotted(couponEndTimeMillis)
                );
            } else {
                tv_top_goods_original_price.setVisibility(View.GONE);
                relative_top_goods_coupon_base.setVisibility(View.GONE);
            }

            // Clicks are forwarded to onBackListener whether or not the coupon row is visible, and
            // each bind replaces the previous listener.
            tv_top_get_coupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackListener.onBack();
                }
            });


            // The rebate row depends only on AppInfoUtil.getProxyType(context) being non-zero, not on the computed
            // amounts.
            linear_goods_detail_proxy_rebate_base.setVisibility(
                    AppInfoUtil.getProxyType(context) != 0 ? View.VISIBLE : View.GONE);
            // The second tag image is hidden here and the first gets the same drawable for every
            // item.
            img_tmall_tag_ziying.setVisibility(View.GONE);
            img_tmall_tag.setImageResource(R.drawable.pdd_icon);

            // The leading margin on every line of the name leaves space for the tag image drawn
            // over its start. The 27 is passed to ScreenUtil.dpToPx.
            SpannableString spannableString = new SpannableString(detailsBean.getGoods_name());
            LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(ScreenUtil.dpToPx(27), 0);
            // Spanning the whole length with SPAN_INCLUSIVE_INCLUSIVE applies the margin to every
            // line of the name.
            spannableString.setSpan(span, 0, spannableString.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_top_goods_name.setText(spannableString);


            // The row is shown only when isProxyEnabled is true, and only then is its listener
            // set; a hidden row may keep a listener from an earlier bind, but a GONE view receives
            // no clicks.
            if (!AppInfoUtil.isProxyEnabled(context)) {
                linear_goods_detail_proxy_rebate_go_high.setVisibility(View.GONE);
            } else {
                linear_goods_detail_proxy_rebate_go_high.setVisibility(View.VISIBLE);
                linear_goods_detail_proxy_rebate_go_high.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onRightsClickListener != null) {
                            onRightsClickListener.onRightsClick();
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.error("GoodsDetailModule2GoodsInfo-->" + Log.getStackTraceString(e));
        }
    }

    /**
     * Hidden by default. The tag flow is shown only when priceInfoBean.getSpecialTexts() returns a non-empty
     * list.
     */
    private void bindSpecialText(GoodsDetailInfo priceInfoBean) {
        relative_goods_detail_special_text_base.setVisibility(View.GONE);
        List<DetailSpecialTextBean> detailSpecialTextBeanList = priceInfoBean.getSpecialTexts();
        if (detailSpecialTextBeanList != null && detailSpecialTextBeanList.size() > 0) {
            relative_goods_detail_special_text_base.setVisibility(View.VISIBLE);
            // A new TagAdapter is set on each call; getView inflates one view per entry, passing
            // the flow layout only for layout parameters because attachToRoot is false.
            flow_layout_goods_detail_special_text.setAdapter(new TagAdapter<DetailSpecialTextBean>(detailSpecialTextBeanList) {
                @Override
                public View getView(FlowLayout parent, int position, DetailSpecialTextBean detailSpecialTextBean) {
                    View view = LayoutInflater.from(context).inflate(R.layout.detail_layout_2_top_item_flow_special_text, flow_layout_goods_detail_special_text, false);
                    ImageView img_item_flow_special_text = (ImageView) view.findViewById(R.id.img_item_flow_special_text);
                    String groupId = detailSpecialTextBean.getGroup_id();
                    // A null or empty group id leaves the icon's background unset; ids "1", "3",
                    // "4" and "6" each pick their own drawable, and any other value falls back to
                    // the same one as "1".
                    if (!TextUtils.isEmpty(groupId)) {
                        switch (groupId) {
                            case "1":
                                img_item_flow_special_text.setBackgroundResource(R.drawable.detail_icon_special_text_cart);
                                break;
                            case "3":
                                img_item_flow_special_text.setBackgroundResource(R.drawable.detail_icon_special_text_time);
                                break;
                            case "4":
                                img_item_flow_special_text.setBackgroundResource(R.drawable.detail_icon_special_text_coupon);
                                break;
                            case "6":
                                img_item_flow_special_text.setBackgroundResource(R.drawable.detail_icon_special_text_gift);
                                break;
                            default:
                                img_item_flow_special_text.setBackgroundResource(R.drawable.detail_icon_special_text_cart);
                                break;
                        }
                    }
                    TextView tv_item_flow_special_text = (TextView) view.findViewById(R.id.tv_item_flow_special_text);
                    // Concatenating with "" turns a null text into the word null instead of
                    // throwing.
                    tv_item_flow_special_text.setText("" + detailSpecialTextBean.getText());
                    return view;
                }
            });
        }
    }

    private void bindCoupon(GoodsDetailInfo priceInfoBean, final RecGoodDetailNewAdapter.OnGoodsInfoClickListener onGoodsInfoClickListener) {
        String coupon = priceInfoBean.getDetailUrl();
        String couponDeadline = priceInfoBean.getShareUrl();
        tv_top_goods_coupon.setText(NumberUtils.formatNumber(coupon));
        tv_top_goods_coupon_deadline.setText(couponDeadline);


        // Writing the test as !(x > 0.0) hides the row for zero, negative values and NaN alike.
        boolean isCouponEmpty = !(NumberUtils.parseDouble(coupon) > 0.0);
        if (isCouponEmpty) {
            relative_top_goods_coupon_base.setVisibility(View.GONE);
        } else {
            relative_top_goods_coupon_base.setVisibility(View.VISIBLE);

            // The state is computed from create time, current time and update time; states 0 and 2
            // set fixed labels, state 1 shows getAuthor()'s text, and any other value leaves the
            // button text as it was.
            int currentTimeState = TimeStateUtil.getTimeState(
                    priceInfoBean.getCreateTime(),
                    TimeUtil.getCurrentTime(),
                    priceInfoBean.getUpdateTime());

            switch (currentTimeState) {
                case 0:
                    tv_top_get_coupon.setText("即将开始");
                    break;
                case 1:
                    String couponStatus = priceInfoBean.getAuthor();
                    tv_top_get_coupon.setText(couponStatus);
                    // Only state 1 installs a click listener, so in states 0 and 2 a listener from
                    // an earlier call stays on the button.
                    tv_top_get_coupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onGoodsInfoClickListener != null) {
                                onGoodsInfoClickListener.onGoodsInfoClick();
                            }
                        }
                    });
                    break;
                case 2:
                    tv_top_get_coupon.setText("活动已结束");
                    break;
            }
        }
    }

    /**
     * ButterKnife.bind fills every annotated field and must run before any bind method touches
     * them; activity must be non-null, since getApplicationContext is called on it.
     */
    public GoodsDetailPddGoodsInfo(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        // The holder keeps the application context rather than the activity for inflating and for
        // the AppInfoUtil checks.
        this.context = this.activity.getApplicationContext();
    }

}
