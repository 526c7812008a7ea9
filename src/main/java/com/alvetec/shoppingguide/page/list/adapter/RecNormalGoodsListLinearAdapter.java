package com.alvetec.shoppingguide.page.list.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.adapter.holder.NormGoodsListGridVH1;
import com.alvetec.shoppingguide.adapter.holder.NormGoodsListLinearVH1;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods list shown as rows (list type 50001) or as a two-column grid (50002), followed by a
 * load-state footer (FooterViewHolder state codes). View type 0 is a goods row, 2 a grid goods
 * item, 1 the footer.
 */
public class RecNormalGoodsListLinearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int LIST_TYPE_LINEAR = 50001;
    public static final int LIST_TYPE_GRID = 50002;
    private static final int TYPE_GOODS = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_GOODS_GRID = 2;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Activity activity;
    private final List<NormGoodsBean> goods = new ArrayList<>();
    /**
     * Starts as rows. Any value other than LIST_TYPE_GRID draws rows.
     */
    private int listType = LIST_TYPE_LINEAR;
    private int loadStatus = FooterViewHolder.STATE_LOADING_HIDDEN;
    private OnItemClickListener onItemClickListener;

    public RecNormalGoodsListLinearAdapter(Activity activity, List<NormGoodsBean> list) {
        this.activity = activity;
        if (list != null) {
            goods.addAll(list);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setListType(int listType) {
        this.listType = listType;
        // A full change is needed because switching the list type changes every goods row's view
        // type, which forces new holders.
        notifyDataSetChanged();
    }

    public void refreshData(List<NormGoodsBean> list) {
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

    public NormGoodsBean getItem(int position) {
        return goods.get(position);
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
        // The footer is at goods.size(). With 10 goods it is position 10 of 11.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= goods.size()) {
            return TYPE_FOOTER;
        }
        // Both layouts read the same goods list; only the holder kind differs.
        return listType == LIST_TYPE_GRID ? TYPE_GOODS_GRID : TYPE_GOODS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // No parent is passed, so the XML root's layout_ attributes are dropped.
            View view = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            return new FooterViewHolder(view, activity);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_GOODS_GRID) {
            return new NormGoodsListGridVH1(inflater.inflate(R.layout.item_recycler_norm_goods_list_grid1, parent, false), activity);
        }
        return new NormGoodsListLinearVH1(inflater.inflate(R.layout.item_recycler_norm_goods_list_linear1, parent, false), activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setFooterState(loadStatus, "没有更多了");
            return;
        }
        // Grid holders bind with setGoods, row holders with bindGoodsBean.
        if (holder instanceof NormGoodsListGridVH1) {
            ((NormGoodsListGridVH1) holder).setGoods(goods.get(position));
        } else {
            ((NormGoodsListLinearVH1) holder).bindGoodsBean(goods.get(position));
        }
        // Both kinds of goods item get the click listener, and the position is read at click time.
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
