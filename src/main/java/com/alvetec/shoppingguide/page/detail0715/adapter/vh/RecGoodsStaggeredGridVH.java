/*
 * Binds one cell of a two-column staggered product grid, where a row is either a single full-bleed
 * activity picture or a product card. The cell width is worked out once in the constructor and
 * then sizes the square product picture, limits the width of the tag row, and scales the activity
 * tag that sits over the picture. setGoodsData stores the item and runs bindItem, which picks the
 * branch; bindGoodsDetails then fills the picture, title tags, title, price labels, discount tags,
 * sales and comments, and ends with bindRedPacket and bindActTag. Every binding step resets the
 * visibility of its own views first, so a recycled holder does not keep state from the previous
 * item.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.home.bean.MGoodsData;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.StrLabelBean;
import com.dtk.lib_base.utinity.ImageUrlUtil;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.LogUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the bound views and the item currently shown; goodsData must be set before any bind helper
 * runs, because they all read from it without a null check.
 */
public class RecGoodsStaggeredGridVH extends RecyclerView.ViewHolder {
    private View itemView;
    private Activity activity;
    private Context context;
    /**
     * Shared cell width in pixels; the picture size, the tag-row budget and the act-tag scale
     * factor all depend on it, so changing the formula changes all three together.
     */
    int columnWidth;
    int screenWidth;

    @Bind(R.id.img_item_home_act)
    UImageView img_item_home_act;
    @Bind(R.id.linear_item_home_act_base)
    LinearLayout linear_item_home_act_base;

    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;
    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base;
    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;
    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag;
    @Bind(R.id.img_item_norm_goods_pic)
    SuperDraweeView img_item_norm_goods_pic;
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;
    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;
    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag;
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base;
    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab;
    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView tv_item_norm_goods_price_remind;
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;
    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind;
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num;
    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout linear_item_norm_goods_eva_base;
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView tv_item_norm_goods_eva;
    @Bind(R.id.relative_item_norm_goods_gift_tag_base)
    RelativeLayout relative_item_norm_goods_gift_tag_base;
    @Bind(R.id.img_item_norm_goods_gift_tag)
    ImageView img_item_norm_goods_gift_tag;
    @Bind(R.id.tv_item_norm_goods_gift_value)
    TextView tv_item_norm_goods_gift_value;
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;
    @Bind(R.id.linear_item_norm_goods_name_base)
    LinearLayout linear_item_norm_goods_name_base;

    @Bind(R.id.linear_item_norm_goods_act_tag_content_base)
    LinearLayout linear_item_norm_goods_act_tag_content_base;
    @Bind(R.id.tv_item_norm_goods_act_tag)
    TextView tv_item_norm_goods_act_tag;
    @Bind(R.id.cts_item_norm_goods_tag_base)
    ConstraintLayout cts_item_norm_goods_tag_base;

    @Bind(R.id.v_item_norm_goods_act_tag_left)
    View v_item_norm_goods_act_tag_left;
    @Bind(R.id.v_item_norm_goods_act_tag_right)
    View v_item_norm_goods_act_tag_right;

    public View getItemView() {
        return itemView;
    }

    /**
     * Binds the annotated views first, because every later call touches them; screen and column
     * widths are fixed here and are not updated for later size changes.
     */
    public RecGoodsStaggeredGridVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.activity = activity;
        // The application context is kept for inflation, resources and image loading, so nothing
        // bound here holds on to the activity through the context.
        context = this.activity.getApplicationContext();
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Two cells share the screen width after subtracting ScreenUtil.dpToPx(16). For example, a 1080 px
        // wide screen where ScreenUtil.dpToPx(16) returned 48 gives (1080 - 48) / 2 = 516.
        columnWidth = (screenWidth - ScreenUtil.dpToPx(16)) / 2;
    }

    private MGoodsData goodsData;

    /**
     * A null item skips binding entirely, so the views keep whatever the previous item left in
     * them.
     */
    public void setGoodsData(MGoodsData goodsData) {
        this.goodsData = goodsData;
        if (goodsData != null)
            bindItem();
    }

    /**
     * The id is turned into a string and parsed with NumberUtils.toLong, so a numeric or text id
     * both reach the same comparison against the activity marker.
     */
    private void bindItem() {
        //商品ID
        long goodsID = NumberUtils.toLong(goodsData.getId() + "");
        //根据id的值,判断是活动还是商品
        if (goodsID == -100L) {//活动
            // Only one of the two base layouts is visible at a time, which is how the same holder
            // serves both row kinds.
            relative_item_norm_goods_base.setVisibility(View.GONE);
            linear_item_home_act_base.setVisibility(View.VISIBLE);
            String act_pic = goodsData.getPic();
            img_item_home_act.setAllRadius(ScreenUtil.dpToPx(4));
            com.umeng.pro.ImageLoader.load(context, goodsData.getPic(), img_item_home_act);
        } else {//商品
            relative_item_norm_goods_base.setVisibility(View.VISIBLE);
            linear_item_home_act_base.setVisibility(View.GONE);
            bindGoodsDetails();
        }
    }

    /**
     * Fills the product card; the sections run in order because the title indent depends on the
     * width of the tag images measured just before it.
     */
    private void bindGoodsDetails() {
        // The picture is forced square at the column width, so every card's picture lines up no
        // matter what size the source image has.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) img_item_norm_goods_pic.getLayoutParams();
        params.height = columnWidth;
        params.width = columnWidth;
        img_item_norm_goods_pic.setLayoutParams(params);

        /**
         * 商品图片
         */
        ImageLoader.with(context)
                .load(ImageUrlUtil.convert(goodsData.getPic(), ImageUrlUtil.DEFAULT_SIZE), img_item_norm_goods_pic, 4f, 4f, 0f, 0f);

        /**
         * 商品前置标签
         */
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        // Collects the total pixel width of the image tags shown before the title; it stays 0 when
        // there are no tags, so the title then starts flush left.
        int titlePreWidth = 0;
        List<ImgLabelBean> labels = goodsData.getBeforeTitleLables();
        if (labels != null && labels.size() > 0) {
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);
            // The flow layout asks the adapter for one view per label, and each view is built by
            // createTitleTagView at the same scaled width summed below.
            flow_item_norm_goods_title_tag.setAdapter(new TagAdapter<ImgLabelBean>(labels) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean bean) {
                    return createTitleTagView(parent, bean);
                }
            });

            for (ImgLabelBean bean : labels) {
                int width = bean.getWidth();
                int height = bean.getHeight();
                // This must match the width used in createTitleTagView. Otherwise the leading
                // margin reserved for the title would not line up with the rendered tags. Each tag
                // is scaled to a height of ScreenUtil.dpToPx(13), keeping its aspect ratio. For example, a
                // 100x50 label with ScreenUtil.dpToPx(13) = 39 gives 100 * 0.78 + 0.5 = 78.5, which rounds to
                // 79.
                int wid = (int) Math.round((double) width * (ScreenUtil.dpToPx(13) / (1f * height)) + 0.5);
                // Each tag also reserves ScreenUtil.dpToPx(5) of spacing. The sum becomes the first-line
                // indent of the title.
                titlePreWidth += wid + ScreenUtil.dpToPx(5);
            }
        } else {
            // Hidden again and the indent reset so that a recycled cell with no tags shows no
            // stale tags and no stray gap.
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
            titlePreWidth = 0;
        }

        /**
         * 商品名称
         */
        String goodsTitle = goodsData.getDtitle();
        if (!TextUtils.isEmpty(goodsTitle)) {
            SpannableString spannableString = new SpannableString(goodsTitle);
            // The indent applies to the first line only (rest margin 0), so wrapped title lines go
            // back to the left edge under the tag images.
            LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(titlePreWidth, 0);
            spannableString.setSpan(standard, 0, spannableString.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_item_norm_goods_name.setText(spannableString);
        } else
            tv_item_norm_goods_name.setText("");

        /**
         * 商品卷后价
         */
        String afterCouponPriceLabel = "券后";
        // The fallback price label is chosen in three steps: a default, replaced when the tmall
        // flag equals 1, and replaced again by any non-empty base price text from the data.
        int tmall = goodsData.getTmall();
        String goodsPriceLab = "淘宝价";
        //如果是天猫
        if (tmall == 1) {
            goodsPriceLab = "天猫价";
        }
        if (!TextUtils.isEmpty(goodsData.getBasePriceText()))
            goodsPriceLab = goodsData.getBasePriceText();
        img_goods_act_tag.setVisibility(View.GONE);
        linear_goods_price_lab_base.setVisibility(View.VISIBLE);
        // Types 2 and 3 show an icon plus text, type 4 shows text only, and any other value hides
        // the whole price-label row.
        int priceLabType = goodsData.getBeforePriceLabelType();
        if (priceLabType == 2) {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
            tv_goods_price_lab.setText("限时抢");
        } else if (priceLabType == 3) {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
            tv_goods_price_lab.setText("限时价");
        } else if (priceLabType == 4) {
            img_goods_act_tag.setVisibility(View.GONE);
            tv_goods_price_lab.setText("历史低价");
        } else {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.GONE);
        }
        // The after-coupon label uses the same override as the base price label, so when base
        // price text is set both labels read the same.
        if (!TextUtils.isEmpty(goodsData.getBasePriceText())) {
            afterCouponPriceLabel = goodsData.getBasePriceText();
        }
        double jiage = goodsData.getJiage();
        String jiageNu = jiage + "";
        // The price size steps down for long strings: a formatted price of six or more characters,
        // such as "1299.5", gets size 15, while a five-character one such as "12.90" gets 18.
        String zkjNu = NumberUtils.formatNumber(jiageNu);
        tv_item_norm_goods_price.setText(zkjNu);
        if (!TextUtils.isEmpty(zkjNu)) {
            int length = zkjNu.length();
            if (length >= 6)
                tv_item_norm_goods_price.setTextSize(15);
            else
                tv_item_norm_goods_price.setTextSize(18);
        }
        double quanJine = goodsData.getQuanJine();
        double redPacket = goodsData.getRedPacket();
        //没有券信息,就显示商品价格前置标签,否则显示券后展示
        if (quanJine == 0) {
            // The check is exact equality with zero, so any nonzero coupon amount, even a negative
            // one, picks the after-coupon label.
            tv_item_norm_goods_price_remind.setText(goodsPriceLab);
        } else
            tv_item_norm_goods_price_remind.setText(afterCouponPriceLabel);

        /**
         * 获取商品标签
         */
        List<StrLabelBean> underPriceLabels = goodsData.getUnderPriceLabels();
        // labelList holds the under-price labels with the coupon tag appended when the coupon
        // amount is above zero.
        List<StrLabelBean> labelList = new ArrayList<>();
        labelList = buildTagLabels(false, quanJine, redPacket, underPriceLabels);

        List<StrLabelBean> mLabelList = new ArrayList<>();
        // Passing a coupon of 0 makes this a copy of the under-price labels only; it is the list
        // that gets trimmed when the full row is too wide.
        mLabelList = buildTagLabels(false, 0, redPacket, underPriceLabels);

        //计算展示的标签的总宽度,如果超出默认展示的宽度,就循环移除最后一个标签后重新拼接优惠券标签
        int defaultTagViewWidth = columnWidth - ScreenUtil.dpToPx(10) * 2;
        int tagWidthP = measureTagsWidth(labelList);
        // Each pass drops the last under-price label and rebuilds with the coupon appended again,
        // so the coupon tag is kept at the end while other labels are removed from the tail.
        if (tagWidthP > defaultTagViewWidth) {
            do {
                labelList = new ArrayList<>();
                try {
                    // Removing from an empty list throws and is swallowed, leaving the list empty
                    // so the next rebuild holds only the coupon tag.
                    mLabelList.remove(mLabelList.size() - 1);
                } catch (Exception e) {

                }
                labelList = buildTagLabels(false, quanJine, 0, mLabelList);
                tagWidthP = measureTagsWidth(labelList);
            } while (tagWidthP > defaultTagViewWidth);
        }

        // An empty result hides the whole tag row instead of leaving a blank flow layout.
        if (labelList != null && labelList.size() > 0) {
            cts_item_norm_goods_tag_base.setVisibility(View.VISIBLE);
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(labelList) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean bean) {
                    return createGoodsTagView(parent, bean);
                }
            });
        } else {
            cts_item_norm_goods_tag_base.setVisibility(View.GONE);
        }
        // With empty text the sale label keeps whatever text it already had, from the layout or a
        // previous item.
        String baseSaleNumText = goodsData.getBaseSaleNumText();
        if (!TextUtils.isEmpty(baseSaleNumText)) {
            tv_item_norm_goods_sale_num_remind.setText(baseSaleNumText);
        }
        // The sales count goes through two formatting passes, count formatting first and number
        // formatting second, before display.
        double c = goodsData.getXiaoliang();
        String cNum = c + "";
        cNum = NumberUtils.formatCount(cNum);
        cNum = NumberUtils.formatNumber(cNum);
        tv_item_norm_goods_sale_num.setText(cNum);

        String commetns = goodsData.getComments();
        // Hidden by default and shown only when comment text exists, so a recycled cell does not
        // show an older item's comment.
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(commetns)) {
            linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
            tv_item_norm_goods_eva.setText(commetns);
        }
        // Both helpers run last and reset their own views, so their order relative to the rest of
        // the binding does not matter.
        bindRedPacket();
        bindActTag();
    }

    /**
     * Builds the tag list in display order: when ifDeleteRedpacket is true, a red-packet tag (if
     * above zero) comes first, then the given labels, then a coupon tag (if above zero); when
     * false, the red-packet value is ignored. A null input list yields only the generated tags,
     * and a fresh list is always returned, so the caller's list is never modified.
     */
    private List<StrLabelBean> buildTagLabels(boolean ifDeleteRedpacket, double quanJine, double redPacket, List<StrLabelBean> labelList) {
        List<StrLabelBean> labels = new ArrayList<>();
        if (labelList != null) {
            if (!ifDeleteRedpacket) {
                labels.addAll(labelList);
                StrLabelBean quanVal = new StrLabelBean();
                if (quanJine > 0) {
                    quanVal.setType("goodsCoupon");
                    // The coupon text is the formatted amount followed by the currency character,
                    // for example a coupon of 5.0 formatted by NumberUtils.formatNumber and then
                    // suffixed.
                    quanVal.setVal(NumberUtils.formatNumber(quanJine + "") + "元");
                    labels.add(quanVal);
                }
            } else {
                StrLabelBean redpacket = new StrLabelBean();
                if (redPacket > 0) {
                    redpacket.setType("goodsGif");
                    redpacket.setVal("付定再返" + NumberUtils.formatNumber(redPacket + "") + "元红包");
                    labels.add(redpacket);
                }
                labels.addAll(labelList);
                StrLabelBean quanVal = new StrLabelBean();
                if (quanJine > 0) {
                    quanVal.setType("goodsCoupon");
                    quanVal.setVal(NumberUtils.formatNumber(quanJine + "") + "元");
                    labels.add(quanVal);
                }
            }
        } else {
            // With a null label list the same rules apply, just without the copied labels in the
            // middle.
            if (!ifDeleteRedpacket) {
                StrLabelBean quanVal = new StrLabelBean();
                if (quanJine > 0) {
                    quanVal.setType("goodsCoupon");
                    quanVal.setVal(NumberUtils.formatNumber(quanJine + "") + "元");
                    labels.add(quanVal);
                }
            } else {
                StrLabelBean redpacket = new StrLabelBean();
                if (redPacket > 0) {
                    redpacket.setType("goodsGif");
                    redpacket.setVal("付定再返" + NumberUtils.formatNumber(redPacket + "") + "元红包");
                    labels.add(redpacket);
                }
                StrLabelBean quanVal = new StrLabelBean();
                if (quanJine > 0) {
                    quanVal.setType("goodsCoupon");
                    quanVal.setVal(NumberUtils.formatNumber(quanJine + "") + "元");
                    labels.add(quanVal);
                }
            }
        }
        return labels;
    }

    /**
     * Estimates the row width by adding a fixed per-tag allowance to each label's measured text
     * width; a null type is measured with the default allowance, the same as any unknown type.
     */
    private int measureTagsWidth(List<StrLabelBean> labelList) {
        int tagsWidth = 0;
        if (labelList != null && labelList.size() > 0) {
            for (StrLabelBean item : labelList) {
                String type = item.getType();
                switch (type == null ? "" : type) {
                    case "goodsCoupon":
                        // Coupon tags carry extra ScreenUtil.dpToPx(25.5) of chrome versus ScreenUtil.dpToPx(14) for other
                        // tags. Text is measured at ScreenUtil.dpToPx(9), and these values must track the tag
                        // layouts to keep the fit check accurate.
                        tagsWidth = tagsWidth + ScreenUtil.dpToPx(25.5) + measureTextWidth(item.getVal(), ScreenUtil.dpToPx(9));
                        break;
                    default:
                        tagsWidth = tagsWidth + ScreenUtil.dpToPx(14) + measureTextWidth(item.getVal(), ScreenUtil.dpToPx(9));
                        break;
                }
            }
        }
        return tagsWidth;
    }

    /**
     * Returns 0 for empty or null text; otherwise the result is the sum of each character's width
     * rounded up, so three characters of 10.2 px each give 33, not 31.
     */
    private int measureTextWidth(String text, int textSizePx) {
        int widthTotal = 0;
        if (!TextUtils.isEmpty(text)) {
            Paint paint = new Paint();
            paint.setTextSize(textSizePx);
            if (text != null && text.length() > 0) {
                int len = text.length();
                // 用于装字符串中每个字符宽度的数组
                float charWidth[] = new float[len];
                // Per-character widths are used instead of one total measure so that each one can
                // be rounded up, which makes the estimate lean wide and keeps the fit check
                // conservative.
                paint.getTextWidths(text, charWidth);
                int textWidth = 0;
                for (int j = 0; j < len; j++) {
                    textWidth += Math.ceil(charWidth[j]);
                }
                widthTotal = textWidth;
            }
        }
        LogUtils.debug("SearchNewGoodsListGridVH-calTextWidth->" + text + "--->" + widthTotal);
        return widthTotal;
    }

    /**
     * Builds one title tag image view; its width uses the same aspect-ratio formula as the indent
     * calculation in bindGoodsDetails, so the two must change together.
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean bean) {
        RelativeLayout baseRelative = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);
        UImageView ivTitlePic = (UImageView) baseRelative.findViewById(R.id.img_item_search_new_goods_title_tag);
        String url = bean.getImg();
        int width = bean.getWidth();
        int height = bean.getHeight();
        int tagNewWidth = (int) Math.round((double) width * (ScreenUtil.dpToPx(13) / (1f * height)) + 0.5);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivTitlePic.getLayoutParams();
        // The height follows the parent row while the width is set explicitly, so the image keeps
        // the label's aspect ratio at the row height.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = tagNewWidth;
        ivTitlePic.setLayoutParams(params);
        com.umeng.pro.ImageLoader.load(context, url, ivTitlePic);
        return baseRelative;
    }

    /**
     * Coupon tags use their own layout and keep its styling; other tags use the shared layout and
     * get a background and text colour picked by type, while unknown or empty types keep the
     * layout defaults.
     */
    private View createGoodsTagView(ViewGroup parent, StrLabelBean bean) {
        View labView = null;
        String type = bean.getType();
        if ("goodsCoupon".equals(type)) {
            labView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
            labView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);
            String couponVal = bean.getVal() + "";
            TextView tvTag = (TextView) labView.findViewById(R.id.tv_item_search_new_goods_tag);
            tvTag.setText(couponVal);
            // Only written to the debug log; the view has not been laid out yet, and the actual
            // fit check relies on measureTagsWidth.
            int measureWidth = tvTag.getMeasuredWidth();
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + measureWidth);
        } else {
            labView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
            labView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
            LinearLayout linear_item_norm_goods_tag_bac = (LinearLayout) labView.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            TextView tvTag = (TextView) labView.findViewById(R.id.tv_item_search_new_goods_tag);
            tvTag.setText(bean.getVal());
            int tvTagWidth = tvTag.getWidth();
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tvTagWidth);
            // The switch runs only for non-empty types, since switching on a null string would
            // throw.
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "primary":
                        linear_item_norm_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                        break;
                    case "normal":
                        linear_item_norm_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_normal));
                        break;
                    case "other":
                        linear_item_norm_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_other));
                        break;
                    case "goodsGif":
                        linear_item_norm_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                        break;
                }
            }
        }
        LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView-width->" + labView.getWidth());
        return labView;
    }

    /**
     * Shows the gift tag only for a red-packet value above zero; the image loads only when both
     * the image bean and its URL are present, while the value text is set either way.
     */
    private void bindRedPacket() {
        relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        double redPacket = goodsData.getRedPacket();
        if (redPacket > 0) {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.VISIBLE);
            ImgLabelBean redPacketImg = goodsData.getRedPacketImg();
            if (redPacketImg != null) {
                String redPacketImgurl = redPacketImg.getImg();
                if (!TextUtils.isEmpty(redPacketImgurl)) {
                    com.umeng.pro.ImageLoader.load(context, redPacketImgurl, img_item_norm_goods_gift_tag);
                }
            }
            tv_item_norm_goods_gift_value.setText(NumberUtils.formatNumber(redPacket + ""));
        } else
            relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
    }

    /**
     * Overlays an activity tag on the product picture: a normal label scaled to the column width
     * takes priority, and a small label is used only when no normal label exists. Every tag view
     * starts hidden, so a cell with neither label shows none.
     */
    private void bindActTag() {
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        img_item_norm_goods_act_tag.setVisibility(View.GONE);
        linear_item_norm_goods_act_tag_content_base.setVisibility(View.GONE);
        ImgLabelBean normalLabel = this.goodsData.getNormalLabel();
        ImgLabelBean smallLabel = this.goodsData.getSmallLabel();
        String normalLabelText = this.goodsData.getNormalLabelText();
        if (normalLabel != null) {
            //top|left|bottom|right
            int top = 0;
            int left = 0;
            int bottom = 0;
            int right = 0;
            // The margin list is read as top, left, bottom, right; a null or short list stops at
            // the first failing read, and the remaining values stay 0.
            List<Integer> margin = normalLabel.getMargin();
            // 读取失败时,其余边距按0处理
            try {
                top = margin.get(0);
                left = margin.get(1);
                bottom = margin.get(2);
                right = margin.get(3);
            } catch (Exception e) {
            }
            int picHeight = normalLabel.getHeight();
            int picWidth = normalLabel.getWidth();
            // Worked example: a picture 100 high with top 20 and bottom 0 gives a content height
            // of 80 in source pixels.
            int contentHeight = picHeight - top + bottom;
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-contentHeight->" + contentHeight);
            // Scale from source pixels to screen pixels; a 516 px column over a 344 px-wide
            // picture gives 1.5, so the 80 source pixels above become 120 px.
            float mul = columnWidth / (1f * picWidth);
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-customColumnWidth-mul->" + columnWidth + "x" + mul);
            float afterContentHeight = contentHeight * mul;
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-afterContentHeight->" + afterContentHeight);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) linear_item_norm_goods_act_tag_content_base.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = (int) afterContentHeight;
            linear_item_norm_goods_act_tag_content_base.setLayoutParams(params);

            // Source margins decide which spacer views appear; a right margin of 10 with a left of
            // 0 keeps only the left spacer and pads the right by 10 times 1.5, which is 15 px.
            // When both sides are nonzero neither branch runs, so the spacers and padding keep
            // their previous state.
            if (left == 0 && right == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
            } else if (left == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.GONE);
                linear_item_norm_goods_act_tag_content_base.setPadding(0, 0, (int) (right * mul), 0);
            } else if (right == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.GONE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
                linear_item_norm_goods_act_tag_content_base.setPadding((int) (left * mul), 0, 0, 0);
            }

            // The picture row is shown only when a URL exists; the text row below is handled
            // separately and can appear without the picture.
            String imgUrl = normalLabel.getImg();
            if (!TextUtils.isEmpty(imgUrl)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                com.umeng.pro.ImageLoader.load(context, imgUrl, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                img_item_norm_goods_act_tag.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(normalLabelText)) {
                linear_item_norm_goods_act_tag_content_base.setVisibility(View.VISIBLE);
                tv_item_norm_goods_act_tag.setText(normalLabelText);
                // The text size is 22 source pixels scaled by the same factor, so with a factor of
                // 1.5 the text is 33 px and stays in proportion to the picture.
                tv_item_norm_goods_act_tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, 22 * mul);
            }
        } else {
            // When the small label is null as well, everything stays hidden from the reset at the
            // top of the method.
            if (smallLabel != null) {
                int picWidth = smallLabel.getWidth();
                int showPicWidth = picWidth;//专用小图图片宽度
                //对应设备的设置宽度
                int pcToMoblie = ScreenUtil.dpToPx(60 * 2) / 62;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
                // The small label is shown at ScreenUtil.a of half its source width. Integer division
                // drops an odd pixel, so a width of 121 becomes ScreenUtil.dpToPx(60).
                params.width = ScreenUtil.dpToPx(showPicWidth / 2);
                // Only the width is fixed, so the image height follows the loaded picture.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                img_item_norm_goods_act_tag.setLayoutParams(params);
                String imgUrl = smallLabel.getImg();
                if (!TextUtils.isEmpty(imgUrl)) {
                    relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                    img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                    com.umeng.pro.ImageLoader.load(context, imgUrl, img_item_norm_goods_act_tag);
                } else {
                    // Unlike the normal-label branch, only the base is hidden here; the image view
                    // was already hidden by the reset at the start of the method.
                    relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                }
            }
        }
    }
}
