/*
 * Binds one search-result goods record into a grid cell. It sets the rebate text and sizes the
 * main picture to a half-screen square. It also fills the title image tags, price, the coupon and
 * text tag row, sales, comment, the picture badges and the shop row. bindItem is the entry point:
 * it stores the item and its goods bean in fields that bindGoodsData, bindGiftTag and bindActTag
 * then read, so those helpers depend on bindItem having set goodsBean first. The cell image size
 * is computed once in the constructor and reused for the picture, the tag-row width budget and
 * badge scaling. Because the holder is reused for other items, many blocks reset visibility before
 * applying the current item's values.
 */
package com.alvetec.shoppingguide.page.search0724.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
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

import com.alvetec.shoppingguide.page.detail.StoreGoodsListActivity;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.SearchResultGoodsBean;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.StrLabelBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_base.utinity.RebateCalcUtil;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.OriginConstants;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.LogUtils;
import com.umeng.pro.SearchPageState;
import com.umeng.pro.UserManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索——结果页——列表——VH
 *
 */
public class SearchGoodsListGridVHJd extends RecyclerView.ViewHolder {
    /**
     * Kept only so getItemView can hand the row view back to the caller.
     */
    private View itemView;
    /**
     * Application context of the activity, used for inflation, resources, image loading and the
     * preferences behind the commission rate; the activity itself is only needed to start the shop
     * screen.
     */
    private Context context;
    private Activity activity;

    /**
     * All annotated views are filled by ButterKnife.bind in the constructor and are null before
     * that call.
     */
    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;
    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;
    @Bind(R.id.img_item_norm_goods_pic)
    SuperDraweeView img_item_norm_goods_pic;
    @Bind(R.id.relative_item_norm_goods_gift_tag_base)
    RelativeLayout relative_item_norm_goods_gift_tag_base;
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;
    @Bind(R.id.img_item_norm_goods_gift_tag)
    ImageView img_item_norm_goods_gift_tag;
    @Bind(R.id.tv_item_norm_goods_gift_value)
    TextView tv_item_norm_goods_gift_value;
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;
    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag;
    @Bind(R.id.relative_item_norm_goods_search_tag)
    RelativeLayout relative_item_norm_goods_search_tag;
    @Bind(R.id.relative_item_norm_goods_name_base)
    RelativeLayout relative_item_norm_goods_name_base;
    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab;
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base;
    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;
    @Bind(R.id.tv_item_norm_goods_name1)
    TextView tv_item_norm_goods_name1;
    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base;
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;



    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;
    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView tv_item_norm_goods_price_remind;
    @Bind(R.id.cts_item_norm_goods_tag_base)
    ConstraintLayout cts_item_norm_goods_tag_base;
    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind;
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num;
    @Bind(R.id.linear_item_norm_goods_act_tag_content_base)
    LinearLayout linear_item_norm_goods_act_tag_content_base;
    @Bind(R.id.tv_item_norm_goods_act_tag)
    TextView tv_item_norm_goods_act_tag;
    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout linear_item_norm_goods_eva_base;
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView tv_item_norm_goods_eva;
    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag;
    @Bind(R.id.linear_proxy_rebate_base)
    LinearLayout linear_proxy_rebate_base;
    @Bind(R.id.tv_proxy_rebate_sum)
    AppCompatTextView tv_proxy_rebate_sum;

    @Bind(R.id.v_item_norm_goods_act_tag_left)
    View v_item_norm_goods_act_tag_left;
    @Bind(R.id.v_item_norm_goods_act_tag_right)
    View v_item_norm_goods_act_tag_right;
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;

    /**
     * 店铺相关
     */
    @Bind(R.id.tv_shop_name)
    AppCompatTextView tv_shop_name;
    @Bind(R.id.layout_shop)
    LinearLayout layout_shop;
    @Bind(R.id.tv_go_shop)
    AppCompatTextView tv_go_shop;

    /**
     * Item currently bound; bindGoodsData and the badge helpers read goodsBean rather than taking
     * it as a parameter.
     */
    private SearchPageState goodsItem;
    private SearchResultGoodsBean goodsBean;


    /**
     * Screen width in pixels, read once per holder; itemImageSize is the side length of the square
     * cell picture derived from it.
     */
    int screenWidth;
    int itemImageSize;

    public SearchGoodsListGridVHJd(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.itemView = itemView;
        this.activity = activity;

        this.context = activity.getApplicationContext();
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        // Two columns share three 3.5dp gaps (left, middle, right); for example with a 1080 px
        // screen and a 10 px gap, (1080 - 30) / 2 = 525 px, with integer division dropping any odd
        // pixel.
        int spa = ScreenUtil.dpToPx(3.5);
        itemImageSize = (screenWidth - spa * 3) / 2;

    }

    public View getItemView() {
        return itemView;
    }

    /**
     * Entry point from the adapter; with a null item or an item without goods nothing is rebound,
     * so the views keep the previous item's content.
     */
    public void bindItem(SearchPageState goods) {
        this.goodsItem = goods;
        if (this.goodsItem != null) {
            goodsBean = this.goodsItem.getGoods();
            if (goodsBean != null) {
                bindGoodsData();
            }
        }
    }

    private void bindGoodsData() {
        // The rebate is derived from original price, coupon value, getYongjin and the user's
        // commission rate, with the numbers turned into strings by concatenation before the
        // calculation.
        String rebate = RebateCalcUtil.calcRebate(goodsBean.getOriginal_price() + "", goodsBean.getCoupon_value() + "",
                goodsBean.getYongjin(), UserManager.getInstance().getCommissionRate(context));
        // INVISIBLE rather than GONE keeps the rebate row's space in the layout when there is no
        // positive rebate.
        if (NumberUtils.parseDouble(rebate) > 0.0) {
            linear_proxy_rebate_base.setVisibility(View.VISIBLE);
            tv_proxy_rebate_sum.setText("返" + rebate + "元");
        } else {
            linear_proxy_rebate_base.setVisibility(View.INVISIBLE);
        }

        //商品主图
        RelativeLayout.LayoutParams reImgLp = (RelativeLayout.LayoutParams) img_item_norm_goods_pic.getLayoutParams();
        // The picture is forced square at itemImageSize so every cell in a row has the same image
        // height regardless of the source image.
        reImgLp.height = itemImageSize;
        reImgLp.width = itemImageSize;
        img_item_norm_goods_pic.setLayoutParams(reImgLp);

        com.dtk.lib_view.imageview.ImageLoader.with(context).load(
                goodsBean.getImage(),
                img_item_norm_goods_pic,
                4,
                4,
                0,
                0);

        //隐藏图片标签布局
        relative_item_norm_goods_search_tag.setVisibility(View.GONE);
        // Only the container's visibility depends on the image text; the text itself is not
        // written here.
        String imgText = goodsBean.getImage_text();
        if (!TextUtils.isEmpty(imgText)) {
            relative_item_norm_goods_search_tag.setVisibility(View.VISIBLE);
        }
        //商品名称布局（标题【标签1、标签2、......】）
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        // Each title label becomes an image view produced by createTitleTagView when the flow
        // layout asks the adapter for it.
        List<ImgLabelBean> titleLabelList = goodsBean.getTitle_label();
        if (titleLabelList != null && titleLabelList.size() > 0) {
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);
            //显示标签布局
            flow_item_norm_goods_title_tag.setAdapter(new TagAdapter<ImgLabelBean>(titleLabelList) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean bean) {
                    return createTitleTagView(parent, bean);
                }
            });

            /** 计算标签宽度 */
            for (ImgLabelBean titleBean : titleLabelList) {
                int width = titleBean.getWidth();
                int height = titleBean.getHeight();
                double widthD = Math.round((double) width * (ScreenUtil.dpToPx(13) / (height * 1.0f)) + 0.5);
                int endTagWidth = ScreenUtil.dpToPx(5);
            }
        } else {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }


        //商品名称
        String titleStr = goodsBean.getTitle();
        // A non-empty title goes into the second name view and the first is hidden; an empty title
        // clears both texts without changing their visibility.
        if (!TextUtils.isEmpty(titleStr)) {
            tv_item_norm_goods_name1.setText(titleStr);
            tv_item_norm_goods_name1.setVisibility(View.VISIBLE);
            tv_item_norm_goods_name.setVisibility(View.GONE);
        } else {
            tv_item_norm_goods_name1.setText("");
            tv_item_norm_goods_name.setText("");
        }

        // Remark shown next to the price when there is no coupon; the server's base price text
        // replaces the 券后 default when present.
        String baseTag = "券后";
        String baseStr = goodsBean.getBasePrice();
        if (!TextUtils.isEmpty(baseStr)) {
            baseTag = baseStr;
        }


        img_goods_act_tag.setVisibility(View.GONE);
        linear_goods_price_lab_base.setVisibility(View.VISIBLE);
        // Type 4 shows only the text label and never the icon. The label container is shown
        // before this check and hidden again for types without a label.
        int type = goodsBean.getPrice_label_type();
        // Types 2 and 3 differ only in the icon drawable and label text.
        if (type == 2) {
            //限时抢
            img_goods_act_tag.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);

            tv_goods_price_lab.setText("限时抢");
        } else if (type == 3) {
            //限时价
            img_goods_act_tag.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
            tv_goods_price_lab.setText("限时价");
        } else if (type == 4) {
            //历史低价
            img_goods_act_tag.setVisibility(View.GONE);
            tv_goods_price_lab.setText("历史低价");
        } else {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.GONE);
        }

        // Remark shown next to the price when a coupon exists; the server's price tag replaces the
        // default when present.
        String tag = "券后";
        String tagStr = goodsBean.getPrice_tag();
        if (!TextUtils.isEmpty(tagStr)) {
            tag = tagStr;
        }
        //价格
        String salePriceStr = NumberUtils.formatNumber(goodsBean.getPrice() + "");
        // Short prices get a larger font: "99.9" has 4 characters and gets 18, "1299.9" has 6 and
        // gets 15; the float overload of setTextSize uses sp units.
        tv_item_norm_goods_price.setText(salePriceStr);
        if (!TextUtils.isEmpty(salePriceStr)) {
            if (salePriceStr.length() < 6) {
                tv_item_norm_goods_price.setTextSize(18);
            } else {
                tv_item_norm_goods_price.setTextSize(15);
            }
        }

        /** 优惠券价格，优惠券信息，没有优惠券则不显示 */
        double couponVal = NumberUtils.parseDouble(goodsBean.getCoupon_value());
        double goodsGiftVal = goodsBean.getRed_packet();//红包金额


        // Exact comparison with 0: any non-zero parsed coupon value, even a negative one, selects
        // the coupon remark.
        if (couponVal == 0) {
            //没有优惠券，显示券后或默认标题
            tv_item_norm_goods_price_remind.setText(baseTag);

        } else {
            tv_item_norm_goods_price_remind.setText(tag);
        }
        // resultTagList1 is the labels followed by a coupon tag; resultTagList is built with
        // coupon 0, so it holds only the labels and serves as the pool to trim from.
        List<StrLabelBean> subLabelList = goodsBean.getLabels();
        List<StrLabelBean> resultTagList1 = new ArrayList<>();
        resultTagList1 = buildLabels(false, couponVal, goodsGiftVal, subLabelList);
        //标签数据生成
        List<StrLabelBean> resultTagList = new ArrayList<>();
        resultTagList = buildLabels(false, 0.0, goodsGiftVal, subLabelList);
        //计算标签宽度
        int tagBaseWidth = itemImageSize - ScreenUtil.dpToPx(10) * 2;
        int tagsWidth = calcTagsWidth(resultTagList1);
        LogUtils.debug("CalTvWidth-tagBaseWidth->" + tagBaseWidth);
        LogUtils.debug("CalTvWidth-totalWidth->" + tagsWidth);
        // Drops the last plain label and rebuilds with the coupon tag re-appended until the row
        // fits; with a 465 px budget and tags of 150, 150, 150 plus a 120 px coupon (570 px), one
        // removal leaves 420 px and the loop stops.
        if (tagsWidth > tagBaseWidth) {
            while (true) {
                resultTagList1 = new ArrayList<>();
                try {
                    // Once the label pool is empty, remove throws, the exception is swallowed, and
                    // the rebuilt list holds only the coupon tag.
                    resultTagList.remove(resultTagList.size() - 1);
                } catch (Exception ex) {
                    //
                }
                // buildLabels copies the pool into a new list, so removing from resultTagList
                // never changes a list already handed to calcTagsWidth.
                resultTagList1 = buildLabels(false, couponVal, 0.0, resultTagList);
                tagsWidth = calcTagsWidth(resultTagList1);
                if (tagsWidth <= tagBaseWidth) {
                    break;
                }
            }
        }
        //标签显示
        if (resultTagList1 != null && resultTagList1.size() > 0) {
            cts_item_norm_goods_tag_base.setVisibility(View.VISIBLE);
            //标签容器数据生成
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(resultTagList1) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean bean) {
                    return createGoodsTagView(parent, bean);
                }
            });
        } else {
            cts_item_norm_goods_tag_base.setVisibility(View.GONE);
        }

        //销量提示文字
        String yinHeTag = goodsBean.getBaseSaleNumText();
        // With an empty server text the remark view keeps whatever text it already had.
        if (!TextUtils.isEmpty(yinHeTag)) {
            tv_item_norm_goods_sale_num_remind.setText(yinHeTag);
        }
        //销量
        String saleNum = "";
        // A ready-made sales string from the server wins; otherwise the raw sell count is passed
        // through formatCount and then formatNumber.
        String saleTag = goodsBean.getSaleNumStr();
        if (!TextUtils.isEmpty(saleTag)) {
            saleNum = goodsBean.getSaleNumStr();
        } else {
            saleNum = NumberUtils.formatNumber(NumberUtils.formatCount(goodsBean.getSell_num() + ""));
        }
        tv_item_norm_goods_sale_num.setText(saleNum);



        //商品评价
        String evaStr = goodsBean.getComment();
        // Hidden first so a recycled cell does not show the previous item's comment.
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(evaStr)) {
            linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
            tv_item_norm_goods_eva.setText(evaStr);
        }

        // Both helpers read goodsBean directly and set their own visibility, so they must run
        // after goodsBean is assigned.
        bindGiftTag();//礼品标签
        bindActTag();//活动标签


        // The origin is mapped to a numeric type; only type 0 gets the go-shop hint and a click
        // target in bindShop.
        int shopOriginType = OriginConstants.getOriginType(goodsBean.getOrigin());
        bindShop(goodsBean.getShop_name(), goodsBean.getSeller_id(), shopOriginType);

    }

    /**
     * An empty shop name hides the whole row and returns before the click listener is touched.
     */
    private void bindShop(final String shopName, final String sellerId, final int shopOriginType) {
        if (TextUtils.isEmpty(shopName)) {
            layout_shop.setVisibility(View.GONE);
            return;
        }
        layout_shop.setVisibility(View.VISIBLE);
        tv_shop_name.setText(shopName);
        if (shopOriginType == 0) {
            tv_go_shop.setVisibility(View.VISIBLE);
        } else {
            tv_go_shop.setVisibility(View.INVISIBLE);
        }
        // For other origin types the click listener is cleared, so a recycled row does not keep
        // the listener set by an earlier item.
        if (shopOriginType == 0) {
            // The lambda captures sellerId and shopName, which is why the parameters are final.
            layout_shop.setOnClickListener(view -> {
                activity.startActivity(StoreGoodsListActivity.newIntent(activity, sellerId, shopName));
            });
        } else {
            layout_shop.setOnClickListener(null);
            layout_shop.setClickable(false);
        }
    }

    /**
     * Builds a fresh tag list: when isShowQuanhou is false it is the given labels followed by a
     * coupon tag if couponVal is positive; when true a red-packet tag comes first, then the
     * labels, then the coupon tag. A null label list yields only the generated tags.
     */
    private List<StrLabelBean> buildLabels(boolean isShowQuanhou, final double couponVal,
                                           final double goodsGiftVal, List<StrLabelBean> subLabelList) {
        // A new list on every call, so callers may modify the input list afterwards without
        // affecting the result.
        List<StrLabelBean> resultTagList1 = new ArrayList<>();
        if (subLabelList != null) {
            //包含子标签
            if (!isShowQuanhou) {
                resultTagList1.addAll(subLabelList);

                StrLabelBean couponTagBean = new StrLabelBean();
                // The coupon tag's type must stay "goodsCoupon", because calcTagsWidth and
                // createGoodsTagView pick width and layout by that exact string; for example a
                // coupon of 5 produces the value formatNumber("5.0") + "元".
                if (couponVal > 0.0) {
                    couponTagBean.setType("goodsCoupon");
                    couponTagBean.setVal(NumberUtils.formatNumber(couponVal + "") + "元");
                    resultTagList1.add(couponTagBean);
                }
            } else {
                StrLabelBean giftTagBean = new StrLabelBean();
                if (goodsGiftVal > 0.0) {
                    // "goodsGif" is the type createGoodsTagView maps to the gift background and
                    // colour.
                    giftTagBean.setType("goodsGif");
                    giftTagBean.setVal("付定再返" + NumberUtils.formatNumber(goodsGiftVal + "") + "元红包");
                    resultTagList1.add(giftTagBean);
                }
                resultTagList1.addAll(subLabelList);

                StrLabelBean couponTagBean = new StrLabelBean();
                if (couponVal > 0.0) {
                    couponTagBean.setType("goodsCoupon");
                    couponTagBean.setVal(NumberUtils.formatNumber(couponVal + "") + "元");
                    resultTagList1.add(couponTagBean);
                }
            }
        } else {
            //不包含子标签
            if (!isShowQuanhou) {

                StrLabelBean couponTagBean = new StrLabelBean();
                if (couponVal > 0.0) {
                    couponTagBean.setType("goodsCoupon");
                    couponTagBean.setVal(NumberUtils.formatNumber(couponVal + "") + "元");
                    resultTagList1.add(couponTagBean);
                }

            } else {
                StrLabelBean giftTagBean = new StrLabelBean();
                if (goodsGiftVal > 0.0) {
                    giftTagBean.setType("goodsGif");
                    giftTagBean.setVal("付定再返" + NumberUtils.formatNumber(goodsGiftVal + "") + "元红包");
                    resultTagList1.add(giftTagBean);
                }
                StrLabelBean couponTagBean = new StrLabelBean();
                if (couponVal > 0.0) {
                    couponTagBean.setType("goodsCoupon");
                    couponTagBean.setVal(NumberUtils.formatNumber(couponVal + "") + "元");
                    resultTagList1.add(couponTagBean);
                }
            }
        }
        return resultTagList1;
    }

    /**
     * Estimates the width of the tag row from text measured at a 9dp text size. A coupon tag adds
     * 25.5dp of fixed chrome and any other tag adds 14dp. A tag without a type counts as a
     * non-coupon tag.
     */
    private int calcTagsWidth(List<StrLabelBean> beanList) {
        int totalWidth = 0;
        if (beanList != null && beanList.size() > 0) {
            for (int index = 0; index < beanList.size(); index++) {
                StrLabelBean childItemBean = beanList.get(index);

                String itemType = childItemBean.getType();
                // A null type is mapped to the empty string because switching on a null String
                // throws NullPointerException; the empty string then falls to the default width.
                switch (itemType == null ? "" : itemType) {
                    case "goodsCoupon":
                        //优惠券
                        totalWidth += ScreenUtil.dpToPx(25.5) + calcTextWidth(childItemBean.getVal(), ScreenUtil.dpToPx(9));
                        break;
                    default:
                        totalWidth += ScreenUtil.dpToPx(14) + calcTextWidth(childItemBean.getVal(), ScreenUtil.dpToPx(9));
                        break;
                }
            }
        }
        return totalWidth;
    }

    /**
     * Sums the per-character glyph widths, each rounded up, so the estimate is never below the sum
     * of the raw advances; for glyphs of 10.2 and 10.2 px the result is 11 + 11 = 22. The size is
     * in pixels, and null or empty text gives 0.
     */
    private int calcTextWidth(String text, int textSize) {
        int width = 0;
        if (!TextUtils.isEmpty(text)) {
            // A default Paint is used, so the measurement ignores any typeface set on the real tag
            // view.
            Paint paint = new Paint();
            paint.setTextSize(textSize);
            if (text != null && text.length() > 0) {
                int len = text.length();
                float widths[] = new float[len];
                paint.getTextWidths(text, widths);
                for (int j = 0; j < len; j++) {
                    width += (int) Math.ceil(widths[j]);
                }
            }
        }
        LogUtils.debug("SearchNewGoodsListGridVH-calTextWidth->" + text + "--->" + width);
        return width;
    }

    /**
     * Inflated with attachToRoot false because the TagFlowLayout adds the returned view itself.
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean childItemBean) {
        /** 设置tag内容 **/
        RelativeLayout rootView = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);

        UImageView titleTagIg = (UImageView) rootView.findViewById(R.id.img_item_search_new_goods_title_tag);

        String imgUrl = childItemBean.getImg();
        int width = childItemBean.getWidth();
        int height = childItemBean.getHeight();
        // Scales the source width so the tag is 13dp tall with the same aspect ratio, then adds
        // 0.5 before rounding; an 80x40 image with 13dp = 39 px gives 80 * 39 / 40 = 78, plus 0.5,
        // rounded to 79.
        double widthD = Math.round((double) width * (ScreenUtil.dpToPx(13) / (height * 1.0f)) + 0.5);

        //设置标签宽高
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) titleTagIg.getLayoutParams();
        // Height follows the parent while width is the computed pixel value.
        lp1.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp1.width = (int) widthD;
        titleTagIg.setLayoutParams(lp1);

        // A remote URL is preferred; without one a local drawable resource from the bean is used.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader.load(context, imgUrl, titleTagIg);
        } else {
            titleTagIg.setImageResource(childItemBean.getImgResource());
        }
        return rootView;
    }

    /**
     * Returns a coupon-style view for "goodsCoupon" tags and a plain tag view for every other
     * type, styled by type.
     */
    private View createGoodsTagView(ViewGroup parent, StrLabelBean childItemBean) {
        /** 设置tag内容 **/
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
        View tagItemView;

        //不同的商品tag，设置不同的布局
        String itemType = childItemBean.getType();
        // A tag without a type gets the plain tag layout.
        if ("goodsCoupon".equals(itemType)) {
            // The coupon layout only receives its text; its look comes entirely from the layout
            // resource.
            View rootView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);
            String couponVal = "" + childItemBean.getVal();

            TextView couponTvTagItem = (TextView) rootView.findViewById(R.id.tv_item_search_new_goods_tag);
            couponTvTagItem.setText(couponVal);
            int tvWidth = couponTvTagItem.getMeasuredWidth();

            tagItemView = rootView;
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tvWidth);
        } else {
            View rootView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
            LinearLayout backLlTagItem = (LinearLayout) rootView.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            TextView tvTagItem = (TextView) rootView.findViewById(R.id.tv_item_search_new_goods_tag);
            tvTagItem.setText(childItemBean.getVal());

            int tvWidth = tvTagItem.getWidth();
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tvWidth);
            //自定义样式
            if (!TextUtils.isEmpty(itemType)) {
                // Types not listed here keep the layout's default background and text colour.
                switch (itemType) {
                    case "jdSale":
                        backLlTagItem.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_jd_sale);
                        tvTagItem.setTextColor(context.getResources().getColor(R.color.color_goods_jd_sale));
                        break;
                    case "primary":
                        backLlTagItem.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                        tvTagItem.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                        break;
                    case "other":
                        backLlTagItem.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                        tvTagItem.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_other));
                        break;
                    case "goodsGif":
                        backLlTagItem.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                        tvTagItem.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                        break;
                    case "normal":
                        backLlTagItem.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                        tvTagItem.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_normal));
                        break;
                }
            }
            tagItemView = rootView;
        }

        LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView-width->" + tagItemView.getWidth());
        return tagItemView;
    }


    /**
     * 礼品标签
     */
    private void bindGiftTag() {
        // Hidden first so a recycled cell only shows the badge when the current goods has a
        // positive red-packet amount.
        relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);

        //礼品标签
        double goodsGiftVal = goodsBean.getRed_packet();//红包金额
        if (goodsGiftVal > 0.0) {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.VISIBLE);
            ImgLabelBean imgLabelBean = goodsBean.getRed_packet_img();

            // The badge image is only loaded when an image bean exists; the amount text is set
            // either way.
            if (imgLabelBean != null) {
                String giftTagImgUrl = imgLabelBean.getImg();
                ImageLoader.loadTagImage(context, giftTagImgUrl, img_item_norm_goods_gift_tag);
            }
            tv_item_norm_goods_gift_value.setText(NumberUtils.formatNumber(goodsGiftVal + ""));

        } else {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        }
    }

    /**
     * 活动标签
     */
    private void bindActTag() {
        // Container, badge image and text row all start hidden, and each is re-shown only by the
        // branches below.
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);

        img_item_norm_goods_act_tag.setVisibility(View.GONE);
        linear_item_norm_goods_act_tag_content_base.setVisibility(View.GONE);

        // The normal label takes priority; the small label is used only when there is no normal
        // label.
        ImgLabelBean labBean = goodsBean.getNormal_label();//商品图片角标（正常）
        ImgLabelBean smallLabBean = goodsBean.getSmall_label();//商品图片角标（小）
        String actStr = goodsBean.getNormal_label_text();//商品活动标签
        if (labBean != null) {
            // Margins are read as [top, left, bottom, right]; a null or short list raises inside
            // the try and leaves the unread sides at 0.
            List<Integer> margins = labBean.getMargin();
            int top = 0;
            int bottom = 0;
            int left = 0;
            int right = 0;
            try {
                top = margins.get(0);
                left = margins.get(1);
                bottom = margins.get(2);
                right = margins.get(3);
            } catch (Exception ex) {
                //
            }
            int contentH = labBean.getHeight();
            int contentW = labBean.getWidth();


            // For example, a 750x100 label with top 10 and bottom 0 leaves 90 source pixels of
            // content height.
            int afterContentH = contentH - top + bottom;
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-contentHeight->" + afterContentH);

            //自定义要显示的宽度
            int customColumnWidth = itemImageSize;
            //按照倍率自定高度
            float mul = customColumnWidth / (contentW * 1.0f);
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-customColumnWidth-mul->" + customColumnWidth + "x" + mul);
            float afterContentHeight = afterContentH * mul;
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-afterContentHeight->" + afterContentHeight);

            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) linear_item_norm_goods_act_tag_content_base.getLayoutParams();
            lp2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp2.height = (int) afterContentHeight;
            linear_item_norm_goods_act_tag_content_base.setLayoutParams(lp2);


            // Spacer views stand in for a zero margin, and a non-zero margin becomes scaled
            // padding on that side; when both margins are non-zero neither the spacers nor the
            // padding are changed.
            if (left == 0 && right == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
            } else if (left == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.GONE);
                linear_item_norm_goods_act_tag_content_base
                        .setPadding(0, 0, (int) (right * mul), 0);

            } else if (right == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.GONE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
                linear_item_norm_goods_act_tag_content_base
                        .setPadding((int) (left * mul), 0, 0, 0);
            }

            String actImgUrl = labBean.getImg();
            // The badge container's visibility follows the image URL alone.
            if (!TextUtils.isEmpty(actImgUrl)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                ImageLoader.loadTagImage(context, actImgUrl, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                img_item_norm_goods_act_tag.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(actStr)) {
                linear_item_norm_goods_act_tag_content_base.setVisibility(View.VISIBLE);
                tv_item_norm_goods_act_tag.setText(actStr);
                // The text size is 22 source pixels scaled by mul, in raw pixels; with mul 0.7 it
                // is 15.4 px.
                tv_item_norm_goods_act_tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, 22 * mul);
            }

        } else if (smallLabBean != null) {
            int contentW = smallLabBean.getWidth();
            int gps = ScreenUtil.dpToPx(120) / 62;
            // Half the reported width is used as dp, so a 120 wide small label is laid out at 60dp
            // with the height wrapping the image.
            contentW = contentW / 2;
            RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
            lp3.width = ScreenUtil.dpToPx(contentW);
            lp3.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            img_item_norm_goods_act_tag.setLayoutParams(lp3);

            String actImgUrl = smallLabBean.getImg();
            // Only the container's visibility is set here; the image view itself was hidden at the
            // top of the method and this branch does not show it again.
            if (!TextUtils.isEmpty(actImgUrl)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                ImageLoader.loadTagImage(context, actImgUrl, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            }
        }
    }

}
