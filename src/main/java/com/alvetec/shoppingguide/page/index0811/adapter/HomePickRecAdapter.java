/*
 * Supplies a home-page RecyclerView whose rows come in a fixed order: module rows from pickData,
 * then product cards from goodsData, then a load-more footer, then an empty-reminder row.
 * getItemViewType turns each position into a numeric view-type code. onCreateViewHolder maps that
 * code to a layout and holder, and onBindViewHolder binds the matching list element and routes
 * clicks to listeners set from outside. onViewAttachedToWindow gives product cards a single column
 * and makes every other row span the full width when a StaggeredGridLayoutManager is used.
 * getItemViewType also records goodsOffset, the position of the first product, which binding and
 * getGoodsAt use to turn positions into goodsData indexes. Methods that replace or extend the
 * lists, change the loading state or change title visibility call notifyDataSetChanged; the clear
 * and span methods do not.
 */
package com.alvetec.shoppingguide.page.index0811.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.adapter.holder.FixFooterViewHolder;
import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBannerFixVH;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBrandSaleNewVH;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleCabinetActVH;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleCabinetDdqVH;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleCouponLiveNewVH;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleGoodsStaggeredGridVH;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleGuidanceNewVH;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle2VH2;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle3VH;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle4VH;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleNewsFlashVH;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleRecommendTitleNewVH;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleTkPosterVH;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleTkToolsVH;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleWebViewVH;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModulesEmptyRemindVH;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModulesEmptyVH;
import com.alvetec.shoppingguide.page.index.home.bean.MGoodsData;
import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.jush.shj.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Positions are laid out as modules, goods, footer, reminder: with 4 modules and 10 goods the
 * count is 16, positions 0 to 3 are modules, 4 to 13 are goods, 14 is the footer and 15 is the
 * reminder.
 */
@SuppressWarnings("all")
public class HomePickRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to every holder constructor in onCreateViewHolder.
     */
    private Activity activity;
    /**
     * Holds the caller's list itself, so the placeholder that setPickData may append also shows up
     * in the caller's list.
     */
    private List<HomePickData> pickData;
    /**
     * Also the caller's list; appendGoods and clearGoods change it in place.
     */
    private List<MGoodsData> goodsData;
    private OnGoodsClickListener goodsClickListener;
    private OnFooterClickListener footerClickListener;
    /**
     * Written by getItemViewType as pickData.size() whenever a goods position is typed, and
     * subtracted from adapter positions to get goodsData indexes.
     */
    private int goodsOffset = 0;
    /**
     * Set to 1 on every getItemViewType call and used there to find the last row and the row
     * before it.
     */
    private int headerCount = 0;
    /**
     * Handed to the footer holder on each bind; it also decides whether a footer click is
     * forwarded.
     */
    private int loadState = FooterViewHolder.STATE_LOADING_HIDDEN_INITIAL;
    /**
     * Keeps the most recent placeholder module added by setPickData.
     */
    private HomePickData emptyPickData;
    /**
     * Starts false, so the recommend-title row and every goods card stay hidden until
     * setTitleVisible(true).
     */
    private boolean titleVisible = false;
    //是否已经加载过意思
    private boolean goodsLoaded = false;

    /**
     * Column counts per module id for the style-2 jigsaw row; a missing or zero entry falls back
     * to 4 when binding.
     */
    private Map<String, Integer> moduleSpans = new HashMap<>();

    /**
     * Stores the references without copying. getItemCount treats a null list as empty, but
     * getItemViewType and binding call pickData and goodsData directly, so both must be non-null
     * once rows are shown.
     */
    public HomePickRecAdapter(Activity activity, List<HomePickData> pickData, List<MGoodsData> goodsData) {
        this.activity = activity;
        this.pickData = pickData;
        this.goodsData = goodsData;
    }

    /**
     * A full rebind is needed because the visibility is applied only while binding the title row
     * and each goods card.
     */
    public void setTitleVisible(boolean visible) {
        this.titleVisible = visible;
        notifyDataSetChanged();
    }

    /**
     * Does not notify; cleared spans take effect the next time a style-2 jigsaw row is bound.
     */
    public void clearModuleSpans() {
        moduleSpans.clear();
    }

    /**
     * Same as clearModuleSpans: the new span is read only when the row is bound again.
     */
    public void putModuleSpan(String moduleId, int span) {
        moduleSpans.put(moduleId, span);
    }

    /**
     * Called directly from each goods card's click handler with no null check, so set it before
     * cards can be clicked.
     */
    public void setGoodsClickListener(OnGoodsClickListener goodsClickListener) {
        this.goodsClickListener = goodsClickListener;
    }

    /**
     * Called from the footer's click handler with no null check.
     */
    public void setFooterClickListener(OnFooterClickListener footerClickListener) {
        this.footerClickListener = footerClickListener;
    }

    /**
     * The last two positions are checked before the lists are looked at. With both lists empty the
     * count is 2, so position 0 gives -1000 (footer) and position 1 gives -2000 (reminder).
     */
    @Override
    public int getItemViewType(final int position) {
        headerCount = 1;
        if (position + headerCount == getItemCount()) {
            return -2000;
        }
        if (position + headerCount + 1 == getItemCount()) {
            return -1000;
        }

        // Modules start at position 0, so the position is used as the pickData index with no
        // offset.
        if (position >= 0 && position < pickData.size()) {
            //有数据
            return getModuleTypeAt(position);
        } else if (position >= pickData.size() && position <= goodsData.size() + pickData.size()) {
            // This side effect is what keeps goodsOffset current. Binding and getGoodsAt read the
            // field without computing it again.
            goodsOffset = pickData.size();
            //商品数据
            return 10000000;
        }

        // Reached only by a position below 0. For -1, which getLayoutPosition reports when a
        // holder has no position, the code returned is -1, the placeholder code.
        return position;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Looks the type up again from the layout position, because the holder does not store the code
     * it was created for.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        //商品项按瀑布流排列，其余项占满整行
        final int pos = holder.getLayoutPosition();

        final int type = getItemViewType(pos);
        final ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Every branch below sets full span to true except the goods code 10000000. Types not
        // listed here, such as -2000 and the jigsaw codes, reach the final inner else and span the
        // full row too. Nothing changes unless the item uses StaggeredGridLayoutManager
        // parameters.
        if (type == -1000 || type == -55 || type == -50 || type == -1 ||
                type == 13 || type == 16) {
            if (lp != null
                    && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p =
                        (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        } else {
            // Product cards take a single column of the staggered grid.
            if (type == 10000000) {
                if (lp != null
                        && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams p =
                            (StaggeredGridLayoutManager.LayoutParams) lp;
                    p.setFullSpan(false);
                }
            } else {
                if (type == 1 || type == 2
                        || type == 18
                        || type == 19
                        || type == 20
                        || type == 21
                ) {
                    if (lp != null
                            && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                        StaggeredGridLayoutManager.LayoutParams p =
                                (StaggeredGridLayoutManager.LayoutParams) lp;
                        p.setFullSpan(true);
                    }

                } else {
                    if (lp != null
                            && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                        StaggeredGridLayoutManager.LayoutParams p =
                                (StaggeredGridLayoutManager.LayoutParams) lp;
                        p.setFullSpan(true);
                    }

                }

            }
        }

        int type2 = getItemViewType(pos);
        // Colours are applied again every time the title row comes on screen, not only when it is
        // bound.
        if (holder instanceof HomeModuleRecommendTitleNewVH) {
            HomeModuleRecommendTitleNewVH titleModuleVH = (HomeModuleRecommendTitleNewVH) holder;
            titleModuleVH.applyColors();
        }
    }

    /**
     * 获取pickdata列表对应位置的模块类型
     */
    private int getModuleTypeAt(final int pos) {
        int type = -1;
        try {
            HomePickData data = pickData.get(pos);
            type = data.getModuleType();
        } catch (Exception ex) {

        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i("===========", "==========viewtype==" + viewType);
        View itemView;

        if (viewType == 1) {
            itemView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_banner_fix, null);
            return new HomeModuleBannerFixVH(itemView, activity);
        } else if (viewType == -11) {
            itemView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, null);
            return new HomeModuleJigsawPuzzleStyle2VH2(itemView, activity);
        } else if (viewType == -22) {
            itemView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style3, null);
            return new HomeModuleJigsawPuzzleStyle3VH(itemView, activity);
        } else if (viewType == -33) {
            itemView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style4, null);
            return new HomeModuleJigsawPuzzleStyle4VH(itemView, activity);
        } else if (viewType == -50) {
            itemView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_tk_poster, null);
            return new HomeModuleTkPosterVH(itemView, activity);
        } else if (viewType == -55) {
            itemView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_tk_tools, null);
            return new HomeModuleTkToolsVH(itemView, activity);
        } else if (viewType == 19) {
            itemView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_act_cabinet, null);
            return new HomeModuleCabinetActVH(itemView, activity);
        } else if (viewType == 2) {
            itemView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_guidance_new, null);
            return new HomeModuleGuidanceNewVH(itemView, activity);
        } else if (viewType == 13) {
            itemView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_news_flash, null);
            return new HomeModuleNewsFlashVH(itemView, activity);
        } else if (viewType == 20) {
            itemView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_ddq, null);
            return new HomeModuleCabinetDdqVH(itemView, activity, null);
        } else if (viewType == 18) {
            itemView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_webview, null);
            return new HomeModuleWebViewVH(itemView, activity);
        } else if (viewType == 16) {
            itemView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_coupon_live_new, null);
            return new HomeModuleCouponLiveNewVH(itemView, activity);
        } else if (viewType == 21) {
            itemView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_brand_sale_new, null);
            return new HomeModuleBrandSaleNewVH(itemView, activity);
        } else if (viewType == 9999999) {
            itemView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_tab_item, null);
            return new HomeModuleRecommendTitleNewVH(itemView, activity);
        } else if (viewType == 10000000) {//商品瀑布流项
            itemView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_goods_item_gird, null);
            return new HomeModuleGoodsStaggeredGridVH(itemView, activity);
        } else if (viewType == -2000) {
            itemView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_empty_remind, null);
            return new HomeModulesEmptyRemindVH(itemView, activity);
        } else if (viewType == -1000) {
            itemView = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            return new FooterViewHolder(itemView, activity);
        } else if (viewType == -1) {//模块数为奇数时补上的空占位
            itemView = View.inflate(parent.getContext(), R.layout.layout_home_modules_empty_hold, null);
            return new HomeModulesEmptyVH(itemView, activity);
        } else {
            itemView = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            return new FixFooterViewHolder(itemView, activity);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final @SuppressLint("RecyclerView") int position) {

        final int pos = holder.getAdapterPosition();
        // A news-flash row past position 1 checks whether the row before it is a guidance module
        // (code 2). If the lookup throws, the flag becomes false.
        boolean isAfterGuidance = (holder instanceof HomeModuleNewsFlashVH) && pos > 1;
        if (isAfterGuidance) {

            try {
                int preModuleType = getItemViewType(pos - 1);

                isAfterGuidance = preModuleType == 2;

            } catch (Exception ex) {
                ex.printStackTrace();
                isAfterGuidance = false;
            }
        }
        // A guidance row that is not the last row checks whether the row after it is a news flash
        // (code 13). Both flags are passed to the holders' bindData.
        boolean isBeforeNewsFlash = (holder instanceof HomeModuleGuidanceNewVH) &&
                pos < getItemCount() - 1;
        if (isBeforeNewsFlash) {
            try {
                int nextModuleType = getItemViewType(pos + 1);
                isBeforeNewsFlash = nextModuleType == 13;

            } catch (Exception ex) {
                ex.printStackTrace();
                isBeforeNewsFlash = false;
            }
        }

        if (holder instanceof HomeModuleBannerFixVH) {

            HomePickData homePickData = pickData.get(pos);
            HomeModuleBannerFixVH fixVH = (HomeModuleBannerFixVH) holder;
            fixVH.bindData(homePickData, pos, homePickData.getModule());

        }
        if (holder instanceof HomeModuleJigsawPuzzleStyle2VH2) {

            HomePickData data = pickData.get(pos);
            HomeModuleJigsawPuzzleStyle2VH2 style2VH = (HomeModuleJigsawPuzzleStyle2VH2) holder;
            // Default of 4 columns. If no span is stored for the id, or the stored span is 0, the
            // row uses 4; a stored 3 gives 3.
            int moduleSpan = 4;
            try {
                // A missing id returns a null Integer, and unboxing it throws; the catch keeps the
                // default of 4.
                moduleSpan = moduleSpans.get(data.getModuleId());
            } catch (Exception ex) {
            }
            if (moduleSpan == 0) {
                moduleSpan = 4;
            }
            style2VH.bindData(data, moduleSpan);
        }
        if (holder instanceof HomeModuleJigsawPuzzleStyle3VH) {
            HomePickData data = pickData.get(pos);
            HomeModuleJigsawPuzzleStyle3VH style3VH = (HomeModuleJigsawPuzzleStyle3VH) holder;
            style3VH.bindData(data, pos);
        }
        if (holder instanceof HomeModuleJigsawPuzzleStyle4VH) {
            HomePickData data = pickData.get(pos);
            HomeModuleJigsawPuzzleStyle4VH style4VH = (HomeModuleJigsawPuzzleStyle4VH) holder;
            style4VH.bindData(data, pos);
        } else if (holder instanceof HomeModuleTkPosterVH) {
            //TK素材
            HomePickData data = pickData.get(pos);
            HomeModuleTkPosterVH tkPosterVH = (HomeModuleTkPosterVH) holder;
            tkPosterVH.bindData(data, pos);
        } else if (holder instanceof HomeModuleTkToolsVH) {
            //TK工具
            HomePickData data = pickData.get(pos);
            HomeModuleTkToolsVH tkToolsVH = (HomeModuleTkToolsVH) holder;
            tkToolsVH.bindData(data, pos);
        } else if (holder instanceof HomeModuleCabinetActVH) {
            //运营活动分区模板
            HomePickData data = pickData.get(pos);
            HomeModuleCabinetActVH actVH = (HomeModuleCabinetActVH) holder;
            actVH.bindData(data, pos);
        } else if (holder instanceof HomeModuleGuidanceNewVH) {

            HomePickData data = pickData.get(pos);
            HomeModuleGuidanceNewVH guidanceVH = (HomeModuleGuidanceNewVH) holder;
            guidanceVH.bindData(data, pos, isBeforeNewsFlash, data.getModule());
        } else if (holder instanceof HomeModuleNewsFlashVH) {

            HomePickData data = pickData.get(pos);
            HomeModuleNewsFlashVH newsFlashVH = (HomeModuleNewsFlashVH) holder;
            newsFlashVH.bindData(data, pos, isAfterGuidance);
        } else if (holder instanceof HomeModuleCabinetDdqVH) {
            HomePickData data = pickData.get(pos);
            HomeModuleCabinetDdqVH homeModuleCabinetDdqVH = (HomeModuleCabinetDdqVH) holder;
            homeModuleCabinetDdqVH.bindModule(data, pos);
        } else if (holder instanceof HomeModuleWebViewVH) {
            HomePickData homePickData = pickData.get(pos);
            HomeModuleWebViewVH moduleWebViewVHVH = (HomeModuleWebViewVH) holder;
            moduleWebViewVHVH.bindModule(homePickData, pos);
        } else if (holder instanceof HomeModuleCouponLiveNewVH) {

            HomePickData data = pickData.get(pos);
            HomeModuleCouponLiveNewVH liveVH = (HomeModuleCouponLiveNewVH) holder;
            liveVH.bindData(data, pos, goodsData);
        } else if (holder instanceof HomeModuleBrandSaleNewVH) {
            //品牌特卖
            HomePickData data = pickData.get(pos);
            HomeModuleBrandSaleNewVH brandSaleVH = (HomeModuleBrandSaleNewVH) holder;
            // Keeps this holder out of RecyclerView's recycling pool, so it is never reused for
            // another position.
            brandSaleVH.setIsRecyclable(false);
            brandSaleVH.bind(data, pos);
        } else if (holder instanceof HomeModuleRecommendTitleNewVH) {
            HomePickData data = pickData.get(pos);
            HomeModuleRecommendTitleNewVH titleModuleVH = (HomeModuleRecommendTitleNewVH) holder;
            // refreshListener is read only when the callback fires, so it can be set after binding
            // but must be set before the title triggers a refresh.
            titleModuleVH.setCallback(() ->
                    refreshListener.onRefresh()
            );
            titleModuleVH.bindData(data);
            Log.i("=========", "=====mmmm=======" + titleVisible);
            // Visibility goes on the holder's root view, so a hidden title row collapses.
            if (titleVisible) {
                titleModuleVH.getRootView().setVisibility(View.VISIBLE);
            } else {
                titleModuleVH.getRootView().setVisibility(View.GONE);
            }

        } else if (holder instanceof HomeModuleGoodsStaggeredGridVH) {
            //选品库
            if (goodsData.size() > 0) {
                // With 4 module rows, goodsOffset is 4, so position 6 reads goodsData element 2.
                MGoodsData data = goodsData.get(pos - goodsOffset);
                HomeModuleGoodsStaggeredGridVH goodsVH = (HomeModuleGoodsStaggeredGridVH) holder;
                goodsVH.setData(data);

                //选品库点击监听
                holder.itemView.setOnClickListener(v -> {
                    // The position is read when the click happens, not when the row is bound, and
                    // it counts module rows too; getGoodsAt turns it back into the product.
                    int curPos = holder.getLayoutPosition();
                    goodsClickListener.onGoodsClick(v, curPos);
                });
                if (titleVisible) {
                    goodsVH.getItemView().setVisibility(View.VISIBLE);
                } else {
                    goodsVH.getItemView().setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof HomeModulesEmptyVH) {

            final HomeModulesEmptyVH emptyVH = (HomeModulesEmptyVH) holder;
            emptyVH.bind();
        } else if (holder instanceof HomeModulesEmptyRemindVH) {
            HomeModulesEmptyRemindVH emptyRemindVH = (HomeModulesEmptyRemindVH) holder;
            // The reminder row gets the current goods list so it can size itself from it; its
            // click goes to emptyClickListener without a null check.
            emptyRemindVH.updateLayoutParams(goodsData);
            holder.itemView.setOnClickListener(v -> emptyClickListener.onEmptyClick());
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerVH = (FooterViewHolder) holder;
            // The footer state follows loadState. A click is forwarded only while loadState is 12,
            // and it carries the position captured at bind time.
            footerVH.setFooterState(loadState, "");
            holder.itemView.setOnClickListener(v -> {
                if (loadState == FooterViewHolder.STATE_ERROR_NEED_REFRESH) {
                    footerClickListener.onItemClick(v, pos);
                }
            });
        }
    }

    /**
     * Rebinds every row, not just the footer, so the footer picks up the new state.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    public int getLoadState() {
        return loadState;
    }


    /**
     * The extra 2 are the footer and the reminder row, so the count is at least 2 even when both
     * lists are null or empty.
     */
    @Override
    public int getItemCount() {
        //模块件数+商品件数+2
        int goodsItems = 0;
        int moduleItems = 0;
        try {
            if (goodsData != null && goodsData.size() > 0) {
                goodsItems = goodsData.size();
            }
            if (pickData != null) {
                moduleItems = pickData.size();
            }
        } catch (Exception ex) {

        }
        return goodsItems + moduleItems + 2;
    }

    /**
     * Reverses the offset applied in binding: with 4 modules, index 6 returns goodsData element 2.
     * It relies on goodsOffset having already been set by getItemViewType.
     */
    public MGoodsData getGoodsAt(int index) {
        return goodsData.get(index - goodsOffset);
    }

    /**
     * Adds to the caller's list one element at a time and calls notifyDataSetChanged after each
     * one, so appending 20 goods triggers 20 full refreshes.
     */
    public void appendGoods(List<MGoodsData> listGoods) {
        for (MGoodsData data : listGoods) {
            int size = goodsData.size();
            goodsData.add(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list in place without notifying; the rows change on screen only after a later
     * call that notifies.
     */
    public void clearGoods() {
        if (goodsData != null) {
            goodsData.clear();
        }
    }

    /**
     * Same as clearGoods: no notification, and the caller's list is emptied too.
     */
    public void clearPickData() {
        if (pickData != null) {
            pickData.clear();
        }
    }


    /**
     * Keeps the given list and may append to it. Five modules become six, the sixth having type -1
     * and shown as the empty placeholder. An empty or even-sized list, including one already
     * padded here, gets nothing added.
     */
    public void setPickData(List<HomePickData> pickData) {
        this.pickData = pickData;

        //模块数为奇数时补一个空占位模块
        if (this.pickData.size() > 0 && this.pickData.size() % 2 != 0) {
            emptyPickData = new HomePickData();
            emptyPickData.setModuleType(-1);
            this.pickData.add(emptyPickData);
        }
        notifyDataSetChanged();
    }


    /**
     * Replaces the list reference, unlike appendGoods, and sets goodsLoaded before refreshing.
     */
    public void setGoodsData(List<MGoodsData> goodsData) {
        goodsLoaded = true;
        this.goodsData = goodsData;
        notifyDataSetChanged();
    }

    /**
     * Invoked by the recommend-title row's callback set up in onBindViewHolder.
     */
    private OnRefreshListener refreshListener;

    public void setRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Invoked when the empty-reminder row is clicked.
     */
    private OnEmptyClickListener emptyClickListener;

    public void setEmptyClickListener(OnEmptyClickListener emptyClickListener) {
        this.emptyClickListener = emptyClickListener;
    }

    /**
     * Has one method, called when the recommend-title row asks for a refresh.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Has one method, called when the empty-reminder row is clicked.
     */
    public interface OnEmptyClickListener {
        void onEmptyClick();
    }

    /**
     * Receives the clicked card view and its adapter position, which includes the module rows.
     */
    public interface OnGoodsClickListener {
        void onGoodsClick(View view, int pos);
    }

    /**
     * Receives the footer view and the position captured when the footer was bound.
     */
    public interface OnFooterClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * Does nothing and does not call the superclass, so holders get no cleanup when they leave the
     * window.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }
}
