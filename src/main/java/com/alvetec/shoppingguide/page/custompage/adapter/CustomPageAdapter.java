/*
 * Renders a custom page as a multi-type RecyclerView list in which each item carries module data
 * as a JSON string. Gson parses that string again on every bind into Module1, Module2, Module34 or
 * Module5, depending on the view type. Banner, three-image, four-image and grid modules are built
 * in place. The jigsaw style-2 and AI-goods modules are handed to their own view classes. Taps on
 * banner, puzzle and grid cells all go through openJump, which logs a click and then navigates.
 * Banner dots share the dotViews list and the two drawable ids between buildDotIndicator, which
 * creates the dots, and updateDotIndicator, which restyles them on page change.
 */
package com.alvetec.shoppingguide.page.custompage.adapter;

import com.umeng.pro.StatUtil;
import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvetec.shoppingguide.page.custompage.obj.Module1;
import com.alvetec.shoppingguide.page.custompage.obj.Module2;
import com.alvetec.shoppingguide.page.custompage.obj.Module34;
import com.alvetec.shoppingguide.page.custompage.obj.Module5;
import com.alvetec.shoppingguide.page.custompage.obj.MultiplePageItem;
import com.alvetec.shoppingguide.page.index.home.util.FrameLayoutViewFactory;
import com.alvetec.shoppingguide.page.index.home.view.goods.HomeModuleAiGoodsView;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ActionInfo;
import com.google.gson.Gson;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The item type number does two jobs: the base adapter picks the row layout registered for it in
 * the constructor, and bindItem switches on the same number, so a new type has to be added in both
 * places.
 */
public class CustomPageAdapter extends BaseMultiItemQuickAdapter<MultiplePageItem, BaseViewHolder> {

    /**
     * Set by buildDotIndicator and read by updateDotIndicator. Each banner's page listener points
     * dotViews at its own dots before updating them.
     */
    private int dotNormalRes;
    private int dotSelectedRes;

    /**
     * 轮播图底部小圆点
     */
    private ArrayList<View> dotViews = new ArrayList<>();
    /**
     * Used only by bindAiGoodsModule, which passes it to HomeModuleAiGoodsView.setData; every
     * other module works with the adapter's mContext.
     */
    private Activity        activity;

    public CustomPageAdapter(Activity activity) {
        // The adapter starts with an empty list; rows arrive later through the base adapter's data
        // methods.
        super(new ArrayList<>());
        this.activity = activity;
        // 1 is the banner, 2 the jigsaw style 2, 3 and 4 the puzzles with three and four images, 5
        // and 6 the grid menu, and 7 the AI-goods block. Types 5 and 6 share one layout and differ
        // only in the span count that bindPageMenuModule sets.
        addItemType(1, R.layout.item_custom_page_module_1);
        addItemType(2, R.layout.custom_page_module_2);
        addItemType(3, R.layout.item_custom_page_module_3);
        addItemType(4, R.layout.item_custom_page_module_4);
        addItemType(5, R.layout.item_custom_page_module_5);
        addItemType(6, R.layout.item_custom_page_module_5);
        addItemType(7, R.layout.home_module_ai_goods_vh);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiplePageItem item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, MultiplePageItem item) {
        // Switches on the holder's view type rather than the item, so the layout that was inflated
        // and the binder that runs always agree; an unregistered number falls to default and
        // nothing is bound.
        switch (helper.getItemViewType()) {
            //轮播模块
            case 1:
                bindBannerModule(helper, item);
                break;
            //拼图布局
            case 2:
                // A fresh helper wraps the recycled itemView on each bind, and the module's style
                // number from getPicturePuzzle_list().getModule() is passed to it alongside the
                // parsed data.
                CustomModuleJigsawPuzzleStyle2VH2 module2 = new CustomModuleJigsawPuzzleStyle2VH2(helper.itemView, mContext);
                Module2 moduleData2 = new Gson().fromJson(item.getModuleData().getModuleDataJsonStr(), Module2.class);
                module2.bindModule(moduleData2,
                        moduleData2.getPicturePuzzle_list().getModule());
                break;
            //拼图布局 3件商品
            case 3:
                bindThreeImageModule(helper, item);
                break;
            //拼图布局 4件商品
            case 4:
                bindFourImageModule(helper, item);
                break;
            //宫格模块
            case 5:
            case 6:
                bindPageMenuModule(helper, item);
                break;
            case 7:
                bindAiGoodsModule(helper, item);
                break;
            default:

                break;
        }
    }

    /**
     * The slots img_left1 and img_right2 to img_right4 map in order to image and url fields one to
     * four. Each listener reads its url entity at tap time, and a null entity makes that tap do
     * nothing.
     */
    private void bindFourImageModule(BaseViewHolder helper, MultiplePageItem item) {
        ImageView img_one = helper.getView(R.id.img_left1);
        ImageView img_two = helper.getView(R.id.img_right2);
        ImageView img_three = helper.getView(R.id.img_right3);
        ImageView img_four = helper.getView(R.id.img_right4);
        // Declared final so the four click listeners can capture this parsed module.
        final Module34 module = new Gson().fromJson(item.getModuleData().getModuleDataJsonStr(), Module34.class);
        com.umeng.pro.ImageLoader.load(mContext, module.getPicturePuzzle_list().getImg_one(), img_one);
        com.umeng.pro.ImageLoader.load(mContext, module.getPicturePuzzle_list().getImg_two(), img_two);
        com.umeng.pro.ImageLoader.load(mContext, module.getPicturePuzzle_list().getImg_three(), img_three);
        com.umeng.pro.ImageLoader.load(mContext, module.getPicturePuzzle_list().getImg_four(), img_four);
        img_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Module34.PicturePuzzle_listEntity.UrlEntity entity = module.getPicturePuzzle_list().getUrl_one();
                if (entity != null) {
                    openJump(entity.getJump_type(), entity.getJump_value());
                }
            }
        });
        img_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Module34.PicturePuzzle_listEntity.UrlEntity entity = module.getPicturePuzzle_list().getUrl_two();
                if (entity != null) {
                    openJump(entity.getJump_type(), entity.getJump_value());
                }
            }
        });
        img_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Module34.PicturePuzzle_listEntity.UrlEntity entity = module.getPicturePuzzle_list().getUrl_three();
                if (entity != null) {
                    openJump(entity.getJump_type(), entity.getJump_value());
                }
            }
        });
        img_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Module34.PicturePuzzle_listEntity.UrlEntity entity = module.getPicturePuzzle_list().getUrl_four();
                if (entity != null) {
                    openJump(entity.getJump_type(), entity.getJump_value());
                }
            }
        });
    }

    /**
     * Works like bindFourImageModule with three slots. It parses the same Module34 shape and
     * ignores any fourth image or url.
     */
    private void bindThreeImageModule(BaseViewHolder helper, MultiplePageItem item) {
        ImageView img_one = helper.getView(R.id.img_left1);
        ImageView img_two = helper.getView(R.id.img_right2);
        ImageView img_three = helper.getView(R.id.img_right3);
        final Module34 module = new Gson().fromJson(item.getModuleData().getModuleDataJsonStr(), Module34.class);
        com.umeng.pro.ImageLoader.load(mContext, module.getPicturePuzzle_list().getImg_one(), img_one);
        com.umeng.pro.ImageLoader.load(mContext, module.getPicturePuzzle_list().getImg_two(), img_two);
        com.umeng.pro.ImageLoader.load(mContext, module.getPicturePuzzle_list().getImg_three(), img_three);
        img_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Module34.PicturePuzzle_listEntity.UrlEntity entity = module.getPicturePuzzle_list().getUrl_one();
                if (entity != null) {
                    openJump(entity.getJump_type(), entity.getJump_value());
                }
            }
        });
        img_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Module34.PicturePuzzle_listEntity.UrlEntity entity = module.getPicturePuzzle_list().getUrl_two();
                if (entity != null) {
                    openJump(entity.getJump_type(), entity.getJump_value());
                }
            }
        });
        img_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Module34.PicturePuzzle_listEntity.UrlEntity entity = module.getPicturePuzzle_list().getUrl_three();
                if (entity != null) {
                    openJump(entity.getJump_type(), entity.getJump_value());
                }
            }
        });
    }

    /**
     * 轮播模块
     */
    private void bindBannerModule(BaseViewHolder helper, MultiplePageItem item) {
        final Banner mBanner = helper.getView(R.id.index_home_pick_modules_banner_fix);

        final LinearLayout linear_banner_indicator_base = helper.getView(R.id.linear_banner_indicator_base);//底部小圆点

        TextView module_style3 = helper.getView(R.id.module_style3);
        LinearLayout mstyle4 = helper.getView(R.id.module_style4);
        final TextView tv_current_index = helper.getView(R.id.current_index);
        final TextView tv_total_index = helper.getView(R.id.total_index);

        // moduleType picks the style: 1 has no margins and dots, 2 has 10 dp margins and dots, 3
        // shows a "current/total" text, and any other value shows the separate current and total
        // counters in mstyle4.
        final Module1 module = new Gson().fromJson(item.getModuleData().getModuleDataJsonStr(), Module1.class);
        final int moduleType = module.getPicturePuzzle_list().getModule();


        //轮播图图片的url集合
        final List<String> imageUrls = new ArrayList<>();
        //遍历获取Url集合
        for (Module1.PicturePuzzle_listEntity.DataEntity data : module.getPicturePuzzle_list().getData()) {
            imageUrls.add(data.getRotation_img());
        }
        // Margins are set in both branches because a recycled holder may still carry the margins
        // of a banner of the other style. Otherwise the banner and both counters get m, which is
        // 10 dp in pixels, on the left, right and bottom.
        if (moduleType == 1) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);//4个参数按顺序分别是左上右下
            mBanner.setLayoutParams(layoutParams);


            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) module_style3.getLayoutParams();
            layoutParams1.setMargins(0, 0, 0, 0);//4个参数按顺序分别是左上右下
            module_style3.setLayoutParams(layoutParams1);

            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mstyle4.getLayoutParams();
            layoutParams2.setMargins(0, 0, 0, 0);//4个参数按顺序分别是左上右下
            mstyle4.setLayoutParams(layoutParams2);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
            int m = ScreenUtil.dpToPx(10);
            layoutParams.setMargins(m, 0, m, m);//4个参数按顺序分别是左上右下
            mBanner.setLayoutParams(layoutParams);


            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) module_style3.getLayoutParams();
            layoutParams1.setMargins(m, 0, m, m);//4个参数按顺序分别是左上右下
            module_style3.setLayoutParams(layoutParams1);

            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mstyle4.getLayoutParams();
            layoutParams2.setMargins(m, 0, m, m);//4个参数按顺序分别是左上右下
            mstyle4.setLayoutParams(layoutParams2);
        }


        // Indicators only appear with two or more images. For example, three images with
        // moduleType 2 get three dots, and with moduleType 3 the text reads "2/3" once the second
        // page is selected.
        if (imageUrls.size() > 1) {

            mBanner.stopAutoPlay();
            mBanner.startAutoPlay();
            mBanner.setIndicatorGravity(BannerConfig.CENTER);

            //3是分数线轮播
            if (moduleType == 3) {
                module_style3.setVisibility(View.VISIBLE);
            } else if (moduleType == 1 || moduleType == 2) {

                buildDotIndicator(linear_banner_indicator_base, imageUrls);

                linear_banner_indicator_base.setVisibility(View.VISIBLE);
            } else {
                mstyle4.setVisibility(View.VISIBLE);
                // Only the total is written here; the current index is written by onPageSelected.
                tv_total_index.setText(imageUrls.size() + "");
            }

        } else {
            // With zero or one image the dots are still rebuilt, which clears any left from a
            // recycled row. The row is then hidden and autoplay stopped.
            buildDotIndicator(linear_banner_indicator_base, imageUrls);
            linear_banner_indicator_base.setVisibility(View.GONE);

            mBanner.stopAutoPlay();
        }
        mBanner.setImages(imageUrls);
        // Each page inflates its own item layout into the FrameLayout the banner supplies. The
        // loader gets 0.0F for moduleType 1 and 5.0F for every other style.
        mBanner.setImageLoader(new FrameLayoutViewFactory() {
            @Override
            public void displayImage(Context context, Object model, FrameLayout layout) {
                View itemView = View.inflate(context, R.layout.layout_index_home_pick_modules_banner_item1, null);
                SuperDraweeView bannerImage = (SuperDraweeView) itemView.findViewById(R.id.u_img_new_banner);
                if (moduleType == 1) {
                    ImageLoader.with(CustomPageAdapter.this.mContext).load((String) model, bannerImage, 0.0F);
                } else {
                    ImageLoader.with(CustomPageAdapter.this.mContext).load((String) model, bannerImage, 5.0F);
                }

                layout.addView(itemView);
            }
        });
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes getData() directly, the same list imageUrls was built from. A
                // missing rotation url ignores the click.
                Module1.PicturePuzzle_listEntity.DataEntity.Rotation_urlEntity entity = module.getPicturePuzzle_list().getData().get(position).getRotation_url();
                if (entity != null) {
                    openJump(entity.getJump_type(), entity.getJump_value());
                }

            }
        });
        //设置监听 改变下标
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // i is zero-based, so the first of four pages reads "1/4".
                if (moduleType == 3) {
                    module_style3.setText((i + 1) + "/" + imageUrls.size());
                } else if (moduleType == 1 || moduleType == 2) {

                    dotViews = new ArrayList<>();
                    for (int k = 0; k < linear_banner_indicator_base.getChildCount(); k++) {
                        dotViews.add(linear_banner_indicator_base.getChildAt(k));
                    }
                    // updateDotIndicator needs at least imageUrls.size() dots. buildDotIndicator
                    // created exactly that many children in the multi-image branch that led here.
                    updateDotIndicator(i, imageUrls);

                } else {
                    tv_current_index.setText((i + 1) + "");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // start() runs last, after images, loader and listeners are in place.
        mBanner.start();


    }

    /**
     * Rebuilds one dot per image. The first dot starts selected and wider, 10 dp against 8 dp.
     * The page listener later reloads dotViews from this banner's indicator layout.
     */
    private void buildDotIndicator(LinearLayout linear_indicator, final List<String> imageUrls) {

        try {
            // Clearing first stops a recycled indicator from piling up dots across binds.
            linear_indicator.removeAllViews();
        } catch (Exception e) {
        }
        //初始化指示器数组
        dotViews = new ArrayList<>();
        dotNormalRes = R.drawable.shape_dot_banner_n_new;
        dotSelectedRes = R.drawable.shape_dot_banner_s_new;

        View v;
        LinearLayout.LayoutParams mLp;

        // Every dot is 3 dp high with 1.5 dp on each side. For example, three images give widths
        // of 10, 8 and 8 dp, so the first dot stands out until a page change restyles them.
        for (int i = 0; i < imageUrls.size(); i++) {
            //小indicator圆点
            v = new View(mContext);
            mLp = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mLp.leftMargin = ScreenUtil.dpToPx(1.5);
            mLp.rightMargin = ScreenUtil.dpToPx(1.5);

            if (i == 0) {
                v.setBackgroundResource(dotSelectedRes);
                mLp.height = ScreenUtil.dpToPx(3.0);
                mLp.width = ScreenUtil.dpToPx(10.0);
            } else {
                v.setBackgroundResource(dotNormalRes);
                mLp.height = ScreenUtil.dpToPx(3.0);
                mLp.width = ScreenUtil.dpToPx(8.0);
            }
            linear_indicator.addView(v, mLp);
            dotViews.add(v);
        }

    }

    /**
     * Each dot gets new layout params on every page change, so the previously selected dot shrinks
     * back to 8 dp while the new one grows to 10 dp. position is reduced modulo the image count,
     * so position 4 with three images selects dot 1. A null or empty list leaves the dots
     * untouched.
     */
    private void updateDotIndicator(int position, final List<String> imageUrls) {

        LinearLayout.LayoutParams mLp ;

        if (imageUrls != null && imageUrls.size() > 0) {
            for (int i = 0; i < imageUrls.size(); i++) {
                if (position % imageUrls.size() == i) {
                    mLp = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    mLp.leftMargin = ScreenUtil.dpToPx(1.5);
                    mLp.rightMargin = ScreenUtil.dpToPx(1.5);
                    mLp.height = ScreenUtil.dpToPx(3.0);
                    mLp.width = ScreenUtil.dpToPx(10.0);
                    dotViews.get(i).setLayoutParams(mLp);
                    dotViews.get(i).setBackgroundResource(dotSelectedRes);
                } else {
                    mLp = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    mLp.leftMargin = ScreenUtil.dpToPx(1.5);
                    mLp.rightMargin = ScreenUtil.dpToPx(1.5);
                    mLp.height = ScreenUtil.dpToPx(3.0);
                    mLp.width = ScreenUtil.dpToPx(8.0);
                    dotViews.get(i).setLayoutParams(mLp);
                    dotViews.get(i).setBackgroundResource(dotNormalRes);
                }
            }
        }
    }

    /**
     * 九宫格模块
     */
    private void bindPageMenuModule(BaseViewHolder helper, MultiplePageItem item) {
        PageMenuLayout mPageMenuLayout = helper.getView(R.id.pagemenu);

        // Type 5 lays the grid out in 4 columns, and type 6 (the same layout) in 5.
        if (item.getItemType() == 5) {
            mPageMenuLayout.setSpanCount(4);
        } else {
            mPageMenuLayout.setSpanCount(5);
        }
        final Module5 module5 = new Gson().fromJson(item.getModuleData().getModuleDataJsonStr(), Module5.class);

        // The library calls createHolder for each cell and inflates the cell from getLayoutId; the
        // anonymous holder keeps its two views between initView and bindView.
        mPageMenuLayout.setPageDatas(module5.getImageText_list(), new com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator() {
            @Override
            public AbstractHolder createHolder(View itemView) {
                return new AbstractHolder<Module5.ImageText_listEntity>(itemView) {

                    //item的名称
                    private TextView  nameText;
                    //item的图标
                    private ImageView iconImage;

                    @Override
                    protected void initView(View itemView) {
                        iconImage = (ImageView) itemView.findViewById(R.id.entrance_image);
                        nameText = (TextView) itemView.findViewById(R.id.entrance_name);
                        // Each cell fills the width its column gives it, with height taken from
                        // its content.
                        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }

                    @Override
                    public void bindView(final RecyclerView.ViewHolder holder, final Module5.ImageText_listEntity data, int position) {
                        nameText.setText(data.getImageText_name());
                        com.umeng.pro.ImageLoader.load(CustomPageAdapter.this.mContext, data.getImageText_img(), iconImage);
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // At tap time the entry is looked up again in module5's list by
                                // the holder's layout position, and its url's getType() becomes
                                // the jump type. A null url ignores the tap.
                                Module5.ImageText_listEntity.ImageText_urlEntity entity = module5.getImageText_list().get(holder.getLayoutPosition()).getImageText_url();
                                if (entity != null) {
                                    openJump(entity.getType(), entity.getJump_value());
                                }

                            }
                        });
                    }
                };
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_menu_entrance;
            }
        });


    }

    /**
     * Builds a jump from a type and a value, logs a click event, then performs the jump with the
     * action id from logging. Type 1 logs the value as "gid". Other types are converted to
     * properties by StatUtil.mergeBeanIntoProps.
     */
    private void openJump(int type, String value) {
        // The bean is built from the two arguments alone, so the same type and value drive both
        // the logged event and the navigation.
        JumpBean jump = new JumpBean();

        jump.setJump_type(type);
        jump.setJump_value(value);

        if (jump != null) {
            int jumpType = jump.getJump_type();
            ActionInfo events = new ActionInfo();
            // Title, page name and area name are fixed strings for every module in this adapter,
            // so logged clicks differ only in their type and extras.
            events.setTitle("click");// 事件标题
            events.setUrl("品牌特卖橱窗");// 页面名称
            events.setImage("首页/首页顶部分类1");// 点击区域名称 模块名称/模块功能/模块内的具体位置
            Properties properties = new Properties();
            // Type 1 is logged as "goods" with the value under "gid". Every other type is logged
            // as "normal" with the whole bean merged into the properties.
            if (jumpType == 1) {
                events.setType("goods");
                // 跳转到商品详情页
                properties.put("gid", jump.getJump_value());
            } else {
                events.setType("normal");
                properties = StatUtil.mergeBeanIntoProps(properties, jump);
            }
            events.setExtras(properties);
            StatUtil.trackClick(mContext, events.getTitle(),
                    events.getUrl(), events.getImage(), events.getType(), events.getExtras());// 埋点统计

            // The action id joins the area name and the page name, in that order, and travels with
            // the jump to GlobalIntentUtil.
            String actionId = StatUtil.joinKeys(false,
                    events.getImage(), events.getUrl());

            GlobalIntentUtil.jumpFromContext(mContext, jump, actionId);
        }
    }

    private void bindAiGoodsModule(BaseViewHolder helper, MultiplePageItem item) {
        final HomeModuleAiGoodsView mods = helper.itemView.findViewById(R.id.home_ai_goods);
        // Adds 10 dp of top padding above the block, then hands over the raw module data, the
        // adapter's activity and the constant 1. This module does no Gson parsing here.
        mods.setPadding(0, ScreenUtil.dpToPx(10.0), 0, 0);
        mods.setData(activity, item.getModuleData(), 1);
    }

}
