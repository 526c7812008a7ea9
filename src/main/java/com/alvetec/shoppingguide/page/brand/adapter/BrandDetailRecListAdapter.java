package com.alvetec.shoppingguide.page.brand.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.page.brand.adapter.vh.BrandDetailGoodsListGridVH;
import com.alvetec.shoppingguide.page.brand.adapter.vh.BrandDetailInfoVH;
import com.jush.shj.R;
import com.umeng.pro.BrandDetailCell;

import java.util.ArrayList;
import java.util.List;

/**
 * Brand detail list: the brand header (cell type 0), goods cells (type 1) and a load-state footer
 * (view type -1, FooterViewHolder state codes).
 */
public class BrandDetailRecListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept apart from the cell types 0 and 1 that onCreateViewHolder handles, so the footer never
     * takes a cell's layout.
     */
    private static final int TYPE_FOOTER = -1;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Activity activity;
    private final String eventRoute;
    private final List<BrandDetailCell> items = new ArrayList<>();
    /**
     * The footer starts hidden, so it shows nothing until setLoadState is called.
     */
    private int loadState = FooterViewHolder.STATE_LOADING_HIDDEN;
    /**
     * The brand header's expand state is held here rather than in the holder, so it survives
     * rebinding and recycling.
     */
    private int expandState = 0;
    private OnItemClickListener onItemClickListener;

    public BrandDetailRecListAdapter(Activity activity, String eventRoute, List<BrandDetailCell> items) {
        this.activity = activity;
        this.eventRoute = eventRoute;
        if (items != null) {
            // The cells are copied into this adapter's own list, so later changes to the caller's
            // list are not seen.
            this.items.addAll(items);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setItems(List<BrandDetailCell> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addItems(List<BrandDetailCell> list) {
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public BrandDetailCell getItem(int position) {
        return items.get(position);
    }

    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // The footer is always the last position (index items.size()), so only that row is
        // redrawn.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Position items.size() is the footer slot, one past the last cell; for example, 3 cells
        // put the footer at position 3.
        return position == items.size() ? TYPE_FOOTER : items.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                return new BrandDetailInfoVH(inflater.inflate(R.layout.item_brand_detail_info, parent, false), activity, eventRoute);
            case 1:
                return new BrandDetailGoodsListGridVH(inflater.inflate(R.layout.item_brand_detail_goods_grid, parent, false), activity);
            default:
                // Any view type other than 0 or 1 gets the footer, including a cell type that is
                // not handled above.
                View view = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
                return new FooterViewHolder(view, activity);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setFooterState(loadState, "没有更多了");
        } else if (holder instanceof BrandDetailInfoVH) {
            BrandDetailInfoVH infoVH = (BrandDetailInfoVH) holder;
            // The header reports expand changes back here, so the next bind reapplies them.
            infoVH.setExpandListener(state -> expandState = state);
            infoVH.bind(items.get(position), expandState);
        } else if (holder instanceof BrandDetailGoodsListGridVH) {
            ((BrandDetailGoodsListGridVH) holder).setGoodsHolder(items.get(position));
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // The position is read at click time, not bind time, so it stays right after
                    // items shift. It can be RecyclerView.NO_POSITION while the holder is being
                    // removed.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer. With no cells, the list still has exactly one row, the
        // footer.
        return items.size() + 1;
    }
}
