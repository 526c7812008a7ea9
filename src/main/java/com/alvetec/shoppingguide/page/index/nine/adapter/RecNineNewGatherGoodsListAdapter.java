package com.alvetec.shoppingguide.page.index.nine.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.adapter.holder.NormGoodsListGridVH1;
import com.alvetec.shoppingguide.model.NineNewListDataBean;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of a 9.9 gather list in two columns (view type 2), closed by a load-more footer row (view
 * type 1, full width).
 */
public class RecNineNewGatherGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The footer is always the one row after the last goods row, so there is exactly one footer.
     */
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_GOODS = 2;

    private final Activity activity;
    /**
     * The adapter's own list. Later changes to a list passed in do not show here.
     */
    private final List<NineNewListDataBean> goodsList = new ArrayList<>();
    private final String title;
    private final String url;
    private int loadState = FooterViewHolder.STATE_LOADING_HIDDEN_INITIAL;
    private OnItemClickListener onItemClickListener;

    /**
     * A null list starts the adapter with only the footer row.
     */
    public RecNineNewGatherGoodsListAdapter(Activity activity, List<NineNewListDataBean> goodsList, String title, String url) {
        this.activity = activity;
        this.title = title;
        this.url = url;
        if (goodsList != null) {
            this.goodsList.addAll(goodsList);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces all goods; a null list leaves only the footer.
     */
    public void refreshData(List<NineNewListDataBean> list) {
        goodsList.clear();
        if (list != null) {
            goodsList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<NineNewListDataBean> list) {
        // Nothing to insert, so nothing is notified.
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = goodsList.size();
        goodsList.addAll(list);
        // New rows go just before the footer. Example: 10 goods plus 4 new ones notifies positions
        // 10 to 13, and the footer moves to 14.
        notifyItemRangeInserted(start, list.size());
    }

    public NineNewListDataBean getItem(int position) {
        // position must be a goods row. The footer's position equals the size and throws
        // IndexOutOfBoundsException.
        return goodsList.get(position);
    }

    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // The footer sits at index goodsList.size(), so only that row is redrawn.
        notifyItemChanged(goodsList.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 20 goods, positions 0 to 19 are goods and 20 is the footer.
        return position == goodsList.size() ? TYPE_FOOTER : TYPE_GOODS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // Inflated with a null parent, so the layout params of the row XML's root are not
            // applied.
            View itemView = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            return new FooterViewHolder(itemView, activity);
        }
        View itemView = View.inflate(parent.getContext(), R.layout.item_recycler_norm_goods_list_grid1, null);
        return new NormGoodsListGridVH1(itemView, activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setFooterState(loadState, "");
            return;
        }
        ((NormGoodsListGridVH1) holder).setGoods(goodsList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time rather than bind time, because rows shift after
                // inserts. NO_POSITION means the row is being removed or rebound.
                int adapterPosition = holder.getAdapterPosition();
                if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so the count is never zero.
        return goodsList.size() + 1;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
