package com.alvetec.shoppingguide.page.list.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.adapter.holder.NormGoodsListGridVH1;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Forecast goods in a two-column grid (view type 0), then a load-state footer (view type 1,
 * FooterViewHolder state codes).
 */
public class RecForecastGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GOODS = 0;
    private static final int TYPE_FOOTER = 1;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Activity activity;
    /**
     * The item count is the goods plus one footer. With 6 goods getItemCount is 7 and the footer
     * sits at position 6.
     */
    private final List<NormGoodsBean> goods = new ArrayList<>();
    private int footerState = FooterViewHolder.STATE_LOADING_HIDDEN;
    private OnItemClickListener onItemClickListener;

    public RecForecastGoodsListAdapter(Activity activity, List<NormGoodsBean> list) {
        this.activity = activity;
        if (list != null) {
            goods.addAll(list);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setData(List<NormGoodsBean> list) {
        goods.clear();
        if (list != null) {
            goods.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<NormGoodsBean> list) {
        if (list != null) {
            goods.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Valid only for goods positions. The footer position throws.
     */
    public NormGoodsBean getItem(int position) {
        return goods.get(position);
    }

    public int getFooterState() {
        return footerState;
    }

    public void setFooterState(int footerState) {
        this.footerState = footerState;
        // Redraws only the footer row, at position goods.size().
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position < goods.size() ? TYPE_GOODS : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // No parent is passed, so the XML root's layout_ attributes are dropped.
            View view = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            return new FooterViewHolder(view, activity);
        }
        return new NormGoodsListGridVH1(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycler_norm_goods_list_grid1, parent, false), activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setFooterState(footerState, "没有更多了");
            return;
        }
        ((NormGoodsListGridVH1) holder).setGoods(goods.get(position));
        // Reattached on every bind. It reads the adapter position at click time, so it stays
        // correct after items are added.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return goods.size() + 1;
    }
}
