/*
 * Binds one favorite-list entry, a BrowseItem wrapping a NormGoodsBean, into a RecyclerView row:
 * picture, activity and title tags, title, price line, coupon and red-packet tags, sales count,
 * hot comment, shop link, and a validity or failure state. bindData drives the whole row. It calls
 * bindActTag and showExpiryStatus, then builds the tag row with buildTagList and trims it with
 * measureTagsWidth and measureTextWidth until it fits the width left over from the screen width
 * read in the constructor. Both TagFlowLayouts get TagAdapters whose getView inflates each tag
 * through createTitleTagView or createTagView. Get-same clicks go to the adapter's listener with
 * the bound position, and shop clicks open StoreGoodsListActivity.
 */
package com.alvetec.shoppingguide.page.favorite.adapter.vh;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.detail.StoreGoodsListActivity;
import com.alvetec.shoppingguide.page.favorite.adapter.RecCollectListAdapter;
import com.dtk.lib_base.utinity.TimeUtil;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.entity.goods.StrLabelBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_base.utinity.ImageUrlUtil;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.BrowseItem;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.umzid.pro.DateUtils;
import com.umeng.pro.LogUtils;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewHolder for one favorite-goods row, with its fields injected by ButterKnife in the
 * constructor. bindData sets the visibility of almost every optional block on each call, which
 * keeps a reused holder from showing the previous item's state, but only when the item has a goods
 * bean.
 */
public class CollectGoodsListVH extends RecyclerView.ViewHolder {

    /**
     * The checked state is driven only from the item's span fields in bindData, and no change
     * listener is attached here.
     */
    @Bind(R.id.recycler_item_selected)
    CheckBox recycler_item_selected;
    @Bind(R.id.item_rec_goods_pic)
    SuperDraweeView itemRecGoodsPic;
    @Bind(R.id.linear_rec_goods_name_tag)
    LinearLayout linearRecGoodsNameTag;
    @Bind(R.id.flow_rec_goods_name_tag)
    TagFlowLayout flowRecGoodsNameTag;
    @Bind(R.id.img_rec_goods_act)
    AppCompatImageView imgRecGoodsAct;
    @Bind(R.id.tv_rec_goods_name)
    AppCompatTextView tvRecGoodsName;
    @Bind(R.id.tv_rec_goods_expiry)
    AppCompatTextView tvRecGoodsExpiry;
    @Bind(R.id.tv_rec_goods_get_same)
    AppCompatTextView tvRecGoodsGetSame;
    @Bind(R.id.tv_rec_goods_price)
    AppCompatTextView tvRecGoodsPrice;
    @Bind(R.id.tv_rec_goods_price_remind)
    AppCompatTextView tvRecGoodsPriceRemind;
    @Bind(R.id.tv_rec_goods_price_origin)
    AppCompatTextView tvRecGoodsPriceOrigin;
    @Bind(R.id.linear_rec_goods_tag_base)
    LinearLayout linearRecGoodsTagBase;
    @Bind(R.id.flow_rec_goods_tag)
    TagFlowLayout flowRecGoodsTag;
    @Bind(R.id.tv_rec_goods_sale_num)
    AppCompatTextView tvRecGoodsSaleNum;
    @Bind(R.id.linear_rec_goods_eva_base)
    LinearLayout linearRecGoodsEvaBase;
    @Bind(R.id.tv_rec_goods_eva)
    AppCompatTextView tvRecGoodsEva;
    @Bind(R.id.linear_rec_goods_shop_base)
    LinearLayout linearRecGoodsShopBase;
    @Bind(R.id.tv_rec_goods_shop_name)
    AppCompatTextView tvRecGoodsShopName;
    @Bind(R.id.tv_rec_go_goods_shop)
    AppCompatTextView tvRecGoGoodsShop;
    @Bind(R.id.item_linear_status_failure)
    LinearLayout itemLinearStatusFailure;
    @Bind(R.id.relative_rec_goods_act_tag_base)
    RelativeLayout relativeRecGoodsActTagBase;
    @Bind(R.id.img_rec_goods_act_tag)
    AppCompatImageView imgRecGoodsActTag;

    /**
     * Used for inflation, image loading, resource lookups and starting the shop activity.
     */
    private Context context;
    /**
     * Width of the display in pixels, read once per holder; it is the base of the tag-row width
     * budget in bindData.
     */
    int screenWidth;


    public CollectGoodsListVH(View itemView, Context context) {
        super(itemView);
        // Views must be bound before bindData runs, otherwise every field used there is still
        // null.
        ButterKnife.bind(this, itemView);
        this.context = context;
        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * When the item has no goods bean, nothing is touched and the row keeps whatever the previous
     * bind left. position is captured at bind time for the get-same click. onItemClickListener is
     * called directly in that click, so it must be non-null by the time a click happens.
     */
    public void bindData(final int position, BrowseItem itemData, final RecCollectListAdapter.OnItemClickListener onItemClickListener) {

        final NormGoodsBean normGoodsBean = itemData.getGoods();

        if (null != normGoodsBean) {

            // Only getSpanSize() == 1 shows the selection checkbox; any other value hides it.
            if (itemData.getSpanSize() == 1) {
                recycler_item_selected.setVisibility(View.VISIBLE);
            } else {
                recycler_item_selected.setVisibility(View.GONE);
            }

            // getSpanIndex() of 1 checks the box and any other value unchecks it, so a reused row
            // never keeps an old check.
            if (itemData.getSpanIndex() == 1) {
                recycler_item_selected.setChecked(true);
            } else {
                recycler_item_selected.setChecked(false);
            }

            //设置商品主图
            //中圆角
            itemRecGoodsPic.setAllRadius(ScreenUtil.dpToPx(2.0));
            // Loads the main picture at ImageUrlUtil.DEFAULT_SIZE into the view given the small
            // corner radius just above.
            ImageLoader.loadImageWithSize(context, normGoodsBean.getImage(), ImageUrlUtil.DEFAULT_SIZE, itemRecGoodsPic);

            //-------▼ 活动标签 ▼-------
            bindActTag(normGoodsBean.getSmall_label());

            //-------▲ 活动标签 ▲-------

            //渲染 失效原因
            showExpiryStatus(itemData, normGoodsBean);

            //-------▼ 标题标签 ▼-------
            linearRecGoodsNameTag.setVisibility(View.GONE);
            // The title-tag block is shown only for a non-null, non-empty list; null or empty
            // leaves it hidden.
            final List<ImgLabelBean> titleTags = normGoodsBean.getTitle_label();

            if (null != titleTags && titleTags.size() > 0) {
                linearRecGoodsNameTag.setVisibility(View.VISIBLE);
                TagAdapter titleTagAdapter = new TagAdapter<ImgLabelBean>(titleTags) {
                    @Override
                    public View getView(FlowLayout parent, int position, ImgLabelBean titleTagBean) {
                        return createTitleTagView(parent, titleTagBean);
                    }
                };
                // Setting a new adapter replaces the previous item's tags in a reused row.
                flowRecGoodsNameTag.setAdapter(titleTagAdapter);

                for (ImgLabelBean tagBean : titleTags) {
                    int tagW = tagBean.getWidth();
                    int tagH = tagBean.getHeight();

                    // Scales the tag to the height returned by ScreenUtil.dpToPx(13.0) while keeping its
                    // aspect ratio. For example, a 60x26 tag with a target of 39 gives 60 * 39 /
                    // 26 = 90, and adding 0.5 before rounding makes it 91.
                    int calTagWidth = (int) Math.round((double) tagW * (ScreenUtil.dpToPx(13.0) / (tagH * 1.0f)) + 0.5);
                    ScreenUtil.dpToPx(5.0);
                }

            } else {
                linearRecGoodsNameTag.setVisibility(View.GONE);
            }

            //-------▲ 标题标签 ▲-------

            //标题
            String goodsName = normGoodsBean.getTitle();
            if (!TextUtils.isEmpty(goodsName)) {
                tvRecGoodsName.setText(goodsName);
            } else {
                tvRecGoodsName.setText("");
            }

            //渲染价格栏目 是否为天猫商品
            boolean isTmall = normGoodsBean.getIs_tmall() == 1;
            String remindText = "淘宝价";

            if (isTmall) {
                remindText = "天猫价";
            }

            //活动标签
            imgRecGoodsAct.setVisibility(View.GONE);
            // Price label types 2 and 3 each pick their own drawable, while type 4 and every other
            // value keep the icon hidden.
            int actTagType = normGoodsBean.getPrice_label_type();
            if (actTagType == 2) {
                imgRecGoodsAct.setVisibility(View.VISIBLE);
                imgRecGoodsAct.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);

            } else if (actTagType == 3) {
                imgRecGoodsAct.setVisibility(View.VISIBLE);
                imgRecGoodsAct.setBackgroundResource(R.drawable.icon_goods_act_type_ju);

            } else if (actTagType == 4) {
                imgRecGoodsAct.setVisibility(View.GONE);
            } else {
                imgRecGoodsAct.setVisibility(View.GONE);
            }

            // The coupon label falls back to "券后" unless the goods supplies a non-empty price tag.
            String couponRemindText = "券后";
            if (!TextUtils.isEmpty(normGoodsBean.getPrice_tag())) {
                couponRemindText = normGoodsBean.getPrice_tag();
            }

            //价格栏目
            String priceVal = "" + normGoodsBean.getPrice();
            // The price is turned into a string by concatenation and then formatted by
            // NumberUtils.formatNumber.
            String goodsPrice = NumberUtils.formatNumber(priceVal);

            tvRecGoodsPrice.setText(goodsPrice);

            //券后价提示 有券显示券后 没券显示天猫价/淘宝价
            double couponPrice = NumberUtils.parseDouble(normGoodsBean.getCoupon_value());
            double giftPrice = normGoodsBean.getRed_packet();

            if (couponPrice == 0) {
                tvRecGoodsPriceRemind.setText(remindText);
            } else {
                tvRecGoodsPriceRemind.setText(couponRemindText);
            }

            List<StrLabelBean> itemTagList = normGoodsBean.getLabels();

            //组装标签列表
            List<StrLabelBean> showTagList = new ArrayList<>();

            // Full candidate list for the first width check: a red-packet tag if giftPrice is
            // positive, then the item labels, then a coupon tag if couponPrice is positive.
            showTagList = buildTagList(true, couponPrice, giftPrice, itemTagList);

            List<StrLabelBean> showTagList_v3 = new ArrayList<>();

            // Built with a coupon value of 0, so it holds the red-packet tag and the item labels
            // but no coupon tag; this is the working list that gets trimmed from its end.
            showTagList_v3 = buildTagList(true, 0, giftPrice, itemTagList);
            // The tag row may use the screen width minus ScreenUtil.dpToPx(136.0), which is kept for the rest
            // of the row.
            int maxTagListWidth = screenWidth - ScreenUtil.dpToPx(136.0); //元素总宽度

            //计算标签宽度 超出则逐个去掉末尾标签
            if (measureTagsWidth(showTagList) > maxTagListWidth) {

                // Each pass drops the last entry of showTagList_v3 and rebuilds with the coupon
                // appended and a bonus of 0, so no second red-packet tag is added. A red-packet
                // entry already in the list stays until it is trimmed itself. Example: [gift, A,
                // B] with a coupon gives [gift, A, coupon] after one pass, then [gift, coupon] if
                // that is still too wide. Removing from an empty list throws; the exception is
                // caught and ignored, and the list is left as it was.
                do {
                    showTagList = new ArrayList<>();

                    try {
                        showTagList_v3.remove(showTagList_v3.size() - 1);
                    } catch (Exception e) {
                    }

                    showTagList = buildTagList(true, couponPrice, 0, showTagList_v3);
                } while (measureTagsWidth(showTagList) > maxTagListWidth);
            }

            // The tag row is shown only if at least one tag is left after trimming.
            if (null != showTagList && showTagList.size() > 0) {
                linearRecGoodsTagBase.setVisibility(View.VISIBLE);

                TagAdapter tagAdapter = new TagAdapter<StrLabelBean>(showTagList) {
                    @Override
                    public View getView(FlowLayout parent, int position, StrLabelBean strLabelBean) {
                        return createTagView(parent, strLabelBean);
                    }
                };

                flowRecGoodsTag.setAdapter(tagAdapter);

            } else {
                linearRecGoodsTagBase.setVisibility(View.GONE);
            }

            //销量
            String saleNum = normGoodsBean.getBaseSaleNumText();
            if (TextUtils.isEmpty(saleNum)) {
                saleNum = "已售";
            }
            saleNum += NumberUtils.formatNumber(NumberUtils.formatCount("" + normGoodsBean.getSell_num()));
            tvRecGoodsSaleNum.setText(saleNum);

            //热门评价
            String evaVal = normGoodsBean.getComment();
            // The comment block is hidden first and shown with its text only when the comment is
            // non-empty. An old text stays in the view but is hidden.
            linearRecGoodsEvaBase.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(evaVal)) {
                linearRecGoodsEvaBase.setVisibility(View.VISIBLE);
                tvRecGoodsEva.setText(evaVal);
            }

            //店铺名
            linearRecGoodsShopBase.setVisibility(View.GONE);
            String shopNameVal = normGoodsBean.getShop_name();
            final String sellerID = normGoodsBean.getSeller_id();
            if (!TextUtils.isEmpty(shopNameVal)) {
                linearRecGoodsShopBase.setVisibility(View.VISIBLE);
                tvRecGoodsShopName.setText(shopNameVal);
            }

            //店铺名 跳到商品列表
            final String finalShopNameVal = shopNameVal;
            linearRecGoodsShopBase.setOnClickListener(view -> context.startActivity(StoreGoodsListActivity.newIntent(context, sellerID, finalShopNameVal)));


            //去同款
            tvRecGoodsGetSame.setOnClickListener(view -> onItemClickListener.onItemClick(view, position));


        }

    }

    /**
     * Switches the row between two states on the overdue flag. A value of 1 shows the days left
     * and the go-shop view and hides the failure block and get-same. Any other value shows the
     * failure block and hides the expiry text and go-shop.
     */
    private void showExpiryStatus(BrowseItem itemData, NormGoodsBean normGoodsBean) {

        if (normGoodsBean.getOverdue() == 1) {

            long currentTime = TimeUtil.getCurrentTime();

            // The stamp minus TimeUtil.getCurrentTime is passed to DateUtils.millisToDayUp, so the
            // stamp must use the same unit as that current time.
            long expiryTime = normGoodsBean.getQuan_time_stamp();

            // The day count comes from DateUtils.millisToDayUp applied to the stamp minus the current time, so an
            // expiry in the past gives whatever DateUtils.millisToDayUp returns for a negative difference.
            String dayDiffStr = "" + DateUtils.millisToDayUp(expiryTime - currentTime);

            // The day count is formatted by NumberUtils.formatNumber and wrapped in the "剩余有效期 …
            // 天" text.
            String expiryTimeStr = "剩余有效期 " + NumberUtils.formatNumber(dayDiffStr) + " 天";

            tvRecGoodsExpiry.setVisibility(View.VISIBLE);
            tvRecGoodsExpiry.setText(expiryTimeStr);
            itemLinearStatusFailure.setVisibility(View.GONE);

            tvRecGoodsGetSame.setVisibility(View.GONE);

            tvRecGoGoodsShop.setVisibility(View.VISIBLE);

        } else {

            tvRecGoodsExpiry.setVisibility(View.GONE);
            itemLinearStatusFailure.setVisibility(View.VISIBLE);

            tvRecGoGoodsShop.setVisibility(View.GONE);

            // The get-same button is shown only when getSpanSize() is 0, so it is never visible together
            // with the selection checkbox.
            if (itemData.getSpanSize() == 0) {
                tvRecGoodsGetSame.setVisibility(View.VISIBLE);
            } else {
                tvRecGoodsGetSame.setVisibility(View.GONE);
            }

        }

    }

    /**
     * A null bean leaves the container hidden. For a non-null bean the image size is set first,
     * and the container is shown only when the image url is non-empty.
     */
    private void bindActTag(ImgLabelBean actTagBean) {

        relativeRecGoodsActTagBase.setVisibility(View.GONE);

        if (null != actTagBean) {

            int tagW = actTagBean.getWidth();
            int calTagWidth = ScreenUtil.dpToPx(120.0) / 62;
            // The view width is half of the tag's reported width, passed through ScreenUtil.dpToPx. For
            // example, a width of 120 gives ScreenUtil.dpToPx(60).
            int realTagW = tagW / 2;

            // The cast needs the tag image's parent in the layout to be a RelativeLayout; any
            // other parent throws ClassCastException.
            RelativeLayout.LayoutParams imgTagParams = (RelativeLayout.LayoutParams) imgRecGoodsActTag.getLayoutParams();

            // Integer halving rounds odd widths down, so a width of 121 also gives
            // ScreenUtil.dpToPx(60).
            imgTagParams.width = ScreenUtil.dpToPx(realTagW);
            // Height follows the loaded image, so only the width is fixed.
            imgTagParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;

            imgRecGoodsActTag.setLayoutParams(imgTagParams);

            String tagImg = actTagBean.getImg();

            if (!TextUtils.isEmpty(tagImg)) {

                relativeRecGoodsActTagBase.setVisibility(View.VISIBLE);

                //商品活动标签
                ImageLoader.load(context, tagImg, imgRecGoodsActTag);
            } else {
                relativeRecGoodsActTagBase.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 标题标签
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean tagBean) {

        // Inflated against the parent but not attached (false); the returned view is handed to the
        // TagFlowLayout through the adapter's getView.
        RelativeLayout convertView = (RelativeLayout) LayoutInflater.from(context).
                inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);

        final UImageView imgGoodsTag = (UImageView) convertView.findViewById(R.id.img_item_search_new_goods_title_tag);


        String tagImg = tagBean.getImg();

        int tagW = tagBean.getWidth();
        int tagH = tagBean.getHeight();
        // The same aspect-ratio scaling as in bindData. The height is MATCH_PARENT, so the row
        // sets the drawn height, while this width keeps the tag's ratio at the
        // ScreenUtil.dpToPx(13.0) target.
        int calTagWidth = (int) Math.round((double) tagW * (ScreenUtil.dpToPx(13.0) / (tagH * 1.0f)) + 0.5);

        // The cast needs the tag image's parent in this layout to be a LinearLayout.
        LinearLayout.LayoutParams imgTagParams = (LinearLayout.LayoutParams) imgGoodsTag.getLayoutParams();

        imgTagParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        imgTagParams.width = calTagWidth;

        imgGoodsTag.setLayoutParams(imgTagParams);

        //加载图片资源
        ImageLoader.loadTagImage(context, tagImg, imgGoodsTag);

        return convertView;
    }

    /**
     * 组装标签
     */
    private List<StrLabelBean> buildTagList(boolean isPackage, double couponVal, double bonusVal, List<StrLabelBean> itemTagList) {

        // In non-package mode the result is the item labels and then the coupon tag. In package
        // mode it is the red-packet tag, the item labels and then the coupon tag. A null label
        // list just leaves the labels out. The red-packet and coupon tags are added only when
        // their value is above 0. Example: a couponVal of 5.0 becomes "5.0", is passed through
        // formatNumber, and gets "元" appended.
        List<StrLabelBean> showTagList = new ArrayList<>();

        if (null != itemTagList) {
            if (!isPackage) {
                showTagList.addAll(itemTagList);

                //优惠标签
                //优惠卷
                StrLabelBean couponBean = new StrLabelBean();

                if (couponVal > 0) {

                    couponBean.setType("goodsCoupon");
                    couponBean.setVal("" + NumberUtils.formatNumber("" + couponVal) + "元");
                    showTagList.add(couponBean);
                }
            } else {
                //优惠标签
                //红包
                StrLabelBean bonusBean = new StrLabelBean();
                if (bonusVal > 0) {
                    bonusBean.setType("goodsGif");
                    // Type goodsGif makes createTagView style this tag with the gift background
                    // and color.
                    bonusBean.setVal("付定再返" + NumberUtils.formatNumber("" + bonusVal) + "元红包");

                    showTagList.add(bonusBean);
                }

                showTagList.addAll(itemTagList);


                //优惠卷
                StrLabelBean couponBean = new StrLabelBean();

                if (couponVal > 0) {

                    couponBean.setType("goodsCoupon");
                    couponBean.setVal("" + NumberUtils.formatNumber("" + couponVal) + "元");
                    showTagList.add(couponBean);

                }
            }
        } else {
            // Mirrors the branch above without any item labels.
            if (!isPackage) {

                //优惠标签
                //优惠卷
                StrLabelBean couponBean = new StrLabelBean();

                if (couponVal > 0) {

                    couponBean.setType("goodsCoupon");
                    couponBean.setVal("" + NumberUtils.formatNumber("" + couponVal) + "元");
                    showTagList.add(couponBean);
                }
            } else {
                //优惠标签
                //红包
                StrLabelBean bonusBean = new StrLabelBean();

                if (bonusVal > 0) {
                    bonusBean.setType("goodsGif");
                    bonusBean.setVal("付定再返" + NumberUtils.formatNumber("" + bonusVal) + "元红包");
                    showTagList.add(bonusBean);

                }

                //优惠卷
                StrLabelBean couponBean = new StrLabelBean();

                if (couponVal > 0) {

                    couponBean.setType("goodsCoupon");
                    couponBean.setVal("" + NumberUtils.formatNumber("" + couponVal) + "元");
                    showTagList.add(couponBean);

                }
            }
        }
        return showTagList;
    }

    //计算标签长度
    private int measureTagsWidth(List<StrLabelBean> showTagList) {
        // Sums estimated pixel widths of the tags as they would be drawn; a null or empty list
        // gives 0.
        int totalW = 0;

        if (null != showTagList && showTagList.size() > 0) {

            for (StrLabelBean labelBean : showTagList) {

                String tagType = labelBean.getType();

                // A switch on a null String throws NullPointerException, so a null type is mapped
                // to "" and lands in the default case.
                switch (tagType == null ? "" : tagType) {

                    case "goodsCoupon":

                        // Coupon tags add a fixed ScreenUtil.dpToPx(25.5) plus the width of one extra "元" on
                        // top of their text. Every other type adds ScreenUtil.dpToPx(14.0) plus its text
                        // width.
                        totalW += (ScreenUtil.dpToPx(25.5) + measureTextWidth(labelBean.getVal(), ScreenUtil.dpToPx(9.0)) + measureTextWidth("元", ScreenUtil.dpToPx(9.0)));

                        break;

                    default:

                        totalW += (ScreenUtil.dpToPx(14.0) + measureTextWidth(labelBean.getVal(), ScreenUtil.dpToPx(9.0)));

                        break;
                }

            }
        }

        return totalW;
    }

    /**
     * The text size is in pixels, as the callers pass ScreenUtil.dpToPx values. Each glyph's width
     * is rounded up before summing, so three glyphs of 8.2 give 9 + 9 + 9 = 27 instead of about
     * 25, which errs toward a wider estimate. Null or empty content gives 0.
     */
    private int measureTextWidth(String content, int giftTextSize) {
        int contentWidth = 0;
        if (!TextUtils.isEmpty(content)) {
            Paint paint = new Paint();
            paint.setTextSize(giftTextSize);
            if (content != null && content.length() > 0) {
                int len = content.length();
                float[] widths = new float[len];
                // Fills one advance width per char of content into widths.
                paint.getTextWidths(content, widths);
                for (int j = 0; j < len; j++) {
                    contentWidth += (int) Math.ceil(widths[j]);
                }
            }
        }

        LogUtils.debug("SearchNewGoodsListGridVH-calTextWidth->" + content + "--->" + contentWidth);

        return contentWidth;
    }

    /**
     * 商品标签
     * 类型: goodsCoupon, primary, normal, other, goodsGif
     */
    private View createTagView(ViewGroup parent, StrLabelBean tagBean) {
        // Coupon tags use their own coupon layout with text only. Every other type uses the
        // generic tag layout, whose background and text color are set per type below. An empty or
        // unknown type keeps the layout's default style.
        final String tagType = tagBean.getType();

        View convertView = LayoutInflater.from(context).
                inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);


        View tagItem;

        // Calling equals on the literal makes a null type fall through to the generic branch
        // instead of throwing.
        if ("goodsCoupon".equals(tagType)) {

            tagItem = LayoutInflater.from(context).
                    inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);

            // String concatenation turns a null value into the text "null".
            String couponVal = "" + tagBean.getVal();

            TextView tvTag_v2 = (TextView) tagItem.findViewById(R.id.tv_item_search_new_goods_tag);
            tvTag_v2.setText(couponVal);

            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tvTag_v2.getMeasuredWidth());

        } else {

            tagItem = LayoutInflater.from(context).
                    inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);

            LinearLayout linearGoodsTagBac = (LinearLayout) tagItem.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            TextView tvTag = (TextView) tagItem.findViewById(R.id.tv_item_search_new_goods_tag);
            tvTag.setText(tagBean.getVal());

            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tvTag.getWidth());

            //节点调节
            if (!TextUtils.isEmpty(tagType)) {

                // Null and empty types are excluded by the check above, so this switch on the
                // string cannot throw.
                switch (tagType) {
                    case "primary":

                        linearGoodsTagBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                        break;
                    case "normal":

                        linearGoodsTagBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_normal));
                        break;
                    case "other":

                        linearGoodsTagBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_other));
                        break;

                    case "goodsGif":

                        // The gift tag's text color comes from R.color.color_goods_gift_bac, as
                        // the code sets it.
                        linearGoodsTagBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                        break;
                }
            }
        }

        // Debug log of the tag view's width before it is laid out.
        LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView-width->" + tagItem.getWidth());

        return tagItem;

    }

}
