/*
 * Fills one label row of a goods detail list. bindItem keeps the info's text as the goods id and
 * passes its label bean to setLab. setLab shows the row only when show_label is 1, then applies
 * the background colour and image. It then picks a layout by component: 2 shows the ranking
 * layout, and any other value shows the normal layout. In that layout, 0 hides the right-hand
 * area, while 1, 3 and 4 inflate a countdown, an image or a cut-price view into it. The countdown
 * runs on a single timer field that is replaced on each start and cancels itself while
 * GoodsDetailNewPresenterImpl.visible is false.
 */
package com.alvetec.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.umeng.pro.GoodsDetailNewPresenterImpl;
import com.umeng.pro.ColorUtil;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.umzid.pro.PausableTimer;
import com.umeng.pro.LogUtils;

/**
 * 商品详情的模块化数组接收布局--商品标签
 */

public class GoodsDetailModule1GoodsLab extends RecyclerView.ViewHolder {


    /**
     * The whole row: it is hidden unless show_label is 1, and it gets the click-to-jump listener
     * in the cut-price case.
     */
    @Bind(R.id.relative_goods_detail_lab)
    RelativeLayout relative_goods_detail_lab;
    @Bind(R.id.linear_goods_detail_lab_normal)
    LinearLayout linear_goods_detail_lab_normal;
    /**
     * Only one of the normal and ranking layouts is visible at a time, chosen by whether component
     * equals 2.
     */
    @Bind(R.id.linear_goods_detail_lab_rank)
    LinearLayout linear_goods_detail_lab_rank;


    //标签背景
    @Bind(R.id.iv_goods_detail_lab_bac)
    ImageView iv_goods_detail_lab_bac;
    //标签icon
    @Bind(R.id.iv_goods_detail_lab_icon)
    ImageView iv_goods_detail_lab_icon;
    /**
     * Shows the label text in the normal layout, with an optional size and colour taken from the
     * bean.
     */
    @Bind(R.id.tv_goods_detail_lab_remind)
    TextView tv_goods_detail_lab_remind;


    //标签右侧区域
    @Bind(R.id.linear_goods_detail_lab_right_base)
    LinearLayout linear_goods_detail_lab_right_base;
    //排行榜标签
    @Bind(R.id.linear_goods_detail_lab_rank_click)
    LinearLayout linear_goods_detail_lab_rank_click;
    /**
     * Shows ranking_top_text in the ranking layout; an empty value keeps whatever text was set
     * before.
     */
    @Bind(R.id.tv_goods_detail_lab_rank_num)
    TextView tv_goods_detail_lab_rank_num;
    /**
     * Shows the bean's text in the ranking layout, the same field that tv_goods_detail_lab_remind
     * uses in the normal layout.
     */
    @Bind(R.id.tv_goods_detail_lab_rank_sale)
    TextView tv_goods_detail_lab_rank_sale;

    /**
     * The one live countdown; startCountDown cancels the previous timer before creating the next,
     * and the callbacks check this field for null.
     */
    private PausableTimer countDownTimer;

    /**
     * Passed to GlobalIntentUtil for both jump paths.
     */
    private Activity activity;

    /**
     * The application context, taken from activity and used for image loading and inflating the
     * right-hand views.
     */
    private Context context;

    /**
     * Set after the first icon and background loads. Nothing in this class resets them, so on
     * later binds with different URLs the first images stay.
     */
    private boolean isLabIconShown = false;
    private boolean isLabBacShown = false;

    /**
     * Written by bindItem and read by the ranking click listener at click time, so a click uses
     * the most recently bound id.
     */
    private String goodsId = "";

    /**
     * activity must be non-null, because the constructor calls getApplicationContext on it right
     * after binding the views.
     */
    public GoodsDetailModule1GoodsLab(View itemView, Activity activity) {
        super(itemView);


        ButterKnife.bind(this, itemView);
        this.activity = activity;
        context = this.activity.getApplicationContext();


    }


    /**
     * isVisibleToUser is only logged. A null detailLabelInfo leaves the goods id and all views as
     * they were.
     */
    public void bindItem(DetailLabelInfo detailLabelInfo, boolean isVisibleToUser) {


        LogUtils.debug("GoodsDetailModule1GoodsLab--bindItem-visible-->" + isVisibleToUser);

        if (null != detailLabelInfo) {
            // getText is used as the goods id for the ranking jump.
            goodsId = detailLabelInfo.getText();

            setLab(detailLabelInfo.getLabel());


        }

    }


    /***
     * 刷新标签
     */
    private void setLab(final DetailLabelBean dataBean) {


        // A null bean changes nothing, so the row keeps its previous state.
        if (null != dataBean) {

            final int showLab = dataBean.getShow_label();
            // Any value other than 1, such as 0, hides the row and skips every other update for
            // this bind.
            if (showLab != 1) {

                relative_goods_detail_lab.setVisibility(View.GONE);

            } else {

                relative_goods_detail_lab.setVisibility(View.VISIBLE);

                String labBac = dataBean.getBg_color();
                if (!TextUtils.isEmpty(labBac)) {
                    // Color.parseColor throws IllegalArgumentException for strings it cannot
                    // parse. That error is logged and the background stays as it was; "#FF0000",
                    // for example, gives opaque red.
                    try {
                        int color = Color.parseColor(labBac);
                        relative_goods_detail_lab.setBackgroundColor(color);

                    } catch (Throwable e) {
                        LogUtils.error("GoodsDetailModule1GoodsLab---Exception--->" + e.getMessage());

                    }
                }


                String bgUrl = dataBean.getBg_image();

                LogUtils.debug("GoodsDetailModule1GoodsLab---setLab--bgUrl-->" + bgUrl);
                // The background image loads only on the first bind that has a non-empty URL.
                if (!TextUtils.isEmpty(bgUrl) && !isLabBacShown) {
                    LogUtils.debug("GoodsDetailModule1GoodsLab---setLab--isLabBacShow-->" + isLabBacShown);

                    ImageLoader.load(context, bgUrl, iv_goods_detail_lab_bac);
                    isLabBacShown = true;
                }


                final int component = dataBean.getComponent();


                // Ranking case: this branch does not touch the right-hand area or the icon.
                if (component == 2) {
                    //如果是排行榜
                    linear_goods_detail_lab_normal.setVisibility(View.GONE);
                    linear_goods_detail_lab_rank.setVisibility(View.VISIBLE);


                    // The listener is replaced on every ranking bind, and it reads the goodsId
                    // field when the click happens.
                    linear_goods_detail_lab_rank_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            jumpToSnapUp(goodsId);
                        }
                    });


                    String rankText = dataBean.getRanking_top_text();
                    if (!TextUtils.isEmpty(rankText)) {
                        tv_goods_detail_lab_rank_num.setText(rankText);
                    }

                    String rankSale = dataBean.getText();
                    if (!TextUtils.isEmpty(rankSale)) {
                        tv_goods_detail_lab_rank_sale.setText(rankSale);
                    }

                } else {
                    linear_goods_detail_lab_normal.setVisibility(View.VISIBLE);
                    linear_goods_detail_lab_rank.setVisibility(View.GONE);


                    String iconUrl = dataBean.getImage();
                    LogUtils.debug("GoodsDetailModule1GoodsLab---setLab--iconUrl-->" + iconUrl);
                    // The icon loads only once, like the background image.
                    if (!TextUtils.isEmpty(iconUrl) && !isLabIconShown) {
                        LogUtils.debug("GoodsDetailModule1GoodsLab---setLab--isLabIconShow-->" + isLabIconShown);

                        ImageLoader.load(context, iconUrl, iv_goods_detail_lab_icon);
                        isLabIconShown = true;
                    }

                    String text = dataBean.getText();
                    if (!TextUtils.isEmpty(text)) {

                        tv_goods_detail_lab_remind.setText(text);

                        int textFont = dataBean.getText_font();
                        // A font of 0 keeps the layout's size. The int goes to setTextSize(float),
                        // which reads it in sp, so 14 means 14sp.
                        if (textFont != 0) {

                            tv_goods_detail_lab_remind.setTextSize(textFont);

                        }
                        String textColor = dataBean.getText_color();

                        // A parse result of 0 is skipped, so the current colour stays; 0 is also
                        // fully transparent, which therefore can never be applied here.
                        int textColorInt = ColorUtil.parseColor(textColor);
                        if (textColorInt != 0) {

                            tv_goods_detail_lab_remind.setTextColor(textColorInt);
                        }

                    }


                    // Component values outside 0, 1, 3 and 4 leave the right-hand area exactly as
                    // the previous bind left it.
                    if (component == 0) {

                        linear_goods_detail_lab_right_base.setVisibility(View.GONE);

                    } else if (component == 1) {
                        //标签右侧为倒计时区域
                        linear_goods_detail_lab_right_base.setVisibility(View.VISIBLE);
                        // The view wraps its width and fills the row's height.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);


                        // The view is inflated with a null parent, so its layout params are set by
                        // hand below.
                        View view = LayoutInflater.from(context).inflate(R.layout.layout_goods_detail_new_1_top_lab_right_count_down, null);
                        view.setLayoutParams(layoutParams);


                        // Clearing the area first keeps repeated binds from stacking several
                        // right-hand views.
                        linear_goods_detail_lab_right_base.removeAllViews();
                        linear_goods_detail_lab_right_base.addView(view);

                        TextView tv_remind = (TextView) view.findViewById(R.id.tv_top_goods_countdown_remind);
                        String remindText = dataBean.getCount_down_text();
                        if (!TextUtils.isEmpty(remindText)) {

                            tv_remind.setText(remindText);
                            int textFont = dataBean.getCount_down_font();
                            if (textFont != 0) {
                                tv_remind.setTextSize(textFont);
                            }

                            String textColor = dataBean.getCount_down_color();
                            int textColorInt = ColorUtil.parseColor(textColor);
                            if (textColorInt != 0) {


                                tv_remind.setTextColor(textColorInt);

                            }

                        }


                        TextView tv_hour = (TextView) view.findViewById(R.id.countdown_view_tv_hour);
                        TextView tv_minute = (TextView) view.findViewById(R.id.countdown_view_tv_minute);
                        TextView tv_second = (TextView) view.findViewById(R.id.countdown_view_tv_second);
                        TextView tv_millisecond = (TextView) view.findViewById(R.id.countdown_view_tv_millisecond);
                        // end_time and currentTime are in seconds and the difference is turned
                        // into milliseconds. For example, an end of 1000 and a current time of 940
                        // give 60000 ms.
                        long end_time = dataBean.getCount_down_end();
                        long currentTime = TimeUtil.getCurrentSeconds();
                        long timeCount = (end_time - currentTime) * 1000;

                        // The timer starts, and then the same view is removed and added again,
                        // which still leaves it as the only child.
                        startCountDown(timeCount, tv_hour, tv_minute, tv_second, tv_millisecond);
                        linear_goods_detail_lab_right_base.removeAllViews();
                        linear_goods_detail_lab_right_base.addView(view);


                    } else if (component == 3) {
                        //标签右侧为图片区域
                        linear_goods_detail_lab_right_base.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);


                        View view = LayoutInflater.from(context).inflate(R.layout.layout_goods_detail_new_1_top_lab_right_img, null);
                        view.setLayoutParams(layoutParams);


                        linear_goods_detail_lab_right_base.removeAllViews();
                        linear_goods_detail_lab_right_base.addView(view);

                        // The right image loads on every bind with a non-empty URL, with no
                        // once-only flag.
                        ImageView iv_goods_detail_lab_right_img = (ImageView) view.findViewById(R.id.iv_goods_detail_lab_right_img);

                        String labelRightImg = dataBean.getImage_right();
                        if (!TextUtils.isEmpty(labelRightImg)) {

                            ImageLoader.load(context, labelRightImg, iv_goods_detail_lab_right_img);

                        }


                    } else if (component == 4) {
                        //标签右侧为降价区域
                        linear_goods_detail_lab_right_base.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);


                        View view = LayoutInflater.from(context).inflate(R.layout.layout_goods_detail_new_1_top_lab_right_cut_price, null);
                        view.setLayoutParams(layoutParams);


                        linear_goods_detail_lab_right_base.removeAllViews();
                        linear_goods_detail_lab_right_base.addView(view);

                        // Unlike the other branches, cut price and message are set without an
                        // empty check, so an empty value clears the text.
                        TextView tv_cut_price = (TextView) view.findViewById(R.id.tv_cut_price);
                        TextView tv_cut_price_remind = (TextView) view.findViewById(R.id.tv_cut_price_remind);

                        String cutPrice = dataBean.getCut_price();
                        String remindText = dataBean.getCut_msg();

                        tv_cut_price.setText(cutPrice);
                        tv_cut_price_remind.setText(remindText);


                        // Clicking the row opens the bean's jump target, read when the click
                        // happens.
                        relative_goods_detail_lab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                JumpBean jumpBean = dataBean.getJump();

                                GlobalIntentUtil.jumpFromActivity(activity,jumpBean,"");
                            }
                        });
                    }

                }


            }


        }


    }

    /**
     * starNum is the remaining time in milliseconds, and PausableTimer is built with starNum and
     * 10. Each call cancels and replaces countDownTimer, so only the newest timer writes to the
     * views.
     */
    private void startCountDown(long starNum, final TextView tv_hour, final TextView tv_minute, final TextView tv_second, final TextView tv_millisecond) {


        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }


        countDownTimer = new PausableTimer(starNum, 10) {

            @Override
            public void onTick(long l) {

                LogUtils.debug("GoodsDetailModule1--visible-->" + GoodsDetailNewPresenterImpl.visible);
                // The visible flag is static and shared. While it is false, the tick cancels the
                // timer in the field and nothing here restarts it, so the display freezes until a
                // later bind starts a new timer.
                if (null != countDownTimer) {

                    if (!GoodsDetailNewPresenterImpl.visible) {
                        countDownTimer.cancel();
                    } else {

                        updateCountDown(l, tv_hour, tv_minute, tv_second, tv_millisecond);

                    }
                }


            }

            @Override
            public void onFinish() {

                // When the countdown finishes, the display is set to all zeros.
                if (null != countDownTimer) {

                    resetCountDown(tv_hour, tv_minute, tv_second, tv_millisecond);
                }
            }
        };

        countDownTimer.start();


    }

    /**
     * Splits l milliseconds into units. For 3,723,456 the result is hour 1, minute 2, second 3 and
     * millisecond 456. Hours are not wrapped at 24, so 90,000,000 shows hour 25.
     */
    private void updateCountDown(long l, TextView tv_hour, TextView tv_minute, TextView tv_second, TextView tv_millisecond) {


        int hour = (int) (l / (1000 * 60 * 60));
        int minute = (int) ((l % (1000 * 60 * 60)) / (1000 * 60));
        // The cast covers only l % 60000, which is below 60000, so the int division that follows
        // is exact.
        int second = (int) (l % (1000 * 60)) / 1000;
        int millisecond = (int) (l % (1000));


        // The four views come from the same inflated layout, so only tv_hour is null-checked.
        if (null != tv_hour) {

            tv_hour.setText(NumberUtils.formatTimeUnit(hour));
            tv_minute.setText(NumberUtils.formatTimeUnit(minute));
            tv_second.setText(NumberUtils.formatTimeUnit(second));
            tv_millisecond.setText(NumberUtils.formatMillisecond(millisecond));

        }


    }

    /**
     * Shows zero in every unit, formatted the same way as in updateCountDown.
     */
    private void resetCountDown(TextView tv_hour, TextView tv_minute, TextView tv_second, TextView tv_millisecond) {


        if (null != tv_hour) {

            tv_hour.setText(NumberUtils.formatTimeUnit(0));
            tv_minute.setText(NumberUtils.formatTimeUnit(0));
            tv_second.setText(NumberUtils.formatTimeUnit(0));
            tv_millisecond.setText(NumberUtils.formatMillisecond(0));

        }
    }


    /**
     * Builds a jump of type 4 to the value "SnapUpList" with sub column "-2", and carries the
     * goods id as sub column 1.
     */
    private void jumpToSnapUp(String goodsId) {
        JumpBean jumpBeanNavView = new JumpBean();
        jumpBeanNavView.setJump_title("实时疯抢");
        jumpBeanNavView.setJump_type(4);
        jumpBeanNavView.setJump_value("SnapUpList");
        jumpBeanNavView.setJump_sub_column("-2");
        jumpBeanNavView.setJump_sub_column1(goodsId);

        GlobalIntentUtil.jumpWithActivity(jumpBeanNavView, "", activity);

    }
}
