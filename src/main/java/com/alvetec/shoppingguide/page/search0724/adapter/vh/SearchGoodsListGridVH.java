/*
 * Fills one grid cell of a search-results list with a goods entry: picture, rebate, video and
 * search markers, title image tags, title, price with its labels, text tags, sales count, gift and
 * activity labels, comment and shop row. The constructor binds the views through ButterKnife and
 * derives a column width from the screen width. That width sizes the square picture, caps the
 * width of the text tag row and scales the activity label. bindItem keeps the state item and its
 * goods, and only when both are non-null runs bindGoodsInfo, which fills each section and hands
 * the gift label, activity label and shop row to their own helpers. Tag rows are filled through
 * TagAdapter callbacks that inflate a new view per tag, and because a holder is reused for other
 * items, most sections reset their views before applying the new values.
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
import com.dtk.lib_base.utinity.ImageUrlUtil;
import com.dtk.lib_base.utinity.RebateCalcUtil;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.UserManager;
import com.umeng.pro.SearchPageState;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.OriginConstants;
import com.umeng.pro.LogUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：搜索 新版  商品
 */

public class SearchGoodsListGridVH extends RecyclerView.ViewHolder {

    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;
    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;
    @Bind(R.id.img_item_norm_goods_pic)
    SuperDraweeView img_item_norm_goods_pic;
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
    @Bind(R.id.v_item_norm_goods_act_tag_left)
    View v_item_norm_goods_act_tag_left;
    @Bind(R.id.tv_item_norm_goods_act_tag)
    TextView tv_item_norm_goods_act_tag;
    @Bind(R.id.v_item_norm_goods_act_tag_right)
    View v_item_norm_goods_act_tag_right;
    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag;
    @Bind(R.id.linear_proxy_rebate_base)
    LinearLayout linear_proxy_rebate_base;

    @Bind(R.id.tv_proxy_rebate_sum)
    AppCompatTextView tv_proxy_rebate_sum;

    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base;
    @Bind(R.id.relative_item_norm_goods_search_tag)
    RelativeLayout relative_item_norm_goods_search_tag;
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;
    @Bind(R.id.relative_item_norm_goods_name_base)
    RelativeLayout relative_item_norm_goods_name_base;
    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag;
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base;
    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab;
    @Bind(R.id.tv_item_norm_goods_name1)
    TextView tv_item_norm_goods_name1;
    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView tv_item_norm_goods_price_remind;
    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;
    @Bind(R.id.cts_item_norm_goods_tag_base)
    ConstraintLayout cts_item_norm_goods_tag_base;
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

    private View itemView;
    /**
     * The activity is kept only to start the shop page from the shop row; inflation, resources and
     * image loading all go through the application context taken from it in the constructor.
     */
    private Activity activity;
    private Context context;

    /**
     * Both are set by each bindItem call and read by all bind helpers; the helpers dereference
     * goods without checks, so they rely on bindItem having found a non-null goods.
     */
    private SearchPageState item;
    private SearchResultGoodsBean goods;

    /**
     * Both are in pixels and fixed for the life of the holder; columnWidth is the base for the
     * picture size, the tag width cap and the activity label scale.
     */
    int screenWidth = 0;
    int columnWidth = 0;


    /**
     * The column width takes three gaps of ScreenUtil.dpToPx(3.5) from the screen width and halves
     * the rest with integer division. For example, with a 1080 px screen and a 10 px gap it is
     * (1080 - 30) / 2 = 525.
     */
    public SearchGoodsListGridVH(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        itemView = view;
        this.activity=activity;
        this.context = this.activity.getApplicationContext();
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int dividerSize = ScreenUtil.dpToPx(3.5);
        columnWidth = (screenWidth - 3 * dividerSize) / 2;
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * A null state item, or one whose goods is null, returns before touching any view, so the cell
     * keeps whatever the previous bind left in it.
     */
    public void bindItem(final SearchPageState stateItem) {
        this.item=stateItem;
        if (this.item != null) {
            this.goods = this.item.getGoods();
            if (this.goods != null) {

                bindGoodsInfo();

            }
        }
    }

    /**
     * Each section reads goods directly, and most reset visibility before setting it from data
     * because the same holder is rebound for other goods. Views that are only written when a value
     * is present, such as the sale-count hint, keep earlier text when the new value is empty.
     */
    private void bindGoodsInfo() {

        /**代理返利*/
        String couponVal = "" + goods.getCoupon_value();
        String originPrice = "" + goods.getOriginal_price();
        String brokerage = goods.getYongjin();
        double brokerRate = UserManager.getInstance().getCommissionRate(context);
        // RebateCalcUtil.calcRebate gets the original price and coupon value as strings built by
        // concatenation, the goods.getYongjin() value and the rate from UserManager; its string
        // result is parsed again so that only a positive amount shows the rebate row.
        String proxyRebate = RebateCalcUtil.calcRebate(originPrice, couponVal, brokerage, brokerRate);
        double dProxyRebate = NumberUtils.parseDouble(proxyRebate);
        if (dProxyRebate > 0) {
            linear_proxy_rebate_base.setVisibility(View.VISIBLE);
            tv_proxy_rebate_sum.setText("返" + proxyRebate + "元");
        } else {
            // INVISIBLE rather than GONE keeps the row's space reserved when there is no rebate.
            linear_proxy_rebate_base.setVisibility(View.INVISIBLE);
        }

        /**商品主图*/
        RelativeLayout.LayoutParams picParams = (RelativeLayout.LayoutParams) img_item_norm_goods_pic.getLayoutParams();
        // The picture view is forced square at columnWidth on both sides before loading, so every
        // cell's picture has the same size whatever the proportions of the source image.
        picParams.height = columnWidth;
        picParams.width = columnWidth;
        img_item_norm_goods_pic.setLayoutParams(picParams);
        String bigPic = goods.getImage();
        String goodsPic = bigPic;
        goodsPic = ImageUrlUtil.convert(goodsPic, ImageUrlUtil.DEFAULT_SIZE);
        ImageLoader.with(context)
                .load(goodsPic, img_item_norm_goods_pic, 4,
                        4, 0, 0);
        /**是否视频商品*/
        int is_video = goods.getIs_video();
        // Only the exact value 1 shows the video marker; any other value, including 0, hides it.
        if (is_video == 1) {
            linear_item_norm_goods_video_tag.setVisibility(View.VISIBLE);
        } else {
            linear_item_norm_goods_video_tag.setVisibility(View.GONE);
        }
        /**搜索tag*/
        relative_item_norm_goods_search_tag.setVisibility(View.GONE);
        String imgSearchTag = goods.getImage_text();
        if (!TextUtils.isEmpty(imgSearchTag)) {
            relative_item_norm_goods_search_tag.setVisibility(View.VISIBLE);
        }
        /**标题上方标签*/
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        List<ImgLabelBean> titleLabels = goods.getTitle_label();
        if (titleLabels != null && titleLabels.size()>0) {
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);
            // The adapter is replaced on every bind, so the flow layout builds its tag views from
            // this item's list instead of keeping the previous item's.
            flow_item_norm_goods_title_tag.setAdapter(new TagAdapter<ImgLabelBean>(titleLabels) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean s) {
                    return createTitleTagView(parent, s);
                }
            });

            for (int x = 0; x < titleLabels.size(); x++) {
                ImgLabelBean label = titleLabels.get(x);
                int imgWidth = label.getWidth();
                int imgHeight = label.getHeight();
                int canVasHeight = ScreenUtil.dpToPx(13.0);

                // Each label image is scaled to the fixed height ScreenUtil.dpToPx(13.0), keeping its aspect
                // ratio. With a height of 39 and a 60x30 image the factor is 1.3 and the width is
                // round(78 + 0.5) = 79. A label height of 0 divides by zero in float and gives
                // Infinity, not an exception.
                float change = canVasHeight / (imgHeight * 1.0f);
                int canVasWidth = (int) Math.round(imgWidth * change + 0.5);
                int widthMargins = ScreenUtil.dpToPx(5.0);
            }

        } else {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }
        /**标题*/
        String goodsTitle = goods.getTitle();
        // A non-empty title goes to tv_item_norm_goods_name1, which is shown while
        // tv_item_norm_goods_name is hidden. An empty or null title only clears both texts and
        // leaves their visibility as the previous bind set it.
        if (!TextUtils.isEmpty(goodsTitle)) {
            tv_item_norm_goods_name1.setText(goodsTitle);
            tv_item_norm_goods_name1.setVisibility(View.VISIBLE);
            tv_item_norm_goods_name.setVisibility(View.GONE);
        } else {
            tv_item_norm_goods_name1.setText("");
            tv_item_norm_goods_name.setText("");
        }

        /**价格  基准价*/
        String basePrice = "";
        // The base price text defaults by is_tmall (1 picks the first text, any other value the
        // second) and is replaced by getBasePrice() whenever that is non-empty; it is shown below
        // only when the coupon value is 0.
        int is_tmall = goods.getIs_tmall();
        if (is_tmall == 1) {
            basePrice = "天猫价";
        } else {
            basePrice = "淘宝价";
        }
        if (!TextUtils.isEmpty(goods.getBasePrice())) {
            basePrice = goods.getBasePrice();
        }

        /**价格  商品标签  0 无  2 抢  3 聚*/
        img_goods_act_tag.setVisibility(View.GONE);
        linear_goods_price_lab_base.setVisibility(View.GONE);
        // Types 2 and 3 show both the icon and the label text, each with its own drawable and
        // text; type 4 shows only the label text; any other value, including 0, hides both.
        int price_label_type = goods.getPrice_label_type();
        if (price_label_type == 2) {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
            tv_goods_price_lab.setText("限时抢");
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
        } else if (price_label_type == 3) {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
            tv_goods_price_lab.setText("限时价");
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
        } else if (price_label_type == 4) {
            img_goods_act_tag.setVisibility(View.GONE);
            tv_goods_price_lab.setText("历史低价");
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
        } else {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.GONE);
        }
        /**价格  值*/
        String priceTag = goods.getPrice_tag();
        // An empty or null price_tag falls back to a fixed default text; that text replaces the
        // base price below whenever the coupon value is not 0.
        if (TextUtils.isEmpty(priceTag)) {
            priceTag = "券后";
        } else {
            priceTag = goods.getPrice_tag();
        }
        String price = "" + goods.getPrice();
        price = NumberUtils.formatNumber(price);
        tv_item_norm_goods_price.setText(price);
        if (!TextUtils.isEmpty(price)) {
            // The font shrinks for long formatted prices: if formatNumber yields "1299.9" (six
            // characters) the size is 15 sp, and for "59.9" it is 18 sp. setTextSize(float) takes
            // scaled-pixel units.
            if (price.length() >= 6) {
                tv_item_norm_goods_price.setTextSize(15f);
            } else {
                tv_item_norm_goods_price.setTextSize(18f);
            }
        }
        /**价格  标签*/
        double dCouponVal = NumberUtils.parseDouble(goods.getCoupon_value());
        double dRedPacket = goods.getRed_packet();
        // Exactly zero shows the base price text; any other coupon value, negative included, shows
        // the price tag text.
        if (dCouponVal == 0) {
            tv_item_norm_goods_price_remind.setText(basePrice);
        } else {
            tv_item_norm_goods_price_remind.setText(priceTag);
        }
        /**商品标签*/
        List<StrLabelBean> originLabels = goods.getLabels();

        // Two candidate lists are built from the same labels: isHaveLabel is the labels followed
        // by a coupon tag when the coupon value is positive, and unHaveLabel is the labels alone
        // because its coupon value is passed as 0. Both calls pass false, so the red packet value
        // changes neither list.
        List<StrLabelBean> isHaveLabel = new ArrayList<>();
        isHaveLabel = buildLabels(false, dCouponVal, dRedPacket, originLabels);

        List<StrLabelBean> unHaveLabel = new ArrayList<>();
        unHaveLabel = buildLabels(false, 0, dRedPacket, originLabels);

        /*计算每个tag的宽度*/
        int tagBaseMaxWidth = columnWidth - 2 * ScreenUtil.dpToPx(10.0);
        int tagBaseWidth = calcTagsWidth(isHaveLabel);
        LogUtils.debug("CalTvWidth-tagBaseWidth->" + tagBaseMaxWidth);
        LogUtils.debug("CalTvWidth-totalWidth->" + tagBaseWidth);
        // When the full list is too wide, labels are removed from the end of unHaveLabel one at a
        // time and the coupon tag is appended again after each removal, so later labels are
        // dropped first while the coupon tag stays last. For example, with a cap of 300 and
        // estimates A = 100, B = 90, C = 80 and coupon 60, the full list is 330; removing C gives
        // A, B, coupon at 250, which fits. Removing from an empty list throws and is swallowed by
        // the catch.
        if (tagBaseWidth > tagBaseMaxWidth) {
            isHaveLabel = new ArrayList<>();
            do {
                try {
                    unHaveLabel.remove(unHaveLabel.size() - 1);
                } catch (Exception ex) {
                }
                isHaveLabel = buildLabels(false, dCouponVal, 0, unHaveLabel);
            } while (calcTagsWidth(isHaveLabel) > tagBaseMaxWidth);
        }
        // An empty final list hides the tag row; otherwise a new adapter builds one view per label
        // through createGoodsTagView.
        if (isHaveLabel != null && isHaveLabel.size() > 0) {
            cts_item_norm_goods_tag_base.setVisibility(View.VISIBLE);
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(isHaveLabel) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean s) {
                    return createGoodsTagView(parent, s);
                }
            });
        } else {
            cts_item_norm_goods_tag_base.setVisibility(View.GONE);
        }

        /**销量提示文案*/
        String saleNumTips= goods.getBaseSaleNumText();
        // The hint is written only when non-empty; otherwise the view keeps the text it already
        // had.
        if(!TextUtils.isEmpty(saleNumTips)){
            tv_item_norm_goods_sale_num_remind.setText(saleNumTips);
        }


        /**商品销量*/
        String saleNum = "" + goods.getSell_num();
        saleNum = NumberUtils.formatNumber(saleNum);
        saleNum = NumberUtils.formatNumber(saleNum);
        tv_item_norm_goods_sale_num.setText(saleNum);
        /**礼包标签*/
        bindGiftTag();
        /**活动标签*/
        bindActTag();
        /*不同来源*/
        String origin = goods.getOrigin();
        // The origin type gates two things: the comment row and the shop row's go-shop text and
        // click are active only for type 0.
        int originType = OriginConstants.getOriginType(origin);

        /*商品评论*/
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (originType == 0) {
            String commentTxt = goods.getComment();
            if (!TextUtils.isEmpty(commentTxt)) {
                linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
                tv_item_norm_goods_eva.setText(commentTxt);
            }
        }

        /*是否显示 店铺 信息*/
        String shopName = goods.getShop_name();
        String shopId = goods.getSeller_id();
        bindShop(shopName, shopId, originType);

    }


    /**
     * The shop row is hidden when the name is empty. For origin types other than 0, the go-shop
     * text is made INVISIBLE so the row keeps its layout, and the click listener is cleared.
     */
    private void bindShop(String shopName, final String shopId, int originType) {
        if (TextUtils.isEmpty(shopName)) {
            layout_shop.setVisibility(View.GONE);
        } else {
            layout_shop.setVisibility(View.VISIBLE);
            tv_shop_name.setText(shopName);
            if (originType == 0) {
                tv_go_shop.setVisibility(View.VISIBLE);
            } else {
                tv_go_shop.setVisibility(View.INVISIBLE);
            }
            if (originType == 0) {
                // The listener captures shopId and shopName of this bind; other origin types
                // clear it.
                layout_shop.setOnClickListener(view ->  {
                    activity.startActivity(StoreGoodsListActivity.newIntent(activity, shopId, shopName));
                });

            } else {
                // setClickable(false) follows because View.setOnClickListener makes the view
                // clickable even when passed null, which would leave the row clickable with no
                // action.
                layout_shop.setOnClickListener(null);
                layout_shop.setClickable(false);
            }
        }
    }


    /**
     * Builds the text tag list in display order. With isGiftFrist false it is the given labels
     * followed by a coupon tag; with true it is a gift tag for a positive red packet value, then
     * the labels, then the coupon tag. A coupon tag is added only for a positive coupon value, and
     * a null label list yields just the added tags. The given list is copied into a new one and
     * not modified, so the caller's trimming of unHaveLabel never reaches a returned list.
     */
    private List<StrLabelBean> buildLabels(boolean isGiftFrist, double dCouponVal, double dRedPacket, List<StrLabelBean> originLabels) {
        List<StrLabelBean> strLabelBeen = new ArrayList<>();
        if (originLabels != null) {
            if (!isGiftFrist) {
                strLabelBeen.addAll(originLabels);
                StrLabelBean strLabelBean1 = new StrLabelBean();
                if (dCouponVal > 0) {
                    strLabelBean1 = new StrLabelBean();
                    strLabelBean1.setType("goodsCoupon");
                    strLabelBean1.setVal(NumberUtils.formatNumber(dCouponVal + "") + "元");
                    strLabelBeen.add(strLabelBean1);
                }
            } else {
                StrLabelBean strLabelBean1 = new StrLabelBean();
                if (dRedPacket > 0) {
                    strLabelBean1 = new StrLabelBean();
                    strLabelBean1.setType("goodsGif");
                    strLabelBean1.setVal("付定再返" + NumberUtils.formatNumber(dRedPacket + "") + "元红包");
                    strLabelBeen.add(strLabelBean1);
                }
                strLabelBeen.addAll(originLabels);
                if (dCouponVal > 0) {
                    strLabelBean1 = new StrLabelBean();
                    strLabelBean1.setType("goodsCoupon");
                    strLabelBean1.setVal(NumberUtils.formatNumber(dCouponVal + "") + "元");
                    strLabelBeen.add(strLabelBean1);
                }
            }

        } else {
            if (!isGiftFrist) {
                StrLabelBean strLabelBean1 = new StrLabelBean();
                if (dCouponVal > 0) {
                    strLabelBean1 = new StrLabelBean();
                    strLabelBean1.setType("goodsCoupon");
                    strLabelBean1.setVal(NumberUtils.formatNumber(dCouponVal + "") + "元");
                    strLabelBeen.add(strLabelBean1);
                }
            } else {
                StrLabelBean strLabelBean1 = new StrLabelBean();
                if (dRedPacket > 0) {
                    strLabelBean1 = new StrLabelBean();
                    strLabelBean1.setType("goodsGif");
                    strLabelBean1.setVal("付定再返" + NumberUtils.formatNumber(dRedPacket + "") + "元红包");
                    strLabelBeen.add(strLabelBean1);
                }
                if (dCouponVal > 0) {
                    strLabelBean1 = new StrLabelBean();
                    strLabelBean1.setType("goodsCoupon");
                    strLabelBean1.setVal(NumberUtils.formatNumber(dCouponVal + "") + "元");
                    strLabelBeen.add(strLabelBean1);
                }
            }
        }
        return strLabelBeen;
    }

    /**
     * The estimate mirrors the tag layouts: coupon tags add a fixed ScreenUtil.dpToPx(25.5) around the text
     * and all other types add ScreenUtil.dpToPx(14.0). Text is measured at ScreenUtil.dpToPx(9.0). A label without a
     * type counts as a non-coupon tag.
     */
    private int calcTagsWidth(List<StrLabelBean> originLabels) {
        int totalWidth = 0;
        // A null or empty list estimates to 0, so having no labels always fits the cap.
        if (originLabels != null && originLabels.size() > 0) {
            for (StrLabelBean label : originLabels) {
                String type = label.getType();
                /**goodsGif、normal、goodsCoupon、primary、other*/
                /*标签宽度 = 固定边距 + 文字宽度*/
                switch (type == null ? "" : type) {
                    case "goodsCoupon":
                        totalWidth = totalWidth + ScreenUtil.dpToPx(25.5) + calcTextWidth(label.getVal(), ScreenUtil.dpToPx(9.0));
                        break;
                    default:
                        totalWidth = totalWidth + ScreenUtil.dpToPx(14.0) + calcTextWidth(label.getVal(), ScreenUtil.dpToPx(9.0));
                        break;
                }
            }
        }
        return totalWidth;
    }

    /**
     * Estimates the pixel width of a string drawn at the given pixel size with a new default
     * Paint, so the estimate does not see the font or style of the tag's TextView. Null or empty
     * text gives 0.
     */
    private int calcTextWidth(String targetStr, int targetTextSize) {
        int targetWidth = 0;
        if (!TextUtils.isEmpty(targetStr)) {
            Paint pFont = new Paint();
            pFont.setTextSize(targetTextSize);
            if (targetStr != null && targetStr.length() > 0) {
                int len = targetStr.length();
                float[] widths = new float[len];
                pFont.getTextWidths(targetStr, widths);
                for (int j = 0; j < len; j++) {
                    float charWidth = widths[j];
                    // Each glyph width is rounded up before summing, so the estimate is never
                    // below the sum of the raw widths: widths of 5.2 and 5.9 give 6 + 6 = 12
                    // rather than 11.1.
                    targetWidth = targetWidth + (int) Math.ceil(charWidth);
                }
            }
        }
        LogUtils.debug("SearchNewGoodsListGridVH-calTextWidth->" + targetStr + "--->" + targetWidth);
        return targetWidth;
    }

    /**
     * The tag view fills the row height and gets the same scaled width that bindGoodsInfo
     * computes, so both places must use the same height of ScreenUtil.dpToPx(13.0) and rounding.
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean imgLabelBean) {
        RelativeLayout titleTagItemView = (RelativeLayout) LayoutInflater.from(context).inflate(
                R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);
        UImageView imgItemTitleTag = (UImageView) titleTagItemView.findViewById(R.id.img_item_search_new_goods_title_tag);

        String imgRes = imgLabelBean.getImg();

        int imgWidth = imgLabelBean.getWidth();
        int imgHeight = imgLabelBean.getHeight();
        int canVasHeight = ScreenUtil.dpToPx(13.0);

        float change = canVasHeight / (imgHeight * 1.0f);
        int canVasWidth = (int) Math.round(imgWidth * change + 0.5);

        LinearLayout.LayoutParams titleTageParams = (LinearLayout.LayoutParams) imgItemTitleTag.getLayoutParams();
        titleTageParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        titleTageParams.width = canVasWidth;
        imgItemTitleTag.setLayoutParams(titleTageParams);

        com.umeng.pro.ImageLoader.loadTagImage(context, imgRes, imgItemTitleTag);
        return titleTagItemView;
    }

    /**
     * Each call inflates a new view, so styling set for one label never carries over to another.
     * Coupon labels use their own layout, and all other types share the plain tag layout.
     */
    private View createGoodsTagView(ViewGroup parent, StrLabelBean strLabelBean) {
        View goodsTagItemView;
        String type = strLabelBean.getType();
        LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
        /**goodsGif、normal、goodsCoupon、primary、other*/
        switch (type == null ? "" : type) {
            case "goodsCoupon":
                goodsTagItemView = LayoutInflater.from(context).inflate(
                        R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);
                /*标签*/
                String couponVal = "" + strLabelBean.getVal();
                TextView tvCouponVal = (TextView) goodsTagItemView.findViewById(R.id.tv_item_search_new_goods_tag);
                tvCouponVal.setText(couponVal);
                LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tvCouponVal.getMeasuredWidth());
                break;
            default:
                goodsTagItemView = LayoutInflater.from(context).inflate(
                        R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
                /*背景*/
                LinearLayout linearwBac = (LinearLayout) goodsTagItemView.findViewById(R.id.linear_item_search_new_goods_tag_bac);
                /*标签*/
                TextView tvTagVal = (TextView) goodsTagItemView.findViewById(R.id.tv_item_search_new_goods_tag);
                tvTagVal.setText(strLabelBean.getVal());
                LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tvTagVal.getWidth());

                // The types "goodsGif", "normal", "primary" and "other" each set a background
                // drawable and a text color; an empty, null or unrecognised type keeps the
                // defaults of the inflated layout.
                if (!TextUtils.isEmpty(type)) {
                    switch (type) {
                        case "goodsGif":
                            linearwBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                            tvTagVal.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                            break;
                        case "normal":
                            linearwBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                            tvTagVal.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_normal));
                            break;
                        case "primary":
                            linearwBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                            tvTagVal.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                            break;
                        case "other":
                            linearwBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                            tvTagVal.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_other));
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
        LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView-width->" + goodsTagItemView.getWidth());
        return goodsTagItemView;
    }

    /**
     * The gift marker is reset, then shown only for a positive red_packet value, with the
     * formatted value as its text. The image is loaded only when red_packet_img is non-null;
     * otherwise the image view keeps whatever it showed before.
     */
    private void bindGiftTag() {
        relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        double dGiftVal = goods.getRed_packet();
        if (dGiftVal > 0) {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.VISIBLE);
            ImgLabelBean redPacketImg = goods.getRed_packet_img();
            if (redPacketImg != null) {
                String imgUrl = redPacketImg.getImg();
                com.umeng.pro.ImageLoader.load(context, imgUrl, img_item_norm_goods_gift_tag);
            }
            tv_item_norm_goods_gift_value.setText(NumberUtils.formatNumber(dGiftVal + ""));
        } else {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        }
    }

    /**
     * All three activity label views start hidden. A non-null normal_label takes precedence over
     * small_label: the normal path scales the label to the column width, while the small path
     * sizes only the image from half its declared width.
     */
    private void bindActTag() {
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        img_item_norm_goods_act_tag.setVisibility(View.GONE);
        linear_item_norm_goods_act_tag_content_base.setVisibility(View.GONE);

        ImgLabelBean normalLabel = goods.getNormal_label();
        ImgLabelBean smallLabel = goods.getSmall_label();
        String smallLabelTxt = goods.getNormal_label_text();
        if (normalLabel != null) {
            // The margin list is read as top, left, bottom, right. A null list, or one with fewer
            // than four entries, throws inside the try; the catch keeps the values already read
            // and leaves the rest at 0, so a two-entry list gives top and left with bottom and
            // right at 0.
            List<Integer> margins = normalLabel.getMargin();
            int top = 0;
            int left = 0;
            int bottom = 0;
            int rig = 0;
            try {
                top = margins.get(0);
                left = margins.get(1);
                bottom = margins.get(2);
                rig = margins.get(3);
            } catch (Exception ex) {
            }
            int actImgHeight = normalLabel.getHeight();
            int actImgWidth = normalLabel.getWidth();

            // For example, a 750 x 100 label with top 20 and bottom 0 gives a content height of
            // 80; with a column width of 525 the scale is 0.7 and the content box becomes 56 px
            // high.
            int contentHeight = actImgHeight - top + bottom;

            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-contentHeight->" + contentHeight);

            // The scale fits the label's declared width to the column width; the same factor
            // converts the content height, the side padding and the text size below from label
            // units to pixels.
            float customColumnWidth = this.columnWidth / (actImgWidth * 1.0f);

            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-customColumnWidth-mul->" + this.columnWidth + "x" + customColumnWidth);

            float afterContentHeight = contentHeight * customColumnWidth;
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-afterContentHeight->" + afterContentHeight);

            /*设置整体高度*/
            RelativeLayout.LayoutParams goodsActTagContentBaseParams = (RelativeLayout.LayoutParams) linear_item_norm_goods_act_tag_content_base.getLayoutParams();
            goodsActTagContentBaseParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The cast truncates toward zero, so a scaled height of 56.7 becomes 56.
            goodsActTagContentBaseParams.height = (int) afterContentHeight;
            linear_item_norm_goods_act_tag_content_base.setLayoutParams(goodsActTagContentBaseParams);

            // A side with zero margin shows its spacer view; a non-zero margin is applied as
            // scaled padding instead. When both margins are non-zero, both are applied as padding
            // and both spacers are hidden.
            if (left == 0 && rig == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
                linear_item_norm_goods_act_tag_content_base.setPadding(0, 0, 0, 0);
            } else if (left == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.GONE);

                linear_item_norm_goods_act_tag_content_base.setPadding(
                        0, 0, (int) (rig * customColumnWidth), 0);

            } else if (rig == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.GONE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);

                linear_item_norm_goods_act_tag_content_base.setPadding(
                        (int) (left * customColumnWidth), 0, 0, 0);
            } else {
                v_item_norm_goods_act_tag_left.setVisibility(View.GONE);
                v_item_norm_goods_act_tag_right.setVisibility(View.GONE);

                linear_item_norm_goods_act_tag_content_base.setPadding(
                        (int) (left * customColumnWidth), 0, (int) (rig * customColumnWidth), 0);
            }

            String imgUrl = normalLabel.getImg();
            // The outer base and the image are shown only for a non-empty image URL; otherwise
            // both stay hidden even though the content box was sized above.
            if (!TextUtils.isEmpty(imgUrl)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                com.umeng.pro.ImageLoader.load(context, imgUrl, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                img_item_norm_goods_act_tag.setVisibility(View.GONE);
            }

            // The text comes from normal_label_text, and the content box is shown only when that
            // text is non-empty; otherwise it stays hidden from the reset. The size is 22 label
            // units times the scale in pixels: with the 0.7 scale above it is 15.4 px.
            if (!TextUtils.isEmpty(smallLabelTxt)) {
                linear_item_norm_goods_act_tag_content_base.setVisibility(View.VISIBLE);
                tv_item_norm_goods_act_tag.setText(smallLabelTxt);
                tv_item_norm_goods_act_tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, 22f * customColumnWidth);
            }

        } else if (smallLabel != null) {
            int actImgSmallWidth = smallLabel.getWidth();
            // Small labels are drawn at half their declared width, passed through ScreenUtil.dpToPx, with the
            // height left to wrap the content.
            int actImgSmallHeight = ScreenUtil.dpToPx(120.0) / 62;

            // Integer division drops the remainder: a declared width of 75 gives 37 before the dp
            // conversion.
            int realImgWidth = actImgSmallWidth / 2;
            RelativeLayout.LayoutParams RIMGparams = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
            RIMGparams.width = ScreenUtil.dpToPx(realImgWidth);
            RIMGparams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            img_item_norm_goods_act_tag.setLayoutParams(RIMGparams);

            String imgUrl = smallLabel.getImg();
            if (!TextUtils.isEmpty(imgUrl)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                com.umeng.pro.ImageLoader.load(context, imgUrl, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            }
        }
    }
}
