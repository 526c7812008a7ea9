/*
 * Fills one single-column row of a search-result list with a goods entry, showing its image,
 * title, price, tags, sales, comment, small badge and shop. The adapter builds the holder with the
 * inflated row and the host Activity, and ButterKnife fills the @Bind view fields at that point.
 * Each bind(SearchPageState) stores the state and its goods bean, and when both are present
 * fillGoodsInfo walks the row section by section. The tag row is fitted to the screen width
 * captured in the constructor: calcTagsWidth and calcTextWidth measure the text with a Paint, and
 * labels are dropped from the end until the tags fit. Because holders are recycled, most sections
 * set a default visibility first and then let the goods data decide.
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
import com.dtk.lib_base.utinity.RebateCalcUtil;
import com.jush.shj.R;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.LogUtils;
import com.umeng.pro.OriginConstants;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.SearchPageState;
import com.umeng.pro.UserManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
* 描    述：搜索  商品 单列线性布局  Viewholder
*/
public class SearchGoodsListLinearVHJd extends RecyclerView.ViewHolder {

    /**
     * The Activity is kept for starting the shop page from a click, and the application context is
     * used for inflating, image loading and resources.
     */
    private Activity activity;
    private Context context;
    private View itemView;

    /**
     * 绑定的数据
     */
    private SearchPageState searchPageState;


    /**
     * Screen width in pixels, read once in the constructor; it is the base of the width budget for
     * the tag row.
     */
    int screenWidth;

    /**
     * 绑定数据
     */
    private SearchResultGoodsBean goodsBean;

    public SearchGoodsListLinearVHJd(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;

    }

    /**
     * 获取view
     */
    public View getItemView() {
        return itemView;
    }

    /**
     * 设置商品
     */
    public void bind(SearchPageState searchPageState) {
        // The state is stored before the null checks. On a null state or null goods the method
        // returns early and resets nothing, so the row keeps whatever it last showed.
        this.searchPageState = searchPageState;
        if (null == searchPageState) {
            return;
        }
        goodsBean = searchPageState.getGoods();
        if (null == goodsBean) {
            return;
        }
        fillGoodsInfo();


    }


    /**
     * 显示商品相关信息
     */
    private void fillGoodsInfo() {
        String proxyRebateStr;
        // The rebate text comes from RebateCalcUtil using the original price, coupon value,
        // commission and the user's commission rate. Only a positive parsed value shows the block.
        // INVISIBLE rather than GONE keeps the block's space in the layout.
        proxyRebateStr = RebateCalcUtil.calcRebate(goodsBean.getOriginal_price() + "", goodsBean.getCoupon_value() + "", goodsBean.getYongjin(), UserManager.getInstance().getCommissionRate(context));
        if (NumberUtils.parseDouble(proxyRebateStr) > 0d) {
            linear_proxy_rebate_base.setVisibility(View.VISIBLE);
            tv_proxy_rebate_sum.setText("返" + proxyRebateStr + "元");
        } else {
            linear_proxy_rebate_base.setVisibility(View.INVISIBLE);
        }

        img_item_norm_goods_pic.setAllRadius(ScreenUtil.dpToPx(2));

        //显示图片
        String goodsImg = goodsBean.getImage();
        ImageLoader.load(context, goodsImg, img_item_norm_goods_pic);
        //根据图片文字控制显示
        relative_item_norm_goods_search_tag.setVisibility(View.GONE);
        String imagetext = goodsBean.getImage_text();
        if (!TextUtils.isEmpty(imagetext)) {
            relative_item_norm_goods_search_tag.setVisibility(View.VISIBLE);
        }
        //标题标签
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        // Each title label becomes one view through createTitleTagView. An empty or null list
        // hides the label row.
        List<ImgLabelBean> title_label = goodsBean.getTitle_label();
        if (title_label != null && title_label.size() > 0) {
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);
            flow_item_norm_goods_title_tag.setAdapter(new TagAdapter<ImgLabelBean>(title_label) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean goodsType) {
                    return createTitleTagView(parent, goodsType);
                }
            });
            for (ImgLabelBean labelBean : title_label) {
                int w = labelBean.getWidth();
                int h = labelBean.getHeight();
                int showWidth = (int) Math.round((double) w * (ScreenUtil.dpToPx(13) / (h * 1.0f)) + 0.5);
                ScreenUtil.dpToPx(5);
            }
        } else {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }

        //显示标题
        String titleStr = goodsBean.getTitle();
        // A non-empty title goes into the second name view, which is shown while the first is
        // hidden. An empty title only clears both texts and leaves their visibility as it was.
        if (!TextUtils.isEmpty(titleStr)) {
            tv_item_norm_goods_name1.setText(titleStr);
            tv_item_norm_goods_name1.setVisibility(View.VISIBLE);
            tv_item_norm_goods_name.setVisibility(View.GONE);
        } else {
            tv_item_norm_goods_name1.setText("");
            tv_item_norm_goods_name.setText("");
        }

        //商品活动类型
        img_goods_act_tag.setVisibility(View.GONE);
        linear_goods_price_lab_base.setVisibility(View.GONE);
        // Types 2 and 3 show an icon and a text ("限时抢" and "限时价", each with its own drawable).
        // Type 4 shows only the text "历史低价". Any other value hides both.
        int priceLabelType = goodsBean.getPrice_label_type();
        if (priceLabelType == 2) {
            //限抢
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
            tv_goods_price_lab.setText("限时抢");
        } else if (priceLabelType == 3) {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
            tv_goods_price_lab.setText("限时价");
        } else if (priceLabelType == 4) {
            //历史低价
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            tv_goods_price_lab.setText("历史低价");
        } else {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.GONE);
        }


        //显示价格相关
        String price_tag = "券后";
        if (!TextUtils.isEmpty(goodsBean.getPrice_tag())) {
            price_tag = goodsBean.getPrice_tag();
        }
        String act_goods_price_str = goodsBean.getPrice() + "";
        act_goods_price_str = NumberUtils.formatNumber(act_goods_price_str);
        tv_item_norm_goods_price.setText(act_goods_price_str);
        // The length counts the whole formatted string. For example, "1299.9" has 6 characters and
        // gets 15sp, while "99.9" gets 18sp (TextView.setTextSize(float) takes sp).
        if (!TextUtils.isEmpty(act_goods_price_str)) {
            //价格过长时，缩小字体
            if (act_goods_price_str.length() >= 6) {
                tv_item_norm_goods_price.setTextSize(15);
            } else {
                tv_item_norm_goods_price.setTextSize(18);
            }

        }

        double couponVal = NumberUtils.parseDouble(goodsBean.getCoupon_value());
        double redPacketVal = goodsBean.getRed_packet();
        // With a zero coupon the remind text is always "券后", whatever price_tag holds. Otherwise
        // the server's price_tag, or its default, is shown.
        if (couponVal == 0f) {
            tv_item_norm_goods_price_remind.setText("券后");
        } else {
            tv_item_norm_goods_price_remind.setText(price_tag);
        }

        //商品标签
        List<StrLabelBean> goodsTag = goodsBean.getLabels();
        List<StrLabelBean> tagList = new ArrayList<>();
        // tagList is the full row: the red-packet tag first (when above 0), then the server
        // labels, then the coupon tag last (when above 0). tagListNoCoupon is built with a zero
        // coupon, so it holds the red-packet tag and the server labels only; it is the pool that
        // gets trimmed.
        tagList = buildTagList(true, couponVal, redPacketVal, goodsTag);

        List<StrLabelBean> tagListNoCoupon = new ArrayList<>();
        tagListNoCoupon = buildTagList(true, 0, redPacketVal, goodsTag);
        //计算   标签总长度
        int cardContentWidth = screenWidth - ScreenUtil.dpToPx(136);
        int totalTagWidth = calcTagsWidth(tagList);
        LogUtils.debug("CalTvWidth-tagBaseWidth->" + cardContentWidth);
        LogUtils.debug("CalTvWidth-totalWidth->" + totalTagWidth);
        if (totalTagWidth > cardContentWidth) {
            // 逐个去掉末尾标签，直到总宽度不超过可用宽度
            do {
                tagList = new ArrayList<>();
                try {
                    tagListNoCoupon.remove(tagListNoCoupon.size() - 1);
                } catch (Exception ex) {

                }

                tagList = buildTagList(true, couponVal, 0, tagListNoCoupon);
                totalTagWidth = calcTagsWidth(tagList);
            } while (totalTagWidth > cardContentWidth);

        }
        // The flow layout gets a fresh adapter on every bind, with one view per tag built by
        // createTagView.
        if (tagList != null && tagList.size() > 0) {

            linear_item_norm_goods_tag_base.setVisibility(View.VISIBLE);
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean goodsType) {
                    return createTagView(parent, goodsType);
                }
            });
        } else {
            linear_item_norm_goods_tag_base.setVisibility(View.GONE);
        }

        String baseSaleNumText = goodsBean.getBaseSaleNumText();
        // Only a non-empty text replaces the sales caption; otherwise the view keeps its current
        // text.
        if (!TextUtils.isEmpty(baseSaleNumText)) {
            tv_item_norm_goods_sale_num_remind.setText(baseSaleNumText);
        }
        //销量
        String sell_num = "";

        // A preformatted sales string from the server wins. Otherwise the raw sell_num is passed
        // through formatCount and then formatNumber.
        if (!TextUtils.isEmpty(goodsBean.getSaleNumStr())) {
            sell_num = goodsBean.getSaleNumStr();
        } else {
            sell_num = NumberUtils.formatNumber(NumberUtils.formatCount(goodsBean.getSell_num() + ""));


        }
        tv_item_norm_goods_sale_num.setText(sell_num);

        String eva = goodsBean.getComment();
        // Hidden first and shown with the text only when a comment exists.
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(eva)) {
            linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
            tv_item_norm_goods_eva.setText(eva);
        }


        bindSmallLabel();
        // The goods origin is mapped to a platform type, which decides whether the shop block is
        // clickable.
        int plantType = OriginConstants.getOriginType(goodsBean.getOrigin());
        bindShop(goodsBean.getShop_name(), goodsBean.getSeller_id(), plantType);
    }

    private void bindShop(String shopName, String sellerId, int plantType) {
        // An empty shop name hides the whole shop block and skips the listener update.
        if (TextUtils.isEmpty(shopName)) {
            layout_shop.setVisibility(View.GONE);
            return;
        }

        layout_shop.setVisibility(View.VISIBLE);
        tv_shop_name.setText(shopName);
        // Only plantType 0 shows the "go to shop" hint and registers a click. For other types the
        // previous listener is cleared, so a recycled row does not keep an earlier item's shop
        // click.
        tv_go_shop.setVisibility(plantType == 0 ? View.VISIBLE : View.INVISIBLE);
        if (plantType == 0) {
            // The lambda captures this bind's sellerId and shopName, so a later bind replaces it
            // with the new item's values.
            layout_shop.setOnClickListener(view -> activity.startActivity(StoreGoodsListActivity.newIntent(activity, sellerId, shopName)));
        } else {
            layout_shop.setOnClickListener(null);
            // Clearing the listener does not reset clickability, because an earlier
            // setOnClickListener made the view clickable. Without this line the row would still
            // take presses.
            layout_shop.setClickable(false);
        }
    }

    /**
     * 构建  标签
     */
    private List<StrLabelBean> buildTagList(boolean isNormalGoods, double couponVal, double redPacketVal, List<StrLabelBean> goodsTag) {
        // With isNormalGoods true the order is: red-packet tag (type "goodsGif", text "付定再返…元红包")
        // only when the value is above 0, then the server labels, then a "goodsCoupon" tag of the
        // formatted value plus "元" when the coupon is above 0. With false, the red packet is
        // skipped. A null goodsTag yields the same list without server labels. For example, coupon
        // 5, red packet 0 and labels [A, B] give [A, B, coupon]. With nothing to add, the result
        // is an empty list, never null.
        List<StrLabelBean> tagList = new ArrayList<>();
        if (goodsTag != null) {
            if (!isNormalGoods) {
                tagList.addAll(goodsTag);
                StrLabelBean couponTag = new StrLabelBean();
                if (couponVal > 0) {
                    couponTag = new StrLabelBean();
                    couponTag.setType("goodsCoupon");
                    couponTag.setVal(NumberUtils.formatNumber(couponVal + "") + "元");
                    tagList.add(couponTag);
                }
            } else {
                StrLabelBean redPacketTag = new StrLabelBean();
                if (redPacketVal > 0) {
                    redPacketTag = new StrLabelBean();
                    redPacketTag.setType("goodsGif");
                    redPacketTag.setVal("付定再返" + NumberUtils.formatNumber(redPacketVal + "") + "元红包");
                    tagList.add(redPacketTag);
                }
                tagList.addAll(goodsTag);
                if (couponVal > 0) {
                    StrLabelBean couponTag = new StrLabelBean();
                    couponTag.setType("goodsCoupon");
                    couponTag.setVal(NumberUtils.formatNumber(couponVal + "") + "元");
                    tagList.add(couponTag);
                }
            }
        } else {
            if (!isNormalGoods) {
                StrLabelBean couponTag = new StrLabelBean();
                if (couponVal > 0) {
                    couponTag = new StrLabelBean();
                    couponTag.setType("goodsCoupon");
                    couponTag.setVal(NumberUtils.formatNumber(couponVal + "") + "元");
                    tagList.add(couponTag);
                }
            } else {
                StrLabelBean redPacketTag = new StrLabelBean();
                if (redPacketVal > 0) {
                    redPacketTag = new StrLabelBean();
                    redPacketTag.setType("goodsGif");
                    redPacketTag.setVal("付定再返" + NumberUtils.formatNumber(redPacketVal + "") + "元红包");
                    tagList.add(redPacketTag);
                }
                if (couponVal > 0) {
                    StrLabelBean couponTag = new StrLabelBean();
                    couponTag.setType("goodsCoupon");
                    couponTag.setVal(NumberUtils.formatNumber(couponVal + "") + "元");
                    tagList.add(couponTag);
                }
            }
        }
        return tagList;
    }


    /**
     * 计算标签中  文字的宽度
     */
    private int calcTagsWidth(List<StrLabelBean> tagList) {
        // All text is measured at 9dp. A coupon tag costs a fixed 25.5dp, plus the width of "元",
        // plus its value text. Any other type, including a null type, costs 14dp plus its text.
        // For example, at density 3 a plain label whose text measures 60px counts 42 + 60 = 102px.
        // A null or empty list returns 0.
        int totalW = 0;
        int infoW = 0;
        String type;
        int itemTagWidth = 0;//  标签宽度
        if (tagList != null && tagList.size() > 0) {
            for (StrLabelBean strLabelBean : tagList) {
                type = strLabelBean.getType();
                switch (type == null ? "" : type) {
                    case "goodsCoupon":
                        infoW = calcTextWidth(strLabelBean.getVal(), ScreenUtil.dpToPx(9));
                        itemTagWidth = ScreenUtil.dpToPx(25.5);
                        itemTagWidth += calcTextWidth("元", ScreenUtil.dpToPx(9));
                        totalW += itemTagWidth + infoW;
                        break;
                    default:
                        infoW = calcTextWidth(strLabelBean.getVal(), ScreenUtil.dpToPx(9));
                        itemTagWidth = ScreenUtil.dpToPx(14f) + infoW;
                        totalW += itemTagWidth;
                        break;
                }
            }
        }
        return totalW;
    }


    /**
     * 计算字符串长度
     */
    private int calcTextWidth(String str, int textSize) {
        int tcount = 0;
        boolean isEmpty = TextUtils.isEmpty(str);
        if (!isEmpty) {
            // A fresh Paint with only the text size set does the measuring. Each character width
            // is rounded up before summing, so widths of 8.2 and 8.7 count as 9 + 9 = 18. A null
            // or empty string returns 0. textSize is in pixels, as the callers pass dpToPx
            // results.
            Paint p = new Paint();
            p.setTextSize(textSize); // 给画笔设定字体大小
            if (str != null && str.length() > 0) {
                int len = str.length();
                float[] widths = new float[len];
                p.getTextWidths(str, widths);
                for (int j = 0; j < len; j++) {
                    tcount += (int) Math.ceil(widths[j]);
                }
            }
        }
        LogUtils.debug("SearchNewGoodsListGridVH-calTextWidth->" + str + "--->" + tcount);
        return tcount;
    }

    /**
     * 构造标题 标签View
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean imgLabelBean) {
        // The tag is inflated without attaching to the parent, since the flow layout adds it
        // itself. The image's layout params are cast to LinearLayout.LayoutParams, so its parent
        // in this layout must be a LinearLayout.
        RelativeLayout tempView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);
        UImageView goodsTagImg = (UImageView) tempView.findViewById(R.id.img_item_search_new_goods_title_tag);
        String tagImgStr = imgLabelBean.getImg();

        int w = imgLabelBean.getWidth();
        int h = imgLabelBean.getHeight();
        //变换高度
        int showWidth = (int) Math.round((double) w * (ScreenUtil.dpToPx(13) / (h * 1.0f)) + 0.5);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) goodsTagImg.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = showWidth;
        goodsTagImg.setLayoutParams(layoutParams);

        // A non-empty image URL is loaded from the network. Otherwise the label's local drawable
        // resource is shown.
        if (!TextUtils.isEmpty(tagImgStr)) {
            ImageLoader.load(context, tagImgStr, goodsTagImg);
        }else{
            goodsTagImg.setImageResource(imgLabelBean.getImgResource());
        }
        return tempView;
    }

    /**
     * 标签View
     */
    private View createTagView(ViewGroup parent, StrLabelBean strLabelBean) {
        View goodsTagView;
        //标签类型
        String type = strLabelBean.getType();
        View itemorm_goods_tag = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
        // A tag without a type (the generated tags always set one, server labels might not) gets
        // the plain tag layout.
        if ("goodsCoupon".equals(type)) {
            goodsTagView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);
            String couponVal = "" + strLabelBean.getVal();

            TextView couponValText = (TextView) goodsTagView.findViewById(R.id.tv_item_search_new_goods_tag);
            couponValText.setText(couponVal);
            int valWidth = couponValText.getMeasuredWidth();
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + valWidth);
        } else {
            goodsTagView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
            LinearLayout linearTagBac = (LinearLayout) goodsTagView.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            TextView tvTag = (TextView) goodsTagView.findViewById(R.id.tv_item_search_new_goods_tag);

            String tagText = strLabelBean.getVal();
            tvTag.setText(tagText);
            int tvTagWidth = tvTag.getWidth();
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tvTagWidth);
            // The type picks the background drawable and text color. An unknown or empty type
            // keeps the layout's defaults.
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "primary":
                        linearTagBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                        break;
                    case "other":
                        linearTagBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_other));
                        break;
                    case "normal":
                        linearTagBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_normal));
                        break;
                    case "goodsGif":
                        //红包
                        linearTagBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                        break;
                    case "jdSale":
                        linearTagBac.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_jd_sale);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_goods_jd_sale));
                        break;
                }

            }

        }
        LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView-width->" + goodsTagView.getWidth());
        return goodsTagView;
    }


    /**
     * 显示  小标签
     */
    private void bindSmallLabel() {
        // Hidden before any check, so a recycled row without a small label shows none.
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        ImgLabelBean small_label = goodsBean.getSmall_label();
        if (null == small_label) {
            return;
        }
        int imgWidth = small_label.getWidth();
        int imgHeight = ScreenUtil.dpToPx(120) / 62;
        // The label's width is halved and then treated as dp, and the height wraps the image. For
        // example, width 80 becomes 40dp, which is 120px at density 3. The cast requires the
        // image's parent to be a RelativeLayout.
        int showWidth = imgWidth / 2;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
        layoutParams.width = ScreenUtil.dpToPx(showWidth);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        img_item_norm_goods_act_tag.setLayoutParams(layoutParams);

        String smLabelImgStr = small_label.getImg();

        // The block becomes visible only when the label has an image URL to load.
        if (!TextUtils.isEmpty(smLabelImgStr)) {
            relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
            ImageView tagImgView = img_item_norm_goods_act_tag;
            ImageLoader.load(context, smLabelImgStr, tagImgView);
        } else {
            relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        }
    }


    /**
     * Filled by ButterKnife.bind in the constructor from the row layout; each id must exist in
     * that layout.
     */
    @Bind(R.id.img_item_norm_goods_pic)
    UImageView img_item_norm_goods_pic;
    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView tv_item_norm_goods_price_remind;
    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;
    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind;
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num;
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView tv_item_norm_goods_eva;
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;
    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag;
    @Bind(R.id.tv_item_norm_goods_name1)
    TextView tv_item_norm_goods_name1;
    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;
    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag;
    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab;
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base;
    @Bind(R.id.linear_item_norm_goods_tag_base)
    LinearLayout linear_item_norm_goods_tag_base;
    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout linear_item_norm_goods_eva_base;
    @Bind(R.id.relative_item_norm_goods_search_tag)
    RelativeLayout relative_item_norm_goods_search_tag;
    @Bind(R.id.relative_item_norm_goods_name_base)
    RelativeLayout relative_item_norm_goods_name_base;
    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base;
    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;
    @Bind(R.id.tv_proxy_rebate_sum)
    AppCompatTextView tv_proxy_rebate_sum;
    @Bind(R.id.linear_proxy_rebate_base)
    LinearLayout linear_proxy_rebate_base;
    @Bind(R.id.tv_shop_name)
    AppCompatTextView tv_shop_name;
    @Bind(R.id.tv_go_shop)
    AppCompatTextView tv_go_shop;
    @Bind(R.id.layout_shop)
    LinearLayout layout_shop;
}
