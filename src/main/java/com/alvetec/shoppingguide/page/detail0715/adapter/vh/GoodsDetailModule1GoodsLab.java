/*
 * RecyclerView view holder for the label strip at the top of a goods detail page. bindItem stores
 * detailInfo.getText() in goodsId and hands the label to setLab. setLab shows or hides the strip
 * and picks a layout from the label's component code. Code 2 shows the ranking block, whose click
 * opens a list through jumpToSnapUpList. Codes 0, 1, 3 and 4 show the normal block and fill its
 * right-hand container with nothing, a countdown, an image or a cut-price panel. State lives on
 * across binds: the two load-once image flags, goodsId and the running countDownTimer.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.detail.bean.DetailLabelBean;
import com.alvetec.shoppingguide.util.TimeUtil;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.DetailLabelInfo;
import com.umeng.pro.ColorUtil;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.umzid.pro.PausableTimer;
import com.umeng.pro.LogUtils;

/**
 * 商品详情-模块1（顶部模块）-商品标签
 */

public class GoodsDetailModule1GoodsLab extends RecyclerView.ViewHolder {

    private Context context;

    /**
     * Holds at most one running countdown; startCountDown cancels the old one before replacing it,
     * and the callbacks use null here as a stop signal.
     */
    private PausableTimer countDownTimer;//计时器

    private Activity      activity;
    /**
     * Load-once flags: after the first image load, later binds skip loading even if the URL
     * changes, for as long as this holder lives.
     */
    private boolean       isIconShown = false;
    private boolean       isBacShown  = false;
    /**
     * 绑定控件 - 简易标签 + 排名
     */
    @Bind(R.id.relative_goods_detail_lab)
    RelativeLayout  relative_goods_detail_lab;
    /**
     * 绑定控件 - 普通标签模块
     */
    @Bind(R.id.linear_goods_detail_lab_normal)
    LinearLayout    linear_goods_detail_lab_normal;
    /**
     * 绑定控件 - 排名模块
     */
    @Bind(R.id.linear_goods_detail_lab_rank)
    LinearLayout    linear_goods_detail_lab_rank;
    @Bind(R.id.iv_goods_detail_lab_bac)
    ImageView       iv_goods_detail_lab_bac;
    @Bind(R.id.iv_goods_detail_lab_icon)
    ImageView       iv_goods_detail_lab_icon;
    @Bind(R.id.tv_goods_detail_lab_remind)
    TextView        tv_goods_detail_lab_remind;
    @Bind(R.id.linear_goods_detail_lab_right_base)
    LinearLayout    linear_goods_detail_lab_right_base;
    /**
     * 绑定控件 - 标签 - 排名 - 跳转
     */
    @Bind(R.id.linear_goods_detail_lab_rank_click)
    LinearLayout    linear_goods_detail_lab_rank_click;
    /**
     * 绑定控件 - 标签 - 排名
     */
    @Bind(R.id.tv_goods_detail_lab_rank_num)
    TextView        tv_goods_detail_lab_rank_num;
    @Bind(R.id.tv_goods_detail_lab_rank_sale)
    TextView        tv_goods_detail_lab_rank_sale;
    /**
     * Starts empty and is only overwritten when bindItem gets a non-null detailInfo, so the rank
     * click uses the last value seen.
     */
    private String                goodsId     = "";
    public GoodsDetailModule1GoodsLab(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // Image loading and layout inflation use the application context.
        this.context = this.activity.getApplicationContext();
    }

    /**
     * A null detailInfo changes nothing, so the holder keeps showing whatever the previous bind
     * set. isFirstModuleShown is only logged.
     */
    public void bindItem(DetailLabelInfo detailInfo, boolean isFirstModuleShown) {
        LogUtils.debug("GoodsDetailModule1GoodsLab--bindItem-visible-->" + isFirstModuleShown);
        if (detailInfo != null) {
            goodsId = detailInfo.getText();
            /**
             * 设置标签模块展示内容
             */
            setLab(detailInfo.getLabel());
        }
    }

    /**
     * 设置标签模块
     *
     * @param label
     */
    private void setLab(DetailLabelBean label) {
        // A null label also leaves the strip untouched. Any show_label value other than 1 hides
        // the whole strip through the else branch below.
        if (label != null) {
            int labelShowLabel = label.getShow_label();
            if (labelShowLabel == 1) {
                relative_goods_detail_lab.setVisibility(View.VISIBLE);
                String labelBacColor = label.getBg_color();
                // An empty colour keeps the current background. A string Color.parseColor rejects
                // is logged and skipped, so a bad colour never breaks the bind.
                if (!TextUtils.isEmpty(labelBacColor)) {
                    try {
                        int color = Color.parseColor(labelBacColor);
                        relative_goods_detail_lab.setBackgroundColor(color);
                    } catch (Throwable e) {
                        LogUtils.error("GoodsDetailModule1GoodsLab---Exception--->" + e.getMessage());
                    }
                }
                String bgUrl = label.getBg_image();
                LogUtils.debug("GoodsDetailModule1GoodsLab---setLab--bgUrl-->" + bgUrl);
                if (!TextUtils.isEmpty(bgUrl)) {
                    // For example, binding once with URL A and later with URL B still shows A,
                    // because the flag is already true.
                    if (!isBacShown) {//背景图只加载一次
                        LogUtils.debug("GoodsDetailModule1GoodsLab---setLab--isLabBacShow-->" + isBacShown);
                        ImageLoader.load(context, bgUrl, iv_goods_detail_lab_bac);
                        isBacShown = true;
                    }
                }
                int componentType = label.getComponent();
                // Rank mode hides the normal block and never touches the right-hand container or
                // the icon.
                if (componentType == 2) {//排名
                    linear_goods_detail_lab_normal.setVisibility(View.GONE);
                    linear_goods_detail_lab_rank.setVisibility(View.VISIBLE);
                    // The listener reads the field goodsId when clicked, not when bound, so a
                    // later bindItem changes where the click goes.
                    linear_goods_detail_lab_rank_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpToSnapUpList(goodsId);
                        }
                    });
                    String rankNum = label.getRanking_top_text();
                    // Empty values keep the previous text instead of clearing it.
                    if (!TextUtils.isEmpty(rankNum)) {
                        tv_goods_detail_lab_rank_num.setText(rankNum);
                    }
                    String rankContent = label.getText();
                    if (!TextUtils.isEmpty(rankContent)) {
                        tv_goods_detail_lab_rank_sale.setText(rankContent);
                    }
                } else {//普通
                    // Every non-2 component code reaches this branch, but only codes 0, 1, 3 and 4
                    // change the right-hand container. Any other code leaves it as the last bind
                    // set it.
                    linear_goods_detail_lab_normal.setVisibility(View.VISIBLE);
                    linear_goods_detail_lab_rank.setVisibility(View.GONE);
                    String iconUrl = label.getImage();
                    LogUtils.debug("GoodsDetailModule1GoodsLab---setLab--iconUrl-->" + iconUrl);
                    if (!TextUtils.isEmpty(iconUrl)) {//图标只加载一次
                        if (!isIconShown) {
                            LogUtils.debug("GoodsDetailModule1GoodsLab---setLab--isLabIconShow-->" + isIconShown);
                            ImageLoader.load(context, iconUrl, iv_goods_detail_lab_icon);
                            isIconShown = true;
                        }
                    }
                    String labelText = label.getText();
                    if (!TextUtils.isEmpty(labelText)) {
                        tv_goods_detail_lab_remind.setText(labelText);
                        int labelFont = label.getText_font();
                        // A font value of 0 means none was given, so the current text size is
                        // kept.
                        if (labelFont != 0) {
                            tv_goods_detail_lab_remind.setTextSize(labelFont);
                        }
                        // A parsed result of 0 is treated as no colour given, so a colour that
                        // parses to 0 cannot be applied.
                        int labelColor = ColorUtil.parseColor(label.getText_color());
                        if (labelColor != 0) {
                            tv_goods_detail_lab_remind.setTextColor(labelColor);
                        }
                    }
                    if (componentType == 0) {//无右侧模块
                        linear_goods_detail_lab_right_base.setVisibility(View.GONE);
                    } else if (componentType == 1) {//计时器模块
                        linear_goods_detail_lab_right_base.setVisibility(View.VISIBLE);
                        // Each countdown bind inflates a fresh view and replaces the container's
                        // children, so the container never holds more than one right-hand panel.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        View viewCountDown = LayoutInflater.from(context).
                                inflate(R.layout.detail_layout_1_top_lab_right_count_down, null);
                        viewCountDown.setLayoutParams(lp);
                        linear_goods_detail_lab_right_base.removeAllViews();
                        linear_goods_detail_lab_right_base.addView(viewCountDown);
                        TextView tvCountDownRemind = viewCountDown.findViewById(R.id.tv_top_goods_countdown_remind);
                        String remindStr = label.getCount_down_text();
                        if (!TextUtils.isEmpty(remindStr)) {
                            tvCountDownRemind.setText(remindStr);
                            int countDownFont = label.getCount_down_font();
                            if (countDownFont != 0) {
                                tvCountDownRemind.setTextSize(countDownFont);
                            }
                            int countDownColor = ColorUtil.parseColor(label.getCount_down_color());
                            if (countDownColor != 0) {
                                tvCountDownRemind.setTextColor(countDownColor);
                            }
                        }
                        TextView tv_hour = viewCountDown.findViewById(R.id.countdown_view_tv_hour);
                        TextView tv_minut = viewCountDown.findViewById(R.id.countdown_view_tv_minute);
                        TextView tv_second = viewCountDown.findViewById(R.id.countdown_view_tv_second);
                        TextView tv_millisecond = viewCountDown.findViewById(R.id.countdown_view_tv_millisecond);
                        long countDownEndTime = label.getCount_down_end();
                        // The gap to the end time is scaled by 1000 before it is passed as
                        // millisInFuture. For example, an end 90 units after now gives 90000. An
                        // end in the past gives a negative span.
                        long timeDiff = countDownEndTime - TimeUtil.now();
                        long timeDiffMil = timeDiff * 1000;
                        // Starting a new countdown cancels the one from any earlier bind of this
                        // holder.
                        startCountDown(timeDiffMil, tv_hour, tv_minut, tv_second, tv_millisecond);
                        linear_goods_detail_lab_right_base.removeAllViews();
                        linear_goods_detail_lab_right_base.addView(viewCountDown);
                    } else if (componentType == 3) {//右图
                        linear_goods_detail_lab_right_base.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        View viewRightImg = LayoutInflater.from(context).
                                inflate(R.layout.detail_layout_1_top_lab_right_img, null);
                        viewRightImg.setLayoutParams(lp);
                        linear_goods_detail_lab_right_base.removeAllViews();
                        linear_goods_detail_lab_right_base.addView(viewRightImg);
                        ImageView tvShowGoodsImg = viewRightImg.findViewById(R.id.iv_goods_detail_lab_right_img);
                        String showImgUrl = label.getImage_right();
                        if (!TextUtils.isEmpty(showImgUrl)) {
                            ImageLoader.load(context, showImgUrl, tvShowGoodsImg);
                        }
                    } else if (componentType == 4) {//砍价
                        linear_goods_detail_lab_right_base.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        View viewRightImg = LayoutInflater.from(context).
                                inflate(R.layout.detail_layout_1_top_lab_right_cut_price, null);
                        viewRightImg.setLayoutParams(lp);
                        linear_goods_detail_lab_right_base.removeAllViews();
                        linear_goods_detail_lab_right_base.addView(viewRightImg);
                        TextView tvCutPriceRemind = viewRightImg.findViewById(R.id.tv_cut_price);
                        TextView tvCutPriceRemindRnid = viewRightImg.findViewById(R.id.tv_cut_price_remind);
                        String cutPriceRemind = label.getCut_price();
                        String cutPricetip = label.getCut_msg();
                        // Both texts are set as given, even when empty or null.
                        tvCutPriceRemind.setText(cutPriceRemind);
                        tvCutPriceRemindRnid.setText(cutPricetip);
                        /**
                         * 设置点击监听
                         */
                        relative_goods_detail_lab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JumpBean jumpEntity = label.getJump();
                                String id = "";
                                GlobalIntentUtil.jumpFromActivity(activity, jumpEntity, id);
                            }
                        });
                    }
                }
            } else {
                // Hiding the strip leaves any running countdown going.
                relative_goods_detail_lab.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 启动计时器
     *
     * @param millisInFuture
     */
    private void startCountDown(final long millisInFuture, final TextView tv_hour, final TextView tv_minute,
                                final TextView tv_second, final TextView tv_millisecond) {
        // Cancel and clear first, so an old timer cannot keep writing into views this holder has
        // since rebound.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The text views are captured by the callbacks, so each timer only updates the views from
        // the layout it was started with.
        countDownTimer = new PausableTimer(millisInFuture, 10) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Once the activity is finishing, the timer is stopped and the field is cleared, so
                // no further view updates are made.
                if (!activity.isFinishing()) {//只有Activity存活才继续走计时器
                    if (countDownTimer != null) {
                        //展示剩余时间
                        updateCountDown(millisUntilFinished, tv_hour, tv_minute, tv_second, tv_millisecond);
                    }
                } else {
                    // Clearing the field also makes any later onFinish skip the reset.
                    cancel();
                    countDownTimer = null;
                }

            }

            @Override
            public void onFinish() {
                // Skips the reset when the timer was already stopped through the
                // finishing-activity path.
                if (countDownTimer != null) {
                    //倒计时结束
                    resetCountDown(tv_hour, tv_minute, tv_second, tv_millisecond);
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * 刷新计时器
     *
     * @param leftFinishMillis
     */
    private void updateCountDown(long leftFinishMillis, TextView tv_hour, TextView tv_minute,
                                 TextView tv_second, TextView tv_millisecond) {
        // Splits the remaining milliseconds into four fields. For example, 3723456 gives hours 1,
        // minutes 123456/60000 = 2, seconds 3456/1000 = 3 and mils 456. Hours are not wrapped at
        // 24, so long spans show values above 23.
        int hours = (int) (leftFinishMillis / (1000 * 60 * 60));
        int minutes = (int) (leftFinishMillis % (1000 * 60 * 60) / (1000 * 60));
        int second = (int) (leftFinishMillis % (1000 * 60) / 1000);
        int mils = (int) (leftFinishMillis % 1000);
        // Only tv_hour is checked; the other three views are assumed present whenever it is.
        if (tv_hour != null) {
            tv_hour.setText(NumberUtils.formatTimeUnit(hours));
            tv_minute.setText(NumberUtils.formatTimeUnit(minutes));
            tv_second.setText(NumberUtils.formatTimeUnit(second));
            tv_millisecond.setText(NumberUtils.formatMillisecond(mils));
        }
    }

    /**
     * Writes zero into all four fields at the end of the countdown, so the display does not stay
     * on its last tick value.
     */
    private void resetCountDown(TextView tv_hour, TextView tv_minute,
                                TextView tv_second, TextView tv_millisecond) {
        if (tv_hour != null) {
            tv_hour.setText(NumberUtils.formatTimeUnit(0));
            tv_minute.setText(NumberUtils.formatTimeUnit(0));
            tv_second.setText(NumberUtils.formatTimeUnit(0));
            tv_millisecond.setText(NumberUtils.formatMillisecond(0));
        }
    }


    /**
     * 跳转至实时疯抢列表页(特殊字段)
     *
     * @param goodsId
     */
    private void jumpToSnapUpList(String goodsId) {

        // Builds the jump data by hand: type 4 with the fixed value and sub-column codes, plus the
        // stored goodsId as the second sub-column. It then navigates from the holder's activity
        // with an empty extra id.
        JumpBean jumpEntity = new JumpBean();
        jumpEntity.setJump_title("\u5b9e\u65f6\u75af\u62a2");
        jumpEntity.setJump_type(4);
        jumpEntity.setJump_value("SnapUpList");
        jumpEntity.setJump_sub_column("-2");
        jumpEntity.setJump_sub_column1(goodsId);
        GlobalIntentUtil.jumpWithActivity(jumpEntity, "", activity);
    }
}
