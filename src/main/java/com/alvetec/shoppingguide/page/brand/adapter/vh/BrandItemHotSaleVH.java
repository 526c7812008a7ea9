/*
 * Shows one brand in a RecyclerView list: its logo, name, label, recent sales and two short texts,
 * plus a paged banner of its hot-push products. The adapter builds the holder with an Activity and
 * a base source key, then calls bindData for each position. bindData takes the brand from the cell
 * and runs bindBrandInfo before bindHotPush, and both read the brandData field. A click on the
 * brand area goes through jumpToBrand, which records the click with StatUtil and navigates with
 * GlobalIntentUtil. A click on a banner product opens its detail page through IntentDetailUtils,
 * and both paths build the tracking source from defaultSource and the cell title held in
 * sourceTag.
 */
package com.alvetec.shoppingguide.page.brand.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.page.brand.bean.BrandHotPushBean;
import com.alvetec.shoppingguide.page.brand.bean.BrandListItemData;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.BrandListCell;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ListUtil;
import com.umeng.pro.IntentDetailUtils;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.util.List;
import java.util.Properties;

/**
 * 品牌热销模块
 */
public final class BrandItemHotSaleVH extends RecyclerView.ViewHolder{

    private Context appContext;
    private Activity activity;
    private int position;
    private BrandListCell itemData;
    private BrandListItemData brandData;

    @Bind(R.id.linear_brand_modules_hot_sale_base)//基材
    LinearLayout linear_brand_modules_hot_sale_base;

    @Bind(R.id.linear_brand_hot_info_base)//品牌信息基材
    LinearLayout linear_brand_hot_info_base;

    @Bind(R.id.linear_brand_hot_title_base)//品牌信息-标题栏
    LinearLayout linear_brand_hot_title_base;

    @Bind(R.id.img_brand_hot_icon)//品牌信息-图标
    UImageView img_brand_hot_icon;

    @Bind(R.id.tv_brand_hot_title)//品牌信息-标题
    TextView tv_brand_hot_title;

    @Bind(R.id.linear_brand_hot_tag_bac)//品牌信息-热词背景
    LinearLayout linear_brand_hot_tag_bac;

    @Bind(R.id.tv_brand_hot_tag_name)//品牌信息-热词
    TextView tv_brand_hot_tag_name;

    @Bind(R.id.tv_brand_hot_sale_num)//品牌信息-总销售量
    TextView tv_brand_hot_sale_num;

    @Bind(R.id.tv_brand_hot_left_words)//品牌信息-左子字
    TextView tv_brand_hot_left_words;

    @Bind(R.id.tv_brand_hot_right_words)//品牌信息-右子字
    TextView tv_brand_hot_right_words;

    @Bind(R.id.linear_brand_sale_goods_rec_base)//推荐热销商品基材
    LinearLayout linear_brand_sale_goods_rec_base;

    @Bind(R.id.banner_brand_sale_goods)//推荐热销商品轮播
    ConvenientBanner banner_brand_sale_goods;

    @Bind(R.id.view_line)//线
    View view_line;

    private List<BrandHotPushBean> hotPushList;
    /**
     * hotPushList split into chunks of three, and each inner list becomes one banner page.
     */
    private List<List<BrandHotPushBean>> bannerGroups;
    private String brandName;//品牌名称
    private String jumpTitle;
    /**
     * Cell title from the latest bindData. When it is non-empty, it is joined after defaultSource
     * to form the tracking source.
     */
    private String sourceTag;
    /**
     * Holds the constructor's sourceTag argument and stays fixed for the holder's lifetime, unlike
     * the sourceTag field.
     */
    private String defaultSource;

    public BrandItemHotSaleVH(View view, Activity activity, String sourceTag){
        super(view);
        ButterKnife.bind(this,view);
        this.appContext = activity.getApplicationContext();
        this.activity = activity;
        this.defaultSource = sourceTag;
    }

    /**
     * brandData, jumpTitle and sourceTag are taken from the cell first, because bindBrandInfo,
     * bindHotPush and the click handlers all read these fields.
     */
    public void bindData(BrandListCell item,int position){
        this.position = position;
        itemData = item;
        if (itemData != null) {
            sourceTag = itemData.getTitle();
            brandData = itemData.getBrandItem();
            jumpTitle = brandData != null ? brandData.getBrandName() : null;
        } //实例数据
        bindBrandInfo();//绑定品牌信息
        bindHotPush();//绑定热词推送条幅
    }

    /**
     * Fills the brand header from brandData and wires its click. A null brandData leaves the views
     * untouched.
     */
    private void bindBrandInfo() {
        if (brandData != null) {
            brandName = brandData.getBrandName();
            String brandLogo = brandData.getBrandLogo();
            if (!TextUtils.isEmpty(brandLogo)) {
                img_brand_hot_icon.setAllRadius(ScreenUtil.dpToPx(2.0));
                ImageLoader.load(appContext, brandLogo, img_brand_hot_icon);//品牌Logo
            }
            String brandName = brandData.getBrandName();
            tv_brand_hot_title.setText(brandName);//品牌名称
            String label = brandData.getLabel();
            if (TextUtils.isEmpty(label)) {
                // INVISIBLE rather than GONE keeps the label's space, so the row layout stays the
                // same for brands with and without a label.
                linear_brand_hot_tag_bac.setVisibility(View.INVISIBLE);
            } else {
                linear_brand_hot_tag_bac.setVisibility(View.VISIBLE);
                tv_brand_hot_tag_name.setText(label);//品牌标签
            }
            String formatNumber = NumberUtils.formatNumber(brandData.getRecentSale());
            formatNumber = NumberUtils.formatNumber(formatNumber);
            String recentSale = String.format(appContext.getString(R.string.app_sale_num_tips), formatNumber);
            // Only the number is coloured: indexOf finds its first position in the sentence, and
            // the #FF4444 span covers formatNumber.length() characters from there. For example, a
            // four-character number at index 5 is coloured over indices 5 to 9.
            SpannableString spBuilder = new SpannableString(recentSale);
            int salePos = recentSale.indexOf(formatNumber);
            spBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4444")), salePos, salePos + formatNumber.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tv_brand_hot_sale_num.setText(spBuilder);//品牌近期销量
            if (brandData.getBrandLabelOne() != null) {
                tv_brand_hot_left_words.setText(brandData.getBrandLabelOne().getVal());//子字一
            }
            // view_line is shown only when there is a second label. Otherwise INVISIBLE hides it
            // but keeps its space.
            if (brandData.getBrandLabelTwo() != null) {
                view_line.setVisibility(View.VISIBLE);
                tv_brand_hot_right_words.setText(brandData.getBrandLabelTwo().getVal());//子字二
            } else {
                view_line.setVisibility(View.INVISIBLE);
            }
            // The listener reads the brandData field at click time, so a click follows the brand
            // of this holder's most recent bind.
            linear_brand_hot_info_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    jumpToBrand(brandData);//跳转品牌 --- 品牌首页
                }
            });
        }
    }

    /**
     * Builds a JumpBean with jump type 17, the brand id and jumpTitle, records the click, then
     * navigates. Because the type is set to 17 here, the check against 1 takes the "normal"
     * branch, which merges the bean into the extras through StatUtil.
     */
    private void jumpToBrand(BrandListItemData brandData) {
        JumpBean bean = new JumpBean();
        bean.setJump_type(17);
        bean.setJump_value(brandData.getBrandId());
        bean.setJump_title(jumpTitle);

        if (bean != null) {
            int jumpType = bean.getJump_type();

            //点击跳转
            ActionInfo status = new ActionInfo();
            status.setTitle("click");
            status.setUrl(jumpTitle);
            // The source is defaultSource alone, or defaultSource joined with the cell title when
            // that title is non-empty.
            String source = defaultSource;
            if (!TextUtils.isEmpty(sourceTag)) {
                source = StatUtil.joinKeys(false, defaultSource, sourceTag);
            }
            status.setImage(source);

            Properties extras = new Properties();
            if (jumpType == 1) {
                // 跳转单品
                status.setType("goods");
                extras.put("gid", bean.getJump_value());
            } else {
                // 跳转其它
                status.setType("normal");
                extras = StatUtil.mergeBeanIntoProps(extras, bean);
            }
            status.setExtras(extras);
            StatUtil.trackClick(appContext, status.getTitle(), status.getUrl(), status.getImage(), status.getType(), status.getExtras());

            //传递给下一层的source
            String nextSource = StatUtil.joinKeys(false, status.getImage(), status.getUrl());
            GlobalIntentUtil.jumpFromActivity(activity, bean, nextSource);
        }
    }

    /**
     * The banner is hidden first and shown only when the brand has hot-push items, so a recycled
     * holder whose new brand has none does not keep the previous banner. Its height is set before
     * the pages are installed.
     */
    private void bindHotPush() {
        if (brandData != null) {
            hotPushList = brandData.getHotPush();
            banner_brand_sale_goods.setVisibility(View.GONE);
            if (hotPushList != null && hotPushList.size() > 0) {
                banner_brand_sale_goods.setVisibility(View.VISIBLE);
                updateBannerHeight();
                bannerGroups = ListUtil.splitIntoChunks(hotPushList, 3);
                if (bannerGroups != null && bannerGroups.size() > 0) {
                    setupBanner();
                }
            }
        }
    }

    /**
     * 更新轮播高度
     */
    private void updateBannerHeight() {
        int margin = 10;
        // The height is a third of the window width minus two pairs of 10dp and one pair of 5dp,
        // plus 45dp. For a 1080px window at 3px per dp: 1080−60−60−30=930, 930/3=310, adding 0.5
        // rounds to 311, and adding 135 gives 446px.
        double bannerH = ((ScreenUtil.getWindowWidth() - (ScreenUtil.dpToPx(margin) * 2)) - (ScreenUtil.dpToPx(margin) * 2) - (ScreenUtil.dpToPx(5.0) * 2)) / 3 + 0.5;
        int chouxiangH = ScreenUtil.dpToPx(45.0);
        // New params replace any existing ones, so the banner is MATCH_PARENT wide with this fixed
        // pixel height.
        LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bannerParams.height = (int) Math.round(bannerH) + chouxiangH;
        bannerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        banner_brand_sale_goods.setLayoutParams(bannerParams);//宽高设置
    }

    /**
     * Auto-turning is stopped and looping is off whatever the page count, so pages change only
     * when the user swipes. The page listener is registered with empty callbacks.
     */
    private void setupBanner() {
        banner_brand_sale_goods.setClickable(false);
        banner_brand_sale_goods.stopTurning();
        banner_brand_sale_goods.setCanLoop(false);

        if (bannerGroups.size() > 1) {
            banner_brand_sale_goods.setCanLoop(false);
        } else {
            banner_brand_sale_goods.setCanLoop(false);
        }

        banner_brand_sale_goods.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });//翻页监听

        // setPages receives the chunk list. The creator gives each page holder its own
        // BrandHotPushBanner with a listener that opens the clicked product.
        banner_brand_sale_goods.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {

                BrandHotPushBanner holderView = new BrandHotPushBanner();
                holderView.setOnHotPushClickListener(new BrandHotPushBanner.OnHotPushClickListener() {
                    @Override
                    public void onItemClick(View clickView, BrandHotPushBean brandHotPush) {
                        // The product id is made into a String by concatenation and sent with the
                        // picture and short title. The tracking status carries jumpTitle and the
                        // same source rule as jumpToBrand, but sets no click title or type.
                        IntentGoodsDetailBean goodBean = new IntentGoodsDetailBean();
                        goodBean.setId(brandHotPush.getId() + "");
                        goodBean.setImage(brandHotPush.getPic());
                        goodBean.setGoodsName(brandHotPush.getDtitle());

                        ActionInfo status = new ActionInfo();
                        status.setUrl(jumpTitle);//跳转单品
                        String source = defaultSource;
                        if (!TextUtils.isEmpty(sourceTag)) {
                            source = StatUtil.joinKeys(false, defaultSource, sourceTag);
                        }
                        status.setImage(source);

                        IntentDetailUtils.openGoodsDetailWithTrack(activity, goodBean, status);
                    }
                });
                return holderView;
            }
        }, bannerGroups);
    }
}
