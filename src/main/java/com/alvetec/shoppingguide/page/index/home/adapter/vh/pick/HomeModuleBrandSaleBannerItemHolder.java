/*
 * Renders one page of a brand-sale banner. createView inflates the page layout and binds its
 * views, and UpdateUI then fills them from a BrandListItemData in three passes: brand info, an
 * end-time countdown, and a grid of hot-push goods. As a ConvenientBanner Holder, createView must
 * run before UpdateUI, and the same holder may be updated again with other data. The holder keeps
 * one timer reference; startCountdown cancels the referenced timer before starting another, and
 * expiry posts a CountdownTimerFinishEvent on the default EventBus. Brand taps and goods taps go
 * out through two listeners that callers set beforehand.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.brand.bean.BrandHotPushBean;
import com.alvetec.shoppingguide.page.brand.bean.BrandListItemData;
import com.alvetec.shoppingguide.page.brand.bean.CountdownTimerFinishEvent;
import com.alvetec.shoppingguide.widget.NoScrollGridView;
import com.dtk.lib_base.utinity.ImageUrlUtil;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ListUtil;
import com.dtk.lib_base.utinity.DateUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.umzid.pro.PausableTimer;
import com.bigkoo.convenientbanner.holder.Holder;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.util.List;
import java.util.Locale;

public class HomeModuleBrandSaleBannerItemHolder implements Holder<BrandListItemData> {

    /**
     * rootView and context are set in createView. context is used by every image load and by the
     * goods adapter, so UpdateUI depends on createView having run first.
     */
    private View rootView;
    private Context context;
    private OnBrandClickListener brandClickListener;
    private OnGoodsClickListener goodsClickListener;
    /**
     * The timer currently driving the hour, minute and second views. startCountdown and the
     * expired branch of bindCountdown cancel it and set it to null.
     */
    private PausableTimer countDownTimer;

    @Bind(R.id.linear_brand_modules_recommend_base)
    LinearLayout linear_brand_modules_recommend_base;
    @Bind(R.id.linear_brand_recommend_info_base)
    LinearLayout linear_brand_recommend_info_base;
    @Bind(R.id.img_brand_recommend_info_bac)
    ImageView img_brand_recommend_info_bac;
    @Bind(R.id.linear_brand_recommend_title_base)
    RelativeLayout linear_brand_recommend_title_base;
    @Bind(R.id.img_brand_recommend_icon)
    SuperDraweeView img_brand_recommend_icon;
    @Bind(R.id.tv_brand_recommend_title)
    TextView tv_brand_recommend_title;
    @Bind(R.id.linear_brand_recommend_tag_bac)
    LinearLayout linear_brand_recommend_tag_bac;
    @Bind(R.id.tv_brand_recommend_tag_name)
    TextView tv_brand_recommend_tag_name;
    @Bind(R.id.tv_brand_recommend_main_word)
    AppCompatTextView tv_brand_recommend_main_word;
    @Bind(R.id.tv_brand_recommend_left_words)
    TextView tv_brand_recommend_left_words;

    @Bind(R.id.view_line)
    View view_line;

    @Bind(R.id.tv_brand_recommend_right_words)
    TextView tv_brand_recommend_right_words;
    @Bind(R.id.tv_brand_recommend_sale_num)
    TextView tv_brand_recommend_sale_num;

    @Bind(R.id.tv_fans)
    AppCompatTextView tv_fans;
    @Bind(R.id.tv_timer_tips)
    AppCompatTextView tv_timer_tips;
    @Bind(R.id.countdown_view_tv_hour)
    TextView countdown_view_tv_hour;
    @Bind(R.id.countdown_view_tv_minute)
    TextView countdown_view_tv_minute;
    @Bind(R.id.countdown_view_tv_second)
    TextView countdown_view_tv_second;
    @Bind(R.id.layout_timer)
    LinearLayout layout_timer;
    @Bind(R.id.countdown_view_tv_day)
    TextView countdown_view_tv_day;

    @Bind(R.id.gird_brand_goods)
    NoScrollGridView girdGoods;

    private BrandHotPushAdapter goodsAdapter;

    /**
     * position is the banner page position that was passed to UpdateUI.
     */
    public interface OnBrandClickListener {
        void onBrandItemClick(View view, int position, BrandListItemData demo);
    }

    public interface OnGoodsClickListener {
        void onGoodsItemClick(View view, int position, BrandHotPushBean demo);
    }

    public void setBrandClickListener(OnBrandClickListener brandClickListener) {
        this.brandClickListener = brandClickListener;
    }

    public void setGoodsClickListener(OnGoodsClickListener goodsClickListener) {
        this.goodsClickListener = goodsClickListener;
    }

    @Override
    public View createView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_index_home_pick_modules_brand_sale_item_pager, null);
        ButterKnife.bind(this, rootView);
        this.context = context;
        return rootView;
    }

    @Override
    public void UpdateUI(Context context, final int position, final BrandListItemData data) {
        if (data != null) {
            linear_brand_modules_recommend_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    brandClickListener.onBrandItemClick(v, position, data);
                }
            });
            bindBrandInfo(data);
            bindCountdown(data);
            bindHotPushGoods(data);
        }
    }

    /**
     * Images load only when their URL is non-empty, so a reused page keeps its previous image when
     * the new data has none. The text fields are overwritten on every call.
     */
    private void bindBrandInfo(BrandListItemData data) {
        if (data != null) {
            data.getBrandName();

            String backgroundImg = data.getBackgroundImg();
            if (!TextUtils.isEmpty(backgroundImg)) {
                ImageLoader.loadRoundImage(context, backgroundImg, img_brand_recommend_info_bac, 10);
            }

            String brandLogo = data.getBrandLogo();
            if (!TextUtils.isEmpty(brandLogo)) {
                img_brand_recommend_icon.setAllRadius(ScreenUtil.dpToPx(2.0));
                ImageLoader.load(context, brandLogo, img_brand_recommend_icon);
            }
            String brandName = data.getBrandName();
            tv_brand_recommend_title.setText(brandName);

            // The fan count is formatted by NumberUtils.formatCount and then placed before the
            // suffix 人关注.
            String fansNum = NumberUtils.formatCount(data.getFansNum());
            tv_fans.setText(String.format("%s人关注", fansNum));

            String label = data.getLabel();
            if (TextUtils.isEmpty(label)) {
                linear_brand_recommend_tag_bac.setVisibility(View.INVISIBLE);
            } else {
                linear_brand_recommend_tag_bac.setVisibility(View.INVISIBLE);
                tv_brand_recommend_tag_name.setText(label);
            }

            tv_brand_recommend_main_word.setText(data.getLongProfit());

            // When label one is null, the left text keeps whatever it last showed.
            if (data.getBrandLabelOne() != null) {
                tv_brand_recommend_left_words.setText(data.getBrandLabelOne().getVal());
            }

            // The divider is shown only when label two exists. INVISIBLE, unlike GONE, keeps its
            // space in the layout.
            if (data.getBrandLabelTwo() != null) {
                view_line.setVisibility(View.VISIBLE);
                tv_brand_recommend_right_words.setText(data.getBrandLabelTwo().getVal());
            } else {
                view_line.setVisibility(View.INVISIBLE);
            }
            // The sale count passes through NumberUtils.formatNumber twice before it goes into the
            // 已售%s件 pattern.
            String recentSale = NumberUtils.formatNumber(data.getRecentSale());
            String recentSaleFormat = NumberUtils.formatNumber(recentSale);
            recentSale = String.format("已售%s件", recentSaleFormat);
            tv_brand_recommend_sale_num.setText(recentSale);
        }
    }

    /**
     * All three countdown areas are hidden first, so a reused page never keeps a state from older
     * data, and an empty or unparsable end time leaves them hidden. A future end time shows either
     * whole days or a live hour:minute:second countdown. A past end time also cancels the running
     * timer.
     */
    private void bindCountdown(BrandListItemData data) {
        String endTimeStr = data.getEndTime();
        countdown_view_tv_day.setVisibility(View.GONE);
        tv_timer_tips.setVisibility(View.GONE);
        layout_timer.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(endTimeStr)) {
            try {
                long nowTime = System.currentTimeMillis();
                long endTime = DateUtil.parseDate(endTimeStr).getTime();
                long hours = hoursBetween(endTime, nowTime);


                if (endTime > nowTime) {
                    tv_timer_tips.setVisibility(View.VISIBLE);
                    // The comparison is strictly greater than. A gap of 50 hours shows "：2天" (50 /
                    // 24 = 2). A gap of 24 hours 59 minutes gives hours 24, so it takes the live
                    // branch instead.
                    if (hours > 24) {
                        layout_timer.setVisibility(View.GONE);
                        countdown_view_tv_day.setVisibility(View.VISIBLE);
                        countdown_view_tv_day.setText(String.format(Locale.CHINESE, "：%d天", (hours / 24)));
                    } else {
                        countdown_view_tv_day.setVisibility(View.GONE);
                        layout_timer.setVisibility(View.VISIBLE);
                        // Always positive here, because this branch requires endTime > nowTime.
                        long millisInFuture = endTime - nowTime;
                        startCountdown(millisInFuture, countdown_view_tv_hour, countdown_view_tv_minute, countdown_view_tv_second);
                    }
                } else {
                    tv_timer_tips.setVisibility(View.GONE);
                    countdown_view_tv_day.setVisibility(View.GONE);
                    layout_timer.setVisibility(View.GONE);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any referenced timer is cancelled and cleared first, so two timers started through this
     * method never write to the views at once. A non-positive duration zeroes the views and posts
     * the finish event immediately. Otherwise a PausableTimer is built with the duration and 1000,
     * and its onTick receives the remaining milliseconds.
     */
    private void startCountdown(final long millisInFuture, final TextView hourView, final TextView minuteView, final TextView secondView) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (millisInFuture <= 0) {
            resetCountdownViews(hourView, minuteView, secondView);
            EventBus.getDefault().post(new CountdownTimerFinishEvent());
        } else {
            countDownTimer = new PausableTimer(millisInFuture, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Callbacks that arrive after a cancel path has set countDownTimer to null are
                    // ignored, so they neither overwrite the views nor post a duplicate finish
                    // event.
                    if (countDownTimer != null) {
                        updateCountdownViews(millisUntilFinished, hourView, minuteView, secondView);
                    }
                }

                @Override
                public void onFinish() {
                    if (countDownTimer != null) {
                        resetCountdownViews(hourView, minuteView, secondView);
                        EventBus.getDefault().post(new CountdownTimerFinishEvent());
                    }
                }
            };
            countDownTimer.start();
        }
    }


    /**
     * Hours are not capped at 24. For example, 3,723,500 ms gives hours 3,723,500 / 3,600,000 = 1,
     * minutes (123,500) / 60,000 = 2, and seconds (3,500) / 1000 = 3, each formatted by
     * NumberUtils.formatTimeUnit.
     */
    private void updateCountdownViews(long millisUntilFinished, TextView hourView, TextView minuteView, TextView secondView) {
        int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)));
        int minutes = (int) ((millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60));
        int seconds = (int) ((millisUntilFinished % (1000 * 60)) / 1000);
        long millis = millisUntilFinished % 1000;

        if (hourView != null) {
            hourView.setText(NumberUtils.formatTimeUnit(hours));
            minuteView.setText(NumberUtils.formatTimeUnit(minutes));
            secondView.setText(NumberUtils.formatTimeUnit(seconds));
        }
    }

    /**
     * Writes zero into all three views through the same formatter, so the finished state looks
     * like a countdown that has reached the end.
     */
    private void resetCountdownViews(TextView hourView, TextView minuteView, TextView secondView) {
        if (hourView != null) {
            int hours = 0;
            int minutes = 0;
            int seconds = 0;
            hourView.setText(NumberUtils.formatTimeUnit(hours));
            minuteView.setText(NumberUtils.formatTimeUnit(minutes));
            secondView.setText(NumberUtils.formatTimeUnit(seconds));
        }
    }

    /**
     * Returns the absolute gap, so argument order does not matter. Integer division truncates, so
     * 2 hours 59 minutes gives 2.
     */
    private long hoursBetween(long end, long now) {
        long diff;//时间差（小时）
        if (now < end) {
            diff = end - now;
        } else {
            diff = now - end;
        }
        //将毫秒转换成小时
        diff = diff / 3600000;
        return diff;
    }

    /**
     * Only the first chunk returned by ListUtil.splitIntoChunks(hotPush, 3) goes into the grid.
     * When that result is null or empty, the grid keeps its previous adapter.
     */
    private void bindHotPushGoods(BrandListItemData data) {
        List<BrandHotPushBean> hotPush = data.getHotPush();
        List<List<BrandHotPushBean>> goodsList = ListUtil.splitIntoChunks(hotPush, 3);
        if (goodsList != null && goodsList.size() > 0) {
            List<BrandHotPushBean> chunkList = goodsList.get(0);
            goodsAdapter = new BrandHotPushAdapter(context, chunkList);
            girdGoods.setAdapter(goodsAdapter);
            girdGoods.setHorizontalSpacing(ScreenUtil.dpToPx(10.0));
        }
    }


    /**
     * A grid adapter over a fixed list of hot-push goods. The list must not be null, because
     * getCount and getView read it directly.
     */
    class BrandHotPushAdapter extends BaseAdapter {

        private Context context;
        private List<BrandHotPushBean> hotPushes;
        private boolean showSellPoint;

        private LayoutInflater inflater = null;

        public BrandHotPushAdapter(Context context, List<BrandHotPushBean> info) {
            this.context = context;
            this.hotPushes = info;
            inflater = LayoutInflater.from(context.getApplicationContext());
            // Read from the first item only. A null or empty list leaves it false.
            if (hotPushes != null && hotPushes.size() > 0) {
                showSellPoint = hotPushes.get(0).isShowSellPoint();
            }
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public int getCount() {
            return hotPushes.size();
        }

        @Override
        public Object getItem(int index) {
            return getHotPushAt(index);
        }

        @Override
        public long getItemId(int index) {
            return index;
        }

        public BrandHotPushBean getHotPushAt(int index) {
            return this.hotPushes.get(index);
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(final int index, View convertView, ViewGroup parent) {

            View view;
            final GoodsViewHolder holder;

            if (convertView == null) {
                holder = new GoodsViewHolder();
                view = inflater.inflate(R.layout.layout_index_home_pick_modules_brand_sale_item_gird_goods, null);

                holder.picBase = (RelativeLayout) view.findViewById(R.id.relative_brand_item_pic_base);
                holder.picView = (SuperDraweeView) view.findViewById(R.id.img_brand_goods_pic);
                holder.discountBase = (LinearLayout) view.findViewById(R.id.linear_brand_goods_dis_base);
                holder.discountText = (TextView) view.findViewById(R.id.tv_brand_goods_dis);
                holder.couponText = (TextView) view.findViewById(R.id.tv_item_goods_coupon);
                holder.priceText = (TextView) view.findViewById(R.id.tv_brand_goods_price);
                holder.originalPriceText = (TextView) view.findViewById(R.id.tv_brand_goods_original_price);
                holder.activityIcon = (AppCompatImageView) view.findViewById(R.id.img_brand_goods_activity);

                adjustPicBaseSize(holder.picBase);
                adjustPicViewSize(holder.picView);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (GoodsViewHolder) view.getTag();
            }

            final BrandHotPushBean demo = hotPushes.get(index);
            String pic = demo.getPic();
            ImageLoader.loadImageWithSize(context, pic, ImageUrlUtil.DEFAULT_SIZE, holder.picView);

            // Each number is converted to text with "" + before NumberUtils.formatNumber. The
            // discount gets the suffix 折, the coupon 元, and the original price a ¥ prefix.
            String discount = NumberUtils.formatNumber("" + demo.getDiscount()) + "折";
            holder.discountText.setText(discount);
            String coupon = NumberUtils.formatNumber("" + demo.getQuanJine());
            holder.couponText.setText(coupon + "元");
            String jiage = NumberUtils.formatNumber("" + demo.getJiage());
            holder.priceText.setText(jiage);
            String jiageYuanjia = "¥" + NumberUtils.formatNumber("" + demo.getYuanjia());
            holder.originalPriceText.getPaint().setAntiAlias(true);//抗锯齿
            // Draws the original price struck through.
            holder.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            holder.originalPriceText.setText(jiageYuanjia);

            // Set again on every bind, so a reused cell reports the current index and item.
            // goodsClickListener must already be set.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goodsClickListener.onGoodsItemClick(v, index, demo);
                }
            });


            return view;
        }

        /**
         * Sizes a square cell at one third of the width left after subtracting the padding and
         * margin pairs. With a 1080 px window and 10 dp = 30 px: baseWidth is 1020, picWidth is
         * 1020 - 60 - 60 = 900, and 900 / 3 is integer division, so the result is
         * Math.round(300.5) = 301. The outcome is always floor(picWidth / 3) + 1.
         */
        private void adjustPicViewSize(ImageView imageView) {
            int width = ScreenUtil.getWindowWidth();
            int padding = ScreenUtil.dpToPx(10.0);
            int itemMargin = ScreenUtil.dpToPx(10.0);
            int baseComputePadding = padding + padding;
            int baseWidth = width - baseComputePadding;
            int viewPadding = ScreenUtil.dpToPx(10.0);
            int viewPadding2 = viewPadding + viewPadding;
            int goodsViewMarginPadding = itemMargin + itemMargin;
            int picWidth = baseWidth - viewPadding2 - goodsViewMarginPadding;
            int itemWidth = (int) Math.round(picWidth / 3 + 0.5);
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            imageParams.width = itemWidth;
            imageParams.height = itemWidth;
            imageView.setLayoutParams(imageParams);
        }

        /**
         * Uses the same calculation as adjustPicViewSize, so the frame and the image stay the same
         * square size. Both width and height are overwritten, so the MATCH_PARENT constructor
         * arguments have no effect.
         */
        private void adjustPicBaseSize(RelativeLayout relativeLayout) {
            int width = ScreenUtil.getWindowWidth();
            int padding = ScreenUtil.dpToPx(10.0);
            int itemMargin = ScreenUtil.dpToPx(10.0);
            int baseComputePadding = padding + padding;
            int baseWidth = width - baseComputePadding;
            int viewPadding = ScreenUtil.dpToPx(10.0);
            int viewPadding2 = viewPadding + viewPadding;
            int goodsViewMarginPadding = itemMargin + itemMargin;
            int picWidth = baseWidth - viewPadding2 - goodsViewMarginPadding;
            int itemWidth = (int) Math.round(picWidth / 3 + 0.5);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.height = itemWidth;
            params.width = itemWidth;
            relativeLayout.setLayoutParams(params);
        }


        /**
         * Caches the child views of one cell so that reuse skips findViewById.
         */
        private class GoodsViewHolder {
            RelativeLayout picBase;
            SuperDraweeView picView;
            LinearLayout discountBase;
            TextView discountText;
            TextView couponText;
            TextView priceText;
            TextView originalPriceText;
            AppCompatImageView activityIcon;
        }
    }

}
