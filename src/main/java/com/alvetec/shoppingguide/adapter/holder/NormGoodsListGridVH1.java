/*
 * Renders one goods item in a two-column grid list, as a RecyclerView holder. The constructor
 * binds the views and works out one cell width from the screen width. That width later sizes the
 * square picture, the tag row limit and the activity banner. setGoods stores the bean and, only
 * when it is non-null, runs bindData. bindData fills the rebate, picture, badges, title, prices,
 * tags, sales and comment, then calls bindRedPacket, bindActTag and applyCustomColor in that
 * order. Most sections hide their views before deciding what to show, because RecyclerView reuses
 * a holder for different items.
 */
package com.alvetec.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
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

import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.model.SystemDt;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.entity.goods.StrLabelBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_base.utinity.RebateCalcUtil;
import com.jush.shj.R;
import com.umeng.pro.UserManager;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.LogUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class NormGoodsListGridVH1 extends RecyclerView.ViewHolder {
    /**
     * Application context taken from the activity; used for resources, inflation, image loading
     * and reading the user's commission rate.
     */
    private Context context;
    private View rootView;
    private Activity activity;
    /**
     * Bean currently shown. bindData, bindRedPacket and bindActTag read it without null checks, so
     * they rely on setGoods having checked it.
     */
    private NormGoodsBean goods;
    /**
     * Display width in pixels, read once when the holder is built.
     */
    int screenWidth;
    /**
     * Pixel width of one grid cell. It is the picture's side, the base for the tag row limit and
     * the scale reference for the activity banner.
     */
    int itemWidth;
    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;
    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;
    @Bind(R.id.img_item_norm_goods_pic)
    UImageView img_item_norm_goods_pic;
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base;
    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag;
    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab;
    @Bind(R.id.linear_proxy_rebate_base)
    LinearLayout linear_proxy_rebate_base;
    @Bind(R.id.tv_proxy_rebate_sum)
    AppCompatTextView tv_proxy_rebate_sum;
    @Bind(R.id.linear_item_norm_goods_name_base)
    LinearLayout linear_item_norm_goods_name_base;
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;
    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;
    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag;
    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base;
    @Bind(R.id.tv_item_money_flag)
    TextView tv_item_money_flag;
    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView tv_item_norm_goods_price_remind;
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num;
    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind;
    @Bind(R.id.cts_item_norm_goods_tag_base)
    LinearLayout cts_item_norm_goods_tag_base;
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;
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
    @Bind(R.id.linear_item_norm_goods_act_tag_content_base)
    LinearLayout linear_item_norm_goods_act_tag_content_base;
    @Bind(R.id.tv_item_norm_goods_act_tag)
    TextView tv_item_norm_goods_act_tag;
    @Bind(R.id.v_item_norm_goods_act_tag_left)
    View v_item_norm_goods_act_tag_left;
    @Bind(R.id.v_item_norm_goods_act_tag_right)
    View v_item_norm_goods_act_tag_right;

    /**
     * 持有控件
     *
     * @param itemView item控件
     */
    public NormGoodsListGridVH1(View itemView, Activity activity) {
        super(itemView);
        // Fills every @Bind field from itemView; it must run before any of those fields is read.
        ButterKnife.bind(this, itemView);
        this.rootView = itemView;
        this.activity = activity;
        // activity.getApplicationContext() is read here, so a null activity fails at construction.
        context = activity.getApplicationContext();
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Three gaps of 3.5dp are taken from the screen before halving. For example, if
        // dpToPx(3.5) returns 10, cutWidth is 30 and a 1080px screen gives itemWidth (1080 - 30) /
        // 2 = 525.
        int cutWidth = ScreenUtil.dpToPx(3.5) * 3;
        itemWidth = (screenWidth - cutWidth) / 2;
    }
    public View getRootView() {
        return rootView;
    }

    /**
     * Estimates the row width of the goods tags, so bindData can drop tags that would not fit on
     * one line. Each label adds a fixed horizontal allowance, which is wider for "goodsCoupon"
     * than for every other type, plus its measured text width. A null or empty list gives 0. A
     * label without a type counts as a non-coupon label.
     */
    private int calcTagsWidth(List<StrLabelBean> valLabels) {
        int needWidth = 0;
        if (valLabels != null && valLabels.size() > 0) {
            for (StrLabelBean labelBean : valLabels) {
                String type = labelBean.getType();
                int hMargin = 0;
                int cellWidth;
                // A switch on a null String throws NullPointerException, so a missing type is
                // mapped to the empty string and falls to default.
                switch (type == null ? "" : type) {
                    case "goodsCoupon":
                        hMargin = ScreenUtil.dpToPx(25.5);
                        break;
                    case "primary":
                        hMargin = ScreenUtil.dpToPx(14.0);
                        break;
                    case "normal":
                        hMargin = ScreenUtil.dpToPx(14.0);
                        break;
                    case "other":
                        hMargin = ScreenUtil.dpToPx(14.0);
                        break;
                    case "goodsGif":
                        hMargin = ScreenUtil.dpToPx(14.0);
                        break;
                    default:
                        hMargin = ScreenUtil.dpToPx(14.0);
                        break;
                }
                // The label text is measured at 9dp converted to pixels and added to the type's
                // allowance; the sum of all cells is the row estimate.
                cellWidth = hMargin + calcTextWidth(labelBean.getVal(), ScreenUtil.dpToPx(9.0));
                needWidth += cellWidth;
            }
        }
        return needWidth;
    }

    /**
     * Sums the per-character advance widths of text drawn at textSize pixels, using a new Paint
     * with only the size set. Typeface and other TextView settings are therefore not reflected.
     * Null or empty text gives 0.
     */
    private int calcTextWidth(String text, int textSize) {
        int textWidthSum = 0;
        if (!TextUtils.isEmpty(text)) {
            Paint paint = new Paint();
            paint.setTextSize(textSize);
            if (text != null && text.length() > 0) {
                int textLength = text.length();
                float[] textWidths = new float[textLength];
                paint.getTextWidths(text, textWidths);
                for (int i = 0; i < textLength; i++) {
                    //向上取整
                    textWidthSum += (int) Math.ceil(textWidths[i]);
                }
            }
        }
        LogUtils.debug("SearchNewGoodsListGridVH-calTextWidth->" + text+"--->"+textWidthSum);
        return textWidthSum;
    }

    /**
     * A null bean is stored but nothing is rebound, so the views keep what they last showed.
     */
    public void setGoods(NormGoodsBean goods) {
        this.goods = goods;
        if (this.goods != null) {
            bindData();
        }
    }

    /**
     * Fills every part of the item from goods, which setGoods has already checked for null. The
     * goods-tag block builds the full label list first and drops goods labels from its end until
     * calcTagsWidth fits the cell. The three bind calls come last, and applyCustomColor must
     * follow the price text so its colour is applied to the final view.
     */
    private void bindData() {
        /*返佣计算*/
        String goodsSpecialId = this.goods.getYongjin();
        double goodsOriginPrice = this.goods.getOriginal_price();
        String couponValue = this.goods.getCoupon_value();
        String goodsSpecialIdEx = goodsOriginPrice + "";
        String goodsCouponValueEx = couponValue + "";
        // The original price and coupon value go in as strings, together with the yongjin string
        // and the user's commission rate. The returned string is shown as-is, and its parsed value
        // only decides visibility.
        String buyerHShowRebate = RebateCalcUtil.calcRebate(goodsSpecialIdEx, goodsCouponValueEx, goodsSpecialId, UserManager.getInstance().getCommissionRate(context));
        double shoppingGuideRebate = NumberUtils.parseDouble(buyerHShowRebate);
        if (shoppingGuideRebate > 0) {
            linear_proxy_rebate_base.setVisibility(View.VISIBLE);
            tv_proxy_rebate_sum.setText("返" + buyerHShowRebate + "元");
        } else {
            // INVISIBLE rather than GONE keeps the rebate row's space, so cells with and without a
            // rebate stay aligned.
            linear_proxy_rebate_base.setVisibility(View.INVISIBLE);
        }

        //图片
        RelativeLayout.LayoutParams pic_paramm = (RelativeLayout.LayoutParams) img_item_norm_goods_pic.getLayoutParams();
        // The picture is forced square at the cell width, and only its top corners are rounded by
        // 4dp.
        pic_paramm.height = itemWidth;
        pic_paramm.width = itemWidth;
        img_item_norm_goods_pic.setLayoutParams(pic_paramm);
        img_item_norm_goods_pic.setLeftTopRadius(ScreenUtil.dpToPx(4.0));
        img_item_norm_goods_pic.setRightTopRadius(ScreenUtil.dpToPx(4.0));
        ImageLoader.load(context, goods.getImage(), img_item_norm_goods_pic);

        int isVideo = goods.getIs_video();
        // Only the value 1 shows the video badge; any other value hides it.
        if (isVideo == 1) {
            linear_item_norm_goods_video_tag.setVisibility(View.VISIBLE);
        } else {
            linear_item_norm_goods_video_tag.setVisibility(View.GONE);
        }

        // 标题图标
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        List<ImgLabelBean> goodsTitleTags = goods.getTitle_label();
        if (goodsTitleTags != null && goodsTitleTags.size() > 0) {
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);
            // Each title label is turned into an image view by createTitleTagView when the flow
            // layout asks for it.
            flow_item_norm_goods_title_tag.setAdapter(new TagAdapter<ImgLabelBean>(goodsTitleTags) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean s) {
                    return createTitleTagView(parent, s);
                }
            });
            for (ImgLabelBean labelBean : goodsTitleTags) {
                int width = labelBean.getWidth();
                int height = labelBean.getHeight();
                float calRatio = width * 1.0f;
                float mul = height * 1.0f;
                int leftMargin1 = (int) Math.round(((double) calRatio * (ScreenUtil.dpToPx(13.0) / mul)) + 0.5);
                int leftMargin2 = ScreenUtil.dpToPx(5.0);

            }
        } else {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }

        //标题
        String name = goods.getTitle();
        tv_item_norm_goods_name.setText(name);

        //原价
        String goodsTextPrefix = "淘宝价";
        if (goods.getIs_tmall() == 1) {
            goodsTextPrefix = "天猫价";
        }
        String originPriceTitle = goods.getBasePrice();
        if (!TextUtils.isEmpty(originPriceTitle)) {
            goodsTextPrefix = originPriceTitle;
        }

        //商品标签
        //活动标签
        img_goods_act_tag.setVisibility(View.GONE);
        linear_goods_price_lab_base.setVisibility(View.GONE);
        // Types 2 and 3 show the activity icon with their own drawable and set the label text.
        // Type 4 sets text with no icon. Any other value hides the icon and the label container.
        int titlePriceLabType = goods.getPrice_label_type();
        if (titlePriceLabType == 2) {
            //抢
            img_goods_act_tag.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
            tv_goods_price_lab.setText("限时抢");
        } else if (titlePriceLabType == 3) {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
            tv_goods_price_lab.setText("限时价");
        } else if (titlePriceLabType == 4) {
            //低价
            img_goods_act_tag.setVisibility(View.GONE);
            tv_goods_price_lab.setText("历史低价");
        } else {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.GONE);
        }

        //券后价
        String fhhTitle = "券后";
        if (!TextUtils.isEmpty(goods.getPrice_tag())) {
            fhhTitle = goods.getPrice_tag();
        }
        String afterCouponPrice = NumberUtils.formatNumber(goods.getPrice() + "");
        //券后价
        tv_item_norm_goods_price.setText(afterCouponPrice);
        if (!TextUtils.isEmpty(afterCouponPrice)) {
            // Long prices get a smaller font so they fit the cell. "1299.9" has 6 characters and
            // gets 15sp; "99.9" gets 18sp. setTextSize(float) is in sp.
            if (afterCouponPrice.length() >= 6) {
                tv_item_norm_goods_price.setTextSize(15);
            } else {
                tv_item_norm_goods_price.setTextSize(18);
            }
        }
        double hasCouponVal = NumberUtils.parseDouble(goods.getCoupon_value());
        double redPacketVal = goods.getRed_packet();
        // Without a coupon, the caption under the price is the original-price prefix; with one, it
        // is the coupon caption.
        if (hasCouponVal == 0) {
            tv_item_norm_goods_price_remind.setText(goodsTextPrefix);
        } else {
            tv_item_norm_goods_price_remind.setText(fhhTitle);
        }
        //标签
        List<StrLabelBean> goodsTags = goods.getLabels();

        List<StrLabelBean> marginedVals = new ArrayList<>();
        //标签
        marginedVals = buildLabels(false, hasCouponVal, redPacketVal, goodsTags);
        List<StrLabelBean> againMarginedVals = new ArrayList<>();
        // Same labels without the coupon; this fresh list is the working copy that the loop trims,
        // so goods.getLabels() itself is never shortened.
        againMarginedVals = buildLabels(false, 0, redPacketVal, goodsTags);
        // The row may use the cell width minus 10dp on each side. With itemWidth 525 and
        // dpToPx(10) = 30, the limit is 465.
        int valBaseMeasureWidth = itemWidth - ScreenUtil.dpToPx(10.0) * 2;
        int valTvCalWidth = calcTagsWidth(marginedVals);
        LogUtils.debug("CalTvWidth-tagBaseWidth->" + valBaseMeasureWidth);
        LogUtils.debug("CalTvWidth-totalWidth->" + valTvCalWidth);
        if (valTvCalWidth > valBaseMeasureWidth) {
            // Each pass drops the last goods label and rebuilds with the coupon appended, so the
            // coupon always stays at the end. Labels A (200) and B (180) plus a coupon (100) total
            // 480 > 465; removing B leaves 300 and the loop stops.
            do {
                //循环去掉后面的标签--直到小于measureWidth为止
                try {
                    againMarginedVals.remove(againMarginedVals.size() - 1);
                } catch (Exception e) {

                }
                marginedVals = buildLabels(false, hasCouponVal, 0, againMarginedVals);
            } while (calcTagsWidth(marginedVals) > valBaseMeasureWidth);
        }
        // Only a non-empty list shows the tag row; each label's view comes from
        // createGoodsTagView.
        if (marginedVals != null && marginedVals.size() > 0) {
            cts_item_norm_goods_tag_base.setVisibility(View.VISIBLE);
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(marginedVals) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean s) {
                    return createGoodsTagView(parent, s);
                }
            });
        } else {
            cts_item_norm_goods_tag_base.setVisibility(View.GONE);
        }

        //销量
        String goodsSaleNumPrefix = this.goods.getBaseSaleNumText();
        // The sales prefix is set only when the bean gives one; otherwise the view keeps its
        // current text.
        if (!TextUtils.isEmpty(goodsSaleNumPrefix)) {
            tv_item_norm_goods_sale_num_remind.setText(goodsSaleNumPrefix);
        }
        int sellNum = goods.getSell_num();
        // The count is passed through formatCount and the result then through formatNumber before
        // display.
        String goodsSaleNumStr = NumberUtils.formatCount(sellNum + "");
        goodsSaleNumStr = NumberUtils.formatNumber(goodsSaleNumStr);
        tv_item_norm_goods_sale_num.setText(goodsSaleNumStr);

        //评价
        String desc = this.goods.getComment();
        // The comment row stays hidden unless the bean has non-empty comment text.
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(desc)) {
            linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
            tv_item_norm_goods_eva.setText(desc);
        }

        bindRedPacket();
        bindActTag();

        applyCustomColor();

    }

    /**
     * 标签集合
     *
     * @param isFront   是否正向
     * @param hasCoupon 优惠券面额
     * @param redPacket 红包面额
     * @param goodsTags 商品标签集合
     */
    private List<StrLabelBean> buildLabels(boolean isFront, double hasCoupon, double redPacket, List<StrLabelBean> goodsTags) {
        List<StrLabelBean> strLabelBeans = new ArrayList<>();
        if (goodsTags != null) {
            if (!isFront) {
                strLabelBeans.addAll(goodsTags);
                StrLabelBean redPacketLabel = new StrLabelBean();
                if (hasCoupon > 0) {
                    StrLabelBean coupon = new StrLabelBean();
                    coupon.setType("goodsCoupon");
                    coupon.setVal(NumberUtils.formatNumber(hasCoupon + "") + "元");
                    strLabelBeans.add(coupon);
                }
            } else {
                StrLabelBean redPacketLabel = new StrLabelBean();
                if (redPacket > 0) {
                    redPacketLabel.setType("goodsGif");
                    redPacketLabel.setVal("付定再返" + NumberUtils.formatNumber(redPacket + "") + "元红包");
                    strLabelBeans.add(redPacketLabel);
                }
                strLabelBeans.addAll(goodsTags);
                if (hasCoupon > 0) {
                    StrLabelBean coupon = new StrLabelBean();
                    coupon.setType("goodsCoupon");
                    coupon.setVal(NumberUtils.formatNumber(hasCoupon + "") + "元");
                    strLabelBeans.add(coupon);
                }
            }
        } else {
            if (!isFront) {
                StrLabelBean coupon = new StrLabelBean();
                if (hasCoupon > 0) {
                    coupon.setType("goodsCoupon");
                    coupon.setVal(NumberUtils.formatNumber(hasCoupon + "") + "元");
                    strLabelBeans.add(coupon);
                }
            } else {
                StrLabelBean redPacketLabel = new StrLabelBean();
                if (redPacket > 0) {
                    redPacketLabel.setType("goodsGif");
                    redPacketLabel.setVal("付定再返" + NumberUtils.formatNumber(redPacket + "") + "元红包");
                    strLabelBeans.add(redPacketLabel);
                }
                if (hasCoupon > 0) {
                    StrLabelBean coupon = new StrLabelBean();
                    coupon.setType("goodsCoupon");
                    coupon.setVal(NumberUtils.formatNumber(hasCoupon + "") + "元");
                    strLabelBeans.add(coupon);
                }
            }
        }
        return strLabelBeans;
    }

    /**
     * Builds one title label image whose width keeps the label's aspect ratio at a 13dp height.
     * For example, width 60, height 30 and dpToPx(13) = 39 give 60 × 39 / 30 = 78, plus 0.5 and
     * rounded to 79 pixels.
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean imgLabelBean) {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);
        UImageView imgTagPic = (UImageView) view.findViewById(R.id.img_item_search_new_goods_title_tag);
        String pic = imgLabelBean.getImg();
        int width = imgLabelBean.getWidth();
        int height = imgLabelBean.getHeight();
        float calRatio = width * 1.0f;
        float mul = height * 1.0f;
        int leftMargin1 = (int) Math.round(((double) calRatio * (ScreenUtil.dpToPx(13.0) / mul)) + 0.5);
        // The cast requires the image's parent in this layout to be a LinearLayout; the height
        // fills that parent.
        LinearLayout.LayoutParams imgLP = (LinearLayout.LayoutParams) imgTagPic.getLayoutParams();
        imgLP.height = ViewGroup.LayoutParams.MATCH_PARENT;
        imgLP.width = leftMargin1;
        imgTagPic.setLayoutParams(imgLP);
        ImageLoader.loadTagImage(context, pic, imgTagPic);
        return view;
    }

    /**
     * Coupon labels use their own layout. Other types use the shared tag layout and are coloured
     * by type. An unknown type keeps the layout's default colours, and so does a
     * label without a type.
     */
    private View createGoodsTagView(ViewGroup parent, StrLabelBean strLabelBean) {
        String type = strLabelBean.getType();
        int textColorRes;
        View viewPlaceHolder = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
        View view = null;
        if ("goodsCoupon".equals(type)) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);
            String couponVal = strLabelBean.getVal() + "";
            TextView tvTag = (TextView) view.findViewById(R.id.tv_item_search_new_goods_tag);
            tvTag.setText(couponVal);
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tvTag.getMeasuredWidth());
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
            LinearLayout llItemTag = (LinearLayout) view.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            TextView tvTag = (TextView) view.findViewById(R.id.tv_item_search_new_goods_tag);
            tvTag.setText(strLabelBean.getVal());
            int tvTagWidth = tvTag.getWidth();
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tvTagWidth);
            if (!TextUtils.isEmpty(type)) {
                // Each known type pairs a text colour resource with a background drawable on the
                // tag's container.
                switch (type) {
                    case "primary":
                        textColorRes = context.getResources().getColor(R.color.color_norm_goods_tag_primary);
                        llItemTag.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                        tvTag.setTextColor(textColorRes);
                        break;
                    case "normal":
                        textColorRes = context.getResources().getColor(R.color.color_norm_goods_tag_normal);
                        llItemTag.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                        tvTag.setTextColor(textColorRes);
                        break;
                    case "other":
                        textColorRes = context.getResources().getColor(R.color.color_norm_goods_tag_other);
                        llItemTag.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                        tvTag.setTextColor(textColorRes);
                        break;
                    case "goodsGif":
                        textColorRes = context.getResources().getColor(R.color.color_goods_gift_bac);
                        llItemTag.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                        tvTag.setTextColor(textColorRes);
                        break;
                }
            }
        }
        LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView-width->" + view.getWidth());
        return view;
    }

    /**
     * Shows the red packet box only when the bean's red_packet value is positive. The background
     * image loads only when red_packet_img is present, and the value is shown through
     * formatNumber.
     */
    private void bindRedPacket() {
        relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        double rpVal = this.goods.getRed_packet();
        if (rpVal > 0) {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.VISIBLE);
            ImgLabelBean backImg = this.goods.getRed_packet_img();
            if (backImg != null) {
                String bacRpUrl = backImg.getImg();
                ImageLoader.load(context, bacRpUrl, img_item_norm_goods_gift_tag);
            }
            tv_item_norm_goods_gift_value.setText(NumberUtils.formatNumber(rpVal + ""));
        } else {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the activity banner over the picture. The normal label wins over the small label, and
     * when both are null every banner view stays hidden. The normal label is scaled by itemWidth
     * over its width, which sets the banner height, the side padding and the overlay text size.
     * The small label is only sized and loaded.
     */
    private void bindActTag() {
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        img_item_norm_goods_act_tag.setVisibility(View.GONE);
        linear_item_norm_goods_act_tag_content_base.setVisibility(View.GONE);
        /* *
         * 普通模式文字
         * */
        ImgLabelBean actTag = this.goods.getNormal_label();
        /* *
         * 小模式模式文字
         * */
        ImgLabelBean smActtag = this.goods.getSmall_label();
        /* *
         * 文字模式
         * */
        String normal_label_text = this.goods.getNormal_label_text();
        if (actTag != null) {
            // Margins are read as top, left, bottom, right. A null or short list throws inside the
            // try; the values read before the failure are kept and the rest stay 0.
            List<Integer> actMargins = actTag.getMargin();
            int actMarginTop = 0;
            int actMarginBottom = 0;
            int actMarginLeft = 0;
            int actMarginRight = 0;

            try {
                actMarginTop = actMargins.get(0);
                actMarginLeft = actMargins.get(1);
                actMarginBottom = actMargins.get(2);
                actMarginRight = actMargins.get(3);
            } catch (Exception e) {

            }
            int actHeight = actTag.getHeight();
            int actWidth = actTag.getWidth();
            // Example: height 100, top margin 10 and bottom margin 0 give a content height of 90.
            int actHeight1 = actHeight - actMarginTop + actMarginBottom;
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-contentHeight->" + actHeight1);
            // Scale from label pixels to cell pixels. itemWidth 525 and label width 750 give 0.7,
            // so the content height of 90 becomes 63 pixels.
            float mulRatio = this.itemWidth / (actWidth * 1.0f);
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-customColumnWidth-mul->" + itemWidth + "x" + mulRatio);
            float afterContentHeight = (actHeight1 * mulRatio);
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-afterContentHeight->" + afterContentHeight);

            //修改尺寸
            RelativeLayout.LayoutParams newContianerLayoutParams = (RelativeLayout.LayoutParams) this.linear_item_norm_goods_act_tag_content_base.getLayoutParams();
            newContianerLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            newContianerLayoutParams.height = (int) afterContentHeight;
            linear_item_norm_goods_act_tag_content_base.setLayoutParams(newContianerLayoutParams);
            // Both side margins 0 shows both spacer views. A zero left margin shows only the left
            // spacer and pads the right by the scaled right margin; a zero right margin does the
            // reverse. When both are non-zero, the spacers and padding are left as they were.
            if (actMarginLeft == 0 && actMarginRight == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
            } else {
                if (actMarginLeft == 0) {
                    v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                    v_item_norm_goods_act_tag_right.setVisibility(View.GONE);
                    linear_item_norm_goods_act_tag_content_base.setPadding(0, 0, (int) (actMarginRight * mulRatio), 0);
                } else if (actMarginRight == 0) {
                    v_item_norm_goods_act_tag_left.setVisibility(View.GONE);
                    v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
                    linear_item_norm_goods_act_tag_content_base.setPadding((int) (actMarginLeft * mulRatio), 0, 0, 0);
                }
            }


            String ntLogo = actTag.getImg();
            if (!TextUtils.isEmpty(ntLogo)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                ImageLoader.load(this.context, ntLogo, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                img_item_norm_goods_act_tag.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(normal_label_text)) {
                linear_item_norm_goods_act_tag_content_base.setVisibility(View.VISIBLE);
                tv_item_norm_goods_act_tag.setText(normal_label_text);
                float smallTagFontSize = 11;
                smallTagFontSize = 22 * mulRatio;
                // The text size is in pixels, 22 scaled like the banner: at ratio 0.7 it is
                // 15.4px.
                tv_item_norm_goods_act_tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTagFontSize);
            }
        } else if (smActtag != null) {
            int actWidth = smActtag.getWidth();
            int influenceRatio = ScreenUtil.dpToPx(120.0) / 62;
            // Integer division halves the width and rounds it down before the call to ScreenUtil.dpToPx. For
            // example, 75 becomes 37.
            int lastCalWidth = actWidth / 2;
            RelativeLayout.LayoutParams newActTagParams = (RelativeLayout.LayoutParams) this.img_item_norm_goods_act_tag.getLayoutParams();
            // The halved label width is treated as dp, and the height wraps the loaded image.
            newActTagParams.width = ScreenUtil.dpToPx(lastCalWidth);
            newActTagParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            img_item_norm_goods_act_tag.setLayoutParams(newActTagParams);
            String ntLogo = smActtag.getImg();
            if (!TextUtils.isEmpty(ntLogo)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                ImageLoader.load(this.context, ntLogo, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            }
        }

    }
    /**
     * Applies the app-wide custom colours only when exactly three colour strings are present. All
     * three are parsed, so any unparseable string makes Color.parseColor throw
     * IllegalArgumentException. The first colour tints the price and the currency sign.
     */
    private void applyCustomColor() {
        SystemDt.DataEntity.CustomColorEntity customColor = GuideApplication.getInstance().getCustomColor();
        if (customColor != null) {

            if (customColor.getColor() != null && customColor.getColor().size() == 3) {
                String bac4 = customColor.getColor().get(0);
                int colorBac4 = Color.parseColor(bac4);

                String bac5 = customColor.getColor().get(1);
                int colorBac5 = Color.parseColor(bac5);

                String bac6 = customColor.getColor().get(2);
                int colorBac6 = Color.parseColor(bac6);

                //价格
                tv_item_norm_goods_price.setTextColor(colorBac4);
                tv_item_money_flag.setTextColor(colorBac4);
            }
        }

    }
}
