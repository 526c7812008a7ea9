package com.alvetec.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.page.detail.adapter.vh.ModuleStoreInfoVH;
import com.alvetec.shoppingguide.page.detail.bean.StoreGoodsBean;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods list of one shop: the first row is the shop header, then one row per goods (name, price,
 * coupon), then a load-more footer whose state uses the FooterViewHolder codes.
 */
public class RecStoreGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The values only need to differ from each other.
     */
    private static final int TYPE_STORE = 1;
    private static final int TYPE_GOODS = 2;
    private static final int TYPE_FOOTER = 4;

    private final Activity activity;
    private final List<StoreGoodsBean> dataList = new ArrayList<>();
    /**
     * Starts hidden, so the footer shows nothing until setLoadState is called.
     */
    private int loadState = FooterViewHolder.STATE_LOADING_HIDDEN;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecStoreGoodsListAdapter(Activity activity, List<StoreGoodsBean> list) {
        this.activity = activity;
        // The given list is copied into the adapter; the first element must be the shop entry.
        if (list != null) {
            dataList.addAll(list);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Indexes the same list as the rows, with the shop header at 0; the footer position throws.
     */
    public StoreGoodsBean getItem(int position) {
        return dataList.get(position);
    }

    public void setData(List<StoreGoodsBean> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<StoreGoodsBean> list) {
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
        // Checked first, so an empty list shows only the footer at position 0 and no shop header.
        if (position == dataList.size()) {
            return TYPE_FOOTER;
        }
        // The first element feeds the shop header; goods start at index 1.
        return position == 0 ? TYPE_STORE : TYPE_GOODS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            return new FooterViewHolder(view, activity);
        }
        if (viewType == TYPE_STORE) {
            View view = View.inflate(parent.getContext(), R.layout.detail_top_pdd_goods_store, null);
            return new ModuleStoreInfoVH(view, activity);
        }
        View view = View.inflate(parent.getContext(),
                R.layout.layout_goods_detail_new_4_top_recycler_recommend_grid_horizontal_item, null);
        return new GoodsHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setFooterState(loadState, "没有更多了");
            return;
        }
        // The header and the goods rows both read dataList at the row position; only the footer
        // has no element.
        StoreGoodsBean bean = dataList.get(position);
        if (holder instanceof ModuleStoreInfoVH) {
            ((ModuleStoreInfoVH) holder).bindData(bean);
            return;
        }
        GoodsHolder goodsHolder = (GoodsHolder) holder;
        goodsHolder.name.setText(bean.getTitle());
        goodsHolder.price.setText(bean.getPrice());
        goodsHolder.coupon.setText(bean.getCoupon_value());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position counts the header, so it can be passed straight to getItem.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size() + 1;
    }

    static class GoodsHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;
        final TextView coupon;

        GoodsHolder(View itemView) {
            super(itemView);
            // The ids come from the recommend grid item layout, which this row shares with the
            // detail recommend block.
            name = (TextView) itemView.findViewById(R.id.item_news_tv_goods_name);
            price = (TextView) itemView.findViewById(R.id.item_news_goods_price);
            coupon = (TextView) itemView.findViewById(R.id.tv_recycler_goods_coupon_value);
        }
    }
}
