/*
 * Fills the top goods-information row of a JD goods detail list from a JdGoodsDetailBean. The
 * constructor lets ButterKnife fill the view fields and keeps the activity's application context
 * for proxy checks, inflation and dp conversion. bindItem sets, in order, the price, the 30-day
 * order count, the rebate amounts, the coupon block, the self-operated tag, the indented title and
 * the go-high entry. All of these run inside one try block, so an exception stops the later steps
 * and is only logged. bindSpecialText and bindCoupon instead read a GoodsDetailInfo and fill the
 * special-text tag flow and the coupon button state.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.jdadapter;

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
import com.dtk.lib_base.entity.JdGoodsDetailBean;
import com.dtk.lib_base.utinity.CouponUtils;
import com.dtk.lib_base.utinity.TimeStateUtil;
import com.dtk.lib_base.utinity.NumberUtils;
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

/**
 * @desction 京东商详页商品信息
 */

public class GoodsDetailJdGoodsInfo extends RecyclerView.ViewHolder {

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
   * Both kept from the constructor; context is the activity's application context and is used by
   * the binding steps.
   */
  private Activity activity;
  private Context context;

  /**
   * The activity must be non-null, because its application context is read right after the views
   * are bound.
   */
  public GoodsDetailJdGoodsInfo(View itemView, Activity activity) {
    super(itemView);
    ButterKnife.bind(this, itemView);

    this.activity = activity;
    context = this.activity.getApplicationContext();
  }

  /**
   * Returns without touching any view when the bean or its goods detail is null, so a reused
   * holder then keeps its previous content. goods_status_visible is only logged. The buy and share
   * listeners are called from click handlers set below.
   */
  public void bindItem(final JdGoodsDetailBean jdGoodsDetailBean, boolean goods_status_visible,
      final GoodDetailJdAdapter.OnBuyClickListener onBuyClickListener,
      final GoodDetailJdAdapter.OnShareClickListener onShareClickListener) {
    LogUtils.debug("DetailModule2GoodsInfo--bindItem-visible-->" + goods_status_visible);
    if (jdGoodsDetailBean == null) {
      return;
    }
    if (jdGoodsDetailBean.getGoods_detail() == null){
     return;
    }
    try {

      JdGoodsDetailBean.GoodsDetailBean goodsDetailBean = jdGoodsDetailBean.getGoods_detail();
      JdGoodsDetailBean.GoodsDetailBean.PriceInfoBean priceInfoBean = goodsDetailBean.getPriceInfo();
      // The displayed price is the lowest coupon price if positive, else the lowest price if
      // positive, else the list price. For example, 0, 59.9 and 79 give 59.9. It stays 0 when
      // price info is null, which also makes both rebate amounts 0.
      double coupon_price = 0D;
      if (priceInfoBean != null) {
        if (priceInfoBean.getLowestCouponPrice() > 0) {
          coupon_price = priceInfoBean.getLowestCouponPrice();
        } else if (priceInfoBean.getLowestPrice() > 0) {
          coupon_price = priceInfoBean.getLowestPrice();
        } else {
          coupon_price = priceInfoBean.getPrice();
        }
        tv_top_goods_price.setText(NumberUtils.formatNumber(coupon_price + ""));
      }

      tv_top_sales_volume.setText(NumberUtils.formatNumber(goodsDetailBean.getInOrderCount30Days()));

      if (goodsDetailBean.getCommissionInfo() != null) {
        linear_goods_detail_proxy_rebate_base.setVisibility(View.VISIBLE);
        // 当前返现
        double own_price = jdGoodsDetailBean.getOwn_commission_rate()
            * coupon_price * goodsDetailBean.getCommissionInfo().getCommissionShare();
        // Amount = own rate × displayed price × commission share, divided by 100 and truncated
        // toward zero by the int cast. For example, 0.5 × 100 × 20 = 1000 gives 10, and 999 would
        // give 9.
        tv_goods_detail_proxy_rebate_now.setText("¥" + NumberUtils.formatNumber((int) (own_price / 100)));

        // 极返现
        double max_price = jdGoodsDetailBean.getUltimate_owner_rate()
            * coupon_price * goodsDetailBean.getCommissionInfo().getCommissionShare();
        // Same formula, with the ultimate owner rate in place of the own rate.
        tv_goods_detail_proxy_rebate_high.setText("¥" + NumberUtils.formatNumber((int) (max_price / 100)));
      }

      // 收益区域-隐藏逻辑
      linear_goods_detail_proxy_rebate_base.setVisibility(AppInfoUtil.getProxyType(context) == 0 ? View.GONE : View.VISIBLE);

      // 优惠券
      JdGoodsDetailBean.GoodsDetailBean.CouponInfoBean.CouponListBean couponListBean = CouponUtils
          .getCoupon(goodsDetailBean);

      // A non-null coupon shows its discount, its claim window as start-end in dotted date form,
      // and the lowest price struck through as the original price.
      if (couponListBean != null) {

        relative_top_goods_coupon_base.setVisibility(View.VISIBLE);
        tv_top_goods_coupon.setText(NumberUtils.formatNumber(couponListBean.getDiscount() + ""));
        tv_top_goods_coupon_deadline.setText(DateUtils.formatDotted(couponListBean.getGetStartTime()) + "-" + DateUtils
            .formatDotted(couponListBean.getGetEndTime()));
        tv_top_goods_original_price.setVisibility(View.VISIBLE);
        tv_top_goods_original_price.setText("原价 ¥" + NumberUtils.formatNumber(priceInfoBean.getLowestPrice() + ""));
        // setFlags replaces all paint flags rather than adding to them, leaving only
        // strike-through and anti-aliasing.
        tv_top_goods_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
      } else {

        // Without a coupon both the original price and the whole coupon block are hidden; both
        // are made visible again in the coupon branch.
        tv_top_goods_original_price.setVisibility(View.GONE);
        relative_top_goods_coupon_base.setVisibility(View.GONE);
      }

      // Set on every bind whatever the coupon state; it replaces any earlier listener and forwards
      // the tap to the onBuy listener given to this call.
      tv_top_get_coupon.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onBuyClickListener.onBuy();
        }
      });

      // An owner of "g" shows the self-operated tag. A null owner throws here, and the catch then
      // skips the title and go-high steps.
      boolean show_ziyin_img = goodsDetailBean.getOwner().equals("g");
      img_tmall_tag_ziying.setVisibility(show_ziyin_img ? View.VISIBLE : View.GONE);
      // The first-line indent is 54 dp with the self-operated tag shown and 27 dp without,
      // converted by ScreenUtil.dpToPx. The span covers the whole title, but
      // LeadingMarginSpan.Standard(first, rest) with rest 0 indents only the first line.
      SpannableString spannableString = new SpannableString(goodsDetailBean.getSkuName());
      // 标题首行缩进，给标签图标留出位置
      spannableString.setSpan(new LeadingMarginSpan.Standard(ScreenUtil.dpToPx(show_ziyin_img ? 54 : 27), 0), 0,
          spannableString.length(),
          Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      tv_top_goods_name.setText(spannableString);

      // The go-high entry is shown and clickable only when AppInfoUtil.isProxyEnabled(context) is true.
      if (!AppInfoUtil.isProxyEnabled(context)) {
        linear_goods_detail_proxy_rebate_go_high.setVisibility(View.GONE);
      } else {
        linear_goods_detail_proxy_rebate_go_high.setVisibility(View.VISIBLE);
        linear_goods_detail_proxy_rebate_go_high.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The share listener may be null; the tap is then ignored.
            if (onShareClickListener != null) {
              onShareClickListener.onShare();
            }
          }
        });
      }
    } catch (Exception e) {
      // Any exception from the steps above is logged with its stack trace and swallowed; views
      // already set keep their new values.
      LogUtils.error("GoodsDetailModule2GoodsInfo-->" + Log.getStackTraceString(e));
    }
  }


  /**
   * Shows the flow of special-text tags from priceInfoBean.getSpecialTexts(); the block stays hidden when the
   * list is null or empty.
   */
  private void bindSpecialText(GoodsDetailInfo priceInfoBean) {
    // Hidden first, so a reused holder does not keep an old tag block when the new list is null or
    // empty.
    relative_goods_detail_special_text_base.setVisibility(View.GONE);
    List<DetailSpecialTextBean> mDetailSpecialTextList = priceInfoBean.getSpecialTexts();
    if (mDetailSpecialTextList != null && mDetailSpecialTextList.size() > 0) {
      relative_goods_detail_special_text_base.setVisibility(View.VISIBLE);

      // The TagAdapter builds one item view per special text through getView.
      flow_layout_goods_detail_special_text.setAdapter(new TagAdapter<DetailSpecialTextBean>
          (mDetailSpecialTextList) {
        @Override
        public View getView(FlowLayout parent, int position,
            DetailSpecialTextBean goodDetailBottomMoneyBean) {
          LayoutInflater mInflater = LayoutInflater.from(context);
          // Inflated with the flow layout as parent for layout params but not attached; the flow
          // layout adds the returned view itself.
          View view = mInflater.inflate(R.layout.detail_layout_2_top_item_flow_special_text,
              flow_layout_goods_detail_special_text, false);
          ImageView img_item_flow_special_text = (ImageView) view.findViewById(R.id
              .img_item_flow_special_text);

          String group_id = goodDetailBottomMoneyBean.getGroup_id();
          // A null or empty group id sets no background and leaves the icon as inflated. Ids 1, 3,
          // 4 and 6 pick their own icons, and any other id falls back to the cart icon.
          if (!TextUtils.isEmpty(group_id)) {
            switch (group_id) {
              case "1":

                // 购物车
                img_item_flow_special_text.setBackgroundResource(R.drawable
                    .detail_icon_special_text_cart);
                break;
              case "3":

                // 限时
                img_item_flow_special_text.setBackgroundResource(R.drawable
                    .detail_icon_special_text_time);
                break;
              case "4":

                // 优惠券
                img_item_flow_special_text.setBackgroundResource(R.drawable
                    .detail_icon_special_text_coupon);
                break;
              case "6":

                // 赠品
                img_item_flow_special_text.setBackgroundResource(R.drawable
                    .detail_icon_special_text_gift);
                break;
              default:

                // 默认是购物车
                img_item_flow_special_text.setBackgroundResource(R.drawable
                    .detail_icon_special_text_cart);
                break;
            }
          }

          TextView tv_item_flow_special_text = (TextView) view.findViewById(R.id
              .tv_item_flow_special_text);
          tv_item_flow_special_text.setText(goodDetailBottomMoneyBean.getText() + "");
          return view;
        }
      });
    }
  }

  /**
   * Coupon block from GoodsDetailInfo: shown only when the parsed amount getDetailUrl() is above 0, with the button label
   * set by status 0, 1 or 2.
   */
  private void bindCoupon(final GoodsDetailInfo priceInfoBean, final RecGoodDetailNewAdapter
      .OnGoodsInfoClickListener onGoodsInfoClickListener) {
    // Both texts are written before the amount is checked, so they change even when the block ends
    // up hidden.
    tv_top_goods_coupon.setText(NumberUtils.formatNumber(priceInfoBean.getDetailUrl()));
    tv_top_goods_coupon_deadline.setText(priceInfoBean.getShareUrl());
    // getTimeState is given the create time, the current time and the update time. A state other
    // than 0, 1 or 2 leaves the button text and any earlier listener unchanged.
    if (NumberUtils.parseDouble(priceInfoBean.getDetailUrl()) > 0) {
      relative_top_goods_coupon_base.setVisibility(View.VISIBLE);

      // 优惠券状态（0：即将开始，1：可领取，2：活动已结束）
      switch (TimeStateUtil.getTimeState(priceInfoBean.getCreateTime(), TimeUtil.getCurrentTime(),
          priceInfoBean.getUpdateTime())) {
        case 0:
          tv_top_get_coupon.setText("即将开始");
          break;
        case 1:
          String couponUrl = priceInfoBean.getAuthor();
          // In the claimable state the button text is set to getAuthor(), and only that state attaches a
          // click listener.
          tv_top_get_coupon.setText(couponUrl);

          tv_top_get_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (onGoodsInfoClickListener != null) {
                onGoodsInfoClickListener.onGoodsInfoClick();
              }
            }
          });
          break;
        case 2:
          tv_top_get_coupon.setText("活动已结束");
          break;
        default:
          break;
      }
    } else {
      relative_top_goods_coupon_base.setVisibility(View.GONE);
    }

  }
}
