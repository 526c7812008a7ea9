/*
 * Renders one product row of a RecyclerView list from a NormGoodsBean: rebate amount, rounded
 * picture, image title tags, title, a price label chosen by type, the price with length-dependent
 * text size, a one-line flow of text tags, sales count, comment, a corner image label and a shop
 * link. The constructor binds the views with ButterKnife and caches the application context and
 * screen width. bindGoodsBean stores the bean and calls renderGoods, which fills the row and then
 * calls bindSmallLabel and bindShop. Text tags are built by buildPriceLabels and estimated in
 * pixels by measureTagsWidth and measureTextWidth, trimmed to fit the width left beside the
 * picture, and inflated lazily by createGoodsTagView inside a TagAdapter.
 */
package com.alvetec.shoppingguide.adapter.holder;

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

/**
 * 普通商品 RecyclerView.ViewHolder
 */

public class NormGoodsListLinearVH1 extends RecyclerView.ViewHolder {

    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;

    //商品图片
    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;
    @Bind(R.id.img_item_norm_goods_pic)
    UImageView img_item_norm_goods_pic;
    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag;
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;

    //商品信息
    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base;

    //代理返利
    @Bind(R.id.linear_proxy_rebate_base)
    LinearLayout linear_proxy_rebate_base;
    @Bind(R.id.tv_proxy_rebate_sum)
    AppCompatTextView tv_proxy_rebate_sum;


    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;

    @Bind(R.id.linear_item_norm_goods_name_base)
    LinearLayout linear_item_norm_goods_name_base;
    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;

    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base;
    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab;
    @Bind(R.id.linear_item_norm_goods_tag_base)
    LinearLayout linear_item_norm_goods_tag_base;
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;

    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView tv_item_norm_goods_price_remind;
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num;
    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind;

    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout linear_item_norm_goods_eva_base;
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView tv_item_norm_goods_eva;


    //视频标示
    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag;

    //店铺
    @Bind(R.id.layout_shop)
    LinearLayout layout_shop;
    @Bind(R.id.tv_shop_name)
    AppCompatTextView tv_shop_name;
    @Bind(R.id.tv_go_shop)
    AppCompatTextView tv_go_shop;



    /**
     * The activity is kept only to start the store screen from bindShop; the context field holds
     * its application context, which is used for inflation, image loading and resources.
     */
    private Activity activity;
    private Context context;
    /**
     * Screen width in pixels, read once in the constructor; renderGoods subtracts fixed margins
     * from it to get the width budget for the tag row.
     */
    int screenWidth;
    private View itemView;

    /**
     * 数据实体类
     */
    private NormGoodsBean goodsBean;

    /**
     * 构造器
     *
     * @param itemView
     */
    public NormGoodsListLinearVH1(View itemView, Activity activity) {
        super(itemView);
        // Binding must run before any render call, since every @Bind field is null until
        // ButterKnife fills it from itemView.
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.activity = activity;

        // The activity must be non-null here; the application context is taken from it so
        // inflation and image loads do not use the activity context.
        this.context = this.activity.getApplicationContext();

        // 屏幕宽度
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }


    /**
     * Returns the same view passed to the constructor; this private field shadows
     * RecyclerView.ViewHolder's public itemView but holds the same object.
     */
    public View getItemView() {
        return itemView;
    }


    /**
     * 绑定并且初始化造数据
     *
     * @param bean
     */
    public void bindGoodsBean(NormGoodsBean bean) {
        // The bean is stored even when null, but renderGoods runs only for a non-null bean, so a
        // null bean leaves the views showing whatever the previous binding of this recycled holder
        // set.
        this.goodsBean = bean;
        if (this.goodsBean != null) {
            // 设置数据
            renderGoods();
        }
    }


    /**
     * 设置商品数据
     */
    private void renderGoods() {

        //代理返利
        String proxyRebate = RebateCalcUtil.calcRebate("" + goodsBean.getOriginal_price(), ""+goodsBean.getCoupon_value(),goodsBean.getYongjin(),UserManager.getInstance().getCommissionRate(context));
        // The rebate string from RebateCalcUtil is parsed back to a number only to decide
        // visibility; e.g. "3.5" gives 3.5 > 0 and the text "返3.5元", while zero or negative hides
        // the row with INVISIBLE, which keeps its space in the layout.
        double proxyRebateDouble = NumberUtils.parseDouble(proxyRebate);
        if (proxyRebateDouble > 0){
            linear_proxy_rebate_base.setVisibility(View.VISIBLE);
            tv_proxy_rebate_sum.setText("返"+ proxyRebate +"元");
        }else {
            linear_proxy_rebate_base.setVisibility(View.INVISIBLE);
        }


        // 商品图片
        ImageLoader.loadRoundImage(context, goodsBean.getImage(), img_item_norm_goods_pic, 2);

        // 标题行
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        List<ImgLabelBean> title_label = goodsBean.getTitle_label();
        // The title tag row is shown only for a non-empty list; each tag view is built on demand
        // by createTitleTagView when the TagFlowLayout asks the adapter for it.
        if (title_label != null && title_label.size() > 0) {
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);
            flow_item_norm_goods_title_tag.setAdapter(new TagAdapter<ImgLabelBean>(title_label) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean gameListBean) {
                    return createTitleTagView(parent, gameListBean);
                }
            });


            for (ImgLabelBean item : title_label) {
                int item_width = item.getWidth();
                int item_height = item.getHeight();
                int tvHeight = ScreenUtil.dpToPx(13.0);
                double k_width_to_height = tvHeight / (item_height * 1.0f);

                int modify_width = (int) Math.round(item_width * k_width_to_height + 0.5);
                int modify_heith = ScreenUtil.dpToPx(5.0);

            }

        } else {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }


        String title = goodsBean.getTitle();
        // An empty title still sets "" so a recycled holder does not keep the previous product's
        // name.
        if (!TextUtils.isEmpty(title)) {
            tv_item_norm_goods_name.setText(title);
        } else {
            tv_item_norm_goods_name.setText("");
        }

        // 天猫价
        String tianmaoPriceStr = "淘宝价";
        int is_tmall = goodsBean.getIs_tmall();
        // Only the value 1 selects the "天猫价" label; any other value keeps "淘宝价", which is shown
        // later as the price caption when there is no coupon.
        if (is_tmall == 1) {
            tianmaoPriceStr = "天猫价";
        }

        // Both the icon and the label row are reset to GONE first so each branch below starts from
        // a hidden state on a recycled holder.
        img_goods_act_tag.setVisibility(View.GONE);
        linear_goods_price_lab_base.setVisibility(View.GONE);

        int price_label_type = goodsBean.getPrice_label_type();
        // Price label types: 2 shows the qiang icon with "限时抢", 3 the ju icon with "限时价", 4 the
        // "历史低价" label without an icon, and any other value hides both.
        if (price_label_type == 2) {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);

            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
            tv_goods_price_lab.setText("限时抢");

        } else if (price_label_type == 3) {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);

            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
            tv_goods_price_lab.setText("限时价");

        } else if (price_label_type == 4) {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);

            tv_goods_price_lab.setText("历史低价");

        } else {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.GONE);
        }


        // 券后价
        String price_tag = "券后";
        // A non-empty price_tag from the bean replaces the default "券后" caption.
        if (!TextUtils.isEmpty(goodsBean.getPrice_tag())) {
            price_tag = goodsBean.getPrice_tag();
        }

        String price = "" + goodsBean.getPrice();
        price = NumberUtils.formatNumber(price);
        tv_item_norm_goods_price.setText(price);
        if (!TextUtils.isEmpty(price)) {
            // The formatted price picks the text size by length: "1299.9" has 6 characters and
            // gets 15, while "29.9" gets 19; setTextSize with one argument uses sp units.
            if (price.length() >= 6) {
                tv_item_norm_goods_price.setTextSize(15);
            } else {
                tv_item_norm_goods_price.setTextSize(19);
            }
        }

        // 优惠券
        double couponVal = NumberUtils.parseDouble(goodsBean.getCoupon_value());
        // 红包
        double hongbaoVal = goodsBean.getRed_packet();
        // With no coupon (value exactly 0) the caption is the store price label chosen above;
        // otherwise it is price_tag.
        if (couponVal == 0) {
            tv_item_norm_goods_price_remind.setText(tianmaoPriceStr);
        } else {
            tv_item_norm_goods_price_remind.setText(price_tag);
        }



        /**
         * 标签行
         */
        // 标签
        List<StrLabelBean> labels = goodsBean.getLabels();

        // 到手价计算
        List<StrLabelBean> labels_dsj = buildPriceLabels(true, couponVal, hongbaoVal, labels);

        // 券后价
        List<StrLabelBean> labels_hqj = buildPriceLabels(true, 0, hongbaoVal, labels);

        // Tag row budget is the screen width minus 136dp of fixed layout, e.g. 1080px at density 3
        // gives 1080 - 408 = 672px.
        int tag_baseWidth = screenWidth - ScreenUtil.dpToPx(39 + 87 + 10);

        // The first measurement covers the full list: red packet label if any, the bean's labels,
        // then the coupon label.
        int labels_width = measureTagsWidth(labels_dsj);

        LogUtils.debug("CalTvWidth-tagBaseWidth->" + tag_baseWidth);
        LogUtils.debug("CalTvWidth-totalWidth->" + labels_width);

        // 标签超出一行宽度时，从末尾逐个去掉标签
        if (labels_width > tag_baseWidth) {
            // Each pass drops the last element of labels_hqj, which was built with couponVal 0 and
            // so has no coupon label, then rebuilds labels_dsj from it with the coupon appended
            // and red packet 0, so no second red packet label is added; e.g. [红包, A, B] plus
            // coupon too wide becomes [红包, A] plus coupon. The coupon label is therefore always
            // kept last, and once labels_hqj is empty the failing remove is swallowed and only the
            // coupon label remains.
            do {
                labels = new ArrayList<>();
                try {
                    labels_hqj.remove(labels_hqj.size() - 1);
                } catch (Exception ignored) {
                }
                labels_dsj = buildPriceLabels(true, couponVal, 0, labels_hqj);
                labels_width = measureTagsWidth(labels_dsj);
            } while (labels_width > tag_baseWidth);
        }


        // The tag row is shown only when the trimmed list is non-empty; tag views are inflated by
        // createGoodsTagView as the flow layout requests them.
        if (labels_dsj != null && labels_dsj.size() > 0) {
            linear_item_norm_goods_tag_base.setVisibility(View.VISIBLE);

            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(labels_dsj) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean gameListBean) {
                    return createGoodsTagView(parent, gameListBean);
                }
            });

        } else {
            linear_item_norm_goods_tag_base.setVisibility(View.GONE);
        }


        // 销量
        String saleNumTxt = goodsBean.getBaseSaleNumText();
        // The sales caption is only overwritten when the bean supplies text; otherwise the view
        // keeps its current text.
        if (!TextUtils.isEmpty(saleNumTxt)) {
            tv_item_norm_goods_sale_num_remind.setText(saleNumTxt);
        }

        String sale_num = "" + goodsBean.getSell_num();
        // The sell count string passes through formatCount first and then formatNumber before
        // display.
        sale_num = NumberUtils.formatCount(sale_num);
        String saleNum = NumberUtils.formatNumber(sale_num);
        tv_item_norm_goods_sale_num.setText(saleNum);

        // 评价
        String goodsComment = goodsBean.getComment();
        // The comment row is hidden by default and shown only for a non-empty comment.
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(goodsComment)) {
            linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
            tv_item_norm_goods_eva.setText(goodsComment);
        }


        // The corner label and shop link are bound last, after all price and tag rows.
        bindSmallLabel();

        bindShop(goodsBean.getShop_name(), goodsBean.getSeller_id());
    }

    /**
     * An empty shop name hides the shop row; otherwise the click listener is replaced on every
     * bind and captures this binding's sellerId and shopName, so a recycled row opens the store
     * for the product it currently shows.
     */
    private void bindShop(String shopName, String sellerId) {
        if (TextUtils.isEmpty(shopName)) {
            this.layout_shop.setVisibility(View.GONE);
        } else {
            this.layout_shop.setVisibility(View.VISIBLE);
            tv_shop_name.setText(shopName);
            layout_shop.setOnClickListener(view -> activity.startActivity(StoreGoodsListActivity.newIntent(activity, sellerId, shopName)));
        }
    }


    /**
     * Always returns a new, non-null list; a null originalLabelList counts as empty. With
     * bool_discount true the order is red packet label (only if hongbaoVal > 0), original labels,
     * coupon label (only if couponVal > 0); with false the red packet is left out. Every call in
     * renderGoods passes true.
     */
    private List<StrLabelBean> buildPriceLabels(boolean bool_discount, double couponVal, double hongbaoVal, List<StrLabelBean> originalLabelList) {
        List<StrLabelBean> labels = new ArrayList<>();

        if (originalLabelList != null) {
            // 没有到手价标签的情况，按卷后价2值添加原始标签池
            if (!bool_discount) {
                labels.addAll(originalLabelList);
                StrLabelBean couponLabel = new StrLabelBean();
                if (couponVal > 0) {
                    couponLabel.setType("goodsCoupon");
                    // The coupon text is couponVal's decimal string, e.g. "5.0", passed through
                    // NumberUtils.formatNumber with "元" appended.
                    couponLabel.setVal(NumberUtils.formatNumber("" + couponVal) + "元");
                    labels.add(couponLabel);
                }

            } else {
                StrLabelBean hongbaoLabel = new StrLabelBean();
                if (hongbaoVal > 0) {
                    hongbaoLabel.setType("goodsGif");
                    // The red packet text wraps the formatted amount as "付定再返…元红包", and its type
                    // "goodsGif" selects the gift background in createGoodsTagView.
                    hongbaoLabel.setVal("付定再返" + NumberUtils.formatNumber("" + hongbaoVal) + "元红包");
                    labels.add(hongbaoLabel);
                }

                labels.addAll(originalLabelList);

                StrLabelBean couponLabel = new StrLabelBean();
                if (couponVal > 0) {
                    couponLabel.setType("goodsCoupon");
                    couponLabel.setVal(NumberUtils.formatNumber("" + couponVal) + "元");
                    labels.add(couponLabel);
                }

            }

        } else {
            // 没有到手价标签的情况，按卷后价2值添加原始标签池
            if (!bool_discount) {
                StrLabelBean couponLabel = new StrLabelBean();
                if (couponVal > 0) {
                    couponLabel.setType("goodsCoupon");
                    couponLabel.setVal(NumberUtils.formatNumber("" + couponVal) + "元");
                    labels.add(couponLabel);
                }

            } else {
                StrLabelBean hongbaoLabel = new StrLabelBean();
                if (hongbaoVal > 0) {
                    hongbaoLabel.setType("goodsGif");
                    hongbaoLabel.setVal("付定再返" + NumberUtils.formatNumber("" + hongbaoVal) + "元红包");
                    labels.add(hongbaoLabel);
                }

                // 优惠券
                StrLabelBean couponLabel = new StrLabelBean();
                if (couponVal > 0) {
                    couponLabel.setType("goodsCoupon");
                    couponLabel.setVal(NumberUtils.formatNumber("" + couponVal) + "元");
                    labels.add(couponLabel);
                }
            }
        }

        return labels;
    }


    /**
     * 计算标签宽度
     *
     * @param labels
     * @return
     */
    private int measureTagsWidth(List<StrLabelBean> labels) {
        int totalWidth = 0;
        if (labels != null && labels.size() > 0) {
            for (StrLabelBean lab : labels) {
                String tag_type = lab.getType() != null ? lab.getType() : "";
                String tag_val = lab.getVal();


                switch (tag_type) {
                    case "goodsCoupon":
                        // Coupon tags: 25.5dp of fixed padding, plus the value text measured at a
                        // 9dp text size, plus the width of one more "元" character at that size.
                        int labPaddingWidth = ScreenUtil.dpToPx(24 + 1 + 0.5);
                        int labTextWidth = ScreenUtil.dpToPx(9.0);
                        int valWidth = measureTextWidth(tag_val, labTextWidth);
                        int valTextWidth = measureTextWidth("元", labTextWidth);

                        totalWidth += labPaddingWidth + valWidth + valTextWidth;
                        break;
                    default:
                        // Other tags: the value text measured at a 9dp text size plus 14dp of
                        // padding, e.g. a 40px text at density 3 adds 40 + 42 = 82px.
                        int labTextWidth1 = ScreenUtil.dpToPx(9.0);
                        int valWidth1 = measureTextWidth(tag_val, labTextWidth1);
                        int valTextWidth1 = ScreenUtil.dpToPx(12 + 2);
                        totalWidth += valTextWidth1 + valWidth1;

                        break;
                }
            }

        }
        return totalWidth;
    }

    /**
     * 测量文本宽度
     *
     * @param str
     * @param textSizePt
     * @return
     */
    private int measureTextWidth(String str, int textSizePt) {

        // Sums each character's width rounded up with Math.ceil, so the result is never below the
        // exact run width; null or empty text gives 0. The textSizePt argument is set directly on
        // Paint, which takes pixels, and callers pass pixel values from dpToPx.
        int pxWidth = 0;
        if (!TextUtils.isEmpty(str)) {
            Paint paint = new Paint();
            paint.setTextSize(textSizePt);
            if (str != null && str.length() > 0) {
                int len = str.length();
                float[] widths = new float[len];
                paint.getTextWidths(str, widths);
                for (int j = 0; j < len; j++) {
                    pxWidth += (int) Math.ceil(widths[j]);
                }
            }
        }

        LogUtils.debug("SearchNewGoodsListGridVH-calTextWidth->" + str + "--->" + pxWidth);

        return pxWidth;
    }


    /**
     * 创建商品标题标签
     *
     * @param parent
     * @param bean：标签实体
     * @return
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean bean) {
        // The label image is scaled so its height is 13dp while keeping the bean's aspect ratio,
        // e.g. a 60x30 image with 13dp = 39px gives scale 1.3 and width round(60 * 1.3 + 0.5) =
        // 79px.
        RelativeLayout titleTagItemView = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);
        UImageView img_goods_tag = (UImageView) titleTagItemView.findViewById(R.id.img_item_search_new_goods_title_tag);

        String img_url = bean.getImg();

        int item_width = bean.getWidth();
        int item_height = bean.getHeight();
        int itemWidth = ScreenUtil.dpToPx(13.0);
        double scale = itemWidth / (item_height * 1.0f);
        int modify_width = (int) Math.round(item_width * scale + 0.5);

        // The cast requires the image's parent in the inflated layout to be a LinearLayout; height
        // is MATCH_PARENT so the row height, not the image, fixes the size.
        LinearLayout.LayoutParams LayoutParams = (LinearLayout.LayoutParams) img_goods_tag.getLayoutParams();
        LayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        LayoutParams.width = modify_width;
        img_goods_tag.setLayoutParams(LayoutParams);

        ImageLoader.loadTagImage(context, img_url, img_goods_tag);

        return titleTagItemView;
    }


    /**
     * 创建商品标签
     *
     * @param parent
     * @param bean：标签实体
     * @return
     */
    private View createGoodsTagView(ViewGroup parent, StrLabelBean bean) {
        // A null type is treated as "" so the string switch does not throw and the tag falls to
        // the default layout.
        String tag_type = bean.getType() != null ? bean.getType() : "";

        View tagItemView = LayoutInflater.from(context)
                .inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);

        switch (tag_type) {
            case "goodsCoupon":
                // Coupon tags use their own layout and show the value text as built by
                // buildPriceLabels.
                tagItemView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);

                String couponVal = "" + bean.getVal();
                TextView tv_item_search_new_goods_couponVal = (TextView) tagItemView.findViewById(R.id.tv_item_search_new_goods_tag);
                tv_item_search_new_goods_couponVal.setText(couponVal);
                int tvTagWidth1 = tv_item_search_new_goods_couponVal.getMeasuredWidth();
                LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tvTagWidth1);

                break;

            default:
                tagItemView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);

                LinearLayout linear_item_search_new_goods_tag_bac = (LinearLayout) tagItemView.findViewById(R.id.linear_item_search_new_goods_tag_bac);
                TextView tv_item_search_new_goods_tag = (TextView) tagItemView.findViewById(R.id.tv_item_search_new_goods_tag);

                String tag_name = bean.getVal();
                tv_item_search_new_goods_tag.setText(tag_name);
                int tvTagWidth = tv_item_search_new_goods_tag.getWidth();
                LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tvTagWidth);// 0

                // Types normal, primary, other and goodsGif each pick a matching background
                // drawable and text color; an empty or unknown type keeps the layout's default
                // styling.
                if (!TextUtils.isEmpty(tag_type)) {
                    switch (tag_type) {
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
                            tv_item_search_new_goods_tag.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                            break;
                    }
                }
                break;
        }

        int width = tagItemView.getWidth();
        LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView-width->" + width);// 0

        return tagItemView;
    }

    /**
     * The corner area starts hidden and is shown only when the bean has a small label with a
     * non-empty image URL.
     */
    private void bindSmallLabel() {

        // 商品角标区域，按标签宽度设置图片大小
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        ImgLabelBean small_label = this.goodsBean.getSmall_label();
        if (small_label != null) {
            int width = small_label.getWidth();

            int scale = ScreenUtil.dpToPx(120.0) / 62;
            // Half the label's declared width is used as a dp value, e.g. width 62 gives 31dp,
            // converted to pixels for the image; height wraps the loaded image.
            int itemTagWidth = width / 2;

            RelativeLayout.LayoutParams ARLayoutParams = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
            ARLayoutParams.width = ScreenUtil.dpToPx(itemTagWidth);
            ARLayoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            img_item_norm_goods_act_tag.setLayoutParams(ARLayoutParams);

            String imgUrl = small_label.getImg();
            if (!TextUtils.isEmpty(imgUrl)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                ImageLoader.load(context, imgUrl, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            }
        }
    }


}
