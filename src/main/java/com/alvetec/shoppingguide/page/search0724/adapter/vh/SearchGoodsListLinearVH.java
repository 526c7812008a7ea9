/*
 * Binds one search-result goods record to a linear RecyclerView row and refreshes every section of
 * that row on each call. setGoodsItem takes the goods bean out of the page state and keeps it in a
 * field, then bindGoods fills the sections in turn and calls bindSmallActTag and bindShop, which
 * read that same field or its values. The price-label row is built by buildPriceLabels and
 * measured with calcLabelsWidth and calcTextWidth against the screen width minus 136dp, and labels
 * are dropped from its end until it fits. Tag views for both flow layouts are inflated per item by
 * createTitleTagView and createGoodsTagView, and several sections hide their views first so a
 * reused holder does not keep the previous row's state.
 */
package com.alvetec.shoppingguide.page.search0724.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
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

import com.alvetec.shoppingguide.page.detail.StoreGoodsListActivity;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.SearchResultGoodsBean;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.StrLabelBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_base.utinity.ImageUrlUtil;
import com.dtk.lib_base.utinity.RebateCalcUtil;
import com.jush.shj.R;
import com.umeng.pro.UserManager;
import com.umeng.pro.SearchPageState;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.OriginConstants;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.LogUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * ButterKnife fills the annotated view fields from the item layout in the constructor. The
 * Activity passed in must be non-null, because it supplies the application context and is later
 * used to start the shop screen.
 */
public class SearchGoodsListLinearVH extends RecyclerView.ViewHolder {

    /**
     * Holds the same view that was passed to super, so it matches the inherited itemView.
     */
    private View itemView;

    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;

    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;
    @Bind(R.id.img_item_norm_goods_pic)
    UImageView img_item_norm_goods_pic;
    @Bind(R.id.relative_item_norm_goods_search_tag)
    RelativeLayout relative_item_norm_goods_search_tag;

    @Bind(R.id.relative_item_norm_goods_name_base)
    RelativeLayout relative_item_norm_goods_name_base;
    @Bind(R.id.tv_item_norm_goods_name1)
    TextView tv_item_norm_goods_name1;


    /**
     * Container for the image tags in front of the title; shown only when getTitle_label() returns
     * a non-empty list.
     */
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;

    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;


    /**
     * Row for the activity price label; price_label_type 2 and 3 show it with an icon, 4 shows it
     * without the icon, and any other value hides it.
     */
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base;
    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag;
    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab;


    /**
     * Text before the price: the market label when the coupon value is exactly 0, otherwise the
     * coupon prefix.
     */
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView tv_item_norm_goods_price_remind;
    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;
    /**
     * Holds the price labels that remain after trimming them to the available width.
     */
    @Bind(R.id.linear_item_norm_goods_tag_base)
    LinearLayout linear_item_norm_goods_tag_base;
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;

    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind;
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num;
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView tv_item_norm_goods_eva;
    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout linear_item_norm_goods_eva_base;

    //商家
    @Bind(R.id.layout_shop)
    LinearLayout layout_shop;
    /**
     * Shown only when the origin type is 0; otherwise it is INVISIBLE, which keeps its space in
     * the layout, unlike GONE.
     */
    @Bind(R.id.tv_go_shop)
    AppCompatTextView tv_go_shop;
    @Bind(R.id.tv_shop_name)
    AppCompatTextView tv_shop_name;
    //返佣
    @Bind(R.id.linear_proxy_rebate_base)
    LinearLayout linear_proxy_rebate_base;

    /**
     * Shows the rebate amount whenever the computed rebate parses to a value above 0.
     */
    @Bind(R.id.tv_proxy_rebate_sum)
    AppCompatTextView tv_proxy_rebate_sum;

    //角标

    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag;
    /**
     * Container for the small corner image from getSmall_label(); hidden unless that label has a
     * non-empty image URL.
     */
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;
    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base;


    /**
     * Application context, used for inflating tag views, reading resources and loading images.
     */
    private Context context;
    /**
     * Needed only to start StoreGoodsListActivity from the shop row.
     */
    private Activity activity;

    /**
     * ButterKnife.bind must run before any bound field is touched. The screen width is read once
     * here and reused for every later bind of this holder.
     */
    public SearchGoodsListLinearVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.activity = activity;
        context = this.activity.getApplicationContext();
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns the row view that was given to the constructor.
     */
    public View getItemView() {
        return itemView;
    }

    /**
     * The last bound state and its goods bean; the helper methods read goodsBean, so it must be
     * set before bindGoods and bindSmallActTag run.
     */
    private SearchPageState goodsItem;
    private SearchResultGoodsBean goodsBean;

    /**
     * If the item or its goods bean is null, nothing is rebound, so the views keep whatever the
     * previous bind left in them.
     */
    public void setGoodsItem(SearchPageState goodsItem) {
        this.goodsItem = goodsItem;

        if (this.goodsItem != null) {
            goodsBean = this.goodsItem.getGoods();
            if (goodsBean != null) {
                bindGoods();
            }
        }
    }

    /**
     * Screen width in pixels. The field initializer runs before the constructor body, so the value
     * assigned in the constructor is kept.
     */
    int screenWidth = 0;

    private void bindGoods() {

        // The original price and coupon value are turned into strings because
        // RebateCalcUtil.calcRebate takes text arguments.
        String originPrice = "" + goodsBean.getOriginal_price();
        String couponPrice = "" + goodsBean.getCoupon_value();
        String threshold = goodsBean.getYongjin();
        double commissionRate = UserManager.getInstance().getCommissionRate(context);

        // The rebate comes from the original price, coupon value, the getYongjin value and the
        // current user's commission rate; only a result that parses above 0 is shown.
        String rebatePrice = RebateCalcUtil.calcRebate(originPrice, couponPrice, threshold, commissionRate);
        boolean isShowRebate = NumberUtils.parseDouble(rebatePrice) > 0;
        if (isShowRebate) {//可返佣
            linear_proxy_rebate_base.setVisibility(View.VISIBLE);
            tv_proxy_rebate_sum.setText("返" + rebatePrice + "元");
        } else {
            // INVISIBLE keeps the rebate area's space, so the rest of the row keeps its position.
            linear_proxy_rebate_base.setVisibility(View.INVISIBLE);
        }

        // The corner radius of 2dp is converted to pixels on each bind before the picture is
        // loaded.
        img_item_norm_goods_pic.setAllRadius(ScreenUtil.dpToPx(2.0));
        String imgUrl = goodsBean.getImage();
        ImageLoader.loadImageWithSize(context, imgUrl, ImageUrlUtil.DEFAULT_SIZE, img_item_norm_goods_pic);

        //赛选提示
        relative_item_norm_goods_search_tag.setVisibility(View.GONE);
        // Only whether getImage_text() is non-empty matters here; the text itself is not set on
        // any view.
        String searchTag = goodsBean.getImage_text();
        if (!TextUtils.isEmpty(searchTag)) {
            relative_item_norm_goods_search_tag.setVisibility(View.VISIBLE);
        }

        //标题行标签
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        final List<ImgLabelBean> titleTags = goodsBean.getTitle_label();
        if (titleTags != null && titleTags.size() > 0) {
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);
            // A new adapter is made on each bind, so the flow layout always shows this item's
            // title tags, each built by createTitleTagView.
            flow_item_norm_goods_title_tag.setAdapter(new TagAdapter<ImgLabelBean>(titleTags) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean item) {
                    return createTitleTagView(parent, item);
                }
            });

            //当前最后一个Tag的右边距
            int lastTagRightMargin = 0;
            for (ImgLabelBean temp : titleTags) {
                int tagWidth = temp.getWidth();
                int tagHeight = temp.getHeight();
                //当前Tag缩放到高为13dp之后的宽度
                double tagScale = (double) tagWidth * (ScreenUtil.dpToPx(13.0) / (tagHeight * 1.0f));
                int tagScaleToWidth = (int) Math.round(tagScale + 0.5);
                lastTagRightMargin = ScreenUtil.dpToPx(5.0);
            }


        } else {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }

        // A non-empty title goes into name1 and hides the other name view; an empty title clears
        // both texts but leaves their visibility unchanged.
        String tempTitle = goodsBean.getTitle();
        if (!TextUtils.isEmpty(tempTitle)) {
            tv_item_norm_goods_name1.setText(tempTitle);
            tv_item_norm_goods_name1.setVisibility(View.VISIBLE);
            tv_item_norm_goods_name.setVisibility(View.GONE);
        } else {
            tv_item_norm_goods_name1.setText("");
            tv_item_norm_goods_name.setText("");
        }

        int price_label_type = goodsBean.getPrice_label_type();

        int isTm = goodsBean.getIs_tmall();
        // getIs_tmall() equal to 1 chooses the first label; any other value chooses the second.
        String goodsTagType = (isTm == 1) ? "天猫价" : "淘宝价";

        // Hidden by default so that a reused row does not keep the previous item's activity label.
        img_goods_act_tag.setVisibility(View.GONE);
        linear_goods_price_lab_base.setVisibility(View.GONE);

        if (price_label_type == 2) {//2: 天猫/淘宝 抢购显示类型
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
            tv_goods_price_lab.setText("限时抢");
        } else if (price_label_type == 3) {//3: 天猫/淘宝 聚划算显示
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
            tv_goods_price_lab.setText("限时价");

        } else if (price_label_type == 4) {//4: 天猫/淘宝 降价库显示
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            tv_goods_price_lab.setText("历史低价");


        } else {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.GONE);
        }

        // The default coupon prefix is replaced by getPrice_tag() when that is non-empty.
        String couponPartTag = "券后";
        String couponTips = goodsBean.getPrice_tag();
        if (!TextUtils.isEmpty(couponTips)) {
            couponPartTag = couponTips;
        }
        // Formatted price text; its length sets the font size below.
        String goodsTag = NumberUtils.formatNumber("" + goodsBean.getPrice());

        tv_item_norm_goods_price.setText(goodsTag);

        if (!TextUtils.isEmpty(goodsTag)) {
            // Long price strings get a smaller font; for example "1299.9" has 6 characters and is
            // shown at 15sp, while "99.9" is shown at 18sp. setTextSize(float) uses sp units.
            if (goodsTag.length() >= 6) {
                tv_item_norm_goods_price.setTextSize(15);
            } else {
                tv_item_norm_goods_price.setTextSize(18);
            }
        }
        //券值
        double couponVal = NumberUtils.parseDouble(goodsBean.getCoupon_value());

        //红包
        double redPacket = goodsBean.getRed_packet();


        // Only a coupon value of exactly 0 shows the market label; any other value, including a
        // negative one, shows the coupon prefix.
        if (couponVal == 0) {
            tv_item_norm_goods_price_remind.setText(goodsTagType);
        } else {
            tv_item_norm_goods_price_remind.setText(couponPartTag);
        }

        List<StrLabelBean> normLabels = goodsBean.getLabels();
        List<StrLabelBean> normLabelsFinal = new ArrayList<>();
        List<StrLabelBean> normLabelsFinal1 = new ArrayList<>();

        tag1:
        {
            // Full label list: the red-packet label first (if redPacket > 0), then the server
            // labels, then the coupon label (if couponVal > 0).
            normLabelsFinal = buildPriceLabels(true, couponVal, redPacket, normLabels);
        }

        tag2:
        {
            // Same list without the coupon label; it is the source from which labels are removed
            // when the full list is too wide.
            normLabelsFinal1 = buildPriceLabels(true, 0, redPacket, normLabels);
        }

        // Width left for the label row: the screen width minus a fixed 136dp.
        int tagsViewAreaWidth = screenWidth - ScreenUtil.dpToPx(136.0);

        int finalTotalWidth = calcLabelsWidth(normLabelsFinal);
        LogUtils.debug("CalTvWidth-tagBaseWidth->" + tagsViewAreaWidth);
        LogUtils.debug("CalTvWidth-totalWidth->" + finalTotalWidth);
        // Each pass removes the last entry of normLabelsFinal1 and rebuilds with the coupon label
        // appended and redPacket 0, so the red-packet label is kept only as the head of
        // normLabelsFinal1. Server labels therefore go first, last one first, and the red-packet
        // label goes last. For example, [gift, A, B, C] with a coupon first becomes [gift, A, B,
        // coupon] and then [gift, A, coupon]. Once the list is empty, the removal throws and is
        // caught, and only the coupon label is measured.
        if (finalTotalWidth > tagsViewAreaWidth) {
            //放不下时逐个去掉末尾标签（不含红包）, 直到放得下
            do {
                normLabelsFinal = new ArrayList<>();
                try {
                    normLabelsFinal1.remove(normLabelsFinal1.size() - 1);
                } catch (Exception e) {
                }
                normLabelsFinal = buildPriceLabels(true, couponVal, 0, normLabelsFinal1);
            } while (calcLabelsWidth(normLabelsFinal) > tagsViewAreaWidth);
        }

        List<StrLabelBean> finalGoodsLabels = normLabelsFinal;

        // buildPriceLabels always returns a new list, so in practice only an empty result hides
        // the label row.
        if (finalGoodsLabels != null && finalGoodsLabels.size() > 0) {
            linear_item_norm_goods_tag_base.setVisibility(View.VISIBLE);
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(finalGoodsLabels) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean item) {
                    return createGoodsTagView(parent, item);
                }
            });
        } else {
            linear_item_norm_goods_tag_base.setVisibility(View.GONE);
        }

        //销量
        //a-基准销量
        String baseNum = goodsBean.getBaseSaleNumText();
        // The sales prefix is set only when it is non-empty; otherwise the text stays as the
        // layout or the previous bind left it.
        if (!TextUtils.isEmpty(baseNum)) {
            tv_item_norm_goods_sale_num_remind.setText(baseNum);
        }
        //b-销量
        String tempNum = "" + goodsBean.getSell_num();
        // The sales count is formatted first by formatCount and then by formatNumber before it is
        // shown.
        tempNum = NumberUtils.formatCount(tempNum);
        tempNum = NumberUtils.formatNumber(tempNum);
        tv_item_norm_goods_sale_num.setText(tempNum);

        // Reads goodsBean, which was set in setGoodsItem before this method ran.
        bindSmallActTag();

        //评价
        int originType = OriginConstants.getOriginType(goodsBean.getOrigin());
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (originType == 0) {
            String evaContent = goodsBean.getComment();
            if (!TextUtils.isEmpty(evaContent)) {
                linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
                tv_item_norm_goods_eva.setText(evaContent);
            }
        }


        //－－－－－商家
        String shopName = goodsBean.getShop_name();
        //商家id
        String shop_id = goodsBean.getSeller_id();
        // Passes the seller id as the shop id used when StoreGoodsListActivity is opened.
        bindShop(shopName, shop_id, originType);

    }

    /**
     * Hides the shop row when the name is empty. The click listener is set only for originType 0,
     * and is cleared for other types.
     */
    private void bindShop(String shopName, String shop_id, int originType) {
        if (TextUtils.isEmpty(shopName)) {
            layout_shop.setVisibility(View.GONE);
            return;
        } else {
            layout_shop.setVisibility(View.VISIBLE);
            tv_shop_name.setText(shopName);
        }
        // The go-to-shop hint becomes INVISIBLE rather than GONE, so the shop name keeps its
        // position.
        tv_go_shop.setVisibility(originType == 0 ? View.VISIBLE : View.INVISIBLE);
        if (originType == 0) {
            // The lambda captures this bind's shop id and name; the next bind replaces the
            // listener.
            layout_shop.setOnClickListener(view -> activity.startActivity(StoreGoodsListActivity.newIntent(activity, shop_id, shopName)));
        } else {
            layout_shop.setOnClickListener(null);
            // View.setOnClickListener makes a view clickable even when the listener is null, so
            // clickable is turned off afterwards; this stops the row from taking touches or
            // showing a pressed state.
            layout_shop.setClickable(false);
        }

    }

    /**
     * Builds a new list in this fixed order: the red-packet label (only when isGiftPrice is true
     * and redPacket > 0), then every entry of normLabels when it is non-null, then the coupon
     * label (only when couponVal > 0). The normLabels entries are added by reference, and every
     * call in this class passes true for isGiftPrice. For example, redPacket 0, couponVal 5 and
     * two server labels give [label1, label2, coupon].
     */
    private List<StrLabelBean> buildPriceLabels(boolean isGiftPrice, double couponVal, double redPacket, List<StrLabelBean> normLabels) {
        List<StrLabelBean> result = new ArrayList<>();
        StrLabelBean removeTag = null;
        // A null normLabels list yields only the generated red-packet and coupon labels, and can
        // yield an empty list.
        if (normLabels == null) {
            if (isGiftPrice) {
                //红包标签
                removeTag = new StrLabelBean();
                if (redPacket > 0) {
                    removeTag = new StrLabelBean();
                    removeTag.setType("goodsGif");
                    removeTag.setVal("付定再返" + NumberUtils.formatNumber("" + redPacket) + "元红包");
                    result.add(removeTag);
                }
                //有优惠券
                if (couponVal > 0) {
                    removeTag = new StrLabelBean();
                    removeTag.setType("goodsCoupon");
                    removeTag.setVal(NumberUtils.formatNumber("" + couponVal) + "元");
                    result.add(removeTag);
                }

            } else {
                removeTag = new StrLabelBean();
                //有优惠券
                if (couponVal > 0) {
                    removeTag = new StrLabelBean();
                    removeTag.setType("goodsCoupon");
                    removeTag.setVal(NumberUtils.formatNumber("" + couponVal) + "元");
                    result.add(removeTag);
                }
            }

        } else {

            if (isGiftPrice) {
                removeTag = new StrLabelBean();
                if (redPacket > 0) {
                    removeTag = new StrLabelBean();
                    removeTag.setType("goodsGif");
                    removeTag.setVal("付定再返" + NumberUtils.formatNumber("" + redPacket) + "元红包");
                    result.add(removeTag);
                }


                result.addAll(normLabels);
                //有优惠券
                if (couponVal > 0) {
                    removeTag = new StrLabelBean();
                    removeTag.setType("goodsCoupon");
                    removeTag.setVal(NumberUtils.formatNumber("" + couponVal) + "元");
                    result.add(removeTag);
                }

            } else {
                result.addAll(normLabels);
                removeTag = new StrLabelBean();
                //有优惠券
                if (couponVal > 0) {
                    removeTag = new StrLabelBean();
                    removeTag.setType("goodsCoupon");
                    removeTag.setVal(NumberUtils.formatNumber("" + couponVal) + "元");
                    result.add(removeTag);
                }
            }

        }

        return result;
    }

    /**
     * 计算标签宽度
     *
     * @param normLabelsFinal
     * @return
     */
    private int calcLabelsWidth(List<StrLabelBean> normLabelsFinal) {
        // Sums an estimated pixel width for each label. A coupon label counts 25.5dp plus its text
        // and one extra character, both at 9dp; any other label counts 14dp plus its text at 9dp.
        // For example, a plain label whose text measures 40px, with dpToPx(14.0) returning 42,
        // adds 82. A null or empty list gives 0.
        int tempTotalWidth = 0;
        if (normLabelsFinal != null && normLabelsFinal.size() > 0) {
            for (StrLabelBean item : normLabelsFinal) {
                String itemType = item.getType();
                // A label without a type is measured like any tag other than a coupon.
                switch (itemType == null ? "" : itemType) {
                    case "goodsCoupon":
                        String couponValText = item.getVal();
                        int couponValPX = ScreenUtil.dpToPx(9.0);
                        // The fixed 25.5dp and the extra character are added on top of the text,
                        // so the estimate covers the coupon layout's additional content and
                        // padding.
                        int couponValTextWidth = ScreenUtil.dpToPx(25.5) + calcTextWidth(couponValText, couponValPX) + calcTextWidth("元", ScreenUtil.dpToPx(9.0));
                        tempTotalWidth += couponValTextWidth;

                        break;
                    default:
                        String normText = item.getVal();
                        int normTextWidth = ScreenUtil.dpToPx(14.0) + calcTextWidth(normText, ScreenUtil.dpToPx(9.0));
                        tempTotalWidth += normTextWidth;
                        break;
                }
            }
        }
        return tempTotalWidth;
    }

    /**
     * The size argument goes straight to Paint.setTextSize, which takes pixels; callers pass
     * dpToPx values. Each character's width is rounded up and then summed, so the result is at
     * least the exact width; for example, two characters of 9.2px give 20. Null or empty text
     * gives 0.
     */
    private int calcTextWidth(String textStr, int sP) {
        int result = 0;
        if (!TextUtils.isEmpty(textStr)) {
            // A new Paint with the default typeface is created for each call.
            Paint textPaint = new Paint();
            textPaint.setTextSize(sP);
            if (textStr != null && textStr.length() > 0) {
                int len = textStr.length();
                float[] widthArray = new float[len];
                textPaint.getTextWidths(textStr, widthArray);
                for (int i = 0; i < len; i++) {
                    result += (int) Math.ceil(widthArray[i]);
                }
            }
        }
        LogUtils.debug("SearchNewGoodsListGridVH-calTextWidth->" + textStr + "--->" + result);
        return result;
    }


    private View createTitleTagView(ViewGroup parent, ImgLabelBean labelBean) {
        // Inflated with attachToRoot false, so the TagFlowLayout adds the view itself.
        RelativeLayout tagView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);

        UImageView img_item_tag = (UImageView) tagView.findViewById(R.id.img_item_search_new_goods_title_tag);
        String tagImgUrl = labelBean.getImg();
        int tempWidth = labelBean.getWidth();
        int tempHeight = labelBean.getHeight();

        // Uses the same width formula as the loop in bindGoods, scaling the image to a 13dp
        // height; a height of 0 from the label would make the division produce infinity.
        int tagWidth = (int) Math.round((double) tempWidth * (ScreenUtil.dpToPx(13.0) / (tempHeight * 1.0f)) + 0.5);

        // The cast requires the tag image's parent in the layout to be a LinearLayout; any other
        // parent type throws ClassCastException.
        LinearLayout.LayoutParams tpParams = (LinearLayout.LayoutParams) img_item_tag.getLayoutParams();
        tpParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        tpParams.width = tagWidth;
        img_item_tag.setLayoutParams(tpParams);

        ImageLoader.loadTagImage(context, tagImgUrl, img_item_tag);
        return tagView;
    }

    /**
     * 设置商品的标签内容
     */
    private View createGoodsTagView(ViewGroup parent, StrLabelBean tagItem) {
        String tagType = tagItem.getType();
        View tagView = null;
        LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
        TextView tv_item_tag;
        // A tag without a type gets the plain tag layout.
        if ("goodsCoupon".equals(tagType)) {
            tagView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);

            String couponVal = tagItem.getVal() + "";
            tv_item_tag = (TextView) tagView.findViewById(R.id.tv_item_search_new_goods_tag);

            tv_item_tag.setText(couponVal);

            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tv_item_tag.getMeasuredWidth());
        } else {
            tagView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
            LinearLayout linear_item_tag_bac = (LinearLayout) tagView.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            tv_item_tag = (TextView) tagView.findViewById(R.id.tv_item_search_new_goods_tag);
            tv_item_tag.setText(tagItem.getVal());
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tv_item_tag.getWidth());
            if (!TextUtils.isEmpty(tagType)) {

                // Only the four listed types change the colors; the goodsGif type is the one
                // buildPriceLabels gives the red-packet label.
                switch (tagType) {
                    case "primary"://主色
                        linear_item_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                        tv_item_tag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                        break;
                    case "normal"://百搭
                        linear_item_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                        tv_item_tag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_normal));

                        break;
                    case "other"://其它
                        linear_item_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                        tv_item_tag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_other));

                        break;
                    case "goodsGif"://礼物类型标签
                        linear_item_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                        tv_item_tag.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));

                        break;
                }

            }
        }

        LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView-width->" + tagView.getWidth());
        return tagView;
    }


    private void bindSmallActTag() {
        // Hidden first, so a row whose item has no small label shows nothing from a previous bind.
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        ImgLabelBean small_label = goodsBean.getSmall_label();
        if (small_label != null) {
            int imgWidth = small_label.getWidth();

            // The picture width is halved and then treated as a dp value. For example, an image
            // width of 120 becomes ScreenUtil.dpToPx(60). The height is set to wrap content (-2).
            int unit = ScreenUtil.dpToPx(120.0) / 62;
            int showWidth = imgWidth / 2;

            // The cast requires the corner image's parent in the layout to be a RelativeLayout.
            RelativeLayout.LayoutParams itemParams = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
            itemParams.width = ScreenUtil.dpToPx(showWidth);
            itemParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            img_item_norm_goods_act_tag.setLayoutParams(itemParams);

            String originImgUrl = small_label.getImg();
            //先判断是否不空
            boolean isEmp = TextUtils.isEmpty(originImgUrl);
            if (!isEmp) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                ImageLoader.load(context, originImgUrl, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            }
        }
    }
}
