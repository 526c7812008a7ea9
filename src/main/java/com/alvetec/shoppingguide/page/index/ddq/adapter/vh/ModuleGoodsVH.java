/*
 * Fills one goods row in a list from a DdqNewListBean: the image, title, intro text, coupon, tag
 * badge, sales count, price, sale status and an optional activity label. The constructor binds the
 * row's views through ButterKnife and reads the screen width once; the adapter then calls bindData
 * for each item shown, and it ends by calling bindSmallLabel. Because a holder is reused for many
 * items, most branches set the visibility, margin, color or text in both arms, so values from an
 * earlier item are replaced. Whether start_time is later than the current time decides one of two
 * full color and text schemes.
 */
package com.alvetec.shoppingguide.page.index.ddq.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.umeng.pro.ScreenUtil;
import com.alvetec.shoppingguide.util.TimeUtil;
import com.umeng.pro.ImageLoader;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;

/**
 * Holds the views of one goods row; the views belong to itemView, and the Activity passed in is
 * used only to get the application context.
 */
public class ModuleGoodsVH extends RecyclerView.ViewHolder {
    /**
     * The bound fields are package-private rather than private so the binder in the same package
     * can assign them; they are set during the constructor's ButterKnife.bind call.
     */
    @Bind(R.id.item_recycler_goods_pic)
    ImageView item_recycler_goods_pic;
    @Bind(R.id.item_normal_recycler_linear_video_tag)
    LinearLayout item_normal_recycler_linear_video_tag;
    @Bind(R.id.linear_recycler_tag1_base)
    LinearLayout linear_recycler_tag1_base;
    @Bind(R.id.tv_recycler_tag1)
    TextView tv_recycler_tag1;
    @Bind(R.id.item_recycler_goods_name)
    TextView item_recycler_goods_name;
    @Bind(R.id.item_tv_recycler_goods_intro)
    TextView item_tv_recycler_goods_intro;
    @Bind(R.id.linear_recycler_goods_coupon_base)
    LinearLayout linear_recycler_goods_coupon_base;
    @Bind(R.id.tv_recycler_goods_coupon_value)
    TextView tv_recycler_goods_coupon_value;
    @Bind(R.id.tv_recycler_coupon)
    TextView tv_recycler_coupon;
    @Bind(R.id.linear_recycler_sold_volume_base)
    LinearLayout linear_recycler_sold_volume_base;
    @Bind(R.id.tv_recycler_sold_volume_remind)
    TextView tv_recycler_sold_volume_remind;
    @Bind(R.id.tv_recycler_sold_volume)
    TextView tv_recycler_sold_volume;
    @Bind(R.id.tv_recycler_money_flag)
    TextView tv_recycler_money_flag;
    @Bind(R.id.tv_recycler_goods_price_1)
    TextView tv_recycler_goods_price_1;
    @Bind(R.id.tv_recycler_goods_price_tag)
    TextView tv_recycler_goods_price_tag;
    @Bind(R.id.linear_recycler_goods_status)
    LinearLayout linear_recycler_goods_status;
    @Bind(R.id.tv_recycler_goods_status)
    TextView tv_recycler_goods_status;
    @Bind(R.id.img_recycler_goods_status_ing)
    ImageView img_recycler_goods_status_ing;
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;

    /**
     * activity must be non-null, since the constructor calls getApplicationContext on it straight
     * away.
     */
    private Activity activity;
    private Context appContext;
    /**
     * Screen width in pixels, read once at construction and used to scale the title's left margin.
     */
    int screenWidth;

    public ModuleGoodsVH(View itemView, Activity activity) {
        super(itemView);
        // Must run before any field is used; it fills all twenty bound fields from itemView and
        // throws if one of their ids is missing from the layout.
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        appContext = this.activity.getApplicationContext();
        screenWidth = appContext.getResources().getDisplayMetrics().widthPixels;
    }


    private void applyLeadingMargin(TextView view, String markerString) {
        SpannableString spannable = new SpannableString(markerString);
        spannable.setSpan(new LeadingMarginSpan.Standard(0, 0), 0, spannable.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        view.setText(spannable);
    }

    /**
     * wrap text to the width of the view, indenting wrapped lines by the width of spaceText
     */
    private String wrapTextToWidth(TextView v, String spaceText) {
        String text = v.getText().toString();
        //获得画笔对象
        Paint paint = v.getPaint();
        float spaceWith = 0;
        float destWithd = spaceWith;
        String spaceStr = "";
        //wrap with
        float wrapWidth = v.getWidth() - v.getPaddingLeft() - v.getPaddingRight();

        if (!TextUtils.isEmpty(spaceText)) {
            spaceWith = paint.measureText(spaceText);
            if (spaceWith < wrapWidth) {
                while (destWithd < spaceWith) {
                    spaceStr = spaceStr + " ";
                    destWithd = paint.measureText(spaceStr);
                }
            }
        }
        String contents[] = text.replaceAll("\r", "").split("\n");
        StringBuilder sbText = new StringBuilder();
        float textWith = 0;
        for (String str : contents) {
            //没有超出，直接加上所有内容
            if (paint.measureText(str) <= wrapWidth) {
                sbText.append(str);
            } else {
                //超出最大宽度，进行截断
                textWith = 0;
                //逐个字的处理
                for (int i = 0; i != str.length(); ++i) {
                    char ch = str.charAt(i);
                    if (textWith < 0.1F && i != 0) {
                        // 防止第一行捕获到行首
                        sbText.append(spaceStr);
                        textWith += destWithd;
                    }
                    textWith += paint.measureText(String.valueOf(ch));
                    if (textWith <= wrapWidth) {
                        sbText.append(ch);
                    } else {
                        sbText.append("\n");
                        textWith = 0;
                        --i;
                    }
                }
            }
            sbText.append("\n");
        }
        if (!text.endsWith("\n")) {
            sbText.deleteCharAt(sbText.length() - 1);
        }
        return sbText.toString();
    }




    /**
     * Writes every part of the row for one item; title and new_words must be non-null, because
     * startsWith and replaceAll are called on them. Images are loaded through ImageLoader with the
     * application context, not the Activity.
     */
    public void bindData(DdqNewListBean dataList) {
        ImageLoader.load(appContext, dataList.getImage(), item_recycler_goods_pic);

        // Only the value 1 shows the video badge; 0, 2 or any other value hides it with GONE, so
        // it takes no space.
        if (dataList.getIs_video() == 1) {
            //有视频
            item_normal_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_normal_recycler_linear_video_tag.setVisibility(View.GONE);
        }
        String goods_name = dataList.getTitle();
        item_recycler_goods_name.setText(goods_name);
        //apply leading margin
        double ddqMarginDifLeft = NumberUtils.scaleToScreen(screenWidth, 14.0F);
        if (goods_name.startsWith("【")) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(item_recycler_goods_name.getLayoutParams());
            layoutParams.setMargins(ScreenUtil.dpToPx(20.0 - ddqMarginDifLeft), 0, 0, 0);
            item_recycler_goods_name.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(item_recycler_goods_name.getLayoutParams());
            layoutParams.setMargins(ScreenUtil.dpToPx(20.0), 0, 0, 0);
            item_recycler_goods_name.setLayoutParams(layoutParams);
        }

        // All spaces are removed from the intro text before it is shown and before the bracket
        // test; an intro that begins with 【 gets an 18 dp left margin and a text scale of 1.0, any
        // other intro gets 20 dp. These params are LinearLayout ones, so the intro view sits
        // inside a LinearLayout.
        String newWords = dataList.getNew_words().replaceAll(" ", "");
        if(newWords.startsWith("【")) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(item_tv_recycler_goods_intro.getLayoutParams());
            layoutParams.setMargins(ScreenUtil.dpToPx(18.0), 0, 0, 0);
            item_tv_recycler_goods_intro.setLayoutParams(layoutParams);
            item_tv_recycler_goods_intro.setText(newWords);
            item_tv_recycler_goods_intro.setTextScaleX(1.0F);
        }else{
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(item_tv_recycler_goods_intro.getLayoutParams());
            layoutParams.setMargins(ScreenUtil.dpToPx(20.0), 0, 0, 0);
            item_tv_recycler_goods_intro.setLayoutParams(layoutParams);
            item_tv_recycler_goods_intro.setText(newWords);
        }
        // Coupon value and price are both passed through NumberUtils.formatNumber before display.
        tv_recycler_goods_coupon_value.setText(NumberUtils.formatNumber(dataList.getCoupon_value()));

        // Tags 1, 2 and 4 share one gradient background and tag 3 uses the other; each sets its
        // own fixed label text. Any other value, including 0, hides the badge with GONE.
        if (dataList.getTag() == 1) {
            linear_recycler_tag1_base.setBackgroundResource(R.drawable.shape_gradient_radius_ddq_tag2);
            linear_recycler_tag1_base.setVisibility(View.VISIBLE);
            tv_recycler_tag1.setText("折上折");
        } else if (dataList.getTag() == 2) {
            linear_recycler_tag1_base.setBackgroundResource(R.drawable.shape_gradient_radius_ddq_tag2);
            linear_recycler_tag1_base.setVisibility(View.VISIBLE);
            tv_recycler_tag1.setText("精选年货");
        } else if (dataList.getTag() == 3) {
            linear_recycler_tag1_base.setBackgroundResource(R.drawable.shape_gradient_radius_ddq_tag1);
            linear_recycler_tag1_base.setVisibility(View.VISIBLE);
            tv_recycler_tag1.setText("品牌抢购");
        } else if (dataList.getTag() == 4) {
            linear_recycler_tag1_base.setBackgroundResource(R.drawable.shape_gradient_radius_ddq_tag2);
            linear_recycler_tag1_base.setVisibility(View.VISIBLE);
            tv_recycler_tag1.setText("本场爆款");
        } else {
            linear_recycler_tag1_base.setVisibility(View.GONE);
        }

        // The sales hint and the price tag are written only when non-empty; when empty, the text
        // is left as it was on this view. The sell number is always written.
        String baseSaleNumText = dataList.getBaseSaleNumText();
        if (!TextUtils.isEmpty(baseSaleNumText)) {
            tv_recycler_sold_volume_remind.setText(baseSaleNumText);
        }
        tv_recycler_sold_volume.setText(dataList.getSell_num());

        String price_tag = dataList.getPrice_tag();
        if (!TextUtils.isEmpty(price_tag)) {
            tv_recycler_goods_price_tag.setText(price_tag);
        }
        tv_recycler_goods_price_1.setText(NumberUtils.formatNumber(dataList.getPrice()));

        // start_time is compared with TimeUtil.getCurrentTime, so both must use the same time
        // unit. Only a start strictly later than now picks the upcoming scheme; a start equal to
        // now counts as on sale.
        if (dataList.getStart_time() > TimeUtil.getCurrentTime()) {
            //即将开始
            item_tv_recycler_goods_intro.setTextColor(appContext.getResources().getColor(R.color.color_every_item_tag_text));
            linear_recycler_goods_coupon_base.setBackgroundResource(R.drawable.coupon_bac_half_fare_not_start);
            tv_recycler_goods_coupon_value.setTextColor(appContext.getResources().getColor(R.color.color_half_fare_tag1_text_not_start));
            tv_recycler_coupon.setTextColor(appContext.getResources().getColor(R.color.color_half_fare_tag1_text_not_start));
            // INVISIBLE hides the sales block but keeps its space, so the price and status row
            // stay in the same place in both schemes.
            linear_recycler_sold_volume_base.setVisibility(View.INVISIBLE);
            tv_recycler_goods_price_tag.setTextColor(appContext.getResources().getColor(R.color.color_half_fare_tag1_text_not_start));
            tv_recycler_money_flag.setTextColor(appContext.getResources().getColor(R.color.color_half_fare_tag1_text_not_start));
            tv_recycler_goods_price_1.setTextColor(appContext.getResources().getColor(R.color.color_half_fare_tag1_text_not_start));
            linear_recycler_goods_status.setBackgroundResource(R.drawable.shape_gradient_radius_buy_bac_not_start);
            tv_recycler_goods_status.setText("即将开始");
        } else {
            //正在开始
            item_tv_recycler_goods_intro.setTextColor(appContext.getResources().getColor(R.color.color_ddq_tag_tv));
            linear_recycler_goods_coupon_base.setBackgroundResource(R.drawable.coupon_bac_ddq_ing);
            tv_recycler_goods_coupon_value.setTextColor(appContext.getResources().getColor(R.color.color_sale_list_goods_sale_tag));
            tv_recycler_coupon.setTextColor(appContext.getResources().getColor(R.color.color_sale_list_goods_sale_tag));
            linear_recycler_sold_volume_base.setVisibility(View.VISIBLE);
            tv_recycler_goods_price_tag.setTextColor(appContext.getResources().getColor(R.color.color_half_fare_tag1_text_ing));
            tv_recycler_money_flag.setTextColor(appContext.getResources().getColor(R.color.color_half_fare_tag1_text_ing));
            tv_recycler_goods_price_1.setTextColor(appContext.getResources().getColor(R.color.color_half_fare_tag1_text_ing));
            linear_recycler_goods_status.setBackgroundResource(R.drawable.icon_ddq_buy_bac);
            tv_recycler_goods_status.setText("马上抢");
        }

        // Runs last so the label container starts hidden for every item before it may be shown
        // again.
        bindSmallLabel(dataList);
    }

    /**
     * Shows an activity label image over the row only when small_label is present and has a
     * non-empty image URL; in every other case the container stays GONE from the first step.
     */
    private void bindSmallLabel(DdqNewListBean dataList) {
        //1 clear
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        DdqNewListBean.SmallLabelBean small_label = dataList.getSmall_label();
        if (null != small_label) {
            int width = small_label.getWidth();
            float height = ScreenUtil.dpToPx(120.0) / 62 * 1.0F * (width / 2);
            // The image's current params are cast to RelativeLayout.LayoutParams, so its parent in
            // the layout must be a RelativeLayout or this cast throws.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
            // The label width is halved with integer division and then turned from dp to pixels: a
            // width of 125 gives 62 dp. Height is set to wrap content, so the loaded image decides
            // it.
            layoutParams.width = ScreenUtil.dpToPx(width / 2);
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            img_item_norm_goods_act_tag.setLayoutParams(layoutParams);
            String imgUrl = small_label.getImg();
            // A label with an empty or null URL keeps its resized params but stays hidden;
            // otherwise the container is shown before the image load is started.
            if (!TextUtils.isEmpty(imgUrl)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                ImageLoader.load(appContext, imgUrl, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            }
        }
    }

}
