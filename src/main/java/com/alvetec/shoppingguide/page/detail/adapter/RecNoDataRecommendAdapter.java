package com.alvetec.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.page.detail0715.adapter.vh.RecGoodsStaggeredGridVH;
import com.alvetec.shoppingguide.page.index.home.bean.MGoodsData;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column recommendation list shown when a goods has no detail, with a load-more footer whose
 * state uses the FooterViewHolder codes.
 */
public class RecNoDataRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The footer is recognised by position, not by anything in the data.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    private final Activity activity;
    private final List<MGoodsData> dataList = new ArrayList<>();
    /**
     * Starts hidden, so a fresh list shows no load-more indicator until setLoadState is called.
     */
    private int loadState = FooterViewHolder.STATE_LOADING_HIDDEN;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecNoDataRecommendAdapter(Activity activity, List<MGoodsData> list) {
        this.activity = activity;
        // The given list is copied into the adapter; later changes to the caller's list are not
        // seen.
        if (list != null) {
            dataList.addAll(list);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Valid only for goods rows; the footer position is past the end of the list and throws.
     */
    public MGoodsData getItem(int position) {
        return dataList.get(position);
    }

    public void setData(List<MGoodsData> list) {
        setNewData(list);
    }

    public void setNewData(List<MGoodsData> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<MGoodsData> list) {
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // The footer is always the last row, so only that row is redrawn.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // The row just past the last goods is the footer, so an empty list still shows the footer
        // at position 0.
        return position == dataList.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // Inflated with no parent; the layout manager supplies the layout params when the row
            // is added.
            View view = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            return new FooterViewHolder(view, activity);
        }
        View view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_goods_item_gird, null);
        return new RecGoodsStaggeredGridVH(view, activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setFooterState(loadState, "没有更多了");
            return;
        }
        ((RecGoodsStaggeredGridVH) holder).setGoodsData(dataList.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Reports the position at tap time, which equals the goods index because the
                // footer comes last.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    /** The footer spans both columns. */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only applies under a StaggeredGridLayoutManager; with other layout managers the footer
        // is left as is.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams && holder instanceof FooterViewHolder) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, whatever the load state.
        return dataList.size() + 1;
    }
}
