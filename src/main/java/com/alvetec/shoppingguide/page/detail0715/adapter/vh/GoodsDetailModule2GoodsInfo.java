/*
 * Shows the price, sales, rebate, shop tag, title, special-text tags, coupon and editor note of
 * one goods item in a RecyclerView row. The constructor fills the widget fields and keeps the
 * application context. bindItem then reads a GoodsDetailInfo and fills each section in turn,
 * handing the tag and coupon sections to bindSpecialText and bindCoupon. Several optional rows are
 * hidden first and shown only when their data is present, so a reused holder does not keep an
 * earlier item's rows. Taps are forwarded to the listeners passed into bindItem.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.vh;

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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.alvetec.shoppingguide.page.detail.bean.DetailSpecialTextBean;
import com.alvetec.shoppingguide.page.detail0715.adapter.RecGoodDetailNewAdapter;
import com.alvetec.shoppingguide.util.TimeUtil;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_base.utinity.CouponStatusUtil;
import com.jush.shj.R;
import com.umeng.pro.GoodsDetailInfo;
import com.umeng.pro.LogUtils;
import com.umeng.pro.ScreenUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 商品信息价格模块
 */

public class GoodsDetailModule2GoodsInfo extends RecyclerView.ViewHolder {
    private Activity activity;
    /**
     * Taken from the activity in the constructor; bindSpecialText uses it to create the
     * LayoutInflater for each tag view.
     */
    private Context context;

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
    @Bind(R.id.linear_top_editor_base)
    LinearLayout linear_top_editor_base;
    @Bind(R.id.tv_detail_editor_share)
    TextView tv_detail_editor_share;
    @Bind(R.id.tv_top_editor_say)
    TextView tv_top_editor_say;
    @Bind(R.id.ex_tv_top_editor_say)
    ExpandableTextView ex_tv_top_editor_say;

    public GoodsDetailModule2GoodsInfo(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        context = activity.getApplicationContext();
    }

    /**
     * Fills the row from priceInfoBean; a null bean leaves every view as it was, and visible is
     * only written to the debug log. The whole body runs in one try block. An exception in any
     * step is logged with its stack trace and all later steps are skipped, so those views keep
     * what they showed before.
     */
    public void bindItem(final GoodsDetailInfo priceInfoBean, boolean visible, final RecGoodDetailNewAdapter.OnGoodsInfoClickListener goodsInfoClickListener, final RecGoodDetailNewAdapter.OnStoreClickListener storeClickListener) {
        LogUtils.debug("DetailModule2GoodsInfo--bindItem-visible-->" + visible);
        if (priceInfoBean != null) {
            try {
                // The value from getCouponAmount is what the large price view shows. The parsed
                // value from getDetailUrl decides hasCoupon: above zero shows the struck-through
                // original price, zero or below hides it. bindCoupon applies the same test, so the
                // original price and the coupon box appear together.
                String price = NumberUtils.formatNumber(priceInfoBean.getCouponAmount());
                tv_top_goods_price.setText(price);
                double coupon = NumberUtils.parseDouble(priceInfoBean.getDetailUrl());
                boolean hasCoupon = coupon > 0;
                priceInfoBean.getCouponText();
                if (hasCoupon) {
                    tv_top_goods_original_price.setVisibility(View.VISIBLE);
                    String originalPrice = "原价 ¥" + NumberUtils.formatNumber(priceInfoBean.getOriginPrice());
                    tv_top_goods_original_price.setText(originalPrice);
                    // setFlags replaces the paint's flags with strike-through plus anti-aliasing
                    // rather than adding to the flags already set.
                    tv_top_goods_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                } else {
                    tv_top_goods_original_price.setVisibility(View.GONE);
                }
                String sold_remind = priceInfoBean.getCouponEndTime();
                // An empty text does not clear the view, so it keeps its current text.
                if (!TextUtils.isEmpty(sold_remind)) {
                    tv_top_sold_remind.setText(sold_remind);
                }

                // getCouponStartTime is read as an integer count and passed through
                // NumberUtils.formatCount before display.
                String sales_volume = NumberUtils.formatCount(NumberUtils.toInt(priceInfoBean.getCouponStartTime()));
                tv_top_sales_volume.setText(sales_volume);

                // All three rebate rows are hidden before the checks. The base row then needs a
                // non-empty getType, and the two higher-rebate rows also need getStatus equal to
                // 1.
                linear_goods_detail_proxy_rebate_base.setVisibility(View.GONE);
                linear_goods_detail_proxy_rebate_high_base.setVisibility(View.GONE);
                linear_goods_detail_proxy_rebate_go_high.setVisibility(View.GONE);
                String now = priceInfoBean.getType();
                if (!TextUtils.isEmpty(now)) {
                    linear_goods_detail_proxy_rebate_base.setVisibility(View.VISIBLE);
                    tv_goods_detail_proxy_rebate_now.setText(now);
                    int onGrade = priceInfoBean.getStatus();
                    if (onGrade == 1) {
                        linear_goods_detail_proxy_rebate_high_base.setVisibility(View.VISIBLE);
                        String high = priceInfoBean.getRemark();
                        tv_goods_detail_proxy_rebate_high.setText("¥" + high);
                        linear_goods_detail_proxy_rebate_go_high.setVisibility(View.VISIBLE);
                        // A new listener replaces any earlier one each time status is 1. For any
                        // other status the row stays hidden, so an old listener on it cannot be
                        // reached by a tap.
                        linear_goods_detail_proxy_rebate_go_high.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener may be null; the tap is then ignored.
                                if (storeClickListener != null) {
                                    storeClickListener.onStoreClick();
                                }

                            }
                        });
                    }
                }

                // A getSales value of 1 selects the Tmall tag image; every other value, including
                // 0, selects the Taobao tag.
                boolean isTmall = priceInfoBean.getSales() == 1;
                if (isTmall) {
                    img_tmall_tag.setImageResource(R.drawable.view_ic_tmall_tag_long);
                } else {
                    img_tmall_tag.setImageResource(R.drawable.view_ic_taobao_tag_long);
                }
                String title = priceInfoBean.getShopLogo();
                // An empty title leaves the name view unchanged.
                if (!TextUtils.isEmpty(title)) {
                    SpannableString spannableString = new SpannableString(title);
                    // The indent applies to the first line only, since the rest margin is 0. This
                    // leaves room for the tag image over the start of the title. A value of 27 is
                    // passed through ScreenUtil.dpToPx.
                    LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(ScreenUtil.dpToPx(27), 0);
                    spannableString.setSpan(standard, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    tv_top_goods_name.setText(spannableString);
                }

                // Both helpers run after the title. If either throws, the editor note below is not
                // updated.
                bindSpecialText(priceInfoBean);
                bindCoupon(priceInfoBean, goodsInfoClickListener);

                // The note row is hidden first and shown only when getBrand gives non-empty text.
                // That text goes into both the plain view and the expandable view.
                linear_top_editor_base.setVisibility(View.GONE);
                String editor_say = priceInfoBean.getBrand();
                boolean hasSay = !TextUtils.isEmpty(editor_say);
                if (hasSay) {
                    linear_top_editor_base.setVisibility(View.VISIBLE);
                    tv_top_editor_say.setText(editor_say);
                    ex_tv_top_editor_say.setContent(editor_say);
                    // The share count is updated only when getCategory is non-empty; otherwise the
                    // view keeps its earlier text.
                    if (!TextUtils.isEmpty(priceInfoBean.getCategory())) {
                        int share_num = NumberUtils.toInt(priceInfoBean.getCategory());
                        tv_detail_editor_share.setText(share_num + "次分享");
                    }
                } else {
                    linear_top_editor_base.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                LogUtils.error("GoodsDetailModule2GoodsInfo-->" + Log.getStackTraceString(e));
            }
        }
    }

    /**
     * Shows the block of special-text tags when getSpecialTexts returns a non-empty list, and
     * hides the whole block for a null or empty list. A new TagAdapter is set on every bind, and
     * the flow layout asks getView for each entry's view.
     */
    private void bindSpecialText(GoodsDetailInfo priceInfoBean) {
        relative_goods_detail_special_text_base.setVisibility(View.GONE);
        List<DetailSpecialTextBean> texts = priceInfoBean.getSpecialTexts();
        if (texts != null && texts.size() > 0) {
            relative_goods_detail_special_text_base.setVisibility(View.VISIBLE);
            flow_layout_goods_detail_special_text.setAdapter(new TagAdapter<DetailSpecialTextBean>(texts) {
                @Override
                public View getView(FlowLayout parent, int position, DetailSpecialTextBean detailSpecialTextBean) {
                    LayoutInflater mInflater = LayoutInflater.from(context);
                    // Passing the flow layout as parent with attachToRoot false gives the item
                    // layout params from that parent. Adding the view is left to TagFlowLayout.
                    View view = mInflater.inflate(R.layout.detail_layout_2_top_item_flow_special_text, flow_layout_goods_detail_special_text, false);
                    ImageView img_item_flow_special_text = (ImageView) view.findViewById(R.id.img_item_flow_special_text);
                    String group_id = detailSpecialTextBean.getGroup_id();//分组ID
                    if (!TextUtils.isEmpty(group_id)) {
                        // group_id is mapped in two steps: the string picks an index, then the
                        // index picks the icon. "1" gives 0 (cart), "6" gives 1 (gift), "3" gives
                        // 2 (time) and "4" gives 3 (coupon). Any other non-empty id stays -1 and
                        // falls to the default, which also uses the cart icon. An empty or null id
                        // sets no background at all.
                        int num = -1;
                        switch (group_id) {
                            case "1":
                                num = 0;
                                break;
                            case "6":
                                num = 1;
                                break;
                            case "3":
                                num = 2;
                                break;
                            case "4":
                                num = 3;
                                break;
                        }
                        switch (num) {
                            case 0:
                                img_item_flow_special_text.setBackgroundResource(R.drawable.detail_icon_special_text_cart);
                                break;
                            case 1:
                                img_item_flow_special_text.setBackgroundResource(R.drawable.detail_icon_special_text_gift);
                                break;
                            case 2:
                                img_item_flow_special_text.setBackgroundResource(R.drawable.detail_icon_special_text_time);
                                break;
                            case 3:
                                img_item_flow_special_text.setBackgroundResource(R.drawable.detail_icon_special_text_coupon);
                                break;
                            default:
                                img_item_flow_special_text.setBackgroundResource(R.drawable.detail_icon_special_text_cart);
                                break;
                        }
                    }
                    TextView tv_item_flow_special_text = (TextView) view.findViewById(R.id.tv_item_flow_special_text);
                    String text = detailSpecialTextBean.getText();
                    tv_item_flow_special_text.setText(text + "");
                    return view;
                }
            });
        }
    }

    /**
     * Fills the coupon box. The amount comes from getDetailUrl and the deadline text from
     * getShareUrl. The box is shown only when the parsed amount is above zero, the same test
     * bindItem uses for the original price.
     */
    private void bindCoupon(GoodsDetailInfo priceInfoBean, final RecGoodDetailNewAdapter.OnGoodsInfoClickListener goodsInfoClickListener) {
        String _coupon = NumberUtils.formatNumber(priceInfoBean.getDetailUrl());
        tv_top_goods_coupon.setText(_coupon);
        String deadline = priceInfoBean.getShareUrl();
        tv_top_goods_coupon_deadline.setText(deadline);
        boolean hasCoupon = NumberUtils.parseDouble(priceInfoBean.getDetailUrl()) > 0;
        if (hasCoupon) {
            relative_top_goods_coupon_base.setVisibility(View.VISIBLE);
            long btime = priceInfoBean.getCreateTime();
            long mydate = TimeUtil.getCurrentTime();
            long etime = priceInfoBean.getUpdateTime();
            // Stock is passed as a string, with getCreateTime as btime, the current time, and
            // getUpdateTime as etime. The returned code selects the button state below.
            int dd = CouponStatusUtil.getCouponStatus(String.valueOf(priceInfoBean.getStock()), btime, mydate, etime);
            // Without this, a holder reused from an item whose coupon was running would keep that
            // item's click handler.
            tv_top_get_coupon.setOnClickListener(null);
            // Codes -1 and 2 both show the ended text. 1 shows the text from getAuthor and gets a
            // click handler, and 0 shows the upcoming text. Any other code leaves the button text
            // as it was, with no handler.
            switch (dd) {
                case -1://结束
                case 2:
                    tv_top_get_coupon.setText("活动已结束");
                    break;
                case 1://进行中

                    String couponUrl = priceInfoBean.getAuthor();
                    tv_top_get_coupon.setText(couponUrl);
                    // A click handler is set only in the running state. In other states, the handler
                    // is cleared above before this switch.
                    tv_top_get_coupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (goodsInfoClickListener != null) {
                                goodsInfoClickListener.onGoodsInfoClick();
                            }
                        }
                    });
                    break;
                case 0://即将开始
                    tv_top_get_coupon.setText("即将开始");
                    break;
            }
        } else {
            relative_top_goods_coupon_base.setVisibility(View.GONE);
        }
    }
}
