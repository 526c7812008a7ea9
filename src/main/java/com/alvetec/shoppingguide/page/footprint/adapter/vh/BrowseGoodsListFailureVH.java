/*
 * Binds one browsing-history goods record that is shown in its failure state into a list row,
 * filling the image, title tags, price captions, a width-limited row of labels, sales, comments
 * and shop name. The constructor binds the views and records the screen width. bindData must run
 * after that, because the label row's width budget is taken from screenWidth. bindData parses the
 * record's JSON label fields and hands them to the private helpers. buildTagList orders the
 * labels, calcTagsWidth and calcTextWidth measure them, and createTagView and createNameTagView
 * inflate one view per tag for the flow-layout adapters.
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
import com.alvetec.shoppingguide.page.footprint.adapter.RecBrowseGoodsListAdapter;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.StrLabelBean;
import com.dtk.lib_base.utinity.ImageUrlUtil;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.ImageLoader;
import com.google.gson.reflect.TypeToken;
import com.umeng.pro.JsonUtils;
import com.umeng.pro.LogUtils;
import com.umeng.pro.ScreenUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Row holder for a failed goods entry: it shows the failure status block, hides the expiry text
 * and keeps a get-same button wired to the adapter's listener.
 */
public class BrowseGoodsListFailureVH extends RecyclerView.ViewHolder {
    private Context context;

    @Bind(R.id.item_rec_goods_pic)
    SuperDraweeView itemRecGoodsPic;
    @Bind(R.id.img_rec_goods_act)
    AppCompatImageView imgRecGoodsAct;
    @Bind(R.id.img_rec_goods_act_tag)
    AppCompatImageView imgRecGoodsActTag;
    @Bind(R.id.relative_rec_goods_act_tag_base)
    RelativeLayout relativeRecGoodsActTagBase;
    @Bind(R.id.item_linear_status_failure)
    LinearLayout itemLinearStatusFailure;
    @Bind(R.id.tv_rec_goods_expiry)
    AppCompatTextView tvRecGoodsExpiry;
    @Bind(R.id.flow_rec_goods_name_tag)
    TagFlowLayout flowRecGoodsNameTag;
    @Bind(R.id.tv_rec_goods_name)
    AppCompatTextView tvRecGoodsName;
    @Bind(R.id.flow_rec_goods_tag)
    TagFlowLayout flowRecGoodsTag;
    @Bind(R.id.linear_rec_goods_tag_base)
    LinearLayout linearRecGoodsTagBase;
    @Bind(R.id.tv_rec_goods_price_origin)
    AppCompatTextView tvRecGoodsPriceOrigin;
    @Bind(R.id.tv_rec_goods_sale_num)
    AppCompatTextView tvRecGoodsSaleNum;
    @Bind(R.id.linear_rec_goods_eva_base)
    LinearLayout linearRecGoodsEvaBase;
    @Bind(R.id.tv_rec_goods_price_remind)
    AppCompatTextView tvRecGoodsPriceRemind;
    @Bind(R.id.tv_rec_goods_price)
    AppCompatTextView tvRecGoodsPrice;
    @Bind(R.id.tv_rec_goods_get_same)
    AppCompatTextView tvRecGoodsGetSame;
    @Bind(R.id.tv_rec_goods_shop_name)
    AppCompatTextView tvRecGoodsShopName;
    @Bind(R.id.tv_rec_go_goods_shop)
    AppCompatTextView tvRecGoGoodsShop;
    @Bind(R.id.linear_rec_goods_shop_base)
    LinearLayout linearRecGoodsShopBase;
    @Bind(R.id.tv_rec_goods_eva)
    AppCompatTextView tvRecGoodsEva;
    @Bind(R.id.linear_rec_goods_name_tag)
    LinearLayout linearRecGoodsNameTag;

    /**
     * Binds the annotated fields from itemView first, so every view reference exists before
     * bindData runs. The context is kept for inflating tag views, loading images and reading
     * resources.
     */
    public BrowseGoodsListFailureVH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;

        // Stored once per holder and reused by every bindData call as the base of the label-row
        // width budget.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }


    /**
     * Resets visibility on each block before setting it again, so a recycled holder never keeps
     * the state of the previous record. The position and listener passed in are captured by the
     * get-same click handler.
     */
    public void bindData(int position, final Foot_Goods_Local goodsBean, RecBrowseGoodsListAdapter.ItemActionListener itemActionListener) {
        JsonUtils JsonUtils = new JsonUtils();

        itemRecGoodsPic.setAllRadius(ScreenUtil.dpToPx(2));
        ImageLoader.loadImageWithSize(context, goodsBean.getPic(), ImageUrlUtil.DEFAULT_SIZE, itemRecGoodsPic);

        //商品图标签
        ImgLabelBean goodsActLabel = JsonUtils.parseObjectType(goodsBean.getGoodsActLabJson(), new TypeToken<ImgLabelBean>() {
        }.getType());
        // A null label leaves the activity-tag block hidden.
        setActTagView(goodsActLabel);

        //是否失效
        tvRecGoodsExpiry.setVisibility(View.GONE);
        itemLinearStatusFailure.setVisibility(View.VISIBLE);

        //Tag_Name

        linearRecGoodsNameTag.setVisibility(View.GONE);
        // The parsed title labels decide whether the name-tag row is shown: it appears only for a
        // non-null, non-empty list.
        List<ImgLabelBean> titleLabels = JsonUtils.parseObjectType(goodsBean.getTitle_label_json(), new TypeToken<List<ImgLabelBean>>() {
        }.getType());

        List<ImgLabelBean> tagList = titleLabels;
        if (tagList != null && tagList.size() > 0) {
            linearRecGoodsNameTag.setVisibility(View.VISIBLE);
            flowRecGoodsNameTag.setAdapter(new TagAdapter<ImgLabelBean>(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean tagBean) {
                    // Each adapter item is inflated on demand, scaled to the fixed tag height.
                    return createNameTagView(parent, tagBean);
                }
            });


            for (ImgLabelBean bean : tagList) {
                int imgWidth = bean.getWidth();
                int imgHeight = bean.getHeight();
                int targetWidth = (int) (Math.round(imgWidth * (ScreenUtil.dpToPx(13) / (imgHeight * 1.0f)) + 0.5));
                int itemSpace = ScreenUtil.dpToPx(5);
                int totalWidth = targetWidth + itemSpace;
            }

        } else {
            linearRecGoodsNameTag.setVisibility(View.GONE);
        }

        //商品名称_img

        String goodsName = goodsBean.getTitle();


        // An empty title is written as an empty string, so a recycled row never shows the previous
        // record's name.
        if (!TextUtils.isEmpty(goodsName)) {
            tvRecGoodsName.setText(goodsName);
        } else {
            tvRecGoodsName.setText("");
        }

        //商品原价
        String priceRemindVal = "淘宝价";

        // The default caption is replaced only when getIs_tmall() returns exactly 1.
        if (goodsBean.getIs_tmall() == 1) {
            priceRemindVal = "天猫价";
        }
        imgRecGoodsAct.setVisibility(View.GONE);
        // 价格标签类别
        int priceLabelType = goodsBean.getPrice_label_type();
        // Types 2 and 3 show the activity icon with different drawables. Type 4 and every other
        // value leave it hidden.
        switch (priceLabelType) {
            case 2:
                imgRecGoodsAct.setVisibility(View.VISIBLE);
                imgRecGoodsAct.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
                break;
            case 3:
                imgRecGoodsAct.setVisibility(View.VISIBLE);
                imgRecGoodsAct.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
                break;
            case 4:
                imgRecGoodsAct.setVisibility(View.GONE);
                break;
            default:
                imgRecGoodsAct.setVisibility(View.GONE);
        }


        //券后价
        String priceTag = "券后";
        // The coupon caption defaults to a fixed string and is replaced only by a non-empty price
        // tag from the record.
        if (!TextUtils.isEmpty(goodsBean.getPrice_tag())) {
            priceTag = goodsBean.getPrice_tag();
        }
        String priceVal = "" + goodsBean.getPrice();
        // The raw price is converted to text and then formatted before display.
        priceVal = NumberUtils.formatNumber(priceVal);
        tvRecGoodsPrice.setText(priceVal);

        double couponPrice = NumberUtils.parseDouble(goodsBean.getCoupon_value());//优惠券
        double red_packet = goodsBean.getRed_packet();//返现金额
        // A zero coupon value shows the store price caption. Any other value, including a negative
        // one, shows the coupon caption.
        if (couponPrice == 0) {
            tvRecGoodsPriceRemind.setText(priceRemindVal);

        } else {
            tvRecGoodsPriceRemind.setText(priceTag);
        }

        //Tag标签
        //标签
        List<StrLabelBean> goodsLabel = JsonUtils.parseObjectType(goodsBean.getLabels_json(), new TypeToken<List<StrLabelBean>>() {
        }.getType());
        //标签处理-计算控件宽度
        List<StrLabelBean> tagList_show = new ArrayList<>();
        List<StrLabelBean> beanList = goodsLabel;
        // With isFailure true the list is ordered as the red packet tag, then the record's labels,
        // then the coupon tag, each added only when its value is positive.
        tagList_show = buildTagList(true, couponPrice, red_packet, beanList);
        // 不含优惠券的标签，宽度超出时从末尾逐个移除
        List<StrLabelBean> tagListCutting = new ArrayList<>();
        // The same list built with coupon 0 holds only the red packet and the labels; this is the
        // list that gets trimmed, with the coupon added back on each rebuild.
        tagListCutting = buildTagList(true, 0, red_packet, beanList);
        // The width left for labels is the screen width minus 136 dp. For example, if dpToPx(136)
        // yields 408, a 1080-pixel screen leaves 672 pixels.
        int realScreenWidth = screenWidth - ScreenUtil.dpToPx(136);
        int tagsWidth = calcTagsWidth(tagList_show);
        if (tagsWidth > realScreenWidth) {
            // Each pass drops the last entry, then rebuilds with the coupon and with red packet 0.
            // The red packet first added at the head of tagListCutting is therefore the last entry
            // removed. Once the list is empty the loop exits, leaving only the coupon tag even if
            // it does not fit by itself.
            do {
                tagList_show = new ArrayList<>();
                try {
                    // When the list to trim is already empty on entry, remove(-1) throws. The
                    // catch lets the pass continue and rebuild a coupon-only list.
                    tagListCutting.remove(tagListCutting.size() - 1);
                } catch (Exception e) {
                }
                tagList_show = buildTagList(true, couponPrice, 0, tagListCutting);
                tagsWidth = calcTagsWidth(tagList_show);
            } while (tagsWidth > realScreenWidth && !tagListCutting.isEmpty());
        }

        // buildTagList never returns null, so the empty check is the one that decides. A record
        // with no labels, no coupon and no red packet hides the label row.
        if (tagList_show != null && tagList_show.size() > 0) {
            linearRecGoodsTagBase.setVisibility(View.VISIBLE);
            flowRecGoodsTag.setAdapter(new TagAdapter<StrLabelBean>(tagList_show) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean tagBean) {
                    return createTagView(parent, tagBean);
                }
            });
        } else {
            linearRecGoodsTagBase.setVisibility(View.GONE);
        }

        //销量
        String goodsSale = "";
        String labelSale = goodsBean.getBaseSaleNumText();
        // A non-empty sale text from the record is used as the prefix; otherwise a fixed prefix is
        // used.
        if (!TextUtils.isEmpty(labelSale)) {
            goodsSale = "" + labelSale;
        } else {
            goodsSale = "已售";
        }
        String goodsSaleNum = "" + goodsBean.getSell_num();
        // The count is formatted in two steps, formatCount then formatNumber, and then prefixed.
        // The resulting text is, for example, prefix followed by the formatted count.
        goodsSaleNum = NumberUtils.formatCount(goodsSaleNum);
        goodsSaleNum = NumberUtils.formatNumber(goodsSaleNum);
        goodsSaleNum = goodsSale + goodsSaleNum;
        tvRecGoodsSaleNum.setText(goodsSaleNum);

        //评价
        linearRecGoodsEvaBase.setVisibility(View.GONE);
        String eva = goodsBean.getComment();
        // The comment block is shown only for a non-empty comment; otherwise it stays hidden from
        // the reset above.
        if (!TextUtils.isEmpty(eva)) {
            linearRecGoodsEvaBase.setVisibility(View.VISIBLE);
            tvRecGoodsEva.setText(eva);
        }

        //店铺名称
        linearRecGoodsShopBase.setVisibility(View.GONE);
        String shopName = goodsBean.getShop_name();
        String shopId = goodsBean.getSeller_id();
        // The shop block appears only when a shop name exists, and its go-to-shop link is always
        // hidden in this holder.
        if (!TextUtils.isEmpty(shopName)) {
            linearRecGoodsShopBase.setVisibility(View.VISIBLE);
            tvRecGoodsShopName.setText(shopName);
            tvRecGoGoodsShop.setVisibility(View.GONE);
        }

        // The get-same action is always visible here. A click reports the view and the position
        // given at bind time, so the listener receives the index from the last bind.
        tvRecGoodsGetSame.setVisibility(View.VISIBLE);
        tvRecGoodsGetSame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemActionListener.onItemAction(v, position);

            }
        });
    }

    /**
     * Pixel width of the display, read from the context's display metrics in the constructor.
     */
    int screenWidth;

    /**
     * Hides the activity-tag block first, so a null label or an empty image URL leaves it hidden.
     */
    private void setActTagView(ImgLabelBean goodsActLabel) {
        relativeRecGoodsActTagBase.setVisibility(View.GONE);


        if (goodsActLabel != null) {
            int imgWidth = goodsActLabel.getWidth();
            int oldMaxWidth = ScreenUtil.dpToPx(120);
            int oldMaxHeight = 62;
            int newWidth = oldMaxWidth / oldMaxHeight;
            // The width actually used is half the label's reported width, treated as dp. For
            // example, width 120 becomes dpToPx(60).
            newWidth = imgWidth / 2;

            // The parameters are read from the tag image view but applied to its enclosing
            // RelativeLayout, with the width fixed and the height wrapping the content.
            RelativeLayout.LayoutParams actTagParams = (RelativeLayout.LayoutParams) imgRecGoodsActTag.getLayoutParams();
            actTagParams.width = ScreenUtil.dpToPx(newWidth);
            actTagParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            relativeRecGoodsActTagBase.setLayoutParams(actTagParams);

            String picUrl = goodsActLabel.getImg();
            // The image is loaded only when a URL exists, and the block becomes visible at the
            // same time.
            if (!TextUtils.isEmpty(picUrl)) {
                relativeRecGoodsActTagBase.setVisibility(View.VISIBLE);
                ImageLoader.load(context, picUrl, imgRecGoodsActTag);
            } else {
                relativeRecGoodsActTagBase.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates one title-tag view whose image width is scaled to keep the label's aspect ratio at
     * a height of 13 dp.
     */
    private View createNameTagView(ViewGroup parent, ImgLabelBean goodsNameTag) {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);
        UImageView imgLabel = (UImageView) view.findViewById(R.id.img_item_search_new_goods_title_tag);
        String imgUrl = goodsNameTag.getImg();
        int imgWidth = goodsNameTag.getWidth();
        int imgHeight = goodsNameTag.getHeight();
        // The width is imgWidth × dpToPx(13) / imgHeight, plus 0.5 and rounded. For example, an
        // 80×26 label with dpToPx(13) = 39 gives 120 + 0.5, which rounds to 121 pixels.
        int targetWidth = (int) (Math.round(imgWidth * (ScreenUtil.dpToPx(13) / (imgHeight * 1.0f)) + 0.5));

        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) imgLabel.getLayoutParams();
        // The height fills the parent while the width is fixed, so the row's height sets the tag's
        // rendered height.
        imgParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        imgParams.width = targetWidth;
        imgLabel.setLayoutParams(imgParams);
        ImageLoader.load(context, imgUrl, imgLabel);

        return view;
    }

    /**
     * Always returns a new list, never null. With isFailure false the order is the labels, then
     * the coupon tag. With isFailure true the red packet tag comes first. A null label list
     * produces the same tags without the labels.
     */
    private List<StrLabelBean> buildTagList(boolean isFailure, double couponVal, double redPacket, List<StrLabelBean> goodsLabels) {
        List<StrLabelBean> list = new ArrayList<>();

        if (goodsLabels != null) {
            if (!isFailure) {
                list.addAll(goodsLabels);
                StrLabelBean couponTag = new StrLabelBean();
                // The coupon tag's value is the formatted amount followed by the yuan character. A
                // zero or negative amount adds no tag.
                if (couponVal > 0) {
                    //优惠券
                    couponTag = new StrLabelBean();
                    couponTag.setType("goodsCoupon");
                    String valTxt = NumberUtils.formatNumber("" + couponVal);
                    couponTag.setVal(valTxt + "元");
                    list.add(couponTag);
                }
            } else {
                StrLabelBean strLabelBean = new StrLabelBean();
                // The red packet tag has type "goodsGif" and text that wraps the formatted amount.
                // It is added only for a positive amount.
                if (redPacket > 0) {
                    //显示红包
                    strLabelBean = new StrLabelBean();
                    strLabelBean.setType("goodsGif");
                    String valTxt = NumberUtils.formatNumber("" + redPacket);
                    strLabelBean.setVal("付定再返" + valTxt + "元红包");
                    list.add(strLabelBean);
                }

                // In the failure layout the record's labels sit between the red packet tag and the
                // coupon tag, so trimming from the end in bindData removes labels before it
                // reaches the red packet.
                list.addAll(goodsLabels);

                if (couponVal > 0) {
                    //优惠券
                    strLabelBean = new StrLabelBean();
                    strLabelBean.setType("goodsCoupon");
                    String valTxt = NumberUtils.formatNumber("" + couponVal);
                    strLabelBean.setVal(valTxt + "元");
                    list.add(strLabelBean);
                }

            }
        } else {
            if (!isFailure) {
                StrLabelBean couponTag = new StrLabelBean();
                if (couponVal > 0) {
                    //优惠券
                    couponTag = new StrLabelBean();
                    couponTag.setType("goodsCoupon");
                    String valTxt = NumberUtils.formatNumber("" + couponVal);
                    couponTag.setVal(valTxt + "元");
                    list.add(couponTag);
                }
            } else {
                StrLabelBean strLabelBean = new StrLabelBean();
                if (redPacket > 0) {
                    //显示红包
                    strLabelBean = new StrLabelBean();
                    strLabelBean.setType("goodsGif");
                    String valTxt = NumberUtils.formatNumber("" + redPacket);
                    strLabelBean.setVal("付定再返" + valTxt + "元红包");
                    list.add(strLabelBean);
                }
                if (couponVal > 0) {
                    //优惠券
                    strLabelBean = new StrLabelBean();
                    strLabelBean.setType("goodsCoupon");
                    String valTxt = NumberUtils.formatNumber("" + couponVal);
                    strLabelBean.setVal(valTxt + "元");
                    list.add(strLabelBean);
                }
            }
        }

        return list;
    }

    /**
     * Estimates the row's pixel width by adding fixed padding plus measured text for each tag. A
     * null or empty list measures 0.
     */
    private int calcTagsWidth(List<StrLabelBean> tagList) {
        int tagsWidth = 0;
        if (tagList != null && tagList.size() > 0) {
            for (StrLabelBean tagBean : tagList) {
                String type = tagBean.getType();
                // A tag without a type is measured like any tag other than a coupon.
                switch (type == null ? "" : type) {
                    case "goodsCoupon"://优惠券
                        // A coupon tag costs 9 + 16 + 0.5 dp of padding plus the width of its
                        // value text, plus one extra yuan character, all measured at 9 dp.
                        tagsWidth += ScreenUtil.dpToPx(9 + 16 + 0.5) + calcTextWidth(tagBean.getVal(), ScreenUtil.dpToPx(9))
                                + calcTextWidth("元", ScreenUtil.dpToPx(9));
                        break;
                    default:
                        // Every other tag costs 14 dp of padding plus its value text measured at 9
                        // dp.
                        tagsWidth += ScreenUtil.dpToPx(14) + calcTextWidth(tagBean.getVal(), ScreenUtil.dpToPx(9));
                }
            }
        }
        return tagsWidth;
    }

    /**
     * Sums the width of each character, rounded up, at the given pixel text size. For example,
     * widths 10.2, 10.2 and 5.1 give 11 + 11 + 6 = 28. Null or empty text measures 0 and creates
     * no Paint.
     */
    private int calcTextWidth(String text, int fontSize) {
        int textWidth = 0;
        if (!TextUtils.isEmpty(text)) {
            Paint tmpPaint = new Paint();
            tmpPaint.setTextSize(fontSize);
            if (text != null && text.length() > 0) {
                int len = text.length();
                float widths[] = new float[len];
                tmpPaint.getTextWidths(text, widths);
                for (int j = 0; j < len; j++) {
                    textWidth += (int) Math.ceil(widths[j]);
                }
            }
        }
        // The measured width is logged for every call, including the zero result.
        LogUtils.debug("SearchNewGoodsListGridVH-calTextWidth->" + text + "--->" + textWidth);
        return textWidth;
    }

    /**
     * Chooses a layout by tag type: coupons get the coupon layout, and every other type gets the
     * plain tag layout, styled by type.
     */
    private View createTagView(ViewGroup parent, StrLabelBean goodsTag) {
        View view = null;
        String type = goodsTag.getType();
        LayoutInflater mInflater = LayoutInflater.from(context);
        view = mInflater.inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
        // A null type is mapped to an empty string, because a string switch on null would throw.
        switch (type == null ? "" : type) {
            case "goodsCoupon"://优惠券
                LayoutInflater couponInflater = LayoutInflater.from(context);
                View couponView = couponInflater.inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);
                String couponVal = "" + goodsTag.getVal();
                TextView tvCouponTag = (TextView) couponView.findViewById(R.id.tv_item_search_new_goods_tag);
                tvCouponTag.setText(couponVal);
                // The logged width is read from a freshly inflated view that has not been measured
                // yet.
                LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tvCouponTag.getMeasuredWidth());
                view = couponView;
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
                LinearLayout llBac = (LinearLayout) view.findViewById(R.id.linear_item_search_new_goods_tag_bac);
                TextView tvTag = (TextView) view.findViewById(R.id.tv_item_search_new_goods_tag);
                tvTag.setText(goodsTag.getVal());
                int tvTagWidth = tvTag.getWidth();
                LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tvTagWidth);

                // Only the four listed types change the background and text colour. An empty type
                // or any other value keeps the layout's own styling.
                if (!TextUtils.isEmpty(type)) {
                    switch (type) {
                        case "primary":
                            llBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                            tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                            break;
                        case "normal":
                            llBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                            tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_normal));
                            break;
                        case "other":
                            llBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                            tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_other));
                            break;
                        case "goodsGif":
                            llBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                            tvTag.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
        // The returned view has not been laid out yet, so its width is read before the flow layout
        // measures it.
        LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView-width->" + view.getWidth());
        return view;
    }
}
