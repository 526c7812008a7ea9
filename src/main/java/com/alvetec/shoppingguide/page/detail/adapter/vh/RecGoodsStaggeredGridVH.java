/*
 * Binds one goods record into a cell of a two-column grid. setData stores the record, and bindItem
 * chooses between a full-cell marketing image (id -100) and the normal goods layout. For normal
 * goods, bindNormalGoods sizes a square picture from the column width computed in the constructor.
 * It overlays image labels on an indented first title line, sets the price and sales texts, and
 * fills a tag row whose estimated width from measureTagsWidth is trimmed to one row. It then calls
 * bindRedPacket and bindActTag for the gift badge and the activity corner tag. Most steps hide
 * views first and show them only when the data calls for it, so a reused holder does not keep the
 * previous record's state.
 */
package com.alvetec.shoppingguide.page.detail.adapter.vh;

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
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_base.utinity.ImageUrlUtil;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.dtk.lib_view.imageview.ImageLoader;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.LogUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class RecGoodsStaggeredGridVH extends RecyclerView.ViewHolder {
    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout  relative_item_norm_goods_base;
    @Bind(R.id.linear_item_home_act_base)
    LinearLayout    linear_item_home_act_base;//营销组件item真实数据
    @Bind(R.id.img_item_home_act)
    UImageView      img_item_home_act;//营销组件item真实数据
    @Bind(R.id.img_goods_act_tag)
    ImageView       img_goods_act_tag;
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView       img_item_norm_goods_act_tag;//活动角标
    @Bind(R.id.tv_item_norm_goods_act_tag)
    TextView        tv_item_norm_goods_act_tag;//活动角标文本描述
    @Bind(R.id.linear_item_norm_goods_name_base)
    LinearLayout    linear_item_norm_goods_name_base;
    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout  relative_item_norm_goods_pic_base;
    @Bind(R.id.img_item_norm_goods_pic)
    SuperDraweeView img_item_norm_goods_pic;
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout  relative_item_norm_goods_act_tag_base;
    @Bind(R.id.linear_item_norm_goods_act_tag_content_base)
    LinearLayout    linear_item_norm_goods_act_tag_content_base;
    @Bind(R.id.v_item_norm_goods_act_tag_left)
    View            v_item_norm_goods_act_tag_left;
    @Bind(R.id.v_item_norm_goods_act_tag_right)
    View            v_item_norm_goods_act_tag_right;
    @Bind(R.id.relative_item_norm_goods_gift_tag_base)
    RelativeLayout  relative_item_norm_goods_gift_tag_base;//立返礼品标签基布局
    @Bind(R.id.img_item_norm_goods_gift_tag)
    ImageView       img_item_norm_goods_gift_tag;//立返礼品角标
    @Bind(R.id.tv_item_norm_goods_gift_value)
    TextView        tv_item_norm_goods_gift_value;//立返礼品文本描述
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout    linear_item_norm_goods_title_tag;//标题前面的标签-根布局
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout   flow_item_norm_goods_title_tag;//标题前标签布局
    @Bind(R.id.tv_item_norm_goods_name)
    TextView        tv_item_norm_goods_name;
    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout    linear_item_norm_goods_info_base;
    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout    linear_item_norm_goods_eva_base;
    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout    linear_item_norm_goods_video_tag;
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView        tv_item_norm_goods_eva;
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView        tv_item_norm_goods_sale_num;
    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView        tv_item_norm_goods_sale_num_remind;
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout    linear_goods_price_lab_base;
    @Bind(R.id.tv_goods_price_lab)
    TextView        tv_goods_price_lab;
    @Bind(R.id.tv_item_norm_goods_price)
    TextView        tv_item_norm_goods_price;
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView        tv_item_norm_goods_price_remind;
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout   flowlayout_item_norm_goods_tag;//标签流式布局
    @Bind(R.id.cts_item_norm_goods_tag_base)
    ConstraintLayout cts_item_norm_goods_tag_base;//标签流式布局跟布局
    private View      itemView;
    private Activity  activity;
    private Context   context;
    private MGoodsData goods;
    /**
     * Read once per holder at construction, in pixels, and used only to derive columnWidth.
     */
    int screenWidth;//屏幕宽度
    /**
     * Shared by the picture size, the tag-row limit and the activity tag scale in bindActTag, so
     * all three follow the same column.
     */
    int columnWidth;//列宽

    public RecGoodsStaggeredGridVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.activity = activity;
        // All later inflation, resource lookups and image loads use this application context; the
        // activity itself is only read here.
        this.context = this.activity.getApplicationContext();
        // If ScreenUtil.dpToPx(16.0) returns 48 on a 1080 px wide screen, the column width below
        // is (1080 - 48) / 2 = 516 px, and integer division drops any odd pixel.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // 减去16dp间距后两列平分
        columnWidth = (screenWidth - ScreenUtil.dpToPx(16.0)) / 2;
    }

    public View getItemView() {
        return itemView;
    }


    /**
     * A null value still replaces goods, but it skips bindItem, so every view keeps what the
     * previous bind left in it.
     */
    public void setData(MGoodsData val) {
        this.goods = val;
        if (val != null) {
            bindItem(); //绑定商品数据
        }
    }

    private void bindItem() {
        // The id is turned into text first, so NumberUtils.toLong gets a string whatever type
        // getId returns; the value -100 marks a marketing card rather than a goods record.
        long id = NumberUtils.toLong("" + goods.getId());

        if (id == -100) {//营销组件数据
            //整个加载相同的营销组件
            relative_item_norm_goods_base.setVisibility(View.GONE);
            // Only one of the two base layouts is visible at a time; both are set in each branch
            // because the holder may have shown the other kind last.
            linear_item_home_act_base.setVisibility(View.VISIBLE);
            String actPic = goods.getPic();
            // Corners are rounded by 4 dp on all sides before the picture is loaded from
            // goods.getPic.
            img_item_home_act.setAllRadius(ScreenUtil.dpToPx(4.0));
            com.umeng.pro.ImageLoader.load(context, goods.getPic(), img_item_home_act);
        } else {//普通商品数据
            relative_item_norm_goods_base.setVisibility(View.VISIBLE);
            linear_item_home_act_base.setVisibility(View.GONE);
            bindNormalGoods();
        }
    }

    /**
     * 绑定普通商品数据
     */
    private void bindNormalGoods() {
        // The picture is forced square at columnWidth by columnWidth, so with 516 px columns every
        // goods picture is 516 by 516 px, whatever the source image ratio is. The URL goes through
        // ImageUrlUtil.convert with DEFAULT_SIZE before loading.
        RelativeLayout.LayoutParams goodsLayoutParams = (RelativeLayout.LayoutParams) img_item_norm_goods_pic.getLayoutParams();
        goodsLayoutParams.height = columnWidth;
        goodsLayoutParams.width = columnWidth;
        img_item_norm_goods_pic.setLayoutParams(goodsLayoutParams);//设置商品图片高宽
        ImageLoader.with(context).load(ImageUrlUtil.convert(goods.getPic(), ImageUrlUtil.DEFAULT_SIZE), img_item_norm_goods_pic, 4.0f, 4.0f, 0.0f, 0.0f);

        // labelWidth collects the first-line indent in pixels; it stays 0 when there are no title
        // labels, so the title then starts at the left edge.
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        int labelWidth = 0;
        List<ImgLabelBean> beforeTitleLabelLables = goods.getBeforeTitleLables();
        if (beforeTitleLabelLables != null && beforeTitleLabelLables.size() > 0) { //图片前置标签
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);
            /**
             * 以列表的高度13dp为基准，根据图片宽高比例计算出图片宽度
             */
            flow_item_norm_goods_title_tag.setAdapter(new TagAdapter<ImgLabelBean>(beforeTitleLabelLables) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean imgLabelBean) {
                    return createTitleTagView(parent, imgLabelBean);
                }
            });

            // This must match the width that createTitleTagView gives each label, plus ScreenUtil.dpToPx(5.0)
            // of spacing per label. Otherwise the title indent and the labels drawn over it drift
            // apart. For example, with an original size of 52 by 26 and ScreenUtil.dpToPx(13.0) returning 39:
            // 52 * 39 / 26 = 78, plus 0.5 gives 78.5, which rounds to 79, plus the spacing. A
            // label height of 0 makes the division infinite.
            for (ImgLabelBean imgLabelBean : beforeTitleLabelLables) {
                double bHeight = 13.0;
                int h = imgLabelBean.getHeight();//图片原始高度
                int w = imgLabelBean.getWidth();//图片原始宽度
                // With a zero-padding 13 dp height the ratio scales the original width; the extra
                // 0.5 is added before Math.round, so 78.5 rounds up to 79.
                double uw = (double) w * (ScreenUtil.dpToPx(bHeight) / (h * 1.0f)) + 0.5;
                labelWidth += (int) Math.round(uw) + ScreenUtil.dpToPx(5.0);

            }

        } else {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }
        String goodsTitle = goods.getDtitle();
        if (!TextUtils.isEmpty(goodsTitle)) {

            SpannableString spanText = new SpannableString(goodsTitle);
            /**
             * 首行缩进，为标题前标签留出位置
             */
            LeadingMarginSpan.Standard leadingMarginSpan = new LeadingMarginSpan.Standard(labelWidth, 0);
            // LeadingMarginSpan.Standard(labelWidth, 0) indents only the first line, so the labels
            // sit in front of the first line and wrapped lines use the full width; two labels of
            // 79 px with a 15 px spacing give an indent of 188 px.
            spanText.setSpan(leadingMarginSpan, 0, spanText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);//标题
            tv_item_norm_goods_name.setText(spanText);
        } else {
            // An empty title clears the text so a reused cell does not show the previous title.
            tv_item_norm_goods_name.setText("");
        }

        // The platform name picks the default price caption; a non-empty base price text overrides
        // it.
        String val = goods.getTmall() == 1 ? "天猫价" : "淘宝价";
        if (!TextUtils.isEmpty(goods.getBasePriceText())) {
            val = goods.getBasePriceText();
        }
        /*商品活动脚标数据*/
        img_goods_act_tag.setVisibility(View.GONE);
        linear_goods_price_lab_base.setVisibility(View.GONE);
        // Types 2 and 3 show an icon and set the caption, type 4 sets the caption without an icon,
        // and any other value leaves the icon hidden.
        int beforePriceLabelType = goods.getBeforePriceLabelType();
        if (beforePriceLabelType == 2) {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
            tv_goods_price_lab.setText("限时抢");
        } else if (beforePriceLabelType == 3) {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
            tv_goods_price_lab.setText("限时价");
        } else if (beforePriceLabelType == 4) {
            img_goods_act_tag.setVisibility(View.GONE);
            tv_goods_price_lab.setText("历史低价");
        } else {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.GONE);
        }
        /*优惠券价格*/
        String old_val = "券后";
        if (!TextUtils.isEmpty(goods.getBasePriceText())) {
            old_val = goods.getBasePriceText();
        }
        // The price text is set before its size is chosen; a formatted price of 6 or more
        // characters, such as "1299.9", uses 15 sp, while "99.9" uses 18 sp, and an empty price
        // keeps the size from the last bind.
        String priceVal = NumberUtils.formatNumber(goods.getJiage() + "");
        tv_item_norm_goods_price.setText(priceVal);
        if (TextUtils.isEmpty(priceVal)) {

        } else if (priceVal.length() >= 6) {
            tv_item_norm_goods_price.setTextSize(15f);
        } else {
            tv_item_norm_goods_price.setTextSize(18f);
        }

        double quanJine = goods.getQuanJine();
        double redPacket = goods.getRedPacket();
        // A zero coupon amount shows the platform caption from val; any other amount shows "券后".
        // Both are replaced by the base price text when it is present, so the captions are then
        // the same.
        if (quanJine == 0) {
            tv_item_norm_goods_price_remind.setText(val);
        } else {
            tv_item_norm_goods_price_remind.setText(old_val);
        }
        /*加载标签*/
        List<StrLabelBean> afterPriceLabels = goods.getUnderPriceLabels();
        // Because isNewUser is false, redPacket is ignored here: tagLabels holds the operation
        // labels plus a coupon tag when quanJine is above 0, and tagLabelsNew holds a fresh copy
        // of the operation labels without the coupon.
        List<StrLabelBean> tagLabels = new ArrayList<>();
        tagLabels = buildTagLabels(false, quanJine, redPacket, afterPriceLabels);
        List<StrLabelBean> tagLabelsNew = new ArrayList<>();
        tagLabelsNew = buildTagLabels(false, 0, redPacket, afterPriceLabels);

        int gridItemLeftRightSpase = 10;//view单侧间隔
        int totalLabelWidth = measureTagsWidth(tagLabels);
        // The labels must fit on one row inside the column, minus ScreenUtil.dpToPx(10) on each side.
        int totalViewAvailableWidth = columnWidth - ScreenUtil.dpToPx(gridItemLeftRightSpase) * 2;
        if (totalLabelWidth > totalViewAvailableWidth) {//当前标签总长度太长，需要移除一个或多个标签
            // Each pass drops the last operation label from tagLabelsNew and rebuilds the list
            // with the coupon appended, so the coupon is kept while labels go from the end. For
            // example, A, B, C plus a coupon that are too wide become A, B plus the coupon, then A
            // plus the coupon. The removal only touches the copy, never the record's own list.
            do {
                tagLabels = new ArrayList<>();
                //从运营标签末尾逐个移除
                List<StrLabelBean> afterPriceLabels1 = tagLabelsNew;
                // Once the copy is empty, remove throws IndexOutOfBoundsException, which is
                // swallowed, and the rebuilt list then holds only the coupon tag.
                try {
                    afterPriceLabels1.remove(afterPriceLabels1.size() - 1);
                } catch (Exception e) {
                }

                tagLabels = buildTagLabels(false, quanJine, 0, afterPriceLabels1);
            } while (measureTagsWidth(tagLabels) > totalViewAvailableWidth);
        }
        // An empty tag list hides the whole row container instead of leaving an empty flow layout.
        if (tagLabels != null && tagLabels.size() > 0) {
            cts_item_norm_goods_tag_base.setVisibility(View.VISIBLE);
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(tagLabels) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean strLabelBean) {
                    return createGoodsTagView(parent, strLabelBean);
                }
            });
        } else {
            cts_item_norm_goods_tag_base.setVisibility(View.GONE);
        }


        String baseSaleNumText = goods.getBaseSaleNumText();
        // The sales caption is replaced only when the record supplies one; otherwise the layout's
        // own text stays.
        if (!TextUtils.isEmpty(baseSaleNumText)) {
            tv_item_norm_goods_sale_num_remind.setText(baseSaleNumText);
        }
        // The raw sales count is first passed through NumberUtils.formatCount and then through
        // formatNumber before display.
        String saleVal = NumberUtils.formatNumber(NumberUtils.formatCount(goods.getXiaoliang() + ""));
        tv_item_norm_goods_sale_num.setText(saleVal);

        String comments = goods.getComments();
        // The evaluation row stays hidden unless the record has non-empty comment text.
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(comments)) {
            linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
            tv_item_norm_goods_eva.setText(comments);
        }

        // Both badge steps read goods directly and reset their own views, so they do not depend on
        // the tag and price work above.
        bindRedPacket();//加载立返金
        bindActTag();//图片底部营销角标

    }


    /**
     * 组装最终标签
     */
    private List<StrLabelBean> buildTagLabels(boolean isNewUser, double quanJine, double redPacket, List<StrLabelBean> afterPriceLabels) {
        // A new list is returned on each call, so callers can change it freely. With isNewUser
        // false the order is operation labels, then the coupon. With it true the order is the
        // red-packet gift tag, then the operation labels, then the coupon. A null label list acts
        // like an empty one. Each amount tag appears only when its amount is above 0.
        List<StrLabelBean> tagLabels = new ArrayList<>();
        if (afterPriceLabels != null) {//包含运营标签列表
            if (!isNewUser) {
                tagLabels.addAll(afterPriceLabels);
                StrLabelBean commissionData = new StrLabelBean();
                if (quanJine > 0) {
                    commissionData = new StrLabelBean();
                    commissionData.setType("goodsCoupon");
                    commissionData.setVal(NumberUtils.formatNumber(quanJine + "") + "元");
                    tagLabels.add(commissionData);
                }
            } else {
                StrLabelBean commissionData = new StrLabelBean();
                if (redPacket > 0) {
                    commissionData = new StrLabelBean();
                    commissionData.setType("goodsGif");
                    commissionData.setVal("付定再返" + NumberUtils.formatNumber(redPacket + "") + "元红包");
                    tagLabels.add(commissionData);
                }
                tagLabels.addAll(afterPriceLabels);
                if (quanJine > 0) {
                    commissionData = new StrLabelBean();
                    commissionData.setType("goodsCoupon");
                    commissionData.setVal(NumberUtils.formatNumber(quanJine + "") + "元");
                    tagLabels.add(commissionData);
                }

            }
        } else {
            if (!isNewUser) {
                StrLabelBean commissionData = new StrLabelBean();
                if (quanJine > 0) {
                    commissionData = new StrLabelBean();
                    commissionData.setType("goodsCoupon");
                    commissionData.setVal(NumberUtils.formatNumber(quanJine + "") + "元");
                    tagLabels.add(commissionData);
                }
            } else {
                StrLabelBean commissionData = new StrLabelBean();
                if (redPacket > 0) {
                    commissionData = new StrLabelBean();
                    commissionData.setType("goodsGif");
                    commissionData.setVal("付定再返" + NumberUtils.formatNumber(redPacket + "") + "元红包");
                    tagLabels.add(commissionData);
                }

                if (quanJine > 0) {
                    commissionData = new StrLabelBean();
                    commissionData.setType("goodsCoupon");
                    commissionData.setVal(NumberUtils.formatNumber(quanJine + "") + "元");
                    tagLabels.add(commissionData);
                }

            }
        }
        return tagLabels;
    }


    /**
     * This estimates the one-row width of the tags before they are inflated, because the flow
     * layout has not measured them yet. Coupon tags get the wider padding ScreenUtil.dpToPx(25.5) and other
     * tags get ScreenUtil.dpToPx(14.0). These values must follow the tag layouts. A label without a type
     * counts as a non-coupon tag.
     */
    private int measureTagsWidth(List<StrLabelBean> list) {
        // For example, if ScreenUtil.dpToPx(25.5) is 77 and ScreenUtil.dpToPx(14.0) is 42, a
        // coupon with 20 px of text and a normal tag with 30 px give 97 + 72 = 169 px. The text is
        // measured at ScreenUtil.dpToPx(9.0) px.
        int width = 0;
        if (list != null && list.size() > 0) {
            int textSize = ScreenUtil.dpToPx(9.0);
            int leftRig = ScreenUtil.dpToPx(14.0);
            int tagContentParddin = ScreenUtil.dpToPx(14 + 11.5);
            for (StrLabelBean lable : list) {
                String type = lable.getType();
                switch (type == null ? "" : type) {
                    case "goodsCoupon":
                        int couponTextW = measureTextWidth(lable.getVal(), textSize);
                        width += couponTextW + tagContentParddin;
                        break;
                    default:
                        int textW = measureTextWidth(lable.getVal(), textSize);
                        width += textW + leftRig;
                }

            }
        }
        return width;
    }


    /**
     * A fresh Paint with the default typeface is used on each call. Each character's width is
     * rounded up separately, so widths 12.3 and 27.0 add up to 13 + 27 = 40. This makes the
     * estimate lean wide, and a null or empty text gives 0.
     */
    private int measureTextWidth(String text, int textSize) {
        int width = 0;
        if (!TextUtils.isEmpty(text)) {
            Paint textPaint = new Paint();
            textPaint.setTextSize(textSize);
            if (text != null && text.length() > 0) {
                int len = text.length();
                float[] widths = new float[len];
                textPaint.getTextWidths(text, widths);
                for (int j = 0; j < len; j++) {
                    width += (int) Math.ceil(widths[j]);
                }
            }
        }
        // Each measurement is written to the debug log with its text and result.
        LogUtils.debug("SearchNewGoodsListGridVH-calTextWidth->" + text + "--->" + width);
        return width;
    }

    /**
     * 构建标题前标签
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean lable) {
        // Inflating with the parent but without attaching gives the view the parent's layout
        // params, while the flow layout adds it itself.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);
        UImageView imageView = (UImageView) view.findViewById(R.id.img_item_search_new_goods_title_tag);
        String imgUrl = lable.getImg();
        double h = 13.0;//以列表的高度13dp为基准
        int height = lable.getHeight();//图片原始高度
        int width = lable.getWidth();//图片原始宽度
        // This is the same width formula as the indent loop in bindNormalGoods, without the 5 dp
        // spacing. With 52 by 26 and a 13 dp height of 39 px, the label is 79 px wide.
        double d = ((double) width * (ScreenUtil.dpToPx(h) / (height * 1.0f)) + 0.5);
        int tagWidth = (int) Math.round(d);
        // The cast requires the image's direct parent in the title tag layout to be a
        // LinearLayout; the height fills the row and only the width is computed.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = tagWidth;

        imageView.setLayoutParams(layoutParams);
        com.umeng.pro.ImageLoader.load(context, imgUrl, imageView);
        return view;
    }

    /*创建标签*/
    private View createGoodsTagView(ViewGroup parent, StrLabelBean lable) {
        // A coupon tag uses its own layout and keeps its built-in style. Every other tag uses the
        // generic layout, recoloured by its type.
        String labType = lable.getType();
        View tagView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
        // A null type is mapped to the empty string, so it falls into the default branch like any
        // unknown type.
        switch (labType == null ? "" : labType) {
            case "goodsCoupon":
                tagView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);
                String couponVal = lable.getVal() + "";
                TextView tvCouponVal = (TextView) tagView.findViewById(R.id.tv_item_search_new_goods_tag);
                tvCouponVal.setText(couponVal);
                // The width logged here is read before the flow layout has measured the view.
                LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tvCouponVal.getMeasuredWidth());
                break;
            default:
                tagView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
                LinearLayout linearTagBac = (LinearLayout) tagView.findViewById(R.id.linear_item_search_new_goods_tag_bac);
                TextView tvTag = (TextView) tagView.findViewById(R.id.tv_item_search_new_goods_tag);
                String val = lable.getVal();
                tvTag.setText(val);
                LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tvTag.getWidth());
                // Only primary, normal, other and goodsGif change the background and text colour;
                // an empty or other type keeps the generic layout's own style.
                if (!TextUtils.isEmpty(labType)) {
                    switch (labType) {
                        case "primary":
                            linearTagBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                            tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                            break;
                        case "normal":
                            linearTagBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                            tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_normal));
                            break;
                        case "other":
                            linearTagBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                            tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_other));
                            break;
                        case "goodsGif"://礼品商品显示
                            linearTagBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                            tvTag.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                            break;
                    }
                }
        }
        LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView-width->" + tagView.getWidth());
        return tagView;
    }


    /**
     * 礼品角标
     */
    private void bindRedPacket() {
        // The gift badge is hidden first and shown only for a red-packet amount above 0.
        relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        double redPacket = goods.getRedPacket();
        if (redPacket > 0) {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.VISIBLE);
            ImgLabelBean giftTag = goods.getRedPacketImg();//获取角标
            // A missing badge image or an empty URL skips the image load but still shows the
            // amount text.
            if (giftTag != null) {
                String tagUrl = giftTag.getImg();
                if (!TextUtils.isEmpty(tagUrl)) {
                    com.umeng.pro.ImageLoader.load(context, tagUrl, img_item_norm_goods_gift_tag);//加载立返金标签
                }
            }

            // The badge text is the formatted amount alone; the unit and caption come from the
            // badge layout.
            String giftValue = NumberUtils.formatNumber(redPacket + "");
            tv_item_norm_goods_gift_value.setText(giftValue);//标签值
        } else {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        }

    }

    /**
     * 绑定活动角标数据
     */
    private void bindActTag() {
        // The container, the image and the text block are hidden first. normalLabel wins over
        // smallLabel, and when both are null all three stay hidden.
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        img_item_norm_goods_act_tag.setVisibility(View.GONE);
        linear_item_norm_goods_act_tag_content_base.setVisibility(View.GONE);
        ImgLabelBean normalLabel = goods.getNormalLabel();
        ImgLabelBean currencyIcon = goods.getSmallLabel();
        String normalLabelContent = goods.getNormalLabelText();
        if (normalLabel != null) {//营销活动角标标签
            List<Integer> margin = normalLabel.getMargin();
            int marginTop = 0;//图片距离顶部距离
            int marginLeft = 0;//图片距离左边距离
            int marginBottom = 0;//图片距离底部距离
            int marginRight = 0;//图片距离右边距离
            // The margin list is read as top, left, bottom, right. A null list or one with fewer
            // than four entries throws inside the try; the values read so far are kept and the
            // rest stay 0.
            try {
                marginTop = margin.get(0);
                marginLeft = margin.get(1);
                marginBottom = margin.get(2);
                marginRight = margin.get(3);
            } catch (Exception e) {
            }
            int markPicHeight = normalLabel.getHeight();//角标高度
            int markPicWidth = normalLabel.getWidth();//角标宽度


            // The design sizes are scaled by columnWidth over the label's design width. With a
            // label 258 wide and 516 px columns, column_mul is 2.0, so a content height of 40
            // becomes 80 px.
            int contentHeight = markPicHeight - marginTop + marginBottom;//图片内容高度
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-contentHeight->" + contentHeight);
            float column_mul = columnWidth / (markPicWidth * 1.0f);//当前角标宽度和列宽的比例
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-customColumnWidth-mul->" + columnWidth + "x" + column_mul);
            float afterContentHeight = contentHeight * column_mul;
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-afterContentHeight->" + afterContentHeight);
            RelativeLayout.LayoutParams linearActContentParams = (RelativeLayout.LayoutParams) linear_item_norm_goods_act_tag_content_base.getLayoutParams();
            linearActContentParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            linearActContentParams.height = (int) afterContentHeight;
            linear_item_norm_goods_act_tag_content_base.setLayoutParams(linearActContentParams);

            // Zero margins on both sides show both spacer views. A zero left margin shows only the
            // left spacer and pads the right by the scaled right margin, and a zero right margin
            // mirrors that. For example, a right margin of 10 at 2.0 gives 20 px of padding.
            if (marginLeft == 0 && marginRight == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
            } else if (marginLeft == 0) {

                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.GONE);
                linear_item_norm_goods_act_tag_content_base.setPadding(0, 0, (int) (marginRight * column_mul), 0);
            } else if (marginRight == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.GONE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
                linear_item_norm_goods_act_tag_content_base.setPadding((int) (marginLeft * column_mul), 0, 0, 0);
            }

            // The container and the image are shown only when the label has an image URL.
            String tagUrl = normalLabel.getImg();
            if (!TextUtils.isEmpty(tagUrl)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                com.umeng.pro.ImageLoader.load(context, tagUrl, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                img_item_norm_goods_act_tag.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(normalLabelContent)) {
                linear_item_norm_goods_act_tag_content_base.setVisibility(View.VISIBLE);
                tv_item_norm_goods_act_tag.setText(normalLabelContent);
                // The design text size of 22 is scaled by the same ratio and applied in raw
                // pixels, so with column_mul 2.0 the text is 44 px and is not scaled by density
                // again.
                tv_item_norm_goods_act_tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, 22 * column_mul);
            }
        } else if (currencyIcon != null) {//小角标
            int iconWidthFromDesign = currencyIcon.getWidth();//图标设计宽度
            int column_mul = ScreenUtil.dpToPx(120.0) / 62;
            // The design width is halved before it is passed to ScreenUtil.a. The resulting height
            // follows the image because it is WRAP_CONTENT.
            iconWidthFromDesign = iconWidthFromDesign / 2;
            // The design width is halved with integer division, so 45 becomes 22 before conversion
            // to pixels, and the height follows the loaded image.
            RelativeLayout.LayoutParams linearActContentParams = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
            linearActContentParams.width = ScreenUtil.dpToPx(iconWidthFromDesign);
            linearActContentParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            img_item_norm_goods_act_tag.setLayoutParams(linearActContentParams);

            String tagUrl = currencyIcon.getImg();
            if (!TextUtils.isEmpty(tagUrl)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                com.umeng.pro.ImageLoader.load(context, tagUrl, img_item_norm_goods_act_tag);
            } else {
                // With an empty URL the container is hidden; the image stays hidden from the reset
                // at the start of this method.
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            }
        }
    }
}
