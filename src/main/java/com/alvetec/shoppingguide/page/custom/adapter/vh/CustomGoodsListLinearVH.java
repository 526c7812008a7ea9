/*
 * Binds one goods item to one row of a linear goods list. It shows the rebate amount, the main
 * picture, image labels before the title, the title, the price-type label, the price and its
 * caption, text tags under the price, the sales count, comments and a shop row. The constructor
 * binds the annotated fields to the row's views, and setData stores the item and hands it to
 * bindView, which fills each section in turn. Text tags come from buildLabels and are measured
 * with calcTagsWidth and calcTextWidth. When they are wider than the space beside the picture,
 * trailing tags are dropped until the rest fit or none are left.
 */
package com.alvetec.shoppingguide.page.custom.adapter.vh;

import com.umeng.pro.ScreenUtil;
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
import com.dtk.lib_base.utinity.ImageUrlUtil;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_base.utinity.RebateCalcUtil;
import com.jush.shj.R;
import com.umeng.pro.UserManager;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.LogUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Not a view holder itself. It wraps a BaseViewHolder and keeps the context and screen width
 * needed to inflate tag views and fit the tag row.
 */
public class CustomGoodsListLinearVH
{
    private BaseViewHolder holder;
    private Context context;

    private View itemView;
    private NormGoodsBeanJava goods;

    @Bind(R.id.relative_item_norm_goods_base)
    RelativeLayout relative_item_norm_goods_base;
    @Bind(R.id.linear_item_norm_goods_info_base)
    LinearLayout linear_item_norm_goods_info_base;
    @Bind(R.id.relative_item_norm_goods_pic_base)
    RelativeLayout relative_item_norm_goods_pic_base;
    @Bind(R.id.img_item_norm_goods_pic)
    UImageView img_item_norm_goods_pic;
    @Bind(R.id.relative_item_norm_goods_act_tag_base)
    RelativeLayout relative_item_norm_goods_act_tag_base;
    @Bind(R.id.img_goods_act_tag)
    ImageView img_goods_act_tag;
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;
    @Bind(R.id.layout_shop)
    LinearLayout layout_shop;
    @Bind(R.id.tv_shop_name)
    AppCompatTextView tv_shop_name;
    @Bind(R.id.tv_proxy_rebate_sum)
    AppCompatTextView tv_proxy_rebate_sum;

    @Bind(R.id.tv_go_shop)
    AppCompatTextView tv_go_shop;
    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;

    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;
    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;
    @Bind(R.id.tv_item_norm_goods_price_remind)
    TextView tv_item_norm_goods_price_remind;
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num;
    @Bind(R.id.tv_item_norm_goods_eva)
    TextView tv_item_norm_goods_eva;
    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind;
    @Bind(R.id.linear_item_norm_goods_tag_base)
    LinearLayout linear_item_norm_goods_tag_base;
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;
    @Bind(R.id.linear_item_norm_goods_video_tag)
    LinearLayout linear_item_norm_goods_video_tag;
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;
    @Bind(R.id.linear_proxy_rebate_base)
    LinearLayout linear_proxy_rebate_base;
    @Bind(R.id.linear_item_norm_goods_eva_base)
    LinearLayout linear_item_norm_goods_eva_base;
    @Bind(R.id.linear_goods_price_lab_base)
    LinearLayout linear_goods_price_lab_base;
    @Bind(R.id.tv_goods_price_lab)
    TextView tv_goods_price_lab;

    /**
     * Screen width in pixels, read once in the constructor. bindView subtracts
     * ScreenUtil.dpToPx(136) from it to get the width the text tags may take.
     */
    int screenWidth;

    /**
     * ButterKnife.bind must run first. Every annotated field stays null until it does, so this
     * wrapper has to be constructed before setData is called.
     */
    public CustomGoodsListLinearVH(BaseViewHolder mHolder, Context context)
    {
        ButterKnife.bind(this, mHolder.itemView);
        itemView = mHolder.itemView;
        this.context = context;
        holder = mHolder;

        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public View getItemView()
    {
        return itemView;
    }

    /**
     * A null item is ignored. The previous item and everything already shown in the row stay as
     * they were.
     */
    public void setData(NormGoodsBeanJava data)
    {
        if (data != null)
        {
            goods = data;
            bindView();
        }
    }

    /**
     * Reads only the goods field, so it depends on setData having stored a non-null item first.
     */
    private void bindView()
    {
        //返佣信息
        String commission = RebateCalcUtil.calcRebate("" + goods.getYuanjia(), "" + goods.getQuanJine(), goods.getYongjin(), UserManager.getInstance().getCommissionRate(context));
        // The rebate string from RebateCalcUtil is built from the original price, the coupon
        // amount, yongjin and the user's commission rate, then parsed. Only a positive value shows
        // the "返…元" text.
        double commissionNum = NumberUtils.parseDouble(commission);
        if (commissionNum > 0)
        {
            linear_proxy_rebate_base.setVisibility(View.VISIBLE);
            tv_proxy_rebate_sum.setText("返" + commission + "元");
        } else
        {
            // INVISIBLE rather than GONE, so the rebate area still takes its space and the row
            // layout does not shift between items.
            linear_proxy_rebate_base.setVisibility(View.INVISIBLE);
        }

        //商品主图
        img_item_norm_goods_pic.setAllRadius(ScreenUtil.dpToPx(2));
        // The image is requested at ImageUrlUtil.DEFAULT_SIZE. The corner radius of
        // ScreenUtil.dpToPx(2) is set just before it, on each bind.
        ImageLoader.loadImageWithSize(context, goods.getPic(), ImageUrlUtil.DEFAULT_SIZE, img_item_norm_goods_pic);

        //前置标签
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        // Labels shown as images in front of the title. A null or empty list leaves their
        // container hidden.
        final List<ImgLabelBean> imgLabels = goods.getBeforeTitleLables();
        if (imgLabels != null && imgLabels.size() > 0)
        {
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);

            // The adapter turns each ImgLabelBean into one view through createTitleTagView, in
            // list order.
            flow_item_norm_goods_title_tag.setAdapter(new TagAdapter<ImgLabelBean>(imgLabels)
            {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean o)
                {
                    return createTitleTagView(parent, o);
                }

            });
            //计算title的padding
            for (ImgLabelBean imgBen : imgLabels)
            {
                int imgWidth = imgBen.getWidth();
                int imgHeight = imgBen.getHeight();

                int tagReaWidth = (int) Math.round((double) imgWidth * (ScreenUtil.dpToPx(13) / (imgHeight * 1.0f)) + 0.5);
                int titlePadWidth = ScreenUtil.dpToPx(5);
            }
        } else
        {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }

        //标题
        String title = goods.getDtitle();
        // A null or empty title is replaced by an empty string, so a reused row does not keep the
        // previous item's title.
        if (!TextUtils.isEmpty(title))
        {
            tv_item_norm_goods_name.setText(title);
        } else
        {
            tv_item_norm_goods_name.setText("");
        }

        // Price caption used only when there is no coupon: a tmall value of 1 picks 天猫价, and any
        // other value picks 淘宝价.
        String goodspriceTips = (goods.getTmall() == 1) ? "天猫价" : "淘宝价";

        //前置标签
        int beforePriceLabType = goods.getBeforePriceLabelType();
        // Both views are hidden first. Type 2 and type 3 each show an icon and a label text. Type
        // 4 shows only the text 历史低价. Any other value keeps both hidden.
        img_goods_act_tag.setVisibility(View.GONE);
        linear_goods_price_lab_base.setVisibility(View.GONE);
        if (beforePriceLabType == 2)
        {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_qiang);
            tv_goods_price_lab.setText("限时抢");
        } else if (beforePriceLabType == 3)
        {
            img_goods_act_tag.setVisibility(View.VISIBLE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            img_goods_act_tag.setBackgroundResource(R.drawable.icon_goods_act_type_ju);
            tv_goods_price_lab.setText("限时价");
        } else if (beforePriceLabType == 4)
        {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.VISIBLE);
            tv_goods_price_lab.setText("历史低价");
        } else
        {
            img_goods_act_tag.setVisibility(View.GONE);
            linear_goods_price_lab_base.setVisibility(View.GONE);
        }

        // The formatted price picks its text size by length. Six or more characters, such as
        // "128.50", get 15sp; shorter ones, such as "9.9", get 18sp.
        String priceStr = NumberUtils.formatNumber("" + goods.getJiage());
        tv_item_norm_goods_price.setText(priceStr);
        if (!TextUtils.isEmpty(priceStr))
        {
            if (priceStr.length() >= 6)
            {
                tv_item_norm_goods_price.setTextSize(15);
            } else
            {
                tv_item_norm_goods_price.setTextSize(18);
            }
        }

        // The coupon amount is parsed from its string form. The red-packet amount is read directly
        // and feeds the gift tag in buildLabels.
        double goods_coupon_val = NumberUtils.parseDouble(goods.getQuanJine() + "");
        double gif_red_packet_val = goods.getRed_packet();

        //券后Or原价
        if (goods_coupon_val == 0)
        {
            // A zero coupon means the price shown is the platform price. Any other value means it
            // is the price after the coupon.
            tv_item_norm_goods_price_remind.setText(goodspriceTips);
        } else
        {
            tv_item_norm_goods_price_remind.setText("券后");
        }

        //标签
        List<StrLabelBean> labels = goods.getUnderPriceLabels();
        List<StrLabelBean> tagsNew = new ArrayList<>();
        // The full tag list: the gift tag if the red packet is above 0, then the item's labels,
        // then the coupon tag if the coupon is above 0.
        tagsNew = buildLabels(true, goods_coupon_val, gif_red_packet_val, labels);
        //线性布局一行无法放完
        List<StrLabelBean> tags = new ArrayList<>();
        // The same list without the coupon tag, since the coupon is passed as 0. Its last entries
        // are the ones dropped when the tags are too wide.
        tags = buildLabels(true, 0, gif_red_packet_val, labels);
        //去掉最后一个标签
        int tagsWidthMax = screenWidth - ScreenUtil.dpToPx(136);
        // Space left for tags beside the picture. With a screenWidth of 1080 and
        // ScreenUtil.dpToPx(136) at 408, tags may take 672 pixels.
        int tagsWidthHas = calcTagsWidth(tagsNew);
        LogUtils.debug("CalTvWidth-tagBaseWidth->" + tagsWidthMax);
        LogUtils.debug("CalTvWidth-totalWidth->" + tagsWidthHas);
        // Each pass drops the last entry of tags and rebuilds with redVal 0, because tags already
        // holds the gift tag. The coupon tag is added again each time, so it is kept while the
        // labels before it are cut. For example, tags [gift, A, B] with a coupon of 5 become
        // [gift, A, 5元] after one pass. The loop stops once the width fits or tags is empty.
        if (tagsWidthHas > tagsWidthMax)
        {
            int tagsWidth;
            do
            {
                try
                {
                    // Removing from an empty list throws IndexOutOfBoundsException, which is
                    // caught and ignored here; the loop ends once tags is empty.
                    tags.remove(tags.size() - 1);
                } catch (Exception e)
                {
                }
                tagsNew = buildLabels(true, goods_coupon_val, 0, tags);
                tagsWidth = calcTagsWidth(tagsNew);
            } while (tagsWidth > tagsWidthMax && !tags.isEmpty());
        }
        // An empty result hides the whole tag row. Otherwise the adapter builds one view per tag
        // through createTagView.
        if (tagsNew != null && tagsNew.size() > 0)
        {
            linear_item_norm_goods_tag_base.setVisibility(View.VISIBLE);
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(tagsNew)
            {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean o)
                {
                    return createTagView(parent, o);
                }
            });
        } else
        {
            linear_item_norm_goods_tag_base.setVisibility(View.GONE);
        }

        String baseSaleNumText = goods.getBaseSaleNumText();
        // The remind text is only replaced when the item gives a non-empty value. Otherwise the
        // view keeps the text it already had.
        if (!TextUtils.isEmpty(baseSaleNumText))
        {
            tv_item_norm_goods_sale_num_remind.setText(baseSaleNumText);
        }
        // The sales count goes through formatCount and then formatNumber before it is shown.
        String saleNumStr = NumberUtils.formatCount(goods.getXiaoliang() + "");
        saleNumStr = NumberUtils.formatNumber(saleNumStr);
        tv_item_norm_goods_sale_num.setText(saleNumStr);

        //评价
        String eval = goods.getComments();
        // Hidden first and shown only when the item has comment text.
        linear_item_norm_goods_eva_base.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(eval))
        {
            linear_item_norm_goods_eva_base.setVisibility(View.VISIBLE);
            tv_item_norm_goods_eva.setText(eval);
        }

        String shopName = "";
        // With an empty shop name, bindShop hides the shop row and returns at once.
        bindShop(shopName, "", 1);
    }

    /**
     * An empty name hides the row. Otherwise the name is shown, and shop type 0 shows the go-shop
     * text and makes the row open StoreGoodsListActivity with this shop's id and name. Any other
     * type keeps the go-shop space but invisible, and sets no click listener.
     */
    private void bindShop(String shopName, final String shopId, int shopType)
    {
        if (TextUtils.isEmpty(shopName))
        {
            layout_shop.setVisibility(View.GONE);
            return;
        }
        layout_shop.setVisibility(View.VISIBLE);
        tv_shop_name.setText(shopName);
        tv_go_shop.setVisibility(shopType == 0 ? View.VISIBLE : View.INVISIBLE);

        if (shopType == 0)
        {
            layout_shop.setOnClickListener(it -> context.startActivity(StoreGoodsListActivity.newIntent(context, shopId, shopName)));
        }
    }


    /**
     * 设置标签并返回所有的标签List
     *
     * @param isCouponFirst 为true时加入红包标签并放在最前
     * @param couponMoney   优惠券
     * @param redVal        红包金额
     * @param tagList       原有标签
     */
    private List<StrLabelBean> buildLabels(boolean isCouponFirst, double couponMoney, double redVal, List<StrLabelBean> tagList)
    {
        // Returns a new list and does not change tagList. A null tagList counts as empty. With
        // isCouponFirst true, the order is the gift tag (redVal above 0), the given tags, then the
        // coupon tag (couponMoney above 0). With false, no gift tag is added. For example, red
        // packet 10, coupon 5 and labels [A] give [付定再返10元红包, A, 5元], depending on formatNumber.
        List<StrLabelBean> newTagList = new ArrayList<>();
        if (tagList != null)
        {
            if (!isCouponFirst)
            {
                newTagList.addAll(tagList);
                StrLabelBean couponTag = new StrLabelBean();
                if (couponMoney > 0)
                {
                    couponTag = new StrLabelBean();
                    couponTag.setType("goodsCoupon");
                    couponTag.setVal(NumberUtils.formatNumber("" + couponMoney) + "元");
                    newTagList.add(couponTag);
                }
            } else
            {
                StrLabelBean couponTag = new StrLabelBean();
                if (redVal > 0)
                {
                    couponTag = new StrLabelBean();
                    couponTag.setType("goodsGif");
                    couponTag.setVal("付定再返" + NumberUtils.formatNumber("" + redVal) + "元红包");
                    newTagList.add(couponTag);
                }
                newTagList.addAll(tagList);
                if (couponMoney > 0)
                {
                    couponTag = new StrLabelBean();
                    couponTag.setType("goodsCoupon");
                    couponTag.setVal(NumberUtils.formatNumber("" + couponMoney) + "元");
                    newTagList.add(couponTag);
                }
            }
        } else
        {
            if (!isCouponFirst)
            {
                StrLabelBean couponTag = new StrLabelBean();
                if (couponMoney > 0)
                {
                    couponTag = new StrLabelBean();
                    couponTag.setType("goodsCoupon");
                    couponTag.setVal(NumberUtils.formatNumber("" + couponMoney) + "元");
                    newTagList.add(couponTag);
                }
            } else
            {
                StrLabelBean couponTag = new StrLabelBean();
                if (redVal > 0)
                {
                    couponTag = new StrLabelBean();
                    couponTag.setType("goodsGif");
                    couponTag.setVal("付定再返" + NumberUtils.formatNumber("" + redVal) + "元红包");
                    newTagList.add(couponTag);
                }
                if (couponMoney > 0)
                {
                    couponTag = new StrLabelBean();
                    couponTag.setType("goodsCoupon");
                    couponTag.setVal(NumberUtils.formatNumber("" + couponMoney) + "元");
                    newTagList.add(couponTag);
                }
            }
        }
        return newTagList;
    }

    /**
     * Coupon tags are counted with a fixed extra width of ScreenUtil.dpToPx(25.5) plus the width of one more
     * "元". All other tags get ScreenUtil.dpToPx(14) of padding. The text itself is measured at size ScreenUtil.dpToPx(9).
     * A null or empty list gives 0.
     */
    private int calcTagsWidth(List<StrLabelBean> tagList)
    {
        int totalTagWidth = 0;
        if (tagList != null && tagList.size() > 0)
        {
            for (StrLabelBean tag : tagList)
            {
                // Each tag's width is added to the running total, so the result is the width of
                // the whole row of tags laid end to end.
                String tagType = tag.getType();
                // A tag without a type is measured like any tag other than a coupon.
                switch (tagType == null ? "" : tagType)
                {
                    case "goodsCoupon":
                        // A coupon tag's value already ends in "元" from buildLabels, and the extra
                        // "元" here is measured once more on top of it.
                        totalTagWidth += ScreenUtil.dpToPx(25.5) + calcTextWidth(tag.getVal(), ScreenUtil.dpToPx(9)) + calcTextWidth("元", ScreenUtil.dpToPx(9));
                        break;
                    default:
                        totalTagWidth += ScreenUtil.dpToPx(14) + calcTextWidth(tag.getVal(), ScreenUtil.dpToPx(9));
                        break;
                }
            }
        }
        return totalTagWidth;
    }

    /**
     * 计算textView宽度
     *
     * @param text     文字
     * @param textSize 文字大小
     * @return 宽度
     */
    private int calcTextWidth(String text, int textSize)
    {
        // Sums the width of each character rounded up, so the result can be a little larger than
        // the width of the whole string. For example, character widths of 8.2 and 8.7 give 9 + 9 =
        // 18. Null or empty text gives 0.
        int textWidth = 0;
        if (!TextUtils.isEmpty(text))
        {
            Paint paint = new Paint(); // 加载画笔
            // The size is in pixels, so callers pass values that have already been converted by
            // ScreenUtil.dpToPx.
            paint.setTextSize(textSize);// 像素
            if (text != null && text.length() > 0)
            {
                int len = text.length();
                float widths[] = new float[len];
                // getTextWidths fills one entry per character of the string, which is why the
                // array length matches text.length().
                paint.getTextWidths(text, widths);
                for (int j = 0; j < len; j++)
                {
                    textWidth += (int) Math.ceil(widths[j]);
                }
            }
        }

        // Logged for every call, including empty text, where the width is 0.
        LogUtils.debug("SearchNewGoodsListGridVH-calTextWidth->" + text + "--->" + textWidth);
        return textWidth;
    }

    /**
     * 添加标签图片
     */
    private View createTitleTagView(ViewGroup parent, ImgLabelBean o)
    {
        // Inflated with attachToRoot false so the TagFlowLayout adds the view itself, while the
        // parent still shapes the layout params.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);
        UImageView tagImg = view.findViewById(R.id.img_item_search_new_goods_title_tag);

        String imgTagUrl = o.getImg();
        int imgWidth = o.getWidth();
        int imgHeight = o.getHeight();

        // The image is scaled so that its height equals ScreenUtil.dpToPx(13), keeping its aspect ratio, and
        // 0.5 is added before rounding. For example, a 60×20 image with ScreenUtil.dpToPx(13) at 39 gives 60 ×
        // 39 / 20 = 117, plus 0.5, which rounds to 118.
        int tagReaWidth = (int) Math.round((double) imgWidth * (ScreenUtil.dpToPx(13) / (imgHeight * 1.0f)) + 0.5);

        // The cast needs the tag image's parent in this layout to be a LinearLayout. Height
        // follows the parent, and the width is the scaled width computed above.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tagImg.getLayoutParams();
        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        params.width = tagReaWidth;
        tagImg.setLayoutParams(params);

        // The label image is loaded after the size is set, so it is drawn into a view already
        // sized to the label's aspect ratio.
        ImageLoader.load(context, imgTagUrl, tagImg);
        return view;
    }

    /**
     * 添加商品标签
     */
    private View createTagView(ViewGroup parent, StrLabelBean tag)
    {
        // The layout passed here and the one for non-coupon tags are the same, but the returned
        // view is tagView, which is inflated separately in each branch.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
        View tagView;

        String tagType = tag.getType();
        // Coupon tags use their own layout and only set their text. All other tags use the item
        // layout, and their type picks the background and text color.
        if ("goodsCoupon".equals(tagType))
        {
            tagView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);
            String couponVal = tag.getVal();
            couponVal = "" + couponVal;
            TextView tvTag = tagView.findViewById(R.id.tv_item_search_new_goods_tag);
            tvTag.setText(couponVal);
            // Logged right after inflation, before the view is measured or laid out.
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->" + tvTag.getMeasuredWidth());
        } else
        {
            tagView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
            LinearLayout linear_item_search_new_goods_tag_bac = tagView.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            TextView tvTag = tagView.findViewById(R.id.tv_item_search_new_goods_tag);
            tvTag.setText(tag.getVal());
            // getWidth is read before the view has been laid out, and the value is only used in
            // the log line below.
            int tagWidth = tvTag.getWidth();
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->" + tagWidth);
            // An empty or unknown type, or any type not listed, keeps the background and color
            // defined in the layout.
            if (!TextUtils.isEmpty(tagType))
            {
                switch (tagType)
                {
                    case "primary":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                        break;
                    case "normal":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_normal));
                        break;
                    case "other":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_other));
                        break;
                    // The red-packet tag made by buildLabels has type goodsGif and gets the gift
                    // background and color here.
                    case "goodsGif":
                        linear_item_search_new_goods_tag_bac.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                        tvTag.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                        break;
                    default:
                        break;
                }
            }
        }
        LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView-width->" + tagView.getWidth());

        // The returned view is the one the TagFlowLayout adds for this tag.
        return tagView;
    }

    private void clear()
    {
    }
}
