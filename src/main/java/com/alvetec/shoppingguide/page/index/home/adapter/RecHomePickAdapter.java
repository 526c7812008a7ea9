package com.alvetec.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleAiGoodsVH;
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
import com.alvetec.shoppingguide.page.index.home.presenter.HomePickFgNewPresenter;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter of the home "精选" page: the module rows (one per HomePickData, its view type the module
 * type, the last one the "发现好货" title), then the recommended goods in a two-column staggered
 * grid, then the load-more footer (or the empty-goods reminder). Every row but a goods row spans
 * both columns.
 */
public class RecHomePickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types share one int space with the module types matched in onCreateViewHolder (1, 2,
     * 13, -11, ...), so a new constant must not equal any of them. TYPE_EMPTY_MODULE has no case
     * there and gets the empty placeholder holder.
     */
    private static final int TYPE_EMPTY_MODULE = -1;
    private static final int TYPE_AI_GOODS = -44;
    private static final int TYPE_TITLE = 9999999;
    private static final int TYPE_GOODS = 10000000;
    private static final int TYPE_FOOTER = -1000;
    private static final int TYPE_EMPTY_REMIND = -2000;

    private Activity activity;
    private List<HomePickData> pickData;
    private List<MGoodsData> goodsData;
    /**
     * Starting state of the footer. setFooterState replaces it and rebinds only the last row.
     */
    private int footerState = FooterViewHolder.STATE_BLANK_END;
    /**
     * False drops the goods rows from the count and hides the recommend title. It starts true.
     */
    private boolean hasOfficial = true;
    /** Layout module (column count) of each jigsaw style 2 module, by module id. */
    private Map<String, Integer> puzzleModules = new HashMap<>();

    private OnItemClickListener onItemClickListener;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;

    public RecHomePickAdapter(Activity activity, HomePickFgNewPresenter presenter, List<HomePickData> pickData,
                              List<MGoodsData> goodsData) {
        this.activity = activity;
        // The constructor and setData keep the caller's list itself, while replaceData copies.
        // While the constructor's list is in use, appendData adds into the caller's list.
        this.pickData = pickData == null ? new ArrayList<>() : pickData;
        this.goodsData = goodsData == null ? new ArrayList<>() : goodsData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setData(List<HomePickData> pickData) {
        this.pickData = pickData == null ? new ArrayList<>() : pickData;
        notifyDataSetChanged();
    }

    public void replaceData(List<MGoodsData> goods) {
        // Copied so that later appendData calls do not change the list the caller passed.
        this.goodsData = goods == null ? new ArrayList<>() : new ArrayList<>(goods);
        notifyDataSetChanged();
    }

    public void appendData(List<MGoodsData> goods) {
        if (goods != null) {
            goodsData.addAll(goods);
        }
        notifyDataSetChanged();
    }

    /**
     * Drops the modules and goods shown; the next setData / replaceData fills them again.
     */
    public void clearData() {
        pickData = new ArrayList<>();
        goodsData = new ArrayList<>();
        // Column counts are cleared too. setPuzzleModule has to be called again before the jigsaw
        // modules bind, or they fall back to 4 columns.
        puzzleModules.clear();
        notifyDataSetChanged();
    }

    /**
     * Whether the page layout has the official goods template: without it the goods rows are left
     * out.
     */
    public void setHasOfficial(boolean hasOfficial) {
        this.hasOfficial = hasOfficial;
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so a module already bound keeps its column count until it is bound again.
     */
    public void setPuzzleModule(String moduleId, int module) {
        puzzleModules.put(moduleId, module);
    }

    public int getFooterState() {
        return footerState;
    }

    public void setFooterState(int footerState) {
        this.footerState = footerState;
        // The footer position is pickData.size() plus the goods count, which is the last row. When
        // that row is the empty reminder, the reminder is rebound instead.
        notifyItemChanged(getFooterPosition());
    }

    /**
     * The goods at an adapter position.
     */
    public MGoodsData getItem(int position) {
        // Only valid for goods positions, pickData.size() <= position < getFooterPosition(). With
        // 3 modules, position 5 reads goods index 2. A module or footer position gives a negative
        // or past-the-end index.
        return goodsData.get(position - pickData.size());
    }

    private int getGoodsCount() {
        // Zero when hasOfficial is false, so the goods rows disappear without goodsData being
        // cleared.
        return hasOfficial ? goodsData.size() : 0;
    }

    private int getFooterPosition() {
        return pickData.size() + getGoodsCount();
    }

    /**
     * Modules, goods, then one last row: the load-more footer, or the empty reminder while there
     * are no goods.
     */
    @Override
    public int getItemCount() {
        // Never below 1. With 4 modules and 10 goods there are 15 rows, with the footer at
        // position 14.
        return pickData.size() + getGoodsCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < pickData.size()) {
            HomePickData data = pickData.get(position);
            // A null module becomes TYPE_EMPTY_MODULE. A module type with no case in
            // onCreateViewHolder also gets the empty placeholder.
            return data == null ? TYPE_EMPTY_MODULE : data.getModuleType();
        }
        if (position < getFooterPosition()) {
            return TYPE_GOODS;
        }
        // With no goods shown, including when hasOfficial is false, the last row is the empty
        // reminder, not the footer.
        return getGoodsCount() > 0 ? TYPE_FOOTER : TYPE_EMPTY_REMIND;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new HomeModuleBannerFixVH(inflate(parent, R.layout.layout_index_home_pick_modules_banner_fix), activity);
            case -11:
                return new HomeModuleJigsawPuzzleStyle2VH2(inflate(parent, R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview), activity);
            case -22:
                return new HomeModuleJigsawPuzzleStyle3VH(inflate(parent, R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style3), activity);
            case -33:
                return new HomeModuleJigsawPuzzleStyle4VH(inflate(parent, R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style4), activity);
            case -50:
                return new HomeModuleTkPosterVH(inflate(parent, R.layout.layout_index_home_pick_modules_tk_poster), activity);
            case -55:
                return new HomeModuleTkToolsVH(inflate(parent, R.layout.layout_index_home_pick_modules_tk_tools), activity);
            case 2:
                return new HomeModuleGuidanceNewVH(inflate(parent, R.layout.layout_index_home_pick_modules_guidance_new), activity);
            case 13:
                return new HomeModuleNewsFlashVH(inflate(parent, R.layout.layout_index_home_pick_modules_news_flash), activity);
            case 16:
                return new HomeModuleCouponLiveNewVH(inflate(parent, R.layout.layout_index_home_pick_modules_coupon_live_new), activity);
            case 18:
                return new HomeModuleWebViewVH(inflate(parent, R.layout.layout_index_home_pick_modules_webview), activity);
            case 19:
                return new HomeModuleCabinetActVH(inflate(parent, R.layout.layout_index_home_pick_modules_act_cabinet), activity);
            case 20:
                return new HomeModuleCabinetDdqVH(inflate(parent, R.layout.layout_index_home_pick_modules_ddq), activity, null);
            case 21:
                return new HomeModuleBrandSaleNewVH(inflate(parent, R.layout.layout_index_home_pick_modules_brand_sale_new), activity);
            case TYPE_AI_GOODS:
                return new HomeModuleAiGoodsVH(inflate(parent, R.layout.home_module_ai_goods_vh), activity);
            case TYPE_TITLE:
                return new HomeModuleRecommendTitleNewVH(inflate(parent, R.layout.layout_index_home_pick_modules_tab_item), activity);
            case TYPE_GOODS:
                return new HomeModuleGoodsStaggeredGridVH(inflate(parent, R.layout.layout_index_home_pick_modules_goods_item_gird), activity);
            case TYPE_FOOTER:
                return new FooterViewHolder(inflate(parent, R.layout.layout_refresh_load_footer), activity);
            case TYPE_EMPTY_REMIND:
                return new HomeModulesEmptyRemindVH(inflate(parent, R.layout.layout_index_home_pick_modules_empty_remind), activity);
            default:
                return new HomeModulesEmptyVH(inflate(parent, R.layout.layout_home_modules_empty_hold), activity);
        }
    }

    private View inflate(ViewGroup parent, int layoutId) {
        // No parent is passed, so the layout root's layout_ attributes from XML are not applied.
        // The RecyclerView supplies the item's layout params.
        return View.inflate(parent.getContext(), layoutId, null);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Set on attach because the layout params are the LayoutManager's by then. Only goods
        // holders take one column; every other row, placeholders included, spans both.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(!(holder instanceof HomeModuleGoodsStaggeredGridVH));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < pickData.size()) {
            bindModule(holder, pickData.get(position), position);
        } else if (holder instanceof HomeModuleGoodsStaggeredGridVH) {
            ((HomeModuleGoodsStaggeredGridVH) holder).setData(getItem(position));
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // The position is read at tap time rather than captured at bind, because rows
                    // can shift without a rebind. It counts the module rows, so getItem maps it
                    // back, and it is -1 (NO_POSITION) once the row is gone.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setFooterState(footerState, "");
            // footerState is read at tap time, so a later setFooterState applies to this click
            // without a rebind.
            holder.itemView.setOnClickListener(v -> {
                // Error and "refresh again" footers reload the goods on tap.
                if (onLoadMoreListener != null && (footerState == FooterViewHolder.STATE_NETWORK_ERROR
                        || footerState == FooterViewHolder.STATE_END_REFRESH_AGAIN || footerState == FooterViewHolder.STATE_ERROR_NEED_REFRESH)) {
                    onLoadMoreListener.onLoadMore();
                }
            });
        } else if (holder instanceof HomeModulesEmptyRemindVH) {
            ((HomeModulesEmptyRemindVH) holder).updateLayoutParams(new ArrayList<>());
        }
    }

    private void bindModule(RecyclerView.ViewHolder holder, HomePickData data, int position) {
        if (data == null) {
            if (holder instanceof HomeModulesEmptyVH) {
                ((HomeModulesEmptyVH) holder).bind();
            }
            // A null module binds only the empty placeholder and nothing else.
            return;
        }
        // Guidance (type 2) is told whether a news flash (13) follows it, and the news flash is
        // told whether guidance precedes it. The position > 0 check keeps getItemViewType away
        // from pickData.get(-1), which would throw.
        if (holder instanceof HomeModuleBannerFixVH) {
            ((HomeModuleBannerFixVH) holder).bindData(data, position, data.getModule());
        } else if (holder instanceof HomeModuleJigsawPuzzleStyle2VH2) {
            // Column count by module id. A missing entry or 0 falls back to 4.
            Integer span = puzzleModules.get(data.getModuleId());
            ((HomeModuleJigsawPuzzleStyle2VH2) holder).bindData(data, span == null || span == 0 ? 4 : span);
        } else if (holder instanceof HomeModuleJigsawPuzzleStyle3VH) {
            ((HomeModuleJigsawPuzzleStyle3VH) holder).bindData(data, position);
        } else if (holder instanceof HomeModuleJigsawPuzzleStyle4VH) {
            ((HomeModuleJigsawPuzzleStyle4VH) holder).bindData(data, position);
        } else if (holder instanceof HomeModuleTkPosterVH) {
            ((HomeModuleTkPosterVH) holder).bindData(data, position);
        } else if (holder instanceof HomeModuleTkToolsVH) {
            ((HomeModuleTkToolsVH) holder).bindData(data, position);
        } else if (holder instanceof HomeModuleCabinetActVH) {
            ((HomeModuleCabinetActVH) holder).bindData(data, position);
        } else if (holder instanceof HomeModuleGuidanceNewVH) {
            ((HomeModuleGuidanceNewVH) holder).bindData(data, position, getItemViewType(position + 1) == 13, data.getModule());
        } else if (holder instanceof HomeModuleNewsFlashVH) {
            ((HomeModuleNewsFlashVH) holder).bindData(data, position, position > 0 && getItemViewType(position - 1) == 2);
        } else if (holder instanceof HomeModuleCabinetDdqVH) {
            ((HomeModuleCabinetDdqVH) holder).bindModule(data, position);
        } else if (holder instanceof HomeModuleWebViewVH) {
            ((HomeModuleWebViewVH) holder).bindModule(data, position);
        } else if (holder instanceof HomeModuleCouponLiveNewVH) {
            ((HomeModuleCouponLiveNewVH) holder).bindData(data, position, goodsData);
        } else if (holder instanceof HomeModuleBrandSaleNewVH) {
            // Taken out of recycling once bound: this holder is never reused for another row, and
            // a new one is created when the row comes back.
            holder.setIsRecyclable(false);
            ((HomeModuleBrandSaleNewVH) holder).bind(data, position);
        } else if (holder instanceof HomeModuleAiGoodsVH) {
            ((HomeModuleAiGoodsVH) holder).bindData(data, position);
        } else if (holder instanceof HomeModuleRecommendTitleNewVH) {
            HomeModuleRecommendTitleNewVH titleVH = (HomeModuleRecommendTitleNewVH) holder;
            // onRefreshListener is read when the title fires, so a listener set after binding
            // still applies.
            titleVH.setCallback(() -> {
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
            });
            titleVH.bindData(data);
            // Hidden together with the goods rows when hasOfficial is false. setHasOfficial
            // notifies so that this is applied.
            titleVH.getRootView().setVisibility(hasOfficial ? View.VISIBLE : View.GONE);
        } else if (holder instanceof HomeModulesEmptyVH) {
            ((HomeModulesEmptyVH) holder).bind();
        }
    }

    /**
     * position is an adapter position that includes the module rows; pass it to getItem to reach
     * the goods.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Fired from the recommend title's callback.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Fired by a tap on the footer while it shows a network error, refresh-again or needs-refresh
     * state.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
