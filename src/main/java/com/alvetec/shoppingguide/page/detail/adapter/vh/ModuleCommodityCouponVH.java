/*
 * Shows the coupon row of a goods detail list and handles taps on its claim button. The holder is
 * built with a display mode, and bindItem passes each GoodsDetailInfo to bindCoupon, which sets
 * the amount and deadline text and then calls bindCouponStatus. That method hides the row when the
 * amount parsed from getDetailUrl() is not positive. Otherwise it picks the button label from the
 * status returned by CouponStatusUtil and lays the label out by display mode.
 */
package com.alvetec.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.umeng.pro.LogUtils;

/**
 * 优惠券模块
 */

public class ModuleCommodityCouponVH extends RecyclerView.ViewHolder {

    @Bind({R.id.tv_top_get_coupon})
    TextView tv_top_get_coupon;

    @Bind({R.id.tv_top_goods_coupon})
    TextView tv_top_goods_coupon;

    @Bind({R.id.tv_top_goods_coupon_deadline})
    TextView tv_top_goods_coupon_deadline;

    @Bind({R.id.relative_top_goods_coupon_base})
    RelativeLayout relative_top_goods_coupon_base;

    private Activity activity;
    private Context context;
    private GoodsDetailNewPresenterImpl couponListener;
    /**
     * Read only in bindCouponStatus: 4 breaks the label over two lines, 5 stacks one character per
     * line through spaceOutChars, and any other value keeps a single line.
     */
    private int displayMode;

    public ModuleCommodityCouponVH(View view, Activity activity, GoodsDetailNewPresenterImpl couponListener, int displayMode) {
        super(view);
        ButterKnife.bind(this, view);

        this.activity = activity;
        // The application context goes to the stats call in the click handler, while the activity
        // itself is passed to the presenter and the link helpers.
        this.context = this.activity.getApplicationContext();

        this.couponListener = couponListener;
        this.displayMode = displayMode;
    }

    public void bindItem(GoodsDetailInfo dataBean, boolean visible) {
        LogUtils.debug("DetailModule2GoodsInfo--bindItem-visible-->" + visible);

        bindCoupon(dataBean);
    }

    private void bindCoupon(final GoodsDetailInfo item) {
        // A null item or an empty getShopName() leaves every view as it was, so a recycled holder keeps the
        // previous item's text.
        if (item != null && !TextUtils.isEmpty(item.getShopName())) {
            try {
                tv_top_goods_coupon.setText(NumberUtils.formatNumber(item.getDetailUrl()));
                tv_top_goods_coupon_deadline.setText(item.getShareUrl());

                bindCouponStatus(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void bindCouponStatus(final GoodsDetailInfo item) {
        // The coupon amount is read from getDetailUrl(); for example, text that parses to 5.0
        // shows the row, while 0 or a negative value hides it.
        double rebateMoney = NumberUtils.parseDouble(item.getDetailUrl());
        boolean hasCoupon = rebateMoney > 0;
        if (hasCoupon) {
            relative_top_goods_coupon_base.setVisibility(View.VISIBLE);

            //优惠券状态值0 未开始 1 生效中  2 已过期，-1最终状态已过期
            long startTime = item.getCreateTime();
            long endTime = TimeUtil.getCurrentTime();
            long updateTime = item.getUpdateTime();
            // The stock is passed as text along with three times; a returned value other than 0,
            // 1, 2 or -1 matches no case, so the label and listener stay as they were.
            int status = CouponStatusUtil.getCouponStatus(String.valueOf(item.getStock()), startTime, endTime, updateTime);
            switch (status) {
                case 0: // 未开始
                    if (displayMode == 4)
                        tv_top_get_coupon.setText("即将\n开始");
                    else if (displayMode == 5)
                        tv_top_get_coupon.setText(spaceOutChars("即将开始"));
                    else
                        tv_top_get_coupon.setText("即将开始");

                    break;
                // Statuses -1 and 2 share the ended label, and like the not-started label it is
                // fixed text rather than taken from the item.
                case -1:
                case 2:
                    if (displayMode == 4)
                        tv_top_get_coupon.setText("活动\n已结束");
                    else if (displayMode == 5)
                        tv_top_get_coupon.setText(spaceOutChars("活动结束"));
                    else
                        tv_top_get_coupon.setText("活动已结束");

                    break;
                case 1: // 生效中
                    String text = item.getAuthor();

                    // For mode 4 the text is split after its second character, so a four-character
                    // label becomes two lines of two; a null author or one shorter than two
                    // characters throws, and bindCoupon's catch leaves the label as it was.
                    if (displayMode == 4)
                        tv_top_get_coupon.setText(text.substring(0, 2) + "\n" + text.substring(2));
                    else if (displayMode == 5)
                        tv_top_get_coupon.setText(spaceOutChars(text));
                    else
                        tv_top_get_coupon.setText(text);

                    // The listener is set only for status 1, and the other cases do not replace
                    // it.
                    tv_top_get_coupon.setOnClickListener(v -> {
                        String url = item.getContent();
                        String copyContent = item.getTitle();
                        int originType = OriginConstants.getOriginType(item.getSubtitle());
                        // A tap does nothing when getContent() is null; otherwise the presenter
                        // records the saving, the tap is tracked, the coupon link is requested for
                        // the origin type, and the activity navigates to the url with 30000 as the
                        // last argument.
                        if (url != null) {
                            couponListener.saveMoney(activity, item.getTitle(), item.getSubtitle(), item.getDetailUrl());
                            StatEventUtil.trackDoVoucher(context, item.getTitle(), item.getDetailUrl());

                            OpenPlatformGoodsUtil.requestCouponLink(originType, copyContent, activity);
                            OpenPlatformGoodsUtil.navigate(activity, url, "", 30000);
                        }
                    });

                    break;
            }
        } else {
            relative_top_goods_coupon_base.setVisibility(View.GONE);
        }
    }

    /**
     * 每个字一行
     */
    public String spaceOutChars(String text) {
        // Each character is appended with a newline after every character except the last; for
        // example "ABC" gives A, B and C on three lines, and an empty string gives an empty
        // result.
        String result = "";
        for (int i = 0; i < text.length(); i++) {
            result = result + text.charAt(i);

            if (i < text.length() - 1) {
                result += "\n";
            }
        }
        return result;
    }
}
