/*
 * Fills one grid cell of a brand's goods list from the goods carried by a BrandDetailCell. It sets
 * a square picture, optional title image tags, the price and its caption, a row of under-price
 * labels trimmed to fit the column, the sales count, a comment line, a red-packet badge and a
 * corner activity tag. setGoodsHolder is the entry point: it stores the cell and goods, then
 * bindGoodsInfo fills the cell and finishes with bindGiftTag and bindActTag. The constructor
 * computes columnWidth once, and every sizing step reads it. Because the holder is reused for
 * other items, most bind steps first hide a view and then show it only when the current goods has
 * data for it.
 */
package com.alvetec.shoppingguide.page.brand.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.NormGoodsBeanJava;
import com.dtk.lib_base.entity.goods.StrLabelBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.BrandDetailCell;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.LogUtils;
import com.umeng.pro.ScreenUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView holder whose view fields are injected by ButterKnife in the constructor. No field
 * may be touched before that call. The caller must pass a non-null Activity, because its
 * application context is taken right away.
 */
public class BrandDetailGoodsListGridVH extends RecyclerView.ViewHolder {


    @Bind(R.id.img_item_norm_goods_pic)
    SuperDraweeView img_item_norm_goods_pic;
    @Bind(R.id.relative_item_norm_goods_gift_tag_base)
    RelativeLayout relative_item_norm_goods_gift_tag_base;
    @Bind(R.id.img_item_norm_goods_gift_tag)
    ImageView img_item_norm_goods_gift_tag;
    @Bind(R.id.tv_item_norm_goods_gift_value)
    TextView tv_item_norm_goods_gift_value;
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;
    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;
    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab;
    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView tv_item_norm_goods_price_remind;
    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind;
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num;
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView tv_item_norm_goods_eva;
    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base;
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base;
    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag;
    @Bind(R.id.linear_item_norm_goods_name_base)
    LinearLayout linear_item_norm_goods_name_base;
    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag;
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;
    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout linear_item_norm_goods_eva_base;
    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;
    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;

    /**
     * Application context from the activity, used for inflating tag views, reading colours and
     * loading images.
     */
    private Context context;
    private Activity activity;

    //根布局
    private View rootView;

    /**
     * Pixel width of one of the two grid columns, with three 3.5dp gutters removed from the screen
     * width. If dpToPx(3.5) returns 10 on a 1080-pixel-wide screen, it is (1080 - 30) / 2 = 525.
     * The goods picture side, the label width limit and the corner tag scale all derive from it.
     */
    int columnWidth;
    int screenWidth;

    /**
     * Set only by setGoodsHolder; every bind method dereferences it, so they must run after a
     * non-null goods has been stored.
     */
    private NormGoodsBeanJava goods;
    private BrandDetailCell goodsHolder;

    @Bind(R.id.cts_item_norm_goods_tag_base)
    ConstraintLayout cts_item_norm_goods_tag_base;
    @Bind(R.id.tv_item_norm_goods_act_tag)
    TextView tv_item_norm_goods_act_tag;
    @Bind(R.id.linear_item_norm_goods_act_tag_content_base)
    LinearLayout linear_item_norm_goods_act_tag_content_base;
    @Bind(R.id.v_item_norm_goods_act_tag_left)
    View v_item_norm_goods_act_tag_left;
    @Bind(R.id.v_item_norm_goods_act_tag_right)
    View v_item_norm_goods_act_tag_right;

    public BrandDetailGoodsListGridVH(View itemView, Activity mActivity) {

        super(itemView);
        // Binding must come before anything reads the @Bind fields; until then they are null.
        ButterKnife.bind(this, itemView);

        this.rootView = itemView;
        this.activity = mActivity;
        this.context = activity.getApplicationContext();

        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        columnWidth = (screenWidth - ScreenUtil.dpToPx(3.5) * 3) / 2;

    }

    /**
     * 获取根View
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * Entry point for each bind. When the cell is null, goods keeps its earlier value and no view
     * changes. When the cell holds no goods, goods becomes null and the views keep what the
     * previous bind put in them.
     */
    public void setGoodsHolder(BrandDetailCell goodsHolder) {

        this.goodsHolder = goodsHolder;
        if (this.goodsHolder != null) {

            this.goods = this.goodsHolder.getGoods();

            if (this.goods != null) {

                bindGoodsInfo();
            }
        }
    }

    /**
     * 绑定商品信息
     */
    private void bindGoodsInfo() {

        // The picture is forced square at columnWidth on every bind, so cells line up whatever the
        // image's own size; only the top two corners are rounded, by 4dp.
        RelativeLayout.LayoutParams imgLp = (RelativeLayout.LayoutParams) img_item_norm_goods_pic.getLayoutParams();
        imgLp.height = columnWidth;
        imgLp.width = columnWidth;//正方形

        img_item_norm_goods_pic.setLayoutParams(imgLp);
        img_item_norm_goods_pic.setLeftTopRadius(ScreenUtil.dpToPx(4.0));
        img_item_norm_goods_pic.setRightTopRadius(ScreenUtil.dpToPx(4.0));

        ImageLoader.load(context, goods.getPic(), img_item_norm_goods_pic);


        linear_item_norm_goods_video_tag.setVisibility(View.GONE);

        linear_item_norm_goods_title_tag.setVisibility(View.GONE);

        // The title-tag row is shown only for a non-empty list. Each entry becomes an image view
        // through createTitleTagView when the flow layout asks the adapter.
        List<ImgLabelBean> beforeTitleLables = goods.getBeforeTitleLables();

        if (beforeTitleLables != null && beforeTitleLables.size() > 0) {

            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);

            flow_item_norm_goods_title_tag.setAdapter(new TagAdapter<ImgLabelBean>(beforeTitleLables) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean o) {

                    return createTitleTagView(parent, o);
                }

            });

            //标题标签的预计算

            for (ImgLabelBean imgLabelBean : beforeTitleLables) {

                int width = imgLabelBean.getWidth();
                int height = imgLabelBean.getHeight();

                float titleTagHeight = ScreenUtil.dpToPx(13.0);

                double mul = titleTagHeight / (height * 1.0F);

                int afterWidth = (int) Math.round(width * mul + 0.5);

                int spaceSize = ScreenUtil.dpToPx(5.0);

            }
        } else {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }

        String goodsTitle = goods.getDtitle();
        tv_item_norm_goods_name.setText(goodsTitle);

        // Caption for a goods without a coupon. The tmall flag equal to 1 swaps the default, and a
        // non-empty base price text overrides both.
        String basePriceTypeRemind = "淘宝价";
        int misTmall = goods.getTmall();
        if (misTmall == 1) {
            basePriceTypeRemind = "天猫价";
        }

        if (!TextUtils.isEmpty(goods.getBasePriceText())) {
            basePriceTypeRemind = goods.getBasePriceText();
        }

        // Hidden first so that any type other than 2 or 3 leaves no icon from a previous bind. For
        // types other than 2, 3 and 4, tv_goods_price_lab is cleared.
        img_goods_act_tag.setVisibility(View.GONE);
        // Types 2 and 3 show an icon with a caption, type 4 shows a caption only, and every other
        // value shows neither.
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
            tv_goods_price_lab.setText("");
        }

        String jiage = "";
        // Caption for a goods with a coupon. It is overridden by the same base price text as the
        // no-coupon caption, so when that text is set both captions are equal.
        String basePriceTypeQuan = "券后";
        if (!TextUtils.isEmpty(goods.getBasePriceText())) {
            basePriceTypeQuan = goods.getBasePriceText();
        }

        // The price is turned into a string and formatted, and the result's length picks the size
        // in sp. A formatted "1299.9" has 6 characters and gets 15, while "99.9" gets 18.
        jiage += goods.getJiage();
        jiage = NumberUtils.formatNumber(jiage);
        tv_item_norm_goods_price.setText(jiage);
        if (!TextUtils.isEmpty(jiage)) {
            if (jiage.length() >= 6) {
                tv_item_norm_goods_price.setTextSize(15);
            } else {
                tv_item_norm_goods_price.setTextSize(18);
            }
        }

        double quanJine = goods.getQuanJine();
        double redPacket = goods.getRedPacket();

        // Exact comparison with zero, so any nonzero coupon amount selects the coupon caption. The
        // coupon label itself is added later only for amounts above zero.
        if (quanJine == 0.00D) {
            tv_item_norm_goods_price_remind.setText(basePriceTypeRemind);
        } else {
            tv_item_norm_goods_price_remind.setText(basePriceTypeQuan);
        }

        List<StrLabelBean> underPriceLabels = goods.getUnderPriceLabels();

        List<StrLabelBean> tagLabels = new ArrayList<>();
        List<StrLabelBean> tagLabelsSecond = new ArrayList<>();
        // Both lists are built in non-rush mode, so the red-packet amount has no effect on either.
        // tagLabels is the under-price labels followed by a coupon chip when quanJine is above
        // zero. tagLabelsSecond is the under-price labels alone, used as the pool to trim from.
        tagLabels = buildPriceLabels(false, quanJine, redPacket, underPriceLabels);
        tagLabelsSecond = buildPriceLabels(false, 0.00, redPacket, underPriceLabels);
        // Labels must fit the column minus 10dp on each side. With columnWidth 525 and
        // dpToPx(10.0) returning 30, the limit is 465 px.
        int contentSizeMax = columnWidth - ScreenUtil.dpToPx(10.0) * 2;
        int contentSize = measureLabelsWidth(tagLabels);
        if (contentSize > contentSizeMax) {
            // Drops under-price labels from the end one at a time and rebuilds with the coupon
            // appended each time, until the row fits or no label is left. With labels A, B, C and
            // a coupon, the tries are A, B + coupon, then A + coupon, then coupon alone. The
            // coupon chip is never dropped.
            do {
                tagLabels = new ArrayList<>();
                // Removing from an empty list throws IndexOutOfBoundsException. It is swallowed
                // here; the loop ends once no under-price label is left to remove.
                try {
                    tagLabelsSecond.remove(tagLabelsSecond.size() - 1);
                } catch (Exception e) {
                }
                tagLabels = buildPriceLabels(false, quanJine, 0.00, tagLabelsSecond);
                contentSize = measureLabelsWidth(tagLabels);
            } while (contentSize > contentSizeMax && !tagLabelsSecond.isEmpty());
        }

        if (tagLabels != null && tagLabels.size() > 0) {
            cts_item_norm_goods_tag_base.setVisibility(View.VISIBLE);
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(tagLabels) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean o) {

                    return createGoodsTagView(parent, o);
                }
            });
        } else {
            cts_item_norm_goods_tag_base.setVisibility(View.GONE);
        }

        // The sales caption is replaced only when the goods supplies one; otherwise the view keeps
        // its current text.
        String BaseSaleNumText = goods.getBaseSaleNumText();
        if (!TextUtils.isEmpty(BaseSaleNumText)) {
            tv_item_norm_goods_sale_num_remind.setText(BaseSaleNumText);
        }

        // The sales count becomes a string, then passes through formatCount and then formatNumber
        // before display.
        String xiaoliang = "";
        xiaoliang += goods.getXiaoliang();
        xiaoliang = NumberUtils.formatCount(xiaoliang);
        xiaoliang = NumberUtils.formatNumber(xiaoliang);
        tv_item_norm_goods_sale_num.setText(xiaoliang);

        String comments = goods.getComments();
        // Hidden first so a cell reused from a goods with comments does not keep showing the old
        // row.
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(comments)) {
            linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
            tv_item_norm_goods_eva.setText(comments);
        }

        //红包
        bindGiftTag();

        //角标的解析和映射
        bindActTag();
    }

    /**
     * Estimates in pixels how wide the label row will be, using the same 9dp text size for every
     * chip. A coupon chip adds a fixed 25.5dp to its text width, and any other chip adds 14dp of
     * padding. If two plain labels measure 40 and 50 px and dpToPx(14.0) returns 42, the total is
     * 40 + 42 + 50 + 42 = 174. A null or empty list gives 0.
     */
    private int measureLabelsWidth(List<StrLabelBean> tagLabels) {

        int endWidth = 0;

        if (tagLabels != null && tagLabels.size() > 0) {
            for (StrLabelBean tagLabel : tagLabels) {

                String type = tagLabel.getType();
                String val = tagLabel.getVal();
                // A label without a type is measured like any label other than a coupon.
                switch (type == null ? "" : type) {
                    case "goodsCoupon":
                        int couponTextWidth = measureTextWidth(val, ScreenUtil.dpToPx(9.0));

                        int couponWidth = ScreenUtil.dpToPx(25.5) + couponTextWidth;

                        endWidth += couponWidth;

                        break;
                    default:
                        int textWidth = measureTextWidth(val, ScreenUtil.dpToPx(9.0));

                        int padding = ScreenUtil.dpToPx(14.0);

                        endWidth += (textWidth + padding);
                        break;

                }
            }
        }

        return endWidth;
    }

    /**
     * Sums the width of each character, rounding each one up first, so the result is never below
     * the plain sum of the measured widths. Character widths of 10.2 and 9.1 give 11 + 10 = 21.
     * userSize is a pixel text size, and an empty or null string gives 0.
     */
    private int measureTextWidth(String str, int userSize) {
        int width = 0;
        if (!TextUtils.isEmpty(str)) {
            Paint paint = new Paint();
            paint.setTextSize(userSize);
            if (!(str == null || str.length() <= 0)) {
                int len = str.length();
                float[] widths = new float[len];
                paint.getTextWidths(str, widths);

                for (int j = 0; j < len; j++) {
                    width += (int) Math.ceil(widths[j]);
                }
            }
        }
        LogUtils.debug("SearchNewGoodsListGridVH-calTextWidth->" + str + "--->" + width);
        return width;
    }

    /**
     * 标签转换 2种 主要区分活动
     */
    private List<StrLabelBean> buildPriceLabels(boolean isQiangGou, double couponVal, double giftVal, List<StrLabelBean> list) {
        List<StrLabelBean> tagLabels = new ArrayList<>();
        if (list != null) {
            if (!isQiangGou) {
                tagLabels.addAll(list);
                StrLabelBean couponLabel = new StrLabelBean();
                boolean hasCoupon = couponVal > 0;
                if (hasCoupon) {
                    couponLabel = new StrLabelBean();
                    couponLabel.setType("goodsCoupon");
                    couponLabel.setVal(NumberUtils.formatNumber("" + couponVal) + "元");
                    tagLabels.add(couponLabel);
                }
            } else {
                StrLabelBean giftLabel = new StrLabelBean();
                boolean hasGift = giftVal > 0;
                if (hasGift) {
                    giftLabel = new StrLabelBean();
                    giftLabel.setType("goodsGif");
                    giftLabel.setVal("付定再返" + NumberUtils.formatNumber("" + giftVal) + "元红包");
                    tagLabels.add(giftLabel);
                }
                tagLabels.addAll(list);
                StrLabelBean couponLabel = new StrLabelBean();
                boolean hasCoupon = couponVal > 0;
                if (hasCoupon) {
                    couponLabel = new StrLabelBean();
                    couponLabel.setType("goodsCoupon");
                    couponLabel.setVal(NumberUtils.formatNumber("" + couponVal) + "元");
                    tagLabels.add(couponLabel);
                }
            }
        } else {
            if (!isQiangGou) {
                StrLabelBean couponLabel = new StrLabelBean();
                boolean hasCoupon = couponVal > 0;
                if (hasCoupon) {
                    couponLabel = new StrLabelBean();
                    couponLabel.setType("goodsCoupon");
                    couponLabel.setVal(NumberUtils.formatNumber("" + couponVal) + "元");
                    tagLabels.add(couponLabel);
                }
            } else {
                StrLabelBean giftLabel = new StrLabelBean();
                boolean hasGift = giftVal > 0;
                if (hasGift) {
                    giftLabel = new StrLabelBean();
                    giftLabel.setType("goodsGif");
                    giftLabel.setVal("付定再返" + NumberUtils.formatNumber("" + giftVal) + "元红包");
                    tagLabels.add(giftLabel);
                }
                StrLabelBean couponLabel = new StrLabelBean();
                boolean hasCoupon = couponVal > 0;
                if (hasCoupon) {
                    couponLabel = new StrLabelBean();
                    couponLabel.setType("goodsCoupon");
                    couponLabel.setVal(NumberUtils.formatNumber("" + couponVal) + "元");
                    tagLabels.add(couponLabel);
                }
            }
        }
        return tagLabels;
    }

    /**
     * 加载标签样式---布局文件中的样式需要和图结合
     */
    private View createGoodsTagView(ViewGroup parent, StrLabelBean strLabelBean) {
        String type = strLabelBean.getType();
        View nullLayout = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
        View layout = null;
        switch (type == null ? "" : type) {
            case "goodsCoupon":
                layout = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);
                String couponVal = "" + strLabelBean.getVal();
                TextView tvCouponTag = (TextView) layout.findViewById(R.id.tv_item_search_new_goods_tag);
                tvCouponTag.setText(couponVal);
                LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tvCouponTag.getMeasuredWidth());
                break;
            default:
                layout = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);

                LinearLayout linearTagBac = (LinearLayout) layout.findViewById(R.id.linear_item_search_new_goods_tag_bac);

                TextView tvTag = (TextView) layout.findViewById(R.id.tv_item_search_new_goods_tag);
                tvTag.setText(strLabelBean.getVal());

                LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tvTag.getWidth());


                if (!TextUtils.isEmpty(type)) {

                    switch (type) {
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
                        case "goodsGif":
                            linearTagBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                            tvTag.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                            break;
                    }
                }

                break;
        }

        LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView-width->" + layout.getWidth());

        return layout == null ? nullLayout : layout;
    }

    /**
     * Builds a title image tag 13dp tall whose width keeps the image's aspect ratio. For a 60 x 26
     * image with dpToPx(13.0) returning 39, mul is 1.5, and Math.round(90 + 0.5) gives a width of
     * 91. The cast requires the image's parent in that layout to be a LinearLayout, and the height
     * fills the row.
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean labelBean) {

        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);

        UImageView imgTagTitle = (UImageView) layout.findViewById(R.id.img_item_search_new_goods_title_tag);
        String pic = labelBean.getImg();
        int width = labelBean.getWidth();
        int height = labelBean.getHeight();

        float titleTagHeight = ScreenUtil.dpToPx(13.0);

        double mul = titleTagHeight / (height * 1.0F);

        int afterWidth = (int) Math.round(width * mul + 0.5);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imgTagTitle.getLayoutParams();
        lp.width = afterWidth;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        imgTagTitle.setLayoutParams(lp);
        ImageLoader.load(context, pic, imgTagTitle);

        return layout;
    }

    /**
     * 绑定红包信息---布局处理+图片
     */
    private void bindGiftTag() {

        relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);

        //红包---
        double redPacket = goods.getRedPacket();
        if (redPacket > 0.0D) {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.VISIBLE);

            ImgLabelBean redPacketImg = goods.getRedPacketImg();
            if (redPacketImg != null) {
                String url = redPacketImg.getImg();
                if (!TextUtils.isEmpty(url)) {

                    ImageLoader.load(context, url, img_item_norm_goods_gift_tag);
                }
            }

            tv_item_norm_goods_gift_value.setText(NumberUtils.formatNumber("" + redPacket));
        } else {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定角标信息---布局处理+图片
     */
    private void bindActTag() {
        // All three parts start hidden so a reused cell never keeps the previous goods' corner
        // tag. The normal label takes priority over the small one, and with neither, everything
        // stays hidden.
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        img_item_norm_goods_act_tag.setVisibility(View.GONE);
        linear_item_norm_goods_act_tag_content_base.setVisibility(View.GONE);

        ImgLabelBean actNormalLabel = goods.getNormalLabel();
        ImgLabelBean actSmallLabel = goods.getSmallLabel();
        String actNormalLabelText = goods.getNormalLabelText();

        if (actNormalLabel != null) {

            int top = 0;
            int left = 0;
            int bottom = 0;
            int right = 0;

            // The margin list is read as top, left, bottom, right. A null or shorter list throws
            // inside the try, and every value not yet read stays 0. A list of two sets only top
            // and left.
            List<Integer> margin = actNormalLabel.getMargin();

            try {
                top = margin.get(0);//上边距
                left = margin.get(1);//左边距
                bottom = margin.get(2);//下边距
                right = margin.get(3);//右边距
            } catch (Exception e) {

            }

            int height = actNormalLabel.getHeight();
            int width = actNormalLabel.getWidth();
            // The text band height is in the label's design units. mul then scales design units to
            // the column width. For a label 750 wide and 120 high with margins [80, 0, 0, 0] and
            // columnWidth 525, contentHeight is 40, mul is 0.7 and the band is 28 px tall.
            int contentHeight = (height - top) + bottom;
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-contentHeight->" + contentHeight);

            float mul = columnWidth / (width * 1.0F);

            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-customColumnWidth-mul->" + columnWidth + "x" + mul);

            float afterContentHeight = contentHeight * mul;
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-afterContentHeight->" + afterContentHeight);

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) linear_item_norm_goods_act_tag_content_base.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = (int) afterContentHeight;
            linear_item_norm_goods_act_tag_content_base.setLayoutParams(lp);

            //左右边距的控制
            if (left == 0 && right == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
            } else if (left == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.GONE);
                int paddingRight = (int) (mul * right);
                linear_item_norm_goods_act_tag_content_base.setPadding(0, 0, paddingRight, 0);
            } else if (right == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.GONE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
                int paddingLeft = (int) (mul * left);
                linear_item_norm_goods_act_tag_content_base.setPadding(paddingLeft, 0, 0, 0);
            }


            String url = actNormalLabel.getImg();
            if (!TextUtils.isEmpty(url)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                ImageLoader.load(context, url, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                img_item_norm_goods_act_tag.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(actNormalLabelText)) {
                linear_item_norm_goods_act_tag_content_base.setVisibility(View.VISIBLE);
                tv_item_norm_goods_act_tag.setText(actNormalLabelText);
                // The size is given in raw pixels: 22 design units scaled by mul, so a mul of 0.7
                // gives 15.4 px.
                tv_item_norm_goods_act_tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, 22 * mul);
            }


        } else if (actSmallLabel != null) {

            // The small label's reported width is halved and then used as a dp value. A width of
            // 80 gives 40dp, with the height left to wrap the image.
            int w = actSmallLabel.getWidth() / 2;

            int heightDP = ScreenUtil.dpToPx(120.0) / 62;


            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
            lp.width = ScreenUtil.dpToPx(w);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            img_item_norm_goods_act_tag.setLayoutParams(lp);

            String url = actSmallLabel.getImg();
            if (!TextUtils.isEmpty(url)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                ImageLoader.load(context, url, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            }
        }


    }


}
