/*
 * Fills one RecyclerView row from a Foot_Goods_Local record: product image, an activity badge
 * image, remaining validity or an expired notice, title image tags, price with its label, a row of
 * promotion labels, sales count, comment and a shop link. The constructor binds the views and
 * caches the screen width, and bindData is the single entry point. bindData calls the private
 * helpers to parse the record's JSON label fields, build and size the label list, and inflate one
 * view per tag through TagAdapter callbacks. The promotion row is sized by estimating text widths
 * with Paint, not by measuring inflated views.
 */
package com.alvetec.shoppingguide.page.footprint.adapter.vh;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.model.db.Foot_Goods_Local;
import com.alvetec.shoppingguide.page.detail.StoreGoodsListActivity;
import com.dtk.lib_base.utinity.TimeUtil;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.StrLabelBean;
import com.dtk.lib_base.utinity.ImageUrlUtil;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ImageLoader;
import com.dtk.lib_base.utinity.DateUtil;
import com.umeng.pro.LogUtils;
import com.umeng.pro.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表视图
 */
public class BrowseGoodsListVH extends RecyclerView.ViewHolder {

    /**
     * These fields are filled by ButterKnife.bind in the constructor. They stay non-private so the
     * generated binder can assign them.
     */
    @Bind(R.id.linear_rec_goods_eva_base)
    LinearLayout linearRecGoodsEvaBase;
    @Bind(R.id.tv_rec_goods_name)
    AppCompatTextView tvRecGoodsName;
    @Bind(R.id.flow_rec_goods_name_tag)
    TagFlowLayout flowRecGoodsNameTag;
    @Bind(R.id.tv_rec_goods_price)
    AppCompatTextView tvRecGoodsPrice;
    @Bind(R.id.tv_rec_goods_price_origin)
    AppCompatTextView tvRecGoodsPriceOrigin;
    @Bind(R.id.tv_rec_goods_sale_num)
    AppCompatTextView tvRecGoodsSaleNum;
    @Bind(R.id.tv_rec_goods_eva)
    AppCompatTextView tvRecGoodsEva;
    @Bind(R.id.tv_rec_goods_shop_name)
    AppCompatTextView tvRecGoodsShopName;
    @Bind(R.id.tv_rec_go_goods_shop)
    AppCompatTextView tvRecGoGoodsShop;
    /**
     * Shown in place of the validity text once the coupon timestamp has passed.
     */
    @Bind(R.id.item_linear_status_failure)
    LinearLayout itemLinearStatusFailure;
    @Bind(R.id.item_rec_goods_pic)
    SuperDraweeView itemRecGoodsPic;
    @Bind(R.id.relative_rec_goods_act_tag_base)
    RelativeLayout relativeRecGoodsActTagBase;
    @Bind(R.id.img_rec_goods_act_tag)
    AppCompatImageView imgRecGoodsActTag;
    @Bind(R.id.linear_rec_goods_shop_base)
    LinearLayout linearRecGoodsShopBase;
    @Bind(R.id.img_rec_goods_act)
    AppCompatImageView imgRecGoodsAct;
    @Bind(R.id.linear_rec_goods_name_tag)
    LinearLayout linearRecGoodsNameTag;
    @Bind(R.id.linear_rec_goods_tag_base)
    LinearLayout linearRecGoodsTagBase;
    @Bind(R.id.flow_rec_goods_tag)
    TagFlowLayout flowRecGoodsTag;
    @Bind(R.id.tv_rec_goods_get_same)
    AppCompatTextView tvRecGoodsGetSame;
    @Bind(R.id.tv_rec_goods_expiry)
    AppCompatTextView tvRecGoodsExpiry;
    /**
     * Shows the label before the price: the price tag, the default coupon wording, or the platform
     * price label when there is no coupon.
     */
    @Bind(R.id.tv_rec_goods_price_remind)
    AppCompatTextView tvRecGoodsPriceRemind;
    /**
     * Used for inflating tag layouts, loading images, resolving colours and starting the shop
     * screen.
     */
    private Context context;

    /**
     * screenWidth must be set here, because bindData reads it for the promotion row's width
     * budget.
     */
    public BrowseGoodsListVH(View itemView,Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        // Width in pixels. For example, on a 1080 px screen the row budget later becomes 1080
        // minus 136dp converted to pixels.
        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;

    }


    /**
     * Rows are recycled, so each section sets visibility and text for both outcomes. Otherwise a
     * previous item's badge, tags or comment would stay on screen.
     */
    public void bindData(Foot_Goods_Local model) {
        JsonUtils jsonUtils2 = new JsonUtils();
        itemRecGoodsPic.setAllRadius(ScreenUtil.dpToPx(2.0));
        ImageLoader.loadImageWithSize(context, model.getPic(), ImageUrlUtil.DEFAULT_SIZE, itemRecGoodsPic);
        //：商品活动标签
        ImgLabelBean goodsActLabelImgObj = jsonUtils2.parseObjectType(model.getGoodsActLabJson(), new TypeToken<ImgLabelBean>() {
        }.getType());
        // bindActTag hides the badge container first, so a missing or unparsable JSON object
        // leaves it hidden.
        bindActTag(goodsActLabelImgObj);
        // 赋值：有效期
        String storeDeadlineTimeStamp = "剩余有效期 "+ NumberUtils.formatNumber(""+ DateUtil.toDays((model.getQuan_time_stamp() - TimeUtil.getCurrentTime())))+" 天";
        tvRecGoodsExpiry.setText(storeDeadlineTimeStamp);
        //有效期失效文案
        if (model.getQuan_time_stamp() - TimeUtil.getCurrentTime() < 0) {
            tvRecGoodsExpiry.setVisibility(View.GONE);
            itemLinearStatusFailure.setVisibility(View.VISIBLE);
        } else {
            tvRecGoodsExpiry.setVisibility(View.VISIBLE);
            itemLinearStatusFailure.setVisibility(View.GONE);
        }
        //：商品标题标签列表
        linearRecGoodsNameTag.setVisibility(View.GONE);
        // A null or empty parse result leaves the title tag row hidden.
        List<ImgLabelBean> titleTagLists = jsonUtils2.parseObjectType(model.getTitle_label_json(), new TypeToken<List<ImgLabelBean>>() {
        }.getType());
        int curTitleTagMaxWidth = 0;
        if (titleTagLists != null && titleTagLists.size() > 0) {
            linearRecGoodsNameTag.setVisibility(View.VISIBLE);
            //使用默认自适应的流式布局
            flowRecGoodsNameTag.setAdapter(new TagAdapter<ImgLabelBean>(titleTagLists) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean imgLabelBean) {
                    return createTitleTagView(parent, imgLabelBean);
                }
            });
            for (ImgLabelBean imgLabelBean : titleTagLists) {
                int imgW = imgLabelBean.getWidth();
                int imgH = imgLabelBean.getHeight();
                int tempImgH = ScreenUtil.dpToPx(13.0);
                // Scales the label image to a 13dp height while keeping its aspect ratio. For
                // example, a 60x20 image with 13dp = 39 px gives 60 × 39/20 = 117, and adding 0.5
                // before rounding yields 118.
                int tempWidth = (int) Math.round((double) imgW * (tempImgH / (imgH * 1.0f)) + 0.5);
                curTitleTagMaxWidth = curTitleTagMaxWidth + tempWidth;
            }
            // Adds a 5dp margin to the summed widths of the title tags.
            curTitleTagMaxWidth = curTitleTagMaxWidth + ScreenUtil.dpToPx(5.0);
        } else {
            linearRecGoodsNameTag.setVisibility(View.GONE);
        }
        //：赋值商品标题
        String goodsItemName = model.getTitle();
        // A null or empty title sets empty text, which clears any title left from a recycled row.
        if (!TextUtils.isEmpty(goodsItemName)) {
            tvRecGoodsName.setText(goodsItemName);
        } else {
            tvRecGoodsName.setText("");
        }
        String curPriceLabel = "淘宝价";
        // Only the value 1 switches to the second platform label; any other value keeps the
        // default.
        boolean is_tmall_goods_sign = model.getIs_tmall() == 1;
        if (is_tmall_goods_sign) {
            curPriceLabel = "天猫价";
        }
        // 获取商品活动信息
        imgRecGoodsAct.setVisibility(View.GONE);
        int typeLabel = model.getPrice_label_type();
        if (typeLabel == 2) {
            imgRecGoodsAct.setVisibility(View.VISIBLE);
            imgRecGoodsAct.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
        } else if (typeLabel == 3) {
            imgRecGoodsAct.setVisibility(View.VISIBLE);
            imgRecGoodsAct.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
        } else if (typeLabel == 4) {
            imgRecGoodsAct.setVisibility(View.GONE);
        } else {
            imgRecGoodsAct.setVisibility(View.GONE);
        }
        // 券后价标签显示
        String curPriceLabelName = "券后";
        // A non-empty price_tag from the record replaces the default coupon wording.
        if (!TextUtils.isEmpty(model.getPrice_tag())) {
            curPriceLabelName = "" + model.getPrice_tag();
        }
        String curPrice = "" + model.getPrice();
        String strCurPrice = NumberUtils.formatNumber(curPrice);
        // 赋值
        tvRecGoodsPrice.setText(strCurPrice);
        // With a nonzero coupon the row shows the coupon wording. With a zero coupon it falls back
        // to the platform price label chosen above.
        double couponVal = NumberUtils.parseDouble(model.getCoupon_value());
        double packetVal = model.getRed_packet();
        if (couponVal != 0) {
            tvRecGoodsPriceRemind.setText(curPriceLabelName);
        } else {
            curPriceLabelName = curPriceLabel;
            tvRecGoodsPriceRemind.setText(curPriceLabelName);
        }
        // 处理显示标签
        List<StrLabelBean> strLabels = jsonUtils2.parseObjectType(model.getLabels_json(), new TypeToken<List<StrLabelBean>>() {
        }.getType());
        // 设置一排显示优惠信息的标签
        int leftAvaWidth = this.screenWidth - ScreenUtil.dpToPx(136.0);
        List<StrLabelBean> finalLabLists = new ArrayList<>();
        // The full candidate row, in order: red packet entry if positive, then the JSON labels,
        // then the coupon entry if positive.
        finalLabLists = buildTagList(true, couponVal, packetVal, strLabels);
        // 可逐个剔除的标签（不含优惠券标签）
        List<StrLabelBean> reduceLabLists = new ArrayList<>();
        // The same list without the coupon, since a zero coupon adds no entry. The red packet
        // entry sits at index 0, so the shrinking loop removes the JSON labels from the end first
        // and the red packet last.
        reduceLabLists = buildTagList(true, 0.0, packetVal, strLabels);
        int newTagWidth = measureTagsWidth(finalLabLists);
        if (newTagWidth > leftAvaWidth) {
            // Shrinking loop: each pass drops the last entry of reduceLabLists and rebuilds the
            // row from the coupon plus what remains, with the red packet forced to 0. It stops
            // when the estimated width fits in leftAvaWidth. The coupon label is never removed, so
            // the loop also stops once reduceLabLists is empty, even if the coupon alone is too
            // wide.
            do {
                // 剔除一个活动标签再测定
                List<StrLabelBean> tempLabLists = new ArrayList<>();
                try {
                    // remove() on an empty list throws IndexOutOfBoundsException. The catch
                    // swallows it, and the loop condition then ends the loop.
                    reduceLabLists.remove(reduceLabLists.size() - 1);
                } catch (Exception e) {
                }
                double tempPacketVal = 0.0;
                // The red packet is passed as 0 because reduceLabLists already holds its entry. A
                // positive value here would add it a second time.
                finalLabLists = buildTagList(true, couponVal, tempPacketVal, reduceLabLists);
                int tempNewTagWidth = measureTagsWidth(finalLabLists);
                newTagWidth = tempNewTagWidth;
            } while (newTagWidth > leftAvaWidth && !reduceLabLists.isEmpty());
        }
        // 构建商品优惠领取标签
        if (finalLabLists != null && finalLabLists.size() > 0) {
            linearRecGoodsTagBase.setVisibility(View.VISIBLE);
            flowRecGoodsTag.setAdapter(new TagAdapter<StrLabelBean>(finalLabLists) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean goodsTagItem) {
                    return createTagView(parent, goodsTagItem);
                }
            });
        } else {
            linearRecGoodsTagBase.setVisibility(View.GONE);
        }
        String bindSaleNum = "已售";
        // A non-empty base sale text from the record replaces the default prefix before the count.
        String baseSaleNum = model.getBaseSaleNumText();
        if (!TextUtils.isEmpty(baseSaleNum)) {
            bindSaleNum = "" + baseSaleNum;
        }
        String sale_num = "" + model.getSell_num();
        // The count string is first passed through formatCount and then through formatNumber
        // before it is appended to the prefix.
        sale_num = NumberUtils.formatNumber((NumberUtils.formatCount(sale_num)));
        tvRecGoodsSaleNum.setText(bindSaleNum + sale_num);
        //  商品评论
        String goodsComment = model.getComment();
        // The comment block is hidden unless the record carries a non-empty comment.
        linearRecGoodsEvaBase.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(goodsComment)) {
            linearRecGoodsEvaBase.setVisibility(View.VISIBLE);
            tvRecGoodsEva.setText(goodsComment);
        }
        //店铺列表
        linearRecGoodsShopBase.setVisibility(View.GONE);
        String shopName = model.getShop_name();
        String shopId = model.getSeller_id();
        if (!TextUtils.isEmpty(shopName)) {
            linearRecGoodsShopBase.setVisibility(View.VISIBLE);
            tvRecGoodsShopName.setText(shopName);
            // The listener is attached only when a shop name exists. It opens the store goods list
            // with the seller id and shop name captured from this record.
            linearRecGoodsShopBase.setOnClickListener(view -> {
                // 进入门店商品列表
                context.startActivity(StoreGoodsListActivity.newIntent(context, shopId, shopName));
            });
        }
        //赋值：同款
        tvRecGoodsGetSame.setVisibility(View.GONE);

    }

    /**
     * 图标是否显示
     */
    private void bindActTag(ImgLabelBean imgLabelBean) {
        // Hidden first, so a null label or an empty image URL both leave the badge hidden.
        relativeRecGoodsActTagBase.setVisibility(View.GONE);
        if (imgLabelBean != null) {
            String tagImg = "";
            int width = imgLabelBean.getWidth();
            int height = 120;
            int curShowWidth = ScreenUtil.dpToPx(height) / 62;
            int curShowWidthHalf = width / 2;
            curShowWidth = curShowWidthHalf;
            RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) imgRecGoodsActTag.getLayoutParams();
            para.width = ScreenUtil.dpToPx(curShowWidth);
            para.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            imgRecGoodsActTag.setLayoutParams(para);
            tagImg = imgLabelBean.getImg();
            if (!TextUtils.isEmpty(tagImg)) {
                relativeRecGoodsActTagBase.setVisibility(View.VISIBLE);
                ImageLoader.load(context, tagImg, imgRecGoodsActTag);
            } else {
                relativeRecGoodsActTagBase.setVisibility(View.GONE);
            }
        }
    }

    /*————————————————————————————————————————————————————————————————————————————
        列表项标签:商品名称标签列表
    ————————————————————————————————————————————————————————————————————————————*/
    private View createTitleTagView(ViewGroup parent, ImgLabelBean itemTag) {
        View goodsTagItem = null;
        LayoutInflater mInflater = LayoutInflater.from(context);
        RelativeLayout convertView = (RelativeLayout) mInflater.inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false); // 这里可以inflate出新的布局
        UImageView imgViewTitleTag = (UImageView) convertView.findViewById(R.id.img_item_search_new_goods_title_tag);
        String tagImg = itemTag.getImg();
        int imgW = itemTag.getWidth();
        int imgH = itemTag.getHeight();
        int tempImgH = ScreenUtil.dpToPx(13.0);
        // The same 13dp scaling formula as in bindData. Both must change together, or the summed
        // width will no longer match the rendered tags.
        int tempWidth = (int) Math.round((double) imgW * (tempImgH / (imgH * 1.0f)) + 0.5);
        LinearLayout.LayoutParams layParams = (LinearLayout.LayoutParams) imgViewTitleTag.getLayoutParams();
        layParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layParams.width = tempWidth;
        imgViewTitleTag.setLayoutParams(layParams);
        // 赋值：显示图片
        ImageLoader.load(context, tagImg, imgViewTitleTag);
        goodsTagItem = convertView;
        return goodsTagItem;
    }

    /*————————————————————————————————————————————————————————————————————————————
        列表项标签:商品优惠领取标签列表
    ————————————————————————————————————————————————————————————————————————————*/
    private List<StrLabelBean> buildTagList(boolean isAsTopRecTag, double strCouponVal, double strRedPacket,
                                            List<StrLabelBean> strLabLists) {
        List<StrLabelBean> finalLabLists = new ArrayList<>();
        if (strLabLists == null) {
            if (!isAsTopRecTag) {
                StrLabelBean itemBean = new StrLabelBean();
                if (strCouponVal > 0) {
                    itemBean = new StrLabelBean();
                    itemBean.setType("goodsCoupon");
                    itemBean.setVal(NumberUtils.formatNumber("" + strCouponVal) + "元");
                    finalLabLists.add(itemBean);
                }
            } else {
                StrLabelBean itemBean = new StrLabelBean();
                if (strRedPacket > 0) {
                    itemBean = new StrLabelBean();
                    itemBean.setType("goodsGif");
                    itemBean.setVal("付定再返" + NumberUtils.formatNumber("" + strRedPacket) + "元红包");
                    finalLabLists.add(itemBean);
                }
                if (strCouponVal > 0) {
                    itemBean = new StrLabelBean();
                    itemBean.setType("goodsCoupon");
                    itemBean.setVal(NumberUtils.formatNumber("" + strCouponVal) + "元");
                    finalLabLists.add(itemBean);
                }
            }
        } else {
            if (!isAsTopRecTag) {
                finalLabLists.addAll(strLabLists);
                StrLabelBean itemBean = new StrLabelBean();
                if (strCouponVal > 0) {
                    itemBean = new StrLabelBean();
                    itemBean.setType("goodsCoupon");
                    itemBean.setVal(NumberUtils.formatNumber("" + strCouponVal) + "元");
                    finalLabLists.add(itemBean);
                }
            } else {
                StrLabelBean itemBean = new StrLabelBean();
                if (strRedPacket > 0) {
                    itemBean = new StrLabelBean();
                    itemBean.setType("goodsGif");
                    itemBean.setVal("付定再返" + NumberUtils.formatNumber("" + strRedPacket) + "元红包");
                    finalLabLists.add(itemBean);
                }
                finalLabLists.addAll(strLabLists);
                if (strCouponVal > 0) {
                    itemBean = new StrLabelBean();
                    itemBean.setType("goodsCoupon");
                    itemBean.setVal(NumberUtils.formatNumber("" + strCouponVal) + "元");
                    finalLabLists.add(itemBean);
                }
            }
        }
        return finalLabLists;
    }

    /**
     * 显示：商品优惠领取标签视图
     */
    private View createTagView(ViewGroup parent, StrLabelBean itemTags) {
        View goodsTagItem = null;
        String type = itemTags.getType();
        LayoutInflater mInflater = LayoutInflater.from(context);
        View convertView = mInflater.inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false); // 这里可以inflate出新的布局
        // A label from the JSON without a type gets the plain tag layout; the isEmpty check
        // further down keeps its default colours.
        if ("goodsCoupon".equals(type)) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);
            String couponVal = "" + itemTags.getVal();
            TextView tvTag = (TextView) convertView.findViewById(R.id.tv_item_search_new_goods_tag);
            tvTag.setText(couponVal);
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tvTag.getMeasuredWidth());
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
            // 其他类型标签
            LinearLayout linearTagBac = (LinearLayout) convertView.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            //  赋值：商品标签（除券标签外）
            String strLabVal = itemTags.getVal();
            TextView tvTag = (TextView) convertView.findViewById(R.id.tv_item_search_new_goods_tag);
            tvTag.setText(strLabVal);
            int tvTagWidth = tvTag.getWidth();
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tvTagWidth);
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
                    // goodsGif is the red packet entry created in buildTagList.
                    case "goodsGif":
                        linearTagBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                        break;
                }
            }
        }
        goodsTagItem = convertView;
        LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView-width->" + goodsTagItem.getWidth());
        return goodsTagItem;
    }

    /**
     * 测算优惠标签总长度
     */
    private int measureTagsWidth(List<StrLabelBean> finalLabLists) {
        int newTagWidth = 0;
        if (finalLabLists != null && finalLabLists.size() > 0) {
            for (StrLabelBean itemTag : finalLabLists) {
                String type = itemTag.getType();
                // A label without a type is measured like any tag other than a coupon.
                switch (type == null ? "" : type) {
                    case "goodsCoupon":
                        // 优惠券测算
                        int tvTagCoupon100Width = ScreenUtil.dpToPx(25.5);
                        int tvTagCouponWidth = tvTagCoupon100Width + calTextWidth(itemTag.getVal(), ScreenUtil.dpToPx(9.0)) + calTextWidth("元", ScreenUtil.dpToPx(9.0));
                        newTagWidth = newTagWidth + tvTagCouponWidth;
                        break;
                    default:
                        // 其他标签测算
                        int tvTag100Width = ScreenUtil.dpToPx(14.0);
                        int tvTagWidth = tvTag100Width + calTextWidth(itemTag.getVal(), ScreenUtil.dpToPx(9.0));
                        newTagWidth = newTagWidth + tvTagWidth;
                        break;
                }
            }
        }
        return newTagWidth;
    }

    /*————————————————————————————————————————————————————————————————————————————
        测算文本长度
    ————————————————————————————————————————————————————————————————————————————*/
    int screenWidth;

    /**
     * Sums the per-character widths, each rounded up, so the total is never below the unrounded
     * sum. For example, glyph widths of 8.2 and 8.2 give 9 + 9 = 18. A null or empty string
     * returns 0.
     */
    private int calTextWidth(String str, int textSize) {
        int iRet = 0;
        if (!TextUtils.isEmpty(str)) {
            // A fresh Paint with only the text size set. The result therefore approximates the
            // width of the rendered TextView, whose typeface may differ.
            Paint pFont = new Paint();
            pFont.setTextSize(textSize);
            if (str != null && str.length() > 0) {
                int len = str.length();
                float[] widths = new float[len];
                pFont.getTextWidths(str, widths);
                for (int j = 0; j < len; j++) {
                    iRet += (int) Math.ceil(widths[j]);
                }
            }
        }
        LogUtils.debug("SearchNewGoodsListGridVH-calTextWidth->" + str + "--->" + iRet);
        return iRet;
    }
}
