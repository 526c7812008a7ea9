package com.alvetec.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.model.db.Today_Classify;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.HomeNewGoodsListGridVH;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.category.TodayCategoryListHeader1VH;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.category.TodayCategoryListHeader2VH;
import com.alvetec.shoppingguide.page.index.home.presenter.CategoryPresenter;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods list of a home category tab: the category header (banner and sub-categories), the sort
 * bar, the goods in two columns, then the load-more footer.
 */
public class RecHomeCategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER_CATEGORY = 1;
    private static final int TYPE_HEADER_ORDER = 2;
    private static final int TYPE_GOODS = 3;
    private static final int TYPE_FOOTER = 4;
    /**
     * Positions 0 and 1 are the headers, goods start at 2 and the footer is always last: 10 goods
     * give 13 items, footer at 12.
     */
    private static final int HEADER_COUNT = 2;

    private Activity activity;
    private CategoryPresenter presenter;
    private Today_Classify classify;
    private List<NormGoodsBean> goodsList;
    private String pagePath;
    /**
     * Starts hidden; setLoadStatus changes it and rebinds the footer.
     */
    private int loadStatus = FooterViewHolder.STATE_LOADING_HIDDEN;
    private OnItemClickListener onItemClickListener;
    private OnReloadListener onReloadListener;

    public RecHomeCategoryListAdapter(Activity activity, CategoryPresenter presenter, String keyword,
                                      Today_Classify classify, List<NormGoodsBean> goodsList, String pagePath) {
        this.activity = activity;
        this.presenter = presenter;
        this.classify = classify;
        // Kept, not copied: addData appends to this very list, so the caller's list grows too.
        this.goodsList = goodsList == null ? new ArrayList<>() : goodsList;
        this.pagePath = pagePath;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    public void updateData(Today_Classify classify, List<NormGoodsBean> goodsList) {
        this.classify = classify;
        this.goodsList = goodsList == null ? new ArrayList<>() : goodsList;
        notifyDataSetChanged();
    }

    public void addData(List<NormGoodsBean> goods) {
        if (goods != null) {
            goodsList.addAll(goods);
        }
        notifyDataSetChanged();
    }

    /**
     * The goods at an adapter position.
     */
    public NormGoodsBean getGoodsItem(int position) {
        // Adapter position 2 is goods index 0; a header or footer position throws.
        return goodsList.get(position - HEADER_COUNT);
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
        // The footer is always the last item, so only it is rebound.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        // Always at least 3, so headers and footer show even with no goods.
        return HEADER_COUNT + goodsList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER_CATEGORY;
        }
        if (position == 1) {
            return TYPE_HEADER_ORDER;
        }
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_GOODS;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Spans are set only for a GridLayoutManager present at attach time: goods take one
        // column, headers and footer the full width. A manager set afterwards gets no lookup.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_GOODS ? 1 : gridManager.getSpanCount();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER_CATEGORY:
                return new TodayCategoryListHeader1VH(inflate(parent, R.layout.item_home_category_header1), activity);
            case TYPE_HEADER_ORDER:
                return new TodayCategoryListHeader2VH(inflate(parent, R.layout.item_home_category_header2), activity);
            case TYPE_GOODS:
                return new HomeNewGoodsListGridVH(inflate(parent, R.layout.item_home_category_goods_grid), activity);
            // Any other type, in practice only TYPE_FOOTER, gets the footer.
            default:
                return new FooterViewHolder(inflate(parent, R.layout.layout_refresh_load_footer), activity);
        }
    }

    private View inflate(ViewGroup parent, int layoutId) {
        return activity.getLayoutInflater().inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TodayCategoryListHeader1VH) {
            ((TodayCategoryListHeader1VH) holder).bindData(classify, pagePath);
        } else if (holder instanceof TodayCategoryListHeader2VH) {
            ((TodayCategoryListHeader2VH) holder).showOrderView();
            // The sort bar is handed to the presenter again on every bind of this header.
            presenter.bindOrderView(((TodayCategoryListHeader2VH) holder).orderView);
        } else if (holder instanceof HomeNewGoodsListGridVH) {
            ((HomeNewGoodsListGridVH) holder).setGoods(getGoodsItem(position));
            // The click position is an adapter position: pass it to getGoodsItem, not straight
            // into the goods list. It can be NO_POSITION (-1) during removal.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setFooterState(loadStatus, "");
            holder.itemView.setOnClickListener(v -> {
                // Error and "refresh again" footers reload the list on tap.
                if (onReloadListener != null && (loadStatus == FooterViewHolder.STATE_NETWORK_ERROR
                        || loadStatus == FooterViewHolder.STATE_END_REFRESH_AGAIN)) {
                    onReloadListener.onReload(v, holder.getAdapterPosition());
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnReloadListener {
        void onReload(View view, int position);
    }
}
