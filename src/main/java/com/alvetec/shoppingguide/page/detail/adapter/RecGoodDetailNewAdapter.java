/*
 * Lays out the goods detail screen as a RecyclerView list of HomePickData modules, where each
 * item's module type picks the layout and view holder. Most detail holders bind data held in this
 * adapter's fields, such as price, labels, store, comments and hot-sale lists. Banner, jigsaw and
 * picture-content holders read the item at their own position. Callers fill the list with
 * setModules and must then call refresh, because setModules does not notify. Each data setter and
 * setEnabled rebinds the whole list. couponStyle must be set before coupon holders are created,
 * and per-module counts come from putModuleCount.
 */
package com.alvetec.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.alvetec.shoppingguide.page.detail.adapter.vh.GoodsDetailModule0TopGoodsPic;
import com.alvetec.shoppingguide.page.detail.adapter.vh.GoodsDetailModule1GoodsLab;
import com.alvetec.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModule3GoodsStore;
import com.alvetec.shoppingguide.page.detail.adapter.vh.GoodsDetailModule4Recommend;
import com.alvetec.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModule5Graphic1Title;
import com.alvetec.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModule5Graphic2;
import com.alvetec.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModule6HotSale1Title;
import com.alvetec.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModule6HotSale2;
import com.alvetec.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModuleCommonts;
import com.alvetec.shoppingguide.page.detail.adapter.vh.ModuleCommodityCouponVH;
import com.alvetec.shoppingguide.page.detail.adapter.vh.ModuleCommodityIntroduceVH;
import com.alvetec.shoppingguide.page.detail.adapter.vh.ModuleCommodityPriceVH;
import com.alvetec.shoppingguide.page.detail.adapter.vh.ModuleCommodityTitleVH;
import com.alvetec.shoppingguide.page.detail.adapter.vh.ModuleDetailRightVH;
import com.alvetec.shoppingguide.page.detail.bean.DetailPicBean;
import com.alvetec.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBannerFixVH;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle2VH2;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle3VH;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle4VH;
import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.GoodsQuestionResponse;
import com.jush.shj.R;
import com.umeng.pro.ShareData;
import com.umeng.pro.DetailLabelInfo;
import com.umeng.pro.GoodsDetailInfo;
import com.umeng.pro.ShopHolder;
import com.umeng.pro.GoodsListHolder2;
import com.umeng.pro.DetailPicInfo;
import com.umeng.pro.GoodsListWrapper;
import com.umeng.pro.GoodsDetailNewPresenterImpl;
import com.umeng.pro.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecGoodDetailNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Codes that items carry in getModuleType(); onCreateViewHolder maps each one to a layout and
     * a holder class.
     */
    public static final int TYPE_MODULE_TOP_GOODS_PIC = 0;//头部轮播图片
    public static final int TYPE_MODULE_GOODS_LAB = 1;//标签
    public static final int TYPE_MODULE_PRICE = 2;//价格
    public static final int TYPE_MODULE_TITLE = 3;//标题
    public static final int TYPE_MODULE_COUPON = 4;//券
    public static final int TYPE_MODULE_INTRODUCE = 5;//介绍
    public static final int TYPE_MODULE_COMMENTS = 6;//评价
    public static final int TYPE_MODULE_GOODS_STORE = 7;//店铺信息
    public static final int TYPE_MODULE_RECOMMEND = 8;//推荐
    public static final int TYPE_MODULE_GRAPHIC_1_TITLE = 9;//【商品详情】标题
    public static final int TYPE_MODULE_GRAPHIC_2 = 10;//【商品详情】内容
    public static final int TYPE_MODULE_HOT_SALE_1_TITLE = 11;//热卖推荐标题
    public static final int TYPE_MODULE_HOT_SALE_2 = 12;//热卖推荐内容

    public static final int TYPE_BANNER_FIX = 13;//固定头部横幅
    public static final int TYPE_JIGSAW_STYLE2 = 14;//拼图模块样式2（宫格）
    public static final int TYPE_JIGSAW_STYLE3 = 15;//拼图模块样式3
    public static final int TYPE_JIGSAW_STYLE4 = 16;//拼图模块样式4
    public static final int TYPE_DETAIL_RIGHT = 20;//右侧模块

    public static final int TYPE_EMPTY = -1;//空条目占位符


    /**
     * Passed to most holders' bind calls; setEnabled changes it and rebinds every item.
     */
    private boolean enabled = true;

    /**
     * The adapter's own list, so later changes to the list a caller passed to setModules do not
     * reach it; it alone sets the item count and the view types.
     */
    private List<HomePickData> items = new ArrayList<>();
    /**
     * Keyed by module id. The fixed banner gets the stored value as is, and jigsaw style 2 uses it
     * as its column count.
     */
    private Map<String, Integer> moduleCounts = new HashMap<>();

    private Activity activity;
    private Context appContext;
    private String goodsId;
    private String goodsSource;
    private ShareData topPicData;
    private DetailLabelInfo labData;
    private GoodsDetailInfo priceData;
    private GoodsDetailNewPresenterImpl commodityInfo;
    private ShopHolder storeData;
    private DetailPicInfo picProvider;
    private GoodsListHolder2 recommendData;
    /**
     * Taken from picProvider in the constructor and in setPicProvider, and handed whole to the
     * picture-section title holder.
     */
    private List<DetailPicBean> picBeans;
    private GoodsListWrapper hotSaleData;
    private CommentIntroResponse commentIntro;
    private GoodsQuestionResponse questionResponse;
    private GoodsDetailNewBean detailBean;

    public RecGoodDetailNewAdapter(Activity activity,
                                   String goodsId,
                                   GoodsDetailNewPresenterImpl commodityInfo,
                                   ShareData topPicData,
                                   DetailLabelInfo labData,
                                   GoodsDetailInfo priceData,
                                   ShopHolder storeData,
                                   GoodsListHolder2 recommendData,
                                   DetailPicInfo picProvider,
                                   GoodsListWrapper hotSaleData,
                                   CommentIntroResponse commentIntro,
                                   GoodsQuestionResponse questionResponse,
                                   String goodsSource,
                                   GoodsDetailNewBean detailBean
    ) {
        this.activity = activity;
        appContext = this.activity.getApplicationContext();
        this.goodsId = goodsId;
        this.goodsSource = goodsSource;
        this.commodityInfo = commodityInfo;
        this.topPicData = topPicData;
        this.labData = labData;
        this.priceData = priceData;
        this.storeData = storeData;
        this.recommendData = recommendData;
        this.picProvider = picProvider;
        // picProvider is dereferenced here, so the constructor needs a non-null provider.
        this.picBeans = this.picProvider.getPicList();
        this.hotSaleData = hotSaleData;
        this.commentIntro = commentIntro;
        this.questionResponse = questionResponse;
        this.detailBean = detailBean;
    }


    @Override
    public int getItemViewType(int position) {
        // The view type is the item's module type unchanged, so a code with no matching branch in
        // onCreateViewHolder gets the empty placeholder holder.
        return items.get(position).getModuleType();
    }


    /**
     * Called when the user taps "more" on the comments module; it may be null, and it is checked
     * at click time.
     */
    private CommentsLoadedListener commentsLoadedListener;

    public void setCommentsLoadedListener(CommentsLoadedListener commentsLoadedListener) {
        this.commentsLoadedListener = commentsLoadedListener;
    }

    public interface CommentsLoadedListener {
        void onCommentsLoaded();
    }

    /**
     * Read only when a coupon holder is created. Because holders are reused by view type, a coupon
     * holder that already exists keeps the layout it was inflated with.
     */
    private int couponStyle;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtils.debug("RecNineNewListHotNewAdapter--onCreateViewHolder->" + viewType);
        View module;
        // The four home-page module types are checked first and return early. The detail types
        // then go through the else-if chain, where any type not listed, including TYPE_EMPTY,
        // falls to the empty placeholder.
        if (viewType == TYPE_BANNER_FIX) {
            module = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_banner_fix, null);
            return new HomeModuleBannerFixVH(module, activity);
        }
        if (viewType == TYPE_JIGSAW_STYLE2) {
            module = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, null);
            return new HomeModuleJigsawPuzzleStyle2VH2(module, activity);
        }
        if (viewType == TYPE_JIGSAW_STYLE3) {
            module = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style3, null);
            return new HomeModuleJigsawPuzzleStyle3VH(module, activity);
        }
        if (viewType == TYPE_JIGSAW_STYLE4) {
            module = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style4, null);
            return new HomeModuleJigsawPuzzleStyle4VH(module, activity);
        }

        if (viewType == TYPE_MODULE_TOP_GOODS_PIC) {
            module = View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_0_top_goods_pic, null);
            return new GoodsDetailModule0TopGoodsPic(module, activity);
        } else if (viewType == TYPE_MODULE_GOODS_LAB) {
            module = View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_1_top_lab, null);
            return new GoodsDetailModule1GoodsLab(module, activity);
        } else if (viewType == TYPE_MODULE_PRICE) {
            module = View.inflate(parent.getContext(), R.layout.layout_module_commodity_price, null);
            return new ModuleCommodityPriceVH(module, activity, commodityInfo);
        } else if (viewType == TYPE_MODULE_TITLE) {
            module = View.inflate(parent.getContext(), R.layout.layout_module_commodity_title, null);
            return new ModuleCommodityTitleVH(module, activity, commodityInfo);
        } else if (viewType == TYPE_DETAIL_RIGHT) {
            module = View.inflate(parent.getContext(), R.layout.detail_layout_right, null);
            return new ModuleDetailRightVH(module, activity);
        } else if (viewType == TYPE_MODULE_COUPON) {
            // Styles 2 to 5 each have their own layout, and any other value, such as 0 or 1, uses
            // the default coupon layout. In every case the holder also receives the style number
            // itself.
            if(couponStyle == 2) {
                module = View.inflate(parent.getContext(), R.layout.layout_module_commodity_coupon2, null);
                return new ModuleCommodityCouponVH(module, activity, commodityInfo, couponStyle);
            }else if(couponStyle == 3){
                module = View.inflate(parent.getContext(), R.layout.layout_module_commodity_coupon3, null);
                return new ModuleCommodityCouponVH(module, activity, commodityInfo, couponStyle);
            }else if(couponStyle == 4){
                module = View.inflate(parent.getContext(), R.layout.layout_module_commodity_coupon4, null);
                return new ModuleCommodityCouponVH(module, activity, commodityInfo, couponStyle);
            }else if(couponStyle == 5){
                module = View.inflate(parent.getContext(), R.layout.layout_module_commodity_coupon5, null);
                return new ModuleCommodityCouponVH(module, activity, commodityInfo, couponStyle);
            }else {
                module = View.inflate(parent.getContext(), R.layout.layout_module_commodity_coupon, null);
                return new ModuleCommodityCouponVH(module, activity, commodityInfo, couponStyle);
            }
        } else if (viewType == TYPE_MODULE_INTRODUCE) {
            module = View.inflate(parent.getContext(), R.layout.layout_module_commodity_introduce, null);
            return new ModuleCommodityIntroduceVH(module, activity, commodityInfo);
        } else if (viewType == TYPE_MODULE_COMMENTS) {
            module = View.inflate(parent.getContext(), R.layout.layout_goods_details_comments_module, null);
            return new GoodsDetailModuleCommonts(module, activity);
        } else if (viewType == TYPE_MODULE_GOODS_STORE) {
            module = View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_3_top_goods_store, null);
            return new GoodsDetailModule3GoodsStore(module, activity);
        } else if (viewType == TYPE_MODULE_RECOMMEND) {
            module = View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_4_top_recycler_recommend_grid_horizontal, null);
            return new GoodsDetailModule4Recommend(module, activity);
        } else if (viewType == TYPE_MODULE_GRAPHIC_1_TITLE) {
            module = View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_5_graphic_1_title, null);
            return new GoodsDetailModule5Graphic1Title(module, activity);
        } else if (viewType == TYPE_MODULE_GRAPHIC_2) {
            module = View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_5_graphic_2, null);
            return new GoodsDetailModule5Graphic2(module, activity);
        } else if (viewType == TYPE_MODULE_HOT_SALE_1_TITLE) {
            module = View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_6_hot_sale_1_title, null);
            return new GoodsDetailModule6HotSale1Title(module, activity);
        } else if (viewType == TYPE_MODULE_HOT_SALE_2) {
            module = View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_6_hot_sale_2, null);
            return new GoodsDetailModule6HotSale2(module, activity);
        } else {
            module = View.inflate(parent.getContext(), R.layout.layout_status_empty_holder, null);
            return new ModuleEmptyPlaceVH(module, activity);
        }
    }

    /**
     * Display options kept between binds: titleVisible goes to the title holder, and the three
     * price values go to the price holder every time it is bound.
     */
    private boolean titleVisible = true;
    private int priceLayout = 1;
    private int priceColor = 1;
    private int tagFlag = 1;

    /**
     * Only removes the counts. Holders already bound keep their columns until they are bound
     * again.
     */
    public void clearModuleCounts() {
        moduleCounts.clear();
    }


    /**
     * A repeated module id replaces its earlier count.
     */
    public void putModuleCount(String moduleId, int count) {
        moduleCounts.put(moduleId, count);
    }

    /**
     * Takes effect at the next bind of the title holder; this setter does not notify.
     */
    public void setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
    }

    /**
     * Like setTitleVisible, these values apply only when the price holder is next bound.
     */
    public void setPriceParams(int priceLayout, int priceColor, int tagFlag) {
        this.priceLayout = priceLayout;
        this.priceColor = priceColor;
        this.tagFlag = tagFlag;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's current adapter position is used, not the position argument, to index items
        // for the holders that read their own item.
        int pos = holder.getAdapterPosition();
        // Dispatch goes by holder class rather than by view type. Holders fed from fields ignore
        // the item at this position, so two items of the same type show the same data.
        if (holder instanceof GoodsDetailModule0TopGoodsPic) {
            GoodsDetailModule0TopGoodsPic goodsDetailModule0TopGoodsPic =
                    (GoodsDetailModule0TopGoodsPic) holder;
            goodsDetailModule0TopGoodsPic.bindData(topPicData, enabled);
        } else if (holder instanceof GoodsDetailModule1GoodsLab) {
            GoodsDetailModule1GoodsLab goodsDetailModule1GoodsLab =
                    (GoodsDetailModule1GoodsLab) holder;
            goodsDetailModule1GoodsLab.bindItem(labData, enabled);
        } else if (holder instanceof ModuleCommodityPriceVH) {
            ModuleCommodityPriceVH holder1 = (ModuleCommodityPriceVH) holder;
            // The flags are set before bindItem so that this bind already uses them.
            holder1.setDisplayFlags(priceLayout, priceColor, tagFlag);
            holder1.bindItem(priceData, enabled);
        } else if (holder instanceof ModuleCommodityTitleVH) {
            ModuleCommodityTitleVH holder1 = (ModuleCommodityTitleVH) holder;
            // The title, introduce and coupon holders all bind the same priceData object; only the
            // title holder also gets titleVisible.
            holder1.bindItem(priceData, enabled, titleVisible);
        } else if (holder instanceof ModuleCommodityIntroduceVH) {
            ModuleCommodityIntroduceVH holder1 = (ModuleCommodityIntroduceVH) holder;
            holder1.bindItem(priceData, enabled);
        } else if (holder instanceof ModuleCommodityCouponVH) {
            ModuleCommodityCouponVH holder1 = (ModuleCommodityCouponVH) holder;
            holder1.bindItem(priceData, enabled);
        } else if (holder instanceof HomeModuleBannerFixVH) {
            HomePickData data = items.get(pos);
            HomeModuleBannerFixVH holder1 = (HomeModuleBannerFixVH) holder;
            holder1.setBannerBackground(Color.WHITE);
            // If no count was stored for this module id, the banner receives null.
            holder1.bindData(data, pos, moduleCounts.get(data.getModuleId()));
        } else if (holder instanceof HomeModuleJigsawPuzzleStyle2VH2) {
            HomePickData data = items.get(pos);
            HomeModuleJigsawPuzzleStyle2VH2 holder1 = (HomeModuleJigsawPuzzleStyle2VH2) holder;
            int columnCount;
            // Unboxing a missing count throws, and the catch falls back to 4 columns; a stored 0
            // also becomes 4. For example, with counts {"a":3}, module a gets 3 columns, module b
            // gets 4, and a module stored as 0 gets 4.
            try {
                columnCount = moduleCounts.get(data.getModuleId());
            } catch (Exception e) {
                columnCount = 4;
            }
            if (columnCount == 0) {
                columnCount = 4;
            }
            holder1.bindData(data, columnCount);
        } else if (holder instanceof HomeModuleJigsawPuzzleStyle3VH) {
            HomePickData data = items.get(pos);
            HomeModuleJigsawPuzzleStyle3VH holder1 = (HomeModuleJigsawPuzzleStyle3VH) holder;
            holder1.setRootBackgroundColor(Color.WHITE);
            holder1.bindData(data, pos);
        } else if (holder instanceof HomeModuleJigsawPuzzleStyle4VH) {
            HomePickData data = items.get(pos);
            HomeModuleJigsawPuzzleStyle4VH holder1 = (HomeModuleJigsawPuzzleStyle4VH) holder;
            holder1.setRootBackgroundColor(Color.WHITE);
            holder1.bindData(data, pos);
        } else if (holder instanceof GoodsDetailModuleCommonts) {
            GoodsDetailModuleCommonts holder1 = (GoodsDetailModuleCommonts) holder;
            // The click handler is set again on every bind and reads the listener field only when
            // clicked, so a listener set after binding still receives the tap.
            holder1.setOnMoreClickListener(() -> {
                if (null != commentsLoadedListener) {
                    commentsLoadedListener.onCommentsLoaded();
                }
            });
            holder1.bindItem(commentIntro, enabled);
        } else if (holder instanceof GoodsDetailModule3GoodsStore) {
            GoodsDetailModule3GoodsStore holder1 = (GoodsDetailModule3GoodsStore) holder;
            holder1.bindStore(storeData, enabled);
        } else if (holder instanceof GoodsDetailModule4Recommend) {
            GoodsDetailModule4Recommend holder1 = (GoodsDetailModule4Recommend) holder;
            holder1.bindData(recommendData, enabled);
        } else if (holder instanceof GoodsDetailModule5Graphic1Title) {
            GoodsDetailModule5Graphic1Title holder1 = (GoodsDetailModule5Graphic1Title) holder;
            // The title holder receives the full picture list that was read from picProvider.
            holder1.showCollapsed(picBeans);
        } else if (holder instanceof GoodsDetailModule5Graphic2) {
            GoodsDetailModule5Graphic2 holder1 = (GoodsDetailModule5Graphic2) holder;
            // Each picture-content item carries its own JSON, which is parsed into a DetailPicBean
            // with a new Gson instance on every bind.
            String jsonStr = items.get(pos).getModuleDataJsonStr();
            Gson jsonUtils = new Gson();
            DetailPicBean bean = jsonUtils.fromJson(jsonStr, new TypeToken<DetailPicBean>() {
            }.getType());
            holder1.bindPic(bean);
        } else if (holder instanceof GoodsDetailModule6HotSale1Title) {
            GoodsDetailModule6HotSale1Title holder1 = (GoodsDetailModule6HotSale1Title) holder;
            holder1.bind();
        } else if (holder instanceof GoodsDetailModule6HotSale2) {
            GoodsDetailModule6HotSale2 holder1 = (GoodsDetailModule6HotSale2) holder;
            holder1.bind(hotSaleData);
        } else if (holder instanceof ModuleDetailRightVH) {
            ModuleDetailRightVH holder1 = (ModuleDetailRightVH) holder;
            // The holder gets whatever rightActionListener is set at bind time, so set the
            // listener before binding or refresh afterwards.
            holder1.bindData(priceData, rightActionListener);
        }

    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }


    @Override
    public int getItemCount() {
        // Counts only the module items; the data held in fields adds no rows.
        return items.size();
    }

    /**
     * 设置数据
     *
     * @param modules
     */
    public void setModules(List<HomePickData> modules) {
        // Clearing first means a null argument leaves the list empty. No notify is sent here, so
        // the view changes only after refresh or a data setter.
        items.clear();
        if (modules != null) {
            items.addAll(modules);
        }
    }

    /**
     * Call this before the first coupon holder is created; it does not notify.
     */
    public void setCouponStyle(int couponStyle) {
        this.couponStyle = couponStyle;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Like the other data setters below, it stores the value and rebinds the whole list.
     */
    public void setTopPicData(ShareData topPicData) {
        this.topPicData = topPicData;
        notifyDataSetChanged();
    }

    public void setLabData(DetailLabelInfo labData) {
        this.labData = labData;
        notifyDataSetChanged();
    }

    public void setPriceData(GoodsDetailInfo priceData) {
        this.priceData = priceData;
        notifyDataSetChanged();
    }

    public void setCommentIntro(CommentIntroResponse commentIntro) {
        this.commentIntro = commentIntro;
        notifyDataSetChanged();
    }

    public void setStoreData(ShopHolder storeData) {
        this.storeData = storeData;
        notifyDataSetChanged();
    }

    /**
     * Reads the picture list again but does not notify; refresh is needed for the title holder to
     * show it.
     */
    public void setPicProvider(DetailPicInfo picProvider) {
        this.picProvider = picProvider;
        picBeans = this.picProvider.getPicList();
    }

    public void setRecommendAndHotSale(GoodsListHolder2 recommendData, GoodsListWrapper hotSaleData) {
        this.recommendData = recommendData;
        // Position 4 is refreshed before hotSaleData is assigned, and the later
        // notifyDataSetChanged rebinds every item again with both new values.
        notifyItemChanged(4);
        this.hotSaleData = hotSaleData;
        notifyDataSetChanged();
    }

    /**
     * Rebinds everything so that each holder receives the new flag.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    /**
     * Does the same as setTopPicData.
     */
    public void replaceTopPicData(ShareData data) {
        topPicData = data;
        notifyDataSetChanged();
    }

    /**
     * Handed to the right-side module holder when it is bound; it may be null.
     */
    private RightActionListener rightActionListener;

    public void setRightActionListener(RightActionListener rightActionListener) {
        this.rightActionListener = rightActionListener;
    }

    public interface RightActionListener {
        void onRightAction();
    }
}
