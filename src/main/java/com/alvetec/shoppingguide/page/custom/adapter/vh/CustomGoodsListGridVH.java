/*
 * Fills one grid cell of a goods list from a NormGoodsBeanJava: the picture, title image tags,
 * name, price, rebate, price labels, sales count, comment text and shop row. The constructor binds
 * the views to the holder's item view and works out the cell width once. Each setGoods call with a
 * non-null bean then runs fillGoodsData, which writes every section and calls the label helpers.
 * buildPriceLabels builds the label list and calcTagsWidth with calTextWidth estimates its pixel
 * width. Trailing labels are dropped until the row fits, and the tag views come from
 * createTitleTagView and createGoodsTagView through TagFlowLayout adapters.
 */
package com.alvetec.shoppingguide.page.custom.adapter.vh;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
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
import com.alvetec.shoppingguide.page.detail.StoreGoodsListActivity;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.NormGoodsBeanJava;
import com.dtk.lib_base.entity.goods.StrLabelBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_base.utinity.RebateCalcUtil;
import com.jush.shj.R;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.LogUtils;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.UserManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomGoodsListGridVH {

    private View itemView;
    private Context context;
    /**
     * Set only by setGoods when the bean is non-null, and read by fillGoodsData and
     * checkRedPacket, so those must not run before a first non-null setGoods.
     */
    private NormGoodsBeanJava goods;

    /**
     * Rebate row. It is set to INVISIBLE rather than GONE when there is no rebate, so it still
     * takes its space in the cell.
     */
    @Bind(R.id.linear_proxy_rebate_base)
    LinearLayout linear_proxy_rebate_base;

    @Bind(R.id.tv_proxy_rebate_sum)
    AppCompatTextView tv_proxy_rebate_sum;

    /**
     * Holds the main goods picture despite its name: it is bound to the picture id and loaded from
     * the bean's pic URL.
     */
    @Bind(R.id.img_item_norm_goods_pic)
    ImageView img_item_norm_goods_act_tag;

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

    @Bind(R.id.layout_shop)
    LinearLayout layout_shop;

    @Bind(R.id.tv_shop_name)
    AppCompatTextView tv_shop_name;

    @Bind(R.id.tv_go_shop)
    AppCompatTextView tv_go_shop;

    /**
     * Screen width in pixels, read once in the constructor.
     */
    int screenWidth;
    /**
     * Width of one of two grid columns, with three 3.5dp gaps taken off the screen width. It is
     * the base for the price label row limit.
     */
    int cellWidth;

    public CustomGoodsListGridVH(BaseViewHolder helper, Context context) {
        ButterKnife.bind(this, helper.itemView);
        itemView = helper.itemView;
        this.context = context;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // For example, if dpToPx(3.5) gives 10 on a 1080-pixel screen, the cell is (1080 - 30) / 2
        // = 525 pixels.
        cellWidth = (screenWidth - ScreenUtil.dpToPx(3.5) * 3) / 2;
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * A null bean is ignored, so the views keep whatever the last bound goods put in them.
     */
    public void setGoods(NormGoodsBeanJava goods) {
        if (goods != null) {
            this.goods = goods;
            fillGoodsData();
        }
    }

    private void fillGoodsData() {

        // The rebate is worked out from the original price, the coupon amount, the commission and
        // the current user's commission rate. The first two are turned into strings by
        // concatenation.
        String comRebate = RebateCalcUtil.calcRebate("" + goods.getYuanjia(),
                "" + goods.getQuanJine(),
                goods.getYongjin(),
                UserManager.getInstance().getCommissionRate(context));

        // The row is shown only for a parsed rebate above zero, and the text reads 返 + amount + 元.
        if (NumberUtils.parseDouble(comRebate) > 0) {
            linear_proxy_rebate_base.setVisibility(View.VISIBLE);

            tv_proxy_rebate_sum
                    .setText("返" + comRebate + "元");
        } else {
            linear_proxy_rebate_base.setVisibility(View.INVISIBLE);
        }

        String picUrl = goods.getPic();
        // When the URL is empty, no load is started and the image view is not changed.
        if (!TextUtils.isEmpty(picUrl)) {
            ImageLoader.load(context, picUrl, img_item_norm_goods_act_tag);
        }

        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        int tagWidth;
        int tagHeight;
        List<ImgLabelBean> topTagList = goods.getBeforeTitleLables();
        // The title tag row is shown only for a non-empty list, and each tag view is built by
        // createTitleTagView.
        if (topTagList != null && topTagList.size() > 0) {
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);
            flow_item_norm_goods_title_tag.setAdapter(new TagAdapter<ImgLabelBean>(topTagList) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean imgLabelBean) {
                    return createTitleTagView(parent, imgLabelBean);
                }
            });

            for (ImgLabelBean imgLabelBean : topTagList) {
                int oW = imgLabelBean.getWidth();
                int oH = imgLabelBean.getHeight();
                int iH = ScreenUtil.dpToPx(13);
                tagWidth = (int) Math.round((double) oW * (iH / (oH * 1.0f)) + 0.5);
                tagHeight = ScreenUtil.dpToPx(5);

            }
        } else {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }

        String goodsName = goods.getDtitle();

        tv_item_norm_goods_name.setText(goodsName);

        // Label shown before the price when there is no coupon. It defaults to the Taobao text,
        // becomes the Tmall text when getTmall() is 1, and a non-empty base price text replaces
        // both.
        String priceRemind = "淘宝价";
        if (goods.getTmall() == 1) {
            priceRemind = "天猫价";
        }

        if (!TextUtils.isEmpty(goods.getBasePrice())) {
            priceRemind = goods.getBasePrice();
        }

        // The act tag is hidden first. Types 2 and 3 show an icon with text, type 4 shows text
        // only, and any other value leaves the icon hidden. The price label row is hidden first
        // as well, and shown again only for types 2 to 4.
        img_goods_act_tag.setVisibility(View.GONE);
        linear_goods_price_lab_base.setVisibility(View.GONE);
        int priceLabType = goods.getBeforePriceLabelType();
        if (priceLabType == 2) {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
            tv_goods_price_lab.setText("限时抢");
        } else if (priceLabType == 3) {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
            tv_goods_price_lab.setText("限时价");
        } else if (priceLabType == 4) {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            tv_goods_price_lab.setText("历史低价");
        } else {
            img_goods_act_tag.setVisibility(View.GONE);
        }

        // Longer price strings get a smaller font so they fit the cell. For example, "128.5" has 5
        // characters and gets 18, while "1299.9" has 6 and gets 15.
        String goodsPrice = NumberUtils.formatNumber(goods.getJiage() + "");
        tv_item_norm_goods_price.setText(goodsPrice);
        if (!TextUtils.isEmpty(goodsPrice)) {
            if (goodsPrice.length() >= 6) {
                tv_item_norm_goods_price.setTextSize(15);
            } else {
                tv_item_norm_goods_price.setTextSize(18);
            }
        }

        double couponVal = NumberUtils.parseDouble(goods.getQuanJine() + "");
        double redAmount = goods.getRed_packet();

        // With a coupon, the price is the after-coupon price, so the label reads 券后 instead of the
        // base price text.
        if (couponVal == 0) {
            tv_item_norm_goods_price_remind.setText(priceRemind);
        } else {
            tv_item_norm_goods_price_remind.setText("券后");
        }

        List<StrLabelBean> priceLabList = goods.getUnderPriceLabels();
        List<StrLabelBean> tagFlowVals = new ArrayList<>();
        // Full row: the server labels followed by a coupon label when the coupon is above zero.
        // The red packet amount has no effect because isBaseLab is false.
        tagFlowVals = buildPriceLabels(false, couponVal, redAmount, priceLabList);

        List<StrLabelBean> tagFlowVals2 = new ArrayList<>();
        // Server labels alone with no coupon label. This list is trimmed from the end when the
        // full row is too wide.
        tagFlowVals2 = buildPriceLabels(false, 0, redAmount, priceLabList);

        // The row may use the cell width minus 10dp of padding on each side.
        int tagWidthBase = cellWidth - ScreenUtil.dpToPx(10) * 2;
        int itemTagWidth = calcTagsWidth(tagFlowVals);
        LogUtils.debug("CalTvWidth-tagBaseWidth->" + tagWidthBase);
        LogUtils.debug("CalTvWidth-totalWidth->" + itemTagWidth);
        // Each pass drops the last server label and rebuilds the row with the coupon label added
        // again, so the coupon is kept while labels go from the end. For example, A, B, C, coupon
        // is too wide, so the next try is A, B, coupon, and it stops once the estimate fits. The
        // catch absorbs the exception from removing on an empty list.
        if (itemTagWidth > tagWidthBase) {
            // drop trailing labels until the row fits the cell
            do {
                try {
                    tagFlowVals2.remove(tagFlowVals2.size() - 1);
                } catch (Exception e) {
                }
                tagFlowVals = buildPriceLabels(false, couponVal, 0, tagFlowVals2);
            } while (calcTagsWidth(tagFlowVals) > tagWidthBase);
        }

        // buildPriceLabels always returns a list, so a new adapter is set on every bind. It
        // replaces the tags of any earlier goods.
        if (tagFlowVals != null) {
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(tagFlowVals) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean strLabelBean) {
                    return createGoodsTagView(parent, strLabelBean);
                }
            });
        }

        String saleNumRemind = goods.getBaseSaleNumText();
        // An empty sale text leaves the label's current text in place.
        if (!TextUtils.isEmpty(saleNumRemind)) {
            tv_item_norm_goods_sale_num_remind.setText(saleNumRemind);
        }

        // The sales count is parsed to an int and then formatted for display by
        // NumberUtils.formatCount.
        int saleNumInt = NumberUtils.toInt("" + goods.getXiaoliang());
        String saleNum = NumberUtils.formatCount(saleNumInt);
        tv_item_norm_goods_sale_num.setText(saleNum);

        String evaContent = goods.getComments();
        // The comment row is hidden first and shown only when there is comment text, so a recycled
        // cell never keeps an earlier goods' comment.
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(evaContent)) {
            linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
            tv_item_norm_goods_eva.setText(evaContent);
        }

        String shopName = "";
        String shopId = "";
        int shopType = 1;

        checkRedPacket();

        // With the empty name built above, setShopInfo hides the shop row.
        setShopInfo(shopName, shopId, shopType);

    }

    /**
     * An empty name hides the shop row and returns. Otherwise the name is shown, and only statType
     * 0 shows the go-to-shop text and sets a click that opens StoreGoodsListActivity with the shop
     * id and name. Any other value keeps the text's space as INVISIBLE.
     */
    private void setShopInfo(String shopName, String shopId, int statType) {

        if (TextUtils.isEmpty(shopName)) {
            layout_shop.setVisibility(View.GONE);
            return;
        }
        layout_shop.setVisibility(View.VISIBLE);
        tv_shop_name.setText(shopName);
        tv_go_shop.setVisibility(statType == 0 ? View.VISIBLE : View.INVISIBLE);
        if (statType == 0) {
            layout_shop.setOnClickListener(v -> {
                context.startActivity(StoreGoodsListActivity.newIntent(context, shopId, shopName));
            });
        }

    }

    /**
     * Returns a new list and never null. With isBaseLab false, the order is the server labels and
     * then a coupon label if goodsCoupon is above zero, and redPrice is ignored. With isBaseLab
     * true, the order is a gift label if redPrice is above zero, then the server labels, then the
     * coupon label. A null priceLabList gives the same order without server labels.
     */
    private List<StrLabelBean> buildPriceLabels(boolean isBaseLab, double goodsCoupon, double redPrice, List<StrLabelBean> priceLabList) {
        List<StrLabelBean> tagFlowVals = new ArrayList<>();
        if (priceLabList != null) {
            if (!isBaseLab) {
                tagFlowVals.addAll(priceLabList);
                StrLabelBean priceLab = null;
                priceLab = new StrLabelBean();
                if (goodsCoupon > 0) {
                    priceLab = new StrLabelBean();
                    priceLab.setType("goodsCoupon");
                    // Coupon label text is the formatted amount followed by 元, typed goodsCoupon
                    // so calcTagsWidth and createGoodsTagView treat it as a coupon.
                    priceLab.setVal(NumberUtils.formatNumber("" + goodsCoupon) + "元");
                    tagFlowVals.add(priceLab);
                }
            } else {
                StrLabelBean priceLab = null;
                priceLab = new StrLabelBean();
                if (redPrice > 0) {
                    priceLab = new StrLabelBean();
                    priceLab.setType("goodsGif");
                    // Gift label typed goodsGif. Its text puts the formatted red packet amount
                    // between a deposit-refund prefix and 元红包.
                    priceLab.setVal("付定再返" + NumberUtils.formatNumber(redPrice + "") + "元红包");
                    tagFlowVals.add(priceLab);
                }
                tagFlowVals.addAll(priceLabList);

                if (goodsCoupon > 0) {
                    priceLab = new StrLabelBean();
                    priceLab.setType("goodsCoupon");
                    priceLab.setVal(NumberUtils.formatNumber("" + goodsCoupon) + "元");
                    tagFlowVals.add(priceLab);
                }
            }
        } else {
            if (!isBaseLab) {
                StrLabelBean priceLab = new StrLabelBean();
                if (goodsCoupon > 0) {
                    priceLab = new StrLabelBean();
                    priceLab.setType("goodsCoupon");
                    priceLab.setVal(NumberUtils.formatNumber("" + goodsCoupon) + "元");
                    tagFlowVals.add(priceLab);
                }
            } else {
                StrLabelBean priceLab = new StrLabelBean();
                if (redPrice > 0) {
                    priceLab = new StrLabelBean();
                    priceLab.setType("goodsGif");
                    priceLab.setVal("付定再返" + NumberUtils.formatNumber(redPrice + "") + "元红包");
                    tagFlowVals.add(priceLab);
                }

                if (goodsCoupon > 0) {
                    priceLab = new StrLabelBean();
                    priceLab.setType("goodsCoupon");
                    priceLab.setVal(NumberUtils.formatNumber("" + goodsCoupon) + "元");
                    tagFlowVals.add(priceLab);
                }
            }
        }
        return tagFlowVals;
    }

    /**
     * Estimates the pixel width of a label row as the sum, over labels, of a fixed padding plus
     * the text width at 9dp. Coupon labels use 25.5dp of padding, and any other type, null
     * included, uses 14dp. For example, a plain label with 40px of text and a coupon label with
     * 30px give dp(14) + 40 + dp(25.5) + 30. A null or empty list gives 0.
     */
    private int calcTagsWidth(List<StrLabelBean> strLabels) {

        int totalWidth = 0;
        if (strLabels != null && strLabels.size() > 0) {
            int couponLabWidth;
            int priceLabWidth;
            // The dp value is converted to pixels because Paint.setTextSize takes pixels.
            int textDPSize = ScreenUtil.dpToPx(9);
            for (StrLabelBean strLabelBean : strLabels) {
                String type = strLabelBean.getType();
                switch (type == null ? "" : type) {
                    case "goodsCoupon":
                        couponLabWidth = ScreenUtil.dpToPx(25.5);
                        totalWidth += couponLabWidth + calTextWidth(strLabelBean.getVal(), textDPSize);
                        break;
                    default:
                        priceLabWidth = ScreenUtil.dpToPx(14);
                        totalWidth += priceLabWidth + calTextWidth(strLabelBean.getVal(), textDPSize);
                        break;
                }
            }
        }
        return totalWidth;
    }

    /**
     * Measures text by summing each character's advance width, rounded up one by one. For example,
     * two glyphs of 10.2px count as 11 + 11 = 22 rather than 20.4. The result is therefore never
     * below the exact sum, which keeps the fit check on the safe side. Null or empty text gives 0.
     */
    private int calTextWidth(String val, int textDPSize) {
        int res = 0;
        if (!TextUtils.isEmpty(val)) {
            Paint paint = new Paint();
            paint.setTextSize(textDPSize);
            // 字体长度
            if (val == null || val.length() <= 0) {
                res = 0;
            } else {
                int count = val.length();
                float[] widths = new float[count];
                paint.getTextWidths(val, widths);
                for (int i = 0; i < count; i++) {
                    res += (int) Math.ceil(widths[i]);
                }
            }
        }

        LogUtils.debug("SearchNewGoodsListGridVH-calTextWidth->" + val + "--->" + res);

        return res;
    }

    /**
     * Builds one title image tag at a fixed 13dp height, with the width scaled so the image keeps
     * its aspect ratio. For example, a 60x30 source with a 39px height gives 60 * 1.3 = 78, and
     * adding 0.5 before rounding makes it 79.
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean imgLabelBean) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout llyInflert = (RelativeLayout) inflater.inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);
        UImageView img_item_search_new_goods_title_tag = (UImageView) llyInflert.findViewById(R.id.img_item_search_new_goods_title_tag);
        String picUrl = imgLabelBean.getImg();

        int oW = imgLabelBean.getWidth();
        int oH = imgLabelBean.getHeight();
        int iH = ScreenUtil.dpToPx(13);
        int tagWidth = (int) Math.round((double) oW * (iH / (oH * 1.0f)) + 0.5);

        // The cast needs the image's parent in that layout to be a LinearLayout. The height
        // matches the parent and the width is the scaled value.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img_item_search_new_goods_title_tag.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = tagWidth;

        img_item_search_new_goods_title_tag.setLayoutParams(layoutParams);

        ImageLoader.load(context, picUrl, img_item_search_new_goods_title_tag);
        return llyInflert;
    }

    /**
     * Coupon labels use their own layout and only set the text. Every other label uses the plain
     * tag layout, and its background and text colour come from the type: primary, normal, other or
     * goodsGif. Any other type, null included, keeps the layout's default look.
     */
    private View createGoodsTagView(ViewGroup parent, StrLabelBean strLabelBean) {
        String type = strLabelBean.getType();

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
        View rootView;
        switch (type == null ? "" : type) {
            case "goodsCoupon":
                rootView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);
                String couponVal = strLabelBean.getVal() + "";
                TextView tvCoupon = (TextView) rootView.findViewById(R.id.tv_item_search_new_goods_tag);
                tvCoupon.setText(couponVal);
                LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tvCoupon.getMeasuredWidth());
                break;
            default:
                rootView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
                LinearLayout linear_item_search_new_goods_tag_bac = (LinearLayout) rootView.findViewById(R.id.linear_item_search_new_goods_tag_bac);
                TextView tv_item_search_new_goods_tag = (TextView) rootView.findViewById(R.id.tv_item_search_new_goods_tag);
                tv_item_search_new_goods_tag.setText(strLabelBean.getVal());
                // The view has not been laid out yet, so the widths read here and below are logged
                // only and not used for sizing.
                int tvTagWidth = tv_item_search_new_goods_tag.getWidth();

                LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tvTagWidth);

                if (!TextUtils.isEmpty(type)) {
                    switch (type) {
                        case "primary":
                            linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                            tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                            break;
                        case "normal":
                            linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                            tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_normal));
                            break;
                        case "other":
                            linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                            tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_other));
                            break;
                        case "goodsGif":
                            linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                            tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                            break;
                    }
                }
                break;
        }
        LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView-width->" + rootView.getWidth());
        return rootView;
    }

    /**
     * Reads the red packet image only when the red packet amount is above zero and the bean has an
     * image label.
     */
    private void checkRedPacket() {
        double redVal = goods.getRed_packet();
        if (redVal > 0) {
            ImgLabelBean redPageImg = goods.getRedPacketImg();
            if (redPageImg != null) {
                String imgUrl = redPageImg.getImg();
            }
        }

    }


}
