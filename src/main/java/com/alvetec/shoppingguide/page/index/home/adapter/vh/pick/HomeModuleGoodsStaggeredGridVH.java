/*
 * Binds one two-column goods card on the home page from an MGoodsData, resizing its views to half
 * the screen width. The constructor binds the views and works out the column width. setData then
 * either shows a single promotion image (id -100) or runs bindGoodsInfo. bindGoodsInfo fills the
 * rebate, picture, title, price labels and tag row, then calls bindGiftTag and bindActTag for the
 * overlays. Holders are recycled, so each bind step sets visibility, text and layout params again
 * rather than relying on the state a fresh view starts with.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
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

import com.alvetec.shoppingguide.page.index.home.bean.MGoodsData;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.StrLabelBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_base.utinity.ImageUrlUtil;
import com.dtk.lib_base.utinity.RebateCalcUtil;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.UserManager;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.LogUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/*
* 首页商品推荐列表条目（两列）
* */
public class HomeModuleGoodsStaggeredGridVH extends RecyclerView.ViewHolder {

    /**
     * The two roots of the card: only one of this goods layout and the promotion layout below is
     * visible after bindItem, chosen by the data's id.
     */
    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;
    @Bind(R.id.linear_item_home_act_base)
    LinearLayout linear_item_home_act_base;
    @Bind(R.id.img_item_home_act)
    UImageView img_item_home_act;

    /*商品指标块*/
    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;//商品图片布局
    /**
     * Square goods picture; bindGoodsInfo sets both its sides to columnWidth on every bind.
     */
    @Bind(R.id.img_item_norm_goods_pic)
    SuperDraweeView img_item_norm_goods_pic;
    //送礼tag
    @Bind(R.id.relative_item_norm_goods_gift_tag_base)
    RelativeLayout relative_item_norm_goods_gift_tag_base;
    @Bind(R.id.img_item_norm_goods_gift_tag)
    ImageView img_item_norm_goods_gift_tag;//红包福利Tag
    @Bind(R.id.tv_item_norm_goods_gift_value)
    TextView tv_item_norm_goods_gift_value;//红包福利金额

    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base;//商品信息

    //商品
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;//标题前面自定义标签
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;//标题前面自定义标签标签fl


    @Bind(R.id.linear_item_norm_goods_name_base)
    LinearLayout linear_item_norm_goods_name_base;//商品名称
    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;//商品名称名称


    //商品优惠券标签
    @Bind(R.id.cts_item_norm_goods_tag_base)
    ConstraintLayout cts_item_norm_goods_tag_base;//商品优惠券标签block
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;//商品优惠券标签fl

    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout linear_item_norm_goods_eva_base;//推荐语
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView tv_item_norm_goods_eva;//推荐语

    //价格模块
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base;//商品价格文本模块
    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab;//商品价格文本模块label
    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag;//商品价格文本活动label图标

    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;//商品价格
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView tv_item_norm_goods_price_remind;//商品价格提示文本

    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind;//商品销量提示文本
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num;//商品销量

    //大图模式右上角商品tag标签模块
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;//商品tag顶层容器
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;//商品tag
    @Bind(R.id.linear_item_norm_goods_act_tag_content_base)
    LinearLayout linear_item_norm_goods_act_tag_content_base;//底色内容层
    @Bind(R.id.v_item_norm_goods_act_tag_left)
    View v_item_norm_goods_act_tag_left;//商品tag左端衔接label
    @Bind(R.id.v_item_norm_goods_act_tag_right)
    View v_item_norm_goods_act_tag_right;//商品tag右端衔接label
    @Bind(R.id.tv_item_norm_goods_act_tag)
    TextView tv_item_norm_goods_act_tag;//商品tag标题文本

    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag;//商品视频tag标签，暂时没用

    /*代理商返利坑位*/
    @Bind(R.id.linear_proxy_rebate_base)
    LinearLayout linear_proxy_rebate_base;
    /**
     * Holds the rebate text built in bindGoodsInfo, such as the rebate amount wrapped in the fixed
     * prefix and suffix.
     */
    @Bind(R.id.tv_proxy_rebate_sum)
    AppCompatTextView tv_proxy_rebate_sum;

    /*模块数据*/
    private MGoodsData goodsData;
    /**
     * Used only in the constructor to reach the application context; all later view and resource
     * work goes through context.
     */
    private Activity activity;//上下文对象
    private Context context;
    private View itemView;//本条目
    /**
     * Screen width in pixels, read once at construction, so a later change in display width is not
     * picked up by an existing holder.
     */
    int screenWidth;// 获取屏幕宽度
    /**
     * Width of one column in pixels, used for the square picture, the label-row limit and the
     * scale of the action tag image.
     */
    int columnWidth;

    /**
     * Requires a non-null activity; views are bound before any field is used, and the sizes
     * computed here stay fixed for the holder's lifetime.
     */
    public HomeModuleGoodsStaggeredGridVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.activity = activity;
        context = this.activity.getApplicationContext();
        // 获取屏幕宽度
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Subtracts 16 dp of total spacing and halves the rest. For example, with a 1080 px screen
        // and dpToPx(16.0) returning 48, columnWidth is (1080 - 48) / 2 = 516; integer division
        // drops any odd pixel.
        columnWidth = (screenWidth - ScreenUtil.dpToPx(16.0)) / 2;
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * On null data nothing is rebound, so the recycled views keep whatever the previous item
     * showed.
     */
    public void setData(MGoodsData moduleData) {
        this.goodsData = moduleData;
        if (goodsData != null) {
            bindItem();
        }
    }

    /**
     * Switches between the promotion layout and the goods layout on the id alone; every id other
     * than -100 is drawn as a goods card.
     */
    private void bindItem() {

        if (goodsData.getId() == -100L) {//活动推广位

            relative_item_norm_goods_base.setVisibility(View.GONE);
            linear_item_home_act_base.setVisibility(View.VISIBLE);
            String tgPicUrl = goodsData.getPic();

            // Gives the promotion image 4 dp corners before loading it from getPic with the
            // com.umeng.pro loader.
            img_item_home_act.setAllRadius(ScreenUtil.dpToPx(4.0));
            com.umeng.pro.ImageLoader.load(context, goodsData.getPic(), img_item_home_act);
        } else {//其他的ID类型都为普通商品模块
            // Both containers are set each time because a recycled holder may have shown the other
            // kind of item last.
            relative_item_norm_goods_base.setVisibility(View.VISIBLE);
            linear_item_home_act_base.setVisibility(View.GONE);

            bindGoodsInfo();

        }
    }

    /**
     * Fills every part of the goods card in a fixed order. The title-tag width must be summed
     * before the title text is set, because the title's leading margin uses that sum. The label
     * row must be built and shrunk before its adapter is set.
     */
    private void bindGoodsInfo() {
        //代理商返利
        String strRebate = RebateCalcUtil.calcRebate("" + goodsData.getYuanjia()
                , "" + goodsData.getQuanJine()
                , goodsData.getYongjin()
                , UserManager.getInstance().getCommissionRate(context));

        // The rebate string comes from calcRebate, fed with string forms of getYuanjia and
        // getQuanJine, getYongjin and the user's commission rate from UserManager. It is parsed
        // back to a number so that any value of zero or below hides the block.
        double rebateSum = NumberUtils.parseDouble(strRebate);
        if (rebateSum > 0) {
            linear_proxy_rebate_base.setVisibility(View.VISIBLE);
            tv_proxy_rebate_sum.setText("返" + strRebate + "元");
        } else {
            // INVISIBLE rather than GONE keeps the rebate row's space reserved when there is no
            // rebate.
            linear_proxy_rebate_base.setVisibility(View.INVISIBLE);
        }


        //配置图片正方形
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img_item_norm_goods_pic.getLayoutParams();
        // Forces the picture to a square of columnWidth pixels, so all cards in a row have
        // pictures of equal height whatever the source image's shape.
        layoutParams.height = columnWidth;
        layoutParams.width = columnWidth;
        img_item_norm_goods_pic.setLayoutParams(layoutParams);


        // The image URL is first passed through ImageUrlUtil.convert with its DEFAULT_SIZE before
        // loading.
        ImageLoader.with(context).load(ImageUrlUtil.convert(goodsData.getPic(), ImageUrlUtil.DEFAULT_SIZE), img_item_norm_goods_pic, 4.0f, 4.0f, 0.0f, 0.0f);
        //标题前面自定义标签
        int titleCutLandeWidth = 0;//截留标题的长度
        // Hidden first so that a card without title labels does not keep a previous item's label
        // row.
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        List<ImgLabelBean> beforePriceLabels = goodsData.getBeforeTitleLables();
        // When title labels exist, the flow layout gets one image view per label, and their total
        // width is summed to indent the title's first line.
        if (beforePriceLabels != null && beforePriceLabels.size() > 0) {
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);
            flow_item_norm_goods_title_tag.setAdapter(new TagAdapter<ImgLabelBean>(beforePriceLabels) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean imgLabelBean) {

                    return createTitleLabelView(parent, imgLabelBean);

                }
            });

            //计算整个标签标签宽度
            for (ImgLabelBean imgLabelBean : beforePriceLabels) {
                int imgWidth = imgLabelBean.getWidth();
                int imgHeight = imgLabelBean.getHeight();
                double titleH = 13;//标题高度
                // Scales the label image to a 13 dp height and keeps its aspect ratio. For
                // example, a 60x30 image with dpToPx(13) = 39 gives 60 * 39 / 30 + 0.5 = 78.5,
                // rounded to 79, plus dpToPx(5.0) = 15, so 94 px is added. This formula must stay
                // the same as the one in createTitleLabelView, or the indent and the drawn labels
                // will differ.
                double imgW = (double) imgWidth * (ScreenUtil.dpToPx(titleH) * 1.0f / (imgHeight * 1.0f)) + 0.5;
                titleCutLandeWidth += (int) Math.round(imgW) + ScreenUtil.dpToPx(5.0);
            }


        } else {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }

        //商品标题文本
        String title = goodsData.getDtitle();
        if (!TextUtils.isEmpty(title)) {
            SpannableString ss = new SpannableString(title);
            // The span indents only the first line by titleCutLandeWidth (0 when there are no
            // labels), so the title text starts after the label images that sit over it. The
            // following lines start at the left edge.
            LeadingMarginSpan.Standard what = new LeadingMarginSpan.Standard(titleCutLandeWidth, 0);
            ss.setSpan(what, 0, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_item_norm_goods_name.setText(ss);


        } else {
            tv_item_norm_goods_name.setText("");
        }

        //绑定商品——>价格文本，店铺类型（天猫，淘宝）
        //店铺
        String baseShopType = "淘宝价";
        // The default price label is switched only when getTmall() returns exactly 1; any other
        // value keeps the first default.
        int shopType = goodsData.getTmall();
        if (shopType == 1) {//天猫
            baseShopType = "天猫价";
        }
        //商品价格文本
        if (!TextUtils.isEmpty(goodsData.getBasePriceText())) {
            // A non-empty getBasePriceText overrides both defaults; the same text also overrides
            // beforePriceText below, so with it set, the price hint is the same whether or not
            // there is a coupon.
            baseShopType = goodsData.getBasePriceText();
        }

        img_goods_act_tag.setVisibility(View.GONE);
        // The label block is shown here and hidden again in the fallback branch, so the texts set
        // for types 2–4 are displayed.
        linear_goods_price_lab_base.setVisibility(View.VISIBLE);
        //绑定活动文本信息
        int actPriceType = goodsData.getBeforePriceLabelType();
        // Types 2 and 3 show an icon next to the label text, type 4 shows text only, and any other
        // value hides the whole label block.
        if (actPriceType == 2) {
            //限时抢
            img_goods_act_tag.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
            tv_goods_price_lab.setText("限时抢");
        } else if (actPriceType == 3) {
            //限时价
            img_goods_act_tag.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
            tv_goods_price_lab.setText("限时价");
        } else if (actPriceType == 4) {
            //历史低价
            img_goods_act_tag.setVisibility(View.GONE);
            tv_goods_price_lab.setText("历史低价");
        } else {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.GONE);
        }

        //商品价格文本
        String beforePriceText = "券后";
        if (!TextUtils.isEmpty(goodsData.getBasePriceText())) {
            beforePriceText = goodsData.getBasePriceText();
        }

        //价格
        String strActualPaymentPrice = NumberUtils.formatNumber("" + goodsData.getJiage());
        // The price is passed to formatNumber as a string first; an empty result leaves the text
        // size as it was.
        tv_item_norm_goods_price.setText(strActualPaymentPrice);
        if (!TextUtils.isEmpty(strActualPaymentPrice)) {
            // Longer price strings get a smaller font so they fit in the column. For example, if
            // the formatted price is "12.35" (5 characters) it is drawn at 18, and if it is
            // "128.50" (6 characters) at 15.
            if (strActualPaymentPrice.length() >= 6) {
                tv_item_norm_goods_price.setTextSize(15);
            } else {
                tv_item_norm_goods_price.setTextSize(18);
            }
        }


        //优惠券金额
        double couponPrice = goodsData.getQuanJine();
        //红包金额
        double redPacketPrice = goodsData.getRedPacket();

        //原价挂靠文本
        if (couponPrice == 0) {//如果没有券
            // A coupon amount of exactly 0 selects the shop-type text; any other value, negative
            // included, selects the text used for coupon prices.
            tv_item_norm_goods_price_remind.setText(baseShopType);

        } else {
            tv_item_norm_goods_price_remind.setText(beforePriceText);
        }


        //商品优惠券标签
        double couponSize = couponPrice;//券金额
        double payAfterRedPacket = redPacketPrice;//买后红包
        // getUnderPriceLabels may be null; buildTagLabels handles that by building the coupon
        // label alone.
        List<StrLabelBean> tagLabels = goodsData.getUnderPriceLabels();


        List<StrLabelBean> buyBeforeLabels = new ArrayList<>();
        // buyBeforeLabels holds the under-price labels followed by the coupon label when the
        // coupon is above 0; the red-packet amount has no effect because isBuyBefore is false.
        buyBeforeLabels = buildTagLabels(false, couponSize, payAfterRedPacket, tagLabels);
        List<StrLabelBean> payLabels = new ArrayList<>();
        // With a coupon of 0, payLabels is a copy of the under-price labels only (empty when they
        // are null), and it is the list that the shrink loop trims.
        payLabels = buildTagLabels(false, 0, payAfterRedPacket, tagLabels);
        //计算标签宽度,标签最大宽度(计算边距2*dp10)
        int maxWidth = columnWidth - ScreenUtil.dpToPx(10.0) * 2;
        int buyBeforeWidth = measureLabelsWidth(buyBeforeLabels);
        // Each pass drops the last ordinary label and rebuilds the row with the coupon label
        // appended again, so the coupon label is kept while ordinary labels are cut from the end.
        // For example, with maxWidth 400 and widths 150, 150, 150 plus a 130 coupon, 580 becomes
        // 430 and then 280, which fits.
        if (buyBeforeWidth > maxWidth) {//如果超出宽度，逐个移除末尾标签后重新构建
            do {
                buyBeforeLabels = new ArrayList<>();
                try {
                    // Removing from an empty list throws IndexOutOfBoundsException, which is
                    // swallowed here, and the rebuild then gives just the coupon label.
                    payLabels.remove(payLabels.size() - 1);
                } catch (Exception e) {

                }
                // The rebuild passes 0 for the red packet; with isBuyBefore false that argument
                // has no effect either way.
                buyBeforeLabels = buildTagLabels(false, couponSize, 0, payLabels);
            } while (measureLabelsWidth(buyBeforeLabels) > maxWidth);

        }

        //绑定商品展示标签
        if (buyBeforeLabels != null && buyBeforeLabels.size() > 0) {//有标签
            // A new adapter is set on each bind, so the flow layout always draws the current,
            // possibly trimmed, list.
            cts_item_norm_goods_tag_base.setVisibility(View.VISIBLE);
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(buyBeforeLabels) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean strLabelBean) {
                    return createGoodsTagView(parent, strLabelBean);

                }
            });
        } else {//标签移除
            cts_item_norm_goods_tag_base.setVisibility(View.GONE);
        }

        //绑定商品销量
        String saleNumRemindText = goodsData.getBaseSaleNumText();
        // When the text is empty the view is not touched and keeps its current text.
        if (!TextUtils.isEmpty(saleNumRemindText)) {
            tv_item_norm_goods_sale_num_remind.setText(saleNumRemindText);
        }
        //月销量
        String monthSale = "" + goodsData.getXiaoliang();
        // The sales count goes through formatCount and then formatNumber before display.
        String realMonthSale = NumberUtils.formatCount(monthSale);
        String strMonthSale = NumberUtils.formatNumber(realMonthSale);
        tv_item_norm_goods_sale_num.setText(strMonthSale);

        //推荐语
        String evaTxt = goodsData.getComments();
        // Hidden by default, so only a non-empty comment text makes the block visible again on a
        // recycled holder.
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(evaTxt)) {
            linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
            tv_item_norm_goods_eva.setText(evaTxt);
        }

        //绑定大送礼tag
        bindGiftTag();

        //绑定活动tag
        bindActTag();
    }

    /**
     * 构建标签列表
     *
     * @param isBuyBefore     为true时构建买后标签（含红包标签）
     * @param couponSize      券大小
     * @param payAfterPrice   买后红包金额
     * @param goodsTagBuilds1 普通标签列表
     */
    private List<StrLabelBean> buildTagLabels(boolean isBuyBefore, double couponSize, double payAfterPrice, List<StrLabelBean> goodsTagBuilds1) {
        // Returns a new list and never changes goodsTagBuilds1, which lets the shrink loop keep
        // trimming its own payLabels copy. A coupon label is appended only for couponSize above 0,
        // always after the existing labels. When isBuyBefore is true, a red-packet label for
        // payAfterPrice above 0 is put first.
        List<StrLabelBean> labels = new ArrayList<>();
        if (goodsTagBuilds1 != null) {
            // Every call in this class passes false, so only this branch and its null-list twin
            // below are reached from bindGoodsInfo.
            if (!isBuyBefore) {//买前
                labels.addAll(goodsTagBuilds1);//插入已有标签列表
                StrLabelBean strLabelBean = new StrLabelBean();
                if (couponSize > 0) {//有券
                    strLabelBean = new StrLabelBean();
                    strLabelBean.setType("goodsCoupon");
                    strLabelBean.setVal(NumberUtils.formatNumber("" + couponSize) + "元");
                    labels.add(strLabelBean);
                }
            } else {//买后

                // Order in this mode: red-packet label, then the given labels, then the coupon
                // label.
                StrLabelBean strLabelBean = new StrLabelBean();

                if (payAfterPrice > 0) {//买后返红包
                    strLabelBean = new StrLabelBean();
                    strLabelBean.setType("goodsGif");
                    strLabelBean.setVal("付定再返" + NumberUtils.formatNumber("" + payAfterPrice) + "元红包");
                    labels.add(strLabelBean);
                }

                // The given beans themselves are added, not copies, so the labels in both lists
                // are the same objects.
                labels.addAll(goodsTagBuilds1);//插入已有标签列表

                if (couponSize > 0) {//有券
                    strLabelBean = new StrLabelBean();
                    strLabelBean.setType("goodsCoupon");
                    strLabelBean.setVal(NumberUtils.formatNumber("" + couponSize) + "元");
                    labels.add(strLabelBean);
                }


            }
        } else {
            // With a null label list only the generated labels can appear, so the result may be
            // empty when both amounts are 0 or less.
            if (!isBuyBefore) {//买前
                StrLabelBean strLabelBean = new StrLabelBean();
                if (couponSize > 0) {//有券
                    strLabelBean = new StrLabelBean();
                    strLabelBean.setType("goodsCoupon");
                    strLabelBean.setVal(NumberUtils.formatNumber("" + couponSize) + "元");
                    labels.add(strLabelBean);
                }
            } else {//买后

                StrLabelBean strLabelBean = new StrLabelBean();
                if (payAfterPrice > 0) {//买后返红包
                    strLabelBean = new StrLabelBean();
                    strLabelBean.setType("goodsGif");
                    strLabelBean.setVal("付定再返" + NumberUtils.formatNumber("" + payAfterPrice) + "元红包");
                    labels.add(strLabelBean);
                }

                if (couponSize > 0) {//有券
                    strLabelBean = new StrLabelBean();
                    strLabelBean.setType("goodsCoupon");
                    strLabelBean.setVal(NumberUtils.formatNumber("" + couponSize) + "元");
                    labels.add(strLabelBean);
                }
            }
        }
        return labels;
    }

    /**
     * 测量标签列表的总宽度
     */
    private int measureLabelsWidth(List<StrLabelBean> goodsTagBuilds2) {

        // Each label's width is its text measured at 9 units plus fixed chrome: 25.5 units for a
        // coupon and 14 for any other type. These constants must match the tag layouts or the
        // shrink loop will fit the wrong width. A label without a type counts as a non-coupon one.
        int measureWidth = 0;//测量宽度
        if (goodsTagBuilds2 != null && goodsTagBuilds2.size() > 0) {
            for (StrLabelBean tagBean : goodsTagBuilds2) {
                String type = tagBean.getType();
                switch (type == null ? "" : type) {
                    case "goodsCoupon":
                        measureWidth += ScreenUtil.dpToPx(25.5);
                        measureWidth += measureTextWidth(tagBean.getVal(), ScreenUtil.dpToPx(9.0));
                        break;
                    default://非优惠券标签
                        measureWidth += ScreenUtil.dpToPx(14.0);
                        measureWidth += measureTextWidth(tagBean.getVal(), ScreenUtil.dpToPx(9.0));
                        break;
                }
            }
        }
        return measureWidth;
    }

    /**
     * 计算文本的宽度，px
     */
    private int measureTextWidth(String txt, int textSize) {

        // Returns 0 for null or empty text. Otherwise it sums each character's width rounded up to
        // a whole pixel. For example, widths 8.2, 8.2 and 9.0 add up to 9 + 9 + 9 = 27, never less
        // than the raw width.
        int textWidth = 0;
        if (!TextUtils.isEmpty(txt)) {
            // A fresh Paint with default typeface and settings is used, so the result matches the
            // drawn tags only when their text uses the same font.
            Paint p = new Paint();
            // 字体大小
            p.setTextSize(textSize);
            if (txt != null && txt.length() > 0) {
                int len = txt.length();
                float[] widths = new float[len];
                p.getTextWidths(txt, widths);
                for (int j = 0; j < len; j++) {
                    //ceil 返回大于或等于函数参数，并且与之最接近的整数。
                    textWidth += (int) Math.ceil(widths[j]);
                }
            }
        }
        // The debug log runs for every call, empty text included.
        LogUtils.debug("SearchNewGoodsListGridVH-calTextWidth->" + txt + "--->" + textWidth);

        return textWidth;
    }

    /**
     * 创建标题前面自定义标签view
     *
     * @param parent       父布局viewgroup
     * @param imgLabelBean 图片标签数据对象
     */
    private View createTitleLabelView(ViewGroup parent, ImgLabelBean imgLabelBean) {

        // The inflated item is a RelativeLayout holding the image view; the cast fails if the
        // layout's root type changes.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);
        UImageView img_item_search_new_goods_title_tag = view.findViewById(R.id.img_item_search_new_goods_title_tag);
        String imageUrl = imgLabelBean.getImg();
        ///计算宽高比
        int imgWidth = imgLabelBean.getWidth();
        int imgHeight = imgLabelBean.getHeight();

        //给定高度，计算最后的宽度
        double titleH = 13;//标题高度
        // Same formula as the width loop in bindGoodsInfo: the image is scaled to a 13 dp height
        // keeping its ratio, plus 0.5 before rounding.
        double imgW = (double) imgWidth * (ScreenUtil.dpToPx(titleH) * 1.0f / (imgHeight * 1.0f)) + 0.5;


        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img_item_search_new_goods_title_tag.getLayoutParams();
        // The height fills the item while the width is set in pixels, so the label's shape depends
        // on the item layout's height matching 13 dp.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = (int) Math.round(imgW);
        img_item_search_new_goods_title_tag.setLayoutParams(layoutParams);
        com.umeng.pro.ImageLoader.loadTagImage(context, imageUrl, img_item_search_new_goods_title_tag);

        return view;
    }


    /**
     * 创建商品标签view
     */
    private View createGoodsTagView(ViewGroup parent, StrLabelBean strLabelBean) {
        String type = strLabelBean.getType();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
        // A null type gets the plain tag layout. The inflate above is discarded by both branches.
        if ("goodsCoupon".equals(type)) {//优惠券标签
            // Coupon labels use their own layout with only the value text set; the value is
            // prefixed with an empty string, so a null value shows as the text "null".
            view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);
            String couponVal = "" + strLabelBean.getVal();
            TextView tv_item_search_new_goods_tag = view.findViewById(R.id.tv_item_search_new_goods_tag);
            tv_item_search_new_goods_tag.setText(couponVal);
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tv_item_search_new_goods_tag.getMeasuredWidth());


        } else {
            // Other labels share one layout whose background and text color are set from the type
            // below.
            view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
            LinearLayout linear_item_search_new_goods_tag_bac = view.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            TextView tv_item_search_new_goods_tag = view.findViewById(R.id.tv_item_search_new_goods_tag);
            tv_item_search_new_goods_tag.setText(strLabelBean.getVal());
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tv_item_search_new_goods_tag.getWidth());

            // Only the four listed types change the colors; an empty or unknown type keeps the
            // layout's default background and text color.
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
        }
        LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView-width->" + view.getWidth());
        return view;
    }

    //绑定礼物
    private void bindGiftTag() {
        // Hidden first so a recycled holder drops an earlier item's gift tag.
        relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        //绑定红包标签
        double redPacketPrice = goodsData.getRedPacket();//红包金额
        // The tag is shown only for a red-packet amount above 0; the amount text is set even when
        // no image bean or URL is present.
        if (redPacketPrice > 0) {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.VISIBLE);
            // Without an image bean or with an empty URL, the gift image view is not loaded, so it
            // keeps whatever it last showed.
            ImgLabelBean giftFlagBean = goodsData.getRedPacketImg();
            if (giftFlagBean != null) {
                String imgUrl = giftFlagBean.getImg();
                if (!TextUtils.isEmpty(imgUrl)) {
                    com.umeng.pro.ImageLoader.load(context, imgUrl, img_item_norm_goods_gift_tag);
                }
            }
            tv_item_norm_goods_gift_value.setText(NumberUtils.formatNumber("" + redPacketPrice));
        } else {
            relative_item_norm_goods_gift_tag_base.setVisibility(View.GONE);
        }
    }

    //绑定商品活动标签
    private void bindActTag() {
        /******绑定活动tag（坑位标签），即图片label****/
        relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
        // All three parts start hidden; the large-slot branch below can show the image and the
        // text layer, and the small-slot branch only the image.
        img_item_norm_goods_act_tag.setVisibility(View.GONE);
        linear_item_norm_goods_act_tag_content_base.setVisibility(View.GONE);
        //普通标签展示（图片类型）
        ImgLabelBean tagNormalLabel = goodsData.getNormalLabel();//大坑位
        ImgLabelBean tagSmallLabel = goodsData.getSmallLabel();//小坑位

        // The text is used only with the large label, so a small label never shows text.
        String labelText = goodsData.getNormalLabelText();
        if (tagNormalLabel != null) {//大坑位


            int leftLabelSpaceWidth = 0;//左边间隔图片label
            int rightLabelSpaceWidth = 0;//右边间隔图片label
            int topLabelSpaceWidth = 0;//上透明
            int bottomLabelSpaceWidth = 0;//下透明

            // Margins are read in the order top, left, bottom, right. A null or short list throws
            // inside the try, and the values read before the failure stay while the rest remain 0.
            List<Integer> margin = tagNormalLabel.getMargin();
            try {
                topLabelSpaceWidth = margin.get(0);//上透明
                leftLabelSpaceWidth = margin.get(1);//左
                bottomLabelSpaceWidth = margin.get(2);//下透明
                rightLabelSpaceWidth = margin.get(3);//右
            } catch (Exception e) {

            }
            //图片原始宽高比
            int imgSrcHeight = tagNormalLabel.getHeight();//图片原始高度
            int imgSrcWidth = tagNormalLabel.getWidth();//图片原始宽度

            // Content height in source-image pixels: the source height minus the top margin plus
            // the bottom margin.
            int img_cat_h = imgSrcHeight - topLabelSpaceWidth + bottomLabelSpaceWidth;
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-contentHeight->" + img_cat_h);

            //android端真实宽度，高度
            int customColumnWidth = columnWidth;//列宽度
            // Scale from source-image pixels to on-screen pixels, fitting the image's width to the
            // column. For example, columnWidth 516 over a 344 px wide image gives 1.5.
            float customWidth_mul_height = customColumnWidth / (imgSrcWidth * 1.0f);
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-customColumnWidth-mul->" + customColumnWidth + "x" + customWidth_mul_height);

            // Continuing the example, a 60 px image with top 10 and bottom 0 gives 50 * 1.5 = 75
            // px, cast down to an int for the layout height.
            float afterActContentHeight = img_cat_h * customWidth_mul_height;//获得活动的padding截取后的高度
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsActTag-afterContentHeight->" + afterActContentHeight);

            RelativeLayout.LayoutParams lp_act_tag = (RelativeLayout.LayoutParams) linear_item_norm_goods_act_tag_content_base.getLayoutParams();
            lp_act_tag.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp_act_tag.height = (int) afterActContentHeight;
            linear_item_norm_goods_act_tag_content_base.setLayoutParams(lp_act_tag);


            //处理左右两端View衔接问题，
            if (leftLabelSpaceWidth == 0 && rightLabelSpaceWidth == 0) {
                // With no side margins, both end connector views are shown.
                v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
            } else {
                // With only the left margin at 0, the left connector is shown and the right
                // margin, scaled by the same factor, becomes right padding.
                if (leftLabelSpaceWidth == 0) {//左端接有效边
                    v_item_norm_goods_act_tag_left.setVisibility(View.VISIBLE);
                    v_item_norm_goods_act_tag_right.setVisibility(View.GONE);
                    // For example, a right margin of 20 at scale 1.5 gives 30 px of padding.
                    int right = (int) (rightLabelSpaceWidth * customWidth_mul_height);
                    linear_item_norm_goods_act_tag_content_base.setPadding(0, 0, right, 0);
                } else if (rightLabelSpaceWidth == 0) {//右端接有效边
                    v_item_norm_goods_act_tag_left.setVisibility(View.GONE);
                    v_item_norm_goods_act_tag_right.setVisibility(View.VISIBLE);
                    linear_item_norm_goods_act_tag_content_base.setPadding((int) (leftLabelSpaceWidth * customWidth_mul_height), 0, 0, 0);
                }
            }


            // The container and the image are shown only with a non-empty URL; otherwise both stay
            // hidden.
            String imgUrl = tagNormalLabel.getImg();
            if (!TextUtils.isEmpty(imgUrl)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                com.umeng.pro.ImageLoader.load(context, imgUrl, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                img_item_norm_goods_act_tag.setVisibility(View.GONE);
            }

            // The text layer appears only with non-empty text.
            if (!TextUtils.isEmpty(labelText)) {
                linear_item_norm_goods_act_tag_content_base.setVisibility(View.VISIBLE);
                tv_item_norm_goods_act_tag.setText(labelText);
                float label_h = 22.0f;
                // The text size is 22 source pixels times the scale, set in raw pixels, so the
                // text grows with the image. At scale 1.5 it is 33 px.
                tv_item_norm_goods_act_tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, label_h * customWidth_mul_height);
            }
        } else if (tagSmallLabel != null) {//小坑位

            // Reached only when there is no large label; the small label's width alone sets the
            // image size.
            int imgSrcWidth = tagSmallLabel.getWidth();//图片宽度
            int widthPerHeight = ScreenUtil.dpToPx(120.0) / 62;

            //图片显示宽度取原始宽度的一半
            int imgRealWidth = imgSrcWidth / 2;


            RelativeLayout.LayoutParams lp_act_tag = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
            // Half the source width, divided as integers, is then treated as dp. For example, a
            // width of 91 gives 45, drawn at dpToPx(45); the height wraps the loaded image.
            lp_act_tag.width = ScreenUtil.dpToPx(imgRealWidth);
            lp_act_tag.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            img_item_norm_goods_act_tag.setLayoutParams(lp_act_tag);
            String imgUrl = tagSmallLabel.getImg();
            // An empty URL hides only the container; the image view keeps its earlier visibility,
            // which the start of this method set to GONE.
            if (!TextUtils.isEmpty(imgUrl)) {
                relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                img_item_norm_goods_act_tag.setVisibility(View.VISIBLE);
                com.umeng.pro.ImageLoader.load(context, imgUrl, img_item_norm_goods_act_tag);
            } else {
                relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            }
        }
    }

}
