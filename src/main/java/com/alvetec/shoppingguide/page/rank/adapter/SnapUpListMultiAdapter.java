/*
 * Binds a ranked list of goods in two row kinds: a header row holding a countdown and up to three
 * top-ranked goods, and plain list rows for the goods after them. The adapter maps each item's
 * type to a layout, and convert dispatches to the matching binder. Each header bind restarts a
 * single shared countdown timer that writes hours, minutes and seconds into the header and
 * notifies the registered listener when it ends. The rankType given at construction picks the
 * 24-hour or 2-hour sales wording in both row kinds.
 */
package com.alvetec.shoppingguide.page.rank.adapter;

import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvetec.shoppingguide.model.SnapUpListMultiItemPhp;
import com.alvetec.shoppingguide.util.TimeUtil;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.dtk.lib_view.imageview.ImageLoader;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.umeng.umzid.pro.SimplePausableTimer;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SnapUpListMultiAdapter extends BaseMultiItemQuickAdapter<SnapUpListMultiItemPhp, BaseViewHolder> {

    /**
     * A value of -2 selects the 24-hour wording in every binder; any other value selects the
     * 2-hour wording.
     */
    private int rankType;

    /**
     * Only one timer is kept for the whole adapter; each header bind cancels it and replaces it,
     * and cancelCountdown stops it from outside.
     */
    private SimplePausableTimer countdownTimer;

    /**
     * Called from the timer's onFinish, so it must be set through setCountdownListener before a
     * header row is bound.
     */
    private CountdownListener countdownListener;

    public interface CountdownListener {
        void onCountdownFinished();
    }

    /**
     * Type 1 maps to the header layout and type 2 to the list-row layout; the base adapter
     * inflates the layout matching each item's getItemType value.
     */
    public SnapUpListMultiAdapter(List<SnapUpListMultiItemPhp> data, int rankType) {
        super(data);
        this.rankType = rankType;
        addItemType(1, R.layout.layout_snap_up_rec_item_header);
        addItemType(2, R.layout.layout_snap_up_rec_item_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, SnapUpListMultiItemPhp item) {
        bindItem(helper, item);
    }

    /**
     * An item whose type is neither 1 nor 2, or whose payload for its type is null, leaves the
     * recycled row's views as they were.
     */
    protected void bindItem(BaseViewHolder helper, SnapUpListMultiItemPhp item) {
        switch (item.getItemType()) {
            case 1:
                SnapUpListItemEntityPhp rank_t =
                        item.getRankTopSnap();
                if (rank_t != null) {
                    // 排行榜时间Item
                    startCountdown(helper, rank_t);

                    bindRankGoods(helper,
                            rank_t);


                }
                break;
            case 2:
                NormGoodsBean rank_l =
                        item.getRankListSnap();
                if (rank_l != null) {
                    bindListGoods(helper,
                            rank_l);
                }
                break;
            default:
                break;
        }
    }

    /*
     * 开启计时
     */
    private void startCountdown(final BaseViewHolder helper, SnapUpListItemEntityPhp rank_t) {

        // Both values are treated as seconds: their difference is scaled by 1000 to give the
        // timer's length in milliseconds.
        long now = TimeUtil.now();
        long deadline = rank_t.getDeadline();
        long countDownTime = deadline - now;
        long countdownMillis = countDownTime * 1000;
        /**
         * 重复开启定时器，则结束之前定时器的轮询，避免开启多个定时器轮询，加大消耗
         */
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Created with the remaining milliseconds and an interval of 10; the callbacks capture
        // this bind's helper, so ticks update whichever views that holder owns.
        countdownTimer = new SimplePausableTimer(countdownMillis, 10) {

            @Override
            public void onTick(long millisUntilFinished) {
                long showTime = millisUntilFinished * 1;
                // Splits the remaining milliseconds into fields; for example 3,725,400 gives hour
                // 1, minute 125,400 / 60,000 = 2 and second 5,400 / 1000 = 5.
                int hour = (int) (showTime / (60 * 60 * 1000));
                int minute = (int) (showTime % (60 * 60 * 1000) / (60 * 1000));
                int second = (int) (showTime % (60 * 1000) / 1000);
                long millionSecond = showTime % (1000);

                // The hour block is hidden once fewer than 60 minutes remain and shown again
                // otherwise, while its text is still updated below.
                if (hour == 0) {
                    helper.setGone(R.id
                            .item_linear_snap_up_list_countdown_hour, false);
                } else {
                    helper.setVisible(R.id
                            .item_linear_snap_up_list_countdown_hour, true);
                }
                helper.setText(R.id.item_tv_snap_up_list_countdown_hour, NumberUtils.formatTimeUnit(hour));
                helper.setText(R.id.item_tv_snap_up_list_countdown_minute, NumberUtils.formatTimeUnit(minute));
                helper.setText(R.id.item_tv_snap_up_list_countdown_second, NumberUtils.formatTimeUnit(second));

            }

            @Override
            public void onFinish() {
                countdownListener.onCountdownFinished();
            }
        };
        countdownTimer.start();
    }

    /**
     * 绑定热卖榜商品Item
     */
    private void bindRankGoods(BaseViewHolder helper, SnapUpListItemEntityPhp item) {
        // Click listeners are registered on all three slots even when some are hidden, so the
        // click handler must tell the slots apart by view id.
        helper.addOnClickListener(R.id.relative_rank_1_base);
        helper.addOnClickListener(R.id.relative_rank_2_base);
        helper.addOnClickListener(R.id.relative_rank_3_base);
        NormGoodsBean obj1 = null, obj2 = null, obj3 = null;
        List<NormGoodsBean> data = item.getData();
        if (data != null) {
            // A list of one to three goods shows exactly that many slots from the left; an empty
            // list, or one with more than three, hides all slots and binds none. A null list
            // leaves the slots' visibility as it was.
            switch (data.size()) {
                case 0:
                    helper.setVisible(R.id.relative_rank_1_base, false);
                    helper.setVisible(R.id.relative_rank_2_base, false);
                    helper.setVisible(R.id.relative_rank_3_base, false);
                    break;
                case 1:
                    helper.setVisible(R.id.relative_rank_1_base, true);
                    helper.setVisible(R.id.relative_rank_2_base, false);
                    helper.setVisible(R.id.relative_rank_3_base, false);
                    obj1 = data.get(0);
                    break;
                case 2:
                    helper.setVisible(R.id.relative_rank_1_base, true);
                    helper.setVisible(R.id.relative_rank_2_base, true);
                    helper.setVisible(R.id.relative_rank_3_base, false);
                    obj1 = data.get(0);
                    obj2 = data.get(1);
                    break;
                case 3:
                    helper.setVisible(R.id.relative_rank_1_base, true);
                    helper.setVisible(R.id.relative_rank_2_base, true);
                    helper.setVisible(R.id.relative_rank_3_base, true);
                    obj1 = data.get(0);
                    obj2 = data.get(1);
                    obj3 = data.get(2);
                    break;

                default:
                    helper.setVisible(R.id.relative_rank_1_base, false);
                    helper.setVisible(R.id.relative_rank_2_base, false);
                    helper.setVisible(R.id.relative_rank_3_base, false);
                    break;
            }
        }

        // Each slot is filled only if its goods object was taken from the list above, so hidden
        // slots keep whatever the recycled view showed before.
        if (obj1 != null) {
            // Rank 1
            // 商品图片
            SuperDraweeView img1 = helper.getView(R.id.img_rank_1_img_base);
            ImageLoader.with(mContext).load(obj1.getImage(), img1, 5);

            // 已售
            AppCompatTextView soldToal = helper.getView(R.id
                    .tv_rank_1_sale_num);
            String left = rankType == -2 ? "24小时疯抢" : "2小时疯抢";
            // The sold count is truncated to an int, formatted and placed between the time-window
            // wording and the unit suffix.
            soldToal.setText(left + com.dtk.lib_base.utinity.NumberUtils.formatNumber(obj1.getSell_num().intValue()) + "件");

            // 名称
            helper.setText(R.id.tv_rank_1_goods_name, obj1.getTitle());

            // 活动标签
            int price_label_type_1 = obj1.getPrice_label_type();
            // The badge is made visible first because a recycled view may have been set gone by an
            // earlier bind with another label type.
            helper.setVisible(R.id.img_rank_1_act, true);
            if (price_label_type_1 == 2) {
                helper.setBackgroundRes(R.id.img_rank_1_act, R.drawable.icon_goods_act_type_qiang);
            } else if (price_label_type_1 == 3) {
                helper.setBackgroundRes(R.id.img_rank_1_act, R.drawable.icon_goods_act_type_ju);
            } else {
                // Types 2 and 3 set a badge background. Any other type hides the badge.
                helper.setGone(R.id.img_rank_1_act, false);
            }
            // 价格
            helper.setText(R.id.tv_rank_1_goods_price, com.dtk.lib_base.utinity
                    .NumberUtils.formatNumber(obj1.getPrice()));
        }

        // Same binding as the first slot, applied to the second goods object and its own view ids.
        if (obj2 != null) {
            // Rank 2
            // 商品图片
            SuperDraweeView img2 = helper.getView(R.id.img_rank_2_img_base);
            ImageLoader.with(mContext).load(obj2.getImage(), img2, 5);

            // 已售
            AppCompatTextView soldToal = helper.getView(R.id
                    .tv_rank_2_sale_num);
            String left2 = rankType == -2 ? "24小时疯抢" : "2小时疯抢";
            soldToal.setText(left2 + com.dtk.lib_base.utinity.NumberUtils.formatNumber(obj2.getSell_num().intValue()) + "件");

            // 名称
            helper.setText(R.id.tv_rank_2_goods_name, obj2.getTitle());

            // 活动标签

            int price_label_type_2 = obj2
                    .getPrice_label_type();
            helper.setVisible(R.id.img_rank_2_act, true);
            if (price_label_type_2 == 2) {
                helper.setBackgroundRes(R.id.img_rank_2_act, R.drawable.icon_goods_act_type_qiang);
            } else if (price_label_type_2 == 3) {
                helper.setBackgroundRes(R.id.img_rank_2_act, R.drawable.icon_goods_act_type_ju);
            } else {
                helper.setGone(R.id.img_rank_2_act, false);
            }
            // 价格
            helper.setText(R.id.tv_rank_2_goods_price, com.dtk.lib_base.utinity
                    .NumberUtils.formatNumber(obj2.getPrice()));
        }

        // Same binding as the first slot, applied to the third goods object and its own view ids.
        if (obj3 != null) {
            // Rank 3
            // 商品图片
            SuperDraweeView img3 = helper.getView(R.id.img_rank_3_img_base);
            ImageLoader.with(mContext).load(obj3.getImage(), img3, 5);

            // 已售
            AppCompatTextView soldToal = helper.getView(R.id
                    .tv_rank_3_sale_num);
            String left3 = rankType == -2 ? "24小时疯抢" : "2小时疯抢";
            soldToal.setText(left3 + com.dtk.lib_base.utinity.NumberUtils.formatNumber(obj3.getSell_num().intValue()) + "件");


            // 名称
            helper.setText(R.id.tv_rank_3_goods_name, obj3.getTitle());

            // 活动标签
            int price_label_type_3 = obj3
                    .getPrice_label_type();
            helper.setVisible(R.id.img_rank_3_act, true);
            if (price_label_type_3 == 2) {
                helper.setBackgroundRes(R.id.img_rank_3_act, R.drawable.icon_goods_act_type_qiang);
            } else if (price_label_type_3 == 3) {
                helper.setBackgroundRes(R.id.img_rank_3_act, R.drawable.icon_goods_act_type_ju);
            } else {
                helper.setGone(R.id.img_rank_3_act, false);
            }
            // 价格
            helper.setText(R.id.tv_rank_3_goods_price, com.dtk.lib_base.utinity
                    .NumberUtils.formatNumber(obj3.getPrice()));
        }

    }


    /**
     * 绑定秒杀列表商品Item
     */
    private void bindListGoods(BaseViewHolder helper, NormGoodsBean item) {
        // Registered on each bind so the adapter's child-click handler receives taps on the whole
        // row.
        helper.addOnClickListener(R.id.linear_snap_up_item_base);

        // 序号
        helper.setText(R.id.tv_snap_up_rank_num, "" + NumberUtils.formatTimeUnit(helper.getLayoutPosition()
                + 1 + 2));

        // 商品图片
        SuperDraweeView proImg = helper.getView(R.id.img_snap_up_goods_pic);
        ImageLoader.with(mContext).load(item.getImage(), proImg, 5);

        // 标签
        TagFlowLayout tagList = helper.getView(R.id
                .flow_snap_up_rank_goods_name_tag);
        List<ImgLabelBean> tags = item.getTitle_label();
        // A null or empty label list hides the label row entirely; otherwise a fresh TagAdapter is
        // set on each bind, building one image view per label through createTagView.
        if (tags != null && tags.size() > 0) {
            helper.setVisible(R.id.linear_snap_up_rank_goods_name_tag, true);
            tagList.setAdapter(new TagAdapter<ImgLabelBean>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean
                        tags) {
                    return createTagView(parent, tags);
                }
            });

            for (ImgLabelBean tag : tags) {
                int tagW_origin = tag.getWidth();
                int tagH_origin = tag.getHeight();
                int scale_W = (int) Math.round((double) tagW_origin * (ScreenUtil.dpToPx(13.0) /
                        (tagH_origin * 1.0f)) + 0.5);
                int scale_H = ScreenUtil.dpToPx(5.0);
            }
        } else {
            helper.setGone(R.id.linear_snap_up_rank_goods_name_tag, false);
        }
        // 商品标题
        helper.setText(R.id.tv_snap_up_rank_goods_name, item.getTitle());

        // 优惠券金额
        helper.setText(R.id.tv_item_search_new_goods_tag, com.dtk.lib_base
                .utinity.NumberUtils.formatNumber(item.getCoupon_value()) + "元");

        // 活动标签
        int price_label_type = item.getPrice_label_type();
        // Shown first so that a row recycled from a goods item without a badge can display one
        // again; types 2 and 3 choose the badge image and any other type hides it.
        helper.setVisible(R.id.img_snap_up_rank_act, true);
        if (price_label_type == 2) {
            helper.setBackgroundRes(R.id.img_snap_up_rank_act, R.drawable.icon_rank_goods_act_type_qiang);
        } else if (price_label_type == 3) {
            helper.setBackgroundRes(R.id.img_snap_up_rank_act, R.drawable.icon_rank_goods_act_type_ju);
        } else {
            helper.setGone(R.id.img_snap_up_rank_act, false);
        }

        // 商品价格
        helper.setText(R.id.tv_snap_up_rank_goods_price, com.dtk.lib_base
                .utinity.NumberUtils.formatNumber(item.getPrice()));

        // 原价
        AppCompatTextView origin_price = helper.getView(R.id
                .tv_snap_up_rank_goods_price_origin);
        origin_price.setText("¥" + com.dtk.lib_base.utinity.NumberUtils.formatNumber(item.getOriginal_price()));
        // setFlags replaces all the paint's flags, so the original price is drawn struck through
        // and anti-aliased with any earlier flags cleared.
        origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // 疯抢时段说明
        String remind = rankType == -2 ? "近24小时疯抢" : "近2小时疯抢";
        helper.setText(R.id.tv_snap_up_sale_remind, remind);

        // 已售数量
        helper.setText(R.id.tv_snap_up_rank_goods_sale_num, com.dtk.lib_base
                .utinity.NumberUtils.formatNumber(item.getSell_num().intValue()));

    }

    /**
     * 商品名称标签View
     */
    private View createTagView(ViewGroup parent, ImgLabelBean tags) {
        // Inflated with attachToRoot false because the flow layout adds the returned view itself.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout
                .layout_search_modules_result_list_item_goods_title_tag_item, parent, false);
        UImageView iv = view.findViewById(R.id.img_item_search_new_goods_title_tag);
        String path = tags.getImg();
        int tagW_origin = tags.getWidth();
        int tagH_origin = tags.getHeight();

        //按比高縮放 缩放比例
        int scale_W = (int) Math.round((double) tagW_origin * (ScreenUtil.dpToPx(13.0) / (tagH_origin
                * 1.0f)) + 0.5);


        // The cast requires the image view's parent in the inflated layout to be a LinearLayout;
        // height fills the parent and width takes the scaled value.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv.getLayoutParams();
        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        params.width = scale_W;
        iv.setLayoutParams(params);
        // Uses a separate image loader from the one used for goods pictures, loading the label
        // image into the resized view.
        com.umeng.pro.ImageLoader.load(mContext, path, iv);
        return view;
    }

    /**
     * Replaces any earlier listener; the most recently set one is the one the running timer calls
     * when it finishes.
     */
    public void setCountdownListener(CountdownListener countdownListener) {
        this.countdownListener = countdownListener;
    }

    /**
     * 结束计时：页面销毁时调用，重新绑定头部时再开启
     */
    public void cancelCountdown() {
        // Only stops the timer; the field keeps the cancelled instance, which the next header bind
        // cancels again before starting a new one.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }
}
