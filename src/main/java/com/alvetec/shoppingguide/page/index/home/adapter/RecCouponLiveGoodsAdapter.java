/*
 * Shows coupon-live goods in a RecyclerView, one row per entry in goods. Each row's holder fills
 * in picture, coupon value, name, price, claimed count, a progress bar and a status text, all
 * driven by the coupon's remaining share. When more than 12 percent remains, the holder also
 * starts a repeating flash animation across the remaining strip. Row clicks go to the listener set
 * through setOnItemClickListener, with the position read at click time. goods must be set, through
 * the main constructor or setGoods, before the list measures or binds rows.
 */
package com.alvetec.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.home.obj.MCouponLiveData;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_base.utinity.ImageUrlUtil;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;

import java.util.List;

public class RecCouponLiveGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_GOODS = 1;

    private Activity activity;
    private Context context;
    private List<MCouponLiveData.CouponLiveGoods> goods;
    private OnItemClickListener itemClickListener;

    public RecCouponLiveGoodsAdapter(Activity activity, List<MCouponLiveData.CouponLiveGoods> goods) {
        this.activity = activity;
        // The application context is what the holders use for image loading.
        this.context = activity.getApplicationContext();
        this.goods = goods;
    }

    /**
     * Leaves goods null; getItemCount and getItemViewType dereference it, so setGoods must be
     * called before the adapter is attached.
     */
    public RecCouponLiveGoodsAdapter() {

    }

    @Override
    public int getItemViewType(int position) {
        // In-range positions get VIEW_TYPE_GOODS and any other position is returned as its own
        // type. onCreateViewHolder builds the same goods row whatever the type.
        if (position >= 0 && position < goods.size())
            return VIEW_TYPE_GOODS;
        else
            return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_GOODS) {
            View itemView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_coupon_live_item_rec_goods, null);
            return new CouponLiveGoodsListViewHolder(itemView);
        } else {
            View itemView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_coupon_live_item_rec_goods, null);
            return new CouponLiveGoodsListViewHolder(itemView);
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CouponLiveGoodsListViewHolder) {
            MCouponLiveData.CouponLiveGoods couponLiveGoods = goods.get(position);

            CouponLiveGoodsListViewHolder myHoler = (CouponLiveGoodsListViewHolder) holder;
            myHoler.bindGoods(position, couponLiveGoods);

            // Holders are marked not recyclable, so each row keeps the views, layout params and
            // animation it was bound with instead of being reused for another item.
            myHoler.setIsRecyclable(false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition at click time reports the row's current position rather
                    // than the one it had when bound. A listener must be set before any click,
                    // since it is called without a null check.
                    int pos = holder.getLayoutPosition();
                    itemClickListener.onItemClick(v, pos);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public MCouponLiveData.CouponLiveGoods getGoods(int position) {
        return goods.get(position);
    }


    public void setGoods(List<MCouponLiveData.CouponLiveGoods> goods) {
        // The list is held by reference, and notifyDataSetChanged redraws every row from it.
        this.goods = goods;
        this.notifyDataSetChanged();
    }

    /**
     * 设置回调监听
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    /**
     * Holds only the most recently started flash; each bindGoods that shows a flash overwrites it.
     */
    Animation flashAnimation;

    /**
     * 开始闪烁动画
     */
    public void startFlashAnimation(float flashViewW, int flashWidth, View v_home_coupon_live_flash) {

        float locationXStart = -0.40952381F;//初始位置
        // bindGoods passes the remaining share as flashViewW, so with a share of 0.5 the flash
        // moves from -0.4095 to 2 + 0.4095 = 2.4095 parent widths. A smaller share gives a longer
        // travel.
        float locationXEnd = 1.0F / flashViewW + 0.40952381F;//结束位置

        // The flash moves only horizontally, measured in widths of the flash view's parent; Y
        // stays at 0.
        flashAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                locationXStart,
                Animation.RELATIVE_TO_PARENT,
                locationXEnd,
                Animation.RELATIVE_TO_PARENT,
                0,
                Animation.RELATIVE_TO_PARENT,
                0);
        // Each pass lasts 3000 ms and restarts from the start position indefinitely.
        flashAnimation.setDuration(3000);

        flashAnimation.setRepeatCount(Animation.INFINITE);
        flashAnimation.setRepeatMode(Animation.RESTART);
        // The animation is attached to the view before start is called.
        v_home_coupon_live_flash.setAnimation(flashAnimation);
        flashAnimation.start();

        flashAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);

    }

    /**
     * Its fields are filled by the generated ViewBinder when the constructor calls
     * ButterKnife.bind.
     */
    class CouponLiveGoodsListViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_coupon_live_goods_pic)
        SuperDraweeView imgGoodsPic;

        @Bind(R.id.tv_coupon_live_coupon_value)
        TextView tvCouponValue;

        @Bind(R.id.tv_coupon_live_goods_name)
        TextView tvName;

        @Bind(R.id.tv_coupon_live_goods_price)
        TextView tvPrice;

        @Bind(R.id.progress_coupon_live_get)
        ProgressBar ProgressCouponLiveGet;

        @Bind(R.id.linear_home_coupon_live_flash_base)
        RelativeLayout linear_home_coupon_live_flash_base;

        @Bind(R.id.v_home_coupon_live_flash)
        View v_home_coupon_live_flash;

        @Bind(R.id.tv_coupon_live_coupon_get)
        TextView tvCouponGet;

        @Bind(R.id.tv_coupon_live_coupon_get_remind)
        TextView tv_coupon_live_coupon_get_remind;

        @Bind(R.id.relative_coupon_live_over)
        RelativeLayout relativeCouponOver;

        public CouponLiveGoodsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindGoods(int pos, MCouponLiveData.CouponLiveGoods myGoods) {

            float radius = 5.0F;

            //商品图片
            String picUrl = myGoods.getGoodsImgUrl();
            // The image URL is converted to the default size, then loaded with 5-pixel-radius
            // rounded corners.
            picUrl = ImageUrlUtil.convert(picUrl, ImageUrlUtil.DEFAULT_SIZE);
            ImageLoader.with(context).load(picUrl, imgGoodsPic, radius);

            //优惠券面值
            String couponValue = myGoods.getCouponValue();
            couponValue = NumberUtils.formatNumber(couponValue) + "元券";
            tvCouponValue.setText(couponValue);
            //商品名称
            String goodsName = myGoods.getGoodsTitle();
            tvName.setText(goodsName);
            //券后价
            String price = myGoods.getPrice();
            price = NumberUtils.formatNumber(price);
            tvPrice.setText(price);

            //优惠券已领数量
            String s_couponGet = "" + myGoods.getCouponGet();
            String coupon_cart = NumberUtils.formatCount(s_couponGet);
            // The claimed count goes through formatCount twice: first on the raw count string,
            // then on that result.
            tvCouponGet.setText("已领" + NumberUtils.formatCount(coupon_cart) + "张券");

            //优惠券剩领百分比，范围0-1
            float couponOverPer = myGoods.getCouponOverPer();

            //=======优惠券剩领区，Flash=======
            //优惠券剩领长度
            int percent = (int) (couponOverPer * 100);
            // percent truncates toward zero, so a share of 0.456 gives 45. The flash is hidden
            // first and is shown only when the check below passes.
            v_home_coupon_live_flash.setVisibility(View.INVISIBLE);
            if (percent > 12) {
                v_home_coupon_live_flash.setVisibility(View.VISIBLE);
                // The strip width scales a full width of 105 dp by percent: 60 gives 63 dp, which
                // is converted to pixels for the layout params.
                float flashWidth = percent / 100f * 105f;
                //初始位置为最大可领取长度
                RelativeLayout.LayoutParams flashLayoutParams = (RelativeLayout.LayoutParams) linear_home_coupon_live_flash_base.getLayoutParams();
                flashLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                flashLayoutParams.width = ScreenUtil.dpToPx(flashWidth);
                linear_home_coupon_live_flash_base.setLayoutParams(flashLayoutParams);
                // This call only happens after the 12 percent check, so the share passed in is
                // above 0.12 and the end position in startFlashAnimation stays finite.
                startFlashAnimation(couponOverPer, percent, v_home_coupon_live_flash);
            }

            //设置进度条
            ProgressCouponLiveGet.setProgress(percent);

            //剩领完或者全部剩余

            relativeCouponOver.setVisibility(View.GONE);
            // Status bands are below 0.5, from 0.5 up to 0.85, from 0.85 up to 1, and 1 or more.
            // Only the last band shows the over overlay, which is hidden above. The final else is
            // reached only for NaN, since every comparison fails on NaN.
            if (couponOverPer < 0.5) {
                tv_coupon_live_coupon_get_remind.setText("火热领券中");
            } else if (0.5 <= couponOverPer && couponOverPer < 0.85) {
                tv_coupon_live_coupon_get_remind.setText("极速递减中");
            } else if (0.85 <= couponOverPer && couponOverPer < 1) {
                tv_coupon_live_coupon_get_remind.setText("即将领完");
            } else if (1 <= couponOverPer) {
                relativeCouponOver.setVisibility(View.VISIBLE);
                tv_coupon_live_coupon_get_remind.setText("已领完");
            } else {
                tv_coupon_live_coupon_get_remind.setText("");
            }

        }
    }
}
