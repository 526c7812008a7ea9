/*
 * Fills one brand-detail row of a RecyclerView from a BrandDetailCell: logo, name, slogan, fan and
 * sales counts, tags, an expandable description and a paged banner of hot-push goods. A caller
 * builds the holder with the Activity and an event route, sets an ExpandListener, then calls bind
 * with the cell and a stored expand state. bind fills the brand section through bindBrandInfo and
 * the banner through bindHotPush. The description toggle reads its state from the visibility of
 * the full description view and reports each change through ExpandListener, which lets the caller
 * keep that state and pass it back to bind when the row is rebound.
 */
package com.alvetec.shoppingguide.page.brand.adapter.vh;

import com.umeng.pro.ScreenUtil;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.page.brand.bean.BrandDetailInfoJava;
import com.alvetec.shoppingguide.page.brand.bean.BrandHotPushBean;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.BrandDetailCell;
import com.umeng.pro.ListUtil;
import com.umeng.pro.IntentDetailUtils;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.LogUtils;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Holder whose view fields are filled by BrandDetailInfoVH$$ViewBinder when the constructor calls
 * ButterKnife.bind; the fields are package-visible so that binder can assign them.
 */
public final class BrandDetailInfoVH extends RecyclerView.ViewHolder {

    /**
     * Application context used for image loading and tag inflation; the Activity itself is kept
     * separately and passed to IntentDetailUtils.openGoodsDetail.
     */
    private Context context;
    private Activity activity;

    //绑定视图
    @Bind(R.id.relative_brand_detail_item_base)
    RelativeLayout relative_brand_detail_item_base;                  //基础视图

    @Bind(R.id.img_brand_detail_logo)
    UImageView img_brand_detail_logo;                              //品牌Logo

    @Bind(R.id.tv_brand_detail_name)
    TextView tv_brand_detail_name;                                   //品牌名

    @Bind(R.id.linear_brand_detail_main_words_base)
    LinearLayout linear_brand_detail_main_words_base;                //文案

    @Bind(R.id.tv_brand_detail_main_words)
    TextView tv_brand_detail_main_words;                             //文案

    @Bind(R.id.tv_brand_detail_left_words)
    TextView tv_brand_detail_left_words;                             //粉丝数

    @Bind(R.id.tv_brand_detail_right_words)
    TextView tv_brand_detail_right_words;                            //近期销量

    @Bind(R.id.linear_brand_detail_lab_words_base)
    LinearLayout linear_brand_detail_lab_words_base;                 //标签

    @Bind(R.id.flowlayout_item_norm_goods_tag)
    TagFlowLayout flowlayout_item_norm_goods_tag;                    //标签

    @Bind(R.id.tv_brand_detail_intro_words)
    TextView tv_brand_detail_intro_words;                            //文描
    @Bind(R.id.tv_brand_detail_intro_words_open1)
    TextView tv_brand_detail_intro_words_open1;                      //文描

    @Bind(R.id.tv_brand_detail_intro_words_open)
    TextView tv_brand_detail_intro_words_open;                       //文描

    @Bind(R.id.linear_brand_detail_open_more1)
    LinearLayout linear_brand_detail_open_more1;

    @Bind(R.id.linear_brand_detail_open_more)
    LinearLayout linear_brand_detail_open_more;                      //展开或收起布局

    @Bind(R.id.tv_brand_detail_open_more)
    TextView tv_brand_detail_open_more;                              //展开文本

    @Bind(R.id.img_brand_detail_open_more)
    ImageView img_brand_detail_open_more;                            //展开图标


    @Bind(R.id.linear_brand_sale_goods_rec_base)
    LinearLayout linear_brand_sale_goods_rec_base;                   //商品推荐视图

    @Bind(R.id.banner_brand_sale_goods)
    ConvenientBanner banner_brand_sale_goods;                        //商品推荐 轮播图

    private BrandDetailCell brandItem;                              //品牌
    private BrandDetailInfoJava brandInfo;
    private List<BrandHotPushBean> hotPushList;
    private List<List<BrandHotPushBean>> hotPushGroups;

    public BrandDetailInfoVH(View itemView, Activity activity, String eventRoute) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = activity.getApplicationContext();
        this.activity = activity;
        this.eventRoute = eventRoute;
    }

    /**
     * expandState is View.VISIBLE for an expanded description and View.GONE for a collapsed one.
     * Both it and the cell are stored before the null checks, so a null cell or a cell without
     * brand info leaves every view showing whatever the previous bind put there.
     */
    public void bind(final BrandDetailCell brandItem, int expandState) {
        this.brandItem = brandItem;
        this.expandState = expandState;

        if (this.brandItem != null) {

            brandInfo = this.brandItem.getBrandInfo();

            if (brandInfo != null) {

                bindBrandInfo();

                bindHotPush();

            }

        }
    }

    /**
     * Sets every brand view from brandInfo and hides the slogan and tag sections when their data
     * is empty. It then sets up the description's line-count check, restores its expand state and
     * attaches its toggle.
     */
    private void bindBrandInfo() {
        //品牌logo
        final String brandLogo = brandInfo.getBrandLogo();
        // The logo corners are rounded by 4 dp, converted to pixels for the current screen, before
        // the image is loaded into the view.
        img_brand_detail_logo.setAllRadius(ScreenUtil.dpToPx(4.0));
        ImageLoader.load(context, brandLogo, img_brand_detail_logo);

        //品牌名
        final String brandName = brandInfo.getBrandName();
        tv_brand_detail_name.setText(brandName);

        // The slogan row is shown only for a non-null, non-empty string. setText still runs for
        // empty text, so a recycled row clears the old slogan.
        String brandWenan = brandInfo.getBrandWenan();
        if (!TextUtils.isEmpty(brandWenan)) {
            linear_brand_detail_main_words_base.setVisibility(View.VISIBLE);
        } else {
            linear_brand_detail_main_words_base.setVisibility(View.GONE);
        }
        tv_brand_detail_main_words.setText(brandWenan);

        // The fan count goes through NumberUtils.formatNumber, the result is formatted again as a
        // string, and the fans label is put in front; the recent sales text below is built the
        // same way.
        String fansNumStr = "粉丝：" + NumberUtils.formatNumber("" + NumberUtils.formatNumber(brandInfo.getFansNum()));
        tv_brand_detail_left_words.setText(fansNumStr);

        String recentSaleStr = "近期销量：" + NumberUtils.formatNumber("" + NumberUtils.formatNumber(brandInfo.getRecentSale()));
        tv_brand_detail_right_words.setText(recentSaleStr);

        final List<String> tagList = brandInfo.getLabel();
        // A null or empty tag list hides the tag section. Otherwise a new TagAdapter is set on
        // each bind, so the flow layout draws the current tags, one createTagView result per tag.
        if (tagList != null && tagList.size() > 0) {

            linear_brand_detail_lab_words_base.setVisibility(View.VISIBLE);
            flowlayout_item_norm_goods_tag.setAdapter(new TagAdapter<String>(tagList) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    return createTagView(parent, s);
                }

            });

        } else {
            linear_brand_detail_lab_words_base.setVisibility(View.GONE);
        }

        String brandDes = brandInfo.getBrandDes();
        // When the description is empty, the three description views are cleared so a recycled
        // row never shows a previous brand's description.
        if (!TextUtils.isEmpty(brandDes)) {

            // Trimming before the prefix is added stops leading whitespace from widening the fixed
            // two-character indent.
            brandDes = brandDes.trim();

            // The two placeholder characters are painted transparent below, so the first line
            // starts with a blank gap as wide as those two characters. For example, a description
            // "abc" becomes "缩进abc" with characters 0 and 1 invisible.
            SpannableStringBuilder builder = new SpannableStringBuilder("缩进" + brandDes);

            // The span covers indices 0 up to 2, exactly the two prefix characters, and its colour
            // is transparent.
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.TRANSPARENT);
            builder.setSpan(blueSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //文描
            tv_brand_detail_intro_words.setText(builder);
            // All three description views get the same text. In this class open1 is read only for
            // its line count below, while the other two are the collapsed and expanded views
            // swapped by the toggle.
            tv_brand_detail_intro_words_open.setText(builder);
            tv_brand_detail_intro_words_open1.setText(builder);
        } else {
            tv_brand_detail_intro_words.setText("");
            tv_brand_detail_intro_words_open.setText("");
            tv_brand_detail_intro_words_open1.setText("");
        }
        //得到文本当前显示的行数,此方法应该在组件绘制完成后调用,否则返回值为0
        ViewTreeObserver vto1 = tv_brand_detail_intro_words_open1.getViewTreeObserver();
        // A new listener is added on every bind and removes itself on its first call, so each bind
        // triggers one line-count check after the next layout pass, when getLineCount reflects the
        // new text.
        vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first means the visibility changes below, which cause
                // another layout, do not call it again.
                tv_brand_detail_intro_words_open1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int currentLineCount = tv_brand_detail_intro_words_open1.getLineCount();//获得行数
                LogUtils.debug("BrandDetailInfoVH-----TextView 行数>" + currentLineCount);
                // More than two lines shows the expand/collapse control and hides the open_more1
                // layout; two lines or fewer, as for an empty description, does the reverse. For
                // example, a four-line description shows linear_brand_detail_open_more.
                if (currentLineCount > 2) {
                    linear_brand_detail_open_more.setVisibility(View.VISIBLE);
                    linear_brand_detail_open_more1.setVisibility(View.GONE);
                } else {
                    linear_brand_detail_open_more.setVisibility(View.GONE);
                    linear_brand_detail_open_more1.setVisibility(View.VISIBLE);
                }
            }
        });

        // Restores the state the caller passed. VISIBLE shows the full text with the collapse
        // label and icon, and GONE shows the short text with the expand label and icon. Any other
        // value leaves the previous visibilities, label and icon in place. The short view becomes
        // INVISIBLE rather than GONE, so it still takes its space in the layout.
        if (expandState == View.VISIBLE) {
            tv_brand_detail_intro_words.setVisibility(View.INVISIBLE);
            tv_brand_detail_intro_words_open.setVisibility(View.VISIBLE);
            tv_brand_detail_open_more.setText("收起");
            img_brand_detail_open_more.setBackgroundResource(R.drawable.icon_brand_detail_close);
        } else if (expandState == View.GONE) {
            tv_brand_detail_intro_words.setVisibility(View.VISIBLE);
            tv_brand_detail_intro_words_open.setVisibility(View.GONE);
            tv_brand_detail_open_more.setText("查看更多");
            img_brand_detail_open_more.setBackgroundResource(R.drawable.icon_brand_detail_open);
        }

        // The toggle reads the current state from the full view's visibility instead of a field,
        // so it matches whichever state bind restored. expandListener must be set before the first
        // tap, since both branches call it.
        linear_brand_detail_open_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the full view is in any other state, such as INVISIBLE, neither branch runs
                // and the tap does nothing.
                int openStatus = tv_brand_detail_intro_words_open.getVisibility();
                if (openStatus == View.VISIBLE) {
                    tv_brand_detail_intro_words.setVisibility(View.VISIBLE);
                    tv_brand_detail_intro_words_open.setVisibility(View.GONE);
                    expandListener.onExpandChanged(View.GONE);
                    tv_brand_detail_open_more.setText("查看更多");
                    img_brand_detail_open_more.setBackgroundResource(R.drawable.icon_brand_detail_open);
                } else if (openStatus == View.GONE) {
                    tv_brand_detail_intro_words.setVisibility(View.INVISIBLE);
                    tv_brand_detail_intro_words_open.setVisibility(View.VISIBLE);
                    expandListener.onExpandChanged(View.VISIBLE);
                    tv_brand_detail_open_more.setText("收起");
                    img_brand_detail_open_more.setBackgroundResource(R.drawable.icon_brand_detail_close);
                }
            }
        });
    }

    /**
     * Inflates one tag item, using parent only for its layout params (attachToRoot false), and
     * hands the view back to the TagFlowLayout. The layout's root must be a RelativeLayout or the
     * cast fails.
     */
    private View createTagView(ViewGroup parent, String s) {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_brand_detail_modules_result_list_top_info_tag_item,
                parent, false);
        TextView tv = (TextView) view.findViewById(R.id.tv_brand_detail_lab_words);
        // Each tag is wrapped in corner brackets, so "sale" shows as 「sale」.
        tv.setText("「" + s + "」");
        return view;
    }

    /**
     * Route string set once in the constructor and copied into every goods detail request opened
     * from the banner.
     */
    private String eventRoute;

    //热推单品Banner
    private void bindHotPush() {

        // A null or empty hot-push list hides the whole recommendation section. Otherwise the
        // banner is resized before its pages are set.
        hotPushList = brandInfo.getHotPush();

        if (hotPushList != null && hotPushList.size() > 0) {

            linear_brand_sale_goods_rec_base.setVisibility(View.VISIBLE);

            //调整轮播图尺寸
            resizeBanner();

            // The list goes to ListUtil.splitIntoChunks with 3, and each returned group becomes
            // one banner page shown by a BrandHotPushBanner. The banner is set up only when at
            // least one group comes back.
            hotPushGroups = ListUtil.splitIntoChunks(hotPushList, 3);

            if (hotPushGroups != null && hotPushGroups.size() > 0) {

                setupBanner();
            }
        } else {
            linear_brand_sale_goods_rec_base.setVisibility(View.GONE);
        }
    }

    //调整轮播图尺寸
    private void resizeBanner() {
        // Width of one item: the window width minus two pairs of 10 dp margins and two 5 dp gaps,
        // divided by three, plus 0.5 before rounding. With 3 px per dp and a 1080 px window, 1080
        // − 60 − 60 − 30 = 930, 930 / 3 = 310, plus 0.5 gives 310.5, which rounds to 311.
        double max = (ScreenUtil.getWindowWidth() - (ScreenUtil.dpToPx(10.0) * 2) - (ScreenUtil
                .dpToPx(10.0) * 2) - (2 * ScreenUtil.dpToPx(5.0))) / 3 + 0.5;
        int width = (int) Math.round(max);
        int toH = ScreenUtil.dpToPx(47.0);
        LinearLayout.LayoutParams mViewPagerLp = new LinearLayout.LayoutParams(ViewPager.LayoutParams.MATCH_PARENT,
                ViewPager.LayoutParams.MATCH_PARENT);
        // The banner height is one item width plus 47 dp, which in that example is 311 + 141 = 452
        // px, while its width fills the parent.
        mViewPagerLp.height = width + toH;
        mViewPagerLp.width = ViewPager.LayoutParams.MATCH_PARENT;
        banner_brand_sale_goods.setLayoutParams(mViewPagerLp);
    }

    //商品轮播图配置
    private void setupBanner() {
        // Auto-turning is stopped and looping turned off before the pages are set. Every branch
        // below also passes false, so the banner does not loop whether there is one group or
        // several.
        banner_brand_sale_goods.setClickable(false);
        banner_brand_sale_goods.stopTurning();
        banner_brand_sale_goods.setCanLoop(false);
        if (hotPushGroups.size() > 1) {                         //情况1：存在多组数据
            banner_brand_sale_goods.setCanLoop(false);          //多组数据下，不循环轮播
        } else {                                                //情况2：单组数据
            banner_brand_sale_goods.setCanLoop(false);
        }

        //监听轮播图滑动
        banner_brand_sale_goods.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });
        // 设置轮播图数据
        banner_brand_sale_goods.setPages(new CBViewHolderCreator() {
            // The banner calls this to make its page holders; each is a new BrandHotPushBanner
            // with its own click listener.
            @Override
            public Object createHolder() {
                return createHotPushBanner();
            }

            public BrandHotPushBanner createHotPushBanner() {
                BrandHotPushBanner banner = new BrandHotPushBanner();
                banner.setOnHotPushClickListener(new BrandHotPushBanner.OnHotPushClickListener() {

                    @Override
                    public void onItemClick(View view, BrandHotPushBean hotPushBean) {
                        // Builds the goods detail request from the tapped item: its id as a
                        // string, its picture, its dtitle as the name and this row's eventRoute.
                        // The Activity kept in the constructor opens the page.
                        IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                        intentGoodsDetailBean.setId("" + hotPushBean.getId());
                        intentGoodsDetailBean.setImage(hotPushBean.getPic());
                        intentGoodsDetailBean.setGoodsName(hotPushBean.getDtitle());
                        intentGoodsDetailBean.setEventRoute(eventRoute);
                        IntentDetailUtils.openGoodsDetail(activity, intentGoodsDetailBean);
                    }
                });
                return banner;

            }
        }, hotPushGroups);
    }

    //展开/折叠事件接口回调事件
    private int expandState;

    /**
     * Callback for the description toggle. The int passed is View.VISIBLE after expanding and
     * View.GONE after collapsing, the same values bind accepts as expandState.
     */
    public interface ExpandListener {

        void onExpandChanged(int isExpand);

    }

    boolean expanded;
    private ExpandListener expandListener;

    /**
     * Keeps one listener per holder, and a later call replaces the earlier one.
     */
    public void setExpandListener(ExpandListener expandListener) {
        this.expandListener = expandListener;
    }
}
