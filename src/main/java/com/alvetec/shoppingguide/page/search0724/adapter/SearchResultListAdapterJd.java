package com.alvetec.shoppingguide.page.search0724.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.page.search0724.adapter.vh.SearchGoodsListGridVHJd;
import com.alvetec.shoppingguide.page.search0724.adapter.vh.SearchGoodsListLinearVHJd;
import com.jush.shj.R;
import com.umeng.pro.SearchPageState;

import java.util.ArrayList;
import java.util.List;

/**
 * JD and Pinduoduo result list: goods rows (view type 1004) as grid cards or linear rows, and a
 * footer with the load state (see SearchFooterHolder).
 */
public class SearchResultListAdapterJd extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    private final Activity activity;
    private final List<SearchPageState> items = new ArrayList<>();
    private boolean gridMode;
    /**
     * Starts at 3 (more to load), so the footer shows the prompt before the first page arrives.
     */
    private int footerState = 3;
    private ItemClickListener itemClickListener;

    /**
     * The adapter keeps its own list; a null list starts it empty.
     */
    public SearchResultListAdapterJd(Activity activity, List<SearchPageState> items, boolean gridMode) {
        this.activity = activity;
        if (items != null) {
            this.items.addAll(items);
        }
        this.gridMode = gridMode;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Replaces the whole list; null clears it, and the footer stays.
     */
    public void setData(List<SearchPageState> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<SearchPageState> data) {
        // Null or empty pages are ignored, so no zero-size insert is announced.
        if (data == null || data.isEmpty()) {
            return;
        }
        // New rows go in at the old size, just before the footer, which moves down by data.size().
        int start = items.size();
        items.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public SearchPageState getItem(int position) {
        return items.get(position);
    }

    public void setGridMode(boolean gridMode) {
        this.gridMode = gridMode;
        notifyDataSetChanged();
    }

    public void setFooterState(int footerState) {
        this.footerState = footerState;
        // The footer always sits at position items.size(), so only that row is rebound.
        notifyItemChanged(items.size());
    }

    public int getFooterState() {
        return footerState;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, present even when there are no goods.
        return items.size() + 1;
    }

    /**
     * Goods rows report 1004 in both modes, so span lookups can test for it.
     */
    @Override
    public int getItemViewType(int position) {
        // The footer is checked first; items.get(items.size()) would throw.
        if (position == items.size()) {
            return SearchFooterHolder.TYPE_FOOTER;
        }
        return items.get(position).getPageType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type other than the footer gets a goods holder; gridMode at creation time picks
        // the grid card or the linear row.
        if (viewType == SearchFooterHolder.TYPE_FOOTER) {
            return new SearchFooterHolder(parent.getContext());
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (gridMode) {
            return new SearchGoodsListGridVHJd(inflater.inflate(R.layout.search_item_result_goods_grid, parent, false), activity);
        }
        return new SearchGoodsListLinearVHJd(inflater.inflate(R.layout.search_item_result_goods_linear, parent, false), activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The footer returns before items.get, which has no entry at this position.
        if (holder instanceof SearchFooterHolder) {
            ((SearchFooterHolder) holder).bind(footerState);
            return;
        }
        SearchPageState item = items.get(position);
        // A holder of neither goods class is left unbound but still gets the click listener.
        if (holder instanceof SearchGoodsListGridVHJd) {
            ((SearchGoodsListGridVHJd) holder).bindItem(item);
        } else if (holder instanceof SearchGoodsListLinearVHJd) {
            ((SearchGoodsListLinearVHJd) holder).bind(item);
        }
        // The listener is set again on every bind; the position is read at click time because
        // inserts move rows after binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                // The upper bound keeps the footer and stale positions from being reported.
                if (itemClickListener != null && index != RecyclerView.NO_POSITION && index < items.size()) {
                    itemClickListener.onItemClick(v, index);
                }
            }
        });
    }
}
