/*
 * Fills one goods row of a list from a NormGoodsBeanJava: image, title, prices, coupon text, sale
 * count and a row of tags. The constructor binds the annotated views from the holder's item view
 * and records the screen width. Each setGoods call runs updateViews, which writes the text fields
 * and, unless layoutType is 3 or 4, calls updateTagFlow. That method builds a label list with
 * buildTagLabels, measures it with calcTagsWidth and calcTextWidth, and drops labels from the end
 * until it fits the screen width less dpToPx(136.0). It then hands the list to the TagFlowLayout,
 * whose adapter inflates each tag with createGoodsTagView.
 */
package com.alvetec.shoppingguide.page.custom.adapter.vh;

import android.content.Context;
import android.graphics.Paint;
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

import com.chad.library.adapter.base.BaseViewHolder;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.NormGoodsBeanJava;
import com.dtk.lib_base.entity.goods.StrLabelBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.LogUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomGoodsListVH {

    private Context context;

    private View rootView;

    /**
     * Fields bound by ButterKnife must not be private, because the generated binder assigns them
     * directly.
     */
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;

    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;
    @Bind(R.id.tv_item_goods_batch_price)
    TextView tv_item_goods_batch_price;
    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;
    @Bind(R.id.goods_coupon_amount)
    TextView goods_coupon_amount;
    @Bind(R.id.linear_item_norm_goods_tag_base)
    LinearLayout linear_item_norm_goods_tag_base;
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;
    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind;
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num;


    private NormGoodsBeanJava goods;

    private int layoutType;

    private BaseViewHolder holder;

    /**
     * Screen width in pixels, read once in the constructor. updateTagFlow subtracts a fixed margin
     * from it to get the width available for tags.
     */
    int screenWidth;

    public CustomGoodsListVH(BaseViewHolder holder, Context context, int layoutType) {
        ButterKnife.bind(this,holder.itemView);
        rootView = holder.itemView;
        this.layoutType = layoutType;
        this.context = context;
        this.holder = holder;

        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public View getRootView() {
        return rootView;
    }

    private void reset() {

    }


    /**
     * A null bean is ignored, so the row keeps showing the previous goods' data.
     */
    public void setGoods(NormGoodsBeanJava goods) {
        if (goods != null) {
            this.goods = goods;
            updateViews();
        }
    }

    private void updateViews() {

        String pic = goods.getPic();
        // An empty picture URL clears the old image when this holder is recycled.
        if (!TextUtils.isEmpty(pic)) {
            ImageLoader.load(context, pic, img_item_norm_goods_act_tag);
        } else {
            img_item_norm_goods_act_tag.setImageDrawable(null);
        }

        // Concatenating with an empty string turns the numeric price into Java's default text for
        // it, with no formatting.
        tv_item_goods_batch_price.setText(goods.getJiage() + "");

        //商品标签
        if (layoutType == 3 || layoutType == 4)
            linear_item_norm_goods_tag_base.setVisibility(View.GONE);
        else
            updateTagFlow();

        String quanJineText = goods.getQuanJine() + "元券";
        goods_coupon_amount.setText(quanJineText);

        List<ImgLabelBean> beforeTitleLables = goods.getBeforeTitleLables(); //商品标题前置标签
        int count = 0;
        if (beforeTitleLables != null) {
            count = beforeTitleLables.size();
        }

        String dtitle = goods.getDtitle();

        tv_item_norm_goods_name.setText(dtitle);


        int tmallVal = goods.getTmall();

        double origPrice = goods.getYuanjia();
        // The original price is appended to an empty string and then formatted by
        // NumberUtils.formatNumber, the same path the red-packet amount takes.
        String origPriceText = NumberUtils.formatNumber(origPrice + "");
        tv_item_norm_goods_price.setText(origPriceText);

        String baseSaleNumText = goods.getBaseSaleNumText();
        // When the text is empty the view is left untouched and keeps whatever it showed before.
        if (!TextUtils.isEmpty(baseSaleNumText)) {
            tv_item_norm_goods_sale_num_remind.setText(baseSaleNumText);
        }
        String saleNumber = goods.getXiaoliang();

        // The sale count arrives as a string. It is parsed to a long and then formatted by
        // NumberUtils.formatCount for display.
        long saleNumLong = NumberUtils.toLong(saleNumber + "");
        String saleNumStrValue = NumberUtils.formatCount(saleNumLong);

        tv_item_norm_goods_sale_num.setText(saleNumStrValue);

    }


    private void updateTagFlow() {

        double couponValue = goods.getQuanJine(); //代金券面额
        double redPackValue = goods.getRed_packet(); //额外红包

        double couponValueVal = NumberUtils.parseDouble(couponValue + "");

        double redPackValueVal = redPackValue;

        List<StrLabelBean> labelBaseList = goods.getUnderPriceLabels(); //价格下方标签列表

        List<StrLabelBean> strLabelBeanList = new ArrayList<>();


        List<StrLabelBean> fullTags = buildTagLabels(true, couponValueVal, redPackValueVal, labelBaseList);

        strLabelBeanList = new ArrayList<>();

        // Starts with the same labels as fullTags. This is the list the loop below shortens in
        // place.
        final List<StrLabelBean> noCouponTags = buildTagLabels(true, 0, redPackValueVal, labelBaseList);

        // Example: on a 1080px screen where dpToPx(136.0) returns 408, the tags may use 672px.
        int tagBaseWidth = screenWidth - ScreenUtil.dpToPx(136.0);
        int totalWidth = calcTagsWidth(fullTags);

        LogUtils.debug("CalTvWidth-tagBaseWidth->" + tagBaseWidth);
        LogUtils.debug("CalTvWidth-totalWidth->" + totalWidth);

        // Trim example: with a red packet and base labels A, B, C the list is [gift, A, B, C]. The
        // first pass removes C and measures [gift, A, B], and so on until the width fits. Labels
        // go from the end, so the red-packet label at the front is the last to be dropped.
        if (totalWidth > tagBaseWidth) {
            /**
             * 内容超出布局宽度，逐个去掉末尾的标签，直到放得下
             */
            do {
                strLabelBeanList = new ArrayList<>();
                try {
                    // On an already empty list this throws and the exception is swallowed, which
                    // leaves an empty list whose measured width is 0.
                    noCouponTags.remove(noCouponTags.size() - 1);
                } catch (Exception e) {

                }
                // Passing 0 for the red packet keeps buildTagLabels from prepending another gift
                // label, so the result is a copy of the trimmed list.
                fullTags = buildTagLabels(true, couponValueVal, 0, noCouponTags);

                if (calcTagsWidth(fullTags) <= tagBaseWidth) {

                    break;
                }
            } while (true);
        }


        // When trimming leaves nothing, an empty adapter is set so earlier tags are cleared.
        if (fullTags != null) {
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(fullTags) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean strLabelBean) {
                    return createGoodsTagView(parent, strLabelBean);
                }
            });
        }
    }

    /**
     * Returns a new list. When shouldHasTitle is true and redPackValueVal is positive, a goodsGif
     * label with the red-packet text comes first. It is followed by every label of labelBaseList,
     * if that list is non-null. With shouldHasTitle false, only the base labels are copied.
     */
    private List<StrLabelBean> buildTagLabels(boolean shouldHasTitle, double couponValueVal, double redPackValueVal, List<StrLabelBean> labelBaseList) {
        List<StrLabelBean> strLabelBeanList = new ArrayList<>();
        if (labelBaseList != null) {
            if (!shouldHasTitle) {

                strLabelBeanList.addAll(labelBaseList);

                StrLabelBean couponLabelBean = new StrLabelBean();


            } else {
                StrLabelBean couponLabelBean = new StrLabelBean();


                if (redPackValueVal > 0) {
                    StrLabelBean strLabelBean = new StrLabelBean();
                    strLabelBean.setType("goodsGif");
                    strLabelBean.setVal("付定再返" + NumberUtils.formatNumber(redPackValueVal + "") + "元红包");

                    strLabelBeanList.add(strLabelBean);
                }

                strLabelBeanList.addAll(labelBaseList);
            }
        } else {
            if (!shouldHasTitle) {
                StrLabelBean couponLabelBean = new StrLabelBean();

            } else {
                StrLabelBean couponLabelBean = new StrLabelBean();


                if (redPackValueVal > 0) {
                    StrLabelBean strLabelBean = new StrLabelBean();
                    strLabelBean.setType("goodsGif");
                    strLabelBean.setVal("付定再返" + NumberUtils.formatNumber(redPackValueVal + "") + "元红包");

                    strLabelBeanList.add(strLabelBean);
                }
            }
        }
        return strLabelBeanList;
    }

    /**
     * Estimates the tags' width in pixels, with all text measured at dpToPx(9.0). Each coupon
     * label costs dpToPx(25.5) plus its text plus the width of 元. Any other label costs
     * dpToPx(14.0) plus its text. A null or empty list gives 0.
     */
    private int calcTagsWidth(List<StrLabelBean> tagLabels) {
        int totalWidth = 0;
        if (tagLabels != null && tagLabels.size() > 0) {
            for (StrLabelBean strLabelBean : tagLabels) {
                String type = strLabelBean.getType();
                // A label without a type is measured like any tag other than a coupon.
                switch (type == null ? "" : type) {
                    case "goodsCoupon":
                        int couponTvWidth = calcTextWidth(strLabelBean.getVal(), ScreenUtil.dpToPx(9.0));
                        int immputedTvWidth = calcTextWidth("元", ScreenUtil.dpToPx(9.0));
                        totalWidth += ScreenUtil.dpToPx(25.5) + couponTvWidth + immputedTvWidth;
                        break;
                    case "normal":
                    case "primary":
                    case "other":
                    case "goodsGif":
                    default:
                        int tvWidth = calcTextWidth(strLabelBean.getVal(), ScreenUtil.dpToPx(9.0));
                        totalWidth += ScreenUtil.dpToPx(14.0) + tvWidth;
                }
            }
        }

        return totalWidth;
    }

    /**
     * Sums each character's width from Paint.getTextWidths, rounding each one up, so the total can
     * exceed the whole-string width. For example, widths 5.2 and 5.3 give 6 + 6 = 12 rather than
     * 11. textSize is in pixels, and empty or null text returns 0.
     */
    private int calcTextWidth(String text, int textSize) {
        int hasWidth = 0;
        if (!TextUtils.isEmpty(text)) {
            Paint p1 = new Paint();
            p1.setTextSize(textSize);
            if (text != null) {
                int len = text.length();
                float[] widths = new float[len];
                p1.getTextWidths(text, widths);
                int j = 0;
                for (j = 0; j < len; j++) {
                    hasWidth += (int) Math.ceil(widths[j]);
                }
            }
        }
        LogUtils.debug("SearchNewGoodsListGridVH-calTextWidth->" + text + "--->" + hasWidth);
        return hasWidth;
    }

    /**
     * Inflates an image tag scaled to a fixed height of dpToPx(13.0), keeping the source aspect
     * ratio. Example: a 60x30 image with a 26px height gives percent ≈ 0.867, a width of about
     * 52.0, and Math.round(52.5) = 53.
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean strLabelBean) {

        RelativeLayout linear = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);

        UImageView img_item_search_new_goods_tag = (UImageView) linear.findViewById(R.id.img_item_search_new_goods_title_tag);
        String url = strLabelBean.getImg();
        int widthOrg = strLabelBean.getWidth();
        int heightOrg = strLabelBean.getHeight();

        int dpHeight = ScreenUtil.dpToPx(13.0);
        float percent = dpHeight / (heightOrg * 1.0f);

        int widthAfter = (int) Math.round(((double) widthOrg * percent) + 0.5); //四舍五入取整

        // The cast requires the image's parent in that layout to be a LinearLayout. Width is set
        // explicitly while height fills the parent.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img_item_search_new_goods_tag.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = widthAfter;
        img_item_search_new_goods_tag.setLayoutParams(layoutParams);

        ImageLoader.load(context, url, img_item_search_new_goods_tag);

        return linear;
    }

    /**
     * Coupon labels use the coupon layout with only their text set. Every other label uses the
     * plain tag layout, restyled with a background and text color for normal, primary, other and
     * goodsGif. An unknown type keeps the layout's defaults.
     */
    private View createGoodsTagView(ViewGroup parent, StrLabelBean strLabelBean) {
        String type = strLabelBean.getType();

        View convertView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);

        View v;
        // A tag without a type gets the plain tag layout.
        if ("goodsCoupon".equals(type)) {
            v = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);

            // Appending an empty string turns a null value into the text "null" rather than
            // passing null to setText.
            String couponVal = strLabelBean.getVal() + "";
            TextView tv_item_search_new_goods_tag = (TextView) v.findViewById(R.id.tv_item_search_new_goods_tag);
            tv_item_search_new_goods_tag.setText(couponVal);
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tv_item_search_new_goods_tag.getMeasuredWidth());
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);

            LinearLayout linear_item_search_new_goods_tag_bac = (LinearLayout) v.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            TextView tv_item_search_new_goods_tag = (TextView) v.findViewById(R.id.tv_item_search_new_goods_tag);
            tv_item_search_new_goods_tag.setText(strLabelBean.getVal());

            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tv_item_search_new_goods_tag.getWidth());
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "normal":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                        tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_normal));
                        break;
                    case "primary":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                        tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                        break;
                    case "other":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                        tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_other));
                        break;
                    case "goodsGif":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                        int titleColor = context.getResources().getColor(R.color.color_goods_gift_bac);
                        tv_item_search_new_goods_tag.setTextColor(titleColor);
                        break;
                }
            }
        }
        LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView-width->" + v.getWidth());
        return v;

    }


}
