/*
 * Holds the views of one goods card in a RecyclerView and fills them from a NormGoodsBean. The
 * constructor binds the view fields and works out a square image size from the screen width.
 * setGoods stores a non-null bean and runs bindGoodsInfo, which sets the image, prices, coupon
 * text, sales count and title. The title's first line is indented by the summed width of its image
 * tags, which a TagFlowLayout shows. For view types other than 3 and 4, bindCouponTags builds text
 * labels with buildLabels and measures them with measureTags and measureTextWidth. It shortens the
 * list until it fits, then hands it to a second TagFlowLayout, where createTagView makes each
 * label's view.
 */
package com.alvetec.shoppingguide.adapter.holder;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.entity.goods.StrLabelBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.LogUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomGoodsVH  extends RecyclerView.ViewHolder {
    @Bind(R.id.img_item_norm_goods_act_tag)
    ImageView img_item_norm_goods_act_tag;
    @Bind(R.id.tv_item_norm_goods_name)
    TextView tv_item_norm_goods_name;
    @Bind(R.id.tv_item_goods_batch_price)
    TextView tv_item_goods_batch_price;
    @Bind(R.id.linear_item_norm_goods_title_tag)
    LinearLayout linear_item_norm_goods_title_tag;
    @Bind(R.id.flow_item_norm_goods_title_tag)
    TagFlowLayout flow_item_norm_goods_title_tag;
    @Bind(R.id.tv_item_norm_goods_price)
    TextView tv_item_norm_goods_price;
    @Bind(R.id.goods_coupon_amount)
    TextView goods_coupon_amount;
    @Bind(R.id.linear_item_norm_goods_tag_base)
    LinearLayout linear_item_norm_goods_tag_base;
    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;
    @Bind(R.id.tv_item_norm_goods_sale_num_remind)
    TextView tv_item_norm_goods_sale_num_remind;
    @Bind(R.id.tv_item_norm_goods_sale_num)
    TextView tv_item_norm_goods_sale_num;

    /**
     * This is the last non-null bean passed to setGoods. bindGoodsInfo and bindCouponTags read it,
     * so they must not run before setGoods.
     */
    private NormGoodsBean goods;
    private View rootView;
    private Context context;
    /**
     * viewType picks the variant: 4, 6 and 8 get a square image, and 3 and 4 hide the text-label
     * row.
     */
    private int viewType;

    /**
     * This is the screen width in pixels, read once at construction. It is also the base for the
     * label-row width limit in bindCouponTags.
     */
    int screenWidth;
    int itemWidth;

    public CustomGoodsVH(View itemView, Context context, int viewType) {
        super(itemView);
        // Must run before the fields are used, since it fills every @Bind field from itemView.
        ButterKnife.bind(this, itemView);
        this.rootView = itemView;
        this.viewType = viewType;
        this.context = context;

        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Item width is half of the screen after three gaps of ScreenUtil.dpToPx(3.5); for example, 1080 px
        // wide with gaps of 10 px gives (1080 - 30) / 2 = 525.
        itemWidth = (screenWidth - ScreenUtil.dpToPx(3.5) * 3) / 2;
    }

    public View getRootView(){
        return rootView;
    }

    /**
     * A null bean is ignored, so the views keep whatever the previous bean put in them.
     */
    public void setGoods(NormGoodsBean goods){
        if(goods != null){
            this.goods = goods;
            bindGoodsInfo();
        }
    }

    private void bindGoodsInfo(){
        if(viewType == 4 || viewType == 6 || viewType == 8) {
            // The cast requires the image's parent to be a LinearLayout in the layouts used for
            // types 4, 6 and 8.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemWidth;
            img_item_norm_goods_act_tag.setLayoutParams(layoutParams);
        }

        String img = goods.getImage();
        // An empty image string skips loading, so a recycled holder keeps showing the previous
        // goods image.
        if(!TextUtils.isEmpty(img)){
            ImageLoader.load(context, img, img_item_norm_goods_act_tag);
        }
        tv_item_goods_batch_price.setText(goods.getPrice());

        if(viewType == 3 || viewType == 4) {
            linear_item_norm_goods_tag_base.setVisibility(View.GONE);
        }else {
            bindCouponTags();
        }
        // String concatenation turns the coupon value into text, so a value of 5 shows as 5
        // followed by the suffix.
        goods_coupon_amount.setText("" + goods.getCoupon_value() +"元券");
        linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        // This width is in pixels. It stays 0 when the goods have no title tags, and then the
        // title gets no indent.
        int goodsTitleTagsWidth = 0;
        List<ImgLabelBean> titleTagsList = goods.getTitle_label();
        if(titleTagsList != null && titleTagsList.size() > 0) {
            linear_item_norm_goods_title_tag.setVisibility(View.VISIBLE);
            // The adapter builds one image view per tag through createTitleTagView.
            flow_item_norm_goods_title_tag.setAdapter(new TagAdapter<ImgLabelBean>(titleTagsList) {
                @Override
                public View getView(FlowLayout parent, int position, ImgLabelBean imgLabelBean) {
                    return createTitleTagView(parent, imgLabelBean);
                }
            });

            for(ImgLabelBean bean : titleTagsList){
                int imgW = bean.getWidth();
                int imgH = bean.getHeight();

                // Same width rule as createTitleTagView, with ScreenUtil.dpToPx(5.0) added per tag for
                // spacing; for example, an 80x26 image with ScreenUtil.dpToPx(13.0)=39 gives
                // round(80*1.5+0.5)=121, plus the gap. A tag with height 0 makes the division
                // produce infinity, and the cast then yields Integer.MAX_VALUE.
                goodsTitleTagsWidth += (int) Math.round((double) imgW * (ScreenUtil.dpToPx(13.0) / (imgH * 1F)) + 0.5) + ScreenUtil.dpToPx(5.0);
            }
        }else {
            linear_item_norm_goods_title_tag.setVisibility(View.GONE);
        }

        String goodsTitle = goods.getTitle();
        if(!TextUtils.isEmpty(goodsTitle)) {
            SpannableString spanString = new SpannableString(goodsTitle);
            // LeadingMarginSpan.Standard(first, rest) indents only the first line, by
            // goodsTitleTagsWidth, and the following lines by 0. This leaves room for the tag
            // images at the start of the first line.
            LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(goodsTitleTagsWidth, 0);
            // The span covers the whole title, so the indent applies wherever the first line
            // breaks.
            spanString.setSpan(span, 0, spanString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            tv_item_norm_goods_name.setText(spanString);
        }else {
            // Setting empty text clears the title a recycled holder had shown.
            tv_item_norm_goods_name.setText("");
        }

        int shopType=goods.getIs_tmall();
        int price_label_type = goods.getPrice_label_type();
        String original_price = goods.getOriginal_price()+"";
        // The original price is turned into a string and then formatted with
        // NumberUtils.formatNumber before display.
        original_price = NumberUtils.formatNumber(original_price);
        tv_item_norm_goods_price.setText(original_price);
        String remindNum = goods.getBaseSaleNumText();
        // An empty reminder leaves the previous text of a recycled holder in place.
        if(!TextUtils.isEmpty(remindNum)) {
            tv_item_norm_goods_sale_num_remind.setText(remindNum);
        }

        // The sell count is turned into a string, passed through formatCount and then
        // formatNumber, so both formattings apply in that order.
        String sale_num = NumberUtils.formatCount(goods.getSell_num()+"");
        sale_num = NumberUtils.formatNumber(sale_num);
        tv_item_norm_goods_sale_num.setText(sale_num);
    }

    /**
     * Builds the label row, then trims labels from the end until the measured width fits
     * screenWidth minus ScreenUtil.dpToPx(136.0).
     */
    private void bindCouponTags(){
        double couponVal = NumberUtils.parseDouble(goods.getCoupon_value());
        double redPacketVal = goods.getRed_packet();
        List<StrLabelBean> goodsLabels = goods.getLabels();

        List<StrLabelBean> targetTagsList = new ArrayList<>();
        List<StrLabelBean> cloneTargetTagsList = new ArrayList<>();
        // Holds a goodsGif red-packet label first when redPacketVal > 0, followed by all goods
        // labels.
        targetTagsList = buildLabels(true, couponVal, redPacketVal, goodsLabels);
        // Starts with the same labels as targetTagsList. Only this copy is shortened in the loop,
        // so the bean's own label list is never changed.
        cloneTargetTagsList = buildLabels(true, 0f, redPacketVal, goodsLabels);

        // This is the room available for the label row. For example, a 1080 px screen with
        // dpToPx(136.0) at 408 leaves 672 px.
        int guide_goods_pub_tags_base_rl_w = screenWidth - ScreenUtil.dpToPx(136.0);
        int totalWidth = measureTags(targetTagsList);

        LogUtils.debug("CalTvWidth-tagBaseWidth->"+guide_goods_pub_tags_base_rl_w);
        LogUtils.debug("CalTvWidth-totalWidth->"+totalWidth);
        if(totalWidth > guide_goods_pub_tags_base_rl_w){
            // drop labels from the end until the tags fit the available width
            while(totalWidth > guide_goods_pub_tags_base_rl_w){
                try{
                    cloneTargetTagsList.remove(cloneTargetTagsList.size() - 1);
                }catch (Exception e){

                }
                targetTagsList = buildLabels(true, couponVal, 0f, cloneTargetTagsList);
                totalWidth = measureTags(targetTagsList);
            }
        }

        // An empty result still gets an empty adapter, so labels from a recycled holder are
        // cleared.
        if(targetTagsList != null && targetTagsList.size() > 0) {
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(targetTagsList) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean strLabelBean) {
                    return createTagView(parent, strLabelBean);
                }
            });
        }else {
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<StrLabelBean>(new ArrayList<StrLabelBean>()) {
                @Override
                public View getView(FlowLayout parent, int position, StrLabelBean strLabelBean) {
                    return createTagView(parent, strLabelBean);
                }
            });
        }
    }


    /**
     * Always returns a new list. With withRed set, it puts a goodsGif label first when
     * redPacketVal > 0, then copies goodsLabels. Without withRed, it only copies goodsLabels. When
     * goodsLabels is null, the result is just the red-packet label or an empty list.
     */
    private List<StrLabelBean> buildLabels(boolean withRed, double couponVal, double redPacketVal, List<StrLabelBean> goodsLabels){

        StrLabelBean tempBean;
        List<StrLabelBean> targetTagsList = new ArrayList<>();

        if(goodsLabels != null) {
            if(withRed) {
                tempBean = new StrLabelBean();
                tempBean = new StrLabelBean();
                if(redPacketVal > 0) {
                    tempBean.setType("goodsGif");
                    // The label text wraps the amount, formatted from its string form by
                    // NumberUtils.formatNumber.
                    tempBean.setVal("付定再返"+NumberUtils.formatNumber(redPacketVal+"")+"元红包");
                    targetTagsList.add(tempBean);
                }
                targetTagsList.addAll(goodsLabels);
            }else{
                targetTagsList.addAll(goodsLabels);
                tempBean = new StrLabelBean();
            }
        }else{
            if(withRed) {
                tempBean = new StrLabelBean();
                tempBean = new StrLabelBean();
                if(redPacketVal > 0) {
                    tempBean.setType("goodsGif");
                    tempBean.setVal("付定再返"+NumberUtils.formatNumber(redPacketVal+"")+"元红包");
                    targetTagsList.add(tempBean);
                }
            }else{
                tempBean = new StrLabelBean();
            }
        }
        return targetTagsList;
    }

    /**
     * Each tag's width is its text at ScreenUtil.dpToPx(9.0) px plus padding: ScreenUtil.dpToPx(14.0) for most tags,
     * ScreenUtil.dpToPx(25.5) plus the width of "元" for goodsCoupon. A null type counts as a non-coupon tag.
     */
    private int measureTags(List<StrLabelBean> goodsTags){
        int totalWidth = 0;
        // A null or empty list measures 0.
        if(goodsTags != null && goodsTags.size() > 0) {
            for (StrLabelBean strLabelBean : goodsTags) {
                String type = strLabelBean.getType();
                switch (type == null ? "" : type) {
                    case "goodsCoupon":
                        totalWidth += ScreenUtil.dpToPx(25.5) + measureTextWidth(strLabelBean.getVal(), ScreenUtil.dpToPx(9.0)) + measureTextWidth("元", ScreenUtil.dpToPx(9.0));
                        break;
                    default:
                        totalWidth += ScreenUtil.dpToPx(14.0) + measureTextWidth(strLabelBean.getVal(), ScreenUtil.dpToPx(9.0));
                        break;
                }
            }
        }
        return totalWidth;
    }

    /**
     * Adds the width of each character, rounded up, so the total can exceed Paint.measureText by
     * up to one pixel per character. For example, widths of 8.2 and 8.7 give 9 + 9 = 18. Null or
     * empty text gives 0.
     */
    private int measureTextWidth(String text, int textSizePx){
        int resWidth = 0;
        if(!TextUtils.isEmpty(text)) {
            Paint tempPaint = new Paint();
            tempPaint.setTextSize(textSizePx);
            if(text != null && text.length() > 0) {
                int len = text.length();
                float[] widths = new float[len];
                tempPaint.getTextWidths(text, widths);
                for (int j = 0; j < len; j++) {
                    resWidth += (int) Math.ceil(widths[j]);
                }
            }
        }
        LogUtils.debug("SearchNewGoodsListGridVH-calTextWidth->"+text+"--->"+resWidth);
        return resWidth;
    }

    private View createTitleTagView(ViewGroup parent, ImgLabelBean imgLabelBean){
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false gives the view layout params sized for the
        // parent, and leaves the TagFlowLayout to add the view itself.
        RelativeLayout titleTagLayout = (RelativeLayout) inflater.inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, parent, false);
        UImageView tagImgView = (UImageView) titleTagLayout.findViewById(R.id.img_item_search_new_goods_title_tag);

        String tagImg = imgLabelBean.getImg();
        int imgW = imgLabelBean.getWidth();
        int imgH = imgLabelBean.getHeight();

        // 图片的最终宽度，根据高度为13来计算的
        int finalW = (int) Math.round((double) imgW * (ScreenUtil.dpToPx(13.0) / (imgH * 1F)) + 0.5);
        // The cast requires the tag image's parent in this layout to be a LinearLayout.
        // MATCH_PARENT fills the tag's height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tagImgView.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        // This is the same width bindGoodsInfo adds up for each tag, not counting the gap, so the
        // title indent matches the images.
        layoutParams.width = finalW;
        tagImgView.setLayoutParams(layoutParams);

        ImageLoader.loadTagImage(context, tagImg, tagImgView);

        return titleTagLayout;
    }

    /**
     * Inflates the coupon layout for the goodsCoupon type, and the plain tag layout with colors
     * chosen by type for everything else.
     */
    private View createTagView(ViewGroup parent, StrLabelBean strLabelBean){
        View tagView;
        LinearLayout tagBgLayout;
        TextView tvTagTitle;

        String type = strLabelBean.getType();

        LayoutInflater inflater = LayoutInflater.from(context);
        View tagRootBase = inflater.inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);

        // A tag without a type, like an unknown type, keeps the plain tag layout's default
        // style.
        if("goodsCoupon".equals(type)){
            tagView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_coupon, parent, false);
            String couponVal = strLabelBean.getVal()+"";
            tvTagTitle = (TextView) tagView.findViewById(R.id.tv_item_search_new_goods_tag);
            tvTagTitle.setText(couponVal);
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView--couponVal--getMeasuredWidth->"+tvTagTitle.getMeasuredWidth());
        }else{
            tagView = LayoutInflater.from(context).inflate(R.layout.layout_search_modules_result_list_item_goods_tag_item, parent, false);
            tagBgLayout = (LinearLayout) tagView.findViewById(R.id.linear_item_search_new_goods_tag_bac);
            tvTagTitle = (TextView) tagView.findViewById(R.id.tv_item_search_new_goods_tag);
            tvTagTitle.setText(strLabelBean.getVal());
            // The new view has not been laid out yet, so getWidth returns 0 here. The value only
            // feeds the log.
            int tvTagWidth = tvTagTitle.getWidth();
            LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView----tvTagWidth->"+tvTagWidth);
            // goodsGif is the red-packet label from buildLabels. Any other type matches no case
            // and keeps the layout's default look.
            if(!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "primary":
                        tagBgLayout.setBackgroundResource(R.drawable.shape_goods_tag_bac_primary);
                        tvTagTitle.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_primary));
                        break;
                    case "normal":
                        tagBgLayout.setBackgroundResource(R.drawable.shape_goods_tag_bac_normal);
                        tvTagTitle.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_normal));
                        break;
                    case "other":
                        tagBgLayout.setBackgroundResource(R.drawable.shape_goods_tag_bac_other);
                        tvTagTitle.setTextColor(context.getResources().getColor(R.color.color_norm_goods_tag_other));
                        break;
                    case "goodsGif":
                        tagBgLayout.setBackgroundResource(R.drawable.shape_goods_tag_bac_goods_gift1);
                        tvTagTitle.setTextColor(context.getResources().getColor(R.color.color_goods_gift_bac));
                        break;
                }
            }
        }
        LogUtils.debug("SearchNewGoodsListGridVH-setGoodsTagView-width->"+tagView.getWidth());

        return tagView;
    }

    private void bindSmallLabel(){
        ImgLabelBean smallTag = goods.getSmall_label();
        if(smallTag != null){
            int tagW = smallTag.getWidth();
            int ratio = ScreenUtil.dpToPx(120.0) / 62;
            // Integer halving truncates, so a width of 63 becomes 31. dpToPx below then treats
            // that half as a dp value.
            int finalW = tagW / 2;

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
            layoutParams.width = ScreenUtil.dpToPx(finalW);
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;

            img_item_norm_goods_act_tag.setLayoutParams(layoutParams);

            String src_img = smallTag.getImg();

            if(!TextUtils.isEmpty(src_img)){
                ImageLoader.load(context, src_img, img_item_norm_goods_act_tag);
            }
        }
    }
}
