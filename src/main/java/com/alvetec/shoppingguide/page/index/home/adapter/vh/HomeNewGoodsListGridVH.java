/*
 * Binds one product record into a two-column grid cell: a square picture, rebate badge, title,
 * price and price label, a row of text tags trimmed to fit the column, sales count, comment, shop
 * row, gift badge and an activity badge. The constructor binds the views with ButterKnife and
 * works out the column width once. setGoods stores the record and runs bindGoodsData, which fills
 * each area in turn and ends by calling bindRedPacket, bindActTag and setShopInfo. For the tag
 * row, buildLabels assembles label lists and calcTagsWidth, using calcTextWidth, estimates their
 * pixel width against columnWidth before the list reaches the flow layout, whose adapter inflates
 * each chip through createGoodsTagView. Because a holder is reused for other records, most areas
 * are reset first and then shown only when the current record needs them.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh;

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
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.entity.goods.StrLabelBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_base.utinity.ImageUrlUtil;
import com.dtk.lib_base.utinity.RebateCalcUtil;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.dtk.lib_view.imageview.ImageLoader;
import com.jush.shj.R;
import com.umeng.pro.UserManager;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.OriginConstants;
import com.umeng.pro.LogUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the views of one grid item; since RecyclerView reuses an instance for other records, each
 * bind has to overwrite or reset every view state it touches.
 */
public class HomeNewGoodsListGridVH extends RecyclerView.ViewHolder {

    /**
     * 根View
     */
    private View rootView;

    /**
     * Application context taken from the activity in the constructor; used for inflating tag
     * views, reading resources and loading images.
     */
    private Context context;
    /**
     * Kept so the shop row can start the store screen from an activity rather than from the
     * application context.
     */
    private Activity activity;

    /**
     * 商品信息Bean
     */
    private NormGoodsBean goods;


    /**
     * 顶部带额度组件-父布局
     */
    @Bind(R.id.linear_proxy_rebate_base)
    LinearLayout linear_proxy_rebate_base;
    /**
     * 带额度内容
     */
    @Bind(R.id.tv_proxy_rebate_sum)
    AppCompatTextView tv_proxy_rebate_sum;


    /**
     * 根布局
     */
    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;
    /**
     * 商品图片 - 布局
     */
    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;
    /**
     * 商品图片 - 内容
     */
    @Bind(R.id.img_item_norm_goods_pic)
    SuperDraweeView img_item_norm_goods_pic;

    /**
     * 视频
     */
    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag;


    /**
     * 搜索标签-布局
     */
    @Bind(R.id.relative_item_norm_goods_search_tag)
    RelativeLayout relative_item_norm_goods_search_tag;

    /**
     * 图片文字标签
     */
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;
    /**
     * Flow layout for the image title tags; a new adapter is set on each bind and each entry is
     * built by createTitleTagView.
     */
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;


    /**
     * 商品信息 - 布局
     */
    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base;

    /**
     * 商品信息 - 名称 - 布局
     */
    @Bind(R.id.linear_item_norm_goods_name_base)
    LinearLayout linear_item_norm_goods_name_base;

    /**
     * 商品信息 - 名称
     */
    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;

    /**
     * Small icon next to the price label, shown only for price label types 2 and 3, each with its
     * own drawable.
     */
    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag;

    /**
     * Row holding the price label text; it is visible only for price label types 2, 3 and 4.
     */
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base;

    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab;


    /**
     * Container for the text tag flow; hidden when the built label list ends up empty.
     */
    @Bind(R.id.cts_item_norm_goods_tag_base)
    ConstraintLayout cts_item_norm_goods_tag_base;

    /**
     * 商品信息 - 标签
     */
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;
    /**
     * 商品信息 - 现价
     */
    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;
    /**
     * 商品信息 - 价格提示
     */
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView tv_item_norm_goods_price_remind;
    /**
     * 商品信息 - 销量
     */
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num;
    /**
     * 商品信息 - 销量提示
     */
    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind;


    /**
     * Shop row; it is given a click listener only when the origin type is 0.
     */
    @Bind(R.id.layout_shop)
    LinearLayout layout_shop;

    @Bind(R.id.tv_shop_name)
    AppCompatTextView tv_shop_name;

    @Bind(R.id.tv_go_shop)
    AppCompatTextView tv_go_shop;


    /**
     * Comment row, shown only when the record carries a non-empty comment.
     */
    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout linear_item_norm_goods_eva_base;
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView tv_item_norm_goods_eva;

    /**
     * 赠送红包
     */
    @Bind(R.id.relative_item_norm_goods_gift_tag_base)
    RelativeLayout relative_item_norm_goods_gift_tag_base;
    /**
     * Gift image loaded by bindRedPacket from the record's red packet image, when one is present.
     */
    @Bind(R.id.img_item_norm_goods_gift_tag)
    ImageView img_item_norm_goods_gift_tag;
    /**
     * Gift amount text, set by bindRedPacket from the red packet value after
     * NumberUtils.formatNumber.
     */
    @Bind(R.id.tv_item_norm_goods_gift_value)
    TextView tv_item_norm_goods_gift_value;

    /**
     * 商品标签 - 普通
     */
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;
    /**
     * 商品标签 - 高级
     */
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;

    /**
     * 商品标签 - 高级备用
     */
    @Bind(R.id.linear_item_norm_goods_act_tag_content_base)
    LinearLayout linear_item_norm_goods_act_tag_content_base;
    /**
     * Spacer left of the marketing text; bindActTag decides whether it shows from the left and
     * right margins of the normal label.
     */
    @Bind(R.id.v_item_norm_goods_act_tag_left)
    View v_item_norm_goods_act_tag_left;
    /**
     * Spacer right of the marketing text, toggled together with the left spacer in bindActTag.
     */
    @Bind(R.id.v_item_norm_goods_act_tag_right)
    View v_item_norm_goods_act_tag_right;
    @Bind(R.id.tv_item_norm_goods_act_tag)
    TextView tv_item_norm_goods_act_tag;


    /**
     * Display width in pixels, read once in the constructor from the resources' display metrics.
     */
    int screenWidth;

    /**
     * Width in pixels of one grid column; set only in the constructor and read by every bind.
     */
    int columnWidth;

    /**
     * The activity must be non-null, since its application context is fetched straight away.
     */
    public HomeNewGoodsListGridVH(View v, Activity activity) {
        super(v);
        // Binding has to happen first so that the annotated view fields are filled before anything
        // reads them.
        ButterKnife.bind(this, v);
        this.rootView = v;
        this.activity = activity;
        this.context = this.activity.getApplicationContext();

        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        // Two columns share the screen with three gaps of ScreenUtil.dpToPx(3.5) each. For example,
        // widthPixels 1080 with ScreenUtil.dpToPx(3.5) == 10 gives (1080 - 30) / 2 = 525. The picture is sized
        // columnWidth square, and tag widths and act-tag scaling are measured against it.
        columnWidth = ((screenWidth - ScreenUtil.dpToPx(3.5) * 3) / 2);

    }

    /**
     * Returns the same view that was passed to the constructor.
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * A null record is stored but nothing is rebound, so the views keep whatever the previous
     * record put there.
     */
    public void setGoods(NormGoodsBean goods) {
        this.goods = goods;
        if (this.goods != null) {
            bindGoodsData();
        }

    }

    /**
     * 设置绑定商品信息数据
     */
    private void bindGoodsData() {

        //返利额度
        String profit_sharing_order = RebateCalcUtil.calcRebate("" + goods.getOriginal_price(), "" + goods.getCoupon_value(), goods.getYongjin(), UserManager.getInstance().getCommissionRate(context));

        // The rebate string from RebateCalcUtil.calcRebate is parsed only for this test; the
        // unparsed string is what gets shown.
        if (NumberUtils.parseDouble(profit_sharing_order) > 0) {
            //有返利额度
            linear_proxy_rebate_base.setVisibility(View.VISIBLE);
            // Text is built as "返" + amount + "元"; for an amount string of "1.5" it reads "返1.5元".
            tv_proxy_rebate_sum.setText("返" + profit_sharing_order + "元");
        } else {
            //无返利额度，保留占位
            linear_proxy_rebate_base.setVisibility(View.INVISIBLE);
        }


        // Forces the picture to a columnWidth square on every bind; the cast requires the
        // picture's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img_item_norm_goods_pic.getLayoutParams();
        layoutParams.height = columnWidth;
        layoutParams.width = columnWidth;
        img_item_norm_goods_pic.setLayoutParams(layoutParams);


        //商品图片
        ImageLoader.with(context).load(ImageUrlUtil.convert(goods.getImage(), ImageUrlUtil.DEFAULT_SIZE), img_item_norm_goods_pic,
                4, 4, 0, 0);
        //视频
        if (goods.getIs_video() == 1) {
            // The video marker shows only when is_video is exactly 1; any other value hides it.
            linear_item_norm_goods_video_tag.setVisibility(View.VISIBLE);
        } else {
            linear_item_norm_goods_video_tag.setVisibility(View.GONE);
        }
        //搜索提示标签
        relative_item_norm_goods_search_tag.setVisibility(View.GONE);
        // Reset to GONE just above, so a recycled cell shows this tag only when the current record
        // has image text.
        if (!TextUtils.isEmpty(goods.getImage_text())) {
            relative_item_norm_goods_search_tag.setVisibility(View.VISIBLE);
        }


        //顶部图片文字标签
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        // An empty or null list hides the title tag row; otherwise the flow layout below draws one
        // view per label.
        final List<ImgLabelBean> title_label = goods.getTitle_label();
        if (title_label == null || title_label.size() <= 0) {
            //无文字标签列表
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        } else {
            //有文字标签列表
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);

            // A fresh adapter is attached each time, so the flow layout always reflects this
            // record's title labels.
            flow_item_norm_goods_title_tag.setAdapter(new TagAdapter<ImgLabelBean>(title_label) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean t) {
                    return createTitleTagView(parent, t);
                }
            });

            for (ImgLabelBean bean : title_label) {

                final int cropWidth = bean.getWidth();
                final int cropHeight = bean.getHeight();

                int labelHeight = ScreenUtil.dpToPx(13.0);
                int labelRightDp = ScreenUtil.dpToPx(5.0);

                double ceil = Math.round((double) cropWidth * (labelHeight / (cropHeight * 1.0F)) + 0.5);

            }

        }


        //标题
        String tv4Title = goods.getTitle();
        tv_item_norm_goods_name.setText(tv4Title);

        //默认原价文案 淘宝/天猫
        String defPriceTxt = goods.getIs_tmall() == 1 ? "天猫价" : "淘宝价";
        // A non-empty base price replaces the default Tmall/Taobao text; that text is shown under
        // the price only when there is no coupon.
        if (!TextUtils.isEmpty(goods.getBasePrice())) {
            //有原价标签
            defPriceTxt = goods.getBasePrice();
        }

        //重置顶部优惠信息布局可见性
        img_goods_act_tag.setVisibility(View.GONE);
        // The price label row is reset to GONE here. Cases 2 to 4 set the text and show the row.
        linear_goods_price_lab_base.setVisibility(View.GONE);
        //售价标签
        int price_label = goods.getPrice_label_type();
        // Price label types 2 and 3 show an icon and a label, type 4 shows only the label, and any
        // other value hides both.
        switch (price_label) {
            case 2:
                img_goods_act_tag.setVisibility(View.VISIBLE);
                img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
                tv_goods_price_lab.setText("限时抢");
                linear_goods_price_lab_base.setVisibility(View.VISIBLE);
                break;
            case 3:
                img_goods_act_tag.setVisibility(View.VISIBLE);
                img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
                tv_goods_price_lab.setText("限时价");
                linear_goods_price_lab_base.setVisibility(View.VISIBLE);
                break;
            case 4:
                //历史低价-隐藏icon
                img_goods_act_tag.setVisibility(View.GONE);
                tv_goods_price_lab.setText("历史低价");
                linear_goods_price_lab_base.setVisibility(View.VISIBLE);
                break;
            default:
                //无优惠标签
                img_goods_act_tag.setVisibility(View.GONE);
                linear_goods_price_lab_base.setVisibility(View.GONE);
                break;
        }

        //现价文案
        String saleTagLabel = "券后";
        // A non-empty price tag replaces the default "券后" text, which is shown under the price
        // when a coupon exists.
        if (!TextUtils.isEmpty(goods.getPrice_tag())) {
            saleTagLabel = goods.getPrice_tag();
        }
        //现价
        String tv4Price = NumberUtils.formatNumber("" + goods.getPrice());
        // Price is formatted through NumberUtils.formatNumber before display; the text size then
        // depends on its length.
        tv_item_norm_goods_price.setText(tv4Price);
        if (!TextUtils.isEmpty(tv4Price)) {
            // Long prices get a smaller font: "128.5" has length 5 and stays at 18 sp, "1288.5"
            // has length 6 and drops to 15 sp; TextView.setTextSize(float) takes sp units.
            if (tv4Price.length() >= 6) {
                tv_item_norm_goods_price.setTextSize(15);
            } else {
                tv_item_norm_goods_price.setTextSize(18);
            }
        }

        //优惠券面额
        double coupon_value = NumberUtils.parseDouble(goods.getCoupon_value());
        // Red packet value is not placed in the tag row here because flag is false; bindRedPacket
        // shows it in its own badge.
        double red_packet = goods.getRed_packet();

        // Compared exactly with 0, so any non-zero parsed coupon value switches the text under the
        // price to the sale label.
        if (coupon_value == 0) {
            //不存在优惠券
            tv_item_norm_goods_price_remind.setText(defPriceTxt);
        } else {
            //存在优惠券
            tv_item_norm_goods_price_remind.setText(saleTagLabel);
        }

        //===============tag标签设置
        final List<StrLabelBean> init_labels = goods.getLabels();
        // Full tag list: the record's service labels followed by a coupon label when coupon_value
        // is above 0.
        List<StrLabelBean> labels = new ArrayList<>();
        labels = buildLabels(false, coupon_value, red_packet, init_labels);
        //不含优惠券的标签列表，超宽时从末尾逐个移除
        List<StrLabelBean> labels_temp = new ArrayList<>();
        // Same service labels but with coupon 0, so no coupon label; this is the list that gets
        // shortened when the row is too wide.
        labels_temp = buildLabels(false, 0, red_packet, init_labels);
        // Horizontal allowance taken off each side of the column. For example, with columnWidth
        // 525 and ScreenUtil.dpToPx(10.0) == 30, baseWidth is 525 - 60 = 465 px.
        int TV_TAG_LEFT_RIGHT_DP_CHECK_NO_COUPON = ScreenUtil.dpToPx(10.0);

        //检测列表中的标签和右布局宽度

        int baseWidth = columnWidth - TV_TAG_LEFT_RIGHT_DP_CHECK_NO_COUPON * 2;
        // Estimated row width in pixels, summed from each label's padding and measured text width.
        int totalWidth = calcTagsWidth(labels);

        LogUtils.debug("CalTvWidth-tagBaseWidth->" + baseWidth);
        LogUtils.debug("CalTvWidth-totalWidth->" + totalWidth);

        // Example: with baseWidth 465 and totalWidth 520, the loop drops the last service label
        // from labels_temp, rebuilds with the coupon appended, and measures again until the row
        // fits.
        if (baseWidth < totalWidth) {
            //第一次就超出规定长度的情况
            //移除没有优惠券列表的最后一个标签，再尝试计算宽度
            do {
                // remove throws when labels_temp is already empty; the exception is caught so the
                // loop carries on.
                try {
                    //没有优惠券,移除最后一个标签
                    labels_temp.remove(labels_temp.size() - 1);
                } catch (Exception e) {

                }

                // Rebuilt from the shortened list with red packet 0 and flag false, so the coupon
                // label stays last while service labels are dropped from the end.
                labels = buildLabels(false, coupon_value, 0, labels_temp);

            } while (calcTagsWidth(labels) > baseWidth);

        }


        // buildLabels returns a new list on each call, so in practice only emptiness decides
        // whether the row is shown.
        if (labels == null || labels.size() <= 0) {
            //不用显示列表
            cts_item_norm_goods_tag_base.setVisibility(View.GONE);
        } else {
            cts_item_norm_goods_tag_base.setVisibility(View.VISIBLE);

            // Adapter built over the final, possibly shortened, list; each chip comes from
            // createGoodsTagView.
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(labels) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean t) {
                    return createGoodsTagView(parent, t);
                }
            });
        }
        //======================================================


        //销量提示
        String saleTxt = goods.getBaseSaleNumText();
        // An empty sale text leaves the view with whatever text it already holds.
        if (!TextUtils.isEmpty(saleTxt)) {
            tv_item_norm_goods_sale_num_remind.setText(saleTxt);
        }
        //销量数值
        String tv4SaleNum = NumberUtils.formatCount("" + goods.getSell_num());
        // The count goes through NumberUtils.formatCount and then NumberUtils.formatNumber, in
        // that order.
        String saleTempStr = NumberUtils.formatNumber(tv4SaleNum);
        tv_item_norm_goods_sale_num.setText(saleTempStr);

        // Comment row is reset to GONE and shown again only for a non-empty comment, so recycled
        // cells don't keep an old one.
        String comment = goods.getComment();
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(comment)) {
            linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
            tv_item_norm_goods_eva.setText(comment);
        }

        //红包提示
        bindRedPacket();


        //====================商品活动标签
        bindActTag();

        // The origin string is mapped to an integer type; only type 0 makes the shop row open the
        // store screen.
        int originType = OriginConstants.getOriginType(goods.getOrigin());
        // Called last, after the red packet and activity tag areas have been bound.
        setShopInfo(goods.getShop_name(), goods.getSeller_id(), originType);

    }

    /**
     * An empty shop name hides the whole row, and none of the click handling below runs.
     */
    private void setShopInfo(String shop_name, final String seller_id, final int originType) {
        if (TextUtils.isEmpty(shop_name)) {
            layout_shop.setVisibility(View.GONE);
        } else {
            layout_shop.setVisibility(View.VISIBLE);
            tv_shop_name.setText(shop_name);

            // INVISIBLE rather than GONE keeps the "go to shop" text's space in the row when the
            // origin type is not 0.
            tv_go_shop.setVisibility(originType == 0 ? View.VISIBLE : View.INVISIBLE);

            // When originType is not 0, any listener left on a recycled holder is cleared.
            if (originType == 0) {
                // The listener captures seller_id and shop_name from this bind, so a reused row
                // always opens the current record's store.
                layout_shop.setOnClickListener(v -> {
                    activity.startActivity(StoreGoodsListActivity.newIntent(activity, seller_id, shop_name));
                });
            } else {
                // setOnClickListener(null) alone leaves the view clickable on Android, so
                // clickable is turned off explicitly afterwards.
                layout_shop.setOnClickListener(null);
                layout_shop.setClickable(false);
            }
        }

    }


    /**
     * 将标签点，组装成List<StrLabelBean>对象，交给flowlayout绑定渲染
     *
     * @param flag               false-不含赠送，优惠券在后，true-赠送位于前，优惠券在后
     * @param coupon_value       优惠券
     * @param red_packet         赠送
     * @param service_attributes 服务属性
     */
    private List<StrLabelBean> buildLabels(boolean flag, double coupon_value, double red_packet, List<StrLabelBean> service_attributes) {
        List<StrLabelBean> labels = new ArrayList<>();
        // With a null service list only the gift and coupon labels can appear; with a non-null one
        // its beans are added as they are, not copied.
        if (service_attributes != null) {
            //有服务属性


            if (!flag) {
                //服务属性在前，优惠券在后
                labels.addAll(service_attributes);

                StrLabelBean labelBeanCoupon = new StrLabelBean();
                // The coupon label has type "goodsCoupon", which calcTagsWidth and
                // createGoodsTagView both check; its value is NumberUtils.formatNumber of the
                // amount with "元" appended.
                if (coupon_value > 0) {
                    StrLabelBean labelBean1 = new StrLabelBean();
                    labelBean1.setType("goodsCoupon");
                    labelBean1.setVal(NumberUtils.formatNumber("" + coupon_value) + "元");
                    labels.add(labelBean1);
                }


            } else {
                //赠送在前 标签绑定
                StrLabelBean labelBeanGifts = new StrLabelBean();
                // The gift label has type "goodsGif", which createGoodsTagView matches to pick the
                // gift background and text colour.
                if (red_packet > 0) {
                    StrLabelBean labelBean1 = new StrLabelBean();
                    labelBean1.setType("goodsGif");
                    labelBean1.setVal("付定再返" + NumberUtils.formatNumber("" + red_packet) + "元红包");
                    labels.add(labelBean1);
                }

                // In the flag-true order the service labels sit between the gift label and the
                // coupon label.
                labels.addAll(service_attributes);

                if (coupon_value > 0) {
                    StrLabelBean labelBean1 = new StrLabelBean();
                    labelBean1.setType("goodsCoupon");
                    labelBean1.setVal(NumberUtils.formatNumber("" + coupon_value) + "元");
                    labels.add(labelBean1);
                }
            }
        } else {
            //无服务属性

            if (!flag) {
                //只绑定优惠券
                StrLabelBean labelBeanCoupon = new StrLabelBean();
                // Null service list, flag false: the result has the coupon label alone, or is
                // empty when coupon_value is not above 0.
                if (coupon_value > 0) {
                    StrLabelBean labelBean1 = new StrLabelBean();
                    labelBean1.setType("goodsCoupon");
                    labelBean1.setVal(NumberUtils.formatNumber("" + coupon_value) + "元");
                    labels.add(labelBean1);
                }


            } else {
                //赠送在前 标签绑定
                StrLabelBean labelBeanGifts = new StrLabelBean();
                // Null service list, flag true: gift label first when red_packet is above 0, then
                // the coupon label.
                if (red_packet > 0) {
                    StrLabelBean labelBean1 = new StrLabelBean();
                    labelBean1.setType("goodsGif");
                    labelBean1.setVal("付定再返" + NumberUtils.formatNumber("" + red_packet) + "元红包");
                    labels.add(labelBean1);
                }


                if (coupon_value > 0) {
                    StrLabelBean labelBean1 = new StrLabelBean();
                    labelBean1.setType("goodsCoupon");
                    labelBean1.setVal(NumberUtils.formatNumber("" + coupon_value) + "元");
                    labels.add(labelBean1);
                }
            }

        }
        // Returns a new list on each call; the service list passed in is never modified.
        return labels;
    }


    /**
     * 计算标签列表整体宽度
     */
    private int calcTagsWidth(List<StrLabelBean> labels) {
        int width = 0;
        // A null or empty list measures as 0, so an empty tag row always fits.
        if (labels != null && labels.size() > 0) {
            /**
             * 标签文字大小
             */
            int linear_item_search_new_goods_tag_bac_dp = ScreenUtil.dpToPx(9.0);
            // Padding added per non-coupon tag, in pixels.
            int tv_item_search_new_goods_tag_dp = ScreenUtil.dpToPx(14.0);

            // Padding added per coupon tag, in pixels.
            int tv_item_search_new_goods_tag_dp_coupon = ScreenUtil.dpToPx(25.5);

            // Each label adds its type's padding plus its measured text width. For example, with
            // dpToPx(14.0) == 42 and a text measuring 60 px, a plain tag adds 102 px.
            for (StrLabelBean bean : labels) {
                String type = bean.getType();
                // A label without a type is measured like any tag other than a coupon.
                switch (type == null ? "" : type) {
                    case "goodsCoupon":
                        // A coupon tag gets more horizontal padding (ScreenUtil.dpToPx(25.5)) than other tags
                        // (ScreenUtil.dpToPx(14.0)) to allow for its wider layout. The text is measured at
                        // ScreenUtil.dpToPx(9.0) px.
                        width += tv_item_search_new_goods_tag_dp_coupon + calcTextWidth(bean.getVal(), linear_item_search_new_goods_tag_bac_dp);
                        break;
                    default:
                        // Covers every type other than "goodsCoupon", including the empty string
                        // that stands in for a missing type.
                        width += tv_item_search_new_goods_tag_dp + calcTextWidth(bean.getVal(), linear_item_search_new_goods_tag_bac_dp);
                        break;
                }
            }
        }
        return width;

    }


    /**
     * 计算文本长度
     */
    private int calcTextWidth(String originstr, int size) {
        int width = 0;
        if (!TextUtils.isEmpty(originstr)) {
            // Measured with a fresh Paint at the given pixel size and otherwise default settings.
            Paint paint = new Paint();
            paint.setTextSize(size);
            if (originstr == null || originstr.length() <= 0) {
                return 0;
            }
            float[] widths = new float[originstr.length()];
            // getTextWidths fills one advance width per character of the string.
            paint.getTextWidths(originstr, widths);
            for (int i = 0; i < widths.length; i++) {
                // Each character's width is rounded up before summing: widths 5.2, 5.2 and 6.1
                // give 6 + 6 + 7 = 19, never less than the rounded-up total.
                width += (int) Math.ceil(widths[i]);
            }
        }
        LogUtils.debug("SearchNewGoodsListGridVH-calTextWidth->" + originstr + "--->" + width);
        return width;
    }


    /**
     * FlowLayout-设置图片文字标签
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean bean) {
        // Inflated against the parent for its layout params but not attached; the flow layout adds
        // the returned view itself.
        RelativeLayout relative_item_search_new_goods_title_tag_base =
                (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item,
                        parent, false);
        UImageView img_item_search_new_goods_title_tag =
                (UImageView) relative_item_search_new_goods_title_tag_base.findViewById(R.id.img_item_search_new_goods_title_tag);
        String url = bean.getImg();

        /**
         * 顶部标签-文字标签-规定高度
         */
        double TITLE_TAG_HEIGHT = 13.0;
        // Source width and height of the tag image, used only for its aspect ratio; a height of 0
        // makes the float division infinite.
        int cropWidth = bean.getWidth();
        int cropHeight = bean.getHeight();
        int labelHeight = ScreenUtil.dpToPx(TITLE_TAG_HEIGHT);
        // The tag image keeps its aspect ratio at a height of 13 dp. For example, a 60x20 image
        // with ScreenUtil.dpToPx(13) == 39 gives 60 * 39 / 20 + 0.5 = 117.5, which rounds to 118. The +0.5
        // before round pushes the result up.
        double ceil = Math.round((double) cropWidth * (labelHeight / (cropHeight * 1.0F)) + 0.5);

        // The cast requires the tag image to sit inside a LinearLayout in the inflated layout.
        ViewGroup.LayoutParams layoutParams = img_item_search_new_goods_title_tag.getLayoutParams();
        LinearLayout.LayoutParams tempLp = (LinearLayout.LayoutParams) layoutParams;
        // Height follows the container and the width is the computed value, so the image keeps its
        // aspect ratio at the row height.
        tempLp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        tempLp.width = (int) ceil;
        img_item_search_new_goods_title_tag.setLayoutParams(tempLp);

        // Loaded after the size is set, so the image lands in a view that already has its final
        // width.
        com.umeng.pro.ImageLoader.loadTagImage(context, url, img_item_search_new_goods_title_tag);


        return relative_item_search_new_goods_title_tag_base;
    }


    /**
     * FlowLayout-设置商品标签
     */
    private View createGoodsTagView(ViewGroup parent, StrLabelBean bean) {
        String type = bean.getType();
        LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item,
                parent, false);

        View rootView = null;
        // A label without a type gets the plain tag layout.
        if ("goodsCoupon".equals(type)) {
            //普遍的优惠券
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon,
                    parent, false);
            String couponVal = "" + bean.getVal();
            String tempInsertVal = couponVal;
            // The coupon layout has no type-based styling; only its text is set.
            TextView tv_item_search_new_goods_tag = (TextView) rootView.findViewById(R.id.tv_item_search_new_goods_tag);
            tv_item_search_new_goods_tag.setText(tempInsertVal);

            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tv_item_search_new_goods_tag.getMeasuredWidth());
        } else {
            //其余标签点
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item,
                    parent, false);
            // Background view for the chip; for a known type its drawable is swapped below.
            LinearLayout linear_item_search_new_goods_tag_bac = (LinearLayout) rootView.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            TextView tv_item_search_new_goods_tag = (TextView) rootView.findViewById(R.id.tv_item_search_new_goods_tag);
            tv_item_search_new_goods_tag.setText(bean.getVal());

            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tv_item_search_new_goods_tag.getWidth());

            // An empty type, or one not matched below, keeps the background and text colour
            // defined in the layout.
            if (!TextUtils.isEmpty(type)) {
                //设置标签类型
                switch (type) {
                    // Each known type sets a matching background drawable and text colour
                    // together.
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

        }

        LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView-width->" + rootView.getWidth());

        // Returns the inflated chip for the flow layout to attach; it is not attached here.
        return rootView;
    }


    /**
     * 绑定红包
     */
    private void bindRedPacket() {
        //====================商品赠送
        relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        // A red packet that is zero or negative hides the gift badge; a positive one shows it with
        // the formatted amount.
        double red_packet = goods.getRed_packet();
        if (red_packet > 0) {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.VISIBLE);
            // The gift image is optional; when it is absent the image view is left untouched.
            ImgLabelBean red_packet_img = goods.getRed_packet_img();
            if (red_packet_img != null) {
                String img = red_packet_img.getImg();
                com.umeng.pro.ImageLoader.load(context, img, img_item_norm_goods_gift_tag);
            }

            tv_item_norm_goods_gift_value.setText(NumberUtils.formatNumber("" + red_packet));
        } else {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        }
        //====================商品赠送-结束
    }


    /**
     * Shows at most one activity badge: the normal label when present, otherwise the small label;
     * everything is hidden first so a reused cell starts clean.
     */
    private void bindActTag() {
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        //重置可见性
        img_item_norm_goods_act_tag.setVisibility(View.GONE);
        linear_item_norm_goods_act_tag_content_base.setVisibility(View.GONE);

        // Only one of the two labels is used: the small label is read only when the normal label
        // is null.
        ImgLabelBean normal_label = goods.getNormal_label();
        ImgLabelBean small_label = goods.getSmall_label();
        String normal_label_text = goods.getNormal_label_text();
        if (normal_label != null) {

            //===== 高级活动标签
            final List<Integer> margin = normal_label.getMargin();
            // Margins default to 0 when the list is missing or short.
            int margin_top = 0;
            int margin_right = 0;
            int margin_bottom = 0;
            int margin_left = 0;

            // Reads in order top, right, bottom, left; a failure keeps the values already read.
            // For example, [4, 0] gives top 4 and right 0, then get(2) throws and bottom and left
            // stay 0; a null list leaves all four at 0.
            try {
                margin_top = margin.get(0);
                margin_right = margin.get(1);
                margin_bottom = margin.get(2);
                margin_left = margin.get(3);
            } catch (Exception e) {

            }

            //基础高度
            final int normal_height = normal_label.getHeight();
            //基础宽度
            final int normal_width = normal_label.getWidth();

            //内容高度
            int contentHeight = normal_height - margin_top + margin_bottom;

            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-contentHeight->" + contentHeight);

            //新宽度
            int customColumnWidth = columnWidth;
            //乘数
            float mul = (float) customColumnWidth / (float) (normal_width * 1.00);

            // mul is columnWidth divided by the label's base width: with columnWidth 525 and width
            // 350 it is 1.5, so every label measurement is scaled into the column.
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-customColumnWidth-mul->" + customColumnWidth + "x" + mul);

            //修改后的长度值
            float afterContentHeight = (float) contentHeight * mul;

            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-afterContentHeight->" + afterContentHeight);

            // The content strip height is contentHeight times mul, cut to int: contentHeight 40
            // with mul 1.5 gives 60 px, and 60.9 would also give 60.
            RelativeLayout.LayoutParams contentLp = (RelativeLayout.LayoutParams) linear_item_norm_goods_act_tag_content_base.getLayoutParams();
            contentLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            contentLp.height = (int) afterContentHeight;
            linear_item_norm_goods_act_tag_content_base.setLayoutParams(contentLp);

            //左右设置
            if (margin_right == 0 && margin_left == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
            } else if (margin_right == 0) {
                //右边距为0，显示左边占位view
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.GONE);

                linear_item_norm_goods_act_tag_content_base.setPadding(0, 0, (int) (margin_left * mul), 0);
            } else if (margin_left == 0) {
                v_item_norm_goods_act_tag_left.setVisibility(View.GONE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);

                linear_item_norm_goods_act_tag_content_base.setPadding((int) (margin_right * mul), 0, 0, 0);
            }


            String url = normal_label.getImg();
            // The badge container and image are shown together only for a non-empty image URL.
            if (!TextUtils.isEmpty(url)) {
                //显示活动标签
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                com.umeng.pro.ImageLoader.load(context, url, img_item_norm_goods_act_tag);
            } else {
                //不显示活动标签
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                img_item_norm_goods_act_tag.setVisibility(View.GONE);
            }


            //====================== 营销字符串标签的设置
            if (!TextUtils.isEmpty(normal_label_text)) {
                //有营销标签
                linear_item_norm_goods_act_tag_content_base.setVisibility(View.VISIBLE);
                // The marketing text is shown only when the record supplies a non-empty string, on
                // top of the scaled strip.
                tv_item_norm_goods_act_tag.setText(normal_label_text);

                // Base text size in pixels, before it is scaled by mul.
                int tag_basic_txt_size = 22;
                float after_txt_size = tag_basic_txt_size * mul;

                // Pixel units apply the scaled size directly: 22 with mul 1.5 gives 33 px.
                tv_item_norm_goods_act_tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, after_txt_size);
            }
            //====================== 营销字符串标签的设置 结束

        } else {
            // Fallback used only when there is no normal label; a null small label leaves the
            // whole badge hidden.
            if (small_label != null) {

                final double customColumnWidth = 120.0;
                //乘数
                int mul = ScreenUtil.dpToPx(customColumnWidth) / 62;

                // The small label's source width; it is halved with integer division and then read
                // as dp, so 75 becomes 37 dp.
                int value = small_label.getWidth();

                //拿到归一化比例后的结果
                int res = value / 2;

                // The image keeps WRAP_CONTENT height while its width is fixed; the cast requires
                // a RelativeLayout parent.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
                lp.width = ScreenUtil.dpToPx(res);
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                img_item_norm_goods_act_tag.setLayoutParams(lp);


                // With an empty URL the container stays hidden, as it was reset at the top of the
                // method.
                String url = small_label.getImg();
                // As in the normal-label branch, the image is shown together with its container.
                if (!TextUtils.isEmpty(url)) {
                    //显示活动标签
                    relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                    img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                    com.umeng.pro.ImageLoader.load(context, url, img_item_norm_goods_act_tag);
                } else {
                    //不显示活动标签
                    relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                }


            }
        }
    }


}
