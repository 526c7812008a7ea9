package com.alvetec.shoppingguide.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.adapter.holder.NormGoodsListGridVH1;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of goods cards (the "recommended for you" goods under the footprints).
 */
public class RecNormalGoodsListAdapter extends RecyclerView.Adapter<NormGoodsListGridVH1> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Activity activity;
    private final List<NormGoodsBean> goodsList;
    private OnItemClickListener onItemClickListener;

    public RecNormalGoodsListAdapter(Activity activity, List<NormGoodsBean> goodsList) {
        this.activity = activity;
        // Keeps the caller's list, not a copy. Changes show after the caller notifies the adapter.
        this.goodsList = goodsList == null ? new ArrayList<NormGoodsBean>() : goodsList;
    }

    /**
     * Can be set after items are bound, because the listener is read at click time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * No bounds check; an out-of-range position throws.
     */
    public NormGoodsBean getItem(int position) {
        return goodsList.get(position);
    }

    @Override
    public NormGoodsListGridVH1 onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycler_norm_goods_list_grid1, parent, false);
        return new NormGoodsListGridVH1(itemView, activity);
    }

    @Override
    public void onBindViewHolder(final NormGoodsListGridVH1 holder, int position) {
        holder.setGoods(goodsList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time because the bound position goes stale after inserts or
                // removals. NO_POSITION means the item is being removed, so the click is dropped.
                int adapterPosition = holder.getAdapterPosition();
                if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }
}
